/*
 * Models a lexical string element of a grammar as an AST node that holds one String value plus the
 * scope it sits in. Equality comes in layers: equalAttributes compares the string,
 * equalsWithComments adds the pre- and post-comment lists, and the deepEquals variants build on
 * these without walking any children, since the node has none. deepClone starts from an empty node
 * made by the builder and copies the string onto it. The accept and setEnclosingScope overloads
 * take the visitor and scope types of the super languages named in the log messages, but they act
 * only when the argument is also the Grammar-level type and otherwise just log an error.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTLexString extends ASTCNode
        implements ASTLexComponent, ASTGrammarNode
    {
  
  // LexString stores a string token "..." 
  protected String string;

  /**
   * Written by the setEnclosingScope overloads and read back by getEnclosingScope. None of the
   * equality methods compare it, and deepClone in this class does not assign it.
   */
  protected IGrammarScope enclosingScope;

  // Constructors  ----------------------------------------------------------
  
  protected ASTLexString  () {}

  

  
	
  /**
   * Defaults to strict ordering, although for this node the flag has no effect because
   * deepEquals(Object, boolean) never reads it.
   */
  @Override
  public boolean deepEquals(Object o)  {
    return deepEquals(o, true);
  }
      
  /**
   * With no child nodes to walk, a deep comparison reduces to equalAttributes. Two nodes with the
   * same string are therefore deep-equal even when their comments differ.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
    if (o instanceof ASTLexString) {
      ASTLexString comp = (ASTLexString)o;
      if (!equalAttributes(comp)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
    
  }
	
	  /**
	   * Same as deepEqualsWithComments(o, true).
	   */
	  public boolean deepEqualsWithComments(Object o)  {
    return deepEqualsWithComments(o, true);
  }
	
	/**
	 * Delegates wholly to equalsWithComments. The order flag is unused here as well, since there
	 * are no children whose order could differ.
	 */
	@Override
	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
    if (o instanceof ASTLexString) {
      ASTLexString comp = (ASTLexString)o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
    
  }
	
	/**
	 * The string comparison tolerates nulls: both null counts as equal, null against "x" is
	 * unequal, and "x" against null is unequal because String.equals(null) is false. A
	 * non-ASTLexString argument, including null, gives false through the instanceof check.
	 */
	@Override
	public boolean equalAttributes(Object o) {
		if (o instanceof ASTLexString) {
			ASTLexString comp = (ASTLexString)o;
      if ( (this.string == null && comp.string != null) ||
					(this.string != null && !this.string.equals(comp.string)) ) {
       return false;
      }
			return true;
		} else {
			return false;
		}
  }
	
 /**
  * Compares the string first, then walks both comment lists element by element in order.
  */
 @Override
 public boolean equalsWithComments(Object o) {
    if (o instanceof ASTLexString) {
      ASTLexString comp = (ASTLexString)o;
      if (!equalAttributes(comp)) {
        return false;
      }
		  // The size check must come first, because the loops below only test ite1.hasNext(), and
		  // equal sizes are what keep ite2.next() from running past the end. For example, pre
		  // lists [c1] and [c1, c2] fail here on sizes 1 and 2 before any element is read.
		  if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      for (Iterator<Comment> ite1 = this.get_PreCommentList().iterator(), ite2 = comp.get_PreCommentList().iterator(); ite1.hasNext(); ) {
        // Comments are matched by Comment.equals at the same position, so the same comments in a
        // different order make the nodes unequal.
        if (!ite1.next().equals(ite2.next())) {
          return false;
        }
      }
      // Post-comments get the same size check followed by a pairwise check as the pre-comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      for (Iterator<Comment> ite1 = this.get_PostCommentList().iterator(), ite2 = comp.get_PostCommentList().iterator(); ite1.hasNext(); ) {
        if (!ite1.next().equals(ite2.next())) {
          return false;
        }
      }
      return true;
    } else {
      return false;
    }
  }

	
  /**
   * Creates a blank node through _construct and fills it through deepClone(ASTLexString).
   */
  @Override
  public ASTLexString deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Fills the given node and returns that same object. super.deepClone(result) runs first so the
   * ASTCNode part is copied before the string is set. The enclosing scope field is not assigned by
   * this method.
   */
  public ASTLexString deepClone(ASTLexString result) {
    super.deepClone(result);
    // The String reference is shared with the original. Because String is immutable and setString
    // replaces the reference, a later setString on either node does not affect the other.
    result.setString(this.getString());
    return result;
  }
	

 
  // Getter 
  public String getString(){
    return this.string;
  }

 
  // Setter
  
	
  public void setString(String string){
    this.string = string;
  }
   
  
  // visitor pattern
  

  			
	@Override
	public void accept(GrammarTraverser visitor) {
		// Double dispatch: the traverser's handle(ASTLexString) decides how this node is visited.
		visitor.handle(this);
	}

  

	/**
	 * Each overload below takes a traverser type of a super language. A traverser that is also a
	 * GrammarTraverser is cast and sent through accept(GrammarTraverser). Any other traverser is
	 * not run on this node; only an error is logged, with a distinct error code for each overload.
	 */
	public void accept(MCCommonLiteralsTraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x30632" + " AST node type ASTLexString expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
	

	public void accept(MCSimpleGenericTypesTraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x39874" + " AST node type ASTLexString expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
	

	public void accept(MCBasicsTraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x18256" + " AST node type ASTLexString expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.mcbasics._visitor.MCBasicsTraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
	

	public void accept(MCLiteralsBasisTraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x37727" + " AST node type ASTLexString expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
	

	public void accept(MCCollectionTypesTraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x32049" + " AST node type ASTLexString expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
	

	public void accept(MCBasicTypesTraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x85961" + " AST node type ASTLexString expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
	

	/**
	 * Reached when the traverser's static type is the generic ITraverser. The same instanceof
	 * check routes a GrammarTraverser back to its handle method.
	 */
	@Override
	public void accept(ITraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x31609" + " AST node type ASTLexString expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.visitor.ITraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
  
  

  /**
   * Supplies, through GrammarMill.lexStringBuilder().uncheckedBuild(), the blank node that
   * deepClone() then fills.
   */
  protected ASTLexString _construct() {
    return GrammarMill.lexStringBuilder().uncheckedBuild();
  }
   

@Override
  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
   }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  
      /**
       * Each overload below accepts a super-language scope and stores it only if the object also
       * implements IGrammarScope. Otherwise an error with its own code is logged and the previous
       * scope stays in place. A null argument fails the instanceof test, so the field can be
       * cleared only through setEnclosingScope(IGrammarScope).
       */
      @Override
    public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
        if(enclosingScope instanceof  IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
      } else {
                    	  Log.error("0xA7005" + "x34264" + " The EnclosingScope form type " +
                    "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope" +
                    " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope." +
                    " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                 }

    }
       
    @Override
    public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
        if(enclosingScope instanceof  IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
      } else {
                    	  Log.error("0xA7005" + "x34263" + " The EnclosingScope form type " +
                    "de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope" +
                    " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope." +
                    " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                 }

    }
       
    @Override
    public void setEnclosingScope(IMCBasicsScope enclosingScope) {
        if(enclosingScope instanceof  IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
      } else {
                    	  Log.error("0xA7005" + "x34262" + " The EnclosingScope form type " +
                    "de.melbero.mcbasics._symboltable.IMCBasicsScope" +
                    " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope." +
                    " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                 }

    }
       
    @Override
    public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
        if(enclosingScope instanceof  IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
      } else {
                    	  Log.error("0xA7005" + "x34261" + " The EnclosingScope form type " +
                    "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope" +
                    " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope." +
                    " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                 }

    }
       
    @Override
    public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
        if(enclosingScope instanceof  IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
      } else {
                    	  Log.error("0xA7005" + "x34260" + " The EnclosingScope form type " +
                    "de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope" +
                    " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope." +
                    " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                 }

    }
       
    @Override
    public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
        if(enclosingScope instanceof  IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
      } else {
                    	  Log.error("0xA7005" + "x34259" + " The EnclosingScope form type " +
                    "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope" +
                    " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope." +
                    " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                 }

    }
  }
