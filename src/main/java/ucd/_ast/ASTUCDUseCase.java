/*
 * Holds one use-case node of a syntax tree: a name, an optional expression, the name lists sup and
 * incl, a list of ASTUCDExtend children and the r__abstract flag, plus a symbol and an enclosing
 * scope that are set after construction. The sup and incl strings are only names. getSupSymbolList
 * and getInclSymbolList resolve each name through the enclosing scope and cache every hit in
 * supSymbol or inclSymbol, and the Definition lists go one step further to the AST nodes behind
 * those symbols, so the scope must be set before any of them return entries. Comparison is
 * layered: equalAttributes checks the flat fields, equalsWithComments adds comments, and the deep
 * variants add the expression and the extend children. Traversers and scopes typed by other
 * grammars are accepted only when the object is really a UCDTraverser or IUCDScope; otherwise an
 * error is logged.
 */
package ucd._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Optional;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import ucd.UCDMill;
import ucd._symboltable.IUCDScope;
import ucd._symboltable.UCDUseCaseSymbol;
import ucd._visitor.UCDTraverser;

/**
 * The lists returned by getSupList, getUCDExtendList and getInclList are the node's own fields, so
 * changes made through them change the node. The Symbol and Definition lists are built fresh on
 * every call, and changes to them are not kept.
 */
public class ASTUCDUseCase extends ASTCNode  implements ASTUCDElement, ASTUCDNode {

  /**
   * The constructor sets nothing, so this can stay null; equalAttributes compares it null-safely.
   */
  protected String name;
  /**
   * Starts empty and stays empty until setExpression receives a non-null value.
   */
  protected Optional<ASTExpression> expression = Optional.empty();
  /**
   * Holds names only; they are resolved to symbols lazily in updateSupSymbol. Order matters,
   * because equalAttributes compares the lists with List.equals, position by position.
   */
  protected List<String> sup = new ArrayList<>();
  /**
   * The only child nodes besides the expression: they are compared deeply in deepEquals and
   * deep-cloned in deepClone, while sup and incl are handled as plain strings.
   */
  protected List<ASTUCDExtend> uCDExtends = new ArrayList<>();
  /**
   * Names resolved lazily in updateInclSymbol and compared by order in equalAttributes, like sup.
   */
  protected List<String> incl = new ArrayList<>();
  /**
   * Defaults to false; it is compared in equalAttributes and copied in deepClone.
   */
  protected  boolean r__abstract;
  /**
   * Not part of any equality check and not copied by deepClone; only setSymbol fills it.
   */
  protected Optional<UCDUseCaseSymbol> symbol = Optional.empty();
  
  /**
   * Null until one of the setEnclosingScope overloads succeeds. While it is null, updateSupSymbol
   * and updateInclSymbol resolve nothing, so every Symbol and Definition entry comes back empty.
   */
  protected  IUCDScope enclosingScope;

  /**
   * Not public; _construct obtains new instances from the UCDMill builder instead.
   */
  protected ASTUCDUseCase() {
    //do nonthing
  }
  
  /**
   * Defaults to position-by-position comparison of the extend children.
   */
  public boolean deepEquals(Object o)  {
    return deepEquals(o, true);
  }
  
  /**
   * Returns false for any object that is not an ASTUCDUseCase. Otherwise it checks the flat
   * fields, then the expression, then the extend children, and passes forceSameOrder down so every
   * child compares the same way.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
     if (o instanceof ASTUCDUseCase) {
      ASTUCDUseCase comp = (ASTUCDUseCase) o;
      // The flat fields are checked first, so a cheap mismatch in name, sup, incl or r__abstract
      // returns before any child node is walked.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Presence must match before contents are compared; two absent expressions count as equal.
      if (expression.isPresent() != comp.expression.isPresent())  {
        return false;
      } else if (expression.isPresent() && !expression.get().deepEquals(comp.expression.get(), forceSameOrder))  {
        return false;
      }
      
      // Equal counts are required up front. The ordered loop below stops when either iterator
      // ends, and without this check a trailing extra element would go unnoticed.
      if (uCDExtends.size() != comp.uCDExtends.size()) {
        return false;
      }
      // Ordered mode: position i must deep-equal position i, so extends [X, Y] against [Y, X] fail
      // here.
      if (forceSameOrder) {
        Iterator<ASTUCDExtend> it1 = uCDExtends.iterator();
        Iterator<ASTUCDExtend> it2 = comp.uCDExtends.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      else {
        // Unordered mode: each extend of this node must deep-equal some extend of comp, searched
        // from the start of comp's list every time. With this, [X, Y] against [Y, X] passes.
        Iterator<ASTUCDExtend> it1 = uCDExtends.iterator();
        while (it1.hasNext()) {
          ASTUCDExtend oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTUCDExtend> it2 = comp.uCDExtends.iterator();
          while (it2.hasNext()) {
            if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          } 
          // A single extend with no counterpart in comp makes the whole node unequal.
          if (!matchFound) {
            return false;
          } 
        }
      }
      return true;
    }
    return false;
  }
  
  /**
   * Ordered default, like deepEquals, but comments also count.
   */
  public boolean deepEqualsWithComments(Object o)  {
    return deepEqualsWithComments(o, true);
  }
  
  /**
   * Follows deepEquals step by step, except that the flat check is equalsWithComments and the
   * expression and extends use deepEqualsWithComments. A differing comment anywhere in those
   * children therefore makes the result false.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
    if (o instanceof ASTUCDUseCase) {
      ASTUCDUseCase comp = (ASTUCDUseCase) o;
      // equalsWithComments already includes equalAttributes, so the flat fields are not checked a
      // second time here.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (expression.isPresent() != comp.expression.isPresent())  {
        return false;
      } else if (expression.isPresent() && !expression.get().deepEqualsWithComments(comp.expression.get(), forceSameOrder))  {
        return false;
      }
      
      if (uCDExtends.size() != comp.uCDExtends.size()) {
        return false;
      }
      if (forceSameOrder) {
        Iterator<ASTUCDExtend> it1 = uCDExtends.iterator();
        Iterator<ASTUCDExtend> it2 = comp.uCDExtends.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      else {
        Iterator<ASTUCDExtend> it1 = uCDExtends.iterator();
        while (it1.hasNext()) {
          ASTUCDExtend oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTUCDExtend> it2 = comp.uCDExtends.iterator();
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
      return true;
    }
    return false;
  }
  
  /**
   * Compares only name, sup, incl and r__abstract. Expression, extends, symbol, scope and both
   * caches are ignored. Every check is null-safe: two nulls are equal, and a null against a
   * non-null is not.
   */
  public boolean equalAttributes(Object o)  {
    if (o instanceof ASTUCDUseCase) {
      ASTUCDUseCase comp = (ASTUCDUseCase) o;
      if ((this.name == null && comp.name != null) ||
          (this.name != null && !this.name.equals(comp.name)))  {
        return false;
      }
      // List.equals is order-sensitive, so sup [A, B] and [B, A] make the nodes unequal.
      if ((this.sup == null && comp.sup != null) ||
          (this.sup != null && !this.sup.equals(comp.sup)))  {
        return false;
      }
      if ((this.incl == null && comp.incl != null) ||
          (this.incl != null && !this.incl.equals(comp.incl)))  {
        return false;
      }
      // A plain boolean comparison; no null case exists here.
      if (this.r__abstract != comp.r__abstract)  {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Adds pre- and post-comments to equalAttributes, compared in order with Comment.equals, so the
   * same comments in a different order count as unequal.
   */
  public boolean equalsWithComments(Object o)  {
    if (o instanceof ASTUCDUseCase) {
      ASTUCDUseCase comp = (ASTUCDUseCase) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes are matched first, which keeps two.next() below from running past the end of comp's
      // list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post-comments get the same size guard before their pairwise loop.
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
   * Builds the copy on a fresh instance from _construct, so a subclass that overrides _construct
   * gets a copy of its own type.
   */
  public ASTUCDUseCase deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Fills result in place and returns it. Only the fields handled below are set: symbol,
   * enclosingScope and both resolution caches are left as result had them, so a fresh copy
   * resolves names anew once it receives a scope.
   */
  public  ASTUCDUseCase deepClone(ASTUCDUseCase result) {
    // The base-class part of the clone is done first, before the fields of this class.
    super.deepClone(result);
    // The name String is shared, not copied.
    result.setName(this.getName());
    // When the expression is absent, result is made explicitly absent, which clears any expression
    // result already held; when present, the expression is deep-cloned.
    if (this.isPresentExpression()) {
      result.setExpression(this.getExpression().deepClone());
    }
    else {
      result.setExpressionAbsent(); }
    
    // The sup names are appended one by one to result's existing list, as the same String objects.
    for (int i = 0; i < this.getSupList().size(); i++) {
      result.addSup(this.getSup(i));
    }
    // Goes straight to the field rather than through addUCDExtend. Each child gets its own
    // deepClone, so the copy shares no extend nodes with this one.
    this.getUCDExtendList().forEach(s -> result.uCDExtends.add(s.deepClone()));
    
    // The incl names are appended the same way as sup.
    for (int i = 0; i < this.getInclList().size(); i++) {
      result.addIncl(this.getIncl(i));
    }
    result.setAbstract(this.isAbstract());
    return result;
  }
  public String getName() {
    return this.name;
  }

  /**
   * Call isPresentExpression first. When the expression is empty, an error is logged and an
   * IllegalStateException is thrown instead of returning null.
   */
  public ASTExpression getExpression() {
    if (isPresentExpression()) {
      return this.expression.get();
    }
    Log.error("0xA7003x38248 get for Expression can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  public boolean isPresentExpression() {
    return this.expression.isPresent();
  }

  /**
   * All Sup query methods from here on delegate to getSupList, which returns the field itself, so
   * they read the live list. Index-based ones follow the List contract for bad indices.
   */
  public boolean containsSup(Object element) {
    return this.getSupList().contains(element);
  }
  
  public boolean containsAllSup(Collection<?> collection) {
    return this.getSupList().containsAll(collection);
  }
  
  public boolean isEmptySup() {
    return this.getSupList().isEmpty();
  }
  
  public Iterator<String> iteratorSup() {
    return this.getSupList().iterator();
  }
  
  public int sizeSup() {
    return this.getSupList().size();
  }
  
  public String[] toArraySup(String[] array) {
    return this.getSupList().toArray(array);
  }
  
  public Object[] toArraySup() {
    return this.getSupList().toArray();
  }
  
  public Spliterator<String> spliteratorSup() {
    return this.getSupList().spliterator();
  }
  
  public Stream<String> streamSup() {
    return this.getSupList().stream();
  }
  
  public Stream<String> parallelStreamSup() {
    return this.getSupList().parallelStream();
  }
  
  public String getSup(int index) {
    return this.getSupList().get(index);
  }
  
  public int indexOfSup(Object element) {
    return this.getSupList().indexOf(element);
  }
  
  public int lastIndexOfSup(Object element) {
    return this.getSupList().lastIndexOf(element);
  }
  
  public boolean equalsSup(Object o) {
    return this.getSupList().equals(o);
  }
  
  public int hashCodeSup() {
    return this.getSupList().hashCode();
  }
  
  public ListIterator<String> listIteratorSup() {
    return this.getSupList().listIterator();
  }
  
  public ListIterator<String> listIteratorSup(int index) {
    return this.getSupList().listIterator(index);
  }
  
  public List<String> subListSup(int start, int end) {
    return this.getSupList().subList(start, end);
  }
  
  /**
   * No copy is made: callers, the delegates above and setSupList all share this one list object.
   */
  public List<String> getSupList() {
    return this.sup;
  }

  /**
   * The UCDExtend query methods delegate to the live extend list in the same way, and element
   * lookup uses the equals of ASTUCDExtend.
   */
  public boolean containsUCDExtend(Object element) {
    return this.getUCDExtendList().contains(element);
  }
  
  public boolean containsAllUCDExtends(Collection<?> collection) {
    return this.getUCDExtendList().containsAll(collection);
  }
  
  public boolean isEmptyUCDExtends() {
    return this.getUCDExtendList().isEmpty();
  }
  
  public Iterator<ASTUCDExtend> iteratorUCDExtends() {
    return this.getUCDExtendList().iterator();
  }
  
  public int sizeUCDExtends() {
    return this.getUCDExtendList().size();
  }
  
  public ASTUCDExtend[] toArrayUCDExtends(ASTUCDExtend[] array) {
    return this.getUCDExtendList().toArray(array);
  }
  
  public Object[] toArrayUCDExtends() {
    return this.getUCDExtendList().toArray();
  }
  
  public Spliterator<ASTUCDExtend> spliteratorUCDExtends() {
    return this.getUCDExtendList().spliterator();
  }
  
  public Stream<ASTUCDExtend> streamUCDExtends() {
    return this.getUCDExtendList().stream();
  }
  
  public Stream<ASTUCDExtend> parallelStreamUCDExtends() {
    return this.getUCDExtendList().parallelStream();
  }
  
  public ASTUCDExtend getUCDExtend(int index) {
    return this.getUCDExtendList().get(index);
  }
  
  public int indexOfUCDExtend(Object element) {
    return this.getUCDExtendList().indexOf(element);
  }
  
  public int lastIndexOfUCDExtend(Object element) {
    return this.getUCDExtendList().lastIndexOf(element);
  }

  public boolean equalsUCDExtends(Object o) {
    return this.getUCDExtendList().equals(o);
  }

  public int hashCodeUCDExtends() {
    return this.getUCDExtendList().hashCode();
  }

  public ListIterator<ASTUCDExtend> listIteratorUCDExtends() {
    return this.getUCDExtendList().listIterator();
  }

  public ListIterator<ASTUCDExtend> listIteratorUCDExtends(int index) {
    return this.getUCDExtendList().listIterator(index);
  }

  public List<ASTUCDExtend> subListUCDExtends(int start, int end) {
    return this.getUCDExtendList().subList(start,end);
  }

  /**
   * Returns the field itself, the same list that deepEquals iterates and deepClone copies from.
   */
  public List<ASTUCDExtend> getUCDExtendList() {
    return this.uCDExtends;
  }

  /**
   * The Incl query methods delegate to the live incl list, just as the Sup ones do.
   */
  public boolean containsIncl(Object element) {
    return this.getInclList().contains(element);
  }
  
  public boolean containsAllIncl(Collection<?> collection) {
    return this.getInclList().containsAll(collection);
  }
  
  public boolean isEmptyIncl() {
    return this.getInclList().isEmpty();
  }
  
  public Iterator<String> iteratorIncl() {
    return this.getInclList().iterator();
  }
  
  public int sizeIncl() {
    return this.getInclList().size();
  }
  
  public String[] toArrayIncl(String[] array) {
    return this.getInclList().toArray(array);
  }
  
  public Object[] toArrayIncl() {
    return this.getInclList().toArray();
  }
  
  public Spliterator<String> spliteratorIncl() {
    return this.getInclList().spliterator();
  }
  
  public Stream<String> streamIncl() {
    return this.getInclList().stream();
  }
  
  public Stream<String> parallelStreamIncl() {
    return this.getInclList().parallelStream();
  }
  
  public String getIncl(int index) {
    return this.getInclList().get(index);
  }
  
  public int indexOfIncl(Object element) {
    return this.getInclList().indexOf(element);
  }
  
  public int lastIndexOfIncl(Object element) {
    return this.getInclList().lastIndexOf(element);
  }

  public boolean equalsIncl(Object o) {
    return this.getInclList().equals(o);
  }

  public int hashCodeIncl() {
    return this.getInclList().hashCode();
  }

  public ListIterator<String> listIteratorIncl() {
    return this.getInclList().listIterator();
  }

  public ListIterator<String> listIteratorIncl(int index) {
    return this.getInclList().listIterator(index);
  }

  public List<String> subListIncl(int start, int end) {
    return this.getInclList().subList(start,end);
  }

  public List<String> getInclList() {
    return this.incl;
  }

  /**
   * Reads the r__abstract field directly.
   */
  public boolean isAbstract() {
    return this.r__abstract;
  }

  /**
   * No check is made; a null name is allowed, and equalAttributes treats two null names as equal.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Optional.ofNullable makes a null argument leave the expression empty, the same effect as
   * setExpressionAbsent.
   */
  public void setExpression(ASTExpression expression) {
    this.expression = Optional.ofNullable(expression);
  }

  public void setExpressionAbsent() {
    this.expression = Optional.empty();
  }

  /**
   * The Sup mutators below change the live list but do not touch supSymbol. Names already resolved
   * stay cached after removal, and only their presence in sup decides whether getSupSymbolList
   * reports them.
   */
  public void clearSup() {
    this.getSupList().clear();
  }
  
  public boolean addSup(String element) {
    return this.getSupList().add(element);
  }
  
  public boolean addAllSup(Collection<? extends String> collection) {
    return this.getSupList().addAll(collection);
  }
  
  public boolean removeSup(Object element) {
    return this.getSupList().remove(element);
  }
  
  public boolean removeAllSup(Collection<?> collection) {
    return this.getSupList().removeAll(collection);
  }
  
  public boolean retainAllSup(Collection<?> collection) {
    return this.getSupList().retainAll(collection);
  }
  
  public boolean removeIfSup(Predicate<? super String> filter) {
    return this.getSupList().removeIf(filter);
  }
  
  public void forEachSup(Consumer<? super String> action) {
    this.getSupList().forEach(action);
  }
  
  public void addSup(int index, String element) {
    this.getSupList().add(index, element);
  }
  
  public boolean addAllSup(int index, Collection<? extends String> collection) {
    return this.getSupList().addAll(index, collection);
  }
  
  public String removeSup(int index) {
    return this.getSupList().remove(index);
  }
  
  public String setSup(int index, String element) {
    return this.getSupList().set(index, element);
  }
  
  public void replaceAllSup(UnaryOperator<String> operator) {
    this.getSupList().replaceAll(operator);
  }
  
  public void sortSup(Comparator<? super String> comparator) {
    this.getSupList().sort(comparator);
  }
  
  /**
   * Replaces the list object itself, so later getSupList calls return the given list. With null,
   * the Sup delegates and updateSupSymbol throw NullPointerException, while equalAttributes still
   * handles it.
   */
  public void setSupList(List<String> sup) {
    this.sup = sup;
  }

  /**
   * The extend mutators change the same list that deepEquals and deepClone read.
   */
  public void clearUCDExtends() {
    this.getUCDExtendList().clear();
  }

  public boolean addUCDExtend(ASTUCDExtend element) {
    return this.getUCDExtendList().add(element);
  }

  public boolean addAllUCDExtends(Collection<? extends ASTUCDExtend> collection) {
    return this.getUCDExtendList().addAll(collection);
  }

  public boolean removeUCDExtend(Object element) {
    return this.getUCDExtendList().remove(element);
  }

  public boolean removeAllUCDExtends(Collection<?> collection) {
    return this.getUCDExtendList().removeAll(collection);
  }

  public boolean retainAllUCDExtends(Collection<?> collection) {
    return this.getUCDExtendList().retainAll(collection);
  }

  public boolean removeIfUCDExtend(Predicate<? super ASTUCDExtend> filter) {
    return this.getUCDExtendList().removeIf(filter);
  }

  public void forEachUCDExtends(Consumer<? super ASTUCDExtend> action) {
    this.getUCDExtendList().forEach(action);
  }

  public void addUCDExtend(int index, ASTUCDExtend element) {
    this.getUCDExtendList().add(index, element);
  }

  public boolean addAllUCDExtends(int index, Collection<? extends ASTUCDExtend> collection) {
    return this.getUCDExtendList().addAll(index, collection);
  }

  public ASTUCDExtend removeUCDExtend(int index) {
    return this.getUCDExtendList().remove(index);
  }

  public ASTUCDExtend setUCDExtend(int index, ASTUCDExtend element) {
    return this.getUCDExtendList().set(index, element);
  }

  public void replaceAllUCDExtends(UnaryOperator<ASTUCDExtend> operator) {
    this.getUCDExtendList().replaceAll(operator);
  }

  public void sortUCDExtends(Comparator<? super ASTUCDExtend> comparator) {
    this.getUCDExtendList().sort(comparator);
  }

  /**
   * Same sharing rule as setSupList: the given list becomes the node's extend list.
   */
  public void setUCDExtendList(List<ASTUCDExtend> uCDExtends) {
    this.uCDExtends = uCDExtends;
  }

  /**
   * The Incl mutators change the live incl list and, like the Sup ones, leave the inclSymbol cache
   * untouched.
   */
  public void clearIncl() {
    this.getInclList().clear();
  }
  
  public boolean addIncl(String element) {
    return this.getInclList().add(element);
  }
  
  public boolean addAllIncl(Collection<? extends String> collection) {
    return this.getInclList().addAll(collection);
  }
  
  public boolean removeIncl(Object element) {
    return this.getInclList().remove(element);
  }
  
  public boolean removeAllIncl(Collection<?> collection) {
    return this.getInclList().removeAll(collection);
  }
  
  public boolean retainAllIncl(Collection<?> collection) {
    return this.getInclList().retainAll(collection);
  }
  
  public boolean removeIfIncl(Predicate<? super String> filter) {
    return this.getInclList().removeIf(filter);
  }
  
  public void forEachIncl(Consumer<? super String> action) {
    this.getInclList().forEach(action);
  }
  
  public void addIncl(int index, String element) {
    this.getInclList().add(index, element);
  }
  
  public boolean addAllIncl(int index, Collection<? extends String> collection) {
    return this.getInclList().addAll(index, collection);
  }
  
  public String removeIncl(int index) {
    return this.getInclList().remove(index);
  }
  
  public String setIncl(int index, String element) {
    return this.getInclList().set(index, element);
  }
  
  public void replaceAllIncl(UnaryOperator<String> operator) {
    this.getInclList().replaceAll(operator);
  }
  
  public void sortIncl(Comparator<? super String> comparator) {
    this.getInclList().sort(comparator);
  }
  
  /**
   * Replaces the incl list object; the same null consequences as setSupList apply to the Incl
   * delegates and updateInclSymbol.
   */
  public void setInclList(List<String> incl) {
    this.incl = incl;
  }

  /**
   * Sets the flag that isAbstract returns and equalAttributes compares.
   */
  public void setAbstract(boolean r__abstract) {
    this.r__abstract = r__abstract;
  }

  
  /**
   * The traverser's handle method decides which visit and traverse steps run for this node and its
   * children.
   */
  public void accept(UCDTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Each overload that takes a traverser of another grammar forwards to accept(UCDTraverser) when
   * the object is in fact a UCDTraverser, so Java's choice of overload by static type does not
   * change the outcome. Otherwise the error is logged and the node is not visited.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if(visitor instanceof UCDTraverser)  {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x90801 AST node type ASTUCDUseCase expected a visitor of type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser" + ". Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicTypesTraverser visitor) {
    if(visitor instanceof UCDTraverser)  {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x83674 AST node type ASTUCDUseCase expected a visitor of type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + ". Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(CommonExpressionsTraverser visitor) {
    if(visitor instanceof UCDTraverser)  {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x98771 AST node type ASTUCDUseCase expected a visitor of type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ". Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCCommonLiteralsTraverser visitor) {
    if(visitor instanceof UCDTraverser)  {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x98031 AST node type ASTUCDUseCase expected a visitor of type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ". Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof UCDTraverser)  {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x78678 AST node type ASTUCDUseCase expected a visitor of type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(ExpressionsBasisTraverser visitor) {
    if(visitor instanceof UCDTraverser)  {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x33224 AST node type ASTUCDUseCase expected a visitor of type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" + ". Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof UCDTraverser)  {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x74272 AST node type ASTUCDUseCase expected a visitor of type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * The catch-all ITraverser overload follows the same rule, so a generic traverser visits this
   * node only when it is a UCDTraverser.
   */
  public void accept(ITraverser visitor) {
    if(visitor instanceof UCDTraverser)  {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x29542 AST node type ASTUCDUseCase expected a visitor of type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.visitor.ITraverser" + ". Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  
  /**
   * Because it is protected, a subclass can return its own type here, and deepClone() then copies
   * into that type.
   */
  protected  ASTUCDUseCase _construct() {
    return UCDMill.uCDUseCaseBuilder().uncheckedBuild();
  }
  /**
   * Same contract as getExpression: check isPresentSymbol first.
   */
  public UCDUseCaseSymbol getSymbol() {
    if (isPresentSymbol()) {
      return this.symbol.get();
    }
    Log.error("0xA7003x51660 get for Symbol can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }
  
  public boolean isPresentSymbol() {
    return this.symbol.isPresent();
  }
  
  /**
   * A null argument leaves the symbol absent. This symbol is separate from supSymbol and
   * inclSymbol, which hold symbols of the use cases named in sup and incl.
   */
  public void setSymbol(UCDUseCaseSymbol symbol) {
    this.symbol = Optional.ofNullable(symbol);
  }
  
  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }
  
  /**
   * Returns null until a scope has been set.
   */
  public IUCDScope getEnclosingScope() {
    return this.enclosingScope;
  }
  
  /**
   * The direct setter. The overloads below take scopes typed by other grammars and cast them.
   */
  public void setEnclosingScope(IUCDScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  /**
   * A scope is accepted only if the object is an IUCDScope. On a mismatch the error is logged and
   * the previous scope, possibly null, stays in place; the same holds for each overload below.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)enclosingScope;
      }  else  {
      Log.error("0xA7005x95642 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)enclosingScope;
      }  else  {
      Log.error("0xA7005x95641 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)enclosingScope;
      }  else  {
      Log.error("0xA7005x95640 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)enclosingScope;
      }  else  {
      Log.error("0xA7005x95639 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)enclosingScope;
      }  else  {
      Log.error("0xA7005x95638 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)enclosingScope;
      }  else  {
      Log.error("0xA7005x95637 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)enclosingScope;
    }  else  {
      Log.error("0xA7005x95636 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  
  /**
   * Cache from a name in sup to the symbol it resolved to. Only successful resolutions are stored
   * and nothing here removes entries, so a name that failed is tried again on the next call.
   */
  protected  Map<String, UCDUseCaseSymbol> supSymbol = new HashMap<>();
  
  /**
   * Every SupSymbol method calls getSupSymbolList, which resolves names and builds a new list each
   * time. Changes to a returned list or iterator do not reach the node, and each call makes one
   * pass over sup.
   */
  public boolean containsSupSymbol(Object element) {
    return this.getSupSymbolList().contains(element);
  }
  
  public boolean containsAllSupSymbol(Collection<?> collection) {
    return this.getSupSymbolList().containsAll(collection);
  }
  
  public boolean isEmptySupSymbol() {
    return this.getSupSymbolList().isEmpty();
  }
  
  public Iterator<Optional<UCDUseCaseSymbol>> iteratorSupSymbol() {
    return this.getSupSymbolList().iterator();
  }
  
  public int sizeSupSymbol() {
    return this.getSupSymbolList().size();
  }
  
  public Optional<UCDUseCaseSymbol>[] toArraySupSymbol(Optional<UCDUseCaseSymbol>[] array) {
    return this.getSupSymbolList().toArray(array);
  }
  
  public Object[] toArraySupSymbol() {
    return this.getSupSymbolList().toArray();
  }
  
  public Spliterator<Optional<UCDUseCaseSymbol>> spliteratorSupSymbol() {
    return this.getSupSymbolList().spliterator();
  }
  
  public Stream<Optional<UCDUseCaseSymbol>> streamSupSymbol() {
    return this.getSupSymbolList().stream();
  }
  
  public Stream<Optional<UCDUseCaseSymbol>> parallelStreamSupSymbol() {
    return this.getSupSymbolList().parallelStream();
  }
  
  public Optional<UCDUseCaseSymbol> getSupSymbol(int index) {
    return this.getSupSymbolList().get(index);
  }
  
  public int indexOfSupSymbol(Object element) {
    return this.getSupSymbolList().indexOf(element);
  }
  
  public int lastIndexOfSupSymbol(Object element) {
    return this.getSupSymbolList().lastIndexOf(element);
  }
  
  public boolean equalsSupSymbol(Object o) {
    return this.getSupSymbolList().equals(o);
  }
  
  public int hashCodeSupSymbol() {
    return this.getSupSymbolList().hashCode();
  }
  
  public ListIterator<Optional<UCDUseCaseSymbol>> listIteratorSupSymbol() {
    return this.getSupSymbolList().listIterator();
  }
  
  public ListIterator<Optional<UCDUseCaseSymbol>> listIteratorSupSymbol(int index) {
    return this.getSupSymbolList().listIterator(index);
  }
  
  public List<Optional<UCDUseCaseSymbol>> subListSupSymbol(int start, int end) {
    return this.getSupSymbolList().subList(start, end);
  }
  
  /**
   * Returns one entry per element of sup, in the same order: the cached symbol when the name
   * resolved, otherwise Optional.empty. For example, sup [A, B, A] with only A resolvable gives
   * [symA, empty, symA].
   */
  public List<Optional<UCDUseCaseSymbol>> getSupSymbolList() {
    // Resolution runs first, so a name that has become resolvable since the last call shows up
    // now.
    updateSupSymbol();
    List<Optional<UCDUseCaseSymbol>> temp = new ArrayList<>();
    for (String element : this.sup) {
      if (this.supSymbol.containsKey(element)) {
        temp.add(Optional.of(this.supSymbol.get(element)));
      } else {
        temp.add(Optional.empty());
      }
    }
    return temp;
  }
  
  /**
   * Does nothing without an enclosing scope. Otherwise each uncached name is passed to the scope's
   * resolveUCDUseCase; a hit is stored and a miss stores nothing.
   */
  protected void updateSupSymbol() {
    if (this.getEnclosingScope() != null) {
      for (String name : this.sup) {
        // Cached names are skipped, so a name that resolved once is not looked up again for this
        // node, even if the scope changes later.
        if (!this.supSymbol.containsKey(name)) {
          this.getEnclosingScope().resolveUCDUseCase(name).ifPresent(s -> 
              this.supSymbol.put(name, s));
        }
      }
    }
  }
  
  /**
   * Follows the same caching rule as supSymbol, for the names in incl. The two maps are
   * independent, so a name in both lists is resolved and stored once in each map.
   */
  protected  Map<String, UCDUseCaseSymbol> inclSymbol = new HashMap<>();
  
  /**
   * The InclSymbol methods rebuild through getInclSymbolList the same way, with the same cost and
   * the same copy semantics.
   */
  public boolean containsInclSymbol(Object element) {
    return this.getInclSymbolList().contains(element);
  }
  
  public boolean containsAllInclSymbol(Collection<?> collection) {
    return this.getInclSymbolList().containsAll(collection);
  }
  
  public boolean isEmptyInclSymbol() {
    return this.getInclSymbolList().isEmpty();
  }
  
  public Iterator<Optional<UCDUseCaseSymbol>> iteratorInclSymbol() {
    return this.getInclSymbolList().iterator();
  }
  
  public int sizeInclSymbol() {
    return this.getInclSymbolList().size();
  }
  
  public Optional<UCDUseCaseSymbol>[] toArrayInclSymbol(Optional<UCDUseCaseSymbol>[] array) {
    return this.getInclSymbolList().toArray(array);
  }
  
  public Object[] toArrayInclSymbol() {
    return this.getInclSymbolList().toArray();
  }
  
  public Spliterator<Optional<UCDUseCaseSymbol>> spliteratorInclSymbol() {
    return this.getInclSymbolList().spliterator();
  }
  
  public Stream<Optional<UCDUseCaseSymbol>> streamInclSymbol() {
    return this.getInclSymbolList().stream();
  }
  
  public Stream<Optional<UCDUseCaseSymbol>> parallelStreamInclSymbol() {
    return this.getInclSymbolList().parallelStream();
  }
  
  public Optional<UCDUseCaseSymbol> getInclSymbol(int index) {
    return this.getInclSymbolList().get(index);
  }
  
  public int indexOfInclSymbol(Object element) {
    return this.getInclSymbolList().indexOf(element);
  }
  
  public int lastIndexOfInclSymbol(Object element) {
    return this.getInclSymbolList().lastIndexOf(element);
  }
  
  public boolean equalsInclSymbol(Object o) {
    return this.getInclSymbolList().equals(o);
  }
  
  public int hashCodeInclSymbol() {
    return this.getInclSymbolList().hashCode();
  }
  
  public ListIterator<Optional<UCDUseCaseSymbol>> listIteratorInclSymbol() {
    return this.getInclSymbolList().listIterator();
  }
  
  public ListIterator<Optional<UCDUseCaseSymbol>> listIteratorInclSymbol(int index) {
    return this.getInclSymbolList().listIterator(index);
  }
  
  public List<Optional<UCDUseCaseSymbol>> subListInclSymbol(int start, int end) {
    return this.getInclSymbolList().subList(start, end);
  }
  
  /**
   * Same per-element mapping as getSupSymbolList, over incl: incl [C] with nothing resolvable
   * gives [empty], and an empty incl gives an empty list.
   */
  public List<Optional<UCDUseCaseSymbol>> getInclSymbolList() {
    updateInclSymbol();
    List<Optional<UCDUseCaseSymbol>> temp = new ArrayList<>();
    for (String element : this.incl) {
      if (this.inclSymbol.containsKey(element)) {
        temp.add(Optional.of(this.inclSymbol.get(element)));
      } else {
        temp.add(Optional.empty());
      }
    }
    return temp;
  }
  
  /**
   * Same rule as updateSupSymbol: it needs a scope, skips cached names and stores only hits.
   */
  protected void updateInclSymbol() {
    if (this.getEnclosingScope() != null) {
      for (String name : this.incl) {
        if (!this.inclSymbol.containsKey(name)) {
          this.getEnclosingScope().resolveUCDUseCase(name).ifPresent(s -> 
              this.inclSymbol.put(name, s));
        }
      }
    }
  }
  
  
  /**
   * The SupDefinition methods go through getSupDefinitionList, which calls getSupSymbolList, so
   * each call resolves names and builds two new lists.
   */
  public boolean containsSupDefinition(Object element) {
    return this.getSupDefinitionList().contains(element);
  }
  
  public boolean containsAllSupDefinition(Collection<?> collection) {
    return this.getSupDefinitionList().containsAll(collection);
  }
  
  public boolean isEmptySupDefinition() {
    return this.getSupDefinitionList().isEmpty();
  }
  
  public Iterator<Optional<ASTUCDUseCase>> iteratorSupDefinition() {
    return this.getSupDefinitionList().iterator();
  }
  
  public int sizeSupDefinition() {
    return this.getSupDefinitionList().size();
  }
  
  public Optional<ASTUCDUseCase>[] toArraySupDefinition(Optional<ASTUCDUseCase>[] array) {
    return this.getSupDefinitionList().toArray(array);
  }
  
  public Object[] toArraySupDefinition() {
    return this.getSupDefinitionList().toArray();
  }
  
  public Spliterator<Optional<ASTUCDUseCase>> spliteratorSupDefinition() {
    return this.getSupDefinitionList().spliterator();
  }
  
  public Stream<Optional<ASTUCDUseCase>> streamSupDefinition() {
    return this.getSupDefinitionList().stream();
  }
  
  public Stream<Optional<ASTUCDUseCase>> parallelStreamSupDefinition() {
    return this.getSupDefinitionList().parallelStream();
  }
  
  public Optional<ASTUCDUseCase> getSupDefinition(int index) {
    return this.getSupDefinitionList().get(index);
  }
  
  public int indexOfSupDefinition(Object element) {
    return this.getSupDefinitionList().indexOf(element);
  }
  
  public int lastIndexOfSupDefinition(Object element) {
    return this.getSupDefinitionList().lastIndexOf(element);
  }
  
  public boolean equalsSupDefinition(Object o) {
    return this.getSupDefinitionList().equals(o);
  }
  
  public int hashCodeSupDefinition() {
    return this.getSupDefinitionList().hashCode();
  }
  
  public ListIterator<Optional<ASTUCDUseCase>> listIteratorSupDefinition() {
    return this.getSupDefinitionList().listIterator();
  }
  
  public ListIterator<Optional<ASTUCDUseCase>> listIteratorSupDefinition(int index) {
    return this.getSupDefinitionList().listIterator(index);
  }
  
  public List<Optional<ASTUCDUseCase>> subListSupDefinition(int start, int end) {
    return this.getSupDefinitionList().subList(start, end);
  }
  
  /**
   * Maps each sup symbol entry to the AST node behind it, keeping positions, so the result always
   * has as many entries as sup. For example, sup [A, B], with A resolved to a symbol that has its
   * node and B unresolved, gives [nodeA, empty].
   */
  public List<Optional<ASTUCDUseCase>> getSupDefinitionList() {
    List<Optional<ASTUCDUseCase>> list = new ArrayList<>();
    for (Optional<UCDUseCaseSymbol> symbol : getSupSymbolList()) {
      // A symbol without an attached AST node gives an empty entry, just as an unresolved name
      // does.
      if (symbol.isPresent() && symbol.get().isPresentAstNode()) {
        // ofNullable turns a null node into an empty entry instead of throwing.
        list.add(Optional.ofNullable(symbol.get().getAstNode()));
      }else{
        list.add(Optional.empty());
      }
    }
    return list;
  }
  
  /**
   * The InclDefinition methods likewise rebuild through getInclDefinitionList on every call.
   */
  public boolean containsInclDefinition(Object element) {
    return this.getInclDefinitionList().contains(element);
  }
  
  public boolean containsAllInclDefinition(Collection<?> collection) {
    return this.getInclDefinitionList().containsAll(collection);
  }
  
  public boolean isEmptyInclDefinition() {
    return this.getInclDefinitionList().isEmpty();
  }
  
  public Iterator<Optional<ASTUCDUseCase>> iteratorInclDefinition() {
    return this.getInclDefinitionList().iterator();
  }
  
  public int sizeInclDefinition() {
    return this.getInclDefinitionList().size();
  }
  
  public Optional<ASTUCDUseCase>[] toArrayInclDefinition(Optional<ASTUCDUseCase>[] array) {
    return this.getInclDefinitionList().toArray(array);
  }
  
  public Object[] toArrayInclDefinition() {
    return this.getInclDefinitionList().toArray();
  }
  
  public Spliterator<Optional<ASTUCDUseCase>> spliteratorInclDefinition() {
    return this.getInclDefinitionList().spliterator();
  }
  
  public Stream<Optional<ASTUCDUseCase>> streamInclDefinition() {
    return this.getInclDefinitionList().stream();
  }
  
  public Stream<Optional<ASTUCDUseCase>> parallelStreamInclDefinition() {
    return this.getInclDefinitionList().parallelStream();
  }
  
  public Optional<ASTUCDUseCase> getInclDefinition(int index) {
    return this.getInclDefinitionList().get(index);
  }
  
  public int indexOfInclDefinition(Object element) {
    return this.getInclDefinitionList().indexOf(element);
  }
  
  public int lastIndexOfInclDefinition(Object element) {
    return this.getInclDefinitionList().lastIndexOf(element);
  }
  
  public boolean equalsInclDefinition(Object o) {
    return this.getInclDefinitionList().equals(o);
  }
  
  public int hashCodeInclDefinition() {
    return this.getInclDefinitionList().hashCode();
  }
  
  public ListIterator<Optional<ASTUCDUseCase>> listIteratorInclDefinition() {
    return this.getInclDefinitionList().listIterator();
  }
  
  public ListIterator<Optional<ASTUCDUseCase>> listIteratorInclDefinition(int index) {
    return this.getInclDefinitionList().listIterator(index);
  }
  
  public List<Optional<ASTUCDUseCase>> subListInclDefinition(int start, int end) {
    return this.getInclDefinitionList().subList(start, end);
  }
  
  /**
   * Same position-keeping mapping as getSupDefinitionList, applied to the entries of
   * getInclSymbolList.
   */
  public List<Optional<ASTUCDUseCase>> getInclDefinitionList() {
    List<Optional<ASTUCDUseCase>> list = new ArrayList<>();
    for (Optional<UCDUseCaseSymbol> symbol : getInclSymbolList()) {
      if (symbol.isPresent() && symbol.get().isPresentAstNode()) {
        list.add(Optional.ofNullable(symbol.get().getAstNode()));
      }else {
        list.add(Optional.empty());
      }
    }
    return list;
  }
  
}
