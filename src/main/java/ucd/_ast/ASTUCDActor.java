/*
 * Holds one actor element of the UCD syntax tree: a name, an abstract flag and two lists of plain
 * strings, sup and uc, plus the symbol and enclosing scope attached to the node. The names in sup
 * are resolved lazily against the enclosing scope as UCDActor symbols, and the names in uc as
 * UCDUseCase symbols. Resolved symbols are cached per name in supSymbol and ucSymbol. The Symbol
 * and Definition list views are rebuilt from the string lists on every call, so the enclosing
 * scope must be set before those views can yield anything but empty entries. Equality, cloning and
 * visitor dispatch work only on the stored attributes and the UCD traverser type.
 */
package ucd._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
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
import ucd._symboltable.UCDActorSymbol;
import ucd._symboltable.UCDUseCaseSymbol;
import ucd._visitor.UCDTraverser;

public class ASTUCDActor extends ASTCNode  implements
        ASTUCDElement, ASTUCDNode
{
  
  /**
   * Actor name, compared with equals in equalAttributes and copied by reference in deepClone; it
   * may be null.
   */
  protected String name;

  /**
   * Names that updateSupSymbol resolves through resolveUCDActor; order and duplicates are kept,
   * and every Sup delegate works on this live list.
   */
  protected java.util.List<String> sup = new java.util.ArrayList<>();

  /**
   * Names that updateUcSymbol resolves through resolveUCDUseCase; order and duplicates are kept,
   * like sup.
   */
  protected java.util.List<String> uc = new java.util.ArrayList<>();

  /**
   * Backing field for isAbstract and setAbstract, compared by value in equalAttributes.
   */
  protected boolean  r__abstract;

  /**
   * Symbol of this node; it stays empty until setSymbol is given a non-null value, and getSymbol
   * fails while it is empty.
   */
  protected Optional<UCDActorSymbol> symbol = Optional.empty();

  /**
   * Scope used to resolve sup and uc names; while it is null no resolution happens and the Symbol
   * views hold only cached or empty entries.
   */
  protected IUCDScope enclosingScope;
  
  /**
   * Protected so that nodes come from the UCDMill builder, which _construct also uses for
   * deepClone.
   */
  protected ASTUCDActor() {
    super();
  }

  @Override
  public boolean deepEquals(Object o) {
    // The no-flag variant passes true for forceSameOrder.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The result comes only from the type check and equalAttributes, so the node's symbol, scope
    // and comments do not take part.
    if (!(o instanceof ASTUCDActor)) {
      return false;
    }
    
    ASTUCDActor comp = (ASTUCDActor) o;
    
    if (!equalAttributes(comp)) {
      return false;
    }
    
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTUCDActor)) {
      return false;
    }
    
    ASTUCDActor comp = (ASTUCDActor) o;

    // Adds the pre and post comment comparison from equalsWithComments on top of the attribute
    // check.
    if (!equalsWithComments(comp)) {
      return false;
    }
    
    return true;
  }

  /**
   * Compares name, sup, uc and the abstract flag only; the symbol, the enclosing scope and the
   * supSymbol and ucSymbol caches are ignored.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTUCDActor)) {
      return false;
    }
    
    
    ASTUCDActor comp = (ASTUCDActor) o;
    
    
    // Null-safe: two null names match, and null against a non-null name is unequal in either
    // direction, because the second clause calls equals only on a non-null this.name.
    if ((this.name == null) && (comp.name != null) 
          || (this.name != null) && (!this.name.equals(comp.name))) {
      return false;
    }
    
    // List equals is order-sensitive, so sup ["A","B"] and ["B","A"] make the nodes unequal even
    // though they name the same elements.
    if ((this.sup == null) && (comp.sup != null) 
          || (this.sup != null) && (!this.sup.equals(comp.sup))) {
      return false;
    }

    
    if ((this.uc == null) && (comp.uc != null) 
          || (this.uc != null) && (!this.uc.equals(comp.uc))) {
      return false;
    }

    
    // The primitive flag is compared directly.
    if (this.r__abstract != comp.r__abstract) {
      return false;
    }

    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTUCDActor)) {
      return false;
    }
    
    ASTUCDActor comp = (ASTUCDActor) o;

    // Attributes must match before any comment is examined.
    if (!equalAttributes(comp)) {
      return false;
    }

    // comments
    if (this.get_PreCommentList().size() == comp.get_PreCommentList().size()) {
      Iterator<Comment> it1 = this.get_PreCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
      while (it1.hasNext()) {
        if (!it1.next().equals(it2.next())) {
          return false;
        }
      }
    } else {
      return false;
    }
    // Post comments get the same count-then-pairwise check as pre comments.
    if (this.get_PostCommentList().size() == comp.get_PostCommentList().size()) {
      Iterator<Comment> it1 = this.get_PostCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PostCommentList().iterator();
      while (it1.hasNext()) {
        if (!it1.next().equals(it2.next())) {
          return false;
        }
      }
    } else {
      return false;
    }
    return true;
  }

  @Override
  public ASTUCDActor deepClone() {
    // A fresh node from _construct receives the copied state.
    return deepClone(_construct());
  }

  public ASTUCDActor deepClone(ASTUCDActor result) {
    // The base node state goes into result first, then the attributes of this class are added.
    super.deepClone(result);
    result.setName(this.getName());
    // Elements are appended one by one to result's own list, so the clone's sup gets its own list
    // object rather than this node's; any entries result already held stay in front.
    for (int i = 0; i < this.getSupList().size(); i++) {
     result.addSup(this.getSup(i));
    }

    // uc is copied the same way as sup; the symbol, enclosing scope and resolution caches are not
    // set on result here.
    for (int i = 0; i < this.getUcList().size(); i++) {
     result.addUc(this.getUc(i));
    }

    result.setAbstract(this.isAbstract());
    
    return result;
  }

  public String getName() {
    return this.name;
  }
  /**
   * The Sup query methods from here on each forward to the live list returned by getSupList, so
   * they follow java.util.List semantics, including IndexOutOfBoundsException for bad indexes.
   */
  public boolean containsSup(Object element){

  return this.getSupList().contains(element);
}
public boolean containsAllSup(Collection<?> collection){

  return this.getSupList().containsAll(collection);
}
public boolean isEmptySup(){

  return this.getSupList().isEmpty();
}
public Iterator<String> iteratorSup(){

  return this.getSupList().iterator();
}
public int sizeSup(){

  return this.getSupList().size();
}
public String[] toArraySup(String[] array){

  return this.getSupList().toArray(array);
}
public Object[] toArraySup(){

  return this.getSupList().toArray();
}
public Spliterator<String> spliteratorSup(){

  return this.getSupList().spliterator();
}
public Stream<String> streamSup(){

  return this.getSupList().stream();
}
public Stream<String> parallelStreamSup(){

  return this.getSupList().parallelStream();
}
/**
 * Throws IndexOutOfBoundsException when index is outside 0 to sizeSup()-1.
 */
public String getSup(int index){

  return this.getSupList().get(index);
}
public int indexOfSup(Object element){

  return this.getSupList().indexOf(element);
}
public int lastIndexOfSup(Object element){

  return this.getSupList().lastIndexOf(element);
}
public boolean equalsSup(Object o){

  return this.getSupList().equals(o);
}
public int hashCodeSup(){

  return this.getSupList().hashCode();
}
public ListIterator<String> listIteratorSup(){

  return this.getSupList().listIterator();
}
public ListIterator<String> listIteratorSup(int index){

  return this.getSupList().listIterator(index);
}
/**
 * The sublist is a view backed by sup, so changes made through it alter this node.
 */
public List<String> subListSup(int start,int end){

  return this.getSupList().subList(start,end);
}public List<String> getSupList(){

  // Returns the field itself, not a copy, so callers that mutate it change the node and also what
  // later Symbol and Definition views resolve.
  return this.sup;
}
/**
 * The Uc query methods mirror the Sup ones and forward to the live uc list.
 */
public boolean containsUc(Object element){

  return this.getUcList().contains(element);
}
public boolean containsAllUc(Collection<?> collection){

  return this.getUcList().containsAll(collection);
}
public boolean isEmptyUc(){

  return this.getUcList().isEmpty();
}
public Iterator<String> iteratorUc(){

  return this.getUcList().iterator();
}
public int sizeUc(){

  return this.getUcList().size();
}
public String[] toArrayUc(String[] array){

  return this.getUcList().toArray(array);
}
public Object[] toArrayUc(){

  return this.getUcList().toArray();
}
public Spliterator<String> spliteratorUc(){

  return this.getUcList().spliterator();
}
public Stream<String> streamUc(){

  return this.getUcList().stream();
}
public Stream<String> parallelStreamUc(){

  return this.getUcList().parallelStream();
}
public String getUc(int index){

  return this.getUcList().get(index);
}
public int indexOfUc(Object element){

  return this.getUcList().indexOf(element);
}
public int lastIndexOfUc(Object element){

  return this.getUcList().lastIndexOf(element);
}
public boolean equalsUc(Object o){

  return this.getUcList().equals(o);
}
public int hashCodeUc(){

  return this.getUcList().hashCode();
}
public ListIterator<String> listIteratorUc(){

  return this.getUcList().listIterator();
}
public ListIterator<String> listIteratorUc(int index){

  return this.getUcList().listIterator(index);
}
public List<String> subListUc(int start,int end){

  return this.getUcList().subList(start,end);
}public List<String> getUcList(){

  // Returns the live uc list, shared with every Uc delegate.
  return this.uc;
}

  public boolean isAbstract() {
    return this.r__abstract;
  }


  public void setName(String name) {
    this.name = name;
  }
  /**
   * Clearing sup leaves the supSymbol cache intact, so names added again later reuse their cached
   * symbols.
   */
  public void clearSup() {
    this. getSupList().clear();
  }

  /**
   * Appends at the end; duplicates are allowed, and each copy later maps to the same cached
   * symbol.
   */
  public boolean addSup(String element) {
    return this.getSupList().add(element);
  }

  public boolean addAllSup(Collection<? extends String> collection) {
    return this.getSupList().addAll(collection);
  }

  public boolean  removeSup(Object element) {
     return this.getSupList().remove(element);
  }

  public boolean removeAllSup(Collection<?> collection) {
    return this.getSupList().removeAll(collection) ;
  }

  public boolean retainAllSup(Collection<?> collection) {
    return this.getSupList().retainAll(collection);
  }

  public boolean removeIfSup(Predicate<? super String> filter) {
    return this.getSupList().removeIf(filter) ;
  }

  public void forEachSup(Consumer<? super String> action) {
     this.getSupList().forEach(action);
  }

  /**
   * Inserts at index and shifts later elements right; a valid index is 0 to sizeSup().
   */
  public void addSup(int index, String element) {
     this.getSupList().add(index,element);
  }

  public boolean addAllSup(int index, Collection<? extends String> collection) {
    return this.getSupList().addAll(index,collection);
  }

  /**
   * This overload removes by position, while removeSup(Object) removes the first equal element.
   */
  public String  removeSup(int index) {
     return this.getSupList().remove(index);
  }

  public String setSup(int index, String element) {
    return this.getSupList().set(index,element);
  }
  public void replaceAllSup(UnaryOperator<String> operator) {
     this.getSupList().replaceAll(operator);
  }

  public void sortSup(Comparator<? super String> comparator) {
     this.getSupList().sort(comparator);
  }

  /**
   * Stores the given list reference, so the caller and this node share one list; the supSymbol
   * cache is kept as it is.
   */
  public void setSupList(List<String> sup) {
    this.sup = sup;
  }
  /**
   * Mutators for uc follow the same rules as those for sup.
   */
  public void clearUc() {
    this. getUcList().clear();
  }

  public boolean addUc(String element) {
    return this.getUcList().add(element);
  }

  public boolean addAllUc(Collection<? extends String> collection) {
    return this.getUcList().addAll(collection);
  }

  public boolean  removeUc(Object element) {
     return this.getUcList().remove(element);
  }

  public boolean removeAllUc(Collection<?> collection) {
    return this.getUcList().removeAll(collection) ;
  }

  public boolean retainAllUc(Collection<?> collection) {
    return this.getUcList().retainAll(collection);
  }

  public boolean removeIfUc(Predicate<? super String> filter) {
    return this.getUcList().removeIf(filter) ;
  }

  public void forEachUc(Consumer<? super String> action) {
     this.getUcList().forEach(action);
  }

  public void addUc(int index, String element) {
     this.getUcList().add(index,element);
  }

  public boolean addAllUc(int index, Collection<? extends String> collection) {
    return this.getUcList().addAll(index,collection);
  }

  public String  removeUc(int index) {
     return this.getUcList().remove(index);
  }

  public String setUc(int index, String element) {
    return this.getUcList().set(index,element);
  }
  public void replaceAllUc(UnaryOperator<String> operator) {
     this.getUcList().replaceAll(operator);
  }

  public void sortUc(Comparator<? super String> comparator) {
     this.getUcList().sort(comparator);
  }

  /**
   * Stores the given reference as uc without copying it, and leaves the ucSymbol cache unchanged.
   */
  public void setUcList(List<String> uc) {
    this.uc = uc;
  }

  public void setAbstract(boolean r__abstract) {
    this.r__abstract = r__abstract;
  }

  @Override
  public void accept(UCDTraverser visitor) {
    // Double dispatch: the traverser's handle method receives this node with its exact type.
    visitor.handle(this);
  }
  
  /**
   * Each overload for a super-language traverser forwards to the UCDTraverser overload when the
   * runtime object is one; otherwise it logs an error and does not visit the node.
   */
  public void accept(BasicSymbolsTraverser visitor){
    if (visitor instanceof UCDTraverser) {
      accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x16396" + " AST node type ASTUCDActor expected a visitor of "
          + "type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors "
          + "of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicTypesTraverser visitor){
    if (visitor instanceof UCDTraverser) {
      accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x60995" + " AST node type ASTUCDActor expected a visitor of "
          + "type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors "
          + "of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(CommonExpressionsTraverser visitor){
    if (visitor instanceof UCDTraverser) {
      accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x21046" + " AST node type ASTUCDActor expected a visitor of "
          + "type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors "
          + "of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCCommonLiteralsTraverser visitor){
    if (visitor instanceof UCDTraverser) {
      accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x85714" + " AST node type ASTUCDActor expected a visitor of "
          + "type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors "
          + "of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicsTraverser visitor){
    if (visitor instanceof UCDTraverser) {
      accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x08473" + " AST node type ASTUCDActor expected a visitor of "
          + "type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors "
          + "of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(ExpressionsBasisTraverser visitor){
    if (visitor instanceof UCDTraverser) {
      accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x48326" + " AST node type ASTUCDActor expected a visitor of "
          + "type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors "
          + "of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCLiteralsBasisTraverser visitor){
    if (visitor instanceof UCDTraverser) {
      accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x91274" + " AST node type ASTUCDActor expected a visitor of "
          + "type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors "
          + "of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * The generic ITraverser entry point applies the same runtime check as the typed overloads.
   */
  @Override
  public void accept(ITraverser visitor){
    if (visitor instanceof UCDTraverser) {
      accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x60167" + " AST node type ASTUCDActor expected a visitor of "
          + "type ucd._visitor.UCDTraverser, but got "
          + "de.melbero.visitor.ITraverser. Visitors "
          + "of a super language may not be used on ASTs containing nodes of "
          + "the sub language. Use a visitor of the sub language.");
    }
  }

  
  protected ASTUCDActor _construct() {
    // Builds an empty node through the builder's uncheckedBuild for use as the clone target.
    return UCDMill.uCDActorBuilder().uncheckedBuild();
  }



  /**
   * Callers should test isPresentSymbol first, because an empty symbol leads to an error log
   * followed by an IllegalStateException.
   */
  public UCDActorSymbol getSymbol(){
    if (isPresentSymbol()) {
      return symbol.get();
    }
    else {
      Log.error("0xA7003x68845 get for Symbol can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  public boolean isPresentSymbol() {
    return symbol.isPresent();
  }

  /**
   * Passing null goes through Optional.ofNullable and leaves the symbol absent instead of failing.
   */
  public void setSymbol(UCDActorSymbol symbol){
    this.symbol=Optional.ofNullable(symbol);
  }

  public void setSymbolAbsent() {
    this.symbol=Optional.empty();
  }
  
  /**
   * May return null when no scope has been set; updateSupSymbol and updateUcSymbol check for this.
   */
  @Override
  public IUCDScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IUCDScope scope) {
    this.enclosingScope = scope;
  }

  /**
   * Each overload for a super-language scope accepts the scope only if it is also an IUCDScope;
   * otherwise it logs an error and keeps the previous scope.
   */
  @Override
  public void setEnclosingScope(IBasicSymbolsScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) scope;
    }
    else {
      Log.error("0xA7005x21795 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCBasicTypesScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) scope;
    }
    else {
      Log.error("0xA7005x21796 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  @Override
  public void setEnclosingScope(ICommonExpressionsScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) scope;
    }
    else {
      Log.error("0xA7005x21797 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) scope;
    }
    else {
      Log.error("0xA7005x21798 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCBasicsScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) scope;
    }
    else {
      Log.error("0xA7005x21799 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  @Override
  public void setEnclosingScope(IExpressionsBasisScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) scope;
    }
    else {
      Log.error("0xA7005x21800 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) scope;
    }
    else {
      Log.error("0xA7005x21822 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }

  /**
   * Cache from a sup name to its resolved actor symbol; names that failed to resolve get no entry,
   * and nothing in this class removes entries.
   */
  protected Map<String, UCDActorSymbol> supSymbol = new HashMap<>();

  /**
   * Cache from a uc name to its resolved use case symbol, with the same add-only rule as
   * supSymbol.
   */
  protected Map<String, UCDUseCaseSymbol> ucSymbol = new HashMap<>();

  /**
   * Each SupSymbol query method rebuilds the whole list through getSupSymbolList, so it may
   * trigger resolution and runs in time proportional to sup's size.
   */
  public boolean containsSupSymbol(Object element){

    return this.getSupSymbolList().contains(element);
  }
  public boolean containsAllSupSymbol(Collection<?> collection){

    return this.getSupSymbolList().containsAll(collection);
  }
  public boolean isEmptySupSymbol(){

    return this.getSupSymbolList().isEmpty();
  }
  public Iterator<Optional<UCDActorSymbol>> iteratorSupSymbol(){

    return this.getSupSymbolList().iterator();
  }
  public int sizeSupSymbol(){

    return this.getSupSymbolList().size();
  }
  public Optional<UCDActorSymbol>[] toArraySupSymbol(Optional<UCDActorSymbol>[] array){

    return this.getSupSymbolList().toArray(array);
  }
  public Object[] toArraySupSymbol(){

    return this.getSupSymbolList().toArray();
  }
  public Spliterator<Optional<UCDActorSymbol>> spliteratorSupSymbol(){

    return this.getSupSymbolList().spliterator();
  }
  public Stream<Optional<UCDActorSymbol>> streamSupSymbol(){

    return this.getSupSymbolList().stream();
  }
  public Stream<Optional<UCDActorSymbol>> parallelStreamSupSymbol(){

    return this.getSupSymbolList().parallelStream();
  }
  /**
   * The full list is rebuilt on every call, so looping over indexes with this method costs
   * quadratic time; iterating the list from getSupSymbolList once is cheaper.
   */
  public Optional<UCDActorSymbol> getSupSymbol(int index){

    return this.getSupSymbolList().get(index);
  }
  public int indexOfSupSymbol(Object element){

    return this.getSupSymbolList().indexOf(element);
  }
  public int lastIndexOfSupSymbol(Object element){

    return this.getSupSymbolList().lastIndexOf(element);
  }
  public boolean equalsSupSymbol(Object o){

    return this.getSupSymbolList().equals(o);
  }
  public int hashCodeSupSymbol(){

    return this.getSupSymbolList().hashCode();
  }
  public ListIterator<Optional<UCDActorSymbol>> listIteratorSupSymbol(){

    return this.getSupSymbolList().listIterator();
  }
  public ListIterator<Optional<UCDActorSymbol>> listIteratorSupSymbol(int index){

    return this.getSupSymbolList().listIterator(index);
  }
  public List<Optional<UCDActorSymbol>> subListSupSymbol(int start,int end){

    return this.getSupSymbolList().subList(start,end);
  }public List<Optional<UCDActorSymbol>> getSupSymbolList(){
    // Resolution runs first so that newly added names can get cached symbols before the view is
    // built.
    updateSupSymbol();
    // A new list is built on each call, so changes made to the result never reach the node or the
    // cache.
    List<Optional<UCDActorSymbol>> temp = new ArrayList<>();

    // The output keeps the order and length of sup; for sup ["A","B","A"] with only A resolvable
    // it yields [symA, empty, symA].
    for (String element : this.sup) {
      if (this.supSymbol.containsKey(element)) {
        temp.add(Optional.of(this.supSymbol.get(element)));
      }
      else {
        // An empty entry keeps indexes aligned with sup for names that are not yet resolved.
        temp.add(Optional.empty());
      }
    }
    return temp;
  }

  /**
   * Resolves only names missing from the cache, so a name resolved once keeps that symbol even if
   * the scope changes later.
   */
  protected void updateSupSymbol() {
    // With no scope nothing is resolved, and the view shows only symbols cached earlier.
    if (getEnclosingScope() != null) {
      for (String name : this.sup) {
        if (!this.supSymbol.containsKey(name)) {
          // When resolution finds nothing, no entry is stored, so the same name is looked up again
          // on the next call.
          getEnclosingScope().resolveUCDActor(name).ifPresent(s -> this.supSymbol.put(name,
              s));
        }
      }
    }
  }

  /**
   * The UcSymbol query methods mirror the SupSymbol ones, rebuilding through getUcSymbolList on
   * every call.
   */
  public boolean containsUcSymbol(Object element){

    return this.getUcSymbolList().contains(element);
  }
  public boolean containsAllUcSymbol(Collection<?> collection){

    return this.getUcSymbolList().containsAll(collection);
  }
  public boolean isEmptyUcSymbol(){

    return this.getUcSymbolList().isEmpty();
  }
  public Iterator<Optional<UCDUseCaseSymbol>> iteratorUcSymbol(){

    return this.getUcSymbolList().iterator();
  }
  public int sizeUcSymbol(){

    return this.getUcSymbolList().size();
  }
  public Optional<UCDUseCaseSymbol>[] toArrayUcSymbol(Optional<UCDUseCaseSymbol>[] array){

    return this.getUcSymbolList().toArray(array);
  }
  public Object[] toArrayUcSymbol(){

    return this.getUcSymbolList().toArray();
  }
  public Spliterator<Optional<UCDUseCaseSymbol>> spliteratorUcSymbol(){

    return this.getUcSymbolList().spliterator();
  }
  public Stream<Optional<UCDUseCaseSymbol>> streamUcSymbol(){

    return this.getUcSymbolList().stream();
  }
  public Stream<Optional<UCDUseCaseSymbol>> parallelStreamUcSymbol(){

    return this.getUcSymbolList().parallelStream();
  }
  public Optional<UCDUseCaseSymbol> getUcSymbol(int index){

    return this.getUcSymbolList().get(index);
  }
  public int indexOfUcSymbol(Object element){

    return this.getUcSymbolList().indexOf(element);
  }
  public int lastIndexOfUcSymbol(Object element){

    return this.getUcSymbolList().lastIndexOf(element);
  }
  public boolean equalsUcSymbol(Object o){

    return this.getUcSymbolList().equals(o);
  }
  public int hashCodeUcSymbol(){

    return this.getUcSymbolList().hashCode();
  }
  public ListIterator<Optional<UCDUseCaseSymbol>> listIteratorUcSymbol(){

    return this.getUcSymbolList().listIterator();
  }
  public ListIterator<Optional<UCDUseCaseSymbol>> listIteratorUcSymbol(int index){

    return this.getUcSymbolList().listIterator(index);
  }
  public List<Optional<UCDUseCaseSymbol>> subListUcSymbol(int start,int end){

    return this.getUcSymbolList().subList(start,end);
  }public List<Optional<UCDUseCaseSymbol>> getUcSymbolList(){
    // Resolve first, then map each uc name in order to its cached symbol or to an empty entry.
    updateUcSymbol();
    List<Optional<UCDUseCaseSymbol>> temp = new ArrayList<>();

    for (String element : this.uc) {
      if (this.ucSymbol.containsKey(element)) {
        temp.add(Optional.of(this.ucSymbol.get(element)));
      }
      else {
        temp.add(Optional.empty());
      }
    }
    return temp;
  }

  /**
   * Looks up uncached uc names through resolveUCDUseCase, only when a scope is set, and caches
   * only successful results.
   */
  protected void updateUcSymbol() {
    if (getEnclosingScope() != null) {
      for (String name : this.uc) {
        if (!this.ucSymbol.containsKey(name)) {
          getEnclosingScope().resolveUCDUseCase(name).ifPresent(s -> this.ucSymbol.put(name,
              s));
        }
      }
    }
  }

  /**
   * The SupDefinition query methods each rebuild the list through getSupDefinitionList, and so
   * also through getSupSymbolList, on every call.
   */
  public boolean containsSupDefinition(Object element){

  return this.getSupDefinitionList().contains(element);
}
public boolean containsAllSupDefinition(Collection<?> collection){

  return this.getSupDefinitionList().containsAll(collection);
}
public boolean isEmptySupDefinition(){

  return this.getSupDefinitionList().isEmpty();
}
public Iterator<Optional<ASTUCDActor>> iteratorSupDefinition(){

  return this.getSupDefinitionList().iterator();
}
public int sizeSupDefinition(){

  return this.getSupDefinitionList().size();
}
public Optional<ASTUCDActor>[] toArraySupDefinition(Optional<ASTUCDActor>[] array){

  return this.getSupDefinitionList().toArray(array);
}
public Object[] toArraySupDefinition(){

  return this.getSupDefinitionList().toArray();
}
public Spliterator<Optional<ASTUCDActor>> spliteratorSupDefinition(){

  return this.getSupDefinitionList().spliterator();
}
public Stream<Optional<ASTUCDActor>> streamSupDefinition(){

  return this.getSupDefinitionList().stream();
}
public Stream<Optional<ASTUCDActor>> parallelStreamSupDefinition(){

  return this.getSupDefinitionList().parallelStream();
}
public Optional<ASTUCDActor> getSupDefinition(int index){

  return this.getSupDefinitionList().get(index);
}
public int indexOfSupDefinition(Object element){

  return this.getSupDefinitionList().indexOf(element);
}
public int lastIndexOfSupDefinition(Object element){

  return this.getSupDefinitionList().lastIndexOf(element);
}
public boolean equalsSupDefinition(Object o){

  return this.getSupDefinitionList().equals(o);
}
public int hashCodeSupDefinition(){

  return this.getSupDefinitionList().hashCode();
}
public ListIterator<Optional<ASTUCDActor>> listIteratorSupDefinition(){

  return this.getSupDefinitionList().listIterator();
}
public ListIterator<Optional<ASTUCDActor>> listIteratorSupDefinition(int index){

  return this.getSupDefinitionList().listIterator(index);
}
public List<Optional<ASTUCDActor>> subListSupDefinition(int start,int end){

  return this.getSupDefinitionList().subList(start,end);
}public List<Optional<ASTUCDActor>> getSupDefinitionList(){
    // Converts the symbol view into the AST nodes that define those symbols, keeping one entry per
    // sup name.
    List<Optional<ASTUCDActor>> list = new ArrayList<>();
    for(Optional<UCDActorSymbol> symbol: this.getSupSymbolList()){
      // An entry is filled only if the name resolved and its symbol carries an AST node; for
      // example, a symbol without a node gives an empty entry.
      if(symbol.isPresent() && symbol.get().isPresentAstNode()){
        // ofNullable turns a null node into an empty entry instead of throwing.
        list.add(Optional.ofNullable(symbol.get().getAstNode()));
      }else{
        list.add(Optional.empty());
      }
    }
    return list;
  }
/**
 * The UcDefinition query methods mirror the SupDefinition ones, using use case symbols.
 */
public boolean containsUcDefinition(Object element){

  return this.getUcDefinitionList().contains(element);
}
public boolean containsAllUcDefinition(Collection<?> collection){

  return this.getUcDefinitionList().containsAll(collection);
}
public boolean isEmptyUcDefinition(){

  return this.getUcDefinitionList().isEmpty();
}
public Iterator<Optional<ASTUCDUseCase>> iteratorUcDefinition(){

  return this.getUcDefinitionList().iterator();
}
public int sizeUcDefinition(){

  return this.getUcDefinitionList().size();
}
public Optional<ASTUCDUseCase>[] toArrayUcDefinition(Optional<ASTUCDUseCase>[] array){

  return this.getUcDefinitionList().toArray(array);
}
public Object[] toArrayUcDefinition(){

  return this.getUcDefinitionList().toArray();
}
public Spliterator<Optional<ASTUCDUseCase>> spliteratorUcDefinition(){

  return this.getUcDefinitionList().spliterator();
}
public Stream<Optional<ASTUCDUseCase>> streamUcDefinition(){

  return this.getUcDefinitionList().stream();
}
public Stream<Optional<ASTUCDUseCase>> parallelStreamUcDefinition(){

  return this.getUcDefinitionList().parallelStream();
}
public Optional<ASTUCDUseCase> getUcDefinition(int index){

  return this.getUcDefinitionList().get(index);
}
public int indexOfUcDefinition(Object element){

  return this.getUcDefinitionList().indexOf(element);
}
public int lastIndexOfUcDefinition(Object element){

  return this.getUcDefinitionList().lastIndexOf(element);
}
public boolean equalsUcDefinition(Object o){

  return this.getUcDefinitionList().equals(o);
}
public int hashCodeUcDefinition(){

  return this.getUcDefinitionList().hashCode();
}
public ListIterator<Optional<ASTUCDUseCase>> listIteratorUcDefinition(){

  return this.getUcDefinitionList().listIterator();
}
public ListIterator<Optional<ASTUCDUseCase>> listIteratorUcDefinition(int index){

  return this.getUcDefinitionList().listIterator(index);
}
public List<Optional<ASTUCDUseCase>> subListUcDefinition(int start,int end){

  return this.getUcDefinitionList().subList(start,end);
}public List<Optional<ASTUCDUseCase>> getUcDefinitionList(){
    // Builds the same position-aligned view for uc, mapping each resolved use case symbol to its
    // AST node.
    List<Optional<ASTUCDUseCase>> list = new ArrayList<>();
    for(Optional<UCDUseCaseSymbol> symbol: this.getUcSymbolList()){
      // Empty when the name did not resolve or when its symbol has no AST node attached.
      if(symbol.isPresent() && symbol.get().isPresentAstNode()){
        list.add(Optional.ofNullable(symbol.get().getAstNode()));
      }else{
        list.add(Optional.empty());
      }
    }
    return list;
  }
}
