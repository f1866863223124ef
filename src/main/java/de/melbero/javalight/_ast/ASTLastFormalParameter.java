/*
 * Represents one parameter node in a syntax tree: a list of modifiers, a type and a declarator id,
 * plus the scope the node sits in. Structural comparison walks the modifier list either position
 * by position or by any-match, then compares the type and declarator children. The comment-aware
 * variant also checks this node's own pre and post comment lists. Cloning takes a blank node from
 * the builder that JavaLightMill returns and fills it with deep copies of each child. Visitors and
 * scopes typed as other languages' kinds are accepted by overloads that forward or store only when
 * the argument is also the JavaLight kind, and that log an error otherwise.
 */
package de.melbero.javalight._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.statements.mccommonstatements._ast.ASTJavaModifier;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclaratorId;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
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
   * Keeps its children in three fields that the deep comparisons, deepClone and the list helpers
   * read directly or through getters; no attribute of its own takes part in equality, so two nodes
   * compare only by children and, in the comment-aware variant, by comments.
   */
  public class ASTLastFormalParameter extends ASTCNode implements ASTJavaLightNode {

  /**
   * Modifiers in source order; it starts as an empty ArrayList, so the list helpers and
   * comparisons never meet null unless setJavaModifierList stores null.
   */
  protected List<ASTJavaModifier> javaModifiers = new ArrayList<>();

  /**
   * Type child; null until set, and in the comparisons a null here matches only a null on the
   * other node.
   */
  protected ASTMCType mCType;

  /**
   * Declarator child; same null rule in the comparisons as mCType, but deepClone reads it with no
   * null check.
   */
  protected ASTDeclaratorId declaratorId;

    /**
     * Scope recorded by the setEnclosingScope overloads; every overload either assigns an
     * IJavaLightScope or leaves the field unchanged, so it never holds another scope kind.
     */
    protected IJavaLightScope enclosingScope;
  
  /**
   * Protected, so code outside the package and its subclasses gets instances from the mill's
   * builder, as _construct does.
   */
  protected  ASTLastFormalParameter() {}

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to the ordered comparison of the modifier list.
    return deepEquals(o,true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Null or a different node type fails at once, since instanceof is false for null.
    if ( !(o instanceof ASTLastFormalParameter) ) {
      return false;
    }
    de.melbero.javalight._ast.ASTLastFormalParameter comp = (de.melbero.javalight._ast.ASTLastFormalParameter)o;
    // equalAttributes compares no fields for this node, so this step only repeats the type check.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // The size check comes first, so in the ordered loop both iterators end together; for example
    // two modifiers against three stop here with false.
    if (this.javaModifiers.size() != comp.javaModifiers.size()) {
      return false;
    }
    // Ordered mode pairs modifiers by position: [final] against [final] passes, while the same two
    // modifiers in swapped order fail.
    if (forceSameOrder) {
      Iterator<ASTJavaModifier> it1 = this.javaModifiers.iterator();
      Iterator<ASTJavaModifier> it2 = comp.javaModifiers.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(),forceSameOrder)) {
          return false;
        }
      }
    }
    else {
      // Any-match mode needs some deep-equal partner in comp for each modifier here; partners are
      // not used up, so with equal sizes [a, a] against [a, b] passes this loop while [a, b]
      // against [a, a] fails on b.
      for (ASTJavaModifier oneNext:this.javaModifiers) {
        boolean matchFound = false;
        for (ASTJavaModifier twoNext:comp.javaModifiers) {
            if (oneNext.deepEquals(twoNext,forceSameOrder)) {
              matchFound = true;
              break;
            }
        }
        if (!matchFound) {
          return false;
        }
      }
    }
    // Null here requires null there; when this side is set, the comparison is left to
    // mCType.deepEquals, including how it treats a null argument.
    if ((this.mCType == null && comp.mCType != null)
    ||  (this.mCType != null && !this.mCType.deepEquals(comp.mCType,forceSameOrder))) {
      return false;
    } 
    // Same null rule as for mCType, applied to the declarator child.
    if ((this.declaratorId == null && comp.declaratorId != null)
    ||  (this.declaratorId != null && !this.declaratorId.deepEquals(comp.declaratorId,forceSameOrder))) {
      return false;
    } 
      // Reached only when the type matches, the modifiers match under the chosen order rule, and
      // both children are deep-equal.
      return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Ordered comparison by default, as in deepEquals.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if ( !(o instanceof ASTLastFormalParameter) ) {
      return false;
    }
    de.melbero.javalight._ast.ASTLastFormalParameter comp = (de.melbero.javalight._ast.ASTLastFormalParameter)o;
    // Unlike deepEquals, this also requires equal pre and post comments on this node; children
    // compare their own comments through deepEqualsWithComments below.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if (this.javaModifiers.size() != comp.javaModifiers.size()) {
      return false;
    }
    // Same ordered and any-match rules as in deepEquals, but each modifier must also match on its
    // comments.
    if (forceSameOrder) {
      Iterator<ASTJavaModifier> it1 = this.javaModifiers.iterator();
      Iterator<ASTJavaModifier> it2 = comp.javaModifiers.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(),forceSameOrder)) {
          return false;
        }
      }
    }
    else {
      for (ASTJavaModifier oneNext:this.javaModifiers) {
        boolean matchFound = false;
        for (ASTJavaModifier twoNext:comp.javaModifiers) {
            if (oneNext.deepEqualsWithComments(twoNext,forceSameOrder)) {
              matchFound = true;
              break;
            }
        }
        if (!matchFound) {
          return false;
        }
      }
    }
    // Same null rule as in deepEquals, with the comment-aware comparison delegated to each child.
    if ((this.mCType == null && comp.mCType != null)
    ||  (this.mCType != null && !this.mCType.deepEqualsWithComments(comp.mCType,forceSameOrder))) {
      return false;
    } 
    if ((this.declaratorId == null && comp.declaratorId != null)
    ||  (this.declaratorId != null && !this.declaratorId.deepEqualsWithComments(comp.declaratorId,forceSameOrder))) {
      return false;
    } 
      return true;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // No field of this node counts as an attribute, so any ASTLastFormalParameter is
    // attribute-equal to this one.
    if (!(o instanceof ASTLastFormalParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    // Null or another node type fails before any comment is read.
    if (!(o instanceof ASTLastFormalParameter)) {
      return false;
    }
    ASTLastFormalParameter comp = (ASTLastFormalParameter) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Comment lists must have equal length and equal elements in the same order; checking the size
    // first keeps compIter from running out in the loop below.
    if (this.get_PreCommentList().size()!=comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
    Iterator<Comment> compIter = comp.get_PreCommentList().iterator();

    while(thisIter.hasNext()) {
      // Comments are compared with Comment.equals rather than by reference.
      if (!thisIter.next().equals(compIter.next())) {
        return false;
      }
    }

    // Post comments follow the same length-then-order rule as pre comments; both lists must pass
    // for a true result.
    if (this.get_PostCommentList().size()!=comp.get_PostCommentList().size()) {
      return false;
    }
    thisIter = this.get_PostCommentList().iterator();
    compIter = comp.get_PostCommentList().iterator();

    while(thisIter.hasNext()) {
      if (!thisIter.next().equals(compIter.next())) {
        return false;
      }
    }

    return true;
  }

  @Override
  public ASTLastFormalParameter deepClone() {
    // _construct supplies a blank node and the overload below fills it with copies of this node's
    // content.
    return  deepClone(_construct());
  }

  public ASTLastFormalParameter deepClone(ASTLastFormalParameter result) {
    // The superclass part is copied first, then this node's children; result's modifier list is
    // appended to rather than replaced, so a blank target ends with exactly this node's modifiers.
    super.deepClone(result);
                    
    // Each modifier is cloned, so the copy shares no modifier node with this one.
    this.getJavaModifierList().forEach(s -> result.javaModifiers.add(s.deepClone()));
    // Both children are read without a null check, so a node missing its type or declarator throws
    // NullPointerException here.
    result.setMCType(this.getMCType().deepClone());
    result.setDeclaratorId(this.getDeclaratorId().deepClone());
    return result;
  }
  
  
  /**
   * The helpers from here on pass straight to the live list from getJavaModifierList, so their
   * results and side effects are those of List on that list and changes show in this node at once.
   */
  public boolean containsJavaModifier(Object element) {
    return this.getJavaModifierList().contains(element);
  }

  public boolean containsAllJavaModifiers(Collection<?> collection) {
    return this.getJavaModifierList().containsAll(collection);
  }

  public boolean isEmptyJavaModifiers() {
    return this.getJavaModifierList().isEmpty();
  }

  /**
   * Iterator over the live list; calling its remove edits this node's modifiers.
   */
  public Iterator<ASTJavaModifier> iteratorJavaModifiers() {
    return this.getJavaModifierList().iterator();
  }

  public int sizeJavaModifiers() {
    return this.getJavaModifierList().size();
  }

  /**
   * Follows List.toArray: an array too small for all modifiers is replaced by a new one of the
   * right size.
   */
  public ASTJavaModifier[] toArrayJavaModifiers(ASTJavaModifier[] array) {
    return this.getJavaModifierList().toArray(array);
  }

  public Object[] toArrayJavaModifiers() {
    return this.getJavaModifierList().toArray();
  }

  public Spliterator<ASTJavaModifier> spliteratorJavaModifiers() {
    return this.getJavaModifierList().spliterator();
  }

  public Stream<ASTJavaModifier> streamJavaModifiers() {
    return this.getJavaModifierList().stream();
  }

  public Stream<ASTJavaModifier> parallelStreamJavaModifiers() {
    return this.getJavaModifierList().parallelStream();
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to size minus 1, as List.get does.
   */
  public ASTJavaModifier getJavaModifier(int index) {
    return this.getJavaModifierList().get(index);
  }

  public int indexOfJavaModifier(Object element) {
    return this.getJavaModifierList().indexOf(element);
  }

  public int lastIndexOfJavaModifier(Object element) {
    return this.getJavaModifierList().lastIndexOf(element);
  }

  /**
   * Compares the list itself with o by List.equals, so o must be a List with equal elements in the
   * same order, not another node.
   */
  public boolean equalsJavaModifiers(Object o) {
    return this.getJavaModifierList().equals(o);
  }

  public int hashCodeJavaModifiers() {
    return this.getJavaModifierList().hashCode();
  }

  public ListIterator<ASTJavaModifier> listIteratorJavaModifiers() {
    return this.getJavaModifierList().listIterator();
  }

  /**
   * The index is where iteration starts; 0 to size inclusive is allowed, as in List.listIterator.
   */
  public ListIterator<ASTJavaModifier> listIteratorJavaModifiers(int index) {
    return this.getJavaModifierList().listIterator(index);
  }

  /**
   * Returns a view backed by the modifier list; edits to the view change this node, and structural
   * edits made through the other helpers can invalidate the view.
   */
  public List<ASTJavaModifier> subListJavaModifiers(int start, int end) {
    return this.getJavaModifierList().subList(start,end);
  }

  /**
   * Hands out the field itself rather than a copy, which is what lets every helper above and below
   * edit the node.
   */
  public List<ASTJavaModifier> getJavaModifierList() {
    return this.javaModifiers;
  }

  public ASTMCType getMCType() {
    return this.mCType;
  }

  public ASTDeclaratorId getDeclaratorId() {
    return this.declaratorId;
  }

  /**
   * Empties the same list object, so views and iterators taken earlier see the change.
   */
  public void clearJavaModifiers() {
    this.getJavaModifierList().clear();
  }

  public boolean addJavaModifier(ASTJavaModifier element) {
    return this.getJavaModifierList().add(element);
  }

  public boolean addAllJavaModifiers(Collection<? extends ASTJavaModifier> collection) {
    return this.getJavaModifierList().addAll(collection);
  }

  /**
   * Removes the first element equal to the argument; the int overload further down removes by
   * position, so an int literal chooses that one while a boxed Integer chooses this one.
   */
  public boolean removeJavaModifier(Object element) {
    return this.getJavaModifierList().remove(element);
  }

  public boolean removeAllJavaModifiers(Collection<?> collection) {
    return this.getJavaModifierList().removeAll(collection);
  }

  public boolean retainAllJavaModifiers(Collection<?> collection) {
    return this.getJavaModifierList().retainAll(collection);
  }

  public boolean removeIfJavaModifier(Predicate<? super ASTJavaModifier> filter) {
    return this.getJavaModifierList().removeIf(filter);
  }

  public void forEachJavaModifiers(Consumer<? super ASTJavaModifier> action) {
    this.getJavaModifierList().forEach(action);
  }

  /**
   * Inserts at index and shifts later modifiers right; an index equal to the size appends.
   */
  public void addJavaModifier(int index, ASTJavaModifier element) {
    this.getJavaModifierList().add(index,element);
  }

  public boolean addAllJavaModifiers(int index, Collection<? extends ASTJavaModifier> collection) {
    return this.getJavaModifierList().addAll(index,collection);
  }

  public ASTJavaModifier removeJavaModifier(int index) {
    return this.getJavaModifierList().remove(index);
  }

  /**
   * Replaces the modifier at index and returns the one it displaced.
   */
  public ASTJavaModifier setJavaModifier(int index, ASTJavaModifier element) {
    return this.getJavaModifierList().set(index,element);
  }

  public void replaceAllJavaModifiers(UnaryOperator<ASTJavaModifier> operator) {
    this.getJavaModifierList().replaceAll(operator);
  }

  /**
   * Sorts in place with the given comparator; with null, List.sort uses natural ordering.
   */
  public void sortJavaModifiers(Comparator<? super ASTJavaModifier> comparator) {
    this.getJavaModifierList().sort(comparator);
  }
  /**
   * Stores the given list by reference, so later edits through either side affect this node; a
   * null list makes the list helpers and comparisons throw NullPointerException.
   */
  public void setJavaModifierList(List<ASTJavaModifier>  javaModifiers) {
    this.javaModifiers = javaModifiers;
  }

  /**
   * Plain assignment with no check; null is stored as given, and deepClone then throws on this
   * node.
   */
  public void setMCType(ASTMCType  mCType) {
    this.mCType = mCType;
  }

  public void setDeclaratorId(ASTDeclaratorId  declaratorId) {
    this.declaratorId = declaratorId;
  }

  @Override
  public void accept(de.melbero.javalight._visitor.JavaLightTraverser visitor) {
    // Hands the node to the traverser's handle for this type; what is visited from there is up to
    // the traverser.
    visitor.handle(this);
  }

    /**
     * Traverser of another language: forwarded only if the object is also a JavaLightTraverser;
     * otherwise reported through Log.error with an error code and the node is not visited.
     */
    public void accept(de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x47244";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

    /**
     * Same forward-or-log rule as the overload above; only the logged error code and type name
     * differ.
     */
    public void accept(de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x78023";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

    /**
     * Same rule again; forwarding always goes to the JavaLightTraverser overload, so a traverser
     * implementing both interfaces ends up in the same handle.
     */
    public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x68791";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

    public void accept(de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x96084";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

    /**
     * Same forward-or-log rule, for the expressions-basis traverser type.
     */
    public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x55656";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

    public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x92394";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

    public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x56540";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

    public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x26088";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

    /**
     * Same forward-or-log rule, for the variable-declaration traverser type.
     */
    public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x79102";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

    public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x54343";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

    public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x05745";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

    /**
     * Same forward-or-log rule, for the object-oriented symbols traverser type.
     */
    public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x35956";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

    public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x81257";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

    /**
     * Most general entry: it overrides the ITraverser accept, so a call through that interface
     * lands here and follows the same forward-or-log rule.
     */
    @Override
    public void accept(de.melbero.visitor.ITraverser visitor) {
        if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser)visitor);
    } else {
      String errorCode = "0xA7000x90587";
      Log.error(errorCode + " AST node type ASTLastFormalParameter expected a visitor of type " +
          "de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.visitor.ITraverser" + ". Visitors of a super language may"
          + " not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
    }

  protected ASTLastFormalParameter _construct() {
    // Obtains the blank target that deepClone fills, from the builder that JavaLightMill returns,
    // built with uncheckedBuild.
    return de.melbero.javalight.JavaLightMill.lastFormalParameterBuilder().uncheckedBuild();
    }

    @Override
    public IJavaLightScope getEnclosingScope(){
        // Returns whatever the last successful setter stored, or null if none has run.
        return this.enclosingScope;
    }

    /**
     * Assigns without a check, since the parameter already has the field's type; null is stored as
     * given.
     */
    public void setEnclosingScope(de.melbero.javalight._symboltable.IJavaLightScope newScope){
        this.enclosingScope = newScope;
    }

    /**
     * The overloads taking other scope kinds store the scope only if it is also an
     * IJavaLightScope; otherwise, including for null because instanceof is false, they log an
     * error and keep the previous scope.
     */
    public void setEnclosingScope(de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope newScope){
        if(newScope instanceof de.melbero.javalight._symboltable.IJavaLightScope)
            this.enclosingScope = (IJavaLightScope)newScope;
        else {
            Log.error("0xA7005x72786 The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    /**
     * Same check-then-store rule as the overload above, with its own error code.
     */
    public void setEnclosingScope(de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope newScope){
        if(newScope instanceof de.melbero.javalight._symboltable.IJavaLightScope)
            this.enclosingScope = (IJavaLightScope)newScope;
        else {
            Log.error("0xA7005x72787 The EnclosingScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    /**
     * Same check-then-store rule; a failed check leaves enclosingScope as it was.
     */
    public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope newScope){
        if(newScope instanceof de.melbero.javalight._symboltable.IJavaLightScope)
            this.enclosingScope = (IJavaLightScope)newScope;
        else {
            Log.error("0xA7005x73460 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    public void setEnclosingScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope newScope){
        if(newScope instanceof de.melbero.javalight._symboltable.IJavaLightScope)
            this.enclosingScope = (IJavaLightScope)newScope;
        else {
            Log.error("0xA7005x73461 The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    /**
     * Same rule for the expressions-basis scope type.
     */
    public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope newScope){
        if(newScope instanceof de.melbero.javalight._symboltable.IJavaLightScope)
            this.enclosingScope = (IJavaLightScope)newScope;
        else {
            Log.error("0xA7005x73462 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope newScope){
        if(newScope instanceof de.melbero.javalight._symboltable.IJavaLightScope)
            this.enclosingScope = (IJavaLightScope)newScope;
        else {
            Log.error("0xA7005x73463 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope newScope){
        if(newScope instanceof de.melbero.javalight._symboltable.IJavaLightScope)
            this.enclosingScope = (IJavaLightScope)newScope;
        else {
            Log.error("0xA7005x73464 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    /**
     * Same rule for the common-expressions scope type.
     */
    public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope newScope){
        if(newScope instanceof de.melbero.javalight._symboltable.IJavaLightScope)
            this.enclosingScope = (IJavaLightScope)newScope;
        else {
            Log.error("0xA7005x73465 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope newScope){
        if(newScope instanceof de.melbero.javalight._symboltable.IJavaLightScope)
            this.enclosingScope = (IJavaLightScope)newScope;
        else {
            Log.error("0xA7005x73466 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope newScope){
        if(newScope instanceof de.melbero.javalight._symboltable.IJavaLightScope)
            this.enclosingScope = (IJavaLightScope)newScope;
        else {
            Log.error("0xA7005x73467 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    /**
     * Same rule for the basic-types scope type.
     */
    public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope newScope){
        if(newScope instanceof de.melbero.javalight._symboltable.IJavaLightScope)
            this.enclosingScope = (IJavaLightScope)newScope;
        else {
            Log.error("0xA7005x73468 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope newScope){
        if(newScope instanceof de.melbero.javalight._symboltable.IJavaLightScope)
            this.enclosingScope = (IJavaLightScope)newScope;
        else {
            Log.error("0xA7005x73469 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    /**
     * Named without package through the import, but follows the same check-then-store rule as the
     * other overloads.
     */
    public void setEnclosingScope(IBasicSymbolsScope newScope){
        if(newScope instanceof de.melbero.javalight._symboltable.IJavaLightScope)
            this.enclosingScope = (IJavaLightScope)newScope;
        else {
            Log.error("0xA7005x73491 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

  }
