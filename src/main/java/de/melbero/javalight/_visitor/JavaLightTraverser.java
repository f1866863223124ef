/*
 * Defines how a visitor run walks JavaLight trees, symbols and scopes, on top of the four
 * traversers it extends. For each JavaLight type, visit and endVisit pass the node to every
 * visitor in getJavaLightVisitorList. Handle either gives the whole node to the optional
 * JavaLightHandler or runs visit, traverse and endVisit on itself. Traverse walks the children by
 * calling accept with this traverser, which brings each child back into the same cycle. Only the
 * getters carry state, and their defaults hold none: each list getter returns a fresh empty list
 * and each handler getter an empty Optional. With just these defaults, no JavaLight visitor is
 * called and handle always takes the self path.
 */
package de.melbero.javalight._visitor;

import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsHandler;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsVisitor2;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsHandler;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsHandler;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;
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
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsHandler;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsVisitor2;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsHandler;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsVisitor2;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsHandler;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsVisitor2;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsHandler;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsVisitor2;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsHandler;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc.
 * Beside that, it provides default traversal implementations, i.e., functionality
 * to let a visitor run through the AST.
 */
public interface JavaLightTraverser extends AssignmentExpressionsTraverser, JavaClassExpressionsTraverser, MCCommonStatementsTraverser, MCArrayStatementsTraverser {

  /**
   * The defaults keep nothing: registration and handlers work only in an implementation that
   * overrides them, as JavaLightTraverserImplementation does.
   */
  default void add4JavaLight(JavaLightVisitor2 visitor) {
  }

  /**
   * A new list is built on every call. A visitor added to the returned list is gone by the next
   * call, so visit and endVisit below see an empty list unless an implementation overrides this
   * getter.
   */
  default List<JavaLightVisitor2> getJavaLightVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The same empty registration and getter pair is restated for every super language, from
   * assignment expressions through basic symbols. With only these defaults, registering for any of
   * those languages also keeps nothing.
   */
  @Override
  default void add4AssignmentExpressions(AssignmentExpressionsVisitor2 visitor) {
  }

  @Override
  default List<AssignmentExpressionsVisitor2> getAssignmentExpressionsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4JavaClassExpressions(JavaClassExpressionsVisitor2 visitor) {
  }

  @Override
  default List<JavaClassExpressionsVisitor2> getJavaClassExpressionsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCCommonStatements(MCCommonStatementsVisitor2 visitor) {
  }

  @Override
  default List<MCCommonStatementsVisitor2> getMCCommonStatementsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCArrayStatements(MCArrayStatementsVisitor2 visitor) {
  }

  @Override
  default List<MCArrayStatementsVisitor2> getMCArrayStatementsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
  }

  @Override
  default List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
  }

  @Override
  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4CommonExpressions(CommonExpressionsVisitor2 visitor) {
  }

  @Override
  default List<CommonExpressionsVisitor2> getCommonExpressionsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCVarDeclarationStatements(MCVarDeclarationStatementsVisitor2 visitor) {
  }

  @Override
  default List<MCVarDeclarationStatementsVisitor2> getMCVarDeclarationStatementsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor) {
  }

  @Override
  default List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
  }

  @Override
  default List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4OOSymbols(OOSymbolsVisitor2 visitor) {
  }

  @Override
  default List<OOSymbolsVisitor2> getOOSymbolsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4BasicSymbols(BasicSymbolsVisitor2 visitor) {
  }

  @Override
  default List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The handler is dropped. getJavaLightHandler below therefore stays empty even after this call,
   * unless both methods are overridden together.
   */
  default void setJavaLightHandler(JavaLightHandler handler) {
  }

  /**
   * While empty, handle and traverse fall back to this traverser's own visit, traverse and
   * endVisit.
   */
  default Optional<JavaLightHandler> getJavaLightHandler() {
    return Optional.empty();
  }

  @Override
  default void setAssignmentExpressionsHandler(AssignmentExpressionsHandler handler) {
  }

  @Override
  default Optional<AssignmentExpressionsHandler> getAssignmentExpressionsHandler() {
    return Optional.empty();
  }

  @Override
  default void setJavaClassExpressionsHandler(JavaClassExpressionsHandler handler) {
  }

  @Override
  default Optional<JavaClassExpressionsHandler> getJavaClassExpressionsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCCommonStatementsHandler(MCCommonStatementsHandler handler) {
  }

  @Override
  default Optional<MCCommonStatementsHandler> getMCCommonStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCArrayStatementsHandler(MCArrayStatementsHandler handler) {
  }

  @Override
  default Optional<MCArrayStatementsHandler> getMCArrayStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
  }

  @Override
  default Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
  }

  @Override
  default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setCommonExpressionsHandler(CommonExpressionsHandler handler) {
  }

  @Override
  default Optional<CommonExpressionsHandler> getCommonExpressionsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCVarDeclarationStatementsHandler(MCVarDeclarationStatementsHandler handler) {
  }

  @Override
  default Optional<MCVarDeclarationStatementsHandler> getMCVarDeclarationStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {
  }

  @Override
  default Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
  }

  @Override
  default Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
    return Optional.empty();
  }

  @Override
  default void setOOSymbolsHandler(OOSymbolsHandler handler) {
  }

  @Override
  default Optional<OOSymbolsHandler> getOOSymbolsHandler() {
    return Optional.empty();
  }

  @Override
  default void setBasicSymbolsHandler(BasicSymbolsHandler handler) {
  }

  @Override
  default Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return Optional.empty();
  }

  default void visit(ASTMethodDeclaration node) {
    // Visitors are called in list order, and endVisit walks that same order, not the reverse. With
    // visitors A then B, the calls are visit A, visit B, then endVisit A, endVisit B. Every visit
    // and endVisit in this interface uses this pattern.
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMethodDeclaration node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls the respective
   * visit, traverse, endVisit methods on itself.
   */
  default void handle(ASTMethodDeclaration node) {
    // With a handler present, nothing else in this method runs; the handler owns visit, traverse
    // and endVisit for the node. JavaLightInheritanceHandler, for one, calls visit on its own
    // traverser once for each supertype.
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      // Without a handler, the traverser itself calls only the ASTMethodDeclaration hooks. No
      // visit for ASTJavaMethod or ASTClassBodyDeclaration is issued on this path.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise traverses the
   * children in their order of declaration (calls accept on each); absent children are skipped.
   */
  default void traverse(ASTMethodDeclaration node) {
    // Traverse checks the handler again. A handler that calls traverser.traverse(node) from its
    // own handle therefore gets its own traverse back, not the default walk below.
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      // Children are walked in a fixed order: modifiers, type parameters, return type, parameters,
      // throws clause, body, and finally the spanned scope. Optional children are tested with
      // isPresent. Required ones get a null check, so a missing required child is skipped instead
      // of throwing.
      node.getMCModifierList().forEach(e -> e.accept(this));
      if (node.isPresentExtTypeParameters()) {
        node.getExtTypeParameters().accept(this);
      }
      if (node.getMCReturnType() != null) {
        node.getMCReturnType().accept(this);
      }
      if (node.getFormalParameters() != null) {
        node.getFormalParameters().accept(this);
      }
      if (node.isPresentThrows()) {
        node.getThrows().accept(this);
      }
      // The body is optional here. The constructor's body is null-checked as a required child, and
      // an interface method has no body step at all.
      if (node.isPresentMCJavaBlock()) {
        node.getMCJavaBlock().accept(this);
      }
      // The spanned scope is null until a symbol table has been built. It is visited only after
      // all children.
      if (node.getSpannedScope() != null) {
        node.getSpannedScope().accept(this);
      }
    }
  }

  default void visit(ASTInterfaceMethodDeclaration node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTInterfaceMethodDeclaration node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTInterfaceMethodDeclaration node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTInterfaceMethodDeclaration node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      // This is the same walk as a method declaration without the body step. Under an interface
      // method, only modifiers, type parameters, return type, parameters, the throws clause and
      // the spanned scope are walked.
      node.getMCModifierList().forEach(e -> e.accept(this));
      if (node.isPresentExtTypeParameters()) {
        node.getExtTypeParameters().accept(this);
      }
      if (node.getMCReturnType() != null) {
        node.getMCReturnType().accept(this);
      }
      if (node.getFormalParameters() != null) {
        node.getFormalParameters().accept(this);
      }
      if (node.isPresentThrows()) {
        node.getThrows().accept(this);
      }
      // The spanned scope is null until a symbol table has been built. It is visited only after
      // all children.
      if (node.getSpannedScope() != null) {
        node.getSpannedScope().accept(this);
      }
    }
  }

  default void visit(ASTConstructorDeclaration node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTConstructorDeclaration node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTConstructorDeclaration node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTConstructorDeclaration node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      // No return-type step is walked for a constructor, so this walk goes from type parameters
      // straight to the parameters.
      node.getMCModifierList().forEach(e -> e.accept(this));
      if (node.isPresentExtTypeParameters()) {
        node.getExtTypeParameters().accept(this);
      }
      if (node.getFormalParameters() != null) {
        node.getFormalParameters().accept(this);
      }
      if (node.isPresentThrows()) {
        node.getThrows().accept(this);
      }
      if (node.getMCJavaBlock() != null) {
        node.getMCJavaBlock().accept(this);
      }
      // The spanned scope is null until a symbol table has been built. It is visited only after
      // all children.
      if (node.getSpannedScope() != null) {
        node.getSpannedScope().accept(this);
      }
    }
  }

  default void visit(ASTConstDeclaration node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTConstDeclaration node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTConstDeclaration node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTConstDeclaration node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      // The variable declaration is the only child. If it is null, nothing is walked, but handle
      // still fires visit and endVisit for the node.
      if (node.getLocalVariableDeclaration() != null) {
        node.getLocalVariableDeclaration().accept(this);
      }
    }
  }

  default void visit(ASTThrows node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTThrows node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTThrows node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTThrows node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      // Each qualified name in the throws list is walked in list order; an empty list walks
      // nothing.
      node.getMCQualifiedNameList().forEach(e -> e.accept(this));
    }
  }

  default void visit(ASTLastFormalParameter node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTLastFormalParameter node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTLastFormalParameter node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTLastFormalParameter node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      // Modifiers come first, then the type and the declarator id, both null-checked.
      node.getJavaModifierList().forEach(e -> e.accept(this));
      if (node.getMCType() != null) {
        node.getMCType().accept(this);
      }
      if (node.getDeclaratorId() != null) {
        node.getDeclaratorId().accept(this);
      }
    }
  }

  default void visit(ASTFormalParameterListing node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTFormalParameterListing node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTFormalParameterListing node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTFormalParameterListing node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      // Ordinary parameters come first, then the optional last one. A listing with two parameters
      // and a present last parameter gives three accept calls, with the last parameter third.
      node.getFormalParameterList().forEach(e -> e.accept(this));
      if (node.isPresentLastFormalParameter()) {
        node.getLastFormalParameter().accept(this);
      }
    }
  }

  default void visit(ASTFormalParameters node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTFormalParameters node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTFormalParameters node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTFormalParameters node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      // With no listing present, nothing is walked and only the visit and endVisit of
      // ASTFormalParameters fire.
      if (node.isPresentFormalParameterListing()) {
        node.getFormalParameterListing().accept(this);
      }
    }
  }

  default void visit(ASTAnnotationPairArguments node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTAnnotationPairArguments node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTAnnotationPairArguments node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTAnnotationPairArguments node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      // Pairs are walked in list order; with no pairs, nothing is walked.
      node.getElementValuePairList().forEach(e -> e.accept(this));
    }
  }

  default void visit(ASTElementValueOrExpr node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTElementValueOrExpr node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTElementValueOrExpr node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTElementValueOrExpr node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      // Both children are optional and checked separately. If both are present, the element value
      // is walked before the expression; if neither is, nothing is walked.
      if (node.isPresentElementValue()) {
        node.getElementValue().accept(this);
      }
      if (node.isPresentExpression()) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTElementValuePair node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTElementValuePair node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTElementValuePair node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTElementValuePair node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      if (node.getElementValueOrExpr() != null) {
        node.getElementValueOrExpr().accept(this);
      }
    }
  }

  default void visit(ASTElementValueArrayInitializer node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTElementValueArrayInitializer node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTElementValueArrayInitializer node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTElementValueArrayInitializer node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      // Each entry is walked in list order. An empty initializer still gets its visit and endVisit
      // through handle.
      node.getElementValueOrExprList().forEach(e -> e.accept(this));
    }
  }

  default void visit(ASTArrayDimensionByInitializer node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTArrayDimensionByInitializer node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTArrayDimensionByInitializer node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTArrayDimensionByInitializer node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      // The array initializer is the single child; if it is null, nothing below this node is
      // visited.
      if (node.getArrayInit() != null) {
        node.getArrayInit().accept(this);
      }
    }
  }

  default void visit(ASTClassBodyDeclaration node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTClassBodyDeclaration node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: the children are walked through the concrete node's own handle.
   */
  default void handle(ASTClassBodyDeclaration node) {
    if (getJavaLightHandler().isPresent()) {
      // Even these general types go to the handler's handle when one is set. In
      // JavaLightInheritanceHandler, that adds the ASTNode and ASTJavaLightNode levels around
      // them.
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTInterfaceBodyDeclaration node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTInterfaceBodyDeclaration node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: the children are walked through the concrete node's own handle.
   */
  default void handle(ASTInterfaceBodyDeclaration node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTJavaMethod node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTJavaMethod node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: the children are walked through the concrete node's own handle.
   */
  default void handle(ASTJavaMethod node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTAnnotationArguments node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTAnnotationArguments node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: the children are walked through the concrete node's own handle.
   */
  default void handle(ASTAnnotationArguments node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTElementValue node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTElementValue node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: the children are walked through the concrete node's own handle.
   */
  default void handle(ASTElementValue node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTExtTypeParametersExt node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTExtTypeParametersExt node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: the children are walked through the concrete node's own handle.
   */
  default void handle(ASTExtTypeParametersExt node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTJavaLightNode node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTJavaLightNode node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: the children are walked through the concrete node's own handle.
   */
  default void handle(ASTJavaLightNode node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(JavaMethodSymbol node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(JavaMethodSymbol node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Symbols, unlike AST nodes, run traverse between visit and endVisit.
   */
  default void handle(JavaMethodSymbol node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The spanned scope is written by the symbol's DeSer, so nothing is walked here unless a
   * handler does it.
   */
  default void traverse(JavaMethodSymbol node) {
    // Without a handler this returns at once, so handle(JavaMethodSymbol) amounts to visit
    // followed by endVisit.
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    }
  }

  default void visit(IJavaLightScope node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IJavaLightScope node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IJavaLightScope node) {
    // Scopes use the same handler-or-self choice as nodes. With JavaLightInheritanceHandler as the
    // handler, fourteen scope-interface levels wrap the scope's own handling.
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise hands every local
   * symbol of each kind to this traverser; each accept dispatches to the symbol's own handle.
   */
  default void traverse(IJavaLightScope node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().traverse(node);
    } else {
      // Symbols are grouped by kind in a fixed order: fields, type variables, Java method symbols,
      // variables, functions, OO types, methods, diagrams, types. A scope with one field and two
      // Java method symbols yields three accept calls, the field first, whatever order the symbols
      // were added in. A scope with no local symbols walks nothing.
      for (FieldSymbol s : node.getLocalFieldSymbols()) {
        s.accept(this);
      }
      for (TypeVarSymbol s : node.getLocalTypeVarSymbols()) {
        s.accept(this);
      }
      for (JavaMethodSymbol s : node.getLocalJavaMethodSymbols()) {
        s.accept(this);
      }
      for (VariableSymbol s : node.getLocalVariableSymbols()) {
        s.accept(this);
      }
      for (FunctionSymbol s : node.getLocalFunctionSymbols()) {
        s.accept(this);
      }
      for (OOTypeSymbol s : node.getLocalOOTypeSymbols()) {
        s.accept(this);
      }
      for (MethodSymbol s : node.getLocalMethodSymbols()) {
        s.accept(this);
      }
      for (DiagramSymbol s : node.getLocalDiagramSymbols()) {
        s.accept(this);
      }
      for (TypeSymbol s : node.getLocalTypeSymbols()) {
        s.accept(this);
      }
    }
  }

  default void visit(IJavaLightArtifactScope node) {
    getJavaLightVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IJavaLightArtifactScope node) {
    getJavaLightVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IJavaLightArtifactScope node) {
    if (getJavaLightHandler().isPresent()) {
      getJavaLightHandler().get().handle(node);
    } else {
      // Without a handler, only the artifact-scope hooks fire here and visit(IJavaLightScope) is
      // not called, although traverse still runs through the plain-scope overload.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The cast selects the plain scope overload, so artifact scopes share its traversal and its
   * handler delegation.
   */
  default void traverse(IJavaLightArtifactScope node) {
    traverse((IJavaLightScope) node);
  }

}
