/*
 * Represents what follows super as a tree node with an optional member name, a list of type
 * arguments, an optional argument list and an enclosing scope. The two comparisons mirror each
 * other: deepEquals checks equalAttributes (the name), then the children without comments, while
 * deepEqualsWithComments checks equalsWithComments (name and comments), then the children with
 * comments; both share equalTypeArguments. deepClone takes an empty node from _construct and fills
 * it. Visitors and scopes typed for super languages are accepted only when their runtime type
 * belongs to this language; otherwise an error is logged and the call has no other effect.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._ast.ASTArguments;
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
import java.util.Optional;

/**
 * What follows "super" in a super call or super member access: either only the arguments, as in
 * super(a), or a member name with optional type arguments and arguments, as in super.<T>m(a).
 */
public class ASTSuperSuffix extends ASTCNode implements ASTJavaClassExpressionsNode {

  /**
   * Starts as an empty list; equalTypeArguments and deepClone read its size and elements directly,
   * so it must stay non-null.
   */
  protected List<ASTExtTypeArgumentExt> extTypeArguments = new ArrayList<>();

  /**
   * setName wraps null as empty, so through the shown setters this field is never null itself,
   * only absent.
   */
  protected Optional<String> name = Optional.empty();

  /**
   * Follows the same rule as name: setArguments(null) leaves it empty rather than null.
   */
  protected Optional<ASTArguments> arguments = Optional.empty();

  /**
   * Starts null. Only the setEnclosingScope overloads write it, and the super-language ones write
   * it only with a scope of this language's type.
   */
  protected IJavaClassExpressionsScope enclosingScope;

  /**
   * Protected, so instances come from the mill builder, as _construct does.
   */
  protected ASTSuperSuffix() {
  }

  /**
   * Uses strict order: type arguments must match position by position.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Checks the type, then the name, then the type arguments, then the argument list, and returns
   * false at the first mismatch. Comments on this node are not looked at.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The instanceof test also rejects null.
    if (!(o instanceof ASTSuperSuffix)) {
      return false;
    }
    ASTSuperSuffix comp = (ASTSuperSuffix) o;
    // Compares the name only. Optional.equals treats two absent names as equal and a present name
    // as never equal to an absent one.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // withComments false means the type arguments are compared without their comments.
    if (!equalTypeArguments(comp, forceSameOrder, false)) {
      return false;
    }
    // Two absent argument lists are equal; an absent one never equals a present one.
    if (this.arguments.isPresent() != comp.arguments.isPresent()) {
      return false;
    }
    // Reached only when both are present or both absent, so comp.arguments.get() cannot throw
    // here.
    if (this.arguments.isPresent() && !this.arguments.get().deepEquals(comp.arguments.get(), forceSameOrder)) {
      return false;
    }
    return true;
  }

  /**
   * Uses strict order, as deepEquals(o) does.
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Same steps as deepEquals, but comments must also match on this node, on the type arguments and
   * on the argument list.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTSuperSuffix)) {
      return false;
    }
    ASTSuperSuffix comp = (ASTSuperSuffix) o;
    // Checks the name and both comment lists of this node.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if (!equalTypeArguments(comp, forceSameOrder, true)) {
      return false;
    }
    // An absent argument list never matches a present one, as in deepEquals.
    if (this.arguments.isPresent() != comp.arguments.isPresent()) {
      return false;
    }
    if (this.arguments.isPresent()
        && !this.arguments.get().deepEqualsWithComments(comp.arguments.get(), forceSameOrder)) {
      return false;
    }
    return true;
  }

  /**
   * Compares the type arguments. With forceSameOrder false each element only needs a deep-equal
   * partner anywhere in the other list, so [A, B] matches [B, A].
   */
  protected boolean equalTypeArguments(ASTSuperSuffix comp, boolean forceSameOrder, boolean withComments) {
    // Sizes must match first. This also lets the ordered loop call it2.next in step with it1
    // without checking it2.hasNext.
    if (this.extTypeArguments.size() != comp.extTypeArguments.size()) {
      return false;
    }
    // Ordered case: element i is compared only with element i, and true is passed down so nested
    // children are compared in order too.
    if (forceSameOrder) {
      Iterator<ASTExtTypeArgumentExt> it1 = this.extTypeArguments.iterator();
      Iterator<ASTExtTypeArgumentExt> it2 = comp.extTypeArguments.iterator();
      while (it1.hasNext()) {
        ASTExtTypeArgumentExt one = it1.next();
        ASTExtTypeArgumentExt two = it2.next();
        if (withComments ? !one.deepEqualsWithComments(two, true) : !one.deepEquals(two, true)) {
          return false;
        }
      }
      return true;
    }
    // Unordered case: each element of this list needs some deep-equal partner in comp's list.
    // Partners are not used up, so [A, A] against [A, B] returns true: both A's match the first A
    // and B is never checked from comp's side.
    for (ASTExtTypeArgumentExt one : this.extTypeArguments) {
      boolean matchFound = false;
      for (ASTExtTypeArgumentExt two : comp.extTypeArguments) {
        // Passing false carries the relaxed order down into each element's own children.
        if (withComments ? one.deepEqualsWithComments(two, false) : one.deepEquals(two, false)) {
          matchFound = true;
          break;
        }
      }
      // An element with no partner anywhere makes the lists unequal.
      if (!matchFound) {
        return false;
      }
    }
    return true;
  }

  /**
   * Compares the member name only; children and comments are left to the deep comparisons.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTSuperSuffix)) {
      return false;
    }
    ASTSuperSuffix comp = (ASTSuperSuffix) o;
    // Two absent names are equal; otherwise both must be present with equal strings.
    return this.name.equals(comp.name);
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTSuperSuffix)) {
      return false;
    }
    ASTSuperSuffix comp = (ASTSuperSuffix) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // Comments are compared pairwise in list order.
    if (!this.get_PreCommentList().equals(comp.get_PreCommentList())) {
      return false;
    }
    // Reached only when the name and the pre comments already match; list equality compares
    // elements in order.
    return this.get_PostCommentList().equals(comp.get_PostCommentList());
  }

  @Override
  public ASTSuperSuffix deepClone() {
    // _construct supplies a fresh empty node, so the clone is a new instance, which the overload
    // below fills.
    return deepClone(_construct());
  }

  /**
   * Children are deep-cloned; an absent name or argument list stays absent on result.
   */
  public ASTSuperSuffix deepClone(ASTSuperSuffix result) {
    // The superclass deepClone runs on result first; the lines below then copy this node's own
    // attributes.
    super.deepClone(result);
    // Appends to result's list rather than replacing it. From deepClone() that list starts empty,
    // so the clone gets exactly this node's type arguments, each deep-cloned.
    getExtTypeArgumentList().forEach(s -> result.extTypeArguments.add(s.deepClone()));
    if (isPresentName()) {
      // The name string is shared, which is harmless because strings are immutable.
      result.setName(getName());
    } else {
      result.setNameAbsent();
    }
    if (isPresentArguments()) {
      // The argument list is deep-cloned, so edits to the clone's arguments do not reach this
      // node.
      result.setArguments(getArguments().deepClone());
    } else {
      result.setArgumentsAbsent();
    }
    return result;
  }

  /**
   * Returns the live list, not a copy.
   */
  public List<ASTExtTypeArgumentExt> getExtTypeArgumentList() {
    return this.extTypeArguments;
  }

  /**
   * Stores the given list itself, so changes made through either reference show on the node. It
   * must not be null, because the deep comparisons and deepClone read it directly.
   */
  public void setExtTypeArgumentList(List<ASTExtTypeArgumentExt> extTypeArguments) {
    this.extTypeArguments = extTypeArguments;
  }

  /**
   * Check isPresentName first: an absent name is logged and ends in IllegalStateException.
   */
  public String getName() {
    if (isPresentName()) {
      return name.get();
    }
    // The error is logged before the exception is thrown, so the log records it even if a caller
    // catches the exception.
    Log.error("0xA7003x51873 get for Name can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentName() {
    return name.isPresent();
  }

  /**
   * Passing null has the same effect as setNameAbsent.
   */
  public void setName(String name) {
    this.name = Optional.ofNullable(name);
  }

  public void setNameAbsent() {
    this.name = Optional.empty();
  }

  /**
   * Same contract as getName: check isPresentArguments first, or the error is logged and
   * IllegalStateException is thrown.
   */
  public ASTArguments getArguments() {
    if (isPresentArguments()) {
      return arguments.get();
    }
    Log.error("0xA7003x51874 get for Arguments can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentArguments() {
    return arguments.isPresent();
  }

  public void setArguments(ASTArguments arguments) {
    // Passing null leaves the argument list absent, the same as setArgumentsAbsent.
    this.arguments = Optional.ofNullable(arguments);
  }

  public void setArgumentsAbsent() {
    this.arguments = Optional.empty();
  }

  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    // The direct entry point. Each overload below ends here when its visitor is in fact of this
    // type.
    visitor.handle(this);
  }

  /**
   * Only a JavaClassExpressionsTraverser can visit this node. With any other traverser the error
   * is logged and handle is not called; the overloads below follow the same rule.
   */
  public void accept(CommonExpressionsTraverser visitor) {
    // The check is on the runtime type, so a JavaClassExpressionsTraverser held under a
    // super-language type is still handled.
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x51875 AST node type ASTSuperSuffix expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x51876 AST node type ASTSuperSuffix expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x51877 AST node type ASTSuperSuffix expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x51878 AST node type ASTSuperSuffix expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * The most general overload. It applies the same runtime check, so an ITraverser of this
   * language is still handled.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x51879 AST node type ASTSuperSuffix expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTSuperSuffix _construct() {
    // Uses a fresh builder with nothing set: name and arguments are absent, the type argument list
    // is empty and both source positions are marked absent.
    return JavaClassExpressionsMill.superSuffixBuilder().uncheckedBuild();
  }

  @Override
  public IJavaClassExpressionsScope getEnclosingScope() {
    // Returns null while no scope has been stored.
    return this.enclosingScope;
  }

  /**
   * The only overload that stores the scope as given, null included.
   */
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    // No check is made here, so passing null clears the scope.
    this.enclosingScope = enclosingScope;
  }

  /**
   * Scopes typed for a super language are stored only when they are also an
   * IJavaClassExpressionsScope; otherwise the error is logged and the stored scope stays.
   */
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // instanceof is false for null, so a null scope passed through these overloads is logged as an
    // error and does not clear the stored scope.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51880 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  /**
   * Applies the same runtime check as the ICommonExpressionsScope overload.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51881 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  /**
   * Applies the same runtime check; only scopes that are also IJavaClassExpressionsScope are
   * stored.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51882 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  /**
   * Applies the same runtime check as the other super-language overloads.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51883 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

}
