/*
 * Walks the Java-class expression nodes of an AST and this language's scopes, passing each node to
 * registered visitors and an optional language handler. For every node type, handle either hands
 * the node whole to the handler or runs visit, traverse and endVisit on itself. visit and endVisit
 * call each visitor in the list, and traverse either delegates to the handler or calls accept on
 * the node's children with this traverser. Under the defaults, registration is dropped, every list
 * getter yields a fresh empty list and every handler getter is empty, so visitors and handlers
 * take effect only when an implementing class overrides these methods.
 */
package de.melbero.expressions.javaclassexpressions._visitor;

import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsHandler;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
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
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc.
 * Beside that, it provides default traversal implementations, i.e., functionality
 * to let a visitor run through the AST.
 */
public interface JavaClassExpressionsTraverser extends CommonExpressionsTraverser {

  /**
   * The defaults keep nothing: registration and handlers work only in an implementation that
   * overrides them, as JavaClassExpressionsTraverserImplementation does.
   */
  default void add4JavaClassExpressions(JavaClassExpressionsVisitor2 visitor) {
  }

  default List<JavaClassExpressionsVisitor2> getJavaClassExpressionsVisitorList() {
    // A new empty list on each call: nothing added to it is kept, and the forEach loops in every
    // visit and endVisit below run zero times under the defaults.
    return new ArrayList<>();
  }

  /**
   * Restates the inherited registration point with the same inert default, so a common-expressions
   * visitor passed here is dropped unless an implementation overrides this method too.
   */
  @Override
  default void add4CommonExpressions(CommonExpressionsVisitor2 visitor) {
  }

  @Override
  default List<CommonExpressionsVisitor2> getCommonExpressionsVisitorList() {
    // A fresh empty list each time, as for this language's own visitor list.
    return new ArrayList<>();
  }

  /**
   * Each further inherited language below follows the same pattern: adding is a no-op and the
   * matching list getter returns a new empty list, so none of those visitors runs through a bare
   * instance of this interface.
   */
  @Override
  default void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
  }

  @Override
  default List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
  }

  @Override
  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return new ArrayList<>();
  }

  /**
   * By default the handler is dropped, so getJavaClassExpressionsHandler stays empty and every
   * handle and traverse below takes its fallback branch.
   */
  default void setJavaClassExpressionsHandler(JavaClassExpressionsHandler handler) {
  }

  /**
   * While empty, handle and traverse fall back to this traverser's own visit, traverse and
   * endVisit.
   */
  default Optional<JavaClassExpressionsHandler> getJavaClassExpressionsHandler() {
    // An implementation that stores a handler must return it here, because each isPresent check
    // below reads this getter to choose between delegating and the fallback.
    return Optional.empty();
  }

  /**
   * The inherited handler setters and getters are overridden with the same inert defaults: setters
   * drop the handler and getters report none.
   */
  @Override
  default void setCommonExpressionsHandler(CommonExpressionsHandler handler) {
  }

  @Override
  default Optional<CommonExpressionsHandler> getCommonExpressionsHandler() {
    return Optional.empty();
  }

  @Override
  default void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
  }

  @Override
  default Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
  }

  @Override
  default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return Optional.empty();
  }

  /**
   * Calls visit on each registered visitor in list order; with the default empty list this does
   * nothing.
   */
  default void visit(ASTPrimaryThisExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  /**
   * handle calls this after traverse, so each visitor's endVisit comes after every visit of the
   * node's descendants.
   */
  default void endVisit(ASTPrimaryThisExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls the respective
   * visit, traverse, endVisit methods on itself.
   */
  default void handle(ASTPrimaryThisExpression node) {
    // The handler getter is read twice, once for the check and once for get, so an implementation
    // must report the same handler both times; an empty Optional at get would throw
    // NoSuchElementException.
    if (getJavaClassExpressionsHandler().isPresent()) {
      // With a handler set, this method calls neither visit nor endVisit itself; the handler
      // decides what runs for this node.
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      // The fallback order is visit, then traverse, then endVisit, giving each visitor a pre-order
      // call before any child and a post-order call after all of them.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise traverses the
   * children in their order of declaration (calls accept on each); absent children are skipped.
   */
  default void traverse(ASTPrimaryThisExpression node) {
    // Without a handler this overload walks nothing: no child of this node type is accepted here,
    // so the fallback in handle amounts to visit followed by endVisit.
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    }
  }

  default void visit(ASTThisExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTThisExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTThisExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTThisExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // Each child is checked for null before accept, so a node built without that child is
      // skipped instead of raising NullPointerException.
      if (node.getExpression() != null) {
        // accept receives this traverser, so the child is walked with the same visitor lists and
        // handler as its parent.
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTArrayExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTArrayExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTArrayExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTArrayExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // The array expression is walked before the index expression, so for a[i] visitors see a and
      // its subtree before i.
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
      if (node.getIndexExpression() != null) {
        node.getIndexExpression().accept(this);
      }
    }
  }

  default void visit(ASTSuperExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTSuperExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTSuperExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTSuperExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // The qualifying expression comes before the super suffix, and either one may be absent.
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
      if (node.getSuperSuffix() != null) {
        node.getSuperSuffix().accept(this);
      }
    }
  }

  default void visit(ASTGenericInvocationExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTGenericInvocationExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTGenericInvocationExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTGenericInvocationExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // The leading expression is walked before the primary generic invocation that follows it.
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
      if (node.getPrimaryGenericInvocationExpression() != null) {
        node.getPrimaryGenericInvocationExpression().accept(this);
      }
    }
  }

  default void visit(ASTTypeCastExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTTypeCastExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTTypeCastExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTTypeCastExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // For a cast the type child is walked first and the cast operand second.
      if (node.getExtType() != null) {
        node.getExtType().accept(this);
      }
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTPrimarySuperExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTPrimarySuperExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTPrimarySuperExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTPrimarySuperExpression node) {
    // As for the primary this expression, no child is walked without a handler.
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    }
  }

  default void visit(ASTCreatorExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTCreatorExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTCreatorExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTCreatorExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // Only the creator child is walked here; whatever sits under it is reached through its own
      // accept.
      if (node.getCreator() != null) {
        node.getCreator().accept(this);
      }
    }
  }

  default void visit(ASTAnonymousClass node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTAnonymousClass node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTAnonymousClass node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTAnonymousClass node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // Type first, then arguments; with neither child present, only visit and endVisit run for
      // this node.
      if (node.getExtType() != null) {
        node.getExtType().accept(this);
      }
      if (node.getArguments() != null) {
        node.getArguments().accept(this);
      }
    }
  }

  default void visit(ASTArrayCreator node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTArrayCreator node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTArrayCreator node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTArrayCreator node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // The element type is walked before the dimension specifier.
      if (node.getExtType() != null) {
        node.getExtType().accept(this);
      }
      if (node.getArrayDimensionSpecifier() != null) {
        node.getArrayDimensionSpecifier().accept(this);
      }
    }
  }

  default void visit(ASTArrayDimensionByExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTArrayDimensionByExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTArrayDimensionByExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTArrayDimensionByExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // Every dimension expression is accepted in list order: for three expressions, accept runs
      // three times, first to last, and an empty list walks nothing.
      node.getExpressionList().forEach(e -> e.accept(this));
    }
  }

  default void visit(ASTClassExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTClassExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTClassExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTClassExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // The return-type child is the only one this node walks.
      if (node.getExtReturnType() != null) {
        node.getExtReturnType().accept(this);
      }
    }
  }

  default void visit(ASTPrimaryGenericInvocationExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTPrimaryGenericInvocationExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTPrimaryGenericInvocationExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTPrimaryGenericInvocationExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // Type arguments go first in list order, then the suffix if present; an empty type-argument
      // list moves straight on to the suffix.
      node.getExtTypeArgumentList().forEach(e -> e.accept(this));
      if (node.getGenericInvocationSuffix() != null) {
        node.getGenericInvocationSuffix().accept(this);
      }
    }
  }

  default void visit(ASTGenericInvocationSuffix node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTGenericInvocationSuffix node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTGenericInvocationSuffix node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTGenericInvocationSuffix node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // Unlike the null checks above, these optional children are tested with isPresent before
      // get, and the super suffix is walked before the arguments.
      if (node.isPresentSuperSuffix()) {
        node.getSuperSuffix().accept(this);
      }
      if (node.isPresentArguments()) {
        node.getArguments().accept(this);
      }
    }
  }

  default void visit(ASTSuperSuffix node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTSuperSuffix node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTSuperSuffix node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTSuperSuffix node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // Type arguments first, then the arguments if present: with two type arguments and arguments
      // present, accept runs three times.
      node.getExtTypeArgumentList().forEach(e -> e.accept(this));
      if (node.isPresentArguments()) {
        node.getArguments().accept(this);
      }
    }
  }

  default void visit(ASTInstanceofExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTInstanceofExpression node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTInstanceofExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTInstanceofExpression node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    } else {
      // For instanceof the operand is walked before the type, the reverse of the cast order above.
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
      if (node.getExtType() != null) {
        node.getExtType().accept(this);
      }
    }
  }

  default void visit(ASTCreator node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTCreator node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: the children are walked through the concrete node's own handle.
   */
  default void handle(ASTCreator node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      // In the fallback, visit and endVisit run back to back with nothing in between.
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTArrayDimensionSpecifier node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTArrayDimensionSpecifier node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: the children are walked through the concrete node's own handle.
   */
  default void handle(ASTArrayDimensionSpecifier node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTExtTypeExt node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTExtTypeExt node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: the children are walked through the concrete node's own handle.
   */
  default void handle(ASTExtTypeExt node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTExtReturnTypeExt node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTExtReturnTypeExt node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: the children are walked through the concrete node's own handle.
   */
  default void handle(ASTExtReturnTypeExt node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTExtTypeArgumentExt node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTExtTypeArgumentExt node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: the children are walked through the concrete node's own handle.
   */
  default void handle(ASTExtTypeArgumentExt node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTJavaClassExpressionsNode node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTJavaClassExpressionsNode node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: the children are walked through the concrete node's own handle.
   */
  default void handle(ASTJavaClassExpressionsNode node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Scope visits go to the same visitor list as AST node visits, so one visitor receives both
   * kinds.
   */
  default void visit(IJavaClassExpressionsScope node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IJavaClassExpressionsScope node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IJavaClassExpressionsScope node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      visit(node);
      // This call resolves to the scope overload below, which without a handler adds nothing
      // between visit and endVisit.
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise does nothing: this
   * language defines no symbols.
   */
  default void traverse(IJavaClassExpressionsScope node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().traverse(node);
    }
  }

  default void visit(IJavaClassExpressionsArtifactScope node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IJavaClassExpressionsArtifactScope node) {
    getJavaClassExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IJavaClassExpressionsArtifactScope node) {
    if (getJavaClassExpressionsHandler().isPresent()) {
      getJavaClassExpressionsHandler().get().handle(node);
    } else {
      // Overload resolution picks the artifact-scope visit and endVisit, so visitors receive the
      // node with its more specific scope type.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The cast selects the plain scope overload, so artifact scopes share its traversal and its
   * handler delegation.
   */
  default void traverse(IJavaClassExpressionsArtifactScope node) {
    // With a handler set, the handler's traverse receives this node typed as the plain scope, not
    // as an artifact scope.
    traverse((IJavaClassExpressionsScope) node);
  }

}
