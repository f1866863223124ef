package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTMethodParameter;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTMethodParameter nodes; the traverser reaches check through visit.
 */
public interface GrammarASTMethodParameterCoCo
        extends GrammarVisitor2 {
    void check(ASTMethodParameter node);
    @Override
    default void visit(ASTMethodParameter node) {
        check(node);
    }
}
