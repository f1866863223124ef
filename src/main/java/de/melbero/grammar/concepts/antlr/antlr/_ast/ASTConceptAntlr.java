package de.melbero.grammar.concepts.antlr.antlr._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.concepts.antlr.antlr.AntlrMill;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The antlr concept of a grammar: the parser actions and the lexer actions that are handed to the
 * generated parser and lexer.
 */
public class ASTConceptAntlr extends ASTCNode implements ASTAntlrNode {

  protected List<ASTAntlrParserAction> antlrParserActions = new ArrayList<>();

  protected List<ASTAntlrLexerAction> antlrLexerActions = new ArrayList<>();

  protected IAntlrScope enclosingScope;

  protected ASTConceptAntlr() {
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Both action lists must have the same size. With forceSameOrder the actions are compared
   * pairwise in order; otherwise each action needs a deep-equal partner anywhere in the other list.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTConceptAntlr comp = (ASTConceptAntlr) o;
    return listsDeepEqual(this.antlrParserActions, comp.antlrParserActions, forceSameOrder, false)
        && listsDeepEqual(this.antlrLexerActions, comp.antlrLexerActions, forceSameOrder, false);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTConceptAntlr comp = (ASTConceptAntlr) o;
    return listsDeepEqual(this.antlrParserActions, comp.antlrParserActions, forceSameOrder, true)
        && listsDeepEqual(this.antlrLexerActions, comp.antlrLexerActions, forceSameOrder, true);
  }

  protected boolean listsDeepEqual(List<? extends ASTAntlrNode> one, List<? extends ASTAntlrNode> two,
      boolean forceSameOrder, boolean withComments) {
    if (one.size() != two.size()) {
      return false;
    }
    if (forceSameOrder) {
      Iterator<? extends ASTAntlrNode> it2 = two.iterator();
      for (ASTAntlrNode n : one) {
        ASTAntlrNode m = it2.next();
        if (withComments ? !n.deepEqualsWithComments(m, true) : !n.deepEquals(m, true)) {
          return false;
        }
      }
      return true;
    }
    for (ASTAntlrNode n : one) {
      boolean found = false;
      for (ASTAntlrNode m : two) {
        if (withComments ? n.deepEqualsWithComments(m, false) : n.deepEquals(m, false)) {
          found = true;
          break;
        }
      }
      if (!found) {
        return false;
      }
    }
    return true;
  }

  /**
   * The node has no attributes of its own, so only the type is compared.
   */
  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTConceptAntlr;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTConceptAntlr comp = (ASTConceptAntlr) o;
    return this.get_PreCommentList().equals(comp.get_PreCommentList())
        && this.get_PostCommentList().equals(comp.get_PostCommentList());
  }

  @Override
  public ASTConceptAntlr deepClone() {
    return deepClone(_construct());
  }

  /**
   * Clones every action into result's lists, in order; the enclosing scope is not copied.
   */
  public ASTConceptAntlr deepClone(ASTConceptAntlr result) {
    super.deepClone(result);
    this.antlrParserActions.forEach(a -> result.antlrParserActions.add(a.deepClone()));
    this.antlrLexerActions.forEach(a -> result.antlrLexerActions.add(a.deepClone()));
    return result;
  }

  /**
   * Returns the live list; changes made through it change this node.
   */
  public List<ASTAntlrParserAction> getAntlrParserActionList() {
    return this.antlrParserActions;
  }

  /**
   * Returns the live list; changes made through it change this node.
   */
  public List<ASTAntlrLexerAction> getAntlrLexerActionList() {
    return this.antlrLexerActions;
  }

  @Override
  public void accept(AntlrTraverser visitor) {
    visitor.handle(this);
  }

  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof AntlrTraverser) {
      accept((AntlrTraverser) visitor);
    }
    else {
      Log.error("0xA7000x40337 AST node type ASTConceptAntlr expected a visitor of type "
          + "de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser, but got "
          + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used "
          + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTConceptAntlr _construct() {
    return AntlrMill.conceptAntlrBuilder().uncheckedBuild();
  }

  @Override
  public IAntlrScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(IAntlrScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

}
