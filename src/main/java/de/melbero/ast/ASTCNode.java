package de.melbero.ast;

import de.se_rwth.commons.SourcePosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Base class of the AST classes: holds the node's source positions and its pre- and
 * post-comments.
 */
public abstract class ASTCNode implements ASTNode {

  protected Optional<SourcePosition> start = Optional.empty();

  protected Optional<SourcePosition> end = Optional.empty();

  protected List<Comment> precomments = new ArrayList<>();

  protected List<Comment> postcomments = new ArrayList<>();

  @Override
  public abstract ASTNode deepClone();

  /**
   * Copies the positions and the comments of this node into result; the comment lists are copied,
   * not shared.
   */
  public ASTCNode deepClone(ASTCNode result) {
    result.start = this.start;
    result.end = this.end;
    result.precomments = new ArrayList<>(this.precomments);
    result.postcomments = new ArrayList<>(this.postcomments);
    return result;
  }

  /**
   * A null position is stored as absent.
   */
  public void set_SourcePositionStart(SourcePosition start) {
    this.start = Optional.ofNullable(start);
  }

  public void set_SourcePositionStartAbsent() {
    this.start = Optional.empty();
  }

  public void set_SourcePositionEnd(SourcePosition end) {
    this.end = Optional.ofNullable(end);
  }

  public void set_SourcePositionEndAbsent() {
    this.end = Optional.empty();
  }

  /**
   * The live list: changes to it change this node.
   */
  public List<Comment> get_PreCommentList() {
    return precomments;
  }

  public void set_PreCommentList(List<Comment> preComments) {
    this.precomments = preComments;
  }

  public List<Comment> get_PostCommentList() {
    return postcomments;
  }

  public void set_PostCommentList(List<Comment> postComments) {
    this.postcomments = postComments;
  }

}
