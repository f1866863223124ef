/*
 * An abstract-syntax-tree node for a lexical block. It holds an optional option child, an optional
 * init action, an ordered list of alternatives, a negate flag and an integer iteration. Comparison
 * checks the flat attributes (and comments, in the comment-aware variants) before descending into
 * the children. Cloning fills a fresh builder-made instance by recursively cloning each child.
 * Visitor dispatch and the scope setters accept several super-language types but only act when the
 * argument is really the grammar variant; otherwise they log an error.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

public class ASTLexBlock extends ASTCNode implements ASTLexComponent, ASTGrammarNode {

  /**
   * Empty rather than null by default, and setOption(null) also maps to empty through ofNullable,
   * so isPresentOption is the only check a caller needs before getOption.
   */
  protected Optional<ASTLexOption> option = Optional.empty();
  protected Optional<ASTActionExt> initAction = Optional.empty();
  /**
   * Starts as an empty mutable list; setLexAltList swaps in the caller's list by reference, after
   * which node and caller share one list.
   */
  protected List<ASTLexAlt> lexAlt = new ArrayList<>();
  /**
   * negate and iteration are the only attributes equalAttributes compares; children are left to
   * the deep comparisons.
   */
  protected boolean negate;
  /**
   * Compared and cloned as a raw int with no range check in this class.
   */
  protected int iteration;

  // Getter is declared via interface
  protected IGrammarScope enclosingScope;

  /**
   * Protected, so instances come from the builder; _construct obtains them through
   * GrammarMill.lexBlockBuilder().
   */
  protected ASTLexBlock() {
  }

  /**
   * @see de.melbero.ast.ASTNode#deepEquals(Object)
   */
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison of the alternatives.
    return deepEquals(o, true);
  }

  /**
   * @see de.melbero.ast.ASTNode#deepEquals(java.lang.Object, boolean)
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any argument that is not an ASTLexBlock, null included, yields false instead of an
    // exception.
    if ((o == null) || (!(o instanceof ASTLexBlock))) {
      return false;
    }
    ASTLexBlock comp = (ASTLexBlock) o;
    // Flat attributes are checked first, so a differing negate or iteration returns before any
    // child is visited.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Presence must match before contents are compared; both absent counts as equal and skips the
    // next test.
    if (this.option.isPresent() != comp.option.isPresent()) {
      return false;
    }
    if (this.option.isPresent() && !this.option.get().deepEquals(comp.option.get(), forceSameOrder)) {
      return false;
    }
    if (this.initAction.isPresent() != comp.initAction.isPresent()) {
      return false;
    }
    if (this.initAction.isPresent() && !this.initAction.get().deepEquals(comp.initAction.get(), forceSameOrder)) {
      return false;
    }
    // The size check up front guarantees both iterators in the ordered loop run out together.
    if (this.lexAlt.size() != comp.lexAlt.size()) {
      return false;
    }
    // Ordered mode pairs alternatives by position, so [a, b] against [b, a] fails unless a and b
    // are themselves deep-equal.
    if (forceSameOrder) {
      Iterator<ASTLexAlt> thisIter = this.lexAlt.iterator();
      Iterator<ASTLexAlt> compIter = comp.lexAlt.iterator();
      while (thisIter.hasNext() && compIter.hasNext()) {
        if (!thisIter.next().deepEquals(compIter.next(), forceSameOrder)) {
          return false;
        }
      }
      return true;
    }
    // Unordered mode only asks that each alternative here has some deep-equal partner in comp, and
    // matches are not used up. With sizes equal, [a, a] against [a, b] returns true because both
    // a's match comp's a.
    for (ASTLexAlt thisAST : this.lexAlt) {
      boolean matchFound = false;
      for (ASTLexAlt compAST : comp.lexAlt) {
        if (thisAST.deepEquals(compAST, forceSameOrder)) {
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
   * @see de.melbero.ast.ASTNode#deepEqualsWithComments(Object)
   */
  public boolean deepEqualsWithComments(Object o) {
    // Defaults to order-sensitive comparison, as deepEquals does.
    return deepEqualsWithComments(o, true);
  }

  /**
   * @see de.melbero.ast.ASTNode#deepEqualsWithComments(java.lang.Object, boolean)
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if ((o == null) || (!(o instanceof ASTLexBlock))) {
      return false;
    }
    ASTLexBlock comp = (ASTLexBlock) o;
    // equalsWithComments already runs equalAttributes, so this node's attributes and its pre- and
    // post-comments are all checked before the children.
    if (!equalsWithComments(comp)) {
      return false;
    }
    if (this.option.isPresent() != comp.option.isPresent()) {
      return false;
    }
    if (this.option.isPresent() && !this.option.get().deepEqualsWithComments(comp.option.get(), forceSameOrder)) {
      return false;
    }
    if (this.initAction.isPresent() != comp.initAction.isPresent()) {
      return false;
    }
    if (this.initAction.isPresent() && !this.initAction.get().deepEqualsWithComments(comp.initAction.get(), forceSameOrder)) {
      return false;
    }
    if (this.lexAlt.size() != comp.lexAlt.size()) {
      return false;
    }
    // Same positional pairing as deepEquals, but each child comparison also includes that child's
    // comments.
    if (forceSameOrder) {
      Iterator<ASTLexAlt> thisIter = this.lexAlt.iterator();
      Iterator<ASTLexAlt> compIter = comp.lexAlt.iterator();
      while (thisIter.hasNext() && compIter.hasNext()) {
        if (!thisIter.next().deepEqualsWithComments(compIter.next(), forceSameOrder)) {
          return false;
        }
      }
      return true;
    }
    // Same unconsumed matching as in deepEquals, so duplicates on one side can match a single
    // element on the other.
    for (ASTLexAlt thisAST : this.lexAlt) {
      boolean matchFound = false;
      for (ASTLexAlt compAST : comp.lexAlt) {
        if (thisAST.deepEqualsWithComments(compAST, forceSameOrder)) {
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
   * @see de.melbero.ast.ASTNode#equalAttributes(Object)
   */
  public boolean equalAttributes(Object o) {
    // Only negate and iteration are looked at; option, initAction, lexAlt and comments play no
    // part here.
    if ((o == null) || (!(o instanceof ASTLexBlock))) {
      return false;
    }
    ASTLexBlock comp = (ASTLexBlock) o;
    if (this.negate != comp.negate) {
      return false;
    }
    if (this.iteration != comp.iteration) {
      return false;
    }
    return true;
  }

  /**
   * @see de.melbero.ast.ASTNode#equalsWithComments(Object)
   */
  public boolean equalsWithComments(Object o) {
    if ((o == null) || (!(o instanceof ASTLexBlock))) {
      return false;
    }
    ASTLexBlock comp = (ASTLexBlock) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Sizes are compared first, so compIter.next() in the loop below cannot run past the end of
    // comp's list.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    // Pre-comments must match one by one in the same order under Comment.equals.
    Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
    Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
    while (thisIter.hasNext()) {
      if (!thisIter.next().equals(compIter.next())) {
        return false;
      }
    }

    // Post-comments follow the same rule: equal count, then pairwise equality in order.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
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

  /**
   * @see de.melbero.ast.ASTNode#deepClone()
   */
  public ASTLexBlock deepClone() {
    // _construct supplies an unvalidated empty node, which the overload below fills.
    ASTLexBlock result = deepClone(_construct());
    return result;
  }

  /**
   * @see de.melbero.ast.ASTNode#deepClone()
   */
  public ASTLexBlock deepClone(ASTLexBlock result) {
    // Base-node state is copied first through ASTCNode's deepClone before this node's own fields.
    super.deepClone(result);
    // The absent case is set explicitly, so a result object that already had an option loses it
    // instead of keeping a stale child.
    if (isPresentOption()) {
      result.setOption(getOption().deepClone());
    }
    else {
      result.setOptionAbsent();
    }
    if (isPresentInitAction()) {
      result.setInitAction(getInitAction().deepClone());
    }
    else {
      result.setInitActionAbsent();
    }
    // Each alternative is deep-cloned and appended straight to result.lexAlt. That list is not
    // cleared first, so alternatives already in a passed-in result stay ahead of the copies.
    getLexAltList().forEach(e -> result.lexAlt.add(e.deepClone()));
    result.setNegate(isNegate());
    result.setIteration(getIteration());
    return result;
  }

  /**
   * Callers must check isPresentOption first; when absent, this logs an error code and throws
   * IllegalStateException.
   */
  public ASTLexOption getOption() {
    if (isPresentOption()) {
      return option.get();
    }
    Log.error("0xA7003x30856 get for Option can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentOption() {
    return option.isPresent();
  }

  /**
   * Callers must check isPresentInitAction first; when absent, this logs an error code and throws
   * IllegalStateException.
   */
  public ASTActionExt getInitAction() {
    if (isPresentInitAction()) {
      return initAction.get();
    }
    Log.error("0xA7003x00449 get for InitAction can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentInitAction() {
    return initAction.isPresent();
  }

  /**
   * This and the delegating methods below all go through getLexAltList, so they act on whichever
   * list setLexAltList last installed.
   */
  public boolean containsLexAlt(Object element) {
    return getLexAltList().contains(element);
  }

  public boolean containsAllLexAlt(Collection<?> collection) {
    return getLexAltList().containsAll(collection);
  }

  public boolean isEmptyLexAlt() {
    return getLexAltList().isEmpty();
  }

  public Iterator<ASTLexAlt> iteratorLexAlt() {
    return getLexAltList().iterator();
  }

  public int sizeLexAlt() {
    return getLexAltList().size();
  }

  public ASTLexAlt[] toArrayLexAlt(ASTLexAlt[] array) {
    return getLexAltList().toArray(array);
  }

  public Object[] toArrayLexAlt() {
    return getLexAltList().toArray();
  }

  public Spliterator<ASTLexAlt> spliteratorLexAlt() {
    return getLexAltList().spliterator();
  }

  public Stream<ASTLexAlt> streamLexAlt() {
    return getLexAltList().stream();
  }

  public Stream<ASTLexAlt> parallelStreamLexAlt() {
    return getLexAltList().parallelStream();
  }

  /**
   * An index outside 0 to sizeLexAlt()-1 throws IndexOutOfBoundsException from List.get.
   */
  public ASTLexAlt getLexAlt(int index) {
    return getLexAltList().get(index);
  }

  public int indexOfLexAlt(Object element) {
    return getLexAltList().indexOf(element);
  }

  public int lastIndexOfLexAlt(Object element) {
    return getLexAltList().lastIndexOf(element);
  }

  /**
   * Uses List.equals, which compares elements with their equals method, not deepEquals, and can be
   * true for any list of equal elements.
   */
  public boolean equalsLexAlt(Object o) {
    return getLexAltList().equals(o);
  }

  public int hashCodeLexAlt() {
    return getLexAltList().hashCode();
  }

  public ListIterator<ASTLexAlt> listIteratorLexAlt() {
    return getLexAltList().listIterator();
  }

  public ListIterator<ASTLexAlt> listIteratorLexAlt(int index) {
    return getLexAltList().listIterator(index);
  }

  public List<ASTLexAlt> subListLexAlt(int start, int end) {
    return getLexAltList().subList(start, end);
  }

  /**
   * Returns the live list, not a copy; edits through it change this node directly.
   */
  public List<ASTLexAlt> getLexAltList() {
    return this.lexAlt;
  }

  public boolean isNegate() {
    return this.negate;
  }

  public int getIteration() {
    return this.iteration;
  }

  public void setOption(ASTLexOption option) {
    // ofNullable turns null into absent, so passing null does the same as setOptionAbsent.
    this.option = Optional.ofNullable(option);
  }

  public void setOptionAbsent() {
    this.option = Optional.empty();
  }

  public void setInitAction(ASTActionExt initAction) {
    // A null argument becomes absent, the same as setInitActionAbsent.
    this.initAction = Optional.ofNullable(initAction);
  }

  public void setInitActionAbsent() {
    this.initAction = Optional.empty();
  }

  public void clearLexAlt() {
    getLexAltList().clear();
  }

  public boolean addLexAlt(ASTLexAlt element) {
    // Duplicates are allowed; the same alternative can be added twice.
    return getLexAltList().add(element);
  }

  public boolean addAllLexAlt(Collection<? extends ASTLexAlt> collection) {
    return getLexAltList().addAll(collection);
  }

  public boolean removeLexAlt(Object element) {
    return getLexAltList().remove(element);
  }

  public boolean removeAllLexAlt(Collection<?> collection) {
    return getLexAltList().removeAll(collection);
  }

  public boolean retainAllLexAlt(Collection<?> collection) {
    return getLexAltList().retainAll(collection);
  }

  public boolean removeIfLexAlt(Predicate<? super ASTLexAlt> filter) {
    return getLexAltList().removeIf(filter);
  }

  public void forEachLexAlt(Consumer<? super ASTLexAlt> action) {
    getLexAltList().forEach(action);
  }

  public void addLexAlt(int index, ASTLexAlt element) {
    getLexAltList().add(index, element);
  }

  public boolean addAllLexAlt(int index, Collection<? extends ASTLexAlt> collection) {
    return getLexAltList().addAll(index, collection);
  }

  public ASTLexAlt removeLexAlt(int index) {
    return getLexAltList().remove(index);
  }

  public ASTLexAlt setLexAlt(int index, ASTLexAlt element) {
    return getLexAltList().set(index, element);
  }

  public void replaceAllLexAlt(UnaryOperator<ASTLexAlt> operator) {
    getLexAltList().replaceAll(operator);
  }

  public void sortLexAlt(Comparator<? super ASTLexAlt> comparator) {
    getLexAltList().sort(comparator);
  }

  public void setLexAltList(List<ASTLexAlt> lexAlt) {
    // The list must be non-null, because every delegate method calls through getLexAltList without
    // a null check.
    this.lexAlt = lexAlt;
  }

  public void setNegate(boolean negate) {
    this.negate = negate;
  }

  public void setIteration(int iteration) {
    this.iteration = iteration;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle method decides how this node and its children are
    // visited.
    visitor.handle(this);
  }

  /**
   * Super-language traversers are forwarded only when the object is in fact a GrammarTraverser;
   * any other traverser gets a logged error and no visit.
   */
  public void accept(de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x12343 AST node type ASTLexBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule as the other super-language overloads: cast and forward to the grammar
   * accept if possible, otherwise log the error code.
   */
  public void accept(de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x62183 AST node type ASTLexBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x10695 AST node type ASTLexBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x03854 AST node type ASTLexBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x81178 AST node type ASTLexBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x52725 AST node type ASTLexBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * The generic entry point follows the same rule, so a plain ITraverser that is not a
   * GrammarTraverser never reaches handle.
   */
  @Override
  public void accept(ITraverser visitor){
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x91553 AST node type ASTLexBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTLexBlock _construct() {
    // uncheckedBuild skips the builder's checks, which lets deepClone start from an empty node
    // whose children it then sets.
    return GrammarMill.lexBlockBuilder().uncheckedBuild();
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    // Stays null until a setter stores a scope.
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Each super-language overload stores the scope only if it is an IGrammarScope. Otherwise it
   * logs an error and leaves the current scope unchanged; for example, a null argument fails
   * instanceof and does not clear the field.
   */
  public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope) { 
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope; 
    }
    else {
      Log.error("0xA7005x01729 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope"); 
    }
  } 

  /**
   * Same rule: only an IGrammarScope is stored, and anything else, null included, logs and keeps
   * the previous value.
   */
  public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope) { 
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope; 
    }
    else {
      Log.error("0xA7005x01728 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope"); 
    }
  } 

  /**
   * Same rule for basics scopes: an IGrammarScope is cast and stored, anything else is logged and
   * ignored.
   */
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) { 
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope; 
    }
    else {
      Log.error("0xA7005x01727 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope"); 
    }
  } 

  /**
   * Same rule: only an IGrammarScope is stored, and anything else is logged with its own error
   * code.
   */
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) { 
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope; 
    }
    else {
      Log.error("0xA7005x01726 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope"); 
    }
  } 

  /**
   * Same rule for collection-type scopes: an IGrammarScope is stored, other scopes leave
   * enclosingScope as it was.
   */
  public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope) { 
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope; 
    }
    else {
      Log.error("0xA7005x01725 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope"); 
    }
  } 

  /**
   * Same rule for basic-type scopes; getEnclosingScope only ever sees values that passed the
   * IGrammarScope check or came through the direct setter.
   */
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) { 
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope; 
    }
    else {
      Log.error("0xA7005x01724 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope"); 
    }
  } 

}
