package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTLexProd;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTLexProd nodes; the traverser reaches check through visit.
 */
public interface GrammarASTLexProdCoCo
        extends GrammarVisitor2 {
    void check(ASTLexProd node);
    @Override
    default void visit(ASTLexProd node) {
        check(node);
    }
}
