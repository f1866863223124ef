/*
 * Models access of a named member on a receiver expression: one child expression, the member name,
 * and the enclosing scope. Equality runs in layers: equalAttributes checks the name only,
 * equalsWithComments adds comments, and deepEquals and deepEqualsWithComments also recurse into
 * the child. deepClone copies into a fresh node from CommonExpressionsMill, cloning the child and
 * reusing the name. Overloads that take broader traverser or scope types narrow them to the
 * common-expressions types, and log an error when the object is of another kind.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTFieldAccessExpression extends ASTCNode implements ASTExpression, ASTCommonExpressionsNode {
  

  /**
   * Receiver expression whose member is accessed. The equality methods allow null here and match
   * two nulls, but deepClone dereferences it.
   */
  protected de.melbero.expressions.expressionsbasis._ast.ASTExpression expression;
  /**
   * Member name, the only attribute used by equalAttributes, compared exactly with String.equals.
   */
  protected String name;
  /**
   * Not part of any equality check here.
   */
  protected de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope;

  /**
   * Not public; new nodes are obtained through the builder from CommonExpressionsMill, as in
   * _construct.
   */
  protected ASTFieldAccessExpression() {
  }


  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison below this node.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTFieldAccessExpression) {
      ASTFieldAccessExpression comp = (ASTFieldAccessExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      if ((this.expression == null && comp.expression != null) ||
          (this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder))) {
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
    if (o instanceof ASTFieldAccessExpression) {
    ASTFieldAccessExpression comp = (ASTFieldAccessExpression) o;
    if (!equalsWithComments(comp)) {
      return false;
    }
      if ((this.expression == null && comp.expression != null) ||
          (this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTFieldAccessExpression) {
      ASTFieldAccessExpression comp = (ASTFieldAccessExpression) o;
      if ((this.name == null && comp.name != null) ||
          (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTFieldAccessExpression) {
      ASTFieldAccessExpression comp = (ASTFieldAccessExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Equal sizes ensure compIter has an element for every thisIter step. Comments must then
      // match pairwise, in the same order.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<de.melbero.ast.Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<de.melbero.ast.Comment> compIter = comp.get_PreCommentList().iterator();
      while (thisIter.hasNext()) {
        if (!thisIter.next().equals(compIter.next())) {
          return false;
        }
      }
      // Post-comments are compared with the same size guard and ordered pairing.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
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
  public ASTFieldAccessExpression deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Base-class data is copied first, then a deep copy of the receiver and the shared immutable
   * name. A null receiver makes getExpression().deepClone() throw NullPointerException.
   */
  public ASTFieldAccessExpression deepClone(ASTFieldAccessExpression result) {
    super.deepClone(result);
    result.setExpression(getExpression().deepClone());
    result.setName(getName());
    return result;
  }

  public de.melbero.expressions.expressionsbasis._ast.ASTExpression getExpression() {
    return expression;
  }

  public String getName() {
    return name;
  }

  public void setExpression(de.melbero.expressions.expressionsbasis._ast.ASTExpression expression) {
    this.expression = expression;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    visitor.handle(this);
  }
  
  @Override
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    }
else {
      Log.error("0xA7000x80601 AST node type ASTFieldAccessExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same check for an MCBasicsTraverser.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    }
else {
      Log.error("0xA7000x88923 AST node type ASTFieldAccessExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same check for an MCLiteralsBasisTraverser.
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    }
else {
      Log.error("0xA7000x70604 AST node type ASTFieldAccessExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Most general traverser type, with the same narrowing.
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    }
else {
      Log.error("0xA7000x49572 AST node type ASTFieldAccessExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Fresh-instance factory for deepClone(), built through the builder with uncheckedBuild.
   */
  protected ASTFieldAccessExpression _construct() {
    return de.melbero.expressions.commonexpressions.CommonExpressionsMill.fieldAccessExpressionBuilder().uncheckedBuild();
  }
  
  
  @Override
  public de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }
  
  /**
   * Stores the narrow scope type as given, including null, with no check.
   */
  public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  
  @Override

  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope){
       this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
    }else{
       Log.error("0xA7005x36085 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope."
                  + " Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }
  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope){
       this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
    }else{
       Log.error("0xA7005x36086 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope."
                  + " Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }
  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope){
       this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
    }else{
       Log.error("0xA7005x36087 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope."
                  + " Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }
}
