/*
 * Wraps a primitive type node so it can stand as a type argument, since the class implements
 * ASTMCTypeArgument, together with its enclosing scope. Comparison goes from a type check, through
 * this node's own pre- and post-comments in the comment-aware variants, to a recursive comparison
 * of the single mCPrimitiveType child. Cloning fills a node from the mill builder with base data
 * and a deep copy of that child. Every accept overload ends at the MCCollectionTypesTraverser
 * handler when the traverser has that type, and the scope setters narrow wider scope types before
 * storing.
 */
package de.melbero.types.mccollectiontypes._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._ast.ASTMCPrimitiveType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public abstract class ASTMCPrimitiveTypeArgumentTOP extends ASTCNode implements ASTMCTypeArgument, ASTMCCollectionTypesNode {
  
  /**
   * The wrapped primitive type; it is the only child that deepEquals and deepClone recurse into.
   */
  protected ASTMCPrimitiveType mCPrimitiveType;
  
  /**
   * Assigned only by the setEnclosingScope overloads.
   */
  protected IMCCollectionTypesScope enclosingScope;
  
  /**
   * Protected; _construct obtains instances through the mill builder.
   */
  protected  ASTMCPrimitiveTypeArgumentTOP() {
  }
  
  
  @Override
  public boolean deepEquals(Object o) {
    // Order-sensitive comparison is the default.
    return deepEquals(o, true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Non-matching types and null give false without any further checks.
    if (o instanceof ASTMCPrimitiveTypeArgument) {
      ASTMCPrimitiveTypeArgument comp = (ASTMCPrimitiveTypeArgument) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Null children match only each other; otherwise the child's deepEquals decides, with the
      // order flag passed on.
      if (this.mCPrimitiveType == null && comp.mCPrimitiveType != null || this.mCPrimitiveType != null && !this.mCPrimitiveType.deepEquals(comp.mCPrimitiveType, forceSameOrder)) {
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
    if (o instanceof ASTMCPrimitiveTypeArgument) {
      ASTMCPrimitiveTypeArgument comp = (ASTMCPrimitiveTypeArgument) o;
      // This node's own comments are checked before the child is compared with its comments.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.mCPrimitiveType == null && comp.mCPrimitiveType != null || this.mCPrimitiveType != null && !this.mCPrimitiveType.deepEqualsWithComments(comp.mCPrimitiveType, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalAttributes(Object o) {
    // Having no plain attributes, the node passes this check on a type match alone.
    if (o instanceof ASTMCPrimitiveTypeArgument) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMCPrimitiveTypeArgument) {
      ASTMCPrimitiveTypeArgument comp = (ASTMCPrimitiveTypeArgument) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Checking the size first keeps two.next() within bounds in the loop below.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> one = this.get_PreCommentList().iterator();
        Iterator<Comment> two = comp.get_PreCommentList().iterator();
        // Each pair of comments must be equal in the same position; a reordered list fails even
        // when forceSameOrder is false.
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      // Post-comments are checked the same way as pre-comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> one = this.get_PostCommentList().iterator();
        Iterator<Comment> two = comp.get_PostCommentList().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }
  
  @Override
  public ASTMCPrimitiveTypeArgument deepClone() {
    // The copy goes into a new node from _construct.
    return deepClone(_construct());
  }
  
  public ASTMCPrimitiveTypeArgument deepClone(ASTMCPrimitiveTypeArgument result) {
    // ASTCNode data is copied first, then the child is set.
    super.deepClone(result);
    // mCPrimitiveType must be non-null here, because deepClone is called on it.
    result.setMCPrimitiveType(this.getMCPrimitiveType().deepClone());
    return result;
  }
  
  public ASTMCPrimitiveType getMCPrimitiveType() {
    return mCPrimitiveType;
  }
  
  public void setMCPrimitiveType(ASTMCPrimitiveType mCPrimitiveType) {
    this.mCPrimitiveType = mCPrimitiveType;
  }
  
  @Override
  public void accept(MCCollectionTypesTraverser visitor) {
    // Only the ASTMCPrimitiveTypeArgument subclass is dispatched; any other subclass throws
    // UnsupportedOperationException.
    if (this instanceof ASTMCPrimitiveTypeArgument) {
      visitor.handle((ASTMCPrimitiveTypeArgument) this);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x86354" + " Only handwritten class ASTMCPrimitiveTypeArgument is supported for the visitor");
    }
  }
  
  
  
  public void accept(MCBasicTypesTraverser visitor) {
    // Forwards only when the traverser is an MCCollectionTypesTraverser; otherwise the mismatch
    // goes to Log.error and nothing is handled.
    if (visitor instanceof MCCollectionTypesTraverser) {
      this.accept((MCCollectionTypesTraverser) visitor);
    } else {
      Log.error("0xA7000x21905"+ " AST node type ASTMCPrimitiveTypeArgument expected a visitor of type "+
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "+
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language "+
          "may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCBasicsTraverser visitor) {
    // Same rule, for the MCBasicsTraverser type.
    if (visitor instanceof MCCollectionTypesTraverser) {
      this.accept((MCCollectionTypesTraverser) visitor);
    } else {
      Log.error("0xA7000x96817"+ " AST node type ASTMCPrimitiveTypeArgument expected a visitor of type "+
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "+
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language "+
          "may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  @Override
  public void accept(ITraverser visitor) {
    // Same rule, for the general ITraverser type.
    if (visitor instanceof MCCollectionTypesTraverser) {
      this.accept((MCCollectionTypesTraverser) visitor);
    } else {
      Log.error("0xA7000x08984"+ " AST node type ASTMCPrimitiveTypeArgument expected a visitor of type "+
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "+
          "de.melbero.visitor.ITraverser. Visitors of a super language "+
          "may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  protected ASTMCPrimitiveTypeArgument _construct() {
    // Creates the node that deepClone() copies into.
    return de.melbero.types.mccollectiontypes.MCCollectionTypesMill.mCPrimitiveTypeArgumentBuilder().uncheckedBuild();
  }
  
  
  @Override
  public IMCCollectionTypesScope getEnclosingScope() {
    return enclosingScope;
  }
  
  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Narrowing fails for any other scope type, and for null; the error is logged and the stored
    // scope stays as it was.
    if (enclosingScope instanceof IMCCollectionTypesScope) {
      this.enclosingScope = (IMCCollectionTypesScope)enclosingScope;
    } else {
      Log.error("0xA7005x56405 The EnclosingScope form type "+
          "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be "+
          "casted to the type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope. "+
          "Please call the Method setEnclosingScope with a parameter form type "+
          "de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing and error path as the IMCBasicTypesScope overload.
    if (enclosingScope instanceof IMCCollectionTypesScope) {
      this.enclosingScope = (IMCCollectionTypesScope)enclosingScope;
    } else {
      Log.error("0xA7005x56406 The EnclosingScope form type "+
          "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be "+
          "casted to the type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope. "+
          "Please call the Method setEnclosingScope with a parameter form type "+
          "de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope");
    }
  }
  
  
}
