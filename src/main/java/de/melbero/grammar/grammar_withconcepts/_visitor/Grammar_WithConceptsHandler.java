/*
 * Dispatches a visitor over Grammar_WithConcepts AST nodes and symbol-table scopes. Each handle
 * method runs three traverser callbacks in a fixed order: visit, then traverse, then endVisit.
 * Each traverse method hands the node's children back to the traverser through accept, so the walk
 * keeps recursing through the same traverser. The default traverser getter and setter throw, so an
 * implementing class must store the traverser itself before any handle or traverse default can
 * run.
 */
package de.melbero.grammar.grammar_withconcepts._visitor;

import de.melbero.visitor.IHandler;

/**
 * Interface defining the handlers for Grammar_WithConcepts.
 */
public interface Grammar_WithConceptsHandler extends IHandler {

  /**
   * @return the traverser instance
   */
  default Grammar_WithConceptsTraverser getTraverser() {
    // Every default handle and traverse below calls getTraverser, so a class that keeps this
    // default throws UnsupportedOperationException on the first node it handles.
    throw new UnsupportedOperationException(
      "0xA7015x96400 The getter for the traverser is not implemented. You might " +
        "want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Sets the traverser instance
   *
   * @param grammar_WithConceptsTraverser the traverser
   */
  default void setTraverser(Grammar_WithConceptsTraverser grammar_WithConceptsTraverser) {
    // Implementations must override this and keep the traverser themselves, paired with an
    // overriding getTraverser, or nothing can be stored.
    throw new UnsupportedOperationException(
      "0xA7016x27613 The setter for the traverser is not implemented. You might " +
        "want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * All three phases go through getTraverser() rather than this, so the traverse that runs between
   * visit and endVisit is whichever one the traverser dispatches to, not necessarily the default
   * below.
   */
  default void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTMCConcept node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar_withconcepts._ast.ASTMCConcept node) {
    // The child is optional: when it is null the node still gets visit and endVisit, only the
    // descent is skipped.
    if (node.getConceptAntlr() != null) {
      node.getConceptAntlr().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTAction node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar_withconcepts._ast.ASTAction node) {
    // Block statements are accepted one by one in list order; an empty list descends into nothing.
    java.util.Iterator<de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement> blockStatementIterator = node.getMCBlockStatementList().iterator();
    while (blockStatementIterator.hasNext()) {
      blockStatementIterator.next().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTExpressionPredicate node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar_withconcepts._ast.ASTExpressionPredicate node) {
    // A missing expression is skipped rather than accepted, so a predicate without one still
    // completes its visit/endVisit pair.
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTJavaCode node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar_withconcepts._ast.ASTJavaCode node) {
    // Class body declarations are walked in list order, each through the traverser, so nested
    // members recurse with the same dispatch.
    java.util.Iterator<de.melbero.javalight._ast.ASTClassBodyDeclaration> classBodyDeclarationIterator = node.getClassBodyDeclarationList().iterator();
    while (classBodyDeclarationIterator.hasNext()) {
      classBodyDeclarationIterator.next().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTExtType node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar_withconcepts._ast.ASTExtType node) {
    // Null guard for the optional type child; visit and endVisit of this node run either way.
    if (node.getMCType() != null) {
      node.getMCType().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTExtReturnType node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar_withconcepts._ast.ASTExtReturnType node) {
    // Null guard for the optional return type; without it accept would be called on null.
    if (node.getMCReturnType() != null) {
      node.getMCReturnType().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTExtTypeArgument node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar_withconcepts._ast.ASTExtTypeArgument node) {
    // Type arguments are accepted in list order; an empty list yields only the node's own visit
    // and endVisit.
    java.util.Iterator<de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument> typeArgumentIterator = node.getMCTypeArgumentList().iterator();
    while (typeArgumentIterator.hasNext()) {
      typeArgumentIterator.next().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTExtTypeParameters node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Deliberately empty: handle still calls visit and endVisit for this node, but no child of it is
   * reached by this default.
   */
  default void traverse(de.melbero.grammar.grammar_withconcepts._ast.ASTExtTypeParameters node) {
  }

  /**
   * This overload has no traverse step, only visit and endVisit on the node itself.
   */
  default void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * Scopes follow the same visit, traverse, endVisit order as AST nodes.
   */
  default void handle(de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope node) {
    // Local symbols are visited grouped by kind in this fixed order, type symbols first and field
    // symbols last; order within one kind is whatever the scope's collection yields. Only local
    // symbols are walked, not sub-scopes.
    for (de.melbero.symbols.basicsymbols._symboltable.TypeSymbol s : node.getLocalTypeSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._symboltable.ProdSymbol s : node.getLocalProdSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._symboltable.MCGrammarSymbol s : node.getLocalMCGrammarSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.oosymbols._symboltable.MethodSymbol s : node.getLocalMethodSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.javalight._symboltable.JavaMethodSymbol s : node.getLocalJavaMethodSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol s : node.getLocalOOTypeSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol s : node.getLocalFunctionSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.basicsymbols._symboltable.VariableSymbol s : node.getLocalVariableSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol s : node.getLocalDiagramSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol s : node.getLocalTypeVarSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol s : node.getLocalAdditionalAttributeSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._symboltable.RuleComponentSymbol s : node.getLocalRuleComponentSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.oosymbols._symboltable.FieldSymbol s : node.getLocalFieldSymbols()) {
      s.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsArtifactScope node) {
    // The cast selects the plain-scope overload, so an artifact scope visits the same thirteen
    // symbol kinds in the same order.
    traverse((de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) node);
  }

}
