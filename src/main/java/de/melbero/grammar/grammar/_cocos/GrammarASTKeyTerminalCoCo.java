package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTKeyTerminal;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTKeyTerminal nodes; the traverser reaches check through visit.
 */
public interface GrammarASTKeyTerminalCoCo
        extends GrammarVisitor2 {
    void check(ASTKeyTerminal node);
    @Override
    default void visit(ASTKeyTerminal node) {
        check(node);
    }
}
