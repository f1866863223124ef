/*
 * Defines the default walk over MCExceptionStatements AST nodes and scopes. Each handle method
 * calls visit, traverse and endVisit on the traverser from getTraverser(), so the traverser
 * dispatches these calls rather than this handler. Each traverse method passes the child nodes
 * back to that traverser through accept, which re-enters the traverser for each child. The order
 * is try resources, then body, catch clauses and finally, and absent parts are skipped. An
 * implementation must override getTraverser() before any handle runs, because the default throws.
 */
package de.melbero.statements.mcexceptionstatements._visitor;

import de.melbero.statements.mccommonstatements._ast.ASTJavaModifier;
import de.melbero.statements.mcexceptionstatements._ast.ASTCatchClause;
import de.melbero.statements.mcexceptionstatements._ast.ASTCatchTypeList;
import de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode;
import de.melbero.statements.mcexceptionstatements._ast.ASTThrowStatement;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryLocalVariableDeclaration;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement1;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement2;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement3;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName;
import de.melbero.visitor.IHandler;

import java.util.Iterator;

/**
 * Handler Interface for de.melbero.statements.mcexceptionstatements
 */
public interface MCExceptionStatementsHandler extends IHandler {

  /**
   * The defaults throw. A handler that the traverser calls back must override both getter and
   * setter, as the inheritance handler does.
   */
  @Override
  default MCExceptionStatementsTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x87506 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Like the getter, this default throws UnsupportedOperationException, so a plain implementation
   * cannot be wired to a traverser unless it overrides this method.
   */
  default void setTraverser(MCExceptionStatementsTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x95425 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * The calls go through getTraverser() instead of this handler, so the traverser's own visit,
   * traverse and endVisit run. visit happens before any child is walked and endVisit after all of
   * them.
   */
  default void handle(ASTTryStatement1 node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * A null core is skipped. Catch clauses are visited in list order, and an empty list visits
   * none. The finally block is walked only when isPresentFinally() is true.
   */
  default void traverse(ASTTryStatement1 node) {
    if (node.getCore() != null) {
      node.getCore().accept(getTraverser());
    }
    Iterator<ASTCatchClause> iter_catchClauses = node.getCatchClauseList().iterator();
    while (iter_catchClauses.hasNext()) {
      iter_catchClauses.next().accept(getTraverser());
    }
    if (node.isPresentFinally()) {
      node.getFinally().accept(getTraverser());
    }
  }

  default void handle(ASTTryStatement2 node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Unlike the other two try forms, this one decides whether to walk the finally block by checking
   * getFinally() for null instead of checking a presence flag.
   */
  default void traverse(ASTTryStatement2 node) {
    if (node.getCore() != null) {
      node.getCore().accept(getTraverser());
    }
    Iterator<ASTCatchClause> iter_catchClauses = node.getCatchClauseList().iterator();
    while (iter_catchClauses.hasNext()) {
      iter_catchClauses.next().accept(getTraverser());
    }
    if (node.getFinally() != null) {
      node.getFinally().accept(getTraverser());
    }
  }

  default void handle(ASTTryStatement3 node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Try resources are walked before the core and the catch clauses, so visitors see every declared
   * resource before the block that follows.
   */
  default void traverse(ASTTryStatement3 node) {
    Iterator<ASTTryLocalVariableDeclaration> iter_tryLocalVariableDeclarations = node.getTryLocalVariableDeclarationList().iterator();
    while (iter_tryLocalVariableDeclarations.hasNext()) {
      iter_tryLocalVariableDeclarations.next().accept(getTraverser());
    }
    if (node.getCore() != null) {
      node.getCore().accept(getTraverser());
    }
    Iterator<ASTCatchClause> iter_catchClauses = node.getCatchClauseList().iterator();
    while (iter_catchClauses.hasNext()) {
      iter_catchClauses.next().accept(getTraverser());
    }
    if (node.isPresentFinally()) {
      node.getFinally().accept(getTraverser());
    }
  }

  default void handle(ASTTryLocalVariableDeclaration node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Walks the modifiers first, then the type, the declarator and the initializing expression; each
   * of the last three is skipped when null.
   */
  default void traverse(ASTTryLocalVariableDeclaration node) {
    Iterator<ASTJavaModifier> iter_javaModifiers = node.getJavaModifierList().iterator();
    while (iter_javaModifiers.hasNext()) {
      iter_javaModifiers.next().accept(getTraverser());
    }
    if (node.getMCType() != null) {
      node.getMCType().accept(getTraverser());
    }
    if (node.getDeclaratorId() != null) {
      node.getDeclaratorId().accept(getTraverser());
    }
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTCatchClause node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Walks the modifiers, the caught type list and the block, in that order.
   */
  default void traverse(ASTCatchClause node) {
    Iterator<ASTJavaModifier> iter_javaModifiers = node.getJavaModifierList().iterator();
    while (iter_javaModifiers.hasNext()) {
      iter_javaModifiers.next().accept(getTraverser());
    }
    if (node.getCatchTypeList() != null) {
      node.getCatchTypeList().accept(getTraverser());
    }
    if (node.getMCJavaBlock() != null) {
      node.getMCJavaBlock().accept(getTraverser());
    }
  }

  default void handle(ASTCatchTypeList node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Each qualified name in the list is passed to the traverser in order. The list has no other
   * children.
   */
  default void traverse(ASTCatchTypeList node) {
    Iterator<ASTMCQualifiedName> iter_mCQualifiedNames = node.getMCQualifiedNameList().iterator();
    while (iter_mCQualifiedNames.hasNext()) {
      iter_mCQualifiedNames.next().accept(getTraverser());
    }
  }

  default void handle(ASTThrowStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTThrowStatement node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  /**
   * There is no traverse call here, so a node handled only under this general type gets visit and
   * endVisit, but none of its children are walked.
   */
  default void handle(ASTMCExceptionStatementsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * A scope follows the same visit, traverse and endVisit pattern as an AST node.
   */
  default void handle(IMCExceptionStatementsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Local symbols are visited grouped by kind in a fixed order.
   */
  default void traverse(IMCExceptionStatementsScope node) {
    // Each symbol is dispatched through accept on the traverser, one kind after another. An empty
    // local list adds nothing.
    for (MethodSymbol s : node.getLocalMethodSymbols()) {
      s.accept(getTraverser());
    }
    for (TypeSymbol s : node.getLocalTypeSymbols()) {
      s.accept(getTraverser());
    }
    for (OOTypeSymbol s : node.getLocalOOTypeSymbols()) {
      s.accept(getTraverser());
    }
    for (FunctionSymbol s : node.getLocalFunctionSymbols()) {
      s.accept(getTraverser());
    }
    for (VariableSymbol s : node.getLocalVariableSymbols()) {
      s.accept(getTraverser());
    }
    for (DiagramSymbol s : node.getLocalDiagramSymbols()) {
      s.accept(getTraverser());
    }
    for (TypeVarSymbol s : node.getLocalTypeVarSymbols()) {
      s.accept(getTraverser());
    }
    for (FieldSymbol s : node.getLocalFieldSymbols()) {
      s.accept(getTraverser());
    }
  }

  /**
   * An artifact scope gets its own visit and endVisit pair, but its contents are walked exactly
   * like those of a plain scope.
   */
  default void handle(IMCExceptionStatementsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCExceptionStatementsArtifactScope node) {
    // The cast selects the scope overload; without it this method would call itself.
    traverse((IMCExceptionStatementsScope) node);
  }

}
