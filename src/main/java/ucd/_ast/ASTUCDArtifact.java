/*
 * Holds the root node of a parsed use case diagram artifact: an optional package declaration, an
 * ordered list of import statements, one use case diagram child, and the symbol table scope that
 * encloses the node. The structural comparisons (deepEquals and its comment-aware twin) check the
 * node's own attributes first, then the package, the imports and the diagram, and stop at the
 * first mismatch. deepClone gets an empty node from the mill through _construct and fills it with
 * deep copies of each child. The accept and setEnclosingScope overloads that take visitor or scope
 * types of the languages this one builds on only act when the argument is also of this language's
 * type, and log an error otherwise. Every import list method works on the one list that
 * getMCImportStatementList returns.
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
import de.melbero.types.mcbasictypes._ast.ASTMCImportStatement;
import de.melbero.types.mcbasictypes._ast.ASTMCPackageDeclaration;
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

import ucd.UCDMill;
import ucd._symboltable.IUCDScope;
import ucd._visitor.UCDTraverser;

public class ASTUCDArtifact extends ASTCNode
        implements ASTUCDNode {
    /**
     * Absence is held as an empty Optional rather than null, so a node without a package
     * declaration starts out with isPresentMCPackageDeclaration false.
     */
    protected Optional<ASTMCPackageDeclaration> mCPackageDeclaration = Optional.empty();
    /**
     * Starts as an empty mutable list; the getter hands out this very list, so every import method
     * below and any caller holding the list change the same object until setMCImportStatementList
     * swaps it.
     */
    protected List<ASTMCImportStatement> mCImportStatements = new ArrayList<>();
    /**
     * Null until setUseCaseDiagram is called; deepClone calls deepClone on it directly, so it must
     * be set before a node is cloned.
     */
    protected ASTUseCaseDiagram useCaseDiagram;
    /**
     * Always stored as the UCD scope type; the setEnclosingScope overloads for other scope types
     * narrow their argument to this type before it is stored.
     */
    protected IUCDScope enclosingScope;

    // Empty constructor for use in subclasses
    protected ASTUCDArtifact() {
    }

    @Override
    public boolean deepEquals(Object o) {
        // Defaults to an order-sensitive comparison of the import list.
        return deepEquals(o, true);
    }

    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        // Any other type, including null (instanceof is false for null), falls through and yields
        // false.
        if (o instanceof ASTUCDArtifact) {
            ASTUCDArtifact comp = (ASTUCDArtifact) o;
            // equalAttributes only checks the type here, so for two instances of this class this
            // step never fails; it runs first so that an override with real attributes can reject
            // early.
            if (!equalAttributes(comp)) {
                return false;
            }
            // Presence must agree: both absent passes, one present and one absent fails, and both
            // present goes on to a deep comparison of the two declarations.
            if (this.mCPackageDeclaration.isPresent() != comp.mCPackageDeclaration.isPresent()) {
                return false;
            } else {
                if (this.mCPackageDeclaration.isPresent() && !this.mCPackageDeclaration.get().deepEquals(comp.mCPackageDeclaration.get(), forceSameOrder)) {
                    return false;
                }
            }
            // Equal sizes are checked first, so the ordered loop can step both iterators together
            // and the unordered loop compares lists of the same length.
            if (this.mCImportStatements.size() != comp.mCImportStatements.size()) {
                return false;
            }
            // Ordered mode compares element i of this list with element i of the other list and
            // fails on the first pair that differs.
            if (forceSameOrder) {
                Iterator<ASTMCImportStatement> it1 = this.mCImportStatements.iterator();
                Iterator<ASTMCImportStatement> it2 = comp.mCImportStatements.iterator();
                while (it1.hasNext() && it2.hasNext()) {
                    if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                        return false;
                    }
                }
            } else {
                // Unordered mode scans the whole other list for a deep match to each import of
                // this one; for example [a, b] against [b, a] passes because a finds a match at
                // index 1 and b at index 0.
                Iterator<ASTMCImportStatement> it1 = this.mCImportStatements.iterator();
                while (it1.hasNext()) {
                    ASTMCImportStatement oneNext = it1.next();
                    boolean matchFound = false;

                    Iterator<ASTMCImportStatement> it2 = comp.mCImportStatements.iterator();
                    while (it2.hasNext()) {
                        // forceSameOrder is passed down so that lists nested inside the imports
                        // are compared in the same mode.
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
            // If this diagram is null and the other is not, the result is false; if both are null
            // the check passes; otherwise the diagram's own deepEquals decides.
            if (this.useCaseDiagram == null && comp.useCaseDiagram != null ||
                    this.useCaseDiagram != null && !this.useCaseDiagram.deepEquals(comp.useCaseDiagram, forceSameOrder)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean deepEqualsWithComments(Object o) {
        // Same order-sensitive default as deepEquals().
        return deepEqualsWithComments(o, true);
    }

    @Override
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        // Has the same shape as deepEquals, but starts with equalsWithComments for this node's own
        // comments and uses deepEqualsWithComments on each child, so comments count at every level
        // of the tree.
        if (o instanceof ASTUCDArtifact) {
            ASTUCDArtifact comp = (ASTUCDArtifact) o;
            if (!equalsWithComments(comp)) {
                return false;
            }
            if (this.mCPackageDeclaration.isPresent() != comp.mCPackageDeclaration.isPresent()) {
                return false;
            } else {
                if (this.mCPackageDeclaration.isPresent() && !this.mCPackageDeclaration.get().deepEqualsWithComments(comp.mCPackageDeclaration.get(), forceSameOrder)) {
                    return false;
                }
            }
            if (this.mCImportStatements.size() != comp.mCImportStatements.size()) {
                return false;
            }
            if (forceSameOrder) {
                Iterator<ASTMCImportStatement> it1 = this.mCImportStatements.iterator();
                Iterator<ASTMCImportStatement> it2 = comp.mCImportStatements.iterator();
                while (it1.hasNext() && it2.hasNext()) {
                    if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                        return false;
                    }
                }
            } else {
                Iterator<ASTMCImportStatement> it1 = this.mCImportStatements.iterator();
                while (it1.hasNext()) {
                    ASTMCImportStatement oneNext = it1.next();
                    boolean matchFound = false;

                    Iterator<ASTMCImportStatement> it2 = comp.mCImportStatements.iterator();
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
            if (this.useCaseDiagram == null && comp.useCaseDiagram != null ||
                    this.useCaseDiagram != null && !this.useCaseDiagram.deepEqualsWithComments(comp.useCaseDiagram, forceSameOrder)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean equalAttributes(Object o) {
        // The node keeps no attributes of its own beyond its children, so any instance of this
        // class counts as equal here; the children are compared by the deep methods.
        if (o instanceof ASTUCDArtifact) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTUCDArtifact) {
            ASTUCDArtifact comp = (ASTUCDArtifact) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            // Comment lists must have the same size and equal comments at each position; the size
            // check also guarantees that two.next() has an element whenever one.next() does.
            if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
                return false;
            }
            {
                Iterator<Comment> one = this.get_PreCommentList().iterator();
                Iterator<Comment> two = comp.get_PreCommentList().iterator();
                while (one.hasNext()) {
                    if (!one.next().equals(two.next()))
                        return false;

                }
            }
            // Post-comments are compared the same way as pre-comments: size first, then pairwise
            // in order.
            if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
                return false;
            }
            {
                Iterator<Comment> one = this.get_PostCommentList().iterator();
                Iterator<Comment> two = comp.get_PostCommentList().iterator();
                while (one.hasNext()) {
                    if (!one.next().equals(two.next()))
                        return false;

                }
            }
            return true;
        }
        return false;
    }

    @Override
    public ASTUCDArtifact deepClone() {
        // Clones into a fresh empty node from _construct, so the result shares no child with this
        // node.
        return deepClone(_construct());
    }

    public ASTUCDArtifact deepClone(ASTUCDArtifact result) {
        // The base class's cloning runs on result first, before this class copies its own
        // children.
        super.deepClone(result);
        if (this.isPresentMCPackageDeclaration()) {
            result.setMCPackageDeclaration(this.getMCPackageDeclaration().deepClone());
        } else {
            // Absence is set explicitly, so a result that already held a package declaration ends
            // up without one, as this node is.
            result.setMCPackageDeclarationAbsent();
        }
        // Clones are appended to the result's current list, so result should start with no
        // imports, as one from _construct does; otherwise the copies land after the imports it
        // already has.
        this.getMCImportStatementList().forEach(s -> result.mCImportStatements.add(s.deepClone()));
        // Calls deepClone on the diagram without a null check, which is why the diagram must be
        // set before cloning.
        result.setUseCaseDiagram(this.getUseCaseDiagram().deepClone());
        return result;
    }

    public ASTMCPackageDeclaration getMCPackageDeclaration() {
        // Callers should check isPresentMCPackageDeclaration first; when the Optional is empty, an
        // error is logged and an IllegalStateException is thrown.
        if (isPresentMCPackageDeclaration()) {
            return mCPackageDeclaration.get();
        }
        Log.error("0xA7003x68761 get for MCPackageDeclaration can't return a value. Attribute is empty.");
        throw new IllegalStateException();
    }

    public boolean isPresentMCPackageDeclaration() {
        return mCPackageDeclaration.isPresent();
    }

    /**
     * The contains, indexOf and lastIndexOf helpers use the list's own element equals, not
     * deepEquals, to match the argument.
     */
    public boolean containsMCImportStatement(Object element) {
        return this.getMCImportStatementList().contains(element);
    }

    public boolean containsAllMCImportStatements(Collection<?> collection) {
        return this.getMCImportStatementList().containsAll(collection);
    }

    public boolean isEmptyMCImportStatements() {
        return this.getMCImportStatementList().isEmpty();
    }

    public Iterator<ASTMCImportStatement> iteratorMCImportStatements() {
        return this.getMCImportStatementList().iterator();
    }

    public int sizeMCImportStatements() {
        return this.getMCImportStatementList().size();
    }

    public ASTMCImportStatement[] toArrayMCImportStatements(ASTMCImportStatement[] array) {
        return this.getMCImportStatementList().toArray(array);
    }

    public Object[] toArrayMCImportStatements() {
        return this.getMCImportStatementList().toArray();
    }

    public Spliterator<ASTMCImportStatement> spliteratorMCImportStatements() {
        return this.getMCImportStatementList().spliterator();
    }

    public Stream<ASTMCImportStatement> streamMCImportStatements() {
        return this.getMCImportStatementList().stream();
    }

    public Stream<ASTMCImportStatement> parallelStreamMCImportStatements() {
        return this.getMCImportStatementList().parallelStream();
    }

    /**
     * Uses the List contract, so an index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    public ASTMCImportStatement getMCImportStatement(int index) {
        return this.getMCImportStatementList().get(index);
    }

    public int indexOfMCImportStatement(Object element) {
        return this.getMCImportStatementList().indexOf(element);
    }

    public int lastIndexOfMCImportStatement(Object element) {
        return this.getMCImportStatementList().lastIndexOf(element);
    }

    /**
     * Uses List.equals: it is true only if o is a list with equal elements in the same order,
     * compared by element equals and not by deepEquals.
     */
    public boolean equalsMCImportStatements(Object o) {
        return this.getMCImportStatementList().equals(o);
    }

    public int hashCodeMCImportStatements() {
        return this.getMCImportStatementList().hashCode();
    }

    public ListIterator<ASTMCImportStatement> listIteratorMCImportStatements() {
        return this.getMCImportStatementList().listIterator();
    }

    public ListIterator<ASTMCImportStatement> listIteratorMCImportStatements(int index) {
        return this.getMCImportStatementList().listIterator(index);
    }

    /**
     * The sublist is a view backed by the internal list, so writes through it change this node's
     * imports.
     */
    public List<ASTMCImportStatement> subListMCImportStatements(int fromIndex, int toIndex) {
        return this.getMCImportStatementList().subList(fromIndex, toIndex);
    }

    /**
     * Returns the internal list itself, not a copy; changes made by the caller change this node.
     */
    public List<ASTMCImportStatement> getMCImportStatementList() {
        return this.mCImportStatements;
    }

    public ASTUseCaseDiagram getUseCaseDiagram() {
        return this.useCaseDiagram;
    }

    public void setMCPackageDeclaration(ASTMCPackageDeclaration mCPackageDeclaration) {
        // ofNullable makes passing null the same as calling setMCPackageDeclarationAbsent.
        this.mCPackageDeclaration = Optional.ofNullable(mCPackageDeclaration);
    }

    public void setMCPackageDeclarationAbsent() {
        this.mCPackageDeclaration = Optional.empty();
    }

    public void clearMCImportStatements() {
        this.getMCImportStatementList().clear();
    }

    public boolean addMCImportStatement(ASTMCImportStatement element) {
        // Writes straight into the internal list, so the node does not check for nulls or
        // duplicates.
        return this.getMCImportStatementList().add(element);
    }

    public boolean addAllMCImportStatements(Collection<? extends ASTMCImportStatement> collection) {
        return this.getMCImportStatementList().addAll(collection);
    }

    public boolean removeMCImportStatement(Object element) {
        return this.getMCImportStatementList().remove(element);
    }

    public boolean removeAllMCImportStatements(Collection<?> collection) {
        return this.getMCImportStatementList().removeAll(collection);
    }

    public boolean retainAllMCImportStatements(Collection<?> collection) {
        return this.getMCImportStatementList().retainAll(collection);
    }

    public boolean removeIfMCImportStatement(Predicate<? super ASTMCImportStatement> filter) {
        return this.getMCImportStatementList().removeIf(filter);
    }

    public void forEachMCImportStatements(Consumer<? super ASTMCImportStatement> action) {
        this.getMCImportStatementList().forEach(action);
    }

    /**
     * Inserts at index and shifts later imports right; per the List contract the index may range
     * from 0 to size.
     */
    public void addMCImportStatement(int index, ASTMCImportStatement element) {
        this.getMCImportStatementList().add(index, element);
    }

    public boolean addAllMCImportStatements(int index, Collection<? extends ASTMCImportStatement> collection) {
        return this.getMCImportStatementList().addAll(index, collection);
    }

    public ASTMCImportStatement removeMCImportStatement(int index) {
        return this.getMCImportStatementList().remove(index);
    }

    public ASTMCImportStatement setMCImportStatement(int index, ASTMCImportStatement element) {
        return this.getMCImportStatementList().set(index, element);
    }

    public void replaceAllMCImportStatements(UnaryOperator<ASTMCImportStatement> operator) {
        this.getMCImportStatementList().replaceAll(operator);
    }

    public void sortMCImportStatements(Comparator<? super ASTMCImportStatement> comparator) {
        this.getMCImportStatementList().sort(comparator);
    }

    public void setMCImportStatementList(List<ASTMCImportStatement> mCImportStatements) {
        // Stores the given list reference as it is, so the caller and this node share the list
        // from then on.
        this.mCImportStatements = mCImportStatements;
    }

    public void setUseCaseDiagram(ASTUseCaseDiagram useCaseDiagram) {
        // Accepts null; getUseCaseDiagram then returns null and deepClone cannot run.
        this.useCaseDiagram = useCaseDiagram;
    }

    @Override
    public void accept(UCDTraverser visitor) {
        // Double dispatch: the traverser's handle decides how this node and its children are
        // visited.
        visitor.handle(this);
    }

    public void accept(BasicSymbolsTraverser visitor) {
        // Only a traverser that also implements UCDTraverser visits this node; any other traverser
        // gets a logged error and is never called.
        if (visitor instanceof UCDTraverser) {
            accept((UCDTraverser) visitor);
        } else {
            Log.error("0xA7000x12663 AST node type ASTUCDArtifact expected a visitor of type " +
                    "ucd._visitor.UCDTraverser, but got de.melbero.symbols.basicsymbols." +
                    "_visitor.BasicSymbolsTraverser. " +
                    "Visitors of a super language may not be used on ASTs containing nodes of the " +
                    "sub language. Use a visitor of the sub language.");
        }
    }

    public void accept(MCBasicTypesTraverser visitor) {
        // Same rule as the other overloads: a traverser of this base type alone cannot visit this
        // node, only one that is also a UCDTraverser.
        if (visitor instanceof UCDTraverser) {
            accept((UCDTraverser) visitor);
        } else {
            Log.error("0xA7000x71884 AST node type ASTUCDArtifact expected a visitor of type " +
                    "ucd._visitor.UCDTraverser, but got de.melbero.types.mcbasictypes." +
                    "_visitor.MCBasicTypesTraverser. " +
                    "Visitors of a super language may not be used on ASTs containing nodes of the " +
                    "sub language. Use a visitor of the sub language.");
        }
    }

    public void accept(CommonExpressionsTraverser visitor) {
        // A plain CommonExpressionsTraverser logs an error and does not visit this node.
        if (visitor instanceof UCDTraverser) {
            accept((UCDTraverser) visitor);
        } else {
            Log.error("0xA7000x33841 AST node type ASTUCDArtifact expected a visitor of type " +
                    "ucd._visitor.UCDTraverser, but got de.melbero.expressions.commonexpressions." +
                    "_visitor.CommonExpressionsTraverser. " +
                    "Visitors of a super language may not be used on ASTs containing nodes of the " +
                    "sub language. Use a visitor of the sub language.");
        }
    }

    public void accept(MCCommonLiteralsTraverser visitor) {
        // A plain MCCommonLiteralsTraverser logs an error and does not visit this node.
        if (visitor instanceof UCDTraverser) {
            accept((UCDTraverser) visitor);
        } else {
            Log.error("0xA7000x27489 AST node type ASTUCDArtifact expected a visitor of type " +
                    "ucd._visitor.UCDTraverser, but got de.melbero.literals.mccommonliterals." +
                    "_visitor.MCCommonLiteralsTraverser. " +
                    "Visitors of a super language may not be used on ASTs containing nodes of the " +
                    "sub language. Use a visitor of the sub language.");
        }
    }

    public void accept(MCBasicsTraverser visitor) {
        // A plain MCBasicsTraverser logs an error and does not visit this node.
        if (visitor instanceof UCDTraverser) {
            accept((UCDTraverser) visitor);
        } else {
            Log.error("0xA7000x88330 AST node type ASTUCDArtifact expected a visitor of type " +
                    "ucd._visitor.UCDTraverser, but got de.melbero.mcbasics._visitor." +
                    "MCBasicsTraverser. " +
                    "Visitors of a super language may not be used on ASTs containing nodes of the " +
                    "sub language. Use a visitor of the sub language.");
        }
    }

    public void accept(ExpressionsBasisTraverser visitor) {
        // A plain ExpressionsBasisTraverser logs an error and does not visit this node.
        if (visitor instanceof UCDTraverser) {
            accept((UCDTraverser) visitor);
        } else {
            Log.error("0xA7000x54298 AST node type ASTUCDArtifact expected a visitor of type " +
                    "ucd._visitor.UCDTraverser, but got de.melbero.expressions.expressionsbasis." +
                    "_visitor.ExpressionsBasisTraverser. " +
                    "Visitors of a super language may not be used on ASTs containing nodes of the " +
                    "sub language. Use a visitor of the sub language.");
        }
    }

    public void accept(MCLiteralsBasisTraverser visitor) {
        // A plain MCLiteralsBasisTraverser logs an error and does not visit this node.
        if (visitor instanceof UCDTraverser) {
            accept((UCDTraverser) visitor);
        } else {
            Log.error("0xA7000x11306 AST node type ASTUCDArtifact expected a visitor of type " +
                    "ucd._visitor.UCDTraverser, but got de.melbero.literals.mcliteralsbasis." +
                    "_visitor.MCLiteralsBasisTraverser. " +
                    "Visitors of a super language may not be used on ASTs containing nodes of the " +
                    "sub language. Use a visitor of the sub language.");
        }
    }

    @Override
    public void accept(ITraverser visitor) {
        // This is the entry point for a traverser held as the most general type; it applies the
        // same UCDTraverser check as the typed overloads.
        if (visitor instanceof UCDTraverser) {
            accept((UCDTraverser) visitor);
        } else {
            Log.error("0xA7000x19847 AST node type ASTUCDArtifact expected a visitor of type " +
                    "ucd._visitor.UCDTraverser, but got de.melbero.visitor.ITraverser. " +
                    "Visitors of a super language may not be used on ASTs containing nodes of the " +
                    "sub language. Use a visitor of the sub language.");
        }
    }

    /**
     * Creates a new, empty node of this type via the mill's builder.
     */
    protected ASTUCDArtifact _construct() {
        // Serves deepClone() as its blank target node.
        return UCDMill.uCDArtifactBuilder().uncheckedBuild();
    }

    @Override
    public IUCDScope getEnclosingScope() {
        // Returns null until a scope is set through one of the setEnclosingScope overloads.
        return this.enclosingScope;
    }

    public void setEnclosingScope(IUCDScope enclosingScope) {
        // Needs no type check, because the parameter already has the stored type.
        this.enclosingScope = enclosingScope;
    }

    public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
        // Narrowing: a scope that is not an IUCDScope, null included since instanceof is false for
        // it, is not stored; an error is logged and the earlier scope stays.
        if (enclosingScope instanceof IUCDScope) {
            this.enclosingScope = (IUCDScope) enclosingScope;
        } else {
            Log.error("0xA7005x87416 The EnclosingScope form type " +
                    "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be " +
                    "casted to the type ucd._symboltable.IUCDScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type " +
                    "ucd._symboltable.IUCDScope");
        }
    }

    public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
        // Same narrowing rule: only an argument that is also an IUCDScope replaces the stored
        // scope.
        if (enclosingScope instanceof IUCDScope) {
            this.enclosingScope = (IUCDScope) enclosingScope;
        } else {
            Log.error("0xA7005x95968 The EnclosingScope form type " +
                    "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be " +
                    "casted to the type ucd._symboltable.IUCDScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type " +
                    "ucd._symboltable.IUCDScope");
        }
    }

    public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
        // A CommonExpressions scope is stored only if it is also an IUCDScope; otherwise the
        // earlier scope stays.
        if (enclosingScope instanceof IUCDScope) {
            this.enclosingScope = (IUCDScope) enclosingScope;
        } else {
            Log.error("0xA7005x95967 The EnclosingScope form type " +
                    "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope " +
                    "could not be casted to the type ucd._symboltable.IUCDScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type " +
                    "ucd._symboltable.IUCDScope");
        }
    }

    public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
        // An MCCommonLiterals scope is stored only if it is also an IUCDScope; otherwise the
        // earlier scope stays.
        if (enclosingScope instanceof IUCDScope) {
            this.enclosingScope = (IUCDScope) enclosingScope;
        } else {
            Log.error("0xA7005x95966 The EnclosingScope form type " +
                    "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could " +
                    "not be casted to the type ucd._symboltable.IUCDScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type " +
                    "ucd._symboltable.IUCDScope");
        }
    }

    public void setEnclosingScope(IMCBasicsScope enclosingScope) {
        // An MCBasics scope is stored only if it is also an IUCDScope; otherwise the earlier scope
        // stays.
        if (enclosingScope instanceof IUCDScope) {
            this.enclosingScope = (IUCDScope) enclosingScope;
        } else {
            Log.error("0xA7005x95965 The EnclosingScope form type " +
                    "de.melbero.mcbasics._symboltable.IMCBasicsScope could " +
                    "not be casted to the type ucd._symboltable.IUCDScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type " +
                    "ucd._symboltable.IUCDScope");
        }
    }

    public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
        // An ExpressionsBasis scope is stored only if it is also an IUCDScope; otherwise the
        // earlier scope stays.
        if (enclosingScope instanceof IUCDScope) {
            this.enclosingScope = (IUCDScope) enclosingScope;
        } else {
            Log.error("0xA7005x95964 The EnclosingScope form type " +
                    "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could " +
                    "not be casted to the type ucd._symboltable.IUCDScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type " +
                    "ucd._symboltable.IUCDScope");
        }
    }

    public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
        // An MCLiteralsBasis scope is stored only if it is also an IUCDScope; otherwise an error
        // is logged and the earlier scope stays.
        if (enclosingScope instanceof IUCDScope) {
            this.enclosingScope = (IUCDScope) enclosingScope;
        } else {
            Log.error("0xA7005x95963 The EnclosingScope form type " +
                    "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could " +
                    "not be casted to the type ucd._symboltable.IUCDScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type " +
                    "ucd._symboltable.IUCDScope");
        }
    }
}
