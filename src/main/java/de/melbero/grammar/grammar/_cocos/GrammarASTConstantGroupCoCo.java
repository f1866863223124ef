package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTConstantGroup;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTConstantGroup nodes; the traverser reaches check through visit.
 */
public interface GrammarASTConstantGroupCoCo
        extends GrammarVisitor2 {
    void check(ASTConstantGroup node);
    @Override
    default void visit(ASTConstantGroup node) {
        check(node);
    }
}
