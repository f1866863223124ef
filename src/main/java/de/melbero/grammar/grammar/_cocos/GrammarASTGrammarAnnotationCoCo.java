package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTGrammarAnnotation;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTGrammarAnnotation nodes; the traverser reaches check through visit.
 */
public interface GrammarASTGrammarAnnotationCoCo
        extends GrammarVisitor2 {
    void check(ASTGrammarAnnotation node);
    @Override
    default void visit(ASTGrammarAnnotation node) {
        check(node);
    }
}
