/*
 * Represents a signed decimal literal in the syntax tree, stored as three parts: the text before
 * the point, the text after it, and a sign flag. getSource rebuilds the literal text from these
 * parts, and getValue passes that text to MCLiteralsDecoder.decodeDouble. Equality compares the
 * three parts by their text, and the with-comments variant also compares the comment lists.
 * deepClone copies each part into a node built by the mill's builder. The visitor dispatch and
 * scope setters narrow super-language types to the common-literals types, or log an error when
 * they cannot.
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

public class ASTSignedBasicDoubleLiteral extends ASTCNode implements ASTSignedNumericLiteral, ASTMCCommonLiteralsNode {

  /**
   * Absent until setPre receives a non-null string; getPre, and so getSource and getValue, need it
   * to be present.
   */
  protected Optional<String> pre = Optional.empty();
  protected Optional<String> post = Optional.empty();
  /**
   * Defaults to false, so a node whose sign was never set is treated as positive.
   */
  protected boolean negative;

  protected ASTSignedBasicDoubleLiteral() {
  }

  protected IMCCommonLiteralsScope enclosingScope;

  /**
   * For example, negative true, pre "3" and post "14" give "-3.14". If pre or post is absent, the
   * getter logs an error and throws, so both parts must be set before this is called.
   */
  public String getSource() {
    return (isNegative() ? "-" : "") + getPre() + "." + getPost();
  }

  /**
   * The text is rebuilt and decoded on every call with nothing cached, so changes to the parts
   * take effect at once.
   */
  public double getValue() {
    return MCLiteralsDecoder.decodeDouble(getSource());
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * The node has no children, so deep equality is just attribute equality, and forceSameOrder is
   * unused.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTSignedBasicDoubleLiteral) {
      ASTSignedBasicDoubleLiteral comp = (ASTSignedBasicDoubleLiteral) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTSignedBasicDoubleLiteral) {
      ASTSignedBasicDoubleLiteral comp = (ASTSignedBasicDoubleLiteral) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTSignedBasicDoubleLiteral) {
      ASTSignedBasicDoubleLiteral comp = (ASTSignedBasicDoubleLiteral) o;
      // Two optionals match when both are absent or both hold equal strings. The comparison is on
      // text, so a pre of "03" and a pre of "3" are unequal even though they may denote the same
      // number.
      if (!(this.pre.isPresent() == comp.pre.isPresent() && (!this.pre.isPresent() || this.pre.get().equals(comp.pre.get())))) {
        return false;
      }
      if (!(this.post.isPresent() == comp.post.isPresent() && (!this.post.isPresent() || this.post.get().equals(comp.post.get())))) {
        return false;
      }
      // The sign is compared on its own, so nodes for 0.0 and -0.0 with the same digit parts are
      // unequal.
      if (this.negative != comp.negative) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTSignedBasicDoubleLiteral) {
      ASTSignedBasicDoubleLiteral comp = (ASTSignedBasicDoubleLiteral) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Checking the sizes first keeps the two iterators in step, so comp's iterator cannot run
      // out partway through the loop.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> iter_pre = this.get_PreCommentList().iterator();
      Iterator<Comment> iter_pre_comp = comp.get_PreCommentList().iterator();
      while (iter_pre.hasNext()) {
        if (!iter_pre.next().equals(iter_pre_comp.next())) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> iter_post = this.get_PostCommentList().iterator();
      Iterator<Comment> iter_post_comp = comp.get_PostCommentList().iterator();
      while (iter_post.hasNext()) {
        if (!iter_post.next().equals(iter_post_comp.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTSignedBasicDoubleLiteral deepClone() {
    return deepClone(_construct());
  }


  /**
   * Absent parts are cleared explicitly on the result, so a target that already holds values does
   * not keep stale ones.
   */
  public ASTSignedBasicDoubleLiteral deepClone(ASTSignedBasicDoubleLiteral result) {
    super.deepClone(result);
    if (this.isPresentPre()) {
      result.setPre(this.getPre());
    }
    else {
      result.setPreAbsent();
    }
    if (this.isPresentPost()) {
      result.setPost(this.getPost());
    }
    else {
      result.setPostAbsent();
    }
    result.setNegative(this.isNegative());
    return result;
  }


  public String getPre() {
    if (this.isPresentPre()) {
      return this.pre.get();
    }
    // The throw makes sure no value is returned for an absent part, even when Log.error does not
    // end execution.
    Log.error("0xA7003x91338 get for Pre can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  public boolean isPresentPre() {
    return this.pre.isPresent();
  }

  public String getPost() {
    if (this.isPresentPost()) {
      return this.post.get();
    }
    Log.error("0xA7003x34963 get for Post can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  public boolean isPresentPost() {
    return this.post.isPresent();
  }

  public boolean isNegative() {
    return this.negative;
  }

  public void setPre(String pre) {
    // ofNullable turns null into absent, so setPre(null) has the same effect as setPreAbsent.
    this.pre = Optional.ofNullable(pre);
  }

  public void setPreAbsent() {
    this.pre = Optional.empty();
  }

  public void setPost(String post) {
    // As with setPre, a null argument leaves the post part absent rather than storing null.
    this.post = Optional.ofNullable(post);
  }

  public void setPostAbsent() {
    this.post = Optional.empty();
  }

  public void setNegative(boolean negative) {
    this.negative = negative;
  }

  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    visitor.handle(this);
  }
  
  /**
   * Only a traverser that is also a common-literals traverser is dispatched; any other
   * super-language traverser gets a logged error and does not visit this node.
   */
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser)
      accept((MCCommonLiteralsTraverser)visitor);
    else
      Log.error("0xA7000x88485 AST node type ASTSignedBasicDoubleLiteral expected a visitor of type de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser)
      accept((MCCommonLiteralsTraverser)visitor);
    else
      Log.error("0xA7000x58446 AST node type ASTSignedBasicDoubleLiteral expected a visitor of type de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
        

  @Override
  public void accept(ITraverser visitor) {
    if(visitor instanceof MCCommonLiteralsTraverser)
      accept((MCCommonLiteralsTraverser)visitor);
    else
      Log.error("0xA7000x50141 AST node type ASTSignedBasicDoubleLiteral expected a visitor of type de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }

  /**
   * Provides the blank node that deepClone(result) fills; a subclass that overrides it gets clones
   * of its own type.
   */
  protected ASTSignedBasicDoubleLiteral _construct() {
    return MCCommonLiteralsMill.signedBasicDoubleLiteralBuilder().uncheckedBuild();
  }

  @Override
  public IMCCommonLiteralsScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * A null argument or a scope of another language fails the instanceof test, so an error is
   * logged and the stored scope is left unchanged.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IMCCommonLiteralsScope)
      this.enclosingScope = (IMCCommonLiteralsScope)enclosingScope;
    else
      Log.error("0xA7005x55658 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IMCCommonLiteralsScope)
      this.enclosingScope = (IMCCommonLiteralsScope)enclosingScope;
    else
      Log.error("0xA7005x55659 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
  }

}
