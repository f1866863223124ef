/*
 * Models an AST node holding one child expression and an enclosing scope narrowed to the
 * JavaClassExpressions scope type. Comparison runs in two layers: equalAttributes and
 * equalsWithComments check this node alone, and the deepEquals variants call them first, then
 * recurse into the child with the same forceSameOrder flag. deepClone asks the mill's builder for
 * an empty instance, copies the base-class state through super.deepClone and then clones the child
 * into it. Each accept and setEnclosingScope overload taking a wider traverser or scope type
 * forwards only when the argument really is the JavaClassExpressions type, and otherwise logs an
 * error and leaves the node untouched.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTThisExpression extends ASTCNode implements ASTExpression,
    ASTJavaClassExpressionsNode {
  
  /**
   * Child expression; in deepEquals a null here matches only a null child on the other node, while
   * deepClone dereferences it and so needs it set.
   */
  protected ASTExpression expression;
  
  /**
   * Kept at the narrowest scope type; the wider setEnclosingScope overloads either cast into it or
   * reject the argument.
   */
  protected IJavaClassExpressionsScope enclosingScope;
  
  /**
   * Protected, so code outside the package and subclasses cannot call it; _construct gets
   * instances through the mill's builder instead.
   */
  protected ASTThisExpression() {
  }
  
  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison of children.
    return deepEquals(o, true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTThisExpression) {
      ASTThisExpression comp = (ASTThisExpression) o;
      
      // equalAttributes only tests the type, so this passes for any ASTThisExpression; neither
      // comments nor the enclosing scope are compared on this path.
      if (!equalAttributes(comp)) {
        return false;
      }
      // A non-null child makes the decision itself, including how it treats a null child on the
      // other node, and receives forceSameOrder unchanged.
      if ((this.expression == null && comp.expression != null) ||
          (this.expression != null && !this.expression
              .deepEquals(comp.expression, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTThisExpression) {
      ASTThisExpression comp = (ASTThisExpression) o;
      
      // Same shape as deepEquals, but the node-local test also compares pre- and post-comment
      // lists, and the child is compared with its comment-aware variant.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.expression == null && comp.expression != null) ||
          (this.expression != null && !this.expression
              .deepEqualsWithComments(comp.expression, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalAttributes(Object o) {
    // No attribute fields exist, so any instance of this class counts as equal here; the enclosing
    // scope is not read by any equality method in this class.
    if (o instanceof ASTThisExpression) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTThisExpression) {
      ASTThisExpression comp = (ASTThisExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Sizes are checked first so the paired loop below never calls next on an exhausted
      // compIter; for example, two pre-comments against three returns false here before any
      // element is compared.
      if (!(this.get_PreCommentList().size() == comp.get_PreCommentList()
          .size())) {
        return false;
      }
      Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
      while (thisIter.hasNext()) {
        // Comments are matched pairwise by position with Comment.equals, so the same comments in a
        // different order are unequal.
        if (!thisIter.next().equals(compIter.next())) {
          return false;
        }
      }
      if (!(this.get_PostCommentList().size() == comp.get_PostCommentList()
          .size())) {
        return false;
      }
      thisIter = this.get_PostCommentList().iterator();
      compIter = comp.get_PostCommentList().iterator();
      while (thisIter.hasNext()) {
        if (!thisIter.next().equals(compIter.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  @Override
  public ASTThisExpression deepClone() {
    // Clones into a fresh, empty node obtained from _construct.
    return deepClone(_construct());
  }
  
  public ASTThisExpression deepClone(ASTThisExpression result) {
    // Copies the base-class state first, then installs a deep copy of the child so the clone
    // shares no subtree with this node; a null child makes this fail with a NullPointerException.
    super.deepClone(result);
    result.setExpression(getExpression().deepClone());
    return result;
  }
  
  public ASTExpression getExpression() {
    return expression;
  }
  
  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }
  
  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides how the node and
    // its child are visited.
    visitor.handle(this);
  }
  
  public void accept(CommonExpressionsTraverser visitor) {
    // A traverser typed only as a super-language traverser is accepted just when the object is in
    // fact a JavaClassExpressionsTraverser; otherwise an error is logged and nothing is visited.
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000x79905 AST node type ASTThisExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000x98383 AST node type ASTThisExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000x74221 AST node type ASTThisExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000x92014 AST node type ASTThisExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000x43487 AST node type ASTThisExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  protected ASTThisExpression _construct() {
    // Supplies the empty instance that deepClone fills, built through the mill rather than the
    // protected constructor.
    return JavaClassExpressionsMill.thisExpressionBuilder().uncheckedBuild();
  }
  
  @Override
  public IJavaClassExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }
  
  /**
   * Assigns without any check, and is the only overload that can set the scope to null.
   */
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // A null argument fails this instanceof test, so clearing the scope through a wider overload
    // logs an error and keeps the previous scope.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error(
          "0xA7005x32104 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error(
          "0xA7005x32103 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error(
          "0xA7005x32102 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error(
          "0xA7005x32101 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
}
