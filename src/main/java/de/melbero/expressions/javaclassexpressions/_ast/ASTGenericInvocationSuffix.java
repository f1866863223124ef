/*
 * Models one node of the expression syntax tree: an optional super-suffix child, an optional name,
 * an optional arguments child, two boolean flags, and the scope the node is enclosed in.
 * Comparison is layered. equalAttributes checks the name and flags, equalsWithComments adds the
 * pre- and post-comment lists, and deepEquals and deepEqualsWithComments recurse into the two
 * optional children with the same forceSameOrder flag. deepClone fills an empty node built by the
 * language mill. Each accept or setEnclosingScope overload that takes a super-language type acts
 * only when the argument is of this language's type; otherwise it logs an error and changes
 * nothing.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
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

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public class ASTGenericInvocationSuffix extends ASTCNode implements ASTJavaClassExpressionsNode {

/**
 * Optional child node, absent by default. Unlike the name, it is compared and cloned recursively.
 */
protected Optional<ASTSuperSuffix> superSuffix = Optional.empty();

/**
 * Plain optional string; setName(null) stores absent, never a null value.
 */
protected Optional<String> name = Optional.empty();

protected Optional<ASTArguments> arguments = Optional.empty();

/**
 * Both flags are false on a fresh node. equalAttributes compares them, so two nodes that differ
 * only here are unequal.
 */
protected boolean r__super;

protected boolean r__this;

/**
 * No equality check reads this scope, and this class's deepClone does not set it on the copy.
 */
protected IJavaClassExpressionsScope enclosingScope;

  /**
   * Protected, so outside code gets instances from the mill builder, as _construct does.
   */
  protected ASTGenericInvocationSuffix() {
  }

  public boolean deepEquals(Object o) {
    // Defaults forceSameOrder to true, which is passed unchanged into the children's comparisons.
    return deepEquals(o, true);
  }

  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any other type yields false, and so does null, because instanceof is false for null.
    if (o instanceof ASTGenericInvocationSuffix) {
      ASTGenericInvocationSuffix comp = (ASTGenericInvocationSuffix) o;
    // Attributes are checked first, so a name or flag mismatch ends the comparison before any
    // recursion into children.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Presence must match before contents are compared. For example, one node with arguments and
    // one without return false here, so get() below runs only when both sides hold a value.
    if (this.superSuffix.isPresent() != comp.superSuffix.isPresent() ) {
      return false;
    }
    // This node has no lists of its own, so forceSameOrder only matters for list-valued
    // descendants.
    if (this.superSuffix.isPresent() && !this.superSuffix.get().deepEquals(comp.superSuffix.get(), forceSameOrder)) {
      return false;
    }
    if (this.arguments.isPresent() != comp.arguments.isPresent() ) {
      return false;
    }
    if (this.arguments.isPresent() && !this.arguments.get().deepEquals(comp.arguments.get(), forceSameOrder)) {
      return false;
    }
    return true;
    } else {
      return false;
    }
  }

  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTGenericInvocationSuffix) {
      ASTGenericInvocationSuffix comp = (ASTGenericInvocationSuffix) o;
    // Calls equalsWithComments, not equalAttributes, so this node's comment lists must match too;
    // each child is then compared with its own comments.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if (this.superSuffix.isPresent() != comp.superSuffix.isPresent() ) {
      return false;
    }
    if (this.superSuffix.isPresent() && !this.superSuffix.get().deepEqualsWithComments(comp.superSuffix.get(), forceSameOrder)) {
      return false;
    }
    if (this.arguments.isPresent() != comp.arguments.isPresent() ) {
      return false;
    }
    if (this.arguments.isPresent() && !this.arguments.get().deepEqualsWithComments(comp.arguments.get(), forceSameOrder)) {
      return false;
    }
    return true;
    } else {
      return false;
    }
  }

  public boolean equalAttributes(Object o) {
    if (o instanceof ASTGenericInvocationSuffix) {
      ASTGenericInvocationSuffix comp = (ASTGenericInvocationSuffix) o;
    // A name present on only one side makes the nodes unequal, while two absent names count as
    // equal.
    if (this.name.isPresent() != comp.name.isPresent()) {
      return false;
    }
    // Names are compared by content, so two separately built strings "m" and "m" match.
    if (this.name.isPresent() && comp.name.isPresent()) {
      if (!(this.name.get().equals(comp.name.get()))) {
        return false;
      }
    }
    if (r__super != comp.r__super) {
      return false;
    }
    if (r__this != comp.r__this) {
      return false;
    }
    return true;
    } else {
      return false;
    }
  }

  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTGenericInvocationSuffix) {
      ASTGenericInvocationSuffix comp = (ASTGenericInvocationSuffix) o;
    // Comments are compared only after the attributes match; this method never visits the
    // children.
    if (!this.equalAttributes(o)) {
      return false;
    }      List<Comment> list1 = this.get_PreCommentList();
      List<Comment> list2 = comp.get_PreCommentList();
      // Checking the size first keeps it2.next() from running past the end in the loop below. For
      // example, two pre-comments against one fail here.
      if (list1.size() != list2.size()) {
        return false;
      }
      Iterator<Comment> it1 = list1.iterator();
      Iterator<Comment> it2 = list2.iterator();
      while (it1.hasNext()) {
        // Comments are paired by position, so the same comments in a different order are unequal.
        if (!it1.next().equals(it2.next())) {
          return false;
        }
      }
      // Post-comments get the same size-then-position check.
      list1 = this.get_PostCommentList();
      list2 = comp.get_PostCommentList();
      if (list1.size() != list2.size()) {
        return false;
      }
      it1 = list1.iterator();
      it2 = list2.iterator();
      while (it1.hasNext()) {
        if (!it1.next().equals(it2.next())) {
          return false;
        }
      }
    return true;
    } else {
      return false;
    }
  }

  public ASTGenericInvocationSuffix deepClone() {
    // _construct supplies a fresh empty node, which the overload below fills.
    return deepClone(_construct());
  }  

  public ASTGenericInvocationSuffix deepClone(ASTGenericInvocationSuffix result) {
    // The base class copies its own state into result before this node's attributes are set.
    super.deepClone(result);
    if (isPresentSuperSuffix()) {
      // Children are cloned recursively, so the copy shares no child node with the original. The
      // name string is shared, which is harmless because strings are immutable.
      result.setSuperSuffix(this.getSuperSuffix().deepClone());
    }
    else {
      // Absent attributes are cleared explicitly, which matters when result is a node that already
      // holds values.
      result.setSuperSuffixAbsent();
    }
    if (isPresentName()) {
      result.setName(this.getName());
    }
    else {
      result.setNameAbsent();
    }
    if (isPresentArguments()) {
      result.setArguments(this.getArguments().deepClone());
    }
    else {
      result.setArgumentsAbsent();
    }
    result.setSuper(this.isSuper());
    result.setThis(this.isThis());
    return result;
  }  


  public ASTSuperSuffix getSuperSuffix() {
    if (isPresentSuperSuffix()) {
      return superSuffix.get();
    }
    // Callers should test isPresentSuperSuffix first. On an absent child this reports through
    // Log.error and then throws IllegalStateException.
    Log.error("0xA7003x32960 get for SuperSuffix can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }
  
  public boolean isPresentSuperSuffix() {
    return superSuffix.isPresent();
  }
  public String getName() {
    if (isPresentName()) {
      return name.get();
    }
    // Same rule as the other getters: guard with isPresentName, or the call logs and throws.
    Log.error("0xA7003x84199 get for Name can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }
  
  public boolean isPresentName() {
    return name.isPresent();
  }
  public ASTArguments getArguments() {
    if (isPresentArguments()) {
      return arguments.get();
    }
    // Guard with isPresentArguments to avoid the logged error and the exception.
    Log.error("0xA7003x09972 get for Arguments can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }
  
  public boolean isPresentArguments() {
    return arguments.isPresent();
  }
  public boolean isSuper() {
    return this.r__super;
  }
  public boolean isThis() {
    return this.r__this;
  }
  
  public void setSuperSuffix(ASTSuperSuffix superSuffix) {
    // ofNullable turns null into absent, so setSuperSuffix(null) has the same effect as
    // setSuperSuffixAbsent; the name and arguments setters follow the same rule.
    this.superSuffix = Optional.ofNullable(superSuffix);
  }
  
  public void setSuperSuffixAbsent() {
    this.superSuffix = Optional.empty();
  }
  public void setName(String name) {
    this.name = Optional.ofNullable(name);
  }
  
  public void setNameAbsent() {
    this.name = Optional.empty();
  }
  public void setArguments(ASTArguments arguments) {
    this.arguments = Optional.ofNullable(arguments);
  }
  
  public void setArgumentsAbsent() {
    this.arguments = Optional.empty();
  }
  public void setSuper(boolean r__super) {
    this.r__super = r__super;
  }
  public void setThis(boolean r__this) {
    this.r__this = r__this;
  }
  

    @Override
    public void accept(JavaClassExpressionsTraverser visitor) {
      // Double dispatch: the traverser decides how to visit this node and its children.
      visitor.handle(this);
    }
    public void accept(CommonExpressionsTraverser visitor)
    {
        // A traverser typed as a super language can only visit this node if its runtime object is
        // this language's traverser. In that case it is cast and used; otherwise an error is
        // logged and nothing is visited.
        if (visitor instanceof JavaClassExpressionsTraverser) {
          this.accept((JavaClassExpressionsTraverser)visitor);
        }
        else {
          Log.error("0xA7000x01011 AST node type ASTGenericInvocationSuffix expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }
    public void accept(ExpressionsBasisTraverser visitor)
    {
        if (visitor instanceof JavaClassExpressionsTraverser) {
          this.accept((JavaClassExpressionsTraverser)visitor);
        }
        else {
          Log.error("0xA7000x63740 AST node type ASTGenericInvocationSuffix expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }
    public void accept(MCBasicsTraverser visitor)
    {
        if (visitor instanceof JavaClassExpressionsTraverser) {
          this.accept((JavaClassExpressionsTraverser)visitor);
        }
        else {
          Log.error("0xA7000x33990 AST node type ASTGenericInvocationSuffix expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }
    public void accept(MCLiteralsBasisTraverser visitor)
    {
        if (visitor instanceof JavaClassExpressionsTraverser) {
          this.accept((JavaClassExpressionsTraverser)visitor);
        }
        else {
          Log.error("0xA7000x20521 AST node type ASTGenericInvocationSuffix expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }
    @Override
    public void accept(ITraverser visitor)
    {
        if (visitor instanceof JavaClassExpressionsTraverser) {
          this.accept((JavaClassExpressionsTraverser)visitor);
        }
        else {
          Log.error("0xA7000x18886 AST node type ASTGenericInvocationSuffix expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }
  
    protected ASTGenericInvocationSuffix _construct() {
    // Creates an empty node through the language mill's builder, and deepClone then sets every
    // attribute of this class on it.
    return JavaClassExpressionsMill.genericInvocationSuffixBuilder().uncheckedBuild();
  }
 
  

    @Override
    public IJavaClassExpressionsScope getEnclosingScope()
    {
        // Holds null until a scope has been set, since no default is assigned.
        return this.enclosingScope;
    }

    public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope)
    {
        // Accepts null and so clears the scope, which the overloads below cannot do.
        this.enclosingScope = enclosingScope;
    }

    public void setEnclosingScope(ICommonExpressionsScope enclosingScope)
    {
        // Only a scope that is also this language's type is stored. Any other value, including
        // null (instanceof fails), logs an error and keeps the previous scope.
        if (enclosingScope instanceof IJavaClassExpressionsScope) {
            this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
        } else {
            Log.error("0xA7005x29893 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the "
            		+ "Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
        }
    }

    /**
     * Follows the same cast-or-log rule as the ICommonExpressionsScope overload; the two overloads
     * after it follow that rule too.
     */
    public void setEnclosingScope(IExpressionsBasisScope enclosingScope)
    {
        if (enclosingScope instanceof IJavaClassExpressionsScope) {
            this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
        } else {
            Log.error("0xA7005x29892 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the "
            		+ "Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
        }
    }

    public void setEnclosingScope(IMCBasicsScope enclosingScope)
    {
        if (enclosingScope instanceof IJavaClassExpressionsScope) {
            this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
        } else {
            Log.error("0xA7005x29891 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the "
            		+ "Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
        }
    }

    public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope)
    {
        if (enclosingScope instanceof IJavaClassExpressionsScope) {
            this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
        } else {
            Log.error("0xA7005x29890 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the "
            		+ "Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
        }
    }
  
}
