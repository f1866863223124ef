/*
 * Wraps the generated default traversal of the grammar language so that, for each AST node, scope
 * and symbol, the traverser also receives visit and endVisit calls for that object's supertypes.
 * Each handle override calls visit on the traverser once per supertype, from the outermost inward.
 * It then runs GrammarHandler's default handle for the same object and closes the supertypes with
 * endVisit in mirrored order. The traverser held in the single field is the only shared state, so
 * setTraverser must run before any handle call. A visitor registered on that traverser can thus
 * react to a whole category of nodes, such as rule components, through one hook.
 */
package de.melbero.grammar.grammar._visitor;

import de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol;
import de.melbero.grammar.grammar._symboltable.IGrammarArtifactScope;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.MCGrammarSymbol;
import de.melbero.grammar.grammar._symboltable.ProdSymbol;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbol;

/**
 * Handler that also fires visit/endVisit for every supertype of a node. Visits go from the most
 * general type inward (ASTNode, ASTGrammarNode, the interface productions, the concrete type),
 * and endVisits run in exact reverse.
 */
public class GrammarInheritanceHandler implements GrammarHandler {

  /**
   * Back-reference to the traverser that receives every visit and endVisit call; it stays null
   * until setTraverser runs, so a handle call before that fails with a NullPointerException at the
   * first getTraverser() use.
   */
  private GrammarTraverser traverser;

  /**
   * Every handle method below routes its calls through this getter rather than the field, so an
   * override of getTraverser in a subclass redirects all supertype visits at once.
   */
  @Override
  public GrammarTraverser getTraverser() {
    return traverser;
  }

  /**
   * Stores the traverser without any check, so passing null or calling this twice simply replaces
   * the previous reference; later handle calls use whichever traverser was set last.
   */
  @Override
  public void setTraverser(GrammarTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Grammar root node: two supertype levels are opened around the default handle. Traced, a single
   * ASTMCGrammar produces visit(ASTNode), visit(ASTGrammarNode), the default handle,
   * endVisit(ASTGrammarNode), endVisit(ASTNode), which is the shape shared by most handlers below
   * that have no production, component or terminal supertype.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTMCGrammar node) {
    // The explicit cast is what selects the visit overload for the supertype: Java resolves
    // overloads on the static argument type, so without it visit(node) would bind to the most
    // specific overload, the node's own type, and the supertype hook would never fire.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    // The qualified GrammarHandler.super form calls the interface's default method; writing
    // handle(node) here would dispatch back to this override and recurse until the stack
    // overflows. No try/finally surrounds it, so an exception from it or from an earlier visit
    // leaves the pending endVisits uncalled.
    GrammarHandler.super.handle(node);
    // endVisit calls must close in the reverse order of the visits so that each supertype hook
    // brackets the inner ones; swapping this line with the next would make ASTNode's bracket close
    // before ASTGrammarNode's.
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Same two-level bracket as the grammar root: ASTNode, then ASTGrammarNode, with no further
   * supertype hooks for grammar references.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTGrammarReference node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Grammar options get only the ASTNode and ASTGrammarNode levels around the default handle.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTGrammarOption node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Follow options use the same two-level bracket; no option-specific supertype is visited.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTFollowOption node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Antlr options likewise open only the ASTNode and ASTGrammarNode levels and close them in
   * mirrored order.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTAntlrOption node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Keyword options follow the two-level shape as well.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTKeywordOption node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Start rules get the two-level bracket; they are not visited as ASTProd even though they relate
   * to productions.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTStartRule node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Grammar annotations use the same ASTNode and ASTGrammarNode bracket.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTGrammarAnnotation node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Lexical productions add a third level, ASTProd, inside ASTGrammarNode. For one ASTLexProd the
   * traverser sees visit(ASTNode), visit(ASTGrammarNode), visit(ASTProd), then the default handle,
   * then endVisit(ASTProd), endVisit(ASTGrammarNode), endVisit(ASTNode): three opens and three
   * closes, nested.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTLexProd node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    // ASTProd is opened last so that it is the innermost supertype bracket and, by the mirrored
    // order below, the first one closed.
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTProd) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTProd) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Enum productions take the same three levels as lexical productions, with ASTProd innermost and
   * no ASTParserProd level.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTEnumProd node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTProd) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTProd) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * External productions also get three levels, ASTNode, ASTGrammarNode and ASTProd, and no
   * ASTParserProd level.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTExternalProd node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTProd) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTProd) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Interface productions are the deepest production case: four supertype levels, with
   * ASTParserProd nested inside ASTProd. A visitor hooked on ASTParserProd therefore sees
   * interface and class productions here, but not lexical, enum, external or abstract ones.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTInterfaceProd node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTProd) node);
    // ASTParserProd is visited after ASTProd and closed before it, keeping the parser-production
    // bracket strictly inside the general production bracket.
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTParserProd) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTParserProd) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTProd) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Abstract productions stop at ASTProd: unlike interface and class productions, no
   * visit(ASTParserProd) is issued for them here, so a parser-production hook does not fire for
   * this type.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTAbstractProd node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTProd) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTProd) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Class productions open the same four levels as interface productions, in the same order, and
   * close them in reverse.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTClassProd node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTProd) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTParserProd) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTParserProd) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTProd) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Cardinalities take only the two base levels; they are not treated as rule components here.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTCard node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Rule references get the two base levels only.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTRuleReference node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Alternatives use the two-level bracket; an ASTAlt is not visited as ASTRuleComponent, although
   * the components inside it may be.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTAlt node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Non-terminal separators are rule components, so ASTRuleComponent is opened as the third and
   * innermost supertype level and closed first.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTNonTerminalSeparator node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Blocks are also visited as ASTRuleComponent, giving three nested levels around the default
   * handle.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTBlock node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Options inside rules get only the two base levels.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTOption node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Option values likewise take the two-level bracket.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTOptionValue node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Non-terminals are rule components: ASTNode, ASTGrammarNode and ASTRuleComponent open in that
   * order and close in reverse.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTNonTerminal node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Terminals carry two extra levels, ASTRuleComponent and then ASTITerminal. Traced for one
   * ASTTerminal: four visits (ASTNode, ASTGrammarNode, ASTRuleComponent, ASTITerminal), the
   * default handle, then four endVisits starting with ASTITerminal and ending with ASTNode.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTTerminal node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    // ASTITerminal sits inside ASTRuleComponent here, so a visitor using both hooks sees the
    // rule-component visit first and its endVisit last.
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTITerminal) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTITerminal) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Key terminals use the same four levels in the same order as plain terminals.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTKeyTerminal node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTITerminal) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTITerminal) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Token terminals also open four levels, with ASTITerminal innermost.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTTokenTerminal node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTITerminal) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTITerminal) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Token constants get only the two base levels; they are visited neither as ASTRuleComponent nor
   * as ASTITerminal.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTTokenConstant node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Key constants follow the two-level shape as well.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTKeyConstant node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Constants are visited as ASTITerminal but not as ASTRuleComponent, so ASTITerminal is the
   * third level here, directly inside ASTGrammarNode, giving three visits and three endVisits.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTConstant node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTITerminal) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTITerminal) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Constant groups are rule components: three levels with ASTRuleComponent innermost. The
   * constants inside a group get their own ASTITerminal bracket when handled.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTConstantGroup node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * End-of-file markers are visited as ASTRuleComponent, giving three nested levels.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTEof node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Semantic predicates and actions get only the two base levels.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTSemanticpredicateOrAction node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Concepts use the two-level bracket.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTConcept node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Split rules use the same two levels.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTSplitRule node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Keyword rules use the same two levels.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTKeywordRule node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Token modes use the same two levels.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTTokenMode node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * AST rules use the same two levels.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTASTRule node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Grammar methods use the same two levels.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTGrammarMethod node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Method parameters use the same two levels.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTMethodParameter node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Additional attributes as AST nodes use the two-level bracket; the symbol of the same name is
   * handled separately near the end with only an ISymbol level.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTAdditionalAttribute node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Lexical alternatives take only the two base levels; they are not visited as ASTLexComponent.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTLexAlt node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Lexical blocks are lexical components: ASTLexComponent is opened as the innermost of three
   * levels and closed first.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTLexBlock node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Character ranges in lexical rules also open ASTLexComponent as a third level.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTLexCharRange node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Single lexical characters use the same three levels, with ASTLexComponent innermost.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTLexChar node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * The any-character lexical element is also visited as ASTLexComponent inside the two base
   * levels.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTLexAnyChar node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Lexical strings use the same three-level bracket.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTLexString node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Lexical actions or predicates are visited as ASTLexComponent too, giving three visits and
   * three endVisits.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTLexActionOrPredicate node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Lexical non-terminals are the only node here visited as both ASTRuleComponent and
   * ASTLexComponent. Traced: visit ASTNode, ASTGrammarNode, ASTRuleComponent, ASTLexComponent,
   * then the default handle, then endVisit ASTLexComponent, ASTRuleComponent, ASTGrammarNode,
   * ASTNode.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTLexNonTerminal node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    // ASTLexComponent is placed inside ASTRuleComponent; a visitor that tracks both hooks will see
    // the lexical bracket nested in the rule-component bracket for this node.
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTRuleComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Simple lexical iterations are lexical components, with three levels opened and closed in
   * mirrored order.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTLexSimpleIteration node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTLexComponent) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Lexical options get only the two base levels.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTLexOption node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Symbol definitions use the two-level bracket.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTSymbolDefinition node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Symbol rules use the two-level bracket.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTSymbolRule node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Scope rules use the two-level bracket.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTScopeRule node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Handles a node whose static type is ASTProd itself, so only the levels above it are visited
   * here; no visit(ASTProd) is issued in this method, unlike the concrete production handlers that
   * add it as a supertype.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTProd node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Handles a node typed as ASTParserProd: ASTProd is opened as a supertype around the default
   * handle, but no visit(ASTParserProd) is issued here.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTParserProd node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTProd) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTProd) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * For a node typed as ASTRuleComponent only ASTNode and ASTGrammarNode are bracketed;
   * ASTRuleComponent is not visited as its own supertype.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTRuleComponent node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Same for ASTITerminal as a static type: only the two base levels are opened around the default
   * handle.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTITerminal node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Same for ASTLexComponent as a static type: only the two base levels are visited.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTLexComponent node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Action extension points use the two-level bracket.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTActionExt node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Expression predicate extension points use the two-level bracket.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTExpressionPredicateExt node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Concept extension points use the two-level bracket.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTMCConceptExt node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTGrammarNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * The most general grammar node only has ASTNode above it, so this handler brackets a single
   * level: one visit before the default handle and one endVisit after it.
   */
  @Override
  public void handle(de.melbero.grammar.grammar._ast.ASTGrammarNode node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(IGrammarScope node) {
    // Scopes nest the same way: IScope, then the scope types of the extended languages, from the
    // most basic one on.
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    // After IScope, the language scopes are opened from the basics scope through literals and
    // basic types to common literals, collection types and simple generic types: seven visits in
    // all. The seven endVisits below repeat that list backwards.
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().visit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().visit((de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope) node);
    getTraverser().visit((de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope) node);
    getTraverser().visit((de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope) node);
    // The default handle of the grammar scope runs inside all seven supertype brackets; nothing
    // here visits IGrammarScope itself.
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope) node);
    getTraverser().endVisit((de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope) node);
    getTraverser().endVisit((de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope) node);
    getTraverser().endVisit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().endVisit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }

  /**
   * Artifact scopes get the same seven scope levels as grammar scopes plus IGrammarScope as an
   * eighth, innermost level, giving eight visits and eight endVisits.
   */
  @Override
  public void handle(IGrammarArtifactScope node) {
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().visit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().visit((de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope) node);
    getTraverser().visit((de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope) node);
    getTraverser().visit((de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope) node);
    // This is a visit call, not a handle call, so the grammar-scope handler above is not
    // re-entered and its seven supertype visits are not repeated; the seven levels are listed out
    // again here instead.
    getTraverser().visit((IGrammarScope) node);
    // Dispatches to the artifact-scope default handle while all eight brackets are open.
    GrammarHandler.super.handle(node);
    // IGrammarScope closes first because it was opened last; the remaining seven endVisits mirror
    // the visit list above.
    getTraverser().endVisit((IGrammarScope) node);
    getTraverser().endVisit((de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope) node);
    getTraverser().endVisit((de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope) node);
    getTraverser().endVisit((de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope) node);
    getTraverser().endVisit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().endVisit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }

  /**
   * Symbols have a single supertype level here: ISymbol is visited before the default handle and
   * closed after it, with no language-specific symbol interfaces in between.
   */
  @Override
  public void handle(MCGrammarSymbol node) {
    getTraverser().visit((de.melbero.symboltable.ISymbol) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symboltable.ISymbol) node);
  }

  /**
   * Additional-attribute symbols also get only the ISymbol bracket.
   */
  @Override
  public void handle(AdditionalAttributeSymbol node) {
    getTraverser().visit((de.melbero.symboltable.ISymbol) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symboltable.ISymbol) node);
  }

  /**
   * Production symbols get only the ISymbol bracket.
   */
  @Override
  public void handle(ProdSymbol node) {
    getTraverser().visit((de.melbero.symboltable.ISymbol) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symboltable.ISymbol) node);
  }

  /**
   * Rule-component symbols get only the ISymbol bracket, with one visit and one endVisit around
   * the default handle.
   */
  @Override
  public void handle(RuleComponentSymbol node) {
    getTraverser().visit((de.melbero.symboltable.ISymbol) node);
    GrammarHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symboltable.ISymbol) node);
  }

}
