package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTActionExt;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTActionExt nodes; the traverser reaches check through visit.
 */
public interface GrammarASTActionExtCoCo
        extends GrammarVisitor2 {
    void check(ASTActionExt node);
    @Override
    default void visit(ASTActionExt node) {
        check(node);
    }
}
