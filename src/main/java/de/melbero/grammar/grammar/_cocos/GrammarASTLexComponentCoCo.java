package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTLexComponent;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTLexComponent nodes; the traverser reaches check through visit.
 */
public interface GrammarASTLexComponentCoCo
        extends GrammarVisitor2 {
    void check(ASTLexComponent node);
    @Override
    default void visit(ASTLexComponent node) {
        check(node);
    }
}
