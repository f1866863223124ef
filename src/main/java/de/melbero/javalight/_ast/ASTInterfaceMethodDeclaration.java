/*
 * Holds one interface method declaration as a syntax-tree node: a modifier list, optional type
 * parameters, a return type, formal parameters, an optional throws clause, a list of dim strings
 * and a name, plus an optional method symbol and two scope links. Comparison runs in layers:
 * deepEquals first checks name and dims through equalAttributes, then walks the child nodes, and
 * the WithComments variants also compare the comments attached to each node. deepClone asks the
 * JavaLightMill builder for an empty node and copies the children into it. The many accept and
 * scope-setter overloads take types from other languages, narrow them to the JavaLight traverser
 * or scope, and log an error when they cannot.
 */
package de.melbero.javalight._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._symboltable.JavaMethodSymbol;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier;
import de.melbero.types.mcbasictypes._ast.ASTMCReturnType;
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

/**
 * Optional parts live in Optional fields whose getters throw when empty, so callers test isPresent
 * first. List parts are exposed both as the live list and through delegating helpers that change
 * that same list in place.
 */
public class ASTInterfaceMethodDeclaration extends ASTCNode  implements ASTJavaMethod, ASTInterfaceBodyDeclaration, ASTJavaLightNode {

  /**
   * Live modifier list. Every MCModifier helper below reads or changes this one list, and
   * setMCModifierList swaps the reference instead of copying.
   */
  protected  List<ASTMCModifier> mCModifiers  = new ArrayList<>();

  /**
   * Empty means the declaration has no type parameters. setExtTypeParameters(null) also leads
   * here, because the setter wraps its argument with ofNullable.
   */
  protected  Optional<ASTExtTypeParametersExt> extTypeParameters = Optional.empty();

  /**
   * Not wrapped in Optional, so it can be null. deepEquals tolerates null here, but deepClone
   * dereferences it.
   */
  protected  ASTMCReturnType mCReturnType;

  /**
   * Plain field like the return type: null is possible, deepEquals treats two nulls as equal, and
   * deepClone requires a value.
   */
  protected  ASTFormalParameters formalParameters;

  /**
   * Throws clause; when it is empty, getThrows logs an error and throws IllegalStateException
   * instead of returning.
   */
  protected  Optional<ASTThrows> r__throws = Optional.empty();

  /**
   * Plain strings compared with List.equals in equalAttributes, so both order and exact text
   * matter for equality.
   */
  protected  List<String> dim = new ArrayList<>();

  /**
   * Compared with String.equals in equalAttributes; a null name only equals another null name.
   */
  protected  String name;

  /**
   * Set through setSymbol. No equality method in this class compares it, and deepClone does not
   * copy it.
   */
  protected  Optional<JavaMethodSymbol> symbol = Optional.empty();

  /**
   * Scope this node opens. Neither the equality methods nor deepClone in this class read it.
   */
  protected  IJavaLightScope spannedScope;

  /**
   * Scope that contains this node. Like the spanned scope, it takes no part in equality or cloning
   * here.
   */
  protected  IJavaLightScope enclosingScope;

  /**
   * Protected, so code outside the package and the subclass tree gets instances through the mill
   * builder, as _construct does.
   */
  protected ASTInterfaceMethodDeclaration  () {
  }

  /**
   * Defaults to order-sensitive comparison, so modifiers [public, abstract] and [abstract, public]
   * make two nodes differ here.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o,true);
  }

  /**
   * Compares name and dims first, then modifiers, type parameters, return type, formal parameters
   * and the throws clause, and returns false at the first mismatch. Symbol and scopes are not
   * compared.
   */
  @Override
  public boolean deepEquals(Object o,boolean forceSameOrder) {
    // instanceof is false for null, so deepEquals(null) returns false instead of throwing.
    if (!(o instanceof ASTInterfaceMethodDeclaration)) {
      return false;
    }
    ASTInterfaceMethodDeclaration comp = (ASTInterfaceMethodDeclaration) o;
    // The cheap attribute check runs before any child node is walked.
    if (!equalAttributes(comp)) { return false; }
    // Equal sizes let the ordered walk below end on both iterators at once, so a shorter list
    // cannot pass as a prefix of a longer one.
    if(this.mCModifiers.size() != comp.mCModifiers.size()){
      return false;
    }
    // Order-free mode: each modifier of this node must deep-equal some modifier of comp. The
    // search restarts at the front of comp every time, so for [a, b] against [b, a] both find a
    // partner and the lists count as equal.
    if (!forceSameOrder) {
      Iterator<ASTMCModifier> it1 = this.mCModifiers.iterator();
      while (it1.hasNext()) {
        boolean matchFound = false;
        ASTMCModifier oneNext = it1.next();
        Iterator<ASTMCModifier> it2 = comp.mCModifiers.iterator();
        while (it2.hasNext()) {
          // The flag is passed on, so nested children are also compared without regard to order.
          if (oneNext.deepEquals(it2.next(),forceSameOrder)) {
            matchFound = true;
            break;
          }
        }
        if (!matchFound) {
          return false;
        }
      }
    } else {
      // Ordered mode pairs elements by position; for [a, b] against [b, a] the first pair already
      // fails.
      Iterator<ASTMCModifier> it1 = this.mCModifiers.iterator();
      Iterator<ASTMCModifier> it2 = comp.mCModifiers.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(),forceSameOrder)) {
          return false;
        }
      }
    }
    // Presence must agree before contents are compared. getExtTypeParameters is only called once
    // presence is known, so it cannot throw here.
    if(this.isPresentExtTypeParameters() != comp.isPresentExtTypeParameters()) {
      return false;
    } else if (this.isPresentExtTypeParameters() && !this.getExtTypeParameters().deepEquals(comp.getExtTypeParameters(),forceSameOrder)) {
      return false;
    }
    // Two null return types count as equal. If this one is set, comp's value, null or not, is
    // handed to the child's deepEquals.
    if ((this.mCReturnType == null && comp.mCReturnType != null) || (this.mCReturnType != null && !this.mCReturnType.deepEquals(comp.mCReturnType,forceSameOrder))) {
      return false;
    }
    // Same null rule as the return type: both null passes, and a set value delegates to the
    // child's deepEquals.
    if ((this.formalParameters == null && comp.formalParameters != null) || (this.formalParameters != null && !this.formalParameters.deepEquals(comp.formalParameters,forceSameOrder))) {
      return false;
    }
    // Same presence-then-content check as for type parameters, so getThrows is only reached when a
    // value exists.
    if(this.isPresentThrows() != comp.isPresentThrows()) {
      return false;
    } else if (this.isPresentThrows() && !this.getThrows().deepEquals(comp.getThrows(),forceSameOrder)) {
      return false;
    }
    return true;
  }

  /**
   * Order-sensitive default, matching deepEquals(Object).
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o,true);
  }

  /**
   * Same walk as deepEquals, but each step uses the comment-aware variant, so a child that differs
   * only in its attached comments makes the result false.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {

    if (!(o instanceof ASTInterfaceMethodDeclaration)) {
      return false;
    }
    ASTInterfaceMethodDeclaration comp = (ASTInterfaceMethodDeclaration) o;
    // equalsWithComments covers name, dims and this node's own pre and post comments before any
    // child is visited.
    if (!equalsWithComments(comp)) { return false; }
    if(this.mCModifiers.size() != comp.mCModifiers.size()){
      return false;
    }
    // In order-free mode a partner modifier must match in structure and in its comments, not in
    // structure alone.
    if (!forceSameOrder) {
      Iterator<ASTMCModifier> it1 = this.mCModifiers.iterator();
      while (it1.hasNext()) {
        boolean matchFound = false;
        ASTMCModifier oneNext = it1.next();
        Iterator<ASTMCModifier> it2 = comp.mCModifiers.iterator();
        while (it2.hasNext()) {
          if (oneNext.deepEqualsWithComments(it2.next(),forceSameOrder)) {
            matchFound = true;
            break;
          }
        }
        if (!matchFound) {
          return false;
        }
      }
    } else {
      // Positional pairing, as in deepEquals, with comment-aware comparison of each pair.
      Iterator<ASTMCModifier> it1 = this.mCModifiers.iterator();
      Iterator<ASTMCModifier> it2 = comp.mCModifiers.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(),forceSameOrder)) {
          return false;
        }
      }
    }
    if(this.isPresentExtTypeParameters() != comp.isPresentExtTypeParameters()) {
      return false;
    } else if (this.isPresentExtTypeParameters() && !this.getExtTypeParameters().deepEqualsWithComments(comp.getExtTypeParameters(),forceSameOrder)) {
      return false;
    }
    // Null handling matches deepEquals: two null return types pass, and otherwise the child
    // comparison decides.
    if ((this.mCReturnType == null && comp.mCReturnType != null) || (this.mCReturnType != null && !this.mCReturnType.deepEqualsWithComments(comp.mCReturnType,forceSameOrder))) {
      return false;
    }
    if ((this.formalParameters == null && comp.formalParameters != null) || (this.formalParameters != null && !this.formalParameters.deepEqualsWithComments(comp.formalParameters,forceSameOrder))) {
      return false;
    }
    // Presence of the throws clause must agree before its comment-aware contents are compared.
    if(this.isPresentThrows() != comp.isPresentThrows()) {
      return false;
    } else if (this.isPresentThrows() && !this.getThrows().deepEqualsWithComments(comp.getThrows(),forceSameOrder)) {
      return false;
    }
    return true;
  }

  /**
   * Looks only at dims and name, not at any child node. Two declarations with different modifiers
   * but the same name and dims pass this check.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTInterfaceMethodDeclaration)) {
      return false;
    }
    ASTInterfaceMethodDeclaration comp = (ASTInterfaceMethodDeclaration) o;
    // Null-aware: both null counts as equal. List.equals compares elements pairwise in order, so
    // ["a","b"] differs from ["b","a"].
    if ((this.dim == null && comp.dim != null) || (this.dim != null && !this.dim.equals(comp.dim))) {
      return false;
    }
    if ((this.name == null && comp.name != null) || (this.name != null && !this.name.equals(comp.name))) {
      return false;
    }
    return true;
  }

  /**
   * Adds comment equality to equalAttributes for this node only; child nodes are not visited.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTInterfaceMethodDeclaration)) {
      return false;
    }
    ASTInterfaceMethodDeclaration comp = (ASTInterfaceMethodDeclaration) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // Sizes are compared first so the paired loop below can call it2.next() without running past
    // the end of comp's list.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    {
      Iterator<de.melbero.ast.Comment> it1 = this.get_PreCommentList().iterator();
      Iterator<de.melbero.ast.Comment> it2 = comp.get_PreCommentList().iterator();
      while (it1.hasNext()) {
        de.melbero.ast.Comment comment1 = it1.next();
        de.melbero.ast.Comment comment2 = it2.next();
        // Comment.equals decides each pair. Comments are matched by position, so the same comments
        // in a different order fail.
        if (!comment1.equals(comment2)) {
          return false;
        }
      }
    }
    // Post comments get the same size-then-pairs check as the pre comments above.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    {
      Iterator<de.melbero.ast.Comment> it1 = this.get_PostCommentList().iterator();
      Iterator<de.melbero.ast.Comment> it2 = comp.get_PostCommentList().iterator();
      while (it1.hasNext()) {
        de.melbero.ast.Comment comment1 = it1.next();
        de.melbero.ast.Comment comment2 = it2.next();
        if (!comment1.equals(comment2)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Starts from a fresh node from _construct, so the copy shares no list with this one.
   */
  @Override
  public ASTInterfaceMethodDeclaration deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills the given target and returns it. Superclass state goes first through super.deepClone,
   * then each part declared in this class.
   */
  public ASTInterfaceMethodDeclaration deepClone(ASTInterfaceMethodDeclaration result) {
    super.deepClone(result);
    // Each modifier is cloned and appended to the target's own list, so entries already in a
    // reused target stay in front of the copies.
    this.getMCModifierList().forEach(s -> result.mCModifiers.add(s.deepClone()));
    // An absent part is set absent explicitly, which also clears any value the target held before.
    if(this.isPresentExtTypeParameters()) {{ result.setExtTypeParameters(this.getExtTypeParameters().deepClone());}}else{ result.setExtTypeParametersAbsent();}
    // Return type and formal parameters must be non-null here, since each is dereferenced before
    // its deepClone is called.
    result.setMCReturnType(this.getMCReturnType().deepClone());
    result.setFormalParameters(this.getFormalParameters().deepClone());
    // Throws clause follows the same present-or-absent copy as the type parameters.
    if(this.isPresentThrows()) {{ result.setThrows(this.getThrows().deepClone());}}else{ result.setThrowsAbsent();}
    // Dims are strings and are appended as they are; like the modifiers, they add to whatever the
    // target already holds.
    for (int i = 0; i < this.getDimList().size(); i++)     {{ result.addDim(this.getDim(i));}}
    // This method copies no symbol and no scope, so the clone keeps whatever _construct gave it
    // for those.
    result.setName(this.getName());
    return result;
  }

  /**
   * Uses List.contains, which relies on the modifiers' equals method rather than on deepEquals.
   */
  public boolean containsMCModifier(Object element) {
    return this.getMCModifierList().contains(element);
  }

  public boolean containsAllMCModifiers(Collection<?> collection) {
    return this.getMCModifierList().containsAll(collection);
  }

  public boolean isEmptyMCModifiers() {
    return this.getMCModifierList().isEmpty();
  }

  /**
   * Iterator over the live list; removing through it removes the modifier from this node.
   */
  public Iterator<ASTMCModifier> iteratorMCModifiers() {
    return this.getMCModifierList().iterator();
  }

  public int sizeMCModifiers() {
    return this.getMCModifierList().size();
  }

  /**
   * Follows List.toArray: the given array is filled and returned if it is large enough, otherwise
   * a new array of the same runtime type is made.
   */
  public ASTMCModifier[] toArrayMCModifiers(ASTMCModifier[] array) {
    return this.getMCModifierList().toArray(array);
  }

  public Object[] toArrayMCModifiers() {
    return this.getMCModifierList().toArray();
  }

   public Spliterator<ASTMCModifier> spliteratorMCModifiers() {
     return this.getMCModifierList().spliterator();
   }

   /**
    * Streams read the live list, so the list must not change while a stream over it is running.
    */
   public Stream<ASTMCModifier> streamMCModifiers() {
     return this.getMCModifierList().stream();
   }

   public Stream<ASTMCModifier> parallelStreamMCModifiers() {
     return this.getMCModifierList().parallelStream();
   }

   /**
    * The index must lie within the current list, from 0 to size minus one, as List.get requires.
    */
   public ASTMCModifier getMCModifier(int index) {
          return this.getMCModifierList().get(index);
        }

  /**
   * Returns -1 when no element equals the argument; matching uses equals, not deepEquals.
   */
  public int indexOfMCModifier(Object element) {
    return this.getMCModifierList().indexOf(element);
  }

  public int lastIndexOfMCModifier(Object element) {
    return this.getMCModifierList().lastIndexOf(element);
  }

  /**
   * Compares the list with o through List.equals, so o must be a List with equal elements in the
   * same order. No deep comparison is done.
   */
  public boolean equalsMCModifiers(Object o) {
    return this.getMCModifierList().equals(o);
  }

  /**
   * Follows List.hashCode, so it changes whenever the modifier list changes.
   */
  public int hashCodeMCModifiers() {
    return this.getMCModifierList().hashCode();
  }

  public ListIterator<ASTMCModifier> listIteratorMCModifiers() {
    return this.getMCModifierList().listIterator();
  }

  /**
   * Starts before the element at index; index may equal the size, which places the cursor at the
   * end.
   */
  public ListIterator<ASTMCModifier> listIteratorMCModifiers(int index) {
    return this.getMCModifierList().listIterator(index);
  }

  /**
   * Returns a view backed by the live list. Changing the list's size other than through the view
   * makes the view unusable.
   */
  public List<ASTMCModifier> subListMCModifiers(int start, int end) {
    return this.getMCModifierList().subList(start,end);
  }
  /**
   * Returns the field itself, not a copy, so callers can change this node's modifiers directly.
   */
  public List<ASTMCModifier> getMCModifierList() {
    return this.mCModifiers;
  }

  /**
   * Logs an error and throws IllegalStateException when absent; call isPresentExtTypeParameters
   * first.
   */
  public ASTExtTypeParametersExt getExtTypeParameters() {
          if(isPresentExtTypeParameters()) {
            return this.extTypeParameters.get();
          }
          Log.error("0xA7003x38263 get for ExtTypeParameters can't return a value. Attribute is empty.");
          throw new IllegalStateException();
        }

  public boolean isPresentExtTypeParameters() {
          return this.extTypeParameters.isPresent();
        }

  /**
   * May return null, since this part is a plain field with no absent state.
   */
  public ASTMCReturnType getMCReturnType() {
        return this.mCReturnType;
  }

  public ASTFormalParameters getFormalParameters() {
        return this.formalParameters;
  }

  /**
   * Same contract as getExtTypeParameters: absent means a logged error plus IllegalStateException.
   */
  public ASTThrows getThrows() {
          if(isPresentThrows()) {
            return this.r__throws.get();
          }
          Log.error("0xA7003x31807 get for Throws can't return a value. Attribute is empty.");
          throw new IllegalStateException();
        }

  public boolean isPresentThrows() {
          return this.r__throws.isPresent();
        }

  /**
   * Uses String equality on the dim entries.
   */
  public boolean containsDim(Object element) {
    return this.getDimList().contains(element);
  }

  public boolean containsAllDim(Collection<?> collection) {
    return this.getDimList().containsAll(collection);
  }

  public boolean isEmptyDim() {
    return this.getDimList().isEmpty();
  }

  /**
   * Like the modifier helpers, each dim helper works on the list returned by getDimList, so
   * replacing that list with setDimList redirects all of them.
   */
  public Iterator<String> iteratorDim() {
    return this.getDimList().iterator();
  }

  public int sizeDim() {
    return this.getDimList().size();
  }

  /**
   * Same List.toArray rule: the array is reused if large enough, otherwise a new one is made.
   */
  public String[] toArrayDim(String[] array) {
    return this.getDimList().toArray(array);
  }

  public Object[] toArrayDim() {
    return this.getDimList().toArray();
  }

   public Spliterator<String> spliteratorDim() {
     return this.getDimList().spliterator();
   }

   public Stream<String> streamDim() {
     return this.getDimList().stream();
   }

   public Stream<String> parallelStreamDim() {
     return this.getDimList().parallelStream();
   }

   /**
    * Index must be in range of the current dim list.
    */
   public String getDim(int index) {
          return this.getDimList().get(index);
        }

  public int indexOfDim(Object element) {
    return this.getDimList().indexOf(element);
  }

  public int lastIndexOfDim(Object element) {
    return this.getDimList().lastIndexOf(element);
  }

  /**
   * The same comparison equalAttributes uses for dims, so order and text must match.
   */
  public boolean equalsDim(Object o) {
    return this.getDimList().equals(o);
  }

  public int hashCodeDim() {
    return this.getDimList().hashCode();
  }

  public ListIterator<String> listIteratorDim() {
    return this.getDimList().listIterator();
  }

  public ListIterator<String> listIteratorDim(int index) {
    return this.getDimList().listIterator(index);
  }

  /**
   * View backed by the live dim list, valid only while the list keeps its size except through the
   * view.
   */
  public List<String> subListDim(int start, int end) {
    return this.getDimList().subList(start,end);
  }
  /**
   * Returns the live list, not a copy.
   */
  public List<String> getDimList() {
    return this.dim;
  }

  /**
   * May return null if no name was set.
   */
  public String getName() {
        return this.name;
  }

  /**
   * Empties the list in place; a list earlier passed to setMCModifierList is emptied too.
   */
  public void clearMCModifiers() {
    this.getMCModifierList().clear();
  }

  /**
   * Appends at the end. Duplicates are kept, and nothing here rejects null.
   */
  public boolean addMCModifier(ASTMCModifier element) {
    return this.getMCModifierList().add(element);
  }

  public boolean addAllMCModifiers(Collection<? extends ASTMCModifier> collection) {
    return this.getMCModifierList().addAll(collection);
  }

  /**
   * Removes the first element equal to the argument. An int argument selects removeMCModifier(int)
   * instead, while a boxed Integer selects this overload.
   */
  public boolean removeMCModifier(Object element) {
    return this.getMCModifierList().remove(element);
  }

  public boolean removeAllMCModifiers(Collection<?> collection) {
    return this.getMCModifierList().removeAll(collection);
  }

  /**
   * Keeps only modifiers equal to some element of the collection; returns true if anything was
   * removed.
   */
  public boolean retainAllMCModifiers(Collection<?> collection) {
    return this.getMCModifierList().retainAll(collection);
  }

  /**
   * Removes every modifier the predicate accepts; returns true if at least one was removed.
   */
  public boolean removeIfMCModifier(Predicate<? super ASTMCModifier> filter) {
    return this.getMCModifierList().removeIf(filter);
  }

  public void forEachMCModifiers(Consumer<? super ASTMCModifier> action) {
    this.getMCModifierList().forEach(action);
  }

  /**
   * Inserts and shifts later modifiers one place right; index may run from 0 to the size.
   */
  public void addMCModifier(int index, ASTMCModifier element) {
    this.getMCModifierList().add(index, element);
  }

  public boolean addAllMCModifiers(int index, Collection<? extends ASTMCModifier> collection) {
    return this.getMCModifierList().addAll(index,collection);
  }

  /**
   * Returns the modifier that was removed, and later entries move one place left.
   */
  public ASTMCModifier removeMCModifier(int index) {
    return this.getMCModifierList().remove(index);
  }

  /**
   * Returns the modifier previously at that index.
   */
  public ASTMCModifier setMCModifier(int index, ASTMCModifier element) {
    return this.getMCModifierList().set(index, element);
  }

  /**
   * Applies the operator to every modifier and stores each result in place.
   */
  public void replaceAllMCModifiers(UnaryOperator<ASTMCModifier> operator) {
    this.getMCModifierList().replaceAll(operator);
  }

  /**
   * Reordering changes the outcome of order-sensitive deepEquals and of equalsMCModifiers.
   */
  public void sortMCModifiers(Comparator<? super ASTMCModifier> comparator) {
    this.getMCModifierList().sort(comparator);
  }
  /**
   * Stores the given list itself, so later changes through either reference are seen by both. A
   * null argument makes every modifier helper throw NullPointerException.
   */
  public void setMCModifierList(List<ASTMCModifier> mCModifiers) {
    this.mCModifiers = mCModifiers;
  }

  /**
   * ofNullable turns null into the absent state, so passing null equals calling
   * setExtTypeParametersAbsent.
   */
  public void setExtTypeParameters(ASTExtTypeParametersExt extTypeParameters) {
    this.extTypeParameters = Optional.ofNullable(extTypeParameters);
  }

  public void setExtTypeParametersAbsent() {
    this.extTypeParameters = Optional.empty();
  }

  /**
   * Stores the value as given, null included; unlike the optional parts there is no absent state.
   */
  public void setMCReturnType(ASTMCReturnType mCReturnType) {
    this.mCReturnType = mCReturnType;
  }

  public void setFormalParameters(ASTFormalParameters formalParameters) {
    this.formalParameters = formalParameters;
  }

  /**
   * null becomes absent through ofNullable, after which isPresentThrows reports false.
   */
  public void setThrows(ASTThrows r__throws) {
    this.r__throws = Optional.ofNullable(r__throws);
  }

  public void setThrowsAbsent() {
    this.r__throws = Optional.empty();
  }

  /**
   * Empties the dim list in place, which equalAttributes then sees as an empty list.
   */
  public void clearDim() {
    this.getDimList().clear();
  }

  /**
   * Appends one dim string at the end; duplicates are kept.
   */
  public boolean addDim(String element) {
    return this.getDimList().add(element);
  }

  public boolean addAllDim(Collection<? extends String> collection) {
    return this.getDimList().addAll(collection);
  }

  public boolean removeDim(Object element) {
    return this.getDimList().remove(element);
  }

  public boolean removeAllDim(Collection<?> collection) {
    return this.getDimList().removeAll(collection);
  }

  public boolean retainAllDim(Collection<?> collection) {
    return this.getDimList().retainAll(collection);
  }

  public boolean removeIfDim(Predicate<? super String> filter) {
    return this.getDimList().removeIf(filter);
  }

  public void forEachDim(Consumer<? super String> action) {
    this.getDimList().forEach(action);
  }

  /**
   * Inserts at index and shifts later dims right; index may run from 0 to the size.
   */
  public void addDim(int index, String element) {
    this.getDimList().add(index, element);
  }

  public boolean addAllDim(int index, Collection<? extends String> collection) {
    return this.getDimList().addAll(index,collection);
  }

  /**
   * Removes by position and returns the removed string; removeDim(Object) removes by equality
   * instead.
   */
  public String removeDim(int index) {
    return this.getDimList().remove(index);
  }

  public String setDim(int index, String element) {
    return this.getDimList().set(index, element);
  }

  public void replaceAllDim(UnaryOperator<String> operator) {
    this.getDimList().replaceAll(operator);
  }

  /**
   * Reordering dims changes equalAttributes results, since list comparison is order-sensitive.
   */
  public void sortDim(Comparator<? super String> comparator) {
    this.getDimList().sort(comparator);
  }
  /**
   * Stores the list itself. A null list still passes the null checks in equalAttributes, but every
   * dim helper and deepClone would throw NullPointerException.
   */
  public void setDimList(List<String> dim) {
    this.dim = dim;
  }

  /**
   * Name takes part in equalAttributes, so renaming changes equality with other nodes.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Entry point for this node's own language: hands the node to the traverser's handle method.
   * Every other accept overload ends here when its argument is also a JavaLightTraverser.
   */
  public void accept(de.melbero.javalight._visitor.JavaLightTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * A traverser typed for a language JavaLight builds on is used only if its runtime object also
   * implements JavaLightTraverser. Otherwise an error is logged and handle is not called.
   */
  public void accept(de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x40459 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing as the overload above, for the class-expressions traverser type.
   */
  public void accept(de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x77088 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Forwards only when the object is a JavaLightTraverser; a traverser of the common-statements
   * language alone gets the error log instead.
   */
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x46580 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same check for the array-statements traverser type; no visit happens on the error path.
   */
  public void accept(de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x58911 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Narrows the expressions-basis traverser in the same way before visiting.
   */
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x39868 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Narrows the basics traverser; without the JavaLight type, handle is never called.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x32896 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.mcbasics._visitor.MCBasicsTraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for the literals-basis traverser type.
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x80153 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for the common-expressions traverser type.
   */
  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x11015 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for the variable-declaration-statements traverser type.
   */
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x94655 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for the statements-basis traverser type.
   */
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x81756 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for the basic-types traverser type.
   */
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x21916 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Overridden accept for the object-oriented symbols traverser; it narrows the same way as the
   * others.
   */
  @Override
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x20779 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Overridden accept for the basic symbols traverser, with the same narrowing.
   */
  @Override
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x83920 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Most general traverser type. An ITraverser that is not a JavaLightTraverser gets the error log
   * and no visit.
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x41232 AST node type ASTInterfaceMethodDeclaration expected a visitor of type "+
                "de.melbero.javalight._visitor.JavaLightTraverser, but got "+
                "de.melbero.visitor.ITraverser. "+
                "Visitors of a super language may not be used on ASTs containing nodes "+
                "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Supplies the empty target for deepClone() through the builder's uncheckedBuild; deepClone then
   * fills in the children and attributes declared here.
   */
  protected ASTInterfaceMethodDeclaration _construct() {
    return JavaLightMill.interfaceMethodDeclarationBuilder().uncheckedBuild();
  }

  
  /**
   * Logs an error and throws IllegalStateException when no symbol is set; check isPresentSymbol
   * first.
   */
  public de.melbero.javalight._symboltable.JavaMethodSymbol getSymbol() {
    if (isPresentSymbol()) {
      return symbol.get();
    }
    Log.error("0xA7003x25011 get for Symbol can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentSymbol() {
    return symbol.isPresent();
  }

  
  // Setter
  public void setSymbol(JavaMethodSymbol symbol) {
    // ofNullable turns a null symbol into the absent state, so setSymbol(null) has the same effect
    // as setSymbolAbsent().
    this.symbol = Optional.ofNullable(symbol);
  }

  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }

  /**
   * May return null, since no check guards the stored value.
   */
  public IJavaLightScope getSpannedScope() {
    return this.spannedScope;
  }

  /**
   * Stores the scope directly; null is accepted and clears the link.
   */
  public void setSpannedScope(IJavaLightScope spannedScope) {
    this.spannedScope = spannedScope;
  }

  /**
   * May return null when no enclosing scope has been set.
   */
  public IJavaLightScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * This is the only enclosing-scope setter that stores null; the overloads below reject null
   * because it fails instanceof.
   */
  public void setEnclosingScope(IJavaLightScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Stores the scope only if it is also an IJavaLightScope. Null fails instanceof, so it logs an
   * error and keeps the previous enclosing scope.
   */
  public void setEnclosingScope(de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x58977 The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Unlike the enclosing-scope overloads, null is let through and clears the spanned scope;
   * casting null never throws.
   */
  public void setSpannedScope(de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope spannedScope) {
    if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else {
      Log.error("0xA7006x58978The SpannedScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same rule as the other enclosing-scope overloads: a non-JavaLight scope or null leaves the
   * field unchanged and logs an error.
   */
  public void setEnclosingScope(de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x58979 The EnclosingScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Null or a JavaLight scope is stored; any other scope object leaves the field unchanged and
   * logs an error.
   */
  public void setSpannedScope(de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope spannedScope) {
    if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else {
      Log.error("0xA7006x58980The SpannedScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Narrows a common-statements scope; the stored field always has the JavaLight scope type.
   */
  public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x58981 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Spanned-scope counterpart: null clears the field, and a foreign scope object logs an error.
   */
  public void setSpannedScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope spannedScope) {
    if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else {
      Log.error("0xA7006x58982The SpannedScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Array-statements scope is stored only when it is also a JavaLight scope.
   */
  public void setEnclosingScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x58983 The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Null clears; a non-JavaLight array-statements scope is rejected with a logged error.
   */
  public void setSpannedScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope spannedScope) {
    if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else {
      Log.error("0xA7006x58984The SpannedScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Expressions-basis scope: stored only if it is also an IJavaLightScope.
   */
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x58985 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same null-clears, foreign-rejected rule for the expressions-basis scope.
   */
  public void setSpannedScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope spannedScope) {
    if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else {
      Log.error("0xA7006x59007The SpannedScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Basics scope: only a JavaLight scope object passes; null and any other scope log an error.
   */
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x59008 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Null clears the spanned scope; any other non-JavaLight basics scope is rejected.
   */
  public void setSpannedScope(de.melbero.mcbasics._symboltable.IMCBasicsScope spannedScope) {
    if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else {
      Log.error("0xA7006x59009The SpannedScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Literals-basis scope follows the same instanceof check as the other enclosing setters.
   */
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x59010 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Null passes and clears; other scopes must also be IJavaLightScope.
   */
  public void setSpannedScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope spannedScope) {
    if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else {
      Log.error("0xA7006x59011The SpannedScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Common-expressions scope: stored only when it is also a JavaLight scope.
   */
  public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x59012 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same spanned-scope rule for the common-expressions scope type.
   */
  public void setSpannedScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope spannedScope) {
    if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else {
      Log.error("0xA7006x59013The SpannedScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Variable-declaration-statements scope: null or a foreign type keeps the old value.
   */
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x59014 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Null clears; a foreign variable-declaration-statements scope logs an error and changes
   * nothing.
   */
  public void setSpannedScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope spannedScope) {
    if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else {
      Log.error("0xA7006x59015The SpannedScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Statements-basis scope is narrowed by instanceof before it is stored.
   */
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x59016 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same spanned-scope rule for the statements-basis scope type.
   */
  public void setSpannedScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope spannedScope) {
    if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else {
      Log.error("0xA7006x59038The SpannedScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Basic-types scope: only a JavaLight scope object is stored.
   */
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x59039 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Null clears the spanned scope; any other basic-types scope that is not a JavaLight scope is
   * rejected.
   */
  public void setSpannedScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope spannedScope) {
    if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else {
      Log.error("0xA7006x59040The SpannedScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Object-oriented symbols scope: null or a non-JavaLight object logs an error and keeps the
   * previous enclosing scope.
   */
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x59041 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same spanned-scope rule for the object-oriented symbols scope type.
   */
  public void setSpannedScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope spannedScope) {
    if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else {
      Log.error("0xA7006x59042The SpannedScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Basic symbols scope, the widest type here: still stored only if it is an IJavaLightScope.
   */
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x59043 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Last spanned-scope overload: null clears the field, and any scope object that is not an
   * IJavaLightScope leaves it unchanged and logs an error.
   */
  public void setSpannedScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope spannedScope) {
    if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
      this.spannedScope = (IJavaLightScope) spannedScope;
    } else {
      Log.error("0xA7006x59044The SpannedScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

}
