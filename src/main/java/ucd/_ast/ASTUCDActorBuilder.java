/*
 * Collects the values for an actor node (a name, two string lists sup and uc, an abstract flag,
 * and the inherited source positions and pre- and post-comments), then creates the node through
 * build or uncheckedBuild. Every mutator changes builder state and returns realBuilder, so calls
 * can be chained. The list methods all go through getSupList or getUcList, so they act on whatever
 * list object is installed at that moment. build needs a non-null name and otherwise logs an error
 * and throws. uncheckedBuild copies the same values with no check.
 */
package ucd._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.ast.Comment;
import de.se_rwth.commons.SourcePosition;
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
 * Builder for Nodetype ASTUCDActor
 */
public class ASTUCDActorBuilder extends ASTNodeBuilder<ASTUCDActorBuilder> {

  /**
   * Holds the value that every chaining method returns. The constructor sets it to this, so a
   * chain such as setName("A").addSup("B").build() keeps acting on one builder.
   */
  protected ASTUCDActorBuilder realBuilder;

  /**
  * null (no initial value available)
  */
  protected String    name     ;

  /**
  * Value:new ArrayList<>()
  */
  protected List<String>     sup =       new ArrayList<>();

  /**
  * Value:new ArrayList<>()
  */
  protected List<String>     uc =       new ArrayList<>();

  /**
  * Value:false
  */
  protected  boolean   r__abstract =  false;

  /**
   * Constructor for ASTUCDActorBuilder
   */
  public ASTUCDActorBuilder () {
    // Must be set before any chaining call; otherwise every setter would return null and the next
    // call in a chain would throw NullPointerException.
    this.realBuilder = this;
  }


   /**
   * This method instantiates the object under construction from its builder.
   *
   * @return the built object
   */
  public ASTUCDActor build() {
    // Only the name is mandatory, so this branch runs exactly when setName has received a non-null
    // value.
    if(this.isValid()) {
      // Each call creates a new node. Calling build twice passes the same sup and uc list objects
      // to both nodes' setters.
      ASTUCDActor value = new ASTUCDActor();

      value.setName(name);

      // Passes the builder's own list reference, not a copy made here, so a later addSup on this
      // builder mutates the same object that was given to the node's setter.
      value.setSupList(sup);

      value.setUcList(uc);

      // Stays false unless setAbstract(true) was called.
      value.setAbstract(r__abstract);

      // sourcePositionEnd and sourcePositionStart are inherited optionals. When one is empty, the
      // absent setter is called explicitly, so the node's position state matches the builder's.
      if(sourcePositionEnd.isPresent())
        value.set_SourcePositionEnd(sourcePositionEnd.get());
      else
        value.set_SourcePositionEndAbsent();

      if(sourcePositionStart.isPresent())
        value.set_SourcePositionStart(sourcePositionStart.get());
      else
        value.set_SourcePositionStartAbsent();
      // precomments and postcomments are the inherited comment lists, passed by reference in the
      // same way as sup and uc.
      value.set_PreCommentList(precomments);
      value.set_PostCommentList(postcomments);
      return value;
    } else {
      // Repeats the only check isValid makes, so the logged error always names the missing value
      // that made validation fail.
      if (name ==  null) {
        Log.error("0xA4522 name of type String must not be null");
      }
    }
    // Reached only from the invalid branch, because the valid branch returns. The error is logged
    // first so the cause is recorded, then an IllegalStateException with no message is thrown.
    throw new IllegalStateException();
  }


  /**
   * @return true, if all mandatory values are set
   */
  public boolean isValid() {
    // The lists and the flag are not checked, so an actor with no sup or uc entries is valid.
    if (name ==  null) {
      return false;
    }
    return true;
  }


  /**
   * @return Get the current value of name.
   */
  public String getName() {
    // Returns null until setName has been given a value.
    return name;
  }

  /**
   * @see Collection#contains(Object)
   */
  public boolean containsSup(Object element) {
    // Like all Sup readers, this delegates through getSupList and sees the list most recently
    // installed by setSupList.
    return getSupList().contains(element);
  }

  /**
   * @see Collection#containsAll(Collection)
   */
  public  boolean containsAllSup(Collection<?> collection) {
    return getSupList().containsAll(collection);
  }

  /**
   * @see Collection#isEmpty()
   */
  public boolean isEmptySup() {
    return getSupList().isEmpty();
  }

  /**
   * @see List#iterator()
   */
  public Iterator<String> iteratorSup() {
    return getSupList().iterator();
  }

  /**
   * @see Collection#size()
   */
  public int sizeSup() {
    return getSupList().size();
  }

  /**
   * @see List#toArray(Object[])
   */
  public String[] toArraySup(String[] array) {
    // Follows List.toArray(T[]): if the array is too short, a new array is returned. If it is
    // longer, the slot after the last element is set to null; for example, with two entries and an
    // array of length 5, index 2 becomes null.
    return getSupList().toArray(array);
  }

  /**
   * @see List#toArray()
   */
  public Object[] toArraySup() {
    return getSupList().toArray();
  }

  /**
   * @see List#spliterator()
   */
  public Spliterator<String> spliteratorSup() {
    return getSupList().spliterator();
  }

  /**
   * @see Collection#stream()
   */
  public Stream<String> streamSup() {
    return getSupList().stream();
  }

  /**
   * @see Collection#parallelStream()
   */
  public Stream<String> parallelStreamSup() {
    return getSupList().parallelStream();
  }


  /**
   * @see List#get(int)
   */
  public String getSup(int index) {
    // Throws IndexOutOfBoundsException for an index below 0 or at or above sizeSup().
    return getSupList().get(index);
  }


  /**
   * @see List#indexOf(Object)
   */
  public int indexOfSup(Object element) {
    return getSupList().indexOf(element);
  }


  /**
   * @see List#lastIndexOf(Object)
   */
  public int lastIndexOfSup(Object element) {
    return getSupList().lastIndexOf(element);
  }


  /**
   * @see List#equals(Object)
   */
  public boolean equalsSup(Object o) {
    // Compares only the list contents: true when o is a List with the same elements in the same
    // order, regardless of which builder holds it.
    return getSupList().equals(o);
  }


  /**
   * @see List#hashCode()
   */
  public int hashCodeSup() {
    // Depends on the contents and their order, so it changes after any add, remove or sort.
    return getSupList().hashCode();
  }


    /**
     * @see List#listIterator()
     */
    public ListIterator<String> listIteratorSup() {
      return getSupList().listIterator();
    }


  /**
   * @see List#listIterator(int)
   */
  public ListIterator<String> listIteratorSup(int index) {
    return getSupList().listIterator(index);
  }


  /**
   * @see List#subList(int, int)
   */
  public List<String> subListSup(int start, int end) {
    // Returns a view backed by the sup list, so changes made through it alter the builder. For the
    // default ArrayList, a structural change made through addSup afterwards makes the view throw
    // ConcurrentModificationException.
    return getSupList().subList(start, end);
  }


  /**
   * @return sup
   */
  public List<String> getSupList() {
    // Returns the live field, not a copy, so callers can change builder state directly. After
    // setSupList(null), this returns null and every Sup method that calls it throws
    // NullPointerException.
    return this.sup;
  }

  /**
   * @return true, if the uc list contains the given object, false otherwise
   * @see Collection#contains(Object)
   */
  public boolean containsUc(Object element) {
    // Same delegation pattern as the Sup methods, applied to the uc list.
    return getUcList().contains(element);
  }

  /**
   * @see Collection#containsAll(Collection)
   */
  public  boolean containsAllUc(Collection<?> collection) {
    return getUcList().containsAll(collection);
  }

  /**
   * @return true, if the uc list is empty, false otherwise
   * @see Collection#isEmpty()
   */
  public boolean isEmptyUc() {
    return getUcList().isEmpty();
  }

  /**
   * @see List#iterator()
   */
  public Iterator<String> iteratorUc() {
    return getUcList().iterator();
  }

  /**
   * @see Collection#size()
   */
  public int sizeUc() {
    return getUcList().size();
  }

  /**
   * @see List#toArray(Object[])
   */
  public String[] toArrayUc(String[] array) {
    return getUcList().toArray(array);
  }

  /**
   * @see List#toArray()
   */
  public Object[] toArrayUc() {
    return getUcList().toArray();
  }

  /**
   * @see List#spliterator()
   */
  public Spliterator<String> spliteratorUc() {
    return getUcList().spliterator();
  }

  /**
   * @see Collection#stream()
   */
  public Stream<String> streamUc() {
    return getUcList().stream();
  }

  /**
   * @see Collection#parallelStream()
   */
  public Stream<String> parallelStreamUc() {
    return getUcList().parallelStream();
  }


  /**
   * @param index the index of the element to return
   * @see List#get(int)
   */
  public String getUc(int index) {
    // Throws IndexOutOfBoundsException when index is outside 0 to sizeUc()-1.
    return getUcList().get(index);
  }


  /**
   * @see List#indexOf(Object)
   */
  public int indexOfUc(Object element) {
    return getUcList().indexOf(element);
  }


  /**
   * @see List#lastIndexOf(Object)
   */
  public int lastIndexOfUc(Object element) {
    return getUcList().lastIndexOf(element);
  }


  /**
   * @see List#equals(Object)
   */
  public boolean equalsUc(Object o) {
    return getUcList().equals(o);
  }


  /**
   * @see List#hashCode()
   */
  public int hashCodeUc() {
    return getUcList().hashCode();
  }


    /**
     * @see List#listIterator()
     */
    public ListIterator<String> listIteratorUc() {
      return getUcList().listIterator();
    }


  /**
   * @see List#listIterator(int)
   */
  public ListIterator<String> listIteratorUc(int index) {
    return getUcList().listIterator(index);
  }


  /**
   * @see List#subList(int, int)
   */
  public List<String> subListUc(int start, int end) {
    return getUcList().subList(start, end);
  }


  /**
   * @return uc
   */
  public List<String> getUcList() {
    // Returns the live uc list, with the same sharing and null behaviour as getSupList.
    return this.uc;
  }

  /**
   * @return Get the current value of r__abstract.
   */
  public boolean isAbstract() {
    // Returns the flag as the builder holds it; it is false unless setAbstract changed it.
    return r__abstract;
  }

  /**
   * @param name Set the value name to name.
   * @return this builder
   */
  public ASTUCDActorBuilder setName(String name) {
    // Accepts null, which makes the builder invalid again, so a later build() throws.
    this.name = name;
    // Returns realBuilder rather than this, as every mutator here does.
    return realBuilder;
  }
  /**
   * @see Collection#clear()
   */
  public ASTUCDActorBuilder clearSup() {
    // Empties the list in place. If the list object was supplied through setSupList or already
    // handed to a built node, that same object is emptied.
    this.getSupList().clear();
    return realBuilder;
  }

  /**
   * @see Collection#add(Object)
   */
  public ASTUCDActorBuilder addSup(String element) {
    // For the default ArrayList, duplicates and null are accepted and insertion order is kept; the
    // boolean from add is discarded so the chain can continue.
    this.getSupList().add(element);
    return realBuilder;
  }

  /**
   * @see Collection#addAll(Collection)
   */
  public ASTUCDActorBuilder addAllSup(Collection<? extends String> collection) {
    this.getSupList().addAll(collection);
    return realBuilder;
  }

  /**
   * @see Collection#remove(Object)
   */
  public ASTUCDActorBuilder removeSup(Object element) {
    // Removes only the first equal element and discards remove's result, so the caller cannot tell
    // whether anything was removed.
    this.getSupList().remove(element);
    return realBuilder;
  }

  /**
   * @see java.util.Collection#removeAll(Collection)
   */
  public ASTUCDActorBuilder removeAllSup(Collection<?> collection) {
    this.getSupList().removeAll(collection);
    return realBuilder;
  }

  /**
   * @see Collection#retainAll(Collection)
   */
  public ASTUCDActorBuilder retainAllSup(Collection<?> collection) {
    this.getSupList().retainAll(collection);
    return realBuilder;
  }

  /**
   * @see Collection#removeIf(Predicate)
   */
  public ASTUCDActorBuilder removeIfSup(Predicate<? super String> filter) {
    this.getSupList().removeIf(filter);
    return realBuilder;
  }

  /**
   * @see Iterable#forEach(Consumer)
   */
  public ASTUCDActorBuilder forEachSup(Consumer<? super String> action) {
    this.getSupList().forEach(action);
    return realBuilder;
  }

  /**
   * @see List#add(int, Object)
   */
  public ASTUCDActorBuilder addSup(int index, String element) {
    // The index may equal sizeSup() to append; any larger index throws IndexOutOfBoundsException.
    this.getSupList().add(index, element);
    return realBuilder;
  }

  /**
   * @see List#addAll(int, Collection)
   */
  public ASTUCDActorBuilder addAllSup(int index, Collection<? extends String> collection) {
    this.getSupList().addAll(index, collection);
    return realBuilder;
  }

  /**
   * @see List#remove(int)
   */
  public ASTUCDActorBuilder removeSup(int index) {
    // The overload is chosen by static type: removeSup(1) removes position 1, while removeSup("a")
    // or removeSup(Integer.valueOf(1)) goes to the Object overload and removes by equality.
    this.getSupList().remove(index);
    return realBuilder;
  }

  /**
   * @see List#set(int, Object)
   */
  public ASTUCDActorBuilder setSup(int index, String element) {
    // Overwrites an existing position and drops the old value; the index must already exist.
    this.getSupList().set(index, element);
    return realBuilder;
  }

  /**
   * @see List#replaceAll(UnaryOperator)
   */
  public ASTUCDActorBuilder replaceAllSup(UnaryOperator<String> operator) {
    this.getSupList().replaceAll(operator);
    return realBuilder;
  }

  /**
   * @see java.util.List#sort(Comparator)
   */
  public ASTUCDActorBuilder sortSup(Comparator<? super String> comparator) {
    // A null comparator sorts by natural String order, per List.sort; for example, ["b", "a"]
    // becomes ["a", "b"].
    this.getSupList().sort(comparator);
    return realBuilder;
  }

  /**
   * @param sup Set the value sup to sup.
   * @return this builder
   */
  public ASTUCDActorBuilder setSupList(List<String> sup) {
    // Installs the given reference without copying or a null check. From then on, addSup and the
    // other Sup methods change the caller's list object.
    this.sup = sup;
    return realBuilder;
  }
  /**
   * @see Collection#clear()
   */
  public ASTUCDActorBuilder clearUc() {
    // Clears in place, with the same sharing effect as clearSup.
    this.getUcList().clear();
    return realBuilder;
  }

  /**
   * @see Collection#add(Object)
   */
  public ASTUCDActorBuilder addUc(String element) {
    this.getUcList().add(element);
    return realBuilder;
  }

  /**
   * @see Collection#addAll(Collection)
   */
  public ASTUCDActorBuilder addAllUc(Collection<? extends String> collection) {
    this.getUcList().addAll(collection);
    return realBuilder;
  }

  /**
   * @see Collection#remove(Object)
   */
  public ASTUCDActorBuilder removeUc(Object element) {
    // Removes only the first equal element, and the result is discarded, as in removeSup.
    this.getUcList().remove(element);
    return realBuilder;
  }

  /**
   * @see java.util.Collection#removeAll(Collection)
   */
  public ASTUCDActorBuilder removeAllUc(Collection<?> collection) {
    this.getUcList().removeAll(collection);
    return realBuilder;
  }

  /**
   * @see Collection#retainAll(Collection)
   */
  public ASTUCDActorBuilder retainAllUc(Collection<?> collection) {
    this.getUcList().retainAll(collection);
    return realBuilder;
  }

  /**
   * @see Collection#removeIf(Predicate)
   */
  public ASTUCDActorBuilder removeIfUc(Predicate<? super String> filter) {
    this.getUcList().removeIf(filter);
    return realBuilder;
  }

  /**
   * @see Iterable#forEach(Consumer)
   */
  public ASTUCDActorBuilder forEachUc(Consumer<? super String> action) {
    this.getUcList().forEach(action);
    return realBuilder;
  }

  /**
   * @see List#add(int, Object)
   */
  public ASTUCDActorBuilder addUc(int index, String element) {
    this.getUcList().add(index, element);
    return realBuilder;
  }

  /**
   * @see List#addAll(int, Collection)
   */
  public ASTUCDActorBuilder addAllUc(int index, Collection<? extends String> collection) {
    this.getUcList().addAll(index, collection);
    return realBuilder;
  }

  /**
   * @see List#remove(int)
   */
  public ASTUCDActorBuilder removeUc(int index) {
    // Index overload: removeUc(0) removes the first entry, whereas a String argument selects
    // removeUc(Object).
    this.getUcList().remove(index);
    return realBuilder;
  }

  /**
   * @see List#set(int, Object)
   */
  public ASTUCDActorBuilder setUc(int index, String element) {
    this.getUcList().set(index, element);
    return realBuilder;
  }

  /**
   * @see List#replaceAll(UnaryOperator)
   */
  public ASTUCDActorBuilder replaceAllUc(UnaryOperator<String> operator) {
    this.getUcList().replaceAll(operator);
    return realBuilder;
  }

  /**
   * @see java.util.List#sort(Comparator)
   */
  public ASTUCDActorBuilder sortUc(Comparator<? super String> comparator) {
    this.getUcList().sort(comparator);
    return realBuilder;
  }

  /**
   * @param uc Set the value uc to uc.
   * @return this builder
   */
  public ASTUCDActorBuilder setUcList(List<String> uc) {
    // Installs the caller's list by reference, with no copy or null check; a null here makes later
    // Uc methods throw NullPointerException.
    this.uc = uc;
    return realBuilder;
  }
  /**
   * @param isAbstract Set the value r__abstract to isAbstract.
   * @return this builder
   */
  public ASTUCDActorBuilder setAbstract(boolean isAbstract) {
    // Stored as given and copied to the node by both build methods.
    this.r__abstract = isAbstract;
    return realBuilder;
  }
  /**
   * @see de.melbero.ast.ASTNodeBuilder#set_SourcePositionEnd(de.se_rwth.commons.SourcePosition)
   */
  @Override
  public ASTUCDActorBuilder set_SourcePositionEnd(SourcePosition end) {
    // Overridden only to return this builder's type, so chaining after a position setter keeps
    // access to the actor-specific methods; the value itself is stored by the superclass.
    super.set_SourcePositionEnd(end);
    return realBuilder;
  }

  /**
   * @see de.melbero.ast.ASTNodeBuilder#set_SourcePositionEndAbsent()
   */
  @Override
  public ASTUCDActorBuilder set_SourcePositionEndAbsent() {
    // Clears the end position, so build calls the node's absent setter for the end position.
    super.set_SourcePositionEndAbsent();
    return realBuilder;
  }
  /**
   * @see de.melbero.ast.ASTNodeBuilder#set_SourcePositionStart(de.se_rwth.commons.SourcePosition)
   */
  @Override
  public ASTUCDActorBuilder set_SourcePositionStart(SourcePosition start) {
    super.set_SourcePositionStart(start);
    return realBuilder;
  }

  /**
   * @see de.melbero.ast.ASTNodeBuilder#set_SourcePositionStartAbsent()
   */
  @Override
  public ASTUCDActorBuilder set_SourcePositionStartAbsent() {
    super.set_SourcePositionStartAbsent();
    return realBuilder;
  }
  /**
   * @see de.melbero.ast.ASTNodeBuilder#clear_PreComments()
   */
  @Override
  public ASTUCDActorBuilder clear_PreComments() {
    // This and the other comment overrides delegate storage to the superclass and only change the
    // return to realBuilder so chains stay typed.
    super.clear_PreComments();
    return realBuilder;
  }

  /**
   * @see de.melbero.ast.ASTNodeBuilder#add_PreComment(de.melbero.ast.Comment)
   */
  @Override
  public ASTUCDActorBuilder add_PreComment(Comment precomment) {
    super.add_PreComment(precomment);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#add_PreComment(int, de.melbero.ast.Comment)
   */
  @Override
  public ASTUCDActorBuilder add_PreComment(int index, Comment precomment) {
    // Inserts at a position in the inherited pre-comment list, so the index follows the same
    // bounds as List.add(int, E).
    super.add_PreComment(index, precomment);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#addAll_PreComments(java.util.Collection)
   */
  @Override
  public ASTUCDActorBuilder addAll_PreComments(Collection<Comment> precomments) {
    super.addAll_PreComments(precomments);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#addAll_PreComments(int, java.util.Collection)
   */
  @Override
  public ASTUCDActorBuilder addAll_PreComments(int index, Collection<Comment> precomments) {
    super.addAll_PreComments(index, precomments);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#remove_PreComment(java.lang.Object)
   */
  @Override
  public ASTUCDActorBuilder remove_PreComment(Object element) {
    super.remove_PreComment(element);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#remove_PreComment(int)
   */
  @Override
  public ASTUCDActorBuilder remove_PreComment(int index) {
    super.remove_PreComment(index);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#removeAll_PreComments(java.util.Collection)
   */
  @Override
  public ASTUCDActorBuilder removeAll_PreComments(Collection<?> element) {
    super.removeAll_PreComments(element);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#retainAll_PreComments(java.util.Collection)
   */
  @Override
  public ASTUCDActorBuilder retainAll_PreComments(Collection<?> element) {
    super.retainAll_PreComments(element);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#removeIf_PreComment(Predicate<Comment>)
   */
  @Override
  public ASTUCDActorBuilder removeIf_PreComment(Predicate<? super Comment> filter) {
    // Removes every matching pre-comment; whether anything was removed is not reported.
    super.removeIf_PreComment(filter);
    return realBuilder;
  }

  /**
   * @see de.melbero.ast.ASTNodeBuilder#forEach_PreComments(Consumer<Comment>)
   */
  @Override
  public ASTUCDActorBuilder forEach_PreComments(Consumer<? super Comment> action) {
    super.forEach_PreComments(action);
    return realBuilder;
  }

  /**
   * @see de.melbero.ast.ASTNodeBuilder#replaceAll_PreComments(UnaryOperator<Comment>)
   */
  @Override
  public ASTUCDActorBuilder replaceAll_PreComments(UnaryOperator<Comment> operator) {
    super.replaceAll_PreComments(operator);
    return realBuilder;
  }

  /**
   * @see de.melbero.ast.ASTNodeBuilder#sort_PreComments(Comparator<Comment>)
   */
  @Override
  public ASTUCDActorBuilder sort_PreComments(Comparator<? super Comment> comparator) {
    super.sort_PreComments(comparator);
    return realBuilder;
  }

  /**
   * @see de.melbero.ast.ASTNodeBuilder#set_PreCommentList(java.util.List)
   */
  @Override
  public ASTUCDActorBuilder set_PreCommentList(List<Comment> preComments) {
    // Replaces the inherited pre-comment list that build later passes to the node.
    super.set_PreCommentList(preComments);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#set_PreComment(int, de.melbero.ast.Comment)
   */
  @Override
  public ASTUCDActorBuilder set_PreComment(int index, Comment precomment) {
    super.set_PreComment(index, precomment);
    return realBuilder;
  }

  /**
   * @see de.melbero.ast.ASTNodeBuilder#clear_PostComments()
   */
  @Override
  public ASTUCDActorBuilder clear_PostComments() {
    // Post-comment methods mirror the pre-comment ones and act on the inherited postcomments list.
    super.clear_PostComments();
    return realBuilder;
  }

  /**
   * @see de.melbero.ast.ASTNodeBuilder#add_PostComment(de.melbero.ast.Comment)
   */
  @Override
  public ASTUCDActorBuilder add_PostComment(Comment postcomment) {
    super.add_PostComment(postcomment);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#add_PostComment(int, de.melbero.ast.Comment)
   */
  @Override
  public ASTUCDActorBuilder add_PostComment(int index, Comment postcomment) {
    super.add_PostComment(index, postcomment);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#addAll_PostComments(java.util.Collection)
   */
  @Override
  public ASTUCDActorBuilder addAll_PostComments(Collection<Comment> postcomments) {
    super.addAll_PostComments(postcomments);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#addAll_PostComments(int, java.util.Collection)
   */
  @Override
  public ASTUCDActorBuilder addAll_PostComments(int index, Collection<Comment> postcomments) {
    super.addAll_PostComments(index, postcomments);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#remove_PostComment(java.lang.Object)
   */
  @Override
  public ASTUCDActorBuilder remove_PostComment(Object element) {
    super.remove_PostComment(element);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#remove_PostComment(int)
   */
  @Override
  public ASTUCDActorBuilder remove_PostComment(int index) {
    super.remove_PostComment(index);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#removeAll_PostComments(java.util.Collection)
   */
  @Override
  public ASTUCDActorBuilder removeAll_PostComments(Collection<?> element) {
    super.removeAll_PostComments(element);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#retainAll_PostComments(java.util.Collection)
   */
  @Override
  public ASTUCDActorBuilder retainAll_PostComments(Collection<?> element) {
    super.retainAll_PostComments(element);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#removeIf_PostComment(Predicate<Comment>)
   */
  @Override
  public ASTUCDActorBuilder removeIf_PostComment(Predicate<? super Comment> filter) {
    super.removeIf_PostComment(filter);
    return realBuilder;
  }

  /**
   * @see de.melbero.ast.ASTNodeBuilder#forEach_PostComments(Consumer<Comment>)
   */
  @Override
  public ASTUCDActorBuilder forEach_PostComments(Consumer<? super Comment> action) {
    super.forEach_PostComments(action);
    return realBuilder;
  }

  /**
   * @see de.melbero.ast.ASTNodeBuilder#replaceAll_PostComments(UnaryOperator<Comment>)
   */
  @Override
  public ASTUCDActorBuilder replaceAll_PostComments(UnaryOperator<Comment> operator) {
    super.replaceAll_PostComments(operator);
    return realBuilder;
  }

  /**
   * @see de.melbero.ast.ASTNodeBuilder#sort_PostComments(Comparator<Comment>)
   */
  @Override
  public ASTUCDActorBuilder sort_PostComments(Comparator<? super Comment> comparator) {
    super.sort_PostComments(comparator);
    return realBuilder;
  }

  /**
   * @see de.melbero.ast.ASTNodeBuilder#set_PostCommentList(java.util.List)
   */
  @Override
  public ASTUCDActorBuilder set_PostCommentList(List<Comment> postComments) {
    // Replaces the post-comment list that build and uncheckedBuild pass to the node.
    super.set_PostCommentList(postComments);
    return realBuilder;
  }


  /**
   * @see de.melbero.ast.ASTNodeBuilder#set_PostComment(int, de.melbero.ast.Comment)
   */
  @Override
  public ASTUCDActorBuilder set_PostComment(int index, Comment postcomment) {
    super.set_PostComment(index, postcomment);
    return realBuilder;
  }

  /**
   * This method instantiates the object under construction from its builder, without a validity check.
   *
   * @return The object under construction with the values set by the builder.
   */
  public ASTUCDActor uncheckedBuild() {
    // Skips isValid, so a null name is passed unchanged to setName, and no error is logged or
    // thrown here.
    ASTUCDActor value = new ASTUCDActor();

    value.setName(name);

    value.setSupList(sup);

    value.setUcList(uc);

    value.setAbstract(r__abstract);

    // Same position handling as build: an empty optional leads to the explicit absent setter.
    if(sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    } else {
      value.set_SourcePositionEndAbsent();
    }

    if(sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    } else {
      value.set_SourcePositionStartAbsent();
    }

    value.set_PreCommentList(precomments);

    value.set_PostCommentList(postcomments);

    // Returns the node even when the name is unset.
    return value;

  }

}
