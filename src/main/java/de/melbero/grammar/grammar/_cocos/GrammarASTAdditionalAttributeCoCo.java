package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTAdditionalAttribute;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTAdditionalAttribute nodes; the traverser reaches check through visit.
 */
public interface GrammarASTAdditionalAttributeCoCo
        extends GrammarVisitor2 {
    void check(ASTAdditionalAttribute node);
    @Override
    default void visit(ASTAdditionalAttribute node) {
        check(node);
    }
}
