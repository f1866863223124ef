package de.melbero.mccommon._ast;

import de.melbero.ast.ASTNode;
import de.melbero.mccommon._visitor.MCCommonTraverser;

/**
 * Common supertype of the AST nodes of the MCCommon grammar.
 */
public interface ASTMCCommonNode extends ASTNode {
    
    /**
     * Traversal entry point, typed on the MCCommon traverser rather than on a super grammar's
     * traverser.
     */
    void accept(MCCommonTraverser v);
}
