/*
 * Represents one class production of a grammar as a syntax-tree node: a name, seven child lists,
 * an optional action child, and a symbol plus two scopes set through their setters. The deep
 * comparisons check the name through equalAttributes, then walk the child slots in a fixed order
 * and recurse into each child's own deepEquals or deepEqualsWithComments. deepClone takes an empty
 * node from _construct and fills it with cloned children. The many small list methods all forward
 * to the list that the matching getter returns, so a list installed by a setter becomes the target
 * of every one of them. Traversal enters through accept, which needs a GrammarTraverser, and the
 * scope setters for the related languages narrow their argument to IGrammarScope.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.ProdSymbol;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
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

public class ASTClassProd extends ASTCNode
    implements
      ASTParserProd,
      ASTGrammarNode
    {
  
  /**
   * Child symbol definitions. The field starts as an empty ArrayList, so the delegating methods
   * work on a fresh node before any setter is called.
   */
  protected List<ASTSymbolDefinition> symbolDefinitions = new ArrayList<>();
  
  /**
   * References to the rules this production extends, kept in the order they were added. The
   * forceSameOrder flag of the deep comparisons decides whether that order matters.
   */
  protected List<ASTRuleReference> superRule = new ArrayList<>();
  
  /**
   * References to interface rules, held in a slot separate from superRule. The comparisons check
   * the two lists independently, so a reference moved from one list to the other makes two nodes
   * unequal even though the combined references are the same.
   */
  protected List<ASTRuleReference> superInterfaceRule = new ArrayList<>();
  
  /**
   * Super class types, held as ASTMCType nodes rather than as rule references. deepClone copies
   * them element by element, and the comparisons recurse into each type's own children.
   */
  protected List<ASTMCType> aSTSuperClass = new ArrayList<>();
  
  /**
   * Super interface types, the counterpart of aSTSuperClass with its own size check and matching
   * pass in the comparisons.
   */
  protected List<ASTMCType> aSTSuperInterface = new ArrayList<>();
  
  /**
   * Optional action child; empty means the production has no action. Both setAction and
   * setActionAbsent store an Optional, so the setters never put null into this field.
   */
  protected Optional<ASTActionExt> action = Optional.empty();
  
  /**
   * Alternatives of the production. Like every list here it may be empty, and two empty lists pass
   * both the size check and the matching loops of the comparisons.
   */
  protected List<ASTAlt> alts = new ArrayList<>();
  
  protected List<ASTGrammarAnnotation> grammarAnnotations = new ArrayList<>();
  
  /**
   * The only plain attribute: equalAttributes compares just this field and toString returns it. It
   * may be null, and in comparison a null name equals only another null name.
   */
  protected String name;
  
  /**
   * Symbol bound to this production. getSymbol throws when it is empty. It is part of neither deep
   * comparison nor of deepClone in this class.
   */
  protected Optional<ProdSymbol> symbol = Optional.empty();
  
  /**
   * Scope this production opens. It starts null, and every setSpannedScope overload accepts null,
   * so it can be cleared through any of them.
   */
  protected IGrammarScope spannedScope;
  
  /**
   * Scope that contains this production. It starts null; among the setters only the IGrammarScope
   * overload stores null, the other overloads log an error for it.
   */
  protected IGrammarScope enclosingScope;
  
  /**
   * Protected, so instances come from the builder used by _construct or from subclasses. A new
   * node has all lists empty, action and symbol empty, and name and both scopes null.
   */
  protected  ASTClassProd() {
  }
  
  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString () {
    // Returns the name alone, so no child content appears, and a node without a name prints as the
    // text null when concatenated into a string.
    return name;
  }
  /**
   * Compares this node and all its children with the given object, keeping the order of the lists.
   *
   * @param o
   * @return {@code true}, iff o is structurally equal to this.
   */
  @Override
  public boolean deepEquals(Object o)  {
    // Ordered variant: list children must match position by position. For example alts [A, B]
    // against [B, A] gives false here, while deepEquals(o, false) would give true.
    return deepEquals(o, true);
  }
  
  /**
   * Compares this node and all its children with the given object.
   *
   * @param o
   * @param forceSameOrder whether the list elements must appear in the same order
   * @return {@code true}, iff o is structurally equal to this.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
    // null and objects of other types fail the instanceof test and end the comparison at once;
    // instances of subclasses pass it.
    if (!(o instanceof ASTClassProd)) {
      return false;
    }
    ASTClassProd comp = (ASTClassProd) o;
    // The name is checked before any child, so two productions with different names return false
    // without visiting any subtree.
    if (!equalAttributes(comp)) {
      return false;
    }
    // This size check serves both branches. In the ordered branch the paired loop stops when
    // either list runs out, and only because the sizes already agree does it cover every element;
    // for sizes 2 and 3 the method returns false right here.
    if (this.symbolDefinitions.size() != comp.symbolDefinitions.size()) {
      return false;
    }
    if (!forceSameOrder) {
      // Unordered: each element of this list must find some deep-equal element in comp's list, and
      // the inner search stops at its first hit. The work grows with the product of the sizes,
      // e.g. two lists of 10 need up to 100 element comparisons.
      for (ASTSymbolDefinition oneNext : this.symbolDefinitions) {
        boolean matchFound = false;
        for (ASTSymbolDefinition twoNext : comp.symbolDefinitions) {
          // forceSameOrder is passed down, so lists nested inside the children follow the same
          // ordering rule as this node.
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
      // Ordered: the two iterators advance together, comparing element i of this list with element
      // i of comp's list, and the first mismatch returns false.
      Iterator<ASTSymbolDefinition> it1 = this.symbolDefinitions.iterator();
      Iterator<ASTSymbolDefinition> it2 = comp.symbolDefinitions.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEquals(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    // superRule uses the same size-then-match scheme; the slots are checked one after another and
    // the first slot that disagrees decides the result.
    if (this.superRule.size() != comp.superRule.size()) {
      return false;
    }
    if (!forceSameOrder) {
      for (ASTRuleReference oneNext : this.superRule) {
        boolean matchFound = false;
        for (ASTRuleReference twoNext : comp.superRule) {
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
      Iterator<ASTRuleReference> it1 = this.superRule.iterator();
      Iterator<ASTRuleReference> it2 = comp.superRule.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEquals(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    // superInterfaceRule is compared on its own, never against superRule, so the split between the
    // two reference lists must agree as well as their contents.
    if (this.superInterfaceRule.size() != comp.superInterfaceRule.size()) {
      return false;
    }
    if (!forceSameOrder) {
      for (ASTRuleReference oneNext : this.superInterfaceRule) {
        boolean matchFound = false;
        for (ASTRuleReference twoNext : comp.superInterfaceRule) {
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
      Iterator<ASTRuleReference> it1 = this.superInterfaceRule.iterator();
      Iterator<ASTRuleReference> it2 = comp.superInterfaceRule.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEquals(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    // Super class types compare through ASTMCType.deepEquals, which recurses into the type's own
    // children with the same ordering flag.
    if (this.aSTSuperClass.size() != comp.aSTSuperClass.size()) {
      return false;
    }
    if (!forceSameOrder) {
      for (ASTMCType oneNext : this.aSTSuperClass) {
        boolean matchFound = false;
        for (ASTMCType twoNext : comp.aSTSuperClass) {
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
      Iterator<ASTMCType> it1 = this.aSTSuperClass.iterator();
      Iterator<ASTMCType> it2 = comp.aSTSuperClass.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEquals(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    if (this.aSTSuperInterface.size() != comp.aSTSuperInterface.size()) {
      return false;
    }
    if (!forceSameOrder) {
      for (ASTMCType oneNext : this.aSTSuperInterface) {
        boolean matchFound = false;
        for (ASTMCType twoNext : comp.aSTSuperInterface) {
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
      Iterator<ASTMCType> it1 = this.aSTSuperInterface.iterator();
      Iterator<ASTMCType> it2 = comp.aSTSuperInterface.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEquals(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    // Presence must agree first, so a node with an action never equals one without. Only when both
    // have an action are the two actions compared deeply.
    if (this.action.isPresent() != comp.action.isPresent()) {
      return false;
    } else if (this.action.isPresent()) {
      if (!this.action.get().deepEquals(comp.action.get(),forceSameOrder)) {
        return false;
      }
    }
    // Alternatives: with forceSameOrder false, two productions that list the same alternatives in
    // a different order compare equal.
    if (this.alts.size() != comp.alts.size()) {
      return false;
    }
    if (!forceSameOrder) {
      for (ASTAlt oneNext : this.alts) {
        boolean matchFound = false;
        for (ASTAlt twoNext : comp.alts) {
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
      Iterator<ASTAlt> it1 = this.alts.iterator();
      Iterator<ASTAlt> it2 = comp.alts.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEquals(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    // Annotations are the last slot checked. The order of the slot checks only changes how early a
    // mismatch returns, not the final answer.
    if (this.grammarAnnotations.size() != comp.grammarAnnotations.size()) {
      return false;
    }
    if (!forceSameOrder) {
      for (ASTGrammarAnnotation oneNext : this.grammarAnnotations) {
        boolean matchFound = false;
        for (ASTGrammarAnnotation twoNext : comp.grammarAnnotations) {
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
      Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
      Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEquals(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    // Every slot matched. The symbol and both scopes take no part, so two nodes bound to different
    // symbols or scopes can still be deep-equal.
    return true;
  }
  
  /**
   * Compares this node and all its children with the given object, including their direct comments,
   * keeping the order of the lists.
   *
   * @param o
   * @return {@code true}, iff o equals this including its direct comments.
   */
  @Override
  public boolean deepEqualsWithComments(Object o)  {
    // Ordered variant of the comparison that also counts comments.
    return deepEqualsWithComments(o, true);
  }
  
  /**
   * Compares this node and all its children with the given object, including their direct comments.
   *
   * @param o
   * @param forceSameOrder whether the list elements must appear in the same order
   * @return {@code true}, iff o equals this including its direct comments.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
    if (!(o instanceof ASTClassProd)) {
      return false;
    }
    ASTClassProd comp = (ASTClassProd) o;
    // equalsWithComments checks the name and this node's own pre- and post-comments; the comments
    // of the children are checked by their own deepEqualsWithComments calls further down.
    if (!equalsWithComments(comp)) {return false;}
    // From here the slots repeat the deepEquals order and size checks, but every child is compared
    // with deepEqualsWithComments, so a differing comment anywhere in the subtree makes the result
    // false.
    if (this.symbolDefinitions.size() != comp.symbolDefinitions.size()) {
      return false;
    }
    // Unordered mode still looks for any partner in comp's list that is equal including comments,
    // stopping at the first one found.
    if (!forceSameOrder) {
      for (ASTSymbolDefinition oneNext : this.symbolDefinitions) {
        boolean matchFound = false;
        for (ASTSymbolDefinition twoNext : comp.symbolDefinitions) {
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
      Iterator<ASTSymbolDefinition> it1 = this.symbolDefinitions.iterator();
      Iterator<ASTSymbolDefinition> it2 = comp.symbolDefinitions.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEqualsWithComments(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    // A super rule reference that differs from its partner only in a comment passes deepEquals but
    // fails here.
    if (this.superRule.size() != comp.superRule.size()) {
      return false;
    }
    if (!forceSameOrder) {
      for (ASTRuleReference oneNext : this.superRule) {
        boolean matchFound = false;
        for (ASTRuleReference twoNext : comp.superRule) {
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
      Iterator<ASTRuleReference> it1 = this.superRule.iterator();
      Iterator<ASTRuleReference> it2 = comp.superRule.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEqualsWithComments(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    // Interface rule references, checked after superRule just as in deepEquals.
    if (this.superInterfaceRule.size() != comp.superInterfaceRule.size()) {
      return false;
    }
    if (!forceSameOrder) {
      for (ASTRuleReference oneNext : this.superInterfaceRule) {
        boolean matchFound = false;
        for (ASTRuleReference twoNext : comp.superInterfaceRule) {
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
      Iterator<ASTRuleReference> it1 = this.superInterfaceRule.iterator();
      Iterator<ASTRuleReference> it2 = comp.superInterfaceRule.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEqualsWithComments(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    // Super class types, now including the comments held by each type node and its children.
    if (this.aSTSuperClass.size() != comp.aSTSuperClass.size()) {
      return false;
    }
    if (!forceSameOrder) {
      for (ASTMCType oneNext : this.aSTSuperClass) {
        boolean matchFound = false;
        for (ASTMCType twoNext : comp.aSTSuperClass) {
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
      Iterator<ASTMCType> it1 = this.aSTSuperClass.iterator();
      Iterator<ASTMCType> it2 = comp.aSTSuperClass.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEqualsWithComments(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    // Super interface types with their comments.
    if (this.aSTSuperInterface.size() != comp.aSTSuperInterface.size()) {
      return false;
    }
    if (!forceSameOrder) {
      for (ASTMCType oneNext : this.aSTSuperInterface) {
        boolean matchFound = false;
        for (ASTMCType twoNext : comp.aSTSuperInterface) {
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
      Iterator<ASTMCType> it1 = this.aSTSuperInterface.iterator();
      Iterator<ASTMCType> it2 = comp.aSTSuperInterface.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEqualsWithComments(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    // Action presence must agree; when both nodes have an action, its comments count as well.
    if (this.action.isPresent() != comp.action.isPresent()) {
      return false;
    } else if (this.action.isPresent()) {
      if (!this.action.get().deepEqualsWithComments(comp.action.get(),forceSameOrder)) {
        return false;
      }
    }
    // Alternatives including comments; the size check again guarantees that the ordered loop pairs
    // every element.
    if (this.alts.size() != comp.alts.size()) {
      return false;
    }
    if (!forceSameOrder) {
      for (ASTAlt oneNext : this.alts) {
        boolean matchFound = false;
        for (ASTAlt twoNext : comp.alts) {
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
      Iterator<ASTAlt> it1 = this.alts.iterator();
      Iterator<ASTAlt> it2 = comp.alts.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEqualsWithComments(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    // Annotations including comments close the checks.
    if (this.grammarAnnotations.size() != comp.grammarAnnotations.size()) {
      return false;
    }
    if (!forceSameOrder) {
      for (ASTGrammarAnnotation oneNext : this.grammarAnnotations) {
        boolean matchFound = false;
        for (ASTGrammarAnnotation twoNext : comp.grammarAnnotations) {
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
      Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
      Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!(it1.next().deepEqualsWithComments(it2.next(),forceSameOrder))) {
          return false;
        }
      }
    }
    // All slots matched including comments; symbol and scopes are ignored here as well.
    return true;
  }
  
  /**
   * Compares the attributes of this node with those of the given object.
   *
   * @param o
   * @return {@code true}, iff o equals the attributes of this.
   */
  @Override
  public boolean equalAttributes(Object o)  {
    if (!(o instanceof ASTClassProd)) {
      return false;
    }
    ASTClassProd comp = (ASTClassProd) o;
    // Null-safe name comparison. null against null passes, null against "A" fails by the first
    // clause, "A" against null fails because "A".equals(null) is false, and "A" against "A"
    // passes.
    if (this.name == null && comp.name != null || this.name != null && !this.name.equals(comp.name)) {
      return false;
    }
    return true;
  }
  
  /**
   * Compares the attributes and the direct comments of this node with those of the given object.
   *
   * @param o
   * @return {@code true}, iff o equals the attributes and the direct comments of this.
   */
  @Override
  public boolean equalsWithComments(Object o)  {
    if (!(o instanceof ASTClassProd)) {
      return false;
    }
    ASTClassProd comp = (ASTClassProd) o;
    // Attributes come first, so nodes with different names fail before any comment is looked at.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Pre-comments must agree in count and in order; there is no unordered mode for comments, and
    // each pair is compared with Comment.equals.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    // The earlier size check makes this lockstep loop cover every pair of pre-comments.
    Iterator<Comment> it1 = this.get_PreCommentList().iterator();
    Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
    while(it1.hasNext() && it2.hasNext()) {
      if (!(it1.next().equals(it2.next()))) {
        return false;
      }
    }
    // Post-comments are checked the same way, after the pre-comments.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    // The two iterator variables are reused for the post-comment lists.
    it1 = this.get_PostCommentList().iterator();
    it2 = comp.get_PostCommentList().iterator();
    while(it1.hasNext() && it2.hasNext()) {
      if (!(it1.next().equals(it2.next()))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Creates the deep clone of this instance.
   *
   * @see #deepClone(ASTClassProd result)
   * @return The deep clone of this ASTClassProd instance.
   */
  @Override
  public ASTClassProd deepClone() {
    // _construct supplies an empty node to fill; subclasses can override it to return their own
    // type, and the overload below does the copying.
    ASTClassProd result = _construct();
    return deepClone(result);
  }

  /**
   * Clones all attributes of this instance into the given result object.
   *
   * @param result instance to receive the cloned attributes from this instance.
   */
  public ASTClassProd deepClone(ASTClassProd result) {
    // The superclass copies its own state into result before the child slots of this class are
    // filled.
    super.deepClone(result);
    // Each child is cloned through its own deepClone and appended to result's list, so the clone
    // shares no child node with this. Elements already in result's lists stay in front of the
    // appended ones.
    getSymbolDefinitionList().forEach(s->result.symbolDefinitions.add(s.deepClone()));
    getSuperRuleList().forEach(s->result.superRule.add(s.deepClone()));
    getSuperInterfaceRuleList().forEach(s->result.superInterfaceRule.add(s.deepClone()));
    getASTSuperClassList().forEach(s->result.aSTSuperClass.add(s.deepClone()));
    getASTSuperInterfaceList().forEach(s->result.aSTSuperInterface.add(s.deepClone()));
    // The action is cloned when present; otherwise result is set absent explicitly, which also
    // clears an action result might already carry.
    if (isPresentAction()) {
      result.setAction(getAction().deepClone());
    }
    else {
      result.setActionAbsent();
    }
    getAltList().forEach(s->result.alts.add(s.deepClone()));
    getGrammarAnnotationList().forEach(s->result.grammarAnnotations.add(s.deepClone()));
    // The name string itself is shared, which needs no copy because String is immutable. This
    // method sets neither the symbol nor the scopes of result.
    result.setName(this.getName());
    return result;
  }


    /**
     * The delegators from here through subListSymbolDefinitions each call getSymbolDefinitionList,
     * so they act on whatever list setSymbolDefinitionList installed. contains, indexOf and
     * lastIndexOf test with the elements' equals, not with deepEquals.
     */
    public boolean containsSymbolDefinition(Object element) {
      return this.getSymbolDefinitionList().contains(element);
    }

    public boolean containsAllSymbolDefinitions(Collection<?> collection) {
      return this.getSymbolDefinitionList().containsAll(collection);
    }

    /**
     * True for a freshly constructed node, since the list starts empty.
     */
    public boolean isEmptySymbolDefinitions() {
      return this.getSymbolDefinitionList().isEmpty();
    }

    public Iterator<ASTSymbolDefinition> iteratorSymbolDefinitions() {
      return this.getSymbolDefinitionList().iterator();
    }

    public int sizeSymbolDefinitions() {
      return this.getSymbolDefinitionList().size();
    }

    /**
     * Follows List.toArray(T[]): a large enough array is filled and returned, otherwise a new
     * array of the same runtime type is allocated; a length-0 array therefore yields one sized
     * exactly to the list.
     */
    public ASTSymbolDefinition[] toArraySymbolDefinitions(ASTSymbolDefinition[] array) {
      return this.getSymbolDefinitionList().toArray(array);
    }

    public Object[] toArraySymbolDefinitions() {
      return this.getSymbolDefinitionList().toArray();
    }

    public Spliterator<ASTSymbolDefinition> spliteratorSymbolDefinitions() {
      return this.getSymbolDefinitionList().spliterator();
    }

    public Stream<ASTSymbolDefinition> streamSymbolDefinitions() {
      return this.getSymbolDefinitionList().stream();
    }

    /**
     * The parallel stream reads the live list, so the list must not be changed while the stream
     * runs.
     */
    public Stream<ASTSymbolDefinition> parallelStreamSymbolDefinitions() {
      return this.getSymbolDefinitionList().parallelStream();
    }

    /**
     * List.get throws IndexOutOfBoundsException for an index below 0 or at or beyond
     * sizeSymbolDefinitions().
     */
    public ASTSymbolDefinition getSymbolDefinition(int index) {
      return this.getSymbolDefinitionList().get(index);
    }

    /**
     * Returns -1 when no element is equal to the argument.
     */
    public int indexOfSymbolDefinition(Object element) {
      return this.getSymbolDefinitionList().indexOf(element);
    }

    public int lastIndexOfSymbolDefinition(Object element) {
      return this.getSymbolDefinitionList().lastIndexOf(element);
    }

    /**
     * Compares the list itself with o under List.equals: o must be a List with equal elements in
     * the same order, and equality here is equals, not deepEquals.
     */
    public boolean equalsSymbolDefinitions(Object o) {
      return this.getSymbolDefinitionList().equals(o);
    }

    /**
     * Hash of the list per List.hashCode, which combines the element hash codes in order, so
     * reordering usually changes it.
     */
    public int hashCodeSymbolDefinitions() {
      return this.getSymbolDefinitionList().hashCode();
    }

    public ListIterator<ASTSymbolDefinition> listIteratorSymbolDefinitions() {
      return this.getSymbolDefinitionList().listIterator();
    }

    /**
     * The start index may range from 0 through the size inclusive; the size itself gives an
     * iterator positioned after the last element.
     */
    public ListIterator<ASTSymbolDefinition> listIteratorSymbolDefinitions(int index) {
      return this.getSymbolDefinitionList().listIterator(index);
    }

    /**
     * Returns a view backed by the list: changes through it show in this node, and a structural
     * change made to the list in another way invalidates the view.
     */
    public List<ASTSymbolDefinition> subListSymbolDefinitions(int start, int end) {
      return this.getSymbolDefinitionList().subList(start, end);
    }


  /**
   * @return symbolDefinitions
   */
  @Override
  public List<ASTSymbolDefinition> getSymbolDefinitionList() {
    // Returns the live list, not a copy; modifying it modifies this node.
    return this.symbolDefinitions;
  }


    /**
     * Read-only delegators over superRule, bound the same way as those for symbolDefinitions.
     */
    public boolean containsSuperRule(Object element) {
      return this.getSuperRuleList().contains(element);
    }

    public boolean containsAllSuperRule(Collection<?> collection) {
      return this.getSuperRuleList().containsAll(collection);
    }

    public boolean isEmptySuperRule() {
      return this.getSuperRuleList().isEmpty();
    }

    public Iterator<ASTRuleReference> iteratorSuperRule() {
      return this.getSuperRuleList().iterator();
    }

    public int sizeSuperRule() {
      return this.getSuperRuleList().size();
    }

    public ASTRuleReference[] toArraySuperRule(ASTRuleReference[] array) {
      return this.getSuperRuleList().toArray(array);
    }

    public Object[] toArraySuperRule() {
      return this.getSuperRuleList().toArray();
    }

    public Spliterator<ASTRuleReference> spliteratorSuperRule() {
      return this.getSuperRuleList().spliterator();
    }

    public Stream<ASTRuleReference> streamSuperRule() {
      return this.getSuperRuleList().stream();
    }

    public Stream<ASTRuleReference> parallelStreamSuperRule() {
      return this.getSuperRuleList().parallelStream();
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to sizeSuperRule() minus one.
     */
    public ASTRuleReference getSuperRule(int index) {
      return this.getSuperRuleList().get(index);
    }

    public int indexOfSuperRule(Object element) {
      return this.getSuperRuleList().indexOf(element);
    }

    public int lastIndexOfSuperRule(Object element) {
      return this.getSuperRuleList().lastIndexOf(element);
    }

    public boolean equalsSuperRule(Object o) {
      return this.getSuperRuleList().equals(o);
    }

    public int hashCodeSuperRule() {
      return this.getSuperRuleList().hashCode();
    }

    public ListIterator<ASTRuleReference> listIteratorSuperRule() {
      return this.getSuperRuleList().listIterator();
    }

    public ListIterator<ASTRuleReference> listIteratorSuperRule(int index) {
      return this.getSuperRuleList().listIterator(index);
    }

    public List<ASTRuleReference> subListSuperRule(int start, int end) {
      return this.getSuperRuleList().subList(start, end);
    }


  /**
   * @return superRule
   */
  public List<ASTRuleReference> getSuperRuleList() {
    // Live superRule list; every SuperRule delegator reads it through this getter.
    return this.superRule;
  }


    /**
     * Read-only delegators over superInterfaceRule.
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

    public ASTRuleReference getSuperInterfaceRule(int index) {
      return this.getSuperInterfaceRuleList().get(index);
    }

    public int indexOfSuperInterfaceRule(Object element) {
      return this.getSuperInterfaceRuleList().indexOf(element);
    }

    public int lastIndexOfSuperInterfaceRule(Object element) {
      return this.getSuperInterfaceRuleList().lastIndexOf(element);
    }

    public boolean equalsSuperInterfaceRule(Object o) {
      return this.getSuperInterfaceRuleList().equals(o);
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

    public List<ASTRuleReference> subListSuperInterfaceRule(int start, int end) {
      return this.getSuperInterfaceRuleList().subList(start, end);
    }


  /**
   * @return superInterfaceRule
   */
  @Override
  public List<ASTRuleReference> getSuperInterfaceRuleList() {
    // Live superInterfaceRule list, returned without copying.
    return this.superInterfaceRule;
  }


    /**
     * Read-only delegators over aSTSuperClass, with elements typed ASTMCType.
     */
    public boolean containsASTSuperClass(Object element) {
      return this.getASTSuperClassList().contains(element);
    }

    public boolean containsAllASTSuperClass(Collection<?> collection) {
      return this.getASTSuperClassList().containsAll(collection);
    }

    public boolean isEmptyASTSuperClass() {
      return this.getASTSuperClassList().isEmpty();
    }

    public Iterator<ASTMCType> iteratorASTSuperClass() {
      return this.getASTSuperClassList().iterator();
    }

    public int sizeASTSuperClass() {
      return this.getASTSuperClassList().size();
    }

    public ASTMCType[] toArrayASTSuperClass(ASTMCType[] array) {
      return this.getASTSuperClassList().toArray(array);
    }

    public Object[] toArrayASTSuperClass() {
      return this.getASTSuperClassList().toArray();
    }

    public Spliterator<ASTMCType> spliteratorASTSuperClass() {
      return this.getASTSuperClassList().spliterator();
    }

    public Stream<ASTMCType> streamASTSuperClass() {
      return this.getASTSuperClassList().stream();
    }

    public Stream<ASTMCType> parallelStreamASTSuperClass() {
      return this.getASTSuperClassList().parallelStream();
    }

    public ASTMCType getASTSuperClass(int index) {
      return this.getASTSuperClassList().get(index);
    }

    public int indexOfASTSuperClass(Object element) {
      return this.getASTSuperClassList().indexOf(element);
    }

    public int lastIndexOfASTSuperClass(Object element) {
      return this.getASTSuperClassList().lastIndexOf(element);
    }

    public boolean equalsASTSuperClass(Object o) {
      return this.getASTSuperClassList().equals(o);
    }

    public int hashCodeASTSuperClass() {
      return this.getASTSuperClassList().hashCode();
    }

    public ListIterator<ASTMCType> listIteratorASTSuperClass() {
      return this.getASTSuperClassList().listIterator();
    }

    public ListIterator<ASTMCType> listIteratorASTSuperClass(int index) {
      return this.getASTSuperClassList().listIterator(index);
    }

    public List<ASTMCType> subListASTSuperClass(int start, int end) {
      return this.getASTSuperClassList().subList(start, end);
    }


  /**
   * @return aSTSuperClass
   */
  public List<ASTMCType> getASTSuperClassList() {
    // Live super class list.
    return this.aSTSuperClass;
  }


    /**
     * Read-only delegators over aSTSuperInterface.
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

    public ASTMCType getASTSuperInterface(int index) {
      return this.getASTSuperInterfaceList().get(index);
    }

    public int indexOfASTSuperInterface(Object element) {
      return this.getASTSuperInterfaceList().indexOf(element);
    }

    public int lastIndexOfASTSuperInterface(Object element) {
      return this.getASTSuperInterfaceList().lastIndexOf(element);
    }

    public boolean equalsASTSuperInterface(Object o) {
      return this.getASTSuperInterfaceList().equals(o);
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

    public List<ASTMCType> subListASTSuperInterface(int start, int end) {
      return this.getASTSuperInterfaceList().subList(start, end);
    }


  /**
   * @return aSTSuperInterface
   */
  public List<ASTMCType> getASTSuperInterfaceList() {
    // Live super interface list.
    return this.aSTSuperInterface;
  }


  /**
   * @return action
   */
  public ASTActionExt getAction() {
    // Callers should test isPresentAction first: for an empty action this logs an error and throws
    // IllegalStateException rather than returning null.
    if (this.isPresentAction()) {
      return action.get();
    }
    Log.error("0xA7003x83505 get for Action can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }


  public boolean isPresentAction() {
    return action.isPresent();
  }


    /**
     * Read-only delegators over the alternatives.
     */
    public boolean containsAlt(Object element) {
      return this.getAltList().contains(element);
    }

    public boolean containsAllAlts(Collection<?> collection) {
      return this.getAltList().containsAll(collection);
    }

    public boolean isEmptyAlts() {
      return this.getAltList().isEmpty();
    }

    public Iterator<ASTAlt> iteratorAlts() {
      return this.getAltList().iterator();
    }

    public int sizeAlts() {
      return this.getAltList().size();
    }

    public ASTAlt[] toArrayAlts(ASTAlt[] array) {
      return this.getAltList().toArray(array);
    }

    public Object[] toArrayAlts() {
      return this.getAltList().toArray();
    }

    public Spliterator<ASTAlt> spliteratorAlts() {
      return this.getAltList().spliterator();
    }

    public Stream<ASTAlt> streamAlts() {
      return this.getAltList().stream();
    }

    public Stream<ASTAlt> parallelStreamAlts() {
      return this.getAltList().parallelStream();
    }

    /**
     * Positional access; the alternative at index 0 is the first one added unless the list was
     * sorted or reordered.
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

    public boolean equalsAlts(Object o) {
      return this.getAltList().equals(o);
    }

    public int hashCodeAlts() {
      return this.getAltList().hashCode();
    }

    public ListIterator<ASTAlt> listIteratorAlts() {
      return this.getAltList().listIterator();
    }

    public ListIterator<ASTAlt> listIteratorAlts(int index) {
      return this.getAltList().listIterator(index);
    }

    public List<ASTAlt> subListAlts(int start, int end) {
      return this.getAltList().subList(start, end);
    }


  /**
   * @return alts
   */
  public List<ASTAlt> getAltList() {
    // Live alternatives list.
    return this.alts;
  }


    /**
     * Read-only annotation delegators; they override interface declarations but otherwise behave
     * like the other groups.
     */
    @Override
    public boolean containsGrammarAnnotation(Object element) {
      return this.getGrammarAnnotationList().contains(element);
    }

    @Override
    public boolean containsAllGrammarAnnotations(Collection<?> collection) {
      return this.getGrammarAnnotationList().containsAll(collection);
    }

    @Override
    public boolean isEmptyGrammarAnnotations() {
      return this.getGrammarAnnotationList().isEmpty();
    }

    @Override
    public Iterator<ASTGrammarAnnotation> iteratorGrammarAnnotations() {
      return this.getGrammarAnnotationList().iterator();
    }

    @Override
    public int sizeGrammarAnnotations() {
      return this.getGrammarAnnotationList().size();
    }

    @Override
    public ASTGrammarAnnotation[] toArrayGrammarAnnotations(ASTGrammarAnnotation[] array) {
      return this.getGrammarAnnotationList().toArray(array);
    }

    @Override
    public Object[] toArrayGrammarAnnotations() {
      return this.getGrammarAnnotationList().toArray();
    }

    @Override
    public Spliterator<ASTGrammarAnnotation> spliteratorGrammarAnnotations() {
      return this.getGrammarAnnotationList().spliterator();
    }

    @Override
    public Stream<ASTGrammarAnnotation> streamGrammarAnnotations() {
      return this.getGrammarAnnotationList().stream();
    }

    @Override
    public Stream<ASTGrammarAnnotation> parallelStreamGrammarAnnotations() {
      return this.getGrammarAnnotationList().parallelStream();
    }

    @Override
    public ASTGrammarAnnotation getGrammarAnnotation(int index) {
      return this.getGrammarAnnotationList().get(index);
    }

    @Override
    public int indexOfGrammarAnnotation(Object element) {
      return this.getGrammarAnnotationList().indexOf(element);
    }

    @Override
    public int lastIndexOfGrammarAnnotation(Object element) {
      return this.getGrammarAnnotationList().lastIndexOf(element);
    }

    @Override
    public boolean equalsGrammarAnnotations(Object o) {
      return this.getGrammarAnnotationList().equals(o);
    }

    @Override
    public int hashCodeGrammarAnnotations() {
      return this.getGrammarAnnotationList().hashCode();
    }

    @Override
    public ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations() {
      return this.getGrammarAnnotationList().listIterator();
    }

    @Override
    public ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations(int index) {
      return this.getGrammarAnnotationList().listIterator(index);
    }

    @Override
    public List<ASTGrammarAnnotation> subListGrammarAnnotations(int start, int end) {
      return this.getGrammarAnnotationList().subList(start, end);
    }


  /**
   * @return grammarAnnotations
   */
  @Override
  public List<ASTGrammarAnnotation> getGrammarAnnotationList() {
    // Live annotation list.
    return this.grammarAnnotations;
  }


  /**
   * @return name
   */
  @Override
  public String getName() {
    // May return null when no name was set.
    return this.name;
  }


    /**
     * Mutating delegators for symbolDefinitions. Each acts on the list getSymbolDefinitionList
     * currently returns, so after setSymbolDefinitionList they change the caller's list.
     */
    public void clearSymbolDefinitions() {
      this.getSymbolDefinitionList().clear();
    }

    /**
     * With the default ArrayList, add appends, accepts duplicates and null, and returns true.
     */
    public boolean addSymbolDefinition(ASTSymbolDefinition element) {
      return this.getSymbolDefinitionList().add(element);
    }

    public boolean addAllSymbolDefinitions(Collection<? extends ASTSymbolDefinition> collection) {
      return this.getSymbolDefinitionList().addAll(collection);
    }

    /**
     * Removes only the first element equal to the argument; removeSymbolDefinition(int) removes by
     * position instead and returns the removed node.
     */
    public boolean removeSymbolDefinition(Object element) {
      return this.getSymbolDefinitionList().remove(element);
    }

    public boolean removeAllSymbolDefinitions(Collection<?> collection) {
      return this.getSymbolDefinitionList().removeAll(collection);
    }

    /**
     * Keeps only elements contained in the collection, judged by the collection's contains, and
     * reports whether the list changed.
     */
    public boolean retainAllSymbolDefinitions(Collection<?> collection) {
      return this.getSymbolDefinitionList().retainAll(collection);
    }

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
     * Inserts at index and shifts later elements right; an index equal to the size appends.
     */
    public void addSymbolDefinition(int index, ASTSymbolDefinition element) {
      this.getSymbolDefinitionList().add(index, element);
    }

    public boolean addAllSymbolDefinitions(int index, Collection<? extends ASTSymbolDefinition> collection) {
      return this.getSymbolDefinitionList().addAll(index, collection);
    }

    public ASTSymbolDefinition removeSymbolDefinition(int index) {
      return this.getSymbolDefinitionList().remove(index);
    }

    /**
     * Replaces the element at index and returns the one it replaced.
     */
    public ASTSymbolDefinition setSymbolDefinition(int index, ASTSymbolDefinition element) {
      return this.getSymbolDefinitionList().set(index, element);
    }

    public void replaceAllSymbolDefinitions(UnaryOperator<ASTSymbolDefinition> operator) {
      this.getSymbolDefinitionList().replaceAll(operator);
    }

    /**
     * Sorting changes the order that the ordered comparisons rely on, so a sorted node may stop
     * being deep-equal to an unsorted copy.
     */
    public void sortSymbolDefinitions(Comparator<? super ASTSymbolDefinition> comparator) {
      this.getSymbolDefinitionList().sort(comparator);
    }


  /**
   * @param symbolDefinitions
   */
  public void setSymbolDefinitionList(List<ASTSymbolDefinition> symbolDefinitions) {
    // Installs the given list itself, not a copy, so the caller and this node see each other's
    // changes. The list must not be null, since every delegator and the comparisons call methods
    // on it.
    this.symbolDefinitions = symbolDefinitions;
  }


    /**
     * Mutating delegators for superRule, following the symbolDefinitions pattern.
     */
    public void clearSuperRule() {
      this.getSuperRuleList().clear();
    }

    public boolean addSuperRule(ASTRuleReference element) {
      return this.getSuperRuleList().add(element);
    }

    public boolean addAllSuperRule(Collection<? extends ASTRuleReference> collection) {
      return this.getSuperRuleList().addAll(collection);
    }

    public boolean removeSuperRule(Object element) {
      return this.getSuperRuleList().remove(element);
    }

    public boolean removeAllSuperRule(Collection<?> collection) {
      return this.getSuperRuleList().removeAll(collection);
    }

    public boolean retainAllSuperRule(Collection<?> collection) {
      return this.getSuperRuleList().retainAll(collection);
    }

    public boolean removeIfSuperRule(Predicate<? super ASTRuleReference> filter) {
      return this.getSuperRuleList().removeIf(filter);
    }

    public void forEachSuperRule(Consumer<? super ASTRuleReference> action) {
      this.getSuperRuleList().forEach(action);
    }

    public void addSuperRule(int index, ASTRuleReference element) {
      this.getSuperRuleList().add(index, element);
    }

    public boolean addAllSuperRule(int index, Collection<? extends ASTRuleReference> collection) {
      return this.getSuperRuleList().addAll(index, collection);
    }

    public ASTRuleReference removeSuperRule(int index) {
      return this.getSuperRuleList().remove(index);
    }

    public ASTRuleReference setSuperRule(int index, ASTRuleReference element) {
      return this.getSuperRuleList().set(index, element);
    }

    public void replaceAllSuperRule(UnaryOperator<ASTRuleReference> operator) {
      this.getSuperRuleList().replaceAll(operator);
    }

    public void sortSuperRule(Comparator<? super ASTRuleReference> comparator) {
      this.getSuperRuleList().sort(comparator);
    }


  /**
   * @param superRule
   */
  public void setSuperRuleList(List<ASTRuleReference> superRule) {
    // Stores the list reference as given; later superRule delegators act on it.
    this.superRule = superRule;
  }


    /**
     * Mutating delegators for superInterfaceRule.
     */
    public void clearSuperInterfaceRule() {
      this.getSuperInterfaceRuleList().clear();
    }

    public boolean addSuperInterfaceRule(ASTRuleReference element) {
      return this.getSuperInterfaceRuleList().add(element);
    }

    public boolean addAllSuperInterfaceRule(Collection<? extends ASTRuleReference> collection) {
      return this.getSuperInterfaceRuleList().addAll(collection);
    }

    public boolean removeSuperInterfaceRule(Object element) {
      return this.getSuperInterfaceRuleList().remove(element);
    }

    public boolean removeAllSuperInterfaceRule(Collection<?> collection) {
      return this.getSuperInterfaceRuleList().removeAll(collection);
    }

    public boolean retainAllSuperInterfaceRule(Collection<?> collection) {
      return this.getSuperInterfaceRuleList().retainAll(collection);
    }

    public boolean removeIfSuperInterfaceRule(Predicate<? super ASTRuleReference> filter) {
      return this.getSuperInterfaceRuleList().removeIf(filter);
    }

    public void forEachSuperInterfaceRule(Consumer<? super ASTRuleReference> action) {
      this.getSuperInterfaceRuleList().forEach(action);
    }

    public void addSuperInterfaceRule(int index, ASTRuleReference element) {
      this.getSuperInterfaceRuleList().add(index, element);
    }

    public boolean addAllSuperInterfaceRule(int index, Collection<? extends ASTRuleReference> collection) {
      return this.getSuperInterfaceRuleList().addAll(index, collection);
    }

    public ASTRuleReference removeSuperInterfaceRule(int index) {
      return this.getSuperInterfaceRuleList().remove(index);
    }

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
   * @param superInterfaceRule
   */
  public void setSuperInterfaceRuleList(List<ASTRuleReference> superInterfaceRule) {
    // Stores the list reference as given.
    this.superInterfaceRule = superInterfaceRule;
  }


    /**
     * Mutating delegators for the super class types.
     */
    public void clearASTSuperClass() {
      this.getASTSuperClassList().clear();
    }

    public boolean addASTSuperClass(ASTMCType element) {
      return this.getASTSuperClassList().add(element);
    }

    public boolean addAllASTSuperClass(Collection<? extends ASTMCType> collection) {
      return this.getASTSuperClassList().addAll(collection);
    }

    public boolean removeASTSuperClass(Object element) {
      return this.getASTSuperClassList().remove(element);
    }

    public boolean removeAllASTSuperClass(Collection<?> collection) {
      return this.getASTSuperClassList().removeAll(collection);
    }

    public boolean retainAllASTSuperClass(Collection<?> collection) {
      return this.getASTSuperClassList().retainAll(collection);
    }

    public boolean removeIfASTSuperClass(Predicate<? super ASTMCType> filter) {
      return this.getASTSuperClassList().removeIf(filter);
    }

    public void forEachASTSuperClass(Consumer<? super ASTMCType> action) {
      this.getASTSuperClassList().forEach(action);
    }

    public void addASTSuperClass(int index, ASTMCType element) {
      this.getASTSuperClassList().add(index, element);
    }

    public boolean addAllASTSuperClass(int index, Collection<? extends ASTMCType> collection) {
      return this.getASTSuperClassList().addAll(index, collection);
    }

    public ASTMCType removeASTSuperClass(int index) {
      return this.getASTSuperClassList().remove(index);
    }

    public ASTMCType setASTSuperClass(int index, ASTMCType element) {
      return this.getASTSuperClassList().set(index, element);
    }

    public void replaceAllASTSuperClass(UnaryOperator<ASTMCType> operator) {
      this.getASTSuperClassList().replaceAll(operator);
    }

    public void sortASTSuperClass(Comparator<? super ASTMCType> comparator) {
      this.getASTSuperClassList().sort(comparator);
    }


  /**
   * @param aSTSuperClass
   */
  public void setASTSuperClassList(List<ASTMCType> aSTSuperClass) {
    // Stores the list reference as given.
    this.aSTSuperClass = aSTSuperClass;
  }


    /**
     * Mutating delegators for the super interface types.
     */
    public void clearASTSuperInterface() {
      this.getASTSuperInterfaceList().clear();
    }

    public boolean addASTSuperInterface(ASTMCType element) {
      return this.getASTSuperInterfaceList().add(element);
    }

    public boolean addAllASTSuperInterface(Collection<? extends ASTMCType> collection) {
      return this.getASTSuperInterfaceList().addAll(collection);
    }

    public boolean removeASTSuperInterface(Object element) {
      return this.getASTSuperInterfaceList().remove(element);
    }

    public boolean removeAllASTSuperInterface(Collection<?> collection) {
      return this.getASTSuperInterfaceList().removeAll(collection);
    }

    public boolean retainAllASTSuperInterface(Collection<?> collection) {
      return this.getASTSuperInterfaceList().retainAll(collection);
    }

    public boolean removeIfASTSuperInterface(Predicate<? super ASTMCType> filter) {
      return this.getASTSuperInterfaceList().removeIf(filter);
    }

    public void forEachASTSuperInterface(Consumer<? super ASTMCType> action) {
      this.getASTSuperInterfaceList().forEach(action);
    }

    public void addASTSuperInterface(int index, ASTMCType element) {
      this.getASTSuperInterfaceList().add(index, element);
    }

    public boolean addAllASTSuperInterface(int index, Collection<? extends ASTMCType> collection) {
      return this.getASTSuperInterfaceList().addAll(index, collection);
    }

    public ASTMCType removeASTSuperInterface(int index) {
      return this.getASTSuperInterfaceList().remove(index);
    }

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
   * @param aSTSuperInterface
   */
  public void setASTSuperInterfaceList(List<ASTMCType> aSTSuperInterface) {
    // Stores the list reference as given.
    this.aSTSuperInterface = aSTSuperInterface;
  }


  /**
   * @param action
   */
  public void setAction(ASTActionExt action) {
    // Optional.ofNullable turns null into an empty Optional, so setAction(null) has the same
    // effect as setActionAbsent.
    this.action = Optional.ofNullable(action);
  }

  /**
   * Used by deepClone when this node has no action, so the clone cannot keep an action from its
   * target.
   */
  public void setActionAbsent() {
    this.action = Optional.empty();
  }


    /**
     * Mutating delegators for the alternatives.
     */
    public void clearAlts() {
      this.getAltList().clear();
    }

    public boolean addAlt(ASTAlt element) {
      return this.getAltList().add(element);
    }

    public boolean addAllAlts(Collection<? extends ASTAlt> collection) {
      return this.getAltList().addAll(collection);
    }

    public boolean removeAlt(Object element) {
      return this.getAltList().remove(element);
    }

    public boolean removeAllAlts(Collection<?> collection) {
      return this.getAltList().removeAll(collection);
    }

    public boolean retainAllAlts(Collection<?> collection) {
      return this.getAltList().retainAll(collection);
    }

    public boolean removeIfAlt(Predicate<? super ASTAlt> filter) {
      return this.getAltList().removeIf(filter);
    }

    public void forEachAlts(Consumer<? super ASTAlt> action) {
      this.getAltList().forEach(action);
    }

    public void addAlt(int index, ASTAlt element) {
      this.getAltList().add(index, element);
    }

    public boolean addAllAlts(int index, Collection<? extends ASTAlt> collection) {
      return this.getAltList().addAll(index, collection);
    }

    public ASTAlt removeAlt(int index) {
      return this.getAltList().remove(index);
    }

    /**
     * Replaces the alternative at index and returns the previous one; the index must already
     * exist.
     */
    public ASTAlt setAlt(int index, ASTAlt element) {
      return this.getAltList().set(index, element);
    }

    public void replaceAllAlts(UnaryOperator<ASTAlt> operator) {
      this.getAltList().replaceAll(operator);
    }

    public void sortAlts(Comparator<? super ASTAlt> comparator) {
      this.getAltList().sort(comparator);
    }


  /**
   * @param alts
   */
  public void setAltList(List<ASTAlt> alts) {
    // Stores the list reference as given.
    this.alts = alts;
  }


    /**
     * Mutating annotation delegators, declared by an implemented type.
     */
    @Override
    public void clearGrammarAnnotations() {
      this.getGrammarAnnotationList().clear();
    }

    @Override
    public boolean addGrammarAnnotation(ASTGrammarAnnotation element) {
      return this.getGrammarAnnotationList().add(element);
    }

    @Override
    public boolean addAllGrammarAnnotations(Collection<? extends ASTGrammarAnnotation> collection) {
      return this.getGrammarAnnotationList().addAll(collection);
    }

    @Override
    public boolean removeGrammarAnnotation(Object element) {
      return this.getGrammarAnnotationList().remove(element);
    }

    @Override
    public boolean removeAllGrammarAnnotations(Collection<?> collection) {
      return this.getGrammarAnnotationList().removeAll(collection);
    }

    @Override
    public boolean retainAllGrammarAnnotations(Collection<?> collection) {
      return this.getGrammarAnnotationList().retainAll(collection);
    }

    @Override
    public boolean removeIfGrammarAnnotation(Predicate<? super ASTGrammarAnnotation> filter) {
      return this.getGrammarAnnotationList().removeIf(filter);
    }

    @Override
    public void forEachGrammarAnnotations(Consumer<? super ASTGrammarAnnotation> action) {
      this.getGrammarAnnotationList().forEach(action);
    }

    @Override
    public void addGrammarAnnotation(int index, ASTGrammarAnnotation element) {
      this.getGrammarAnnotationList().add(index, element);
    }

    @Override
    public boolean addAllGrammarAnnotations(int index, Collection<? extends ASTGrammarAnnotation> collection) {
      return this.getGrammarAnnotationList().addAll(index, collection);
    }

    @Override
    public ASTGrammarAnnotation removeGrammarAnnotation(int index) {
      return this.getGrammarAnnotationList().remove(index);
    }

    @Override
    public ASTGrammarAnnotation setGrammarAnnotation(int index, ASTGrammarAnnotation element) {
      return this.getGrammarAnnotationList().set(index, element);
    }

    @Override
    public void replaceAllGrammarAnnotations(UnaryOperator<ASTGrammarAnnotation> operator) {
      this.getGrammarAnnotationList().replaceAll(operator);
    }

    @Override
    public void sortGrammarAnnotations(Comparator<? super ASTGrammarAnnotation> comparator) {
      this.getGrammarAnnotationList().sort(comparator);
    }


  /**
   * @param grammarAnnotations
   */
  @Override
  public void setGrammarAnnotationList(List<ASTGrammarAnnotation> grammarAnnotations) {
    // Stores the list reference as given.
    this.grammarAnnotations = grammarAnnotations;
  }


  /**
   * @param name
   */
  @Override
  public void setName(String name) {
    // The name is the single attribute that equalAttributes and toString use, so changing it
    // changes equality and the printed form.
    this.name = name;
  }



   @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle method decides how this node and its children are
    // visited.
    visitor.handle(this);
  }


  /**
   * A traverser of an included language is accepted only when the same object is also a
   * GrammarTraverser; it is then routed to the overload above, otherwise an error is logged and no
   * visit happens.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if(visitor instanceof GrammarTraverser){
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x17972 AST node type ASTClassProd expected a visitor of type " +
      "de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
      "but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. " +
      "Visitors of a super language may not be used on " +
      "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }


  /**
   * Same routing for the simple generic types traverser.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser){
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x36483 AST node type ASTClassProd expected a visitor of type " +
      "de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
      "but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. " +
      "Visitors of a super language may not be used on " +
      "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }


  /**
   * Same routing for the basics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof GrammarTraverser){
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x48917 AST node type ASTClassProd expected a visitor of type " +
      "de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
      "but got de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
      "Visitors of a super language may not be used on " +
      "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }


  /**
   * Same routing for the literals basis traverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof GrammarTraverser){
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x13880 AST node type ASTClassProd expected a visitor of type " +
      "de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
      "but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
      "Visitors of a super language may not be used on " +
      "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }


  /**
   * Same routing for the collection types traverser.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser){
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x57750 AST node type ASTClassProd expected a visitor of type " +
      "de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
      "but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. " +
      "Visitors of a super language may not be used on " +
      "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }


  /**
   * Same routing for the basic types traverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser){
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x67151 AST node type ASTClassProd expected a visitor of type " +
      "de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
      "but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. " +
      "Visitors of a super language may not be used on " +
      "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }


  @Override
  public void accept(ITraverser visitor) {
    // The most general entry point: any traverser type reaches the grammar overload only through
    // this instanceof test.
    if(visitor instanceof GrammarTraverser){
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x84811 AST node type ASTClassProd expected a visitor of type " +
      "de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
      "but got de.melbero.visitor.ITraverser. " +
      "Visitors of a super language may not be used on " +
      "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }


    protected ASTClassProd _construct() {
    // deepClone builds its fresh target here through the mill's builder.
    return GrammarMill.classProdBuilder().uncheckedBuild();
  }



  @Override
  public ProdSymbol getSymbol() {
    // Callers should test isPresentSymbol first: an empty symbol logs an error and throws
    // IllegalStateException.
    if(this.isPresentSymbol()) {
      return symbol.get();
    } else {
      Log.error("0xA7003x46338 get for Symbol can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isPresentSymbol() {
    return symbol.isPresent();
  }

  public void setSymbol(ProdSymbol symbol) {
    // A null symbol becomes an empty Optional, the same as setSymbolAbsent.
    this.symbol = Optional.ofNullable(symbol);
  }

  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }

  @Override
  public IGrammarScope getSpannedScope() {
    // May return null when no spanned scope was set.
    return spannedScope;
  }

  @Override
  public void setSpannedScope(IGrammarScope spannedScope) {
    // Stored directly, null included.
    this.spannedScope = spannedScope;
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    // The only enclosing-scope setter that stores null; the overloads below log an error for null.
    this.enclosingScope = enclosingScope;
  }


  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // Narrows the scope to IGrammarScope. A scope of another kind, or null, fails instanceof, so
    // an error is logged and the previous enclosing scope stays.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;

    } else {
      Log.error("0xA7005x65617 The EnclosingScope form type de.melbero.literals.mccommonliterals." +
          "_symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero." +
          "grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with"+
          " a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }

  }
  @Override
  public void setSpannedScope(IMCCommonLiteralsScope spannedScope) {
    // Unlike the enclosing-scope overload, null passes explicitly here, so the spanned scope can
    // be cleared through this overload; a non-grammar scope only logs an error.
    if (spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope)spannedScope;

    } else {
      Log.error("0xA7006x65616The SpannedScope form type de.melbero.literals.mccommonliterals." +
          "_symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar."+
          "grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter "+
          "form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }

  }

  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    // Same narrowing for the simple generic types scope; a rejected argument leaves the field
    // unchanged.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;

    } else {
      Log.error("0xA7005x65615 The EnclosingScope form type de.melbero.types.mcsimplegeneric" +
          "types._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.mon" +
          "ticore.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclos" +
          "ingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGra" +
          "mmarScope");
    }

  }
  @Override
  public void setSpannedScope(IMCSimpleGenericTypesScope spannedScope) {
    // Accepts null or a grammar scope; anything else logs an error and keeps the old value.
    if (spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope)spannedScope;

    } else {
      Log.error("0xA7006x65593The SpannedScope form type de.melbero.types.mcsimplegenerictypes"+
          "._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero"+
          ".grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope w"+
          "ith a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }

  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing for the basics scope.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;

    } else {
      Log.error("0xA7005x65592 The EnclosingScope form type de.melbero.mcbasics._symboltable." +
          "IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable." +
          "IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.mon"+
          "ticore.grammar.grammar._symboltable.IGrammarScope");
    }

  }
  @Override
  public void setSpannedScope(IMCBasicsScope spannedScope) {
    // Accepts null or a grammar scope for the basics overload.
    if (spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope)spannedScope;

    } else {
      Log.error("0xA7006x65591The SpannedScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope" +
          " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. "+
          "Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar"+
          "._symboltable.IGrammarScope");
    }

  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing for the literals basis scope.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;

    } else {
      Log.error("0xA7005x65590 The EnclosingScope form type de.melbero.literals.mcliteralsbasis." +
          "_symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar."+
          "grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter "+
          "form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }

  }
  @Override
  public void setSpannedScope(IMCLiteralsBasisScope spannedScope) {
    // Accepts null or a grammar scope for the literals basis overload.
    if (spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope)spannedScope;

    } else {
      Log.error("0xA7006x65589The SpannedScope form type de.melbero.literals.mcliteralsbasis." +
          "_symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar." +
          "grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a paramete"+
          "r form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }

  }

  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    // Same narrowing for the collection types scope.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;

    } else {
      Log.error("0xA7005x65588 The EnclosingScope form type de.melbero.types.mccollectiontypes._sym"+
          "boltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar"+
          "._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form"+
          " type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }

  }
  @Override
  public void setSpannedScope(IMCCollectionTypesScope spannedScope) {
    // Accepts null or a grammar scope for the collection types overload.
    if (spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope)spannedScope;

    } else {
      Log.error("0xA7006x65587The SpannedScope form type de.melbero.types.mccollectiontypes._symbolta" +
          "ble.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar."+
          "_symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter form"+
          " type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }

  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Same narrowing for the basic types scope.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;

    } else {
      Log.error("0xA7005x65586 The EnclosingScope form type de.melbero.types.mcbasictypes._sym" +
          "boltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.gramm" +
          "ar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a paramet"+
          "er form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }

  }
  @Override
  public void setSpannedScope(IMCBasicTypesScope spannedScope) {
    // Accepts null or a grammar scope for the basic types overload; any other scope logs an error
    // and keeps the old value.
    if (spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope)spannedScope;

    } else {
      Log.error("0xA7006x65585The SpannedScope form type de.melbero.types.mcbasictypes._symboltable"+
          ".IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable"+
          ".IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.monticor"+
          "e.grammar.grammar._symboltable.IGrammarScope");
    }

  }

}
