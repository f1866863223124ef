/*
 * Walks the statement syntax tree (blocks, if, for, while, do-while and switch statements, switch
 * labels, for-loop controls and formal parameters) and its scopes. Each node kind has a visit,
 * endVisit, handle and usually a traverse method. handle either passes the node to a registered
 * MCCommonStatementsHandler or runs visit, traverse and endVisit itself. visit and endVisit call
 * every MCCommonStatementsVisitor2 in list order, and traverse passes each child to the child's
 * accept with this traverser. The interface keeps no state of its own: the defaults drop
 * registrations, return fresh empty lists and report no handler, so an implementing class must
 * store visitors and handlers by overriding those accessors.
 */
package de.melbero.statements.mccommonstatements._visitor;

import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mccommonstatements._ast.ASTBreakStatement;
import de.melbero.statements.mccommonstatements._ast.ASTCommonForControl;
import de.melbero.statements.mccommonstatements._ast.ASTConstantExpressionSwitchLabel;
import de.melbero.statements.mccommonstatements._ast.ASTDefaultSwitchLabel;
import de.melbero.statements.mccommonstatements._ast.ASTDoWhileStatement;
import de.melbero.statements.mccommonstatements._ast.ASTEmptyStatement;
import de.melbero.statements.mccommonstatements._ast.ASTEnhancedForControl;
import de.melbero.statements.mccommonstatements._ast.ASTEnumConstantSwitchLabel;
import de.melbero.statements.mccommonstatements._ast.ASTExpressionStatement;
import de.melbero.statements.mccommonstatements._ast.ASTForControl;
import de.melbero.statements.mccommonstatements._ast.ASTForInit;
import de.melbero.statements.mccommonstatements._ast.ASTForInitByExpressions;
import de.melbero.statements.mccommonstatements._ast.ASTForStatement;
import de.melbero.statements.mccommonstatements._ast.ASTFormalParameter;
import de.melbero.statements.mccommonstatements._ast.ASTIfStatement;
import de.melbero.statements.mccommonstatements._ast.ASTJavaModifier;
import de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mccommonstatements._ast.ASTSwitchBlockStatementGroup;
import de.melbero.statements.mccommonstatements._ast.ASTSwitchLabel;
import de.melbero.statements.mccommonstatements._ast.ASTSwitchStatement;
import de.melbero.statements.mccommonstatements._ast.ASTWhileStatement;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsArtifactScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsHandler;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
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
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

/**
 * Traverser Interface for de.melbero.statements.mccommonstatements
 */
public interface MCCommonStatementsTraverser extends MCVarDeclarationStatementsTraverser {

  /**
   * The default registration is a no-op, and the list getter returns a new empty list on each
   * call. An implementing class must override both for any visitor to run.
   */
  default void add4MCCommonStatements(MCCommonStatementsVisitor2 visitor) {
  }

  /**
   * A new list is built on every call, so adding a visitor to the returned list has no lasting
   * effect. Every visit and endVisit loop below then finds zero visitors unless this getter is
   * overridden to return stored state.
   */
  default List<MCCommonStatementsVisitor2> getMCCommonStatementsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The eight inherited languages each get the same pair of methods below: an add4 that does
   * nothing and a getter that returns a fresh empty list. An implementing class has to override
   * each pair it wants to use, because with these defaults a visitor registered under one language
   * never reaches another language's list.
   */
  @Override
  default void add4MCVarDeclarationStatements(MCVarDeclarationStatementsVisitor2 visitor) {
  }

  @Override
  default List<MCVarDeclarationStatementsVisitor2> getMCVarDeclarationStatementsVisitorList() {
    // The same throwaway-list behaviour applies here: the result comes back empty on every call,
    // whatever was passed to the add4 method above.
    return new ArrayList<>();
  }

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
   * Without overrides no handler is ever present, so every handle and traverse below takes the
   * visitor-list path.
   */
  default void setMCCommonStatementsHandler(MCCommonStatementsHandler handler) {
  }

  /**
   * Returning empty here sends every handle and traverse in this interface down its inline body.
   * Each of those methods calls this getter twice, once to test it and once to fetch it, so an
   * override must give the same answer on both calls within one dispatch.
   */
  default Optional<MCCommonStatementsHandler> getMCCommonStatementsHandler() {
    return Optional.empty();
  }

  /**
   * The inherited handler slots are declared again with the same empty defaults. The
   * statement-node methods in this interface check only getMCCommonStatementsHandler, so a handler
   * stored for another language never takes over these nodes here.
   */
  @Override
  default void setMCVarDeclarationStatementsHandler(MCVarDeclarationStatementsHandler handler) {
  }

  @Override
  default Optional<MCVarDeclarationStatementsHandler> getMCVarDeclarationStatementsHandler() {
    return Optional.empty();
  }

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

  /**
   * Visitors are called in list order. With the default getter the list is empty and the loop does
   * nothing.
   */
  default void visit(ASTMCJavaBlock node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  /**
   * endVisit walks the list in the same forward order as visit, not in reverse. With visitors A
   * and B the calls are A.visit, B.visit, then the children, then A.endVisit and B.endVisit.
   */
  default void endVisit(ASTMCJavaBlock node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTMCJavaBlock node) {
    // The handler is checked before any visit, so when a handler is present this method does not
    // call the visitor lists itself; the handler alone decides what runs for the node.
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      // traverse runs between visit and endVisit. Every visitor's visit for the block therefore
      // fires before any nested statement, and its endVisit fires after all of them.
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * traverse checks the handler again even though handle already did. Calling traverse directly,
   * as a handler or subclass may do, still gives way to a present handler.
   */
  default void traverse(ASTMCJavaBlock node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // Block statements are walked in list order. An empty block skips the loop and goes straight
      // to the scope check.
      Iterator<ASTMCBlockStatement> iter_mCBlockStatements = node.getMCBlockStatementList().iterator();
      while (iter_mCBlockStatements.hasNext()) {
        iter_mCBlockStatements.next().accept(this);
      }
      // The spanned scope is walked after all the statements, so scope visitors run once the
      // statements are done. A null scope is skipped instead of being dereferenced.
      if (node.getSpannedScope() != null) {
        node.getSpannedScope().accept(this);
      }
    }
  }

  default void visit(ASTJavaModifier node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  /**
   * A modifier has no children, so on the visitor path its visit and endVisit calls follow each
   * other with nothing in between.
   */
  default void endVisit(ASTJavaModifier node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTJavaModifier node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The node has no children, so without a handler nothing happens.
   */
  default void traverse(ASTJavaModifier node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    }
  }

  default void visit(ASTIfStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTIfStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTIfStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTIfStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // These null checks let a node with no condition or no then statement be walked without a
      // NullPointerException. The else branch is optional, so it is tested with
      // isPresentElseStatement instead.
      if (node.getCondition() != null) {
        node.getCondition().accept(this);
      }
      if (node.getThenStatement() != null) {
        node.getThenStatement().accept(this);
      }
      // For "if (c) s1" with no else, the walk covers c and then s1 and stops there. With "else
      // s2" it goes on to s2.
      if (node.isPresentElseStatement()) {
        node.getElseStatement().accept(this);
      }
    }
  }

  default void visit(ASTForStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTForStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTForStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTForStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // The order is control, then body, then scope. As with a block, the for statement's spanned
      // scope comes last, after everything it encloses has been walked.
      if (node.getForControl() != null) {
        node.getForControl().accept(this);
      }
      if (node.getMCStatement() != null) {
        node.getMCStatement().accept(this);
      }
      if (node.getSpannedScope() != null) {
        node.getSpannedScope().accept(this);
      }
    }
  }

  default void visit(ASTCommonForControl node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTCommonForControl node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTCommonForControl node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTCommonForControl node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // For "for (i = 0; i < n; i++, j--)" the walk covers the init, then the condition, then i++
      // and j-- in list order. In "for (;;)" the missing init and condition are each skipped, and
      // an empty update list skips the loop.
      if (node.isPresentForInit()) {
        node.getForInit().accept(this);
      }
      if (node.isPresentCondition()) {
        node.getCondition().accept(this);
      }
      Iterator<ASTExpression> iter_expressions = node.getExpressionList().iterator();
      while (iter_expressions.hasNext()) {
        iter_expressions.next().accept(this);
      }
    }
  }

  default void visit(ASTForInit node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTForInit node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTForInit node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTForInit node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // The two alternatives are tested separately, not as an if/else. If both are present, the
      // initializer expressions are walked before the local variable declaration.
      if (node.isPresentForInitByExpressions()) {
        node.getForInitByExpressions().accept(this);
      }
      if (node.isPresentLocalVariableDeclaration()) {
        node.getLocalVariableDeclaration().accept(this);
      }
    }
  }

  default void visit(ASTForInitByExpressions node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTForInitByExpressions node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTForInitByExpressions node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTForInitByExpressions node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // Initializer expressions are walked in list order, so "i = 0, j = n" visits i = 0 before j
      // = n.
      Iterator<ASTExpression> iter_expressions = node.getExpressionList().iterator();
      while (iter_expressions.hasNext()) {
        iter_expressions.next().accept(this);
      }
    }
  }

  default void visit(ASTEnhancedForControl node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTEnhancedForControl node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTEnhancedForControl node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTEnhancedForControl node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // The loop variable is walked before the iterated expression, matching "for (T x : xs)" read
      // left to right. Either child is skipped if it is null.
      if (node.getFormalParameter() != null) {
        node.getFormalParameter().accept(this);
      }
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTFormalParameter node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTFormalParameter node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTFormalParameter node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTFormalParameter node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // Modifiers come first in list order, then the type, then the declarator id. For "final int
      // x" the walk is final, then int, then x.
      Iterator<ASTJavaModifier> iter_javaModifiers = node.getJavaModifierList().iterator();
      while (iter_javaModifiers.hasNext()) {
        iter_javaModifiers.next().accept(this);
      }
      if (node.getMCType() != null) {
        node.getMCType().accept(this);
      }
      if (node.getDeclaratorId() != null) {
        node.getDeclaratorId().accept(this);
      }
    }
  }

  default void visit(ASTWhileStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTWhileStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTWhileStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTWhileStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // The condition is walked before the body, in source order. The body is walked exactly once,
      // because this is a walk over the syntax tree, not an evaluation of the loop.
      if (node.getCondition() != null) {
        node.getCondition().accept(this);
      }
      if (node.getMCStatement() != null) {
        node.getMCStatement().accept(this);
      }
    }
  }

  default void visit(ASTDoWhileStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTDoWhileStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTDoWhileStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTDoWhileStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // Here the body comes before the condition, the reverse of the while statement, following
      // the "do s while (c)" order of the source.
      if (node.getMCStatement() != null) {
        node.getMCStatement().accept(this);
      }
      if (node.getCondition() != null) {
        node.getCondition().accept(this);
      }
    }
  }

  default void visit(ASTSwitchStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTSwitchStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTSwitchStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTSwitchStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // The selector expression is walked first, then every block-statement group, and only then
      // the switch's own label list.
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
      Iterator<ASTSwitchBlockStatementGroup> iter_switchBlockStatementGroups = node.getSwitchBlockStatementGroupList().iterator();
      while (iter_switchBlockStatementGroups.hasNext()) {
        iter_switchBlockStatementGroups.next().accept(this);
      }
      // These statement-level labels come after all the groups. For a switch with groups G1 and G2
      // plus a trailing label L, the order is the expression, then G1's labels and statements,
      // then G2's, then L.
      Iterator<ASTSwitchLabel> iter_switchLabels = node.getSwitchLabelList().iterator();
      while (iter_switchLabels.hasNext()) {
        iter_switchLabels.next().accept(this);
      }
    }
  }

  default void visit(ASTEmptyStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTEmptyStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTEmptyStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The node has no children, so without a handler nothing happens.
   */
  default void traverse(ASTEmptyStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    }
  }

  /**
   * Expression statements send their visit and endVisit to the same visitor list as every other
   * statement node, so one visitor can watch all statement kinds.
   */
  default void visit(ASTExpressionStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTExpressionStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTExpressionStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTExpressionStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // The wrapped expression is the only child. A null expression leaves traverse with nothing
      // to do.
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTSwitchBlockStatementGroup node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTSwitchBlockStatementGroup node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTSwitchBlockStatementGroup node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTSwitchBlockStatementGroup node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // Within a group all labels come before all statements. "case 1: case 2: a(); b();" visits
      // case 1, case 2, a() and b() in that order.
      Iterator<ASTSwitchLabel> iter_switchLabels = node.getSwitchLabelList().iterator();
      while (iter_switchLabels.hasNext()) {
        iter_switchLabels.next().accept(this);
      }
      Iterator<ASTMCBlockStatement> iter_mCBlockStatements = node.getMCBlockStatementList().iterator();
      while (iter_mCBlockStatements.hasNext()) {
        iter_mCBlockStatements.next().accept(this);
      }
    }
  }

  default void visit(ASTConstantExpressionSwitchLabel node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTConstantExpressionSwitchLabel node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTConstantExpressionSwitchLabel node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTConstantExpressionSwitchLabel node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // The constant is the label's only child. Skipping it when null means a label without a
      // constant is still visited and end-visited.
      if (node.getConstant() != null) {
        node.getConstant().accept(this);
      }
    }
  }

  default void visit(ASTEnumConstantSwitchLabel node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTEnumConstantSwitchLabel node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTEnumConstantSwitchLabel node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The node has no children, so without a handler nothing happens.
   */
  default void traverse(ASTEnumConstantSwitchLabel node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    }
  }

  /**
   * The default label is visited like any other label; its visitors are told apart from case
   * labels only by the overload's parameter type.
   */
  default void visit(ASTDefaultSwitchLabel node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTDefaultSwitchLabel node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTDefaultSwitchLabel node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The node has no children, so without a handler nothing happens.
   */
  default void traverse(ASTDefaultSwitchLabel node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    }
  }

  default void visit(ASTBreakStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTBreakStatement node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTBreakStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The node has no children, so without a handler nothing happens.
   */
  default void traverse(ASTBreakStatement node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    }
  }

  default void visit(ASTForControl node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTForControl node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * No traverse step for an interface type, with or without a handler.
   */
  default void handle(ASTForControl node) {
    // Java chooses this overload only when the argument's static type is ASTForControl. Visitors
    // then see the node under that type, while ASTCommonForControl and ASTEnhancedForControl have
    // their own handle overloads above that also walk children.
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTSwitchLabel node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTSwitchLabel node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * No traverse step for an interface type, with or without a handler.
   */
  default void handle(ASTSwitchLabel node) {
    // This overload is chosen only when the static type is ASTSwitchLabel. The concrete label
    // types above have their own overloads with traverse steps.
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTMCCommonStatementsNode node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTMCCommonStatementsNode node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * No traverse step for an interface type, with or without a handler.
   */
  default void handle(ASTMCCommonStatementsNode node) {
    // This is reached only with the generic node type as the static type. On the visitor path it
    // produces a visit and endVisit pair with no child walk in between.
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Scope visits use the same MCCommonStatementsVisitor2 list as the node visits, so a single
   * visitor sees both the syntax nodes and the scopes they span.
   */
  default void visit(IMCCommonStatementsScope node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(IMCCommonStatementsScope node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * Scopes follow the same choice as syntax nodes: a present handler takes over completely,
   * otherwise the scope is visited, its symbols walked, and then end-visited.
   */
  default void handle(IMCCommonStatementsScope node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Same symbol-kind order as the handler's scope traversal.
   */
  default void traverse(IMCCommonStatementsScope node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().traverse(node);
    } else {
      // Symbols are walked one kind at a time: methods, then types, OO types, functions,
      // variables, diagrams and type variables, with fields last. A scope holding a variable v and
      // a method m therefore visits m before v, whatever order they were declared in.
      for (MethodSymbol s : node.getLocalMethodSymbols()) {
        // Within one kind, the order is whatever the scope's local symbol collection yields. An
        // empty collection simply skips to the next kind.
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
    }
  }

  /**
   * The artifact-scope overloads are picked by static type, so visitors get this callback, not the
   * plain-scope one, when the argument is typed as an artifact scope.
   */
  default void visit(IMCCommonStatementsArtifactScope node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(IMCCommonStatementsArtifactScope node) {
    for (MCCommonStatementsVisitor2 visitor : getMCCommonStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * Only the visit and endVisit around the walk are artifact-scope specific. The symbols in
   * between are walked exactly as for a plain scope.
   */
  default void handle(IMCCommonStatementsArtifactScope node) {
    if (getMCCommonStatementsHandler().isPresent()) {
      getMCCommonStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The cast selects the scope overload, so an artifact scope is traversed like a plain scope.
   */
  default void traverse(IMCCommonStatementsArtifactScope node) {
    // Without the cast the call would resolve to this same method and never stop. The handler
    // check happens inside the plain-scope traverse, so a present handler gets traverse with the
    // artifact scope typed as a plain scope.
    traverse((IMCCommonStatementsScope) node);
  }
}
