/*
 * Defines the abstract node for a custom type argument in the simple generic types language, which
 * holds one child type node and the scope that encloses it. Equality is checked at three levels:
 * equalAttributes compares only the node's own attributes, of which there are none;
 * equalsWithComments also compares the pre- and post-comment lists; the deep variants also recurse
 * into the child type. deepClone builds an empty node through the mill and copies the child into
 * it. The accept and setEnclosingScope overloads for super-language types narrow their argument to
 * this language's traverser or scope, or log an error.
 */
package de.melbero.types.mcsimplegenerictypes._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes.MCSimpleGenericTypesMill;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * Only the concrete subclass ASTMCCustomTypeArgument passes the instanceof checks below, so the
 * equality, clone and visitor logic all assume this instance is of that subclass.
 */
public abstract class ASTMCCustomTypeArgumentTOP extends ASTCNode  implements ASTMCTypeArgument
, ASTMCSimpleGenericTypesNode
{

  /**
   * May be null, and deepEquals treats two null children as equal. deepClone dereferences it,
   * though, so it must be set before cloning.
   */
  protected  ASTMCType mCType;

  /**
   * Always stored with this language's scope type; the super-language setters below narrow their
   * argument before assigning it.
   */
  protected  IMCSimpleGenericTypesScope enclosingScope;

  protected ASTMCCustomTypeArgumentTOP (){

  }

  /**
   * @return deep equality respecting the order of associations, i.e.
   *         material attributes and the identity of associated objects and types is
   *         relevant; underlying state and comments are irrelevant
   */
  @Override
  public boolean deepEquals (Object o) {
    // Delegates with forceSameOrder set to true, so associations must match in order.
    return deepEquals (o, true);
  }

  /**
   * usual equality; order can be ignored for the associations
   * irrelevant: underlying state, comments
   */
  @Override
  public boolean deepEquals (Object o, boolean forceSameOrder) {
    // Rejects null and nodes of any other type, since instanceof is false for both.
    if (o instanceof ASTMCCustomTypeArgument) {
      ASTMCCustomTypeArgument comp = (ASTMCCustomTypeArgument) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }

      // If this child is null, the other child must be null too. Otherwise the comparison is
      // delegated to the child's deepEquals with the same order flag, after equalAttributes has
      // already matched the node itself.
      if (this.mCType == null && comp.mCType != null ||
          this.mCType != null && !this.mCType.deepEquals(comp.mCType, forceSameOrder)) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * @return deep equality respecting the order of associations, i.e.
   *         material attributes, the identity of associated objects and types,
   *         and comments are relevant; underlying state is irrelevant
   */
  @Override
  public boolean deepEqualsWithComments (Object o) {
    return deepEqualsWithComments (o, true);
  }

  /**
   * usual equality; order can be ignored for the associations
   * comments are important, underlying state is irrelevant
   */
  @Override
  public boolean deepEqualsWithComments (Object o, boolean forceSameOrder) {
    if (o instanceof ASTMCCustomTypeArgument) {
      ASTMCCustomTypeArgument comp = (ASTMCCustomTypeArgument) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }

      // Same null handling as deepEquals, but the child is compared including its comments.
      if (this.mCType == null && comp.mCType != null ||
          this.mCType != null && !this.mCType.deepEqualsWithComments(comp.mCType, forceSameOrder)) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * consider only the attributes of this class (excl. inherited and associations) for equality
   */
  @Override
  public boolean equalAttributes (Object o) {
    // The class has no attributes of its own, so any ASTMCCustomTypeArgument is equal here and
    // only the type test decides.
    if (o instanceof ASTMCCustomTypeArgument) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * consider also comments for equality
   */
  @Override
  public boolean equalsWithComments (Object o) {
    if (o instanceof ASTMCCustomTypeArgument) {
      ASTMCCustomTypeArgument comp = (ASTMCCustomTypeArgument) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Comparing the sizes first guarantees compIter1.next() cannot run out in the loop. For
      // example, lists of 2 and 3 comments fail here, while two lists of 2 are compared pairwise
      // in order.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      final Iterator<Comment> thisIter1 = this.get_PreCommentList().iterator();
      final Iterator<Comment> compIter1 = comp.get_PreCommentList().iterator();
      while (thisIter1.hasNext()) {
        if (!thisIter1.next().equals(compIter1.next())) {
          return false;
        }
      }

      // The same size guard applies to the post-comments, so comments are compared position by
      // position as before.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      final Iterator<Comment> thisIter2 = this.get_PostCommentList().iterator();
      final Iterator<Comment> compIter2 = comp.get_PostCommentList().iterator();
      while (thisIter2.hasNext()) {
        if (!thisIter2.next().equals(compIter2.next())) {
          return false;
        }
      }

    }
    else{
      return false;
    }
    // Reached only when the type matched and both comment lists are equal element by element.
    return true;
  }

  @Override
  public ASTMCCustomTypeArgument deepClone() {
    // The fresh instance comes from the mill, because this class is abstract and cannot be
    // instantiated here.
    return deepClone(_construct());
  }

  public ASTMCCustomTypeArgument deepClone(ASTMCCustomTypeArgument result) {
    // Lets the base class copy its inherited state into result before the child is set.
    super.deepClone(result);
    // The child is deep-cloned, not shared, so changing the clone's type leaves the original
    // untouched. The enclosing scope is not copied in this method.
    result.setMCType(getMCType().deepClone());
    return result;
  }

  public ASTMCType getMCType() {
    return this.mCType;
  }

  public void setMCType(ASTMCType mCType) {
    this.mCType = mCType;
  }

  @Override
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    // Dispatches to the traverser's handle method with the concrete subclass type. Any other
    // subclass that is not ASTMCCustomTypeArgument gets an UnsupportedOperationException.
    if (this instanceof ASTMCCustomTypeArgument) {
      visitor.handle((ASTMCCustomTypeArgument)this);
    } else {
      throw new UnsupportedOperationException("0xA7010x77789 Only handwritten class ASTMCCustomTypeArgument is supported for the visitor");
    }
  }

  /**
   * Creates a new, empty instance of ASTMCCustomTypeArgument via the mill
   */
  protected ASTMCCustomTypeArgument _construct() {
    // Other overloaded factories must not shadow this one, since deepClone() relies on it
    // returning an empty ASTMCCustomTypeArgument to fill.
    return MCSimpleGenericTypesMill.mCCustomTypeArgumentBuilder().uncheckedBuild();
  }

  // ------------------------------------------------------------------------------------------

  /*
  * Overwrites the accept method for the delegate visitor.
  * */
  @Override
  public void accept(MCCollectionTypesTraverser visitor) {
    // A super-language traverser is accepted only if it is in fact this language's traverser.
    // Otherwise an error is logged and the node is not visited here.
    if (visitor instanceof MCSimpleGenericTypesTraverser) {
      this.accept((MCSimpleGenericTypesTraverser)(visitor));
    } else {
    Log.error("0xA7000x61495 AST node type ASTMCCustomTypeArgument " +
    "expected a visitor of type de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser" + ", but got " + "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing as the overload above, applied to a basic-types traverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCSimpleGenericTypesTraverser) {
      this.accept((MCSimpleGenericTypesTraverser)(visitor));
    } else {
    Log.error("0xA7000x11708 AST node type ASTMCCustomTypeArgument " +
    "expected a visitor of type de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser" + ", but got " + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing, applied to a basics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCSimpleGenericTypesTraverser) {
      this.accept((MCSimpleGenericTypesTraverser)(visitor));
    } else {
    Log.error("0xA7000x92924 AST node type ASTMCCustomTypeArgument " +
    "expected a visitor of type de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser" + ", but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for the most general traverser type, so even a generic ITraverser reaches
   * handle only when it is this language's traverser.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCSimpleGenericTypesTraverser) {
      this.accept((MCSimpleGenericTypesTraverser)(visitor));
    } else {
    Log.error("0xA7000x97134 AST node type ASTMCCustomTypeArgument " +
    "expected a visitor of type de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser" + ", but got " + "de.melbero.visitor.ITraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  // ------------------------------------------------------------------------------------------

  @Override
  public IMCSimpleGenericTypesScope getEnclosingScope() {
    // Returns null until one of the setters has stored a scope.
    return this.enclosingScope;
  }

  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /*
  * Accepts a super language scope only if it is a scope of this language.
  * */
  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    // A super-language scope is stored only if it is in fact this language's scope. On a mismatch
    // an error is logged and the previous scope stays unchanged.
    if (enclosingScope instanceof IMCSimpleGenericTypesScope) {
      this.enclosingScope = (IMCSimpleGenericTypesScope) enclosingScope;
    } else {
    Log.error("0xA7005x48897 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Same narrowing as above, applied to a basic-types scope.
    if (enclosingScope instanceof IMCSimpleGenericTypesScope) {
      this.enclosingScope = (IMCSimpleGenericTypesScope) enclosingScope;
    } else {
    Log.error("0xA7005x48896 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing, applied to a basics scope.
    if (enclosingScope instanceof IMCSimpleGenericTypesScope) {
      this.enclosingScope = (IMCSimpleGenericTypesScope) enclosingScope;
    } else {
    Log.error("0xA7005x48895 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope");
    }
  }

}
