/*
 * Represents a return type as an AST node with two optional children, a void type and a type, each
 * held in an Optional. Equality works in layers: equalAttributes checks only the class,
 * equalsWithComments adds the pre- and post-comment lists, and the deep variants then recurse into
 * whichever children are present. deepClone starts from a fresh node made through the mill, copies
 * the base part via the superclass, deep-clones each present child and marks the others absent.
 * Visiting goes to an MCBasicTypesTraverser, and a scope given as an MCBasics scope is stored only
 * if it is also an MCBasicTypes scope.
 */
package de.melbero.types.mcbasictypes._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

/**
 * The result type of an operation: either void or a type.
 */
public class ASTMCReturnType extends ASTCNode implements ASTMCBasicTypesNode {

  /**
   * Starts empty rather than null, so the isPresent checks below never meet null; the setters keep
   * this by wrapping with ofNullable.
   */
  protected Optional<ASTMCVoidType> mCVoidType = Optional.empty();

  /**
   * Set independently of mCVoidType; no code in this class checks that only one of the two is
   * present.
   */
  protected Optional<ASTMCType> mCType = Optional.empty();

  /**
   * Takes no part in equality or cloning.
   */
  protected IMCBasicTypesScope enclosingScope;

  protected ASTMCReturnType() {
  }

  public boolean deepEquals(Object o) {
    // Defaults to requiring the same order in child lists.
    return deepEquals(o, true);
  }

  /**
   * Compares the attributes and the child nodes; comments, positions and the scope are ignored.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTMCReturnType) {
      ASTMCReturnType comp = (ASTMCReturnType) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Presence must match before contents are compared; a node with only a void child and one
      // with only a type child differ here, and this check also keeps the get calls on comp below
      // from meeting an empty Optional.
      if (this.mCVoidType.isPresent() != comp.mCVoidType.isPresent()) {
        return false;
      }
      // If this child is absent, the && stops before get, so nothing is fetched from an empty
      // Optional.
      if (this.mCVoidType.isPresent() && !this.mCVoidType.get().deepEquals(comp.mCVoidType.get(), forceSameOrder)) {
        return false;
      }
      if (this.mCType.isPresent() != comp.mCType.isPresent()) {
        return false;
      }
      if (this.mCType.isPresent() && !this.mCType.get().deepEquals(comp.mCType.get(), forceSameOrder)) {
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
    if (o instanceof ASTMCReturnType) {
      ASTMCReturnType comp = (ASTMCReturnType) o;
      // Checks this node's own comments first; the children's comments are compared by the
      // recursive calls below.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.mCVoidType.isPresent() != comp.mCVoidType.isPresent()) {
        return false;
      }
      if (this.mCVoidType.isPresent() && !this.mCVoidType.get().deepEqualsWithComments(comp.mCVoidType.get(), forceSameOrder)) {
        return false;
      }
      if (this.mCType.isPresent() != comp.mCType.isPresent()) {
        return false;
      }
      if (this.mCType.isPresent() && !this.mCType.get().deepEqualsWithComments(comp.mCType.get(), forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean equalAttributes(Object o) {
    // The node has no attributes of its own, so any other ASTMCReturnType matches; children are
    // compared only by the deep variants.
    return o instanceof ASTMCReturnType;
  }

  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMCReturnType) {
      ASTMCReturnType comp = (ASTMCReturnType) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes first, so the paired walk below never runs past the end of comp's list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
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
      return true;
    }
    return false;
  }

  public ASTMCReturnType deepClone() {
    // _construct supplies a fresh node, so the clone is never this instance.
    return deepClone(_construct());
  }

  /**
   * Copies this node's content into result, deep-cloning the child nodes.
   * The enclosing scope is not copied.
   */
  public ASTMCReturnType deepClone(ASTMCReturnType result) {
    super.deepClone(result);
    if (this.isPresentMCVoidType()) {
      result.setMCVoidType(this.getMCVoidType().deepClone());
    }
    else {
      // Clearing explicitly matters when the caller passes a result that already holds a child;
      // without it that child would remain in the clone.
      result.setMCVoidTypeAbsent();
    }
    if (this.isPresentMCType()) {
      result.setMCType(this.getMCType().deepClone());
    }
    else {
      result.setMCTypeAbsent();
    }
    return result;
  }

  public ASTMCVoidType getMCVoidType() {
    if (isPresentMCVoidType()) {
      return this.mCVoidType.get();
    }
    // Callers should test isPresentMCVoidType first; on an empty field the error is logged and, if
    // logging returns, the IllegalStateException below is thrown.
    Log.error("0xA7003x57399 get for MCVoidType can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  public boolean isPresentMCVoidType() {
    return this.mCVoidType.isPresent();
  }

  /**
   * A null value is stored as absent.
   */
  public void setMCVoidType(ASTMCVoidType mCVoidType) {
    this.mCVoidType = Optional.ofNullable(mCVoidType);
  }

  public void setMCVoidTypeAbsent() {
    this.mCVoidType = Optional.empty();
  }

  public ASTMCType getMCType() {
    if (isPresentMCType()) {
      return this.mCType.get();
    }
    // Same contract as getMCVoidType: check isPresentMCType before calling.
    Log.error("0xA7003x71650 get for MCType can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  public boolean isPresentMCType() {
    return this.mCType.isPresent();
  }

  /**
   * A null value is stored as absent.
   */
  public void setMCType(ASTMCType mCType) {
    this.mCType = Optional.ofNullable(mCType);
  }

  public void setMCTypeAbsent() {
    this.mCType = Optional.empty();
  }

  public void accept(MCBasicTypesTraverser visitor) {
    // The traverser decides how the children are walked; this node only hands itself over.
    visitor.handle(this);
  }

  /**
   * A traverser of a super language is accepted only if it is also an MCBasicTypesTraverser;
   * otherwise an error is logged and nothing is visited.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCBasicTypesTraverser) {
      this.accept((MCBasicTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x65396 AST node type ASTMCReturnType expected a visitor of type de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser, but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(ITraverser visitor) {
    if (visitor instanceof MCBasicTypesTraverser) {
      // ITraverser is the most general traverser type; the same instanceof check as in the
      // MCBasicsTraverser overload routes it.
      this.accept((MCBasicTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x85066 AST node type ASTMCReturnType expected a visitor of type de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser, but got "
          + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * deepClone() fills an instance obtained from the mill's builder.
   */
  protected ASTMCReturnType _construct() {
    // The built node has both optional children absent; deepClone then fills in the ones this node
    // has.
    return MCBasicTypesMill.mCReturnTypeBuilder().uncheckedBuild();
  }

  public IMCBasicTypesScope getEnclosingScope() {
    return this.enclosingScope;
  }

  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Stores the value as given, null included, which is how the scope is cleared.
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope that is not an IMCBasicTypesScope, null included, is rejected:
   * the error is logged and the previous enclosing scope is kept.
   * Only the IMCBasicTypesScope overload can clear the scope.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IMCBasicTypesScope) {
      // The cast cannot fail because of the instanceof check just above.
      this.enclosingScope = (IMCBasicTypesScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x26563 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope");
    }
  }

}
