package de.melbero.statements.mcfulljavastatements._visitor;

import de.melbero.statements.mcfulljavastatements._ast.ASTMCFullJavaStatementsNode;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;
import de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.visitor.IHandler;

/**
 *
 * This is a handler for the visitor of the language MCFullJavaStatements.
 * Realizes depth-first traversal through the {@link MCFullJavaStatementsTraverser}.
 * Does not implement inherited methods.
 *
 * Usage: Extends this interface and overrides the methods where the default behaviour should be changed.
 *
 */
public interface MCFullJavaStatementsHandler extends IHandler {

  /**
   * Method to get the current traverser. Must be implemented by classes
   * that want to get the traverser.
   *
   * @return The current traverser.
   */
  @Override
  default MCFullJavaStatementsTraverser getTraverser(){
    // Every default handle and traverse calls this getter. An implementation that does not
    // override it fails on its first use.
    throw new UnsupportedOperationException("0xA7015x69738" + " The getter for the traverser is not implemented. You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Method to set the current traverser. Must be implemented by classes
   * that want to set the traverser.
   *
   * @param traverser The current traverser.
   */
  default void setTraverser(MCFullJavaStatementsTraverser traverser){
    throw new UnsupportedOperationException("0xA7016x00951" + " The setter for the traverser is not implemented. You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Realizes a depth-first-search traversal over the MCFullJavaStatements language.
   * Calls the corresponding visit and endVisit Methods of the current {@link MCFullJavaStatementsTraverser}.
   * Does not traverse inherited super language grammar elements.
   */
  default void handle(ASTMCFullJavaStatementsNode node){
    // No children are traversed here; only visit and endVisit run.
    getTraverser().visit(node);
      getTraverser().endVisit(node);
  }

  /**
   * Realizes a depth-first-search traversal over the MCFullJavaStatements language.
   * Calls the corresponding visit and endVisit Methods of the current {@link MCFullJavaStatementsTraverser}.
   * Traverses borrowed symbols through {@link MCFullJavaStatementsTraverser#traverse(IMCFullJavaStatementsScope)}.
   * Does not traverse inherited super language grammar elements.
   */
  default void handle(IMCFullJavaStatementsScope node){
    // visit, traverse and endVisit must stay in this order. For example, the json serializer opens
    // its "symbols" array in visit and closes it in endVisit, so symbols must be emitted in
    // between.
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Traverses all local symbols of the scope, including those of super language scopes,
   * by letting each symbol accept the current traverser.
   */
  default void traverse(IMCFullJavaStatementsScope node) {
    // Symbols are visited grouped by kind in this fixed order, and serialized output follows it.
    // With a method and a field, the method always comes first. A scope with no symbols skips
    // every loop, but visit and endVisit still run.
    for (MethodSymbol s : node.getLocalMethodSymbols()) {
      s.accept(getTraverser());
    }
    for (TypeSymbol s : node.getLocalTypeSymbols()) {
      s.accept(getTraverser());
    }
    for (OOTypeSymbol s : node.getLocalOOTypeSymbols()) {
      s.accept(getTraverser());
    }
    for (LabelSymbol s : node.getLocalLabelSymbols()) {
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
   * Realizes a depth-first-search traversal over the MCFullJavaStatements language.
   * Calls the corresponding visit and endVisit Methods of the current {@link MCFullJavaStatementsTraverser}.
   * Traverses borrowed symbols through {@link MCFullJavaStatementsTraverser#traverse(IMCFullJavaStatementsArtifactScope)}.
   * Does not traverse inherited super language grammar elements.
   */
  default void handle(IMCFullJavaStatementsArtifactScope node){
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Traverses the artifact scope like any other scope of the language.
   */
  default void traverse(IMCFullJavaStatementsArtifactScope node) {
    // The cast is what makes this call reach the plain-scope overload. Without it, Java resolves
    // to this method itself and recursion never ends.
    traverse((IMCFullJavaStatementsScope)node);
  }

}
