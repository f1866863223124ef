package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTLexNonTerminal;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTLexNonTerminal nodes; the traverser reaches check through visit.
 */
public interface GrammarASTLexNonTerminalCoCo
        extends GrammarVisitor2 {
    void check(ASTLexNonTerminal node);
    @Override
    default void visit(ASTLexNonTerminal node) {
        check(node);
    }
}
