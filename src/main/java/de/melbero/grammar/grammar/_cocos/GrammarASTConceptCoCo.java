package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTConcept;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTConcept nodes; the traverser reaches check through visit.
 */
public interface GrammarASTConceptCoCo
        extends GrammarVisitor2 {
    void check(ASTConcept node);
    @Override
    default void visit(ASTConcept node) {
        check(node);
    }
}
