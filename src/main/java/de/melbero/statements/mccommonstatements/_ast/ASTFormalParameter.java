/*
 * AST node holding an ordered list of ASTJavaModifier nodes, one ASTMCType and one
 * ASTDeclaratorId, plus the scope it belongs to. deepEquals and deepEqualsWithComments compare two
 * nodes structurally by first checking node-level data through equalAttributes or
 * equalsWithComments and then walking the children, optionally ignoring modifier order. deepClone
 * asks _construct for a blank node from the mill and copies every child into it by recursive
 * cloning. The many modifier methods forward to the live list from getJavaModifierList. accept and
 * setEnclosingScope take the broader traverser and scope types and narrow them to the
 * MCCommonStatements ones, logging an error when the narrowing fails.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclaratorId;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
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
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

/**
 * Node type whose three children are the modifier list, the type and the declarator id;
 * enclosingScope is extra state that no comparison or clone reads.
 */
public class ASTFormalParameter extends ASTCNode implements ASTMCCommonStatementsNode {

  /**
   * Starts as an empty mutable list, so the list methods below work on a new node without any
   * setup; setJavaModifierList can swap it for a list the caller supplies.
   */
  protected List<ASTJavaModifier> javaModifiers = new ArrayList<>();
  /**
   * Child read by deepEquals and deepClone; nothing here checks it for null except the
   * comparisons.
   */
  protected ASTMCType mCType;
  protected ASTDeclaratorId declaratorId;
  /**
   * Only ever holds an IMCCommonStatementsScope; the overloaded setters cast broader scope types
   * down to this before storing.
   */
  protected IMCCommonStatementsScope enclosingScope;

  /**
   * Protected, so outside code gets instances through the mill builder that _construct also uses.
   */
  protected ASTFormalParameter() {
  }

  /**
   * Defaults to the strict mode, in which modifiers must appear in the same order on both nodes.
   */
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Returns false for anything that is not an ASTFormalParameter; otherwise it checks node
   * attributes, then the modifier count, then the modifiers, then the type and then the declarator
   * id, stopping at the first mismatch.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTFormalParameter) {
      ASTFormalParameter comp = (ASTFormalParameter) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The size check comes first so that both loops below can rely on equal counts; the ordered
      // loop stops when either iterator runs out, which only matters if the sizes differ.
      if (this.javaModifiers.size() != comp.javaModifiers.size()) {
        return false;
      }
      // Order-insensitive mode: each modifier of this node only needs some deep-equal modifier
      // anywhere in comp's list, searched from the start every time, so the cost grows with the
      // product of the two sizes.
      if (!forceSameOrder) {
        Iterator<ASTJavaModifier> it1 = this.javaModifiers.iterator();
        while (it1.hasNext()){
          ASTJavaModifier oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTJavaModifier> it2 = comp.javaModifiers.iterator();
          while (it2.hasNext()){
            // forceSameOrder is passed down so nested children are compared in the same mode as
            // this node.
            if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }

        }

      }else {
        // Ordered mode: modifiers are paired by position, so lists holding the same modifiers in a
        // different order are unequal here.
        Iterator<ASTJavaModifier> it1 = this.javaModifiers.iterator();
        Iterator<ASTJavaModifier> it2 = comp.javaModifiers.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }

      }
      // Both null counts as equal; this null with comp non-null is a mismatch, and with this
      // non-null the child's own deepEquals decides, including the case where comp's type is null.
      if (this.mCType == null && comp.mCType != null
        || this.mCType!=null && !this.mCType.deepEquals(comp.mCType, forceSameOrder)) {
        return false;
      }
      // Same null rule as for the type: a missing declarator id on both sides passes, a missing
      // one on one side only fails.
      if (this.declaratorId == null && comp.declaratorId != null
        || this.declaratorId!=null && !this.declaratorId.deepEquals(comp.declaratorId, forceSameOrder)) {
        return false;
      }

      return true;
    }
    return false;
  }

  /**
   * Like deepEquals(Object) but also requires matching pre- and post-comments on this node and on
   * every child, in strict order mode.
   */
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Same walk as deepEquals, with equalsWithComments replacing equalAttributes at node level and
   * deepEqualsWithComments used on every child.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTFormalParameter) {
      ASTFormalParameter comp = (ASTFormalParameter) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (this.javaModifiers.size() != comp.javaModifiers.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTJavaModifier> it1 = this.javaModifiers.iterator();
        while (it1.hasNext()){
          ASTJavaModifier oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTJavaModifier> it2 = comp.javaModifiers.iterator();
          while (it2.hasNext()){
            if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }

        }

      }else {
        Iterator<ASTJavaModifier> it1 = this.javaModifiers.iterator();
        Iterator<ASTJavaModifier> it2 = comp.javaModifiers.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }

      }
      if (this.mCType == null && comp.mCType != null
        || this.mCType!=null && !this.mCType.deepEqualsWithComments(comp.mCType, forceSameOrder)) {
        return false;
      }
      if (this.declaratorId == null && comp.declaratorId != null
        || this.declaratorId!=null && !this.declaratorId.deepEqualsWithComments(comp.declaratorId, forceSameOrder)) {
        return false;
      }

      return true;
    }
    return false;
  }

  /**
   * The node has no attributes of its own, so this is only a type check; deepEquals therefore
   * leaves all real comparison to the children.
   */
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTFormalParameter)) {
      return false;
    }
    return true;
  }

  /**
   * Shallow check: children are not visited, only this node's own pre- and post-comment lists are
   * compared.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTFormalParameter) {
      ASTFormalParameter comp = (ASTFormalParameter) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Equal sizes are checked before each loop, which is why the loops can call two.next() on
      // the strength of one.hasNext() alone.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      // Comments are compared pairwise in order with Comment.equals, so the same comments in
      // another order make the nodes unequal.
      while(one.hasNext())  {
        if(!one.next().equals(two.next())){
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one1 = this.get_PostCommentList().iterator();
      Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
      while(one1.hasNext())  {
        if(!one1.next().equals(two1.next())){
          return false;
        }
      }
      return true;
    }
    else {
      return false;
    }
  }

  
  /**
   * Entry point for copying; _construct supplies the empty target node that the overload below
   * fills.
   */
  public ASTFormalParameter deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills result and returns it; expects mCType and declaratorId to be set on this node, since
   * deepClone is called on them directly.
   */
  public ASTFormalParameter deepClone(ASTFormalParameter result) {
    // Lets the base class copy its own part of the node into result before the children are added.
    super.deepClone(result);
    // Each modifier is cloned, not shared, and appended to result's existing list, so a result
    // that already holds modifiers keeps them in front of the copies.
    this.getJavaModifierList().forEach(s -> result.javaModifiers.add(s.deepClone()));
    // Goes through the setters, so the clone owns fresh copies of the type and declarator id
    // rather than references to this node's children.
    result.setMCType(this.getMCType().deepClone());
    result.setDeclaratorId(this.getDeclaratorId().deepClone());
    return result;
  }
      /**
     * @return exist == true, if there is a element with this attribute, else
     * false.
     */
    public boolean containsJavaModifier(Object element) {
        // Uses the list's contains, i.e. equals on the elements, not deepEquals.
        return this.getJavaModifierList().contains(element);
    }
    public boolean containsAllJavaModifiers(Collection<?> collection){
      return this.getJavaModifierList().containsAll(collection);
    }
    public boolean isEmptyJavaModifiers(){
      return this.getJavaModifierList().isEmpty();
    }
    /**
     * All of these forward to the live list, so an iterator or stream breaks in the usual List way
     * if the list is changed structurally while it is in use.
     */
    public Iterator<ASTJavaModifier> iteratorJavaModifiers(){
      return this.getJavaModifierList().iterator();
    }
    public int sizeJavaModifiers(){
      return this.getJavaModifierList().size();
    }
    /**
     * Standard List.toArray contract: the given array is filled if large enough, otherwise a new
     * one of the same runtime type is returned.
     */
    public ASTJavaModifier[] toArrayJavaModifiers(ASTJavaModifier[] array){
      return this.getJavaModifierList().toArray(array);
    }
    public Object[] toArrayJavaModifiers(){
      return this.getJavaModifierList().toArray();
    }
  public Spliterator<ASTJavaModifier> spliteratorJavaModifiers(){
    return this.getJavaModifierList().spliterator();
  }

  public Stream<ASTJavaModifier> streamJavaModifiers(){
    return this.getJavaModifierList().stream();
  }

  public Stream<ASTJavaModifier> parallelStreamJavaModifiers(){
    return this.getJavaModifierList().parallelStream();
  }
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
   * Compares only the modifier list with o using List.equals; this node's other children play no
   * part.
   */
  public boolean equalsJavaModifiers(Object o){
    return this.getJavaModifierList().equals(o);
  }
  public int hashCodeJavaModifiers(){
    return this.getJavaModifierList().hashCode();
  }

  public ListIterator<ASTJavaModifier> listIteratorJavaModifiers() {
    return this.getJavaModifierList().listIterator();
  }

  public ListIterator<ASTJavaModifier> listIteratorJavaModifiers(int index) {
    return this.getJavaModifierList().listIterator(index);
  }

  /**
   * Returns a view backed by the modifier list, so changes through it change this node.
   */
  public List<ASTJavaModifier> subListJavaModifiers(int start, int end){
    return this.getJavaModifierList().subList(start,end);
  }

  /**
   * Returns the internal list itself, not a copy; every delegate above and below, as well as
   * deepEquals and deepClone, works on this same object.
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
     * Empties the list in place, so any caller still holding the list from getJavaModifierList
     * also sees it empty.
     */
    public void clearJavaModifiers() {
      this.getJavaModifierList().clear();
    }

    /**
     * Appends to the end; ordered deepEquals is sensitive to the resulting position.
     */
    public boolean addJavaModifier(ASTJavaModifier element) {
      return this.getJavaModifierList().add(element);
    }

    public boolean addAllJavaModifiers(Collection<? extends ASTJavaModifier> collection) {
      return this.getJavaModifierList().addAll(collection);
    }
    public boolean removeJavaModifier(Object element) {
      return this.getJavaModifierList().remove(element);
    }

    public boolean removeAllJavaModifiers(Collection<?> collection){
      return this.getJavaModifierList().removeAll(collection);
    }
    public boolean retainAllJavaModifiers(Collection<?> collection){
      return this.getJavaModifierList().retainAll(collection);
    }
    public boolean removeIfJavaModifier(Predicate<? super ASTJavaModifier> filter){
      return this.getJavaModifierList().removeIf(filter);
    }
    public void forEachJavaModifiers(Consumer<? super ASTJavaModifier> action){
      this.getJavaModifierList().forEach(action);
    }

    /**
     * Inserts at index, shifting later modifiers right; index must lie between 0 and the current
     * size.
     */
    public void addJavaModifier(int index, ASTJavaModifier element) {
      this.getJavaModifierList().add(index, element);
    }

    public boolean addAllJavaModifiers(int index, Collection<? extends ASTJavaModifier> collection){
      return this.getJavaModifierList().addAll(index, collection);
    }
    /**
     * Removes by position and returns the removed modifier; unlike removeJavaModifier(Object)
     * above, which removes the first equal element and returns whether one was found.
     */
    public ASTJavaModifier removeJavaModifier(int index) {
      return this.getJavaModifierList().remove(index);

    }

    /**
     * Replaces the modifier at index and returns the one it displaced.
     */
    public ASTJavaModifier setJavaModifier(int index, ASTJavaModifier element) {
      return this.getJavaModifierList().set(index, element);
    }

    public void replaceAllJavaModifiers(UnaryOperator<ASTJavaModifier> operator){
      this.getJavaModifierList().replaceAll(operator);
    }
    public void sortJavaModifiers(Comparator<? super ASTJavaModifier> comparator){
      this.getJavaModifierList().sort(comparator);
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference are seen by
     * both the caller and this node.
     */
    public void setJavaModifierList(List<ASTJavaModifier>  javaModifiers) {
    this.javaModifiers = javaModifiers;
  }

    public void setMCType(ASTMCType mCType) {
        this.mCType = mCType;
    }

  public void setDeclaratorId(ASTDeclaratorId declaratorId) {
          this.declaratorId = declaratorId;
      }
  
  /**
   * The one accept that really visits: the traverser's handle for this node type takes over the
   * traversal from here.
   */
  @Override
  public void accept(MCCommonStatementsTraverser visitor) {
    visitor.handle(this);
  }
  
  /**
   * Accepts the broader traverser type only when the object is in fact an
   * MCCommonStatementsTraverser; otherwise it logs an error and handle is never called.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
        accept((MCCommonStatementsTraverser) visitor);
      
    }else {
      Log.error("0xA7000x17922 AST node type ASTFormalParameter expected a visitor of type "
                 + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but "
                 + "got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super "
                 + "language may not be used on ASTs containing nodes of the sub language. Use a "
                 + "visitor of the sub language.");
    }
  }
  /**
   * Same narrowing as the overload above, applied to an MCStatementsBasisTraverser.
   */
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
        accept((MCCommonStatementsTraverser) visitor);
      
    }else {
      Log.error("0xA7000x73721 AST node type ASTFormalParameter expected a visitor of type "
                 + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but "
                 + "got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super "
                 + "language may not be used on ASTs containing nodes of the sub language. Use a "
                 + "visitor of the sub language.");
    }
  }
  /**
   * Same narrowing for an MCBasicTypesTraverser; only a traverser that also implements
   * MCCommonStatementsTraverser reaches handle.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
        accept((MCCommonStatementsTraverser) visitor);
      
    }else {
      Log.error("0xA7000x89831 AST node type ASTFormalParameter expected a visitor of type "
                 + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but "
                 + "got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super "
                 + "language may not be used on ASTs containing nodes of the sub language. Use a "
                 + "visitor of the sub language.");
    }
  }
  /**
   * Same narrowing for an ExpressionsBasisTraverser.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
        accept((MCCommonStatementsTraverser) visitor);
      
    }else {
      Log.error("0xA7000x80220 AST node type ASTFormalParameter expected a visitor of type "
                 + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but "
                 + "got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super "
                 + "language may not be used on ASTs containing nodes of the sub language. Use a "
                 + "visitor of the sub language.");
    }
  }
  /**
   * Same narrowing for an OOSymbolsTraverser.
   */
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
        accept((MCCommonStatementsTraverser) visitor);
      
    }else {
      Log.error("0xA7000x81205 AST node type ASTFormalParameter expected a visitor of type "
                 + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but "
                 + "got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super "
                 + "language may not be used on ASTs containing nodes of the sub language. Use a "
                 + "visitor of the sub language.");
    }
  }
  /**
   * Same narrowing for an MCBasicsTraverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
        accept((MCCommonStatementsTraverser) visitor);
      
    }else {
      Log.error("0xA7000x45413 AST node type ASTFormalParameter expected a visitor of type "
                 + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but "
                 + "got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super "
                 + "language may not be used on ASTs containing nodes of the sub language. Use a "
                 + "visitor of the sub language.");
    }
  }
  /**
   * Same narrowing for an MCLiteralsBasisTraverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
        accept((MCCommonStatementsTraverser) visitor);
      
    }else {
      Log.error("0xA7000x01900 AST node type ASTFormalParameter expected a visitor of type "
                 + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but "
                 + "got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super "
                 + "language may not be used on ASTs containing nodes of the sub language. Use a "
                 + "visitor of the sub language.");
    }
  }
  /**
   * Same narrowing for a BasicSymbolsTraverser.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
        accept((MCCommonStatementsTraverser) visitor);
      
    }else {
      Log.error("0xA7000x70132 AST node type ASTFormalParameter expected a visitor of type "
                 + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but "
                 + "got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super "
                 + "language may not be used on ASTs containing nodes of the sub language. Use a "
                 + "visitor of the sub language.");
    }
  }
  /**
   * Most general entry: any ITraverser is forwarded only if it is an MCCommonStatementsTraverser;
   * a null visitor also fails the instanceof test and ends in the error branch.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
        accept((MCCommonStatementsTraverser) visitor);
      
    }else {
      Log.error("0xA7000x81698 AST node type ASTFormalParameter expected a visitor of type "
                 + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but "
                 + "got de.melbero.visitor.ITraverser. Visitors of a super "
                 + "language may not be used on ASTs containing nodes of the sub language. Use a "
                 + "visitor of the sub language.");
    }
  }
  
  /**
   * Source of the blank node that deepClone() fills; a subclass can override it so that cloning
   * yields its own type.
   */
  protected ASTFormalParameter _construct() {
    return MCCommonStatementsMill.formalParameterBuilder().uncheckedBuild();
  }
  
  /**
   * May be null until one of the setters has stored a scope.
   */
  public IMCCommonStatementsScope getEnclosingScope() {
    return enclosingScope;
  }
  
  /**
   * Direct store with no check, so null is accepted here and clears the scope.
   */
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  /**
   * Narrowing setter: the value is stored only if it is also an IMCCommonStatementsScope;
   * otherwise an error is logged and the previous scope stays in place, and a null argument also
   * takes the error branch.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x34766 The EnclosingScope form type "
                       + "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type "
                       + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  /**
   * Same narrowing for IMCStatementsBasisScope; on failure the field keeps its old value.
   */
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x34765 The EnclosingScope form type "
                       + "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type "
                       + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  /**
   * Same narrowing for IMCBasicTypesScope.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x34764 The EnclosingScope form type "
                       + "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type "
                       + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  /**
   * Same narrowing for IExpressionsBasisScope.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x34763 The EnclosingScope form type "
                       + "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type "
                       + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  /**
   * Same narrowing for IOOSymbolsScope.
   */
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x34762 The EnclosingScope form type "
                       + "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type "
                       + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  /**
   * Same narrowing for IMCBasicsScope.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x34761 The EnclosingScope form type "
                       + "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type "
                       + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  /**
   * Same narrowing for IMCLiteralsBasisScope.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x34760 The EnclosingScope form type "
                       + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type "
                       + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  /**
   * Same narrowing for IBasicSymbolsScope; like the other narrowing setters, it never stores a
   * scope that getEnclosingScope could not return as IMCCommonStatementsScope.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x34759 The EnclosingScope form type "
                       + "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type "
                       + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  
  
}
