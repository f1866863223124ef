/*
 * Defines a syntax-tree node with one operand expression and a stored enclosing scope. Equality
 * can be checked structurally or together with the pre- and post-comments of each node, recursing
 * through the operand. Cloning starts from an empty node made by the mill builder and then sets a
 * deep copy of the operand. Calls that pass a traverser or scope of a broader interface are
 * narrowed to the AssignmentExpressions type by instanceof, logging an error when that fails.
 */
package de.melbero.expressions.assignmentexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.assignmentexpressions.AssignmentExpressionsMill;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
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

public class ASTIncPrefixExpression extends ASTCNode implements ASTExpression, ASTAssignmentExpressionsNode {
  /**
   * Sole child: recursed into by both deep comparisons and deep-copied by deepClone.
   */
  protected ASTExpression expression;
  /**
   * Kept as IAssignmentExpressionsScope. The broader setters store a scope here only after it
   * passes an instanceof test. It takes no part in equality, and deepClone in this class does not
   * copy it.
   */
  protected IAssignmentExpressionsScope enclosingScope;
  /**
   * Protected constructor, so instances normally come from the mill builder that _construct calls.
   */
  protected ASTIncPrefixExpression() {
    super();
  }
  /**
   * {@inheritDoc}
   * @return true if the given Object is deeply equal to this, false otherwise
   */
  public boolean deepEquals(Object o) {
    // Ordered comparison is the default. forceSameOrder has no effect on this node itself and only
    // reaches the operand.
    return deepEquals(o, true);
  }
  /**
   * {@inheritDoc}
   * @return true if the given ASTNode is deeply equal to this, false otherwise
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any other type, or null, fails this test and returns false.
    if (o instanceof ASTIncPrefixExpression) {
      ASTIncPrefixExpression comp = (ASTIncPrefixExpression) o;
      // No own attributes are compared, so this only confirms the type again.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Null on both sides is equal, and null only here is unequal. Otherwise the operand's
      // deepEquals is called with the same flag, walking the subtree.
      if ((this.expression == null && comp.expression != null) ||
          (this.expression != null &&  !this.expression.deepEquals(comp.expression, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }
  /**
   * {@inheritDoc}
   * @return true if the given Object is deeply equal to this, including their comments,
   *    false otherwise
   */
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }
  /**
   * {@inheritDoc}
   * @return true if the given ASTNode is deeply equal to this, including their comments,
   *    false otherwise
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTIncPrefixExpression) {
      ASTIncPrefixExpression comp = (ASTIncPrefixExpression) o;
      // This node's comments are compared first, so a difference there returns false before the
      // operand subtree is visited.
      if (!equalsWithComments(comp)) {
        return false;
      }
      // Recursion goes through deepEqualsWithComments, so operand comments take part as well.
      if ((this.expression == null && comp.expression != null) ||
          (this.expression != null &&  !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }
  /**
   * {@inheritDoc}
   * @return true if the attributes and super attributes are equal, false otherwise
   */
  public boolean equalAttributes(Object o) {
    // No field takes part, so any two instances of this class match here, whatever their operands.
    if (o instanceof ASTIncPrefixExpression) {
      return true;
    } else {
      return false;
    }
  }
  /**
   * {@inheritDoc}
   * @return true if the attributes and the pre and post comments are equal, false otherwise
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTIncPrefixExpression) {
      ASTIncPrefixExpression comp = (ASTIncPrefixExpression) o;
		    if (!this.equalAttributes(comp))	{
		      return false;
		    }
      // Equal sizes keep the paired iterators aligned, so two.next() is never called past the end.
      // Position matters: [x, y] compared with [y, x] returns false at the first element.
      if (this.get_PreCommentList().size() == comp.get_PreCommentList().size()) {
        for (Iterator<Comment> one = this.get_PreCommentList().iterator(), two = comp.get_PreCommentList().iterator(); one.hasNext();) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      } else {
        return false;
      }
      // Post-comments follow the same rules as pre-comments.
      if (this.get_PostCommentList().size() == comp.get_PostCommentList().size()) {
        for (Iterator<Comment> one = this.get_PostCommentList().iterator(), two = comp.get_PostCommentList().iterator(); one.hasNext();) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      } else {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Fills a blank node from _construct, so the result does not share this node's identity.
   */
  public ASTIncPrefixExpression deepClone() {
    return deepClone(_construct());
  }

  public ASTIncPrefixExpression deepClone(ASTIncPrefixExpression result) {
    // The ASTCNode overload runs on result first. Only the operand is set afterwards, not the
    // scope.
    super.deepClone(result);
    // The operand must be non-null here, since its deepClone is called directly.
    result.setExpression(this.getExpression().deepClone());
    return result;
  }

  public ASTExpression getExpression() {
    return this.expression;
  }

  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }

  /**
   * The cast selects the AssignmentExpressionsTraverser overload. Any other traverser only causes
   * an error log, and the node is not handled.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
      if(visitor instanceof AssignmentExpressionsTraverser) {
        accept((AssignmentExpressionsTraverser)visitor);
      } else {
        Log.error("0xA7000x00577 AST node type ASTIncPrefixExpression expected a visitor of type de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, "+
            "but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a "+
            "super language may not be used on ASTs containing nodes of the sub language. "+
            "Use a visitor of the sub language.");
      }
    }

  /**
   * Same narrowing, for MCBasicsTraverser.
   */
  public void accept(MCBasicsTraverser visitor) {
      if(visitor instanceof AssignmentExpressionsTraverser) {
        accept((AssignmentExpressionsTraverser)visitor);
      } else {
        Log.error("0xA7000x18491 AST node type ASTIncPrefixExpression expected a visitor of type de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, "+
            "but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a "+
            "super language may not be used on ASTs containing nodes of the sub language. "+
            "Use a visitor of the sub language.");
      }
    }

  /**
   * Same narrowing, for MCLiteralsBasisTraverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
      if(visitor instanceof AssignmentExpressionsTraverser) {
        accept((AssignmentExpressionsTraverser)visitor);
      } else {
        Log.error("0xA7000x95204 AST node type ASTIncPrefixExpression expected a visitor of type de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, "+
            "but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a "+
            "super language may not be used on ASTs containing nodes of the sub language. "+
            "Use a visitor of the sub language.");
      }
    }

  /**
   * Same narrowing, for the generic ITraverser.
   */
  public void accept(ITraverser visitor) {
      if(visitor instanceof AssignmentExpressionsTraverser) {
        accept((AssignmentExpressionsTraverser)visitor);
      } else {
        Log.error("0xA7000x90261 AST node type ASTIncPrefixExpression expected a visitor of type de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, "+
            "but got de.melbero.visitor.ITraverser. Visitors of a "+
            "super language may not be used on ASTs containing nodes of the sub language. "+
            "Use a visitor of the sub language.");
      }
    }

  /**
   * The final step of every accepted dispatch: the traverser's handle method takes over.
   */
  public void accept(AssignmentExpressionsTraverser visitor) {
    visitor.handle(this);
  }
  
  protected ASTIncPrefixExpression _construct() {
    // Supplies the blank node that deepClone fills with copied data.
    return AssignmentExpressionsMill.incPrefixExpressionBuilder().uncheckedBuild();
  }

  public IAssignmentExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * Stores any value unchecked, null included. This is the only overload able to clear the scope.
   */
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // Stored only on an instanceof match. On failure the error is logged and the earlier scope
    // remains.
    if(enclosingScope instanceof IAssignmentExpressionsScope){
      this.enclosingScope = (IAssignmentExpressionsScope) enclosingScope;
    }else{
      Log.error("0xA7005x49546 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable."
          +"IExpressionsBasisScope could not be casted to the type de.melbero.expressions.assignmentexpressions."+
          "_symboltable.IAssignmentExpressionsScope. Please call the Method setEnclosingScope with a parameter form"+
          " type de.melbero.expressions"
          +".assignmentexpressions._symboltable.IAssignmentExpressionsScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same guarded store, for IMCBasicsScope arguments.
    if(enclosingScope instanceof IAssignmentExpressionsScope){
      this.enclosingScope = (IAssignmentExpressionsScope) enclosingScope;
    }else{
      Log.error("0xA7005x49547 The EnclosingScope form type de.melbero.mcbasics._symboltable."
          +"IMCBasicsScope could not be casted to the type de.melbero.expressions.assignmentexpressions."+
          "_symboltable.IAssignmentExpressionsScope. Please call the Method setEnclosingScope with a parameter form"+
          " type de.melbero.expressions"
          +".assignmentexpressions._symboltable.IAssignmentExpressionsScope");
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same guarded store, for IMCLiteralsBasisScope arguments. A null argument fails the
    // instanceof test here, is logged as an error and leaves the field as it was.
    if(enclosingScope instanceof IAssignmentExpressionsScope){
      this.enclosingScope = (IAssignmentExpressionsScope) enclosingScope;
    }else{
      Log.error("0xA7005x49569 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable."
          +"IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.assignmentexpressions."+
          "_symboltable.IAssignmentExpressionsScope. Please call the Method setEnclosingScope with a parameter form"+
          " type de.melbero.expressions"
          +".assignmentexpressions._symboltable.IAssignmentExpressionsScope");
    }
  }

}
