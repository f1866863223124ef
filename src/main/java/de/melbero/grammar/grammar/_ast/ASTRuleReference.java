package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * A reference to another production, as named after extends or implements (astextends and
 * astimplements name types). The node carries no attributes or children of its own, so two such
 * nodes are equal whenever their types match; comments count only for the WithComments
 * comparisons.
 */
public class ASTRuleReference extends ASTCNode implements ASTGrammarNode {

  protected IGrammarScope enclosingScope;

  protected ASTRuleReference() {
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return equalAttributes(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return equalsWithComments(o);
  }

  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTRuleReference;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTRuleReference comp = (ASTRuleReference) o;
    // Comments must match in number and then pairwise in order.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()
        || this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    for (Iterator<Comment> one = this.get_PreCommentList().iterator(),
        two = comp.get_PreCommentList().iterator(); one.hasNext(); ) {
      if (!one.next().equals(two.next())) {
        return false;
      }
    }
    for (Iterator<Comment> one = this.get_PostCommentList().iterator(),
        two = comp.get_PostCommentList().iterator(); one.hasNext(); ) {
      if (!one.next().equals(two.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public ASTRuleReference deepClone() {
    return deepClone(_construct());
  }

  /**
   * Copies the base node's positions and comments into result; the enclosing scope is not copied.
   */
  public ASTRuleReference deepClone(ASTRuleReference result) {
    super.deepClone(result);
    return result;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    visitor.handle(this);
  }

  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x99663 AST node type ASTRuleReference expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs "
          + "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * deepClone uses this as the clone target.
   */
  protected ASTRuleReference _construct() {
    return GrammarMill.ruleReferenceBuilder().uncheckedBuild();
  }

}
