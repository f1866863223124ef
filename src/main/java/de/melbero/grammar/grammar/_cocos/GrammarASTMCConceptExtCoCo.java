package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTMCConceptExt;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTMCConceptExt nodes; the traverser reaches check through visit.
 */
public interface GrammarASTMCConceptExtCoCo
        extends GrammarVisitor2 {
    void check(ASTMCConceptExt node);
    @Override
    default void visit(ASTMCConceptExt node) {
        check(node);
    }
}
