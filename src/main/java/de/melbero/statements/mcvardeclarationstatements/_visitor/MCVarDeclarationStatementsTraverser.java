/*
 * Walks the AST of local variable declarations and the symbols in their scopes, and combines the
 * traversers of several other languages. Each handle method either passes the node to a registered
 * handler or runs visit, traverse and endVisit in that order. visit and endVisit call every
 * visitor in the visitor list. In traverse, each child is passed this traverser through its accept
 * method. As written here, the add and set methods keep nothing, the list getters return new empty
 * lists and the handler getters return empty, so an implementing class must override them to store
 * visitors and a handler; otherwise no visitor is ever called, but children are still walked.
 */
package de.melbero.statements.mcvardeclarationstatements._visitor;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclarator;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclaratorId;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclarationStatement;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTSimpleInit;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableInit;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsArtifactScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsHandler;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsVisitor2;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsHandler;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

/**
 * Extends four traversers and overrides their visitor and handler accessors with the same
 * stateless defaults, so it compiles as a combined traverser with no fields of its own.
 */
public interface MCVarDeclarationStatementsTraverser extends MCStatementsBasisTraverser, MCBasicTypesTraverser, ExpressionsBasisTraverser, OOSymbolsTraverser{

  /**
   * The default ignores the visitor. A concrete traverser must override this together with
   * getMCVarDeclarationStatementsVisitorList, or a registered visitor is never called.
   */
  default void add4MCVarDeclarationStatements(MCVarDeclarationStatementsVisitor2 visitor) {
  }

  /**
   * Returns a new empty list on each call, so adding to the returned list has no lasting effect,
   * and every visit and endVisit below loops over nothing.
   */
  default List<MCVarDeclarationStatementsVisitor2> getMCVarDeclarationStatementsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The inherited languages get the same pattern: each add method ignores its argument and each
   * list getter returns a fresh empty list.
   */
  @Override
  default void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor) {
  }

  @Override
  default List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
  }

  @Override
  default List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
  }

  @Override
  default List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4OOSymbols(OOSymbolsVisitor2 visitor) {
  }

  @Override
  default List<OOSymbolsVisitor2> getOOSymbolsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
  }

  @Override
  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4BasicSymbols(BasicSymbolsVisitor2 visitor) {
  }

  @Override
  default List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    return new ArrayList<>();
  }
  
 
  /**
   * The default discards the handler, so getMCVarDeclarationStatementsHandler stays empty and the
   * built-in walk is used.
   */
  default void setMCVarDeclarationStatementsHandler(MCVarDeclarationStatementsHandler handler) {
  }
  
  /**
   * An empty result sends every handle and traverse method below into its own visit, traverse and
   * endVisit path.
   */
  default Optional<MCVarDeclarationStatementsHandler> getMCVarDeclarationStatementsHandler() {
    return Optional.empty();
  }

  /**
   * The inherited setters and getters for handlers keep no state either, each getter returning
   * Optional.empty().
   */
  @Override
  default void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {
  }

  @Override
  default Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
  }

  @Override
  default Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
    return Optional.empty();
  }

  @Override
  default void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
  }

  @Override
  default Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setOOSymbolsHandler(OOSymbolsHandler handler) {
  }

  @Override
  default Optional<OOSymbolsHandler> getOOSymbolsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
  }

  @Override
  default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setBasicSymbolsHandler(BasicSymbolsHandler handler) {
  }

  @Override
  default Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return Optional.empty();
  }
  
  default void visit(ASTLocalVariableDeclarationStatement node) {
    // Visitors are called in list order; endVisit also uses list order, not reverse order.
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.visit(node));
  }
  
  default void endVisit(ASTLocalVariableDeclarationStatement node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.endVisit(node));
  }
  
  default void handle(ASTLocalVariableDeclarationStatement node) {
    // The handler getter is called twice, once to test and once to fetch. An override should
    // return the same handler both times. When a handler is present, the whole node goes to it and
    // this traverser's visit and endVisit are not called.
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      // traverse runs between visit and endVisit, so each visitor sees the statement open before
      // its declaration and close after it.
      traverse(node);
      endVisit((node));
    }
  }
  
  default void traverse(ASTLocalVariableDeclarationStatement node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().traverse(node);
    }
    else {
      // A null child is skipped rather than visited, so a partly built node does not throw here.
      if(node.getLocalVariableDeclaration()!=null) {
        node.getLocalVariableDeclaration().accept(this);
      }
    }
  }
  
  default void visit(ASTLocalVariableDeclaration node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.visit(node));
  }
  
  default void endVisit(ASTLocalVariableDeclaration node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.endVisit(node));
  }
  
  default void handle(ASTLocalVariableDeclaration node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit((node));
    }
  }
  
  /**
   * Delegates to the handler when there is one; otherwise it walks the children in source order.
   */
  default void traverse(ASTLocalVariableDeclaration node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().traverse(node);
    }
    else {
      // Children go in a fixed order: all modifiers, then the type, then each declarator. With two
      // modifiers and three declarators, the accept calls run modifier 1, modifier 2, type,
      // declarator 1, declarator 2, declarator 3. An empty modifier or declarator list just skips
      // that step.
      Iterator<ASTMCModifier> iter_mCModifier = node.getMCModifierList().iterator();
      while (iter_mCModifier.hasNext()) {
        iter_mCModifier.next().accept(this);
      }
      if(node.getMCType()!=null) {
        node.getMCType().accept(this);
      }
      Iterator<ASTVariableDeclarator> iter_variableDeclarator = node.getVariableDeclaratorList().iterator();
      while (iter_variableDeclarator.hasNext()) {
        iter_variableDeclarator.next().accept(this);
      }
    }
  }
  
  default void visit(ASTVariableDeclarator node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.visit(node));
  }
  
  default void endVisit(ASTVariableDeclarator node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.endVisit(node));
  }
  
  default void handle(ASTVariableDeclarator node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit((node));
    }
  }
  
  /**
   * The declarator is walked before the initializer, so visitors see the name before the value
   * assigned to it.
   */
  default void traverse(ASTVariableDeclarator node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().traverse(node);
    }
    else {
      if(node.getDeclarator()!=null) {
        node.getDeclarator().accept(this);
      }
      // The initializer is optional and is checked with isPresentVariableInit instead of a null
      // test. Calling getVariableInit without this check is not safe when no initializer is
      // present.
      if (node.isPresentVariableInit()) {
        node.getVariableInit().accept(this);
      }
    }
  }
  
  default void visit(ASTDeclaratorId node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.visit(node));
  }
  
  default void endVisit(ASTDeclaratorId node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.endVisit(node));
  }
  
  default void handle(ASTDeclaratorId node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit((node));
    }
  }
  
  /**
   * With no handler this does nothing, so a declarator id has no children in the default walk. Its
   * handle still calls visit and endVisit.
   */
  default void traverse(ASTDeclaratorId node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().traverse(node);
    }
  }
  
  default void visit(ASTSimpleInit node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.visit(node));
  }
  
  default void endVisit(ASTSimpleInit node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.endVisit(node));
  }
  
  default void handle(ASTSimpleInit node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit((node));
    }
  }
  
  /**
   * The one child is the expression. A null expression is skipped.
   */
  default void traverse(ASTSimpleInit node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().traverse(node);
    }
    else {
      if(node.getExpression()!=null) {
        node.getExpression().accept(this);
      }
    }
  }
  
  default void visit(ASTDeclarator node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.visit(node));
  }
  
  default void endVisit(ASTDeclarator node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.endVisit(node));
  }
  
  /**
   * Unlike the handle methods above, there is no traverse step between visit and endVisit here, so
   * the default walk goes no deeper than a Declarator node.
   */
  default void handle(ASTDeclarator node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit((node));
    }
  }
  
  default void visit(ASTVariableInit node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.visit(node));
  }
  
  default void endVisit(ASTVariableInit node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.endVisit(node));
  }
  
  /**
   * As with Declarator, only visit and endVisit run by default. Any walk into an initializer's
   * contents depends on the concrete node type reached through accept, such as SimpleInit above.
   */
  default void handle(ASTVariableInit node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit((node));
    }
  }
  
  default void visit(ASTMCVarDeclarationStatementsNode node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.visit(node));
  }
  
  default void endVisit(ASTMCVarDeclarationStatementsNode node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.endVisit(node));
  }
  
  /**
   * Handles the most general node type of this language with visit and endVisit only. No children
   * are walked.
   */
  default void handle(ASTMCVarDeclarationStatementsNode node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit((node));
    }
  }
  
   /* ============================================================ */
  /* ==================== Scope ==================== */
  /* ============================================================ */
  

  default void visit(IMCVarDeclarationStatementsScope node) {
    // Scopes use the same visit, traverse, endVisit pattern as AST nodes, with their own overloads
    // in the visitors.
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.visit(node));
  }
  
  default void endVisit(IMCVarDeclarationStatementsScope node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.endVisit(node));
  }
  
  default void handle(IMCVarDeclarationStatementsScope node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit((node));
    }
  }
  
  /**
   * Only the symbols stored directly in this scope are walked, grouped by kind in a fixed order:
   * methods, types, OO types, functions, variables, diagrams, type variables, fields. Subscopes
   * are not entered here, and a scope with no local symbols produces no accept calls.
   */
  default void traverse(IMCVarDeclarationStatementsScope node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().traverse(node);
    }
    else {
      // Each symbol is passed this traverser through its accept method, so the symbols' own handle
      // and visit overloads decide what happens next.
      for (MethodSymbol var : node.getLocalMethodSymbols()) {
        var.accept(this);
      }
      for (TypeSymbol var : node.getLocalTypeSymbols()) {
        var.accept(this);
      }
      for (OOTypeSymbol var : node.getLocalOOTypeSymbols()) {
        var.accept(this);
      }
      for (FunctionSymbol var : node.getLocalFunctionSymbols()) {
        var.accept(this);
      }
      for (VariableSymbol var : node.getLocalVariableSymbols()) {
        var.accept(this);
      }
      for (DiagramSymbol var : node.getLocalDiagramSymbols()) {
        var.accept(this);
      }
      for (TypeVarSymbol var : node.getLocalTypeVarSymbols()) {
        var.accept(this);
      }
      for (FieldSymbol var : node.getLocalFieldSymbols()) {
        var.accept(this);
      }
    }
  }
  
  default void visit(IMCVarDeclarationStatementsArtifactScope node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.visit(node));
  }
  
  default void endVisit(IMCVarDeclarationStatementsArtifactScope node) {
    getMCVarDeclarationStatementsVisitorList().forEach(v -> v.endVisit(node));
  }
  
  /**
   * Uses the artifact-scope overloads of visit and endVisit, so visitors get the artifact scope
   * type; only the traverse step is shared with plain scopes.
   */
  default void handle(IMCVarDeclarationStatementsArtifactScope node) {
    if (getMCVarDeclarationStatementsHandler().isPresent()) {
      getMCVarDeclarationStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit((node));
    }
  }
  
  default void traverse(IMCVarDeclarationStatementsArtifactScope node) {
    // The cast picks the plain-scope overload, so an artifact scope's local symbols are walked the
    // same way. With a handler present, it is reached through the handler's traverse for the plain
    // scope type, not an artifact-scope overload.
    traverse((IMCVarDeclarationStatementsScope) node);
  }

}
