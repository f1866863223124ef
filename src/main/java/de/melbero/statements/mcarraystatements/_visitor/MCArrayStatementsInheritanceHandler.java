/*
 * Wraps the default handling so that each node is also announced as every more general type it
 * implements. Each handle method first visits the node as its supertypes from the most general
 * down, then runs the interface default, which visits, traverses and end-visits it as its own
 * type, and finally end-visits the supertypes in reverse, so the calls nest like brackets. The
 * traverser is kept in a field and must be set through setTraverser before any handle call.
 */
package de.melbero.statements.mcarraystatements._visitor;

import de.melbero.statements.mcarraystatements._ast.ASTArrayDeclaratorId;
import de.melbero.statements.mcarraystatements._ast.ASTArrayInit;
import de.melbero.statements.mcarraystatements._ast.ASTMCArrayStatementsNode;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsArtifactScope;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;

public class MCArrayStatementsInheritanceHandler implements MCArrayStatementsHandler {

  /**
   * Null until setTraverser is called; a handle call before that makes getTraverser return null
   * and throws NullPointerException at the first visit.
   */
  private MCArrayStatementsTraverser traverser;

  @Override
  public MCArrayStatementsTraverser getTraverser() {
    return this.traverser;
  }

  @Override
  public void setTraverser(MCArrayStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTArrayDeclaratorId node) {
    {
      // Each cast picks the traverser's visit overload for that supertype; without it, overload
      // resolution would choose the most specific overload, the array-declarator-id one, and the
      // supertype visitors would never run. For this node the order is ASTNode, this language
      // part's node type, ASTVariable, ASTField, then ASTDeclarator.
      getTraverser().visit((de.melbero.ast.ASTNode)node);
    }
    {
      getTraverser().visit((de.melbero.statements.mcarraystatements._ast.ASTMCArrayStatementsNode)node);
    }
    {
      getTraverser().visit((de.melbero.symbols.basicsymbols._ast.ASTVariable)node);
    }
    {
      getTraverser().visit((de.melbero.symbols.oosymbols._ast.ASTField)node);
    }
    {
      getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclarator)node);
    }
    // Runs the interface default, so the node's own visit, its traverse and its own endVisit
    // happen innermost, between the supertype visits and end-visits.
    MCArrayStatementsHandler.super.handle(node);
    {
      // End-visits run in the exact reverse of the visits above, closing the innermost supertype
      // first; keeping the two sequences mirrored preserves the bracket nesting.
      getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclarator)node);
    }
    {
      getTraverser().endVisit((de.melbero.symbols.oosymbols._ast.ASTField)node);
    }
    {
      getTraverser().endVisit((de.melbero.symbols.basicsymbols._ast.ASTVariable)node);
    }
    {
      getTraverser().endVisit((de.melbero.statements.mcarraystatements._ast.ASTMCArrayStatementsNode)node);
    }
    {
      getTraverser().endVisit((de.melbero.ast.ASTNode)node);
    }
  }

  @Override
  public void handle(ASTArrayInit node) {
    {
      // An array initializer is also announced as an ASTVariableInit, the same type as the
      // elements it holds, so visitors for variable initializers see both the whole array
      // initializer and each of its elements.
      getTraverser().visit((de.melbero.ast.ASTNode)node);
    }
    {
      getTraverser().visit((de.melbero.statements.mcarraystatements._ast.ASTMCArrayStatementsNode)node);
    }
    {
      getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableInit)node);
    }
    MCArrayStatementsHandler.super.handle(node);
    {
      getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableInit)node);
    }
    {
      getTraverser().endVisit((de.melbero.statements.mcarraystatements._ast.ASTMCArrayStatementsNode)node);
    }
    {
      getTraverser().endVisit((de.melbero.ast.ASTNode)node);
    }
  }

  @Override
  public void handle(ASTMCArrayStatementsNode node) {
    {
      // A generic node has only ASTNode above it, so it gets a single outer visit and endVisit
      // pair around the default handling.
      getTraverser().visit((de.melbero.ast.ASTNode)node);
    }
    MCArrayStatementsHandler.super.handle(node);
    {
      getTraverser().endVisit((de.melbero.ast.ASTNode)node);
    }
  }

  @Override
  public void handle(IMCArrayStatementsScope node) {
    {
      // A scope is announced as nine more general scope types, from IScope through the
      // var-declaration statements scope, before its own visit; the later default handle also
      // walks its local symbols through the traverser.
      getTraverser().visit((de.melbero.symboltable.IScope)node);
    }
    {
      getTraverser().visit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope)node);
    }
    {
      getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope)node);
    }
    {
      getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope)node);
    }
    {
      getTraverser().visit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope)node);
    }
    {
      getTraverser().visit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope)node);
    }
    {
      getTraverser().visit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope)node);
    }
    {
      getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope)node);
    }
    {
      getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)node);
    }
    MCArrayStatementsHandler.super.handle(node);
    {
      // Reverse order again: the var-declaration statements scope is end-visited first and IScope
      // last.
      getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.symboltable.IScope)node);
    }
  }

  @Override
  public void handle(IMCArrayStatementsArtifactScope node) {
    {
      // Same chain as for a plain scope plus one more level: the artifact scope is also announced
      // as the plain scope of this language part, the tenth and innermost supertype visit.
      getTraverser().visit((de.melbero.symboltable.IScope)node);
    }
    {
      getTraverser().visit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope)node);
    }
    {
      getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope)node);
    }
    {
      getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope)node);
    }
    {
      getTraverser().visit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope)node);
    }
    {
      getTraverser().visit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope)node);
    }
    {
      getTraverser().visit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope)node);
    }
    {
      getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope)node);
    }
    {
      getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)node);
    }
    {
      getTraverser().visit((de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope)node);
    }
    // The interface default walks the artifact scope's symbols through the plain scope traversal,
    // since artifact scopes add no children of their own here.
    MCArrayStatementsHandler.super.handle(node);
    {
      // Mirrors the visit added last above, so the plain-scope end-visit runs first, directly
      // after the artifact scope's own endVisit.
      getTraverser().endVisit((de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope)node);
    }
    {
      getTraverser().endVisit((de.melbero.symboltable.IScope)node);
    }
  }
}
