/*
 * Builds one grammar traverser whose scope-creating visitors, for the grammar language and five
 * component languages, all share a single scope stack with the global scope at its bottom.
 * createFromAST then builds the artifact scope for a grammar AST and records the loaded file's
 * name in the global scope.
 */
package de.melbero.grammar.grammar._symboltable;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._ast.ASTMCGrammar;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsScopesGenitor;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesScopesGenitor;
import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.melbero.types.mccollectiontypes._symboltable.MCCollectionTypesScopesGenitor;
import de.melbero.types.mcsimplegenerictypes.MCSimpleGenericTypesMill;
import de.melbero.types.mcsimplegenerictypes._symboltable.MCSimpleGenericTypesScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

public class GrammarScopesGenitorDelegator {

  /**
   * The same deque is handed to every genitor, so a scope pushed while one language's node is
   * visited is the current scope for the others.
   */
  protected Deque<IGrammarScope> scopeStack = new ArrayDeque<>();

  protected final GrammarScopesGenitor symbolTable;

  protected IGrammarGlobalScope globalScope;

  protected GrammarTraverser traverser;

  public GrammarScopesGenitorDelegator() {
    this.globalScope = GrammarMill.globalScope();
    this.traverser = GrammarMill.traverser();
    // The global scope is pushed before any genitor receives the stack, so it is the bottom entry
    // during construction.
    scopeStack.push(globalScope);

    // Each component genitor is registered both as a visitor and as the handler for its language,
    // so the shared traverser sends that language's nodes to it.
    MCCollectionTypesScopesGenitor mCCollectionTypesScopesGenitor = MCCollectionTypesMill.scopesGenitor();
    mCCollectionTypesScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCCollectionTypes(mCCollectionTypesScopesGenitor);
    traverser.setMCCollectionTypesHandler(mCCollectionTypesScopesGenitor);

    MCLiteralsBasisScopesGenitor mCLiteralsBasisScopesGenitor = MCLiteralsBasisMill.scopesGenitor();
    mCLiteralsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCLiteralsBasis(mCLiteralsBasisScopesGenitor);
    traverser.setMCLiteralsBasisHandler(mCLiteralsBasisScopesGenitor);

    MCBasicTypesScopesGenitor mCBasicTypesScopesGenitor = MCBasicTypesMill.scopesGenitor();
    mCBasicTypesScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCBasicTypes(mCBasicTypesScopesGenitor);
    traverser.setMCBasicTypesHandler(mCBasicTypesScopesGenitor);

    MCCommonLiteralsScopesGenitor mCCommonLiteralsScopesGenitor = MCCommonLiteralsMill.scopesGenitor();
    mCCommonLiteralsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCCommonLiterals(mCCommonLiteralsScopesGenitor);
    traverser.setMCCommonLiteralsHandler(mCCommonLiteralsScopesGenitor);

    MCSimpleGenericTypesScopesGenitor mCSimpleGenericTypesScopesGenitor = MCSimpleGenericTypesMill.scopesGenitor();
    mCSimpleGenericTypesScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCSimpleGenericTypes(mCSimpleGenericTypesScopesGenitor);
    traverser.setMCSimpleGenericTypesHandler(mCSimpleGenericTypesScopesGenitor);

    // The grammar genitor is kept in a field because createFromAST delegates to it.
    symbolTable = GrammarMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4Grammar(symbolTable);
    traverser.setGrammarHandler(symbolTable);
  }

  public IGrammarArtifactScope createFromAST(ASTMCGrammar rootNode) {
    IGrammarArtifactScope as = symbolTable.createFromAST(rootNode);
    // A file is recorded only when the artifact scope has a name, qualified by the package when
    // there is one: package "a.b" with name "G" gives "a.b.G", and an empty package gives "G".
    if(as.isPresentName()){
      if(!as.getPackageName().isEmpty()) {
        globalScope.addLoadedFile(as.getPackageName() + "." + as.getName());
      }else{
        globalScope.addLoadedFile(as.getName());
      }
    }
    return as;
  }

}
