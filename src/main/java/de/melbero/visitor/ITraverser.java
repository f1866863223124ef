package de.melbero.visitor;

import de.melbero.ast.ASTNode;
import de.melbero.symboltable.IScope;
import de.melbero.symboltable.ISymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * Common type of all traversers. It holds the language-independent visitors; the visits below
 * forward to them in registration order.
 */
public interface ITraverser {

  /**
   * The default keeps nothing; traverser implementations override both methods.
   */
  default void add4IVisitor(IVisitor visitor) {
  }

  default List<IVisitor> getIVisitorList() {
    return new ArrayList<>();
  }

  default void visit(ASTNode node) {
    getIVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTNode node) {
    getIVisitorList().forEach(v -> v.endVisit(node));
  }

  default void visit(IScope scope) {
    getIVisitorList().forEach(v -> v.visit(scope));
  }

  default void endVisit(IScope scope) {
    getIVisitorList().forEach(v -> v.endVisit(scope));
  }

  default void visit(ISymbol symbol) {
    getIVisitorList().forEach(v -> v.visit(symbol));
  }

  default void endVisit(ISymbol symbol) {
    getIVisitorList().forEach(v -> v.endVisit(symbol));
  }

}
