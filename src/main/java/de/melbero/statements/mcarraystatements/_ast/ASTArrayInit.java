/*
 * Represents a syntax node holding an ordered list of child variable initializers, and is itself
 * an ASTVariableInit, so such lists can nest inside one another. Every collection-style accessor
 * reaches the children through getVariableInitList, while deepClone and the deepEquals family read
 * the field directly. Comparison works in two layers: equalAttributes and equalsWithComments check
 * only this node, and the deep variants add a recursive walk over the children, either by position
 * or as a match-anywhere scan. The accept and setEnclosingScope overloads that take a wider type
 * narrow their argument to the array-statements type, and log an error when it does not fit.
 */
package de.melbero.statements.mcarraystatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.statements.mcarraystatements.MCArrayStatementsMill;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableInit;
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
 * Implementing ASTVariableInit lets an instance sit in another ASTArrayInit's child list, which is
 * how nested initializer lists are built.
 */
public class ASTArrayInit extends ASTCNode implements ASTVariableInit, ASTMCArrayStatementsNode {

  /**
   * Child initializers in the order they were added; that order matters to deepEquals when
   * forceSameOrder is true. The field starts as an empty ArrayList, but setVariableInitList can
   * replace it with any list, including one the caller still holds.
   */
  protected List<ASTVariableInit> variableInits = new ArrayList<>();


  /**
   * Protected, so code outside the package and its subclasses obtains nodes through the builder,
   * as _construct does.
   */
  protected ASTArrayInit() {
  }

  // deep equality

  @Override
  public boolean deepEquals(Object o) {
    // The one-argument form always compares children by position.
    return this.deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Anything that is not an ASTArrayInit, null included since instanceof is false for null,
    // falls through to the final false.
    if (o instanceof ASTArrayInit) {
      ASTArrayInit comp = (ASTArrayInit) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Unequal child counts end the comparison early, and this check is what lets both branches
      // below stop without missing elements.
      if (this.variableInits.size() != comp.variableInits.size()) {
        return false;
      }
      if (!forceSameOrder) {
        // For each child of this node, the other list is scanned from its start for any deep-equal
        // child, and the first child without a partner returns false. Example: [a, b] against [b,
        // a] passes here, since a finds the second element and b finds the first, while the
        // ordered branch would reject it.
        for (Iterator<ASTVariableInit> it1 = this.variableInits.iterator(); it1.hasNext(); ) {
          ASTVariableInit oneNext = it1.next();
          boolean matchFound = false;
          for (Iterator<ASTVariableInit> it2 = comp.variableInits.iterator(); it2.hasNext(); ) {
            // The flag is passed down, so nested ASTArrayInit children are compared with the same
            // order rule.
            if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
        // equality check: rightSide contains all
        // elements from leftSide
        // (here we know, that both lists are of the same size)
        return true;
      }

      else {
        // Pairs children by position; with the sizes already equal, both iterators run out
        // together.
        for (Iterator<ASTVariableInit> it1 = this.variableInits.iterator(),  it2 = comp.variableInits.iterator(); it1.hasNext()&& it2.hasNext(); ) {
          if(!it1.next().deepEquals(it2.next(),forceSameOrder)) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }


  @Override
  public boolean deepEqualsWithComments(Object o) {
    // The one-argument form always compares children by position.
    return this.deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTArrayInit) {
      ASTArrayInit comp = (ASTArrayInit) o;
      // This node's own comments are checked before any child, so a mismatch here returns without
      // walking the children.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (this.variableInits.size() != comp.variableInits.size()) {
        return false;
      }
      if (!forceSameOrder) {
        for (Iterator<ASTVariableInit> it1 = this.variableInits.iterator(); it1.hasNext(); ) {
          ASTVariableInit oneNext = it1.next();
          boolean matchFound = false;
          for (Iterator<ASTVariableInit> it2 = comp.variableInits.iterator(); it2.hasNext(); ) {
            // Children are compared with their comments too, so comments must match at every level
            // of nesting.
            if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
        // equality check: rightSide contains all
        // elements from leftSide
        // (here we know, that both lists are of the same size)
        return true;
      }

      else {
        for (Iterator<ASTVariableInit> it1 = this.variableInits.iterator(),  it2 = comp.variableInits.iterator(); it1.hasNext()&& it2.hasNext(); ) {
          if(!it1.next().deepEqualsWithComments(it2.next(),forceSameOrder)) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }


  @Override
  public boolean equalAttributes(Object o) {
    // Returns true for any ASTArrayInit: neither the children nor enclosingScope are compared
    // here, so the result of a deep comparison rests on the child walk.
    if (o instanceof ASTArrayInit) {
      return true;
    }
    return false;
  }


  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTArrayInit) {
      ASTArrayInit comp = (ASTArrayInit) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Compared with List.equals, so both the order and the number of comments must agree; the
      // children are not compared by this method.
      if (!this.get_PreCommentList().equals(comp.get_PreCommentList())) {
        return false;
      }
      if (!this.get_PostCommentList().equals(comp.get_PostCommentList())) {
        return false;
      }
      return true;
    }
    return false;
  }


  @Override
  public ASTArrayInit deepClone() {
    // The copy starts from a fresh empty node made by _construct and is then filled by the
    // overload below.
    return deepClone(_construct());
  }

  public ASTArrayInit deepClone(ASTArrayInit result) {
    // The superclass copies its own part of the node into result before the children are added.
    super.deepClone(result);
    // Each child is deep-cloned in order and appended directly to result's field, so children that
    // result already holds stay in front of the copies.
    getVariableInitList().forEach(s -> result.variableInits.add(s.deepClone()));
    return result;
  }

  public boolean containsVariableInit(final Object element) {
    // Uses List.contains, which relies on equals rather than deepEquals.
    return getVariableInitList().contains(element);
  }

  public boolean containsAllVariableInits(final Collection<?> collection) {
    return getVariableInitList().containsAll(collection);
  }

  public boolean isEmptyVariableInits() {
    return getVariableInitList().isEmpty();
  }

  public Iterator<ASTVariableInit> iteratorVariableInits() {
    return getVariableInitList().iterator();
  }

  public int sizeVariableInits() {
    return getVariableInitList().size();
  }

  public ASTVariableInit[] toArrayVariableInits(final ASTVariableInit[] array) {
    // Follows the List.toArray contract: the given array is filled if it is large enough,
    // otherwise a new array of the same runtime type is returned.
    return getVariableInitList().toArray(array);
  }

  public Object[] toArrayVariableInits() {
    return getVariableInitList().toArray();
  }

  public Spliterator<ASTVariableInit> spliteratorVariableInits() {
    return getVariableInitList().spliterator();
  }

  public Stream<ASTVariableInit> streamVariableInits() {
    return getVariableInitList().stream();
  }

  public Stream<ASTVariableInit> parallelStreamVariableInits() {
    return getVariableInitList().parallelStream();
  }

  public ASTVariableInit getVariableInit(final int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
    return getVariableInitList().get(index);
  }

  public int indexOfVariableInit(final Object o) {
    // Searches with equals, not deepEquals, and returns -1 when no child matches.
    return getVariableInitList().indexOf(o);
  }

  public int lastIndexOfVariableInit(final Object o) {
    return getVariableInitList().lastIndexOf(o);
  }

  public boolean equalsVariableInits(final Object o) {
    return getVariableInitList().equals(o);
  }

  public int hashCodeVariableInits() {
    return getVariableInitList().hashCode();
  }

  public ListIterator<ASTVariableInit> listIteratorVariableInits() {
    return getVariableInitList().listIterator();
  }

  public ListIterator<ASTVariableInit> listIteratorVariableInits(final int index) {
    return getVariableInitList().listIterator(index);
  }

  public List<ASTVariableInit> subListVariableInits(final int fromIndex, final int toIndex) {
    // Returns a view backed by the child list, so changes made through it change this node's
    // children.
    return getVariableInitList().subList(fromIndex, toIndex);
  }

  public List<ASTVariableInit> getVariableInitList()

  {
    // Returns the live list, not a copy; every delegating method in this class goes through this
    // getter, so an override here redirects all of them.
    return variableInits;
  }

  public void clearVariableInits()

  {
    getVariableInitList().clear();
  }

  public boolean addVariableInit(final ASTVariableInit element)

  {
    // Appends at the end, after the existing children.
    return getVariableInitList().add(element);
  }

  public boolean addAllVariableInits(final Collection<? extends ASTVariableInit> collection)

  {
    return getVariableInitList().addAll(collection);
  }

  public boolean removeVariableInit(final Object element)

  {
    return getVariableInitList().remove(element);
  }

  public boolean removeAllVariableInits(final Collection<?> collection)

  {
    return getVariableInitList().removeAll(collection);
  }

  public boolean retainAllVariableInits(final Collection<?> collection)

  {
    return getVariableInitList().retainAll(collection);
  }

  public boolean removeIfVariableInit(final Predicate<? super ASTVariableInit> filter)

  {
    return getVariableInitList().removeIf(filter);
  }

  public void forEachVariableInits(final Consumer<? super ASTVariableInit> action)

  {
    getVariableInitList().forEach(action);
  }

  public void addVariableInit(final int index, final ASTVariableInit element)

  {
    // Inserts at index and shifts the child at that position and all later ones one place to the
    // right.
    getVariableInitList().add(index, element);
  }

  public boolean addAllVariableInits(final int index, final Collection<? extends ASTVariableInit> collection)

  {
    return getVariableInitList().addAll(index, collection);
  }

  public ASTVariableInit removeVariableInit(final int index)

  {
    return getVariableInitList().remove(index);
  }

  public ASTVariableInit setVariableInit(final int index, final ASTVariableInit element)

  {
    // Returns the child that was replaced.
    return getVariableInitList().set(index, element);
  }

  public void replaceAllVariableInits(final UnaryOperator<ASTVariableInit> operator)

  {
    getVariableInitList().replaceAll(operator);
  }

  public void sortVariableInits(final Comparator<? super ASTVariableInit> comparator)

  {
    getVariableInitList().sort(comparator);
  }

  public void setVariableInitList(
      final List<ASTVariableInit> variableInits) {
    // Stores the reference as given, so later changes made through either the caller's list or
    // this node show up in both; a null list makes every delegating method throw
    // NullPointerException.
    this.variableInits = variableInits;
  }

  @Override
  public void accept(MCArrayStatementsTraverser visitor) {
    // Double dispatch: the node hands itself to the traverser's handle method.
    visitor.handle(this);
  }

  @Override
  public void accept(
      de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    // A traverser typed as a wider language is accepted only if the object also implements the
    // array-statements traverser; otherwise the error is logged and this method does not hand the
    // node to the visitor.
    if (visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x20184 AST node type ASTArrayInit"+
          " expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got "+
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor"+
          " of the sub language."
      );
    }
  }
  

  @Override
  public void accept(
      de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    // Same narrowing rule as above, applied to a traverser passed under the statements-basis type.
    if (visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x52661 AST node type ASTArrayInit"+
          " expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got "+
          "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor"+
          " of the sub language."
      );
    }
  }
  

  @Override
  public void accept(
      de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    // Same narrowing rule, applied to a traverser passed under the basic-types type.
    if (visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x30864 AST node type ASTArrayInit"+
          " expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got "+
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor"+
          " of the sub language."
      );
    }
  }
  

  @Override
  public void accept(
      de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    // Same narrowing rule, applied to a traverser passed under the expressions-basis type.
    if (visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x63471 AST node type ASTArrayInit"+
          " expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got "+
          "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor"+
          " of the sub language."
      );
    }
  }
  

  @Override
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    // Same narrowing rule, applied to a traverser passed under the OO-symbols type.
    if (visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x27544 AST node type ASTArrayInit"+
          " expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got "+
          "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor"+
          " of the sub language."
      );
    }
  }
  

  @Override
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof MCArrayStatementsTraverser) {
      // Same narrowing rule, applied to a traverser passed under the basics type.
      accept((MCArrayStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x47020 AST node type ASTArrayInit"+
          " expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got "+
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor"+
          " of the sub language."
      );
    }
  }
  

  @Override
  public void accept(
      de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCArrayStatementsTraverser) {
      // Same narrowing rule, applied to a traverser passed under the literals-basis type.
      accept((MCArrayStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x19985 AST node type ASTArrayInit"+
          " expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got "+
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor"+
          " of the sub language."
      );
    }
  }
  

  @Override
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCArrayStatementsTraverser) {
      // Same narrowing rule, applied to a traverser passed under the basic-symbols type.
      accept((MCArrayStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x43137 AST node type ASTArrayInit"+
          " expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got "+
          "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor"+
          " of the sub language."
      );
    }
  }
  

  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    // ITraverser is the most general traverser type here, yet the same rule holds: a generic
    // traverser works only if it also implements the array-statements traverser.
    if (visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x46847 AST node type ASTArrayInit"+
          " expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got "+
          "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor"+
          " of the sub language."
      );
    }
  }
  

  // creates the empty node that deepClone fills
  protected ASTArrayInit _construct()

  {
    // Supplies the empty node that deepClone fills; a subclass can override this so that deepClone
    // produces instances of that subclass.
    return MCArrayStatementsMill.arrayInitBuilder().uncheckedBuild();
  }

  @Override
  public IMCArrayStatementsScope getEnclosingScope() {
    // Returns the narrower array-statements scope type held in the field.
    return enclosingScope;
  }

  public void setEnclosingScope(IMCArrayStatementsScope enclosingScope) {
    // The only setter that stores its argument without a type check, because the parameter already
    // has the field's type.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope) {
    // A scope passed under a wider type is stored only if it also implements the array-statements
    // scope; on a mismatch the error is logged and the field keeps its previous value.
    if (enclosingScope instanceof de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x01670 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. "+
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope) {
    // Same narrowing rule as above, for a scope passed under the statements-basis scope type.
    if (enclosingScope instanceof de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x01669 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. "+
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    // Same narrowing rule, for a scope passed under the basic-types scope type.
    if (enclosingScope instanceof de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x01668 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. "+
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    // Same narrowing rule, for a scope passed under the expressions-basis scope type.
    if (enclosingScope instanceof de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x01646 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. "+
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope) {
    // Same narrowing rule, for a scope passed under the OO-symbols scope type.
    if (enclosingScope instanceof de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x01645 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. "+
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    // Same narrowing rule, for a scope passed under the basics scope type.
    if (enclosingScope instanceof de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x01644 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. "+
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing rule, for a scope passed under the literals-basis scope type.
    if (enclosingScope instanceof de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x01643 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. "+
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope) {
    // Same narrowing rule, for a scope passed under the basic-symbols scope type.
    if (enclosingScope instanceof de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x01642 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. "+
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
    }
  }

  /**
   * The single scope slot that every setEnclosingScope overload writes; it is null until one of
   * them succeeds.
   */
  protected IMCArrayStatementsScope enclosingScope;

}
