/*
 * Gathers context-condition checks (CoCos) for the JavaClassExpressions language and the four
 * languages it builds on (common expressions, expression basis, MC basics and literals basis) onto
 * one shared traverser, then runs them by handing that traverser to an AST node. Each addCoCo
 * registers one check on the visitor list of its own language, while each addChecker copies every
 * visitor held by another checker's traverser into the matching lists here. Each checkAll overload
 * starts a traversal at a node of one of those languages, using every check registered at that
 * moment. Checks therefore have to be added or merged before checkAll is called.
 */
package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTCommonExpressionsNode;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTBooleanAndOpExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTBooleanNotExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTBooleanOrOpExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTBracketExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTCallExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTCommonExpressionsNodeCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTConditionalExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTDivideExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTEqualsExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTFieldAccessExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTGreaterEqualExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTGreaterThanExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTInfixExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTLessEqualExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTLessThanExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTLogicalNotExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTMinusExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTMinusPrefixExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTModuloExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTMultExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTNotEqualsExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTPlusExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTPlusPrefixExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsCoCoChecker;
import de.melbero.expressions.expressionsbasis._ast.ASTExpressionsBasisNode;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisASTArgumentsCoCo;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisASTExpressionCoCo;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisASTExpressionsBasisNodeCoCo;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisASTLiteralExpressionCoCo;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisASTNameExpressionCoCo;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisCoCoChecker;
import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._ast.ASTJavaClassExpressionsNode;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.literals.mcliteralsbasis._ast.ASTMCLiteralsBasisNode;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisASTLiteralCoCo;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisASTMCLiteralsBasisNodeCoCo;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisCoCoChecker;
import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._cocos.MCBasicsASTMCBasicsNodeCoCo;
import de.melbero.mcbasics._cocos.MCBasicsCoCoChecker;

/**
 * All behaviour goes through the single traverser field, so the class is a thin registry:
 * registration methods write to it and checkAll methods read it.
 */
public class JavaClassExpressionsCoCoChecker {

  /**
   * Shared by every addCoCo, addChecker and checkAll call; it is the only state the checker keeps.
   */
  private JavaClassExpressionsTraverser traverser;

  public JavaClassExpressionsCoCoChecker() {
    // Each new checker asks the Mill for its own traverser rather than sharing one, so checks
    // added to one checker do not appear in another until addChecker merges them.
    traverser = JavaClassExpressionsMill.inheritanceTraverser();
  }

  /**
   * Returns the live traverser, not a copy, so visitors added through it are used by the next
   * checkAll; addChecker on another checker reads this checker's lists through this getter.
   */
  public JavaClassExpressionsTraverser getTraverser() {
    return traverser;
  }

  /**
   * Replacing the traverser drops every check registered on the old one from this checker; passing
   * null makes later addCoCo, addChecker and checkAll calls fail with a NullPointerException.
   */
  public void setTraverser(JavaClassExpressionsTraverser traverser) { this.traverser = traverser; }

  /**
   * Merges a checker of the same language by copying all five visitor lists, one language at a
   * time. The visitors are copied as they stand at call time, so checks added to the other checker
   * afterwards are not seen here.
   */
  public void addChecker(JavaClassExpressionsCoCoChecker checker) {
    checker.getTraverser().getJavaClassExpressionsVisitorList().forEach(s -> traverser.add4JavaClassExpressions(s));
    checker.getTraverser().getCommonExpressionsVisitorList().forEach(s -> traverser.add4CommonExpressions(s));
    checker.getTraverser().getExpressionsBasisVisitorList().forEach(s -> traverser.add4ExpressionsBasis(s));
    checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s -> traverser.add4MCLiteralsBasis(s));
  }

  /**
   * Hands the combined traverser to the node, so every check registered here, for any of the five
   * languages, can run on this tree.
   */
  public void checkAll(ASTJavaClassExpressionsNode node){
    node.accept(getTraverser());
  }

  /**
   * Java picks among the many addCoCo overloads by the static type of the argument; an object
   * whose type implements two of these CoCo interfaces must be cast to one of them, or the call is
   * ambiguous at compile time.
   */
  public void addCoCo(JavaClassExpressionsASTPrimaryThisExpressionCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTThisExpressionCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTArrayExpressionCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTSuperExpressionCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTGenericInvocationExpressionCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTTypeCastExpressionCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTPrimarySuperExpressionCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTCreatorExpressionCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTAnonymousClassCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTArrayCreatorCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTArrayDimensionByExpressionCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTClassExpressionCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTPrimaryGenericInvocationExpressionCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTGenericInvocationSuffixCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTSuperSuffixCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTInstanceofExpressionCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTCreatorCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTArrayDimensionSpecifierCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTExtTypeExtCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTExtReturnTypeExtCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  public void addCoCo(JavaClassExpressionsASTExtTypeArgumentExtCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  /**
   * Node-level CoCos of this language go on the same JavaClassExpressions visitor list as the
   * node-specific ones above.
   */
  public void addCoCo(JavaClassExpressionsASTJavaClassExpressionsNodeCoCo coco) { traverser.add4JavaClassExpressions(coco); }

  /**
   * A common-expressions checker has no JavaClassExpressions visitors, so only the four lists its
   * traverser exposes are copied: common expressions, expression basis, MC basics and literals
   * basis.
   */
  public void addChecker(CommonExpressionsCoCoChecker checker) {
    checker.getTraverser().getCommonExpressionsVisitorList().forEach(s -> traverser.add4CommonExpressions(s));
    checker.getTraverser().getExpressionsBasisVisitorList().forEach(s -> traverser.add4ExpressionsBasis(s));
    checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s -> traverser.add4MCLiteralsBasis(s));
  }

  /**
   * Lets a common-expressions subtree be checked with this combined traverser, so checks
   * registered here run on it as well.
   */
  public void checkAll(ASTCommonExpressionsNode node){
    node.accept(getTraverser());
  }

  /**
   * Each common-expressions CoCo goes on the common-expressions visitor list of this checker's
   * traverser, the same list that a merged CommonExpressionsCoCoChecker fills.
   */
  public void addCoCo(CommonExpressionsASTCallExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTFieldAccessExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTPlusPrefixExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTMinusPrefixExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTBooleanNotExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTLogicalNotExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTMultExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTDivideExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTModuloExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTPlusExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTMinusExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTLessEqualExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTGreaterEqualExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTLessThanExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTGreaterThanExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTEqualsExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTNotEqualsExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTBooleanAndOpExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTBooleanOrOpExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTConditionalExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  public void addCoCo(CommonExpressionsASTBracketExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  /**
   * Registered separately from the concrete operator CoCos above; it goes on the same
   * common-expressions list.
   */
  public void addCoCo(CommonExpressionsASTInfixExpressionCoCo coco) { traverser.add4CommonExpressions(coco); }

  /**
   * Node-level common-expressions CoCos share that list with the node-specific ones.
   */
  public void addCoCo(CommonExpressionsASTCommonExpressionsNodeCoCo coco) { traverser.add4CommonExpressions(coco); }

  /**
   * An expression-basis checker brings expression-basis, MC-basics and literals-basis visitors;
   * the common-expressions and JavaClassExpressions lists here are left untouched.
   */
  public void addChecker(ExpressionsBasisCoCoChecker checker){
    checker.getTraverser().getExpressionsBasisVisitorList().forEach(s -> traverser.add4ExpressionsBasis(s));
    checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s -> traverser.add4MCLiteralsBasis(s));
  }

  /**
   * Runs all registered checks from an expression-basis node, using the same traverser as the
   * other checkAll overloads.
   */
  public void checkAll(ASTExpressionsBasisNode node){
    node.accept(getTraverser());
  }

  /**
   * Expression-basis CoCos are added to the expression-basis list, which addChecker also fills
   * from the three richer checker types.
   */
  public void addCoCo(ExpressionsBasisASTNameExpressionCoCo coco) { traverser.add4ExpressionsBasis(coco); }

  public void addCoCo(ExpressionsBasisASTLiteralExpressionCoCo coco) { traverser.add4ExpressionsBasis(coco); }

  public void addCoCo(ExpressionsBasisASTArgumentsCoCo coco) { traverser.add4ExpressionsBasis(coco); }

  public void addCoCo(ExpressionsBasisASTExpressionCoCo coco) { traverser.add4ExpressionsBasis(coco); }

  /**
   * The node-level expression-basis CoCo is registered the same way as the specific ones.
   */
  public void addCoCo(ExpressionsBasisASTExpressionsBasisNodeCoCo coco) { traverser.add4ExpressionsBasis(coco); }


  /**
   * Only the MC-basics list is copied, since that is the only list read from the given checker's
   * traverser.
   */
  public void addChecker(MCBasicsCoCoChecker checker){
    checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
  }

  /**
   * Starts the combined traverser at an MC-basics node.
   */
  public void checkAll(ASTMCBasicsNode node){
    node.accept(getTraverser());
  }

  /**
   * The single MC-basics CoCo kind goes on the MC-basics list, which every addChecker overload
   * except the literals-basis one also extends.
   */
  public void addCoCo(MCBasicsASTMCBasicsNodeCoCo coco) { traverser.add4MCBasics(coco); }

  /**
   * Copies only the literals-basis visitors; every other list here is left as it is.
   */
  public void addChecker(MCLiteralsBasisCoCoChecker checker){
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s -> traverser.add4MCLiteralsBasis(s));
  }

  /**
   * Starts the combined traverser at a literals-basis node, so literal checks can be run on their
   * own.
   */
  public void checkAll(ASTMCLiteralsBasisNode node){
    node.accept(getTraverser());
  }

  /**
   * Literal CoCos join the literals-basis list, which every addChecker overload except the
   * MC-basics one also extends.
   */
  public void addCoCo(MCLiteralsBasisASTLiteralCoCo coco) { traverser.add4MCLiteralsBasis(coco); }

  /**
   * The node-level literals-basis CoCo shares that list with the literal CoCo.
   */
  public void addCoCo(MCLiteralsBasisASTMCLiteralsBasisNodeCoCo coco) { traverser.add4MCLiteralsBasis(coco); }

}
