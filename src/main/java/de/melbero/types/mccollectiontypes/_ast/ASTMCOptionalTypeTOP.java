/*
 * Models an optional type as an AST node with a single type-argument child, mCTypeArgument, plus
 * its enclosing scope. Equality is layered. A type check comes first, then, in the comment-aware
 * variants, this node's own comment lists, then a recursive comparison of the child that passes
 * forceSameOrder through. deepClone copies the base data and a deep copy of the child into a node
 * from the mill builder. The accept overloads reach the MCCollectionTypesTraverser handler only,
 * and the scope setters narrow wider scope types before storing.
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

public abstract class ASTMCOptionalTypeTOP extends ASTCNode implements ASTMCGenericType, ASTMCCollectionTypesNode {
  
  /**
   * The wrapped type argument; deepEquals and deepClone treat it as the only child.
   */
  protected ASTMCTypeArgument mCTypeArgument;
  
  /**
   * Written only through the setEnclosingScope overloads.
   */
  protected IMCCollectionTypesScope enclosingScope;
  
  /**
   * Protected; new instances are obtained through the mill builder in _construct.
   */
  protected  ASTMCOptionalTypeTOP() {
  }
  
  
  @Override
  public boolean deepEquals(Object o) {
    // Uses order-sensitive child comparison by default.
    return deepEquals(o, true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Objects of any other type, and null, are never deep-equal to this node.
    if (o instanceof ASTMCOptionalType) {
      ASTMCOptionalType comp = (ASTMCOptionalType) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Two null children are equal and a null against a non-null child is not; otherwise the
      // child's own deepEquals decides.
      if (this.mCTypeArgument == null && comp.mCTypeArgument != null || this.mCTypeArgument != null && !this.mCTypeArgument.deepEquals(comp.mCTypeArgument, forceSameOrder)) {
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
    if (o instanceof ASTMCOptionalType) {
      ASTMCOptionalType comp = (ASTMCOptionalType) o;
      // Comments on this node must match before the child is compared with its comments too.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.mCTypeArgument == null && comp.mCTypeArgument != null || this.mCTypeArgument != null && !this.mCTypeArgument.deepEqualsWithComments(comp.mCTypeArgument, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalAttributes(Object o) {
    // No plain attributes exist on this node, so matching the type is all this check needs.
    if (o instanceof ASTMCOptionalType) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMCOptionalType) {
      ASTMCOptionalType comp = (ASTMCOptionalType) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Equal sizes guarantee the second iterator has an element for each one the first yields.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> one = this.get_PreCommentList().iterator();
        Iterator<Comment> two = comp.get_PreCommentList().iterator();
        // Pairwise Comment.equals makes the comment order significant; for example, lists [a, b]
        // and [b, a] differ.
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      // Post-comments are compared like pre-comments: size first, then element by element.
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
  public ASTMCOptionalType deepClone() {
    // Fills a fresh node from _construct instead of reusing this one.
    return deepClone(_construct());
  }
  
  public ASTMCOptionalType deepClone(ASTMCOptionalType result) {
    // Base ASTCNode data is copied before the child is replaced.
    super.deepClone(result);
    // mCTypeArgument must be non-null here, because deepClone is called on it.
    result.setMCTypeArgument(this.getMCTypeArgument().deepClone());
    return result;
  }
  
  public ASTMCTypeArgument getMCTypeArgument() {
    return mCTypeArgument;
  }
  
  public void setMCTypeArgument(ASTMCTypeArgument mCTypeArgument) {
    this.mCTypeArgument = mCTypeArgument;
  }
  
  @Override
  public void accept(MCCollectionTypesTraverser visitor) {
    // Dispatch needs the concrete ASTMCOptionalType subclass; any other subclass throws
    // UnsupportedOperationException.
    if (this instanceof ASTMCOptionalType) {
      visitor.handle((ASTMCOptionalType) this);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x60830" + " Only handwritten class ASTMCOptionalType is supported for the visitor");
    }
  }
  
  
  
  @Override
  public void accept(MCBasicTypesTraverser visitor) {
    // A traverser of the narrower MCCollectionTypesTraverser type is forwarded; any other is
    // reported through Log.error without visiting.
    if (visitor instanceof MCCollectionTypesTraverser) {
      this.accept((MCCollectionTypesTraverser) visitor);
    } else {
      Log.error("0xA7000x48177"+ " AST node type ASTMCOptionalType expected a visitor of type "+
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "+
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language "+
          "may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCBasicsTraverser visitor) {
    // Same forwarding rule, for the MCBasicsTraverser type.
    if (visitor instanceof MCCollectionTypesTraverser) {
      this.accept((MCCollectionTypesTraverser) visitor);
    } else {
      Log.error("0xA7000x62801"+ " AST node type ASTMCOptionalType expected a visitor of type "+
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "+
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language "+
          "may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  @Override
  public void accept(ITraverser visitor) {
    // Same forwarding rule, for the general ITraverser type.
    if (visitor instanceof MCCollectionTypesTraverser) {
      this.accept((MCCollectionTypesTraverser) visitor);
    } else {
      Log.error("0xA7000x57458"+ " AST node type ASTMCOptionalType expected a visitor of type "+
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "+
          "de.melbero.visitor.ITraverser. Visitors of a super language "+
          "may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  protected ASTMCOptionalType _construct() {
    // Provides the target node that deepClone() fills.
    return de.melbero.types.mccollectiontypes.MCCollectionTypesMill.mCOptionalTypeBuilder().uncheckedBuild();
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
    // A scope that is not an IMCCollectionTypesScope, null included, is logged as an error and the
    // stored scope is kept.
    if (enclosingScope instanceof IMCCollectionTypesScope) {
      this.enclosingScope = (IMCCollectionTypesScope)enclosingScope;
    } else {
      Log.error("0xA7005x25905 The EnclosingScope form type "+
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
      Log.error("0xA7005x25904 The EnclosingScope form type "+
          "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be "+
          "casted to the type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope. "+
          "Please call the Method setEnclosingScope with a parameter form type "+
          "de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope");
    }
  }
  
  
}
