/*
 * Common type of this language's AST nodes, so a BasicSymbols traverser can visit them.
 */
package de.melbero.symbols.basicsymbols._ast;

import de.melbero.ast.ASTNode;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;

public interface ASTBasicSymbolsNode extends ASTNode {

  public void accept(BasicSymbolsTraverser visitor);

}
