/*
 * Handler that widens each dispatch so that visitors registered for supertypes also see a node.
 * Around the interface's default handling, it calls visit for each more general type from the most
 * general inward, then endVisit in exactly the reverse order. For example, an ASTField gets visit
 * as ASTNode, then as ASTOOSymbolsNode, then its own visit and endVisit from the default. After
 * that come endVisit as ASTOOSymbolsNode and then as ASTNode. The traverser is kept in a field,
 * which the traverser fills when this handler is set on it.
 */
package de.melbero.symbols.oosymbols._visitor;

public class OOSymbolsInheritanceHandler implements OOSymbolsHandler {
  
  /* ************************************************
  *  Traverser Get/Set
  */
  
  private OOSymbolsTraverser traverser;
  
  /**
   * Returns null until a traverser has installed this handler, so any handle call before that
   * fails with a NullPointerException.
   */
  @Override
  public OOSymbolsTraverser getTraverser() {
    return traverser;
  }
  
  @Override
  public void setTraverser(OOSymbolsTraverser traverser) {
    this.traverser = traverser;
  }
  
  /* ************************************************
   *  interface HandlerAst
   */
  
  @Override
  public void handle( de.melbero.symbols.oosymbols._ast.ASTOOType node) {
    // The casts choose the supertype overloads on the traverser. Without them Java picks the most
    // specific overload, and visitors of ASTNode or ASTOOSymbolsNode would never be called.
    getTraverser().visit( (de.melbero.ast.ASTNode) node);
    getTraverser().visit( (de.melbero.symbols.oosymbols._ast.ASTOOSymbolsNode) node);
    // Runs the interface default, which fires the node's own visit and endVisit between the
    // supertype brackets.
    OOSymbolsHandler.super.handle( node);
    getTraverser().endVisit( (de.melbero.symbols.oosymbols._ast.ASTOOSymbolsNode) node);
    getTraverser().endVisit( (de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle( de.melbero.symbols.oosymbols._ast.ASTField node) {
    getTraverser().visit( (de.melbero.ast.ASTNode) node);
    getTraverser().visit( (de.melbero.symbols.oosymbols._ast.ASTOOSymbolsNode) node);
    OOSymbolsHandler.super.handle( node);
    getTraverser().endVisit( (de.melbero.symbols.oosymbols._ast.ASTOOSymbolsNode) node);
    getTraverser().endVisit( (de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle( de.melbero.symbols.oosymbols._ast.ASTMethod node) {
    getTraverser().visit( (de.melbero.ast.ASTNode) node);
    getTraverser().visit( (de.melbero.symbols.oosymbols._ast.ASTOOSymbolsNode) node);
    OOSymbolsHandler.super.handle( node);
    getTraverser().endVisit( (de.melbero.symbols.oosymbols._ast.ASTOOSymbolsNode) node);
    getTraverser().endVisit( (de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle( de.melbero.symbols.oosymbols._ast.ASTOOSymbolsNode node) {
    // Only ASTNode wraps this type, since ASTOOSymbolsNode is itself the middle layer of the
    // brackets used above.
    getTraverser().visit( (de.melbero.ast.ASTNode) node);
    OOSymbolsHandler.super.handle( node);
    getTraverser().endVisit( (de.melbero.ast.ASTNode) node);
  }
  /* ************************************************
   *  interface HandlerSymbolTable
   */

  @Override
  public void handle( de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope node) {
    // Scope hooks run from IScope down to IBasicSymbolsScope. The IOOSymbolsScope visit itself and
    // the walk over local symbols come from the interface default.
    getTraverser().visit( (de.melbero.symboltable.IScope) node);
    getTraverser().visit( (de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit( (de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    OOSymbolsHandler.super.handle( node);
    getTraverser().endVisit( (de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    getTraverser().endVisit( (de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit( (de.melbero.symboltable.IScope) node);
  }

  @Override
  public void handle( de.melbero.symbols.oosymbols._symboltable.IOOSymbolsArtifactScope node) {
    getTraverser().visit( (de.melbero.symboltable.IScope) node);
    getTraverser().visit( (de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit( (de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    // An artifact scope also gets the IOOSymbolsScope visit, so visitors of plain OO scopes see
    // artifact scopes as well. The default handle then adds the artifact-specific visit and walks
    // the scope's symbols.
    getTraverser().visit( (de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope) node);
    OOSymbolsHandler.super.handle( node);
    getTraverser().endVisit( (de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope) node);
    getTraverser().endVisit( (de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    getTraverser().endVisit( (de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit( (de.melbero.symboltable.IScope) node);
  }

  @Override
  public void handle( de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol node) {
    // Symbols are widened only to ISymbol. No intermediate symbol types are visited here.
    getTraverser().visit( (de.melbero.symboltable.ISymbol) node);
    OOSymbolsHandler.super.handle( node);
    getTraverser().endVisit( (de.melbero.symboltable.ISymbol) node);
  }

  @Override
  public void handle( de.melbero.symbols.oosymbols._symboltable.FieldSymbol node) {
    getTraverser().visit( (de.melbero.symboltable.ISymbol) node);
    OOSymbolsHandler.super.handle( node);
    getTraverser().endVisit( (de.melbero.symboltable.ISymbol) node);
  }

  @Override
  public void handle( de.melbero.symbols.oosymbols._symboltable.MethodSymbol node) {
    getTraverser().visit( (de.melbero.symboltable.ISymbol) node);
    OOSymbolsHandler.super.handle( node);
    getTraverser().endVisit( (de.melbero.symboltable.ISymbol) node);
  }

}
