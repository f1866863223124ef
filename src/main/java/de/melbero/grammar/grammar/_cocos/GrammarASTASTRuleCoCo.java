package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTASTRule;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTASTRule nodes; the traverser reaches check through visit.
 */
public interface GrammarASTASTRuleCoCo
        extends GrammarVisitor2 {
    void check(ASTASTRule node);
    @Override
    default void visit(ASTASTRule node) {
        check(node);
    }
}
