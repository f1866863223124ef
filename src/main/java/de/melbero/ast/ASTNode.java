package de.melbero.ast;

import de.melbero.symboltable.IScope;
import de.melbero.visitor.ITraverser;

/**
 * Common type of all AST nodes of all languages.
 */
public interface ASTNode {

  ASTNode deepClone();

  /**
   * Equal when the node's own attributes are, children aside.
   */
  boolean equalAttributes(Object o);

  /**
   * As equalAttributes, and the pre- and post-comments match too.
   */
  boolean equalsWithComments(Object o);

  boolean deepEquals(Object o);

  /**
   * Equal when the attributes and all children are; forceSameOrder decides whether the order of
   * child lists matters.
   */
  boolean deepEquals(Object o, boolean forceSameOrder);

  boolean deepEqualsWithComments(Object o);

  boolean deepEqualsWithComments(Object o, boolean forceSameOrder);

  void accept(ITraverser visitor);

  /**
   * The scope that the node is in; null until a symbol table has been created for it.
   */
  IScope getEnclosingScope();

}
