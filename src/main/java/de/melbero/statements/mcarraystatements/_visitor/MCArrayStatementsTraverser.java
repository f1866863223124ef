/*
 * Decides, for array declarator ids, array initializers, generic nodes and scopes of this language
 * part, whether one registered handler takes over or a fallback runs that calls each registered
 * visitor and walks children itself. In these defaults the registration methods shown do nothing,
 * the visitor list getters return a new empty list and the handler getters return an empty
 * Optional, so a bare implementation calls no visitors and takes the fallback; an implementing
 * class must store visitors and handlers to change that. The inherited registration methods for
 * the other language parts are overridden with the same empty behavior.
 */
package de.melbero.statements.mcarraystatements._visitor;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mcarraystatements._ast.ASTArrayDeclaratorId;
import de.melbero.statements.mcarraystatements._ast.ASTArrayInit;
import de.melbero.statements.mcarraystatements._ast.ASTMCArrayStatementsNode;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsArtifactScope;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableInit;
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
 * Traverser Interface for de.melbero.statements.mcarraystatements
 *
 */
public interface MCArrayStatementsTraverser extends MCVarDeclarationStatementsTraverser {

  /**
   * Drops the visitor; it only takes effect in a class that overrides both this method and the
   * list getter below.
   */
  default void add4MCArrayStatements(MCArrayStatementsVisitor2 visitor) {}

  default List<MCArrayStatementsVisitor2> getMCArrayStatementsVisitorList() {
    // A fresh list on each call, so adding to the returned list registers nothing.
    return new ArrayList<>();
  }

  /**
   * The overrides from here through the basic symbols list getter repeat the same pattern for each
   * inherited language part: adding does nothing and the list returned is new and empty.
   */
  @Override
  default void add4MCVarDeclarationStatements(MCVarDeclarationStatementsVisitor2 visitor) {}

  @Override
  default List<MCVarDeclarationStatementsVisitor2> getMCVarDeclarationStatementsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor) {}

  @Override
  default List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {}

  @Override
  default List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {}

  @Override
  default List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4OOSymbols(OOSymbolsVisitor2 visitor) {}

  @Override
  default List<OOSymbolsVisitor2> getOOSymbolsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCBasics(MCBasicsVisitor2 visitor) {}

  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {}

  @Override
  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4BasicSymbols(BasicSymbolsVisitor2 visitor) {}

  @Override
  default List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    return new ArrayList<>();
  }


  /**
   * Ignored in the default, and the getter below returns empty, so every handle and traverse
   * method here takes its fallback branch until both are overridden.
   */
  default void setMCArrayStatementsHandler(MCArrayStatementsHandler handler) {}

  default Optional<MCArrayStatementsHandler> getMCArrayStatementsHandler() {
    return Optional.empty();
  }

  /**
   * Handler accessors for the inherited language parts follow the same pattern: setting does
   * nothing and getting returns an empty Optional.
   */
  @Override
  default void setMCVarDeclarationStatementsHandler(MCVarDeclarationStatementsHandler handler) {}

  @Override
  default Optional<MCVarDeclarationStatementsHandler> getMCVarDeclarationStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {}

  @Override
  default Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCBasicTypesHandler(MCBasicTypesHandler handler) {}

  @Override
  default Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
    return Optional.empty();
  }

  @Override
  default void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {}

  @Override
  default Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setOOSymbolsHandler(OOSymbolsHandler handler) {}

  @Override
  default Optional<OOSymbolsHandler> getOOSymbolsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {}

  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {}

  @Override
  default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setBasicSymbolsHandler(BasicSymbolsHandler handler) {}

  @Override
  default Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return Optional.empty();
  }

  default void visit(ASTArrayDeclaratorId node) {
    // Visitors are called in list order; with the default empty list nothing happens.
    for (MCArrayStatementsVisitor2 visitor : getMCArrayStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTArrayDeclaratorId node) {
    // End-visits use the same list order as visit, not the reverse.
    for (MCArrayStatementsVisitor2 visitor : getMCArrayStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(ASTArrayDeclaratorId node) {
    // With a handler present the handler owns the whole sequence; its default handle calls visit,
    // traverse and endVisit on the traverser it holds, so the visitor list is still reached when
    // that traverser is this one.
    if (getMCArrayStatementsHandler().isPresent()) {
      getMCArrayStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTArrayDeclaratorId node) {
    // Without a handler nothing happens, because the fallback treats an array declarator id as
    // having no children to walk.
    if (getMCArrayStatementsHandler().isPresent()) {
      getMCArrayStatementsHandler().get().traverse(node);
    }
  }

  default void visit(ASTArrayInit node) {
    for (MCArrayStatementsVisitor2 visitor : getMCArrayStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTArrayInit node) {
    for (MCArrayStatementsVisitor2 visitor : getMCArrayStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(ASTArrayInit node) {
    // Same dispatch as for declarator ids; here the fallback traverse below does walk children.
    if (getMCArrayStatementsHandler().isPresent()) {
      getMCArrayStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTArrayInit node) {
    // The fallback passes each initializer, in list order, back to this traverser through accept;
    // with a handler, its traverse does the same through the handler's traverser. Example with a
    // handler holding this traverser and an initializer of two elements: handler handle, traverser
    // visit, traverser traverse, handler traverse, two accept calls, then traverser endVisit.
    if (!getMCArrayStatementsHandler().isPresent()) {
      Iterator<ASTVariableInit> iter_variableInits = node.getVariableInitList().iterator();
      while (iter_variableInits.hasNext()) {
        iter_variableInits.next().accept(this);
      }
    }
    else {
      getMCArrayStatementsHandler().get().traverse(node);
    }
  }

  default void visit(ASTMCArrayStatementsNode node) {
    for (MCArrayStatementsVisitor2 visitor : getMCArrayStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTMCArrayStatementsNode node) {
    for (MCArrayStatementsVisitor2 visitor : getMCArrayStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(ASTMCArrayStatementsNode node) {
    // No traverse step: a generic node is only visited and end-visited, with or without a handler.
    if (getMCArrayStatementsHandler().isPresent()) {
      getMCArrayStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(IMCArrayStatementsScope node) {
    for (MCArrayStatementsVisitor2 visitor : getMCArrayStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(IMCArrayStatementsScope node) {
    for (MCArrayStatementsVisitor2 visitor : getMCArrayStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(IMCArrayStatementsScope node) {
    if (getMCArrayStatementsHandler().isPresent()) {
      getMCArrayStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(IMCArrayStatementsScope node) {
    // The fallback walks local symbols by kind in the same fixed order as the handler default,
    // methods first and fields last, each sent back to this traverser through accept.
    if (!getMCArrayStatementsHandler().isPresent()) {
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
    }
    else {
      getMCArrayStatementsHandler().get().traverse(node);
    }
  }

  default void visit(IMCArrayStatementsArtifactScope node) {
    for (MCArrayStatementsVisitor2 visitor : getMCArrayStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(IMCArrayStatementsArtifactScope node) {
    for (MCArrayStatementsVisitor2 visitor : getMCArrayStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(IMCArrayStatementsArtifactScope node) {
    // Without a handler only the artifact-scope visit and endVisit overloads run here; announcing
    // the node as its supertypes is left to a handler such as the inheritance handler.
    if (getMCArrayStatementsHandler().isPresent()) {
      getMCArrayStatementsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(IMCArrayStatementsArtifactScope node) {
    // Artifact scopes reuse the plain scope walk; the cast is needed so the call resolves to that
    // overload instead of recursing into this method.
    traverse((de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope)node);
  }
}
