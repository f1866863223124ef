/*
 * Models a long literal with an optional minus sign as digit text plus a sign flag, and rebuilds
 * the suffixed source text and its value from them on request. Equality looks only at those two
 * fields; the with-comments variants also compare both comment lists in order. Cloning takes a
 * blank node from the mill's builder and copies the base state, digits and sign into it. Overloads
 * typed by a super language's traverser or scope forward or store only when the argument belongs
 * to this language, and log an error otherwise.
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
import java.util.Objects;

/**
 * AST node for a long literal with an optional minus sign, stored as the digits text and a sign
 * flag. The long value is worked out from them when requested.
 */
public class ASTSignedBasicLongLiteral extends ASTCNode implements
    ASTSignedNumericLiteral, ASTMCCommonLiteralsNode {

  /**
   * Digit text without sign or L suffix; getSource adds both. A null value would appear there as
   * the text "null", because string concatenation prints null that way.
   */
  protected String digits;

  /**
   * Defaults to false, so a node built without setNegative is positive and getSource adds no minus
   * sign.
   */
  protected boolean negative;

  /**
   * The setters store only values of this type; the overloads for wider scope types log an error
   * rather than store anything else.
   */
  protected IMCCommonLiteralsScope enclosingScope;

  /**
   * Not public; the builder in this package creates instances through it and then calls the
   * setters.
   */
  protected ASTSignedBasicLongLiteral() {
  }

  /**
   * Rebuilds the literal text with the long suffix, e.g. negative with digits "42" gives "-42L".
   */
  public String getSource() {
    return (isNegative() ? "-" : "") + getDigits() + "L";
  }

  /**
   * Decoded anew on every call; the sign takes part, so "-9223372036854775808L" is in range.
   */
  public long getValue() {
    // The decoder receives the rebuilt text with sign and suffix, not the bare digits; for digits
    // "7" and negative set it gets "-7L".
    return MCLiteralsDecoder.decodeLong(getSource());
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // A null argument also fails instanceof, so it yields false.
    if (!(o instanceof ASTSignedBasicLongLiteral)) {
      return false;
    }
    // Deep equality is attribute equality here; comments, source positions and the scope play no
    // part.
    return this.equalAttributes(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTSignedBasicLongLiteral)) {
      return false;
    }
    // Adds both comment lists to the comparison; source positions and scope are still not
    // compared.
    return this.equalsWithComments(o);
  }

  /**
   * Compares the digit text, null-aware, and the sign; "-0" and "0" are therefore unequal.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTSignedBasicLongLiteral)) {
      return false;
    }
    ASTSignedBasicLongLiteral comp = (ASTSignedBasicLongLiteral) o;
    // Objects.equals treats two null digit texts as equal.
    if (!Objects.equals(this.digits, comp.digits)) {
      return false;
    }
    return this.negative == comp.negative;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTSignedBasicLongLiteral)) {
      return false;
    }
    ASTSignedBasicLongLiteral comp = (ASTSignedBasicLongLiteral) o;
    // Attributes come first, so a text or sign mismatch returns before any comment is read.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Equal sizes are checked before the walk, so twoPreComment.next() cannot run past its end in
    // the loop below.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> onePreComment = this.get_PreCommentList().iterator();
    Iterator<Comment> twoPreComment = comp.get_PreCommentList().iterator();
    while (onePreComment.hasNext()) {
      // Pairs are compared position by position with Comment.equals, so the same comments in
      // another order make the nodes unequal.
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
  public ASTSignedBasicLongLiteral deepClone() {
    return deepClone(_construct());
  }

  public ASTSignedBasicLongLiteral deepClone(ASTSignedBasicLongLiteral result) {
    // ASTCNode copies the state it holds into result before the fields of this class are set.
    super.deepClone(result);
    result.setDigits(this.getDigits());
    // The enclosing scope is not copied here; a clone must be given one separately.
    result.setNegative(this.isNegative());
    return result;
  }

  public String getDigits() {
    return digits;
  }

  public void setDigits(String digits) {
    this.digits = digits;
  }

  public boolean isNegative() {
    return negative;
  }

  public void setNegative(boolean negative) {
    this.negative = negative;
  }

  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    // The traverser's handle overload for this node type decides how the node is visited.
    visitor.handle(this);
  }

  public void accept(MCBasicsTraverser visitor) {
    // A super-language traverser is accepted only if the object is in fact this language's
    // traverser; otherwise an error is logged and the node is not visited.
    if (visitor instanceof MCCommonLiteralsTraverser) {
      accept((MCCommonLiteralsTraverser) visitor);
    } else {
      Log.error("0xA7000x30660 AST node type ASTSignedBasicLongLiteral expected a visitor of type "
          + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not "
          + "be used on ASTs containing nodes of the sub language. Use a visitor of the sub "
          + "language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCCommonLiteralsTraverser) {
      accept((MCCommonLiteralsTraverser) visitor);
    } else {
      Log.error("0xA7000x30661 AST node type ASTSignedBasicLongLiteral expected a visitor of type "
          + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got "
          + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a "
          + "super language may not be used on ASTs containing nodes of the sub language. Use a "
          + "visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCCommonLiteralsTraverser) {
      accept((MCCommonLiteralsTraverser) visitor);
    } else {
      Log.error("0xA7000x30662 AST node type ASTSignedBasicLongLiteral expected a visitor of type "
          + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got "
          + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used "
          + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTSignedBasicLongLiteral _construct() {
    // A fresh builder holds null digits, so its build would throw here; uncheckedBuild returns the
    // blank node instead.
    return MCCommonLiteralsMill.signedBasicLongLiteralBuilder().uncheckedBuild();
  }

  @Override
  public IMCCommonLiteralsScope getEnclosingScope() {
    return this.enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // Stores the argument as given, null included; this is the only overload that can clear the
    // scope.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Stored only when the object really is a common-literals scope. Null also fails instanceof,
    // so through this overload it logs an error and leaves the previous scope in place.
    if (enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope) enclosingScope;
    } else {
      Log.error("0xA7005x30663 The EnclosingScope form type "
          + "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type "
          + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call "
          + "the Method setEnclosingScope with a parameter form type "
          + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing as the IMCBasicsScope overload above.
    if (enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope) enclosingScope;
    } else {
      Log.error("0xA7005x30664 The EnclosingScope form type "
          + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be "
          + "casted to the type "
          + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call "
          + "the Method setEnclosingScope with a parameter form type "
          + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }

}
