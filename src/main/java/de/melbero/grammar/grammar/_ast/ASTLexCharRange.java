/*
 * Represents one character range of a lexical rule as a syntax-tree node. It holds a lower and an
 * upper bound as strings and a negation flag. Equality is built in layers: deepEquals and
 * equalAttributes compare only the three attributes, while equalsWithComments and
 * deepEqualsWithComments also compare the pre- and post-comment lists. deepClone gets an empty
 * node from the mill builder via _construct and copies the attributes into it. Every accept and
 * setEnclosingScope overload either narrows its argument to the grammar-level type or logs an
 * error and does nothing else.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * The node has no child nodes, so deep comparison and cloning reduce to the three attributes here,
 * plus whatever the base class handles in super.deepClone.
 */
public class ASTLexCharRange extends ASTCNode implements ASTLexComponent, ASTGrammarNode {

  /**
   * Either bound may be null; equalAttributes treats two null bounds as equal and a null bound as
   * different from any string.
   */
  protected String lowerChar;

  protected String upperChar;

  /**
   * Compared and cloned together with the bounds, so two ranges with the same bounds but different
   * flags are not equal.
   */
  protected boolean negate;

  /**
   * The equality methods never read this field, and deepClone in this class does not copy it.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Protected, so outside this package and its subclasses, nodes are created through the builder
   * that _construct also uses.
   */
  protected ASTLexCharRange() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // The forceSameOrder argument has no effect in the two-argument overload because there are no
    // child lists whose order could differ.
    return deepEquals(o,true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The instanceof test also rejects null, so the cast below cannot fail.
    if (!(o instanceof ASTLexCharRange)) {
      return false;
    }
    ASTLexCharRange comp = (ASTLexCharRange) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o,true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // Unlike deepEquals, this path also requires equal comment lists, through equalsWithComments.
    if (!(o instanceof ASTLexCharRange)) {
      return false;
    }
    ASTLexCharRange comp = (ASTLexCharRange) o;
    if (!equalsWithComments(comp)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTLexCharRange)) {
      return false;
    }

    ASTLexCharRange comp = (ASTLexCharRange) o;
    // Null-safe comparison: with this "a" and comp null, "a".equals(null) is false, so the result
    // is false; with both null, neither clause holds and the check passes.
    if ((this.lowerChar == null && comp.lowerChar != null) || (this.lowerChar != null && !this.lowerChar.equals(comp.lowerChar))) {
      return false;
    }
    if ((this.upperChar == null && comp.upperChar != null) || (this.upperChar != null && !this.upperChar.equals(comp.upperChar))) {
      return false;
    }
    // Checked last; a mismatch in either bound already returned false above.
    if (this.negate != comp.negate) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTLexCharRange)) {
      return false;
    }
    ASTLexCharRange comp = (ASTLexCharRange) o;
    // Comments only matter once the attributes match, so a range with different bounds never gets
    // to the list walk.
    if (!equalAttributes(comp)) {
      return false;
    }

    // Checking sizes first guarantees that iter_b.next() below never runs past its end, since the
    // loop is driven only by iter_a.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> iter_a = this.get_PreCommentList().iterator();
    Iterator<Comment> iter_b = comp.get_PreCommentList().iterator();
    while(iter_a.hasNext()) {
      // Comments are compared pairwise by position, so [c1, c2] against [c2, c1] fails even though
      // the two lists hold the same comments.
      if (!iter_a.next().equals(iter_b.next())) {
        return false;
      }
    }
    // Same size guard as for the pre-comments, so the second loop cannot exhaust iter_b_1.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<Comment> iter_a_1 = this.get_PostCommentList().iterator();
    Iterator<Comment> iter_b_1 = comp.get_PostCommentList().iterator();
    while(iter_a_1.hasNext()) {
      if (!iter_a_1.next().equals(iter_b_1.next())) {
        return false;
      }
    }
    return true;
  }

  /**
   * cloneMethods
   */
  @Override
  public ASTLexCharRange deepClone() {
    // A subclass that overrides _construct changes the type of node this overload fills.
    return deepClone(_construct());
  }

  public ASTLexCharRange deepClone(ASTLexCharRange result) {
    // The base class fills its part of result first; the three setters then overwrite only this
    // node's own attributes.
    super.deepClone(result);
    // Strings are immutable, so sharing the bound references leaves clone and original independent
    // in practice.
    result.setLowerChar(this.getLowerChar());
    result.setUpperChar(this.getUpperChar());
    result.setNegate(this.isNegate());

    return result;
  }

  /**
   * getter for lowerChar
   */
  public String getLowerChar() {
    return this.lowerChar;
  }

  /**
   * getter for upperChar
   */
  public String getUpperChar() {
    return this.upperChar;
  }

  public boolean isNegate() {
    return this.negate;
  }

  /**
   * setter for lowerChar
   */
  public void setLowerChar(String lowerChar) {
    this.lowerChar = lowerChar;
  }

  /**
   * setter for upperChar
   */
  public void setUpperChar(String upperChar) {
    this.upperChar = upperChar;
  }

  public void setNegate(boolean negate) {
    this.negate = negate;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides which visit and
    // traverse steps run.
    visitor.handle(this);
  }

  public void accept(MCCommonLiteralsTraverser visitor) {
    // A visitor of an included language that is also a GrammarTraverser is redirected to the
    // grammar overload; any other one only triggers a logged error, and the node is not visited.
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else{
      Log.error("0xA7000x93197"+" AST node type ASTLexCharRange expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + "."
          + " Visitors of a super language may not be used on ASTs containing nodes of the sub language."
          + " Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing as above, for a visitor declared with the simple-generic-types traverser type.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else{
      Log.error("0xA7000x92929"+" AST node type ASTLexCharRange expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser" + "."
          + " Visitors of a super language may not be used on ASTs containing nodes of the sub language."
          + " Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing for a visitor declared with the basics traverser type.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else{
      Log.error("0xA7000x54735"+" AST node type ASTLexCharRange expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + "."
          + " Visitors of a super language may not be used on ASTs containing nodes of the sub language."
          + " Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing for a visitor declared with the literals-basis traverser type.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else{
      Log.error("0xA7000x07190"+" AST node type ASTLexCharRange expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + "."
          + " Visitors of a super language may not be used on ASTs containing nodes of the sub language."
          + " Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing for a visitor declared with the collection-types traverser type.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else{
      Log.error("0xA7000x84285"+" AST node type ASTLexCharRange expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser" + "."
          + " Visitors of a super language may not be used on ASTs containing nodes of the sub language."
          + " Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing for a visitor declared with the basic-types traverser type.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else{
      Log.error("0xA7000x35608"+" AST node type ASTLexCharRange expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + "."
          + " Visitors of a super language may not be used on ASTs containing nodes of the sub language."
          + " Use a visitor of the sub language.");
    }
  }
  @Override
  public void accept(ITraverser visitor) {
    // Catch-all for the most general traverser type; it follows the same rule as the overloads
    // above.
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else{
      Log.error("0xA7000x57102"+" AST node type ASTLexCharRange expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.visitor.ITraverser" + "."
          + " Visitors of a super language may not be used on ASTs containing nodes of the sub language."
          + " Use a visitor of the sub language.");
    }
  }

  protected ASTLexCharRange _construct() {
    // Produces an empty node without going through build(); deepClone then sets every attribute
    // declared in this class.
    return GrammarMill.lexCharRangeBuilder().uncheckedBuild();
  }


  @Override
  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    // Only this overload assigns without a type check; the overloads below forward here in effect
    // after narrowing.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope) {
    // A scope of an included language is stored only if it is actually a grammar scope; otherwise
    // the previous enclosing scope is kept and an error is logged.
    if(enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }else{
      Log.error("0xA7005x52199 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope) {
    // Same narrowing rule, for a scope declared with the simple-generic-types scope type.
    if(enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }else{
      Log.error("0xA7005x52200 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    // Same narrowing rule, for a scope declared with the basics scope type.
    if(enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }else{
      Log.error("0xA7005x52201 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing rule, for a scope declared with the literals-basis scope type.
    if(enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }else{
      Log.error("0xA7005x52202 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope) {
    // Same narrowing rule, for a scope declared with the collection-types scope type.
    if(enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }else{
      Log.error("0xA7005x52203 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    // Same narrowing rule, for a scope declared with the basic-types scope type; a null argument
    // fails the instanceof test and is logged rather than stored.
    if(enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }else{
      Log.error("0xA7005x52204 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

}
