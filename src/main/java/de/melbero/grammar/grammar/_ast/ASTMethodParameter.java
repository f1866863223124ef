/*
 * Represents a method parameter of a grammar as an AST node with a type child node, a name string
 * and the scope it belongs to. Equality is layered: equalAttributes compares the name,
 * equalsWithComments adds the pre- and post-comment lists, and the deepEquals variants also
 * compare the type child through its own deep comparison. deepClone fills a blank builder-made
 * node with a deep copy of the type and the same name. Visitors and scopes of super languages are
 * used only when they are also Grammar-level objects; otherwise an error is logged and nothing is
 * visited or stored.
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
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTMethodParameter extends ASTCNode
        implements ASTGrammarNode
    {
  
  /**
   * Child node holding the parameter's type. It is the only field reached by the deep comparisons,
   * and deepClone copies it as a new subtree rather than by reference.
   */
  protected ASTMCType type;

  /**
   * Plain attribute, compared by equalAttributes and shared by reference in clones.
   */
  protected String name;

  /**
   * Written by the setEnclosingScope overloads. No equality method here compares it, and deepClone
   * in this class does not set it.
   */
  protected IGrammarScope enclosingScope;

  // Constructors  ----------------------------------------------------------
  
  protected ASTMethodParameter  () {}

  

  
	
  /**
   * Defaults to strict ordering, and that flag is passed on to the type child's comparison.
   */
  @Override
  public boolean deepEquals(Object o)  {
    return deepEquals(o, true);
  }
      
  /**
   * Attributes are checked before the type child, so a differing name ends the comparison without
   * walking the type subtree.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
    if (o instanceof ASTMethodParameter) {
      ASTMethodParameter comp = (ASTMethodParameter)o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // If this.type is null and comp.type is set, the result is false, and if both are null the
      // check passes. When this.type is set, comp.type is handed to ASTMCType.deepEquals as it is,
      // with the same forceSameOrder value.
      if ( (this.type == null && comp.type != null) ||
           (this.type != null && !this.type.deepEquals(comp.type, forceSameOrder)) ) {
        return false;
      }
      return true;
    } else {
      return false;
    }
    
  }
	
	  public boolean deepEqualsWithComments(Object o)  {
    return deepEqualsWithComments(o, true);
  }
	
	/**
	 * Like deepEquals, but the name check goes through equalsWithComments and the type child is
	 * compared through its deepEqualsWithComments, so comments count at both levels.
	 */
	@Override
	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
    if (o instanceof ASTMethodParameter) {
      ASTMethodParameter comp = (ASTMethodParameter)o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ( (this.type == null && comp.type != null) ||
           (this.type != null && !this.type.deepEqualsWithComments(comp.type, forceSameOrder)) ) {
        return false;
      }
      return true;
    } else {
      return false;
    }
    
  }
	
	/**
	 * Compares only the name, tolerating nulls: both null counts as equal and one null does not.
	 * The type child is left to the deep methods.
	 */
	@Override
	public boolean equalAttributes(Object o) {
		if (o instanceof ASTMethodParameter) {
			ASTMethodParameter comp = (ASTMethodParameter)o;
      if ( (this.name == null && comp.name != null) ||
					(this.name != null && !this.name.equals(comp.name)) ) {
       return false;
      }
			return true;
		} else {
			return false;
		}
  }
	
 /**
  * Checks the name first, then the comment lists by size and pairwise in order; the type child is
  * not looked at here.
  */
 @Override
 public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMethodParameter) {
      ASTMethodParameter comp = (ASTMethodParameter)o;
      if (!equalAttributes(comp)) {
        return false;
      }
		  // Equal sizes guard the loops below, which only test ite1.hasNext(). Without this check,
		  // a shorter comp list would make ite2.next() fail partway through.
		  if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      for (Iterator<Comment> ite1 = this.get_PreCommentList().iterator(), ite2 = comp.get_PreCommentList().iterator(); ite1.hasNext(); ) {
        if (!ite1.next().equals(ite2.next())) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      // Post-comments are matched in the same positional way, so lists [a, b] and [b, a] make the
      // nodes unequal.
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
   * Builds a blank node with _construct and copies this node into it.
   */
  @Override
  public ASTMethodParameter deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Type must be non-null here, since getType().deepClone() is called without a check. The
   * ASTCNode state is copied first through super.deepClone. The type is then deep-copied so the
   * clone owns a separate subtree, while the name String is shared, which does not tie the two
   * nodes together because String is immutable. The enclosing scope is not assigned by this
   * method.
   */
  public ASTMethodParameter deepClone(ASTMethodParameter result) {
    super.deepClone(result);
    result.setType(this.getType().deepClone());
    result.setName(this.getName());
    return result;
  }
	

 
  // Getter 
  public ASTMCType getType(){
    return this.type;
  }

  public String getName(){
    return this.name;
  }

 
  // Setter
  
	
  public void setType(ASTMCType type){
    this.type = type;
  }

  public void setName(String name){
    this.name = name;
  }
   
  
  // visitor pattern
  

  			
	@Override
	public void accept(GrammarTraverser visitor) {
		// Double dispatch into the traverser's handle(ASTMethodParameter).
		visitor.handle(this);
	}

  

	/**
	 * Each overload below takes a super-language traverser and uses it only if it is also a
	 * GrammarTraverser, in which case it is cast and passed to accept(GrammarTraverser). Otherwise
	 * the node is not visited and an error carrying an overload-specific code is logged.
	 */
	public void accept(MCCommonLiteralsTraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x29725" + " AST node type ASTMethodParameter expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
	

	public void accept(MCSimpleGenericTypesTraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x73054" + " AST node type ASTMethodParameter expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
	

	public void accept(MCBasicsTraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x88976" + " AST node type ASTMethodParameter expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.mcbasics._visitor.MCBasicsTraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
	

	public void accept(MCLiteralsBasisTraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x91439" + " AST node type ASTMethodParameter expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
	

	public void accept(MCCollectionTypesTraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x73489" + " AST node type ASTMethodParameter expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
	

	public void accept(MCBasicTypesTraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x80692" + " AST node type ASTMethodParameter expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
	

	/**
	 * Entry point for traversers typed as the generic ITraverser, routed by the same instanceof
	 * test.
	 */
	@Override
	public void accept(ITraverser visitor) {
	    if (visitor instanceof GrammarTraverser) {
	    accept((GrammarTraverser) visitor);
	    } else {
		    Log.error("0xA7000" + "x29374" + " AST node type ASTMethodParameter expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
		            " but got de.melbero.visitor.ITraverser." +
		            " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
		            " Use a visitor of the sub language.");
	    }
	}
  
  

  /**
   * Supplies the empty target object for deepClone() through
   * GrammarMill.methodParameterBuilder().uncheckedBuild().
   */
  protected ASTMethodParameter _construct() {
    return GrammarMill.methodParameterBuilder().uncheckedBuild();
  }
   

public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }

 /**
  * The only scope setter that can store null, since it assigns without any type test.
  */
 public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  
        /**
         * Each overload below accepts a super-language scope and keeps it only if it also
         * implements IGrammarScope. Otherwise, including for a null argument, which fails
         * instanceof, an error with its own code is logged and the earlier scope is left
         * unchanged.
         */
        public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
        if(enclosingScope instanceof  IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
      } else {
                    	  Log.error("0xA7005" + "x83469" + " The EnclosingScope form type " +
                    "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope" +
                    " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope." +
                    " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                 }

    }
       
        public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
        if(enclosingScope instanceof  IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
      } else {
                    	  Log.error("0xA7005" + "x83468" + " The EnclosingScope form type " +
                    "de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope" +
                    " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope." +
                    " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                 }

    }
       
        public void setEnclosingScope(IMCBasicsScope enclosingScope) {
        if(enclosingScope instanceof  IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
      } else {
                    	  Log.error("0xA7005" + "x83467" + " The EnclosingScope form type " +
                    "de.melbero.mcbasics._symboltable.IMCBasicsScope" +
                    " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope." +
                    " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                 }

    }
       
        public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
        if(enclosingScope instanceof  IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
      } else {
                    	  Log.error("0xA7005" + "x83466" + " The EnclosingScope form type " +
                    "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope" +
                    " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope." +
                    " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                 }

    }
       
        public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
        if(enclosingScope instanceof  IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
      } else {
                    	  Log.error("0xA7005" + "x83444" + " The EnclosingScope form type " +
                    "de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope" +
                    " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope." +
                    " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                 }

    }
       
        public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
        if(enclosingScope instanceof  IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
      } else {
                    	  Log.error("0xA7005" + "x83443" + " The EnclosingScope form type " +
                    "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope" +
                    " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope." +
                    " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                 }

    }
  }
