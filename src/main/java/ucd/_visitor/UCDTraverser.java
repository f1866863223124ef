package ucd._visitor;

import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsHandler;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsHandler;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsHandler;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import ucd._ast.ASTUCDActor;
import ucd._ast.ASTUCDArtifact;
import ucd._ast.ASTUCDElement;
import ucd._ast.ASTUCDExtend;
import ucd._ast.ASTUCDNode;
import ucd._ast.ASTUCDUseCase;
import ucd._ast.ASTUseCaseDiagram;
import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.IUCDScope;
import ucd._symboltable.UCDActorSymbol;
import ucd._symboltable.UCDUseCaseSymbol;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc.
 * Beside that, it provides default traversal implementations, i.e., functionality
 * to let a visitor run through the AST.
 */
public interface UCDTraverser extends de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser, de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser, de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser {

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the UCD grammar
   */
  default void add4UCD(UCDVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the UCD grammar
   */
  default List<UCDVisitor2> getUCDVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the BasicSymbols grammar
   */
  @Override
  default void add4BasicSymbols(BasicSymbolsVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the BasicSymbols grammar
   */
  @Override
  default List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCBasicTypes grammar
   */
  @Override
  default void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the MCBasicTypes grammar
   */
  @Override
  default List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the CommonExpressions grammar
   */
  @Override
  default void add4CommonExpressions(CommonExpressionsVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the CommonExpressions grammar
   */
  @Override
  default List<CommonExpressionsVisitor2> getCommonExpressionsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCCommonLiterals grammar
   */
  @Override
  default void add4MCCommonLiterals(MCCommonLiteralsVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the MCCommonLiterals grammar
   */
  @Override
  default List<MCCommonLiteralsVisitor2> getMCCommonLiteralsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCBasics grammar
   */
  @Override
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the MCBasics grammar
   */
  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the ExpressionsBasis grammar
   */
  @Override
  default void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the ExpressionsBasis grammar
   */
  @Override
  default List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCLiteralsBasis grammar
   */
  @Override
  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the MCLiteralsBasis grammar
   */
  @Override
  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Set the argument as the traversers handler for the UCD grammar
   */
  default void setUCDHandler(UCDHandler handler) {
  }

  /**
   * Get the handler that is set for the UCD grammar
   */
  default Optional<UCDHandler> getUCDHandler() {
    return Optional.empty();
  }

  /**
   * Set the argument as the traversers handler for the BasicSymbols grammar
   */
  @Override
  default void setBasicSymbolsHandler(BasicSymbolsHandler handler) {
  }

  /**
   * Get the handler that is set for the BasicSymbols grammar
   */
  @Override
  default Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return Optional.empty();
  }

  /**
   * Set the argument as the traversers handler for the MCBasicTypes grammar
   */
  @Override
  default void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
  }

  /**
   * Get the handler that is set for the MCBasicTypes grammar
   */
  @Override
  default Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
    return Optional.empty();
  }

  /**
   * Set the argument as the traversers handler for the CommonExpressions grammar
   */
  @Override
  default void setCommonExpressionsHandler(CommonExpressionsHandler handler) {
  }

  /**
   * Get the handler that is set for the CommonExpressions grammar
   */
  @Override
  default Optional<CommonExpressionsHandler> getCommonExpressionsHandler() {
    return Optional.empty();
  }

  /**
   * Set the argument as the traversers handler for the MCCommonLiterals grammar
   */
  @Override
  default void setMCCommonLiteralsHandler(MCCommonLiteralsHandler handler) {
  }

  /**
   * Get the handler that is set for the MCCommonLiterals grammar
   */
  @Override
  default Optional<MCCommonLiteralsHandler> getMCCommonLiteralsHandler() {
    return Optional.empty();
  }

  /**
   * Set the argument as the traversers handler for the MCBasics grammar
   */
  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  /**
   * Get the handler that is set for the MCBasics grammar
   */
  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  /**
   * Set the argument as the traversers handler for the ExpressionsBasis grammar
   */
  @Override
  default void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
  }

  /**
   * Get the handler that is set for the ExpressionsBasis grammar
   */
  @Override
  default Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return Optional.empty();
  }

  /**
   * Set the argument as the traversers handler for the MCLiteralsBasis grammar
   */
  @Override
  default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
  }

  /**
   * Get the handler that is set for the MCLiteralsBasis grammar
   */
  @Override
  default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return Optional.empty();
  }

  default void visit(ASTUCDArtifact node) {
    getUCDVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTUCDArtifact node) {
    getUCDVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTUCDArtifact node) {
    if (getUCDHandler().isPresent()) {
      getUCDHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTUCDArtifact node) {
    if (!getUCDHandler().isPresent()) {
      if (node.isPresentMCPackageDeclaration()) {
        node.getMCPackageDeclaration().accept(this);
      }
      for (de.melbero.types.mcbasictypes._ast.ASTMCImportStatement e : node.getMCImportStatementList()) {
        e.accept(this);
      }
      if (null != node.getUseCaseDiagram()) {
        node.getUseCaseDiagram().accept(this);
      }
    }
    else {
      getUCDHandler().get().traverse(node);
    }
  }

  default void visit(ASTUseCaseDiagram node) {
    getUCDVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTUseCaseDiagram node) {
    getUCDVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTUseCaseDiagram node) {
    if (getUCDHandler().isPresent()) {
      getUCDHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTUseCaseDiagram node) {
    if (!getUCDHandler().isPresent()) {
      for (ucd._ast.ASTUCDElement e : node.getUCDElementList()) {
        e.accept(this);
      }
    }
    else {
      getUCDHandler().get().traverse(node);
    }
  }

  default void visit(ASTUCDUseCase node) {
    getUCDVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTUCDUseCase node) {
    getUCDVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTUCDUseCase node) {
    if (getUCDHandler().isPresent()) {
      getUCDHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTUCDUseCase node) {
    if (!getUCDHandler().isPresent()) {
      if (node.isPresentExpression()) {
        node.getExpression().accept(this);
      }
      for (ucd._ast.ASTUCDExtend e : node.getUCDExtendList()) {
        e.accept(this);
      }
    }
    else {
      getUCDHandler().get().traverse(node);
    }
  }

  default void visit(ASTUCDExtend node) {
    getUCDVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTUCDExtend node) {
    getUCDVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTUCDExtend node) {
    if (getUCDHandler().isPresent()) {
      getUCDHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTUCDExtend node) {
    if (!getUCDHandler().isPresent()) {
      if (node.isPresentExpression()) {
        node.getExpression().accept(this);
      }
    }
    else {
      getUCDHandler().get().traverse(node);
    }
  }

  default void visit(ASTUCDActor node) {
    getUCDVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTUCDActor node) {
    getUCDVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTUCDActor node) {
    if (getUCDHandler().isPresent()) {
      getUCDHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * An actor has no child nodes.
   */
  default void traverse(ASTUCDActor node) {
    if (getUCDHandler().isPresent()) {
      getUCDHandler().get().traverse(node);
    }
  }

  default void visit(ASTUCDElement node) {
    getUCDVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTUCDElement node) {
    getUCDVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTUCDElement node) {
    if (getUCDHandler().isPresent()) {
      getUCDHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTUCDNode node) {
    getUCDVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTUCDNode node) {
    getUCDVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTUCDNode node) {
    if (getUCDHandler().isPresent()) {
      getUCDHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(UCDUseCaseSymbol node) {
    getUCDVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(UCDUseCaseSymbol node) {
    getUCDVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(UCDUseCaseSymbol node) {
    if (getUCDHandler().isPresent()) {
      getUCDHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Symbols have nothing to descend into; scopes walk their symbols.
   */
  default void traverse(UCDUseCaseSymbol node) {
  }

  default void visit(UCDActorSymbol node) {
    getUCDVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(UCDActorSymbol node) {
    getUCDVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(UCDActorSymbol node) {
    if (getUCDHandler().isPresent()) {
      getUCDHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(UCDActorSymbol node) {
  }

  default void visit(IUCDScope node) {
    getUCDVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IUCDScope node) {
    getUCDVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IUCDScope node) {
    if (getUCDHandler().isPresent()) {
      getUCDHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Visits the scope's local symbols of every kind, UCD's own and those of its super languages.
   */
  default void traverse(IUCDScope node) {
    if (!getUCDHandler().isPresent()) {
      for (UCDUseCaseSymbol s : node.getLocalUCDUseCaseSymbols()) {
        s.accept(this);
      }
      for (UCDActorSymbol s : node.getLocalUCDActorSymbols()) {
        s.accept(this);
      }
      for (DiagramSymbol s : node.getLocalDiagramSymbols()) {
        s.accept(this);
      }
      for (TypeSymbol s : node.getLocalTypeSymbols()) {
        s.accept(this);
      }
      for (FunctionSymbol s : node.getLocalFunctionSymbols()) {
        s.accept(this);
      }
      for (VariableSymbol s : node.getLocalVariableSymbols()) {
        s.accept(this);
      }
      for (TypeVarSymbol s : node.getLocalTypeVarSymbols()) {
        s.accept(this);
      }
    }
    else {
      getUCDHandler().get().traverse(node);
    }
  }

  default void visit(IUCDArtifactScope node) {
    getUCDVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IUCDArtifactScope node) {
    getUCDVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IUCDArtifactScope node) {
    if (getUCDHandler().isPresent()) {
      getUCDHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(IUCDArtifactScope node) {
    if (!getUCDHandler().isPresent()) {
      traverse((IUCDScope) node);
    }
    else {
      getUCDHandler().get().traverse(node);
    }
  }

}
