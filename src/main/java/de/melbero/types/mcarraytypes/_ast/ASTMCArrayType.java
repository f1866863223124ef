/*
 * AST node for a type followed by array brackets: it holds the element type node, the bracket
 * count and the enclosing scope. Equality comes in layers: equalAttributes compares only
 * dimensions, equalsWithComments adds the pre- and post-comments, and the deep variants then
 * recurse into the element type with the same forceSameOrder flag. deepClone takes an empty
 * instance from MCArrayTypesMill's builder, so a mill installed with initMe can supply a subclass,
 * and copies into it. The accept and setEnclosingScope overloads that take super-language types
 * cast to the MCArrayTypes type, or log an error and do nothing.
 */
package de.melbero.types.mcarraytypes._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcarraytypes.MCArrayTypesMill;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope;
import de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * A type with array dimensions, such as "int[][]"; dimensions counts the pairs of brackets.
 */
public class ASTMCArrayType extends ASTCNode implements ASTMCType, ASTMCArrayTypesNode {

  /**
   * The type in front of the brackets; it is a child node, so only the deep comparisons and
   * deepClone look into it.
   */
  protected ASTMCType mCType;

  /**
   * The setters store any int, including zero or negative values.
   */
  protected int dimensions;

  /**
   * Null until a setEnclosingScope overload stores a scope; no method here reads it except
   * getEnclosingScope.
   */
  protected IMCArrayTypesScope enclosingScope;

  /**
   * Protected, so instances come from ASTMCArrayTypeBuilder in this package or from _construct.
   */
  protected ASTMCArrayType() {
  }

  public boolean deepEquals(Object o) {
    // The flag defaults to true; this node has no lists of its own, so the flag is only passed on
    // to the element type's comparison.
    return deepEquals(o, true);
  }

  /**
   * Compares the attributes and the child nodes; comments, positions and the scope are ignored.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTMCArrayType) {
      ASTMCArrayType comp = (ASTMCArrayType) o;
      // Attributes are checked first, so int[] against int[][] returns false before the element
      // types are visited.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Two null element types count as equal; a null here against a set one differs, and a set
      // one here delegates to its own deepEquals, which also receives a null comp.mCType.
      if ((this.mCType == null && comp.mCType != null)
          || (this.mCType != null && !this.mCType.deepEquals(comp.mCType, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Same shape as deepEquals, but this node's comments must match and the element type is compared
   * with its comments too.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTMCArrayType) {
      ASTMCArrayType comp = (ASTMCArrayType) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.mCType == null && comp.mCType != null)
          || (this.mCType != null && !this.mCType.deepEqualsWithComments(comp.mCType, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean equalAttributes(Object o) {
    if (o instanceof ASTMCArrayType) {
      ASTMCArrayType comp = (ASTMCArrayType) o;
      // dimensions is the only attribute, so two nodes with 2 dimensions but different element
      // types are equal here.
      if (this.dimensions != comp.dimensions) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMCArrayType) {
      ASTMCArrayType comp = (ASTMCArrayType) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes first, so the paired walk below never runs past the end of comp's list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      // Comments are paired by position through Comment.equals, so the same comments in another
      // order give false.
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // The post-comments follow the same size-then-position rule.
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

  public ASTMCArrayType deepClone() {
    // The target starts empty, and every field is then overwritten by the overload below.
    return deepClone(_construct());
  }

  /**
   * Copies this node's content into result, deep-cloning the child nodes.
   * The enclosing scope is not copied.
   */
  public ASTMCArrayType deepClone(ASTMCArrayType result) {
    // Lets ASTCNode copy the state it holds before this class copies its own fields.
    super.deepClone(result);
    // mCType must be set at this point: a null element type makes this call throw
    // NullPointerException.
    result.setMCType(this.getMCType().deepClone());
    result.setDimensions(this.getDimensions());
    return result;
  }

  public ASTMCType getMCType() {
    return this.mCType;
  }

  public void setMCType(ASTMCType mCType) {
    this.mCType = mCType;
  }

  public int getDimensions() {
    return this.dimensions;
  }

  public void setDimensions(int dimensions) {
    this.dimensions = dimensions;
  }

  public void accept(MCArrayTypesTraverser visitor) {
    // Double dispatch: handle(this) picks the traverser's overload for ASTMCArrayType.
    visitor.handle(this);
  }

  /**
   * A traverser of a super language is accepted only if it is also an MCArrayTypesTraverser;
   * otherwise an error is logged and nothing is visited.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCArrayTypesTraverser) {
      this.accept((MCArrayTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x72009 AST node type ASTMCArrayType expected a visitor of type de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser, but got "
          + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCArrayTypesTraverser) {
      this.accept((MCArrayTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x18989 AST node type ASTMCArrayType expected a visitor of type de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser, but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(ITraverser visitor) {
    // Any traverser implementing MCArrayTypesTraverser passes, whatever static type it was passed
    // as; other traversers only get the logged error.
    if (visitor instanceof MCArrayTypesTraverser) {
      this.accept((MCArrayTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x99942 AST node type ASTMCArrayType expected a visitor of type de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser, but got "
          + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * deepClone() fills an instance obtained from the mill's builder.
   */
  protected ASTMCArrayType _construct() {
    // uncheckedBuild is needed here because the fresh builder has no mCType, and build() would
    // throw IllegalStateException.
    return MCArrayTypesMill.mCArrayTypeBuilder().uncheckedBuild();
  }

  public IMCArrayTypesScope getEnclosingScope() {
    return this.enclosingScope;
  }

  public void setEnclosingScope(IMCArrayTypesScope enclosingScope) {
    // This overload stores its argument as given, null included.
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope that is not an IMCArrayTypesScope, null included, is rejected:
   * the error is logged and the previous enclosing scope is kept.
   * Only the IMCArrayTypesScope overload can clear the scope.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IMCArrayTypesScope) {
      this.enclosingScope = (IMCArrayTypesScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x15216 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same rule as the IMCBasicTypesScope overload: only an IMCArrayTypesScope replaces the stored
    // scope.
    if (enclosingScope instanceof IMCArrayTypesScope) {
      this.enclosingScope = (IMCArrayTypesScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x93113 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope");
    }
  }

}
