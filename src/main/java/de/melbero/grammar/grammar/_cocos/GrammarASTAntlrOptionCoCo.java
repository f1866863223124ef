package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTAntlrOption;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTAntlrOption nodes; the traverser reaches check through visit.
 */
public interface GrammarASTAntlrOptionCoCo
        extends GrammarVisitor2 {
    void check(ASTAntlrOption node);
    @Override
    default void visit(ASTAntlrOption node) {
        check(node);
    }
}
