/*
 * An AST node for one character in a lexical rule, holding the character text, a negation flag and
 * the grammar scope that encloses it. Equality is built in layers: equalAttributes compares the
 * text and the flag, equalsWithComments adds an ordered check of the pre- and post-comment lists,
 * and the deep variants delegate to those, with no child nodes compared. deepClone gets an empty
 * instance from GrammarMill's builder, then copies inherited state and both attributes into it.
 * The visitor and scope overloads accept types from several base languages but only act when the
 * argument is really the grammar-specific type, and log an error otherwise.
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

public class ASTLexChar extends ASTCNode implements ASTLexComponent, ASTGrammarNode {

  /**
   * Character text of the node; it may be null, and equalAttributes treats two null values as
   * equal.
   */
  protected String r__char;

  /**
   * Negation flag, compared with != in equalAttributes and copied over by deepClone.
   */
  protected boolean negate;

  /**
   * Always stored as IGrammarScope, so every setEnclosingScope overload must narrow its argument
   * into this type. None of the equality methods compare it, and the deepClone overload below does
   * not set it.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Protected, so callers get new instances through GrammarMill's builder, as _construct does.
   */
  protected ASTLexChar() {
    super();
  }



  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTLexChar) {
      ASTLexChar comp = (ASTLexChar) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
    } else {
      return false;
    }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTLexChar) {
      ASTLexChar comp = (ASTLexChar) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
    } else {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTLexChar) {
      ASTLexChar comp = (ASTLexChar) o;
      // Null-safe string check. For null versus null it passes. For null versus "a" both branches
      // fail and it returns false. For "a" versus null, String.equals returns false.
      if (!(((this.r__char == null) && (comp.r__char == null)) ||
                  ((this.r__char != null) && this.r__char.equals(comp.r__char)))) {
        return false;
      }
      if (this.negate != comp.negate) {
        return false;
      }
    } else {
      return false;
    }
    return true;
  }

  @Override
  public  boolean equalsWithComments(Object o) {
    if (o instanceof ASTLexChar) {
      ASTLexChar comp = (ASTLexChar) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      { Iterator<Comment> one = this.get_PreCommentList().iterator();
          Iterator<Comment> two = comp.get_PreCommentList().iterator();
          while (one.hasNext()&&two.hasNext()) {
          if(!one.next().equals(two.next())) {
            return false;
          }
        }
        if (one.hasNext()||two.hasNext()) {
          return false;
        } }{ Iterator<Comment> one = this.get_PostCommentList().iterator();
          Iterator<Comment> two = comp.get_PostCommentList().iterator();
          while (one.hasNext()&&two.hasNext()) {
          if(!one.next().equals(two.next())) {
            return false;
          }
        }
        if (one.hasNext()||two.hasNext()) {
          return false;
        } }    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public ASTLexChar deepClone() {
    // Fills a fresh instance from _construct, so the clone is built the same way the builder
    // builds nodes.
    return deepClone(_construct());
  }

  /**
   * super.deepClone runs first so that base-node state is copied before the two attributes. The
   * method fills and returns the same instance it was given, which lets a caller pass in a
   * prepared object.
   */
  public ASTLexChar deepClone(ASTLexChar result) {
    super.deepClone(result);
    result.setChar(this.getChar());
    result.setNegate(this.isNegate());

    return result;
  }



  public String getChar() {
    return r__char;
  }


  public boolean isNegate() {
    return negate;
  }


  public void setChar(String r__char) {
    this.r__char = r__char;
  }


  public void setNegate(boolean negate) {
    this.negate = negate;
  }


  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle method for this node type decides what is visited
    // and in which order.
    visitor.handle(this);
  }

  /**
   * A base-language traverser is forwarded to the GrammarTraverser overload only if the runtime
   * object is a GrammarTraverser. Otherwise an error is logged, nothing is visited, and the method
   * returns normally.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "0x90260 " + "AST node type ASTLexChar expected a visitor of type "
      + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
      + "but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. "
      + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
      + "Use a visitor of the sub language.");
    }
  }

  /**
   * Same runtime check and forwarding as the other base-language overloads; only the error code
   * and the named traverser type differ.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "0x35737 " + "AST node type ASTLexChar expected a visitor of type "
      + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
      + "but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. "
      + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
      + "Use a visitor of the sub language.");
    }
  }
  
  /**
   * The MCBasics traverser gets the same check; a non-grammar visitor leads to a logged error and
   * no traversal.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "0x97511 " + "AST node type ASTLexChar expected a visitor of type "
      + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
      + "but got de.melbero.mcbasics._visitor.MCBasicsTraverser. "
      + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
      + "Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "0x78944 " + "AST node type ASTLexChar expected a visitor of type "
      + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
      + "but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. "
      + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
      + "Use a visitor of the sub language.");
    }
  }

  /**
   * The collection-types traverser follows the same forward-or-log pattern.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "0x56058 " + "AST node type ASTLexChar expected a visitor of type "
      + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
      + "but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. "
      + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
      + "Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "0x16043 " + "AST node type ASTLexChar expected a visitor of type "
      + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
      + "but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. "
      + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
      + "Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "0x28781 " + "AST node type ASTLexChar expected a visitor of type "
      + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
      + "but got de.melbero.visitor.ITraverser. "
      + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
      + "Use a visitor of the sub language.");
    }
  }
  /**
   * Supplies the empty instance that deepClone(ASTLexChar) then fills with copied state.
   */
  protected ASTLexChar _construct() {
    return GrammarMill.lexCharBuilder().uncheckedBuild();
  }


  @Override
  public IGrammarScope getEnclosingScope() {
    return this.enclosingScope ;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    // The only overload that stores its argument without a check, so it is also the only one that
    // can set the field to null.
    this.enclosingScope = enclosingScope;
  }
  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else{
      Log.error("0xA7005"+"x82006 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else{
      Log.error("0xA7005"+"x82005 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else{
      Log.error("0xA7005"+"x82004 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else{
      Log.error("0xA7005"+"x82003 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else{
      Log.error("0xA7005"+"x81981 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else{
      Log.error("0xA7005"+"x81980 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
}
