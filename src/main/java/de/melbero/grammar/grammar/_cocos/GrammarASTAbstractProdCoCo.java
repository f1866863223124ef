package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTAbstractProd;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTAbstractProd nodes; the traverser reaches check through visit.
 */
public interface GrammarASTAbstractProdCoCo
        extends GrammarVisitor2 {
    void check(ASTAbstractProd node);
    @Override
    default void visit(ASTAbstractProd node) {
        check(node);
    }
}
