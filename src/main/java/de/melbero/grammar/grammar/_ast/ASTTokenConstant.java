/*
 * Models a grammar AST node that carries one string value and the grammar scope it belongs to.
 * Equality compares only that string, and can also compare the pre- and post-comment lists.
 * deepClone gets an empty node from the mill's builder and copies the inherited state and the
 * string into it. Every accept and setEnclosingScope overload that takes a super-language type
 * forwards to the grammar-specific path only when the argument really is a grammar traverser or
 * scope; otherwise it logs an error and changes nothing.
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

public class ASTTokenConstant extends ASTCNode implements ASTGrammarNode {
  /**
   * The node's only compared attribute; it may be null, and two nulls count as equal.
   */
  protected String string;
  /**
   * Always held as the narrower grammar scope type, so the overloads taking broader scope types
   * must cast before storing.
   */
  protected IGrammarScope enclosingScope;


  /**
   * Not public; copies are made through _construct(), which goes through GrammarMill's builder.
   */
  protected ASTTokenConstant() {
    super();
  }

  
  /**
   * Uses forceSameOrder true, but the flag changes nothing here because only the string attribute
   * is compared.
   */
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }
  
  
  /**
   * For another ASTTokenConstant the result is exactly equalAttributes; comments are ignored, and
   * any other type gives false.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTTokenConstant) {
      ASTTokenConstant comp = (ASTTokenConstant)o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  
  /**
   * Uses forceSameOrder true, which likewise has no effect for this node.
   */
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }
  
  
  /**
   * Same as equalsWithComments for another ASTTokenConstant, and false for any other type.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTTokenConstant) {
      ASTTokenConstant comp = (ASTTokenConstant)o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  
  /**
   * Null-aware string comparison: null vs null gives true, null vs "a" gives false, and "a" vs
   * null gives false because "a".equals(null) is false.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTTokenConstant) {
      ASTTokenConstant comp = (ASTTokenConstant)o;
      if ((this.string == null) && (comp.string != null)) {
        return false;
      } else 
      if ((this.string != null) && !this.string.equals(comp.string)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  
  /**
   * Two nodes are equal only if their strings match and both comment lists have the same comments
   * in the same order, so pre [c1,c2] vs [c2,c1] gives false.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTTokenConstant) {
      ASTTokenConstant comp = (ASTTokenConstant)o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Checking the sizes first guarantees two.next() below never runs past the end while one
      // still has elements.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while(one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      // The iterators are reused for the post-comment lists, which get the same size-then-pairwise
      // check.
      one = this.get_PostCommentList().iterator();
      two = comp.get_PostCommentList().iterator();
      while(one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  
  /**
   * Clones in two steps: _construct() makes an empty node, and the overload below fills it.
   */
  public ASTTokenConstant deepClone() {
    ASTTokenConstant result = _construct();
    return deepClone(result);
  }
  
  
  public ASTTokenConstant deepClone(ASTTokenConstant result) {
    // The inherited ASTCNode state is copied first. Only the string is copied at this level, and
    // the enclosing scope is not copied here.
    super.deepClone(result);
    result.setString(this.getString());
    return result;
  }

  /**
   * @return string
   */
  public String getString() {
    return this.string;
  }

  /**
   * @param string
   */
  public void setString(String string) {
    this.string = string;
  }



  /**
   * Double dispatch: the grammar traverser's handle decides how this node is visited.
   */
  public void accept(GrammarTraverser visitor) {
    visitor.handle(this);
  }
  
  /**
   * A traverser of an included language is accepted only if the same object also implements
   * GrammarTraverser; otherwise an error with its own code is logged and handle is never reached.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else Log.error("0xA7000x97591 AST node type " + "ASTTokenConstant" +
        " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser" +
        ", but got " +
        "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" +
        ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
  
  /**
   * Same check as above for simple generic types traversers, with a different error code.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else Log.error("0xA7000x16535 AST node type " + "ASTTokenConstant" +
        " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser" +
        ", but got " +
        "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser" +
        ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
  
  /**
   * Same check for basics traversers; nothing is visited unless the visitor is also a
   * GrammarTraverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else Log.error("0xA7000x55749 AST node type " + "ASTTokenConstant" +
        " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser" +
        ", but got " +
        "de.melbero.mcbasics._visitor.MCBasicsTraverser" +
        ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
  
  /**
   * Same check for literals basis traversers.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else Log.error("0xA7000x33650 AST node type " + "ASTTokenConstant" +
        " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser" +
        ", but got " +
        "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" +
        ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
  
  /**
   * Same check for collection types traversers.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else Log.error("0xA7000x22340 AST node type " + "ASTTokenConstant" +
        " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser" +
        ", but got " +
        "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser" +
        ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
  
  /**
   * Same check for basic types traversers.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else Log.error("0xA7000x97737 AST node type " + "ASTTokenConstant" +
        " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser" +
        ", but got " +
        "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" +
        ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
  
  /**
   * The most general entry point; it too visits only when the runtime object is a
   * GrammarTraverser.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else Log.error("0xA7000x57569 AST node type " + "ASTTokenConstant" +
        " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser" +
        ", but got " +
        "de.melbero.visitor.ITraverser" +
        ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }



  /**
   * Supplies the empty target node for deepClone() from the mill's token constant builder.
   */
  protected ASTTokenConstant _construct() {
    return GrammarMill.tokenConstantBuilder().uncheckedBuild();
  }

  /**
   * Returns the stored grammar scope directly; it is null until one of the setters has stored a
   * scope.
   */
  @Override
  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * Stores the scope without any check, so null is accepted here.
   */
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

    /**
     * Stores the scope only when the runtime object is a grammar scope; otherwise it logs an error
     * and keeps the previous scope. A null argument fails the instanceof test and is logged, not
     * stored.
     */
    public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
      if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
      } else {
      Log.error("0xA7005x39299 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
    }
    /**
     * Same narrowing for simple generic types scopes; a non-grammar scope leaves the field
     * unchanged.
     */
    public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
      if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
      } else {
      Log.error("0xA7005x39298 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
    }
    /**
     * Same narrowing for basics scopes, with its own error code.
     */
    public void setEnclosingScope(IMCBasicsScope enclosingScope) {
      if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
      } else {
      Log.error("0xA7005x39297 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
    }
    /**
     * Same narrowing for literals basis scopes.
     */
    public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
      if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
      } else {
      Log.error("0xA7005x39296 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
    }
    /**
     * Same narrowing for collection types scopes.
     */
    public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
      if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
      } else {
      Log.error("0xA7005x39295 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
    }
    /**
     * Same narrowing for basic types scopes; like the others, only an object that is also an
     * IGrammarScope is stored.
     */
    public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
      if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
      } else {
      Log.error("0xA7005x39294 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
    }
}
