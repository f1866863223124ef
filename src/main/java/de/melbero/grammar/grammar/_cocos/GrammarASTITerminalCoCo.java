package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTITerminal;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTITerminal nodes; the traverser reaches check through visit.
 */
public interface GrammarASTITerminalCoCo
        extends GrammarVisitor2 {
    void check(ASTITerminal node);
    @Override
    default void visit(ASTITerminal node) {
        check(node);
    }
}
