package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTTokenMode;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTTokenMode nodes; the traverser reaches check through visit.
 */
public interface GrammarASTTokenModeCoCo
        extends GrammarVisitor2 {
    void check(ASTTokenMode node);
    @Override
    default void visit(ASTTokenMode node) {
        check(node);
    }
}
