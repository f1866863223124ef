/*
 * Represents an expression that wraps one ASTCreator child and records the
 * IJavaClassExpressionsScope it sits in. Equality works in layers: equalAttributes checks only the
 * runtime type, equalsWithComments adds the pre and post comment lists, and the deep variants also
 * compare the creator child recursively. deepClone creates an empty node through the mill's
 * builder and copies the base state and a cloned creator into it. The accept and setEnclosingScope
 * overloads take super-language types but only act when the runtime object belongs to this
 * language; otherwise they log an error and change nothing.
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

public class ASTCreatorExpression extends ASTCNode  implements ASTExpression, ASTJavaClassExpressionsNode {
  /**
   * The only child node; it is compared recursively by the deep equality methods and cloned by
   * deepClone.
   */
  protected ASTCreator creator;
  /**
   * Written only through the setEnclosingScope overloads, which store a value only when it is an
   * IJavaClassExpressionsScope.
   */
  protected IJavaClassExpressionsScope enclosingScope;
  
  /**
   * Not public, so code outside this package and its subclasses obtains instances through a
   * builder, as _construct does.
   */
  protected ASTCreatorExpression() {
  }
  
  public boolean deepEquals(Object o) {
    // The default is order-sensitive comparison of children.
    return deepEquals(o, true);
  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTCreatorExpression) {
      ASTCreatorExpression comp = (ASTCreatorExpression) o;
      // Compares the type first; the node has no attributes of its own beyond the child.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Both creators null counts as equal. A null creator here against a non-null one there is
      // unequal; otherwise the comparison is delegated to the creator with the same forceSameOrder
      // flag.
      if (this.creator == null && comp.creator != null ||
          this.creator != null && !this.creator.deepEquals(comp.creator, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTCreatorExpression) {
      ASTCreatorExpression comp = (ASTCreatorExpression) o;
      // Like deepEquals, but this node's comments must also match before the child is compared
      // with its comments.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.creator == null && comp.creator != null ||
          this.creator != null && !this.creator.deepEqualsWithComments(comp.creator, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean equalAttributes(Object o) {
    // Only checks the type, because the node declares no attributes to compare.
    return (o instanceof ASTCreatorExpression);
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTCreatorExpression) {
      ASTCreatorExpression comp = (ASTCreatorExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // The sizes are compared first, so the lockstep loop below can call rightPre.next() without
      // running past the end.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> leftPre = this.get_PreCommentList().iterator();
      Iterator<Comment> rightPre = comp.get_PreCommentList().iterator();
      // Compares comments pairwise by position using Comment.equals. For example, [a, b] against
      // [a, c] fails on the second pair.
      while (leftPre.hasNext()) {
        if (!leftPre.next().equals(rightPre.next())) {
          return false;
        }
      }
      // The same size check and pairwise walk are repeated for the comments after the node.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> leftPost = this.get_PostCommentList().iterator();
      Iterator<Comment> rightPost = comp.get_PostCommentList().iterator();
      while (leftPost.hasNext()) {
        if (!leftPost.next().equals(rightPost.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  public ASTCreatorExpression deepClone() {
    // Starts from an empty node created by the builder's uncheckedBuild, which skips validation,
    // so no child has to exist yet.
    ASTCreatorExpression result = _construct();
    return deepClone(result);
  }
  
  public ASTCreatorExpression deepClone(ASTCreatorExpression result) {
    // Copies the state held by ASTCNode first, then the creator child.
    super.deepClone(result);
    // getCreator() is dereferenced, so a creator must be set before cloning. The clone receives
    // its own copy of the child, not a shared reference.
    result.setCreator(getCreator().deepClone());
    return result;
  }
  
  /**
   * @return creator
   */
  public ASTCreator getCreator() {
    return this.creator;
  }
  
  /**
   * @param creator
   */
  public void setCreator(ASTCreator creator) {
    this.creator = creator;
  }
  
  public void accept(JavaClassExpressionsTraverser visitor) {
    // The traverser's handle method decides how this node and its creator child are visited.
    visitor.handle(this);
  }
  
  public void accept(CommonExpressionsTraverser visitor) {
    // Overload resolution uses the argument's static type, so a JavaClassExpressionsTraverser held
    // in a super-language variable lands here and is forwarded to the handling overload.
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    }
    else {
      // Any other traverser is not dispatched at all; the node is only logged as unvisitable, so
      // its creator child is not reached either.
      Log.error("0xA7000x88219" +
          " AST node type ASTCreatorExpression expected a visitor of type " +
          "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not " +
          "be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x08702" +
          " AST node type ASTCreatorExpression expected a visitor of type " +
          "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " +
          "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not " +
          "be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x61506" +
          " AST node type ASTCreatorExpression expected a visitor of type " +
          "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not " +
          "be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x89379" +
          " AST node type ASTCreatorExpression expected a visitor of type " +
          "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not " +
          "be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * The most general overload, used when the traverser is only known as ITraverser; it applies the
   * same runtime type check.
   */
  public void accept(ITraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x72174" +
          " AST node type ASTCreatorExpression expected a visitor of type " +
          "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " +
          "de.melbero.visitor.ITraverser. Visitors of a super language may not " +
          "be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  protected ASTCreatorExpression _construct() {
    // Obtains the instance through the mill instead of the protected constructor.
    return JavaClassExpressionsMill.creatorExpressionBuilder().uncheckedBuild();
  }
  
  /**
   * @return IJavaClassExpressionsScope
   */
  public IJavaClassExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }
  
  /**
   * Stores the scope unchecked, including null.
   */
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // A super-language scope is kept only if its runtime type also implements this language's
    // scope interface. A null argument fails instanceof, so it is logged and the stored scope
    // stays unchanged.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x"+"46087 "+"The EnclosingScope form type " +
                "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope"
                + " could not be casted to the type "
                + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope"
                + ". Please call the Method setEnclosingScope with a parameter form type "
                + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x"+"46088 "+"The EnclosingScope form type " +
                "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope"
                + " could not be casted to the type "
                + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope"
                + ". Please call the Method setEnclosingScope with a parameter form type "
                + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  /**
   * The same check-and-cast rule as above, for the MCBasics scope type.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x"+"46110 "+"The EnclosingScope form type " +
                "de.melbero.mcbasics._symboltable.IMCBasicsScope"
                + " could not be casted to the type "
                + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope"
                + ". Please call the Method setEnclosingScope with a parameter form type "
                + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  /**
   * The same check-and-cast rule, for the MCLiteralsBasis scope type.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x"+"46111 "+"The EnclosingScope form type " +
                "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"
                + " could not be casted to the type "
                + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope"
                + ". Please call the Method setEnclosingScope with a parameter form type "
                + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
  
  
}
