package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTKeyConstant;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTKeyConstant nodes; the traverser reaches check through visit.
 */
public interface GrammarASTKeyConstantCoCo
        extends GrammarVisitor2 {
    void check(ASTKeyConstant node);
    @Override
    default void visit(ASTKeyConstant node) {
        check(node);
    }
}
