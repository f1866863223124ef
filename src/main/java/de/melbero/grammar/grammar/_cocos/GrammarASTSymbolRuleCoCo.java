package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTSymbolRule;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTSymbolRule nodes; the traverser reaches check through visit.
 */
public interface GrammarASTSymbolRuleCoCo
        extends GrammarVisitor2 {
    void check(ASTSymbolRule node);
    @Override
    default void visit(ASTSymbolRule node) {
        check(node);
    }
}
