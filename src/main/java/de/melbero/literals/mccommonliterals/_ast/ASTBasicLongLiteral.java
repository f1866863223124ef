/*
 * Models a long integer literal as a leaf syntax-tree node, storing only its digit string.
 * getSource appends "L" to the digits, and getValue hands that text to
 * MCLiteralsDecoder.decodeLong. The digit string is the only attribute used by equality and
 * cloning; pre- and post-comments add to the check only in equalsWithComments. Accept and
 * setEnclosingScope overloads with broader parameter types narrow them to the common-literals
 * types, or log an error and do nothing else.
 */
package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.literals.MCLiteralsDecoder;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTBasicLongLiteral extends ASTCNode implements
    ASTNumericLiteral, ASTMCCommonLiteralsNode {
  
  /**
   * The literal's digits without the "L" suffix, which getSource adds back.
   */
  protected String digits;
  
  /**
   * Holds only a common-literals scope. The wider setters narrow their argument before storing it
   * here.
   */
  protected IMCCommonLiteralsScope enclosingScope;
  
  /**
   * Hidden constructor; nodes are built through MCCommonLiteralsMill.basicLongLiteralBuilder(), as
   * _construct does.
   */
  protected ASTBasicLongLiteral() {
  }
  
  /**
   * Digits "42" give the source "42L".
   */
  public String getSource() {
    return getDigits() + "L";
  }
  
  /**
   * The value is decoded again from getSource on every call and is not cached.
   */
  public long getValue() {
    return MCLiteralsDecoder.decodeLong(getSource());
  }

  
  /**
   * Forces same order by default, though the flag has no effect on a node without children.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }
  
  /**
   * The flag goes unused: with no child nodes to walk, deep equality is just equalAttributes.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTBasicLongLiteral)) {
      return false;
    }
    ASTBasicLongLiteral comp = (ASTBasicLongLiteral) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }
  
  /**
   * Ignores the flag as well, returning what equalsWithComments returns.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTBasicLongLiteral)) {
      return false;
    }
    ASTBasicLongLiteral comp = (ASTBasicLongLiteral) o;
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    return true;
  }
  
  /**
   * digits is compared null-safely, with null equal only to null. The scope and comments are not
   * part of the comparison.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTBasicLongLiteral)) {
      return false;
    }
    ASTBasicLongLiteral comp = (ASTBasicLongLiteral) o;
    if ((this.digits == null) && (comp.digits != null)) {
      return false;
    }
    else if (((this.digits != null) && (!this.digits
        .equals(comp.digits)))) {
      return false;
    }
    return true;
  }
  
  /**
   * Attributes first, then both comment lists in order using Comment.equals; reordered comments
   * count as a difference.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTBasicLongLiteral)) {
      return false;
    }
    ASTBasicLongLiteral comp = (ASTBasicLongLiteral) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // The size comparison guards the loop below, which only asks hasNext on this side before
    // calling twoPreComment.next().
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> onePreComment = this.get_PreCommentList().iterator();
    Iterator<Comment> twoPreComment = comp.get_PreCommentList().iterator();
    while (onePreComment.hasNext()) {
      if (!onePreComment.next().equals(twoPreComment.next())) {
        return false;
      }
    }
    // Same guard for the post-comment walk.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<Comment> onePostComment = this.get_PostCommentList().iterator();
    Iterator<Comment> twoPostComment = comp.get_PostCommentList().iterator();
    while (onePostComment.hasNext()) {
      if (!onePostComment.next().equals(twoPostComment.next())) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Fills a fresh builder-made node through the overload below.
   */
  @Override
  public ASTBasicLongLiteral deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * super.deepClone covers the ASTCNode part before digits is copied. Sharing the String is
   * harmless, since strings are immutable. enclosingScope is not carried over.
   */
  public ASTBasicLongLiteral deepClone(ASTBasicLongLiteral result) {
    super.deepClone(result);
    result.setDigits(this.getDigits());
    return result;
  }
  
  public String getDigits() {
    return digits;
  }
  
  public void setDigits(String digits) {
    this.digits = digits;
  }

  
  /**
   * The only overload that calls the traverser directly.
   */
  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Forwards only when the basics traverser is also a MCCommonLiteralsTraverser; otherwise the
   * node is not visited and an error is logged.
   */
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser){
      accept((MCCommonLiteralsTraverser)visitor);
    }else{
      Log.error("0xA7000x95233 AST node type " + "ASTBasicLongLiteral" + " expected a visitor of type " + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ", but got " 
      + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same check for a literals-basis traverser.
   */
  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser){
      accept((MCCommonLiteralsTraverser)visitor);
    }else{
      Log.error("0xA7000x52156 AST node type " + "ASTBasicLongLiteral" + " expected a visitor of type " + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ", but got " 
      + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same check for any ITraverser.
   */
  @Override
  public void accept(ITraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser){
      accept((MCCommonLiteralsTraverser)visitor);
    }else{
      Log.error("0xA7000x21459 AST node type " + "ASTBasicLongLiteral" + " expected a visitor of type " + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ", but got " 
      + "de.melbero.visitor.ITraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Supplies the blank instance that deepClone() copies into.
   */
  protected ASTBasicLongLiteral _construct() {
    return MCCommonLiteralsMill.basicLongLiteralBuilder().uncheckedBuild();
  }

  
  /**
   * Returns null until a scope has been stored.
   */
  @Override
  public IMCCommonLiteralsScope getEnclosingScope(){
    return this.enclosingScope;
  }

  /**
   * Assigns directly; null is accepted here.
   */
  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope){
    this.enclosingScope = enclosingScope;
  }

  /**
   * Fails on null or on any other scope type: the error is logged and the previous scope stays.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope){
    if (enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x81414 The EnclosingScope form type "+
      "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type " +
      "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call the Method setEnclosingScope"+
      " with a parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }

  /**
   * Same narrowing for a literals-basis scope.
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope  enclosingScope){
    if (enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x81415 The EnclosingScope form type "+
      "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type " +
      "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call the Method setEnclosingScope"+
      " with a parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }

}
