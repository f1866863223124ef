/*
 * Holds the state and behaviour shared by wildcard type argument nodes: an optional upper and
 * lower bound, structural comparison, deep cloning, visitor dispatch and the enclosing scope.
 * Comparison works from the outside in. equalAttributes checks only the node type,
 * equalsWithComments adds the comment lists, and the deepEquals variants then recurse into each
 * present bound. deepClone obtains a blank node through the language mill's builder and fills it
 * with clones of the bounds. Every accept and setEnclosingScope overload that takes a more general
 * traverser or scope narrows it to the full generic types variant, and logs an error when that
 * cast is not possible.
 */
package de.melbero.types.mcfullgenerictypes._ast;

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
import de.melbero.types.mcfullgenerictypes.MCFullGenericTypesMill;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope;
import de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

/**
 * Abstract, so instances are concrete ASTMCWildcardTypeArgument objects. Several methods below
 * test objects against that class or cast this to it.
 */
public abstract class ASTMCWildcardTypeArgumentTOP extends ASTCNode  implements ASTMCTypeArgument,ASTMCFullGenericTypesNode {

  protected  ASTMCWildcardTypeArgumentTOP (){
  }

	/**
	 * An absent bound is represented by Optional.empty. The setters turn a null argument into
	 * empty as well.
	 */
	protected Optional<ASTMCType> upperBound = Optional.empty();

	protected Optional<ASTMCType> lowerBound = Optional.empty();

	
 /** 
  * @see de.melbero.ast.ASTNode#deepEquals(Object)
  */
  @Override
  public  boolean deepEquals(Object o)  {
	  // forceSameOrder defaults to true. Here it is only forwarded to the bounds' own deepEquals.
	  return deepEquals(o,true);
  }

  
 /** 
  * @see de.melbero.ast.ASTNode#deepEquals(Object,boolean)
  */
  @Override
  public  boolean deepEquals(Object o, boolean forceSameOrder)  {
		// Any object that is not an ASTMCWildcardTypeArgument, null included, yields false.
		if (o instanceof ASTMCWildcardTypeArgument) {
		ASTMCWildcardTypeArgument comp = (ASTMCWildcardTypeArgument) o;
		if (!this.equalAttributes(comp)) {
		  return false;
		}
		// Presence is compared before get is called. A node with only an upper bound therefore
		// never equals one with both, and get is never reached on an empty Optional.
		if (this.upperBound.isPresent() != comp.upperBound.isPresent()) {
		  return false;
		}
		// Bounds are compared recursively. Two wildcards whose upper bounds are separate but
		// identical type trees are deep-equal even though the bound objects differ.
		if (this.upperBound.isPresent() && !this.upperBound.get().deepEquals(comp.upperBound.get(),forceSameOrder)) {
		  return false;
		}
		if (this.lowerBound.isPresent() != comp.lowerBound.isPresent()) {
		  return false;
		}
		if (this.lowerBound.isPresent() && !this.lowerBound.get().deepEquals(comp.lowerBound.get(),forceSameOrder)) {
		  return false;
		}
		return true;
    }
    return false;
  }
  
 /** 
  * @see de.melbero.ast.ASTNode#deepEqualsWithComments(Object)
  */
  @Override
  public  boolean deepEqualsWithComments(Object o)  {
	  // Follows the same traversal as deepEquals, but every level also compares comments,
	  // including the comments inside the bounds.
	  return deepEqualsWithComments(o,true);
  }
  
 /** 
  * @see de.melbero.ast.ASTNode#deepEqualsWithComments(Object,boolean)
  */
  @Override
  public  boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
		if (o instanceof ASTMCWildcardTypeArgument) {
		ASTMCWildcardTypeArgument comp = (ASTMCWildcardTypeArgument) o;
		// equalsWithComments already rejects other types and mismatched comment lists on this
		// node, so the bound checks below run only when this node's own comments match.
		if (!this.equalsWithComments(comp)) {
		  return false;
		}
		if (this.upperBound.isPresent() != comp.upperBound.isPresent()) {
		  return false;
		}
		if (this.upperBound.isPresent() && !this.upperBound.get().deepEqualsWithComments(comp.upperBound.get(),forceSameOrder)) {
		  return false;
		}
		if (this.lowerBound.isPresent() != comp.lowerBound.isPresent()) {
		  return false;
		}
		if (this.lowerBound.isPresent() && !this.lowerBound.get().deepEqualsWithComments(comp.lowerBound.get(),forceSameOrder)) {
		  return false;
		}
		return true;
    }
    return false;
   }
  
 /** 
  * @see de.melbero.ast.ASTNode#equalAttributes(Object)
  */
  @Override
  public  boolean equalAttributes(Object o)  {
		// Only the type is checked, so two wildcard nodes with different bounds are still
		// attribute-equal. The bounds are compared only by the deep methods.
		if (o instanceof ASTMCWildcardTypeArgument) {
		return true;
    }
    return false;
  }
  
 /** 
  * @see de.melbero.ast.ASTNode#equalsWithComments(Object)
  */
  @Override
  public  boolean equalsWithComments(Object o)  {
		if (o instanceof ASTMCWildcardTypeArgument) {
		ASTMCWildcardTypeArgument comp = (ASTMCWildcardTypeArgument) o;
		if (!this.equalAttributes(comp)) {
    	  return false;
        }
		// Sizes are compared first so that the paired iteration below cannot run past the end of
		// comp's list. For example, lists of 2 and 3 comments fail at this check.
		if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
    	  return false;
    	}
        Iterator<Comment> iter_i  = this.get_PreCommentList().iterator();
        Iterator<Comment> iter_i2 = comp.get_PreCommentList().iterator();
        while(iter_i.hasNext()) {
          // Comments are compared pairwise in order with Comment.equals, so the same comments in a
          // different order count as unequal.
          if(!iter_i.next().equals(iter_i2.next())) {
            return false;
          }
        }
		if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
    	  return false;
    	}
        Iterator<Comment> iter_i3  = this.get_PostCommentList().iterator();
        Iterator<Comment> iter_i4= comp.get_PostCommentList().iterator();
        while(iter_i3.hasNext()) {
          if(!iter_i3.next().equals(iter_i4.next())) {
            return false;
          }
        }
    	return true;
    }
    return false;
  }
  
 /** 
  * @see de.melbero.ast.ASTNode#deepClone()
  * @return the result of the deep clone method in the ASTNode class, which
  *         overwrites only the return type
  *         In the biggest possible subclass B of a component A, all methods for
  *         internal components are overwritten in order to
  *         return B instead of A (Covariant return type).
  */
  @Override
  public ASTMCWildcardTypeArgument deepClone() {
    // _construct supplies a blank node of the same kind, which deepClone(result) then fills.
    return deepClone(_construct());
  }

 /**
  * @see de.melbero.ast.ASTNode#deepClone(ASTNode)
  */
  public ASTMCWildcardTypeArgument deepClone(ASTMCWildcardTypeArgument result) {
    // The base class copies its own state first. The bounds follow, each cloned through its own
    // deepClone rather than shared by reference.
    super.deepClone(result);

    if (isPresentUpperBound()) {
      result.setUpperBound(getUpperBound().deepClone());
    } else {
      // Setting absent explicitly stops a passed-in result that already had a bound from keeping
      // it.
      result.setUpperBoundAbsent();
    }

    if (isPresentLowerBound()) {
      result.setLowerBound(getLowerBound().deepClone());
    } else {
      result.setLowerBoundAbsent();
    }


    return result;
  }


  //Getter and isPresent	for Uppercase Attributes

  /**
   * Get attribute UpperBound.
   *
   * @return property value.
   */
  public ASTMCType getUpperBound() {
    // Logs an error and throws IllegalStateException when no upper bound is set, so check
    // isPresentUpperBound first.
    if (isPresentUpperBound())
      return this.upperBound.get();
    Log.error("0xA7003x48907 get for UpperBound can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  /**
   * Check if attribute UpperBound is present.
   *
   * @return property presence.
   */
  public boolean isPresentUpperBound() {
    return this.upperBound.isPresent();
  }

  /**
   * Get attribute LowerBound.
   *
   * @return property value.
   */
  public ASTMCType getLowerBound() {
    // Behaves the same way for the lower bound, which is guarded by isPresentLowerBound.
    if (isPresentLowerBound())
      return this.lowerBound.get();
    Log.error("0xA7003x02859 get for LowerBound can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  /**
   * Check if attribute LowerBound is present.
   *
   * @return property presence.
   */
  public boolean isPresentLowerBound() {
    return this.lowerBound.isPresent();
  }

  //Setter

  /**
   * Setter for attribute UpperBound.
   *
   * @param upperBound property value.
   */
  public void setUpperBound(ASTMCType upperBound) {
    // A null argument leaves the bound absent instead of storing null.
    this.upperBound = Optional.ofNullable(upperBound);
  }

  public void setUpperBoundAbsent() {
    this.upperBound = Optional.empty();
  }

  /**
   * Setter for attribute LowerBound.
   *
   * @param lowerBound property value.
   */
  public void setLowerBound(ASTMCType lowerBound) {
    this.lowerBound = Optional.ofNullable(lowerBound);
  }

  public void setLowerBoundAbsent() {
    this.lowerBound = Optional.empty();
  }

/**
 * Push Methods
 */
  @Override
  public void accept(MCFullGenericTypesTraverser visitor) {
    // Only the concrete class can be passed to handle. Any other subclass of this type gets an
    // UnsupportedOperationException instead.
    if (this instanceof ASTMCWildcardTypeArgument) {
      visitor.handle((ASTMCWildcardTypeArgument)this);
    }
    else
    {
      throw new java.lang.UnsupportedOperationException("0xA7010x20710 Only handwritten class ASTMCWildcardTypeArgument is supported for the visitor");
    }
  }
    /**
     * The overloads for more general traversers forward to the full generic types accept only when
     * the object really is such a traverser. Otherwise they log an error instead of calling
     * handle.
     */
    public void accept(MCSimpleGenericTypesTraverser visitor) {
        if (visitor instanceof MCFullGenericTypesTraverser) {
            this.accept((MCFullGenericTypesTraverser) visitor);
        }else {
          Log.error("0xA7000x06081 AST node type ASTMCWildcardTypeArgument expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super "
              + "language may not be used on ASTs containing nodes of the sub language. Use a visitor"
              + " of the sub language.");
        }
    }
    @Override
    public void accept(MCCollectionTypesTraverser visitor) {
      if (visitor instanceof MCFullGenericTypesTraverser) {
          this.accept((MCFullGenericTypesTraverser) visitor);
        }

      else {
          Log.error("0xA7000x53002 AST node type ASTMCWildcardTypeArgument expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super "
              + "language may not be used on ASTs containing nodes of the sub language. Use a visitor"
              + " of the sub language.");
        }
    }
    public void accept(MCBasicTypesTraverser visitor) {
        if (visitor instanceof MCFullGenericTypesTraverser) {
            this.accept((MCFullGenericTypesTraverser) visitor);
        }

        else {
          Log.error("0xA7000x62671 AST node type ASTMCWildcardTypeArgument expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super "
              + "language may not be used on ASTs containing nodes of the sub language. Use a visitor"
              + " of the sub language.");
        }
    }
    public void accept(MCBasicsTraverser visitor) {
         if (visitor instanceof MCFullGenericTypesTraverser) {
            this.accept((MCFullGenericTypesTraverser) visitor);
        }else {
			Log.error("0xA7000x49585 AST node type ASTMCWildcardTypeArgument expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language"
              + " may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }
    @Override
    public void accept(ITraverser visitor) {
      if (visitor instanceof MCFullGenericTypesTraverser) {
            this.accept((MCFullGenericTypesTraverser) visitor);
        }
         else {
          Log.error("0xA7000x19156 AST node type ASTMCWildcardTypeArgument expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language"
              + " may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }

  /**
   * Uses uncheckedBuild, so the blank node for deepClone skips isValid and starts with both bounds
   * absent.
   */
  protected ASTMCWildcardTypeArgument _construct() {
    return MCFullGenericTypesMill.mCWildcardTypeArgumentBuilder().uncheckedBuild();
  }

				  	// EnclosingScope
	protected IMCFullGenericTypesScope enclosingScope;

	/**
	 * Returns the field as stored, which is null until a setter assigns it.
	 */
	@Override
	public IMCFullGenericTypesScope getEnclosingScope() {
		return this.enclosingScope;
	}

	/**
	 * Assigns directly. Unlike the overloads below, it accepts null and can clear the scope.
	 */
	public void setEnclosingScope(IMCFullGenericTypesScope enclosingScope) {
		this.enclosingScope = enclosingScope;
	}
                  	public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope)   {
                  // A scope of a more general language is stored only if it really is a full
                  // generic types scope. Otherwise, and also for null, an error is logged and the
                  // field is not assigned.
                  if (enclosingScope instanceof IMCFullGenericTypesScope){
                    this.enclosingScope = (IMCFullGenericTypesScope)enclosingScope;
                  }else{
                    Log.error("0xA7005x31695 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope");
                  }
                }
              	@Override
              	public void setEnclosingScope(IMCCollectionTypesScope enclosingScope)   {
                  if (enclosingScope instanceof IMCFullGenericTypesScope){
                    this.enclosingScope = (IMCFullGenericTypesScope)enclosingScope;
                  }else{
                    Log.error("0xA7005x31696 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope");
                  }
                }
              	@Override
              	public void setEnclosingScope(IMCBasicTypesScope enclosingScope)   {
                  if (enclosingScope instanceof IMCFullGenericTypesScope){
                    this.enclosingScope = (IMCFullGenericTypesScope)enclosingScope;
                  }else{
                    Log.error("0xA7005x31697 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope");
                  }
                }
              	/**
              	 * The field has the narrow scope type, so none of these overloads can store a
              	 * scope from another language.
              	 */
              	@Override
              	public void setEnclosingScope(IMCBasicsScope enclosingScope)   {
                  if (enclosingScope instanceof IMCFullGenericTypesScope){
                    this.enclosingScope = (IMCFullGenericTypesScope)enclosingScope;
                  }else{
                    Log.error("0xA7005x15111 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope");
                  }
                }
              }
