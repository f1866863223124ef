/*
 * An abstract-syntax node holding an ordered list of ASTConstant children, an optional usage name,
 * an int iteration value, an optional RuleComponentSymbol and an enclosing grammar scope.
 * Comparison is layered: equalAttributes checks only the node's own scalar attributes,
 * equalsWithComments adds the comment lists, and the two deepEquals families call one of these and
 * then recurse into the constants. deepClone gets a fresh node from _construct and copies
 * attributes and cloned children into it. The accept and setEnclosingScope overloads take types
 * from other languages and act only when the argument is also the grammar-level type; otherwise
 * they log an error and leave the node unchanged.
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

public class ASTConstantGroup extends ASTCNode
        implements ASTRuleComponent, ASTGrammarNode {


  /**
   * Absent until setUsageName is given a non-null value; equalAttributes and deepClone both look
   * at it.
   */
  protected Optional<String> usageName = Optional.empty();

  /**
   * The same list object is returned by getConstantList and used by every delegating method below,
   * so those methods all read and change this field's current list.
   */
  protected List<ASTConstant> constants = new ArrayList<>();

  protected int iteration;

  /**
   * Absent until setSymbol is called with a non-null value; getSymbol throws while it is empty.
   */
  protected Optional<RuleComponentSymbol> symbol = Optional.empty();

  /**
   * Stays null until one of the setEnclosingScope overloads assigns it; getEnclosingScope returns
   * it as is.
   */
  protected IGrammarScope enclosingScope;

  protected ASTConstantGroup() {
  }


  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison, so a node whose constants are [a, b] differs from
    // one holding [b, a].
    return this.deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any object that is not an ASTConstantGroup, including null, falls through to the final
    // false.
    if (o instanceof ASTConstantGroup) {
      ASTConstantGroup comp = (ASTConstantGroup) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The size check comes first so that the ordered branch can stop when either iterator runs
      // out and still have compared every pair.
      if (constants.size() != comp.constants.size()) {
        return false;
      }
      // Unordered mode: each constant here must deep-equal some constant of comp. The inner search
      // restarts from comp's first element every time, so one constant of comp can satisfy several
      // of ours; for example [x, x] and [x, y] count as equal when only x matches x.
      if (!forceSameOrder) {
        Iterator<ASTConstant> iter_1 = constants.iterator();
        while (iter_1.hasNext()) {
          ASTConstant oneNext = iter_1.next();
          boolean matchFound = false;
          Iterator<ASTConstant> iter_2 = comp.constants.iterator();
          while (iter_2.hasNext()) {
            // The forceSameOrder flag is passed down, so the children compare their own lists in
            // the same mode.
            if (oneNext.deepEquals(iter_2.next(), forceSameOrder)) {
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
      else {
        Iterator<ASTConstant> iter_1 = constants.iterator();
        Iterator<ASTConstant> iter_2 = comp.constants.iterator();
        // Pairwise walk in list order. With sizes already equal, both iterators end together; the
        // first mismatching pair returns false.
        while (iter_1.hasNext() && iter_2.hasNext()) {
          if (!iter_1.next().deepEquals(iter_2.next(), forceSameOrder)) {
            return false;
          }
        }
        return true;
      }
    }
    else {
      return false;
    }
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Order-sensitive by default, like deepEquals(Object).
    return this.deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTConstantGroup) {
      ASTConstantGroup comp = (ASTConstantGroup) o;
      // Unlike deepEquals, this calls equalsWithComments, which covers both the attributes and the
      // pre- and post-comment lists.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (constants.size() != comp.constants.size()) {
        return false;
      }
      // Same unordered matching as in deepEquals, but each child is compared with
      // deepEqualsWithComments, so the children's comments must match too.
      if (!forceSameOrder) {
        Iterator<ASTConstant> iter_1 = constants.iterator();
        while (iter_1.hasNext()) {
          ASTConstant oneNext = iter_1.next();
          boolean matchFound = false;
          Iterator<ASTConstant> iter_2 = comp.constants.iterator();
          while (iter_2.hasNext()) {
            if (oneNext.deepEqualsWithComments(iter_2.next(), forceSameOrder)) {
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
      else {
        Iterator<ASTConstant> iter_1 = constants.iterator();
        Iterator<ASTConstant> iter_2 = comp.constants.iterator();
        // Ordered pairwise walk; equal sizes guarantee that every pair is reached.
        while (iter_1.hasNext() && iter_2.hasNext()) {
          if (!iter_1.next().deepEqualsWithComments(iter_2.next(), forceSameOrder)) {
            return false;
          }
        }
        return true;
      }
    }
    else {
      return false;
    }
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTConstantGroup) {
      ASTConstantGroup comp = (ASTConstantGroup) o;
      // Presence must agree first. An absent name against "a" gives false here, and two absent
      // names pass on to the iteration check.
      if (!(this.usageName.isPresent() == comp.usageName.isPresent())) {
        return false;
      }
      else if (this.usageName.isPresent() && !this.usageName.get().equals(comp.usageName.get())) {
        return false;
      }
      // The constants, symbol and enclosing scope are not compared here; only the usage name and
      // iteration decide the result.
      if (this.iteration != comp.iteration) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTConstantGroup) {
      ASTConstantGroup comp = (ASTConstantGroup) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Comments are compared by size and then element by element in order. Because the sizes
      // match, iter_2.next() cannot run out while iter_1 still has elements.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> iter_1 = this.get_PreCommentList().iterator();
      Iterator<Comment> iter_2 = comp.get_PreCommentList().iterator();
      while (iter_1.hasNext()) {
        // Each Comment is compared with its own equals, so order matters: [c1, c2] against [c2,
        // c1] gives false.
        if (!iter_1.next().equals(iter_2.next())) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> iter_1_1 = this.get_PostCommentList().iterator();
      Iterator<Comment> iter_2_1 = comp.get_PostCommentList().iterator();
      while (iter_1_1.hasNext()) {
        if (!iter_1_1.next().equals(iter_2_1.next())) {
          return false;
        }
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public ASTConstantGroup deepClone() {
    // The target comes from _construct, which a subclass can override so that the clone keeps the
    // subclass type.
    return deepClone(_construct());
  }

  public ASTConstantGroup deepClone(ASTConstantGroup result) {
    // The inherited deepClone receives the target before this node's own attributes are copied
    // into it.
    super.deepClone(result);
    if (isPresentUsageName()) {
      result.setUsageName(this.getUsageName());
    }
    else {
      // Copying absence explicitly clears any usage name the target already had.
      result.setUsageNameAbsent();
    }
    // Each child is deep-cloned and appended to the target's existing list, so any constants the
    // target already held stay in front of the copies. This method does not copy symbol or
    // enclosingScope.
    this.getConstantList().forEach(s -> result.constants.add(s.deepClone()));
    result.setIteration(this.getIteration());
    return result;
  }

  // getter

  public String getUsageName() {
    if (isPresentUsageName()) {
      return this.usageName.get();
    }
    // Logs an error and then throws, so callers should test isPresentUsageName first.
    Log.error("0xA7003x17612 get for UsageName can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentUsageName() {
    return this.usageName.isPresent();
  }


  /**
   * This and the following accessors pass straight to getConstantList(), so they behave exactly
   * like the matching java.util.List methods on the current list, including
   * IndexOutOfBoundsException for a bad index.
   */
  public boolean containsConstant(Object element) {
    return getConstantList().contains(element);
  }

  public boolean containsAllConstants(Collection<?> collection) {
    return getConstantList().containsAll(collection);
  }

  public boolean isEmptyConstants() {
    return getConstantList().isEmpty();
  }

  public Iterator<ASTConstant> iteratorConstants() {
    return getConstantList().iterator();
  }

  public int sizeConstants() {
    return getConstantList().size();
  }

  public ASTConstant[] toArrayConstants(ASTConstant[] array) {
    return getConstantList().toArray(array);
  }

  public Object[] toArrayConstants() {
    return getConstantList().toArray();
  }

  public Spliterator<ASTConstant> spliteratorConstants() {
    return getConstantList().spliterator();
  }

  public Stream<ASTConstant> streamConstants() {
    return getConstantList().stream();
  }

  public Stream<ASTConstant> parallelStreamConstants() {
    return getConstantList().parallelStream();
  }

  public ASTConstant getConstant(int index) {
    return getConstantList().get(index);
  }

  public int indexOfConstant(Object element) {
    return getConstantList().indexOf(element);
  }

  public int lastIndexOfConstant(Object element) {
    return getConstantList().lastIndexOf(element);
  }

  /**
   * Compares only the list against o using List.equals, which uses each element's equals and not
   * deepEquals.
   */
  public boolean equalsConstants(Object o) {
    return getConstantList().equals(o);
  }

  public int hashCodeConstants() {
    return getConstantList().hashCode();
  }

  public ListIterator<ASTConstant> listIteratorConstants() {
    return getConstantList().listIterator();
  }

  public ListIterator<ASTConstant> listIteratorConstants(int index) {
    return getConstantList().listIterator(index);
  }

  /**
   * Following the List contract this is a view, so changes to it change this node's constants.
   */
  public List<ASTConstant> subListConstants(int start, int end) {
    return getConstantList().subList(start, end);
  }

  /**
   * Returns the field itself, not a copy, so changes made by the caller change the node.
   */
  public List<ASTConstant> getConstantList() {
    return constants;
  }

  public int getIteration() {
    return iteration;
  }

  // setter

  public void setUsageName(String usageName) {
    // A null argument leaves the name absent, the same as setUsageNameAbsent.
    this.usageName = Optional.ofNullable(usageName);
  }

  public void setUsageNameAbsent() {
    this.usageName = Optional.empty();
  }

  /**
   * Like the getters above, the mutators below work on the current list returned by
   * getConstantList().
   */
  public void clearConstants() {
    getConstantList().clear();
  }

  public boolean addConstant(ASTConstant element) {
    return getConstantList().add(element);
  }

  public boolean addAllConstants(Collection<? extends ASTConstant> collection) {
    return getConstantList().addAll(collection);
  }

  public boolean removeConstant(Object element) {
    return getConstantList().remove(element);
  }

  public boolean removeAllConstants(Collection<?> collection) {
    return getConstantList().removeAll(collection);
  }

  public boolean retainAllConstants(Collection<?> collection) {
    return getConstantList().retainAll(collection);
  }

  public boolean removeIfConstant(Predicate<? super ASTConstant> filter) {
    return getConstantList().removeIf(filter);
  }

  public void forEachConstants(Consumer<? super ASTConstant> action) {
    getConstantList().forEach(action);
  }

  /**
   * Inserts at the index and shifts later constants right; an index outside 0 to size throws
   * IndexOutOfBoundsException.
   */
  public void addConstant(int index, ASTConstant element) {
    getConstantList().add(index, element);
  }

  public boolean addAllConstants(int index, Collection<? extends ASTConstant> collection) {
    return getConstantList().addAll(index, collection);
  }

  public ASTConstant removeConstant(int index) {
    return getConstantList().remove(index);
  }

  public ASTConstant setConstant(int index, ASTConstant element) {
    return getConstantList().set(index, element);
  }

  public void replaceAllConstants(UnaryOperator<ASTConstant> operator) {
    getConstantList().replaceAll(operator);
  }

  public void sortConstants(Comparator<? super ASTConstant> comparator) {
    getConstantList().sort(comparator);
  }

  /**
   * Stores the caller's list reference without copying, so later changes to that list appear in
   * this node. A null argument is stored as is, after which the list delegates would throw
   * NullPointerException.
   */
  public void setConstantList(List<ASTConstant> constants) {
    this.constants = constants;
  }

  public void setIteration(int iteration) {
    this.iteration = iteration;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides how children are
    // visited.
    visitor.handle(this);
  }

  /**
   * Overload resolution picks this method from the visitor's static type. The call is forwarded
   * only when the runtime object is also a GrammarTraverser; otherwise an error is logged and
   * nothing is visited.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x37067 AST node type "
          + "ASTConstantGroup"
          + " expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for the simple-generic-types traverser.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x93863 AST node type "
          + "ASTConstantGroup"
          + " expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for the basics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x86535 AST node type "
          + "ASTConstantGroup"
          + " expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for the literals-basis traverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x50913 AST node type "
          + "ASTConstantGroup"
          + " expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for the collection-types traverser.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x37435 AST node type "
          + "ASTConstantGroup"
          + " expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for the basic-types traverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x07520 AST node type "
          + "ASTConstantGroup"
          + " expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Catch-all for the general traverser interface. Only a GrammarTraverser gets through; any
    // other type just logs.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x57612 AST node type "
          + "ASTConstantGroup"
          + " expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got "
          + "de.melbero.visitor.ITraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTConstantGroup _construct() {
    // Supplies the empty target for deepClone() through the grammar mill's builder.
    return GrammarMill.constantGroupBuilder().uncheckedBuild();
  }


  @Override
  public RuleComponentSymbol getSymbol() {
    if (isPresentSymbol()) {
      return this.symbol.get();
    }
    // Logs and then throws IllegalStateException, so callers should check isPresentSymbol first.
    Log.error("0xA7003x24919 get for Symbol can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSymbol() {
    return this.symbol.isPresent();
  }

  public void setSymbol(RuleComponentSymbol symbol) {
    // A null symbol leaves the attribute absent, the same as setSymbolAbsent.
    this.symbol = Optional.ofNullable(symbol);
  }

  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    // May return null if no setEnclosingScope overload has stored a scope yet.
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // Each overload below stores the scope only if the runtime object also implements
    // IGrammarScope. Otherwise it logs an error and keeps the previous scope. A null argument
    // fails the instanceof test and so is logged instead of being stored.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x88896 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    // Same narrowing rule for a simple-generic-types scope.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x88895 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing rule for a basics scope.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x88894 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing rule for a literals-basis scope.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x88893 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    // Same narrowing rule for a collection-types scope.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x88892 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Same narrowing rule for a basic-types scope; a failure leaves the field unchanged.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x88870 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

}
