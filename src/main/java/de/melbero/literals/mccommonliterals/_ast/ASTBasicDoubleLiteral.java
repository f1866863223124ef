/*
 * Models a decimal literal as a leaf node of the syntax tree, stored as two strings for the digits
 * before and after the dot. getSource joins the two parts into literal text, and getValue passes
 * that text to MCLiteralsDecoder to get a double. Equality and cloning work on the two strings
 * only; comment lists count only in the with-comments checks. The accept and setEnclosingScope
 * overloads that take wider types narrow the argument to the common-literals type, and log an
 * error when it does not fit.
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

public class ASTBasicDoubleLiteral extends ASTCNode implements ASTNumericLiteral,
    ASTMCCommonLiteralsNode {
  
  /**
   * Digits before the dot. Together with post, these are the only attributes that equalAttributes
   * compares and deepClone copies.
   */
  protected String pre;
  
  /**
   * Digits after the dot. For example, pre "3" and post "14" give the source "3.14".
   */
  protected String post;
  
  /**
   * Kept in its narrowest type; the wider setters only store into it after an instanceof check
   * succeeds.
   */
  protected IMCCommonLiteralsScope enclosingScope;
  
  /**
   * Not public, so instances come from the builder in MCCommonLiteralsMill, as _construct shows.
   */
  protected ASTBasicDoubleLiteral() {
  }
  
  /**
   * No suffix is appended; pre "0" and post "5" give "0.5".
   */
  public String getSource() {
    return getPre() + "." + getPost();
  }
  
  /**
   * Decoded again on every call, so a change made through setPre or setPost shows up in the next
   * result.
   */
  public double getValue() {
    return MCLiteralsDecoder.decodeDouble(getSource());
  }


  
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }
  
  /**
   * forceSameOrder is never read, because the node has no child lists whose order could matter;
   * the result is the type test plus equalAttributes.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTBasicDoubleLiteral)) {
      return false;
    }
    ASTBasicDoubleLiteral comp = (ASTBasicDoubleLiteral) o;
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
   * The order flag is ignored here as well, so this returns the same as equalsWithComments.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTBasicDoubleLiteral)) {
      return false;
    }
    ASTBasicDoubleLiteral comp = (ASTBasicDoubleLiteral) o;
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    return true;
  }
  
  /**
   * Each string is compared null-safely. Two nulls match; a null against a value fails, and so do
   * two different strings. The scope and comments are ignored.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTBasicDoubleLiteral)) {
      return false;
    }
    ASTBasicDoubleLiteral comp = (ASTBasicDoubleLiteral) o;
    if ((this.pre == null) && (comp.pre != null)) {
      return false;
    }
    else if (((this.pre != null) && (!this.pre
        .equals(comp.pre)))) {
      return false;
    }
    if ((this.post == null) && (comp.post != null)) {
      return false;
    }
    else if (((this.post != null) && (!this.post
        .equals(comp.post)))) {
      return false;
    }
    return true;
  }
  
  /**
   * Pre-comments and post-comments are compared pairwise in list order, so the same comments in a
   * different order make the nodes unequal.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTBasicDoubleLiteral)) {
      return false;
    }
    ASTBasicDoubleLiteral comp = (ASTBasicDoubleLiteral) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // This size check must come first. The loop tests hasNext only on this side, so equal sizes
    // keep twoPreComment.next() within its list.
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
  
  @Override
  public ASTBasicDoubleLiteral deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * super.deepClone runs first for the ASTCNode part, then both strings are copied. Sharing the
   * String references is harmless because strings are immutable. enclosingScope is not copied.
   */
  public ASTBasicDoubleLiteral deepClone(ASTBasicDoubleLiteral result) {
    super.deepClone(result);
    result.setPre(this.getPre());
    result.setPost(this.getPost());
    return result;
  }
  
  public String getPre() {
    return pre;
  }
  
  public String getPost() {
    return post;
  }
  
  public void setPre(String pre) {
    this.pre = pre;
  }
  
  public void setPost(String post) {
    this.post = post;
  }

  
  /**
   * This is the only overload that visits the node. The others forward here once the traverser
   * turns out to be a MCCommonLiteralsTraverser.
   */
  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * If the traverser is not also a MCCommonLiteralsTraverser, the node is not visited. The logged
   * message names the declared parameter type, not the runtime class.
   */
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser){
      accept((MCCommonLiteralsTraverser)visitor);
    }else{
      Log.error("0xA7000x12173 AST node type " + "ASTBasicDoubleLiteral" + " expected a visitor of type " + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ", but got " 
      + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser){
      accept((MCCommonLiteralsTraverser)visitor);
    }else{
      Log.error("0xA7000x92334 AST node type " + "ASTBasicDoubleLiteral" + " expected a visitor of type " + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ", but got " 
      + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser){
      accept((MCCommonLiteralsTraverser)visitor);
    }else{
      Log.error("0xA7000x43357 AST node type " + "ASTBasicDoubleLiteral" + " expected a visitor of type " + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ", but got " 
      + "de.melbero.visitor.ITraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Gives deepClone() an empty node of this type to fill; a subclass can override it to clone into
   * its own type.
   */
  protected ASTBasicDoubleLiteral _construct() {
    return MCCommonLiteralsMill.basicDoubleLiteralBuilder().uncheckedBuild();
  }

  
  /**
   * Stays null until one of the setters stores a scope.
   */
  @Override
  public IMCCommonLiteralsScope getEnclosingScope(){
    return this.enclosingScope;
  }

  /**
   * Stores without a check, so null is accepted here.
   */
  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope){
    this.enclosingScope = enclosingScope;
  }

  /**
   * A null argument fails the instanceof test, so it is logged instead of stored. Any mismatch
   * leaves the earlier scope in place.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope){
    if (enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x94606 The EnclosingScope form type "+
      "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type " +
      "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call the Method setEnclosingScope"+
      " with a parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }

  /**
   * Same checked narrowing as above, for a literals-basis scope.
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope  enclosingScope){
    if (enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x94605 The EnclosingScope form type "+
      "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type " +
      "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call the Method setEnclosingScope"+
      " with a parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }

}
