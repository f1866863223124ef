package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTClassProd;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTClassProd nodes; the traverser reaches check through visit.
 */
public interface GrammarASTClassProdCoCo
        extends GrammarVisitor2 {
    void check(ASTClassProd node);
    @Override
    default void visit(ASTClassProd node) {
        check(node);
    }
}
