/*
 * Models a map type as an AST node with two type-argument children, key and value, plus the scope
 * it sits in. Comparison works in layers. equalAttributes checks only the runtime type,
 * equalsWithComments adds the node's own pre- and post-comments, and the deep variants then
 * recurse into key and value, passing forceSameOrder along. deepClone takes a fresh node from the
 * mill builder and copies the base data and both children into it. Each accept overload routes to
 * the MCCollectionTypesTraverser handler, and the setEnclosingScope overloads narrow wider scope
 * types before storing them.
 */
package de.melbero.types.mccollectiontypes._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public abstract class ASTMCMapTypeTOP extends ASTCNode implements ASTMCGenericType, ASTMCCollectionTypesNode {
  
  /**
   * First type argument of the map; deepEquals and deepClone handle it before value.
   */
  protected ASTMCTypeArgument key;
  
  protected ASTMCTypeArgument value;
  
  /**
   * Scope the node is placed in; only the setEnclosingScope overloads write it.
   */
  protected IMCCollectionTypesScope enclosingScope;
  
  /**
   * Protected, so instances come from a subclass; _construct obtains them through the mill
   * builder.
   */
  protected  ASTMCMapTypeTOP() {
  }
  
  
  @Override
  public boolean deepEquals(Object o) {
    // Defaults to an order-sensitive comparison of the children.
    return deepEquals(o, true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any object that is not an ASTMCMapType, null included, gives false.
    if (o instanceof ASTMCMapType) {
      ASTMCMapType comp = (ASTMCMapType) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // A null key matches only a null key; a non-null key compares through its own deepEquals,
      // with forceSameOrder handed down.
      if (this.key == null && comp.key != null || this.key != null && !this.key.deepEquals(comp.key, forceSameOrder)) {
        return false;
      }
      if (this.value == null && comp.value != null || this.value != null && !this.value.deepEquals(comp.value, forceSameOrder)) {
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
    if (o instanceof ASTMCMapType) {
      ASTMCMapType comp = (ASTMCMapType) o;
      // Unlike deepEquals, this first requires equal comment lists on this node, then recurses
      // into both children with the comment-aware comparison.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.key == null && comp.key != null || this.key != null && !this.key.deepEqualsWithComments(comp.key, forceSameOrder)) {
        return false;
      }
      if (this.value == null && comp.value != null || this.value != null && !this.value.deepEqualsWithComments(comp.value, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalAttributes(Object o) {
    // The node has no plain attributes, so a matching type is enough here; the children are
    // compared by the deep methods.
    if (o instanceof ASTMCMapType) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMCMapType) {
      ASTMCMapType comp = (ASTMCMapType) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Sizes are checked first so that two.next() in the paired loop below never runs past the
      // end of the other list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> one = this.get_PreCommentList().iterator();
        Iterator<Comment> two = comp.get_PreCommentList().iterator();
        // Comments are matched position by position with Comment.equals, so the same comments in
        // another order count as different whatever forceSameOrder says.
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      // Post-comments get the same size-then-pairwise check as pre-comments.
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
  public ASTMCMapType deepClone() {
    // Clones into a fresh node from _construct rather than into an existing one.
    return deepClone(_construct());
  }
  
  public ASTMCMapType deepClone(ASTMCMapType result) {
    // Copies the data held at the ASTCNode level first, then sets the children.
    super.deepClone(result);
    // Key and value must both be non-null here, because deepClone is called on each.
    result.setKey(this.getKey().deepClone());
    result.setValue(this.getValue().deepClone());
    return result;
  }
  
  public ASTMCTypeArgument getKey() {
    return key;
  }
  
  public ASTMCTypeArgument getValue() {
    return value;
  }
  
  public void setKey(ASTMCTypeArgument key) {
    this.key = key;
  }
  
  public void setValue(ASTMCTypeArgument value) {
    this.value = value;
  }
  
  @Override
  public void accept(MCCollectionTypesTraverser visitor) {
    // Only the ASTMCMapType subclass is dispatched; any other subclass of this class gets an
    // UnsupportedOperationException.
    if (this instanceof ASTMCMapType) {
      visitor.handle((ASTMCMapType) this);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x58215" + " Only handwritten class ASTMCMapType is supported for the visitor");
    }
  }
  
  
  
  @Override
  public void accept(MCBasicTypesTraverser visitor) {
    // Dispatches only when the traverser is really an MCCollectionTypesTraverser; otherwise the
    // mismatch goes to Log.error and no handler is called.
    if (visitor instanceof MCCollectionTypesTraverser) {
      this.accept((MCCollectionTypesTraverser) visitor);
    } else {
      Log.error("0xA7000x11203"+ " AST node type ASTMCMapType expected a visitor of type "+
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "+
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language "+
          "may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCBasicsTraverser visitor) {
    // Same narrowing as the other traverser overloads, for the MCBasicsTraverser type.
    if (visitor instanceof MCCollectionTypesTraverser) {
      this.accept((MCCollectionTypesTraverser) visitor);
    } else {
      Log.error("0xA7000x80827"+ " AST node type ASTMCMapType expected a visitor of type "+
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "+
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language "+
          "may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCCollectionTypesTraverser) {
      this.accept((MCCollectionTypesTraverser) visitor);
    } else {
      Log.error("0xA7000x42548"+ " AST node type ASTMCMapType expected a visitor of type "+
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "+
          "de.melbero.visitor.ITraverser. Visitors of a super language "+
          "may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  protected ASTMCMapType _construct() {
    // Supplies the empty target node that deepClone() fills.
    return de.melbero.types.mccollectiontypes.MCCollectionTypesMill.mCMapTypeBuilder().uncheckedBuild();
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
    // Narrows the wider scope type. Anything that is not an IMCCollectionTypesScope, null included
    // since instanceof is false for it, is logged as an error and leaves the current
    // enclosingScope in place.
    if (enclosingScope instanceof IMCCollectionTypesScope) {
      this.enclosingScope = (IMCCollectionTypesScope)enclosingScope;
    } else {
      Log.error("0xA7005x51369 The EnclosingScope form type "+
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
      Log.error("0xA7005x51370 The EnclosingScope form type "+
          "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be "+
          "casted to the type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope. "+
          "Please call the Method setEnclosingScope with a parameter form type "+
          "de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope");
    }
  }
  
  
}
