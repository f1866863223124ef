package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTInterfaceProd;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTInterfaceProd nodes; the traverser reaches check through visit.
 */
public interface GrammarASTInterfaceProdCoCo
        extends GrammarVisitor2 {
    void check(ASTInterfaceProd node);
    @Override
    default void visit(ASTInterfaceProd node) {
        check(node);
    }
}
