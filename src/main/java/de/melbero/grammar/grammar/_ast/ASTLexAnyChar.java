/*
 * A leaf syntax-tree node with no attributes of its own, so two nodes differ only in their type
 * and their attached pre and post comments. Equality checks either test the type alone or add an
 * ordered, element-by-element comparison of both comment lists. Cloning gets a fresh instance from
 * the GrammarMill builder and then copies the base-node state into it. Every accept overload,
 * whatever traverser type it is declared for, either forwards to GrammarTraverser.handle or logs
 * an error. Every setEnclosingScope overload stores into the single IGrammarScope field, but only
 * when the argument is actually an IGrammarScope.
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

public class ASTLexAnyChar extends ASTCNode implements ASTLexComponent, ASTGrammarNode {
  /**
   * The one scope slot written by every setEnclosingScope overload and read by getEnclosingScope;
   * it stays null until a setter succeeds.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Constructor for de.melbero.grammar.grammar._ast.ASTLexAnyChar
   */
  protected ASTLexAnyChar() {
  }
  
  /**
   * Delegates with forceSameOrder set to true, though the flag makes no difference here because
   * the node has no children to order.
   */
  @Override
   public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }
  
  @Override
   public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any object that is an ASTLexAnyChar, including a subclass instance, counts as deeply equal.
    // Null fails the instanceof test and gives false.
    if ( o instanceof ASTLexAnyChar) {
      return true;
    }
    else {
      return false;
    }
  }
  
  @Override
   public boolean deepEqualsWithComments(Object o) {
    // Delegates with forceSameOrder set to true, matching deepEquals(Object).
    return deepEqualsWithComments(o, true);
  }
  
  @Override
   public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // With no child nodes, the deep comparison reduces to the shallow comment-aware one in
    // equalsWithComments.
    if ( o instanceof ASTLexAnyChar) {
      return equalsWithComments(o);
    }
    else {
      return false;
    }
  }

  @Override
  public boolean equalAttributes(Object o) {
    // The class declares no attribute fields, so any ASTLexAnyChar matches.
    if ( o instanceof ASTLexAnyChar) {
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if ( o instanceof ASTLexAnyChar) {
      ASTLexAnyChar comp = (ASTLexAnyChar) o;
      // Always passes after the instanceof check above, since equalAttributes only tests the type;
      // it keeps the same shape as classes that do have attributes.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // The sizes are compared first, so two.next() cannot run past the end of the other list
      // while one still has elements.
      if (this.get_PreCommentList().size() == comp.get_PreCommentList().size()) {
        Iterator<Comment> one = this.get_PreCommentList().iterator();
        Iterator<Comment> two = comp.get_PreCommentList().iterator();
        while(one.hasNext()) {
          // Comments are matched by position with Comment.equals, so order matters. For example,
          // pre-comments [a, b] against [b, a] return false at the first pair even though both
          // lists hold the same items.
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      } else {
        return false;
      }
      // Post-comments go through the same size check and positional comparison as the
      // pre-comments; both lists must match for a true result.
      if (this.get_PostCommentList().size() == comp.get_PostCommentList().size()) {
        Iterator<Comment> one = this.get_PostCommentList().iterator();
        Iterator<Comment> two = comp.get_PostCommentList().iterator();
        while(one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      } else {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public ASTLexAnyChar deepClone() {
    // Builds the target through _construct, so the clone comes from the mill builder rather than
    // the protected constructor, then fills it via deepClone(result).
    ASTLexAnyChar res = deepClone(_construct());
    return res;
  }
  
  public ASTLexAnyChar deepClone(ASTLexAnyChar result) {
    // Only base-class state is copied because this class has no fields to add; the same result
    // object is filled and returned.
    super.deepClone(result);
    return result;
  }
  
  @Override
  public void accept(GrammarTraverser visitor) {
    // The one place where a visit actually happens; every other accept overload ends up here or
    // logs an error.
    visitor.handle(this);
  }
  
  public void accept(MCCommonLiteralsTraverser visitor) {
    // A traverser declared as a super-language type is accepted only if its runtime object also
    // implements GrammarTraverser. In that case the cast routes the call to the overload above.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      // For any other traverser, nothing is visited and an error is logged that names the expected
      // and the declared traverser types.
      Log.error("0xA7000x67961 AST node type ASTLexAnyChar expected a visitor of type " + 
              "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
              "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ". Visitors of a super language may "+
              "not be used on ASTs containing nodes of the sub language. "+
              "Use a visitor of the sub language."); 
    }
  }
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    // Same runtime check as the other super-language overloads, applied to a traverser declared as
    // MCSimpleGenericTypesTraverser.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x70785 AST node type ASTLexAnyChar expected a visitor of type " + 
              "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
              "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser" + ". Visitors of a super language may "+
              "not be used on ASTs containing nodes of the sub language. "+
              "Use a visitor of the sub language."); 
    }
  }
  public void accept(MCBasicsTraverser visitor) {
    // Same runtime check, applied to a traverser declared as MCBasicsTraverser.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x77459 AST node type ASTLexAnyChar expected a visitor of type " + 
              "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
              "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". Visitors of a super language may "+
              "not be used on ASTs containing nodes of the sub language. "+
              "Use a visitor of the sub language."); 
    }
  }
  public void accept(MCLiteralsBasisTraverser visitor) {
    // Same runtime check, applied to a traverser declared as MCLiteralsBasisTraverser.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x74558 AST node type ASTLexAnyChar expected a visitor of type " + 
              "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
              "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". Visitors of a super language may "+
              "not be used on ASTs containing nodes of the sub language. "+
              "Use a visitor of the sub language."); 
    }
  }
  public void accept(MCCollectionTypesTraverser visitor) {
    // Same runtime check, applied to a traverser declared as MCCollectionTypesTraverser.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x91156 AST node type ASTLexAnyChar expected a visitor of type " + 
              "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
              "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser" + ". Visitors of a super language may "+
              "not be used on ASTs containing nodes of the sub language. "+
              "Use a visitor of the sub language."); 
    }
  }
  public void accept(MCBasicTypesTraverser visitor) {
    // Same runtime check, applied to a traverser declared as MCBasicTypesTraverser.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x85039 AST node type ASTLexAnyChar expected a visitor of type " + 
              "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
              "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + ". Visitors of a super language may "+
              "not be used on ASTs containing nodes of the sub language. "+
              "Use a visitor of the sub language."); 
    }
  }
  @Override
  public void accept(ITraverser visitor) {
    // The most general entry point: a traverser known only as ITraverser still reaches handle if
    // it is a GrammarTraverser at runtime.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x28817 AST node type ASTLexAnyChar expected a visitor of type " + 
              "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
              "de.melbero.visitor.ITraverser" + ". Visitors of a super language may "+
              "not be used on ASTs containing nodes of the sub language. "+
              "Use a visitor of the sub language."); 
    }
  }
  
  protected ASTLexAnyChar _construct() {
    // uncheckedBuild suggests the builder's own checks are skipped, which is harmless here since
    // the node has no mandatory content.
    return GrammarMill.lexAnyCharBuilder().uncheckedBuild();
  }
  
  @Override
  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }
  
  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    // This is the only setter that stores any argument unchecked, including null, which clears the
    // scope.
    this.enclosingScope = enclosingScope;
  }
  

    @Override
    public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope){
      // The scope is narrowed to IGrammarScope by a runtime instanceof check. A null argument
      // fails that check, so it is logged as an error instead of clearing the field.
      if(enclosingScope instanceof IGrammarScope ) { 
        this.enclosingScope = (IGrammarScope)enclosingScope;
      }
      else{ 
        // On failure the previously stored scope is left unchanged and the problem is only
        // reported through Log.error.
        Log.error("0xA7005x12496 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to" 
                  +" the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type"
                  +" de.melbero.grammar.grammar._symboltable.IGrammarScope");
      }
    }
  

    @Override
    public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope){
      // Same narrowing rule for a scope declared as IMCSimpleGenericTypesScope.
      if(enclosingScope instanceof IGrammarScope ) { 
        this.enclosingScope = (IGrammarScope)enclosingScope;
      }
      else{ 
        Log.error("0xA7005x12474 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to" 
                  +" the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type"
                  +" de.melbero.grammar.grammar._symboltable.IGrammarScope");
      }
    }
  

    @Override
    public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope){
      // Same narrowing rule for a scope declared as IMCBasicsScope.
      if(enclosingScope instanceof IGrammarScope ) { 
        this.enclosingScope = (IGrammarScope)enclosingScope;
      }
      else{ 
        Log.error("0xA7005x12473 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to" 
                  +" the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type"
                  +" de.melbero.grammar.grammar._symboltable.IGrammarScope");
      }
    }
  

    @Override
    public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope){
      // Same narrowing rule for a scope declared as IMCLiteralsBasisScope.
      if(enclosingScope instanceof IGrammarScope ) { 
        this.enclosingScope = (IGrammarScope)enclosingScope;
      }
      else{ 
        Log.error("0xA7005x12472 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to" 
                  +" the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type"
                  +" de.melbero.grammar.grammar._symboltable.IGrammarScope");
      }
    }
  

    @Override
    public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope){
      // Same narrowing rule for a scope declared as IMCCollectionTypesScope.
      if(enclosingScope instanceof IGrammarScope ) { 
        this.enclosingScope = (IGrammarScope)enclosingScope;
      }
      else{ 
        Log.error("0xA7005x12471 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to" 
                  +" the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type"
                  +" de.melbero.grammar.grammar._symboltable.IGrammarScope");
      }
    }
  

    @Override
    public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope){
      // Same narrowing rule for a scope declared as IMCBasicTypesScope; a mismatch leaves the
      // field as it was.
      if(enclosingScope instanceof IGrammarScope ) { 
        this.enclosingScope = (IGrammarScope)enclosingScope;
      }
      else{ 
        Log.error("0xA7005x12470 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to" 
                  +" the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type"
                  +" de.melbero.grammar.grammar._symboltable.IGrammarScope");
      }
    }
  

}
