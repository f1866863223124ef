package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTTokenTerminal;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTTokenTerminal nodes; the traverser reaches check through visit.
 */
public interface GrammarASTTokenTerminalCoCo
        extends GrammarVisitor2 {
    void check(ASTTokenTerminal node);
    @Override
    default void visit(ASTTokenTerminal node) {
        check(node);
    }
}
