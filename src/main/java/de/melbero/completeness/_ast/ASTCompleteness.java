/*
 * Represents a node that has no attributes, children or symbol of its own. Equality, cloning and
 * visiting all rest on that. deepEquals reduces to equalAttributes, which accepts any other
 * ASTCompleteness. The comment-aware variants also compare the pre-comment and post-comment lists
 * element by element, in order. deepClone asks the mill's builder for a fresh node, so the mill
 * decides the concrete type, and then lets the superclass fill in the copy. accept hands the node
 * to a CompletenessTraverser's handle and only logs an error for any other traverser.
 */
package de.melbero.completeness._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.completeness.CompletenessMill;
import de.melbero.completeness._symboltable.ICompletenessScope;
import de.melbero.completeness._visitor.CompletenessTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * AST node for a completeness mark. It has no attributes of its own; it carries its source
 * positions and comments.
 */
public class ASTCompleteness extends ASTCNode implements ASTCompletenessNode {

  /**
   * Stays null until setEnclosingScope is called. It takes no part in any of the equality checks
   * below.
   */
  protected ICompletenessScope enclosingScope;

  /**
   * Protected, so nodes are normally created through ASTCompletenessBuilder.uncheckedBuild in the
   * same package.
   */
  protected ASTCompleteness() {
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Equal when the attributes are deep-equal. Comments and the enclosing scope are
   * ignored.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTCompleteness) {
      ASTCompleteness comp = (ASTCompleteness) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTCompleteness) {
      ASTCompleteness comp = (ASTCompleteness) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * ASTCompleteness has no attributes of its own, so any other ASTCompleteness is equal here.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTCompleteness) {
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTCompleteness) {
      ASTCompleteness comp = (ASTCompleteness) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes are compared first, so the paired iteration below never calls two.next() past its
      // end. For example, two pre-comments against one returns false here.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        // Order matters: comment lists [a, b] and [b, a] are unequal even though they hold the
        // same comments.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post-comments get the same size-then-element check as the pre-comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one2 = this.get_PostCommentList().iterator();
      Iterator<Comment> two2 = comp.get_PostCommentList().iterator();
      while (one2.hasNext()) {
        if (!one2.next().equals(two2.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTCompleteness deepClone() {
    // The empty target comes from the mill, so a mill installed with initMe decides the clone's
    // class.
    return deepClone(_construct());
  }

  public ASTCompleteness deepClone(ASTCompleteness result) {
    // This class adds no fields, so the superclass's deepClone is all the copying done here.
    super.deepClone(result);
    return result;
  }

  @Override
  public void accept(CompletenessTraverser visitor) {
    // Because this is statically an ASTCompleteness, the handle(ASTCompleteness) overload is
    // chosen. It runs the traverser's handler if one is set, otherwise the traverser's own visit,
    // traverse and endVisit.
    visitor.handle(this);
  }

  /**
   * A generic traverser is handled the same way: it must also be a CompletenessTraverser, or
   * nothing is visited.
   */
  @Override
  public void accept(ITraverser visitor) {
    // Reaches the typed accept only when the runtime object is a CompletenessTraverser, whatever
    // its static type.
    if (visitor instanceof CompletenessTraverser) {
      accept((CompletenessTraverser) visitor);
    } else {
      Log.error("0xA7000x16303 AST node type ASTCompleteness expected a visitor of type de.melbero.completeness._visitor.CompletenessTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Creates an empty node through the mill's builder.
   */
  protected ASTCompleteness _construct() {
    return CompletenessMill.completenessBuilder().uncheckedBuild();
  }

  @Override
  public ICompletenessScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(ICompletenessScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

}
