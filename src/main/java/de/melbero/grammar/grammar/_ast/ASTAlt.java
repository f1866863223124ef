/*
 * Models one alternative of a grammar rule as an ordered list of rule components, an optional
 * grammar annotation, a right-associativity flag and the grammar scope that encloses it. The deep
 * comparisons first call equalAttributes (which looks only at rightAssoc), then compare the
 * annotation, then the components either pairwise in order or by searching for a partner. The
 * comment-aware variants do the same through equalsWithComments, which also compares pre- and
 * post-comment lists. deepClone takes a fresh node from _construct and copies the annotation,
 * components and flag into it. Every component helper goes through getComponentList, and each
 * accept and setEnclosingScope overload for another language only acts when its argument is really
 * a grammar traverser or grammar scope.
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
import java.util.Optional;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

/**
 * AST node for a single alternative; it is also an ASTGrammarNode, so grammar traversers and
 * scopes can work with it.
 */
public class ASTAlt extends ASTCNode implements ASTGrammarNode {

  /**
   * Has no default value and stays null until a setEnclosingScope overload stores a grammar scope;
   * no overload stores any other type.
   */
  protected IGrammarScope enclosingScope;
  /**
   * Starts as Optional.empty() and is only changed by the two setters, so absence is shown by an
   * empty Optional rather than by null.
   */
  protected Optional<ASTGrammarAnnotation> grammarAnnotation = Optional.empty();

  /**
   * Protected so that new instances come from the mill's builder, which is how _construct gets the
   * empty node used by deepClone.
   */
  protected ASTAlt() {
  }

  /**
   * Order is significant: deepEquals with forceSameOrder compares position by position, and
   * deepClone keeps the same order in the copy.
   */
  protected List<ASTRuleComponent> component = new ArrayList<>();

  /**
   * The only attribute that equalAttributes compares.
   */
  protected boolean rightAssoc;

  /**
   * This methods does a full deep comparison with another object.
   * It can be used especially for tests.
   * List elements have to occur in the same order.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * This methods does a full deep comparison with another object.
   * It can be used especially for tests.
   * @param forceSameOrder return false if the same elements occur in other order
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Null or any object that is not an ASTAlt fails this test, so the method returns false for
    // it.
    if (o instanceof ASTAlt) {
      ASTAlt comp = (ASTAlt)o;
      // Runs the cheap flag check before walking the annotation or the component lists.
      if (!this.equalAttributes(comp)) return false;
      // If both annotations are absent, the next line is skipped; if only one is present, this
      // line returns false.
      if (this.grammarAnnotation.isPresent() != comp.grammarAnnotation.isPresent()) return false;
      if (this.grammarAnnotation.isPresent() && !this.grammarAnnotation.get().deepEquals(comp.grammarAnnotation.get(), forceSameOrder)) return false;
      // After this size check, the parallel iterators in the ordered branch end together, so no
      // element is left unchecked on either side.
      if (this.component.size() != comp.component.size()) {
        return false;
      }
      if (forceSameOrder) {
        Iterator<ASTRuleComponent> iter_component = this.component.iterator();
        Iterator<ASTRuleComponent> iter_comp_component = comp.component.iterator();
        while ( iter_component.hasNext()&& iter_comp_component.hasNext()) {
          if (!iter_component.next().deepEquals(iter_comp_component.next(), forceSameOrder)) {
            return false;
          }
        }
      } else {
        // Unordered mode only requires that each component of this node has some deep-equal
        // component in comp. A match is not used up, so one component of comp can pair with
        // several here; the equal sizes are the only count check.
        for (ASTRuleComponent var_component : this.component) {
          boolean matches = false;
          for (ASTRuleComponent var_comp_component : comp.component) {
            if (var_component.deepEquals(var_comp_component, forceSameOrder)) {
              matches = true;
            }
          }
          if (!matches) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * This method compares all attributes and returns the final result. It does not check any dependent objects 
   * like super classes or attributes
   */
  @Override
  public boolean equalAttributes(Object o) {
  // Compares rightAssoc alone; the annotation, components, comments and scope are left to the deep
  // variants.
  if (o instanceof ASTAlt) {
      ASTAlt comp = (ASTAlt)o;
     if (this.rightAssoc != comp.rightAssoc) {
      return false;
    }
    return true;
    }
    return false;
   }

  /**
   * This methods does a full deep comparison with another object. It can be
   * used especially for comparing ASTs after transformations that may use these
   * comments.
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * This methods does a full deep comparison with another object. It can be
   * used especially for comparing ASTs after transformations that may use these
   * comments.
   *
   * @param forceSameOrder return false if the same elements occur in other order
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTAlt) {
      ASTAlt comp = (ASTAlt)o;
      // Unlike deepEquals, this starts from equalsWithComments, so the flag and this node's own
      // comments must match before any children are compared.
      if (!this.equalsWithComments(comp)) return false;
      if (this.grammarAnnotation.isPresent() != comp.grammarAnnotation.isPresent()) return false;
      // Uses the WithComments variant on the annotation as well, so comments inside it are also
      // compared.
      if (this.grammarAnnotation.isPresent() && !this.grammarAnnotation.get().deepEqualsWithComments(comp.grammarAnnotation.get(), forceSameOrder)) return false;
      if (this.component.size() != comp.component.size()) {
        return false;
      }
      if (forceSameOrder) {
        Iterator<ASTRuleComponent> iter_component = this.component.iterator();
        Iterator<ASTRuleComponent> iter_comp_component = comp.component.iterator();
        while ( iter_component.hasNext()&& iter_comp_component.hasNext()) {
          // Children are compared with their comments too, which keeps the comment check recursive
          // through the whole subtree.
          if (!iter_component.next().deepEqualsWithComments(iter_comp_component.next(), forceSameOrder)) {
            return false;
          }
        }
      } else {
        for (ASTRuleComponent var_component : this.component) {
          boolean matches = false;
          for (ASTRuleComponent var_comp_component : comp.component) {
            // Same unordered search as in deepEquals, applied with comments; components of comp
            // are not used up here either.
            if (var_component.deepEqualsWithComments(var_comp_component, forceSameOrder)) {
              matches = true;
            }
          }
          if (!matches) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * This method compares all attributes and the pre- and post-comments and
   * returns the final result. It does not check any dependent
   * objects like super classes or attributes
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTAlt)) {
      return false;
    }
    ASTAlt comp = (ASTAlt)o;
    // Comments are compared only after the flag check, so differing flags return false without
    // touching the comment lists.
    if (!this.equalAttributes(comp)) return false;
    // Pre-comments must have the same count and be equal by Comment.equals at each position. For
    // example, [c1, c2] against [c2, c1] returns false.
    if (this.get_PreCommentList().size() == comp.get_PreCommentList().size()) {
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      // Because the sizes were checked as equal, two.next() cannot run out while one still has
      // elements.
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
    } else {
      return false;
    }
    // Post-comments follow the same count-then-position rule as pre-comments.
    if (this.get_PostCommentList().size() == comp.get_PostCommentList().size()) {
      Iterator<Comment> one = this.get_PostCommentList().iterator();
      Iterator<Comment> two = comp.get_PostCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
    } else {
      return false;
    }
      return true;
  }

  /**
   * This methods creates a clone of the object.
   * It is a deep clone and all contained objects are cloned too.
   */
  @Override
  public ASTAlt deepClone() {
    // Splits cloning in two, so that a subclass overriding _construct gets a copy of its own type
    // filled in by deepClone(result).
    ASTAlt result = _construct();
    return deepClone(result);
  }
  /**
   * This methods returns a deep clone of a given result.
   */
  public ASTAlt deepClone(ASTAlt result) {
    // Lets the ASTCNode part handle result first, before this class copies its own fields.
    super.deepClone(result);
    // Sets the annotation to absent explicitly, so a result that already held an annotation does
    // not keep it when this node has none.
    if (isPresentGrammarAnnotation()) {
      result.setGrammarAnnotation(getGrammarAnnotation().deepClone());
    } else {
      result.setGrammarAnnotationAbsent();
    }
    // Appends clones to the list result already holds, in the same order; if result already has
    // components, they stay in front of the copies.
    this.getComponentList().forEach(s -> result.component.add(s.deepClone()));
    // The enclosing scope is not copied here; the clone keeps whatever scope result already had.
    result.setRightAssoc(this.isRightAssoc());
    return result;
  }

  /**
   * Callers should check isPresentGrammarAnnotation first, because an absent annotation never
   * yields a value.
   */
  public  ASTGrammarAnnotation getGrammarAnnotation() {
    if (isPresentGrammarAnnotation()) {
      return this.grammarAnnotation.get();
    }
    // If Log.error returns instead of throwing, the IllegalStateException below still prevents a
    // null return.
    Log.error("0xA7003x43566 get for GrammarAnnotation can't return a value. Attribute is empty.");
    // normally this statement is not reachable
    throw new IllegalStateException();
  }

  public boolean isPresentGrammarAnnotation() {
    return this.grammarAnnotation.isPresent();
  }

  /**
   * Uses element equals, not deepEquals, so a structurally equal but separate node may not be
   * found.
   */
  public boolean containsComponent(Object element) {
    return getComponentList().contains(element);
  }

  public boolean containsAllComponent(Collection<?> collection) {
    return getComponentList().containsAll(collection);
  }

  public boolean isEmptyComponent() {
    return getComponentList().isEmpty();
  }

  public Iterator<ASTRuleComponent> iteratorComponent() {
    return getComponentList().iterator();
  }

  public int sizeComponent() {
    return getComponentList().size();
  }

  public ASTRuleComponent[] toArrayComponent(ASTRuleComponent[] array) {
    return getComponentList().toArray(array);
  }

  public Object[] toArrayComponent() {
    return getComponentList().toArray();
  }

  public Spliterator<ASTRuleComponent> spliteratorComponent() {
    return getComponentList().spliterator();
  }

  public Stream<ASTRuleComponent> streamComponent() {
    return getComponentList().stream();
  }

  public Stream<ASTRuleComponent> parallelStreamComponent() {
    return getComponentList().parallelStream();
  }

  /**
   * An index outside 0 to sizeComponent()-1 makes the list throw IndexOutOfBoundsException.
   */
  public ASTRuleComponent getComponent(int index) {
    return getComponentList().get(index);
  }

  public int indexOfComponent(Object element) {
    return getComponentList().indexOf(element);
  }

  public int lastIndexOfComponent(Object element) {
    return getComponentList().lastIndexOf(element);
  }

  /**
   * Compares the list with o using List.equals, meaning equals on each element in order, not
   * deepEquals.
   */
  public boolean equalsComponent(Object o) {
    return getComponentList().equals(o);
  }

  public int hashCodeComponent() {
    return getComponentList().hashCode();
  }

  public ListIterator<ASTRuleComponent> listIteratorComponent() {
    return getComponentList().listIterator();
  }

  public ListIterator<ASTRuleComponent> listIteratorComponent(int index) {
    return getComponentList().listIterator(index);
  }

  /**
   * Returns a view backed by the internal list, so changes made through it change this node's
   * components.
   */
  public List<ASTRuleComponent> subListComponent(int start, int end) {
    return getComponentList().subList(start, end);
  }


  /**
   * Getter for property component.
   * For more information about the property please have a look at {@link ASTRuleComponent}.
   *
   * @return a direct reference to the internal list.
   */
  public List<ASTRuleComponent> getComponentList() {
    // Every component helper in this class calls this getter, so an override of it changes where
    // all of them read and write.
    return this.component;
  }

  /**
   * Getter for property rightAssoc.
   */
  public boolean isRightAssoc() {
    return this.rightAssoc;
  }

  /**
   * Setter for property grammarAnnotation.
   * For more information about the property please have a look at {@link ASTGrammarAnnotation}.
   */
  public void setGrammarAnnotation(ASTGrammarAnnotation grammarAnnotation) {
    // A null argument becomes an absent annotation, the same result as setGrammarAnnotationAbsent.
    this.grammarAnnotation = Optional.ofNullable(grammarAnnotation);
  }

  public void setGrammarAnnotationAbsent() {
    this.grammarAnnotation = Optional.empty();
  }

  /**
   * Empties the shared list in place, so anyone holding it from getComponentList also sees an
   * empty list.
   */
  public void clearComponent() {
    getComponentList().clear();
  }

  public boolean addComponent(ASTRuleComponent element) {
    return getComponentList().add(element);
  }

  public boolean addAllComponent(Collection<? extends ASTRuleComponent> collection) {
    return getComponentList().addAll(collection);
  }

  public boolean removeComponent(Object element) {
    return getComponentList().remove(element);
  }

  public boolean removeAllComponent(Collection<?> collection) {
    return getComponentList().removeAll(collection);
  }

  public boolean retainAllComponent(Collection<?> collection) {
    return getComponentList().retainAll(collection);
  }

  public boolean removeIfComponent(Predicate<? super ASTRuleComponent> filter) {
    return getComponentList().removeIf(filter);
  }

  public void forEachComponent(Consumer<? super ASTRuleComponent> action) {
    getComponentList().forEach(action);
  }

  /**
   * Inserts at index and moves later components up by one; for example, adding at 0 to [a, b]
   * gives [x, a, b].
   */
  public void addComponent(int index, ASTRuleComponent element) {
    getComponentList().add(index, element);
  }

  public boolean addAllComponent(int index, Collection<? extends ASTRuleComponent> collection) {
    return getComponentList().addAll(index, collection);
  }

  /**
   * Removes by position and returns the removed component, unlike removeComponent(Object), which
   * removes by equals and returns a boolean.
   */
  public ASTRuleComponent removeComponent(int index) {
    return getComponentList().remove(index);
  }

  public ASTRuleComponent setComponent(int index, ASTRuleComponent element) {
    return getComponentList().set(index, element);
  }

  /**
   * Replaces each component in place with the operator's result, keeping the list's size and
   * order.
   */
  public void replaceAllComponent(UnaryOperator<ASTRuleComponent> operator) {
    getComponentList().replaceAll(operator);
  }

  /**
   * Reorders the shared list; with deepEquals in ordered mode, a sorted node may no longer match
   * an unsorted copy.
   */
  public void sortComponent(Comparator<? super ASTRuleComponent> comparator) {
    getComponentList().sort(comparator);
  }

  /**
   * Setter for property component.
   * For more information about the property please have a look at {@link ASTRuleComponent}.
   */
  public void setComponentList(List<ASTRuleComponent> component) {
    // Stores the given list itself, so later changes made through either reference affect this
    // node's components.
    this.component = component;
  }

  /**
   * Setter for property rightAssoc.
   */
  public void setRightAssoc(boolean rightAssoc) {
    this.rightAssoc = rightAssoc;
  }

  /**
   * Double dispatch: the grammar traverser's handle method decides how this node and its children
   * are visited.
   */
  @Override
  public void accept(GrammarTraverser visitor) {
    visitor.handle(this);
  }
  
  @Override
  public void accept(ITraverser visitor) {
    // Only a traverser whose runtime type is GrammarTraverser is accepted; any other ITraverser is
    // logged as an error and the node is not visited.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x25951 AST node type ASTAlt expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs "
          + "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Overloads like this one catch calls made with a traverser statically typed as a super-language
   * traverser and route them to the grammar handler when the object allows it.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x82569 AST node type ASTAlt expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs "
          + "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same runtime check as above, for traversers typed as the simple generic types traverser.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x21057 AST node type ASTAlt expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs "
          + "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same runtime check, for traversers typed as the basics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x35501 AST node type ASTAlt expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs "
          + "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same runtime check, for traversers typed as the literals basis traverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x78990 AST node type ASTAlt expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs "
          + "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same runtime check, for traversers typed as the collection types traverser.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x21388 AST node type ASTAlt expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs "
          + "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same runtime check, for traversers typed as the basic types traverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x65521 AST node type ASTAlt expected a visitor of type "
          + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
          + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs "
          + "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Gives deepClone a new, empty node from the mill's alt builder; overriding this lets a subclass
   * be cloned into its own type.
   */
  protected ASTAlt _construct() {
    return GrammarMill.altBuilder().uncheckedBuild();
  }

  /**
   * Returns null until a scope has been set.
   */
  @Override
  public IGrammarScope getEnclosingScope() {
    return this.enclosingScope;
  }

  public void setEnclosingScope(
        de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
          
  /**
   * A scope of this type is stored only if the object also implements IGrammarScope; otherwise an
   * error is logged and the current scope stays as it was.
   */
  public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope){
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    } else 
  {
        Log.error("0xA7005x68848 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope " +
                 "could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method" +
                 " setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
        
  /**
   * Same rule as above: the scope is stored only when it is also a grammar scope.
   */
  public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope){
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    } else 
  {
        Log.error("0xA7005x68847 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope " +
                 "could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method" +
                 " setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
        
  /**
   * Same rule, for a scope typed as a basics scope.
   */
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope){
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    } else 
  {
        Log.error("0xA7005x68846 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope " +
                 "could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method" +
                 " setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
        
  /**
   * Same rule, for a scope typed as a literals basis scope.
   */
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope){
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    } else 
  {
        Log.error("0xA7005x68824 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope " +
                 "could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method" +
                 " setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
        
  /**
   * Same rule, for a scope typed as a collection types scope.
   */
  public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope){
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    } else 
  {
        Log.error("0xA7005x68823 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope " +
                 "could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method" +
                 " setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
        
  /**
   * Same rule, for a scope typed as a basic types scope.
   */
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope){
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    } else 
  {
        Log.error("0xA7005x68822 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope " +
                 "could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method" +
                 " setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
        
}
