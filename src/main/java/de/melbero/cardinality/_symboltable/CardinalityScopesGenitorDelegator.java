/*
 * Builds the symbol table for a cardinality AST. The constructor wires one traverser with scope
 * genitors for the two literal languages and for cardinality, and all of them share one scope
 * stack whose first element is the global scope. createFromAST hands the root node to the
 * cardinality genitor, then records the resulting artifact's qualified name as a loaded file in
 * the global scope.
 */
package de.melbero.cardinality._symboltable;

import de.melbero.cardinality.CardinalityMill;
import de.melbero.cardinality._ast.ASTCardinality;
import de.melbero.cardinality._visitor.CardinalityTraverser;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsScopesGenitor;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

public class CardinalityScopesGenitorDelegator{


    /**
     * Every genitor registered below shares this stack, so a scope pushed by one is the enclosing
     * scope seen by the others. The global scope is pushed first, so it sits below any scope the
     * genitors push.
     */
    protected Deque<ICardinalityScope> scopeStack;

    protected final CardinalityScopesGenitor symbolTable;

    protected ICardinalityGlobalScope globalScope;

    protected CardinalityTraverser traverser;

    public CardinalityScopesGenitorDelegator() {
      
this.scopeStack=new ArrayDeque<>();
this.globalScope= CardinalityMill.globalScope();
this.traverser= CardinalityMill.traverser();
scopeStack.push(globalScope);
    
    
        MCLiteralsBasisScopesGenitor mCLiteralsBasisScopesGenitor = MCLiteralsBasisMill
          .scopesGenitor();
        mCLiteralsBasisScopesGenitor.setScopeStack(scopeStack);
        traverser.add4MCLiteralsBasis(mCLiteralsBasisScopesGenitor);
        traverser.setMCLiteralsBasisHandler(mCLiteralsBasisScopesGenitor);

        MCCommonLiteralsScopesGenitor mCCommonLiteralsScopesGenitor = MCCommonLiteralsMill
          .scopesGenitor();
        mCCommonLiteralsScopesGenitor.setScopeStack(scopeStack);
        traverser.add4MCCommonLiterals(mCCommonLiteralsScopesGenitor);
        traverser.setMCCommonLiteralsHandler(mCCommonLiteralsScopesGenitor);

    
      // Registered last and kept in a field because createFromAST calls it directly.
      symbolTable = CardinalityMill.scopesGenitor();
      symbolTable.setScopeStack(scopeStack);
      traverser.add4Cardinality(symbolTable);
      traverser.setCardinalityHandler(symbolTable);
    }

    public ICardinalityArtifactScope createFromAST(ASTCardinality rootNode){
    ICardinalityArtifactScope as = symbolTable.createFromAST(rootNode);
    // A file is recorded only when the artifact scope has a name. For example, package a.b with
    // name C gives a.b.C, while an empty package gives just C.
    if (as.isPresentName()) {
        if (!as.getPackageName().isEmpty()) {
          globalScope.addLoadedFile(as.getPackageName() + "." + as.getName());
        } else {
          globalScope.addLoadedFile(as.getName());
        }
    }
    return as;
}
}
