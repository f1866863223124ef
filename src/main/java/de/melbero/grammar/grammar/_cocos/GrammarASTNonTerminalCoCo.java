package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTNonTerminal;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTNonTerminal nodes; the traverser reaches check through visit.
 */
public interface GrammarASTNonTerminalCoCo
        extends GrammarVisitor2 {
    void check(ASTNonTerminal node);
    @Override
    default void visit(ASTNonTerminal node) {
        check(node);
    }
}
