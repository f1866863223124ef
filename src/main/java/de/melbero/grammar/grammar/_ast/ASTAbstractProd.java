/*
 * Holds one production node of a grammar syntax tree. It has a name, seven child lists
 * (symbolDefinitions, superRule, superInterfaceRule, aSTSuperClass, aSTSuperInterface, alt and
 * grammarAnnotations), an optional ProdSymbol and two grammar scopes. The deepEquals and
 * deepEqualsWithComments pairs check the name first, then walk the seven lists in a fixed order,
 * either position by position or by searching for a match anywhere. deepClone fills an empty node
 * from the mill with a deep copy of every child. The list helpers all forward to the matching
 * getXList getter, so the list that getter returns is the single store they read and change. The
 * accept and scope-setter overloads that take types of other languages narrow them to
 * GrammarTraverser or IGrammarScope, and log an error when the argument is not one.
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

/**
 * Concrete node class that joins ASTProd and ASTGrammarNode on top of ASTCNode. The constructor is
 * protected, so instances come from _construct, through the mill's builder, or from subclasses.
 * Every list field starts as an empty ArrayList, so the list getters return null only after a
 * setXList call has stored null.
 */
public class ASTAbstractProd extends ASTCNode
    implements ASTProd, ASTGrammarNode {
  
  /**
   * @see #getSymbolDefinitionList()
   */
  protected List<ASTSymbolDefinition> symbolDefinitions = new ArrayList<>();
  
  /**
   * @see #getSuperRuleList()
   */
  protected List<ASTRuleReference> superRule = new ArrayList<>();
  
  /**
   * @see #getSuperInterfaceRuleList()
   */
  protected List<ASTRuleReference> superInterfaceRule = new ArrayList<>();
  
  /**
   * @see #getASTSuperClassList()
   */
  protected List<ASTMCType> aSTSuperClass = new ArrayList<>();
  
  /**
   * @see #getASTSuperInterfaceList()
   */
  protected List<ASTMCType> aSTSuperInterface = new ArrayList<>();
  
  /**
   * @see #getAltList()
   */
  protected List<ASTAlt> alt = new ArrayList<>();
  
  /**
   * @see #getGrammarAnnotationList()
   */
  protected List<ASTGrammarAnnotation> grammarAnnotations = new ArrayList<>();
  
  /**
   * @see #getName()
   */
  protected String name;
  
  /**
   * Stays empty until setSymbol receives a non-null ProdSymbol. getSymbol throws while this is
   * empty, so check isPresentSymbol first whenever the symbol may not have been set yet. Neither
   * equality method nor deepClone reads this field.
   */
  protected Optional<ProdSymbol> symbol = Optional.empty();
  
  /**
   * Plain reference that stays null until a setSpannedScope overload stores a value.
   * getSpannedScope hands it back as it is, null included, so callers must allow for null before
   * the scope is set.
   */
  protected IGrammarScope spannedScope;
  
  /**
   * Same rules as spannedScope. Each setEnclosingScope overload writes only this field. The
   * IGrammarScope overload stores any value, null too, while the overloads for other scope types
   * store only values that are IGrammarScope instances.
   */
  protected IGrammarScope enclosingScope;
  
  /**
   * Leaves name null, symbol empty and both scopes null; the field initialisers supply the seven
   * empty lists, so a fresh node compares equal to another fresh node under deepEquals.
   */
  protected ASTAbstractProd() {
  }
  
  /**
   * Ordered form: passes true, so every child list must match position by position, and the same
   * flag travels down into each child's deepEquals.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }
  
  /**
   * Gives false for any object that is not an ASTAbstractProd. Otherwise it checks equalAttributes
   * (only the name) and then the seven lists in the order symbolDefinitions, superRule,
   * superInterfaceRule, aSTSuperClass, aSTSuperInterface, alt, grammarAnnotations, stopping at the
   * first difference. Comments, symbol and scopes take no part. Example: two nodes named "A" whose
   * alt lists hold deep-equal X, Y and Y, X differ when forceSameOrder is true and match when it
   * is false.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // A subclass instance passes this test, so a subclass node can compare equal to this one when
    // the name and the seven lists agree; null fails it and lands on the final return false.
    if (o instanceof ASTAbstractProd) {
      ASTAbstractProd comp = (ASTAbstractProd) o;
      // The cheapest check comes first: a name mismatch ends the comparison before any child node
      // is visited.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // The size check sits before both branches. In the ordered branch the loop can then stop as
      // soon as either iterator ends, because with equal sizes both end together and no element is
      // skipped.
      if (this.symbolDefinitions.size() != comp.symbolDefinitions.size()) {
        return false;
      }
      if (!forceSameOrder) {
        // Unordered branch: each element here is searched for from the start of comp's list, and
        // the first deep-equal element counts as its match. This costs up to the product of the
        // two sizes, e.g. 4 by 4 elements can take 16 child comparisons.
        Iterator<ASTSymbolDefinition> it1 = this.symbolDefinitions.iterator();
        while (it1.hasNext()) {
          ASTSymbolDefinition oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTSymbolDefinition> it2 = comp.symbolDefinitions.iterator();
          while (it2.hasNext()) {
            // The flag is passed down unchanged, so children of children are compared under the
            // same ordering rule as this level.
            if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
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
        // Ordered branch: both lists advance in step and only elements at the same index are
        // compared, e.g. index 0 with index 0, then 1 with 1.
        Iterator<ASTSymbolDefinition> it1 = this.symbolDefinitions.iterator();
        Iterator<ASTSymbolDefinition> it2 = comp.symbolDefinitions.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEquals(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      // superRule follows the same size-then-match pattern, with each pair compared by
      // ASTRuleReference.deepEquals.
      if (this.superRule.size() != comp.superRule.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTRuleReference> it1 = this.superRule.iterator();
        while (it1.hasNext()) {
          ASTRuleReference oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTRuleReference> it2 = comp.superRule.iterator();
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
      }
      else {
        Iterator<ASTRuleReference> it1 = this.superRule.iterator();
        Iterator<ASTRuleReference> it2 = comp.superRule.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEquals(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      // superInterfaceRule holds the same element type as superRule but is compared separately, so
      // a reference listed under superRule never matches one listed here.
      if (this.superInterfaceRule.size() != comp.superInterfaceRule.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTRuleReference> it1 = this.superInterfaceRule.iterator();
        while (it1.hasNext()) {
          ASTRuleReference oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTRuleReference> it2 = comp.superInterfaceRule.iterator();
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
      }
      else {
        Iterator<ASTRuleReference> it1 = this.superInterfaceRule.iterator();
        Iterator<ASTRuleReference> it2 = comp.superInterfaceRule.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEquals(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      // aSTSuperClass elements are ASTMCType nodes, so how deep this comparison goes is decided by
      // the type nodes' own deepEquals.
      if (this.aSTSuperClass.size() != comp.aSTSuperClass.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTMCType> it1 = this.aSTSuperClass.iterator();
        while (it1.hasNext()) {
          ASTMCType oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTMCType> it2 = comp.aSTSuperClass.iterator();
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
      }
      else {
        Iterator<ASTMCType> it1 = this.aSTSuperClass.iterator();
        Iterator<ASTMCType> it2 = comp.aSTSuperClass.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEquals(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      // aSTSuperInterface is checked the same way as aSTSuperClass and is likewise kept apart from
      // it.
      if (this.aSTSuperInterface.size() != comp.aSTSuperInterface.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTMCType> it1 = this.aSTSuperInterface.iterator();
        while (it1.hasNext()) {
          ASTMCType oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTMCType> it2 = comp.aSTSuperInterface.iterator();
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
      }
      else {
        Iterator<ASTMCType> it1 = this.aSTSuperInterface.iterator();
        Iterator<ASTMCType> it2 = comp.aSTSuperInterface.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEquals(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      // alt is compared after all the super-type lists, so a node that differs only in alt costs a
      // full walk of the five lists before it.
      if (this.alt.size() != comp.alt.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTAlt> it1 = this.alt.iterator();
        while (it1.hasNext()) {
          ASTAlt oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTAlt> it2 = comp.alt.iterator();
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
      }
      else {
        Iterator<ASTAlt> it1 = this.alt.iterator();
        Iterator<ASTAlt> it2 = comp.alt.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEquals(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      // grammarAnnotations is the last list checked; on the ordered path, two nodes whose
      // annotations are the same but listed in a different order still compare unequal.
      if (this.grammarAnnotations.size() != comp.grammarAnnotations.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
        while (it1.hasNext()) {
          ASTGrammarAnnotation oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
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
      }
      else {
        Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
        Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEquals(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      // Reached only when the name and all seven lists agree.
      return true;
    }
    return false;
  }
  
  /**
   * Ordered form of the comment-aware comparison; it passes true, just as deepEquals(Object) does.
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }
  
  /**
   * Same walk as deepEquals, with two changes. The opening check is equalsWithComments, which adds
   * this node's pre and post comments to the name. Children are compared with
   * deepEqualsWithComments, so a comment difference anywhere in the subtree makes the result
   * false.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTAbstractProd) {
      ASTAbstractProd comp = (ASTAbstractProd) o;
      // Covers the name and this node's own comments in one call; the child lists are handled
      // below.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.symbolDefinitions.size() != comp.symbolDefinitions.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTSymbolDefinition> it1 = this.symbolDefinitions.iterator();
        while (it1.hasNext()) {
          ASTSymbolDefinition oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTSymbolDefinition> it2 = comp.symbolDefinitions.iterator();
          while (it2.hasNext()) {
            // Recursion goes into the comment-aware variant, so a candidate counts as a match only
            // if its comments agree as well.
            if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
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
          // The ordered path also recurses into the comment-aware variant, so index-paired
          // children must agree in comments too.
          if (!(it1.next().deepEqualsWithComments(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      if (this.superRule.size() != comp.superRule.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTRuleReference> it1 = this.superRule.iterator();
        while (it1.hasNext()) {
          ASTRuleReference oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTRuleReference> it2 = comp.superRule.iterator();
          while (it2.hasNext()) {
            // The superRule search uses the same first-match rule as the symbolDefinitions search
            // above.
            if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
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
          if (!(it1.next().deepEqualsWithComments(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      if (this.superInterfaceRule.size() != comp.superInterfaceRule.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTRuleReference> it1 = this.superInterfaceRule.iterator();
        while (it1.hasNext()) {
          ASTRuleReference oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTRuleReference> it2 = comp.superInterfaceRule.iterator();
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
      }
      else {
        Iterator<ASTRuleReference> it1 = this.superInterfaceRule.iterator();
        Iterator<ASTRuleReference> it2 = comp.superInterfaceRule.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEqualsWithComments(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      // The aSTSuperClass list now has type comments compared as well as type structure.
      if (this.aSTSuperClass.size() != comp.aSTSuperClass.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTMCType> it1 = this.aSTSuperClass.iterator();
        while (it1.hasNext()) {
          ASTMCType oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTMCType> it2 = comp.aSTSuperClass.iterator();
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
      }
      else {
        Iterator<ASTMCType> it1 = this.aSTSuperClass.iterator();
        Iterator<ASTMCType> it2 = comp.aSTSuperClass.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEqualsWithComments(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      if (this.aSTSuperInterface.size() != comp.aSTSuperInterface.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTMCType> it1 = this.aSTSuperInterface.iterator();
        while (it1.hasNext()) {
          ASTMCType oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTMCType> it2 = comp.aSTSuperInterface.iterator();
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
      }
      else {
        Iterator<ASTMCType> it1 = this.aSTSuperInterface.iterator();
        Iterator<ASTMCType> it2 = comp.aSTSuperInterface.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEqualsWithComments(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      // The alt lists are compared with comments, which in deepEquals are ignored.
      if (this.alt.size() != comp.alt.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTAlt> it1 = this.alt.iterator();
        while (it1.hasNext()) {
          ASTAlt oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTAlt> it2 = comp.alt.iterator();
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
      }
      else {
        Iterator<ASTAlt> it1 = this.alt.iterator();
        Iterator<ASTAlt> it2 = comp.alt.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEqualsWithComments(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      if (this.grammarAnnotations.size() != comp.grammarAnnotations.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
        while (it1.hasNext()) {
          ASTGrammarAnnotation oneNext = it1.next();
          boolean matchFound = false;
          
          Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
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
      }
      else {
        Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
        Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEqualsWithComments(it2.next(), forceSameOrder))) {
            return false;
          } 
        }
      }
      
      // The name, this node's comments and all seven lists, comments included, agree.
      return true;
    }
    // Any value that is not an ASTAbstractProd, null included, is unequal.
    return false;
  }
  
  /**
   * Compares only name. Child lists are left to the deep methods, and symbol and scopes are
   * compared by none of the methods shown here.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTAbstractProd) {
      ASTAbstractProd comp = (ASTAbstractProd) o;
      // Null-aware comparison. Two null names are equal. A null name against "A" fails on the
      // first clause, and "A" against null fails on the second, because "A".equals(null) is false.
      if ((this.name == null && comp.name != null) ||
        (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Checks the name, then the pre-comment and post-comment lists in order, element by element with
   * Comment.equals; no child node is visited.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTAbstractProd) {
      ASTAbstractProd comp = (ASTAbstractProd) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // The sizes are compared before the loop, so two.next() cannot run past the end of comp's
      // list while one still has elements.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        // Order matters here: the same two comments in swapped positions fail.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post comments get the same size-then-pairwise check as the pre comments.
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
   * Starts from a fresh node made by _construct and returns whatever deepClone(result) fills in. A
   * subclass that overrides _construct therefore changes the runtime type of the copy.
   */
  public ASTAbstractProd deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Fills the given node and returns it. The base class copies its own part first, then every
   * child in the seven lists is deep-cloned and appended to result's lists in the same order.
   * result should start empty: any children it already holds stay in front of the copies. This
   * method sets no symbol or scope on result.
   */
  public ASTAbstractProd deepClone(ASTAbstractProd result) {
    super.deepClone(result);
    // Reads this node through its getter but writes result's field directly, so children go into
    // whatever list object result currently holds.
    getSymbolDefinitionList().forEach(s -> result.symbolDefinitions.add(s.deepClone()));
    getSuperRuleList().forEach(s -> result.superRule.add(s.deepClone()));
    getSuperInterfaceRuleList().forEach(s -> result.superInterfaceRule.add(s.deepClone()));
    getASTSuperClassList().forEach(s -> result.aSTSuperClass.add(s.deepClone()));
    getASTSuperInterfaceList().forEach(s -> result.aSTSuperInterface.add(s.deepClone()));
    getAltList().forEach(s -> result.alt.add(s.deepClone()));
    getGrammarAnnotationList().forEach(s -> result.grammarAnnotations.add(s.deepClone()));
    // The name String is shared rather than copied, which is harmless because Strings are
    // immutable.
    result.setName(getName());
    return result;
  }
  
  
  /**
   * Membership test through List.contains, which uses the element's equals, not deepEquals.
   */
  public boolean containsSymbolDefinition(Object element) {
    return getSymbolDefinitionList().contains(element);
  }
  
  /**
   * True when every element of the collection is contained, and also for an empty collection.
   */
  public boolean containsAllSymbolDefinitions(Collection<?> collection) {
    return getSymbolDefinitionList().containsAll(collection);
  }
  
  /**
   * Same as sizeSymbolDefinitions() == 0; a freshly constructed node answers true.
   */
  public boolean isEmptySymbolDefinitions() {
    return getSymbolDefinitionList().isEmpty();
  }
  
  /**
   * An iterator over the live list: removing through it removes the child from this node.
   */
  public Iterator<ASTSymbolDefinition> iteratorSymbolDefinitions() {
    return getSymbolDefinitionList().iterator();
  }
  
  public int sizeSymbolDefinitions() {
    return getSymbolDefinitionList().size();
  }
  
  /**
   * Follows List.toArray(T[]): the given array is filled and returned when it is large enough,
   * otherwise a new array of the same component type is returned.
   */
  public ASTSymbolDefinition[] toArraySymbolDefinitions(ASTSymbolDefinition[] array) {
    return getSymbolDefinitionList().toArray(array);
  }
  
  /**
   * Returns an Object[] snapshot; later changes to the node do not show in it, but the child
   * objects themselves are shared.
   */
  public Object[] toArraySymbolDefinitions() {
    return getSymbolDefinitionList().toArray();
  }
  
  public Spliterator<ASTSymbolDefinition> spliteratorSymbolDefinitions() {
    return getSymbolDefinitionList().spliterator();
  }
  
  /**
   * A stream over the live list, useful for filtering children without copying them first.
   */
  public Stream<ASTSymbolDefinition> streamSymbolDefinitions() {
    return getSymbolDefinitionList().stream();
  }
  
  public Stream<ASTSymbolDefinition> parallelStreamSymbolDefinitions() {
    return getSymbolDefinitionList().parallelStream();
  }
  
  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
   */
  public ASTSymbolDefinition getSymbolDefinition(int index) {
    return getSymbolDefinitionList().get(index);
  }
  
  /**
   * Gives -1 when no element is equal to the argument.
   */
  public int indexOfSymbolDefinition(Object element) {
    return getSymbolDefinitionList().indexOf(element);
  }
  
  public int lastIndexOfSymbolDefinition(Object element) {
    return getSymbolDefinitionList().lastIndexOf(element);
  }
  
  /**
   * Compares the whole list with o through List.equals, so o must be a List of the same size whose
   * elements are equal pairwise and in order.
   */
  public boolean equalsSymbolDefinitions(Object o) {
    return getSymbolDefinitionList().equals(o);
  }
  
  /**
   * Hash of the list contents at the moment of the call; it changes whenever the children change.
   */
  public int hashCodeSymbolDefinitions() {
    return getSymbolDefinitionList().hashCode();
  }
  
  public ListIterator<ASTSymbolDefinition> listIteratorSymbolDefinitions() {
    return getSymbolDefinitionList().listIterator();
  }
  
  /**
   * index may range from 0 to size inclusive, with size giving an iterator that starts past the
   * last element.
   */
  public ListIterator<ASTSymbolDefinition> listIteratorSymbolDefinitions(int index) {
    return getSymbolDefinitionList().listIterator(index);
  }
  
  /**
   * Returns a view, not a copy: start is inclusive, end exclusive, and clearing the view removes
   * those children from this node.
   */
  public List<ASTSymbolDefinition> subListSymbolDefinitions(int start, int end) {
    return getSymbolDefinitionList().subList(start, end);
  }
  
  /**
   * The only list getter here marked as an override. All symbol-definition helpers reach the list
   * through it, so a subclass overriding it redirects all of them at once; it returns the field
   * itself, not a copy.
   */
  @Override
  public List<ASTSymbolDefinition> getSymbolDefinitionList() {
    return symbolDefinitions;
  }
  
  /**
   * From here on the superRule helpers mirror the symbol-definition ones, each forwarding to
   * getSuperRuleList.
   */
  public boolean containsSuperRule(Object element) {
    return getSuperRuleList().contains(element);
  }
  
  public boolean containsAllSuperRule(Collection<?> collection) {
    return getSuperRuleList().containsAll(collection);
  }
  
  public boolean isEmptySuperRule() {
    return getSuperRuleList().isEmpty();
  }
  
  public Iterator<ASTRuleReference> iteratorSuperRule() {
    return getSuperRuleList().iterator();
  }
  
  public int sizeSuperRule() {
    return getSuperRuleList().size();
  }
  
  public ASTRuleReference[] toArraySuperRule(ASTRuleReference[] array) {
    return getSuperRuleList().toArray(array);
  }
  
  public Object[] toArraySuperRule() {
    return getSuperRuleList().toArray();
  }
  
  public Spliterator<ASTRuleReference> spliteratorSuperRule() {
    return getSuperRuleList().spliterator();
  }
  
  public Stream<ASTRuleReference> streamSuperRule() {
    return getSuperRuleList().stream();
  }
  
  public Stream<ASTRuleReference> parallelStreamSuperRule() {
    return getSuperRuleList().parallelStream();
  }
  
  /**
   * Index-based access into superRule, with the same bounds rule as getSymbolDefinition.
   */
  public ASTRuleReference getSuperRule(int index) {
    return getSuperRuleList().get(index);
  }
  
  public int indexOfSuperRule(Object element) {
    return getSuperRuleList().indexOf(element);
  }
  
  public int lastIndexOfSuperRule(Object element) {
    return getSuperRuleList().lastIndexOf(element);
  }
  
  public boolean equalsSuperRule(Object o) {
    return getSuperRuleList().equals(o);
  }
  
  public int hashCodeSuperRule() {
    return getSuperRuleList().hashCode();
  }
  
  public ListIterator<ASTRuleReference> listIteratorSuperRule() {
    return getSuperRuleList().listIterator();
  }
  
  public ListIterator<ASTRuleReference> listIteratorSuperRule(int index) {
    return getSuperRuleList().listIterator(index);
  }
  
  /**
   * A live view of the superRule range start to end minus one.
   */
  public List<ASTRuleReference> subListSuperRule(int start, int end) {
    return getSuperRuleList().subList(start, end);
  }
  
  /**
   * Returns the field itself; callers that change the list change this node's super rules.
   */
  public List<ASTRuleReference> getSuperRuleList() {
    return superRule;
  }
  
  /**
   * The superInterfaceRule helpers repeat the same forwarding pattern over their own list.
   */
  public boolean containsSuperInterfaceRule(Object element) {
    return getSuperInterfaceRuleList().contains(element);
  }
  
  public boolean containsAllSuperInterfaceRule(Collection<?> collection) {
    return getSuperInterfaceRuleList().containsAll(collection);
  }
  
  public boolean isEmptySuperInterfaceRule() {
    return getSuperInterfaceRuleList().isEmpty();
  }
  
  public Iterator<ASTRuleReference> iteratorSuperInterfaceRule() {
    return getSuperInterfaceRuleList().iterator();
  }
  
  public int sizeSuperInterfaceRule() {
    return getSuperInterfaceRuleList().size();
  }
  
  public ASTRuleReference[] toArraySuperInterfaceRule(ASTRuleReference[] array) {
    return getSuperInterfaceRuleList().toArray(array);
  }
  
  public Object[] toArraySuperInterfaceRule() {
    return getSuperInterfaceRuleList().toArray();
  }
  
  public Spliterator<ASTRuleReference> spliteratorSuperInterfaceRule() {
    return getSuperInterfaceRuleList().spliterator();
  }
  
  public Stream<ASTRuleReference> streamSuperInterfaceRule() {
    return getSuperInterfaceRuleList().stream();
  }
  
  public Stream<ASTRuleReference> parallelStreamSuperInterfaceRule() {
    return getSuperInterfaceRuleList().parallelStream();
  }
  
  /**
   * Throws IndexOutOfBoundsException when index is not below sizeSuperInterfaceRule().
   */
  public ASTRuleReference getSuperInterfaceRule(int index) {
    return getSuperInterfaceRuleList().get(index);
  }
  
  public int indexOfSuperInterfaceRule(Object element) {
    return getSuperInterfaceRuleList().indexOf(element);
  }
  
  public int lastIndexOfSuperInterfaceRule(Object element) {
    return getSuperInterfaceRuleList().lastIndexOf(element);
  }
  
  public boolean equalsSuperInterfaceRule(Object o) {
    return getSuperInterfaceRuleList().equals(o);
  }
  
  public int hashCodeSuperInterfaceRule() {
    return getSuperInterfaceRuleList().hashCode();
  }
  
  public ListIterator<ASTRuleReference> listIteratorSuperInterfaceRule() {
    return getSuperInterfaceRuleList().listIterator();
  }
  
  public ListIterator<ASTRuleReference> listIteratorSuperInterfaceRule(int index) {
    return getSuperInterfaceRuleList().listIterator(index);
  }
  
  public List<ASTRuleReference> subListSuperInterfaceRule(int start, int end) {
    return getSuperInterfaceRuleList().subList(start, end);
  }
  
  /**
   * Hands out the stored list directly, the same one deepEquals and deepClone read.
   */
  public List<ASTRuleReference> getSuperInterfaceRuleList() {
    return superInterfaceRule;
  }
  
  /**
   * The aSTSuperClass helpers forward to getASTSuperClassList and follow java.util.List semantics,
   * contains included, which relies on equals.
   */
  public boolean containsASTSuperClass(Object element) {
    return getASTSuperClassList().contains(element);
  }
  
  public boolean containsAllASTSuperClass(Collection<?> collection) {
    return getASTSuperClassList().containsAll(collection);
  }
  
  public boolean isEmptyASTSuperClass() {
    return getASTSuperClassList().isEmpty();
  }
  
  public Iterator<ASTMCType> iteratorASTSuperClass() {
    return getASTSuperClassList().iterator();
  }
  
  public int sizeASTSuperClass() {
    return getASTSuperClassList().size();
  }
  
  public ASTMCType[] toArrayASTSuperClass(ASTMCType[] array) {
    return getASTSuperClassList().toArray(array);
  }
  
  public Object[] toArrayASTSuperClass() {
    return getASTSuperClassList().toArray();
  }
  
  public Spliterator<ASTMCType> spliteratorASTSuperClass() {
    return getASTSuperClassList().spliterator();
  }
  
  public Stream<ASTMCType> streamASTSuperClass() {
    return getASTSuperClassList().stream();
  }
  
  public Stream<ASTMCType> parallelStreamASTSuperClass() {
    return getASTSuperClassList().parallelStream();
  }
  
  /**
   * Reads the aSTSuperClass type node at the given position without copying it.
   */
  public ASTMCType getASTSuperClass(int index) {
    return getASTSuperClassList().get(index);
  }
  
  public int indexOfASTSuperClass(Object element) {
    return getASTSuperClassList().indexOf(element);
  }
  
  public int lastIndexOfASTSuperClass(Object element) {
    return getASTSuperClassList().lastIndexOf(element);
  }
  
  public boolean equalsASTSuperClass(Object o) {
    return getASTSuperClassList().equals(o);
  }
  
  public int hashCodeASTSuperClass() {
    return getASTSuperClassList().hashCode();
  }
  
  public ListIterator<ASTMCType> listIteratorASTSuperClass() {
    return getASTSuperClassList().listIterator();
  }
  
  public ListIterator<ASTMCType> listIteratorASTSuperClass(int index) {
    return getASTSuperClassList().listIterator(index);
  }
  
  /**
   * A live sublist view of aSTSuperClass; structural changes made to the backing list by other
   * means invalidate the view.
   */
  public List<ASTMCType> subListASTSuperClass(int start, int end) {
    return getASTSuperClassList().subList(start, end);
  }
  
  /**
   * The list returned here is the same object that deepClone iterates when copying super classes.
   */
  public List<ASTMCType> getASTSuperClassList() {
    return aSTSuperClass;
  }
  
  /**
   * The aSTSuperInterface helpers mirror the aSTSuperClass ones over a separate list.
   */
  public boolean containsASTSuperInterface(Object element) {
    return getASTSuperInterfaceList().contains(element);
  }
  
  public boolean containsAllASTSuperInterface(Collection<?> collection) {
    return getASTSuperInterfaceList().containsAll(collection);
  }
  
  public boolean isEmptyASTSuperInterface() {
    return getASTSuperInterfaceList().isEmpty();
  }
  
  public Iterator<ASTMCType> iteratorASTSuperInterface() {
    return getASTSuperInterfaceList().iterator();
  }
  
  public int sizeASTSuperInterface() {
    return getASTSuperInterfaceList().size();
  }
  
  public ASTMCType[] toArrayASTSuperInterface(ASTMCType[] array) {
    return getASTSuperInterfaceList().toArray(array);
  }
  
  public Object[] toArrayASTSuperInterface() {
    return getASTSuperInterfaceList().toArray();
  }
  
  public Spliterator<ASTMCType> spliteratorASTSuperInterface() {
    return getASTSuperInterfaceList().spliterator();
  }
  
  public Stream<ASTMCType> streamASTSuperInterface() {
    return getASTSuperInterfaceList().stream();
  }
  
  public Stream<ASTMCType> parallelStreamASTSuperInterface() {
    return getASTSuperInterfaceList().parallelStream();
  }
  
  /**
   * Positional read of aSTSuperInterface; out-of-range indexes throw.
   */
  public ASTMCType getASTSuperInterface(int index) {
    return getASTSuperInterfaceList().get(index);
  }
  
  public int indexOfASTSuperInterface(Object element) {
    return getASTSuperInterfaceList().indexOf(element);
  }
  
  public int lastIndexOfASTSuperInterface(Object element) {
    return getASTSuperInterfaceList().lastIndexOf(element);
  }
  
  public boolean equalsASTSuperInterface(Object o) {
    return getASTSuperInterfaceList().equals(o);
  }
  
  public int hashCodeASTSuperInterface() {
    return getASTSuperInterfaceList().hashCode();
  }
  
  public ListIterator<ASTMCType> listIteratorASTSuperInterface() {
    return getASTSuperInterfaceList().listIterator();
  }
  
  public ListIterator<ASTMCType> listIteratorASTSuperInterface(int index) {
    return getASTSuperInterfaceList().listIterator(index);
  }
  
  public List<ASTMCType> subListASTSuperInterface(int start, int end) {
    return getASTSuperInterfaceList().subList(start, end);
  }
  
  /**
   * Returns the live aSTSuperInterface list, never a copy.
   */
  public List<ASTMCType> getASTSuperInterfaceList() {
    return aSTSuperInterface;
  }
  
  /**
   * The alt helpers follow; each one forwards to getAltList.
   */
  public boolean containsAlt(Object element) {
    return getAltList().contains(element);
  }
  
  public boolean containsAllAlt(Collection<?> collection) {
    return getAltList().containsAll(collection);
  }
  
  public boolean isEmptyAlt() {
    return getAltList().isEmpty();
  }
  
  public Iterator<ASTAlt> iteratorAlt() {
    return getAltList().iterator();
  }
  
  public int sizeAlt() {
    return getAltList().size();
  }
  
  public ASTAlt[] toArrayAlt(ASTAlt[] array) {
    return getAltList().toArray(array);
  }
  
  public Object[] toArrayAlt() {
    return getAltList().toArray();
  }
  
  public Spliterator<ASTAlt> spliteratorAlt() {
    return getAltList().spliterator();
  }
  
  public Stream<ASTAlt> streamAlt() {
    return getAltList().stream();
  }
  
  public Stream<ASTAlt> parallelStreamAlt() {
    return getAltList().parallelStream();
  }
  
  /**
   * Returns the alt at the given index; the first alt is at index 0.
   */
  public ASTAlt getAlt(int index) {
    return getAltList().get(index);
  }
  
  public int indexOfAlt(Object element) {
    return getAltList().indexOf(element);
  }
  
  public int lastIndexOfAlt(Object element) {
    return getAltList().lastIndexOf(element);
  }
  
  public boolean equalsAlt(Object o) {
    return getAltList().equals(o);
  }
  
  public int hashCodeAlt() {
    return getAltList().hashCode();
  }
  
  public ListIterator<ASTAlt> listIteratorAlt() {
    return getAltList().listIterator();
  }
  
  public ListIterator<ASTAlt> listIteratorAlt(int index) {
    return getAltList().listIterator(index);
  }
  
  /**
   * A live view over part of the alt list; sorting or clearing it reorders or removes this node's
   * alts.
   */
  public List<ASTAlt> subListAlt(int start, int end) {
    return getAltList().subList(start, end);
  }
  
  /**
   * The stored alt list, shared with every caller that receives it.
   */
  public List<ASTAlt> getAltList() {
    return alt;
  }
  
  
  /**
   * The grammarAnnotations helpers forward to getGrammarAnnotationList like the other groups.
   */
  public boolean containsGrammarAnnotation(Object element) {
    return getGrammarAnnotationList().contains(element);
  }
  
  public boolean containsAllGrammarAnnotations(Collection<?> collection) {
    return getGrammarAnnotationList().containsAll(collection);
  }
  
  public boolean isEmptyGrammarAnnotations() {
    return getGrammarAnnotationList().isEmpty();
  }
  
  public Iterator<ASTGrammarAnnotation> iteratorGrammarAnnotations() {
    return getGrammarAnnotationList().iterator();
  }
  
  public int sizeGrammarAnnotations() {
    return getGrammarAnnotationList().size();
  }
  
  public ASTGrammarAnnotation[] toArrayGrammarAnnotations(ASTGrammarAnnotation[] array) {
    return getGrammarAnnotationList().toArray(array);
  }
  
  public Object[] toArrayGrammarAnnotations() {
    return getGrammarAnnotationList().toArray();
  }
  
  public Spliterator<ASTGrammarAnnotation> spliteratorGrammarAnnotations() {
    return getGrammarAnnotationList().spliterator();
  }
  
  public Stream<ASTGrammarAnnotation> streamGrammarAnnotations() {
    return getGrammarAnnotationList().stream();
  }
  
  public Stream<ASTGrammarAnnotation> parallelStreamGrammarAnnotations() {
    return getGrammarAnnotationList().parallelStream();
  }
  
  /**
   * Positional read of one annotation, with the usual bounds rule.
   */
  public ASTGrammarAnnotation getGrammarAnnotation(int index) {
    return getGrammarAnnotationList().get(index);
  }
  
  public int indexOfGrammarAnnotation(Object element) {
    return getGrammarAnnotationList().indexOf(element);
  }
  
  public int lastIndexOfGrammarAnnotation(Object element) {
    return getGrammarAnnotationList().lastIndexOf(element);
  }
  
  public boolean equalsGrammarAnnotations(Object o) {
    return getGrammarAnnotationList().equals(o);
  }
  
  public int hashCodeGrammarAnnotations() {
    return getGrammarAnnotationList().hashCode();
  }
  
  public ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations() {
    return getGrammarAnnotationList().listIterator();
  }
  
  public ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations(int index) {
    return getGrammarAnnotationList().listIterator(index);
  }
  
  /**
   * A live view over part of the annotation list.
   */
  public List<ASTGrammarAnnotation> subListGrammarAnnotations(int start, int end) {
    return getGrammarAnnotationList().subList(start, end);
  }
  
  /**
   * Returns the stored annotation list itself, so changes through it show up in equality and
   * cloning.
   */
  public List<ASTGrammarAnnotation> getGrammarAnnotationList() {
    return grammarAnnotations;
  }
  
  
  /**
   * Null until setName is called; this is the only attribute equalAttributes compares.
   */
  public String getName() {
    return name;
  }
  
  /**
   * Empties the current list object. If that list came from a caller through
   * setSymbolDefinitionList, the caller's list is emptied too.
   */
  public void clearSymbolDefinitions() {
    getSymbolDefinitionList().clear();
  }
  
  /**
   * Appends at the end and returns List.add's result.
   */
  public boolean addSymbolDefinition(ASTSymbolDefinition element) {
    return getSymbolDefinitionList().add(element);
  }
  
  /**
   * Appends in the collection's iteration order; it returns true only if the list changed, so an
   * empty collection gives false.
   */
  public boolean addAllSymbolDefinitions(Collection<? extends ASTSymbolDefinition> collection) {
    return getSymbolDefinitionList().addAll(collection);
  }
  
  /**
   * This Object overload removes the first equal element and reports whether one was found; an int
   * argument selects removeSymbolDefinition(int) instead.
   */
  public boolean removeSymbolDefinition(Object element) {
    return getSymbolDefinitionList().remove(element);
  }
  
  /**
   * Removes every element equal to any element of the collection, duplicates included.
   */
  public boolean removeAllSymbolDefinitions(Collection<?> collection) {
    return getSymbolDefinitionList().removeAll(collection);
  }
  
  /**
   * Keeps only elements that have an equal in the collection; an empty collection clears the list.
   */
  public boolean retainAllSymbolDefinitions(Collection<?> collection) {
    return getSymbolDefinitionList().retainAll(collection);
  }
  
  /**
   * Removes every child the predicate accepts and returns true if at least one was removed.
   */
  public boolean removeIfSymbolDefinition(Predicate<? super ASTSymbolDefinition> filter) {
    return getSymbolDefinitionList().removeIf(filter);
  }
  
  /**
   * Runs the action on each child in list order.
   */
  public void forEachSymbolDefinitions(Consumer<? super ASTSymbolDefinition> action) {
    getSymbolDefinitionList().forEach(action);
  }
  
  /**
   * index may equal the size to append; a larger index throws IndexOutOfBoundsException.
   */
  public void addSymbolDefinition(int index, ASTSymbolDefinition element) {
    getSymbolDefinitionList().add(index, element);
  }
  
  /**
   * Inserts the collection's elements starting at index, shifting later children right.
   */
  public boolean addAllSymbolDefinitions(int index, Collection<? extends ASTSymbolDefinition> collection) {
    return getSymbolDefinitionList().addAll(index, collection);
  }
  
  /**
   * Removes by position and returns the removed child; later children shift left by one.
   */
  public ASTSymbolDefinition removeSymbolDefinition(int index) {
    return getSymbolDefinitionList().remove(index);
  }
  
  /**
   * Returns the child that was replaced, e.g. set(0, x) on [a, b] gives a and leaves [x, b].
   */
  public ASTSymbolDefinition setSymbolDefinition(int index, ASTSymbolDefinition element) {
    return getSymbolDefinitionList().set(index, element);
  }
  
  /**
   * Replaces each child with the operator's result, in place.
   */
  public void replaceAllSymbolDefinitions(UnaryOperator<ASTSymbolDefinition> operator) {
    getSymbolDefinitionList().replaceAll(operator);
  }
  
  /**
   * Reorders the children in place; with the ordered deepEquals, sorting two nodes the same way
   * can make them equal.
   */
  public void sortSymbolDefinitions(Comparator<? super ASTSymbolDefinition> comparator) {
    getSymbolDefinitionList().sort(comparator);
  }
  
  /**
   * Stores the reference without copying, so the caller's list becomes the node's storage. Passing
   * null makes every helper that calls the getter throw NullPointerException.
   */
  public void setSymbolDefinitionList(List<ASTSymbolDefinition> symbolDefinitions) {
    this.symbolDefinitions = symbolDefinitions;
  }
  
  /**
   * The superRule mutators follow, each going through getSuperRuleList.
   */
  public void clearSuperRule() {
    getSuperRuleList().clear();
  }
  
  public boolean addSuperRule(ASTRuleReference element) {
    return getSuperRuleList().add(element);
  }
  
  public boolean addAllSuperRule(Collection<? extends ASTRuleReference> collection) {
    return getSuperRuleList().addAll(collection);
  }
  
  /**
   * The Object overload removes by equality; removeSuperRule(int) below removes by position.
   */
  public boolean removeSuperRule(Object element) {
    return getSuperRuleList().remove(element);
  }
  
  public boolean removeAllSuperRule(Collection<?> collection) {
    return getSuperRuleList().removeAll(collection);
  }
  
  public boolean retainAllSuperRule(Collection<?> collection) {
    return getSuperRuleList().retainAll(collection);
  }
  
  public boolean removeIfSuperRule(Predicate<? super ASTRuleReference> filter) {
    return getSuperRuleList().removeIf(filter);
  }
  
  public void forEachSuperRule(Consumer<? super ASTRuleReference> action) {
    getSuperRuleList().forEach(action);
  }
  
  /**
   * Positional insert; index may equal the size to append.
   */
  public void addSuperRule(int index, ASTRuleReference element) {
    getSuperRuleList().add(index, element);
  }
  
  public boolean addAllSuperRule(int index, Collection<? extends ASTRuleReference> collection) {
    return getSuperRuleList().addAll(index, collection);
  }
  
  public ASTRuleReference removeSuperRule(int index) {
    return getSuperRuleList().remove(index);
  }
  
  /**
   * Returns the super rule that was replaced at index.
   */
  public ASTRuleReference setSuperRule(int index, ASTRuleReference element) {
    return getSuperRuleList().set(index, element);
  }
  
  public void replaceAllSuperRule(UnaryOperator<ASTRuleReference> operator) {
    getSuperRuleList().replaceAll(operator);
  }
  
  public void sortSuperRule(Comparator<? super ASTRuleReference> comparator) {
    getSuperRuleList().sort(comparator);
  }
  
  /**
   * Replaces the whole superRule list by reference; later changes to the caller's list show up in
   * this node.
   */
  public void setSuperRuleList(List<ASTRuleReference> superRule) {
    this.superRule = superRule;
  }
  
  /**
   * The superInterfaceRule mutators mirror the superRule ones over the separate interface list.
   */
  public void clearSuperInterfaceRule() {
    getSuperInterfaceRuleList().clear();
  }
  
  public boolean addSuperInterfaceRule(ASTRuleReference element) {
    return getSuperInterfaceRuleList().add(element);
  }
  
  public boolean addAllSuperInterfaceRule(Collection<? extends ASTRuleReference> collection) {
    return getSuperInterfaceRuleList().addAll(collection);
  }
  
  public boolean removeSuperInterfaceRule(Object element) {
    return getSuperInterfaceRuleList().remove(element);
  }
  
  public boolean removeAllSuperInterfaceRule(Collection<?> collection) {
    return getSuperInterfaceRuleList().removeAll(collection);
  }
  
  public boolean retainAllSuperInterfaceRule(Collection<?> collection) {
    return getSuperInterfaceRuleList().retainAll(collection);
  }
  
  public boolean removeIfSuperInterfaceRule(Predicate<? super ASTRuleReference> filter) {
    return getSuperInterfaceRuleList().removeIf(filter);
  }
  
  public void forEachSuperInterfaceRule(Consumer<? super ASTRuleReference> action) {
    getSuperInterfaceRuleList().forEach(action);
  }
  
  /**
   * Inserts at index, shifting later interface rules right.
   */
  public void addSuperInterfaceRule(int index, ASTRuleReference element) {
    getSuperInterfaceRuleList().add(index, element);
  }
  
  public boolean addAllSuperInterfaceRule(int index, Collection<? extends ASTRuleReference> collection) {
    return getSuperInterfaceRuleList().addAll(index, collection);
  }
  
  public ASTRuleReference removeSuperInterfaceRule(int index) {
    return getSuperInterfaceRuleList().remove(index);
  }
  
  public ASTRuleReference setSuperInterfaceRule(int index, ASTRuleReference element) {
    return getSuperInterfaceRuleList().set(index, element);
  }
  
  public void replaceAllSuperInterfaceRule(UnaryOperator<ASTRuleReference> operator) {
    getSuperInterfaceRuleList().replaceAll(operator);
  }
  
  public void sortSuperInterfaceRule(Comparator<? super ASTRuleReference> comparator) {
    getSuperInterfaceRuleList().sort(comparator);
  }
  
  /**
   * Stores the given list itself as the super-interface-rule list.
   */
  public void setSuperInterfaceRuleList(List<ASTRuleReference> superInterfaceRule) {
    this.superInterfaceRule = superInterfaceRule;
  }
  
  /**
   * The aSTSuperClass mutators, all through getASTSuperClassList.
   */
  public void clearASTSuperClass() {
    getASTSuperClassList().clear();
  }
  
  public boolean addASTSuperClass(ASTMCType element) {
    return getASTSuperClassList().add(element);
  }
  
  public boolean addAllASTSuperClass(Collection<? extends ASTMCType> collection) {
    return getASTSuperClassList().addAll(collection);
  }
  
  public boolean removeASTSuperClass(Object element) {
    return getASTSuperClassList().remove(element);
  }
  
  public boolean removeAllASTSuperClass(Collection<?> collection) {
    return getASTSuperClassList().removeAll(collection);
  }
  
  public boolean retainAllASTSuperClass(Collection<?> collection) {
    return getASTSuperClassList().retainAll(collection);
  }
  
  public boolean removeIfASTSuperClass(Predicate<? super ASTMCType> filter) {
    return getASTSuperClassList().removeIf(filter);
  }
  
  public void forEachASTSuperClass(Consumer<? super ASTMCType> action) {
    getASTSuperClassList().forEach(action);
  }
  
  public void addASTSuperClass(int index, ASTMCType element) {
    getASTSuperClassList().add(index, element);
  }
  
  public boolean addAllASTSuperClass(int index, Collection<? extends ASTMCType> collection) {
    return getASTSuperClassList().addAll(index, collection);
  }
  
  /**
   * Removes and returns the type node at index; it is no longer reachable from this node
   * afterwards.
   */
  public ASTMCType removeASTSuperClass(int index) {
    return getASTSuperClassList().remove(index);
  }
  
  public ASTMCType setASTSuperClass(int index, ASTMCType element) {
    return getASTSuperClassList().set(index, element);
  }
  
  public void replaceAllASTSuperClass(UnaryOperator<ASTMCType> operator) {
    getASTSuperClassList().replaceAll(operator);
  }
  
  public void sortASTSuperClass(Comparator<? super ASTMCType> comparator) {
    getASTSuperClassList().sort(comparator);
  }
  
  /**
   * Stores the given list itself; no copy and no null check is made.
   */
  public void setASTSuperClassList(List<ASTMCType> aSTSuperClass) {
    this.aSTSuperClass = aSTSuperClass;
  }
  
  /**
   * The aSTSuperInterface mutators mirror the aSTSuperClass ones.
   */
  public void clearASTSuperInterface() {
    getASTSuperInterfaceList().clear();
  }
  
  public boolean addASTSuperInterface(ASTMCType element) {
    return getASTSuperInterfaceList().add(element);
  }
  
  public boolean addAllASTSuperInterface(Collection<? extends ASTMCType> collection) {
    return getASTSuperInterfaceList().addAll(collection);
  }
  
  public boolean removeASTSuperInterface(Object element) {
    return getASTSuperInterfaceList().remove(element);
  }
  
  public boolean removeAllASTSuperInterface(Collection<?> collection) {
    return getASTSuperInterfaceList().removeAll(collection);
  }
  
  public boolean retainAllASTSuperInterface(Collection<?> collection) {
    return getASTSuperInterfaceList().retainAll(collection);
  }
  
  public boolean removeIfASTSuperInterface(Predicate<? super ASTMCType> filter) {
    return getASTSuperInterfaceList().removeIf(filter);
  }
  
  public void forEachASTSuperInterface(Consumer<? super ASTMCType> action) {
    getASTSuperInterfaceList().forEach(action);
  }
  
  public void addASTSuperInterface(int index, ASTMCType element) {
    getASTSuperInterfaceList().add(index, element);
  }
  
  public boolean addAllASTSuperInterface(int index, Collection<? extends ASTMCType> collection) {
    return getASTSuperInterfaceList().addAll(index, collection);
  }
  
  /**
   * Removes by position and returns the removed type node.
   */
  public ASTMCType removeASTSuperInterface(int index) {
    return getASTSuperInterfaceList().remove(index);
  }
  
  public ASTMCType setASTSuperInterface(int index, ASTMCType element) {
    return getASTSuperInterfaceList().set(index, element);
  }
  
  public void replaceAllASTSuperInterface(UnaryOperator<ASTMCType> operator) {
    getASTSuperInterfaceList().replaceAll(operator);
  }
  
  public void sortASTSuperInterface(Comparator<? super ASTMCType> comparator) {
    getASTSuperInterfaceList().sort(comparator);
  }
  
  /**
   * Replaces the stored aSTSuperInterface list by reference.
   */
  public void setASTSuperInterfaceList(List<ASTMCType> aSTSuperInterface) {
    this.aSTSuperInterface = aSTSuperInterface;
  }
  
  /**
   * The alt mutators; in the ordered comparison, the order they leave the list in is significant.
   */
  public void clearAlt() {
    getAltList().clear();
  }
  
  public boolean addAlt(ASTAlt element) {
    return getAltList().add(element);
  }
  
  public boolean addAllAlt(Collection<? extends ASTAlt> collection) {
    return getAltList().addAll(collection);
  }
  
  public boolean removeAlt(Object element) {
    return getAltList().remove(element);
  }
  
  public boolean removeAllAlt(Collection<?> collection) {
    return getAltList().removeAll(collection);
  }
  
  public boolean retainAllAlt(Collection<?> collection) {
    return getAltList().retainAll(collection);
  }
  
  public boolean removeIfAlt(Predicate<? super ASTAlt> filter) {
    return getAltList().removeIf(filter);
  }
  
  public void forEachAlt(Consumer<? super ASTAlt> action) {
    getAltList().forEach(action);
  }
  
  /**
   * Inserts an alt at index; the alts after it move up by one.
   */
  public void addAlt(int index, ASTAlt element) {
    getAltList().add(index, element);
  }
  
  public boolean addAllAlt(int index, Collection<? extends ASTAlt> collection) {
    return getAltList().addAll(index, collection);
  }
  
  public ASTAlt removeAlt(int index) {
    return getAltList().remove(index);
  }
  
  /**
   * Returns the alt previously stored at index.
   */
  public ASTAlt setAlt(int index, ASTAlt element) {
    return getAltList().set(index, element);
  }
  
  public void replaceAllAlt(UnaryOperator<ASTAlt> operator) {
    getAltList().replaceAll(operator);
  }
  
  public void sortAlt(Comparator<? super ASTAlt> comparator) {
    getAltList().sort(comparator);
  }
  
  /**
   * Stores the given alt list itself as this node's alt list.
   */
  public void setAltList(List<ASTAlt> alt) {
    this.alt = alt;
  }
  
  
  /**
   * The grammarAnnotations mutators, all through getGrammarAnnotationList.
   */
  public void clearGrammarAnnotations() {
    getGrammarAnnotationList().clear();
  }
  
  public boolean addGrammarAnnotation(ASTGrammarAnnotation element) {
    return getGrammarAnnotationList().add(element);
  }
  
  public boolean addAllGrammarAnnotations(Collection<? extends ASTGrammarAnnotation> collection) {
    return getGrammarAnnotationList().addAll(collection);
  }
  
  public boolean removeGrammarAnnotation(Object element) {
    return getGrammarAnnotationList().remove(element);
  }
  
  public boolean removeAllGrammarAnnotations(Collection<?> collection) {
    return getGrammarAnnotationList().removeAll(collection);
  }
  
  public boolean retainAllGrammarAnnotations(Collection<?> collection) {
    return getGrammarAnnotationList().retainAll(collection);
  }
  
  public boolean removeIfGrammarAnnotation(Predicate<? super ASTGrammarAnnotation> filter) {
    return getGrammarAnnotationList().removeIf(filter);
  }
  
  public void forEachGrammarAnnotations(Consumer<? super ASTGrammarAnnotation> action) {
    getGrammarAnnotationList().forEach(action);
  }
  
  /**
   * Inserts an annotation at index; an index equal to the size appends.
   */
  public void addGrammarAnnotation(int index, ASTGrammarAnnotation element) {
    getGrammarAnnotationList().add(index, element);
  }
  
  public boolean addAllGrammarAnnotations(int index, Collection<? extends ASTGrammarAnnotation> collection) {
    return getGrammarAnnotationList().addAll(index, collection);
  }
  
  public ASTGrammarAnnotation removeGrammarAnnotation(int index) {
    return getGrammarAnnotationList().remove(index);
  }
  
  /**
   * Returns the annotation that was replaced.
   */
  public ASTGrammarAnnotation setGrammarAnnotation(int index, ASTGrammarAnnotation element) {
    return getGrammarAnnotationList().set(index, element);
  }
  
  public void replaceAllGrammarAnnotations(UnaryOperator<ASTGrammarAnnotation> operator) {
    getGrammarAnnotationList().replaceAll(operator);
  }
  
  public void sortGrammarAnnotations(Comparator<? super ASTGrammarAnnotation> comparator) {
    getGrammarAnnotationList().sort(comparator);
  }
  
  /**
   * Replaces the annotation list by reference.
   */
  public void setGrammarAnnotationList(List<ASTGrammarAnnotation> grammarAnnotations) {
    this.grammarAnnotations = grammarAnnotations;
  }
  
  /**
   * Any String is accepted, null included; null only equals null in equalAttributes.
   */
  public void setName(String name) {
    this.name = name;
  }
  
  /**
   * Double dispatch: control passes to visitor.handle(this), and the traverser decides what is
   * visited after that.
   */
  @Override
  public void accept(GrammarTraverser visitor) {
    visitor.handle(this);
  }
  
  /**
   * Accepts only a traverser that is also a GrammarTraverser and forwards it to the overload
   * above. Any other traverser gets an error log and no visit.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      // The explicit cast makes the compiler pick accept(GrammarTraverser); without it this call
      // would select this same overload and recurse without end.
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x92442 AST node type ASTAbstractProd expected a visitor of type de.melbero.grammar."
        + "grammar._visitor.GrammarTraverser, but got de.melbero.literals."
        + "mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used "
        + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * The same narrowing applies to a MCSimpleGenericTypesTraverser argument; the cast again selects
   * the grammar overload.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x79770 AST node type ASTAbstractProd expected a visitor of type de.melbero.grammar."
        + "grammar._visitor.GrammarTraverser, but got de.melbero.types."
        + "mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be "
        + "used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * An MCBasicsTraverser reaches this node only if it is also a GrammarTraverser; otherwise only
   * the error is logged.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x60372 AST node type ASTAbstractProd expected a visitor of type de.melbero.grammar."
        + "grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of "
        + "a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * MCLiteralsBasisTraverser argument: forwarded when it is a GrammarTraverser, otherwise an error
   * is logged.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x69041 AST node type ASTAbstractProd expected a visitor of type de.melbero.grammar."
        + "grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. "
        + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * MCCollectionTypesTraverser argument: the same check and forward as the overloads above.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x86835 AST node type ASTAbstractProd expected a visitor of type de.melbero.grammar."
        + "grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. "
        + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * MCBasicTypesTraverser argument: same pattern; a null visitor fails the instanceof test and
   * only logs.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x32808 AST node type ASTAbstractProd expected a visitor of type de.melbero.grammar."
        + "grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. "
        + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Catch-all for the most general traverser type; the same narrowing rule applies.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x31268 AST node type ASTAbstractProd expected a visitor of type de.melbero.grammar."
        + "grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. "
        + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Creates a new empty node of this type.
   */
  protected ASTAbstractProd _construct() {
    // Goes through GrammarMill's abstractProdBuilder; deepClone() relies on this method for its
    // blank target, so overriding it changes what deepClone() returns.
    return GrammarMill.abstractProdBuilder().uncheckedBuild();
  }
  
  /**
   * Returns the stored symbol. When none is set, for example right after construction or after
   * setSymbolAbsent, it logs an error and then throws IllegalStateException.
   */
  @Override
  public ProdSymbol getSymbol() {
    if (isPresentSymbol()) {
      return symbol.get();
    }
    Log.error("0xA7003x46401 get for Symbol can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }
  
  /**
   * Guard for getSymbol; true only after a non-null setSymbol.
   */
  @Override
  public boolean isPresentSymbol() {
    return symbol.isPresent();
  }
  
  /**
   * Optional.ofNullable turns null into an empty symbol, so setSymbol(null) has the same effect as
   * setSymbolAbsent.
   */
  public void setSymbol(ProdSymbol symbol) {
    this.symbol = Optional.ofNullable(symbol);
  }
  
  /**
   * Clears the symbol; a later getSymbol then throws until a new symbol is set.
   */
  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }
  
  /**
   * May return null, since nothing sets a spanned scope at construction.
   */
  @Override
  public IGrammarScope getSpannedScope() {
    return spannedScope;
  }
  
  /**
   * Stores the argument without a check, null included; this is the only setSpannedScope overload
   * that can clear the field.
   */
  @Override
  public void setSpannedScope(IGrammarScope spannedScope) {
    this.spannedScope = spannedScope;
  }
  
  /**
   * May return null until an enclosing scope has been set.
   */
  @Override
  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }
  
  /**
   * Stores any IGrammarScope directly, null included, unlike the narrowing overloads below.
   */
  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  /**
   * Narrows an IMCCommonLiteralsScope to IGrammarScope. On failure the error is logged and the old
   * enclosing scope stays; null also fails the instanceof test, so this overload cannot clear the
   * field.
   */
  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x50600 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable."
        + "IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable."
        + "IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero."
        + "grammar.grammar._symboltable.IGrammarScope");
    }
    
  }
  
  /**
   * Spanned-scope counterpart of the overload above, with no override marker. A scope that is not
   * an IGrammarScope, or null, logs an error and leaves spannedScope unchanged.
   */
  public void setSpannedScope(IMCCommonLiteralsScope spannedScope){
    if (spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    }
    else {
      Log.error("0xA7006x50599The SpannedScope form type de.melbero.literals.mccommonliterals._symboltable."
        + "IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable."
        + "IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero."
        + "grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Narrows an IMCSimpleGenericTypesScope in the same way; the field changes only when the object
   * is also an IGrammarScope.
   */
  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x50598 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable."
        + "IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable."
        + "IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero."
        + "grammar.grammar._symboltable.IGrammarScope");
    }
    
  }
  
  /**
   * Spanned-scope version for IMCSimpleGenericTypesScope; a failed narrowing keeps the previous
   * value.
   */
  public void setSpannedScope(IMCSimpleGenericTypesScope spannedScope){
    if (spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    }
    else {
      Log.error("0xA7006x50597The SpannedScope form type de.melbero.types.mcsimplegenerictypes._symboltable."
        + "IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable."
        + "IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero."
        + "grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Narrows an IMCBasicsScope; any value that is not an IGrammarScope only produces a logged
   * error.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x50575 The EnclosingScope form type de.melbero.mcbasics._symboltable."
        + "IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable."
        + "IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero."
        + "grammar.grammar._symboltable.IGrammarScope");
    }
    
  }
  
  /**
   * Spanned-scope version for IMCBasicsScope, with the same keep-old-value rule on failure.
   */
  public void setSpannedScope(IMCBasicsScope spannedScope){
    if (spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    }
    else {
      Log.error("0xA7006x50574The SpannedScope form type de.melbero.mcbasics._symboltable."
        + "IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable."
        + "IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero."
        + "grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Narrows an IMCLiteralsBasisScope to the grammar scope type before storing it as enclosing
   * scope.
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x50573 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable."
        + "IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable."
        + "IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero."
        + "grammar.grammar._symboltable.IGrammarScope");
    }
    
  }
  
  /**
   * Spanned-scope version for IMCLiteralsBasisScope; only IGrammarScope instances are stored.
   */
  public void setSpannedScope(IMCLiteralsBasisScope spannedScope){
    if (spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    }
    else {
      Log.error("0xA7006x50572The SpannedScope form type de.melbero.literals.mcliteralsbasis._symboltable."
        + "IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable."
        + "IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero."
        + "grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Narrows an IMCCollectionTypesScope; failure logs and leaves enclosingScope as it was.
   */
  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x50571 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable."
        + "IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable."
        + "IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero."
        + "grammar.grammar._symboltable.IGrammarScope");
    }
    
  }
  
  /**
   * Spanned-scope version for IMCCollectionTypesScope, with the same instanceof guard.
   */
  public void setSpannedScope(IMCCollectionTypesScope spannedScope){
    if (spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    }
    else {
      Log.error("0xA7006x50570The SpannedScope form type de.melbero.types.mccollectiontypes."
        + "_symboltable.IMCCollectionTypesScope could not be casted to the type "
        + "de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope "
        + "with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Narrows an IMCBasicTypesScope; as with every narrowing overload, a null argument is logged as
   * a failed cast.
   */
  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x50569 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable."
        + "IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable."
        + "IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero."
        + "grammar.grammar._symboltable.IGrammarScope");
    }
    
  }
  
  /**
   * Last spanned-scope overload, for IMCBasicTypesScope; it stores the value only when it is an
   * IGrammarScope.
   */
  public void setSpannedScope(IMCBasicTypesScope spannedScope){
    if (spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    }
    else {
      Log.error("0xA7006x50568The SpannedScope form type de.melbero.types.mcbasictypes._symboltable."
        + "IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable."
        + "IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero."
        + "grammar.grammar._symboltable.IGrammarScope");
    }
  }
}
