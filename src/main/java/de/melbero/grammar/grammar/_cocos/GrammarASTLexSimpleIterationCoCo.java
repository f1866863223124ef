package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTLexSimpleIteration;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTLexSimpleIteration nodes; the traverser reaches check through visit.
 */
public interface GrammarASTLexSimpleIterationCoCo
        extends GrammarVisitor2 {
    void check(ASTLexSimpleIteration node);
    @Override
    default void visit(ASTLexSimpleIteration node) {
        check(node);
    }
}
