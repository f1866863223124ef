/*
 * Assembles a symbol-table builder for the modifier language. One traverser carries a scopes
 * genitor for the modifier language and for each included language, and all of them share a single
 * scope stack whose first entry is a new global scope. Because of that shared stack, the artifact
 * scope built by createFromAST is pushed onto the global scope and linked beneath it. Afterwards
 * the delegator records the artifact's qualified name as a loaded file in the global scope.
 */
package de.melbero.umlmodifier._symboltable;

import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsScopesGenitor;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;
import de.melbero.umlmodifier.UMLModifierMill;
import de.melbero.umlmodifier._ast.ASTModifier;
import de.melbero.umlmodifier._visitor.UMLModifierTraverser;
import de.melbero.umlstereotype.UMLStereotypeMill;
import de.melbero.umlstereotype._symboltable.UMLStereotypeScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

public class UMLModifierScopesGenitorDelegator {
    /**
     * Shared by reference with every genitor below, so a push or pop by one is seen by all.
     */
    protected Deque<IUMLModifierScope> scopeStack;
    
    protected final UMLModifierScopesGenitor symbolTable;
    
    protected IUMLModifierGlobalScope globalScope;
    
    protected UMLModifierTraverser traverser;
    
    public UMLModifierScopesGenitorDelegator() {
        this.scopeStack = new ArrayDeque<>();
        this.globalScope = UMLModifierMill.globalScope();
        this.traverser = UMLModifierMill.traverser();
        
        // push inserts at the head, while the genitors peek and poll at the tail. With a single
        // element both ends are the global scope, so it is the current scope when a build starts.
        scopeStack.push(globalScope);
        
        MCLiteralsBasisScopesGenitor scopesGenitor4MCLiteralsBasis = MCLiteralsBasisMill
        .scopesGenitor();
        scopesGenitor4MCLiteralsBasis.setScopeStack(scopeStack);
        traverser.add4MCLiteralsBasis(scopesGenitor4MCLiteralsBasis);
        traverser.setMCLiteralsBasisHandler(scopesGenitor4MCLiteralsBasis);
        
        UMLStereotypeScopesGenitor scopesGenitor4UMLStereotype = UMLStereotypeMill.scopesGenitor();
        scopesGenitor4UMLStereotype.setScopeStack(scopeStack);
        traverser.add4UMLStereotype(scopesGenitor4UMLStereotype);
        traverser.setUMLStereotypeHandler(scopesGenitor4UMLStereotype);
        
        MCCommonLiteralsScopesGenitor scopesGenitor4MCCommonLiterals = MCCommonLiteralsMill
        .scopesGenitor();
        scopesGenitor4MCCommonLiterals.setScopeStack(scopeStack);
        traverser.add4MCCommonLiterals(scopesGenitor4MCCommonLiterals);
        traverser.setMCCommonLiteralsHandler(scopesGenitor4MCCommonLiterals);
        
        // This genitor drives createFromAST and is kept as a field. The others are reached only
        // through the traverser while the AST is walked.
        this.symbolTable = UMLModifierMill.scopesGenitor();
        symbolTable.setScopeStack(scopeStack);
        traverser.add4UMLModifier(symbolTable);
        traverser.setUMLModifierHandler(symbolTable);
        
    }
    
    public IUMLModifierArtifactScope createFromAST(ASTModifier rootNode) {
        IUMLModifierArtifactScope artifactScope = symbolTable.createFromAST(rootNode);
        // Only named artifact scopes are recorded. For example, package "a.b" and name "M" give
        // "a.b.M". The genitor sets an empty package name, so unless a hook changes it the entry
        // is just "M".
        if(artifactScope.isPresentName()){
          if(!artifactScope.getPackageName().isEmpty()) {
            globalScope.addLoadedFile(artifactScope.getPackageName() + "." + artifactScope.getName());
          }else{
            globalScope.addLoadedFile(artifactScope.getName());
          }
        }

        return  artifactScope;
    }
}
