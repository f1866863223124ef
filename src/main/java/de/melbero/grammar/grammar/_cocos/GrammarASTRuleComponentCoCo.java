package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTRuleComponent;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTRuleComponent nodes; the traverser reaches check through visit.
 */
public interface GrammarASTRuleComponentCoCo
        extends GrammarVisitor2 {
    void check(ASTRuleComponent node);
    @Override
    default void visit(ASTRuleComponent node) {
        check(node);
    }
}
