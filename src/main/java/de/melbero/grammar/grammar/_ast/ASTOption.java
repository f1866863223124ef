/*
 * An abstract syntax tree node that owns an ordered list of option-value child nodes and a
 * reference to the grammar scope enclosing it. Instances come from the mill's builder, not from
 * the protected constructor. Comparison and cloning both recurse into each child. Every list
 * operation except the deep comparisons goes through getOptionValueList. Visitor and scope entry
 * points typed for other languages forward only when the argument is really of the grammar type,
 * and otherwise log an error.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

/**
 * The node has no attributes of its own besides its children and scope, so its equality depends
 * entirely on the child list and, optionally, the attached comments.
 */
public class ASTOption extends ASTCNode
         implements ASTGrammarNode {

  /**
   * Starts as an empty mutable list, so a new node reports zero option values rather than null.
   * setOptionValueList can later swap in a list the caller still holds.
   */
  protected List<ASTOptionValue> optionValues = new ArrayList<>();
  /**
   * Stays null until one of the setEnclosingScope overloads accepts a scope.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Protected so that callers go through GrammarMill.optionBuilder(), which _construct also uses
   * when cloning.
   */
  protected  ASTOption() {}


  /**
   * Defaults to order-sensitive comparison; for example, children [a, b] and [b, a] are unequal
   * here but equal under deepEquals(o, false).
   */
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Compares children structurally rather than by identity and passes forceSameOrder down to each
   * child comparison, so the ordering rule applies at every level below.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTOption) {
      ASTOption comp = (ASTOption) o;
      // Only checks the type, since equalAttributes has no fields to compare.
      if (!equalAttributes(comp)) return false;
      
      // Equal sizes are required up front; in the ordered branch this is what guarantees both
      // iterators run out together.
      if (this.optionValues.size() != comp.optionValues.size()) {
        return false;
      }
      // Unordered mode: each child of this node must deep-equal some child of comp. Matches are
      // not used up, so the same child of comp may satisfy several children here, and only the
      // sizes tie the counts together. For example, [a, a, b] against [a, b, b] passes, because
      // both have size three and every element finds a partner.
      if (!forceSameOrder) {
        Iterator<ASTOptionValue> it1 = this.optionValues.iterator();
        while (it1.hasNext()) {
          ASTOptionValue oneNext = it1.next();
          // A fresh iterator over comp for each outer element makes the search quadratic in the
          // number of children.
          Iterator<ASTOptionValue> it2 = comp.optionValues.iterator();
          boolean matchFound = false;
          while (it2.hasNext()) {
            if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
      } else {
        // Ordered mode compares children pairwise by position and stops at the first mismatch.
        Iterator<ASTOptionValue> it1 = this.optionValues.iterator();
        Iterator<ASTOptionValue> it2 = comp.optionValues.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Same default ordering as deepEquals, but the pre- and post-comments of this node and of every
   * child must also match.
   */
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Mirrors deepEquals step for step; the only change is that both the node check and the child
   * check also compare comments.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTOption) {
      ASTOption comp = (ASTOption) o;
      // equalsWithComments already includes the type check and the comparison of this node's own
      // comment lists.
      if (!equalsWithComments(comp)) return false;
      
      if (this.optionValues.size() != comp.optionValues.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTOptionValue> it1 = this.optionValues.iterator();
        while (it1.hasNext()) {
          ASTOptionValue oneNext = it1.next();
          Iterator<ASTOptionValue> it2 = comp.optionValues.iterator();
          boolean matchFound = false;
          while (it2.hasNext()) {
            if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
      } else {
        Iterator<ASTOptionValue> it1 = this.optionValues.iterator();
        Iterator<ASTOptionValue> it2 = comp.optionValues.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Any other ASTOption counts as equal in attributes, because the node declares none; anything
   * that is not an ASTOption does not.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTOption) {
      return true;
    }
    return false;
  }

  /**
   * Compares this node's own comments only, not its children's. Pre-comments and post-comments are
   * each compared by size and then in order with Comment.equals.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTOption) {
      ASTOption comp = (ASTOption) o;
      if (!equalAttributes(comp)) return false;
      // The size check makes the unguarded two.next() below safe, because both iterators hold the
      // same number of elements.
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
      // Post-comments are checked only after every pre-comment has matched; either mismatch
      // returns false.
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
    return false;
  }

  /**
   * Starts from a fresh builder-made node and fills it in.
   */
  public ASTOption deepClone() {
    return deepClone(_construct());
  }

  /**
   * Appends to whatever children result already holds rather than replacing them. Callers passing
   * an existing node get its old children plus the clones.
   */
  public ASTOption deepClone(ASTOption result) {
    // Copies the state managed by the base node class before the children are added.
    super.deepClone(result);
    // Each child is deep-cloned, so the copy shares no option-value nodes with the original. The
    // enclosing scope is not assigned here.
    getOptionValueList().forEach(s -> result.optionValues.add(s.deepClone()));

    return result;
  }

  /**
   * Uses the list's equals-based lookup, so matching relies on ASTOptionValue.equals, not on
   * deepEquals.
   */
  public boolean containsOptionValue(final Object element) {
    return this.getOptionValueList().contains(element);
  }

  public boolean containsAllOptionValues(final Collection<?> collection) {
    return this.getOptionValueList().containsAll(collection);
  }

  public boolean isEmptyOptionValues() {
    return this.getOptionValueList().isEmpty();
  }

  public Iterator<ASTOptionValue> iteratorOptionValues() {
    return this.getOptionValueList().iterator();
  }

  public int sizeOptionValues() {
    return this.getOptionValueList().size();
  }

  public ASTOptionValue[] toArrayOptionValues(final ASTOptionValue[] array) {
    return this.getOptionValueList().toArray(array);
  }

  public Object[] toArrayOptionValues() {
    return this.getOptionValueList().toArray();
  }

  public Spliterator<ASTOptionValue> spliteratorOptionValues() {
    return this.getOptionValueList().spliterator();
  }

  public Stream<ASTOptionValue> streamOptionValues() {
    return this.getOptionValueList().stream();
  }

  public Stream<ASTOptionValue> parallelStreamOptionValues() {
    return this.getOptionValueList().parallelStream();
  }

  /**
   * Delegates to List.get, so an index outside zero to size minus one throws
   * IndexOutOfBoundsException.
   */
  public ASTOptionValue getOptionValue(final int index) {
    return this.getOptionValueList().get(index);
  }

  public int indexOfOptionValue(final Object element) {
    return this.getOptionValueList().indexOf(element);
  }

  public int lastIndexOfOptionValue(final Object element) {
    return this.getOptionValueList().lastIndexOf(element);
  }

  /**
   * Compares the whole child list with o through List.equals, which checks elements with equals in
   * order, not structurally.
   */
  public boolean equalsOptionValues(final Object o) {
    return this.getOptionValueList().equals(o);
  }

  public int hashCodeOptionValues() {
    return this.getOptionValueList().hashCode();
  }

  public ListIterator<ASTOptionValue> listIteratorOptionValues() {
    return this.getOptionValueList().listIterator();
  }

  public ListIterator<ASTOptionValue> listIteratorOptionValues(final int index) {
    return this.getOptionValueList().listIterator(index);
  }

  /**
   * Returns a view backed by the child list, so changes through it alter this node, and structural
   * changes to the node invalidate the view.
   */
  public List<ASTOptionValue> subListOptionValues(final int start, final int end) {
    return this.getOptionValueList().subList(start, end);
  }

  /**
   * Returns the live list, not a copy, so callers mutate the node directly. Every delegate method
   * above and below routes through this getter.
   */
  public List<ASTOptionValue> getOptionValueList() {
    return this.optionValues;
  }

  public void clearOptionValues() {
    this.getOptionValueList().clear();
  }

  public boolean addOptionValue(final ASTOptionValue element) {
    return this.getOptionValueList().add(element);
  }

  public boolean addAllOptionValues(final Collection<? extends ASTOptionValue> collection) {
    return this.getOptionValueList().addAll(collection);
  }

  public boolean removeOptionValue(final Object element) {
    return this.getOptionValueList().remove(element);
  }

  public boolean removeAllOptionValues(final Collection<?> collection) {
    return this.getOptionValueList().removeAll(collection);
  }

  public boolean retainAllOptionValues(final Collection<?> collection) {
    return this.getOptionValueList().retainAll(collection);
  }

  public boolean removeIfOptionValue(final Predicate<? super ASTOptionValue> filter) {
    return this.getOptionValueList().removeIf(filter);
  }

  /**
   * Runs the action over the live list; changing the list structurally from inside the action will
   * typically make the list iterator throw ConcurrentModificationException.
   */
  public void forEachOptionValues(final Consumer<? super ASTOptionValue> action) {
    this.getOptionValueList().forEach(action);
  }

  public void addOptionValue(final int index, final ASTOptionValue element) {
    this.getOptionValueList().add(index, element);
  }

  public boolean addAllOptionValues(final int index, final Collection<? extends ASTOptionValue> collection) {
    return this.getOptionValueList().addAll(index, collection);
  }

  public ASTOptionValue removeOptionValue(final int index) {
    return this.getOptionValueList().remove(index);
  }

  /**
   * Returns the child previously at index, as List.set does.
   */
  public ASTOptionValue setOptionValue(final int index, final ASTOptionValue element) {
    return this.getOptionValueList().set(index, element);
  }

  public void replaceAllOptionValues(final UnaryOperator<ASTOptionValue> operator) {
    this.getOptionValueList().replaceAll(operator);
  }

  public void sortOptionValues(final Comparator<? super ASTOptionValue> comparator) {
    this.getOptionValueList().sort(comparator);
  }

  /**
   * Stores the given reference as is, so later changes the caller makes to that list show up in
   * this node. Passing null would make every list operation fail.
   */
  public void setOptionValueList(final List<ASTOptionValue> optionValues) {
    this.optionValues = optionValues;
  }


  // Visitor -------------------------------------------

  public void accept(GrammarTraverser visitor) {
    // The only overload that actually visits; the traverser's handle method decides the traversal
    // order over this node and its children.
    visitor.handle(this);
  }

  /**
   * Overloads for the other traverser types exist so a node can be reached through a more general
   * static type. They forward only when the runtime object is a GrammarTraverser.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      // When the traverser is not a GrammarTraverser, nothing is visited and the result depends on
      // how Log.error is configured.
      Log.error("0xA7000x22467 AST node type ASTOption expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule as the other overloads; only the accepted parameter type and the logged
   * message differ.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x06577 AST node type ASTOption expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule; the node is visited only if this traverser is also a GrammarTraverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x51039 AST node type ASTOption expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule, applied to the literals traverser type.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x88532 AST node type ASTOption expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule, applied to the collection-types traverser type.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x04322 AST node type ASTOption expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule, applied to the basic-types traverser type.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x44856 AST node type ASTOption expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * The most general overload, for callers holding only the base traverser interface; forwarding
   * still requires a GrammarTraverser at runtime.
   */
  public void accept(ITraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x35388 AST node type ASTOption expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.visitor.ITraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }

  // --- _construct ------------------------------------------------------------



  protected ASTOption _construct() {
    // uncheckedBuild creates the empty shell that deepClone then fills, without any validity
    // checks by the builder.
    return GrammarMill.optionBuilder().uncheckedBuild();
  }

  // Getter & Setter ------------------------------------

  public IGrammarScope getEnclosingScope() {
    // Returns null if no setter has succeeded yet.
    return enclosingScope;
  }

  /**
   * The only setter that assigns without a runtime type check, because the parameter already has
   * the field's type.
   */
  public void setEnclosingScope(de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * The remaining setters accept scopes typed for other languages. They assign only when the
   * object also implements IGrammarScope.
   */
  public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
    // On a failed check the field keeps its previous value; the message tells callers to pass an
    // IGrammarScope instead.
    Log.error("0xA7005x66007"
        + " The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could"
        + " not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same check-then-assign rule as the other scope setters; a scope that is not an IGrammarScope
   * is rejected and leaves the field unchanged.
   */
  public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
    Log.error("0xA7005x66008"
        + " The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could"
        + " not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same check-then-assign rule, applied to the basics scope type.
   */
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
    Log.error("0xA7005x66009"
        + " The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could"
        + " not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same check-then-assign rule, applied to the literals scope type.
   */
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
    Log.error("0xA7005x66010"
        + " The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could"
        + " not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same check-then-assign rule, applied to the collection-types scope type.
   */
  public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
    Log.error("0xA7005x66011"
        + " The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could"
        + " not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same check-then-assign rule, applied to the basic-types scope type.
   */
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
    Log.error("0xA7005x66012"
        + " The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could"
        + " not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

}
