package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTTerminal;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTTerminal nodes; the traverser reaches check through visit.
 */
public interface GrammarASTTerminalCoCo
        extends GrammarVisitor2 {
    void check(ASTTerminal node);
    @Override
    default void visit(ASTTerminal node) {
        check(node);
    }
}
