/*
 * Wraps the JavaLight handling of each AST node, method symbol and scope in extra visit and
 * endVisit calls on the shared traverser, one pair for every supertype or super-language scope
 * interface of that node. Control comes in from the traverser's handle, goes out again through
 * traverser.visit once per cast, passes into JavaLightHandler's default handle for the concrete
 * type, and returns through traverser.endVisit. The traverser field is the only state. Every
 * method reads it through getTraverser, so a subclass that overrides getTraverser redirects all
 * calls.
 */
package de.melbero.javalight._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayDimensionSpecifier;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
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
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclarationStatement;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symboltable.IScope;
import de.melbero.symboltable.ISymbol;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;

/**
 * Announces each node to the visit and endVisit hooks of its supertypes, not only its own type. A
 * visitor registered for a general type such as ASTJavaMethod therefore also sees every method and
 * constructor declaration. The traverser must be set before any handle call.
 */
public class JavaLightInheritanceHandler implements JavaLightHandler {

  /**
   * Stored as given, with no copy or check. If it is null, the first getTraverser().visit call in
   * any handle method throws NullPointerException before any hook has run.
   */
  private JavaLightTraverser traverser;

  @Override
  public JavaLightTraverser getTraverser() {
    return this.traverser;
  }

  @Override
  public void setTraverser(JavaLightTraverser traverser) {
    // Replacing the traverser between calls changes where all later visit and endVisit calls go;
    // nothing else in this handler is reset.
    this.traverser = traverser;
  }

  /**
   * The order is fixed. Visit runs from the most general type, ASTNode, to the most specific
   * supertype. Then the default handling for the concrete type runs, and endVisit follows in exact
   * reverse, so the hooks for one node nest like brackets. Every method below repeats this
   * pattern.
   */
  @Override
  public void handle(ASTMethodDeclaration node) {
    // The cast is what makes this work. Java picks the overload from the static type, so
    // visit(node) without a cast would call visit(ASTMethodDeclaration) again instead of the
    // ASTNode hook. Four supertype levels open here: ASTNode, ASTJavaLightNode, ASTJavaMethod and
    // ASTClassBodyDeclaration. A visitor of ASTJavaMethod therefore gets its visit third of the
    // four opening calls and its endVisit second of the four closing calls.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    getTraverser().visit((ASTJavaMethod) node);
    getTraverser().visit((ASTClassBodyDeclaration) node);
    // The default handling for the concrete type sits between the two halves, so it always runs
    // inside all four supertype hooks opened above.
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTClassBodyDeclaration) node);
    getTraverser().endVisit((ASTJavaMethod) node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTConstructorDeclaration node) {
    // These are the same four levels as for a method declaration. Visitors of ASTJavaMethod and
    // ASTClassBodyDeclaration therefore see constructors too, and these hooks alone do not tell
    // the two apart.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    getTraverser().visit((ASTJavaMethod) node);
    getTraverser().visit((ASTClassBodyDeclaration) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTClassBodyDeclaration) node);
    getTraverser().endVisit((ASTJavaMethod) node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTInterfaceMethodDeclaration node) {
    // Differs from the two methods above only in the last level: an interface method is announced
    // as ASTInterfaceBodyDeclaration, never as ASTClassBodyDeclaration.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    getTraverser().visit((ASTJavaMethod) node);
    getTraverser().visit((ASTInterfaceBodyDeclaration) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTInterfaceBodyDeclaration) node);
    getTraverser().endVisit((ASTJavaMethod) node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTConstDeclaration node) {
    // A constant declaration gets five levels, more than any other AST node in this class.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    // This level comes from the variable-declaration statements language. The cast selects the
    // traverser's overload for that statement type, so hooks registered for local variable
    // declaration statements also fire for each constant declaration.
    getTraverser().visit((ASTLocalVariableDeclarationStatement) node);
    // Both body kinds are announced, class body before interface body. A visitor of
    // ASTClassBodyDeclaration and a visitor of ASTInterfaceBodyDeclaration each see every constant
    // exactly once.
    getTraverser().visit((ASTClassBodyDeclaration) node);
    getTraverser().visit((ASTInterfaceBodyDeclaration) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTInterfaceBodyDeclaration) node);
    getTraverser().endVisit((ASTClassBodyDeclaration) node);
    getTraverser().endVisit((ASTLocalVariableDeclarationStatement) node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTThrows node) {
    // A node with no own supertype in the language gets only the two base levels around its
    // default handling. ASTLastFormalParameter, ASTFormalParameterListing, ASTFormalParameters and
    // ASTElementValuePair below use the same three-step form.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTLastFormalParameter node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTFormalParameterListing node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTFormalParameters node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTAnnotationPairArguments node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    // Both ASTAnnotationPairArguments and ASTElementValueOrExpr are announced as
    // ASTAnnotationArguments. One visitor of that type therefore sees either form of annotation
    // argument.
    getTraverser().visit((ASTAnnotationArguments) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTAnnotationArguments) node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTElementValueOrExpr node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    getTraverser().visit((ASTAnnotationArguments) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTAnnotationArguments) node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTElementValuePair node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTElementValueArrayInitializer node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    // An element-value array initializer is itself announced as an ASTElementValue, so
    // element-value visitors also see array initializers.
    getTraverser().visit((ASTElementValue) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTElementValue) node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTArrayDimensionByInitializer node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    // ASTArrayDimensionSpecifier belongs to the Java class expressions language, and this cast
    // reaches that language's overload on the traverser.
    getTraverser().visit((ASTArrayDimensionSpecifier) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTArrayDimensionSpecifier) node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTClassBodyDeclaration node) {
    // General types are announced here only as ASTNode and ASTJavaLightNode. Their own level comes
    // from the default handling, not from an extra cast in this method. The same holds for
    // ASTInterfaceBodyDeclaration, ASTJavaMethod, ASTAnnotationArguments, ASTElementValue and
    // ASTExtTypeParametersExt below.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTInterfaceBodyDeclaration node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTJavaMethod node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTAnnotationArguments node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTElementValue node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTExtTypeParametersExt node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaLightNode) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaLightNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Only the ASTNode level encloses the language's own node type.
   */
  @Override
  public void handle(ASTJavaLightNode node) {
    getTraverser().visit((ASTNode) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Only the ISymbol level is added around the symbol's own visit, traverse and endVisit.
   */
  @Override
  public void handle(JavaMethodSymbol node) {
    getTraverser().visit((ISymbol) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((ISymbol) node);
  }

  /**
   * Scopes follow the same pattern over scope interfaces: IScope comes first, then the scopes of
   * the super languages, and endVisit walks the list backwards.
   */
  @Override
  public void handle(IJavaLightScope node) {
    // Fourteen visit calls come before the default handling and fourteen endVisit calls follow it.
    // A new super language needs one visit line and one endVisit line at mirrored positions;
    // otherwise the nesting breaks for every visitor registered on scopes.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IAssignmentExpressionsScope) node);
    getTraverser().visit((IJavaClassExpressionsScope) node);
    getTraverser().visit((IMCCommonStatementsScope) node);
    getTraverser().visit((IMCArrayStatementsScope) node);
    getTraverser().visit((IExpressionsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((ICommonExpressionsScope) node);
    getTraverser().visit((IMCVarDeclarationStatementsScope) node);
    getTraverser().visit((IMCStatementsBasisScope) node);
    getTraverser().visit((IMCBasicTypesScope) node);
    getTraverser().visit((IOOSymbolsScope) node);
    getTraverser().visit((IBasicSymbolsScope) node);
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((IBasicSymbolsScope) node);
    getTraverser().endVisit((IOOSymbolsScope) node);
    getTraverser().endVisit((IMCBasicTypesScope) node);
    getTraverser().endVisit((IMCStatementsBasisScope) node);
    getTraverser().endVisit((IMCVarDeclarationStatementsScope) node);
    getTraverser().endVisit((ICommonExpressionsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IExpressionsBasisScope) node);
    getTraverser().endVisit((IMCArrayStatementsScope) node);
    getTraverser().endVisit((IMCCommonStatementsScope) node);
    getTraverser().endVisit((IJavaClassExpressionsScope) node);
    getTraverser().endVisit((IAssignmentExpressionsScope) node);
    getTraverser().endVisit((IScope) node);
  }

  /**
   * An artifact scope is also announced as IJavaLightScope, innermost before its own type.
   */
  @Override
  public void handle(IJavaLightArtifactScope node) {
    // This list must stay equal to the one in handle(IJavaLightScope) plus the IJavaLightScope
    // line, fifteen levels in all. Only then does an artifact scope reach every scope visitor that
    // a plain scope reaches.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IAssignmentExpressionsScope) node);
    getTraverser().visit((IJavaClassExpressionsScope) node);
    getTraverser().visit((IMCCommonStatementsScope) node);
    getTraverser().visit((IMCArrayStatementsScope) node);
    getTraverser().visit((IExpressionsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((ICommonExpressionsScope) node);
    getTraverser().visit((IMCVarDeclarationStatementsScope) node);
    getTraverser().visit((IMCStatementsBasisScope) node);
    getTraverser().visit((IMCBasicTypesScope) node);
    getTraverser().visit((IOOSymbolsScope) node);
    getTraverser().visit((IBasicSymbolsScope) node);
    getTraverser().visit((IJavaLightScope) node);
    // The default handling for the artifact scope runs inside the IJavaLightScope level. A visitor
    // of both types therefore gets the plain-scope visit before the artifact's own handling
    // starts.
    JavaLightHandler.super.handle(node);
    getTraverser().endVisit((IJavaLightScope) node);
    getTraverser().endVisit((IBasicSymbolsScope) node);
    getTraverser().endVisit((IOOSymbolsScope) node);
    getTraverser().endVisit((IMCBasicTypesScope) node);
    getTraverser().endVisit((IMCStatementsBasisScope) node);
    getTraverser().endVisit((IMCVarDeclarationStatementsScope) node);
    getTraverser().endVisit((ICommonExpressionsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IExpressionsBasisScope) node);
    getTraverser().endVisit((IMCArrayStatementsScope) node);
    getTraverser().endVisit((IMCCommonStatementsScope) node);
    getTraverser().endVisit((IJavaClassExpressionsScope) node);
    getTraverser().endVisit((IAssignmentExpressionsScope) node);
    getTraverser().endVisit((IScope) node);
  }

}
