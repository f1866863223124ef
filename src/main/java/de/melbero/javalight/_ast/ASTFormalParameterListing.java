/*
 * Holds a JavaLight formal parameter listing in the AST: an ordered list of formal parameters, an
 * optional trailing last parameter, and the scope that encloses the node. Structural equality
 * walks both child kinds, with or without comparing comments and with or without requiring the
 * same order. Cloning builds an empty node through the mill and then fills it with deep copies of
 * the children. The many list methods forward to the live parameter list. The visitor and scope
 * overloads accept only JavaLight traversers and scopes, and log an error for anything else.
 */
package de.melbero.javalight._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mccommonstatements._ast.ASTFormalParameter;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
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
 * Only the two child fields take part in equality and cloning; the enclosing scope is left out of
 * both.
 */
public class ASTFormalParameterListing extends ASTCNode implements ASTJavaLightNode {

  /**
   * The live backing list that every forwarding method below works on. It starts as an empty
   * ArrayList, but setFormalParameterList can swap in any list, including null.
   */
  protected List<ASTFormalParameter> formalParameters;

  /**
   * Absence is stored as Optional.empty() rather than null, so the presence checks below never
   * meet a null Optional through the shown setters.
   */
  protected Optional<ASTLastFormalParameter> lastFormalParameter;

  /**
   * Stays null until one of the setEnclosingScope overloads succeeds. deepClone does not copy it,
   * and none of the equality methods compare it.
   */
  protected IJavaLightScope enclosingScope;

  /**
   * Starts every node with an empty parameter list and no last parameter, so a node built from
   * _construct is a blank target for deepClone.
   */
  protected ASTFormalParameterListing() {
    super();
    this.formalParameters = new ArrayList<>();
    this.lastFormalParameter = Optional.empty();
  }

  @Override
  public boolean deepEquals(Object o) {
    // By default the comparison is order-sensitive: parameters are compared pairwise by position.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any non-listing object, including null, fails the check here, because instanceof is false
    // for null.
    if (!(o instanceof ASTFormalParameterListing)) {
      return false;
    }
    ASTFormalParameterListing comp = (ASTFormalParameterListing) o;
    // This runs equalAttributes first. It only repeats the type check, since the node has no plain
    // attributes of its own.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Checking sizes first lets the ordered branch below stop at whichever iterator runs out,
    // because both lists are then known to have the same length.
    if (this.formalParameters.size() != comp.formalParameters.size()) {
      return false;
    }
    // Unordered mode: for each parameter here, the other list is searched from its start for some
    // parameter that is deep-equal. The flag passed down keeps nested comparisons unordered too.
    if (!forceSameOrder) {
      for (ASTFormalParameter oneNext : this.formalParameters) {
        boolean matchFound = false;

        for (ASTFormalParameter otherNext : comp.formalParameters) {
          if (oneNext.deepEquals(otherNext, forceSameOrder)) {
            matchFound = true;
            break;
          }
        }
        if (!matchFound) {
          return false;
        }
      }
    } else {
      // Ordered mode: the i-th parameter must deep-equal the i-th of the other node. For example,
      // lists [a, b] and [b, a] fail here but pass in unordered mode.
      Iterator<ASTFormalParameter> it1 = this.formalParameters.iterator();
      Iterator<ASTFormalParameter> it2 = comp.formalParameters.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // One side having a last parameter and the other not is a mismatch. This check also means the
    // get() on the next line is only reached when both sides are present.
    if (lastFormalParameter.isPresent() != comp.lastFormalParameter.isPresent()) {
      return false;
    }
    if (lastFormalParameter.isPresent() && !lastFormalParameter.get().deepEquals(comp.lastFormalParameter.get(), forceSameOrder)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Defaults to ordered comparison, like deepEquals.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTFormalParameterListing)) {
      return false;
    }
    ASTFormalParameterListing comp = (ASTFormalParameterListing) o;
    // Unlike deepEquals, this starts with equalsWithComments. That call covers the type check and
    // this node's own pre- and post-comments. Children are then compared recursively with
    // deepEqualsWithComments, so their comments count as well.
    if (!equalsWithComments(comp)) {
      return false;
    }
    if (this.formalParameters.size() != comp.formalParameters.size()) {
      return false;
    }
    // Same unordered search as in deepEquals, but every child match must also agree on comments.
    if (!forceSameOrder) {
      for (ASTFormalParameter oneNext : this.formalParameters) {
        boolean matchFound = false;

        for (ASTFormalParameter otherNext : comp.formalParameters) {
          if (oneNext.deepEqualsWithComments(otherNext, forceSameOrder)) {
            matchFound = true;
            break;
          }
        }
        if (!matchFound) {
          return false;
        }
      }
    } else {
      // Ordered pairwise walk. It is complete because the sizes were already found equal.
      Iterator<ASTFormalParameter> it1 = this.formalParameters.iterator();
      Iterator<ASTFormalParameter> it2 = comp.formalParameters.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // The last parameter must be present on both sides or absent on both before its comments and
    // structure are compared.
    if (lastFormalParameter.isPresent() != comp.lastFormalParameter.isPresent()) {
      return false;
    }
    if (lastFormalParameter.isPresent() && !lastFormalParameter.get().deepEqualsWithComments(comp.lastFormalParameter.get(), forceSameOrder)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // Returns true for any other listing, whatever its children hold. Child comparison happens
    // only in the deep methods.
    if (!(o instanceof ASTFormalParameterListing)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTFormalParameterListing)) {
      return false;
    }
    ASTFormalParameterListing comp = (ASTFormalParameterListing) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // Compares only this node's own comments, not its children. The sizes must match before the
    // lists are compared one by one with Comment.equals.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    // The pre-comments must be equal in the same order; there is no unordered variant for
    // comments.
    Iterator<Comment> one = this.get_PreCommentList().iterator();
    Iterator<Comment> two = comp.get_PreCommentList().iterator();
    while(one.hasNext() && two.hasNext()) {
      if (!one.next().equals(two.next())){
        return false;
      }
    }
    // The post-comments are checked the same way as the pre-comments, after them.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<Comment> one1 = this.get_PostCommentList().iterator();
    Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
    while(one1.hasNext() && two1.hasNext()) {
      if (!one1.next().equals(two1.next())){
        return false;
      }
    }
    return true;
  }

  @Override
  public ASTFormalParameterListing deepClone() {
    // The blank instance comes from _construct, so a subclass that overrides _construct gets
    // clones of its own type.
    return deepClone(_construct());
  }

  public ASTFormalParameterListing deepClone(ASTFormalParameterListing result) {
    // The base class fills its share of result first; this class then adds only its two child
    // fields.
    super.deepClone(result);
    // Clones are appended, not set. A caller passing a result that already has parameters keeps
    // those entries in front of the copies. The source list itself is not changed.
    getFormalParameterList().forEach(s -> result.formalParameters.add(s.deepClone()));
    // The last parameter is deep-cloned when present. Otherwise the result is explicitly set to
    // absent, which overwrites any last parameter result had before.
    if (isPresentLastFormalParameter()) {
      result.setLastFormalParameter(getLastFormalParameter().deepClone());
    }
    else {
      result.setLastFormalParameterAbsent();
    }
    return result;
  }

  
  /**
   * Uses the elements' equals, not deepEquals, so a structurally equal but distinct parameter node
   * may not be found.
   */
  public boolean containsFormalParameter(Object element) {
    return getFormalParameterList().contains(element);
  }
  
  public boolean containsAllFormalParameters(Collection<?> collection) {
    return getFormalParameterList().containsAll(collection);
  }
  
  public boolean isEmptyFormalParameters() {
    return getFormalParameterList().isEmpty();
  }
  
  public Iterator<ASTFormalParameter> iteratorFormalParameters() {
    return getFormalParameterList().iterator();
  }
  
  public int sizeFormalParameters() {
    return getFormalParameterList().size();
  }
  
  /**
   * Follows the List.toArray contract. A big enough array is filled and reused, and a larger one
   * gets null after the last element; otherwise a new array of the same runtime type is returned.
   */
  public ASTFormalParameter[] toArrayFormalParameters(ASTFormalParameter[] array) {
    return getFormalParameterList().toArray(array);
  }
  
  public Object[] toArrayFormalParameters() {
    return getFormalParameterList().toArray();
  }
  
  public Spliterator<ASTFormalParameter> spliteratorFormalParameters() {
    return getFormalParameterList().spliterator();
  }
  
  public Stream<ASTFormalParameter> streamFormalParameters() {
    return getFormalParameterList().stream();
  }
  
  public Stream<ASTFormalParameter> parallelStreamFormalParameters() {
    return getFormalParameterList().parallelStream();
  }
  
  /**
   * Throws IndexOutOfBoundsException for an index below 0 or at least the list size.
   */
  public ASTFormalParameter getFormalParameter(int index) {
    return getFormalParameterList().get(index);
  }
  
  /**
   * Returns -1 when the element is absent. Matching uses equals, as for contains.
   */
  public int indexOfFormalParameter(Object element) {
    return getFormalParameterList().indexOf(element);
  }
  
  public int lastIndexOfFormalParameter(Object element) {
    return getFormalParameterList().lastIndexOf(element);
  }
  
  /**
   * Plain List.equals: the other object must be a list with pairwise-equal elements. This is not
   * the structural deepEquals comparison.
   */
  public boolean equalsFormalParameters(Object o) {
    return getFormalParameterList().equals(o);
  }
  
  /**
   * Agrees with equalsFormalParameters because both follow the List contract.
   */
  public int hashCodeFormalParameters() {
    return getFormalParameterList().hashCode();
  }
  
  public ListIterator<ASTFormalParameter> listIteratorFormalParameters() {
    return getFormalParameterList().listIterator();
  }
  
  public ListIterator<ASTFormalParameter> listIteratorFormalParameters(int index) {
    return getFormalParameterList().listIterator(index);
  }
  
  /**
   * Returns a view backed by the live list, so changes through it reach this node. Changing the
   * size of the backing list outside the view makes the view unusable.
   */
  public List<ASTFormalParameter> subListFormalParameters(int start, int end) {
    return getFormalParameterList().subList(start, end);
  }
  
  
  /**
   * Hands out the live list, not a copy. Callers that change it change this node directly.
   */
  public List<ASTFormalParameter> getFormalParameterList() {
    return this.formalParameters;
  }
  
  /**
   * Callers should test isPresentLastFormalParameter first.
   */
  public ASTLastFormalParameter getLastFormalParameter() {
    if (isPresentLastFormalParameter()) {
      return lastFormalParameter.get();
    }
    // When absent, an error is logged and an IllegalStateException is thrown, so this method never
    // returns null.
    Log.error("0xA7003x61760 get for LastFormalParameter can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }
  
  
  public boolean isPresentLastFormalParameter() {
    return lastFormalParameter.isPresent();
  }
  
  
  public void clearFormalParameters() {
    getFormalParameterList().clear();
  }
  
  /**
   * Appends to the end, so the new parameter becomes the last ordinary parameter. It does not
   * replace the separate optional last parameter.
   */
  public boolean addFormalParameter(ASTFormalParameter element) {
    return getFormalParameterList().add(element);
  }
  
  public boolean addAllFormalParameters(Collection<? extends ASTFormalParameter> collection) {
    return getFormalParameterList().addAll(collection);
  }
  
  /**
   * Removes the first element equal to the argument. A call with an int literal picks the index
   * overload below instead, because the primitive version is the exact match.
   */
  public boolean removeFormalParameter(Object element) {
    return getFormalParameterList().remove(element);
  }
  
  public boolean removeAllFormalParameters(Collection<?> collection) {
    return getFormalParameterList().removeAll(collection);
  }
  
  public boolean retainAllFormalParameters(Collection<?> collection) {
    return getFormalParameterList().retainAll(collection);
  }
  
  /**
   * Returns true only if at least one parameter matched the filter and was removed.
   */
  public boolean removeIfFormalParameter(Predicate<? super ASTFormalParameter> filter) {
    return getFormalParameterList().removeIf(filter);
  }
  
  public void forEachFormalParameters(Consumer<? super ASTFormalParameter> action) {
    getFormalParameterList().forEach(action);
  }
  
  /**
   * Inserts before the element now at index. Index equal to the size appends; an index outside
   * 0..size throws IndexOutOfBoundsException.
   */
  public void addFormalParameter(int index, ASTFormalParameter element) {
    getFormalParameterList().add(index, element);
  }
  
  public boolean addAllFormalParameters(int index, Collection<? extends ASTFormalParameter> collection) {
    return getFormalParameterList().addAll(index, collection);
  }
  
  /**
   * Returns the removed element and shifts the later elements one place left.
   */
  public ASTFormalParameter removeFormalParameter(int index) {
    return getFormalParameterList().remove(index);
  }
  
  /**
   * Returns the element that was replaced. The index must already exist, because set never grows
   * the list.
   */
  public ASTFormalParameter setFormalParameter(int index, ASTFormalParameter element) {
    return getFormalParameterList().set(index, element);
  }
  
  public void replaceAllFormalParameters(UnaryOperator<ASTFormalParameter> operator) {
    getFormalParameterList().replaceAll(operator);
  }
  
  public void sortFormalParameters(Comparator<? super ASTFormalParameter> comparator) {
    getFormalParameterList().sort(comparator);
  }
  
  
  /**
   * Stores the caller's list by reference, so later changes to that list show up in this node.
   * Passing null makes every forwarding method and the deep comparisons throw
   * NullPointerException.
   */
  public void setFormalParameterList(List<ASTFormalParameter>  formalParameters) {
    this.formalParameters = formalParameters;
  }
  
  public void setLastFormalParameter(ASTLastFormalParameter lastFormalParameter) {
    // ofNullable turns null into an absent value, so setLastFormalParameter(null) has the same
    // effect as setLastFormalParameterAbsent.
    this.lastFormalParameter = Optional.ofNullable(lastFormalParameter);
  }
  
  public void setLastFormalParameterAbsent() {
    this.lastFormalParameter = Optional.empty();
  }

  @Override
  public void accept(JavaLightTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides how the node and
    // its children are visited.
    visitor.handle(this);
  }
   
  
  /**
   * Each overload below covers a traverser interface of an included language. If the object behind
   * it is a JavaLightTraverser, it is forwarded to the method above; otherwise an error is logged
   * and nothing is visited.
   */
  public void accept(AssignmentExpressionsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x76384 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  /**
   * Same rule as the overload above, for a traverser typed as the Java class expressions
   * interface.
   */
  public void accept(JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x64333 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x57295 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(MCArrayStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x29116 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x45356 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x47830 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x15015 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x76039 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x05062 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x45985 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  /**
   * A traverser typed as the basic types interface is also forwarded only when it is really a
   * JavaLightTraverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x44101 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x19040 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x96707 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x87411 AST node type " + "ASTFormalParameterListing" +
      " expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got " +
          "de.melbero.visitor.ITraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  protected ASTFormalParameterListing _construct() {
    // Builds through the mill's builder with uncheckedBuild, giving the blank node that deepClone
    // fills.
    return JavaLightMill.formalParameterListingBuilder().uncheckedBuild();
  }

  @Override
  public IJavaLightScope getEnclosingScope() {
    // May return null if no scope was ever assigned.
    return enclosingScope;
  }

  public void setEnclosingScope(IJavaLightScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Each overload narrows a scope of an included language to IJavaLightScope. If the object does
   * not implement it, an error is logged and the current scope is left unchanged.
   */
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x81242 The EnclosingScope form type "
          + "de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x81241 The EnclosingScope form type "
          + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x81240 The EnclosingScope form type "
          + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCArrayStatementsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x81239 The EnclosingScope form type "
          + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for an expressions basis scope; a null argument fails the instanceof test and
   * is logged rather than stored.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x81217 The EnclosingScope form type "
          + "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x81216 The EnclosingScope form type "
          + "de.melbero.mcbasics._symboltable.IMCBasicsScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x81215 The EnclosingScope form type "
          + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x81214 The EnclosingScope form type "
          + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x81213 The EnclosingScope form type "
          + "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x81212 The EnclosingScope form type "
          + "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x81211 The EnclosingScope form type "
          + "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x81210 The EnclosingScope form type "
          + "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for a basic symbols scope. Only the IJavaLightScope overload can clear the
   * field by passing null.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      Log.error("0xA7005x81209 The EnclosingScope form type "
          + "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope"
          + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
}
