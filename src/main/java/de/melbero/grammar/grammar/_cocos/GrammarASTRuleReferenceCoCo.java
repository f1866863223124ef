package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTRuleReference;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTRuleReference nodes; the traverser reaches check through visit.
 */
public interface GrammarASTRuleReferenceCoCo
        extends GrammarVisitor2 {
    void check(ASTRuleReference node);
    @Override
    default void visit(ASTRuleReference node) {
        check(node);
    }
}
