/*
 * Drives a depth-first walk over JavaLight AST nodes, their symbols and their scopes. Each handle
 * calls visit, traverse and endVisit on the traverser, and traverse passes every child back
 * through accept, so the traverser dispatches the child to the right handler. Optional children
 * are guarded by isPresent checks and required ones by null checks, so an incomplete AST is walked
 * without failing. A method-like node's spanned scope is walked after its children, and a scope
 * walks its local symbols kind by kind. Some node kinds get a handle without a traverse step, so
 * their children are not entered from here.
 */
package de.melbero.javalight._visitor;

import de.melbero.javalight._ast.ASTAnnotationArguments;
import de.melbero.javalight._ast.ASTAnnotationPairArguments;
import de.melbero.javalight._ast.ASTArrayDimensionByInitializer;
import de.melbero.javalight._ast.ASTClassBodyDeclaration;
import de.melbero.javalight._ast.ASTConstDeclaration;
import de.melbero.javalight._ast.ASTConstructorDeclaration;
import de.melbero.javalight._ast.ASTElementValue;
import de.melbero.javalight._ast.ASTElementValueArrayInitializer;
import de.melbero.javalight._ast.ASTElementValueOrExpr;
import de.melbero.javalight._ast.ASTElementValuePair;
import de.melbero.javalight._ast.ASTExtTypeParametersExt;
import de.melbero.javalight._ast.ASTFormalParameterListing;
import de.melbero.javalight._ast.ASTFormalParameters;
import de.melbero.javalight._ast.ASTInterfaceBodyDeclaration;
import de.melbero.javalight._ast.ASTInterfaceMethodDeclaration;
import de.melbero.javalight._ast.ASTJavaLightNode;
import de.melbero.javalight._ast.ASTJavaMethod;
import de.melbero.javalight._ast.ASTLastFormalParameter;
import de.melbero.javalight._ast.ASTMethodDeclaration;
import de.melbero.javalight._ast.ASTThrows;
import de.melbero.javalight._symboltable.IJavaLightArtifactScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._symboltable.JavaMethodSymbol;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.visitor.IHandler;

/**
 * Default traversal: handle runs visit, traverse and endVisit on the traverser, so every visitor
 * registered there sees the node, and traverse descends into its children.
 */
public interface JavaLightHandler extends IHandler {

  /**
   * The defaults throw. A handler that the traverser calls back must override both getter and
   * setter, as the inheritance handler does.
   */
  @Override
  default JavaLightTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x52017 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * The setter throws as well, so a handler that overrides neither method cannot be given a
   * traverser.
   */
  default void setTraverser(JavaLightTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x52018 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * The order matters to the scopes genitor. Its visit pushes the method's scope before traverse,
   * so modifiers, return type, parameters, throws and body are all visited with that scope
   * current, and its endVisit pops the scope only after them. Swapping traverse and endVisit would
   * leave the children in the enclosing scope.
   */
  default void handle(ASTMethodDeclaration node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Children are entered in source order: modifiers, type parameters, return type, parameters,
   * throws clause, then the body. Return type and parameters are checked for null, and the others
   * through isPresent, so a method without a body is walked with the body step skipped.
   */
  default void traverse(ASTMethodDeclaration node) {
    node.getMCModifierList().forEach(e -> e.accept(getTraverser()));
    if (node.isPresentExtTypeParameters()) {
      node.getExtTypeParameters().accept(getTraverser());
    }
    // A null return type is skipped rather than failing; the same guard covers the formal
    // parameters.
    if (node.getMCReturnType() != null) {
      node.getMCReturnType().accept(getTraverser());
    }
    if (node.getFormalParameters() != null) {
      node.getFormalParameters().accept(getTraverser());
    }
    if (node.isPresentThrows()) {
      node.getThrows().accept(getTraverser());
    }
    if (node.isPresentMCJavaBlock()) {
      node.getMCJavaBlock().accept(getTraverser());
    }
    // The spanned scope is null until a symbol table has been built. It is visited only after
    // all children.
    if (node.getSpannedScope() != null) {
      // In a genitor run, the scope was already set in visit, so it is non-null here and is walked
      // after the body.
      node.getSpannedScope().accept(getTraverser());
    }
  }

  default void handle(ASTInterfaceMethodDeclaration node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Same order as for a class method, but there is no body step for an interface method here.
   */
  default void traverse(ASTInterfaceMethodDeclaration node) {
    node.getMCModifierList().forEach(e -> e.accept(getTraverser()));
    if (node.isPresentExtTypeParameters()) {
      node.getExtTypeParameters().accept(getTraverser());
    }
    if (node.getMCReturnType() != null) {
      node.getMCReturnType().accept(getTraverser());
    }
    if (node.getFormalParameters() != null) {
      node.getFormalParameters().accept(getTraverser());
    }
    if (node.isPresentThrows()) {
      node.getThrows().accept(getTraverser());
    }
    // The spanned scope is null until a symbol table has been built. It is visited only after
    // all children.
    if (node.getSpannedScope() != null) {
      node.getSpannedScope().accept(getTraverser());
    }
  }

  default void handle(ASTConstructorDeclaration node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Like a method but with no return type; the body is checked for null rather than through
   * isPresent.
   */
  default void traverse(ASTConstructorDeclaration node) {
    node.getMCModifierList().forEach(e -> e.accept(getTraverser()));
    if (node.isPresentExtTypeParameters()) {
      node.getExtTypeParameters().accept(getTraverser());
    }
    if (node.getFormalParameters() != null) {
      node.getFormalParameters().accept(getTraverser());
    }
    if (node.isPresentThrows()) {
      node.getThrows().accept(getTraverser());
    }
    if (node.getMCJavaBlock() != null) {
      node.getMCJavaBlock().accept(getTraverser());
    }
    // The spanned scope is null until a symbol table has been built. It is visited only after
    // all children.
    if (node.getSpannedScope() != null) {
      node.getSpannedScope().accept(getTraverser());
    }
  }

  /**
   * ConstDeclaration, Throws, the parameter nodes and the annotation nodes all use this pattern,
   * so the genitor's visit sets their enclosing scope before any child is entered.
   */
  default void handle(ASTConstDeclaration node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Only the local variable declaration is entered below this node.
   */
  default void traverse(ASTConstDeclaration node) {
    if (node.getLocalVariableDeclaration() != null) {
      node.getLocalVariableDeclaration().accept(getTraverser());
    }
  }

  default void handle(ASTThrows node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTThrows node) {
    // Each qualified name of the throws clause is entered in list order; an empty list enters
    // nothing.
    node.getMCQualifiedNameList().forEach(e -> e.accept(getTraverser()));
  }

  default void handle(ASTLastFormalParameter node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTLastFormalParameter node) {
    node.getJavaModifierList().forEach(e -> e.accept(getTraverser()));
    if (node.getMCType() != null) {
      node.getMCType().accept(getTraverser());
    }
    if (node.getDeclaratorId() != null) {
      node.getDeclaratorId().accept(getTraverser());
    }
  }

  default void handle(ASTFormalParameterListing node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Ordinary parameters are entered first, then the optional last parameter, so the walk keeps
   * parameter order.
   */
  default void traverse(ASTFormalParameterListing node) {
    node.getFormalParameterList().forEach(e -> e.accept(getTraverser()));
    if (node.isPresentLastFormalParameter()) {
      node.getLastFormalParameter().accept(getTraverser());
    }
  }

  default void handle(ASTFormalParameters node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Without a listing, nothing is entered below this node.
   */
  default void traverse(ASTFormalParameters node) {
    if (node.isPresentFormalParameterListing()) {
      node.getFormalParameterListing().accept(getTraverser());
    }
  }

  default void handle(ASTAnnotationPairArguments node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Each element value pair is entered in list order, and each gets its enclosing scope from the
   * genitor in turn.
   */
  default void traverse(ASTAnnotationPairArguments node) {
    node.getElementValuePairList().forEach(e -> e.accept(getTraverser()));
  }

  default void handle(ASTElementValueOrExpr node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Both branches are checked independently; if both were present, the element value would be
   * entered before the expression.
   */
  default void traverse(ASTElementValueOrExpr node) {
    if (node.isPresentElementValue()) {
      node.getElementValue().accept(getTraverser());
    }
    if (node.isPresentExpression()) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTElementValuePair node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTElementValuePair node) {
    if (node.getElementValueOrExpr() != null) {
      node.getElementValueOrExpr().accept(getTraverser());
    }
  }

  default void handle(ASTElementValueArrayInitializer node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTElementValueArrayInitializer node) {
    node.getElementValueOrExprList().forEach(e -> e.accept(getTraverser()));
  }

  default void handle(ASTArrayDimensionByInitializer node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTArrayDimensionByInitializer node) {
    if (node.getArrayInit() != null) {
      node.getArrayInit().accept(getTraverser());
    }
  }

  /**
   * There is no traverse call: visitors see visit and endVisit, but the children of such a node
   * are not entered from this handle.
   */
  default void handle(ASTClassBodyDeclaration node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTInterfaceBodyDeclaration node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTJavaMethod node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTAnnotationArguments node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTElementValue node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTExtTypeParametersExt node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTJavaLightNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * Symbols follow the same three-step pattern as AST nodes, so symbol visitors can pair visit
   * with endVisit.
   */
  default void handle(JavaMethodSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty, so a symbol's visit is followed directly by its endVisit.
   */
  default void traverse(JavaMethodSymbol node) {
  }

  /**
   * Scopes use the same visit, traverse, endVisit pattern, so a scope reached from a method's
   * traverse also has its symbols visited.
   */
  default void handle(IJavaLightScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Local symbols are walked kind by kind in this fixed order; each accept dispatches back through
   * the traverser, so every symbol passes through its own handle.
   */
  default void traverse(IJavaLightScope node) {
    // The order per kind is fixed here, so visitors see all local field symbols before any local
    // JavaMethodSymbol, whatever order they were added in.
    for (FieldSymbol s : node.getLocalFieldSymbols()) {
      s.accept(getTraverser());
    }
    for (TypeVarSymbol s : node.getLocalTypeVarSymbols()) {
      s.accept(getTraverser());
    }
    for (JavaMethodSymbol s : node.getLocalJavaMethodSymbols()) {
      s.accept(getTraverser());
    }
    for (VariableSymbol s : node.getLocalVariableSymbols()) {
      s.accept(getTraverser());
    }
    for (FunctionSymbol s : node.getLocalFunctionSymbols()) {
      s.accept(getTraverser());
    }
    for (OOTypeSymbol s : node.getLocalOOTypeSymbols()) {
      s.accept(getTraverser());
    }
    for (MethodSymbol s : node.getLocalMethodSymbols()) {
      s.accept(getTraverser());
    }
    for (DiagramSymbol s : node.getLocalDiagramSymbols()) {
      s.accept(getTraverser());
    }
    for (TypeSymbol s : node.getLocalTypeSymbols()) {
      s.accept(getTraverser());
    }
  }

  /**
   * Visitors receive the artifact-scope overloads of visit and endVisit here, while the symbol
   * walk is the one used for plain scopes.
   */
  default void handle(IJavaLightArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The cast makes an artifact scope traverse exactly like a plain scope.
   */
  default void traverse(IJavaLightArtifactScope node) {
    // Without the cast, overload resolution would pick this same method again and recurse until
    // the stack overflows.
    traverse((IJavaLightScope) node);
  }

}
