/*
 * An AST node that holds an ordered list of strings and an optional grammar scope. Two nodes are
 * equal when their string lists match, and a second form of equality also requires their pre- and
 * post-comments to match pairwise. A deep clone gets a fresh node from the mill's builder, lets
 * the base class copy its share, then appends every string. Every list helper reads through
 * getStringList. Visitor and scope overloads for the super-language types narrow their argument to
 * the grammar type, or log an error and leave the node untouched.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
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
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

/**
 * The string list is the only attribute this class compares or copies. Anything else that takes
 * part in equality or cloning comes from the base class.
 */
public class ASTKeyConstant extends ASTCNode implements ASTGrammarNode {

  /**
   * Starts as an empty ArrayList rather than null, so every list helper works on a freshly built
   * node. Order is kept and duplicates are allowed.
   */
  protected List<String> strings = new ArrayList<>();

  /**
   * Null until one of the setEnclosingScope overloads stores a grammar scope. No other code here
   * writes it.
   */
  protected IGrammarScope enclosingScope;

  protected ASTKeyConstant() {
    super();
  }

  @Override
  public boolean deepEquals(Object o) {
    // The one-argument form always asks for an order-sensitive comparison.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // A null argument or any other type fails the instanceof test and gives false.
    if (o instanceof ASTKeyConstant) {
      ASTKeyConstant comp = (ASTKeyConstant) o;
      // Comments are not compared on this path. Two nodes with the same strings but different
      // comments count as deep-equal here.
      if (!equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Defaults to order-sensitive, as deepEquals does.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTKeyConstant) {
      ASTKeyConstant comp = (ASTKeyConstant) o;
      // All comparison work happens in equalsWithComments, which checks the attributes first and
      // then both comment lists.
      if (!equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTKeyConstant) {
      ASTKeyConstant comp = (ASTKeyConstant) o;
      // Both lists null counts as equal. A non-null list compares element by element in order, so
      // ["a","b"] against ["b","a"] is false and ["a"] against null is false.
      if ((this.strings == null && comp.strings != null) || (this.strings != null && !this.strings.equals(comp.strings))) {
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
    if (o instanceof ASTKeyConstant) {
      ASTKeyConstant comp = (ASTKeyConstant) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes are checked before walking the lists, so the second iterator never runs out and
      // next() cannot throw NoSuchElementException.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        // Pre-comments must match pairwise in the same position. The same comments in a different
        // order make the nodes unequal.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // The same size guard protects the post-comment walk as the pre-comment one.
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
    else {
      return false;
    }
  }

  @Override
  public ASTKeyConstant deepClone() {
    // The target comes from _construct, so the clone is built by the mill's builder and not by the
    // protected constructor.
    return deepClone(_construct());
  }

  public ASTKeyConstant deepClone(ASTKeyConstant result) {
    // The base class copies its own part into the target before this class adds the strings.
    super.deepClone(result);
    // Appends in index order, so the clone's list matches this one. Strings already in the target
    // stay ahead of the copied ones.
    for (int i = 0; i < getStringList().size(); i++) {
      result.addString(getString(i));
    }
    return result;
  }

  // getter for strings
  public boolean containsString(Object element) {
    // Every read helper goes through getStringList rather than the field, so a subclass that
    // overrides getStringList redirects them all.
    return this.getStringList().contains(element);
    
  }
  public boolean containsAllStrings(Collection<?> collection) {
    return this.getStringList().containsAll(collection);
    
  }
  public boolean isEmptyStrings() {
    return this.getStringList().isEmpty();
    
  }
  public Iterator<String> iteratorStrings() {
    return this.getStringList().iterator();
    
  }
  public int sizeStrings() {
    return this.getStringList().size();
    
  }
  /**
   * Follows List.toArray: if the given array is too small, a new array of the same runtime type is
   * returned.
   */
  public String[] toArrayStrings(String[] array) {
    return this.getStringList().toArray(array);
    
  }
  public Object[] toArrayStrings() {
    return this.getStringList().toArray();
    
  }
  public Spliterator<String> spliteratorStrings() {
    return this.getStringList().spliterator();
    
  }
  public Stream<String> streamStrings() {
    return this.getStringList().stream();
    
  }
  public Stream<String> parallelStreamStrings() {
    return this.getStringList().parallelStream();
    
  }
  public String getString(int index) {
    return this.getStringList().get(index);
    
  }
  /**
   * Returns -1 when the element is absent, and the first position when it occurs more than once.
   */
  public int indexOfString(Object element) {
    return this.getStringList().indexOf(element);
    
  }
  public int lastIndexOfString(Object element) {
    return this.getStringList().lastIndexOf(element);
    
  }
  public boolean equalsStrings(Object o) {
    return this.getStringList().equals(o);
    
  }
  public int hashCodeStrings() {
    return this.getStringList().hashCode();
    
  }
  public ListIterator<String> listIteratorStrings() {
    return this.getStringList().listIterator();
    
  }
  public ListIterator<String> listIteratorStrings(int index) {
    return this.getStringList().listIterator(index);
    
  }
  /**
   * Returns a view backed by the live list, so changes made through it change this node. start
   * must not be greater than end.
   */
  public List<String> subListStrings(int start, int end) {
    return this.getStringList().subList(start, end);
    
  }
  /**
   * Hands out the live list, not a copy. Callers who change it change the node and its equality.
   */
  public List<String> getStringList() {
    return strings;
  }

  // setter for strings
  public void clearStrings()
  {
    // Empties the list in place, so any reference obtained earlier from getStringList sees the
    // empty list.
    this.getStringList().clear();
  }
  /**
   * With the default ArrayList this always returns true, because duplicates are accepted.
   */
  public boolean addString(String element) {
    return this.getStringList().add(element);
  }
  public boolean addAllStrings(Collection<? extends String> collection) {
    return this.getStringList().addAll(collection);
  }
  /**
   * Removes only the first match. A call with an int argument resolves to removeString(int), which
   * removes by position.
   */
  public boolean removeString(Object element) {
    return this.getStringList().remove(element);
  }
  public boolean removeAllStrings(Collection<?> collection) {
    return this.getStringList().removeAll(collection);
  }
  public boolean retainAllStrings(Collection<?> collection) {
    return this.getStringList().retainAll(collection);
  }
  public boolean removeIfString(Predicate<? super String> filter) {
    return this.getStringList().removeIf(filter);
  }
  public void forEachStrings(Consumer<? super String> action) {
    this.getStringList().forEach(action);
  }
  /**
   * The index must lie between 0 and the current size inclusive, or the list throws
   * IndexOutOfBoundsException. Later elements shift right by one.
   */
  public void addString(int index, String element) {
    this.getStringList().add(index, element);
  }
  public boolean addAllStrings(int index, Collection<? extends String> collection) {
    return this.getStringList().addAll(index, collection);
  }
  public String removeString(int index) {
    return this.getStringList().remove(index);
  }
  /**
   * Returns the string that was at the index before it was replaced.
   */
  public String setString(int index, String element) {
    return this.getStringList().set(index, element);
  }
  public void replaceAllStrings(UnaryOperator<String> operator) {
    this.getStringList().replaceAll(operator);
  }
  public void sortStrings(Comparator<? super String> comparator) {
    this.getStringList().sort(comparator);
  }
  /**
   * Stores the given reference without copying it. With null, every list helper throws
   * NullPointerException, while equalAttributes still treats null lists as comparable.
   */
  public void setStringList(List<String> strings) {
    this.strings = strings;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides how children and
    // hooks are visited.
    visitor.handle(this);
  }

  public void accept(MCCommonLiteralsTraverser visitor) {
    // A super-language traverser is only accepted if it is also a grammar traverser. It is then
    // re-dispatched to the grammar overload.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      // Any other traverser is reported through Log.error, and the node is not visited.
      Log.error("0xA700" + "0x00735" + " AST node type " + "ASTKeyConstant" + " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ". Visitors of a super " +
          "language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub " +
          "language.");
    }
  }
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    // Same narrowing as the other overloads; only the error code and the named type differ.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA700" + "0x84627" + " AST node type " + "ASTKeyConstant" + " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a " +
          "visitor of the sub language.");
    }
  }
  public void accept(MCBasicsTraverser visitor) {
    // Same narrowing to the grammar traverser as above.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA700" + "0x99617" + " AST node type " + "ASTKeyConstant" + " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a " +
          "visitor of the sub language.");
    }
  }
  public void accept(MCLiteralsBasisTraverser visitor) {
    // Same narrowing to the grammar traverser as above.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA700" + "0x63274" + " AST node type " + "ASTKeyConstant" + " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". Visitors of a super " +
          "language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub " +
          "language.");
    }
  }
  public void accept(MCCollectionTypesTraverser visitor) {
    // Same narrowing to the grammar traverser as above.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA700" + "0x95115" + " AST node type " + "ASTKeyConstant" + " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a " +
          "visitor of the sub language.");
    }
  }
  public void accept(MCBasicTypesTraverser visitor) {
    // Same narrowing to the grammar traverser as above.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA700" + "0x50566" + " AST node type " + "ASTKeyConstant" + " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + ". Visitors of a super " +
          "language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub " +
          "language.");
    }
  }
  @Override
  public void accept(ITraverser visitor) {
    // Catches traversers seen only through the generic interface. It uses the same check, so a
    // grammar traverser still gets visited.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA700" + "0x97886" + " AST node type " + "ASTKeyConstant" + " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.visitor.ITraverser" + ". Visitors of a super " +
          "language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub " +
          "language.");
    }
  }

  protected ASTKeyConstant _construct() {
    // Used only by the no-argument deepClone, so a subclass that overrides it clones into its own
    // type.
    return GrammarMill.keyConstantBuilder().uncheckedBuild();
  }

                        @Override
                      public IGrammarScope getEnclosingScope() {
                        // May return null when no scope has been set.
                        return enclosingScope;
                      }
                      
                      /**
                       * The only overload that stores its argument without a check. It accepts
                       * null and so clears the scope.
                       */
                      public void setEnclosingScope(IGrammarScope enclosingScope) {
                        this.enclosingScope = enclosingScope;
                      }
                      
                      public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
                        // Any scope that is also a grammar scope is stored. A null argument fails
                        // instanceof, so it logs an error, and the previous scope is kept.
                        if(enclosingScope instanceof IGrammarScope){
                          this.enclosingScope = (IGrammarScope) enclosingScope;
                        }else{
                          Log.error("0xA7005x49703 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                        }
                        
                      }
                      
                      public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
                        // Same narrowing as the other scope overloads; on failure the field is
                        // left unchanged.
                        if(enclosingScope instanceof IGrammarScope){
                          this.enclosingScope = (IGrammarScope) enclosingScope;
                        }else{
                          Log.error("0xA7005x49702 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                        }
                        
                      }
                      
                      public void setEnclosingScope(IMCBasicsScope enclosingScope) {
                        // Same narrowing as above; a non-grammar or null scope only produces a log
                        // entry.
                        if(enclosingScope instanceof IGrammarScope){
                          this.enclosingScope = (IGrammarScope) enclosingScope;
                        }else{
                          Log.error("0xA7005x49701 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                        }
                        
                      }
                      
                      public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
                        // Same narrowing as above; a non-grammar or null scope only produces a log
                        // entry.
                        if(enclosingScope instanceof IGrammarScope){
                          this.enclosingScope = (IGrammarScope) enclosingScope;
                        }else{
                          Log.error("0xA7005x49700 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                        }
                        
                      }
                      
                      public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
                        // Same narrowing as above; a non-grammar or null scope only produces a log
                        // entry.
                        if(enclosingScope instanceof IGrammarScope){
                          this.enclosingScope = (IGrammarScope) enclosingScope;
                        }else{
                          Log.error("0xA7005x49699 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                        }
                        
                      }
                      
                      public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
                        // Same narrowing as above; a non-grammar or null scope only produces a log
                        // entry.
                        if(enclosingScope instanceof IGrammarScope){
                          this.enclosingScope = (IGrammarScope) enclosingScope;
                        }else{
                          Log.error("0xA7005x49698 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
                        }
                        
                      }
}
