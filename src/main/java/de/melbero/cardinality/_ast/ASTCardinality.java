/*
 * Represents a cardinality node with no attributes or children of its own, only the positions and
 * comments inherited from ASTCNode plus an enclosing scope. Equality is layered: deepEquals
 * reduces to equalAttributes, and deepEqualsWithComments to equalsWithComments, which adds an
 * ordered comparison of the pre- and post-comment lists. deepClone obtains a blank node from the
 * mill's builder and copies positions and comments into it. The accept and setEnclosingScope
 * overloads that take super-language types pass the argument on only when it is also of the
 * Cardinality type, and log an error otherwise.
 */
package de.melbero.cardinality._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.cardinality.CardinalityMill;
import de.melbero.cardinality._symboltable.ICardinalityScope;
import de.melbero.cardinality._visitor.CardinalityTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * AST node for a cardinality. It has no attributes of its own; it carries its source positions
 * and comments.
 */
public class ASTCardinality extends ASTCNode implements ASTCardinalityNode {

  /**
   * Set by the setEnclosingScope overloads; no equals method compares it and deepClone does not
   * copy it, so a clone starts with null here.
   */
  protected ICardinalityScope enclosingScope;

  /**
   * Protected so that nodes are created through ASTCardinalityBuilder, as _construct does via the
   * mill.
   */
  protected ASTCardinality() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to an order-sensitive comparison; with no child lists the flag has no effect on the
    // result.
    return deepEquals(o, true);
  }

  /**
   * Equal when the attributes are deep-equal. Comments and the enclosing scope are
   * ignored.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTCardinality) {
      ASTCardinality comp = (ASTCardinality) o;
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
    if (o instanceof ASTCardinality) {
      ASTCardinality comp = (ASTCardinality) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * ASTCardinality has no attributes of its own, so any other ASTCardinality is equal here.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTCardinality) {
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTCardinality) {
      ASTCardinality comp = (ASTCardinality) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes are checked first so that the paired iteration below never calls next() on an
      // exhausted iterator; lists of equal length are then compared position by position with
      // Comment.equals, which compares texts.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      // Order matters: pre-comments [a, b] compared against [b, a] fail at the first pair even
      // though both lists hold the same texts.
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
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
  public ASTCardinality deepClone() {
    // _construct goes through the mill, so if initMe installed a subclass mill, its builder
    // creates the clone; ASTCNode.deepClone then overwrites the positions and comments that the
    // builder set.
    return deepClone(_construct());
  }

  /**
   * Hook for subclasses to copy extra state into result; here only the inherited positions and the
   * comment-list copies are transferred.
   */
  public ASTCardinality deepClone(ASTCardinality result) {
    super.deepClone(result);
    return result;
  }

  @Override
  public void accept(CardinalityTraverser visitor) {
    // Double dispatch: the traverser's handle method for ASTCardinality decides what is visited
    // and which handlers run.
    visitor.handle(this);
  }

  /**
   * Only a CardinalityTraverser is dispatched. A traverser of a super language gets an error
   * logged, and this node is not visited.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof CardinalityTraverser) {
      accept((CardinalityTraverser) visitor);
    } else {
      Log.error("0xA7000x41647 AST node type ASTCardinality expected a visitor of type de.melbero.cardinality._visitor.CardinalityTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof CardinalityTraverser) {
      accept((CardinalityTraverser) visitor);
    } else {
      Log.error("0xA7000x89189 AST node type ASTCardinality expected a visitor of type de.melbero.cardinality._visitor.CardinalityTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof CardinalityTraverser) {
      accept((CardinalityTraverser) visitor);
    } else {
      Log.error("0xA7000x15650 AST node type ASTCardinality expected a visitor of type de.melbero.cardinality._visitor.CardinalityTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * A generic traverser is handled the same way: it must also be a CardinalityTraverser, or nothing
   * is visited.
   */
  @Override
  public void accept(ITraverser visitor) {
    // ITraverser is the overload that ASTNode declares, so a caller holding only an ASTNode lands
    // here; the instanceof check routes a CardinalityTraverser to the typed accept above.
    if (visitor instanceof CardinalityTraverser) {
      accept((CardinalityTraverser) visitor);
    } else {
      Log.error("0xA7000x13197 AST node type ASTCardinality expected a visitor of type de.melbero.cardinality._visitor.CardinalityTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Creates an empty node through the mill's builder.
   */
  protected ASTCardinality _construct() {
    // Gets a fresh builder from the mill on every call and builds without a validity check.
    return CardinalityMill.cardinalityBuilder().uncheckedBuild();
  }

  @Override
  public ICardinalityScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * Stores the value as given, null included, with no type check.
   */
  public void setEnclosingScope(ICardinalityScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * The overloads for super-language scopes accept only scopes that are also ICardinalityScope. Any
   * other scope logs an error and leaves enclosingScope unchanged.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Overload resolution picks this method by the static type of the argument, so a Cardinality
    // scope held in an IMCBasicsScope variable is still stored through the cast.
    if (enclosingScope instanceof ICardinalityScope) {
      this.enclosingScope = (ICardinalityScope) enclosingScope;
    } else {
      Log.error("0xA7005x41648 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.cardinality._symboltable.ICardinalityScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.cardinality._symboltable.ICardinalityScope");
    }
  }

  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof ICardinalityScope) {
      this.enclosingScope = (ICardinalityScope) enclosingScope;
    } else {
      Log.error("0xA7005x89190 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.cardinality._symboltable.ICardinalityScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.cardinality._symboltable.ICardinalityScope");
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof ICardinalityScope) {
      this.enclosingScope = (ICardinalityScope) enclosingScope;
    } else {
      Log.error("0xA7005x15651 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.cardinality._symboltable.ICardinalityScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.cardinality._symboltable.ICardinalityScope");
    }
  }
}
