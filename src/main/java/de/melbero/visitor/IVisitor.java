package de.melbero.visitor;

import de.melbero.ast.ASTNode;
import de.melbero.symboltable.IScope;
import de.melbero.symboltable.ISymbol;

/**
 * A visitor that works on every node, scope and symbol, whatever its language. The traverser calls
 * it for each element it walks.
 */
public interface IVisitor {

  default void visit(ASTNode node) {
  }

  default void endVisit(ASTNode node) {
  }

  default void visit(IScope scope) {
  }

  default void endVisit(IScope scope) {
  }

  default void visit(ISymbol symbol) {
  }

  default void endVisit(ISymbol symbol) {
  }

}
