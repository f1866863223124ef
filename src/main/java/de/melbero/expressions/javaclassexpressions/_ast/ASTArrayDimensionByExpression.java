/*
 * Models the array dimensions of an array creator whose sizes come from expressions, holding the
 * size expressions, the trailing dim entries and the enclosing scope. Deep equality first compares
 * the dim entries, plus this node's comment lists in the comments variant, and only then walks the
 * size expressions, either pairwise in order or by finding a partner for each. Cloning starts from
 * a blank node made by the mill builder and fills it from this node. The visitor and scope
 * overloads that take super-language types act only when the runtime object is the
 * JavaClassExpressions variant; otherwise they log an error and change nothing.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Array dimensions of an array creator given by size expressions, as in new int[n][2][], where n
 * and 2 are the expressions and the trailing empty bracket pair is one dim entry.
 */
public class ASTArrayDimensionByExpression extends ASTCNode
    implements ASTArrayDimensionSpecifier, ASTJavaClassExpressionsNode {

  /**
   * Size expressions in source order, one per bracket pair that has an expression; getters and
   * setters hand out and store this list itself.
   */
  protected List<ASTExpression> expressions = new ArrayList<>();

  /**
   * One entry per trailing empty bracket pair. Order and content count in equalAttributes.
   */
  protected List<String> dim = new ArrayList<>();

  /**
   * Stays null until one of the setEnclosingScope overloads stores a scope.
   */
  protected IJavaClassExpressionsScope enclosingScope;

  /**
   * Protected, so instances come from the mill builder, as _construct does.
   */
  protected ASTArrayDimensionByExpression() {
  }

  /**
   * Defaults to the order-sensitive comparison.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // instanceof is false for null, so deepEquals(null) returns false without throwing.
    if (!(o instanceof ASTArrayDimensionByExpression)) {
      return false;
    }
    ASTArrayDimensionByExpression comp = (ASTArrayDimensionByExpression) o;
    // Dims are checked first, so the expression trees are never walked when the dims already
    // differ.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Passing false means neither the expressions nor their subtrees have their comments compared.
    return equalExpressions(comp, forceSameOrder, false);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Defaults to the order-sensitive comparison, now with comments at every level.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTArrayDimensionByExpression)) {
      return false;
    }
    ASTArrayDimensionByExpression comp = (ASTArrayDimensionByExpression) o;
    // Covers the dims and this node's own comments; the expressions' comments are checked by
    // equalExpressions below.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    return equalExpressions(comp, forceSameOrder, true);
  }

  /**
   * Compares the size expressions. With forceSameOrder false each element only needs a deep-equal
   * partner anywhere in the other list.
   */
  protected boolean equalExpressions(ASTArrayDimensionByExpression comp, boolean forceSameOrder,
      boolean withComments) {
    // Equal sizes are required in both modes; this also guarantees that it2.next() never runs past
    // the end in the ordered loop.
    if (this.expressions.size() != comp.expressions.size()) {
      return false;
    }
    if (forceSameOrder) {
      Iterator<ASTExpression> it1 = this.expressions.iterator();
      Iterator<ASTExpression> it2 = comp.expressions.iterator();
      while (it1.hasNext()) {
        ASTExpression one = it1.next();
        ASTExpression two = it2.next();
        // The same forceSameOrder value is passed down, so nested lists inside each expression are
        // compared in order too.
        if (withComments ? !one.deepEqualsWithComments(two, true) : !one.deepEquals(two, true)) {
          return false;
        }
      }
      return true;
    }
    // Example: [n, 2] against [2, n] fails in ordered mode at the first pair, but here n finds its
    // partner at index 1 and 2 at index 0, so the result is true. Two empty lists give true in
    // both modes.
    for (ASTExpression one : this.expressions) {
      boolean matchFound = false;
      for (ASTExpression two : comp.expressions) {
        if (withComments ? one.deepEqualsWithComments(two, false) : one.deepEquals(two, false)) {
          matchFound = true;
          break;
        }
      }
      if (!matchFound) {
        return false;
      }
    }
    return true;
  }

  /**
   * Compares the dim entries in order; the expressions are left to the deep comparisons.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArrayDimensionByExpression)) {
      return false;
    }
    ASTArrayDimensionByExpression comp = (ASTArrayDimensionByExpression) o;
    // List.equals compares length and each element in position, so lists that differ only in order
    // are unequal.
    return this.dim.equals(comp.dim);
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTArrayDimensionByExpression)) {
      return false;
    }
    ASTArrayDimensionByExpression comp = (ASTArrayDimensionByExpression) o;
    // Only the dims and this node's comments count here; the expressions are not compared.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Comments are compared pairwise in list order.
    if (!this.get_PreCommentList().equals(comp.get_PreCommentList())) {
      return false;
    }
    return this.get_PostCommentList().equals(comp.get_PostCommentList());
  }

  @Override
  public ASTArrayDimensionByExpression deepClone() {
    // _construct supplies a blank node, so the clone is a new object and this node stays
    // untouched.
    return deepClone(_construct());
  }

  /**
   * The expressions are deep-cloned and appended to result's lists; the dim entries are copied.
   */
  public ASTArrayDimensionByExpression deepClone(ASTArrayDimensionByExpression result) {
    // Lets ASTCNode copy its own state into result before this class adds its lists.
    super.deepClone(result);
    // Each expression is cloned, so editing the clone's expressions does not change this node;
    // entries are appended after any already in result.
    getExpressionList().forEach(s -> result.expressions.add(s.deepClone()));
    // Strings are immutable, so copying the references is enough.
    result.dim.addAll(getDimList());
    return result;
  }

  /**
   * Returns the live list, not a copy.
   */
  public List<ASTExpression> getExpressionList() {
    return this.expressions;
  }

  /**
   * Stores the given list itself, so later changes the caller makes to it show up in this node.
   */
  public void setExpressionList(List<ASTExpression> expressions) {
    this.expressions = expressions;
  }

  public List<String> getDimList() {
    return this.dim;
  }

  /**
   * Like setExpressionList, the list is stored as given, and equalAttributes reads it directly.
   */
  public void setDimList(List<String> dim) {
    this.dim = dim;
  }

  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    // Double dispatch: handle on the traverser chooses the visit and traversal that belong to this
    // node type.
    visitor.handle(this);
  }

  /**
   * Only a JavaClassExpressionsTraverser can visit this node. With any other traverser the error
   * is logged and handle is not called; the overloads below follow the same rule.
   */
  public void accept(CommonExpressionsTraverser visitor) {
    // The static parameter type is a super-language traverser, but a sub-language traverser passed
    // through it is routed to the typed accept above.
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x36295 AST node type ASTArrayDimensionByExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x36296 AST node type ASTArrayDimensionByExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x36297 AST node type ASTArrayDimensionByExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x36298 AST node type ASTArrayDimensionByExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * ITraverser is the most general traverser type; the same runtime check applies.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x36299 AST node type ASTArrayDimensionByExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTArrayDimensionByExpression _construct() {
    // The unchecked build skips the builder's validity check and returns a node with empty lists.
    return JavaClassExpressionsMill.arrayDimensionByExpressionBuilder().uncheckedBuild();
  }

  @Override
  public IJavaClassExpressionsScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * The only overload that stores the scope as given, null included.
   */
  @Override
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    // Passing null here clears the scope.
    this.enclosingScope = enclosingScope;
  }

  /**
   * Scopes typed for a super language are stored only when they are also an
   * IJavaClassExpressionsScope; otherwise the error is logged and the stored scope stays.
   */
  @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // instanceof is false for null, so null given through any of these super-language overloads is
    // logged as an error and the old scope is kept.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x36300 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x36301 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x36302 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x36303 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

}
