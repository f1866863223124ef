/*
 * Holds the tree node for one grammar: its name, package name parts, imports, supergrammar
 * references, four optional blocks (option, start rule, scope rule, annotation), a separate list
 * for each kind of production and rule, a component flag, and links to a symbol and two scopes.
 * Each list is reached through delegating methods that act directly on the live list. Each
 * optional child has get, isPresent, set and setAbsent methods, and the getter throws when the
 * child is empty. deepEquals and deepEqualsWithComments compare the plain attributes first and
 * then each child in a fixed order, recursing into the children. Traversers and enclosing scopes
 * typed for related languages are accepted only when they are also of the grammar-specific type;
 * otherwise an error is logged.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.MCGrammarSymbol;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._ast.ASTMCImportStatement;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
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
 * This class represents a grammar.
 *
 */
public class ASTMCGrammar extends ASTCNode implements ASTGrammarNode {

    /**
     * Empty until setGrammarOption receives a non-null value. getGrammarOption throws while it is
     * empty, so readers check isPresentGrammarOption first. The deep comparisons treat two nodes
     * as different when only one of them holds an option.
     */
    protected Optional<ASTGrammarOption> grammarOption = Optional.empty();

    /**
     * Optional start rule. Both setStartRule(null) and setStartRuleAbsent leave it empty, and
     * deepClone copies it only when present.
     */
    protected Optional<ASTStartRule> startRule = Optional.empty();

    /**
     * Optional scope rule with the same presence rules. The deep comparisons check it third, after
     * the option and the start rule.
     */
    protected Optional<ASTScopeRule> scopeRule = Optional.empty();

    /**
     * Package name parts, stored as strings in order. Unlike the node lists, equalAttributes
     * compares it with List.equals, so both the order and each string count. deepClone adds the
     * same String objects to the clone rather than new ones.
     */
    protected List<String> r__package = new ArrayList<>();

    /**
     * Import statement children. The deep comparisons pair them up either by position or by
     * search, and deepClone clones each one, so a clone never shares an import node with its
     * source.
     */
    protected List<ASTMCImportStatement> importStatement = new ArrayList<>();

    /**
     * Optional grammar annotation. The deep comparisons check it after the imports and before the
     * supergrammar references.
     */
    protected Optional<ASTGrammarAnnotation> grammarAnnotation = Optional.empty();

    /**
     * No value is assigned here, so the name stays null until setName runs. equalAttributes
     * compares it null-safely, so two nodes whose names are both null count as equal on this
     * attribute.
     */
    protected String name;

    /**
     * References to supergrammars, kept in the order they were added. The ordered comparison mode
     * treats a different order as a difference.
     */
    protected List<ASTGrammarReference> supergrammar = new ArrayList<>();

    /**
     * Lexical productions. This list and all the lists below start empty, so the size, stream and
     * iterator delegates work on a new node without null checks, as long as no set...List call has
     * stored null.
     */
    protected List<ASTLexProd> lexProds = new ArrayList<>();

    /**
     * Class productions. deepClone appends clones of them straight into the clone's field without
     * going through addClassProd.
     */
    protected List<ASTClassProd> classProds = new ArrayList<>();

    /**
     * Enum productions. They are compared after the class productions in both deep comparisons.
     */
    protected List<ASTEnumProd> enumProds = new ArrayList<>();

    /**
     * External productions. Their delegates follow the same live-list pattern as the other
     * production lists.
     */
    protected List<ASTExternalProd> externalProds = new ArrayList<>();

    /**
     * Interface productions. They are compared and cloned element by element, like every other
     * child list.
     */
    protected List<ASTInterfaceProd> interfaceProds = new ArrayList<>();

    /**
     * Abstract productions. They are compared after the interface productions.
     */
    protected List<ASTAbstractProd> abstractProds = new ArrayList<>();

    /**
     * AST rules. Their delegates use the ASTRule spelling, for example getASTRuleList and
     * addASTRule.
     */
    protected List<ASTASTRule> aSTRules = new ArrayList<>();

    /**
     * Symbol rules. They are kept in insertion order, which matters only for the ordered
     * comparison mode.
     */
    protected List<ASTSymbolRule> symbolRules = new ArrayList<>();

    /**
     * Concepts. This list is cloned and compared in the same way as the production lists.
     */
    protected List<ASTConcept> concepts = new ArrayList<>();

    /**
     * Split rules. They are compared after the concepts.
     */
    protected List<ASTSplitRule> splitRules = new ArrayList<>();

    /**
     * Keyword rules. This is the second-to-last list in the comparison order.
     */
    protected List<ASTKeywordRule> keywordRules = new ArrayList<>();

    /**
     * Token modes. This is the last list that the deep comparisons visit.
     */
    protected List<ASTTokenMode> tokenModes = new ArrayList<>();

    /**
     * Plain flag that defaults to false. equalAttributes compares it, and deepClone copies it
     * through setComponent.
     */
    protected boolean component;

    /**
     * The constructor is protected, so code outside the package that is not a subclass gets
     * instances through the builder, as _construct does with
     * GrammarMill.mCGrammarBuilder().uncheckedBuild().
     */
    protected ASTMCGrammar() {
    }

    /**
     * Order-sensitive deep comparison that ignores comments. It passes forceSameOrder as true, so
     * the children in every list must line up position by position at every depth.
     */
    public boolean deepEquals(Object o) {
        return deepEquals(o,true);
    }

    /**
     * Returns false at the first difference. It checks the type, then the plain attributes through
     * equalAttributes, then each optional child and each child list in declaration order. Every
     * child runs its own deepEquals with the same forceSameOrder flag, so the order rule holds
     * throughout the subtree. Comments, the symbol and the scopes play no part.
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        // instanceof is false for null, so deepEquals(null) returns false rather than throwing.
        if (!(o instanceof ASTMCGrammar)) {
            return false;
        }
        // The cast is safe here because the instanceof test above has passed.
        ASTMCGrammar comp = (ASTMCGrammar) o;
        // The cheap attributes are checked first, so nodes with different names or package parts
        // fail before any child is walked.
        if (!equalAttributes(comp)) {
            return false;
        }
        // Presence must match before content is compared. For example, a node with a grammar
        // option compared to one without returns false here, while two nodes without options pass
        // both checks.
        if (this.grammarOption.isPresent() != comp.grammarOption.isPresent()) {
            return false;
        }
        // get() is reached only when both sides hold a value, because the check above has already
        // made presence equal.
        if (this.grammarOption.isPresent() && !this.grammarOption.get().deepEquals(comp.grammarOption.get(),forceSameOrder)) {
            return false;
        }
        // Same presence gate for the start rule. A start rule on one side only is a difference.
        if (this.startRule.isPresent() != comp.startRule.isPresent()) {
            return false;
        }
        // Start rules present on both sides are compared recursively with the caller's order flag.
        if (this.startRule.isPresent() && !this.startRule.get().deepEquals(comp.startRule.get(),forceSameOrder)) {
            return false;
        }
        // Scope rules pass this gate when both are present or both are absent.
        if (this.scopeRule.isPresent() != comp.scopeRule.isPresent()) {
            return false;
        }
        if (this.scopeRule.isPresent() && !this.scopeRule.get().deepEquals(comp.scopeRule.get(),forceSameOrder)) {
            return false;
        }
        // Unequal sizes fail at once. Both branches below rely on this: the ordered loop then
        // covers both lists fully, and the unordered search cannot pass with extra elements left
        // on comp's side.
        if (this.importStatement.size() != comp.importStatement.size()) {
            return false;
        }
        // Unordered mode looks up each element of this list in comp's list with a linear scan, so
        // the cost grows with the product of the two sizes. Example: this imports [A, B] and comp
        // imports [B, A]. A matches comp's second entry and B its first, so this block passes,
        // while the ordered branch would compare A with B and return false.
        if(!forceSameOrder){
            // Each element's match is searched for independently from the start of comp's list, so
            // one element of comp can match several elements of this list.
            for (ASTMCImportStatement oneNext : importStatement) {
                boolean matchFound = false;
                for (ASTMCImportStatement twoNext : comp.importStatement) {
                    // The nested call gets the same flag, so the children's own lists are also
                    // compared without regard to order.
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        // break stops at the first match; later candidates are not examined.
                        break;
                    }
                }
                // An element with no match anywhere in comp's list ends the whole comparison with
                // false.
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            // Ordered mode walks both lists in step. The sizes are already equal, so both
            // iterators run out together and every pair is visited.
            Iterator<ASTMCImportStatement> it1 = importStatement.iterator();
            Iterator<ASTMCImportStatement> it2 = comp.importStatement.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                // Pairs are compared by position: the first import here against the first import
                // there, the second against the second, and so on.
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Same presence gate for the grammar annotation, placed after the imports.
        if (this.grammarAnnotation.isPresent() != comp.grammarAnnotation.isPresent()) {
            return false;
        }
        // Annotations present on both sides are compared recursively.
        if (this.grammarAnnotation.isPresent() && !this.grammarAnnotation.get().deepEquals(comp.grammarAnnotation.get(),forceSameOrder)) {
            return false;
        }
        // Supergrammar references follow the same pattern: size, then unordered or ordered
        // matching. With forceSameOrder true, [G1, G2] and [G2, G1] differ. With false they count
        // as equal, provided each reference deep-equals its partner.
        if (this.supergrammar.size() != comp.supergrammar.size()) {
            return false;
        }
        // The order flag is tested separately for every list, so all lists in one call follow the
        // same mode.
        if(!forceSameOrder){
            for (ASTGrammarReference oneNext : supergrammar) {
                boolean matchFound = false;
                for (ASTGrammarReference twoNext : comp.supergrammar) {
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTGrammarReference> it1 = supergrammar.iterator();
            Iterator<ASTGrammarReference> it2 = comp.supergrammar.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Lexical productions are compared after the supergrammars. Empty lists on both sides pass
        // the size check, and neither loop then runs.
        if (this.lexProds.size() != comp.lexProds.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTLexProd oneNext : lexProds) {
                boolean matchFound = false;
                for (ASTLexProd twoNext : comp.lexProds) {
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTLexProd> it1 = lexProds.iterator();
            Iterator<ASTLexProd> it2 = comp.lexProds.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // A difference in the class productions is reported only if every earlier optional and
        // list compared equal, because the method returns at the first mismatch in this fixed
        // order.
        if (this.classProds.size() != comp.classProds.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTClassProd oneNext : classProds) {
                boolean matchFound = false;
                for (ASTClassProd twoNext : comp.classProds) {
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTClassProd> it1 = classProds.iterator();
            Iterator<ASTClassProd> it2 = comp.classProds.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Example: each node has two enum productions, so the sizes (2 and 2) pass. If one pair
        // fails to deep-equal under the chosen mode, the method returns false.
        if (this.enumProds.size() != comp.enumProds.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTEnumProd oneNext : enumProds) {
                boolean matchFound = false;
                for (ASTEnumProd twoNext : comp.enumProds) {
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTEnumProd> it1 = enumProds.iterator();
            Iterator<ASTEnumProd> it2 = comp.enumProds.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // External productions use the same size-then-match steps with their own deepEquals.
        if (this.externalProds.size() != comp.externalProds.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTExternalProd oneNext : externalProds) {
                boolean matchFound = false;
                for (ASTExternalProd twoNext : comp.externalProds) {
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTExternalProd> it1 = externalProds.iterator();
            Iterator<ASTExternalProd> it2 = comp.externalProds.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Interface productions are compared next, with the same rules for size and order.
        if (this.interfaceProds.size() != comp.interfaceProds.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTInterfaceProd oneNext : interfaceProds) {
                boolean matchFound = false;
                for (ASTInterfaceProd twoNext : comp.interfaceProds) {
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTInterfaceProd> it1 = interfaceProds.iterator();
            Iterator<ASTInterfaceProd> it2 = comp.interfaceProds.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Abstract productions are compared after the interface productions.
        if (this.abstractProds.size() != comp.abstractProds.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTAbstractProd oneNext : abstractProds) {
                boolean matchFound = false;
                for (ASTAbstractProd twoNext : comp.abstractProds) {
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTAbstractProd> it1 = abstractProds.iterator();
            Iterator<ASTAbstractProd> it2 = comp.abstractProds.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // AST rules follow. A size of zero on both sides counts as equal.
        if (this.aSTRules.size() != comp.aSTRules.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTASTRule oneNext : aSTRules) {
                boolean matchFound = false;
                for (ASTASTRule twoNext : comp.aSTRules) {
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTASTRule> it1 = aSTRules.iterator();
            Iterator<ASTASTRule> it2 = comp.aSTRules.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Symbol rules. A list of three here against two there fails at this size check, before
        // any element is compared.
        if (this.symbolRules.size() != comp.symbolRules.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTSymbolRule oneNext : symbolRules) {
                boolean matchFound = false;
                for (ASTSymbolRule twoNext : comp.symbolRules) {
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTSymbolRule> it1 = symbolRules.iterator();
            Iterator<ASTSymbolRule> it2 = comp.symbolRules.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Concepts are compared with the same pattern and the same order flag.
        if (this.concepts.size() != comp.concepts.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTConcept oneNext : concepts) {
                boolean matchFound = false;
                for (ASTConcept twoNext : comp.concepts) {
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTConcept> it1 = concepts.iterator();
            Iterator<ASTConcept> it2 = comp.concepts.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Split rules follow the concepts.
        if (this.splitRules.size() != comp.splitRules.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTSplitRule oneNext : splitRules) {
                boolean matchFound = false;
                for (ASTSplitRule twoNext : comp.splitRules) {
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTSplitRule> it1 = splitRules.iterator();
            Iterator<ASTSplitRule> it2 = comp.splitRules.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Keyword rules come second to last.
        if (this.keywordRules.size() != comp.keywordRules.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTKeywordRule oneNext : keywordRules) {
                boolean matchFound = false;
                for (ASTKeywordRule twoNext : comp.keywordRules) {
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTKeywordRule> it1 = keywordRules.iterator();
            Iterator<ASTKeywordRule> it2 = comp.keywordRules.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Token modes are the last list compared, so a mismatch in any earlier field is reported
        // before these are looked at.
        if (this.tokenModes.size() != comp.tokenModes.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTTokenMode oneNext : tokenModes) {
                boolean matchFound = false;
                for (ASTTokenMode twoNext : comp.tokenModes) {
                    if (oneNext.deepEquals(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTTokenMode> it1 = tokenModes.iterator();
            Iterator<ASTTokenMode> it2 = comp.tokenModes.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Reached only when the attributes, every optional child and every list have matched. The
        // symbol, the spanned scope, the enclosing scope and the comment lists are never
        // consulted.
        return true;
    }

    /**
     * Like deepEquals(Object) but comments also count. Order is enforced by passing true.
     */
    public boolean deepEqualsWithComments(Object o) {
        return deepEqualsWithComments(o,true);
    }

    /**
     * Follows deepEquals step for step, with two differences. The first gate is
     * equalsWithComments, which adds this node's own pre and post comments to the attribute check.
     * Every child is compared through deepEqualsWithComments, so comments anywhere in the subtree
     * must also match.
     */
    public boolean deepEqualsWithComments(Object o,boolean forceSameOrder) {
        if (!(o instanceof ASTMCGrammar)) {
            return false;
        }
        ASTMCGrammar comp = (ASTMCGrammar) o;
        // This node's comments are checked after its attributes and before any child.
        if (!equalsWithComments(comp)) {
            return false;
        }
        // Presence of the grammar option must agree, exactly as in deepEquals.
        if (this.grammarOption.isPresent() != comp.grammarOption.isPresent()) {
            return false;
        }
        // Options are compared including their comments.
        if (this.grammarOption.isPresent() && !this.grammarOption.get().deepEqualsWithComments(comp.grammarOption.get(),forceSameOrder)) {
            return false;
        }
        if (this.startRule.isPresent() != comp.startRule.isPresent()) {
            return false;
        }
        if (this.startRule.isPresent() && !this.startRule.get().deepEqualsWithComments(comp.startRule.get(),forceSameOrder)) {
            return false;
        }
        if (this.scopeRule.isPresent() != comp.scopeRule.isPresent()) {
            return false;
        }
        if (this.scopeRule.isPresent() && !this.scopeRule.get().deepEqualsWithComments(comp.scopeRule.get(),forceSameOrder)) {
            return false;
        }
        // Same size gate as in deepEquals: the unordered search below needs equal lengths.
        if (this.importStatement.size() != comp.importStatement.size()) {
            return false;
        }
        // forceSameOrder false relaxes only the order of list children. Comments attached to a
        // node are still compared in order, because equalsWithComments ignores the flag.
        if(!forceSameOrder){
            for (ASTMCImportStatement oneNext : importStatement) {
                boolean matchFound = false;
                for (ASTMCImportStatement twoNext : comp.importStatement) {
                    // A candidate matches only if it is equal including its comments, so two
                    // imports that differ only in a comment do not pair up.
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTMCImportStatement> it1 = importStatement.iterator();
            Iterator<ASTMCImportStatement> it2 = comp.importStatement.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                // In ordered mode each pair must be equal including comments at the same position.
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        if (this.grammarAnnotation.isPresent() != comp.grammarAnnotation.isPresent()) {
            return false;
        }
        if (this.grammarAnnotation.isPresent() && !this.grammarAnnotation.get().deepEqualsWithComments(comp.grammarAnnotation.get(),forceSameOrder)) {
            return false;
        }
        // Supergrammar references are matched in the same way, with comments included.
        if (this.supergrammar.size() != comp.supergrammar.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTGrammarReference oneNext : supergrammar) {
                boolean matchFound = false;
                for (ASTGrammarReference twoNext : comp.supergrammar) {
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTGrammarReference> it1 = supergrammar.iterator();
            Iterator<ASTGrammarReference> it2 = comp.supergrammar.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Lexical productions, compared with comments.
        if (this.lexProds.size() != comp.lexProds.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTLexProd oneNext : lexProds) {
                boolean matchFound = false;
                for (ASTLexProd twoNext : comp.lexProds) {
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTLexProd> it1 = lexProds.iterator();
            Iterator<ASTLexProd> it2 = comp.lexProds.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Class productions, compared with comments; a comment on any nested part counts.
        if (this.classProds.size() != comp.classProds.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTClassProd oneNext : classProds) {
                boolean matchFound = false;
                for (ASTClassProd twoNext : comp.classProds) {
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTClassProd> it1 = classProds.iterator();
            Iterator<ASTClassProd> it2 = comp.classProds.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Enum productions, compared with comments.
        if (this.enumProds.size() != comp.enumProds.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTEnumProd oneNext : enumProds) {
                boolean matchFound = false;
                for (ASTEnumProd twoNext : comp.enumProds) {
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTEnumProd> it1 = enumProds.iterator();
            Iterator<ASTEnumProd> it2 = comp.enumProds.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // External productions, compared with comments.
        if (this.externalProds.size() != comp.externalProds.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTExternalProd oneNext : externalProds) {
                boolean matchFound = false;
                for (ASTExternalProd twoNext : comp.externalProds) {
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTExternalProd> it1 = externalProds.iterator();
            Iterator<ASTExternalProd> it2 = comp.externalProds.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Interface productions, compared with comments.
        if (this.interfaceProds.size() != comp.interfaceProds.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTInterfaceProd oneNext : interfaceProds) {
                boolean matchFound = false;
                for (ASTInterfaceProd twoNext : comp.interfaceProds) {
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTInterfaceProd> it1 = interfaceProds.iterator();
            Iterator<ASTInterfaceProd> it2 = comp.interfaceProds.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Abstract productions, compared with comments.
        if (this.abstractProds.size() != comp.abstractProds.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTAbstractProd oneNext : abstractProds) {
                boolean matchFound = false;
                for (ASTAbstractProd twoNext : comp.abstractProds) {
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTAbstractProd> it1 = abstractProds.iterator();
            Iterator<ASTAbstractProd> it2 = comp.abstractProds.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // AST rules, compared with comments.
        if (this.aSTRules.size() != comp.aSTRules.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTASTRule oneNext : aSTRules) {
                boolean matchFound = false;
                for (ASTASTRule twoNext : comp.aSTRules) {
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTASTRule> it1 = aSTRules.iterator();
            Iterator<ASTASTRule> it2 = comp.aSTRules.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Symbol rules, compared with comments.
        if (this.symbolRules.size() != comp.symbolRules.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTSymbolRule oneNext : symbolRules) {
                boolean matchFound = false;
                for (ASTSymbolRule twoNext : comp.symbolRules) {
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTSymbolRule> it1 = symbolRules.iterator();
            Iterator<ASTSymbolRule> it2 = comp.symbolRules.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Concepts, compared with comments.
        if (this.concepts.size() != comp.concepts.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTConcept oneNext : concepts) {
                boolean matchFound = false;
                for (ASTConcept twoNext : comp.concepts) {
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTConcept> it1 = concepts.iterator();
            Iterator<ASTConcept> it2 = comp.concepts.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Split rules, compared with comments.
        if (this.splitRules.size() != comp.splitRules.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTSplitRule oneNext : splitRules) {
                boolean matchFound = false;
                for (ASTSplitRule twoNext : comp.splitRules) {
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTSplitRule> it1 = splitRules.iterator();
            Iterator<ASTSplitRule> it2 = comp.splitRules.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Keyword rules, compared with comments.
        if (this.keywordRules.size() != comp.keywordRules.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTKeywordRule oneNext : keywordRules) {
                boolean matchFound = false;
                for (ASTKeywordRule twoNext : comp.keywordRules) {
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTKeywordRule> it1 = keywordRules.iterator();
            Iterator<ASTKeywordRule> it2 = comp.keywordRules.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // Token modes are again the last list checked.
        if (this.tokenModes.size() != comp.tokenModes.size()) {
            return false;
        }
        if(!forceSameOrder){
            for (ASTTokenMode oneNext : tokenModes) {
                boolean matchFound = false;
                for (ASTTokenMode twoNext : comp.tokenModes) {
                    if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        } else {
            Iterator<ASTTokenMode> it1 = tokenModes.iterator();
            Iterator<ASTTokenMode> it2 = comp.tokenModes.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
                    return false;
                }
            }
        }
        // True only when the whole subtree, comments included, matched under the chosen order
        // mode.
        return true;
    }

    /**
     * Compares only the attributes that are not nodes: the package parts, the name and the
     * component flag. Children and comments are not looked at, which is why both deep comparisons
     * call this first and then walk the children themselves.
     */
    public boolean equalAttributes(Object o) {
        if (!(o instanceof ASTMCGrammar)) {
            return false;
        }
        ASTMCGrammar comp = (ASTMCGrammar) o;
        // && binds tighter than ||, so this reads (this null and comp not null) or (this not null
        // and not equal). Example: both null gives false or false, so no difference. This list
        // null and comp's ["a"] gives true, and the method returns false. This list ["a"] and
        // comp's null fails through equals(null).
        if ((this.r__package == null) && (comp.r__package != null) || (this.r__package != null) && (!this.r__package.equals(comp.r__package))) {
            return false;
        }
        // Same null-safe pattern for the name. Null and null pass, null and "G" fail, and "G" and
        // "G" pass through String.equals, which is case-sensitive, so "g" and "G" differ.
        if ((this.name == null) && (comp.name != null) || (this.name != null) && (!this.name.equals(comp.name))) {
            return false;
        }
        // The component flags must match exactly; true against false returns false.
        if (this.component != comp.component) {
            return false;
        }
        return true;
    }

    /**
     * Attribute equality plus this node's own comments. Children are not visited.
     */
    public boolean equalsWithComments(Object o) {
        if (!(o instanceof ASTMCGrammar)) {
            return false;
        }
        ASTMCGrammar comp = (ASTMCGrammar) o;
        if (!equalAttributes(comp)) {
            return false;
        }
        // The sizes are checked first, so the positional loop below can rely on both iterators
        // ending together.
        if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
            return false;
        }
        // Pre comments are compared in order with Comment.equals. Example: [c1, c2] against [c2,
        // c1] fails on the first pair unless c1 equals c2.
        for (Iterator<Comment> it1 = this.get_PreCommentList().iterator(), it2 = comp.get_PreCommentList().iterator(); it1.hasNext() && it2.hasNext();) {
            if (!it1.next().equals(it2.next())) {
                return false;
            }
        }
        // Post comments go through the same size check and positional comparison.
        if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
            return false;
        }
        for (Iterator<Comment> it1 = this.get_PostCommentList().iterator(), it2 = comp.get_PostCommentList().iterator(); it1.hasNext() && it2.hasNext();) {
            if (!it1.next().equals(it2.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates an empty node through _construct and fills it, so a subclass that overrides
     * _construct gets clones of its own type.
     */
    public ASTMCGrammar deepClone() {
        return deepClone(_construct());
    }

    /**
     * Copies into the given result and returns it. super.deepClone copies what the base node
     * holds. Then each optional child is cloned or explicitly set absent, package strings are
     * added as they are, list children are cloned one by one and appended to result's fields, and
     * the name and flag are copied. This method sets no symbol or scope on result.
     */
    public ASTMCGrammar deepClone(ASTMCGrammar result) {
        super.deepClone(result);
        // The optional is cloned only when present, because getGrammarOption would throw on an
        // empty one.
        if (isPresentGrammarOption()) {
            result.setGrammarOption(getGrammarOption().deepClone());
        } else {
            // Setting absent explicitly matters when result already held an option; without this,
            // that value would survive the copy.
            result.setGrammarOptionAbsent();
        }
        if (isPresentStartRule()) {
            // The start rule is cloned deeply, so the clone and the source do not share that
            // subtree.
            result.setStartRule(getStartRule().deepClone());
        } else {
            result.setStartRuleAbsent();
        }
        // Same clone-or-clear step for the scope rule.
        if (isPresentScopeRule()) {
            result.setScopeRule(getScopeRule().deepClone());
        } else {
            result.setScopeRuleAbsent();
        }
        // Strings are added rather than copied, which is enough because String is immutable.
        // addPackage appends, so the copied parts end up after any that result already held.
        for (int i = 0; i < getPackageList().size(); i++) {
            result.addPackage(this.getPackage(i));
        }
        // Each import is cloned and appended directly to result's field, so editing the clone's
        // imports leaves this node's imports unchanged.
        this.getImportStatementList().forEach(s -> result.importStatement.add(s.deepClone()));
        // Same clone-or-clear step for the annotation.
        if (isPresentGrammarAnnotation()) {
            result.setGrammarAnnotation(getGrammarAnnotation().deepClone());
        } else {
            result.setGrammarAnnotationAbsent();
        }
        // The name reference is shared, which is fine because String is immutable. A null name
        // stays null.
        result.setName(getName());
        // Each remaining list is copied the same way: every element is cloned and appended in
        // order, so the ordered deepEquals between source and clone sees the same positions.
        this.getSupergrammarList().forEach(s -> result.supergrammar.add(s.deepClone()));
        this.getLexProdList().forEach(s -> result.lexProds.add(s.deepClone()));
        this.getClassProdList().forEach(s -> result.classProds.add(s.deepClone()));
        this.getEnumProdList().forEach(s -> result.enumProds.add(s.deepClone()));
        this.getExternalProdList().forEach(s -> result.externalProds.add(s.deepClone()));
        this.getInterfaceProdList().forEach(s -> result.interfaceProds.add(s.deepClone()));
        this.getAbstractProdList().forEach(s -> result.abstractProds.add(s.deepClone()));
        this.getASTRuleList().forEach(s -> result.aSTRules.add(s.deepClone()));
        this.getSymbolRuleList().forEach(s -> result.symbolRules.add(s.deepClone()));
        this.getConceptList().forEach(s -> result.concepts.add(s.deepClone()));
        this.getSplitRuleList().forEach(s -> result.splitRules.add(s.deepClone()));
        this.getKeywordRuleList().forEach(s -> result.keywordRules.add(s.deepClone()));
        this.getTokenModeList().forEach(s -> result.tokenModes.add(s.deepClone()));
        // The flag is copied last. The symbol, spanned scope and enclosing scope are left as
        // result had them.
        result.setComponent(isComponent());
        return result;
    }

    /**
     * Returns the option when present. Otherwise it logs an error with a fixed code and throws
     * IllegalStateException, so callers test isPresentGrammarOption first.
     */
    public ASTGrammarOption getGrammarOption() {
        if (isPresentGrammarOption()) {
            return grammarOption.get();
        }
        Log.error("0xA7003x91817 get for GrammarOption can't return a value. Attribute is empty.");
        throw new IllegalStateException();
    }

    public boolean isPresentGrammarOption() {
        return grammarOption.isPresent();
    }

    /**
     * Same guard as getGrammarOption: the call throws when no start rule is set.
     */
    public ASTStartRule getStartRule() {
        if (isPresentStartRule()) {
            return startRule.get();
        }
        Log.error("0xA7003x80406 get for StartRule can't return a value. Attribute is empty.");
        throw new IllegalStateException();
    }

    public boolean isPresentStartRule() {
        return startRule.isPresent();
    }

    /**
     * Throws IllegalStateException after logging when the scope rule is empty.
     */
    public ASTScopeRule getScopeRule() {
        if (isPresentScopeRule()) {
            return scopeRule.get();
        }
        Log.error("0xA7003x85077 get for ScopeRule can't return a value. Attribute is empty.");
        throw new IllegalStateException();
    }

    public boolean isPresentScopeRule() {
        return scopeRule.isPresent();
    }

    /**
     * Uses List.contains, which compares with equals; for the string parts that is a
     * case-sensitive match.
     */
    public boolean containsPackage(Object element) {
        return getPackageList().contains(element);
    }

    /**
     * True when every element of the collection appears in the list; an empty collection gives
     * true.
     */
    public boolean containsAllPackage(Collection<?> collection) {
        return getPackageList().containsAll(collection);
    }

    public boolean isEmptyPackage() {
        return getPackageList().isEmpty();
    }

    /**
     * Iterator.remove on the returned iterator removes the entry from this node's list.
     */
    public Iterator<String> iteratorPackage() {
        return getPackageList().iterator();
    }

    public int sizePackage() {
        return getPackageList().size();
    }

    /**
     * Following List.toArray(T[]), an array that is large enough is filled and returned; otherwise
     * a new array of the same type is allocated.
     */
    public String[] toArrayPackage(String[] array) {
        return getPackageList().toArray(array);
    }

    public Object[] toArrayPackage() {
        return getPackageList().toArray();
    }

    public Spliterator<String> spliteratorPackage() {
        return getPackageList().spliterator();
    }

    public Stream<String> streamPackage() {
        return getPackageList().stream();
    }

    public Stream<String> parallelStreamPackage() {
        return getPackageList().parallelStream();
    }

    /**
     * Valid indexes run from 0 to sizePackage()-1; other values make the list throw
     * IndexOutOfBoundsException.
     */
    public String getPackage(int index) {
        return getPackageList().get(index);
    }

    /**
     * Returns -1 when the part is absent. With duplicates it returns the first position, while
     * lastIndexOfPackage returns the last.
     */
    public int indexOfPackage(Object element) {
        return getPackageList().indexOf(element);
    }

    public int lastIndexOfPackage(Object element) {
        return getPackageList().lastIndexOf(element);
    }

    /**
     * Compares the list with any object by List.equals. The result is true only for another list
     * with equal elements in the same order: ["a","b"] matches ["a","b"] but not ["b","a"].
     */
    public boolean equalsPackage(Object o) {
        return getPackageList().equals(o);
    }

    /**
     * The value follows List.hashCode, so it is consistent with equalsPackage.
     */
    public int hashCodePackage() {
        return getPackageList().hashCode();
    }

    public ListIterator<String> listIteratorPackage() {
        return getPackageList().listIterator();
    }

    /**
     * The iterator starts before the element at index. An index equal to the size gives an
     * iterator at the end.
     */
    public ListIterator<String> listIteratorPackage(int index) {
        return getPackageList().listIterator(index);
    }

    /**
     * Returns a view backed by the node's list, so changes through it alter the package parts.
     * Under the List contract, the view's behaviour is undefined after the backing list is
     * structurally changed other than through the view.
     */
    public List<String> subListPackage(int start, int end) {
        return getPackageList().subList(start, end);
    }

    /**
     * Returns the live list itself, not a copy, so every delegate above, and any caller that keeps
     * this reference, sees and makes the same changes.
     */
    public List<String> getPackageList() {
        return this.r__package;
    }

    /**
     * List.contains uses the equals of the import node, not the deepEquals used by the comparison
     * methods above.
     */
    public boolean containsImportStatement(Object element) {
        return getImportStatementList().contains(element);
    }

    public boolean containsAllImportStatement(Collection<?> collection) {
        return getImportStatementList().containsAll(collection);
    }

    public boolean isEmptyImportStatement() {
        return getImportStatementList().isEmpty();
    }

    /**
     * Iterates the live import list; removing through the iterator changes this node.
     */
    public Iterator<ASTMCImportStatement> iteratorImportStatement() {
        return getImportStatementList().iterator();
    }

    public int sizeImportStatement() {
        return getImportStatementList().size();
    }

    public ASTMCImportStatement[] toArrayImportStatement(ASTMCImportStatement[] array) {
        return getImportStatementList().toArray(array);
    }

    public Object[] toArrayImportStatement() {
        return getImportStatementList().toArray();
    }

    public Spliterator<ASTMCImportStatement> spliteratorImportStatement() {
        return getImportStatementList().spliterator();
    }

    public Stream<ASTMCImportStatement> streamImportStatement() {
        return getImportStatementList().stream();
    }

    public Stream<ASTMCImportStatement> parallelStreamImportStatement() {
        return getImportStatementList().parallelStream();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to sizeImportStatement()-1.
     */
    public ASTMCImportStatement getImportStatement(int index) {
        return getImportStatementList().get(index);
    }

    /**
     * Lookup by equals; returns -1 when absent.
     */
    public int indexOfImportStatement(Object element) {
        return getImportStatementList().indexOf(element);
    }

    public int lastIndexOfImportStatement(Object element) {
        return getImportStatementList().lastIndexOf(element);
    }

    /**
     * Compares with another list by element equals and order, not by deep structure.
     */
    public boolean equalsImportStatement(Object o) {
        return getImportStatementList().equals(o);
    }

    public int hashCodeImportStatement() {
        return getImportStatementList().hashCode();
    }

    public ListIterator<ASTMCImportStatement> listIteratorImportStatement() {
        return getImportStatementList().listIterator();
    }

    public ListIterator<ASTMCImportStatement> listIteratorImportStatement(int index) {
        return getImportStatementList().listIterator(index);
    }

    /**
     * A view onto the imports; writing through it changes this node.
     */
    public List<ASTMCImportStatement> subListImportStatement(int start, int end) {
        return getImportStatementList().subList(start, end);
    }

    /**
     * The live import list. deepClone and the comparisons read this same object.
     */
    public List<ASTMCImportStatement> getImportStatementList() {
        return this.importStatement;
    }

    /**
     * Throws after logging when no annotation is set.
     */
    public ASTGrammarAnnotation getGrammarAnnotation() {
        if (isPresentGrammarAnnotation()) {
            return grammarAnnotation.get();
        }
        Log.error("0xA7003x05684 get for GrammarAnnotation can't return a value. Attribute is empty.");
        throw new IllegalStateException();
    }

    public boolean isPresentGrammarAnnotation() {
        return grammarAnnotation.isPresent();
    }

    /**
     * May return null when no name has been set; no check is made.
     */
    public String getName() {
        return name;
    }

    /**
     * Membership uses the reference node's equals.
     */
    public boolean containsSupergrammar(Object element) {
        return getSupergrammarList().contains(element);
    }

    public boolean containsAllSupergrammar(Collection<?> collection) {
        return getSupergrammarList().containsAll(collection);
    }

    public boolean isEmptySupergrammar() {
        return getSupergrammarList().isEmpty();
    }

    public Iterator<ASTGrammarReference> iteratorSupergrammar() {
        return getSupergrammarList().iterator();
    }

    public int sizeSupergrammar() {
        return getSupergrammarList().size();
    }

    public ASTGrammarReference[] toArraySupergrammar(ASTGrammarReference[] array) {
        return getSupergrammarList().toArray(array);
    }

    public Object[] toArraySupergrammar() {
        return getSupergrammarList().toArray();
    }

    public Spliterator<ASTGrammarReference> spliteratorSupergrammar() {
        return getSupergrammarList().spliterator();
    }

    /**
     * The stream reads the live list. Changing the default ArrayList while a pipeline runs can
     * make it fail fast with ConcurrentModificationException.
     */
    public Stream<ASTGrammarReference> streamSupergrammar() {
        return getSupergrammarList().stream();
    }

    public Stream<ASTGrammarReference> parallelStreamSupergrammar() {
        return getSupergrammarList().parallelStream();
    }

    /**
     * The reference at that position; invalid indexes throw IndexOutOfBoundsException.
     */
    public ASTGrammarReference getSupergrammar(int index) {
        return getSupergrammarList().get(index);
    }

    public int indexOfSupergrammar(Object element) {
        return getSupergrammarList().indexOf(element);
    }

    public int lastIndexOfSupergrammar(Object element) {
        return getSupergrammarList().lastIndexOf(element);
    }

    public boolean equalsSupergrammar(Object o) {
        return getSupergrammarList().equals(o);
    }

    public int hashCodeSupergrammar() {
        return getSupergrammarList().hashCode();
    }

    public ListIterator<ASTGrammarReference> listIteratorSupergrammar() {
        return getSupergrammarList().listIterator();
    }

    public ListIterator<ASTGrammarReference> listIteratorSupergrammar(int index) {
        return getSupergrammarList().listIterator(index);
    }

    public List<ASTGrammarReference> subListSupergrammar(int start, int end) {
        return getSupergrammarList().subList(start, end);
    }

    /**
     * The live list of supergrammar references, shared with every delegate for them.
     */
    public List<ASTGrammarReference> getSupergrammarList() {
        return this.supergrammar;
    }

    public boolean containsLexProd(Object element) {
        return getLexProdList().contains(element);
    }

    /**
     * True for an empty collection; otherwise every element must be found by equals.
     */
    public boolean containsAllLexProds(Collection<?> collection) {
        return getLexProdList().containsAll(collection);
    }

    public boolean isEmptyLexProds() {
        return getLexProdList().isEmpty();
    }

    public Iterator<ASTLexProd> iteratorLexProds() {
        return getLexProdList().iterator();
    }

    /**
     * The count of lexical productions; 0 on a new node.
     */
    public int sizeLexProds() {
        return getLexProdList().size();
    }

    public ASTLexProd[] toArrayLexProds(ASTLexProd[] array) {
        return getLexProdList().toArray(array);
    }

    public Object[] toArrayLexProds() {
        return getLexProdList().toArray();
    }

    public Spliterator<ASTLexProd> spliteratorLexProds() {
        return getLexProdList().spliterator();
    }

    public Stream<ASTLexProd> streamLexProds() {
        return getLexProdList().stream();
    }

    /**
     * Parallel streams read the same live list. Element order is kept only by order-respecting
     * terminal operations such as forEachOrdered.
     */
    public Stream<ASTLexProd> parallelStreamLexProds() {
        return getLexProdList().parallelStream();
    }

    /**
     * Positional access into the lexical productions.
     */
    public ASTLexProd getLexProd(int index) {
        return getLexProdList().get(index);
    }

    public int indexOfLexProd(Object element) {
        return getLexProdList().indexOf(element);
    }

    public int lastIndexOfLexProd(Object element) {
        return getLexProdList().lastIndexOf(element);
    }

    public boolean equalsLexProds(Object o) {
        return getLexProdList().equals(o);
    }

    /**
     * Follows List.hashCode, which depends on order and on each production's hashCode, so it
     * agrees with equalsLexProds rather than with deepEquals.
     */
    public int hashCodeLexProds() {
        return getLexProdList().hashCode();
    }

    public ListIterator<ASTLexProd> listIteratorLexProds() {
        return getLexProdList().listIterator();
    }

    /**
     * Starts before the element at index. The index may equal the size; outside 0 to size the list
     * throws IndexOutOfBoundsException.
     */
    public ListIterator<ASTLexProd> listIteratorLexProds(int index) {
        return getLexProdList().listIterator(index);
    }

    public List<ASTLexProd> subListLexProds(int start, int end) {
        return getLexProdList().subList(start, end);
    }

    /**
     * The live list of lexical productions.
     */
    public List<ASTLexProd> getLexProdList() {
        return this.lexProds;
    }

    /**
     * Looks up a class production by equals.
     */
    public boolean containsClassProd(Object element) {
        return getClassProdList().contains(element);
    }

    public boolean containsAllClassProds(Collection<?> collection) {
        return getClassProdList().containsAll(collection);
    }

    public boolean isEmptyClassProds() {
        return getClassProdList().isEmpty();
    }

    public Iterator<ASTClassProd> iteratorClassProds() {
        return getClassProdList().iterator();
    }

    public int sizeClassProds() {
        return getClassProdList().size();
    }

    public ASTClassProd[] toArrayClassProds(ASTClassProd[] array) {
        return getClassProdList().toArray(array);
    }

    public Object[] toArrayClassProds() {
        return getClassProdList().toArray();
    }

    public Spliterator<ASTClassProd> spliteratorClassProds() {
        return getClassProdList().spliterator();
    }

    public Stream<ASTClassProd> streamClassProds() {
        return getClassProdList().stream();
    }

    public Stream<ASTClassProd> parallelStreamClassProds() {
        return getClassProdList().parallelStream();
    }

    /**
     * Positional access into the class productions.
     */
    public ASTClassProd getClassProd(int index) {
        return getClassProdList().get(index);
    }

    public int indexOfClassProd(Object element) {
        return getClassProdList().indexOf(element);
    }

    public int lastIndexOfClassProd(Object element) {
        return getClassProdList().lastIndexOf(element);
    }

    public boolean equalsClassProds(Object o) {
        return getClassProdList().equals(o);
    }

    public int hashCodeClassProds() {
        return getClassProdList().hashCode();
    }

    public ListIterator<ASTClassProd> listIteratorClassProds() {
        return getClassProdList().listIterator();
    }

    public ListIterator<ASTClassProd> listIteratorClassProds(int index) {
        return getClassProdList().listIterator(index);
    }

    public List<ASTClassProd> subListClassProds(int start, int end) {
        return getClassProdList().subList(start, end);
    }

    /**
     * The live list of class productions; deepClone appends clones to the same field on the
     * result.
     */
    public List<ASTClassProd> getClassProdList() {
        return this.classProds;
    }

    public boolean containsEnumProd(Object element) {
        return getEnumProdList().contains(element);
    }

    public boolean containsAllEnumProds(Collection<?> collection) {
        return getEnumProdList().containsAll(collection);
    }

    public boolean isEmptyEnumProds() {
        return getEnumProdList().isEmpty();
    }

    public Iterator<ASTEnumProd> iteratorEnumProds() {
        return getEnumProdList().iterator();
    }

    public int sizeEnumProds() {
        return getEnumProdList().size();
    }

    public ASTEnumProd[] toArrayEnumProds(ASTEnumProd[] array) {
        return getEnumProdList().toArray(array);
    }

    public Object[] toArrayEnumProds() {
        return getEnumProdList().toArray();
    }

    /**
     * The spliterator covers the live list, so changing the list during traversal affects it.
     */
    public Spliterator<ASTEnumProd> spliteratorEnumProds() {
        return getEnumProdList().spliterator();
    }

    public Stream<ASTEnumProd> streamEnumProds() {
        return getEnumProdList().stream();
    }

    public Stream<ASTEnumProd> parallelStreamEnumProds() {
        return getEnumProdList().parallelStream();
    }

    /**
     * Positional access into the enum productions.
     */
    public ASTEnumProd getEnumProd(int index) {
        return getEnumProdList().get(index);
    }

    public int indexOfEnumProd(Object element) {
        return getEnumProdList().indexOf(element);
    }

    public int lastIndexOfEnumProd(Object element) {
        return getEnumProdList().lastIndexOf(element);
    }

    public boolean equalsEnumProds(Object o) {
        return getEnumProdList().equals(o);
    }

    public int hashCodeEnumProds() {
        return getEnumProdList().hashCode();
    }

    public ListIterator<ASTEnumProd> listIteratorEnumProds() {
        return getEnumProdList().listIterator();
    }

    public ListIterator<ASTEnumProd> listIteratorEnumProds(int index) {
        return getEnumProdList().listIterator(index);
    }

    public List<ASTEnumProd> subListEnumProds(int start, int end) {
        return getEnumProdList().subList(start, end);
    }

    /**
     * The live list of enum productions.
     */
    public List<ASTEnumProd> getEnumProdList() {
        return this.enumProds;
    }

    public boolean containsExternalProd(Object element) {
        return getExternalProdList().contains(element);
    }

    public boolean containsAllExternalProds(Collection<?> collection) {
        return getExternalProdList().containsAll(collection);
    }

    public boolean isEmptyExternalProds() {
        return getExternalProdList().isEmpty();
    }

    public Iterator<ASTExternalProd> iteratorExternalProds() {
        return getExternalProdList().iterator();
    }

    public int sizeExternalProds() {
        return getExternalProdList().size();
    }

    public ASTExternalProd[] toArrayExternalProds(ASTExternalProd[] array) {
        return getExternalProdList().toArray(array);
    }

    public Object[] toArrayExternalProds() {
        return getExternalProdList().toArray();
    }

    public Spliterator<ASTExternalProd> spliteratorExternalProds() {
        return getExternalProdList().spliterator();
    }

    /**
     * The stream reads the external productions as they are when the terminal operation runs.
     */
    public Stream<ASTExternalProd> streamExternalProds() {
        return getExternalProdList().stream();
    }

    public Stream<ASTExternalProd> parallelStreamExternalProds() {
        return getExternalProdList().parallelStream();
    }

    /**
     * Positional access into the external productions.
     */
    public ASTExternalProd getExternalProd(int index) {
        return getExternalProdList().get(index);
    }

    public int indexOfExternalProd(Object element) {
        return getExternalProdList().indexOf(element);
    }

    public int lastIndexOfExternalProd(Object element) {
        return getExternalProdList().lastIndexOf(element);
    }

    public boolean equalsExternalProds(Object o) {
        return getExternalProdList().equals(o);
    }

    public int hashCodeExternalProds() {
        return getExternalProdList().hashCode();
    }

    public ListIterator<ASTExternalProd> listIteratorExternalProds() {
        return getExternalProdList().listIterator();
    }

    public ListIterator<ASTExternalProd> listIteratorExternalProds(int index) {
        return getExternalProdList().listIterator(index);
    }

    public List<ASTExternalProd> subListExternalProds(int start, int end) {
        return getExternalProdList().subList(start, end);
    }

    /**
     * The live list of external productions.
     */
    public List<ASTExternalProd> getExternalProdList() {
        return this.externalProds;
    }

    public boolean containsInterfaceProd(Object element) {
        return getInterfaceProdList().contains(element);
    }

    public boolean containsAllInterfaceProds(Collection<?> collection) {
        return getInterfaceProdList().containsAll(collection);
    }

    public boolean isEmptyInterfaceProds() {
        return getInterfaceProdList().isEmpty();
    }

    public Iterator<ASTInterfaceProd> iteratorInterfaceProds() {
        return getInterfaceProdList().iterator();
    }

    public int sizeInterfaceProds() {
        return getInterfaceProdList().size();
    }

    public ASTInterfaceProd[] toArrayInterfaceProds(ASTInterfaceProd[] array) {
        return getInterfaceProdList().toArray(array);
    }

    public Object[] toArrayInterfaceProds() {
        return getInterfaceProdList().toArray();
    }

    public Spliterator<ASTInterfaceProd> spliteratorInterfaceProds() {
        return getInterfaceProdList().spliterator();
    }

    public Stream<ASTInterfaceProd> streamInterfaceProds() {
        return getInterfaceProdList().stream();
    }

    public Stream<ASTInterfaceProd> parallelStreamInterfaceProds() {
        return getInterfaceProdList().parallelStream();
    }

    /**
     * Positional access into the interface productions.
     */
    public ASTInterfaceProd getInterfaceProd(int index) {
        return getInterfaceProdList().get(index);
    }

    public int indexOfInterfaceProd(Object element) {
        return getInterfaceProdList().indexOf(element);
    }

    public int lastIndexOfInterfaceProd(Object element) {
        return getInterfaceProdList().lastIndexOf(element);
    }

    public boolean equalsInterfaceProds(Object o) {
        return getInterfaceProdList().equals(o);
    }

    public int hashCodeInterfaceProds() {
        return getInterfaceProdList().hashCode();
    }

    public ListIterator<ASTInterfaceProd> listIteratorInterfaceProds() {
        return getInterfaceProdList().listIterator();
    }

    public ListIterator<ASTInterfaceProd> listIteratorInterfaceProds(int index) {
        return getInterfaceProdList().listIterator(index);
    }

    public List<ASTInterfaceProd> subListInterfaceProds(int start, int end) {
        return getInterfaceProdList().subList(start, end);
    }

    /**
     * The live list of interface productions.
     */
    public List<ASTInterfaceProd> getInterfaceProdList() {
        return this.interfaceProds;
    }

    public boolean containsAbstractProd(Object element) {
        return getAbstractProdList().contains(element);
    }

    public boolean containsAllAbstractProds(Collection<?> collection) {
        return getAbstractProdList().containsAll(collection);
    }

    public boolean isEmptyAbstractProds() {
        return getAbstractProdList().isEmpty();
    }

    public Iterator<ASTAbstractProd> iteratorAbstractProds() {
        return getAbstractProdList().iterator();
    }

    public int sizeAbstractProds() {
        return getAbstractProdList().size();
    }

    public ASTAbstractProd[] toArrayAbstractProds(ASTAbstractProd[] array) {
        return getAbstractProdList().toArray(array);
    }

    public Object[] toArrayAbstractProds() {
        return getAbstractProdList().toArray();
    }

    public Spliterator<ASTAbstractProd> spliteratorAbstractProds() {
        return getAbstractProdList().spliterator();
    }

    public Stream<ASTAbstractProd> streamAbstractProds() {
        return getAbstractProdList().stream();
    }

    public Stream<ASTAbstractProd> parallelStreamAbstractProds() {
        return getAbstractProdList().parallelStream();
    }

    /**
     * Positional access into the abstract productions.
     */
    public ASTAbstractProd getAbstractProd(int index) {
        return getAbstractProdList().get(index);
    }

    public int indexOfAbstractProd(Object element) {
        return getAbstractProdList().indexOf(element);
    }

    public int lastIndexOfAbstractProd(Object element) {
        return getAbstractProdList().lastIndexOf(element);
    }

    public boolean equalsAbstractProds(Object o) {
        return getAbstractProdList().equals(o);
    }

    public int hashCodeAbstractProds() {
        return getAbstractProdList().hashCode();
    }

    public ListIterator<ASTAbstractProd> listIteratorAbstractProds() {
        return getAbstractProdList().listIterator();
    }

    public ListIterator<ASTAbstractProd> listIteratorAbstractProds(int index) {
        return getAbstractProdList().listIterator(index);
    }

    public List<ASTAbstractProd> subListAbstractProds(int start, int end) {
        return getAbstractProdList().subList(start, end);
    }

    /**
     * The live list of abstract productions.
     */
    public List<ASTAbstractProd> getAbstractProdList() {
        return this.abstractProds;
    }

    public boolean containsASTRule(Object element) {
        return getASTRuleList().contains(element);
    }

    public boolean containsAllASTRules(Collection<?> collection) {
        return getASTRuleList().containsAll(collection);
    }

    public boolean isEmptyASTRules() {
        return getASTRuleList().isEmpty();
    }

    public Iterator<ASTASTRule> iteratorASTRules() {
        return getASTRuleList().iterator();
    }

    public int sizeASTRules() {
        return getASTRuleList().size();
    }

    public ASTASTRule[] toArrayASTRules(ASTASTRule[] array) {
        return getASTRuleList().toArray(array);
    }

    public Object[] toArrayASTRules() {
        return getASTRuleList().toArray();
    }

    public Spliterator<ASTASTRule> spliteratorASTRules() {
        return getASTRuleList().spliterator();
    }

    public Stream<ASTASTRule> streamASTRules() {
        return getASTRuleList().stream();
    }

    public Stream<ASTASTRule> parallelStreamASTRules() {
        return getASTRuleList().parallelStream();
    }

    /**
     * Positional access into the AST rules.
     */
    public ASTASTRule getASTRule(int index) {
        return getASTRuleList().get(index);
    }

    public int indexOfASTRule(Object element) {
        return getASTRuleList().indexOf(element);
    }

    public int lastIndexOfASTRule(Object element) {
        return getASTRuleList().lastIndexOf(element);
    }

    public boolean equalsASTRules(Object o) {
        return getASTRuleList().equals(o);
    }

    public int hashCodeASTRules() {
        return getASTRuleList().hashCode();
    }

    public ListIterator<ASTASTRule> listIteratorASTRules() {
        return getASTRuleList().listIterator();
    }

    public ListIterator<ASTASTRule> listIteratorASTRules(int index) {
        return getASTRuleList().listIterator(index);
    }

    public List<ASTASTRule> subListASTRules(int start, int end) {
        return getASTRuleList().subList(start, end);
    }

    /**
     * The live list of AST rules.
     */
    public List<ASTASTRule> getASTRuleList() {
        return this.aSTRules;
    }

    public boolean containsSymbolRule(Object element) {
        return getSymbolRuleList().contains(element);
    }

    public boolean containsAllSymbolRules(Collection<?> collection) {
        return getSymbolRuleList().containsAll(collection);
    }

    public boolean isEmptySymbolRules() {
        return getSymbolRuleList().isEmpty();
    }

    public Iterator<ASTSymbolRule> iteratorSymbolRules() {
        return getSymbolRuleList().iterator();
    }

    public int sizeSymbolRules() {
        return getSymbolRuleList().size();
    }

    public ASTSymbolRule[] toArraySymbolRules(ASTSymbolRule[] array) {
        return getSymbolRuleList().toArray(array);
    }

    public Object[] toArraySymbolRules() {
        return getSymbolRuleList().toArray();
    }

    public Spliterator<ASTSymbolRule> spliteratorSymbolRules() {
        return getSymbolRuleList().spliterator();
    }

    public Stream<ASTSymbolRule> streamSymbolRules() {
        return getSymbolRuleList().stream();
    }

    public Stream<ASTSymbolRule> parallelStreamSymbolRules() {
        return getSymbolRuleList().parallelStream();
    }

    /**
     * Positional access into the symbol rules.
     */
    public ASTSymbolRule getSymbolRule(int index) {
        return getSymbolRuleList().get(index);
    }

    public int indexOfSymbolRule(Object element) {
        return getSymbolRuleList().indexOf(element);
    }

    public int lastIndexOfSymbolRule(Object element) {
        return getSymbolRuleList().lastIndexOf(element);
    }

    public boolean equalsSymbolRules(Object o) {
        return getSymbolRuleList().equals(o);
    }

    public int hashCodeSymbolRules() {
        return getSymbolRuleList().hashCode();
    }

    public ListIterator<ASTSymbolRule> listIteratorSymbolRules() {
        return getSymbolRuleList().listIterator();
    }

    public ListIterator<ASTSymbolRule> listIteratorSymbolRules(int index) {
        return getSymbolRuleList().listIterator(index);
    }

    public List<ASTSymbolRule> subListSymbolRules(int start, int end) {
        return getSymbolRuleList().subList(start, end);
    }

    /**
     * The live list of symbol rules.
     */
    public List<ASTSymbolRule> getSymbolRuleList() {
        return this.symbolRules;
    }

    public boolean containsConcept(Object element) {
        return getConceptList().contains(element);
    }

    public boolean containsAllConcepts(Collection<?> collection) {
        return getConceptList().containsAll(collection);
    }

    public boolean isEmptyConcepts() {
        return getConceptList().isEmpty();
    }

    public Iterator<ASTConcept> iteratorConcepts() {
        return getConceptList().iterator();
    }

    public int sizeConcepts() {
        return getConceptList().size();
    }

    public ASTConcept[] toArrayConcepts(ASTConcept[] array) {
        return getConceptList().toArray(array);
    }

    public Object[] toArrayConcepts() {
        return getConceptList().toArray();
    }

    public Spliterator<ASTConcept> spliteratorConcepts() {
        return getConceptList().spliterator();
    }

    public Stream<ASTConcept> streamConcepts() {
        return getConceptList().stream();
    }

    public Stream<ASTConcept> parallelStreamConcepts() {
        return getConceptList().parallelStream();
    }

    /**
     * Positional access into the concepts.
     */
    public ASTConcept getConcept(int index) {
        return getConceptList().get(index);
    }

    public int indexOfConcept(Object element) {
        return getConceptList().indexOf(element);
    }

    public int lastIndexOfConcept(Object element) {
        return getConceptList().lastIndexOf(element);
    }

    public boolean equalsConcepts(Object o) {
        return getConceptList().equals(o);
    }

    public int hashCodeConcepts() {
        return getConceptList().hashCode();
    }

    public ListIterator<ASTConcept> listIteratorConcepts() {
        return getConceptList().listIterator();
    }

    public ListIterator<ASTConcept> listIteratorConcepts(int index) {
        return getConceptList().listIterator(index);
    }

    public List<ASTConcept> subListConcepts(int start, int end) {
        return getConceptList().subList(start, end);
    }

    /**
     * The live list of concepts.
     */
    public List<ASTConcept> getConceptList() {
        return this.concepts;
    }

    public boolean containsSplitRule(Object element) {
        return getSplitRuleList().contains(element);
    }

    public boolean containsAllSplitRules(Collection<?> collection) {
        return getSplitRuleList().containsAll(collection);
    }

    public boolean isEmptySplitRules() {
        return getSplitRuleList().isEmpty();
    }

    public Iterator<ASTSplitRule> iteratorSplitRules() {
        return getSplitRuleList().iterator();
    }

    public int sizeSplitRules() {
        return getSplitRuleList().size();
    }

    public ASTSplitRule[] toArraySplitRules(ASTSplitRule[] array) {
        return getSplitRuleList().toArray(array);
    }

    public Object[] toArraySplitRules() {
        return getSplitRuleList().toArray();
    }

    public Spliterator<ASTSplitRule> spliteratorSplitRules() {
        return getSplitRuleList().spliterator();
    }

    public Stream<ASTSplitRule> streamSplitRules() {
        return getSplitRuleList().stream();
    }

    public Stream<ASTSplitRule> parallelStreamSplitRules() {
        return getSplitRuleList().parallelStream();
    }

    /**
     * Positional access into the split rules.
     */
    public ASTSplitRule getSplitRule(int index) {
        return getSplitRuleList().get(index);
    }

    public int indexOfSplitRule(Object element) {
        return getSplitRuleList().indexOf(element);
    }

    public int lastIndexOfSplitRule(Object element) {
        return getSplitRuleList().lastIndexOf(element);
    }

    public boolean equalsSplitRules(Object o) {
        return getSplitRuleList().equals(o);
    }

    public int hashCodeSplitRules() {
        return getSplitRuleList().hashCode();
    }

    public ListIterator<ASTSplitRule> listIteratorSplitRules() {
        return getSplitRuleList().listIterator();
    }

    public ListIterator<ASTSplitRule> listIteratorSplitRules(int index) {
        return getSplitRuleList().listIterator(index);
    }

    public List<ASTSplitRule> subListSplitRules(int start, int end) {
        return getSplitRuleList().subList(start, end);
    }

    /**
     * The live list of split rules.
     */
    public List<ASTSplitRule> getSplitRuleList() {
        return this.splitRules;
    }

    public boolean containsKeywordRule(Object element) {
        return getKeywordRuleList().contains(element);
    }

    public boolean containsAllKeywordRules(Collection<?> collection) {
        return getKeywordRuleList().containsAll(collection);
    }

    public boolean isEmptyKeywordRules() {
        return getKeywordRuleList().isEmpty();
    }

    public Iterator<ASTKeywordRule> iteratorKeywordRules() {
        return getKeywordRuleList().iterator();
    }

    public int sizeKeywordRules() {
        return getKeywordRuleList().size();
    }

    public ASTKeywordRule[] toArrayKeywordRules(ASTKeywordRule[] array) {
        return getKeywordRuleList().toArray(array);
    }

    public Object[] toArrayKeywordRules() {
        return getKeywordRuleList().toArray();
    }

    public Spliterator<ASTKeywordRule> spliteratorKeywordRules() {
        return getKeywordRuleList().spliterator();
    }

    public Stream<ASTKeywordRule> streamKeywordRules() {
        return getKeywordRuleList().stream();
    }

    public Stream<ASTKeywordRule> parallelStreamKeywordRules() {
        return getKeywordRuleList().parallelStream();
    }

    /**
     * Positional access into the keyword rules.
     */
    public ASTKeywordRule getKeywordRule(int index) {
        return getKeywordRuleList().get(index);
    }

    public int indexOfKeywordRule(Object element) {
        return getKeywordRuleList().indexOf(element);
    }

    public int lastIndexOfKeywordRule(Object element) {
        return getKeywordRuleList().lastIndexOf(element);
    }

    public boolean equalsKeywordRules(Object o) {
        return getKeywordRuleList().equals(o);
    }

    public int hashCodeKeywordRules() {
        return getKeywordRuleList().hashCode();
    }

    public ListIterator<ASTKeywordRule> listIteratorKeywordRules() {
        return getKeywordRuleList().listIterator();
    }

    public ListIterator<ASTKeywordRule> listIteratorKeywordRules(int index) {
        return getKeywordRuleList().listIterator(index);
    }

    public List<ASTKeywordRule> subListKeywordRules(int start, int end) {
        return getKeywordRuleList().subList(start, end);
    }

    /**
     * The live list of keyword rules.
     */
    public List<ASTKeywordRule> getKeywordRuleList() {
        return this.keywordRules;
    }

    public boolean containsTokenMode(Object element) {
        return getTokenModeList().contains(element);
    }

    public boolean containsAllTokenModes(Collection<?> collection) {
        return getTokenModeList().containsAll(collection);
    }

    public boolean isEmptyTokenModes() {
        return getTokenModeList().isEmpty();
    }

    public Iterator<ASTTokenMode> iteratorTokenModes() {
        return getTokenModeList().iterator();
    }

    public int sizeTokenModes() {
        return getTokenModeList().size();
    }

    public ASTTokenMode[] toArrayTokenModes(ASTTokenMode[] array) {
        return getTokenModeList().toArray(array);
    }

    public Object[] toArrayTokenModes() {
        return getTokenModeList().toArray();
    }

    public Spliterator<ASTTokenMode> spliteratorTokenModes() {
        return getTokenModeList().spliterator();
    }

    public Stream<ASTTokenMode> streamTokenModes() {
        return getTokenModeList().stream();
    }

    public Stream<ASTTokenMode> parallelStreamTokenModes() {
        return getTokenModeList().parallelStream();
    }

    /**
     * Positional access into the token modes.
     */
    public ASTTokenMode getTokenMode(int index) {
        return getTokenModeList().get(index);
    }

    public int indexOfTokenMode(Object element) {
        return getTokenModeList().indexOf(element);
    }

    public int lastIndexOfTokenMode(Object element) {
        return getTokenModeList().lastIndexOf(element);
    }

    public boolean equalsTokenModes(Object o) {
        return getTokenModeList().equals(o);
    }

    public int hashCodeTokenModes() {
        return getTokenModeList().hashCode();
    }

    public ListIterator<ASTTokenMode> listIteratorTokenModes() {
        return getTokenModeList().listIterator();
    }

    public ListIterator<ASTTokenMode> listIteratorTokenModes(int index) {
        return getTokenModeList().listIterator(index);
    }

    public List<ASTTokenMode> subListTokenModes(int start, int end) {
        return getTokenModeList().subList(start, end);
    }

    /**
     * The live list of token modes.
     */
    public List<ASTTokenMode> getTokenModeList() {
        return this.tokenModes;
    }

    /**
     * False unless setComponent(true) has been called; deepClone copies the value.
     */
    public boolean isComponent() {
        return component;
    }

    /**
     * Optional.ofNullable makes setGrammarOption(null) equivalent to setGrammarOptionAbsent, so
     * the field itself is never null.
     */
    public void setGrammarOption(ASTGrammarOption grammarOption) {
        this.grammarOption = Optional.ofNullable(grammarOption);
    }

    public void setGrammarOptionAbsent() {
        this.grammarOption = Optional.empty();
    }

    /**
     * Passing null here empties the start rule instead of storing null.
     */
    public void setStartRule(ASTStartRule startRule) {
        this.startRule = Optional.ofNullable(startRule);
    }

    public void setStartRuleAbsent() {
        this.startRule = Optional.empty();
    }

    /**
     * Passing null here empties the scope rule.
     */
    public void setScopeRule(ASTScopeRule scopeRule) {
        this.scopeRule = Optional.ofNullable(scopeRule);
    }

    public void setScopeRuleAbsent() {
        this.scopeRule = Optional.empty();
    }

    /**
     * Empties the live list in place; other holders of that list reference see it empty too.
     */
    public void clearPackage() {
        getPackageList().clear();
    }

    /**
     * Appends at the end and returns true, as List.add does for the default ArrayList. This method
     * does not reject duplicates or null entries.
     */
    public boolean addPackage(String element) {
        return getPackageList().add(element);
    }

    /**
     * Appends the collection's elements in its iteration order; returns true if the list changed.
     */
    public boolean addAllPackage(Collection<? extends String> collection) {
        return getPackageList().addAll(collection);
    }

    /**
     * Removes only the first equal entry and returns false when none matched. Because of the int
     * overload below, an int argument selects removePackage(int) instead.
     */
    public boolean removePackage(Object element) {
        return getPackageList().remove(element);
    }

    /**
     * Removes every entry equal to any element of the collection, not just the first occurrence.
     */
    public boolean removeAllPackage(Collection<?> collection) {
        return getPackageList().removeAll(collection);
    }

    /**
     * Keeps only the entries found in the collection; an empty collection clears the list.
     */
    public boolean retainAllPackage(Collection<?> collection) {
        return getPackageList().retainAll(collection);
    }

    /**
     * Removes every entry for which the predicate is true; returns whether any was removed.
     */
    public boolean removeIfPackage(Predicate<? super String> filter) {
        return getPackageList().removeIf(filter);
    }

    public void forEachPackage(Consumer<? super String> action) {
        getPackageList().forEach(action);
    }

    /**
     * Inserts at index and shifts later entries right; the index may equal the size to append.
     */
    public void addPackage(int index, String element) {
        getPackageList().add(index, element);
    }

    public boolean addAllPackage(int index, Collection<? extends String> collection) {
        return getPackageList().addAll(index, collection);
    }

    /**
     * Removes and returns the entry at index, shifting later entries left.
     */
    public String removePackage(int index) {
        return getPackageList().remove(index);
    }

    /**
     * Replaces the entry at index and returns the previous one; the size does not change.
     */
    public String setPackage(int index, String element) {
        return getPackageList().set(index, element);
    }

    /**
     * Applies the operator to each entry in place.
     */
    public void replaceAllPackage(UnaryOperator<String> operator) {
        getPackageList().replaceAll(operator);
    }

    /**
     * A null comparator sorts by natural String order, as List.sort specifies.
     */
    public void sortPackage(Comparator<? super String> comparator) {
        getPackageList().sort(comparator);
    }

    /**
     * Stores the given list itself without copying, so later changes through the caller's
     * reference show up in this node. Passing null makes the delegates above throw
     * NullPointerException, although equalAttributes accepts a null package list.
     */
    public void setPackageList(List<String> r__package) {
        this.r__package = r__package;
    }

    /**
     * Clears the live import list in place.
     */
    public void clearImportStatement() {
        getImportStatementList().clear();
    }

    /**
     * Appends the node itself, not a clone, so the same import node can end up in more than one
     * tree.
     */
    public boolean addImportStatement(ASTMCImportStatement element) {
        return getImportStatementList().add(element);
    }

    public boolean addAllImportStatement(Collection<? extends ASTMCImportStatement> collection) {
        return getImportStatementList().addAll(collection);
    }

    /**
     * Removal uses the import node's equals and removes only the first match.
     */
    public boolean removeImportStatement(Object element) {
        return getImportStatementList().remove(element);
    }

    public boolean removeAllImportStatement(Collection<?> collection) {
        return getImportStatementList().removeAll(collection);
    }

    public boolean retainAllImportStatement(Collection<?> collection) {
        return getImportStatementList().retainAll(collection);
    }

    public boolean removeIfImportStatement(Predicate<? super ASTMCImportStatement> filter) {
        return getImportStatementList().removeIf(filter);
    }

    public void forEachImportStatement(Consumer<? super ASTMCImportStatement> action) {
        getImportStatementList().forEach(action);
    }

    /**
     * Inserts at index and shifts later imports right.
     */
    public void addImportStatement(int index, ASTMCImportStatement element) {
        getImportStatementList().add(index, element);
    }

    public boolean addAllImportStatement(int index, Collection<? extends ASTMCImportStatement> collection) {
        return getImportStatementList().addAll(index, collection);
    }

    /**
     * Removes and returns the import at index.
     */
    public ASTMCImportStatement removeImportStatement(int index) {
        return getImportStatementList().remove(index);
    }

    public ASTMCImportStatement setImportStatement(int index, ASTMCImportStatement element) {
        return getImportStatementList().set(index, element);
    }

    public void replaceAllImportStatement(UnaryOperator<ASTMCImportStatement> operator) {
        getImportStatementList().replaceAll(operator);
    }

    public void sortImportStatement(Comparator<? super ASTMCImportStatement> comparator) {
        getImportStatementList().sort(comparator);
    }

    /**
     * Stores the given list by reference, replacing the previous list object.
     */
    public void setImportStatementList(List<ASTMCImportStatement> importStatement) {
        this.importStatement = importStatement;
    }

    /**
     * Passing null leaves the annotation absent.
     */
    public void setGrammarAnnotation(ASTGrammarAnnotation grammarAnnotation) {
        this.grammarAnnotation = Optional.ofNullable(grammarAnnotation);
    }

    public void setGrammarAnnotationAbsent() {
        this.grammarAnnotation = Optional.empty();
    }

    /**
     * No validation is done. Null is accepted and afterwards compares equal only to another null
     * name.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void clearSupergrammar() {
        getSupergrammarList().clear();
    }

    /**
     * Appends the reference node as given, without cloning.
     */
    public boolean addSupergrammar(ASTGrammarReference element) {
        return getSupergrammarList().add(element);
    }

    public boolean addAllSupergrammar(Collection<? extends ASTGrammarReference> collection) {
        return getSupergrammarList().addAll(collection);
    }

    /**
     * Removes the first reference equal to the argument.
     */
    public boolean removeSupergrammar(Object element) {
        return getSupergrammarList().remove(element);
    }

    public boolean removeAllSupergrammar(Collection<?> collection) {
        return getSupergrammarList().removeAll(collection);
    }

    public boolean retainAllSupergrammar(Collection<?> collection) {
        return getSupergrammarList().retainAll(collection);
    }

    public boolean removeIfSupergrammar(Predicate<? super ASTGrammarReference> filter) {
        return getSupergrammarList().removeIf(filter);
    }

    public void forEachSupergrammar(Consumer<? super ASTGrammarReference> action) {
        getSupergrammarList().forEach(action);
    }

    /**
     * Inserts at index; later references move one place right.
     */
    public void addSupergrammar(int index, ASTGrammarReference element) {
        getSupergrammarList().add(index, element);
    }

    public boolean addAllSupergrammar(int index, Collection<? extends ASTGrammarReference> collection) {
        return getSupergrammarList().addAll(index, collection);
    }

    public ASTGrammarReference removeSupergrammar(int index) {
        return getSupergrammarList().remove(index);
    }

    public ASTGrammarReference setSupergrammar(int index, ASTGrammarReference element) {
        return getSupergrammarList().set(index, element);
    }

    public void replaceAllSupergrammar(UnaryOperator<ASTGrammarReference> operator) {
        getSupergrammarList().replaceAll(operator);
    }

    public void sortSupergrammar(Comparator<? super ASTGrammarReference> comparator) {
        getSupergrammarList().sort(comparator);
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setSupergrammarList(List<ASTGrammarReference> supergrammar) {
        this.supergrammar = supergrammar;
    }

    public void clearLexProds() {
        getLexProdList().clear();
    }

    /**
     * Appends the production as given, without cloning.
     */
    public boolean addLexProd(ASTLexProd element) {
        return getLexProdList().add(element);
    }

    public boolean addAllLexProds(Collection<? extends ASTLexProd> collection) {
        return getLexProdList().addAll(collection);
    }

    public boolean removeLexProd(Object element) {
        return getLexProdList().remove(element);
    }

    public boolean removeAllLexProds(Collection<?> collection) {
        return getLexProdList().removeAll(collection);
    }

    public boolean retainAllLexProds(Collection<?> collection) {
        return getLexProdList().retainAll(collection);
    }

    /**
     * Removes every lexical production for which the filter returns true.
     */
    public boolean removeIfLexProd(Predicate<? super ASTLexProd> filter) {
        return getLexProdList().removeIf(filter);
    }

    public void forEachLexProds(Consumer<? super ASTLexProd> action) {
        getLexProdList().forEach(action);
    }

    public void addLexProd(int index, ASTLexProd element) {
        getLexProdList().add(index, element);
    }

    public boolean addAllLexProds(int index, Collection<? extends ASTLexProd> collection) {
        return getLexProdList().addAll(index, collection);
    }

    public ASTLexProd removeLexProd(int index) {
        return getLexProdList().remove(index);
    }

    public ASTLexProd setLexProd(int index, ASTLexProd element) {
        return getLexProdList().set(index, element);
    }

    public void replaceAllLexProds(UnaryOperator<ASTLexProd> operator) {
        getLexProdList().replaceAll(operator);
    }

    public void sortLexProds(Comparator<? super ASTLexProd> comparator) {
        getLexProdList().sort(comparator);
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setLexProdList(List<ASTLexProd> lexProds) {
        this.lexProds = lexProds;
    }

    public void clearClassProds() {
        getClassProdList().clear();
    }

    /**
     * Appends the class production as given.
     */
    public boolean addClassProd(ASTClassProd element) {
        return getClassProdList().add(element);
    }

    public boolean addAllClassProds(Collection<? extends ASTClassProd> collection) {
        return getClassProdList().addAll(collection);
    }

    public boolean removeClassProd(Object element) {
        return getClassProdList().remove(element);
    }

    public boolean removeAllClassProds(Collection<?> collection) {
        return getClassProdList().removeAll(collection);
    }

    public boolean retainAllClassProds(Collection<?> collection) {
        return getClassProdList().retainAll(collection);
    }

    public boolean removeIfClassProd(Predicate<? super ASTClassProd> filter) {
        return getClassProdList().removeIf(filter);
    }

    public void forEachClassProds(Consumer<? super ASTClassProd> action) {
        getClassProdList().forEach(action);
    }

    /**
     * Inserts at index; later class productions shift right.
     */
    public void addClassProd(int index, ASTClassProd element) {
        getClassProdList().add(index, element);
    }

    public boolean addAllClassProds(int index, Collection<? extends ASTClassProd> collection) {
        return getClassProdList().addAll(index, collection);
    }

    public ASTClassProd removeClassProd(int index) {
        return getClassProdList().remove(index);
    }

    public ASTClassProd setClassProd(int index, ASTClassProd element) {
        return getClassProdList().set(index, element);
    }

    public void replaceAllClassProds(UnaryOperator<ASTClassProd> operator) {
        getClassProdList().replaceAll(operator);
    }

    public void sortClassProds(Comparator<? super ASTClassProd> comparator) {
        getClassProdList().sort(comparator);
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setClassProdList(List<ASTClassProd> classProds) {
        this.classProds = classProds;
    }

    public void clearEnumProds() {
        getEnumProdList().clear();
    }

    public boolean addEnumProd(ASTEnumProd element) {
        return getEnumProdList().add(element);
    }

    /**
     * Appends the collection's enum productions in iteration order.
     */
    public boolean addAllEnumProds(Collection<? extends ASTEnumProd> collection) {
        return getEnumProdList().addAll(collection);
    }

    public boolean removeEnumProd(Object element) {
        return getEnumProdList().remove(element);
    }

    public boolean removeAllEnumProds(Collection<?> collection) {
        return getEnumProdList().removeAll(collection);
    }

    public boolean retainAllEnumProds(Collection<?> collection) {
        return getEnumProdList().retainAll(collection);
    }

    public boolean removeIfEnumProd(Predicate<? super ASTEnumProd> filter) {
        return getEnumProdList().removeIf(filter);
    }

    public void forEachEnumProds(Consumer<? super ASTEnumProd> action) {
        getEnumProdList().forEach(action);
    }

    public void addEnumProd(int index, ASTEnumProd element) {
        getEnumProdList().add(index, element);
    }

    public boolean addAllEnumProds(int index, Collection<? extends ASTEnumProd> collection) {
        return getEnumProdList().addAll(index, collection);
    }

    public ASTEnumProd removeEnumProd(int index) {
        return getEnumProdList().remove(index);
    }

    public ASTEnumProd setEnumProd(int index, ASTEnumProd element) {
        return getEnumProdList().set(index, element);
    }

    public void replaceAllEnumProds(UnaryOperator<ASTEnumProd> operator) {
        getEnumProdList().replaceAll(operator);
    }

    public void sortEnumProds(Comparator<? super ASTEnumProd> comparator) {
        getEnumProdList().sort(comparator);
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setEnumProdList(List<ASTEnumProd> enumProds) {
        this.enumProds = enumProds;
    }

    public void clearExternalProds() {
        getExternalProdList().clear();
    }

    /**
     * Appends the external production as given.
     */
    public boolean addExternalProd(ASTExternalProd element) {
        return getExternalProdList().add(element);
    }

    public boolean addAllExternalProds(Collection<? extends ASTExternalProd> collection) {
        return getExternalProdList().addAll(collection);
    }

    public boolean removeExternalProd(Object element) {
        return getExternalProdList().remove(element);
    }

    public boolean removeAllExternalProds(Collection<?> collection) {
        return getExternalProdList().removeAll(collection);
    }

    public boolean retainAllExternalProds(Collection<?> collection) {
        return getExternalProdList().retainAll(collection);
    }

    public boolean removeIfExternalProd(Predicate<? super ASTExternalProd> filter) {
        return getExternalProdList().removeIf(filter);
    }

    public void forEachExternalProds(Consumer<? super ASTExternalProd> action) {
        getExternalProdList().forEach(action);
    }

    public void addExternalProd(int index, ASTExternalProd element) {
        getExternalProdList().add(index, element);
    }

    public boolean addAllExternalProds(int index, Collection<? extends ASTExternalProd> collection) {
        return getExternalProdList().addAll(index, collection);
    }

    public ASTExternalProd removeExternalProd(int index) {
        return getExternalProdList().remove(index);
    }

    public ASTExternalProd setExternalProd(int index, ASTExternalProd element) {
        return getExternalProdList().set(index, element);
    }

    public void replaceAllExternalProds(UnaryOperator<ASTExternalProd> operator) {
        getExternalProdList().replaceAll(operator);
    }

    public void sortExternalProds(Comparator<? super ASTExternalProd> comparator) {
        getExternalProdList().sort(comparator);
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setExternalProdList(List<ASTExternalProd> externalProds) {
        this.externalProds = externalProds;
    }

    public void clearInterfaceProds() {
        getInterfaceProdList().clear();
    }

    /**
     * Appends the interface production as given.
     */
    public boolean addInterfaceProd(ASTInterfaceProd element) {
        return getInterfaceProdList().add(element);
    }

    public boolean addAllInterfaceProds(Collection<? extends ASTInterfaceProd> collection) {
        return getInterfaceProdList().addAll(collection);
    }

    public boolean removeInterfaceProd(Object element) {
        return getInterfaceProdList().remove(element);
    }

    public boolean removeAllInterfaceProds(Collection<?> collection) {
        return getInterfaceProdList().removeAll(collection);
    }

    public boolean retainAllInterfaceProds(Collection<?> collection) {
        return getInterfaceProdList().retainAll(collection);
    }

    public boolean removeIfInterfaceProd(Predicate<? super ASTInterfaceProd> filter) {
        return getInterfaceProdList().removeIf(filter);
    }

    public void forEachInterfaceProds(Consumer<? super ASTInterfaceProd> action) {
        getInterfaceProdList().forEach(action);
    }

    public void addInterfaceProd(int index, ASTInterfaceProd element) {
        getInterfaceProdList().add(index, element);
    }

    public boolean addAllInterfaceProds(int index, Collection<? extends ASTInterfaceProd> collection) {
        return getInterfaceProdList().addAll(index, collection);
    }

    public ASTInterfaceProd removeInterfaceProd(int index) {
        return getInterfaceProdList().remove(index);
    }

    public ASTInterfaceProd setInterfaceProd(int index, ASTInterfaceProd element) {
        return getInterfaceProdList().set(index, element);
    }

    public void replaceAllInterfaceProds(UnaryOperator<ASTInterfaceProd> operator) {
        getInterfaceProdList().replaceAll(operator);
    }

    public void sortInterfaceProds(Comparator<? super ASTInterfaceProd> comparator) {
        getInterfaceProdList().sort(comparator);
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setInterfaceProdList(List<ASTInterfaceProd> interfaceProds) {
        this.interfaceProds = interfaceProds;
    }

    public void clearAbstractProds() {
        getAbstractProdList().clear();
    }

    /**
     * Appends the abstract production as given.
     */
    public boolean addAbstractProd(ASTAbstractProd element) {
        return getAbstractProdList().add(element);
    }

    public boolean addAllAbstractProds(Collection<? extends ASTAbstractProd> collection) {
        return getAbstractProdList().addAll(collection);
    }

    public boolean removeAbstractProd(Object element) {
        return getAbstractProdList().remove(element);
    }

    public boolean removeAllAbstractProds(Collection<?> collection) {
        return getAbstractProdList().removeAll(collection);
    }

    public boolean retainAllAbstractProds(Collection<?> collection) {
        return getAbstractProdList().retainAll(collection);
    }

    public boolean removeIfAbstractProd(Predicate<? super ASTAbstractProd> filter) {
        return getAbstractProdList().removeIf(filter);
    }

    public void forEachAbstractProds(Consumer<? super ASTAbstractProd> action) {
        getAbstractProdList().forEach(action);
    }

    public void addAbstractProd(int index, ASTAbstractProd element) {
        getAbstractProdList().add(index, element);
    }

    public boolean addAllAbstractProds(int index, Collection<? extends ASTAbstractProd> collection) {
        return getAbstractProdList().addAll(index, collection);
    }

    public ASTAbstractProd removeAbstractProd(int index) {
        return getAbstractProdList().remove(index);
    }

    public ASTAbstractProd setAbstractProd(int index, ASTAbstractProd element) {
        return getAbstractProdList().set(index, element);
    }

    public void replaceAllAbstractProds(UnaryOperator<ASTAbstractProd> operator) {
        getAbstractProdList().replaceAll(operator);
    }

    public void sortAbstractProds(Comparator<? super ASTAbstractProd> comparator) {
        getAbstractProdList().sort(comparator);
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setAbstractProdList(List<ASTAbstractProd> abstractProds) {
        this.abstractProds = abstractProds;
    }

    public void clearASTRules() {
        getASTRuleList().clear();
    }

    public boolean addASTRule(ASTASTRule element) {
        return getASTRuleList().add(element);
    }

    public boolean addAllASTRules(Collection<? extends ASTASTRule> collection) {
        return getASTRuleList().addAll(collection);
    }

    /**
     * Removal by equals; only the first matching AST rule is removed.
     */
    public boolean removeASTRule(Object element) {
        return getASTRuleList().remove(element);
    }

    public boolean removeAllASTRules(Collection<?> collection) {
        return getASTRuleList().removeAll(collection);
    }

    public boolean retainAllASTRules(Collection<?> collection) {
        return getASTRuleList().retainAll(collection);
    }

    public boolean removeIfASTRule(Predicate<? super ASTASTRule> filter) {
        return getASTRuleList().removeIf(filter);
    }

    public void forEachASTRules(Consumer<? super ASTASTRule> action) {
        getASTRuleList().forEach(action);
    }

    public void addASTRule(int index, ASTASTRule element) {
        getASTRuleList().add(index, element);
    }

    public boolean addAllASTRules(int index, Collection<? extends ASTASTRule> collection) {
        return getASTRuleList().addAll(index, collection);
    }

    public ASTASTRule removeASTRule(int index) {
        return getASTRuleList().remove(index);
    }

    public ASTASTRule setASTRule(int index, ASTASTRule element) {
        return getASTRuleList().set(index, element);
    }

    public void replaceAllASTRules(UnaryOperator<ASTASTRule> operator) {
        getASTRuleList().replaceAll(operator);
    }

    public void sortASTRules(Comparator<? super ASTASTRule> comparator) {
        getASTRuleList().sort(comparator);
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setASTRuleList(List<ASTASTRule> aSTRules) {
        this.aSTRules = aSTRules;
    }

    public void clearSymbolRules() {
        getSymbolRuleList().clear();
    }

    public boolean addSymbolRule(ASTSymbolRule element) {
        return getSymbolRuleList().add(element);
    }

    public boolean addAllSymbolRules(Collection<? extends ASTSymbolRule> collection) {
        return getSymbolRuleList().addAll(collection);
    }

    public boolean removeSymbolRule(Object element) {
        return getSymbolRuleList().remove(element);
    }

    /**
     * Removes every symbol rule equal to an element of the collection.
     */
    public boolean removeAllSymbolRules(Collection<?> collection) {
        return getSymbolRuleList().removeAll(collection);
    }

    public boolean retainAllSymbolRules(Collection<?> collection) {
        return getSymbolRuleList().retainAll(collection);
    }

    public boolean removeIfSymbolRule(Predicate<? super ASTSymbolRule> filter) {
        return getSymbolRuleList().removeIf(filter);
    }

    public void forEachSymbolRules(Consumer<? super ASTSymbolRule> action) {
        getSymbolRuleList().forEach(action);
    }

    public void addSymbolRule(int index, ASTSymbolRule element) {
        getSymbolRuleList().add(index, element);
    }

    public boolean addAllSymbolRules(int index, Collection<? extends ASTSymbolRule> collection) {
        return getSymbolRuleList().addAll(index, collection);
    }

    public ASTSymbolRule removeSymbolRule(int index) {
        return getSymbolRuleList().remove(index);
    }

    public ASTSymbolRule setSymbolRule(int index, ASTSymbolRule element) {
        return getSymbolRuleList().set(index, element);
    }

    public void replaceAllSymbolRules(UnaryOperator<ASTSymbolRule> operator) {
        getSymbolRuleList().replaceAll(operator);
    }

    public void sortSymbolRules(Comparator<? super ASTSymbolRule> comparator) {
        getSymbolRuleList().sort(comparator);
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setSymbolRuleList(List<ASTSymbolRule> symbolRules) {
        this.symbolRules = symbolRules;
    }

    public void clearConcepts() {
        getConceptList().clear();
    }

    /**
     * Appends the concept as given.
     */
    public boolean addConcept(ASTConcept element) {
        return getConceptList().add(element);
    }

    public boolean addAllConcepts(Collection<? extends ASTConcept> collection) {
        return getConceptList().addAll(collection);
    }

    public boolean removeConcept(Object element) {
        return getConceptList().remove(element);
    }

    public boolean removeAllConcepts(Collection<?> collection) {
        return getConceptList().removeAll(collection);
    }

    public boolean retainAllConcepts(Collection<?> collection) {
        return getConceptList().retainAll(collection);
    }

    public boolean removeIfConcept(Predicate<? super ASTConcept> filter) {
        return getConceptList().removeIf(filter);
    }

    public void forEachConcepts(Consumer<? super ASTConcept> action) {
        getConceptList().forEach(action);
    }

    public void addConcept(int index, ASTConcept element) {
        getConceptList().add(index, element);
    }

    public boolean addAllConcepts(int index, Collection<? extends ASTConcept> collection) {
        return getConceptList().addAll(index, collection);
    }

    public ASTConcept removeConcept(int index) {
        return getConceptList().remove(index);
    }

    public ASTConcept setConcept(int index, ASTConcept element) {
        return getConceptList().set(index, element);
    }

    public void replaceAllConcepts(UnaryOperator<ASTConcept> operator) {
        getConceptList().replaceAll(operator);
    }

    public void sortConcepts(Comparator<? super ASTConcept> comparator) {
        getConceptList().sort(comparator);
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setConceptList(List<ASTConcept> concepts) {
        this.concepts = concepts;
    }

    public void clearSplitRules() {
        getSplitRuleList().clear();
    }

    /**
     * Appends the split rule as given.
     */
    public boolean addSplitRule(ASTSplitRule element) {
        return getSplitRuleList().add(element);
    }

    public boolean addAllSplitRules(Collection<? extends ASTSplitRule> collection) {
        return getSplitRuleList().addAll(collection);
    }

    public boolean removeSplitRule(Object element) {
        return getSplitRuleList().remove(element);
    }

    public boolean removeAllSplitRules(Collection<?> collection) {
        return getSplitRuleList().removeAll(collection);
    }

    public boolean retainAllSplitRules(Collection<?> collection) {
        return getSplitRuleList().retainAll(collection);
    }

    public boolean removeIfSplitRule(Predicate<? super ASTSplitRule> filter) {
        return getSplitRuleList().removeIf(filter);
    }

    public void forEachSplitRules(Consumer<? super ASTSplitRule> action) {
        getSplitRuleList().forEach(action);
    }

    public void addSplitRule(int index, ASTSplitRule element) {
        getSplitRuleList().add(index, element);
    }

    public boolean addAllSplitRules(int index, Collection<? extends ASTSplitRule> collection) {
        return getSplitRuleList().addAll(index, collection);
    }

    public ASTSplitRule removeSplitRule(int index) {
        return getSplitRuleList().remove(index);
    }

    public ASTSplitRule setSplitRule(int index, ASTSplitRule element) {
        return getSplitRuleList().set(index, element);
    }

    public void replaceAllSplitRules(UnaryOperator<ASTSplitRule> operator) {
        getSplitRuleList().replaceAll(operator);
    }

    public void sortSplitRules(Comparator<? super ASTSplitRule> comparator) {
        getSplitRuleList().sort(comparator);
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setSplitRuleList(List<ASTSplitRule> splitRules) {
        this.splitRules = splitRules;
    }

    public void clearKeywordRules() {
        getKeywordRuleList().clear();
    }

    /**
     * Appends the keyword rule as given.
     */
    public boolean addKeywordRule(ASTKeywordRule element) {
        return getKeywordRuleList().add(element);
    }

    public boolean addAllKeywordRules(Collection<? extends ASTKeywordRule> collection) {
        return getKeywordRuleList().addAll(collection);
    }

    public boolean removeKeywordRule(Object element) {
        return getKeywordRuleList().remove(element);
    }

    public boolean removeAllKeywordRules(Collection<?> collection) {
        return getKeywordRuleList().removeAll(collection);
    }

    public boolean retainAllKeywordRules(Collection<?> collection) {
        return getKeywordRuleList().retainAll(collection);
    }

    public boolean removeIfKeywordRule(Predicate<? super ASTKeywordRule> filter) {
        return getKeywordRuleList().removeIf(filter);
    }

    public void forEachKeywordRules(Consumer<? super ASTKeywordRule> action) {
        getKeywordRuleList().forEach(action);
    }

    public void addKeywordRule(int index, ASTKeywordRule element) {
        getKeywordRuleList().add(index, element);
    }

    public boolean addAllKeywordRules(int index, Collection<? extends ASTKeywordRule> collection) {
        return getKeywordRuleList().addAll(index, collection);
    }

    public ASTKeywordRule removeKeywordRule(int index) {
        return getKeywordRuleList().remove(index);
    }

    public ASTKeywordRule setKeywordRule(int index, ASTKeywordRule element) {
        return getKeywordRuleList().set(index, element);
    }

    public void replaceAllKeywordRules(UnaryOperator<ASTKeywordRule> operator) {
        getKeywordRuleList().replaceAll(operator);
    }

    public void sortKeywordRules(Comparator<? super ASTKeywordRule> comparator) {
        getKeywordRuleList().sort(comparator);
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setKeywordRuleList(List<ASTKeywordRule> keywordRules) {
        this.keywordRules = keywordRules;
    }

    public void clearTokenModes() {
        getTokenModeList().clear();
    }

    /**
     * Appends the token mode as given.
     */
    public boolean addTokenMode(ASTTokenMode element) {
        return getTokenModeList().add(element);
    }

    public boolean addAllTokenModes(Collection<? extends ASTTokenMode> collection) {
        return getTokenModeList().addAll(collection);
    }

    public boolean removeTokenMode(Object element) {
        return getTokenModeList().remove(element);
    }

    public boolean removeAllTokenModes(Collection<?> collection) {
        return getTokenModeList().removeAll(collection);
    }

    public boolean retainAllTokenModes(Collection<?> collection) {
        return getTokenModeList().retainAll(collection);
    }

    public boolean removeIfTokenMode(Predicate<? super ASTTokenMode> filter) {
        return getTokenModeList().removeIf(filter);
    }

    public void forEachTokenModes(Consumer<? super ASTTokenMode> action) {
        getTokenModeList().forEach(action);
    }

    public void addTokenMode(int index, ASTTokenMode element) {
        getTokenModeList().add(index, element);
    }

    public boolean addAllTokenModes(int index, Collection<? extends ASTTokenMode> collection) {
        return getTokenModeList().addAll(index, collection);
    }

    public ASTTokenMode removeTokenMode(int index) {
        return getTokenModeList().remove(index);
    }

    public ASTTokenMode setTokenMode(int index, ASTTokenMode element) {
        return getTokenModeList().set(index, element);
    }

    public void replaceAllTokenModes(UnaryOperator<ASTTokenMode> operator) {
        getTokenModeList().replaceAll(operator);
    }

    public void sortTokenModes(Comparator<? super ASTTokenMode> comparator) {
        getTokenModeList().sort(comparator);
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setTokenModeList(List<ASTTokenMode> tokenModes) {
        this.tokenModes = tokenModes;
    }

    /**
     * equalAttributes compares this flag, so changing it changes equality.
     */
    public void setComponent(boolean component) {
        this.component = component;
    }

    /**
     * Double-dispatch entry point: it hands this node to the traverser's handle method, which
     * decides whether and how the children are walked.
     */
    public void accept(GrammarTraverser visitor) {
        visitor.handle(this);
    }

    /**
     * Overload for a traverser typed for a literals language. If the object is also a
     * GrammarTraverser, the call is routed to the grammar overload; otherwise only an error is
     * logged and no handle method runs from here.
     */
    public void accept(MCCommonLiteralsTraverser visitor) {
        if (visitor instanceof GrammarTraverser)
            accept((GrammarTraverser) visitor);
        else
            Log.error("0xA7000x48824 AST node type ASTMCGrammar expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

    /**
     * Same routing for a traverser typed for simple generic types; an object that is not a
     * GrammarTraverser leads only to a logged error.
     */
    public void accept(MCSimpleGenericTypesTraverser visitor) {
        if (visitor instanceof GrammarTraverser)
            accept((GrammarTraverser) visitor);
        else
            Log.error("0xA7000x50208 AST node type ASTMCGrammar expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

    /**
     * Same routing for a traverser typed for the basics language.
     */
    public void accept(MCBasicsTraverser visitor) {
        if (visitor instanceof GrammarTraverser)
            accept((GrammarTraverser) visitor);
        else
            Log.error("0xA7000x94578 AST node type ASTMCGrammar expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

    /**
     * Same routing for a traverser typed for the literals basis.
     */
    public void accept(MCLiteralsBasisTraverser visitor) {
        if (visitor instanceof GrammarTraverser)
            accept((GrammarTraverser) visitor);
        else
            Log.error("0xA7000x77791 AST node type ASTMCGrammar expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

    /**
     * Same routing for a traverser typed for collection types.
     */
    public void accept(MCCollectionTypesTraverser visitor) {
        if (visitor instanceof GrammarTraverser)
            accept((GrammarTraverser) visitor);
        else
            Log.error("0xA7000x57203 AST node type ASTMCGrammar expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

    /**
     * Same routing for a traverser typed for basic types.
     */
    public void accept(MCBasicTypesTraverser visitor) {
        if (visitor instanceof GrammarTraverser)
            accept((GrammarTraverser) visitor);
        else
            Log.error("0xA7000x25298 AST node type ASTMCGrammar expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

    /**
     * Catch-all overload for the most general traverser type. The cast selects
     * accept(GrammarTraverser) at compile time, so whichever overload was entered, the grammar
     * dispatch is used.
     */
    public void accept(ITraverser visitor) {
        if (visitor instanceof GrammarTraverser)
            accept((GrammarTraverser) visitor);
        else
            Log.error("0xA7000x44583 AST node type ASTMCGrammar expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

    /**
     * Supplies the empty target node for deepClone(). The builder's uncheckedBuild is used, so no
     * completeness check applies to the still-empty node.
     */
    protected ASTMCGrammar _construct() {
        return GrammarMill.mCGrammarBuilder().uncheckedBuild();
    }

    /**
     * Empty until set; getSymbol throws while it is empty. deepClone does not copy it.
     */
    protected Optional<MCGrammarSymbol> symbol = Optional.empty();

    /**
     * Plain reference, null until set; getSpannedScope returns null rather than throwing.
     */
    protected IGrammarScope spannedScope;

    /**
     * Plain reference, null until set; the overloads below change it only when given a grammar
     * scope.
     */
    protected IGrammarScope enclosingScope;

    /**
     * Logs and throws IllegalStateException when no symbol is attached, so callers test
     * isPresentSymbol first.
     */
    public MCGrammarSymbol getSymbol() {
        if (isPresentSymbol()) {
            return symbol.get();
        }
        Log.error("0xA7003x32788 get for Symbol can't return a value. Attribute is empty.");
        throw new IllegalStateException();
    }

    public boolean isPresentSymbol() {
        return symbol.isPresent();
    }

    /**
     * Passing null here leaves the symbol absent rather than storing null.
     */
    public void setSymbol(MCGrammarSymbol symbol) {
        this.symbol = Optional.ofNullable(symbol);
    }

    public void setSymbolAbsent() {
        this.symbol = Optional.empty();
    }

    public IGrammarScope getSpannedScope() {
        return spannedScope;
    }

    /**
     * Stores the scope as given, with no type check and null allowed.
     */
    public void setSpannedScope(IGrammarScope spannedScope) {
        this.spannedScope = spannedScope;
    }

    public IGrammarScope getEnclosingScope() {
        return enclosingScope;
    }

    /**
     * Stores the scope with no check. When the argument's static type is IGrammarScope, Java
     * selects this overload over the ones below.
     */
    public void setEnclosingScope(IGrammarScope enclosingScope) {
        this.enclosingScope = enclosingScope;
    }

    /**
     * Accepts a scope typed for a literals language. It is stored only when it is also an
     * IGrammarScope; otherwise an error is logged and the previous enclosing scope is kept. A null
     * argument fails the instanceof test, so it takes the error path instead of clearing the
     * field.
     */
    public void setEnclosingScope(IMCCommonLiteralsScope parentScope) {
        if (parentScope instanceof IGrammarScope) {
            this.enclosingScope = (IGrammarScope) parentScope;
        } else {
            Log.error("0xA7005x57557 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Same check for a scope typed for simple generic types; a non-grammar scope leaves the field
     * unchanged.
     */
    public void setEnclosingScope(IMCSimpleGenericTypesScope parentScope) {
        if (parentScope instanceof IGrammarScope) {
            this.enclosingScope = (IGrammarScope) parentScope;
        } else {
            Log.error("0xA7005x57556 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Same check for a scope typed for the basics language.
     */
    public void setEnclosingScope(IMCBasicsScope parentScope) {
        if (parentScope instanceof IGrammarScope) {
            this.enclosingScope = (IGrammarScope) parentScope;
        } else {
            Log.error("0xA7005x57555 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Same check for a scope typed for the literals basis.
     */
    public void setEnclosingScope(IMCLiteralsBasisScope parentScope) {
        if (parentScope instanceof IGrammarScope) {
            this.enclosingScope = (IGrammarScope) parentScope;
        } else {
            Log.error("0xA7005x57554 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Same check for a scope typed for collection types.
     */
    public void setEnclosingScope(IMCCollectionTypesScope parentScope) {
        if (parentScope instanceof IGrammarScope) {
            this.enclosingScope = (IGrammarScope) parentScope;
        } else {
            Log.error("0xA7005x57553 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

    /**
     * Same check for a scope typed for basic types; only an object that is also an IGrammarScope
     * replaces the enclosing scope.
     */
    public void setEnclosingScope(IMCBasicTypesScope parentScope) {
        if (parentScope instanceof IGrammarScope) {
            this.enclosingScope = (IGrammarScope) parentScope;
        } else {
            Log.error("0xA7005x57552 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
    }

}
