/*
 * Declares a visit and an endVisit hook for each listed AST node type of the grammar-with-concepts
 * language and for its two scope interfaces, on top of the shared IVisitor contract. An
 * implementation overrides only the hooks it needs. Which node triggers which hook, and when, is
 * decided by the traverser that calls it, not by this interface.
 */
package de.melbero.grammar.grammar_withconcepts._visitor;

import de.melbero.grammar.grammar_withconcepts._ast.ASTAction;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExpressionPredicate;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExtReturnType;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExtType;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExtTypeArgument;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExtTypeParameters;
import de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode;
import de.melbero.grammar.grammar_withconcepts._ast.ASTJavaCode;
import de.melbero.grammar.grammar_withconcepts._ast.ASTMCConcept;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsArtifactScope;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 */
public interface Grammar_WithConceptsVisitor2 extends IVisitor {

  default void visit(ASTMCConcept node) {
  }

  default void endVisit(ASTMCConcept node) {
  }

  default void visit(ASTAction node) {
  }

  default void endVisit(ASTAction node) {
  }

  default void visit(ASTExpressionPredicate node) {
  }

  default void endVisit(ASTExpressionPredicate node) {
  }

  default void visit(ASTJavaCode node) {
  }

  default void endVisit(ASTJavaCode node) {
  }

  default void visit(ASTExtType node) {
  }

  default void endVisit(ASTExtType node) {
  }

  default void visit(ASTExtReturnType node) {
  }

  default void endVisit(ASTExtReturnType node) {
  }

  default void visit(ASTExtTypeArgument node) {
  }

  default void endVisit(ASTExtTypeArgument node) {
  }

  default void visit(ASTExtTypeParameters node) {
  }

  default void endVisit(ASTExtTypeParameters node) {
  }

  default void visit(ASTGrammar_WithConceptsNode node) {
  }

  default void endVisit(ASTGrammar_WithConceptsNode node) {
  }

  /**
   * The scope hooks take interface types, and Java picks an overload by the argument's declared
   * type. So a caller holding an artifact scope typed as IGrammar_WithConceptsScope reaches this
   * method, not the artifact-scope hook below.
   */
  default void visit(IGrammar_WithConceptsScope node) {
  }

  default void endVisit(IGrammar_WithConceptsScope node) {
  }

  default void visit(IGrammar_WithConceptsArtifactScope node) {
  }

  default void endVisit(IGrammar_WithConceptsArtifactScope node) {
  }

}
