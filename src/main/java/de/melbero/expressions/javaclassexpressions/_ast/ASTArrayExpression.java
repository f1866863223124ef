/*
 * Represents an expression node with two child expressions, a target expression and an index
 * expression, plus the scope that encloses it. Equality comes in layers. equalAttributes checks
 * only the runtime type, equalsWithComments adds the pre and post comments, and the deep variants
 * then recurse into both children. deepClone takes an empty node from the Mill builder and fills
 * it with clones of both children. The accept and setEnclosingScope overloads take super-language
 * types, but they act only when the runtime object is this language's traverser or scope type, and
 * otherwise they report an error through Log.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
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

import java.util.Iterator;

public class ASTArrayExpression extends ASTCNode
                                implements ASTExpression, ASTJavaClassExpressionsNode {

  /**
   * Child expressions may be null when nodes are compared, and the deep equality methods treat two
   * null children as equal.
   */
  protected ASTExpression expression;

  protected ASTExpression indexExpression;

  /**
   * Kept as the language-specific scope type, and every setEnclosingScope overload writes into
   * this one field. So the super-language overloads succeed only for objects that are also an
   * IJavaClassExpressionsScope.
   */
  protected IJavaClassExpressionsScope enclosingScope;

  /**
   * Protected; in the shown code, new instances come from _construct through the Mill builder.
   */
  protected ASTArrayExpression() {
  }

  /**
   * This method performs a deep equality check. For a shallow check use == or equals().
   * @see #deepEqualsWithComments(Object)
   */
  @Override
  public boolean deepEquals(Object o) {
    // forceSameOrder defaults to true and is passed on unchanged to the children's deepEquals.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // An object of any other type, and null, fails the instanceof test and yields false.
    if (o instanceof ASTArrayExpression) {
      ASTArrayExpression comp = (ASTArrayExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // A null child here matches only a null child there. When this child is set, its own
      // deepEquals decides, and forceSameOrder is carried along.
      if (this.expression == null && comp.expression != null ||
          this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder)) {
        return false;
      }
      // Checked after expression, so a mismatch in the first child returns before the index is
      // compared.
      if (this.indexExpression == null && comp.indexExpression != null ||
          this.indexExpression != null && !this.indexExpression.deepEquals(comp.indexExpression, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * This method performs a deep equality check that also compares the comments.
   * @see #deepEquals(Object)
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTArrayExpression) {
      ASTArrayExpression comp = (ASTArrayExpression) o;
      // Starts from equalsWithComments rather than equalAttributes, so differing pre or post
      // comments on this node fail before any child is visited. The children are then compared
      // with their comments too.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.expression == null && comp.expression != null ||
          this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder)) {
        return false;
      }
      if (this.indexExpression == null && comp.indexExpression != null ||
          this.indexExpression != null && !this.indexExpression.deepEqualsWithComments(comp.indexExpression, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // The node has no plain attributes of its own, so any two instances are attribute-equal. The
    // children are compared only by the deep methods.
    return o instanceof ASTArrayExpression;
  }

  /**
   * shallow equality check that also compares the pre and post comments
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTArrayExpression) {
      ASTArrayExpression comp = (ASTArrayExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }

      // Comparing the sizes first guarantees that iter_right.next() below never runs past the end
      // of the other list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> iter_right = comp.get_PreCommentList().iterator();
        // Comments must match position by position. Pre lists [a, b] and [a, c] fail at the second
        // element, and [a, b] against [b, a] fail at the first, because order counts.
        for (Comment left : this.get_PreCommentList()) {
          Comment right = iter_right.next();
          if (!left.equals(right)) {
            return false;
          }
        }
      }

      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> iter_right = comp.get_PostCommentList().iterator();
        for (Comment left : this.get_PostCommentList()) {
          Comment right = iter_right.next();
          if (!left.equals(right)) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * creates a copy of this node with deep-cloned child expressions
   */
  @Override
  public ASTArrayExpression deepClone() {
    // The fresh node from _construct is the target that the two-argument overload fills.
    return deepClone(_construct());
  }

  public ASTArrayExpression deepClone(ASTArrayExpression result) {
    // Copies the state held by the base class before the children are set.
    super.deepClone(result);

    // Both children are dereferenced here, so each must be non-null when cloning. The
    // enclosingScope field is not copied by this method.
    result.setExpression(this.getExpression().deepClone());
    result.setIndexExpression(this.getIndexExpression().deepClone());


    return result;
  }

  public ASTExpression getExpression() {
    return expression;
  }

  public ASTExpression getIndexExpression() {
    return indexExpression;
  }

  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }

  public void setIndexExpression(ASTExpression indexExpression) {
    this.indexExpression = indexExpression;
  }

  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    // The overload that does the work: it hands this node, with its concrete type, to the
    // traverser's handle method.
    visitor.handle(this);
  }

  /**
   * Java picks the accept overload by the static type of the argument. A
   * JavaClassExpressionsTraverser passed as a CommonExpressionsTraverser therefore lands here, and
   * the instanceof check and cast route it back to the language-specific overload.
   */
  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    } else {
      // Any other traverser type only gets an error reported through Log, and it never visits the
      // node.
      Log.error("0xA7000x06404 AST node type ASTArrayExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x97685 AST node type ASTArrayExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x39790 AST node type ASTArrayExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x37103 AST node type ASTArrayExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same routing as the other super-language overloads, applied to the most general traverser
   * type.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x33696 AST node type ASTArrayExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTArrayExpression _construct() {
    // The empty node returned here is filled in by deepClone(ASTArrayExpression).
    return JavaClassExpressionsMill.arrayExpressionBuilder().uncheckedBuild();
  }

  @Override
  public IJavaClassExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Takes a super-language scope but stores it only if its runtime type is
   * IJavaClassExpressionsScope. Otherwise an error is reported and the previously stored scope
   * stays unchanged.
   */
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x19053 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x19052 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x19051 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  /**
   * Same cast-or-report rule as the other super-language scope setters.
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x19050 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

}
