package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTExternalProd;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTExternalProd nodes; the traverser reaches check through visit.
 */
public interface GrammarASTExternalProdCoCo
        extends GrammarVisitor2 {
    void check(ASTExternalProd node);
    @Override
    default void visit(ASTExternalProd node) {
        check(node);
    }
}
