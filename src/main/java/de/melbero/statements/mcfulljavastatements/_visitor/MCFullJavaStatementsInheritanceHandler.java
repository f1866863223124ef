/*
 * Extends the handler's traversal so that, around each node or scope of this language, the
 * traverser's visit and endVisit hooks are also called for each type it inherits from. An AST node
 * is bracketed by the general ASTNode hooks. A scope is bracketed by the hooks of IScope and
 * fifteen super-language scope types, called in a fixed order before the handler's own visit,
 * traverse and endVisit sequence and again in reverse after it. The traverser is stored here
 * because the interface's default getter and setter throw.
 */
package de.melbero.statements.mcfulljavastatements._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcfulljavastatements._ast.ASTMCFullJavaStatementsNode;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symboltable.IScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;

/**
 * This is a handler for the visitor of the language MCFullJavaStatements.
 * Realizes depth-first traversal through the {@link MCFullJavaStatementsTraverser}.
 * Also calls the visit and endVisit methods for all inherited super types of each element.
 * Usage: Extend this class and override the methods where the default behaviour should be changed.
 */
public class MCFullJavaStatementsInheritanceHandler implements MCFullJavaStatementsHandler {

  /**
   * Must be set through setTraverser before any handle call, because every method here calls
   * through it; if it is null, handle throws a NullPointerException.
   */
  private MCFullJavaStatementsTraverser traverser;

  @Override
  public MCFullJavaStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCFullJavaStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Calls visit for all super types, handles the element itself
   * and afterwards calls endVisit for the super types in reverse order.
   */
  @Override
  public void handle(ASTMCFullJavaStatementsNode node) {
    // The cast selects the traverser's visit(ASTNode) overload. The resulting order is
    // visit(ASTNode), visit(node), endVisit(node), endVisit(ASTNode).
    getTraverser().visit((ASTNode) node);
    // Calls the interface's default handle directly; calling handle here would recurse into this
    // override.
    MCFullJavaStatementsHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Calls visit for all super scope types, handles the scope itself
   * and afterwards calls endVisit for the super scope types in reverse order.
   */
  @Override
  public void handle(IMCFullJavaStatementsScope node) {
    // The casts pick the overload for each super type, starting with the most general one, IScope,
    // and moving toward the languages closest to this one.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IBasicSymbolsScope) node);
    getTraverser().visit((IOOSymbolsScope) node);
    getTraverser().visit((IMCBasicTypesScope) node);
    getTraverser().visit((IMCVarDeclarationStatementsScope) node);
    getTraverser().visit((IMCCommonStatementsScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IExpressionsBasisScope) node);
    getTraverser().visit((IMCStatementsBasisScope) node);
    getTraverser().visit((IMCArrayStatementsScope) node);
    getTraverser().visit((IMCSynchronizedStatementsScope) node);
    getTraverser().visit((IMCReturnStatementsScope) node);
    getTraverser().visit((IMCLowLevelStatementsScope) node);
    getTraverser().visit((IMCExceptionStatementsScope) node);
    getTraverser().visit((IMCAssertStatementsScope) node);
    // Runs visit, traverse and endVisit for this language's own scope type, so those hooks sit
    // innermost, between all of the super-type visits and endVisits.
    MCFullJavaStatementsHandler.super.handle(node);
    // The endVisits run in exactly the reverse order of the visits, so the hooks nest like
    // brackets: IScope is opened first and closed last.
    getTraverser().endVisit((IMCAssertStatementsScope) node);
    getTraverser().endVisit((IMCExceptionStatementsScope) node);
    getTraverser().endVisit((IMCLowLevelStatementsScope) node);
    getTraverser().endVisit((IMCReturnStatementsScope) node);
    getTraverser().endVisit((IMCSynchronizedStatementsScope) node);
    getTraverser().endVisit((IMCArrayStatementsScope) node);
    getTraverser().endVisit((IMCStatementsBasisScope) node);
    getTraverser().endVisit((IExpressionsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IMCCommonStatementsScope) node);
    getTraverser().endVisit((IMCVarDeclarationStatementsScope) node);
    getTraverser().endVisit((IMCBasicTypesScope) node);
    getTraverser().endVisit((IOOSymbolsScope) node);
    getTraverser().endVisit((IBasicSymbolsScope) node);
    getTraverser().endVisit((IScope) node);
  }

  /**
   * Calls visit for all super scope types, handles the artifact scope itself
   * and afterwards calls endVisit for the super scope types in reverse order.
   */
  @Override
  public void handle(IMCFullJavaStatementsArtifactScope node) {
    // Uses the same super-type sequence as the plain scope, with one extra level for this
    // language's own scope type just before the artifact handling.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IBasicSymbolsScope) node);
    getTraverser().visit((IOOSymbolsScope) node);
    getTraverser().visit((IMCBasicTypesScope) node);
    getTraverser().visit((IMCVarDeclarationStatementsScope) node);
    getTraverser().visit((IMCCommonStatementsScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IExpressionsBasisScope) node);
    getTraverser().visit((IMCStatementsBasisScope) node);
    getTraverser().visit((IMCArrayStatementsScope) node);
    getTraverser().visit((IMCSynchronizedStatementsScope) node);
    getTraverser().visit((IMCReturnStatementsScope) node);
    getTraverser().visit((IMCLowLevelStatementsScope) node);
    getTraverser().visit((IMCExceptionStatementsScope) node);
    getTraverser().visit((IMCAssertStatementsScope) node);
    // The artifact scope is also passed as a plain scope of this language, because the handler's
    // artifact handle calls only the artifact overloads of visit and endVisit.
    getTraverser().visit((IMCFullJavaStatementsScope) node);
    // Runs visit for the artifact type, then traverse, which walks the local symbols by casting to
    // the plain scope, then endVisit for the artifact type.
    MCFullJavaStatementsHandler.super.handle(node);
    // Closes the plain-scope hook right after the artifact endVisit, keeping it nested between the
    // artifact hooks and the super-type hooks.
    getTraverser().endVisit((IMCFullJavaStatementsScope) node);
    getTraverser().endVisit((IMCAssertStatementsScope) node);
    getTraverser().endVisit((IMCExceptionStatementsScope) node);
    getTraverser().endVisit((IMCLowLevelStatementsScope) node);
    getTraverser().endVisit((IMCReturnStatementsScope) node);
    getTraverser().endVisit((IMCSynchronizedStatementsScope) node);
    getTraverser().endVisit((IMCArrayStatementsScope) node);
    getTraverser().endVisit((IMCStatementsBasisScope) node);
    getTraverser().endVisit((IExpressionsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IMCCommonStatementsScope) node);
    getTraverser().endVisit((IMCVarDeclarationStatementsScope) node);
    getTraverser().endVisit((IMCBasicTypesScope) node);
    getTraverser().endVisit((IOOSymbolsScope) node);
    getTraverser().endVisit((IBasicSymbolsScope) node);
    // IScope closes last, matching its place as the first visit.
    getTraverser().endVisit((IScope) node);
  }

}
