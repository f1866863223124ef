package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTNonTerminalSeparator;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTNonTerminalSeparator nodes; the traverser reaches check through visit.
 */
public interface GrammarASTNonTerminalSeparatorCoCo
        extends GrammarVisitor2 {
    void check(ASTNonTerminalSeparator node);
    @Override
    default void visit(ASTNonTerminalSeparator node) {
        check(node);
    }
}
