/*
 * Callbacks for the Antlr concept: a visit and endVisit pair for the concept node, both action
 * nodes, ASTJavaCodeExt, the common node type and the two scope interfaces. Overloads are chosen
 * by static type, so a node typed only as ASTAntlrNode reaches just the common pair. An artifact
 * scope reaches its own pair only when passed as IAntlrArtifactScope, which is the more specific
 * overload.
 */
package de.melbero.grammar.concepts.antlr.antlr._visitor;

import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrLexerAction;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrNode;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrParserAction;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTConceptAntlr;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTJavaCodeExt;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrArtifactScope;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 */
public interface AntlrVisitor2 extends IVisitor {

  default void visit(ASTConceptAntlr node) {
  }

  default void endVisit(ASTConceptAntlr node) {
  }

  default void visit(ASTAntlrParserAction node) {
  }

  default void endVisit(ASTAntlrParserAction node) {
  }

  default void visit(ASTAntlrLexerAction node) {
  }

  default void endVisit(ASTAntlrLexerAction node) {
  }

  default void visit(ASTJavaCodeExt node) {
  }

  default void endVisit(ASTJavaCodeExt node) {
  }

  default void visit(ASTAntlrNode node) {
  }

  default void endVisit(ASTAntlrNode node) {
  }

  default void visit(IAntlrScope node) {
  }

  default void endVisit(IAntlrScope node) {
  }

  default void visit(IAntlrArtifactScope node) {
  }

  default void endVisit(IAntlrArtifactScope node) {
  }

}
