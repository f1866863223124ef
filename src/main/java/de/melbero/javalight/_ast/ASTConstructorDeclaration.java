/*
 * Models one constructor declaration as a syntax-tree node: modifiers, optional type parameters,
 * formal parameters, an optional throws clause, a body block and a name, plus a link to a method
 * symbol and two symbol-table scopes. Structural comparison works in layers: equalAttributes
 * compares the name, equalsWithComments adds the attached comments, and the two deepEquals
 * families then walk every child node, passing the order flag down. deepClone copies the child
 * nodes into a fresh instance from the language mill. Each accept overload and each typed scope
 * setter narrows its argument to the JavaLight visitor or scope type, and logs an error when the
 * argument is of a narrower language type.
 */
package de.melbero.javalight._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._symboltable.JavaMethodSymbol;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

/**
 * Serves as a method-like node (ASTJavaMethod), a class-body member (ASTClassBodyDeclaration) and
 * a JavaLight node, so the visitor and scope overloads below exist to satisfy each of those
 * inherited language interfaces.
 */
public class ASTConstructorDeclaration extends ASTCNode  implements ASTJavaMethod, ASTClassBodyDeclaration, ASTJavaLightNode {

  /**
   * Protected, so outside code gets instances through the JavaLightMill builder, as _construct
   * does; fields start at their initializers, so optionals are absent and the plain references are
   * null.
   */
  protected ASTConstructorDeclaration() {
  }

  /**
   * Ordered modifier list; every list helper below goes through getMCModifierList, so replacing
   * the list with setMCModifierList redirects all of them.
   */
  protected List<ASTMCModifier> mCModifiers = new ArrayList<>();

  /**
   * Optional child; absent means the constructor declares no type parameters, and
   * getExtTypeParameters throws in that state.
   */
  protected Optional<ASTExtTypeParametersExt> extTypeParameters = Optional.empty();

  /**
   * Mandatory in shape but held as a plain reference, so it is null until set; deepClone
   * dereferences it, so it must be set before cloning.
   */
  protected ASTFormalParameters formalParameters;

  /**
   * Optional throws clause; the odd field name pairs with getThrows/setThrows, and absence is the
   * normal case for a constructor without a throws list.
   */
  protected Optional<ASTThrows> r__throws = Optional.empty();

  /**
   * Constructor body; like formalParameters it is a plain reference that deepClone dereferences,
   * so it must be non-null before cloning.
   */
  protected ASTMCJavaBlock mCJavaBlock;

  /**
   * The only attribute compared by equalAttributes; child nodes are compared separately by the
   * deepEquals methods.
   */
  protected String name;

  /**
   * Method symbol bound to this node, absent until setSymbol is called with a non-null value; not
   * compared and not copied by deepClone.
   */
  protected Optional<JavaMethodSymbol> symbol = Optional.empty();

  /**
   * Scope opened by this declaration; may be null, since every setSpannedScope overload accepts
   * null.
   */
  protected IJavaLightScope spannedScope;

  /**
   * Scope that contains this declaration; the typed setEnclosingScope overloads below reject null
   * with a logged error, so only the IJavaLightScope overload can clear it.
   */
  protected IJavaLightScope enclosingScope;

  /**
   * Defaults to order-sensitive comparison, so two declarations whose modifiers differ only in
   * order are not equal here.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Checks in a fixed order and stops at the first difference: name, modifier count, modifiers,
   * type parameters, formal parameters, throws clause, body. Comments are ignored; the flag is
   * passed to every child comparison so nested lists follow the same ordering rule.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTConstructorDeclaration)) {
      return false;
    }
    ASTConstructorDeclaration comp = (ASTConstructorDeclaration) o;
    // Cheapest test first: differing names end the comparison before any child node is visited.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Equal sizes are checked up front so the ordered branch can stop when either iterator runs
    // out without missing extra elements.
    if (this.mCModifiers.size() != comp.mCModifiers.size()) {
      return false;
    }
    // Unordered mode: each modifier of this node must deep-equal some modifier of comp at any
    // position; for example [public, static] matches [static, public] here but not with
    // forceSameOrder set.
    if (!forceSameOrder) {
      for (ASTMCModifier oneNext : mCModifiers) {
        boolean matchFound = false;

        for (ASTMCModifier twoNext : comp.mCModifiers) {
          if (oneNext.deepEquals(twoNext, forceSameOrder)) {
            matchFound = true;
            break;
          }
        }
        if (!matchFound) {
          return false;
        }
      }
    }
    else {
      // Ordered mode: pairs elements by position; with equal sizes both iterators end together, so
      // every pair is compared.
      Iterator<ASTMCModifier> it1 = this.mCModifiers.iterator();
      Iterator<ASTMCModifier> it2 = comp.mCModifiers.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }

    // Both sides must agree on presence; only when both have type parameters are they compared
    // deeply, and two absent values count as equal.
    if ( (this.extTypeParameters.isPresent() != comp.extTypeParameters.isPresent())  
        || (this.extTypeParameters.isPresent() && !this.extTypeParameters.get().deepEquals(comp.extTypeParameters.get(),forceSameOrder)) ) {
      return false;
    }

    // Two null parameter lists are equal; when this side is set, the comparison is delegated to
    // its own deepEquals, which receives comp's value as is.
    if ( (this.formalParameters == null && comp.formalParameters != null) || 
            ((this.formalParameters != null ) && (!this.formalParameters.deepEquals(comp.formalParameters,forceSameOrder))) ) {
      return false;
    }

    // Same presence-then-content rule as the type parameters: absent on both sides passes, present
    // on one side only fails.
    if ( (this.r__throws.isPresent() != comp.r__throws.isPresent())  
        || (this.r__throws.isPresent() && !this.r__throws.get().deepEquals(comp.r__throws.get(),forceSameOrder)) ) {
      return false;
    }

    // The body is compared last, so the more expensive walk of its statements only runs once every
    // other part already matched.
    if ( (this.mCJavaBlock == null && comp.mCJavaBlock != null) || 
            ((this.mCJavaBlock != null ) && (!this.mCJavaBlock.deepEquals(comp.mCJavaBlock,forceSameOrder))) ) {
      return false;
    }
    return true;
  }

  /**
   * Defaults to order-sensitive comparison, mirroring deepEquals(Object) but also requiring equal
   * comments on every compared node.
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
  return deepEqualsWithComments(o, true);
  }

  /**
   * Same walk as deepEquals, but starts from equalsWithComments and calls deepEqualsWithComments
   * on each child, so comments must match at every level of the subtree.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTConstructorDeclaration)) {
      return false;
    }
    ASTConstructorDeclaration comp = (ASTConstructorDeclaration) o;
    // Checks the name and this node's own pre- and post-comments before descending into any child.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if (this.mCModifiers.size() != comp.mCModifiers.size()) {
      return false;
    }
    // Unordered mode keeps the any-position match rule of deepEquals, now with comments included
    // in each modifier comparison.
    if (!forceSameOrder) {
      for (ASTMCModifier oneNext : mCModifiers) {
        boolean matchFound = false;

        for (ASTMCModifier twoNext : comp.mCModifiers) {
          if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
            matchFound = true;
            break;
          }
        }
        if (!matchFound) {
          return false;
        }
      }
    }
    else {
      // Ordered mode relies on the size check above so both iterators are exhausted together.
      Iterator<ASTMCModifier> it1 = this.mCModifiers.iterator();
      Iterator<ASTMCModifier> it2 = comp.mCModifiers.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }

    if ( (this.extTypeParameters.isPresent() != comp.extTypeParameters.isPresent())  
        || (this.extTypeParameters.isPresent() && !this.extTypeParameters.get().deepEqualsWithComments(comp.extTypeParameters.get(),forceSameOrder)) ) {
      return false;
    }

    // A null parameter list on both sides passes; otherwise this side's node drives the comparison
    // with comments included.
    if ( (this.formalParameters == null && comp.formalParameters != null) || 
        ((this.formalParameters != null ) && (!this.formalParameters.deepEqualsWithComments(comp.formalParameters,forceSameOrder))) ) {
      return false;
    }

    if ( (this.r__throws.isPresent() != comp.r__throws.isPresent())  
        || (this.r__throws.isPresent() && !this.r__throws.get().deepEqualsWithComments(comp.r__throws.get(),forceSameOrder)) ) {
      return false;
    }

    if ( (this.mCJavaBlock == null && comp.mCJavaBlock != null) || 
        ((this.mCJavaBlock != null ) && (!this.mCJavaBlock.deepEqualsWithComments(comp.mCJavaBlock,forceSameOrder))) ) {
      return false;
    }
    return true;
  }

  /**
   * Compares only the name, null-safe: two null names are equal, a null and a non-null name are
   * not; child nodes and comments play no part.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTConstructorDeclaration)) {
      return false;
    }
    ASTConstructorDeclaration comp = (ASTConstructorDeclaration) o;
    if ( (this.name == null && comp.name != null)  
        || (this.name != null && !this.name.equals(comp.name)) ) {
      return false;
    }
    return true;
  }

  /**
   * Name first, then the comment lists position by position using Comment.equals; child nodes are
   * not visited.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTConstructorDeclaration)) {
      return false;
    }
    ASTConstructorDeclaration comp = (ASTConstructorDeclaration) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Sizes are compared first, which lets the loop advance the second iterator without a hasNext
    // check.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> one = this.get_PreCommentList().iterator();
    Iterator<Comment> two = comp.get_PreCommentList().iterator();
    while (one.hasNext()) {
      if (!one.next().equals(two.next())) {
        return false;
      }
    }
    // Post-comments follow the same rule: equal count, then pairwise equality in order.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<Comment> one1 = this.get_PostCommentList().iterator();
    Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
    while (one1.hasNext()) {
      if (!one1.next().equals(two1.next())) {
        return false;
      }
    }
    return true;
  }


  /**
   * Creates an empty node through the mill and fills it, so the copy is built the same way as
   * freshly built nodes.
   */
  @Override
  public ASTConstructorDeclaration deepClone() {
    return deepClone(_construct());
  }

  /**
   * Copies into the given node: the inherited parts via super, then each child via its own
   * deepClone so no child node is shared. The symbol and both scopes are not set by this method.
   * formalParameters and mCJavaBlock are dereferenced unconditionally, so both must be non-null.
   */
  public ASTConstructorDeclaration deepClone(ASTConstructorDeclaration result) {
    super.deepClone(result);
    // Appends to result's existing modifier list rather than replacing it, so result should start
    // with an empty list, as a freshly constructed node does.
    getMCModifierList().forEach(s -> result.mCModifiers.add(s.deepClone()));
    // Absent type parameters are made explicitly absent on the copy instead of left as they were,
    // so a reused result carries no stale value.
    if (isPresentExtTypeParameters()) {    result.setExtTypeParameters(getExtTypeParameters().deepClone());
  } else {    result.setExtTypeParametersAbsent();
  }
  result.setFormalParameters(getFormalParameters().deepClone());
  // Same explicit-absent handling for the throws clause.
  if (isPresentThrows()) {    result.setThrows(getThrows().deepClone());
  } else {    result.setThrowsAbsent();
  }
  result.setMCJavaBlock(getMCJavaBlock().deepClone());
    // Strings are immutable, so sharing the name reference between original and copy has no effect
    // on either.
    result.setName(getName());
  
    return result;
  }

  /**
   * Uses List.contains, which relies on equals of the modifier nodes and not on deepEquals.
   */
  public boolean containsMCModifier(Object element) {
    return this.getMCModifierList().contains(element);
  }

  /**
   * List.containsAll semantics; an empty collection always yields true.
   */
  public boolean containsAllMCModifiers(java.util.Collection<?> collection) {
    return this.getMCModifierList().containsAll(collection);
  }

  /**
   * True when the constructor declares no modifiers at all.
   */
  public boolean isEmptyMCModifiers() {
    return this.getMCModifierList().isEmpty();
  }

  /**
   * Iterates the live list, so removal through the iterator changes this node.
   */
  public java.util.Iterator<ASTMCModifier> iteratorMCModifiers() {
    return this.getMCModifierList().iterator();
  }

  public int sizeMCModifiers() {
    return this.getMCModifierList().size();
  }

  /**
   * Follows List.toArray(T[]): the given array is filled if large enough, otherwise a new array of
   * the same type is returned.
   */
  public ASTMCModifier[] toArrayMCModifiers(ASTMCModifier[] array) {
    return this.getMCModifierList().toArray(array);
  }

  public java.lang.Object[] toArrayMCModifiers() {
    return this.getMCModifierList().toArray();
  }

  public java.util.Spliterator<ASTMCModifier> spliteratorMCModifiers() {
    return this.getMCModifierList().spliterator();
  }

  public java.util.stream.Stream<ASTMCModifier> streamMCModifiers() {
    return this.getMCModifierList().stream();
  }

  public java.util.stream.Stream<ASTMCModifier> parallelStreamMCModifiers() {
    return this.getMCModifierList().parallelStream();
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to size minus one, as List.get does.
   */
  public ASTMCModifier getMCModifier(int index) {
    return this.getMCModifierList().get(index);
  }

  /**
   * Searches with equals; returns -1 when the modifier is not in the list.
   */
  public int indexOfMCModifier(Object element) {
    return this.getMCModifierList().indexOf(element);
  }

  public int lastIndexOfMCModifier(Object element) {
    return this.getMCModifierList().lastIndexOf(element);
  }

  /**
   * Compares the modifier list with another object by List.equals, which uses element equals
   * rather than deepEquals.
   */
  public boolean equalsMCModifiers(Object o) {
    return this.getMCModifierList().equals(o);
  }

  /**
   * Hash of the current list contents, so it changes whenever modifiers are added or removed.
   */
  public int hashCodeMCModifiers() {
    return this.getMCModifierList().hashCode();
  }

  public java.util.ListIterator<ASTMCModifier> listIteratorMCModifiers() {
    return this.getMCModifierList().listIterator();
  }

  public java.util.ListIterator<ASTMCModifier> listIteratorMCModifiers(int index) {
    return this.getMCModifierList().listIterator(index);
  }

  /**
   * Returns a view backed by the modifier list; changes through either side are visible in the
   * other.
   */
  public java.util.List<ASTMCModifier> subListMCModifiers(int start, int end) {
    return this.getMCModifierList().subList(start, end);
  }

  /**
   * Returns the live list, not a copy; every read and write helper in this class is built on this
   * call.
   */
  public List<ASTMCModifier> getMCModifierList() {
    return mCModifiers;
  }

  /**
   * Getter for extTypeParameters.
   * Note: logs an error and throws if extTypeParameters is absent.
   * 
   */
  public ASTExtTypeParametersExt getExtTypeParameters() {
    // Absent type parameters are treated as a caller error: check isPresentExtTypeParameters first
    // to avoid the exception.
    if (isPresentExtTypeParameters()) {
      return this.extTypeParameters.get();
    }
    else {
      // The error is logged before the exception is thrown, so the failure is recorded in the log
      // even if a caller catches the exception.
      Log.error("0xA7003x38136 get for ExtTypeParameters can't return a value. Attribute is empty.");
      throw new java.lang.IllegalStateException();
    }
  }

  /**
   * Test whether extTypeParameters is present (true) or absent (false).
   * 
   */
  public boolean isPresentExtTypeParameters() {
    // The guard callers should use before getExtTypeParameters.
    return this.extTypeParameters.isPresent();
  }

  /**
   * No presence check: returns null when no parameters have been set.
   */
  public ASTFormalParameters getFormalParameters() {
    return this.formalParameters;
  }

  /**
   * Getter for throws.
   * Note: logs an error and throws if throws is absent.
   * 
   */
  public ASTThrows getThrows() {
    // Like getExtTypeParameters, fails with a logged error and IllegalStateException when no
    // throws clause is present.
    if (isPresentThrows()) {
      return this.r__throws.get();
    }
    else {
      Log.error("0xA7003x31934 get for Throws can't return a value. Attribute is empty.");
      throw new java.lang.IllegalStateException();
    }
  }

  /**
   * Test whether throws is present (true) or absent (false).
   * 
   */
  public boolean isPresentThrows() {
    // The guard for getThrows; deepClone uses it to decide between copying and marking absent.
    return this.r__throws.isPresent();
  }

  /**
   * Returns null when no body has been set.
   */
  public ASTMCJavaBlock getMCJavaBlock() {
    return this.mCJavaBlock;
  }

  @Override
  public String getName() {
    return this.name;
  }

  /**
   * Empties the current list in place; a list installed with setMCModifierList is cleared too.
   */
  public void clearMCModifiers() {
    this.getMCModifierList().clear();
  }

  /**
   * Appends at the end, so the new modifier becomes the last one compared in ordered deepEquals.
   */
  public boolean addMCModifier(ASTMCModifier element) {
    return this.getMCModifierList().add(element);
  }

  public boolean addAllMCModifiers(java.util.Collection<? extends ASTMCModifier> collection) {
    return this.getMCModifierList().addAll(collection);
  }

  /**
   * Overload taking Object removes by equals; the int overload below removes by position.
   */
  public boolean removeMCModifier(Object element) {
    return this.getMCModifierList().remove(element);
  }

  public boolean removeAllMCModifiers(java.util.Collection<?> collection) {
    return this.getMCModifierList().removeAll(collection);
  }

  public boolean retainAllMCModifiers(java.util.Collection<?> collection) {
    return this.getMCModifierList().retainAll(collection);
  }

  /**
   * Removes every modifier the predicate accepts and reports whether any were removed.
   */
  public boolean removeIfMCModifier(java.util.function.Predicate<? super ASTMCModifier> filter) {
    return this.getMCModifierList().removeIf(filter);
  }

  public void forEachMCModifiers(java.util.function.Consumer<? super ASTMCModifier> action) {
    this.getMCModifierList().forEach(action);
  }

  /**
   * Inserts at the index and shifts later modifiers right; index may equal size to append.
   */
  public void addMCModifier(int index, ASTMCModifier element) {
    this.getMCModifierList().add(index, element);
  }

  public boolean addAllMCModifiers(int index, java.util.Collection<? extends ASTMCModifier> collection) {
    return this.getMCModifierList().addAll(index, collection);
  }

  public ASTMCModifier removeMCModifier(int index) {
    return this.getMCModifierList().remove(index);
  }

  /**
   * Replaces the modifier at the index and returns the one it replaced.
   */
  public ASTMCModifier setMCModifier(int index, ASTMCModifier element) {
    return this.getMCModifierList().set(index, element);
  }

  public void replaceAllMCModifiers(java.util.function.UnaryOperator<ASTMCModifier> operator) {
    this.getMCModifierList().replaceAll(operator);
  }

  public void sortMCModifiers(java.util.Comparator<? super ASTMCModifier> comparator) {
    this.getMCModifierList().sort(comparator);
  }

  /**
   * Swaps in the caller's list object itself, so later edits by the caller show up on this node
   * and the reverse.
   */
  public void setMCModifierList(List<ASTMCModifier> mCModifiers) {
    this.mCModifiers = mCModifiers;
  }

  /**
   * A null argument yields an absent value, the same state setExtTypeParametersAbsent produces.
   */
  public void setExtTypeParameters(ASTExtTypeParametersExt extTypeParameters) {
    this.extTypeParameters = Optional.ofNullable(extTypeParameters);
  }

  public void setExtTypeParametersAbsent() {
    this.extTypeParameters = Optional.empty();
  }

  /**
   * Accepts null, which getFormalParameters then returns as is.
   */
  public void setFormalParameters(ASTFormalParameters formalParameters) {
    this.formalParameters = formalParameters;
  }

  /**
   * Passing null makes the throws clause absent instead of storing null.
   */
  public void setThrows(ASTThrows r__throws) {
    this.r__throws = Optional.ofNullable(r__throws);
  }

  public void setThrowsAbsent() {
    this.r__throws = Optional.empty();
  }

  /**
   * Accepts null; deepClone then fails on dereference, so set a body before cloning.
   */
  public void setMCJavaBlock(ASTMCJavaBlock mCJavaBlock) {
    this.mCJavaBlock = mCJavaBlock;
  }
  @Override
  public void setName(String name) {
    this.name = name;
  }
  @Override
  public void accept(JavaLightTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Dispatches only when the visitor is also a JavaLightTraverser; a visitor of the narrower
   * language alone gets a logged error and this node is not handled.
   */
  public void accept(AssignmentExpressionsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x48042 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  /**
   * Same narrowing rule: only a visitor that is also a JavaLightTraverser reaches handle.
   */
  public void accept(JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x41612 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x44072 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  /**
   * Fully qualified parameter type, since this traverser type is not imported; behaviour matches
   * the other overloads.
   */
  public void accept(de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x51349 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x47141 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  /**
   * A visitor that only knows the basic grammar cannot visit this node, so the error is logged
   * instead of dispatching.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x42241 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  /**
   * Same check for the literals visitor type, referenced by its full name.
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x01864 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x50234 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x76286 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x75301 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x34883 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  /**
   * Overrides the symbol-table visitor entry point inherited through the node interfaces, with the
   * same narrowing check.
   */
  @Override
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x08072 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  @Override
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x42725 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  /**
   * Catch-all for the generic traverser type; as with the others, only a JavaLightTraverser
   * instance gets through.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x60295 AST node type ASTConstructorDeclaration expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.visitor.ITraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of " +
          "the sub language.");
    }
  }

  /**
   * Builds an empty node through uncheckedBuild, which lets deepClone start from an object without
   * mandatory children yet.
   */
  protected ASTConstructorDeclaration _construct() {
    return de.melbero.javalight.JavaLightMill.constructorDeclarationBuilder().uncheckedBuild();
  }

  @Override
  /**
   * Getter for symbol.
   * Note: logs an error and throws if symbol is absent.
   * 
   */
  public JavaMethodSymbol getSymbol() {
    // Fails with a logged error and IllegalStateException when no symbol is bound; guard with
    // isPresentSymbol.
    if (isPresentSymbol()) {
      return this.symbol.get();
    }
    else {
      Log.error("0xA7003x68699 get for Symbol can't return a value. Attribute is empty.");
      throw new java.lang.IllegalStateException();
    }
  }

  @Override
  /**
   * Test whether symbol is present (true) or absent (false).
   * 
   */
  public boolean isPresentSymbol() {
    // False until a symbol table builder or other caller binds a symbol with setSymbol.
    return this.symbol.isPresent();
  }

  /**
   * Null leaves the symbol absent, so getSymbol will throw afterwards.
   */
  public void setSymbol(JavaMethodSymbol symbol) {
    this.symbol = Optional.ofNullable(symbol);
  }

  /**
   * Unbinds the symbol; deepEquals and deepClone ignore it either way.
   */
  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }

  @Override
  public IJavaLightScope getSpannedScope() {
    return this.spannedScope;
  }
  @Override
  public void setSpannedScope(IJavaLightScope spannedScope) {
    // Takes the JavaLight scope directly, so no type check is needed, and null clears the field.
    this.spannedScope = spannedScope;
  }

  @Override
  public IJavaLightScope getEnclosingScope() {
    // May return null before a scope has been assigned.
    return this.enclosingScope;
  }
  @Override
  public void setEnclosingScope(IJavaLightScope enclosingScope) {
    // Direct JavaLight setter; unlike the typed overloads below it also accepts null.
    this.enclosingScope = enclosingScope;
  }
  @Override
  public void setEnclosingScope(de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope enclosingScope ) {
    if(enclosingScope instanceof  IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x95025 "
              +"The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

  @Override
  public void setSpannedScope(de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope spannedScope){
    if(spannedScope == null || spannedScope instanceof  IJavaLightScope){
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else{
      Log.error("0xA7006x95024"
          +"The SpannedScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }



  @Override
  public void setEnclosingScope(de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope enclosingScope ) {
    if(enclosingScope instanceof  IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x95023 "
              +"The EnclosingScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

  @Override
  public void setSpannedScope(de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope spannedScope){
    if(spannedScope == null || spannedScope instanceof  IJavaLightScope){
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else{
      Log.error("0xA7006x95022"
          +"The SpannedScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }



  @Override
  public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope enclosingScope ) {
    if(enclosingScope instanceof  IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x95021 "
              +"The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

  @Override
  public void setSpannedScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope spannedScope){
    if(spannedScope == null || spannedScope instanceof  IJavaLightScope){
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else{
      Log.error("0xA7006x95020"
          +"The SpannedScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }


  @Override
  public void setEnclosingScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope enclosingScope ) {
    if(enclosingScope instanceof  IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x94998 "
              +"The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

  @Override
  public void setSpannedScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope spannedScope){
    if(spannedScope == null || spannedScope instanceof  IJavaLightScope){
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else{
      Log.error("0xA7006x94997"
          +"The SpannedScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }


  @Override
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope ) {
    if(enclosingScope instanceof  IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x94996 "
              +"The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

  @Override
  public void setSpannedScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope spannedScope){
    if(spannedScope == null || spannedScope instanceof  IJavaLightScope){
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else{
      Log.error("0xA7006x94995"
          +"The SpannedScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }


  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope ) {
    if(enclosingScope instanceof  IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x94994 "
              +"The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

  @Override
  public void setSpannedScope(de.melbero.mcbasics._symboltable.IMCBasicsScope spannedScope){
    if(spannedScope == null || spannedScope instanceof  IJavaLightScope){
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else{
      Log.error("0xA7006x94993"
          +"The SpannedScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }


  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope ) {
    if(enclosingScope instanceof  IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x94992 "
              +"The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

  @Override
  public void setSpannedScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope spannedScope){
    if(spannedScope == null || spannedScope instanceof  IJavaLightScope){
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else{
      Log.error("0xA7006x94991"
          +"The SpannedScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }


  @Override
  public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope ) {
    if(enclosingScope instanceof  IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x94990 "
              +"The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

  @Override
  public void setSpannedScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope spannedScope){
    if(spannedScope == null || spannedScope instanceof  IJavaLightScope){
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else{
      Log.error("0xA7006x94989"
          +"The SpannedScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }


  @Override
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope ) {
    if(enclosingScope instanceof  IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x94967 "
              +"The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

  @Override
  public void setSpannedScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope spannedScope){
    if(spannedScope == null || spannedScope instanceof  IJavaLightScope){
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else{
      Log.error("0xA7006x94966"
          +"The SpannedScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }


  @Override
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope ) {
    if(enclosingScope instanceof  IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x94965 "
              +"The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

  @Override
  public void setSpannedScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope spannedScope){
    if(spannedScope == null || spannedScope instanceof  IJavaLightScope){
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else{
      Log.error("0xA7006x94964"
          +"The SpannedScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }


  @Override
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope ) {
    if(enclosingScope instanceof  IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x94963 "
              +"The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

  @Override
  public void setSpannedScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope spannedScope){
    if(spannedScope == null || spannedScope instanceof  IJavaLightScope){
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else{
      Log.error("0xA7006x94962"
          +"The SpannedScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }


  @Override
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope ) {
    if(enclosingScope instanceof  IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x94961 "
              +"The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

  @Override
  public void setSpannedScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope spannedScope){
    if(spannedScope == null || spannedScope instanceof  IJavaLightScope){
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else{
      Log.error("0xA7006x94960"
          +"The SpannedScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }


  @Override
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope ) {
    if(enclosingScope instanceof  IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x94959 "
              +"The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

  @Override
  public void setSpannedScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope spannedScope){
    if(spannedScope == null || spannedScope instanceof  IJavaLightScope){
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else{
      Log.error("0xA7006x94958"
          +"The SpannedScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }


}
