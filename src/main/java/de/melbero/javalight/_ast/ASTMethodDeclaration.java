package de.melbero.javalight._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._symboltable.JavaMethodSymbol;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier;
import de.melbero.types.mcbasictypes._ast.ASTMCReturnType;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

/**
 * This is an AST node for a method declaration. It holds modifiers, optional type parameters, a
 * return type, formal parameters, an optional throws clause, an optional body, dim entries and a
 * name, plus its symbol and two scopes.
 */
public class ASTMethodDeclaration extends ASTCNode implements ASTJavaMethod,
        ASTClassBodyDeclaration, ASTJavaLightNode {
  /**
   * The modifier list starts out empty, never null. The list-style methods below all act on this
   * same live list.
   */
  protected List<ASTMCModifier> mCModifiers = new ArrayList<>();
  /**
   * Optional children start absent. Their getters throw until a value is set.
   */
  protected Optional<ASTExtTypeParametersExt> extTypeParameters = Optional.empty();
  /**
   * The return type starts null and has no absent/present API. deepClone needs it to be non-null.
   */
  protected ASTMCReturnType mCReturnType;
  /**
   * This also starts null, and deepClone likewise needs it to be non-null.
   */
  protected ASTFormalParameters formalParameters;
  protected Optional<ASTThrows> r__throws = Optional.empty();
  /**
   * An absent body is a valid state. Both deepEquals and deepClone keep it absent.
   */
  protected Optional<ASTMCJavaBlock> mCJavaBlock = Optional.empty();
  /**
   * The dim entries start as an empty list. Their order matters to equalAttributes.
   */
  protected java.util.List<String> dim = new ArrayList<>();
  protected String name;
  /**
   * The symbol is never compared or cloned here. It only links this node to the symbol table.
   */
  protected Optional<JavaMethodSymbol> symbol = Optional.empty();
  /**
   * The spanned scope may be null. The typed setters below accept null to clear it.
   */
  protected de.melbero.javalight._symboltable.IJavaLightScope spannedScope;
  protected IJavaLightScope enclosingScope;

  /**
   * Instances are made through the mill's builder, as _construct does, and not with new from
   * outside the package.
   */
  protected ASTMethodDeclaration() {
  }

  
  /**
   * @see Object#equals(Object)
   */
  
  @Override
  public boolean deepEquals(Object o) {
    // The default comparison is the strict one, where modifier order must match.
    return deepEquals(o, true);
  }
  
  /**
   * @see Object#equals(Object)
   */
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // A null argument fails instanceof and yields false. An instance of a subclass passes this
    // check.
    if (!(o instanceof ASTMethodDeclaration)) {
      return false;
    }
    ASTMethodDeclaration comp = (ASTMethodDeclaration) o;
    
    // Name and dim are checked first, because they are cheap plain values, before any child node
    // is compared recursively.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Lists of different length can never match, in either mode. This early exit also keeps the
    // ordered loop below from stopping early on the shorter list.
    if (mCModifiers.size() != comp.mCModifiers.size()) {
      return false;
    }
    // Without forced order, each modifier here only needs some deep-equal modifier anywhere in the
    // other list. Together with the equal size checked above, this lets the same modifiers in a
    // different order compare as equal.
    if(!forceSameOrder) {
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
    } else {
    // In ordered mode, modifiers are compared pairwise by position.
    Iterator<ASTMCModifier> it1 = mCModifiers.iterator();
    Iterator<ASTMCModifier> it2 = comp.mCModifiers.iterator();
    // The sizes were already found equal, so both iterators run out together and every pair is
    // compared.
    while (it1.hasNext() && it2.hasNext()) {
      if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
        return false;
      }
    }
    }
    // Presence must match before a value is compared. If one side has type parameters and the
    // other does not, the nodes differ.
    if (extTypeParameters.isPresent() != comp.extTypeParameters.isPresent()) {
      return false;
    }
    // Calling get() on both sides is valid here, because presence was just found equal.
    if (extTypeParameters.isPresent() && !extTypeParameters.get().deepEquals(comp.extTypeParameters.get(),forceSameOrder)) {
      return false;
    }
    // Both return types null counts as equal. A non-null return type is compared deeply, with the
    // same order flag passed down.
    if ((mCReturnType == null && comp.mCReturnType != null) || (mCReturnType != null && !mCReturnType.deepEquals(comp.mCReturnType, forceSameOrder))) {
      return false;
    }
    // Same null rule as the return type. Both sides null are equal, and otherwise the comparison
    // recurses with forceSameOrder.
    if ((formalParameters == null && comp.formalParameters != null) || (formalParameters != null && !formalParameters.deepEquals(comp.formalParameters, forceSameOrder))) {
      return false;
    }
    // An absent throws clause only equals another absent one.
    if (r__throws.isPresent() != comp.r__throws.isPresent()) {
      return false;
    }
    if (r__throws.isPresent() && !r__throws.get().deepEquals(comp.r__throws.get(),forceSameOrder)) {
      return false;
    }
    // A declaration without a body only equals another one without a body.
    if (mCJavaBlock.isPresent() != comp.mCJavaBlock.isPresent()) {
      return false;
    }
    if (mCJavaBlock.isPresent() && !mCJavaBlock.get().deepEquals(comp.mCJavaBlock.get(),forceSameOrder)) {
      return false;
    }
    
    // Symbol, spanned scope and enclosing scope are never part of this comparison. Two trees can
    // be deep-equal even when their symbol tables differ.
    return true;
  }
  
  /**
   * @see Object#equals(Object)
   */
  
  @Override
  public boolean deepEqualsWithComments(Object o) {
    // The default is ordered comparison, as in deepEquals(Object).
    return deepEqualsWithComments(o, true);
  }
  
  /**
   * @see Object#equals(Object)
   */
  
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder){
    if (!(o instanceof ASTMethodDeclaration)) {
      return false;
    }
    ASTMethodDeclaration comp = (ASTMethodDeclaration) o;
    
    // equalsWithComments already covers name, dim and this node's own pre- and post-comments. The
    // child calls below then use the comment-aware variant too, so comments anywhere in the
    // subtree count.
    if (!equalsWithComments(comp)) {
      return false;
    }
    if (mCModifiers.size() != comp.mCModifiers.size()) {
      return false;
    }
    // Same unordered matching as in deepEquals, but each modifier's comments must match as well.
    if(!forceSameOrder) {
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
    } else {
    // Ordered pairwise comparison, including comments. The equal size was checked above.
    Iterator<ASTMCModifier> it1 = mCModifiers.iterator();
    Iterator<ASTMCModifier> it2 = comp.mCModifiers.iterator();
    while (it1.hasNext() && it2.hasNext()) {
      if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
        return false;
      }
    }
    }
    // The presence checks and the recursion below follow the same pattern as deepEquals, with
    // comments included at every level.
    if (extTypeParameters.isPresent() != comp.extTypeParameters.isPresent()) {
      return false;
    }
    if (extTypeParameters.isPresent() && !extTypeParameters.get().deepEqualsWithComments(comp.extTypeParameters.get(),forceSameOrder)) {
      return false;
    }
    if ((mCReturnType == null && comp.mCReturnType != null) || (mCReturnType != null && !mCReturnType.deepEqualsWithComments(comp.mCReturnType, forceSameOrder))) {
      return false;
    }
    if ((formalParameters == null && comp.formalParameters != null) || (formalParameters != null && !formalParameters.deepEqualsWithComments(comp.formalParameters, forceSameOrder))) {
      return false;
    }
    if (r__throws.isPresent() != comp.r__throws.isPresent()) {
      return false;
    }
    if (r__throws.isPresent() && !r__throws.get().deepEqualsWithComments(comp.r__throws.get(),forceSameOrder)) {
      return false;
    }
    if (mCJavaBlock.isPresent() != comp.mCJavaBlock.isPresent()) {
      return false;
    }
    if (mCJavaBlock.isPresent() && !mCJavaBlock.get().deepEqualsWithComments(comp.mCJavaBlock.get(),forceSameOrder)) {
      return false;
    }
    
    return true;
  }
  
  /**
   * @see Object#equals(Object)
   */
  
  @Override
  public boolean equalAttributes(Object o) {
    // Only the plain attributes, dim and name, are compared here. Child nodes are compared in
    // deepEquals and its variants.
    if (!(o instanceof ASTMethodDeclaration)) {
      return false;
    }
    ASTMethodDeclaration comp = (ASTMethodDeclaration) o;
    // dim is compared with List.equals, so the strings must match in the same order and count. Two
    // null lists are equal.
    if ((this.dim == null && comp.dim != null) || (this.dim != null && !this.dim.equals(comp.dim))) {
      return false;
    }
    // Two null names count as equal. Otherwise the names must be equal strings.
    if ((this.name == null && comp.name != null) || (this.name != null && !this.name.equals(comp.name))) {
      return false;
    }
    return true;
  }
  
  /**
   * @see Object#equals(Object)
   */
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTMethodDeclaration)) {
      return false;
    }
    ASTMethodDeclaration comp = (ASTMethodDeclaration) o;
    // Comment equality includes attribute equality, so a node with the same comments but a
    // different name is not equal.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Comments are always compared in order, whatever forceSameOrder is set to in the caller.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<de.melbero.ast.Comment> one = this.get_PreCommentList().iterator();
    Iterator<de.melbero.ast.Comment> two = comp.get_PreCommentList().iterator();
    // two.next() cannot run out, because the sizes were just checked to be equal.
    while (one.hasNext()) {
      if (!one.next().equals(two.next())) {
        return false;
      }
    }
    // Post-comments follow the same ordered rule as pre-comments.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<de.melbero.ast.Comment> one1 = this.get_PostCommentList().iterator();
    Iterator<de.melbero.ast.Comment> two2 = comp.get_PostCommentList().iterator();
    // Again, the sizes match, so two2.next() has an element for every one1 element.
    while (one1.hasNext()) {
      if (!one1.next().equals(two2.next())) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * @return a clone of this AST
   */
  
  @Override
  public ASTMethodDeclaration deepClone() {
    // The empty target comes from _construct, so the clone has the same type as this node.
    return deepClone(_construct());
  }
  
  /**
   * @return a clone of this AST
   */
  
  public ASTMethodDeclaration deepClone(ASTMethodDeclaration result) {
    // The base class copies its own state first. The fields of this class are then filled in.
    super.deepClone(result);
    // Modifiers are deep-cloned, so the clone never shares modifier nodes with this tree. They are
    // appended to whatever list result already holds.
    this.getMCModifierList().forEach(s -> result.mCModifiers.add(s.deepClone()));
    // Absent stays absent: the clone's Optional is set explicitly, whatever result held before.
    if (isPresentExtTypeParameters()) {
      result.setExtTypeParameters(getExtTypeParameters().deepClone());
    }
    else {
      result.setExtTypeParametersAbsent();
    }
    // The return type must be set before cloning. A null return type raises NullPointerException
    // here.
    result.setMCReturnType(getMCReturnType().deepClone());
    // Formal parameters must likewise be non-null at this point, or the call raises
    // NullPointerException.
    result.setFormalParameters(getFormalParameters().deepClone());
    if (isPresentThrows()) {
      result.setThrows(getThrows().deepClone());
    }
    else {
      result.setThrowsAbsent();
    }
    if (isPresentMCJavaBlock()) {
      result.setMCJavaBlock(getMCJavaBlock().deepClone());
    }
    else {
      result.setMCJavaBlockAbsent();
    }
    // The dim entries are Strings, which are immutable. Copying the references therefore gives the
    // clone its own list with equal contents.
    for (int i = 0; i < this.getDimList().size(); i++) {
      result.addDim(this.getDim(i));
    }
    
    // This method copies no symbol and sets no scopes on the result. Those must be rebuilt for the
    // clone.
    result.setName(this.getName());
    return result;
  }
  
  /**
   * Membership is tested with equals, as List.contains does, not with deepEquals.
   */
  public boolean containsMCModifier(Object element) {
    return getMCModifierList().contains(element);
  }
  
  public boolean containsAllMCModifiers(Collection<?> collection) {
    return getMCModifierList().containsAll(collection);
  }
  
  public boolean isEmptyMCModifiers() {
    return getMCModifierList().isEmpty();
  }
  
  public java.util.Iterator<ASTMCModifier> iteratorMCModifiers() {
    return getMCModifierList().iterator();
  }
  
  public int sizeMCModifiers() {
    return getMCModifierList().size();
  }
  
  public ASTMCModifier[] toArrayMCModifiers(ASTMCModifier[] array) {
    return getMCModifierList().toArray(array);
  }
  
  public Object[] toArrayMCModifiers() {
    return getMCModifierList().toArray();
  }
  
  public java.util.Spliterator<ASTMCModifier> spliteratorMCModifiers() {
    return getMCModifierList().spliterator();
  }
  
  public java.util.stream.Stream<ASTMCModifier> streamMCModifiers() {
    return getMCModifierList().stream();
  }
  
  public java.util.stream.Stream<ASTMCModifier> parallelStreamMCModifiers() {
    return getMCModifierList().parallelStream();
  }
  
  /**
   * An index outside 0 to size-1 raises IndexOutOfBoundsException from the list.
   */
  public ASTMCModifier getMCModifier(int index) {
    return getMCModifierList().get(index);
  }
  
  public int indexOfMCModifier(Object element) {
    return getMCModifierList().indexOf(element);
  }
  
  public int lastIndexOfMCModifier(Object element) {
    return getMCModifierList().lastIndexOf(element);
  }
  
  /**
   * This compares the whole list with List.equals, element by element using equals. It is not a
   * deep AST comparison.
   */
  public boolean equalsMCModifiers(Object o) {
    return getMCModifierList().equals(o);
  }
  
  /**
   * The hash comes from List.hashCode over the current modifiers. It changes whenever the list is
   * changed.
   */
  public int hashCodeMCModifiers() {
    return getMCModifierList().hashCode();
  }
  
  public java.util.ListIterator<ASTMCModifier> listIteratorMCModifiers() {
    return getMCModifierList().listIterator();
  }
  
  public java.util.ListIterator<ASTMCModifier> listIteratorMCModifiers(int index) {
    return getMCModifierList().listIterator(index);
  }
  
  /**
   * The sublist is a view backed by the live modifier list. Changes through either one show up in
   * the other.
   */
  public java.util.List<ASTMCModifier> subListMCModifiers(int fromIndex, int toIndex) {
    return getMCModifierList().subList(fromIndex, toIndex);
  }
  
  /**
   * Getter for mCModifiers.
   * 
   */
  
  public java.util.List<ASTMCModifier> getMCModifierList() {
    // This returns the field itself, not a copy. Callers who change it change this node.
    return this.mCModifiers;
  }
  
  
  /**
   * Getter for extTypeParameters. 
   * 
   */
  
  public ASTExtTypeParametersExt getExtTypeParameters() {
    // Callers should check isPresentExtTypeParameters first. When it is absent, this logs an error
    // and then throws IllegalStateException.
    if (isPresentExtTypeParameters()) {
      return this.extTypeParameters.get();
    }
    // The logged message comes before the exception, so the failure shows up in the log as well.
    de.se_rwth.commons.logging.Log.error("0xA7003x48633 get for ExtTypeParameters can't return a value. Attribute is empty.");
    throw new java.lang.IllegalStateException();
  }
  
  /**
   * Test if isPresent for extTypeParameters. 
   * 
   */
  
  public boolean isPresentExtTypeParameters() {
    return this.extTypeParameters.isPresent();
  }
  
  /**
   * Getter for mCReturnType.
   * 
   */
  
  public ASTMCReturnType getMCReturnType() {
    // This may return null, since there is no absent/present API for this field.
    return this.mCReturnType;
  }
  
  
  /**
   * Getter for formalParameters.
   * 
   */
  
  public ASTFormalParameters getFormalParameters() {
    // This may return null until setFormalParameters is called with a node.
    return this.formalParameters;
  }
  
  /**
   * Getter for throws. 
   * 
   */
  
  public ASTThrows getThrows() {
    // Check isPresentThrows first. When the throws clause is absent, this logs and then throws
    // IllegalStateException.
    if (isPresentThrows()) {
      return this.r__throws.get();
    }
    de.se_rwth.commons.logging.Log.error("0xA7003x36877 get for Throws can't return a value. Attribute is empty.");
    throw new java.lang.IllegalStateException();
  }
  
  /**
   * Test if isPresent for throws. 
   * 
   */
  
  public boolean isPresentThrows() {
    return this.r__throws.isPresent();
  }
  
  /**
   * Getter for mCJavaBlock. 
   * 
   */
  
  public ASTMCJavaBlock getMCJavaBlock() {
    // Check isPresentMCJavaBlock first. When there is no body, this logs and then throws
    // IllegalStateException.
    if (isPresentMCJavaBlock()) {
      return this.mCJavaBlock.get();
    }
    de.se_rwth.commons.logging.Log.error("0xA7003x20891 get for MCJavaBlock can't return a value. Attribute is empty.");
    throw new java.lang.IllegalStateException();
  }
  
  /**
   * Test if isPresent for mCJavaBlock. 
   * 
   */
  
  public boolean isPresentMCJavaBlock() {
    return this.mCJavaBlock.isPresent();
  }
  
  /**
   * Like the modifier helpers, the dim helpers all act on the live list returned by getDimList.
   */
  public boolean containsDim(Object element) {
    return getDimList().contains(element);
  }
  
  public boolean containsAllDim(Collection<?> collection) {
    return getDimList().containsAll(collection);
  }
  
  public boolean isEmptyDim() {
    return getDimList().isEmpty();
  }
  
  public java.util.Iterator<String> iteratorDim() {
    return getDimList().iterator();
  }
  
  public int sizeDim() {
    return getDimList().size();
  }
  
  public String[] toArrayDim(String[] array) {
    return getDimList().toArray(array);
  }
  
  public Object[] toArrayDim() {
    return getDimList().toArray();
  }
  
  public java.util.Spliterator<String> spliteratorDim() {
    return getDimList().spliterator();
  }
  
  public java.util.stream.Stream<String> streamDim() {
    return getDimList().stream();
  }
  
  public java.util.stream.Stream<String> parallelStreamDim() {
    return getDimList().parallelStream();
  }
  
  /**
   * An index outside 0 to size-1 raises IndexOutOfBoundsException.
   */
  public String getDim(int index) {
    return getDimList().get(index);
  }
  
  public int indexOfDim(Object element) {
    return getDimList().indexOf(element);
  }
  
  public int lastIndexOfDim(Object element) {
    return getDimList().lastIndexOf(element);
  }
  
  public boolean equalsDim(Object o) {
    return getDimList().equals(o);
  }
  
  public int hashCodeDim() {
    return getDimList().hashCode();
  }
  
  public java.util.ListIterator<String> listIteratorDim() {
    return getDimList().listIterator();
  }
  
  public java.util.ListIterator<String> listIteratorDim(int index) {
    return getDimList().listIterator(index);
  }
  
  public java.util.List<String> subListDim(int fromIndex, int toIndex) {
    return getDimList().subList(fromIndex, toIndex);
  }
  
  /**
   * Getter for dim.
   * 
   */
  
  public java.util.List<String> getDimList() {
    // This returns the field itself. Changes made through it affect equalAttributes and deepClone.
    return this.dim;
  }
  
  /**
   * Getter for name.
   * 
   */
  @Override
  public String getName() {
    return this.name;
  }
  
  public void clearMCModifiers() {
    getMCModifierList().clear();
  }
  
  /**
   * Duplicates are allowed, and the modifier is appended at the end.
   */
  public boolean addMCModifier(ASTMCModifier element) {
    return getMCModifierList().add(element);
  }
  
  public boolean addAllMCModifiers(Collection<? extends ASTMCModifier> collection) {
    return getMCModifierList().addAll(collection);
  }
  
  /**
   * Removal uses equals and removes only the first match. A boxed Integer argument selects this
   * overload rather than removal by index.
   */
  public boolean removeMCModifier(Object element) {
    return getMCModifierList().remove(element);
  }
  
  public boolean removeAllMCModifiers(Collection<?> collection) {
    return getMCModifierList().removeAll(collection);
  }
  
  public boolean retainAllMCModifiers(Collection<?> collection) {
    return getMCModifierList().retainAll(collection);
  }
  
  public boolean removeIfMCModifier(java.util.function.Predicate<? super ASTMCModifier> filter) {
    return getMCModifierList().removeIf(filter);
  }
  
  public void forEachMCModifiers(java.util.function.Consumer<? super ASTMCModifier> action) {
    getMCModifierList().forEach(action);
  }
  
  public void addMCModifier(int index, ASTMCModifier element) {
    getMCModifierList().add(index, element);
  }
  
  public boolean addAllMCModifiers(int index, Collection<? extends ASTMCModifier> collection) {
    return getMCModifierList().addAll(index, collection);
  }
  
  /**
   * This removes by position and returns the removed modifier. Indices shift down after it.
   */
  public ASTMCModifier removeMCModifier(int index) {
    return getMCModifierList().remove(index);
  }
  
  /**
   * This replaces the element at the index and returns the old one. The index must already exist.
   */
  public ASTMCModifier setMCModifier(int index, ASTMCModifier element) {
    return getMCModifierList().set(index, element);
  }
  
  public void replaceAllMCModifiers(java.util.function.UnaryOperator<ASTMCModifier> operator) {
    getMCModifierList().replaceAll(operator);
  }
  
  public void sortMCModifiers(java.util.Comparator<? super ASTMCModifier> comparator) {
    getMCModifierList().sort(comparator);
  }
  
  /**
   * Setter for mCModifiers.
   * 
   */
  
  public void setMCModifierList(List<ASTMCModifier> mCModifiers) {
    // The given list is stored as it is, with no copy and no null check. Later changes to it by
    // the caller show up in this node, and a null list makes every list method here fail.
    this.mCModifiers = mCModifiers;
  }
  
  /**
   * Setter for extTypeParameters.
   * 
   */
  
  public void setExtTypeParameters(ASTExtTypeParametersExt extTypeParameters) {
    // Passing null does not store null. It marks the type parameters absent, the same as
    // setExtTypeParametersAbsent.
    this.extTypeParameters = Optional.ofNullable(extTypeParameters);
  }
  
  /**
   * Setter for extTypeParameters.
   * 
   */
  
  public void setExtTypeParametersAbsent() {
    this.extTypeParameters = Optional.empty();
  }
  
  /**
   * Setter for mCReturnType.
   * 
   */
  
  public void setMCReturnType(ASTMCReturnType mCReturnType) {
    // null is stored as given here. Unlike the Optional fields, there is no absent state.
    this.mCReturnType = mCReturnType;
  }
  
  /**
   * Setter for formalParameters.
   * 
   */
  
  public void setFormalParameters(ASTFormalParameters formalParameters) {
    // null is stored as given. deepClone then fails until a value is set again.
    this.formalParameters = formalParameters;
  }
  
  /**
   * Setter for throws.
   * 
   */
  
  public void setThrows(ASTThrows r__throws) {
    // Passing null marks the throws clause absent, the same as setThrowsAbsent.
    this.r__throws = Optional.ofNullable(r__throws);
  }
  
  /**
   * Setter for throws.
   * 
   */
  
  public void setThrowsAbsent() {
    this.r__throws = Optional.empty();
  }
  
  /**
   * Setter for mCJavaBlock.
   * 
   */
  
  public void setMCJavaBlock(ASTMCJavaBlock mCJavaBlock) {
    // Passing null marks the body absent, the same as setMCJavaBlockAbsent.
    this.mCJavaBlock = Optional.ofNullable(mCJavaBlock);
  }
  
  /**
   * Setter for mCJavaBlock.
   * 
   */
  
  public void setMCJavaBlockAbsent() {
    this.mCJavaBlock = Optional.empty();
  }
  
  public void clearDim() {
    getDimList().clear();
  }
  
  /**
   * The entry is appended, and duplicates are kept. equalAttributes counts each entry, so the
   * order and the number of entries both matter.
   */
  public boolean addDim(String element) {
    return getDimList().add(element);
  }
  
  public boolean addAllDim(Collection<? extends String> collection) {
    return getDimList().addAll(collection);
  }
  
  /**
   * This removes the first entry equal to the given object. Passing a boxed Integer selects this
   * overload, not removal by index.
   */
  public boolean removeDim(Object element) {
    return getDimList().remove(element);
  }
  
  public boolean removeAllDim(Collection<?> collection) {
    return getDimList().removeAll(collection);
  }
  
  public boolean retainAllDim(Collection<?> collection) {
    return getDimList().retainAll(collection);
  }
  
  public boolean removeIfDim(java.util.function.Predicate<? super String> filter) {
    return getDimList().removeIf(filter);
  }
  
  public void forEachDim(java.util.function.Consumer<? super String> action) {
    getDimList().forEach(action);
  }
  
  public void addDim(int index, String element) {
    getDimList().add(index, element);
  }
  
  public boolean addAllDim(int index, Collection<? extends String> collection) {
    return getDimList().addAll(index, collection);
  }
  
  /**
   * This removes by position and returns the removed entry.
   */
  public String removeDim(int index) {
    return getDimList().remove(index);
  }
  
  public String setDim(int index, String element) {
    return getDimList().set(index, element);
  }
  
  public void replaceAllDim(java.util.function.UnaryOperator<String> operator) {
    getDimList().replaceAll(operator);
  }
  
  public void sortDim(java.util.Comparator<? super String> comparator) {
    getDimList().sort(comparator);
  }
  
  /**
   * Setter for dim.
   * 
   */
  
  public void setDimList(List<String> dim) {
    // The given list is stored without a copy or a null check. A null list breaks the dim helpers.
    this.dim = dim;
  }
  
  /**
   * Setter for name.
   * 
   */
  @Override
  public void setName(String name) {
    // The name takes part in equalAttributes. Two null names compare as equal.
    this.name = name;
  }
  

  /**
   * Activates the visitor <code>visitor</code> for this AST node object.
   *
   * @param visitor JavaLightTraverser
   */
  @Override
  public void accept (de.melbero.javalight._visitor.JavaLightTraverser visitor) {
    // The whole traversal is handed to the traverser. This node does not walk its children itself.
    visitor.handle(this);
  }
  
  

  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  
  public void accept(de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser visitor){
      // Only a JavaLightTraverser can visit this node. Any other traverser type is reported
      // through Log.error, this node is not visited, and this method itself throws nothing.
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x07261 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  
  public void accept(de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser visitor){
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x40522 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor){
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x33966 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  
  public void accept(de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser visitor){
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x14649 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor){
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x82601 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor){
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x53497 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.mcbasics._visitor.MCBasicsTraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor){
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x35114 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  
  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor){
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x32917 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor){
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x10131 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor){
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x11696 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor){
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x54098 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  @Override
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor){
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x08423 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  @Override
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor){
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x79102 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  /**
   * Takes Visitors of super grammars (if any grammar is inherited).
   * Only a visitor of the sub grammar is accepted; any other one is reported in the log.
   * 
   * @param visitor visitor-parameter for the visitor pattern
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor){
      // This is the most general overload. The same rule holds: only a JavaLightTraverser gets to
      // handle the node.
      if (visitor instanceof JavaLightTraverser) {
        this.accept((JavaLightTraverser) visitor);
      } else {
        Log.error("0xA7000x56932 AST node type ASTMethodDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser,"+
          " but got de.melbero.visitor.ITraverser. "+
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    
  }
  
  
  /**
   * This is the factory used by deepClone(), which builds an empty instance through the mill's
   * builder.
   */
  protected ASTMethodDeclaration _construct() {
    return de.melbero.javalight.JavaLightMill.methodDeclarationBuilder().uncheckedBuild();
  }
  
  /**
   * Getter for symbol. 
   * 
   */
  @Override
  public JavaMethodSymbol getSymbol() {
    // Check isPresentSymbol first. When no symbol is set, this logs and then throws
    // IllegalStateException.
    if (isPresentSymbol()) {
      return this.symbol.get();
    }
    de.se_rwth.commons.logging.Log.error("0xA7003x24863 get for Symbol can't return a value. Attribute is empty.");
    throw new java.lang.IllegalStateException();
  }
  
  /**
   * Test if isPresent for symbol. 
   * 
   */
  @Override
  public boolean isPresentSymbol() {
    return this.symbol.isPresent();
  }
  
  /**
   * Setter for symbol.
   * 
   */
  
  public  void setSymbol(JavaMethodSymbol symbol) {
    // Passing null marks the symbol absent rather than storing null.
    this.symbol = Optional.ofNullable(symbol);
  }
  
  /**
   * Setter for symbol.
   * 
   */
  
  public  void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }
  
  /**
   * Getter for spannedScope.
   * 
   */
  @Override
  public de.melbero.javalight._symboltable.IJavaLightScope getSpannedScope() {
    // This may return null when no spanned scope has been set.
    return this.spannedScope;
  }
  
  /**
   * Setter for spannedScope.
   * 
   */
  @Override
  public void setSpannedScope(de.melbero.javalight._symboltable.IJavaLightScope spannedScope) {
    // This typed overload stores the value directly, null included.
    this.spannedScope = spannedScope;
  }
  
  /**
   * Getter for enclosingScope.
   * 
   */
  @Override
  public IJavaLightScope getEnclosingScope() {
    // This may return null when no enclosing scope has been set.
    return this.enclosingScope;
  }
  
  /**
   * Setter for enclosingScope.
   * 
   */
  @Override
  public void setEnclosingScope(IJavaLightScope enclosingScope) {
    // This overload takes any IJavaLightScope, including null, with no check. It is the only way
    // to clear the enclosing scope.
    this.enclosingScope = enclosingScope;
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param enclosingScope | the to be assigned enclosing scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setEnclosingScope(de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope enclosingScope) {
      // Unlike the matching setSpannedScope overloads, null is not accepted here. instanceof is
      // false for null, so a null argument takes the error branch, is only logged, and the current
      // enclosing scope stays in place. To clear the field, call setEnclosingScope with a null
      // IJavaLightScope.
      if (enclosingScope instanceof IJavaLightScope) {
        this.enclosingScope = (IJavaLightScope) enclosingScope;
      } else {
        Log.error("0xA7005x47014 The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable"
          + ".IAssignmentExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope."
          + " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable."
          + "IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param spannedScope | the to be assigned spanned scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setSpannedScope(de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope spannedScope) {
      // Null passes this check on purpose and clears the spanned scope. Casting null is legal, so
      // it needs no error. Any other scope type that is not an IJavaLightScope is only logged, and
      // the previous value is kept.
      if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
        this.spannedScope = (IJavaLightScope) spannedScope;
      } else {
        Log.error("0xA7006x47013The SpannedScope form type de.melbero.expressions.assignmentexpressions"
          + "._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.javalight._symboltable"
          + ".IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight"
          + "._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param enclosingScope | the to be assigned enclosing scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setEnclosingScope(de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope enclosingScope) {
      // As with every enclosing-scope overload here, a null argument fails instanceof and is
      // logged rather than stored.
      if (enclosingScope instanceof IJavaLightScope) {
        this.enclosingScope = (IJavaLightScope) enclosingScope;
      } else {
        Log.error("0xA7005x46991 The EnclosingScope form type de.melbero.expressions.javaclassexpressions"
          + "._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.javalight."
          + "_symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param spannedScope | the to be assigned spanned scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setSpannedScope(de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope spannedScope) {
      // Null clears the field, the same as every spanned-scope overload in this class.
      if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
        this.spannedScope = (IJavaLightScope) spannedScope;
      } else {
        Log.error("0xA7006x46990The SpannedScope form type de.melbero.expressions.javaclassexpressions._symboltable"
          + ".IJavaClassExpressionsScope could not be casted to the type de.melbero.javalight._symboltable."
          + "IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight"
          + "._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param enclosingScope | the to be assigned enclosing scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope enclosingScope) {
      // A non-JavaLight or null scope is only logged, and the field keeps its old value.
      if (enclosingScope instanceof IJavaLightScope) {
        this.enclosingScope = (IJavaLightScope) enclosingScope;
      } else {
        Log.error("0xA7005x46989 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable"
          + ".IMCCommonStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope"
          + ". Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable"
          + ".IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param spannedScope | the to be assigned spanned scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setSpannedScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope spannedScope) {
      // Null clears the field, and a foreign scope type is only logged.
      if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
        this.spannedScope = (IJavaLightScope) spannedScope;
      } else {
        Log.error("0xA7006x46988The SpannedScope form type de.melbero.statements.mccommonstatements._symboltable"
          + ".IMCCommonStatementsScope could not be casted to the type de.melbero.javalight._symboltable."
          + "IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight"
          + "._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param enclosingScope | the to be assigned enclosing scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setEnclosingScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope enclosingScope) {
      if (enclosingScope instanceof IJavaLightScope) {
        this.enclosingScope = (IJavaLightScope) enclosingScope;
      } else {
        Log.error("0xA7005x46987 The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable"
          + ".IMCArrayStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope"
          + ". Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable"
          + ".IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param spannedScope | the to be assigned spanned scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setSpannedScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope spannedScope) {
      if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
        this.spannedScope = (IJavaLightScope) spannedScope;
      } else {
        Log.error("0xA7006x46986The SpannedScope form type de.melbero.statements.mcarraystatements._symboltable"
          + ".IMCArrayStatementsScope could not be casted to the type de.melbero.javalight._symboltable."
          + "IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight"
          + "._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param enclosingScope | the to be assigned enclosing scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
      if (enclosingScope instanceof IJavaLightScope) {
        this.enclosingScope = (IJavaLightScope) enclosingScope;
      } else {
        Log.error("0xA7005x46985 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable"
          + ".IExpressionsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope"
          + ". Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable"
          + ".IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param spannedScope | the to be assigned spanned scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setSpannedScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope spannedScope) {
      if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
        this.spannedScope = (IJavaLightScope) spannedScope;
      } else {
        Log.error("0xA7006x46984The SpannedScope form type de.melbero.expressions.expressionsbasis._symboltable"
          + ".IExpressionsBasisScope could not be casted to the type de.melbero.javalight._symboltable."
          + "IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero.javalight"
          + "._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param enclosingScope | the to be assigned enclosing scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
      if (enclosingScope instanceof IJavaLightScope) {
        this.enclosingScope = (IJavaLightScope) enclosingScope;
      } else {
        Log.error("0xA7005x46983 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could "
          + "not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method "
          + "setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param spannedScope | the to be assigned spanned scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setSpannedScope(de.melbero.mcbasics._symboltable.IMCBasicsScope spannedScope) {
      if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
        this.spannedScope = (IJavaLightScope) spannedScope;
      } else {
        Log.error("0xA7006x46982The SpannedScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not"
          + " be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method "
          + "setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param enclosingScope | the to be assigned enclosing scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
      if (enclosingScope instanceof IJavaLightScope) {
        this.enclosingScope = (IJavaLightScope) enclosingScope;
      } else {
        Log.error("0xA7005x46960 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable"
          + ".IMCLiteralsBasisScope could not be casted to the type de.melbero.javalight._symboltable"
          + ".IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero"
          + ".javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param spannedScope | the to be assigned spanned scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setSpannedScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope spannedScope) {
      if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
        this.spannedScope = (IJavaLightScope) spannedScope;
      } else {
        Log.error("0xA7006x46959The SpannedScope form type de.melbero.literals.mcliteralsbasis._symboltable"
          + ".IMCLiteralsBasisScope could not be casted to the type de.melbero.javalight._symboltable"
          + ".IJavaLightScope. Please call the Method setSpannedScope with a parameter form type de.melbero"
          + ".javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param enclosingScope | the to be assigned enclosing scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope) {
      if (enclosingScope instanceof IJavaLightScope) {
        this.enclosingScope = (IJavaLightScope) enclosingScope;
      } else {
        Log.error("0xA7005x46958 The EnclosingScope form type de.melbero.expressions.commonexpressions"
          + "._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.javalight"
          + "._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param spannedScope | the to be assigned spanned scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setSpannedScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope spannedScope) {
      if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
        this.spannedScope = (IJavaLightScope) spannedScope;
      } else {
        Log.error("0xA7006x46957The SpannedScope form type de.melbero.expressions.commonexpressions"
          + "._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.javalight"
          + "._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form "
          + "type de.melbero.javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param enclosingScope | the to be assigned enclosing scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope) {
      if (enclosingScope instanceof IJavaLightScope) {
        this.enclosingScope = (IJavaLightScope) enclosingScope;
      } else {
        Log.error("0xA7005x46956 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements"
          + "._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.javalight"
          + "._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param spannedScope | the to be assigned spanned scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setSpannedScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope spannedScope) {
      if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
        this.spannedScope = (IJavaLightScope) spannedScope;
      } else {
        Log.error("0xA7006x46955The SpannedScope form type de.melbero.statements.mcvardeclarationstatements"
          + "._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.javalight"
          + "._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type "
          + "de.melbero.javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param enclosingScope | the to be assigned enclosing scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope) {
      if (enclosingScope instanceof IJavaLightScope) {
        this.enclosingScope = (IJavaLightScope) enclosingScope;
      } else {
        Log.error("0xA7005x46954 The EnclosingScope form type de.melbero.statements.mcstatementsbasis"
          + "._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.javalight"
          + "._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param spannedScope | the to be assigned spanned scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setSpannedScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope spannedScope) {
      if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
        this.spannedScope = (IJavaLightScope) spannedScope;
      } else {
        Log.error("0xA7006x46953The SpannedScope form type de.melbero.statements.mcstatementsbasis"
          + "._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.javalight"
          + "._symboltable.IJavaLightScope. Please call the Method setSpannedScope with a parameter form type "
          + "de.melbero.javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param enclosingScope | the to be assigned enclosing scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
      if (enclosingScope instanceof IJavaLightScope) {
        this.enclosingScope = (IJavaLightScope) enclosingScope;
      } else {
        Log.error("0xA7005x46952 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable"
          + ".IMCBasicTypesScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope"
          + ". Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable"
          + ".IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param spannedScope | the to be assigned spanned scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setSpannedScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope spannedScope) {
      if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
        this.spannedScope = (IJavaLightScope) spannedScope;
      } else {
        Log.error("0xA7006x46951The SpannedScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method"
          + " setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param enclosingScope | the to be assigned enclosing scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope) {
      if (enclosingScope instanceof IJavaLightScope) {
        this.enclosingScope = (IJavaLightScope) enclosingScope;
      } else {
        Log.error("0xA7005x46929 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method"
          + " setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param spannedScope | the to be assigned spanned scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setSpannedScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope spannedScope) {
      if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
        this.spannedScope = (IJavaLightScope) spannedScope;
      } else {
        Log.error("0xA7006x46928The SpannedScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method"
          + " setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param enclosingScope | the to be assigned enclosing scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope) {
      if (enclosingScope instanceof IJavaLightScope) {
        this.enclosingScope = (IJavaLightScope) enclosingScope;
      } else {
        Log.error("0xA7005x46927 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable"
          + ".IBasicSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope"
          + ". Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable"
          + ".IJavaLightScope");
      }
  }

  /**
   * this method is used to avoid conflicts in the inheritance hierarchy that occur due to the fact
   * that a sub grammar-1 and a sub grammar-2 of the same super grammar (super)-grammar are both 
   * inherited by the same symbol-containing some hierarchy. So the resulting sub-grammar-3
   * inherits from sub-grammar-1's and sub-grammar-2's symbol definition in a diamond shape.
   * Resolve this issue by redefining the method in sub-sub-grammar-3.
   * @param spannedScope | the to be assigned spanned scope. It is cast to the corresponding type if possible.
   */
  @Override
  public void setSpannedScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope spannedScope) {
      if (spannedScope == null || spannedScope instanceof IJavaLightScope) {
        this.spannedScope = (IJavaLightScope) spannedScope;
      } else {
        Log.error("0xA7006x46926The SpannedScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method"
          + " setSpannedScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
      }
  }
}
