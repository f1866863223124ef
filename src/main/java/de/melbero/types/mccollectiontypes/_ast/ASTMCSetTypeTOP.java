/*
 * Holds the single type argument of a set type node and its enclosing collection-types scope, and
 * gives the node structural equality, comment-aware equality, deep cloning and visitor dispatch.
 * The equality checks first compare the node kind through equalAttributes, then the comment lists
 * or the type argument, recursing into it. Cloning asks _construct() for an empty node from the
 * mill and copies the type argument into it. Each accept overload taking a more general traverser
 * funnels into the collection-types overload, which hands the concrete ASTMCSetType to the
 * traverser's handle.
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
 * Abstract, and the ASTMCSetType checks in equality and accept mean these methods expect to run on
 * a concrete ASTMCSetType.
 */
public abstract class ASTMCSetTypeTOP extends ASTCNode  implements ASTMCGenericType
                , ASTMCCollectionTypesNode {

  /**
   * The element type argument, null until set; the deep equality methods compare it null-safely,
   * but deepClone(ASTMCSetType) calls it directly.
   */
  protected ASTMCTypeArgument mCTypeArgument;

  protected ASTMCSetTypeTOP() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison; forceSameOrder is passed down into the type
    // argument's own deepEquals.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Anything that is not an ASTMCSetType is unequal, null included, because instanceof is false
    // for null.
    if (o instanceof ASTMCSetType) {
      ASTMCSetType comp = (ASTMCSetType) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Two null arguments count as equal, and null here against non-null there is unequal; when
      // this side is non-null, the argument's own deepEquals decides, including for a null on the
      // other side.
      if ((this.mCTypeArgument == null && comp.mCTypeArgument != null) ||
      (this.mCTypeArgument != null && !this.mCTypeArgument.deepEquals(comp.mCTypeArgument, forceSameOrder))) {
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
    // Same walk as deepEquals, but the node is compared with equalsWithComments, so its pre- and
    // post-comments must match too, and the type argument uses its comment-aware check.
    if (o instanceof ASTMCSetType) {
      ASTMCSetType comp = (ASTMCSetType) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.mCTypeArgument == null && comp.mCTypeArgument != null) ||
          (this.mCTypeArgument != null && !this.mCTypeArgument.deepEqualsWithComments(comp.mCTypeArgument, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // The node has no attributes besides its child, so any two set type nodes have equal
    // attributes; the child is compared only by the deep methods.
    return o instanceof ASTMCSetType;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMCSetType) {
      ASTMCSetType comp = (ASTMCSetType) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Compares only this node's comments, not the type argument: the lists must be equally long
      // and match pair by pair in order. Example: pre-comments [a, b] against [b, a] return false
      // at the first pair.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
      while(thisIter.hasNext()) {
        // compIter.next() cannot run out, because both lists were checked to have the same size
        // just above.
        if(!thisIter.next().equals(compIter.next())) {return false;}
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> thisIter1 = this.get_PostCommentList().iterator();
      Iterator<Comment> compIter1 = comp.get_PostCommentList().iterator();
      while(thisIter1.hasNext()) {
        if(!thisIter1.next().equals(compIter1.next())) {return false;}
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTMCSetType deepClone() {
    // Starts from the empty node made by _construct() and fills it through
    // deepClone(ASTMCSetType).
    return deepClone(_construct());
  }

  /**
   * Copies the base node data via super.deepClone, then gives the result its own deep copy of the
   * type argument; the type argument must be set, since its deepClone is called without a null
   * check.
   */
  public ASTMCSetType deepClone(ASTMCSetType result) {
    super.deepClone(result);
    result.setMCTypeArgument(getMCTypeArgument().deepClone());
    return result;
  }

  public ASTMCTypeArgument getMCTypeArgument() {
    return mCTypeArgument;
  }


  public void setMCTypeArgument(ASTMCTypeArgument mCTypeArgument) {
    this.mCTypeArgument = mCTypeArgument;
  }


  @Override
  public  void accept(MCCollectionTypesTraverser visitor)  {
    // Because the class is abstract, this guards against any subclass other than ASTMCSetType,
    // which the traverser's handle cannot take.
    if(this instanceof ASTMCSetType) {
      visitor.handle((ASTMCSetType)this);
    }else{
      throw new UnsupportedOperationException("0xA7010x52626 Only handwritten class ASTMCSetType is supported for the visitor");
    }
  }
  
  @Override
  public void accept(MCBasicTypesTraverser visitor) {
    // A visitor typed as the base-types traverser runs only if its runtime type is the
    // collection-types traverser; otherwise the error is logged and no node is visited.
    if (visitor instanceof MCCollectionTypesTraverser) {
      accept((MCCollectionTypesTraverser) visitor);
    } else {
      Log.error("0xA7000x22478 AST node type ASTMCSetType expected a visitor of type "
          + "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "
          + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be "
          + "used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same forwarding as above, for a visitor typed as the basics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCCollectionTypesTraverser) {
      accept((MCCollectionTypesTraverser) visitor);
    } else {
      Log.error("0xA7000x43344 AST node type ASTMCSetType expected a visitor of type "
          + "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be "
          + "used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  @Override
  public void accept(ITraverser visitor) {
    // Same forwarding again, for the most general traverser type.
    if (visitor instanceof MCCollectionTypesTraverser) {
      accept((MCCollectionTypesTraverser) visitor);
    } else {
      Log.error("0xA7000x84523 AST node type ASTMCSetType expected a visitor of type "
          + "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser, but got "
          + "de.melbero.visitor.ITraverser. Visitors of a super language may not be "
          + "used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
    /**
     * Supplies the empty target for deepClone(); an override decides which node class a clone
     * becomes.
     */
    protected ASTMCSetType _construct(){
        return MCCollectionTypesMill.mCSetTypeBuilder().uncheckedBuild();
    }

  /**
   * Kept only as the most specific scope type; the wider setEnclosingScope overloads below narrow
   * into it.
   */
  protected IMCCollectionTypesScope enclosingScope;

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
    // A base-types scope is accepted only when it is in fact a collection-types scope; otherwise
    // the error is logged and the previous scope stays.
    if (enclosingScope instanceof IMCCollectionTypesScope) {
      this.enclosingScope = (IMCCollectionTypesScope) enclosingScope;
    } else {
      Log.error("0xA7005x80660 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing, for a scope typed as a basics scope.
    if (enclosingScope instanceof IMCCollectionTypesScope) {
      this.enclosingScope = (IMCCollectionTypesScope) enclosingScope;
    } else {
      Log.error("0xA7005x80661 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope");
    }
  }

}
