/*
 * Provides the default depth-first walk over this language's AST nodes and scopes. Each handle
 * method calls the traverser's visit, traverse and endVisit in that order. Each traverse method
 * descends by calling accept with the traverser on each child, so the traverser decides which
 * handler deals with the child. Required children are skipped when null and optional ones when
 * absent. Nodes that span a scope visit it after their children, and a scope visits its local
 * symbols one kind at a time. The default getter and setter throw, so an implementer must store a
 * traverser itself.
 */
package de.melbero.statements.mccommonstatements._visitor;

import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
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
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.visitor.IHandler;

import java.util.Iterator;

/**
 * Handles all reached AST nodes and scopes of the MCCommonStatements language.
 */
public interface MCCommonStatementsHandler extends IHandler {

  /**
   * Returns the traverser that is currently used by this handler.
   */
  @Override
  default MCCommonStatementsTraverser getTraverser() {
    // Every default method below reaches the traverser through this getter, so an implementer that
    // does not override it fails with this exception on the first handle call.
    throw new UnsupportedOperationException("0xA7015x36030 The getter for the" +
        " traverser is not implemented. You might want to implement a wrapper" +
        " class to allow setting/getting the traverser.");
  }

  /**
   * Set the traverser that shall be used by this handler.
   */
  default void setTraverser(MCCommonStatementsTraverser traverser){
    // Same default as the getter; an implementer that holds a traverser overrides both.
    throw new UnsupportedOperationException("0xA7016x00053 The setter for the" +
        " traverser is not implemented. You might want to implement a wrapper" +
        " class to allow setting/getting the traverser.");
  }

  default void handle(ASTMCJavaBlock node) {
    getTraverser().visit(node);
    // The traverse step goes through the traverser, not straight to this interface's method, so
    // whatever traverse the traverser chooses runs between visit and endVisit.
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCJavaBlock node) {
    // Block statements are walked in list order; an empty list walks none. The spanned scope comes
    // only after all statements and is skipped when null.
    Iterator<ASTMCBlockStatement> iter_mCBlockStatements = node.getMCBlockStatementList().iterator();
    while (iter_mCBlockStatements.hasNext()) {
      iter_mCBlockStatements.next().accept(getTraverser());
    }
    if (node.getSpannedScope() != null) {
      node.getSpannedScope().accept(getTraverser());
    }
  }

  default void handle(ASTJavaModifier node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Modifiers have no children to walk, so visit and endVisit alone run for them.
   */
  default void traverse(ASTJavaModifier node) {
  }

  default void handle(ASTIfStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTIfStatement node) {
    // Order is condition, then-branch, then else-branch; the else-branch is optional and checked
    // with isPresent, while the other two are skipped only when null.
    if (node.getCondition() != null) {
      node.getCondition().accept(getTraverser());
    }
    if (node.getThenStatement() != null) {
      node.getThenStatement().accept(getTraverser());
    }
    if (node.isPresentElseStatement()) {
      node.getElseStatement().accept(getTraverser());
    }
  }

  default void handle(ASTForStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTForStatement node) {
    // Order is loop control, then body, then the loop's spanned scope last.
    if (node.getForControl() != null) {
      node.getForControl().accept(getTraverser());
    }
    if (node.getMCStatement() != null) {
      node.getMCStatement().accept(getTraverser());
    }
    if (node.getSpannedScope() != null) {
      node.getSpannedScope().accept(getTraverser());
    }
  }

  default void handle(ASTCommonForControl node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTCommonForControl node) {
    // Init and condition are both optional; the update expressions follow in list order, and an
    // empty list means the loop has none.
    if (node.isPresentForInit()) {
      node.getForInit().accept(getTraverser());
    }
    if (node.isPresentCondition()) {
      node.getCondition().accept(getTraverser());
    }
    Iterator<ASTExpression> iter_expressions = node.getExpressionList().iterator();
    while (iter_expressions.hasNext()) {
      iter_expressions.next().accept(getTraverser());
    }
  }

  default void handle(ASTForInit node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTForInit node) {
    // The two alternatives are checked independently, so if both were present the init expressions
    // would be walked before the local variable declaration.
    if (node.isPresentForInitByExpressions()) {
      node.getForInitByExpressions().accept(getTraverser());
    }
    if (node.isPresentLocalVariableDeclaration()) {
      node.getLocalVariableDeclaration().accept(getTraverser());
    }
  }

  default void handle(ASTForInitByExpressions node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTForInitByExpressions node) {
    Iterator<ASTExpression> iter_expressions = node.getExpressionList().iterator();
    while (iter_expressions.hasNext()) {
      iter_expressions.next().accept(getTraverser());
    }
  }

  default void handle(ASTEnhancedForControl node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTEnhancedForControl node) {
    // The loop parameter is walked before the expression being iterated.
    if (node.getFormalParameter() != null) {
      node.getFormalParameter().accept(getTraverser());
    }
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTFormalParameter node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTFormalParameter node) {
    // Modifiers come first in list order, then the type, then the declarator id.
    Iterator<ASTJavaModifier> iter_javaModifiers = node.getJavaModifierList().iterator();
    while (iter_javaModifiers.hasNext()) {
      iter_javaModifiers.next().accept(getTraverser());
    }
    if (node.getMCType() != null) {
      node.getMCType().accept(getTraverser());
    }
    if (node.getDeclaratorId() != null) {
      node.getDeclaratorId().accept(getTraverser());
    }
  }

  default void handle(ASTWhileStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTWhileStatement node) {
    // The condition is walked before the body.
    if (node.getCondition() != null) {
      node.getCondition().accept(getTraverser());
    }
    if (node.getMCStatement() != null) {
      node.getMCStatement().accept(getTraverser());
    }
  }

  default void handle(ASTDoWhileStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTDoWhileStatement node) {
    // Here the body is walked before the condition, the reverse of the while loop and matching the
    // do-while source order.
    if (node.getMCStatement() != null) {
      node.getMCStatement().accept(getTraverser());
    }
    if (node.getCondition() != null) {
      node.getCondition().accept(getTraverser());
    }
  }

  default void handle(ASTSwitchStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTSwitchStatement node) {
    // The selector expression comes first, then every statement group, then the labels kept
    // directly on the switch node, each list in order.
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
    Iterator<ASTSwitchBlockStatementGroup> iter_switchBlockStatementGroups = node.getSwitchBlockStatementGroupList().iterator();
    while (iter_switchBlockStatementGroups.hasNext()) {
      iter_switchBlockStatementGroups.next().accept(getTraverser());
    }
    Iterator<ASTSwitchLabel> iter_switchLabels = node.getSwitchLabelList().iterator();
    while (iter_switchLabels.hasNext()) {
      iter_switchLabels.next().accept(getTraverser());
    }
  }

  default void handle(ASTEmptyStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTEmptyStatement node) {
  }

  default void handle(ASTExpressionStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTExpressionStatement node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTSwitchBlockStatementGroup node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTSwitchBlockStatementGroup node) {
    // Within a group, all labels are walked before its block statements.
    Iterator<ASTSwitchLabel> iter_switchLabels = node.getSwitchLabelList().iterator();
    while (iter_switchLabels.hasNext()) {
      iter_switchLabels.next().accept(getTraverser());
    }
    Iterator<ASTMCBlockStatement> iter_mCBlockStatements = node.getMCBlockStatementList().iterator();
    while (iter_mCBlockStatements.hasNext()) {
      iter_mCBlockStatements.next().accept(getTraverser());
    }
  }

  default void handle(ASTConstantExpressionSwitchLabel node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTConstantExpressionSwitchLabel node) {
    // A constant label walks its constant expression; the enum and default labels below walk
    // nothing.
    if (node.getConstant() != null) {
      node.getConstant().accept(getTraverser());
    }
  }

  default void handle(ASTEnumConstantSwitchLabel node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * No child is walked for an enum-constant label.
   */
  default void traverse(ASTEnumConstantSwitchLabel node) {
  }

  default void handle(ASTDefaultSwitchLabel node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTDefaultSwitchLabel node) {
  }

  default void handle(ASTBreakStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * A break statement has nothing to descend into.
   */
  default void traverse(ASTBreakStatement node) {
  }

  /**
   * For this general kind, and the two below, handle runs only visit and endVisit with no traverse
   * step, so no children are walked on this path.
   */
  default void handle(ASTForControl node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTSwitchLabel node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTMCCommonStatementsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IMCCommonStatementsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCCommonStatementsScope node) {
    // Local symbols reach the traverser grouped by kind in this fixed order: methods, types, OO
    // types, functions, variables, diagrams, type variables, fields. Changing the order changes
    // the order in which registered visitors see the symbols, for example entries written into a
    // serializer's symbols array.
    for (MethodSymbol s : node.getLocalMethodSymbols()) {
      s.accept(getTraverser());
    }
    for (TypeSymbol s : node.getLocalTypeSymbols()) {
      s.accept(getTraverser());
    }
    for (OOTypeSymbol s : node.getLocalOOTypeSymbols()) {
      s.accept(getTraverser());
    }
    for (FunctionSymbol s : node.getLocalFunctionSymbols()) {
      s.accept(getTraverser());
    }
    for (VariableSymbol s : node.getLocalVariableSymbols()) {
      s.accept(getTraverser());
    }
    for (DiagramSymbol s : node.getLocalDiagramSymbols()) {
      s.accept(getTraverser());
    }
    for (TypeVarSymbol s : node.getLocalTypeVarSymbols()) {
      s.accept(getTraverser());
    }
    for (FieldSymbol s : node.getLocalFieldSymbols()) {
      s.accept(getTraverser());
    }
  }

  default void handle(IMCCommonStatementsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCCommonStatementsArtifactScope node) {
    // An artifact scope walks the same local symbols as a plain scope through this cast, while
    // handle still calls the artifact-specific visit and endVisit around it.
    traverse((IMCCommonStatementsScope) node);
  }

}
