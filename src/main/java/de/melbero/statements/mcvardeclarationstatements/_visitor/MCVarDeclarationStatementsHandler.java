/*
 * Drives a depth-first walk over this language's syntax tree and scopes. Each handle method asks
 * the traverser to visit the node, then to traverse it, then to end the visit. Each traverse
 * method passes the children back to the traverser through accept, so the traverser picks the
 * handler for each child's language. For a scope, traverse walks its local symbols. The scopes
 * genitor relies on this walk to attach scopes and create field symbols, and the JSON serializer
 * relies on it to write scopes.
 */
package de.melbero.statements.mcvardeclarationstatements._visitor;

import de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclarator;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclaratorId;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclarationStatement;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTSimpleInit;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableInit;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsArtifactScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.visitor.IHandler;

import java.util.Iterator;

/**
 * Handler Interface for de.melbero.statements.mcvardeclarationstatements
 */
public interface MCVarDeclarationStatementsHandler extends IHandler {

  /**
   * The defaults throw. A handler that the traverser calls back must override both getter and
   * setter, as the inheritance handler does.
   */
  @Override
  default MCVarDeclarationStatementsTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x05266 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(MCVarDeclarationStatementsTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x13185 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Every default below calls getTraverser, so a handler that keeps the throwing default fails
   * with UnsupportedOperationException on its first handle call.
   */
  default void handle(ASTLocalVariableDeclarationStatement node) {
    // visit and endVisit go through the traverser rather than this handler, so the traverser
    // decides which registered visitors see the node.
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTLocalVariableDeclarationStatement node) {
    // A null child is skipped without any message.
    if (node.getLocalVariableDeclaration() != null) {
      node.getLocalVariableDeclaration().accept(getTraverser());
    }
  }

  default void handle(ASTLocalVariableDeclaration node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTLocalVariableDeclaration node) {
    // Children are visited in a fixed order: modifiers first, then the type, then the declarators.
    // An empty list adds nothing to the walk.
    Iterator<ASTMCModifier> iter_mCModifiers = node.getMCModifierList().iterator();
    while (iter_mCModifiers.hasNext()) {
      iter_mCModifiers.next().accept(getTraverser());
    }
    if (node.getMCType() != null) {
      node.getMCType().accept(getTraverser());
    }
    Iterator<ASTVariableDeclarator> iter_variableDeclarators = node.getVariableDeclaratorList().iterator();
    while (iter_variableDeclarators.hasNext()) {
      iter_variableDeclarators.next().accept(getTraverser());
    }
  }

  default void handle(ASTVariableDeclarator node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The declarator is handled before the optional initializer, so visitors of the declared name
   * run before any visitor inside the initializer's expression.
   */
  default void traverse(ASTVariableDeclarator node) {
    if (node.getDeclarator() != null) {
      node.getDeclarator().accept(getTraverser());
    }
    // Without an initializer, only the declarator is walked.
    if (node.isPresentVariableInit()) {
      node.getVariableInit().accept(getTraverser());
    }
  }

  default void handle(ASTDeclaratorId node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * A declarator id has no children. The genitor's visit adds its field symbol to the scope that
   * is current at that moment, and its endVisit then runs the second hook.
   */
  default void traverse(ASTDeclaratorId node) {
  }

  default void handle(ASTSimpleInit node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTSimpleInit node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  /**
   * These types have no traverse step, so handling them runs only visit and endVisit and reaches
   * no children.
   */
  default void handle(ASTDeclarator node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTVariableInit node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTMCVarDeclarationStatementsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * The JSON serializer depends on this bracket. Its visit opens the object and the "symbols"
   * array, this walk writes the symbols, and its endVisit closes the array and then the object.
   */
  default void handle(IMCVarDeclarationStatementsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Local symbols are visited grouped by kind in a fixed order.
   */
  default void traverse(IMCVarDeclarationStatementsScope node) {
    // Swapping these loops changes the order in which symbols appear in serialized output. Field
    // symbols from declarator ids come last.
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
   * This goes through the traverser's artifact-scope visit, so the serializer takes its artifact
   * branch and writes a plain top-level object rather than a "spannedScope" member.
   */
  default void handle(IMCVarDeclarationStatementsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCVarDeclarationStatementsArtifactScope node) {
    // The cast selects the scope overload; without it this method would call itself.
    traverse((IMCVarDeclarationStatementsScope) node);
  }

}
