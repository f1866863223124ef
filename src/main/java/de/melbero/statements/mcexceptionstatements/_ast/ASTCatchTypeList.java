/*
 * Holds an ordered, mutable list of ASTMCQualifiedName child nodes, plus an optional enclosing
 * scope, as one AST node, and supplies the comparison, cloning and visitor hooks the node
 * framework calls. Structural comparison runs in two layers: deepEquals and deepEqualsWithComments
 * first check this node's own attributes or comments, then walk the child lists either position by
 * position or in any order. The many list-style methods all forward to the single list returned by
 * getMCQualifiedNameList, so they read and change the node's own children directly. Visitors and
 * scopes typed for other languages are taken only when their runtime type is the
 * exception-statements one; otherwise an error is logged and nothing else changes.
 */
package de.melbero.statements.mcexceptionstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName;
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
 * Besides the child list and the enclosing scope the node keeps no attributes of its own, which is
 * why equalAttributes below checks nothing but the type.
 */
public class ASTCatchTypeList extends ASTCNode implements ASTMCExceptionStatementsNode {
    /**
     * Owned child list in insertion order; it starts empty, and setMCQualifiedNameList swaps in
     * the caller's list by reference instead of copying into this one.
     */
    protected List<ASTMCQualifiedName> mCQualifiedNames = new ArrayList<>();


    /**
   * This attribute is not part of the grammar but is used for the support of symbols.
   * It stores a reference to the enclosing scope of this node if there is one.
   */
  protected IMCExceptionStatementsScope enclosingScope;protected ASTCatchTypeList() {
      // Leaves the child list empty and the scope null; _construct obtains new instances through
      // the mill's builder rather than calling this constructor.
      super();
    }

    /**
     * @see de.melbero.ast.ASTNode#deepEquals(java.lang.Object)
     */
    @Override
    public boolean deepEquals(Object o) {
        // Defaults to order-sensitive comparison, so children [A, B] and [B, A] compare unequal
        // here but can compare equal through deepEquals(o, false).
        return deepEquals(o, true);
    }

    /**
     * @see de.melbero.ast.ASTNode#deepEquals(java.lang.Object, boolean)
     */
    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        // Anything that is not an ASTCatchTypeList, including null, fails the instanceof test and
        // falls through to false.
        if (o instanceof ASTCatchTypeList) {
            ASTCatchTypeList comp = (ASTCatchTypeList) o;
            if (!this.equalAttributes(comp)) {
                return false;
            }
            // Sizes are checked first; with equal sizes the ordered loop below exhausts both
            // iterators together, so no trailing child is left uncompared.
            if (this.mCQualifiedNames.size() != comp.mCQualifiedNames.size()) return false;
            // Unordered mode: each child of this node must deep-equal some child of comp at any
            // position, and the flag is passed down so the children's own lists are also compared
            // without regard to order.
            if (!forceSameOrder) {
                Iterator<ASTMCQualifiedName> it1 = this.mCQualifiedNames.iterator();
                while (it1.hasNext()) {
                    ASTMCQualifiedName oneNext = it1.next();
                    boolean matchFound = false;
                    Iterator<ASTMCQualifiedName> it2 = comp.mCQualifiedNames.iterator();
                    while (it2.hasNext()) {
                        if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
                            matchFound = true;
                            break;
                        }
                    }
                    if (!matchFound) return false;
                }
                return true;
            }
            else {
                // Ordered mode pairs children by position; for two lists of size 2 it compares
                // this[0] with comp[0], then this[1] with comp[1], returning false at the first
                // mismatch.
                Iterator<ASTMCQualifiedName> it1 = this.mCQualifiedNames.iterator();
                Iterator<ASTMCQualifiedName> it2 = comp.mCQualifiedNames.iterator();
                while (it1.hasNext() && it2.hasNext()) {
                    if (!it1.next().deepEquals(it2.next(), forceSameOrder)) return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * @see de.melbero.ast.ASTNode#deepEqualsWithComments(java.lang.Object)
     */
    @Override
    public boolean deepEqualsWithComments(Object o) {
        // Like deepEquals with order enforced, but this node's pre- and post-comments must match
        // as well and, through the recursive calls, those of every child.
        return deepEqualsWithComments(o, true);
    }

    /**
     * @see de.melbero.ast.ASTNode#deepEqualsWithComments(java.lang.Object, boolean)
     */
    @Override
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        if (o instanceof ASTCatchTypeList) {
            ASTCatchTypeList comp = (ASTCatchTypeList) o;
            // equalsWithComments already runs equalAttributes, so no separate attribute check is
            // needed before the child comparison.
            if (!this.equalsWithComments(comp)) {
                return false;
            }
            if (this.mCQualifiedNames.size() != comp.mCQualifiedNames.size()) return false;
            // Same unordered search as in deepEquals, except each child is compared with its
            // comments included.
            if (!forceSameOrder) {
                Iterator<ASTMCQualifiedName> it1 = this.mCQualifiedNames.iterator();
                while (it1.hasNext()) {
                    ASTMCQualifiedName oneNext = it1.next();
                    boolean matchFound = false;
                    Iterator<ASTMCQualifiedName> it2 = comp.mCQualifiedNames.iterator();
                    while (it2.hasNext()) {
                        if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
                            matchFound = true;
                            break;
                        }
                    }
                    if (!matchFound) return false;
                }
                return true;
            }
            else {
                // Pairwise positional comparison, comment-aware; sizes were already found equal
                // above.
                Iterator<ASTMCQualifiedName> it1 = this.mCQualifiedNames.iterator();
                Iterator<ASTMCQualifiedName> it2 = comp.mCQualifiedNames.iterator();
                while (it1.hasNext() && it2.hasNext()) {
                    if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * @see de.melbero.ast.ASTNode#equalAttributes(java.lang.Object)
     */
    @Override
    public boolean equalAttributes(Object o) {
        if (o instanceof ASTCatchTypeList) {
            // With no attributes to compare, any other ASTCatchTypeList is attribute-equal;
            // differences in children are left to the deep comparisons.
            return true;
        }
        return false;
    }

    /**
     * @see de.melbero.ast.ASTNode#equalsWithComments(java.lang.Object)
     */
    @Override
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTCatchTypeList) {
            ASTCatchTypeList comp = (ASTCatchTypeList) o;
            if (!this.equalAttributes(comp)) return false;
            // Sizes are compared before iterating so that two.next() cannot run past the end of
            // the other list inside the loop.
            if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
                return false;
            }
            // Comments are matched position by position with Comment.equals, so the same comments
            // in a different order make the nodes unequal.
            Iterator<Comment> one = this.get_PreCommentList().iterator();
            Iterator<Comment> two = comp.get_PreCommentList().iterator();
            while (one.hasNext()) {
                if (!one.next().equals(two.next())) { return false; };
            }
            // Post-comments get the same size-then-position check as the pre-comments above.
            if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
                return false;
            }
            Iterator<Comment> one2 = this.get_PostCommentList().iterator();
            Iterator<Comment> two2 = comp.get_PostCommentList().iterator();
            while (one2.hasNext()) {
                if (!one2.next().equals(two2.next())) { return false; };
            }
            return true;
        }
        return false;
    }

    /**
     * @see de.melbero.ast.ASTNode#deepClone()
     */
    @Override
    public ASTCatchTypeList deepClone() {
        // Gets an empty instance from _construct and lets deepClone(result) fill it, so the
        // returned copy is always a fresh node.
        return deepClone(_construct());
    }

    /**
     * @see de.melbero.ast.ASTNode#deepClone(de.melbero.ast.ASTNode)
     */
    public ASTCatchTypeList deepClone(ASTCatchTypeList result) {
        // Base-class state is copied first, then every child is deep-cloned, so the copy shares no
        // child node with this one.
        super.deepClone(result);
        // Clones are appended to the result's current list; if the passed result already holds
        // names, they stay ahead of the copied ones.
        this.getMCQualifiedNameList().forEach(s -> result.mCQualifiedNames.add(s.deepClone()));
        return result;
    }

    public boolean containsMCQualifiedName(Object element) {
            // Membership uses the list's equals-based search, not deepEquals; indexOf,
            // lastIndexOf, remove(Object), removeAll and retainAll below look up elements the same
            // way.
            return this.getMCQualifiedNameList().contains(element);
    }

    public boolean containsAllMCQualifiedNames(Collection<?> collection) {
            return this.getMCQualifiedNameList().containsAll(collection);
    }

    public boolean isEmptyMCQualifiedNames() {
            // True for a freshly constructed or cleared node.
            return this.getMCQualifiedNameList().isEmpty();
    }

    public Iterator<ASTMCQualifiedName> iteratorMCQualifiedNames() {
            // Iterators, list iterators, streams and the spliterator here all run over the node's
            // live list, not a snapshot of it.
            return this.getMCQualifiedNameList().iterator();
    }

    public int sizeMCQualifiedNames() {
            return this.getMCQualifiedNameList().size();
    }

    public ASTMCQualifiedName[] toArrayMCQualifiedNames(ASTMCQualifiedName[]  array) {
            // Follows List.toArray(T[]): the children go into the given array if it is large
            // enough, otherwise into a new array of the same runtime type.
            return this.getMCQualifiedNameList().toArray(array);
    }

    public Object[] toArrayMCQualifiedNames() {
            return this.getMCQualifiedNameList().toArray();
    }

    public Spliterator<ASTMCQualifiedName> spliteratorMCQualifiedNames() {
            return this.getMCQualifiedNameList().spliterator();
    }

    public Stream<ASTMCQualifiedName> streamMCQualifiedNames() {
            return this.getMCQualifiedNameList().stream();
    }

    public Stream<ASTMCQualifiedName> parallelStreamMCQualifiedNames() {
            return this.getMCQualifiedNameList().parallelStream();
    }

    public ASTMCQualifiedName getMCQualifiedName(int index) {
            // Throws IndexOutOfBoundsException for any index outside 0 to size minus 1, as
            // List.get requires.
            return this.getMCQualifiedNameList().get(index);
    }

    public int indexOfMCQualifiedName(Object element) {
            // Returns -1 when no child equals the element.
            return this.getMCQualifiedNameList().indexOf(element);
    }

    public int lastIndexOfMCQualifiedName(Object element) {
            return this.getMCQualifiedNameList().lastIndexOf(element);
    }

    public boolean equalsMCQualifiedNames(Object o) {
            // Compares the child list with o by List.equals, meaning element equals in order; this
            // is a different test from deepEquals, which compares nodes structurally.
            return this.getMCQualifiedNameList().equals(o);
    }

    public int hashCodeMCQualifiedNames() {
            // Hash of the child list only, consistent with equalsMCQualifiedNames rather than with
            // the node's deep comparisons.
            return this.getMCQualifiedNameList().hashCode();
    }

    public ListIterator<ASTMCQualifiedName> listIteratorMCQualifiedNames() {
            return this.getMCQualifiedNameList().listIterator();
    }

    public ListIterator<ASTMCQualifiedName> listIteratorMCQualifiedNames(int index) {
            // Starts the list iterator at index, which may range from 0 to size inclusive.
            return this.getMCQualifiedNameList().listIterator(index);
    }

    public List<ASTMCQualifiedName> subListMCQualifiedNames(int start, int end) {
            // Returns a view over positions start up to but not including end, so clearing the
            // sublist removes those children from this node.
            return this.getMCQualifiedNameList().subList(start,end);
    }

    public List<ASTMCQualifiedName> getMCQualifiedNameList() {
            // Hands out the field itself, so callers change this node's children through it; every
            // forwarding method in this class goes through this getter and therefore sees a list
            // installed by setMCQualifiedNameList.
            return this.mCQualifiedNames;
    }

    public void clearMCQualifiedNames() {
            // Empties the list in place; a list object obtained earlier from the getter sees the
            // change.
            this.getMCQualifiedNameList().clear();
    }

    public boolean addMCQualifiedName(ASTMCQualifiedName element) {
        {
            // Returns whatever the list's add reports; with the default ArrayList that is always
            // true, and duplicates are kept.
            if(getMCQualifiedNameList().add(element))  {
                return true;
            }
            return false;
        }
    }

    public boolean addAllMCQualifiedNames(Collection<? extends ASTMCQualifiedName> collection) {
            // Appends in the collection's iteration order and reports whether the list changed; an
            // empty collection yields false.
            return this.getMCQualifiedNameList().addAll(collection);
    }

    public boolean removeMCQualifiedName(Object element) {
            // Removes only the first child equal to the element and reports whether one was found.
            return this.getMCQualifiedNameList().remove(element);
    }

    public boolean removeAllMCQualifiedNames(Collection<?> collection) {
            // Removes every child equal to any element of the collection.
            return this.getMCQualifiedNameList().removeAll(collection);
    }

    public boolean retainAllMCQualifiedNames(Collection<?> collection) {
            // Keeps only children equal to some element of the collection, so an empty collection
            // clears the list.
            return this.getMCQualifiedNameList().retainAll(collection);
    }

    public boolean removeIfMCQualifiedName(Predicate<? super ASTMCQualifiedName> filter) {
            // Removes every child the predicate accepts and reports whether any was removed.
            return this.getMCQualifiedNameList().removeIf(filter);
    }

    public void forEachMCQualifiedNames(Consumer<? super ASTMCQualifiedName> action) {
            this.getMCQualifiedNameList().forEach(action);
    }

    public void addMCQualifiedName(int index, ASTMCQualifiedName element) {
            // Inserts at index and shifts later children one place right; index may equal the
            // size, which appends.
            this.getMCQualifiedNameList().add(index, element);
    }

    public boolean addAllMCQualifiedNames(int index, Collection<? extends ASTMCQualifiedName> collection) {
            // Inserts the whole collection starting at index, keeping its iteration order.
            return this.getMCQualifiedNameList().addAll(index, collection);
    }

    public ASTMCQualifiedName removeMCQualifiedName(int index) {
            // Picked over removeMCQualifiedName(Object) when called with an int; it removes by
            // position and returns the removed child.
            return this.getMCQualifiedNameList().remove(index);
    }

    public ASTMCQualifiedName setMCQualifiedName(int index, ASTMCQualifiedName element) {
            // Replaces the child at index and returns the one it displaced.
            return this.getMCQualifiedNameList().set(index, element);
    }

    public void replaceAllMCQualifiedNames(UnaryOperator<ASTMCQualifiedName> operator) {
            // Replaces each child in place with the operator's result for it.
            this.getMCQualifiedNameList().replaceAll(operator);
    }

    public void sortMCQualifiedNames(Comparator<? super ASTMCQualifiedName> comparator) {
            // Sorts in place; a null comparator falls back to natural ordering, which needs the
            // elements to be Comparable.
            this.getMCQualifiedNameList().sort(comparator);
    }

    public void setMCQualifiedNameList(List<ASTMCQualifiedName>  mCQualifiedNames) {
        // Stores the list by reference, so later changes the caller makes to it show up in this
        // node; a null list makes the forwarding methods and deepClone throw NullPointerException.
        this.mCQualifiedNames = mCQualifiedNames;
    }

    
    /**
   * @see de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser
   */
  @Override
  public void accept(MCExceptionStatementsTraverser visitor) {
     // Hands this node to the traverser's handle method; every other accept overload ends up here
     // when its visitor qualifies.
     visitor.handle(this);
  }
    
  
    public void accept(MCCommonStatementsTraverser visitor) {
        // Forwards only when the traverser is also an MCExceptionStatementsTraverser; any other is
        // reported through Log.error and the node is not visited.
        if(visitor instanceof MCExceptionStatementsTraverser)  {
            this.accept((MCExceptionStatementsTraverser) visitor);
        } else {
            // The message names the parameter's declared type, not the visitor's actual class.
            Log.error("0xA7000x09111 AST node type ASTCatchTypeList expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. Visitors of a super language " +
                "may not be used on ASTs containing nodes of the sub language. " +
                "Use a visitor of the sub language.");
        }
    }
    
    
  

  
  
    public void accept(MCVarDeclarationStatementsTraverser visitor) {
        // Same runtime check as the overload above, with its own error code.
        if(visitor instanceof MCExceptionStatementsTraverser)  {
            this.accept((MCExceptionStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000x64570 AST node type ASTCatchTypeList expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language " +
                "may not be used on ASTs containing nodes of the sub language. " +
                "Use a visitor of the sub language.");
        }
    }
    
    
  

  
  
    public void accept(MCStatementsBasisTraverser visitor) {
        // Same runtime check; a plain basis-statements traverser is rejected with an error.
        if(visitor instanceof MCExceptionStatementsTraverser)  {
            this.accept((MCExceptionStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000x84375 AST node type ASTCatchTypeList expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language " +
                "may not be used on ASTs containing nodes of the sub language. " +
                "Use a visitor of the sub language.");
        }
    }
    
    
  

  
  
    public void accept(MCBasicTypesTraverser visitor) {
        // Same runtime check for basic-types traversers.
        if(visitor instanceof MCExceptionStatementsTraverser)  {
            this.accept((MCExceptionStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000x24393 AST node type ASTCatchTypeList expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language " +
                "may not be used on ASTs containing nodes of the sub language. " +
                "Use a visitor of the sub language.");
        }
    }
    
    
  

  
  
    public void accept(ExpressionsBasisTraverser visitor) {
        // Same runtime check for expression-basis traversers.
        if(visitor instanceof MCExceptionStatementsTraverser)  {
            this.accept((MCExceptionStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000x38356 AST node type ASTCatchTypeList expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language " +
                "may not be used on ASTs containing nodes of the sub language. " +
                "Use a visitor of the sub language.");
        }
    }
    
    
  

  
  
    public void accept(OOSymbolsTraverser visitor) {
        // Same runtime check for object-oriented symbol traversers.
        if(visitor instanceof MCExceptionStatementsTraverser)  {
            this.accept((MCExceptionStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000x03717 AST node type ASTCatchTypeList expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language " +
                "may not be used on ASTs containing nodes of the sub language. " +
                "Use a visitor of the sub language.");
        }
    }
    
    
  

  
  
    public void accept(MCBasicsTraverser visitor) {
        // Same runtime check for basics traversers.
        if(visitor instanceof MCExceptionStatementsTraverser)  {
            this.accept((MCExceptionStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000x10091 AST node type ASTCatchTypeList expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language " +
                "may not be used on ASTs containing nodes of the sub language. " +
                "Use a visitor of the sub language.");
        }
    }
    
    
  

  
  
    public void accept(MCLiteralsBasisTraverser visitor) {
        // Same runtime check for literal-basis traversers.
        if(visitor instanceof MCExceptionStatementsTraverser)  {
            this.accept((MCExceptionStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000x02018 AST node type ASTCatchTypeList expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language " +
                "may not be used on ASTs containing nodes of the sub language. " +
                "Use a visitor of the sub language.");
        }
    }
    
    
  

  
  
    public void accept(BasicSymbolsTraverser visitor) {
        // Same runtime check for basic-symbol traversers.
        if(visitor instanceof MCExceptionStatementsTraverser)  {
            this.accept((MCExceptionStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000x54652 AST node type ASTCatchTypeList expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language " +
                "may not be used on ASTs containing nodes of the sub language. " +
                "Use a visitor of the sub language.");
        }
    }
    
    
  

  
  
    /**
     * Catch-all for the generic traverser interface: an ITraverser that is not an
     * MCExceptionStatementsTraverser is logged as an error and does no visiting.
     */
    @Override
    public void accept(ITraverser visitor) {
        if(visitor instanceof MCExceptionStatementsTraverser)  {
            this.accept((MCExceptionStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000x25584 AST node type ASTCatchTypeList expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.visitor.ITraverser. Visitors of a super language " +
                "may not be used on ASTs containing nodes of the sub language. " +
                "Use a visitor of the sub language.");
        }
    }
    
    
  


    protected ASTCatchTypeList _construct() {
      // Obtains the empty instance that deepClone fills from the mill's builder through
      // uncheckedBuild.
      return MCExceptionStatementsMill.catchTypeListBuilder().uncheckedBuild();
    }


    @Override
    public IMCExceptionStatementsScope getEnclosingScope() {
      // Null until one of the setters below succeeds.
      return enclosingScope;
    }
  
    public void setEnclosingScope(IMCExceptionStatementsScope enclosingScope) {
      // Accepts any value including null, so this is the only setter that can clear the scope; the
      // super-language overloads below reject null.
      this.enclosingScope = enclosingScope;
    }
  
    /*
     * Scopes of super grammars are only accepted if they are
     * IMCExceptionStatementsScope instances; otherwise an error is logged.
     */
    public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
        // A scope of the super-language type is stored only if it also implements
        // IMCExceptionStatementsScope; a null argument fails this test, is logged as an error and
        // leaves the current scope in place.
        if(enclosingScope instanceof IMCExceptionStatementsScope) {
          this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
        }
        else {
          Log.error("0xA7005x65517 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
        }
    }
  
    public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
        // Same cast-or-log rule for variable-declaration scopes.
        if(enclosingScope instanceof IMCExceptionStatementsScope) {
          this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
        }
        else {
          Log.error("0xA7005x65518 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
        }
    }
  
    public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
        // Same cast-or-log rule for basis-statement scopes.
        if(enclosingScope instanceof IMCExceptionStatementsScope) {
          this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
        }
        else {
          Log.error("0xA7005x65519 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
        }
    }
  
    public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
        // Same cast-or-log rule for basic-type scopes.
        if(enclosingScope instanceof IMCExceptionStatementsScope) {
          this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
        }
        else {
          Log.error("0xA7005x65541 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
        }
    }
  
    public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
        // Same cast-or-log rule for expression-basis scopes.
        if(enclosingScope instanceof IMCExceptionStatementsScope) {
          this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
        }
        else {
          Log.error("0xA7005x65542 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
        }
    }
  
    public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
        // Same cast-or-log rule for object-oriented symbol scopes.
        if(enclosingScope instanceof IMCExceptionStatementsScope) {
          this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
        }
        else {
          Log.error("0xA7005x65543 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
        }
    }
  
    public void setEnclosingScope(IMCBasicsScope enclosingScope) {
        // Same cast-or-log rule for basics scopes.
        if(enclosingScope instanceof IMCExceptionStatementsScope) {
          this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
        }
        else {
          Log.error("0xA7005x65544 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
        }
    }
  
    public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
        // Same cast-or-log rule for literal-basis scopes.
        if(enclosingScope instanceof IMCExceptionStatementsScope) {
          this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
        }
        else {
          Log.error("0xA7005x65545 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
        }
    }
  
    public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
        // Same cast-or-log rule for basic-symbol scopes; on failure the earlier scope stays set.
        if(enclosingScope instanceof IMCExceptionStatementsScope) {
          this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
        }
        else {
          Log.error("0xA7005x65546 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
        }
    }
  

}
