package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTEnumProd;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTEnumProd nodes; the traverser reaches check through visit.
 */
public interface GrammarASTEnumProdCoCo
        extends GrammarVisitor2 {
    void check(ASTEnumProd node);
    @Override
    default void visit(ASTEnumProd node) {
        check(node);
    }
}
