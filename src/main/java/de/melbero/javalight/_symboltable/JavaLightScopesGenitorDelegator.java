/*
 * Wires one scopes genitor per language into a single JavaLight traverser and gives all of them
 * one shared scope stack, with the global scope at its bottom. The constructor does all the
 * wiring. createFromAST then delegates to the JavaLight genitor, which pushes an artifact scope,
 * runs the traversal and pops the scope again. Afterwards the artifact's qualified name is
 * recorded in the global scope. Because the stack is shared, whichever genitor pushes a scope
 * makes it the enclosing scope for nodes of every other language visited beneath it.
 */
package de.melbero.javalight._symboltable;

import de.melbero.expressions.assignmentexpressions.AssignmentExpressionsMill;
import de.melbero.expressions.assignmentexpressions._symboltable.AssignmentExpressionsScopesGenitor;
import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsScopesGenitor;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisScopesGenitor;
import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._symboltable.JavaClassExpressionsScopesGenitor;
import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._ast.ASTJavaLightNode;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._symboltable.MCBasicsScopesGenitor;
import de.melbero.statements.mcarraystatements.MCArrayStatementsMill;
import de.melbero.statements.mcarraystatements._symboltable.MCArrayStatementsScopesGenitor;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._symboltable.MCCommonStatementsScopesGenitor;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisScopesGenitor;
import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
import de.melbero.statements.mcvardeclarationstatements._symboltable.MCVarDeclarationStatementsScopesGenitor;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsScopesGenitor;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._symboltable.OOSymbolsScopesGenitor;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Connects the scopes genitors of JavaLight and every language it includes to one traverser; all
 * of them share a single scope stack.
 */
public class JavaLightScopesGenitorDelegator {

  /**
   * Every genitor receives this deque by reference through setScopeStack. The global scope pushed
   * in the constructor stays at its head while genitors add and remove scopes at its tail, so when
   * each push is matched by a pop, only the global scope remains after a traversal.
   */
  protected Deque<IJavaLightScope> scopeStack = new ArrayDeque<>();

  /**
   * JavaLight's own genitor; createFromAST calls it, and it owns the push and pop of the artifact
   * scope.
   */
  protected final JavaLightScopesGenitor symbolTable;

  /**
   * Obtained once in the constructor; it is the bottom of the shared stack and receives the names
   * of loaded artifacts in createFromAST.
   */
  protected IJavaLightGlobalScope globalScope;

  protected JavaLightTraverser traverser;

  /**
   * Each genitor is registered in two roles: as a visitor, its visit and endVisit run for its
   * language's nodes, and as the handler, it receives the handle calls for those nodes. For
   * example, a method scope pushed by the JavaLight genitor is still the current scope when
   * another language's genitor visits nodes inside the method body.
   */
  public JavaLightScopesGenitorDelegator() {
    globalScope = JavaLightMill.globalScope();
    traverser = JavaLightMill.traverser();
    // The global scope lies at the bottom of the shared stack, so putOnStack makes it the
    // enclosing scope of each new artifact scope.
    scopeStack.push(globalScope);
    {
      AssignmentExpressionsScopesGenitor scopesGenitor = AssignmentExpressionsMill.scopesGenitor();
      // Every genitor gets the same deque instance, so a scope pushed by one language's genitor
      // is the current scope for all the others. Each genitor is registered both as visitor and
      // as handler of its language.
      scopesGenitor.setScopeStack(scopeStack);
      traverser.add4AssignmentExpressions(scopesGenitor);
      traverser.setAssignmentExpressionsHandler(scopesGenitor);
    }
    {
      JavaClassExpressionsScopesGenitor scopesGenitor = JavaClassExpressionsMill.scopesGenitor();
      scopesGenitor.setScopeStack(scopeStack);
      traverser.add4JavaClassExpressions(scopesGenitor);
      traverser.setJavaClassExpressionsHandler(scopesGenitor);
    }
    {
      MCCommonStatementsScopesGenitor scopesGenitor = MCCommonStatementsMill.scopesGenitor();
      scopesGenitor.setScopeStack(scopeStack);
      traverser.add4MCCommonStatements(scopesGenitor);
      traverser.setMCCommonStatementsHandler(scopesGenitor);
    }
    {
      MCArrayStatementsScopesGenitor scopesGenitor = MCArrayStatementsMill.scopesGenitor();
      scopesGenitor.setScopeStack(scopeStack);
      traverser.add4MCArrayStatements(scopesGenitor);
      traverser.setMCArrayStatementsHandler(scopesGenitor);
    }
    {
      ExpressionsBasisScopesGenitor scopesGenitor = ExpressionsBasisMill.scopesGenitor();
      scopesGenitor.setScopeStack(scopeStack);
      traverser.add4ExpressionsBasis(scopesGenitor);
      traverser.setExpressionsBasisHandler(scopesGenitor);
    }
    {
      MCBasicsScopesGenitor scopesGenitor = MCBasicsMill.scopesGenitor();
      scopesGenitor.setScopeStack(scopeStack);
      traverser.add4MCBasics(scopesGenitor);
      traverser.setMCBasicsHandler(scopesGenitor);
    }
    {
      MCLiteralsBasisScopesGenitor scopesGenitor = MCLiteralsBasisMill.scopesGenitor();
      scopesGenitor.setScopeStack(scopeStack);
      traverser.add4MCLiteralsBasis(scopesGenitor);
      traverser.setMCLiteralsBasisHandler(scopesGenitor);
    }
    {
      CommonExpressionsScopesGenitor scopesGenitor = CommonExpressionsMill.scopesGenitor();
      scopesGenitor.setScopeStack(scopeStack);
      traverser.add4CommonExpressions(scopesGenitor);
      traverser.setCommonExpressionsHandler(scopesGenitor);
    }
    {
      MCVarDeclarationStatementsScopesGenitor scopesGenitor = MCVarDeclarationStatementsMill.scopesGenitor();
      scopesGenitor.setScopeStack(scopeStack);
      traverser.add4MCVarDeclarationStatements(scopesGenitor);
      traverser.setMCVarDeclarationStatementsHandler(scopesGenitor);
    }
    {
      MCStatementsBasisScopesGenitor scopesGenitor = MCStatementsBasisMill.scopesGenitor();
      scopesGenitor.setScopeStack(scopeStack);
      traverser.add4MCStatementsBasis(scopesGenitor);
      traverser.setMCStatementsBasisHandler(scopesGenitor);
    }
    {
      MCBasicTypesScopesGenitor scopesGenitor = MCBasicTypesMill.scopesGenitor();
      scopesGenitor.setScopeStack(scopeStack);
      traverser.add4MCBasicTypes(scopesGenitor);
      traverser.setMCBasicTypesHandler(scopesGenitor);
    }
    {
      // The OOSymbols and BasicSymbols genitors follow the same pattern; the registration order
      // does not change the shared stack, because every block stores one and the same deque.
      OOSymbolsScopesGenitor scopesGenitor = OOSymbolsMill.scopesGenitor();
      scopesGenitor.setScopeStack(scopeStack);
      traverser.add4OOSymbols(scopesGenitor);
      traverser.setOOSymbolsHandler(scopesGenitor);
    }
    {
      BasicSymbolsScopesGenitor scopesGenitor = BasicSymbolsMill.scopesGenitor();
      scopesGenitor.setScopeStack(scopeStack);
      traverser.add4BasicSymbols(scopesGenitor);
      traverser.setBasicSymbolsHandler(scopesGenitor);
    }

    // Wired last and kept in a field because createFromAST must call it directly; it gets the same
    // deque, so its putOnStack sees the global scope as the current scope.
    symbolTable = JavaLightMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4JavaLight(symbolTable);
    traverser.setJavaLightHandler(symbolTable);
  }

  /**
   * Only named artifact scopes are recorded as loaded. The key is the qualified name: package "a.b"
   * and name "M" give "a.b.M", and an empty package gives just "M".
   */
  public IJavaLightArtifactScope createFromAST(ASTJavaLightNode rootNode) {
    // Unless the new artifact scope already has an enclosing scope, putOnStack attaches it to the
    // current scope, which is the global scope here; after the traversal the artifact scope is
    // popped again.
    IJavaLightArtifactScope as = symbolTable.createFromAST(rootNode);
    // The JavaLight genitor sets the package name and imports but no name, so an unnamed scope is
    // returned without being recorded.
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
