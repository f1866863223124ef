/*
 * Walks the AST nodes and symbol-table scopes of the exception-statement constructs: three try
 * forms, try resource declarations, catch clauses, catch type lists and throw statements. For each
 * node type, handle either passes the whole node to an attached MCExceptionStatementsHandler or
 * runs visit, traverse and endVisit in that order. Visit and endVisit notify every registered
 * visitor in list order. Traverse sends each child back into this traverser through accept(this),
 * so children reach the handle overload for their own type. Scope traversal hands every locally
 * stored symbol, grouped by kind, to the same traverser.
 */
package de.melbero.statements.mcexceptionstatements._visitor;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mccommonstatements._ast.ASTJavaModifier;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsHandler;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsVisitor2;
import de.melbero.statements.mcexceptionstatements._ast.ASTCatchClause;
import de.melbero.statements.mcexceptionstatements._ast.ASTCatchTypeList;
import de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode;
import de.melbero.statements.mcexceptionstatements._ast.ASTThrowStatement;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryLocalVariableDeclaration;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement1;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement2;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement3;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsHandler;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsVisitor2;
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
import de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

/**
 * Traverser for the MCExceptionStatements language and its super grammars.
 * Each node is passed to an attached handler if present, otherwise it is
 * visited, traversed and end-visited.
 */
public interface MCExceptionStatementsTraverser extends MCCommonStatementsTraverser
 {

  /**
   * The default ignores the visitor. A registration is only kept by an implementing class that
   * overrides this method together with the matching list getter.
   */
  default void add4MCExceptionStatements(MCExceptionStatementsVisitor2 visitor) {
  }

  /**
   * Each call builds a new empty list, so with the defaults visit and endVisit reach no visitor,
   * and adding to the returned list has no lasting effect.
   */
  default List<MCExceptionStatementsVisitor2> getMCExceptionStatementsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The pairs below repeat the same pattern for each super grammar: an add method that keeps
   * nothing and a getter that returns a fresh empty list. They only take effect when an
   * implementing class overrides both.
   */
  default void add4MCCommonStatements(MCCommonStatementsVisitor2 visitor) {
  }

  default List<MCCommonStatementsVisitor2> getMCCommonStatementsVisitorList() {
    return new ArrayList<>();
  }

  default void add4MCVarDeclarationStatements(MCVarDeclarationStatementsVisitor2 visitor) {
  }

  default List<MCVarDeclarationStatementsVisitor2> getMCVarDeclarationStatementsVisitorList() {
    return new ArrayList<>();
  }

  default void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor) {
  }

  default List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    return new ArrayList<>();
  }

  default void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
  }

  default List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    return new ArrayList<>();
  }

  default void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
  }

  default List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return new ArrayList<>();
  }

  default void add4OOSymbols(OOSymbolsVisitor2 visitor) {
  }

  default List<OOSymbolsVisitor2> getOOSymbolsVisitorList() {
    return new ArrayList<>();
  }

  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
  }

  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return new ArrayList<>();
  }

  default void add4BasicSymbols(BasicSymbolsVisitor2 visitor) {
  }

  default List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The default drops the handler. getMCExceptionStatementsHandler keeps returning empty, so every
   * handle and traverse in this interface takes its built-in path.
   */
  default void setMCExceptionStatementsHandler(MCExceptionStatementsHandler handler) {
  }

  /**
   * Every handle and traverse below checks this Optional first. A present handler takes over, and
   * an empty one selects the default walk.
   */
  default Optional<MCExceptionStatementsHandler> getMCExceptionStatementsHandler() {
    return Optional.empty();
  }

  /**
   * These handler accessors for the super grammars follow the same pattern: the setter keeps
   * nothing and the getter returns empty unless an implementing class overrides both.
   */
  default void setMCCommonStatementsHandler(MCCommonStatementsHandler handler) {
  }

  default Optional<MCCommonStatementsHandler> getMCCommonStatementsHandler() {
    return Optional.empty();
  }

  default void setMCVarDeclarationStatementsHandler(MCVarDeclarationStatementsHandler handler) {
  }

  default Optional<MCVarDeclarationStatementsHandler> getMCVarDeclarationStatementsHandler() {
    return Optional.empty();
  }

  default void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {
  }

  default Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
    return Optional.empty();
  }

  default void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
  }

  default Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
    return Optional.empty();
  }

  default void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
  }

  default Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return Optional.empty();
  }

  default void setOOSymbolsHandler(OOSymbolsHandler handler) {
  }

  default Optional<OOSymbolsHandler> getOOSymbolsHandler() {
    return Optional.empty();
  }

  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
  }

  default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return Optional.empty();
  }

  default void setBasicSymbolsHandler(BasicSymbolsHandler handler) {
  }

  default Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return Optional.empty();
  }
  /**
   * Visitors are called in list order, and endVisit walks the same list, so each visitor sees its
   * visit before any child and its endVisit after all children.
   */
  default void visit(ASTTryStatement1 node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.visit(node));
  }

  default void endVisit(ASTTryStatement1 node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.endVisit(node));
  }

  /**
   * With a handler present, this traverser does no visiting itself, and the handler decides
   * whether children are walked. Without one, the fixed order is visit, then traverse, then
   * endVisit.
   */
  default void handle(ASTTryStatement1 node) {
    if(this.getMCExceptionStatementsHandler().isPresent()) {
      this.getMCExceptionStatementsHandler().get().handle(node);
    }else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Example with no handler, one catch clause and a finally block: visit(try), core, the catch
   * clause, finally, endVisit(try). With a handler, the work goes to handler.traverse, so a
   * handler that calls traverse from its own handle still runs its own descent.
   */
  default void traverse(ASTTryStatement1 node) {
    if(!this.getMCExceptionStatementsHandler().isPresent()) {
      // A null core is skipped without error, and the catch clauses and finally block are still
      // walked.
      if(node.getCore()!=null){
        node.getCore().accept(this);
      }
    // Catch clauses are accepted in list order. An empty list produces no calls and moves straight
    // on to the finally check.
    Iterator<ASTCatchClause> iter_catchClauses = node.getCatchClauseList().iterator();
    while(iter_catchClauses.hasNext()){
      iter_catchClauses.next().accept(this);
    }
      // Finally is optional on this node type, so presence is tested with isPresentFinally rather
      // than a null check.
      if(node.isPresentFinally()){
        node.getFinally().accept(this);
      }
    // Returning here keeps the handler delegation below from running after the default descent.
    return ;
    }
    this.getMCExceptionStatementsHandler().get().traverse(node);
  }
  default void visit(ASTTryStatement2 node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.visit(node));
  }

  default void endVisit(ASTTryStatement2 node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.endVisit(node));
  }

  default void handle(ASTTryStatement2 node) {
    if(this.getMCExceptionStatementsHandler().isPresent()) {
      this.getMCExceptionStatementsHandler().get().handle(node);
    }else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The order matches TryStatement1: core, then catch clauses, then finally, with delegation to
   * the handler when one is attached.
   */
  default void traverse(ASTTryStatement2 node) {
    if(!this.getMCExceptionStatementsHandler().isPresent()) {
      if(node.getCore()!=null){
        node.getCore().accept(this);
      }
    Iterator<ASTCatchClause> iter_catchClauses = node.getCatchClauseList().iterator();
    while(iter_catchClauses.hasNext()){
      iter_catchClauses.next().accept(this);
    }
      // Unlike the other two try forms, finally is guarded by a null check on getFinally instead
      // of isPresentFinally.
      if(node.getFinally()!=null){
        node.getFinally().accept(this);
      }
    return ;
    }
    this.getMCExceptionStatementsHandler().get().traverse(node);
  }
  default void visit(ASTTryStatement3 node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.visit(node));
  }

  default void endVisit(ASTTryStatement3 node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.endVisit(node));
  }

  default void handle(ASTTryStatement3 node) {
    if(this.getMCExceptionStatementsHandler().isPresent()) {
      this.getMCExceptionStatementsHandler().get().handle(node);
    }else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Resource declarations come first, so visitors see every declaration before the core block, the
   * catch clauses and the finally block.
   */
  default void traverse(ASTTryStatement3 node) {
    if(!this.getMCExceptionStatementsHandler().isPresent()) {
    // Each declaration goes through accept, so it reaches handle(ASTTryLocalVariableDeclaration)
    // and gets its own visit and endVisit.
    Iterator<ASTTryLocalVariableDeclaration> iter_tryLocalVariableDeclarations = node.getTryLocalVariableDeclarationList().iterator();
    while(iter_tryLocalVariableDeclarations.hasNext()){
      iter_tryLocalVariableDeclarations.next().accept(this);
    }
      if(node.getCore()!=null){
        node.getCore().accept(this);
      }
    Iterator<ASTCatchClause> iter_catchClauses = node.getCatchClauseList().iterator();
    while(iter_catchClauses.hasNext()){
      iter_catchClauses.next().accept(this);
    }
      // Finally is optional here, as in TryStatement1, and is tested with isPresentFinally.
      if(node.isPresentFinally()){
        node.getFinally().accept(this);
      }
    return ;
    }
    this.getMCExceptionStatementsHandler().get().traverse(node);
  }
  default void visit(ASTTryLocalVariableDeclaration node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.visit(node));
  }

  default void endVisit(ASTTryLocalVariableDeclaration node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.endVisit(node));
  }

  default void handle(ASTTryLocalVariableDeclaration node) {
    if(this.getMCExceptionStatementsHandler().isPresent()) {
      this.getMCExceptionStatementsHandler().get().handle(node);
    }else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Children are walked in this order: each modifier, the type, the declarator id, then the
   * initializing expression. Any of the last three that is null is skipped.
   */
  default void traverse(ASTTryLocalVariableDeclaration node) {
    if(!this.getMCExceptionStatementsHandler().isPresent()) {
    // The modifiers are accepted one by one in list order. With no modifiers, the walk goes
    // straight to the type.
    Iterator<ASTJavaModifier> iter_javaModifiers = node.getJavaModifierList().iterator();
    while(iter_javaModifiers.hasNext()){
      iter_javaModifiers.next().accept(this);
    }
      if(node.getMCType()!=null){
        node.getMCType().accept(this);
      }
      if(node.getDeclaratorId()!=null){
        node.getDeclaratorId().accept(this);
      }
      // The initializing expression is visited last, after the declarator id, so a visitor sees
      // the declared name before the value assigned to it.
      if(node.getExpression()!=null){
        node.getExpression().accept(this);
      }
    return ;
    }
    this.getMCExceptionStatementsHandler().get().traverse(node);
  }
  default void visit(ASTCatchClause node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.visit(node));
  }

  default void endVisit(ASTCatchClause node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.endVisit(node));
  }

  default void handle(ASTCatchClause node) {
    if(this.getMCExceptionStatementsHandler().isPresent()) {
      this.getMCExceptionStatementsHandler().get().handle(node);
    }else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Children are walked in this order: modifiers, the catch type list, then the block. A null type
   * list or block is skipped.
   */
  default void traverse(ASTCatchClause node) {
    if(!this.getMCExceptionStatementsHandler().isPresent()) {
    Iterator<ASTJavaModifier> iter_javaModifiers = node.getJavaModifierList().iterator();
    while(iter_javaModifiers.hasNext()){
      iter_javaModifiers.next().accept(this);
    }
      // The type list is a node of its own, so accepting it triggers handle(ASTCatchTypeList) with
      // its own visit and endVisit around the names.
      if(node.getCatchTypeList()!=null){
        node.getCatchTypeList().accept(this);
      }
      if(node.getMCJavaBlock()!=null){
        node.getMCJavaBlock().accept(this);
      }
    return ;
    }
    this.getMCExceptionStatementsHandler().get().traverse(node);
  }
  default void visit(ASTCatchTypeList node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.visit(node));
  }

  default void endVisit(ASTCatchTypeList node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.endVisit(node));
  }

  default void handle(ASTCatchTypeList node) {
    if(this.getMCExceptionStatementsHandler().isPresent()) {
      this.getMCExceptionStatementsHandler().get().handle(node);
    }else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Example for a catch of two types A and B with no handler: visit(list), accept A, accept B,
   * endVisit(list). A single-type catch produces one accept.
   */
  default void traverse(ASTCatchTypeList node) {
    if(!this.getMCExceptionStatementsHandler().isPresent()) {
    Iterator<ASTMCQualifiedName> iter_mCQualifiedNames = node.getMCQualifiedNameList().iterator();
    while(iter_mCQualifiedNames.hasNext()){
      iter_mCQualifiedNames.next().accept(this);
    }
    return ;
    }
    this.getMCExceptionStatementsHandler().get().traverse(node);
  }
  default void visit(ASTThrowStatement node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.visit(node));
  }

  default void endVisit(ASTThrowStatement node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.endVisit(node));
  }

  default void handle(ASTThrowStatement node) {
    if(this.getMCExceptionStatementsHandler().isPresent()) {
      this.getMCExceptionStatementsHandler().get().handle(node);
    }else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The branches are written the other way round from the other traverse methods, but the effect
   * is the same: delegate when a handler is present, otherwise visit the thrown expression if it
   * is non-null.
   */
  default void traverse(ASTThrowStatement node) {
    if(this.getMCExceptionStatementsHandler().isPresent()) {
    this.getMCExceptionStatementsHandler().get().traverse(node);
    }else {
      if(node.getExpression()!=null){
        node.getExpression().accept(this);
      }
    }
  }
  default void visit(ASTMCExceptionStatementsNode node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.visit(node));
  }

  default void endVisit(ASTMCExceptionStatementsNode node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.endVisit(node));
  }

  /**
   * This overload has no traverse step. Without a handler it only calls visit and endVisit,
   * because the common node type gives no children to walk here.
   */
  default void handle(ASTMCExceptionStatementsNode node) {
    if(this.getMCExceptionStatementsHandler().isPresent()) {
      this.getMCExceptionStatementsHandler().get().handle(node);
    }else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Scopes use the same fan-out as AST nodes, and the visitors receive the scope object itself.
   */
  default void visit(IMCExceptionStatementsScope node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.visit(node));
  }

  default void endVisit(IMCExceptionStatementsScope node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.endVisit(node));
  }

  default void handle(IMCExceptionStatementsScope node) {
    if(this.getMCExceptionStatementsHandler().isPresent()) {
      this.getMCExceptionStatementsHandler().get().handle(node);
    }else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Only symbols stored directly in this scope are walked, in a fixed order: methods, types, OO
   * types, functions, variables, diagrams, type variables, fields. Each symbol is passed to accept
   * with this traverser.
   */
  default void traverse(IMCExceptionStatementsScope node) {
    if(!this.getMCExceptionStatementsHandler().isPresent()) {
      for (MethodSymbol s : node.getLocalMethodSymbols()) {
        s.accept(this);
      }
      for (TypeSymbol s : node.getLocalTypeSymbols()) {
        s.accept(this);
      }
      for (OOTypeSymbol s : node.getLocalOOTypeSymbols()) {
        s.accept(this);
      }
      for (FunctionSymbol s : node.getLocalFunctionSymbols()) {
        s.accept(this);
      }
      for (VariableSymbol s : node.getLocalVariableSymbols()) {
        s.accept(this);
      }
      for (DiagramSymbol s : node.getLocalDiagramSymbols()) {
        s.accept(this);
      }
      for (TypeVarSymbol s : node.getLocalTypeVarSymbols()) {
        s.accept(this);
      }
      for (FieldSymbol s : node.getLocalFieldSymbols()) {
        s.accept(this);
      }
      // Returning here keeps the handler delegation below from running after the default walk over
      // the symbols.
      return;
    }
    this.getMCExceptionStatementsHandler().get().traverse(node);
  }
  default void visit(IMCExceptionStatementsArtifactScope node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.visit(node));
  }

  default void endVisit(IMCExceptionStatementsArtifactScope node) {
    this.getMCExceptionStatementsVisitorList().forEach(v->v.endVisit(node));
  }

  /**
   * Artifact scopes get their own handle, so a handler or visitor can react to them separately
   * from ordinary scopes.
   */
  default void handle(IMCExceptionStatementsArtifactScope node) {
    if(this.getMCExceptionStatementsHandler().isPresent()) {
      this.getMCExceptionStatementsHandler().get().handle(node);
    }else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The cast selects the IMCExceptionStatementsScope overload. Without it the call would resolve
   * to this same method and recurse with no end, so the symbols of an artifact scope are walked
   * exactly as for any other scope.
   */
  default void traverse(IMCExceptionStatementsArtifactScope node) {
    traverse((IMCExceptionStatementsScope) node);
  }
}
