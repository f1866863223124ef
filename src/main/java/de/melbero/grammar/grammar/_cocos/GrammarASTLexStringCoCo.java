package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTLexString;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTLexString nodes; the traverser reaches check through visit.
 */
public interface GrammarASTLexStringCoCo
        extends GrammarVisitor2 {
    void check(ASTLexString node);
    @Override
    default void visit(ASTLexString node) {
        check(node);
    }
}
