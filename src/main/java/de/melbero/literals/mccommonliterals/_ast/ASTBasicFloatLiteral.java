/*
 * Models a float literal as a leaf syntax-tree node. It holds the digits on each side of the dot
 * as two strings, and rebuilds the text with an "F" suffix so that MCLiteralsDecoder.decodeFloat
 * can turn it into a float. The two strings are the state shared by getSource, the equality checks
 * and cloning; comments are compared only by equalsWithComments. Overloads taking a broader
 * traverser or scope type narrow it to the common-literals type, or log an error without visiting
 * or storing.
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

public class ASTBasicFloatLiteral extends ASTCNode implements ASTNumericLiteral,
    ASTMCCommonLiteralsNode {
  
  /**
   * Integer part, left of the dot.
   */
  protected String pre;
  
  /**
   * Fraction part, right of the dot.
   */
  protected String post;
  
  /**
   * Narrowest scope type. The wider setEnclosingScope overloads only assign it after a successful
   * instanceof check.
   */
  protected IMCCommonLiteralsScope enclosingScope;
  
  /**
   * Protected, so creation goes through MCCommonLiteralsMill.basicFloatLiteralBuilder(), as in
   * _construct.
   */
  protected ASTBasicFloatLiteral() {
  }
  
  /**
   * The "F" suffix marks the text as a float; pre "2" and post "5" give "2.5F".
   */
  public String getSource() {
    return getPre() + "." + getPost() + "F";
  }
  
  /**
   * Recomputed from getSource on each call; nothing is cached, so the setters take effect
   * immediately.
   */
  public float getValue() {
    return MCLiteralsDecoder.decodeFloat(getSource());
  }


  
  /**
   * Delegates with order forced. The flag has no effect, since this node has no children.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }
  
  /**
   * The order flag goes unused; only the class test and the two strings decide the result.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTBasicFloatLiteral)) {
      return false;
    }
    ASTBasicFloatLiteral comp = (ASTBasicFloatLiteral) o;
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
   * Reduces to equalsWithComments, because there are no children to recurse into.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTBasicFloatLiteral)) {
      return false;
    }
    ASTBasicFloatLiteral comp = (ASTBasicFloatLiteral) o;
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    return true;
  }
  
  /**
   * A null pre or post equals only a null on the other side. A non-null value needs String.equals
   * to succeed. The scope is not compared.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTBasicFloatLiteral)) {
      return false;
    }
    ASTBasicFloatLiteral comp = (ASTBasicFloatLiteral) o;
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
   * Requires equal attributes, then equal pre-comment and post-comment lists, element by element
   * and in order.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTBasicFloatLiteral)) {
      return false;
    }
    ASTBasicFloatLiteral comp = (ASTBasicFloatLiteral) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // Checking the sizes first lets the loop call twoPreComment.next() without its own hasNext
    // check.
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
    // Same guard for the post-comment lists.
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
   * Builds an empty node through _construct and copies into it.
   */
  @Override
  public ASTBasicFloatLiteral deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * The inherited part is handled by super.deepClone before pre and post are set. The scope is
   * left unset on the copy.
   */
  public ASTBasicFloatLiteral deepClone(ASTBasicFloatLiteral result) {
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
   * Visits directly; every other accept ends up here or logs an error.
   */
  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * A basics traverser is accepted only if its runtime type is also a MCCommonLiteralsTraverser;
   * otherwise the node is skipped and an error is logged.
   */
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser){
      accept((MCCommonLiteralsTraverser)visitor);
    }else{
      Log.error("0xA7000x75229 AST node type " + "ASTBasicFloatLiteral" + " expected a visitor of type " + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ", but got " 
      + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for a literals-basis traverser.
   */
  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser){
      accept((MCCommonLiteralsTraverser)visitor);
    }else{
      Log.error("0xA7000x58432 AST node type " + "ASTBasicFloatLiteral" + " expected a visitor of type " + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ", but got " 
      + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Most general entry point, narrowed in the same way.
   */
  @Override
  public void accept(ITraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser){
      accept((MCCommonLiteralsTraverser)visitor);
    }else{
      Log.error("0xA7000x35951 AST node type " + "ASTBasicFloatLiteral" + " expected a visitor of type " + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ", but got " 
      + "de.melbero.visitor.ITraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Returns a node from the builder's uncheckedBuild, for deepClone to fill.
   */
  protected ASTBasicFloatLiteral _construct() {
    return MCCommonLiteralsMill.basicFloatLiteralBuilder().uncheckedBuild();
  }

  
  @Override
  public IMCCommonLiteralsScope getEnclosingScope(){
    return this.enclosingScope;
  }

  /**
   * No type check is needed, since the argument already has the field's type.
   */
  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope){
    this.enclosingScope = enclosingScope;
  }

  /**
   * null and foreign scope types both fail the instanceof test; the field keeps its old value and
   * an error is logged.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope){
    if (enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x07070 The EnclosingScope form type "+
      "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type " +
      "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call the Method setEnclosingScope"+
      " with a parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }

  /**
   * Same as the overload above, for a literals-basis scope.
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope  enclosingScope){
    if (enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x07069 The EnclosingScope form type "+
      "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type " +
      "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call the Method setEnclosingScope"+
      " with a parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }

}
