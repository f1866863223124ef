package de.melbero.grammar.grammar._symboltable;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._ast.*;
import de.melbero.grammar.grammar._visitor.GrammarHandler;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * Handler class that creates the symbol table of a grammar. Set the traverser and call
 * {@link #createFromAST(ASTMCGrammar)} to start the traversal. The grammar and each production
 * get a symbol that spans a scope; named rule components and additional attributes get symbols in
 * the scope of their production.
 */
public class GrammarScopesGenitor implements GrammarVisitor2, GrammarHandler {

  /**
   * Stack containing the current scope and all its parent scopes.
   * At the top of the stack is the current scope.
   */
  protected Deque<IGrammarScope> scopeStack = new ArrayDeque<>();

  /**
   * Traverser used to walk the AST.
   */
  protected GrammarTraverser traverser;

  /**
   * Stores the first created scope.
   */
  protected IGrammarScope firstCreatedScope;

  /**
   * Name of the production named by the start rule of the grammar being visited, if any.
   */
  protected Optional<String> startProdName = Optional.empty();

  public GrammarScopesGenitor() {
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public GrammarTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(GrammarTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * The first scope put on the stack.
   * Returns null if no scope has been created yet.
   */
  public IGrammarScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  /**
   * Creates the symbol table starting from the <code>rootNode</code> and
   * top-down traversing the AST. The artifact scope gets the grammar's package and name.
   */
  public IGrammarArtifactScope createFromAST(ASTMCGrammar rootNode) {
    Log.errorIfNull(rootNode,
        "0xA7004x13870 Error by creating of the GrammarScopesGenitor symbol table: top ast node is null");
    IGrammarArtifactScope artifactScope = GrammarMill.artifactScope();
    artifactScope.setPackageName(Names.getQualifiedName(rootNode.getPackageList()));
    artifactScope.setName(rootNode.getName());
    artifactScope.setImportsList(new ArrayList<>());
    putOnStack(artifactScope);

    // HP1 runs before any node is visited, HP2 after the whole tree.
    this.initArtifactScopeHP1(artifactScope);
    rootNode.accept(getTraverser());
    this.initArtifactScopeHP2(artifactScope);

    removeCurrentScope();
    return artifactScope;
  }

  /**
   * Puts the scope on the stack. If the scope has no enclosing scope yet, the
   * current scope becomes its enclosing scope and gets it as a sub scope.
   */
  public void putOnStack(IGrammarScope scope) {
    Log.errorIfNull(scope);
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
      getCurrentScope().get().addSubScope(scope);
    }
    else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
        && scope.getEnclosingScope() != getCurrentScope().get()) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    if (firstCreatedScope == null) {
      firstCreatedScope = scope;
    }
    // The tail of the deque is the top of the stack.
    scopeStack.addLast(scope);
  }

  /**
   * @return the current innermost scope
   */
  public final Optional<IGrammarScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }

  /**
   * @return the current innermost scope and remove it from stack
   */
  public final Optional<IGrammarScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  /**
   * Sets the scope stack. BE AWARE that the stack is changed automatically during the
   * symboltable creation.
   */
  public void setScopeStack(Deque<? extends IGrammarScope> scopeStack) {
    this.scopeStack = (Deque<IGrammarScope>) Log.errorIfNull(scopeStack);
  }

  /**
   * Creates a new scope with the given shadowing flag and returns it.
   * The returned scope is not added to the stack.
   */
  public IGrammarScope createScope(boolean shadowing) {
    IGrammarScope scope = GrammarMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }

  /**
   * Adds the symbol to the current scope, or warns when there is none.
   */
  protected void addToCurrentScope(ICommonGrammarSymbol symbol) {
    if (!getCurrentScope().isPresent()) {
      Log.warn("0xA5021x13871 Symbol cannot be added to current scope, since no scope exists.");
    }
    else if (symbol instanceof MCGrammarSymbol) {
      getCurrentScope().get().add((MCGrammarSymbol) symbol);
    }
    else if (symbol instanceof ProdSymbol) {
      getCurrentScope().get().add((ProdSymbol) symbol);
    }
    else if (symbol instanceof RuleComponentSymbol) {
      getCurrentScope().get().add((RuleComponentSymbol) symbol);
    }
    else if (symbol instanceof AdditionalAttributeSymbol) {
      getCurrentScope().get().add((AdditionalAttributeSymbol) symbol);
    }
  }

  @Override
  public void visit(ASTMCGrammar node) {
    MCGrammarSymbol symbol = GrammarMill.mCGrammarSymbolBuilder().setName(node.getName()).build();
    addToCurrentScope(symbol);
    symbol.setAstNode(node);
    node.setSymbol(symbol);
    node.setEnclosingScope(symbol.getEnclosingScope());
    startProdName = node.isPresentStartRule()
        ? Optional.of(node.getStartRule().getName()) : Optional.empty();
    // The grammar's scope holds its productions; it is pushed until endVisit.
    IGrammarScope scope = createScope(false);
    putOnStack(scope);
    symbol.setSpannedScope(scope);
    node.setSpannedScope(scope);
    scope.setAstNode(node);
    initMCGrammarHP1(symbol);
  }

  @Override
  public void endVisit(ASTMCGrammar node) {
    removeCurrentScope();
    if (node.isPresentSymbol()) {
      initMCGrammarHP2(node.getSymbol());
    }
  }

  @Override
  public void visit(ASTClassProd node) {
    ProdSymbol symbol = createProdSymbol(node);
    node.setSymbol(symbol);
    putProdScopeOnStack(node, symbol);
  }

  @Override
  public void endVisit(ASTClassProd node) {
    endVisitProd(node);
  }

  @Override
  public void visit(ASTInterfaceProd node) {
    ProdSymbol symbol = createProdSymbol(node);
    node.setSymbol(symbol);
    symbol.setIsInterface(true);
    putProdScopeOnStack(node, symbol);
  }

  @Override
  public void endVisit(ASTInterfaceProd node) {
    endVisitProd(node);
  }

  @Override
  public void visit(ASTAbstractProd node) {
    ProdSymbol symbol = createProdSymbol(node);
    node.setSymbol(symbol);
    symbol.setIsAbstract(true);
    putProdScopeOnStack(node, symbol);
  }

  @Override
  public void endVisit(ASTAbstractProd node) {
    endVisitProd(node);
  }

  @Override
  public void visit(ASTExternalProd node) {
    ProdSymbol symbol = createProdSymbol(node);
    node.setSymbol(symbol);
    symbol.setIsExternal(true);
    putProdScopeOnStack(node, symbol);
  }

  @Override
  public void endVisit(ASTExternalProd node) {
    endVisitProd(node);
  }

  @Override
  public void visit(ASTEnumProd node) {
    ProdSymbol symbol = createProdSymbol(node);
    node.setSymbol(symbol);
    symbol.setIsEnum(true);
    putProdScopeOnStack(node, symbol);
  }

  @Override
  public void endVisit(ASTEnumProd node) {
    endVisitProd(node);
  }

  @Override
  public void visit(ASTLexProd node) {
    ProdSymbol symbol = createProdSymbol(node);
    node.setSymbol(symbol);
    symbol.setIsLexerProd(true);
    putProdScopeOnStack(node, symbol);
  }

  @Override
  public void endVisit(ASTLexProd node) {
    endVisitProd(node);
  }

  /**
   * Creates the production symbol in the current scope. The start production is the one named by
   * the grammar's start rule; symbol definitions give the symbol-definition and scope flags.
   */
  protected ProdSymbol createProdSymbol(ASTProd node) {
    ProdSymbol symbol = GrammarMill.prodSymbolBuilder().setName(node.getName()).build();
    addToCurrentScope(symbol);
    symbol.setAstNode(node);
    symbol.setIsStartProd(startProdName.isPresent() && startProdName.get().equals(node.getName()));
    for (ASTSymbolDefinition definition : node.getSymbolDefinitionList()) {
      if (definition.isGenSymbol()) {
        symbol.setIsSymbolDefinition(true);
      }
      if (definition.isGenScope()) {
        symbol.setIsScopeSpanning(true);
      }
    }
    return symbol;
  }

  /**
   * Links the production and its symbol and opens the production's scope, which holds its rule
   * components and attributes until endVisit.
   */
  protected void putProdScopeOnStack(ASTProd node, ProdSymbol symbol) {
    node.setEnclosingScope(symbol.getEnclosingScope());
    IGrammarScope scope = createScope(false);
    putOnStack(scope);
    symbol.setSpannedScope(scope);
    node.setSpannedScope(scope);
    scope.setAstNode(node);
    initProdHP1(symbol);
  }

  protected void endVisitProd(ASTProd node) {
    removeCurrentScope();
    if (node.isPresentSymbol()) {
      initProdHP2(node.getSymbol());
    }
  }

  /**
   * Adds a rule component symbol with the given name to the current scope and links it with the
   * component.
   */
  protected RuleComponentSymbol createRuleComponentSymbol(ASTRuleComponent node, String name) {
    RuleComponentSymbol symbol = GrammarMill.ruleComponentSymbolBuilder().setName(name).build();
    addToCurrentScope(symbol);
    symbol.setAstNode(node);
    return symbol;
  }

  /**
   * Named components get a symbol: under their usage name if they have one, else under their
   * name.
   */
  @Override
  public void visit(ASTNonTerminal node) {
    RuleComponentSymbol symbol = createRuleComponentSymbol(node,
        node.isPresentUsageName() ? node.getUsageName() : node.getName());
    node.setSymbol(symbol);
    initRuleComponentHP1(symbol);
    setEnclosingScope(node);
  }

  @Override
  public void endVisit(ASTNonTerminal node) {
    if (node.isPresentSymbol()) {
      initRuleComponentHP2(node.getSymbol());
    }
  }

  @Override
  public void visit(ASTNonTerminalSeparator node) {
    RuleComponentSymbol symbol = createRuleComponentSymbol(node,
        node.isPresentUsageName() ? node.getUsageName() : node.getName());
    node.setSymbol(symbol);
    initRuleComponentHP1(symbol);
    setEnclosingScope(node);
  }

  @Override
  public void endVisit(ASTNonTerminalSeparator node) {
    if (node.isPresentSymbol()) {
      initRuleComponentHP2(node.getSymbol());
    }
  }

  @Override
  public void visit(ASTTerminal node) {
    RuleComponentSymbol symbol = createRuleComponentSymbol(node,
        node.isPresentUsageName() ? node.getUsageName() : node.getName());
    node.setSymbol(symbol);
    initRuleComponentHP1(symbol);
    setEnclosingScope(node);
  }

  @Override
  public void endVisit(ASTTerminal node) {
    if (node.isPresentSymbol()) {
      initRuleComponentHP2(node.getSymbol());
    }
  }

  @Override
  public void visit(ASTKeyTerminal node) {
    RuleComponentSymbol symbol = createRuleComponentSymbol(node,
        node.isPresentUsageName() ? node.getUsageName() : node.getName());
    node.setSymbol(symbol);
    initRuleComponentHP1(symbol);
    setEnclosingScope(node);
  }

  @Override
  public void endVisit(ASTKeyTerminal node) {
    if (node.isPresentSymbol()) {
      initRuleComponentHP2(node.getSymbol());
    }
  }

  @Override
  public void visit(ASTTokenTerminal node) {
    RuleComponentSymbol symbol = createRuleComponentSymbol(node,
        node.isPresentUsageName() ? node.getUsageName() : node.getName());
    node.setSymbol(symbol);
    initRuleComponentHP1(symbol);
    setEnclosingScope(node);
  }

  @Override
  public void endVisit(ASTTokenTerminal node) {
    if (node.isPresentSymbol()) {
      initRuleComponentHP2(node.getSymbol());
    }
  }

  @Override
  public void visit(ASTLexNonTerminal node) {
    RuleComponentSymbol symbol = createRuleComponentSymbol(node, node.getName());
    node.setSymbol(symbol);
    initRuleComponentHP1(symbol);
    setEnclosingScope(node);
  }

  @Override
  public void endVisit(ASTLexNonTerminal node) {
    if (node.isPresentSymbol()) {
      initRuleComponentHP2(node.getSymbol());
    }
  }

  /**
   * Only a constant group with a usage name gets a symbol.
   */
  @Override
  public void visit(ASTConstantGroup node) {
    if (node.isPresentUsageName()) {
      RuleComponentSymbol symbol = createRuleComponentSymbol(node, node.getUsageName());
      node.setSymbol(symbol);
      initRuleComponentHP1(symbol);
    }
    setEnclosingScope(node);
  }

  @Override
  public void endVisit(ASTConstantGroup node) {
    if (node.isPresentSymbol()) {
      initRuleComponentHP2(node.getSymbol());
    }
  }

  /**
   * Attributes with a name get a symbol in the current scope; unnamed ones only their enclosing
   * scope.
   */
  @Override
  public void visit(ASTAdditionalAttribute node) {
    if (node.isPresentName()) {
      AdditionalAttributeSymbol symbol = GrammarMill.additionalAttributeSymbolBuilder()
          .setName(node.getName()).build();
      addToCurrentScope(symbol);
      symbol.setAstNode(node);
      node.setSymbol(symbol);
      initAdditionalAttributeHP1(symbol);
    }
    setEnclosingScope(node);
  }

  @Override
  public void endVisit(ASTAdditionalAttribute node) {
    if (node.isPresentSymbol()) {
      initAdditionalAttributeHP2(node.getSymbol());
    }
  }

  /**
   * The attributes of an astrule belong to the production it names: while the rule is visited,
   * that production's scope is the current one. If no such production is in the current scope,
   * the current scope stays in place.
   */
  @Override
  public void visit(ASTASTRule node) {
    setEnclosingScope(node);
    addToScopeStack(scopeOfProd(node.getType()));
  }

  /**
   * Marks the rule's attributes as AST attributes and closes the scope opened by visit.
   */
  @Override
  public void endVisit(ASTASTRule node) {
    for (ASTAdditionalAttribute attribute : node.getAdditionalAttributeList()) {
      if (attribute.isPresentSymbol()) {
        attribute.getSymbol().setIsAstAttr(true);
      }
    }
    removeCurrentScope();
  }

  @Override
  public void visit(ASTGrammarReference node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTGrammarOption node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTFollowOption node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTAntlrOption node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTKeywordOption node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTStartRule node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTGrammarAnnotation node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTCard node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTRuleReference node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTAlt node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTBlock node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTOption node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTOptionValue node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTTokenConstant node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTKeyConstant node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTConstant node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTEof node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTSemanticpredicateOrAction node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTConcept node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTSplitRule node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTKeywordRule node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTTokenMode node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTGrammarMethod node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTMethodParameter node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTLexAlt node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTLexBlock node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTLexCharRange node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTLexChar node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTLexAnyChar node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTLexString node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTLexActionOrPredicate node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTLexSimpleIteration node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTLexOption node) {
    setEnclosingScope(node);
  }

  @Override
  public void visit(ASTSymbolDefinition node) {
    setEnclosingScope(node);
  }

  /**
   * The attributes of a symbolrule, too, belong to the production it names, but are no AST
   * attributes.
   */
  @Override
  public void visit(ASTSymbolRule node) {
    setEnclosingScope(node);
    addToScopeStack(scopeOfProd(node.getType()));
  }

  @Override
  public void endVisit(ASTSymbolRule node) {
    removeCurrentScope();
  }

  /**
   * The scope of the production of this name in the current scope, or the current scope if there
   * is no such production.
   */
  protected IGrammarScope scopeOfProd(String name) {
    IGrammarScope scope = getCurrentScope().orElse(null);
    if (scope != null) {
      Optional<ProdSymbol> prod = scope.resolveProdLocally(name);
      if (prod.isPresent()) {
        scope = prod.get().getSpannedScope();
      }
    }
    return scope;
  }

  @Override
  public void visit(ASTScopeRule node) {
    setEnclosingScope(node);
  }

  /**
   * Gives the node the current scope as its enclosing scope. Without a current scope this logs an
   * error and leaves the node unchanged.
   */
  protected void setEnclosingScope(ASTGrammarNode node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  protected void initMCGrammarHP1(MCGrammarSymbol symbol) {
  }

  protected void initMCGrammarHP2(MCGrammarSymbol symbol) {
  }

  protected void initProdHP1(ProdSymbol symbol) {
  }

  protected void initProdHP2(ProdSymbol symbol) {
  }

  protected void initRuleComponentHP1(RuleComponentSymbol symbol) {
  }

  protected void initRuleComponentHP2(RuleComponentSymbol symbol) {
  }

  protected void initAdditionalAttributeHP1(AdditionalAttributeSymbol symbol) {
  }

  protected void initAdditionalAttributeHP2(AdditionalAttributeSymbol symbol) {
  }

  protected void initScopeHP1(IGrammarScope scope) {
  }

  protected void initScopeHP2(IGrammarScope scope) {
  }

  protected void initArtifactScopeHP1(IGrammarArtifactScope scope) {
  }

  protected void initArtifactScopeHP2(IGrammarArtifactScope scope) {
  }

  /**
   * Unlike putOnStack, this neither links the scope to its parent nor records firstCreatedScope.
   */
  public void addToScopeStack(IGrammarScope scope) {
    scopeStack.addLast(scope);
  }

}
