package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTConstant;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTConstant nodes; the traverser reaches check through visit.
 */
public interface GrammarASTConstantCoCo
        extends GrammarVisitor2 {
    void check(ASTConstant node);
    @Override
    default void visit(ASTConstant node) {
        check(node);
    }
}
