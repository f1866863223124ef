package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTBasicDoubleLiteral. Pre and post are required; the source positions and comments
 * come from ASTNodeBuilder, whose setters return this builder too.
 */
public class ASTBasicDoubleLiteralBuilder extends ASTNodeBuilder<ASTBasicDoubleLiteralBuilder> {

  protected String pre;

  protected String post;

  public ASTBasicDoubleLiteralBuilder() {
  }

  /**
   * Logs an error for each missing required value and throws IllegalStateException, so no node
   * is created.
   */
  public ASTBasicDoubleLiteral build() {
    if (!isValid()) {
      if (this.pre == null) {
        Log.error("0xA4522 pre of type String must not be null");
      }
      if (this.post == null) {
        Log.error("0xA4522 post of type String must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  public boolean isValid() {
    return this.pre != null && this.post != null;
  }

  public ASTBasicDoubleLiteralBuilder setPre(String pre) {
    this.pre = pre;
    return this.realBuilder;
  }

  public ASTBasicDoubleLiteralBuilder setPost(String post) {
    this.post = post;
    return this.realBuilder;
  }

  /**
   * Builds without the isValid check; the node's _construct relies on this to create the empty
   * node that deepClone fills.
   */
  public ASTBasicDoubleLiteral uncheckedBuild() {
    ASTBasicDoubleLiteral value = new ASTBasicDoubleLiteral();
    value.setPre(this.pre);
    value.setPost(this.post);
    if (this.sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(this.sourcePositionEnd.get());
    } else {
      value.set_SourcePositionEndAbsent();
    }
    if (this.sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(this.sourcePositionStart.get());
    } else {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);
    return value;
  }

}
