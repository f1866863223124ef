package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTStartRule;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTStartRule nodes; the traverser reaches check through visit.
 */
public interface GrammarASTStartRuleCoCo
        extends GrammarVisitor2 {
    void check(ASTStartRule node);
    @Override
    default void visit(ASTStartRule node) {
        check(node);
    }
}
