/*
 * Holds a call node made of a name attribute, two child nodes (an expression and an argument list)
 * and the scope that encloses it. Comparison runs in layers: equalAttributes checks only the name,
 * equalsWithComments adds the pre- and post-comment lists, and the deepEquals variants also
 * compare both children recursively. Cloning gets a blank instance from the mill's builder and
 * fills it, copying the children deeply. Visitor entry points and scope setters typed for
 * super-language interfaces accept only CommonExpressions traversers and scopes, and log an error
 * for anything else.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._ast.ASTArguments;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTCallExpression extends ASTCNode
        implements ASTExpression, ASTCommonExpressionsNode {

  /**
   * The only attribute of this node; equalAttributes compares it, and deepClone copies the same
   * String reference into the clone.
   */
  protected String name;

  /**
   * Child node that deepEquals compares recursively and deepClone copies deeply.
   */
  protected ASTExpression expression;

  /**
   * Second child node, handled the same way as expression in comparison and cloning.
   */
  protected ASTArguments arguments;

  // ---------------------------------------------------------- Symbol

  protected ICommonExpressionsScope enclosingScope;

  // ---------------------------------------------------------- Constructor ------------------

  protected ASTCallExpression() {
  }

  // ---------------------------------------------------------- Methods ----------------------


  @Override
  public boolean deepEquals(Object o) {
    // Defaults to an order-sensitive comparison of the children.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTCallExpression) {
      ASTCallExpression comp = (ASTCallExpression) o;
      // The name is checked first, so nodes with different names fail before either child is
      // traversed.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Null on both sides counts as equal, and null only on this side fails; when this side is
      // set, the child's own deepEquals decides, including against a null counterpart.
      if (this.expression == null && comp.expression != null
        || this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder)) {
        return false;
      }
      if (this.arguments == null && comp.arguments != null
        || this.arguments != null && !this.arguments.deepEquals(comp.arguments, forceSameOrder)) {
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
    // Same shape as deepEquals, but it uses equalsWithComments at this level and the children's
    // comment-aware comparison, so two nodes that differ only in a comment are unequal here.
    if (o instanceof ASTCallExpression) {
      ASTCallExpression comp = (ASTCallExpression) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (this.expression == null && comp.expression != null
        || this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder)) {
        return false;
      }
      if (this.arguments == null && comp.arguments != null
        || this.arguments != null && !this.arguments.deepEqualsWithComments(comp.arguments, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTCallExpression) {
      ASTCallExpression comp = (ASTCallExpression) o;
      // Enclosing scope, source positions and comments take no part here; two null names count as
      // equal.
      if (this.name == null && comp.name != null
        || this.name != null && !this.name.equals(comp.name)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTCallExpression) {
      ASTCallExpression comp = (ASTCallExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes are compared first so that the paired loop below can call two.next() without running
      // past the other list; comments must also match position by position.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while(one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one1 = this.get_PostCommentList().iterator();
      Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
      while(one1.hasNext()) {
        if (!one1.next().equals(two1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings({"unchecked", "cast"})
  public ASTCallExpression deepClone() {
    // _construct goes through uncheckedBuild, so a blank node can be made without the non-null
    // checks that build() enforces.
    return deepClone(_construct());
  }

  @SuppressWarnings({"unchecked", "cast"})
  public ASTCallExpression deepClone(ASTCallExpression result) {
    // The superclass copies its own state into result before this class's fields are set.
    super.deepClone(result);
    result.setName(getName());
    // Both children are dereferenced here, so cloning needs expression and arguments to be
    // non-null.
    result.setExpression(getExpression().deepClone());
    result.setArguments(getArguments().deepClone());
    return result;
  }

  // ---------------------------------------------------------- Getter / Setter ------------------------------------

  public String getName() {
    return this.name;
  }

  public ASTExpression getExpression() {
    return this.expression;
  }
  public ASTArguments getArguments() {
    return this.arguments;
  }

  public void setName(String name) {
    this.name = name;
  }
  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }
  public void setArguments(ASTArguments arguments) {
    this.arguments = arguments;
  }

  // ---------------------------------------------------------- MC Overrides ------------------------------------


  @Override
  public void accept(CommonExpressionsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type does the actual
    // visiting.
    visitor.handle(this);
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // A traverser of a super language is used only if its runtime object is also a
    // CommonExpressions traverser; otherwise this node is not visited and an error is logged.
    if (visitor instanceof CommonExpressionsTraverser)  {
      this.accept((CommonExpressionsTraverser) visitor);
      return;

    }
    Log.error("0xA7000" + "77090" + " AST node type ASTCallExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }

  public void accept(MCBasicsTraverser visitor) {
    // Same check and fallback as the ExpressionsBasis overload.
    if (visitor instanceof CommonExpressionsTraverser)  {
      this.accept((CommonExpressionsTraverser) visitor);
      return;

    }
    Log.error("0xA7000" + "53412" + " AST node type ASTCallExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    // Same check and fallback as the ExpressionsBasis overload.
    if (visitor instanceof CommonExpressionsTraverser)  {
      this.accept((CommonExpressionsTraverser) visitor);
      return;

    }
    Log.error("0xA7000" + "13625" + " AST node type ASTCallExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }

  /* @see de.melbero.ast.ASTNode#accept(de.melbero.visitor.ITraverser  visitor) */
  @Override
  public void accept(ITraverser visitor) {
    // Same check and fallback as the ExpressionsBasis overload.
    if (visitor instanceof CommonExpressionsTraverser)  {
      this.accept((CommonExpressionsTraverser) visitor);
      return;

    }
    Log.error("0xA7000" + "68392" + " AST node type ASTCallExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }

  protected ASTCallExpression _construct() {
    // Supplies the blank instance that deepClone() fills.
    return CommonExpressionsMill.callExpressionBuilder().uncheckedBuild();
  }

  @Override
  public ICommonExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // This overload stores any value, null included, without a check.
    this.enclosingScope = enclosingScope;
  }

  // ---------------------------------------------------------- Symbol ----------------------

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // Only a scope that also implements ICommonExpressionsScope is stored; any other value, null
    // included, fails instanceof, so the current scope stays unchanged and an error is logged.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005" + "42531" + " The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing rule as the IExpressionsBasisScope overload.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005" + "42530" + " The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing rule as the IExpressionsBasisScope overload.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005" + "42529" + " The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

}
