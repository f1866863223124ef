/*
 * An AST node for the List type with one type-argument child. The child is typed as the
 * ASTMCTypeArgument interface, so any argument node fits, for example an ASTMCBasicTypeArgument
 * that wraps a qualified type. Because it implements ASTMCGenericType, which extends
 * ASTMCObjectType, the node can stand wherever an object type is expected. Comparison and cloning
 * reach into the child only through that interface, so how deep they go depends on the argument
 * node that is stored. The super-language accept and setEnclosingScope overloads narrow their
 * argument at runtime and log an error on a mismatch.
 */
package de.melbero.types.mccollectiontypes._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * The type List with one type argument.
 */
public class ASTMCListType extends ASTCNode implements ASTMCGenericType, ASTMCCollectionTypesNode {

  /**
   * Holds the element type argument; it is null only after an uncheckedBuild that had no argument
   * set.
   */
  protected ASTMCTypeArgument mCTypeArgument;

  /**
   * Stays null until one of the setEnclosingScope overloads is called, since the builder does not
   * set it.
   */
  protected IMCCollectionTypesScope enclosingScope;

  /**
   * Protected, so nodes are made through ASTMCListTypeBuilder or by subclasses.
   */
  protected ASTMCListType() {
  }

  public boolean deepEquals(Object o) {
    // Passes forceSameOrder as true.
    return deepEquals(o, true);
  }

  /**
   * Compares the attributes and the child nodes; comments, positions and the scope are ignored.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // False for null and for every other class, ASTMCMapType included, even when the arguments
    // match.
    if (o instanceof ASTMCListType) {
      ASTMCListType comp = (ASTMCListType) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Two List nodes whose arguments compare deep-equal are equal, and so are two with null
      // arguments; a null argument against a set one is not. The comparison itself is done by the
      // argument's own deepEquals.
      if ((this.mCTypeArgument == null && comp.mCTypeArgument != null)
          || (this.mCTypeArgument != null && !this.mCTypeArgument.deepEquals(comp.mCTypeArgument, forceSameOrder))) {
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
    if (o instanceof ASTMCListType) {
      ASTMCListType comp = (ASTMCListType) o;
      // Runs first, and since it includes equalAttributes, both the class and this node's comments
      // are checked before the argument.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      // Uses the argument's comment-aware comparison, so differing comments anywhere in the
      // argument make the result false.
      if ((this.mCTypeArgument == null && comp.mCTypeArgument != null)
          || (this.mCTypeArgument != null && !this.mCTypeArgument.deepEqualsWithComments(comp.mCTypeArgument, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean equalAttributes(Object o) {
    // The node has no attributes of its own, so the type check alone decides.
    return o instanceof ASTMCListType;
  }

  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMCListType) {
      ASTMCListType comp = (ASTMCListType) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes first, so the paired walk below never runs past the end of comp's list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      // Order matters: pre-comments [x, y] and [y, x] have equal sizes, but the first pair
      // differs, so the result is false.
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // The post-comments are checked by the same size-then-ordered-walk rule.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one1 = this.get_PostCommentList().iterator();
      Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
      while (one1.hasNext()) {
        if (!one1.next().equals(two1.next())) {
          return false;
        }
      }
      // The argument's comments are not examined here.
      return true;
    }
    return false;
  }

  public ASTMCListType deepClone() {
    // _construct supplies the target, and deepClone(result) fills it.
    return deepClone(_construct());
  }

  /**
   * Copies this node's content into result, deep-cloning the child nodes.
   * The enclosing scope is not copied.
   */
  public ASTMCListType deepClone(ASTMCListType result) {
    super.deepClone(result);
    // Dispatches to the concrete argument's deepClone through the interface; a null argument makes
    // this throw NullPointerException.
    result.setMCTypeArgument(this.getMCTypeArgument().deepClone());
    return result;
  }

  public ASTMCTypeArgument getMCTypeArgument() {
    return this.mCTypeArgument;
  }

  public void setMCTypeArgument(ASTMCTypeArgument mCTypeArgument) {
    // Plain assignment of the reference, with no copy made.
    this.mCTypeArgument = mCTypeArgument;
  }

  public void accept(MCCollectionTypesTraverser visitor) {
    // Compile-time overload choice on the static type of this picks the traverser's handle method
    // for List nodes.
    visitor.handle(this);
  }

  /**
   * A traverser of a super language is accepted only if it is also an MCCollectionTypesTraverser;
   * otherwise an error is logged and nothing is visited.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    // The runtime type decides: a traverser declared as MCBasicTypesTraverser that is also an
    // MCCollectionTypesTraverser is forwarded.
    if (visitor instanceof MCCollectionTypesTraverser) {
      this.accept((MCCollectionTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x50028 AST node type ASTMCListType expected a visitor of type de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "
          + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    // Same forwarding rule for an MCBasicsTraverser reference.
    if (visitor instanceof MCCollectionTypesTraverser) {
      this.accept((MCCollectionTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x96091 AST node type ASTMCListType expected a visitor of type de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(ITraverser visitor) {
    // Same forwarding rule for an ITraverser reference.
    if (visitor instanceof MCCollectionTypesTraverser) {
      this.accept((MCCollectionTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x26378 AST node type ASTMCListType expected a visitor of type de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "
          + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * deepClone() fills an instance obtained from the mill's builder.
   */
  protected ASTMCListType _construct() {
    // Uses uncheckedBuild because the new builder has no type argument, so build() would throw
    // IllegalStateException.
    return MCCollectionTypesMill.mCListTypeBuilder().uncheckedBuild();
  }

  public IMCCollectionTypesScope getEnclosingScope() {
    return this.enclosingScope;
  }

  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    // Accepts any value, null included, with no check.
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope that is not an IMCCollectionTypesScope, null included, is rejected:
   * the error is logged and the previous enclosing scope is kept.
   * Only the IMCCollectionTypesScope overload can clear the scope.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // A scope stored here must also be an IMCCollectionTypesScope; anything else leaves the field
    // unchanged.
    if (enclosingScope instanceof IMCCollectionTypesScope) {
      this.enclosingScope = (IMCCollectionTypesScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x34688 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // The same check applies when the scope arrives typed as IMCBasicsScope.
    if (enclosingScope instanceof IMCCollectionTypesScope) {
      this.enclosingScope = (IMCCollectionTypesScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x42842 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope");
    }
  }

}
