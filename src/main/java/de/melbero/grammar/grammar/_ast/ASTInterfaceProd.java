/*
 * Holds one interface production of a grammar as an abstract syntax tree node: a name, five child
 * lists (symbol definitions, rule references and type references for super interfaces,
 * alternatives and annotations), an optional production symbol and two grammar scopes. Structural
 * comparison flows through deepEquals or deepEqualsWithComments, which first check the name (and,
 * for the comment variant, this node's own comments) and then walk each child list by delegating
 * to the children's own comparison methods. deepClone builds a fresh node through the GrammarMill
 * builder and fills it with deep copies of every child list. The accept overloads route any
 * traverser to the single GrammarTraverser path or log an error. The scope setters for the other
 * language scope types store a scope only when it is also an IGrammarScope.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.ProdSymbol;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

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
 * Extends ASTCNode, which supplies the pre and post comment lists read by equalsWithComments and
 * the base part of deepClone; the two interfaces tie this node into the grammar node and parser
 * production hierarchies.
 */
public class ASTInterfaceProd extends ASTCNode implements ASTParserProd,  ASTGrammarNode{

  /**
   * Kept protected so that code outside the package and subclasses obtains instances through the
   * GrammarMill builder, which _construct also relies on.
   */
  protected ASTInterfaceProd(){
  }

  /**
   * Starts as an empty ArrayList, so a node from the constructor never has a null list; only
   * setSymbolDefinitionList can replace it, and every accessor below then works on whatever list
   * was stored.
   */
  protected List<ASTSymbolDefinition> symbolDefinitions = new java.util.ArrayList<>();

  /**
   * Child rule references for this production's super interfaces, compared and cloned in second
   * position by deepEquals and deepClone.
   */
  protected List<ASTRuleReference> superInterfaceRule = new java.util.ArrayList<>();

  /**
   * Super interfaces given as type nodes rather than rule references; compared and cloned third,
   * after the rule references.
   */
  protected List<ASTMCType> aSTSuperInterface = new java.util.ArrayList<>();

  /**
   * The alternatives of the production body, compared and cloned fourth.
   */
  protected List<ASTAlt> alt = new java.util.ArrayList<>();

  /**
   * Annotations attached to the production, the last list compared in deepEquals and
   * deepEqualsWithComments and the last one cloned.
   */
  protected List<ASTGrammarAnnotation> grammarAnnotations = new java.util.ArrayList<>();

  /**
   * The only plain attribute of the node and the only value equalAttributes looks at; it may be
   * null, and equalAttributes handles that case explicitly.
   */
  protected String name;

    /**
     * Empty until setSymbol gives it a value; getSymbol throws when it is still empty, so callers
     * test isPresentSymbol first.
     */
    protected Optional<ProdSymbol> symbol = Optional.empty();
    /**
     * Plain reference that may be null; the equality and clone methods in this class never read
     * it, so two nodes with different scopes can still be deep-equal.
     */
    protected IGrammarScope spannedScope;
    /**
     * Set either directly as an IGrammarScope or through the overloads that narrow other language
     * scopes; like the spanned scope, it takes no part in equality or cloning here.
     */
    protected IGrammarScope enclosingScope;
                    
  /**
   * Shorthand for the ordered comparison, so the child lists must hold deep-equal elements at the
   * same positions.
   */
  public boolean deepEquals(Object o)  {
    return deepEquals(o, true);
  }
  
  /**
   * Compares the name first and then the five child lists in a fixed order, returning false at the
   * first difference. With forceSameOrder true, elements are paired by position; with false, each
   * element of this node's list only needs a deep-equal partner somewhere in the other node's
   * list. The flag is passed down to every child, so nested lists use the same mode.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
    // The instanceof test also returns false for a null argument, so no null check is needed
    // before the cast.
    if (!(o instanceof ASTInterfaceProd)) {
      return false;
    }
    ASTInterfaceProd comp = (ASTInterfaceProd) o;
    // The name check runs before any list walk, so nodes with different names are rejected without
    // touching their children.
    if (!this.equalAttributes(comp)) { return false; }
    // The size check is required because the ordered loop below stops at the end of the shorter
    // list; without it a list [a] would match [a, b].
    if (symbolDefinitions.size() != comp.symbolDefinitions.size()) {
      return false;
    }
    // Unordered mode: for each element here, scan the other list from its start until a deep-equal
    // element is found; for example [x, y] against [y, x] passes because x matches the second
    // entry and y the first.
    if (!forceSameOrder) {
      java.util.Iterator<ASTSymbolDefinition> it1 = symbolDefinitions.iterator();
      while (it1.hasNext()) {
        ASTSymbolDefinition oneNext = it1.next();
        boolean matchFound = false;
        java.util.Iterator<ASTSymbolDefinition> it2 = comp.symbolDefinitions.iterator();
        while (it2.hasNext()) {
          // The same forceSameOrder flag is handed to the child, so lists nested inside a symbol
          // definition are compared with the same ordering rule.
          if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
            matchFound = true;
            break;
          }
        }
        // An element with no deep-equal partner anywhere in the other list ends the whole
        // comparison with false.
        if (!matchFound) {
          return false;
        }
      }
    } else {
      // Ordered mode: both iterators advance together and the first pair that is not deep-equal
      // yields false; equal sizes were checked above, so both iterators run out together.
      java.util.Iterator<ASTSymbolDefinition> it1 = symbolDefinitions.iterator();
      java.util.Iterator<ASTSymbolDefinition> it2 = comp.symbolDefinitions.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Same size-then-match pattern as for symbol definitions, now over the super interface rule
    // references.
    if (superInterfaceRule.size() != comp.superInterfaceRule.size()) {
      return false;
    }
    if (!forceSameOrder) {
      java.util.Iterator<ASTRuleReference> it1 = superInterfaceRule.iterator();
      while (it1.hasNext()) {
        ASTRuleReference oneNext = it1.next();
        boolean matchFound = false;
        java.util.Iterator<ASTRuleReference> it2 = comp.superInterfaceRule.iterator();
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
      java.util.Iterator<ASTRuleReference> it1 = superInterfaceRule.iterator();
      java.util.Iterator<ASTRuleReference> it2 = comp.superInterfaceRule.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Same pattern again for the super interfaces given as type nodes; ASTMCType supplies its own
    // deepEquals with the ordering flag.
    if (aSTSuperInterface.size() != comp.aSTSuperInterface.size()) {
      return false;
    }
    if (!forceSameOrder) {
      java.util.Iterator<ASTMCType> it1 = aSTSuperInterface.iterator();
      while (it1.hasNext()) {
        ASTMCType oneNext = it1.next();
        boolean matchFound = false;
        java.util.Iterator<ASTMCType> it2 = comp.aSTSuperInterface.iterator();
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
      java.util.Iterator<ASTMCType> it1 = aSTSuperInterface.iterator();
      java.util.Iterator<ASTMCType> it2 = comp.aSTSuperInterface.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Same pattern for the alternatives; each ASTAlt compares its own contents recursively.
    if (alt.size() != comp.alt.size()) {
      return false;
    }
    if (!forceSameOrder) {
      java.util.Iterator<ASTAlt> it1 = alt.iterator();
      while (it1.hasNext()) {
        ASTAlt oneNext = it1.next();
        boolean matchFound = false;
        java.util.Iterator<ASTAlt> it2 = comp.alt.iterator();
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
      java.util.Iterator<ASTAlt> it1 = alt.iterator();
      java.util.Iterator<ASTAlt> it2 = comp.alt.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Same pattern for the annotations, the last list checked.
    if (grammarAnnotations.size() != comp.grammarAnnotations.size()) {
      return false;
    }
    if (!forceSameOrder) {
      java.util.Iterator<ASTGrammarAnnotation> it1 = grammarAnnotations.iterator();
      while (it1.hasNext()) {
        ASTGrammarAnnotation oneNext = it1.next();
        boolean matchFound = false;
        java.util.Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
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
      java.util.Iterator<ASTGrammarAnnotation> it1 = grammarAnnotations.iterator();
      java.util.Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Reached only when the name and all five lists matched under the chosen ordering rule.
    return true;
  }
  
  /**
   * Shorthand for the ordered comment-aware comparison.
   */
  public boolean deepEqualsWithComments(Object o)  {
    return deepEqualsWithComments(o, true);
  }
  
  /**
   * Same walk as deepEquals, but every step also demands equal comments: this node's own comments
   * through equalsWithComments and each child's through deepEqualsWithComments, so two trees that
   * differ only in a comment anywhere compare unequal here while deepEquals accepts them.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
    if (!(o instanceof ASTInterfaceProd)) {
      return false;
    }
    ASTInterfaceProd comp = (ASTInterfaceProd) o;
    // equalsWithComments already includes the name check from equalAttributes, so the name is not
    // compared a second time here.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    // The size must match before the ordered loop for the same reason as in deepEquals: that loop
    // stops at the shorter list.
    if (symbolDefinitions.size() != comp.symbolDefinitions.size()) {
      return false;
    }
    // Unordered mode: each symbol definition here needs a partner in the other list that is equal
    // including its comments.
    if (!forceSameOrder) {
      java.util.Iterator<ASTSymbolDefinition> it1 = symbolDefinitions.iterator();
      while (it1.hasNext()) {
        ASTSymbolDefinition oneNext = it1.next();
        boolean matchFound = false;
        java.util.Iterator<ASTSymbolDefinition> it2 = comp.symbolDefinitions.iterator();
        while (it2.hasNext()) {
          // The child's comment-aware comparison receives the ordering flag, so comments deeper in
          // the tree are also compared under that mode.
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
      // Ordered mode pairs elements by position and stops at the first pair whose content or
      // comments differ.
      java.util.Iterator<ASTSymbolDefinition> it1 = symbolDefinitions.iterator();
      java.util.Iterator<ASTSymbolDefinition> it2 = comp.symbolDefinitions.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Super interface rule references, compared with comments under the same size-then-match
    // pattern.
    if (superInterfaceRule.size() != comp.superInterfaceRule.size()) {
      return false;
    }
    if (!forceSameOrder) {
      java.util.Iterator<ASTRuleReference> it1 = superInterfaceRule.iterator();
      while (it1.hasNext()) {
        ASTRuleReference oneNext = it1.next();
        boolean matchFound = false;
        java.util.Iterator<ASTRuleReference> it2 = comp.superInterfaceRule.iterator();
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
      java.util.Iterator<ASTRuleReference> it1 = superInterfaceRule.iterator();
      java.util.Iterator<ASTRuleReference> it2 = comp.superInterfaceRule.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Type nodes for super interfaces, compared with comments; ASTMCType supplies
    // deepEqualsWithComments.
    if (aSTSuperInterface.size() != comp.aSTSuperInterface.size()) {
      return false;
    }
    if (!forceSameOrder) {
      java.util.Iterator<ASTMCType> it1 = aSTSuperInterface.iterator();
      while (it1.hasNext()) {
        ASTMCType oneNext = it1.next();
        boolean matchFound = false;
        java.util.Iterator<ASTMCType> it2 = comp.aSTSuperInterface.iterator();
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
      java.util.Iterator<ASTMCType> it1 = aSTSuperInterface.iterator();
      java.util.Iterator<ASTMCType> it2 = comp.aSTSuperInterface.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Alternatives, compared with comments.
    if (alt.size() != comp.alt.size()) {
      return false;
    }
    if (!forceSameOrder) {
      java.util.Iterator<ASTAlt> it1 = alt.iterator();
      while (it1.hasNext()) {
        ASTAlt oneNext = it1.next();
        boolean matchFound = false;
        java.util.Iterator<ASTAlt> it2 = comp.alt.iterator();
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
      java.util.Iterator<ASTAlt> it1 = alt.iterator();
      java.util.Iterator<ASTAlt> it2 = comp.alt.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Annotations, the last list compared with comments.
    if (grammarAnnotations.size() != comp.grammarAnnotations.size()) {
      return false;
    }
    if (!forceSameOrder) {
      java.util.Iterator<ASTGrammarAnnotation> it1 = grammarAnnotations.iterator();
      while (it1.hasNext()) {
        ASTGrammarAnnotation oneNext = it1.next();
        boolean matchFound = false;
        java.util.Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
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
      java.util.Iterator<ASTGrammarAnnotation> it1 = grammarAnnotations.iterator();
      java.util.Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // True only when the name, this node's comments and every child including its comments all
    // matched.
    return true;
  }
  
  /**
   * Compares only the name; the child lists, symbol and scopes are ignored, so this is the shallow
   * part that the deep comparisons build on.
   */
  public boolean equalAttributes(Object o)  {
    if (!(o instanceof ASTInterfaceProd)) {
      return false;
    }
    ASTInterfaceProd comp = (ASTInterfaceProd) o;
    // Null handling: both names null gives true; this null and the other "A" gives false here;
    // this "A" and the other null gives false in the next branch, because "A".equals(null) is
    // false.
    if ((this.name == null) && (comp.name != null))
    { return false;} else if ((this.name != null) && !this.name.equals(comp.name))
    { return false;}
    return true;
  }
  
  /**
   * Shallow comparison that adds this node's own pre and post comments to the name check; the
   * comments of children are compared only by deepEqualsWithComments.
   */
  public boolean equalsWithComments(Object o)  {
    if (!(o instanceof ASTInterfaceProd)) {
      return false;
    }
    ASTInterfaceProd comp = (ASTInterfaceProd) o;
    if (!this.equalAttributes(comp)) { return false; }
    // Comment lists must have the same length, because the loop below stops at the shorter one and
    // would otherwise accept a missing trailing comment.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    java.util.Iterator<de.melbero.ast.Comment> it1 = this.get_PreCommentList().iterator();
    java.util.Iterator<de.melbero.ast.Comment> it2 = comp.get_PreCommentList().iterator();
    // Comments are compared in order with Comment.equals; the same comments in a different order
    // count as different.
    while (it1.hasNext() && it2.hasNext()) {
      if (!it1.next().equals(it2.next())) {
        return false;
      }
    }
    // Post comments are checked the same way, with their own iterators so the pre comment loop
    // leaves no state behind.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    java.util.Iterator<de.melbero.ast.Comment> it1_1 = this.get_PostCommentList().iterator();
    java.util.Iterator<de.melbero.ast.Comment> it2_1 = comp.get_PostCommentList().iterator();
    while (it1_1.hasNext() && it2_1.hasNext()) {
      if (!it1_1.next().equals(it2_1.next())) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Creates an empty node through _construct, so a subclass that overrides _construct gets a clone
   * of its own type, and then fills it through the overload below.
   */
  public ASTInterfaceProd deepClone() {
    ASTInterfaceProd result = _construct();
    return deepClone(result); 
  }
  
  /**
   * Fills the given result from this node and returns that same object. Children are appended to
   * the result's lists, so whatever the result already held stays in front of the copies.
   */
  public ASTInterfaceProd deepClone(ASTInterfaceProd result) {
        // The ASTCNode part runs first, so whatever base state it copies is in place before the
        // grammar specific children are added.
        super.deepClone(result);
    // Each symbol definition is cloned with its own deepClone, so the copy shares no child node
    // with this one and edits to either tree do not reach the other.
    this.getSymbolDefinitionList().forEach(s -> result.symbolDefinitions.add(s.deepClone()));
    // Rule references for super interfaces are deep-cloned in their original order.
    this.getSuperInterfaceRuleList().forEach(s -> result.superInterfaceRule.add(s.deepClone()));
    // Super interface type nodes are deep-cloned in their original order.
    this.getASTSuperInterfaceList().forEach(s -> result.aSTSuperInterface.add(s.deepClone()));
    // Alternatives are deep-cloned in their original order.
    this.getAltList().forEach(s -> result.alt.add(s.deepClone()));
    // Annotations are deep-cloned in their original order.
    this.getGrammarAnnotationList().forEach(s -> result.grammarAnnotations.add(s.deepClone()));
      
    // The name is copied by reference; Java strings cannot be changed, so sharing it is enough.
    // This method sets no symbol and no scope on the result.
    result.setName(this.getName());
   
    return result; 
  }

  
  /**
   * Uses the elements' equals, not deepEquals, so a structurally equal but distinct node may not
   * be found.
   */
  public boolean containsSymbolDefinition(Object element) {
    return this.getSymbolDefinitionList().contains(element);
  }

  
  /**
   * True for an empty collection, since List.containsAll has nothing to check.
   */
  public boolean containsAllSymbolDefinitions(Collection<?> collection) {
    return this.getSymbolDefinitionList().containsAll(collection);
  }

  
  /**
   * Reads the live list, so the answer follows any change made through the setters or the returned
   * list.
   */
  public boolean isEmptySymbolDefinitions() {
    return this.getSymbolDefinitionList().isEmpty();
  }

  
  /**
   * Iterator over the live list; changing the list through this node while iterating can make the
   * iterator fail, as the ArrayList contract allows.
   */
  public Iterator<ASTSymbolDefinition> iteratorSymbolDefinitions() {
    return this.getSymbolDefinitionList().iterator();
  }

  
  public int sizeSymbolDefinitions() {
    return this.getSymbolDefinitionList().size();
  }

  
  /**
   * Follows List.toArray: if the given array is large enough it is filled and returned, otherwise
   * a new array of the same component type is made.
   */
  public ASTSymbolDefinition[] toArraySymbolDefinitions(ASTSymbolDefinition[] array) {
    return this.getSymbolDefinitionList().toArray(array);
  }

  
  public Object[] toArraySymbolDefinitions() {
    return this.getSymbolDefinitionList().toArray();
  }

  /**
   * The spliterator, stream and parallelStream below all read the live list, so it must not change
   * while they are consumed.
   */
  public Spliterator<ASTSymbolDefinition> spliteratorSymbolDefinitions() {
    return this.getSymbolDefinitionList().spliterator();
  }

  public Stream<ASTSymbolDefinition> streamSymbolDefinitions() {
    return this.getSymbolDefinitionList().stream();
  }

  public Stream<ASTSymbolDefinition> parallelStreamSymbolDefinitions() {
    return this.getSymbolDefinitionList().parallelStream();
  }

  
  /**
   * Throws IndexOutOfBoundsException for an index below 0 or at or above sizeSymbolDefinitions().
   */
  public ASTSymbolDefinition getSymbolDefinition(int index) {
    return this.getSymbolDefinitionList().get(index);
  }

  
  /**
   * Returns -1 when no element is equal by equals.
   */
  public int indexOfSymbolDefinition(Object element) {
    return this.getSymbolDefinitionList().indexOf(element);
  }

  
  public int lastIndexOfSymbolDefinition(Object element) {
    return this.getSymbolDefinitionList().lastIndexOf(element);
  }

  
  /**
   * Delegates to List.equals, which is true only for another List with equal elements in the same
   * order; it uses element equals, not the deepEquals of this class.
   */
  public boolean equalsSymbolDefinitions(Object element) {
    return this.getSymbolDefinitionList().equals(element);
  }

  
  /**
   * List.hashCode of the live list, consistent with equalsSymbolDefinitions for the same contents.
   */
  public int hashCodeSymbolDefinitions() {
    return this.getSymbolDefinitionList().hashCode();
  }

  
  public ListIterator<ASTSymbolDefinition> listIteratorSymbolDefinitions() {
   return this.getSymbolDefinitionList().listIterator();
  }

  
  /**
   * The index may range from 0 to the list size inclusive; size gives an iterator positioned after
   * the last element.
   */
  public ListIterator<ASTSymbolDefinition> listIteratorSymbolDefinitions(int index) {
    return this.getSymbolDefinitionList().listIterator(index);
  }

  
  /**
   * Returns a view backed by the live list, so writing to it changes this node; fromIndex is
   * inclusive and toIndex exclusive.
   */
  public List<ASTSymbolDefinition> subListSymbolDefinitions(int fromIndex, int toIndex) {
    return this.getSymbolDefinitionList().subList(fromIndex, toIndex);
  }

  
  /**
   * Returns the stored list itself, not a copy; every other symbol definition method goes through
   * this getter, so a subclass overriding it changes them all.
   */
  public List<ASTSymbolDefinition> getSymbolDefinitionList() {
    return this.symbolDefinitions;
  }

  
  /**
   * Same delegation to the live list as for symbol definitions, here for the super interface rule
   * references.
   */
  public boolean containsSuperInterfaceRule(Object element) {
    return this.getSuperInterfaceRuleList().contains(element);
  }

  
  public boolean containsAllSuperInterfaceRule(Collection<?> collection) {
    return this.getSuperInterfaceRuleList().containsAll(collection);
  }

  
  public boolean isEmptySuperInterfaceRule() {
    return this.getSuperInterfaceRuleList().isEmpty();
  }

  
  /**
   * Live iterator; the list must not be changed through this node while it is in use.
   */
  public Iterator<ASTRuleReference> iteratorSuperInterfaceRule() {
    return this.getSuperInterfaceRuleList().iterator();
  }

  
  public int sizeSuperInterfaceRule() {
    return this.getSuperInterfaceRuleList().size();
  }

  
  public ASTRuleReference[] toArraySuperInterfaceRule(ASTRuleReference[] array) {
    return this.getSuperInterfaceRuleList().toArray(array);
  }

  
  public Object[] toArraySuperInterfaceRule() {
    return this.getSuperInterfaceRuleList().toArray();
  }

  public Spliterator<ASTRuleReference> spliteratorSuperInterfaceRule() {
    return this.getSuperInterfaceRuleList().spliterator();
  }

  public Stream<ASTRuleReference> streamSuperInterfaceRule() {
    return this.getSuperInterfaceRuleList().stream();
  }

  public Stream<ASTRuleReference> parallelStreamSuperInterfaceRule() {
    return this.getSuperInterfaceRuleList().parallelStream();
  }

  
  /**
   * Throws IndexOutOfBoundsException outside 0 to size minus one.
   */
  public ASTRuleReference getSuperInterfaceRule(int index) {
    return this.getSuperInterfaceRuleList().get(index);
  }

  
  public int indexOfSuperInterfaceRule(Object element) {
    return this.getSuperInterfaceRuleList().indexOf(element);
  }

  
  public int lastIndexOfSuperInterfaceRule(Object element) {
    return this.getSuperInterfaceRuleList().lastIndexOf(element);
  }

  
  /**
   * Element equals in order, as with the other list equality helpers.
   */
  public boolean equalsSuperInterfaceRule(Object element) {
    return this.getSuperInterfaceRuleList().equals(element);
  }

  
  public int hashCodeSuperInterfaceRule() {
    return this.getSuperInterfaceRuleList().hashCode();
  }

  
  public ListIterator<ASTRuleReference> listIteratorSuperInterfaceRule() {
   return this.getSuperInterfaceRuleList().listIterator();
  }

  
  public ListIterator<ASTRuleReference> listIteratorSuperInterfaceRule(int index) {
    return this.getSuperInterfaceRuleList().listIterator(index);
  }

  
  /**
   * View backed by the live list; changes through it alter this node's rule references.
   */
  public List<ASTRuleReference> subListSuperInterfaceRule(int fromIndex, int toIndex) {
    return this.getSuperInterfaceRuleList().subList(fromIndex, toIndex);
  }

  
  /**
   * Returns the stored rule reference list itself, so the deep comparisons and clones see any
   * change made through it.
   */
  public List<ASTRuleReference> getSuperInterfaceRuleList() {
    return this.superInterfaceRule;
  }

  
  /**
   * Membership by equals among the super interface type nodes.
   */
  public boolean containsASTSuperInterface(Object element) {
    return this.getASTSuperInterfaceList().contains(element);
  }

  
  public boolean containsAllASTSuperInterface(Collection<?> collection) {
    return this.getASTSuperInterfaceList().containsAll(collection);
  }

  
  public boolean isEmptyASTSuperInterface() {
    return this.getASTSuperInterfaceList().isEmpty();
  }

  
  public Iterator<ASTMCType> iteratorASTSuperInterface() {
    return this.getASTSuperInterfaceList().iterator();
  }

  
  public int sizeASTSuperInterface() {
    return this.getASTSuperInterfaceList().size();
  }

  
  public ASTMCType[] toArrayASTSuperInterface(ASTMCType[] array) {
    return this.getASTSuperInterfaceList().toArray(array);
  }

  
  public Object[] toArrayASTSuperInterface() {
    return this.getASTSuperInterfaceList().toArray();
  }

  public Spliterator<ASTMCType> spliteratorASTSuperInterface() {
    return this.getASTSuperInterfaceList().spliterator();
  }

  public Stream<ASTMCType> streamASTSuperInterface() {
    return this.getASTSuperInterfaceList().stream();
  }

  public Stream<ASTMCType> parallelStreamASTSuperInterface() {
    return this.getASTSuperInterfaceList().parallelStream();
  }

  
  /**
   * Positional access into the type node list; out of range indexes throw.
   */
  public ASTMCType getASTSuperInterface(int index) {
    return this.getASTSuperInterfaceList().get(index);
  }

  
  public int indexOfASTSuperInterface(Object element) {
    return this.getASTSuperInterfaceList().indexOf(element);
  }

  
  public int lastIndexOfASTSuperInterface(Object element) {
    return this.getASTSuperInterfaceList().lastIndexOf(element);
  }

  
  /**
   * List.equals over the type nodes, so order and element equals decide the result.
   */
  public boolean equalsASTSuperInterface(Object element) {
    return this.getASTSuperInterfaceList().equals(element);
  }

  
  public int hashCodeASTSuperInterface() {
    return this.getASTSuperInterfaceList().hashCode();
  }

  
  public ListIterator<ASTMCType> listIteratorASTSuperInterface() {
   return this.getASTSuperInterfaceList().listIterator();
  }

  
  public ListIterator<ASTMCType> listIteratorASTSuperInterface(int index) {
    return this.getASTSuperInterfaceList().listIterator(index);
  }

  
  /**
   * View backed by the live type node list.
   */
  public List<ASTMCType> subListASTSuperInterface(int fromIndex, int toIndex) {
    return this.getASTSuperInterfaceList().subList(fromIndex, toIndex);
  }

  
  /**
   * Returns the stored super interface type list itself.
   */
  public List<ASTMCType> getASTSuperInterfaceList() {
    return this.aSTSuperInterface;
  }

  
  /**
   * Membership test for alternatives by element equals.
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
   * Positional access to one alternative; out of range indexes throw.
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

  
  /**
   * Element equality in order for the alternatives list.
   */
  public boolean equalsAlt(Object element) {
    return this.getAltList().equals(element);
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
   * View backed by the live alternatives list.
   */
  public List<ASTAlt> subListAlt(int fromIndex, int toIndex) {
    return this.getAltList().subList(fromIndex, toIndex);
  }

  
  /**
   * Returns the stored alternatives list itself; the mutators below act on it in place.
   */
  public List<ASTAlt> getAltList() {
    return this.alt;
  }

  
  /**
   * Membership by equals among the annotations.
   */
  public boolean containsGrammarAnnotation(Object element) {
    return this.getGrammarAnnotationList().contains(element);
  }

  
  public boolean containsAllGrammarAnnotations(Collection<?> collection) {
    return this.getGrammarAnnotationList().containsAll(collection);
  }

  
  public boolean isEmptyGrammarAnnotations() {
    return this.getGrammarAnnotationList().isEmpty();
  }

  
  public Iterator<ASTGrammarAnnotation> iteratorGrammarAnnotations() {
    return this.getGrammarAnnotationList().iterator();
  }

  
  public int sizeGrammarAnnotations() {
    return this.getGrammarAnnotationList().size();
  }

  
  public ASTGrammarAnnotation[] toArrayGrammarAnnotations(ASTGrammarAnnotation[] array) {
    return this.getGrammarAnnotationList().toArray(array);
  }

  
  public Object[] toArrayGrammarAnnotations() {
    return this.getGrammarAnnotationList().toArray();
  }

  public Spliterator<ASTGrammarAnnotation> spliteratorGrammarAnnotations() {
    return this.getGrammarAnnotationList().spliterator();
  }

  public Stream<ASTGrammarAnnotation> streamGrammarAnnotations() {
    return this.getGrammarAnnotationList().stream();
  }

  public Stream<ASTGrammarAnnotation> parallelStreamGrammarAnnotations() {
    return this.getGrammarAnnotationList().parallelStream();
  }

  
  /**
   * Positional access to one annotation; out of range indexes throw.
   */
  public ASTGrammarAnnotation getGrammarAnnotation(int index) {
    return this.getGrammarAnnotationList().get(index);
  }

  
  public int indexOfGrammarAnnotation(Object element) {
    return this.getGrammarAnnotationList().indexOf(element);
  }

  
  public int lastIndexOfGrammarAnnotation(Object element) {
    return this.getGrammarAnnotationList().lastIndexOf(element);
  }

  
  /**
   * Element equality in order for the annotation list.
   */
  public boolean equalsGrammarAnnotations(Object element) {
    return this.getGrammarAnnotationList().equals(element);
  }

  
  public int hashCodeGrammarAnnotations() {
    return this.getGrammarAnnotationList().hashCode();
  }

  
  public ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations() {
   return this.getGrammarAnnotationList().listIterator();
  }

  
  public ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations(int index) {
    return this.getGrammarAnnotationList().listIterator(index);
  }

  
  /**
   * View backed by the live annotation list.
   */
  public List<ASTGrammarAnnotation> subListGrammarAnnotations(int fromIndex, int toIndex) {
    return this.getGrammarAnnotationList().subList(fromIndex, toIndex);
  }

  
  /**
   * Returns the stored annotation list itself.
   */
  public List<ASTGrammarAnnotation> getGrammarAnnotationList() {
    return this.grammarAnnotations;
  }

  
  /**
   * May return null when no name was set; equalAttributes treats two null names as equal.
   */
  public String getName() {
    return this.name;
  }


  
  /**
   * Empties the list in place, so any earlier reference obtained through getSymbolDefinitionList
   * also becomes empty.
   */
  public void clearSymbolDefinitions() {
    this.getSymbolDefinitionList().clear();
  }

  
  /**
   * Appends at the end; the result is List.add's return value, true for an ArrayList.
   */
  public boolean addSymbolDefinition(ASTSymbolDefinition element) {
    return this.getSymbolDefinitionList().add(element);   
  }

  
  /**
   * Appends the collection in its iteration order; returns true only if the list changed.
   */
  public boolean addAllSymbolDefinitions(Collection<? extends ASTSymbolDefinition> collection) {
    return this.getSymbolDefinitionList().addAll(collection);
  }

  
  /**
   * Removes the first element equal by equals; with an int argument the overload taking an index
   * is chosen instead.
   */
  public boolean removeSymbolDefinition(Object element) {
    return this.getSymbolDefinitionList().remove(element);
  }

  
  /**
   * Removes every element equal to any member of the collection, duplicates included.
   */
  public boolean removeAllSymbolDefinitions(Collection<?> collection) {
    return this.getSymbolDefinitionList().removeAll(collection);
  }

  
  /**
   * Keeps only elements found in the collection by equals; an empty collection clears the list.
   */
  public boolean retainAllSymbolDefinitions(Collection<?> collection) {
    return this.getSymbolDefinitionList().retainAll(collection);
  }

  
  /**
   * Removes each element for which the predicate holds and reports whether any was removed.
   */
  public boolean removeIfSymbolDefinition(Predicate<? super ASTSymbolDefinition> filter) {
    return this.getSymbolDefinitionList().removeIf(filter);
  }

  
  /**
   * Runs the action on each element in list order.
   */
  public void forEachSymbolDefinitions(Consumer<? super ASTSymbolDefinition> action) {
    this.getSymbolDefinitionList().forEach(action);
  }

  
  /**
   * The index may be from 0 to size inclusive; later elements shift one place to the right.
   */
  public void addSymbolDefinition(int index, ASTSymbolDefinition element) {
    this.getSymbolDefinitionList().add(index,element);
  }

  
  /**
   * Inserts the whole collection at the index, shifting later elements right by its size.
   */
  public boolean addAllSymbolDefinitions(int index, Collection<? extends ASTSymbolDefinition> collection) {
    return this.getSymbolDefinitionList().addAll(index,collection);
  }

  
  /**
   * Removes by position and returns the removed element; later elements shift left.
   */
  public ASTSymbolDefinition removeSymbolDefinition(int index) {
    return this.getSymbolDefinitionList().remove(index);
  }

  
  /**
   * Replaces by position and returns the element that was there before.
   */
  public ASTSymbolDefinition setSymbolDefinition(int index, ASTSymbolDefinition element) {
    return this.getSymbolDefinitionList().set(index, element);
  }

  
  /**
   * Replaces every element with the operator's result, in place.
   */
  public void replaceAllSymbolDefinitions(UnaryOperator<ASTSymbolDefinition> operator) {
    this.getSymbolDefinitionList().replaceAll(operator);
  }

  
  /**
   * Sorts the live list in place by the comparator.
   */
  public void sortSymbolDefinitions(Comparator<? super ASTSymbolDefinition> comparator) {
    this.getSymbolDefinitionList().sort(comparator);
  }


  
  /**
   * Stores the caller's list itself, not a copy, so later changes by the caller show up in this
   * node; a null list makes every later symbol definition accessor fail with a
   * NullPointerException.
   */
  public void setSymbolDefinitionList(List<ASTSymbolDefinition>  symbolDefinitions) {
    this.symbolDefinitions = symbolDefinitions;
  }

  
  /**
   * Clears the live rule reference list in place.
   */
  public void clearSuperInterfaceRule() {
    this.getSuperInterfaceRuleList().clear();
  }

  
  /**
   * Appends one rule reference at the end.
   */
  public boolean addSuperInterfaceRule(ASTRuleReference element) {
    return this.getSuperInterfaceRuleList().add(element);   
  }

  
  public boolean addAllSuperInterfaceRule(Collection<? extends ASTRuleReference> collection) {
    return this.getSuperInterfaceRuleList().addAll(collection);
  }

  
  /**
   * Removes the first element equal by equals; an int argument selects the positional overload
   * instead.
   */
  public boolean removeSuperInterfaceRule(Object element) {
    return this.getSuperInterfaceRuleList().remove(element);
  }

  
  public boolean removeAllSuperInterfaceRule(Collection<?> collection) {
    return this.getSuperInterfaceRuleList().removeAll(collection);
  }

  
  public boolean retainAllSuperInterfaceRule(Collection<?> collection) {
    return this.getSuperInterfaceRuleList().retainAll(collection);
  }

  
  /**
   * Removes each rule reference matching the predicate.
   */
  public boolean removeIfSuperInterfaceRule(Predicate<? super ASTRuleReference> filter) {
    return this.getSuperInterfaceRuleList().removeIf(filter);
  }

  
  public void forEachSuperInterfaceRule(Consumer<? super ASTRuleReference> action) {
    this.getSuperInterfaceRuleList().forEach(action);
  }

  
  /**
   * Inserts at a position from 0 to size inclusive.
   */
  public void addSuperInterfaceRule(int index, ASTRuleReference element) {
    this.getSuperInterfaceRuleList().add(index,element);
  }

  
  public boolean addAllSuperInterfaceRule(int index, Collection<? extends ASTRuleReference> collection) {
    return this.getSuperInterfaceRuleList().addAll(index,collection);
  }

  
  /**
   * Removes by position and returns the removed rule reference.
   */
  public ASTRuleReference removeSuperInterfaceRule(int index) {
    return this.getSuperInterfaceRuleList().remove(index);
  }

  
  /**
   * Replaces by position and returns the previous rule reference.
   */
  public ASTRuleReference setSuperInterfaceRule(int index, ASTRuleReference element) {
    return this.getSuperInterfaceRuleList().set(index, element);
  }

  
  public void replaceAllSuperInterfaceRule(UnaryOperator<ASTRuleReference> operator) {
    this.getSuperInterfaceRuleList().replaceAll(operator);
  }

  
  public void sortSuperInterfaceRule(Comparator<? super ASTRuleReference> comparator) {
    this.getSuperInterfaceRuleList().sort(comparator);
  }


  
  /**
   * Stores the caller's list itself; it must not be null for the accessors above to work.
   */
  public void setSuperInterfaceRuleList(List<ASTRuleReference>  superInterfaceRule) {
    this.superInterfaceRule = superInterfaceRule;
  }

  
  /**
   * Clears the live super interface type list in place.
   */
  public void clearASTSuperInterface() {
    this.getASTSuperInterfaceList().clear();
  }

  
  /**
   * Appends one type node at the end.
   */
  public boolean addASTSuperInterface(ASTMCType element) {
    return this.getASTSuperInterfaceList().add(element);   
  }

  
  public boolean addAllASTSuperInterface(Collection<? extends ASTMCType> collection) {
    return this.getASTSuperInterfaceList().addAll(collection);
  }

  
  /**
   * Removes the first type node equal by equals.
   */
  public boolean removeASTSuperInterface(Object element) {
    return this.getASTSuperInterfaceList().remove(element);
  }

  
  public boolean removeAllASTSuperInterface(Collection<?> collection) {
    return this.getASTSuperInterfaceList().removeAll(collection);
  }

  
  public boolean retainAllASTSuperInterface(Collection<?> collection) {
    return this.getASTSuperInterfaceList().retainAll(collection);
  }

  
  /**
   * Removes each type node matching the predicate.
   */
  public boolean removeIfASTSuperInterface(Predicate<? super ASTMCType> filter) {
    return this.getASTSuperInterfaceList().removeIf(filter);
  }

  
  public void forEachASTSuperInterface(Consumer<? super ASTMCType> action) {
    this.getASTSuperInterfaceList().forEach(action);
  }

  
  /**
   * Inserts at a position from 0 to size inclusive.
   */
  public void addASTSuperInterface(int index, ASTMCType element) {
    this.getASTSuperInterfaceList().add(index,element);
  }

  
  public boolean addAllASTSuperInterface(int index, Collection<? extends ASTMCType> collection) {
    return this.getASTSuperInterfaceList().addAll(index,collection);
  }

  
  /**
   * Removes by position and returns the removed type node.
   */
  public ASTMCType removeASTSuperInterface(int index) {
    return this.getASTSuperInterfaceList().remove(index);
  }

  
  /**
   * Replaces by position and returns the previous type node.
   */
  public ASTMCType setASTSuperInterface(int index, ASTMCType element) {
    return this.getASTSuperInterfaceList().set(index, element);
  }

  
  public void replaceAllASTSuperInterface(UnaryOperator<ASTMCType> operator) {
    this.getASTSuperInterfaceList().replaceAll(operator);
  }

  
  public void sortASTSuperInterface(Comparator<? super ASTMCType> comparator) {
    this.getASTSuperInterfaceList().sort(comparator);
  }


  
  /**
   * Stores the caller's list itself; a null list breaks every later type node accessor.
   */
  public void setASTSuperInterfaceList(List<ASTMCType>  aSTSuperInterface) {
    this.aSTSuperInterface = aSTSuperInterface;
  }

  
  /**
   * Clears the live alternatives list in place.
   */
  public void clearAlt() {
    this.getAltList().clear();
  }

  
  /**
   * Appends one alternative at the end.
   */
  public boolean addAlt(ASTAlt element) {
    return this.getAltList().add(element);   
  }

  
  public boolean addAllAlt(Collection<? extends ASTAlt> collection) {
    return this.getAltList().addAll(collection);
  }

  
  /**
   * Removes the first alternative equal by equals.
   */
  public boolean removeAlt(Object element) {
    return this.getAltList().remove(element);
  }

  
  public boolean removeAllAlt(Collection<?> collection) {
    return this.getAltList().removeAll(collection);
  }

  
  public boolean retainAllAlt(Collection<?> collection) {
    return this.getAltList().retainAll(collection);
  }

  
  /**
   * Removes each alternative matching the predicate.
   */
  public boolean removeIfAlt(Predicate<? super ASTAlt> filter) {
    return this.getAltList().removeIf(filter);
  }

  
  public void forEachAlt(Consumer<? super ASTAlt> action) {
    this.getAltList().forEach(action);
  }

  
  /**
   * Inserts an alternative at a position from 0 to size inclusive.
   */
  public void addAlt(int index, ASTAlt element) {
    this.getAltList().add(index,element);
  }

  
  public boolean addAllAlt(int index, Collection<? extends ASTAlt> collection) {
    return this.getAltList().addAll(index,collection);
  }

  
  /**
   * Removes by position and returns the removed alternative.
   */
  public ASTAlt removeAlt(int index) {
    return this.getAltList().remove(index);
  }

  
  /**
   * Replaces by position and returns the previous alternative.
   */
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
   * Stores the caller's list itself, so it is shared with the caller from then on.
   */
  public void setAltList(List<ASTAlt>  alt) {
    this.alt = alt;
  }

  
  /**
   * Clears the live annotation list in place.
   */
  public void clearGrammarAnnotations() {
    this.getGrammarAnnotationList().clear();
  }

  
  /**
   * Appends one annotation at the end.
   */
  public boolean addGrammarAnnotation(ASTGrammarAnnotation element) {
    return this.getGrammarAnnotationList().add(element);   
  }

  
  public boolean addAllGrammarAnnotations(Collection<? extends ASTGrammarAnnotation> collection) {
    return this.getGrammarAnnotationList().addAll(collection);
  }

  
  /**
   * Removes the first annotation equal by equals.
   */
  public boolean removeGrammarAnnotation(Object element) {
    return this.getGrammarAnnotationList().remove(element);
  }

  
  public boolean removeAllGrammarAnnotations(Collection<?> collection) {
    return this.getGrammarAnnotationList().removeAll(collection);
  }

  
  public boolean retainAllGrammarAnnotations(Collection<?> collection) {
    return this.getGrammarAnnotationList().retainAll(collection);
  }

  
  /**
   * Removes each annotation matching the predicate.
   */
  public boolean removeIfGrammarAnnotation(Predicate<? super ASTGrammarAnnotation> filter) {
    return this.getGrammarAnnotationList().removeIf(filter);
  }

  
  public void forEachGrammarAnnotations(Consumer<? super ASTGrammarAnnotation> action) {
    this.getGrammarAnnotationList().forEach(action);
  }

  
  /**
   * Inserts an annotation at a position from 0 to size inclusive.
   */
  public void addGrammarAnnotation(int index, ASTGrammarAnnotation element) {
    this.getGrammarAnnotationList().add(index,element);
  }

  
  public boolean addAllGrammarAnnotations(int index, Collection<? extends ASTGrammarAnnotation> collection) {
    return this.getGrammarAnnotationList().addAll(index,collection);
  }

  
  /**
   * Removes by position and returns the removed annotation.
   */
  public ASTGrammarAnnotation removeGrammarAnnotation(int index) {
    return this.getGrammarAnnotationList().remove(index);
  }

  
  /**
   * Replaces by position and returns the previous annotation.
   */
  public ASTGrammarAnnotation setGrammarAnnotation(int index, ASTGrammarAnnotation element) {
    return this.getGrammarAnnotationList().set(index, element);
  }

  
  public void replaceAllGrammarAnnotations(UnaryOperator<ASTGrammarAnnotation> operator) {
    this.getGrammarAnnotationList().replaceAll(operator);
  }

  
  public void sortGrammarAnnotations(Comparator<? super ASTGrammarAnnotation> comparator) {
    this.getGrammarAnnotationList().sort(comparator);
  }


  
  /**
   * Stores the caller's list itself; a null list breaks every later annotation accessor.
   */
  public void setGrammarAnnotationList(List<ASTGrammarAnnotation>  grammarAnnotations) {
    this.grammarAnnotations = grammarAnnotations;
  }

  
  /**
   * Accepts null; equalAttributes then matches only another node whose name is also null.
   */
  public void setName(String name) {
    this.name = name;
  }


  
  /**
   * The one real dispatch point: every other accept overload ends here, and the traverser's handle
   * method decides what is visited and in what order.
   */
  @Override
  public void accept(GrammarTraverser visitor) {
    visitor.handle(this);
  }

  
  /**
   * A traverser typed as the common literals traverser is forwarded only if its runtime type is
   * also a GrammarTraverser; otherwise an error is logged and nothing is visited.
   */
  public void accept(de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser ) {
      this.accept((de.melbero.grammar.grammar._visitor.GrammarTraverser )visitor);
    }else  {
    Log.error("0xA7000x71717 AST node type ASTInterfaceProd expected a visitor of type de.melbero.grammar.grammar._visitor."
+"GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a "
+"super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  
  /**
   * Same narrowing for a simple generic types traverser: forwarded when it is a GrammarTraverser,
   * otherwise only an error is logged.
   */
  public void accept(de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser ) {
      this.accept((de.melbero.grammar.grammar._visitor.GrammarTraverser )visitor);
    }else  {
    Log.error("0xA7000x49503 AST node type ASTInterfaceProd expected a visitor of type de.melbero.grammar.grammar._visitor."
+"GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a "
+"super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  
  /**
   * Same narrowing for a basics traverser.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser ) {
      this.accept((de.melbero.grammar.grammar._visitor.GrammarTraverser )visitor);
    }else  {
    Log.error("0xA7000x65854 AST node type ASTInterfaceProd expected a visitor of type de.melbero.grammar.grammar._visitor."
+"GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may "
+"not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  
  /**
   * Same narrowing for a literals basis traverser.
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser ) {
      this.accept((de.melbero.grammar.grammar._visitor.GrammarTraverser )visitor);
    }else  {
    Log.error("0xA7000x84719 AST node type ASTInterfaceProd expected a visitor of type de.melbero.grammar.grammar._visitor."
+"GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a "
+"super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  
  /**
   * Same narrowing for a collection types traverser.
   */
  public void accept(de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser ) {
      this.accept((de.melbero.grammar.grammar._visitor.GrammarTraverser )visitor);
    }else  {
    Log.error("0xA7000x22177 AST node type ASTInterfaceProd expected a visitor of type de.melbero.grammar.grammar._visitor."
+"GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of "
+"a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  
  /**
   * Same narrowing for a basic types traverser.
   */
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser ) {
      this.accept((de.melbero.grammar.grammar._visitor.GrammarTraverser )visitor);
    }else  {
    Log.error("0xA7000x23386 AST node type ASTInterfaceProd expected a visitor of type de.melbero.grammar.grammar._visitor."
+"GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super "
+"language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * The most general entry point; the cast picks the GrammarTraverser overload, so a traverser of
   * a smaller language alone cannot walk this node.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x59036 AST node type ASTInterfaceProd expected a visitor of type de.melbero.grammar.grammar._visitor."
          +
          "GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on "
          +
          "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Factory used by deepClone; it builds through the builder's uncheckedBuild, so the empty node
   * is created without the builder's checks, and a subclass can override it to clone into its own
   * type.
   */
  protected ASTInterfaceProd _construct() {
    return GrammarMill.interfaceProdBuilder().uncheckedBuild();
  }

    /**
     * Returns the symbol when present; otherwise logs an error and throws IllegalStateException,
     * so callers check isPresentSymbol first.
     */
    public ProdSymbol getSymbol() {
      if(isPresentSymbol()) {
        return symbol.get() ;
      } else {
        Log.error("0xA7003x47114"
            + " get for Symbol can't return a value. Attribute is empty.");
        throw new IllegalStateException();
      }
    }

    /**
     * True once setSymbol received a non-null symbol and setSymbolAbsent has not been called
     * since.
     */
    public boolean isPresentSymbol() {
      return symbol.isPresent();
    }

    /**
     * Wraps with Optional.ofNullable, so passing null has the same effect as setSymbolAbsent.
     */
    public void setSymbol(ProdSymbol symbol) {
      this.symbol = Optional.ofNullable(symbol);
    }

    /**
     * Clears the symbol; getSymbol will throw until a new one is set.
     */
    public void setSymbolAbsent() {
      symbol = Optional.empty();
    }

    /**
     * Returns null until a spanned scope is set.
     */
    public IGrammarScope getSpannedScope() {
      return spannedScope;
    }

    /**
     * Stores any IGrammarScope, null included.
     */
    public void setSpannedScope(IGrammarScope spannedScope) {
      this.spannedScope =spannedScope;
    }

    /**
     * Returns null until an enclosing scope is set.
     */
    public IGrammarScope getEnclosingScope() {
        return enclosingScope;
    }

    /**
     * Stores any IGrammarScope, null included; the overloads below narrow other scope types to
     * this one.
     */
    public void setEnclosingScope(IGrammarScope enclosingScope) {
        this.enclosingScope = enclosingScope;
    }

    /**
     * Stores the scope only when its runtime type is also an IGrammarScope. A null argument fails
     * the instanceof test, so it logs the error and leaves the field unchanged.
     */
    public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
        if(enclosingScope instanceof IGrammarScope) {
            this.enclosingScope = (IGrammarScope) enclosingScope;
        }else {
            Log.error("0xA7005x78234 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Unlike the enclosing scope overload, null passes the check here and clears the field; any
     * other scope that is not an IGrammarScope logs an error and leaves the field as it was.
     */
    public void setSpannedScope(IMCCommonLiteralsScope spannedScope) {
        if(spannedScope == null || spannedScope instanceof IGrammarScope) {
            this.spannedScope = (IGrammarScope) spannedScope;
        }else {
            Log.error("0xA7006x78233The SpannedScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Same narrowing for a simple generic types scope; null or a foreign scope logs an error and
     * changes nothing.
     */
    public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
        if(enclosingScope instanceof IGrammarScope) {
            this.enclosingScope = (IGrammarScope) enclosingScope;
        }else {
            Log.error("0xA7005x78232 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Same narrowing for the spanned scope; null is accepted and clears it.
     */
    public void setSpannedScope(IMCSimpleGenericTypesScope spannedScope) {
        if(spannedScope == null || spannedScope instanceof IGrammarScope) {
            this.spannedScope = (IGrammarScope) spannedScope;
        }else {
            Log.error("0xA7006x78231The SpannedScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Same narrowing for a basics scope; null or a foreign scope logs an error.
     */
    public void setEnclosingScope(IMCBasicsScope enclosingScope) {
        if(enclosingScope instanceof IGrammarScope) {
            this.enclosingScope = (IGrammarScope) enclosingScope;
        }else {
            Log.error("0xA7005x78209 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Spanned scope from a basics scope; null clears, a foreign scope logs an error.
     */
    public void setSpannedScope(IMCBasicsScope spannedScope) {
        if(spannedScope == null || spannedScope instanceof IGrammarScope) {
            this.spannedScope = (IGrammarScope) spannedScope;
        }else {
            Log.error("0xA7006x78208The SpannedScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Same narrowing for a literals basis scope.
     */
    public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
        if(enclosingScope instanceof IGrammarScope) {
            this.enclosingScope = (IGrammarScope) enclosingScope;
        }else {
            Log.error("0xA7005x78207 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Spanned scope from a literals basis scope; null clears the field.
     */
    public void setSpannedScope(IMCLiteralsBasisScope spannedScope) {
        if(spannedScope == null || spannedScope instanceof IGrammarScope) {
            this.spannedScope = (IGrammarScope) spannedScope;
        }else {
            Log.error("0xA7006x78206The SpannedScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Same narrowing for a collection types scope.
     */
    public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
        if(enclosingScope instanceof IGrammarScope) {
            this.enclosingScope = (IGrammarScope) enclosingScope;
        }else {
            Log.error("0xA7005x78205 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Spanned scope from a collection types scope; null clears the field.
     */
    public void setSpannedScope(IMCCollectionTypesScope spannedScope) {
        if(spannedScope == null || spannedScope instanceof IGrammarScope) {
            this.spannedScope = (IGrammarScope) spannedScope;
        }else {
            Log.error("0xA7006x78204The SpannedScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Same narrowing for a basic types scope; only an IGrammarScope is stored.
     */
    public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
        if(enclosingScope instanceof IGrammarScope) {
            this.enclosingScope = (IGrammarScope) enclosingScope;
        }else {
            Log.error("0xA7005x78203 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Spanned scope from a basic types scope; null clears, a foreign scope logs an error and
     * leaves the field unchanged.
     */
    public void setSpannedScope(IMCBasicTypesScope spannedScope) {
        if(spannedScope == null || spannedScope instanceof IGrammarScope) {
            this.spannedScope = (IGrammarScope) spannedScope;
        }else {
            Log.error("0xA7006x78202The SpannedScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }


}
