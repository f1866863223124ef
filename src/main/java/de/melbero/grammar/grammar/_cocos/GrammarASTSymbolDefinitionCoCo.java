package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTSymbolDefinition;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTSymbolDefinition nodes; the traverser reaches check through visit.
 */
public interface GrammarASTSymbolDefinitionCoCo
        extends GrammarVisitor2 {
    void check(ASTSymbolDefinition node);
    @Override
    default void visit(ASTSymbolDefinition node) {
        check(node);
    }
}
