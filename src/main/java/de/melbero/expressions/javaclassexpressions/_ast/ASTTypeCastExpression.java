/*
 * Models an AST node with two children, a type of kind ASTExtTypeExt and an operand expression,
 * plus an enclosing scope narrowed to the JavaClassExpressions scope type. Comparison is layered:
 * equalAttributes and equalsWithComments check only this node, and the deepEquals variants call
 * them first and then compare the type child before the expression child, stopping at the first
 * mismatch. deepClone fills an empty instance from the mill's builder with the base-class state
 * and copies of both children. Visitor dispatch and scope setting accept wider supertypes but
 * forward only arguments of the JavaClassExpressions type, logging an error for anything else.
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

public class ASTTypeCastExpression extends ASTCNode implements ASTExpression,
    ASTJavaClassExpressionsNode {
  
  /**
   * Type child; compared and cloned before the expression child.
   */
  protected ASTExtTypeExt extType;
  
  /**
   * Operand child; both children must be non-null when deepClone runs, since each is dereferenced
   * there.
   */
  protected ASTExpression expression;
  
  /**
   * Narrowest scope type; none of the equality methods in this class read it.
   */
  protected IJavaClassExpressionsScope enclosingScope;
  
  /**
   * Protected; _construct obtains instances through the mill's builder instead of calling this.
   */
  protected ASTTypeCastExpression() {
  }
  
  @Override
  public boolean deepEquals(Object o) {
    // Order-sensitive default for child comparison.
    return deepEquals(o, true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTTypeCastExpression) {
      ASTTypeCastExpression comp = (ASTTypeCastExpression) o;
      
      // Passes for any ASTTypeCastExpression, because equalAttributes inspects no fields.
      if (!equalAttributes(comp)) {
        return false;
      }
      // A null child here equals only a null child on the other side, while a non-null child
      // decides the comparison itself with forceSameOrder passed through. For example, two nodes
      // with both children null are equal, while a null type against a set type returns false
      // before the expressions are looked at.
      if ((this.extType == null && comp.extType != null) ||
          (this.extType != null && !this.extType
              .deepEquals(comp.extType, forceSameOrder))) {
        return false;
      }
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
    if (o instanceof ASTTypeCastExpression) {
      ASTTypeCastExpression comp = (ASTTypeCastExpression) o;
      
      // Swaps the node-local test for the comment-aware one and recurses with
      // deepEqualsWithComments, so comments must also match throughout both child subtrees.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.extType == null && comp.extType != null) ||
          (this.extType != null && !this.extType
              .deepEqualsWithComments(comp.extType, forceSameOrder))) {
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
    // Type check only, as there are no scalar attributes to compare.
    if (o instanceof ASTTypeCastExpression) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTTypeCastExpression) {
      ASTTypeCastExpression comp = (ASTTypeCastExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Lengths are compared before iterating so compIter is advanced only as far as thisIter; one
      // post-comment against none fails at the later size test without touching any element.
      if (!(this.get_PreCommentList().size() == comp.get_PreCommentList()
          .size())) {
        return false;
      }
      Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
      while (thisIter.hasNext()) {
        // Positional comparison with Comment.equals, so the same comments in a different order
        // make the nodes unequal.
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
  public ASTTypeCastExpression deepClone() {
    // Fresh empty target from _construct, filled by the overload below, which can also clone into
    // a node supplied by the caller.
    return deepClone(_construct());
  }
  
  public ASTTypeCastExpression deepClone(ASTTypeCastExpression result) {
    // Base-class state first, then deep copies of both children, type before expression; a null
    // child fails here with a NullPointerException from the getter's result.
    super.deepClone(result);
    result.setExtType(getExtType().deepClone());
    result.setExpression(getExpression().deepClone());
    return result;
  }
  
  /**
   * @return extType
   */
  public ASTExtTypeExt getExtType() {
    return this.extType;
  }
  
  /**
   * @return expression
   */
  public ASTExpression getExpression() {
    return this.expression;
  }
  
  /**
   * @param extType
   */
  public void setExtType(ASTExtTypeExt extType) {
    this.extType = extType;
  }
  
  /**
   * @param expression
   */
  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }
  
  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    // Double dispatch into the traverser's handle overload for this node type, which controls how
    // both children are visited.
    visitor.handle(this);
  }
  
  /**
   * Wider traverser types are forwarded only if the object is in fact a
   * JavaClassExpressionsTraverser; a traverser of a super language alone is rejected with a logged
   * error and nothing is visited.
   */
  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000x95308 AST node type ASTTypeCastExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000x56275 AST node type ASTTypeCastExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000x71537 AST node type ASTTypeCastExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000x67734 AST node type ASTTypeCastExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000x59591 AST node type ASTTypeCastExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  protected ASTTypeCastExpression _construct() {
    // Provides the empty node that deepClone fills, built through the mill rather than the
    // protected constructor.
    return JavaClassExpressionsMill.typeCastExpressionBuilder().uncheckedBuild();
  }
  
  @Override
  public IJavaClassExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }
  
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    // Unchecked assignment; the only overload that can set the scope to null.
    this.enclosingScope = enclosingScope;
  }
  
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // Narrowing check; a null argument fails it, so the call logs an error and keeps the previous
    // scope instead of clearing it.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error(
          "0xA7005x44149 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error(
          "0xA7005x44148 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error(
          "0xA7005x44147 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
  /**
   * Same narrowing rule as the other wider overloads; only the logged message differs.
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error(
          "0xA7005x44146 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
}
