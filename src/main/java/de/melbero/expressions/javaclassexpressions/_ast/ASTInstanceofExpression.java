/*
 * Represents an instanceof test as an AST node holding two children, an expression and an
 * ASTExtTypeExt, plus the scope it sits in. Structural comparison walks those children through
 * their own deepEquals methods, and the comment-aware variant also compares pre- and post-comments
 * entry by entry. Visitors and enclosing scopes arrive through overloads typed by super languages.
 * Each such overload accepts its argument only when it is really of the JavaClassExpressions kind;
 * otherwise it logs an error and does nothing further. deepClone gets a blank node through the
 * mill and fills it with cloned children.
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

/**
 * Being an ASTExpression lets the node stand wherever an expression is expected, while
 * ASTJavaClassExpressionsNode binds it to this language's traverser and scope types.
 */
public class ASTInstanceofExpression extends ASTCNode implements ASTExpression, ASTJavaClassExpressionsNode {

  /**
   * Both children are plain references with no absent state. They may be null until set; the
   * comparison code allows for that, but deepClone does not.
   */
  protected ASTExpression expression;
  protected ASTExtTypeExt extType;
  /**
   * Kept as the sub-language scope type; wider scope types are narrowed by the setEnclosingScope
   * overloads.
   */
  protected IJavaClassExpressionsScope enclosingScope;

  /**
   * Not public: new nodes come from the mill's builder, as _construct shows, or from subclasses
   * and code in this package.
   */
  protected ASTInstanceofExpression() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // The one-argument forms fix forceSameOrder to true.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The instanceof check also rejects null, so deepEquals(null) is false. Comments play no part
    // here; only the class and the children count.
    if (o instanceof ASTInstanceofExpression) {
      ASTInstanceofExpression comp = (ASTInstanceofExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Null-safe child check. Both null counts as equal; this child null but the other set is
      // unequal; when this child is set, the comparison is delegated to it. forceSameOrder is only
      // passed down, because this node uses it for nothing itself.
      if (expression == null && comp.expression != null
          || expression != null && !expression.deepEquals(comp.expression, forceSameOrder)) {
        return false;
      }
      if (extType == null && comp.extType != null
          || extType != null && !extType.deepEquals(comp.extType, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // Starts with equalsWithComments, so this node's own comments must match before the children
    // are compared, and the children are compared with their comments too.
    if (o instanceof ASTInstanceofExpression) {
      ASTInstanceofExpression comp = (ASTInstanceofExpression) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (expression == null && comp.expression != null
          || expression != null && !expression.deepEqualsWithComments(comp.expression, forceSameOrder)) {
        return false;
      }
      if (extType == null && comp.extType != null
          || extType != null && !extType.deepEqualsWithComments(comp.extType, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // Only the class is checked: enclosingScope and the children take no part. The children are
    // compared only by the deep methods.
    return o instanceof ASTInstanceofExpression;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTInstanceofExpression) {
      ASTInstanceofExpression comp = (ASTInstanceofExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // compare pre comments pairwise, then post comments pairwise
      if (get_PreCommentList().size() == comp.get_PreCommentList().size()) {
        // The loop tests for exhaustion first and only then advances both iterators in its
        // condition; equal sizes ensure two has a next element whenever one does. The comparison
        // is order-sensitive. For example, [a, b] against [a, c] passes a.equals(a), then fails on
        // b.equals(c) and returns false. Two empty lists go straight on to the post-comment check.
        Iterator<Comment> one = get_PreCommentList().iterator();
        Iterator<Comment> two = comp.get_PreCommentList().iterator();
        do {
          if (!one.hasNext()) {
            if (get_PostCommentList().size() == comp.get_PostCommentList().size()) {
              Iterator<Comment> one1 = get_PostCommentList().iterator();
              Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
              do {
                if (!one1.hasNext()) {
                  return true;
                }
              } while (one1.next().equals(two1.next()));
              // Reached when some post-comment pair differs; a post-comment size mismatch returns
              // false on the next line instead.
              return false;
            }
            return false;
          }
        } while (one.next().equals(two.next()));
        return false;
      }
      return false;
    }
    return false;
  }

  @Override
  public ASTInstanceofExpression deepClone() {
    // _construct supplies the blank target node, which the two-argument form then fills.
    return deepClone(_construct());
  }

  public ASTInstanceofExpression deepClone(ASTInstanceofExpression result) {
    // The superclass copies its share into result first, and then the two children are cloned
    // rather than shared. Both children must be non-null, or the deepClone calls on them throw
    // NullPointerException.
    super.deepClone(result);
    result.setExpression(getExpression().deepClone());
    result.setExtType(getExtType().deepClone());
    return result;
  }

  public ASTExpression getExpression() {
    return expression;
  }

  public ASTExtTypeExt getExtType() {
    return extType;
  }

  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }

  public void setExtType(ASTExtTypeExt extType) {
    this.extType = extType;
  }

  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    // Double dispatch: the traverser's handle(this) chooses the code meant for this node type.
    visitor.handle(this);
  }

  public void accept(CommonExpressionsTraverser visitor) {
    // Traversers of a super language are forwarded only when the object is really a
    // JavaClassExpressionsTraverser. Any other traverser gets a logged error, and this node and
    // its children are not visited. The overloads below follow the same pattern.
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x86951 AST node type ASTInstanceofExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x61776 AST node type ASTInstanceofExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x82034 AST node type ASTInstanceofExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x13969 AST node type ASTInstanceofExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x74654 AST node type ASTInstanceofExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTInstanceofExpression _construct() {
    // Takes the blank node from the mill's builder without the validity check, since deepClone
    // sets the children right afterwards.
    return JavaClassExpressionsMill.instanceofExpressionBuilder().uncheckedBuild();
  }

  @Override
  public IJavaClassExpressionsScope getEnclosingScope() {
    // Returns null until a scope has been set.
    return enclosingScope;
  }

  /**
   * Stores any value as given, including null; the wider overloads below are stricter.
   */
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // A null argument fails the instanceof test. Through these overloads, null or any scope that
    // is not a JavaClassExpressions scope logs an error and leaves the current scope in place.
    // Only the IJavaClassExpressionsScope overload can clear the field.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x76751 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x76752 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x76753 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x76754 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

}
