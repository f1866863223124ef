/*
 * Walks a grammar syntax tree, its four symbol kinds and its two scope kinds by double dispatch:
 * each traverse step hands a child back through accept with this same traverser, and each visit or
 * endVisit passes the node to every visitor in the Grammar visitor list. The interface holds no
 * state of its own. Visitor lists and handlers come only from the getters, and their defaults give
 * an empty list or an empty Optional, so nothing is reported until an implementing class overrides
 * them. Child order is fixed for each node type, so across nested nodes visitors get visit calls
 * in pre-order and endVisit calls in post-order. Abstract node types and the symbol types descend
 * into nothing, and a scope is walked only through its local symbols, grouped by kind.
 */
package de.melbero.grammar.grammar._visitor;

import de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol;
import de.melbero.grammar.grammar._symboltable.IGrammarArtifactScope;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.MCGrammarSymbol;
import de.melbero.grammar.grammar._symboltable.ProdSymbol;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbol;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsHandler;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesHandler;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesHandler;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Dispatches the nodes, symbols and scopes of the Grammar language. If a Grammar handler is set,
 * it takes over handle and traverse; otherwise each element runs visit, traverse and endVisit in
 * that order, and visit and endVisit notify the registered Grammar visitors in list order.
 */
public interface GrammarTraverser extends MCCommonLiteralsTraverser, MCSimpleGenericTypesTraverser {

  /**
   * The default discards the visitor; an implementation keeps a list.
   */
  default void add4Grammar(GrammarVisitor2 visitor) {
  }

  /**
   * Every visit and endVisit below reads the visitor list through this getter at the moment it is
   * called. With this default and the default add4Grammar together, a registered visitor is not
   * stored, so no Grammar visitor is notified. An implementation has to override the adder and
   * this getter as a pair.
   */
  default List<GrammarVisitor2> getGrammarVisitorList() {
    // A fresh empty list on each call unless an implementation overrides it.
    return new ArrayList<>();
  }

  /**
   * The default discards its argument, so getGrammarHandler keeps reporting no handler and each
   * handle runs visit, traverse and endVisit itself. An implementation that stores the handler
   * switches every Grammar handle and traverse method in this interface to it at once, because
   * each of them tests the getter on every call.
   */
  default void setGrammarHandler(GrammarHandler handler) {
  }

  /**
   * Each handle and traverse below calls this getter twice, once through isPresent and once
   * through get. An override should return the same handler for both calls of one dispatch,
   * otherwise the presence test and the delegated call may see different values.
   */
  default Optional<GrammarHandler> getGrammarHandler() {
    // An empty Optional sends every Grammar handle to its else branch, so without an override the
    // walk is fully driven by this interface.
    return Optional.empty();
  }

  /**
   * The methods of the extended languages are redeclared here, so one definition exists for
   * those that several extended traversers supply.
   */
  @Override
  default void add4MCCommonLiterals(MCCommonLiteralsVisitor2 visitor) {
  }

  /**
   * A new list on each call means visitors passed to add4MCCommonLiterals are not kept by default.
   * Anything that registers literal visitors through this traverser needs overrides of both this
   * getter and the adder.
   */
  @Override
  default List<MCCommonLiteralsVisitor2> getMCCommonLiteralsVisitorList() {
    // Callers that add to the returned list change only that temporary list, not any state of the
    // traverser.
    return new ArrayList<>();
  }

  /**
   * The argument is dropped, so getMCCommonLiteralsHandler below still yields an empty Optional
   * after this call unless both are overridden together.
   */
  @Override
  default void setMCCommonLiteralsHandler(MCCommonLiteralsHandler handler) {
  }

  @Override
  default Optional<MCCommonLiteralsHandler> getMCCommonLiteralsHandler() {
    // Reports that no literal handler is set until an implementation overrides this getter.
    return Optional.empty();
  }

  /**
   * The same pattern applies to the generic types language: the visitor is discarded unless the
   * adder and getMCSimpleGenericTypesVisitorList are overridden as a pair.
   */
  @Override
  default void add4MCSimpleGenericTypes(MCSimpleGenericTypesVisitor2 visitor) {
  }

  /**
   * Returns a list nobody else holds, so what is added here is lost when the caller drops it.
   */
  @Override
  default List<MCSimpleGenericTypesVisitor2> getMCSimpleGenericTypesVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The default keeps nothing, so a handler given here is not reported by
   * getMCSimpleGenericTypesHandler unless both methods are overridden.
   */
  @Override
  default void setMCSimpleGenericTypesHandler(MCSimpleGenericTypesHandler handler) {
  }

  @Override
  default Optional<MCSimpleGenericTypesHandler> getMCSimpleGenericTypesHandler() {
    // An empty result means no generic types handler is in effect by default.
    return Optional.empty();
  }

  /**
   * Visitors of the basics language are dropped by this default in the same way as those of the
   * other languages.
   */
  @Override
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  /**
   * A new empty list on every call, so no basics visitor is reached unless an implementation
   * overrides this and add4MCBasics.
   */
  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The setter and getMCBasicsHandler must be overridden together for a basics handler to take
   * effect.
   */
  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  /**
   * Without an override this reports no basics handler.
   */
  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  /**
   * Literal basis visitors given here are discarded by default.
   */
  @Override
  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
  }

  /**
   * Yields an empty list that shares nothing with the traverser, so registration through it has no
   * lasting effect.
   */
  @Override
  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The handler passed here is dropped unless the implementation stores it and overrides
   * getMCLiteralsBasisHandler to return it.
   */
  @Override
  default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
  }

  /**
   * Reports no literal basis handler by default.
   */
  @Override
  default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return Optional.empty();
  }

  /**
   * Collection type visitors are discarded by this default, as for the other languages.
   */
  @Override
  default void add4MCCollectionTypes(MCCollectionTypesVisitor2 visitor) {
  }

  /**
   * A fresh list per call, so nothing added through add4MCCollectionTypes is seen here unless both
   * methods are overridden.
   */
  @Override
  default List<MCCollectionTypesVisitor2> getMCCollectionTypesVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The handler is not stored by default, so getMCCollectionTypesHandler keeps returning empty.
   */
  @Override
  default void setMCCollectionTypesHandler(MCCollectionTypesHandler handler) {
  }

  /**
   * Reports no collection types handler unless overridden.
   */
  @Override
  default Optional<MCCollectionTypesHandler> getMCCollectionTypesHandler() {
    return Optional.empty();
  }

  /**
   * Basic type visitors are discarded here; type nodes dispatched from Grammar nodes reach a
   * visitor only if the implementation keeps them.
   */
  @Override
  default void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
  }

  /**
   * A new empty list per call, like the other visitor list getters of this interface.
   */
  @Override
  default List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Dropped by default, so getMCBasicTypesHandler stays empty.
   */
  @Override
  default void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
  }

  /**
   * An empty Optional: no basic types handler unless an implementation overrides this.
   */
  @Override
  default Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
    return Optional.empty();
  }

  /**
   * Runs before any child of the grammar root is dispatched. The visitor's ASTMCGrammar overload
   * is chosen from the static type of node, so a visitor that only overrides a more general
   * overload is not reached through this call.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTMCGrammar node) {
    // Visitors are called one after another in list order; with an empty list nothing happens.
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  /**
   * Runs after the last token mode of the grammar has been dispatched, so a visitor that gathered
   * data during the child callbacks sees the whole grammar here.
   */
  default void endVisit(de.melbero.grammar.grammar._ast.ASTMCGrammar node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * A present handler replaces the whole sequence; the registered visitors are then reached
   * only if the handler calls back into this traverser.
   */
  default void handle(de.melbero.grammar.grammar._ast.ASTMCGrammar node) {
    // The presence test is repeated on every call, so a handler set in the middle of a walk takes
    // effect at the next node that is handled.
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      // visit comes before traverse so visitors can set up state for the grammar before any child
      // callback; endVisit comes after all children. Reordering these three calls changes what
      // every visitor sees.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Both this method and handle test for the handler, so calling traverse directly on a traverser
   * with a handler also hands the node to the handler.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTMCGrammar node) {
    // A handler whose handle calls this traverse is sent straight back to its own traverse, so
    // while a handler is set this traverser does not walk the grammar's children itself.
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      // Children are walked in attribute order; each is dispatched back through this
      // traverser, so the handlers of the languages that own them apply.
      if (node.isPresentGrammarOption()) {
        // Optional parts are dispatched only when present; an absent grammar option, start rule or
        // scope rule is skipped with no call at all.
        node.getGrammarOption().accept(this);
      }
      if (node.isPresentStartRule()) {
        node.getStartRule().accept(this);
      }
      if (node.isPresentScopeRule()) {
        node.getScopeRule().accept(this);
      }
      // Import statements are nodes of the basic types language and are dispatched through accept
      // with this traverser like every Grammar child; an empty list gives no call.
      for (de.melbero.types.mcbasictypes._ast.ASTMCImportStatement element : node.getImportStatementList()) {
        element.accept(this);
      }
      if (node.isPresentGrammarAnnotation()) {
        node.getGrammarAnnotation().accept(this);
      }
      // Supergrammar references are dispatched after the grammar annotation and before any
      // production.
      for (de.melbero.grammar.grammar._ast.ASTGrammarReference element : node.getSupergrammarList()) {
        element.accept(this);
      }
      // Productions are walked by kind, not in source order. For a grammar that declares class
      // production A, lexical production B and class production C, visitors see B first and then A
      // and C, because every lexical production is dispatched before any class production.
      for (de.melbero.grammar.grammar._ast.ASTLexProd element : node.getLexProdList()) {
        element.accept(this);
      }
      // Class productions follow all lexical productions, then enum, external, interface and
      // abstract productions in that fixed order.
      for (de.melbero.grammar.grammar._ast.ASTClassProd element : node.getClassProdList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTEnumProd element : node.getEnumProdList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTExternalProd element : node.getExternalProdList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTInterfaceProd element : node.getInterfaceProdList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTAbstractProd element : node.getAbstractProdList()) {
        element.accept(this);
      }
      // AST rules, symbol rules, concepts, split rules, keyword rules and token modes come after
      // every production, in this fixed order.
      for (de.melbero.grammar.grammar._ast.ASTASTRule element : node.getASTRuleList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTSymbolRule element : node.getSymbolRuleList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTConcept element : node.getConceptList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTSplitRule element : node.getSplitRuleList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTKeywordRule element : node.getKeywordRuleList()) {
        element.accept(this);
      }
      // Token modes are the last children; the grammar's endVisit runs only after the last of
      // them.
      for (de.melbero.grammar.grammar._ast.ASTTokenMode element : node.getTokenModeList()) {
        element.accept(this);
      }
    }
  }

  /**
   * Reached from the supergrammar list of the grammar root.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTGrammarReference node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTGrammarReference node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTGrammarReference node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Without a handler nothing is dispatched, so a grammar reference is a leaf: its visit is
   * followed directly by its endVisit.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTGrammarReference node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  /**
   * Reached only when the grammar root has a grammar option present.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTGrammarOption node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTGrammarOption node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTGrammarOption node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * No children are dispatched by default; the grammar option ends right after its visit.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTGrammarOption node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  /**
   * Called for a follow option before its alternative is walked.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTFollowOption node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTFollowOption node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTFollowOption node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The alternative is tested against null instead of with an isPresent check; a null alternative
   * is skipped and endVisit still runs.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTFollowOption node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      if (node.getAlt() != null) {
        // The alternative goes through accept, so its own handle and traverse run inside this
        // follow option's visit and endVisit.
        node.getAlt().accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTAntlrOption node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTAntlrOption node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTAntlrOption node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A leaf in this walk: no children are dispatched without a handler.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTAntlrOption node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTKeywordOption node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTKeywordOption node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTKeywordOption node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A leaf as well; a keyword option gets only visit and endVisit unless a handler adds more.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTKeywordOption node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTStartRule node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTStartRule node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTStartRule node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The start rule is dispatched from the grammar root and has nothing walked below it here.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTStartRule node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  /**
   * Annotations reach this method from the grammar root, from lexical, enum, external, interface,
   * abstract and class productions, and from alternatives.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTGrammarAnnotation node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTGrammarAnnotation node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTGrammarAnnotation node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Annotations have no children dispatched, wherever they are reached from.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTGrammarAnnotation node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexProd node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexProd node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexProd node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The order is lexical option, init action, alternatives, end action, block, annotations. For a
   * lexical production with two alternatives and an end action, the end action is dispatched after
   * both alternatives.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexProd node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      if (node.isPresentLexOption()) {
        node.getLexOption().accept(this);
      }
      if (node.isPresentInitAction()) {
        node.getInitAction().accept(this);
      }
      // Lexical alternatives are walked in list order, each through accept with this traverser.
      for (de.melbero.grammar.grammar._ast.ASTLexAlt element : node.getAltList()) {
        element.accept(this);
      }
      if (node.isPresentEndAction()) {
        node.getEndAction().accept(this);
      }
      // The block is reached after the alternatives and the end action, so visitors see an
      // ASTBlock of a lexical production after all of its ASTLexAlt nodes.
      if (node.isPresentBlock()) {
        node.getBlock().accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTGrammarAnnotation element : node.getGrammarAnnotationList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTEnumProd node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTEnumProd node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTEnumProd node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Constants are dispatched in list order and before any annotation.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTEnumProd node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      // An enum production with no constants produces no constant callbacks, only those of its
      // annotations and itself.
      for (de.melbero.grammar.grammar._ast.ASTConstant element : node.getConstantList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTGrammarAnnotation element : node.getGrammarAnnotationList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTExternalProd node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTExternalProd node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTExternalProd node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Symbol definitions come first, then the optional type, then annotations.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTExternalProd node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      for (de.melbero.grammar.grammar._ast.ASTSymbolDefinition element : node.getSymbolDefinitionList()) {
        element.accept(this);
      }
      // The type is optional here; when absent, the annotations follow the symbol definitions
      // directly.
      if (node.isPresentMCType()) {
        node.getMCType().accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTGrammarAnnotation element : node.getGrammarAnnotationList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTInterfaceProd node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTInterfaceProd node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTInterfaceProd node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Unlike class and abstract productions, an interface production dispatches neither a super rule
   * list nor an AST super class list here.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTInterfaceProd node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      for (de.melbero.grammar.grammar._ast.ASTSymbolDefinition element : node.getSymbolDefinitionList()) {
        element.accept(this);
      }
      // Super interface rules are walked before the AST super interface types, then alternatives
      // and annotations.
      for (de.melbero.grammar.grammar._ast.ASTRuleReference element : node.getSuperInterfaceRuleList()) {
        element.accept(this);
      }
      for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperInterfaceList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTAlt element : node.getAltList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTGrammarAnnotation element : node.getGrammarAnnotationList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTAbstractProd node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTAbstractProd node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTAbstractProd node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Same order as class productions except that no action is dispatched: symbol definitions, super
   * rules, super interface rules, AST super classes, AST super interfaces, alternatives,
   * annotations.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTAbstractProd node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      for (de.melbero.grammar.grammar._ast.ASTSymbolDefinition element : node.getSymbolDefinitionList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTRuleReference element : node.getSuperRuleList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTRuleReference element : node.getSuperInterfaceRuleList()) {
        element.accept(this);
      }
      // AST super class and super interface types belong to the basic types language and are
      // dispatched through accept like Grammar nodes.
      for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperClassList()) {
        element.accept(this);
      }
      for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperInterfaceList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTAlt element : node.getAltList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTGrammarAnnotation element : node.getGrammarAnnotationList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTClassProd node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTClassProd node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTClassProd node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The widest production walk in this interface; every list may be empty, in which case that
   * group produces no calls.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTClassProd node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      for (de.melbero.grammar.grammar._ast.ASTSymbolDefinition element : node.getSymbolDefinitionList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTRuleReference element : node.getSuperRuleList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTRuleReference element : node.getSuperInterfaceRuleList()) {
        element.accept(this);
      }
      for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperClassList()) {
        element.accept(this);
      }
      for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperInterfaceList()) {
        element.accept(this);
      }
      // The optional action sits between the AST super interfaces and the alternatives, so
      // visitors see it before any ASTAlt of the same production.
      if (node.isPresentAction()) {
        node.getAction().accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTAlt element : node.getAltList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTGrammarAnnotation element : node.getGrammarAnnotationList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTCard node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTCard node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTCard node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A cardinality is a leaf here; it is reached from additional attributes.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTCard node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTRuleReference node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTRuleReference node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTRuleReference node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Rule references are reached from the super rule and super interface rule lists of productions
   * and have no children dispatched.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTRuleReference node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTAlt node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTAlt node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTAlt node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The one optional annotation comes before the components.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTAlt node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      if (node.isPresentGrammarAnnotation()) {
        node.getGrammarAnnotation().accept(this);
      }
      // Components are dispatched in list order, which keeps the sequence they have in the
      // alternative.
      for (de.melbero.grammar.grammar._ast.ASTRuleComponent element : node.getComponentList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTNonTerminalSeparator node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTNonTerminalSeparator node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTNonTerminalSeparator node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A separator has no children dispatched without a handler.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTNonTerminalSeparator node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTBlock node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTBlock node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTBlock node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Block option, init action, then alternatives. A block with neither option nor action and no
   * alternatives produces only its own visit and endVisit.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTBlock node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      if (node.isPresentOption()) {
        node.getOption().accept(this);
      }
      if (node.isPresentInitAction()) {
        node.getInitAction().accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTAlt element : node.getAltList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTOption node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTOption node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTOption node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Option values are dispatched in list order; an option with an empty value list ends right
   * after its visit.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTOption node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      for (de.melbero.grammar.grammar._ast.ASTOptionValue element : node.getOptionValueList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTOptionValue node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTOptionValue node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTOptionValue node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A leaf: option values have no children walked here.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTOptionValue node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTNonTerminal node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTNonTerminal node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTNonTerminal node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A nonterminal is a leaf in this walk.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTNonTerminal node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTTerminal node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTTerminal node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTTerminal node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A terminal is a leaf; only key and token terminals descend to a constant.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTTerminal node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTKeyTerminal node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTKeyTerminal node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTKeyTerminal node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The key constant is null-checked; a null constant is skipped and the terminal's endVisit still
   * follows.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTKeyTerminal node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      if (node.getKeyConstant() != null) {
        node.getKeyConstant().accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTTokenTerminal node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTTokenTerminal node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTTokenTerminal node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The token constant is null-checked in the same way as the key terminal's constant.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTTokenTerminal node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      if (node.getTokenConstant() != null) {
        node.getTokenConstant().accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTTokenConstant node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTTokenConstant node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTTokenConstant node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A leaf reached from token terminals and from enum constants.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTTokenConstant node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTKeyConstant node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTKeyConstant node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTKeyConstant node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A leaf reached from key terminals and from enum constants.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTKeyConstant node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTConstant node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTConstant node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTConstant node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Both optional parts are tested on their own. If both are present the key constant is
   * dispatched before the token constant; if neither is, only the constant's visit and endVisit
   * run.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTConstant node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      if (node.isPresentKeyConstant()) {
        node.getKeyConstant().accept(this);
      }
      if (node.isPresentTokenConstant()) {
        node.getTokenConstant().accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTConstantGroup node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTConstantGroup node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTConstantGroup node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Constants of the group are dispatched in list order.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTConstantGroup node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      for (de.melbero.grammar.grammar._ast.ASTConstant element : node.getConstantList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTEof node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTEof node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTEof node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * An end of file marker has no children.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTEof node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTSemanticpredicateOrAction node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTSemanticpredicateOrAction node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTSemanticpredicateOrAction node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A leaf here; actions and predicates reached from lexical and class productions and blocks end
   * with their own visit and endVisit.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTSemanticpredicateOrAction node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTConcept node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTConcept node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTConcept node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The concept is null-checked; a null concept is skipped.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTConcept node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      if (node.getConcept() != null) {
        node.getConcept().accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTSplitRule node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTSplitRule node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTSplitRule node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Split rules, keyword rules and token modes are leaves in this walk.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTSplitRule node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTKeywordRule node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTKeywordRule node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTKeywordRule node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * No children are dispatched without a handler.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTKeywordRule node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTTokenMode node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTTokenMode node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTTokenMode node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The last kind of child of the grammar root, also a leaf.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTTokenMode node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTASTRule node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTASTRule node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTASTRule node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * AST super classes, AST super interfaces, methods, then additional attributes: the same order
   * as symbol and scope rules, which read their super types through differently named list
   * getters.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTASTRule node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperClassList()) {
        element.accept(this);
      }
      for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperInterfaceList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTGrammarMethod element : node.getGrammarMethodList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTAdditionalAttribute element : node.getAdditionalAttributeList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTGrammarMethod node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTGrammarMethod node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTGrammarMethod node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A leaf: no method in this interface dispatches method parameters, so
   * handle(ASTMethodParameter) runs only when a caller dispatches a parameter itself.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTGrammarMethod node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTMethodParameter node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTMethodParameter node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTMethodParameter node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The parameter's type is null-checked and skipped when null.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTMethodParameter node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      if (node.getType() != null) {
        node.getType().accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTAdditionalAttribute node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTAdditionalAttribute node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTAdditionalAttribute node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The type is null-checked, then the optional cardinality follows. For an attribute with both,
   * visitors see every node of the type before the ASTCard.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTAdditionalAttribute node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      if (node.getMCType() != null) {
        node.getMCType().accept(this);
      }
      if (node.isPresentCard()) {
        node.getCard().accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexAlt node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexAlt node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexAlt node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Lexical components are dispatched in list order; an empty alternative produces only its own
   * visit and endVisit.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexAlt node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      for (de.melbero.grammar.grammar._ast.ASTLexComponent element : node.getLexComponentList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexBlock node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexBlock node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexBlock node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Same shape as a parser block: option, init action, then lexical alternatives.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexBlock node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      if (node.isPresentOption()) {
        node.getOption().accept(this);
      }
      if (node.isPresentInitAction()) {
        node.getInitAction().accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTLexAlt element : node.getLexAltList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexCharRange node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexCharRange node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexCharRange node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A character range is a leaf.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexCharRange node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexChar node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexChar node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexChar node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A single character is a leaf.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexChar node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexAnyChar node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexAnyChar node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexAnyChar node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The any-character node is a leaf.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexAnyChar node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexString node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexString node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexString node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A string is a leaf.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexString node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexActionOrPredicate node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexActionOrPredicate node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexActionOrPredicate node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The expression predicate is null-checked and skipped when null.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexActionOrPredicate node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      if (node.getExpressionPredicate() != null) {
        node.getExpressionPredicate().accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexNonTerminal node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexNonTerminal node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexNonTerminal node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A lexical nonterminal is a leaf.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexNonTerminal node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexSimpleIteration node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexSimpleIteration node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexSimpleIteration node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Each of the four optional parts is tested on its own rather than as alternatives. If more than
   * one is present, all of them are dispatched, in the order nonterminal, string, character, any
   * character.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexSimpleIteration node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      if (node.isPresentLexNonTerminal()) {
        node.getLexNonTerminal().accept(this);
      }
      if (node.isPresentLexString()) {
        node.getLexString().accept(this);
      }
      if (node.isPresentLexChar()) {
        node.getLexChar().accept(this);
      }
      if (node.isPresentLexAnyChar()) {
        node.getLexAnyChar().accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexOption node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexOption node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexOption node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A lexical option is a leaf, reached only from lexical productions.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexOption node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTSymbolDefinition node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTSymbolDefinition node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTSymbolDefinition node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Symbol definitions are leaves, reached from external, interface, abstract and class
   * productions.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTSymbolDefinition node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTSymbolRule node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTSymbolRule node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTSymbolRule node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Symbol rules read super types through getSuperClassList and getSuperInterfaceList; methods and
   * additional attributes follow.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTSymbolRule node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getSuperClassList()) {
        element.accept(this);
      }
      for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getSuperInterfaceList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTGrammarMethod element : node.getGrammarMethodList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTAdditionalAttribute element : node.getAdditionalAttributeList()) {
        element.accept(this);
      }
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTScopeRule node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTScopeRule node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTScopeRule node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Same walk as symbol rules, in the same order.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTScopeRule node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getSuperClassList()) {
        element.accept(this);
      }
      for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getSuperInterfaceList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTGrammarMethod element : node.getGrammarMethodList()) {
        element.accept(this);
      }
      for (de.melbero.grammar.grammar._ast.ASTAdditionalAttribute element : node.getAdditionalAttributeList()) {
        element.accept(this);
      }
    }
  }

  /**
   * Called only when a node is handled as the general production type.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTProd node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTProd node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Interface and external production types have no traverse step of their own; their
   * children are reached through the concrete node types.
   */
  default void handle(de.melbero.grammar.grammar._ast.ASTProd node) {
    // No method in this interface calls this overload; the grammar root dispatches each production
    // through its concrete list.
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      // There is no traverse overload for this type, so visit is followed directly by endVisit and
      // no child of the production is walked.
      visit(node);
      endVisit(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTParserProd node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTParserProd node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTParserProd node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      // As for the general production type, a node handled as a parser production gets visit and
      // endVisit with nothing in between.
      visit(node);
      endVisit(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTRuleComponent node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTRuleComponent node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTRuleComponent node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      // Rule components handled by this general type are not descended into; the alternative's
      // loop dispatches each one through accept instead.
      visit(node);
      endVisit(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTITerminal node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTITerminal node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTITerminal node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      // No children are walked for a node handled as this terminal type.
      visit(node);
      endVisit(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexComponent node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexComponent node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexComponent node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      // A lexical component handled through this overload gets no traverse step.
      visit(node);
      endVisit(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTActionExt node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTActionExt node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTActionExt node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      // Visit and endVisit only; no children are walked for this type.
      visit(node);
      endVisit(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTExpressionPredicateExt node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTExpressionPredicateExt node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTExpressionPredicateExt node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      // Same two-step sequence with no traverse.
      visit(node);
      endVisit(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTMCConceptExt node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTMCConceptExt node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTMCConceptExt node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      // Same two-step sequence with no traverse.
      visit(node);
      endVisit(node);
    }
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTGrammarNode node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTGrammarNode node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTGrammarNode node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      // The most general Grammar node type; handling a node as this type reaches only visit and
      // endVisit.
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Called for grammar symbols, for example when a scope walk reaches its local grammar symbols.
   */
  default void visit(MCGrammarSymbol node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(MCGrammarSymbol node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(MCGrammarSymbol node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      // The symbol path keeps the three steps of the node path, but the traverse in between
      // dispatches nothing without a handler.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Symbols have nothing to descend into; spanned scopes are written by their DeSers.
   */
  default void traverse(MCGrammarSymbol node) {
    // With a handler set, traverse for a grammar symbol goes to it; otherwise this is empty.
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(AdditionalAttributeSymbol node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(AdditionalAttributeSymbol node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(AdditionalAttributeSymbol node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Additional attribute symbols are leaves without a handler.
   */
  default void traverse(AdditionalAttributeSymbol node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(ProdSymbol node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ProdSymbol node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ProdSymbol node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Production symbols are leaves without a handler.
   */
  default void traverse(ProdSymbol node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  default void visit(RuleComponentSymbol node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(RuleComponentSymbol node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(RuleComponentSymbol node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Rule component symbols are leaves without a handler.
   */
  default void traverse(RuleComponentSymbol node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
  }

  /**
   * Called for a scope before any of its local symbols is dispatched.
   */
  default void visit(IGrammarScope node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IGrammarScope node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IGrammarScope node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      // The scope's visit runs before every symbol callback of the scope, and endVisit after the
      // last rule component symbol.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Only the scope's local symbols are dispatched, grouped by kind: grammars, additional
   * attributes, productions, then rule components. Sub scopes are not entered.
   */
  default void traverse(IGrammarScope node) {
    // With a handler, it decides which symbols are walked; the loops below do not run.
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().traverse(node);
    }
    else {
      // For a scope holding one grammar symbol and two production symbols, visitors see the
      // grammar symbol first, then the two productions in the order getLocalProdSymbols returns
      // them. A scope with no local symbols produces only its own visit and endVisit.
      for (MCGrammarSymbol s : node.getLocalMCGrammarSymbols()) {
        s.accept(this);
      }
      for (AdditionalAttributeSymbol s : node.getLocalAdditionalAttributeSymbols()) {
        s.accept(this);
      }
      for (ProdSymbol s : node.getLocalProdSymbols()) {
        s.accept(this);
      }
      for (RuleComponentSymbol s : node.getLocalRuleComponentSymbols()) {
        s.accept(this);
      }
    }
  }

  /**
   * Called for artifact scopes reached through this overload; the plain scope's visit is not
   * called for the same scope.
   */
  default void visit(IGrammarArtifactScope node) {
    getGrammarVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IGrammarArtifactScope node) {
    getGrammarVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * visit and endVisit use the artifact scope overloads, while the traverse in between runs the
   * plain scope walk, so visitors get visit(IGrammarArtifactScope) but not visit(IGrammarScope)
   * for the same scope.
   */
  default void handle(IGrammarArtifactScope node) {
    if (getGrammarHandler().isPresent()) {
      getGrammarHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * There is no handler test here; the plain scope traverse makes it, and without a handler an
   * artifact scope's local symbols are walked exactly like those of any other scope.
   */
  default void traverse(IGrammarArtifactScope node) {
    // The cast selects the plain-scope overload, so a handler receives the artifact scope there.
    traverse((IGrammarScope) node);
  }

}
