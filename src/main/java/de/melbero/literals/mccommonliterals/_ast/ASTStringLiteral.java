/*
 * Represents a string literal by its raw token text, usable wherever a plain literal or a signed
 * literal is expected, and decodes that text to a String each time the value is asked for.
 * Equality looks only at the text; the with-comments variants add both comment lists, compared in
 * order. Cloning fills a blank node obtained from the mill's builder. Traverser and scope
 * overloads typed by a super language forward or store only when the argument belongs to this
 * language, and log an error otherwise.
 */
package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.literals.MCLiteralsDecoder;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Objects;

/**
 * AST node for a string literal. It keeps the raw token text, quotes and escapes included, in
 * source and decodes it to a String only when asked.
 */
public class ASTStringLiteral extends ASTCNode
    implements ASTLiteral, ASTSignedLiteral, ASTMCCommonLiteralsNode {
  /**
   * Null until setSource or a builder assigns it; getValue and equalAttributes both read this
   * field.
   */
  protected String source;

  /**
   * The setters below store only values of this language's scope type.
   */
  protected IMCCommonLiteralsScope enclosingScope;

  /**
   * Not public; builders in this package create the node through it.
   */
  protected ASTStringLiteral() {
  }

  /**
   * Decodes on every call and caches nothing, so a later setSource is reflected immediately.
   * Interpreting the text, escapes included, is left entirely to MCLiteralsDecoder.decodeString.
   */
  public String getValue() {
    return MCLiteralsDecoder.decodeString(getSource());
  }

  @Override public boolean deepEquals(Object o) {
    // Passes true for the order flag, which the two-argument overload does not read.
    return deepEquals(o, true);
  }

  @Override public boolean deepEquals(Object o, boolean forceSameOrder) {

    // A null argument fails instanceof, so it returns false rather than throwing.
    if (o instanceof ASTStringLiteral) {
      ASTStringLiteral comp = (ASTStringLiteral) o;
      // Only the raw text decides deep equality; comments, source positions and the scope are
      // ignored.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {

    if (o instanceof ASTStringLiteral) {
      ASTStringLiteral comp = (ASTStringLiteral) o;
      // Delegates to equalsWithComments, which checks the text and then both comment lists.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override public boolean equalAttributes(Object o) {
    if (o instanceof ASTStringLiteral) {
      ASTStringLiteral comp = (ASTStringLiteral) o;
      // Null-aware comparison of the raw text, not of the decoded string.
      if (!Objects.equals(this.source, comp.source)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override public boolean equalsWithComments(Object o) {
    if (o instanceof ASTStringLiteral) {
      ASTStringLiteral comp = (ASTStringLiteral) o;
      // The text is checked first, so a mismatch returns before any comment is read.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes must match before the walk, which keeps iter_two.next() from running past its end.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> iter_one = this.get_PreCommentList().iterator();
      Iterator<Comment> iter_two = comp.get_PreCommentList().iterator();
      while (iter_one.hasNext()) {
        // Compared in order with Comment.equals, so lists [a, b] and [b, a] already differ at the
        // first pair and the nodes are unequal.
        if (!iter_one.next().equals(iter_two.next())) {
          return false;
        }
      }
      // Post comments get the same size check and ordered walk.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> iter_one1 = this.get_PostCommentList().iterator();
      Iterator<Comment> iter_two1 = comp.get_PostCommentList().iterator();
      while (iter_one1.hasNext()) {
        if (!iter_one1.next().equals(iter_two1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  public ASTStringLiteral deepClone() {
    // _construct supplies a blank node; the overload below fills it and returns that same node.
    return deepClone(_construct());
  }

  public ASTStringLiteral deepClone(ASTStringLiteral result) {
    // ASTCNode copies its own state into result first; afterwards only source is copied, so this
    // method sets no enclosing scope on the clone.
    super.deepClone(result);
    result.setSource(this.getSource());
    return result;
  }

  /**
   * Getter for source.
   *
   * @return source
   */

  public String getSource() {
    return this.source;
  }

  /**
   * Setter for source.
   *
   * @param source the source to set
   */

  public void setSource(String source) {
    // No validation or normalisation happens here: equality compares the text exactly as given,
    // and the next getValue decodes it.
    this.source = source;
  }

  /**
   * The implementation of the visiting method for the
   * visitor pattern.
   * @param visitor the visitor which is used as visitor of the visitor pattern.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
      // The traverser's handle overload for this node type decides how the node is visited.
      visitor.handle(this);
  }

  public void accept(MCBasicsTraverser visitor) {
    // Accepted only if the object is in fact this language's traverser; otherwise an error is
    // logged and the node is not visited.
    if (visitor instanceof MCCommonLiteralsTraverser) {
      accept((MCCommonLiteralsTraverser) visitor);
    } else {
      Log.error("0xA7000x30650 AST node type ASTStringLiteral expected a visitor of type "
          + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not "
          + "be used on ASTs containing nodes of the sub language. Use a visitor of the sub "
          + "language.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    // Same narrowing for the literals-basis traverser type.
    if (visitor instanceof MCCommonLiteralsTraverser) {
      accept((MCCommonLiteralsTraverser) visitor);
    } else {
      Log.error("0xA7000x30651 AST node type ASTStringLiteral expected a visitor of type "
          + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got "
          + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a "
          + "super language may not be used on ASTs containing nodes of the sub language. Use a "
          + "visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Same narrowing for the most general traverser type.
    if (visitor instanceof MCCommonLiteralsTraverser) {
      accept((MCCommonLiteralsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x30652 AST node type ASTStringLiteral expected a visitor of type "
              + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got "
              + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used "
              + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTStringLiteral _construct() {
    // uncheckedBuild returns a node without any check, which deepClone then fills.
    return MCCommonLiteralsMill.stringLiteralBuilder().uncheckedBuild();
  }
  /**
  * @return enclosingScope
  */
  @Override
  public IMCCommonLiteralsScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
  * @param enclosingScope New value
  */
  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // Stores the argument as given, null included; this is the only overload that can clear the
    // scope.
    this.enclosingScope = enclosingScope;
  }

  /**
  * @param enclosingScope New value
  */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Stored only when the object really is a common-literals scope. Null also fails instanceof,
    // so here it logs an error and the previous scope stays.
    if(enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x30653 The EnclosingScope form type "
          + "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type "
          + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call "
          + "the Method setEnclosingScope with a parameter form type "
          + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }

  /**
  * @param enclosingScope New value
  */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing as the IMCBasicsScope overload above.
    if(enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x30654 The EnclosingScope form type "
          + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be "
          + "casted to the type "
          + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope. Please call "
          + "the Method setEnclosingScope with a parameter form type "
          + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }

}
