package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTSemanticpredicateOrAction;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTSemanticpredicateOrAction nodes; the traverser reaches check through visit.
 */
public interface GrammarASTSemanticpredicateOrActionCoCo
        extends GrammarVisitor2 {
    void check(ASTSemanticpredicateOrAction node);
    @Override
    default void visit(ASTSemanticpredicateOrAction node) {
        check(node);
    }
}
