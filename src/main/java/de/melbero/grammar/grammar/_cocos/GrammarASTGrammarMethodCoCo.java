package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTGrammarMethod;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTGrammarMethod nodes; the traverser reaches check through visit.
 */
public interface GrammarASTGrammarMethodCoCo
        extends GrammarVisitor2 {
    void check(ASTGrammarMethod node);
    @Override
    default void visit(ASTGrammarMethod node) {
        check(node);
    }
}
