package de.melbero.statements.mcarraystatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.statements.mcarraystatements.MCArrayStatementsMill;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclarator;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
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
 * AST node holding a name and a list of dim strings; its symbol is optional and its enclosing
 * scope is narrowed to IMCArrayStatementsScope, whatever scope type a super language passes in.
 */
public class ASTArrayDeclaratorId extends ASTCNode implements ASTDeclarator, ASTMCArrayStatementsNode {
  /**
   * Starts as an empty list, so the dim helpers work on a new node. They all go through
   * getDimList, so after setDimList(null) each of them throws NullPointerException.
   */
  protected  List<String> dim  = new ArrayList<>();

  protected  String name ;

  /**
   * Never null through setSymbol, which turns a null argument into an empty Optional.
   */
  protected  Optional<FieldSymbol> symbol = Optional.empty();

  protected IMCArrayStatementsScope enclosingScope;

  protected ASTArrayDeclaratorId () {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Same as deepEquals(o, true): dim order must match.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTArrayDeclaratorId) {
      ASTArrayDeclaratorId comp = (ASTArrayDeclaratorId) o;
      // Deep equality rests only on dim and name, so two nodes with different symbols, scopes or
      // comments still count as equal here.
      if (!equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Same as deepEqualsWithComments(o, true).
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTArrayDeclaratorId) {
      ASTArrayDeclaratorId comp = (ASTArrayDeclaratorId) o;
      // Unlike deepEquals, this also requires the pre and post comment lists to match.
      if (!equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTArrayDeclaratorId) {
      ASTArrayDeclaratorId comp = (ASTArrayDeclaratorId) o;
      // Two null dim lists count as equal. List.equals compares element by element in order, so
      // ["a", "b"] and ["b", "a"] differ.
      if ((this.dim == null && comp.dim != null) || (this.dim != null && !this.dim.equals(comp.dim))) {
        return false;
      }
      if ((this.name == null && comp.name != null) || (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTArrayDeclaratorId) {
      ASTArrayDeclaratorId comp = (ASTArrayDeclaratorId) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The sizes are checked first, so the loop below always finds a next element in comp's list
      // and next() cannot throw NoSuchElementException.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> iter_thisget_PreCommentList = this.get_PreCommentList().iterator();
      Iterator<Comment> iter_compget_PreCommentList = comp.get_PreCommentList().iterator();
      while (iter_thisget_PreCommentList.hasNext()) {
        // Pre comments must match pairwise in the same order, not just as a set.
        if (!iter_thisget_PreCommentList.next().equals(iter_compget_PreCommentList.next())) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> iter_thisget_PostCommentList = this.get_PostCommentList().iterator();
      Iterator<Comment> iter_compget_PostCommentList = comp.get_PostCommentList().iterator();
      while (iter_thisget_PostCommentList.hasNext()) {
        if (!iter_thisget_PostCommentList.next().equals(iter_compget_PostCommentList.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  @Override
  public ASTArrayDeclaratorId deepClone() {
    // A fresh node from _construct is the target, so the clone shares no list with this node.
    return deepClone(_construct());
  }
  
  public ASTArrayDeclaratorId deepClone(ASTArrayDeclaratorId result) {
    // Base node state is copied into result first, then this class's own attributes.
    super.deepClone(result);
    // Elements are appended one by one, so the clone gets its own list and later changes to either
    // dim list do not show in the other. Dims already present in result stay ahead of the copied
    // ones.
    for (int i = 0; i < this.getDimList().size(); i++) {
      result.addDim(this.getDim(i));
    }
    // Only dim and name are copied here; symbol and enclosing scope are not set by this method.
    result.setName(this.getName());
    return result;
  }
  
  /**
   * containsDim is the generic getter to test, whether dim contains the element.
   *
   * @param element
   * @return boolean
   */
  public boolean containsDim(Object element) {
    // Uses String.equals through List.contains, so an argument that is not a String never matches.
    return getDimList().contains(element);
    
  }
  
  /**
   * containsAllDim is the generic getter to test, whether dim contains all
   * elements of the collection.
   *
   * @param collection
   * @return boolean
   */
  public boolean containsAllDim(Collection<?> collection) {
    return getDimList().containsAll(collection);
    
  }
  
  /**
   * isEmptyDim is the generic getter to test, whether dim is empty.
   *
   * @return boolean
   */
  public boolean isEmptyDim() {
    return getDimList().isEmpty();
    
  }
  
  /**
   * iteratorDim is the generic getter to return an iterator for dim.
   *
   * @return Iterator<String>
   */
  public Iterator<String> iteratorDim() {
    return getDimList().iterator();
    
  }
  
  /**
   * sizeDim is the generic getter to return the size of dim.
   *
   * @return int
   */
  public int sizeDim() {
    return getDimList().size();
    
  }
  
  /**
   * toArrayDim is the generic getter to a String array for dim.
   *
   * @param array
   * @return String[]
   */
  public String[] toArrayDim(String[] array) {
    return getDimList().toArray(array);
    
  }
  
  /**
   * toArrayDim is the generic getter to an Object array for dim.
   *
   * @return Object[]
   */
  public Object[] toArrayDim() {
    return getDimList().toArray();
    
  }
  
  /**
   * spliteratorDim is the generic getter to a spliterator for dim.
   *
   * @return Spliterator<String>
   */
  public Spliterator<String> spliteratorDim() {
    return getDimList().spliterator();
    
  }
  
  /**
   * streamDim is the generic getter to a stream for dim.
   *
   * @return Stream<String>
   */
  public Stream<String> streamDim() {
    return getDimList().stream();
    
  }
  
  /**
   * parallelStreamDim is the generic getter to a parallelStream for dim.
   *
   * @return Stream<String>
   */
  public Stream<String> parallelStreamDim() {
    return getDimList().parallelStream();
    
  }
  
  /**
   * getDim is the generic getter for dim.
   *
   * @return String
   */
  public String getDim(int index) {
    // Throws IndexOutOfBoundsException when index is negative or not less than sizeDim().
    return getDimList().get(index);
    
  }
  
  /**
   * indexOfDim is the generic getter to return the index in dim.
   *
   * @return int
   */
  public int indexOfDim(Object element) {
    // Returns -1 when the element is not in dim.
    return getDimList().indexOf(element);
    
  }
  
  /**
   * lastIndexOfDim is the generic getter to return the last index in dim.
   *
   * @return int
   */
  public int lastIndexOfDim(Object element) {
    return getDimList().lastIndexOf(element);
    
  }
  
  /**
   * equalsDim is the generic way to perform an equals on dim.
   *
   * @return boolean
   */
  public boolean equalsDim(Object o) {
    return getDimList().equals(o);
    
  }
  
  /**
   * hashCodeDim is the generic way to get the hashCode for dim.
   *
   * @return int
   */
  public int hashCodeDim() {
    return getDimList().hashCode();
    
  }
  
  /**
   * listIteratorDim is the generic getter to return a ListIterator for dim
   *
   * @return ListIterator<String>
   */
  public ListIterator<String> listIteratorDim() {
    return getDimList().listIterator();
    
  }
  
  /**
   * listIteratorDim is the generic getter to return a ListIterator for
   * dim
   *
   * @return ListIterator<String>
   */
  public ListIterator<String> listIteratorDim(int index) {
    return getDimList().listIterator(index);
    
  }
  
  /**
   * subListDim is the generic way to return a sublist from dim.
   *
   * @return List<String>
   */
  public List<String> subListDim(int index, int index2) {
    // The sublist is a view backed by dim; structural changes to dim afterwards make the view
    // unusable.
    return getDimList().subList(index, index2);
    
  }
  
  /**
   * Property get for dim, returns the list containing the dim
   *
   * @return List<String>
   */
  public List<String> getDimList() {
    // Returns the live list, not a copy; changes made through it change this node.
    return this.dim;
  }
  
  /**
   * Property get for name, returns the name
   *
   * @return String
   */
  @Override
  public String getName() {
    return this.name;
  }
  
  /**
   * clearDim empties the list dim
   *
   */
  public void clearDim() {
    getDimList().clear();
    
  }
  
  /**
   * addDim is the generic setter adding one element in dim.
   * 
   * @param element
   */
  public boolean addDim(String element) {
    return getDimList().add(element);
    
  }
  
  /**
   * addAllDim is the generic setter adding an collection in dim.
   * 
   * @param collection
   */
  public boolean addAllDim(Collection<? extends String> collection) {
    return getDimList().addAll(collection);
    
  }
  
  /**
   * removeDim is the generic setter removing one element in dim.
   * 
   * @param element
   */
  public boolean removeDim(Object element) {
    // Removes only the first occurrence of an equal element and returns whether one was found.
    return getDimList().remove(element);
    
  }
  
  /**
   * removeAllDim is the generic setter removing an collection from dim.
   * 
   * @param collection
   */
  public boolean removeAllDim(Collection<?> collection) {
    return getDimList().removeAll(collection);
    
  }
  
  /**
   * retainAllDim is the generic setter retaining an collection from dim.
   * 
   * @param collection
   */
  public boolean retainAllDim(Collection<?> collection) {
    return getDimList().retainAll(collection);
    
  }
  
  /**
   * removeIfDim is the generic setter removing all elements of dim matching the predicate.
   * 
   * @param predicate
   */
  public boolean removeIfDim(Predicate<? super String> predicate) {
    // Returns true if at least one element was removed.
    return getDimList().removeIf(predicate);
    
  }
  
  /**
   * forEachDim performs the action for each element of dim.
   * 
   * @param action
   */
  public void forEachDim(Consumer<? super String> action) {
    getDimList().forEach(action);
    
  }
  
  /**
   * addDim is the generic setter adding one element in dim.
   * 
   * @param index
   * @param element
   */
  public void addDim(int index, String element) {
    // Inserts at index and shifts later elements right; index may equal sizeDim() to append.
    getDimList().add(index, element);
    
  }
  
  /**
   * addAllDim is the generic setter adding an collection in dim.
   * 
   * @param index
   * @param collection
   */
  public boolean addAllDim(int index, Collection<? extends String> collection) {
    return getDimList().addAll(index, collection);
    
  }
  
  /**
   * removeDim is the generic setter removing one element from dim.
   * 
   * @param index
   */
  public String removeDim(int index) {
    // Removes by position, unlike removeDim(Object), which removes the first equal element.
    return getDimList().remove(index);
    
  }
  
  /**
   * setDim is the generic setter replacing an element at index
   * 
   * @param index
   * @param element
   */
  public String setDim(int index, String element) {
    // Returns the element that was replaced; the list size is unchanged.
    return getDimList().set(index, element);
    
  }
  
  /**
   * replaceAllDim is the generic way to replace all
   * 
   * @param unaryOperator
   */
  public void replaceAllDim(UnaryOperator<String> unaryOperator) {
    getDimList().replaceAll(unaryOperator);
    
  }
  
  /**
   * sortDim sorts dim using the comparator
   * 
   * @param comparator
   */
  public void sortDim(Comparator<? super String> comparator) {
    getDimList().sort(comparator);
    
  }
  
  /**
   * Setter for dim
   * 
   * @param dim
   */
  public void setDimList(List<String> dim) {
    // Stores the given list itself, not a copy, so the caller and this node share later changes.
    this.dim = dim;
    
  }
  
  /**
   * Setter for name
   * 
   * @param name
   */
  @Override
  public void setName(String name) {
    this.name = name;
  }
  
  
  @Override
  public void accept(MCArrayStatementsTraverser visitor) {
    // All accept overloads end here, so the traverser decides how this node and its children are
    // visited.
    visitor.handle(this);
  }
  @Override
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor){
    // Only a traverser of this language may visit the node. Any other traverser type gets an error
    // logged and handle is never called, so the node is not traversed.
    if(visitor instanceof MCArrayStatementsTraverser){ 
      accept((MCArrayStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x51899 AST node type ASTArrayDeclaratorId expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor){
    if(visitor instanceof MCArrayStatementsTraverser){
      accept((MCArrayStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x81632 AST node type ASTArrayDeclaratorId expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor){
    if(visitor instanceof MCArrayStatementsTraverser){
      accept((MCArrayStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x77948 AST node type ASTArrayDeclaratorId expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor){
    if(visitor instanceof MCArrayStatementsTraverser){
      accept((MCArrayStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x76423 AST node type ASTArrayDeclaratorId expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  @Override
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor){
    if(visitor instanceof MCArrayStatementsTraverser){
      accept((MCArrayStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x86080 AST node type ASTArrayDeclaratorId expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor){
    if(visitor instanceof MCArrayStatementsTraverser){
      accept((MCArrayStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x74214 AST node type ASTArrayDeclaratorId expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor){
    if(visitor instanceof MCArrayStatementsTraverser){
      accept((MCArrayStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x48869 AST node type ASTArrayDeclaratorId expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  @Override
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor){
    if(visitor instanceof MCArrayStatementsTraverser){
      accept((MCArrayStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x82495 AST node type ASTArrayDeclaratorId expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor){
    if(visitor instanceof MCArrayStatementsTraverser){
      // Same rule as the other accept overloads: the generic traverser must in fact be an
      // MCArrayStatementsTraverser.
      accept((MCArrayStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x60169 AST node type ASTArrayDeclaratorId expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  protected ASTArrayDeclaratorId _construct() {
    // Used by deepClone as the empty target that the copy is filled into.
    return MCArrayStatementsMill.arrayDeclaratorIdBuilder().uncheckedBuild();
  }
  @Override
  public FieldSymbol getSymbol() {
    // Callers must check isPresentSymbol first: on an absent symbol an error is logged and
    // IllegalStateException is thrown.
    if (isPresentSymbol()) {
      return symbol.get();
    } else {
      Log.error("0xA7003x21471 get for Symbol can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }
  
  @Override
   public boolean isPresentSymbol() {
    return symbol.isPresent();
  }
  
  public void setSymbol(FieldSymbol symbol) {
    // A null argument leaves the symbol absent rather than failing.
    this.symbol = Optional.ofNullable(symbol);
  }
  
  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }
  
  @Override
   public IMCArrayStatementsScope getEnclosingScope(){
    return this.enclosingScope;
  }
  
  /**
   * Setter for enclosing scope.
   */
  
  public void setEnclosingScope (IMCArrayStatementsScope enclosingScope) {
    // This overload stores the scope without any check; null is accepted.
    this.enclosingScope = enclosingScope;
  }

  // mcvardeclarationstatements begin
@Override
public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope symtab){
  // Overloads taking a super language scope store it only if it is in fact an
  // IMCArrayStatementsScope. Otherwise an error is logged and the previous enclosing scope stays
  // in place.
  if(symtab instanceof IMCArrayStatementsScope){
    this.enclosingScope = (IMCArrayStatementsScope) symtab;
  }else{
    Log.error("0xA7005x52848 The EnclosingScope form type " + "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope " + "could not be casted to the type " + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. " + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
  }
}
// mcvardeclarationstatements end

// mcstatementsbasis begin
@Override
public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope symtab){
  if(symtab instanceof IMCArrayStatementsScope){
    this.enclosingScope = (IMCArrayStatementsScope) symtab;
  }else{
    Log.error("0xA7005x52849 The EnclosingScope form type " + "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope " + "could not be casted to the type " + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. " + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
  }
}
// mcstatementsbasis end

// mcbasictypes begin
@Override
public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope symtab){
  if(symtab instanceof IMCArrayStatementsScope){
    this.enclosingScope = (IMCArrayStatementsScope) symtab;
  }else{
    Log.error("0xA7005x52850 The EnclosingScope form type " + "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope " + "could not be casted to the type " + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. " + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
  }
}
// mcbasictypes end

// expressionsbasis begin
@Override
public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope symtab){
  if(symtab instanceof IMCArrayStatementsScope){
    this.enclosingScope = (IMCArrayStatementsScope) symtab;
  }else{
    Log.error("0xA7005x52851 The EnclosingScope form type " + "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope " + "could not be casted to the type " + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. " + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
  }
}
// expressionsbasis end

// oosymbols begin
@Override
public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope symtab){
  if(symtab instanceof IMCArrayStatementsScope){
    this.enclosingScope = (IMCArrayStatementsScope) symtab;
  }else{
    Log.error("0xA7005x52852 The EnclosingScope form type " + "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope " + "could not be casted to the type " + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. " + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
  }
}
// oosymbols end

// mcbasics begin
@Override
public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope symtab){
  if(symtab instanceof IMCArrayStatementsScope){
    this.enclosingScope = (IMCArrayStatementsScope) symtab;
  }else{
    Log.error("0xA7005x52853 The EnclosingScope form type " + "de.melbero.mcbasics._symboltable.IMCBasicsScope " + "could not be casted to the type " + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. " + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
  }
}
// mcbasics end

// mcliteralsbasis begin
@Override
public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope symtab){
  if(symtab instanceof IMCArrayStatementsScope){
    this.enclosingScope = (IMCArrayStatementsScope) symtab;
  }else{
    Log.error("0xA7005x52854 The EnclosingScope form type " + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope " + "could not be casted to the type " + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. " + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
  }
}
// mcliteralsbasis end

// basicsymbols begin
@Override
public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope symtab){
  if(symtab instanceof IMCArrayStatementsScope){
    this.enclosingScope = (IMCArrayStatementsScope) symtab;
  }else{
    Log.error("0xA7005x52855 The EnclosingScope form type " + "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope " + "could not be casted to the type " + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope. " + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope");
  }
}
// basicsymbols end
    
}
