/*
 * Represents an expression node whose single child is an ASTExtReturnTypeExt, together with the
 * scope that encloses it. Comparison is layered. equalAttributes checks only the runtime type,
 * equalsWithComments also compares the pre and post comments in order, and deepEquals and
 * deepEqualsWithComments then descend into the child. deepClone asks the Mill builder for an empty
 * node and sets a clone of the child on it. Overloads that take super-language traversers or
 * scopes act only when the runtime object is this language's type, and otherwise they report an
 * error through Log.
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

public class ASTClassExpression extends ASTCNode
                                implements ASTExpression, ASTJavaClassExpressionsNode {

  /**
   * The only child. The deep equality methods count it as equal when both sides are null, and
   * deepClone requires it to be set.
   */
  protected ASTExtReturnTypeExt extReturnType;

  /**
   * Single storage for the scope; every setEnclosingScope overload writes here.
   */
  protected IJavaClassExpressionsScope enclosingScope;

  /**
   * Protected; in the shown code, new nodes come from _construct.
   */
  protected ASTClassExpression() {
  }

  /**
   * This method performs a deep equality check. For a shallow check use == or equals().
   * @see #deepEqualsWithComments(Object)
   */
  @Override
  public boolean deepEquals(Object o) {
    // forceSameOrder defaults to true and is only passed on to the child.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Objects of other types, and null, never equal this node.
    if (o instanceof ASTClassExpression) {
      ASTClassExpression comp = (ASTClassExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // If this child is null, the result is true only when the other child is null too. Otherwise
      // the child's own deepEquals decides, so equality of two such nodes reduces to equality of
      // their return types.
      if (this.extReturnType == null && comp.extReturnType != null ||
          this.extReturnType != null && !this.extReturnType.deepEquals(comp.extReturnType, forceSameOrder)) {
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
    if (o instanceof ASTClassExpression) {
      ASTClassExpression comp = (ASTClassExpression) o;
      // This node's own comments are checked first, so a node with differing comments fails
      // without the child being compared.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.extReturnType == null && comp.extReturnType != null ||
          this.extReturnType != null && !this.extReturnType.deepEqualsWithComments(comp.extReturnType, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // There are no attributes besides the child, so any two instances pass. This is why the deep
    // methods must still compare extReturnType.
    return o instanceof ASTClassExpression;
  }

  /**
   * shallow equality check that also compares the pre and post comments
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTClassExpression) {
      ASTClassExpression comp = (ASTClassExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }

      // The size check comes first so the paired iteration below never calls next() on an
      // exhausted iterator.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> iter_right = comp.get_PreCommentList().iterator();
        // A pairwise match that depends on order and uses Comment.equals. One equal pre comment on
        // each side passes, while two against one already fails at the size check.
        for (Comment left : this.get_PreCommentList()) {
          Comment right = iter_right.next();
          if (!left.equals(right)) {
            return false;
          }
        }
      }

      // The same length-then-pairwise rule applies to the post comments, which are checked only
      // after the pre comments matched.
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
   * creates a copy of this node with a deep-cloned return type
   */
  @Override
  public ASTClassExpression deepClone() {
    // _construct supplies the blank target that the overload below fills.
    return deepClone(_construct());
  }

  public ASTClassExpression deepClone(ASTClassExpression result) {
    // Base-class state is copied first, then the child.
    super.deepClone(result);

    // The child is dereferenced, so extReturnType must be non-null. enclosingScope is not copied
    // by this method.
    result.setExtReturnType(this.getExtReturnType().deepClone());


    return result;
  }

  public ASTExtReturnTypeExt getExtReturnType() {
    return extReturnType;
  }

  public void setExtReturnType(ASTExtReturnTypeExt extReturnType) {
    this.extReturnType = extReturnType;
  }

  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    // Dispatches to handle with this node's concrete type, and the remaining accept overloads
    // funnel into this one.
    visitor.handle(this);
  }

  /**
   * Overload resolution uses the static type of the argument. A language traverser referenced
   * through a super-language type therefore reaches this method and is cast back.
   */
  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    } else {
      // A traverser that belongs only to a super language is refused: the error is logged and no
      // visiting happens.
      Log.error("0xA7000x95532 AST node type ASTClassExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x99067 AST node type ASTClassExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x70659 AST node type ASTClassExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x93214 AST node type ASTClassExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same routing, applied to the root traverser type.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x07789 AST node type ASTClassExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTClassExpression _construct() {
    // Returns the empty instance that deepClone populates.
    return JavaClassExpressionsMill.classExpressionBuilder().uncheckedBuild();
  }

  @Override
  public IJavaClassExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope typed as a super-language interface is stored only if it is in fact an
   * IJavaClassExpressionsScope. Otherwise Log reports the error and the old scope stays in place.
   */
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x31100 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x31099 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x31098 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  /**
   * Same cast-or-report behaviour as the other super-language scope setters.
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x31097 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

}
