/*
 * Marks the OOSymbols AST nodes, each of which accepts an OOSymbols traverser.
 */
package de.melbero.symbols.oosymbols._ast;

import de.melbero.ast.ASTNode;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;

public interface ASTOOSymbolsNode extends ASTNode {

  public void accept(OOSymbolsTraverser visitor);

}
