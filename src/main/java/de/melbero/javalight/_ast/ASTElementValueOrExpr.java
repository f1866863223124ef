/*
 * Represents one AST node of the JavaLight language that holds two independent optional children,
 * an element value and an expression, plus the symbol-table scope that encloses it. Structural
 * comparison (deepEquals, deepEqualsWithComments) and deepClone work on both children: they
 * compare or copy each one only when it is present and treat a presence mismatch as a difference.
 * The many accept and setEnclosingScope overloads take traversers and scopes typed for other
 * languages. Each one works only if the runtime object is really the JavaLight type; otherwise it
 * logs an error and does nothing. Nothing in this class requires exactly one child to be present,
 * so a node may hold neither, one, or both.
 */
package de.melbero.javalight._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

/**
 * Implements both ASTAnnotationArguments and ASTJavaLightNode, so this node can stand wherever
 * either node kind is expected; its identity for equality purposes is only its type plus its two
 * children.
 */
public class ASTElementValueOrExpr extends ASTCNode implements ASTAnnotationArguments, ASTJavaLightNode {

  /**
   * Starts empty rather than null, so the presence checks, getters and clone logic never see a
   * null Optional; the setters keep this true by wrapping with Optional.ofNullable.
   */
  protected Optional<ASTElementValue> elementValue = Optional.empty();
  /**
   * Kept independent of elementValue; setting one does not clear the other, so callers decide
   * which combination is meaningful.
   */
  protected Optional<ASTExpression> expression = Optional.empty();

  /**
   * Null until a setEnclosingScope overload stores a value; stored only as IJavaLightScope, which
   * is why every overload taking a narrower-language scope type must check and cast first.
   */
  protected IJavaLightScope enclosingScope;

  /**
   * Protected so instances come from the builder; _construct below uses JavaLightMill's builder
   * with uncheckedBuild to get a blank node for cloning.
   */
  protected ASTElementValueOrExpr() {
  }


  @Override
  public boolean deepEquals(final Object o) {
    // Defaults to order-sensitive comparison by passing forceSameOrder as true down to every child
    // comparison.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(final Object o, final boolean forceSameOrder) {
    // A null argument or any other node type fails the instanceof test and yields false without
    // further checks.
    if (o instanceof ASTElementValueOrExpr) {
      ASTElementValueOrExpr comp = (ASTElementValueOrExpr) o;
      // As defined in this class, equalAttributes only checks the type, which comp already has, so
      // this step cannot reject it here; it stays as the hook for attribute comparison before the
      // children are examined.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Presence must match first: if one side has an element value and the other has none, the
      // nodes differ. If both are absent, the check passes and no deep comparison is needed.
      if (this.elementValue.isPresent() != comp.elementValue.isPresent()) {
        return false;
      } else if (this.elementValue.isPresent() && !this.elementValue.get()
          .deepEquals(comp.elementValue.get(), forceSameOrder)) {
        return false;
      }
      // Same presence rule as for elementValue. Example: this holds an expression, comp holds
      // none, so presence is true versus false and the result is false before any child
      // comparison.
      if (this.expression.isPresent() != comp.expression.isPresent()) {
        return false;
      } else if (this.expression.isPresent() && !this.expression.get()
          .deepEquals(comp.expression.get(), forceSameOrder)) {
        return false;
      }
      // Reached only when type, element value and expression all agree, with absent-absent pairs
      // counting as equal.
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(final Object o) {
    // Order-sensitive default, matching deepEquals.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(final Object o,
      final boolean forceSameOrder) {
    if (o instanceof ASTElementValueOrExpr) {
      ASTElementValueOrExpr comp = (ASTElementValueOrExpr) o;
      // Unlike deepEquals, comments are checked at this level first via equalsWithComments, so two
      // nodes with equal children but different pre- or post-comments are unequal.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.elementValue.isPresent() != comp.elementValue.isPresent()) {
        return false;
      } else if (this.elementValue.isPresent() && !this.elementValue.get()
          .deepEqualsWithComments(comp.elementValue.get(), forceSameOrder)) {
        return false;
      }
      if (this.expression.isPresent() != comp.expression.isPresent()) {
        return false;
      } else if (this.expression.isPresent() && !this.expression.get()
          .deepEqualsWithComments(comp.expression.get(), forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The node has no plain attributes of its own, so any instance of this type matches; children
   * and comments are compared by the other methods.
   */
  @Override
  public boolean equalAttributes(final Object o) {
    if (o instanceof ASTElementValueOrExpr) {
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(final Object o) {
    if (o instanceof ASTElementValueOrExpr) {
      ASTElementValueOrExpr comp = (ASTElementValueOrExpr) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Comparing sizes first guarantees the paired loops below never call next on a shorter,
      // exhausted comp iterator.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
      while (thisIter.hasNext()) {
        // Comments are matched by position using Comment.equals, so order matters: pre-comments
        // [a, b] versus [b, a] compare as unequal even though the sets are the same.
        if (!thisIter.next().equals(compIter.next())) {
          return false;
        }
      }
      // Post-comments get the same size-then-position check as pre-comments; a node with one
      // post-comment differs from one with none.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList()
          .size()) {
        return false;
      }
      Iterator<Comment> thisIter1 = this.get_PostCommentList().iterator();
      Iterator<Comment> compIter1 = comp.get_PostCommentList().iterator();
      while (thisIter1.hasNext()) {
        if (!thisIter1.next().equals(compIter1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTElementValueOrExpr deepClone() {
    // Builds a blank node through _construct and fills it, so the clone is a fresh node made by
    // the builder rather than a shallow copy.
    return deepClone(_construct());
  }

  /**
   * Public so a caller can supply its own result node; every child field of result is overwritten,
   * whether the source child is present or not.
   */
  public ASTElementValueOrExpr deepClone(ASTElementValueOrExpr result) {
    // Lets the base class copy its own part into result before this class copies its two children.
    super.deepClone(result);
    // Clone elementValue
    if (isPresentElementValue()) {
      // Deep-clones the child, so the copy and the original share no element-value subtree and
      // edits to one do not show in the other.
      result.setElementValue(getElementValue().deepClone());
    }
    else {
      // Explicitly cleared because a caller-supplied result may already hold a value; without
      // this, a stale child would survive the clone.
      result.setElementValueAbsent();
    }
    // Clone expression
    if (isPresentExpression()) {
      // Same deep copy for the expression child, keeping the two trees independent.
      result.setExpression(getExpression().deepClone());
    }
    else {
      // Cleared for the same reason as elementValue when the source has no expression.
      result.setExpressionAbsent();
    }
    return result;
  }


  /**
   * @return elementValue
   */
  public ASTElementValue getElementValue() {
    // Callers must check isPresentElementValue first: on an empty field this logs an error and
    // throws IllegalStateException instead of returning null.
    if (isPresentElementValue()) {
      return elementValue.get();
    }
    Log.error(
        "0xA7003x25963 get for ElementValue can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  /**
   * @return true if elementValue is present
   */
  public boolean isPresentElementValue() {
    return elementValue.isPresent();
  }

  /**
   * @return expression
   */
  public ASTExpression getExpression() {
    // Same contract as getElementValue: an absent expression leads to a logged error and an
    // IllegalStateException.
    if (isPresentExpression()) {
      return expression.get();
    }
    Log.error(
        "0xA7003x45878 get for Expression can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  /**
   * @return true if expression is present
   */
  public boolean isPresentExpression() {
    // Safe presence test to call before getExpression to avoid the exception path.
    return expression.isPresent();
  }


  /**
   * Sets the attribute elementValue.
   *
   * @param elementValue the elementValue to set
   */
  public void setElementValue(ASTElementValue elementValue) {
    // this is the setter, therefore there object is not cloned
    this.elementValue = Optional.ofNullable(elementValue);
  }

  /**
   * Has the same effect as setElementValue(null), because that setter maps null to an empty
   * Optional.
   */
  public void setElementValueAbsent() {
    elementValue = Optional.empty();
  }


  /**
   * Sets the attribute expression.
   *
   * @param expression the expression to set
   */
  public void setExpression(ASTExpression expression) {
    // this is the setter, therefore there object is not cloned
    this.expression = Optional.ofNullable(expression);
  }

  /**
   * Has the same effect as setExpression(null); the element value is left as it is.
   */
  public void setExpressionAbsent() {
    expression = Optional.empty();
  }


  @Override
  public void accept(JavaLightTraverser visitor) {
    // Double dispatch: the traverser's handle method picks the JavaLight-specific handling for
    // this node type, which decides how its children are visited.
    visitor.handle(this);
  }

  // The following accept methods only delegate to JavaLightTraverser and log an error otherwise

  public void accept(AssignmentExpressionsTraverser visitor) {
    // Only a traverser that is also a JavaLightTraverser can visit this node; it is forwarded to
    // the JavaLight accept above.
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      // A plain traverser of this language cannot handle the node; the code logs an error and
      // returns without visiting or throwing, so traversal of this subtree is silently skipped
      // after the log.
      Log.error("0xA7000x08449 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule: the runtime object must also implement JavaLightTraverser, whatever its
   * declared type.
   */
  public void accept(JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x87572 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Forwards only JavaLightTraverser instances; any other statements traverser gets only the
   * logged error.
   */
  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x95988 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Same pattern for array-statement traversers: forward on a match, log otherwise.
   */
  public void accept(MCArrayStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x69623 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Forwarding rule for expressions-basis traversers; with a mismatch the node and its children
   * are not visited.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x74709 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Same check for the basics traverser type.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x74185 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Same check for literals traversers; on failure only an error is logged.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x10399 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Forwards common-expressions traversers that are also JavaLight traversers.
   */
  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x74885 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Same check for variable-declaration traversers.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x96255 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Same check for statements-basis traversers.
   */
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x80804 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Same check for basic-types traversers.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x59780 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Same check for object-oriented symbol traversers.
   */
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x02015 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Same check for basic-symbol traversers.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x95196 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Most general entry point: any ITraverser reaching this node through the common interface is
    // forwarded only if it is a JavaLightTraverser.
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x68072 AST node type ASTElementValueOrExpr expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, " +
          "but got " +
          "de.melbero.visitor.ITraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }


  protected ASTElementValueOrExpr _construct() {
    // uncheckedBuild yields a blank node; deepClone then sets or clears every child field, so any
    // defaults from the builder are overwritten.
    return JavaLightMill.elementValueOrExprBuilder().uncheckedBuild();
  }

  @Override
  public IJavaLightScope getEnclosingScope() {
    // Returns null if no scope has been stored yet.
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IJavaLightScope enclosingScope) {
    // Stores the argument as given, including null, unlike the overloads below, which reject null.
    this.enclosingScope = enclosingScope;
  }

  /**
   * This setter checks that its parameter is the correct scope type and sets the enclosing scope
   */
  @Override
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    // The scope must be a JavaLight scope at runtime; otherwise an error is logged and the
    // previously stored scope stays in place. A null argument fails instanceof too, so it never
    // clears the field here.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error(
      "0xA7005x74875 The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
      " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * This setter checks that its parameter is the correct scope type and sets the enclosing scope
   */
  @Override
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    // Same runtime check: the field changes only when the argument is also an IJavaLightScope.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error(
      "0xA7005x74874 The EnclosingScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
      " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * This setter checks that its parameter is the correct scope type and sets the enclosing scope
   */
  @Override
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    // Accepts a statements scope only if it is a JavaLight scope; otherwise the error is logged
    // and the field is kept.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error(
      "0xA7005x74852 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
      " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * This setter checks that its parameter is the correct scope type and sets the enclosing scope
   */
  @Override
  public void setEnclosingScope(IMCArrayStatementsScope enclosingScope) {
    // Same cast-or-log rule for array-statement scopes.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error(
      "0xA7005x74851 The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
      " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * This setter checks that its parameter is the correct scope type and sets the enclosing scope
   */
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // Same cast-or-log rule for expressions-basis scopes, the base kind used by expression nodes.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error(
      "0xA7005x74850 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
      " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * This setter checks that its parameter is the correct scope type and sets the enclosing scope
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same cast-or-log rule for basics scopes.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error(
      "0xA7005x74849 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
      " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * This setter checks that its parameter is the correct scope type and sets the enclosing scope
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same cast-or-log rule for literals scopes; a mismatch leaves enclosingScope unchanged.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error(
      "0xA7005x74848 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
      " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * This setter checks that its parameter is the correct scope type and sets the enclosing scope
   */
  @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // Same cast-or-log rule for common-expressions scopes.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error(
      "0xA7005x74847 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
      " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * This setter checks that its parameter is the correct scope type and sets the enclosing scope
   */
  @Override
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    // Same cast-or-log rule for variable-declaration scopes.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error(
      "0xA7005x74846 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
      " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * This setter checks that its parameter is the correct scope type and sets the enclosing scope
   */
  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    // Same cast-or-log rule for statements-basis scopes.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error(
      "0xA7005x74845 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
      " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * This setter checks that its parameter is the correct scope type and sets the enclosing scope
   */
  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Same cast-or-log rule for basic-types scopes.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error(
      "0xA7005x74844 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
      " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * This setter checks that its parameter is the correct scope type and sets the enclosing scope
   */
  @Override
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    // Same cast-or-log rule for object-oriented symbol scopes.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error(
      "0xA7005x74843 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
      " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * This setter checks that its parameter is the correct scope type and sets the enclosing scope
   */
  @Override
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    // Same cast-or-log rule for basic-symbol scopes; like every overload here, it never throws
    // from this code, so callers learn of a mismatch only through the log.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error(
      "0xA7005x74821 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
      " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

}
