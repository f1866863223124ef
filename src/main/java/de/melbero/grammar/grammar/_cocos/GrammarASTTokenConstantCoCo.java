package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTTokenConstant;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTTokenConstant nodes; the traverser reaches check through visit.
 */
public interface GrammarASTTokenConstantCoCo
        extends GrammarVisitor2 {
    void check(ASTTokenConstant node);
    @Override
    default void visit(ASTTokenConstant node) {
        check(node);
    }
}
