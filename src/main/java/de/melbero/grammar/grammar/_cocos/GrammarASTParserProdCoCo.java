package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTParserProd;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTParserProd nodes; the traverser reaches check through visit.
 */
public interface GrammarASTParserProdCoCo
        extends GrammarVisitor2 {
    void check(ASTParserProd node);
    @Override
    default void visit(ASTParserProd node) {
        check(node);
    }
}
