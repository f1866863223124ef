/*
 * Represents a brace block of statements as a syntax-tree node: it owns an ordered, mutable list
 * of block statements, plus references to the scope it spans and the scope that encloses it.
 * Comparison runs in layers: equalAttributes is only a type check, equalsWithComments adds the
 * node's own pre and post comments, and the deepEquals variants recurse into each statement.
 * Cloning builds an empty node through the mill and fills it with deep copies of the statements.
 * Each accept and setEnclosingScope overload that takes another traverser or scope type narrows it
 * to the common-statements type, and logs an error instead when it does not fit.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.stream.Stream;

public class ASTMCJavaBlock extends ASTCNode implements ASTMCStatement
                          , ASTMCCommonStatementsNode
{

  /**
   * Property: A block consists of multiple ASTMCBlockStatements
   */

  protected List<ASTMCBlockStatement> mCBlockStatements = new ArrayList<>();

  /**
   * Protected, so outside subclasses the node is obtained through the mill's builder, as
   * _construct does.
   */
  protected ASTMCJavaBlock  () {
  }


  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison, so a block holding a, b only matches one holding b,
    // a if a and b are themselves deep-equal.
    return deepEquals(o, true);
  }
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Also rejects null, since instanceof is false for null.
    if ( !(o instanceof ASTMCJavaBlock) ) {
      return false;
    }
    ASTMCJavaBlock comp = (ASTMCJavaBlock) o;
    // For this node the attribute check is only the type test, so the real work is the statement
    // comparison below.
    if (!this.equalAttributes(comp)) { return false; }
    // Sizes are checked up front, which lets the ordered loop stop when either iterator ends
    // without missing a trailing statement.
    if (this.mCBlockStatements.size() != comp.mCBlockStatements.size()) {
      return false;
    }
    if (forceSameOrder) {
      // Ordered mode pairs statements by position: with three statements each it compares 0 with
      // 0, 1 with 1 and 2 with 2, and fails on the first mismatch. The flag is passed down so that
      // nested blocks compare the same way.
      Iterator<ASTMCBlockStatement> it1 = this.mCBlockStatements.iterator();
      Iterator<ASTMCBlockStatement> it2 = comp.mCBlockStatements.iterator();
      while(it1.hasNext() && it2.hasNext()) {
        if(!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    } else {
      // Unordered mode scans the whole other list for each own statement and stops at the first
      // deep-equal one. The cost grows with the product of the sizes, for example nine comparisons
      // at worst for three statements each.
      for(ASTMCBlockStatement oneNext: this.mCBlockStatements) {
        boolean matchFound = false;
        for(ASTMCBlockStatement otherNext: comp.mCBlockStatements) {
          if(oneNext.deepEquals(otherNext, forceSameOrder)) {
            matchFound = true;
              break;
          }
        }
        if(!matchFound) {
          return false;
        }
      }
      return true;
    }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Same order-sensitive default as deepEquals, but comments take part in the comparison.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if ( !(o instanceof ASTMCJavaBlock) ) {
      return false;
    }
    ASTMCJavaBlock comp = (ASTMCJavaBlock) o;
    // Unlike deepEquals, this starts from equalsWithComments, so this node's own pre and post
    // comments must match before any statement is looked at.
    if (!this.equalsWithComments(comp)) { return false; }
    if (this.mCBlockStatements.size() != comp.mCBlockStatements.size()) {
      return false;
    }
    if (forceSameOrder) {
      Iterator<ASTMCBlockStatement> it1 = this.mCBlockStatements.iterator();
      Iterator<ASTMCBlockStatement> it2 = comp.mCBlockStatements.iterator();
      while(it1.hasNext() && it2.hasNext()) {
        // Each statement pair is compared with its comments too, so a difference in any nested
        // comment makes the blocks unequal.
        if(!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    } else {
      // Same scan as the unordered deepEquals, with comment-aware comparison for each candidate.
      for(ASTMCBlockStatement oneNext: this.mCBlockStatements) {
        boolean matchFound = false;
        for(ASTMCBlockStatement otherNext: comp.mCBlockStatements) {
          if(oneNext.deepEqualsWithComments(otherNext, forceSameOrder)) {
            matchFound = true;
              break;
          }
        }
        if(!matchFound) {
          return false;
        }
      }
      return true;
    }
    return true;
  }

  /**
   * The node carries no scalar attributes, so any instance of this type counts as equal here.
   * Statements and comments are left to the other comparisons.
   */
  @Override
  public boolean equalAttributes(Object o) {

    if ( !(o instanceof ASTMCJavaBlock) ) {
      return false;
    }
    return true;
  }
  @Override
  public boolean equalsWithComments(Object o) {

    if ( !(o instanceof ASTMCJavaBlock) ) {
      return false;
    }
    ASTMCJavaBlock comp = (ASTMCJavaBlock) o;

    if (!this.equalAttributes(comp)) { return false; }
    Iterator<de.melbero.ast.Comment> ownIter0 =   this.get_PreCommentList().iterator();
    Iterator<de.melbero.ast.Comment> compIter0 = comp.get_PreCommentList().iterator();
    // Counts must match before the pairwise loop runs; otherwise a comment list that is a prefix
    // of the other would pass.
    if(this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    while(ownIter0.hasNext() && compIter0.hasNext())
    {
      // Comments are compared in order using their own equals, so the same comments in a different
      // order make the nodes unequal.
      if(!ownIter0.next().equals(compIter0.next())) {
        return false;
      }
    }
    // Post comments follow the same count-then-pairwise rule as the pre comments.
    Iterator<de.melbero.ast.Comment> ownIter1 =   this.get_PostCommentList().iterator();
    Iterator<de.melbero.ast.Comment> compIter1 = comp.get_PostCommentList().iterator();
    if(this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    while(ownIter1.hasNext() && compIter1.hasNext()) {
      if(!ownIter1.next().equals(compIter1.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public ASTMCJavaBlock
 deepClone() {
    // Starts from the empty node that _construct returns. The clone's list then holds the copies
    // made by each statement's deepClone, not the original statements.
    return deepClone(_construct());
  }

  /**
   * Appends to whatever result already holds, so callers should pass an empty node; statement
   * order is kept. The base class copies its part first. Neither scope field is set here, so the
   * clone's scopes stay as they were in result.
   */
  public ASTMCJavaBlock deepClone(ASTMCJavaBlock result) {
    super.deepClone(result);
    this.getMCBlockStatementList().forEach(s -> result.mCBlockStatements.add(s.deepClone()));
  
    return result;
  }


  
  /**
   * This and all the following helpers delegate to the live list, so what they read and change is
   * exactly what getMCBlockStatementList exposes.
   */
  public boolean containsMCBlockStatement(Object element) {
    return getMCBlockStatementList().contains(element);
  }
  public boolean containsAllMCBlockStatements(Collection<?> collection) {
    return getMCBlockStatementList().containsAll(collection);
  }
  public boolean isEmptyMCBlockStatements() {
    return getMCBlockStatementList().isEmpty();
  }
  public Iterator<ASTMCBlockStatement> iteratorMCBlockStatements() {
    return getMCBlockStatementList().iterator();
  }
  public int sizeMCBlockStatements() {
    return getMCBlockStatementList().size();
  }

  /**
   * Follows List.toArray: the given array is filled if it is large enough, otherwise a new array
   * of its runtime type is returned.
   */
  public ASTMCBlockStatement[] toArrayMCBlockStatements(ASTMCBlockStatement[] array) {
    return getMCBlockStatementList().toArray(array);
  }
  public Object[] toArrayMCBlockStatements() {
    return getMCBlockStatementList().toArray();
  }
  public Spliterator<ASTMCBlockStatement> spliteratorMCBlockStatements() {
    return getMCBlockStatementList().spliterator();
  }
  public Stream<ASTMCBlockStatement> streamMCBlockStatements() {
    return getMCBlockStatementList().stream();
  }
  public Stream<ASTMCBlockStatement> parallelStreamMCBlockStatements() {
    return getMCBlockStatementList().parallelStream();
  }
  /**
   * The index must lie in 0..size-1, otherwise the list's IndexOutOfBoundsException propagates.
   */
  public ASTMCBlockStatement getMCBlockStatement(int index) {
    return getMCBlockStatementList().get(index);
  }
  public int indexOfMCBlockStatement(Object element) {
    return getMCBlockStatementList().indexOf(element);
  }
  public int lastIndexOfMCBlockStatement(Object element) {
    return getMCBlockStatementList().lastIndexOf(element);
  }
  /**
   * Compares only the statement list with o using List.equals, which relies on the statements' own
   * equals rather than deepEquals.
   */
  public boolean equalsMCBlockStatements(Object o) {
    return getMCBlockStatementList().equals(o);
  }
  public int hashCodeMCBlockStatements() {
    return getMCBlockStatementList().hashCode();
  }
  public ListIterator<ASTMCBlockStatement> listIteratorMCBlockStatements() {
    return getMCBlockStatementList().listIterator();
  }
  public ListIterator<ASTMCBlockStatement> listIteratorMCBlockStatements(int index) {
    return getMCBlockStatementList().listIterator(index);
  }
  /**
   * Returns a view backed by the list, so edits through it change this block's statements.
   */
  public List<ASTMCBlockStatement> subListMCBlockStatements(int start, int end) {
    return getMCBlockStatementList().subList(start,end);
  }
  /**
   * Property: A block consists of multiple ASTMCBlockStatements
   */
  public List<ASTMCBlockStatement> getMCBlockStatementList()  {
    // Returns the field itself, not a copy; modifying the returned list modifies the node.
    return this.mCBlockStatements;
  }

  public void clearMCBlockStatements() {
    getMCBlockStatementList().clear();
  }

  /**
   * No check is made here, so duplicate statements are stored as given.
   */
  public boolean addMCBlockStatement(ASTMCBlockStatement element) {
    return getMCBlockStatementList().add(element);
  }

  public boolean addAllMCBlockStatements(Collection<? extends ASTMCBlockStatement> collection) {
    return getMCBlockStatementList().addAll(collection);
  }

  /**
   * Removes the first equal element. The int overload further down removes by position instead.
   */
  public boolean removeMCBlockStatement(Object element) {
    return getMCBlockStatementList().remove(element);
  }

  public boolean removeAllMCBlockStatements(Collection<?> collection) {
    return getMCBlockStatementList().removeAll(collection);
  }

  public boolean retainAllMCBlockStatements(Collection<?> collection) {
    return getMCBlockStatementList().retainAll(collection);
  }

  public boolean removeIfMCBlockStatement(java.util.function.Predicate<? super ASTMCBlockStatement> filter) {
    return getMCBlockStatementList().removeIf(filter);
  }

  public void forEachMCBlockStatements(java.util.function.Consumer<? super ASTMCBlockStatement> action) {
    getMCBlockStatementList().forEach(action);
  }
  /**
   * Inserts at index and shifts later statements right; an index equal to size appends.
   */
  public void addMCBlockStatement(int index, ASTMCBlockStatement element) {
    getMCBlockStatementList().add(index, element);
  }

  public boolean addAllMCBlockStatements(int index, Collection<? extends ASTMCBlockStatement> collection) {
    return getMCBlockStatementList().addAll(index, collection);
  }

  /**
   * Removes by position and returns the statement that was there.
   */
  public ASTMCBlockStatement removeMCBlockStatement(int index) {
    return getMCBlockStatementList().remove(index);
  }

  /**
   * Replaces the statement at index and returns the previous one.
   */
  public ASTMCBlockStatement setMCBlockStatement(int index, ASTMCBlockStatement element) {
    return getMCBlockStatementList().set(index, element);
  }
  /**
   * Property: A block consists of multiple ASTMCBlockStatements
   */
  public void replaceAllMCBlockStatements(java.util.function.UnaryOperator<ASTMCBlockStatement> operator) {
    getMCBlockStatementList().replaceAll(operator);
  }
  public void sortMCBlockStatements(java.util.Comparator<? super ASTMCBlockStatement> comparator) {
    getMCBlockStatementList().sort(comparator);
  }
  /**
   * Property: A block consists of multiple ASTMCBlockStatements
   */
  public void setMCBlockStatementList(List<ASTMCBlockStatement> mCBlockStatements)  {
    // Stores the given list by reference, so later changes made by the caller show up in this
    // node. A null list makes the helpers above and both deepEquals variants throw
    // NullPointerException on use.
    this.mCBlockStatements = mCBlockStatements;
  }


  /**
   * This public method accepts a {@link MCCommonStatementsTraverser} and invokes its
   * public method {@link MCCommonStatementsTraverser#handle(ASTMCJavaBlock)}
   * @param visitor The visitor that will be used.
   * This public method will most often be placed inside an
   * {@code accept(Traverser)} method. Recall that Traverser contain
   * the control structure. Thus, the appropriate {@code traverse(node)}
   * functions of the Traverser are called inside this public method.
   */
  @Override
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
    // Double dispatch: the traverser's handle decides how this block and its statements are
    // visited.
    visitor.handle(this);
  }


  /**
   * A var-declaration traverser is usable only if it is also a common-statements traverser; it is
   * then re-dispatched to the overload above. Otherwise the error is logged and nothing is
   * visited.
   */
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x78911 AST node type ASTMCJavaBlock expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be" +
          " used on ASTs containing nodes of the sub language. Use a visitor of the sub language."); 
    }
  }


  @Override
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    // Same narrowing as above, for a statements-basis traverser.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x05892 AST node type ASTMCJavaBlock expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be" +
          " used on ASTs containing nodes of the sub language. Use a visitor of the sub language."); 
    }
  }


  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    // Same narrowing, for a basic-types traverser.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x66464 AST node type ASTMCJavaBlock expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be" +
          " used on ASTs containing nodes of the sub language. Use a visitor of the sub language."); 
    }
  }


  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    // Same narrowing, for an expressions-basis traverser.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x01827 AST node type ASTMCJavaBlock expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be" +
          " used on ASTs containing nodes of the sub language. Use a visitor of the sub language."); 
    }
  }


  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    // Same narrowing, for an OO-symbols traverser.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x64932 AST node type ASTMCJavaBlock expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be" +
          " used on ASTs containing nodes of the sub language. Use a visitor of the sub language."); 
    }
  }


  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    // Same narrowing, for a basics traverser.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x43042 AST node type ASTMCJavaBlock expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be" +
          " used on ASTs containing nodes of the sub language. Use a visitor of the sub language."); 
    }
  }


  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    // Same narrowing, for a literals-basis traverser.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x65239 AST node type ASTMCJavaBlock expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be" +
          " used on ASTs containing nodes of the sub language. Use a visitor of the sub language."); 
    }
  }


  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    // Same narrowing, for a basic-symbols traverser.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x38565 AST node type ASTMCJavaBlock expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be" +
          " used on ASTs containing nodes of the sub language. Use a visitor of the sub language."); 
    }
  }


  /**
   * This public method accepts an {@link ITraverser}. It traverses myself and my children.
   *
   * @param visitor The traverser that acts as a visitor.
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    // Entry point for a generic traverser: it is accepted only when it also implements the
    // common-statements traverser; otherwise only an error is logged.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }else{
      Log.error("0xA7000x51259 AST node type ASTMCJavaBlock expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got de.melbero.visitor.ITraverser. Visitors of a super language may not be" +
          " used on ASTs containing nodes of the sub language. Use a visitor of the sub language."); 
    }
  }


  protected ASTMCJavaBlock _construct() {
    // Builds without the builder's checks, giving the empty node that deepClone fills.
    return de.melbero.statements.mccommonstatements.MCCommonStatementsMill.mCJavaBlockBuilder().uncheckedBuild();
  }

  /**
   * Scope that this block opens for its own contents; it stays null until setSpannedScope is
   * called.
   */
  protected IMCCommonStatementsScope spannedScope;
  /**
   * Scope containing this block; every setEnclosingScope overload below writes it.
   */
  protected IMCCommonStatementsScope enclosingScope;

  public IMCCommonStatementsScope getSpannedScope() {
    return spannedScope;
  }

  public void setSpannedScope(IMCCommonStatementsScope spannedScope) {
    this.spannedScope = spannedScope;
  }

  @Override
  public IMCCommonStatementsScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    // Plain assignment; null is accepted and clears the scope.
    this.enclosingScope = enclosingScope;
  }
    public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope) {
    // Accepted only if the scope is also a common-statements scope. On failure the field keeps its
    // previous value and an error is logged.
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x63420 The EnclosingScope form type " +
      "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted " +
      "to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method " +
      "setEnclosingScope with a parameter form type " +
      "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    }
  

    @Override
    public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope) {
    // Same narrowing rule, for a statements-basis scope.
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x56780 The EnclosingScope form type " +
      "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted " +
      "to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method " +
      "setEnclosingScope with a parameter form type " +
      "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    }
  

    public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    // Same narrowing rule, for a basic-types scope.
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x56779 The EnclosingScope form type " +
      "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted " +
      "to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method " +
      "setEnclosingScope with a parameter form type " +
      "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    }
  

    public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    // Same narrowing rule, for an expressions-basis scope.
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x56778 The EnclosingScope form type " +
      "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted " +
      "to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method " +
      "setEnclosingScope with a parameter form type " +
      "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    }
  

    public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope) {
    // Same narrowing rule, for an OO-symbols scope.
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x56777 The EnclosingScope form type " +
      "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted " +
      "to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method " +
      "setEnclosingScope with a parameter form type " +
      "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    }
  

    public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    // Same narrowing rule, for a basics scope.
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x56776 The EnclosingScope form type " +
      "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted " +
      "to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method " +
      "setEnclosingScope with a parameter form type " +
      "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    }
  

    public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing rule, for a literals-basis scope.
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x56775 The EnclosingScope form type " +
      "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted " +
      "to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method " +
      "setEnclosingScope with a parameter form type " +
      "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    }
  

    public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope) {
    // Same narrowing rule, for a basic-symbols scope; a null argument fails the instanceof test,
    // so it is logged rather than stored.
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x56774 The EnclosingScope form type " +
      "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted " +
      "to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method " +
      "setEnclosingScope with a parameter form type " +
      "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    }
  

}
