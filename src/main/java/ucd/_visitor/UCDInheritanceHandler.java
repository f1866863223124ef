/*
 * Dispatches each UCD AST node, scope and symbol to the traverser so that visitors registered for
 * its supertypes also run. Every handle method first calls visit for each supertype, from the most
 * general to the most specific. It then runs UCDHandler's default handle for the exact type and
 * finally calls endVisit in the reverse order, so the calls nest like brackets. The casts choose
 * the visit overload at compile time, which is what routes a node to a supertype's visitor.
 * setTraverser has to be called before any handle method, because each one dereferences
 * getTraverser().
 */
package ucd._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symbols.basicsymbols._ast.ASTDiagram;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symboltable.IScope;
import de.melbero.symboltable.ISymbol;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;

import ucd._ast.ASTUCDActor;
import ucd._ast.ASTUCDArtifact;
import ucd._ast.ASTUCDElement;
import ucd._ast.ASTUCDExtend;
import ucd._ast.ASTUCDNode;
import ucd._ast.ASTUCDUseCase;
import ucd._ast.ASTUseCaseDiagram;
import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.IUCDScope;
import ucd._symboltable.UCDActorSymbol;
import ucd._symboltable.UCDUseCaseSymbol;

public class UCDInheritanceHandler implements UCDHandler {

  /**
   * Set only through setTraverser; while it is null, every handle method throws
   * NullPointerException on its first call.
   */
  private UCDTraverser traverser;

  @Override
  public UCDTraverser getTraverser() {
    return this.traverser;
  }

  @Override
  public void setTraverser(UCDTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTUCDArtifact node) {
    // An artifact is treated only as an ASTNode and an ASTUCDNode; without these casts the
    // overload for the artifact's own type would be chosen.
    getTraverser().visit((ASTNode)node);
    getTraverser().visit((ASTUCDNode)node);
    UCDHandler.super.handle(node);
    getTraverser().endVisit((ASTUCDNode)node);
    getTraverser().endVisit((ASTNode)node);
  }

  @Override
  public void handle(ASTUseCaseDiagram node) {
    getTraverser().visit((ASTNode)node);
    getTraverser().visit((ASTUCDNode)node);
    // A diagram is also treated as the ASTDiagram type from the basic symbols language, so that
    // visitors for generic diagrams run for it too.
    getTraverser().visit((ASTDiagram)node);
    UCDHandler.super.handle(node);
    getTraverser().endVisit((ASTDiagram)node);
    getTraverser().endVisit((ASTUCDNode)node);
    getTraverser().endVisit((ASTNode)node);
  }

  @Override
  public void handle(ASTUCDUseCase node) {
    getTraverser().visit((ASTNode)node);
    getTraverser().visit((ASTUCDNode)node);
    // A use case is treated as an ASTUCDElement as well, and its visit runs after the more general
    // ASTNode and ASTUCDNode visits.
    getTraverser().visit((ASTUCDElement)node);
    UCDHandler.super.handle(node);
    // The end visits mirror the visit order, so the innermost type is closed first.
    getTraverser().endVisit((ASTUCDElement)node);
    getTraverser().endVisit((ASTUCDNode)node);
    getTraverser().endVisit((ASTNode)node);
  }

  @Override
  public void handle(ASTUCDExtend node) {
    // Unlike use cases and actors, an extend is not treated as an ASTUCDElement.
    getTraverser().visit((ASTNode)node);
    getTraverser().visit((ASTUCDNode)node);
    UCDHandler.super.handle(node);
    getTraverser().endVisit((ASTUCDNode)node);
    getTraverser().endVisit((ASTNode)node);
  }

  @Override
  public void handle(ASTUCDActor node) {
    getTraverser().visit((ASTNode)node);
    getTraverser().visit((ASTUCDNode)node);
    getTraverser().visit((ASTUCDElement)node);
    UCDHandler.super.handle(node);
    getTraverser().endVisit((ASTUCDElement)node);
    getTraverser().endVisit((ASTUCDNode)node);
    getTraverser().endVisit((ASTNode)node);
  }

  @Override
  public void handle(ASTUCDElement node) {
    // A node whose static type is ASTUCDElement gets only the two more general visits around its
    // own handle.
    getTraverser().visit((ASTNode)node);
    getTraverser().visit((ASTUCDNode)node);
    UCDHandler.super.handle(node);
    getTraverser().endVisit((ASTUCDNode)node);
    getTraverser().endVisit((ASTNode)node);
  }

  @Override
  public void handle(ASTUCDNode node) {
    // ASTUCDNode is the root of the UCD node types, so the only supertype visit it gets is for
    // ASTNode.
    getTraverser().visit((ASTNode)node);
    UCDHandler.super.handle(node);
    getTraverser().endVisit((ASTNode)node);
  }

  @Override
  public void handle(IUCDScope node) {
    // Eight scope interfaces are visited in a fixed order, from IScope to IBasicSymbolsScope, and
    // ended in reverse. For example, a visitor for IMCBasicsScope is entered fourth and left fifth
    // from the end.
    getTraverser().visit((IScope)node);
    getTraverser().visit((IMCLiteralsBasisScope)node);
    getTraverser().visit((IExpressionsBasisScope)node);
    getTraverser().visit((IMCBasicsScope)node);
    getTraverser().visit((IMCCommonLiteralsScope)node);
    getTraverser().visit((ICommonExpressionsScope)node);
    getTraverser().visit((IMCBasicTypesScope)node);
    getTraverser().visit((IBasicSymbolsScope)node);
    UCDHandler.super.handle(node);
    getTraverser().endVisit((IBasicSymbolsScope)node);
    getTraverser().endVisit((IMCBasicTypesScope)node);
    getTraverser().endVisit((ICommonExpressionsScope)node);
    getTraverser().endVisit((IMCCommonLiteralsScope)node);
    getTraverser().endVisit((IMCBasicsScope)node);
    getTraverser().endVisit((IExpressionsBasisScope)node);
    getTraverser().endVisit((IMCLiteralsBasisScope)node);
    getTraverser().endVisit((IScope)node);
  }

  @Override
  public void handle(IUCDArtifactScope node) {
    getTraverser().visit((IScope)node);
    getTraverser().visit((IMCLiteralsBasisScope)node);
    getTraverser().visit((IExpressionsBasisScope)node);
    getTraverser().visit((IMCBasicsScope)node);
    getTraverser().visit((IMCCommonLiteralsScope)node);
    getTraverser().visit((ICommonExpressionsScope)node);
    getTraverser().visit((IMCBasicTypesScope)node);
    getTraverser().visit((IBasicSymbolsScope)node);
    // An artifact scope adds IUCDScope as the innermost visit. It calls the traverser directly
    // instead of going through handle(IUCDScope), so each scope visitor runs exactly once.
    getTraverser().visit((IUCDScope)node);
    UCDHandler.super.handle(node);
    getTraverser().endVisit((IUCDScope)node);
    getTraverser().endVisit((IBasicSymbolsScope)node);
    getTraverser().endVisit((IMCBasicTypesScope)node);
    getTraverser().endVisit((ICommonExpressionsScope)node);
    getTraverser().endVisit((IMCCommonLiteralsScope)node);
    getTraverser().endVisit((IMCBasicsScope)node);
    getTraverser().endVisit((IExpressionsBasisScope)node);
    getTraverser().endVisit((IMCLiteralsBasisScope)node);
    getTraverser().endVisit((IScope)node);
  }

  @Override
  public void handle(UCDUseCaseSymbol node) {
    // Symbols have a single supertype visit, for ISymbol, around their own handle.
    getTraverser().visit((ISymbol)node);
    UCDHandler.super.handle(node);
    getTraverser().endVisit((ISymbol)node);
  }

  @Override
  public void handle(UCDActorSymbol node) {
    getTraverser().visit((ISymbol)node);
    UCDHandler.super.handle(node);
    getTraverser().endVisit((ISymbol)node);
  }

}
