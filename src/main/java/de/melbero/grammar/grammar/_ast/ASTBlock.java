/*
 * Represents one block of grammar rule alternatives as an AST node: an optional option child, an
 * optional init action, an ordered list of alternatives and an integer iteration value, plus a
 * rule component symbol and an enclosing grammar scope that are set separately. Structural
 * comparison runs through deepEquals and deepEqualsWithComments, which check the iteration
 * attribute (and, for the second, comments) first and then recurse into each child. deepClone
 * copies the same tree onto a fresh node. The accept and setEnclosingScope overloads take
 * super-language visitor or scope types but only act when the argument is actually the
 * grammar-level type; otherwise they log an error and do nothing else.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbol;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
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

public class ASTBlock extends ASTCNode implements ASTRuleComponent, ASTGrammarNode {

  /**
   * Absent by default; setOption(null) also leaves it absent because the setter wraps its argument
   * with Optional.ofNullable.
   */
  protected Optional<ASTOption> option = Optional.empty();

  /**
   * Same absent-by-default and null-to-absent handling as option.
   */
  protected Optional<ASTActionExt> initAction = Optional.empty();

  /**
   * Ordered and exposed directly through getAltList, so every alt helper below reads and mutates
   * this same list; order matters to deepEquals only when forceSameOrder is true.
   */
  protected List<ASTAlt> alt = new ArrayList<>();

  /**
   * The only plain attribute compared by equalAttributes, and copied by value in deepClone.
   */
  protected int iteration;

  /**
   * Not part of any equality check here and not copied by deepClone.
   */
  protected Optional<RuleComponentSymbol> symbol = Optional.empty();

  /**
   * Null until one of the setEnclosingScope overloads stores a grammar scope; like symbol, it is
   * ignored by equality and cloning.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Protected, so outside code gets instances from the mill builder, as _construct does.
   */
  protected ASTBlock() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to an order-sensitive comparison of the alternatives.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTBlock)) {
      return false;
    }
    ASTBlock comp = (ASTBlock) o;
    // Checks the iteration attribute before any child; comments are not compared on this path.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Presence must match on both sides before the child comparison, so get() on comp below never
    // runs on an empty Optional.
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
    // Both branches below rely on this size check: the unordered scan does not count matches, and
    // the ordered loop stops as soon as either iterator ends.
    if (this.alt.size() != comp.alt.size()) {
      return false;
    }

    if (!forceSameOrder) {
      // Unordered mode: each alternative of this needs some deep-equal alternative in comp, found
      // by a nested linear scan, so cost grows with the product of the list sizes. One comp
      // alternative may match several of this node's alternatives, so [x, x] against [x, y] passes
      // because both x find the same x.
      for (ASTAlt oneNext : this.alt) {
        boolean matchFound = false;

        for (ASTAlt twoNext : comp.alt) {
          // forceSameOrder is passed down, so nested nodes use the same ordering mode.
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
      // Ordered mode pairs alternatives by position; with sizes already equal, the loop visits
      // every pair, so [a, b] against [b, a] fails at the first pair unless a and b are
      // deep-equal.
      Iterator<ASTAlt> it1 = this.alt.iterator();
      Iterator<ASTAlt> it2 = comp.alt.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }

    }

    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Order-sensitive default, mirroring deepEquals.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTBlock)) {
      return false;
    }
    ASTBlock comp = (ASTBlock) o;
    // equalsWithComments covers the iteration attribute plus this node's pre- and post-comments;
    // children compare their own comments through the recursive calls below.
    if (!this.equalsWithComments(comp)) {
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
    if (this.alt.size() != comp.alt.size()) {
      return false;
    }

    // Same one-directional unordered matching and positional ordered matching as deepEquals, with
    // the comment-aware comparison at each step.
    if (!forceSameOrder) {
      for (ASTAlt oneNext : this.alt) {
        boolean matchFound = false;

        for (ASTAlt twoNext : comp.alt) {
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
      Iterator<ASTAlt> it1 = this.alt.iterator();
      Iterator<ASTAlt> it2 = comp.alt.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }

    }

    return true;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTBlock)) {
      return false;
    }
    ASTBlock comp = (ASTBlock) o;
    // Only iteration is compared; children are left to the deep methods, and symbol and scope are
    // not compared at all.
    if (!(this.iteration == (comp.iteration))) {
      return false;
    }

    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTBlock)) {
      return false;
    }
    ASTBlock comp = (ASTBlock) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Checking the size first guarantees that two.next() below never runs past the end of comp's
    // list.
    if (!(this.get_PreCommentList().size() == (comp.get_PreCommentList().size()))) {
      return false;
    }
    Iterator<Comment> one = this.get_PreCommentList().iterator();
    Iterator<Comment> two = comp.get_PreCommentList().iterator();
    // Comments are compared pairwise by position with Comment.equals, so the same comments in a
    // different order count as unequal.
    while (one.hasNext()) {
      if (!one.next().equals(two.next())) {
        return false;
      }
    }
    // Post-comments follow the same size-then-position rule as pre-comments.
    if (!(this.get_PostCommentList().size() == (comp.get_PostCommentList().size()))) {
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

  @Override
  public ASTBlock deepClone() {
    // Starts from a fresh node from _construct and fills it through the overload below.
    return deepClone(_construct());
  }

  /**
   * Create a deep copy of this ASTBlock to the given target
   *
   * @param result the target of the copy
   */
  public ASTBlock deepClone(ASTBlock result){
    // Lets the base class copy its own node data before the block-specific properties are set.
    super.deepClone(result);
    // Optional-Property "option"
    if (isPresentOption()) {
      result.setOption(getOption().deepClone());
    } else {
      // Setting absent explicitly clears any option the target already had, so copying into a
      // reused target leaves no old option behind.
      result.setOptionAbsent();
    }
    // Optional-Property "initAction"
    if (isPresentInitAction()) {
      result.setInitAction(getInitAction().deepClone());
    } else {
      result.setInitActionAbsent();
    }
    // List-Property "alt"
    getAltList().forEach(s -> result.alt.add(s.deepClone()));
    // Simple Property "iteration"
    result.setIteration(getIteration());
    // Alternatives were appended to result.alt rather than replacing it, so a target that already
    // held alternatives keeps them ahead of the copies; symbol and enclosing scope are not copied
    // by this method.
    return result;
  }

  /**
   * Logs an error and throws IllegalStateException when absent, so callers check isPresentOption
   * first.
   */
  public ASTOption getOption() {
    if (isPresentOption()) {
      return this.option.get();
    } else {
      Log.error("0xA7003x70013 get for Option can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  public boolean isPresentOption() {
    return this.option.isPresent();
  }

  /**
   * Same presence precondition as getOption, checked with isPresentInitAction.
   */
  public ASTActionExt getInitAction() {
    if (isPresentInitAction()) {
      return this.initAction.get();
    } else {
      Log.error("0xA7003x03365 get for InitAction can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  public boolean isPresentInitAction() {
    return this.initAction.isPresent();
  }
  

  /**
   * Like every alt helper down to sortAlt, this forwards to the list returned by getAltList;
   * contains relies on ASTAlt.equals to find a match.
   */
  public boolean containsAlt(Object element) {
    return this.getAltList().contains(element);
  }

  public boolean containsAllAlt(Collection<?> collection) {
    return this.getAltList().containsAll(collection);
  }

  public boolean isEmptyAlt() {
    return this.getAltList().isEmpty();
  }

  public Iterator<ASTAlt> iteratorAlt() {
    return this.getAltList().iterator();
  }

  public int sizeAlt() {
    return this.getAltList().size();
  }

  public ASTAlt[] toArrayAlt(ASTAlt[] array) {
    return this.getAltList().toArray(array);
  }

  public Object[] toArrayAlt() {
    return this.getAltList().toArray();
  }

  public Spliterator<ASTAlt> spliteratorAlt() {
    return this.getAltList().spliterator();
  }

  public Stream<ASTAlt> streamAlt() {
    return this.getAltList().stream();
  }

  public Stream<ASTAlt> parallelStreamAlt() {
    return this.getAltList().parallelStream();
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to sizeAlt() - 1, as List.get does.
   */
  public ASTAlt getAlt(int index) {
    return this.getAltList().get(index);
  }

  public int indexOfAlt(Object element) {
    return this.getAltList().indexOf(element);
  }

  public int lastIndexOfAlt(Object element) {
    return this.getAltList().lastIndexOf(element);
  }

  public boolean equalsAlt(Object o) {
    return this.getAltList().equals(o);
  }

  public int hashCodeAlt() {
    return this.getAltList().hashCode();
  }

  public ListIterator<ASTAlt> listIteratorAlt() {
    return this.getAltList().listIterator();
  }

  public ListIterator<ASTAlt> listIteratorAlt(int index) {
    return this.getAltList().listIterator(index);
  }

  /**
   * Returns a view backed by the alternatives list, so changes made through it change this node.
   */
  public List<ASTAlt> subListAlt(int start, int end) {
    return this.getAltList().subList(start, end);
  }

  /**
   * Returns the live list rather than a copy, so callers' edits change this node directly.
   */
  public List<ASTAlt> getAltList() {
    return this.alt;
  }

  public int getIteration() {
    return this.iteration;
  }

  public void setOption(ASTOption option) {
    this.option = Optional.ofNullable(option);
  }

  public void setOptionAbsent() {
    this.option = Optional.empty();
  }

  public void setInitAction(ASTActionExt initAction) {
    this.initAction = Optional.ofNullable(initAction);
  }

  public void setInitActionAbsent() {
    this.initAction = Optional.empty();
  }

  public void clearAlt() {
    this.getAltList().clear();
  }

  public boolean addAlt(ASTAlt element) {
    return this.getAltList().add(element);
  }

  public boolean addAllAlt(Collection<? extends ASTAlt> collection) {
    return this.getAltList().addAll(collection);
  }

  public boolean removeAlt(Object element) {
    return this.getAltList().remove(element);
  }

  public boolean removeAllAlt(Collection<?> collection) {
    return this.getAltList().removeAll(collection);
  }

  public boolean retainAllAlt(Collection<?> collection) {
    return this.getAltList().retainAll(collection);
  }

  public boolean removeIfAlt(Predicate<? super ASTAlt> filter) {
    return this.getAltList().removeIf(filter);
  }

  public void forEachAlt(Consumer<? super ASTAlt> action) {
    this.getAltList().forEach(action);
  }

  /**
   * Inserts at index and shifts later alternatives right; valid indexes run from 0 to sizeAlt().
   */
  public void addAlt(int index, ASTAlt element) {
    this.getAltList().add(index, element);
  }

  public boolean addAllAlt(int index, Collection<? extends ASTAlt> collection) {
    return this.getAltList().addAll(index, collection);
  }

  public ASTAlt removeAlt(int index) {
    return this.getAltList().remove(index);
  }

  public ASTAlt setAlt(int index, ASTAlt element) {
    return this.getAltList().set(index, element);
  }

  public void replaceAllAlt(UnaryOperator<ASTAlt> operator) {
    this.getAltList().replaceAll(operator);
  }

  public void sortAlt(Comparator<? super ASTAlt> comparator) {
    this.getAltList().sort(comparator);
  }

  /**
   * Stores the given list itself without copying, so later changes to that list show up in this
   * node; passing null makes every alt helper fail with NullPointerException.
   */
  public void setAltList(List<ASTAlt> alt) {
    this.alt = alt;
  }

  public void setIteration(int iteration) {
    this.iteration = iteration;
  }


  @Override
  public void accept(GrammarTraverser visitor) {
    // Leaves visiting and any descent into children to the traverser's handle method.
    visitor.handle(this);;
  }
  
  
  
  public void accept(MCCommonLiteralsTraverser visitor) {
    // A super-language traverser is used here only if the object is also a GrammarTraverser;
    // otherwise the error is logged and the node is not visited.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x85244 AST node type ASTBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
            "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x46204 AST node type ASTBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
            "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x20082 AST node type ASTBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
            "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x11941 AST node type ASTBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
            "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x35535 AST node type ASTBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
            "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x88054 AST node type ASTBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
            "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  
  @Override
  public void accept(ITraverser visitor) {
    // Generic entry point with the same rule: only a GrammarTraverser gets to visit this node.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x25806 AST node type ASTBlock expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
            "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  


  protected ASTBlock _construct() {
    // Supplies deepClone with a new node from the mill's block builder; since it is protected and
    // not final, a subclass can override it to clone into its own type.
    return GrammarMill.blockBuilder().uncheckedBuild();
  }

  @Override
  public RuleComponentSymbol getSymbol() {
    // Absent until setSymbol is called with a non-null symbol; otherwise the error is logged and
    // IllegalStateException is thrown.
    if (isPresentSymbol()) {
      return this.symbol.get();
    } else {
      Log.error("0xA7003x23807 get for Symbol can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isPresentSymbol() {
    return this.symbol.isPresent();
  }

  public void setSymbol(RuleComponentSymbol symbol) {
    this.symbol = Optional.ofNullable(symbol);
  }

  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    // May return null if no setEnclosingScope call has stored a scope yet.
    return this.enclosingScope;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    // Unlike the overloads below, this stores any value, including null.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(
      IMCCommonLiteralsScope enclosingScope) {
    // The field only holds grammar scopes, so a super-language scope is accepted only when it is
    // also an IGrammarScope; null fails the instanceof test, so the error is logged and the
    // previous scope is kept.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log
          .error("0xA7005x68310 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the "
              + "type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(
      IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log
          .error("0xA7005x68332 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the "
              + "type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(
      IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log
          .error("0xA7005x68333 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the "
              + "type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(
      IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log
          .error("0xA7005x68334 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the "
              + "type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(
      IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log
          .error("0xA7005x68335 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the "
              + "type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(
      IMCBasicTypesScope enclosingScope) {
    // Same rule as the other super-language overloads: a scope that is not an IGrammarScope, or
    // null, is logged and ignored.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log
          .error("0xA7005x68336 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the "
              + "type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
}
