/*
 * Models a syntax-tree node that holds a single operand expression and the scope it sits in. Deep
 * equality recurses into the operand, and can also match this node's pre- and post-comments. Deep
 * cloning gets a blank node from the mill builder through _construct and copies the operand into
 * it. Visitor and scope calls typed with the broader language interfaces are accepted only when
 * the argument also has the AssignmentExpressions type; otherwise an error is logged.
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

public class ASTDecSuffixExpression extends ASTCNode implements ASTExpression, ASTAssignmentExpressionsNode {
  /**
   * The only child node: deepEquals and deepEqualsWithComments recurse into it, and deepClone
   * replaces it with a copy.
   */
  protected ASTExpression expression;
  /**
   * Held as the narrowest scope type. The broader setEnclosingScope overloads assign it only after
   * an instanceof check. It is never compared for equality, and deepClone in this class does not
   * set it.
   */
  protected IAssignmentExpressionsScope enclosingScope;
  /**
   * Protected, so code outside the package or subclasses gets instances through the mill builder,
   * as _construct does.
   */
  protected ASTDecSuffixExpression() {
    super();
  }
  /**
   * {@inheritDoc}
   * @return true if the given Object is deeply equal to this, false otherwise
   */
  public boolean deepEquals(Object o) {
    // Defaults forceSameOrder to true. The flag is only handed down to the operand's comparison.
    return deepEquals(o, true);
  }
  /**
   * {@inheritDoc}
   * @return true if the given ASTNode is deeply equal to this, false otherwise
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // An object that is not an instance of this class, including null, gives false before anything
    // else is looked at.
    if (o instanceof ASTDecSuffixExpression) {
      ASTDecSuffixExpression comp = (ASTDecSuffixExpression) o;
      // equalAttributes compares no fields here, so this step only re-confirms the type before the
      // child is compared.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Both operands null counts as equal, and null here with a non-null operand there is
      // unequal. Otherwise the operand's own deepEquals decides, with the same order flag, so the
      // check recurses down the whole subtree.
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
    if (o instanceof ASTDecSuffixExpression) {
      ASTDecSuffixExpression comp = (ASTDecSuffixExpression) o;
      // Comments are checked before the operand, so a mismatch in this node's own comments ends
      // the check without walking the subtree.
      if (!equalsWithComments(comp)) {
        return false;
      }
      // Same null handling as in deepEquals, but recursion uses deepEqualsWithComments, so
      // comments anywhere in the operand subtree also count.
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
    // Neither the operand nor the scope is compared, so any two instances match here even when
    // their operands differ.
    if (o instanceof ASTDecSuffixExpression) {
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
    if (o instanceof ASTDecSuffixExpression) {
      ASTDecSuffixExpression comp = (ASTDecSuffixExpression) o;
		    if (!this.equalAttributes(comp))	{
		      return false;
		    }
      // Sizes are checked first so the two iterators stay in step: with equal sizes, two.next()
      // cannot run out while one.hasNext() holds. Comments are matched by position with
      // Comment.equals, so lists [a, b] and [b, a] are unequal.
      if (this.get_PreCommentList().size() == comp.get_PreCommentList().size()) {
        for (Iterator<Comment> one = this.get_PreCommentList().iterator(), two = comp.get_PreCommentList().iterator(); one.hasNext();) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      } else {
        return false;
      }
      // The post-comment list goes through the same size-then-position check.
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
   * The copy is a new node filled from this one, not a new reference to it.
   */
  public ASTDecSuffixExpression deepClone() {
    return deepClone(_construct());
  }

  public ASTDecSuffixExpression deepClone(ASTDecSuffixExpression result) {
    // Hands result to the ASTCNode overload first, then sets the operand. The enclosing scope is
    // left as the blank node had it.
    super.deepClone(result);
    // getExpression() is dereferenced, so this node needs a non-null operand when it is cloned.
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
   * Double dispatch: the cast selects the accept(AssignmentExpressionsTraverser) overload. If the
   * traverser lacks that type, the error is logged and handle is never called.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
      if(visitor instanceof AssignmentExpressionsTraverser) {
        accept((AssignmentExpressionsTraverser)visitor);
      } else {
        Log.error("0xA7000x93642 AST node type ASTDecSuffixExpression expected a visitor of type de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, "+
            "but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a "+
            "super language may not be used on ASTs containing nodes of the sub language. "+
            "Use a visitor of the sub language.");
      }
    }

  /**
   * Same narrowing as above, for traversers typed as MCBasicsTraverser.
   */
  public void accept(MCBasicsTraverser visitor) {
      if(visitor instanceof AssignmentExpressionsTraverser) {
        accept((AssignmentExpressionsTraverser)visitor);
      } else {
        Log.error("0xA7000x26892 AST node type ASTDecSuffixExpression expected a visitor of type de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, "+
            "but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a "+
            "super language may not be used on ASTs containing nodes of the sub language. "+
            "Use a visitor of the sub language.");
      }
    }

  /**
   * Same narrowing, for traversers typed as MCLiteralsBasisTraverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
      if(visitor instanceof AssignmentExpressionsTraverser) {
        accept((AssignmentExpressionsTraverser)visitor);
      } else {
        Log.error("0xA7000x26435 AST node type ASTDecSuffixExpression expected a visitor of type de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, "+
            "but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a "+
            "super language may not be used on ASTs containing nodes of the sub language. "+
            "Use a visitor of the sub language.");
      }
    }

  /**
   * Same narrowing, for the most general traverser interface.
   */
  public void accept(ITraverser visitor) {
      if(visitor instanceof AssignmentExpressionsTraverser) {
        accept((AssignmentExpressionsTraverser)visitor);
      } else {
        Log.error("0xA7000x63883 AST node type ASTDecSuffixExpression expected a visitor of type de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, "+
            "but got de.melbero.visitor.ITraverser. Visitors of a "+
            "super language may not be used on ASTs containing nodes of the sub language. "+
            "Use a visitor of the sub language.");
      }
    }

  /**
   * Every accepted accept call ends here, and handle decides how this node and its operand are
   * visited.
   */
  public void accept(AssignmentExpressionsTraverser visitor) {
    visitor.handle(this);
  }
  
  protected ASTDecSuffixExpression _construct() {
    // Serves only as the blank target that deepClone fills.
    return AssignmentExpressionsMill.decSuffixExpressionBuilder().uncheckedBuild();
  }

  public IAssignmentExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * The only scope setter that can store null. The other overloads test with instanceof, which is
   * false for null, so they log an error instead.
   */
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // On a mismatch, the previously stored scope stays unchanged, because the field is assigned
    // only in the matching branch.
    if(enclosingScope instanceof IAssignmentExpressionsScope){
      this.enclosingScope = (IAssignmentExpressionsScope) enclosingScope;
    }else{
      Log.error("0xA7005x76442 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable."
          +"IExpressionsBasisScope could not be casted to the type de.melbero.expressions.assignmentexpressions."+
          "_symboltable.IAssignmentExpressionsScope. Please call the Method setEnclosingScope with a parameter form"+
          " type de.melbero.expressions"
          +".assignmentexpressions._symboltable.IAssignmentExpressionsScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same check-then-store rule, for a scope typed as IMCBasicsScope.
    if(enclosingScope instanceof IAssignmentExpressionsScope){
      this.enclosingScope = (IAssignmentExpressionsScope) enclosingScope;
    }else{
      Log.error("0xA7005x76441 The EnclosingScope form type de.melbero.mcbasics._symboltable."
          +"IMCBasicsScope could not be casted to the type de.melbero.expressions.assignmentexpressions."+
          "_symboltable.IAssignmentExpressionsScope. Please call the Method setEnclosingScope with a parameter form"+
          " type de.melbero.expressions"
          +".assignmentexpressions._symboltable.IAssignmentExpressionsScope");
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same rule, for a scope typed as IMCLiteralsBasisScope. As in the other overloads, a scope
    // lacking the AssignmentExpressions type is not stored.
    if(enclosingScope instanceof IAssignmentExpressionsScope){
      this.enclosingScope = (IAssignmentExpressionsScope) enclosingScope;
    }else{
      Log.error("0xA7005x76440 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable."
          +"IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.assignmentexpressions."+
          "_symboltable.IAssignmentExpressionsScope. Please call the Method setEnclosingScope with a parameter form"+
          " type de.melbero.expressions"
          +".assignmentexpressions._symboltable.IAssignmentExpressionsScope");
    }
  }

}
