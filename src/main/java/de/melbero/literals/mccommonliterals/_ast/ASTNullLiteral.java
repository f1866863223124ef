/*
 * Represents a null literal in the syntax tree; it holds no attribute values, so any two instances
 * count as equal apart from their comments. The comparison methods reduce to a type check, and
 * equalsWithComments also compares the pre and post comment lists element by element. Cloning gets
 * a blank node from the mill's builder through _construct and copies base-node state with
 * super.deepClone. The visitor dispatch and enclosing-scope setters take broader super-language
 * types, act only when the argument is the common-literals type, and log an error otherwise.
 */
package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTNullLiteral extends ASTCNode implements ASTLiteral, ASTSignedLiteral, ASTMCCommonLiteralsNode {

  protected ASTNullLiteral() {
  }

  /**
   * One scope reference serves all three setEnclosingScope overloads; it stays null until one of
   * them stores a value.
   */
  protected IMCCommonLiteralsScope enclosingScope;

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * forceSameOrder is ignored because the node has no children or attributes, so any
   * ASTNullLiteral, subclass instances included, matches.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTNullLiteral) {
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // There are no children to descend into, so the deep comparison with comments is the same as
    // equalsWithComments.
    if (o instanceof ASTNullLiteral) {
      return equalsWithComments(o);
    }
    else {
      return false;
    }
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTNullLiteral) {
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTNullLiteral) {
      ASTNullLiteral comp = (ASTNullLiteral) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Sizes are checked first so that the paired loop below never calls next() on a used-up comp
      // iterator.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> iter_pre = this.get_PreCommentList().iterator();
      Iterator<Comment> iter_pre_comp = comp.get_PreCommentList().iterator();
      while (iter_pre.hasNext()) {
        // Comments are matched by position, so the same comments in a different order count as
        // unequal.
        if (!iter_pre.next().equals(iter_pre_comp.next())) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> iter_post = this.get_PostCommentList().iterator();
      Iterator<Comment> iter_post_comp = comp.get_PostCommentList().iterator();
      while (iter_post.hasNext()) {
        if (!iter_post.next().equals(iter_post_comp.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTNullLiteral deepClone() {
    return deepClone(_construct());
  }


  /**
   * Copies into a target the caller supplies; only base-node state is copied, and the
   * enclosingScope field is not set on the result here.
   */
  public ASTNullLiteral deepClone(ASTNullLiteral result) {
    super.deepClone(result);
    return result;
  }

  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    visitor.handle(this);
  }
  
  /**
   * A traverser of a super language is used only if it is really a common-literals traverser;
   * otherwise an error is logged and this node is not handled.
   */
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser)
      accept((MCCommonLiteralsTraverser)visitor);
    else
      Log.error("0xA7000x37482 AST node type ASTNullLiteral expected a visitor of type de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser)
      accept((MCCommonLiteralsTraverser)visitor);
    else
      Log.error("0xA7000x83095 AST node type ASTNullLiteral expected a visitor of type de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
        

  @Override
  public void accept(ITraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser)
      accept((MCCommonLiteralsTraverser)visitor);
    else
      Log.error("0xA7000x70744 AST node type ASTNullLiteral expected a visitor of type de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }

  /**
   * Supplies the blank instance that deepClone fills; a subclass can override it so that cloning
   * produces its own type.
   */
  protected ASTNullLiteral _construct() {
    return MCCommonLiteralsMill.nullLiteralBuilder().uncheckedBuild();
  }

  @Override
  public IMCCommonLiteralsScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * The value is stored only if it is also an IMCCommonLiteralsScope; a null or other scope logs
   * an error and leaves the previous field value in place.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IMCCommonLiteralsScope)
      this.enclosingScope = (IMCCommonLiteralsScope)enclosingScope;
    else
      Log.error("0xA7005x00629 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IMCCommonLiteralsScope)
      this.enclosingScope = (IMCCommonLiteralsScope)enclosingScope;
    else
      Log.error("0xA7005x00628 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
  }

}
