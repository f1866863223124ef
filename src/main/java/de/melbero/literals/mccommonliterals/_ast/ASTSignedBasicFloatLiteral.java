/*
 * Represents a signed float literal as an AST node that stores the text before and after the
 * decimal point and a sign flag. getSource rebuilds the literal text from those parts and getValue
 * passes that text to MCLiteralsDecoder. The equality methods compare the three attributes, and
 * the comment-aware variants also compare the pre and post comment lists in order. deepClone makes
 * a fresh node through the mill's builder and copies the attributes into it. The accept and
 * setEnclosingScope overloads take broader traverser and scope types and act only when the
 * argument is of the MCCommonLiterals type; otherwise they log an error.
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
import java.util.Optional;

public class ASTSignedBasicFloatLiteral extends ASTCNode implements ASTSignedNumericLiteral, ASTMCCommonLiteralsNode {
  
  /**
   * getSource places pre before the point and post after it. If either is empty, getPre or getPost
   * throws and getSource fails with it.
   */
  protected Optional<String> pre = Optional.empty();
  
  protected Optional<String> post = Optional.empty();
  
  /**
   * When true, getSource puts a leading minus sign on the text.
   */
  protected boolean negative;
  
  /**
   * Null until one of the setEnclosingScope overloads stores an IMCCommonLiteralsScope.
   */
  protected IMCCommonLiteralsScope enclosingScope;
  
  /**
   * Protected, so code outside the package and its subclasses gets instances from the mill's
   * builder, as _construct does.
   */
  protected ASTSignedBasicFloatLiteral() {
    super();
  }
  
  /**
   * Example: with negative true, pre "3" and post "25", the result is "-3.25F". The F suffix is
   * always added and the sign only when negative.
   */
  public String getSource() {
    StringBuilder b = new StringBuilder();
    if (isNegative()) b.append('-');
    b.append(getPre()).append('.').append(getPost()).append('F');
    return b.toString();
  }
  
  public float getValue() {
    // The float value is taken from the rebuilt text, not from a stored number, so changing pre,
    // post or negative changes the result.
    return MCLiteralsDecoder.decodeFloat(getSource());
  }
  
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);  
  }
  
  /**
   * forceSameOrder is not consulted. The result equals equalAttributes, which compares pre, post
   * and negative but not positions, comments or scope.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTSignedBasicFloatLiteral) {
      ASTSignedBasicFloatLiteral comp = (ASTSignedBasicFloatLiteral)o;
      if (!equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);  
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTSignedBasicFloatLiteral) {
      ASTSignedBasicFloatLiteral comp = (ASTSignedBasicFloatLiteral)o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTSignedBasicFloatLiteral) {
      ASTSignedBasicFloatLiteral comp = (ASTSignedBasicFloatLiteral)o;
      // Presence is checked before content, so an absent pre never reaches get(). Example: pre "1"
      // against an absent pre returns false here.
      if (this.pre.isPresent() != comp.pre.isPresent()) {
        return false;
      } else if (this.pre.isPresent() && !this.pre.get().equals(comp.pre.get())) {
        return false;
      }
      if (this.post.isPresent() != comp.post.isPresent()) {
        return false;
      } else if (this.post.isPresent() && !this.post.get().equals(comp.post.get())) {
        return false;
      }
      if (this.negative != comp.negative) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTSignedBasicFloatLiteral) {
      ASTSignedBasicFloatLiteral comp = (ASTSignedBasicFloatLiteral)o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Comparing sizes first ensures the second iterator cannot run out before the first. The
      // elements are then compared pairwise in list order with Comment.equals.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        Comment oneElem = one.next();
        Comment twoElem = two.next();
        if (!oneElem.equals(twoElem)) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one1 = this.get_PostCommentList().iterator();
      Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
      while (one1.hasNext()) {
        Comment oneElem = one1.next();
        Comment twoElem = two1.next();
        if (!oneElem.equals(twoElem)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  public ASTSignedBasicFloatLiteral deepClone() {
    // _construct gets an empty node through the builder's uncheckedBuild, and the overload below
    // fills it.
    return deepClone(_construct());
  }
    
  public ASTSignedBasicFloatLiteral deepClone(ASTSignedBasicFloatLiteral result) {
    // Lets ASTCNode copy its own part before this class copies pre, post and negative.
    super.deepClone(result);  
    if (isPresentPre()) {
      result.setPre(this.getPre());
    }
    else {
      result.setPreAbsent();
    }
    if (isPresentPost()) {
      result.setPost(this.getPost());
    }
    else {
      result.setPostAbsent();
    }
    result.setNegative(this.isNegative());
    return result;
  }
  
  public String getPre() {
    if (isPresentPre()) {
      return this.pre.get();
    }
    // Logs the error and then throws IllegalStateException. Check isPresentPre first when pre may
    // be unset.
    Log.error("0xA7003x91371 get for Pre can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }
  
  public boolean isPresentPre() {
    return this.pre.isPresent();
  }
  
  public String getPost() {
    if (isPresentPost()) {
      return this.post.get();
    }
    Log.error("0xA7003x35017 get for Post can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentPost() {
    return this.post.isPresent();
  }
  
  public boolean isNegative() {
    return this.negative;
  }
  
  public void setPre(String pre) {
    // ofNullable maps null to empty, so setPre(null) has the same effect as setPreAbsent.
    this.pre = Optional.ofNullable(pre);
  }
  
  public void setPreAbsent() {
    this.pre = Optional.empty();
  }
  
  public void setPost(String post) {
    this.post = Optional.ofNullable(post);
  }
  
  public void setPostAbsent() {
    this.post = Optional.empty();
  }
  
  public void setNegative(boolean negative) {
    this.negative = negative;
  }
  
  /**
   * @param visitor the visitor to be accepted
   */
  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides how the node is
    // visited.
    visitor.handle(this);
  }
    
  /**
   * @param visitor the visitor to be accepted
   */
  public void accept(MCBasicsTraverser visitor) {
    // Only an MCCommonLiteralsTraverser reaches handle. Any other traverser passed through this
    // overload only gets a logged error and the node is not visited.
    if (visitor instanceof MCCommonLiteralsTraverser) {
      this.accept((MCCommonLiteralsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x70312 AST node type ASTSignedBasicFloatLiteral expected a visitor of type de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
    
  /**
   * @param visitor the visitor to be accepted
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCCommonLiteralsTraverser) {
      this.accept((MCCommonLiteralsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x52792 AST node type ASTSignedBasicFloatLiteral expected a visitor of type de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
    
  /**
   * Accepts the traverser of this AST.
   *
   * @param visitor The currently used visitor
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCCommonLiteralsTraverser) {
      this.accept((MCCommonLiteralsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x28617 AST node type ASTSignedBasicFloatLiteral expected a visitor of type de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  protected ASTSignedBasicFloatLiteral _construct() {
    // Goes through the mill so the empty node comes from the configured builder. uncheckedBuild is
    // used so no validity check applies before deepClone copies the fields.
    return MCCommonLiteralsMill.signedBasicFloatLiteralBuilder().uncheckedBuild();
  }
  
  /**
   * @return enclosingScope
   */
  public IMCCommonLiteralsScope getEnclosingScope() {
    return this.enclosingScope;
  }
  
  /**
   * @param enclosingScope new value of enclosingScope
   */
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  /**
   * @param enclosingScope new value of enclosingScope
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // The scope is stored only if it is an IMCCommonLiteralsScope. Otherwise the field keeps its
    // previous value and an error is logged.
    if (enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x92834 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }
  
  /**
   * @param enclosingScope new value of enclosingScope
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x92835 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }
  
  
}
