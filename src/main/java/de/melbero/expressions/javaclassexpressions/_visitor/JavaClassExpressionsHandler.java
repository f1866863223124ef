/*
 * Walks JavaClassExpressions nodes and scopes by double dispatch through a traverser. For a node
 * kind with children, handle calls visit, traverse and endVisit on the traverser, and traverse
 * hands each present child back to the traverser through accept. The walk is therefore depth
 * first, with visit before the children and endVisit after them. Creator, array dimension
 * specifier, the three Ext kinds and the base node interface get visit and endVisit only, with no
 * traverse step. Every call goes through getTraverser, whose default throws, so an implementation
 * must supply a traverser before any handle or traverse method runs.
 */
package de.melbero.expressions.javaclassexpressions._visitor;

import de.melbero.expressions.javaclassexpressions._ast.ASTAnonymousClass;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayCreator;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayDimensionByExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayDimensionSpecifier;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTClassExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTCreator;
import de.melbero.expressions.javaclassexpressions._ast.ASTCreatorExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTExtReturnTypeExt;
import de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeArgumentExt;
import de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeExt;
import de.melbero.expressions.javaclassexpressions._ast.ASTGenericInvocationExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTGenericInvocationSuffix;
import de.melbero.expressions.javaclassexpressions._ast.ASTInstanceofExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTJavaClassExpressionsNode;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimaryGenericInvocationExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimarySuperExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimaryThisExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTSuperExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTSuperSuffix;
import de.melbero.expressions.javaclassexpressions._ast.ASTThisExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTTypeCastExpression;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsArtifactScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.visitor.IHandler;

/**
 * Default traversal: handle runs visit, traverse and endVisit on the traverser, so every visitor
 * registered there sees the node, and traverse descends into its children.
 */
public interface JavaClassExpressionsHandler extends IHandler {

  /**
   * The defaults throw. A handler that the traverser calls back must override both getter and
   * setter, as the inheritance handler does.
   */
  @Override
  default JavaClassExpressionsTraverser getTraverser() {
    // Every default handle and traverse below calls this, so without an override each of them ends
    // in this exception.
    throw new UnsupportedOperationException("0xA7015x61803 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(JavaClassExpressionsTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x39887 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * visit runs before traverse, so a visitor such as the scopes genitor sets a node's scope before
   * any child is visited. endVisit runs after all children.
   */
  default void handle(ASTPrimaryThisExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: nothing below this node kind is walked.
   */
  default void traverse(ASTPrimaryThisExpression node) {
  }

  default void handle(ASTThisExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTThisExpression node) {
    // A null child is skipped rather than dispatched, so a node with missing parts can still be
    // walked.
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTArrayExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The array expression is walked before the index expression, so visitors see them in that
   * order.
   */
  default void traverse(ASTArrayExpression node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
    if (node.getIndexExpression() != null) {
      node.getIndexExpression().accept(getTraverser());
    }
  }

  default void handle(ASTSuperExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The qualifying expression comes before the super suffix.
   */
  default void traverse(ASTSuperExpression node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
    if (node.getSuperSuffix() != null) {
      node.getSuperSuffix().accept(getTraverser());
    }
  }

  default void handle(ASTGenericInvocationExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTGenericInvocationExpression node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
    if (node.getPrimaryGenericInvocationExpression() != null) {
      node.getPrimaryGenericInvocationExpression().accept(getTraverser());
    }
  }

  default void handle(ASTTypeCastExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The cast type is walked before the operand expression.
   */
  default void traverse(ASTTypeCastExpression node) {
    if (node.getExtType() != null) {
      node.getExtType().accept(getTraverser());
    }
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTPrimarySuperExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty, like the this primary, so nothing below it is walked.
   */
  default void traverse(ASTPrimarySuperExpression node) {
  }

  default void handle(ASTCreatorExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTCreatorExpression node) {
    // The default handle for ASTCreator below only visits and ends the visit, with no traverse
    // step.
    if (node.getCreator() != null) {
      node.getCreator().accept(getTraverser());
    }
  }

  default void handle(ASTAnonymousClass node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The type comes before the arguments.
   */
  default void traverse(ASTAnonymousClass node) {
    if (node.getExtType() != null) {
      node.getExtType().accept(getTraverser());
    }
    if (node.getArguments() != null) {
      node.getArguments().accept(getTraverser());
    }
  }

  default void handle(ASTArrayCreator node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The element type comes before the dimension specifier.
   */
  default void traverse(ASTArrayCreator node) {
    if (node.getExtType() != null) {
      node.getExtType().accept(getTraverser());
    }
    if (node.getArrayDimensionSpecifier() != null) {
      node.getArrayDimensionSpecifier().accept(getTraverser());
    }
  }

  default void handle(ASTArrayDimensionByExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTArrayDimensionByExpression node) {
    // Expressions are walked in list order, and an empty list walks nothing.
    node.getExpressionList().forEach(e -> e.accept(getTraverser()));
  }

  default void handle(ASTClassExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTClassExpression node) {
    if (node.getExtReturnType() != null) {
      node.getExtReturnType().accept(getTraverser());
    }
  }

  default void handle(ASTPrimaryGenericInvocationExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTPrimaryGenericInvocationExpression node) {
    // All type arguments are walked in list order before the suffix.
    node.getExtTypeArgumentList().forEach(e -> e.accept(getTraverser()));
    if (node.getGenericInvocationSuffix() != null) {
      node.getGenericInvocationSuffix().accept(getTraverser());
    }
  }

  default void handle(ASTGenericInvocationSuffix node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTGenericInvocationSuffix node) {
    // Optional parts use isPresent checks instead of null checks, so a missing super suffix or
    // argument list is skipped.
    if (node.isPresentSuperSuffix()) {
      node.getSuperSuffix().accept(getTraverser());
    }
    if (node.isPresentArguments()) {
      node.getArguments().accept(getTraverser());
    }
  }

  default void handle(ASTSuperSuffix node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTSuperSuffix node) {
    // Type arguments come first, and then the arguments if they are present.
    node.getExtTypeArgumentList().forEach(e -> e.accept(getTraverser()));
    if (node.isPresentArguments()) {
      node.getArguments().accept(getTraverser());
    }
  }

  default void handle(ASTInstanceofExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTInstanceofExpression node) {
    // Unlike the type cast, the expression is walked before the type.
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
    if (node.getExtType() != null) {
      node.getExtType().accept(getTraverser());
    }
  }

  /**
   * No traverse call: the traverser visits this node, but this default does not descend into it.
   */
  default void handle(ASTCreator node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTArrayDimensionSpecifier node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTExtTypeExt node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTExtReturnTypeExt node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTExtTypeArgumentExt node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * The base node type gets visit and endVisit only, and it has no traverse method here.
   */
  default void handle(ASTJavaClassExpressionsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * Scopes go through the same visit, traverse and endVisit sequence as nodes.
   */
  default void handle(IJavaClassExpressionsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: this language defines no symbols.
   */
  default void traverse(IJavaClassExpressionsScope node) {
  }

  /**
   * Same three steps as for a plain scope.
   */
  default void handle(IJavaClassExpressionsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The cast makes an artifact scope traverse exactly like a plain scope.
   */
  default void traverse(IJavaClassExpressionsArtifactScope node) {
    // Without the cast, overload resolution would pick this same method, and it would recurse
    // until the stack overflows.
    traverse((IJavaClassExpressionsScope) node);
  }

}
