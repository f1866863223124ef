/*
 * Gives the default walk over grammar AST nodes and grammar symbol-table objects. Each handle
 * calls visit, traverse and endVisit on the traverser, and each traverse hands every present child
 * to that child's accept together with the same traverser, so a walk moves back and forth between
 * this interface and the traverser. The traverser from getTraverser is the only shared state, and
 * because its default throws, an implementation must override the getter before any handle runs.
 * Children are reached grouped by kind, in a fixed order per node, not by their position in the
 * grammar text. Nine abstract or interface node kinds get only visit and endVisit, and every
 * symbol traverse is empty, so symbols are leaves of the walk.
 */
package de.melbero.grammar.grammar._visitor;

import de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol;
import de.melbero.grammar.grammar._symboltable.IGrammarArtifactScope;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.MCGrammarSymbol;
import de.melbero.grammar.grammar._symboltable.ProdSymbol;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbol;
import de.melbero.visitor.IHandler;

/**
 * Each handle runs visit, traverse and endVisit through the traverser rather than on this object,
 * so every visitor registered with the traverser is called.
 */
public interface GrammarHandler extends IHandler {

  /**
   * Every default handle and traverse below reads the traverser through this getter, so an
   * implementation that keeps this default fails with UnsupportedOperationException on its first
   * handle call.
   */
  @Override
  default GrammarTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x22916 The getter for the traverser is not implemented. You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Nothing in this interface calls the setter; it throws the same way, so an implementation that
   * stores a traverser must override both.
   */
  default void setTraverser(GrammarTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x22917 The setter for the traverser is not implemented. You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * visit, traverse and endVisit run in this order on the traverser; since traverse too is called
   * on the traverser, the children are walked by whatever traverse the traverser selects, which
   * need not be the default below.
   */
  default void handle(de.melbero.grammar.grammar._ast.ASTMCGrammar node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Children are passed on grouped by kind: grammar option, start rule, scope rule, imports,
   * grammar annotation, super grammars, then productions as lexical, class, enum, external,
   * interface and abstract, then AST rules, symbol rules, concepts, split rules, keyword rules and
   * token modes. A visitor therefore sees every class production before any enum production,
   * whatever their order in the grammar text; within one list the list order is kept.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTMCGrammar node) {
    // Optional children are tested with isPresent first, so an absent one is simply skipped rather
    // than read.
    if (node.isPresentGrammarOption()) {
      node.getGrammarOption().accept(getTraverser());
    }
    // The start rule and the scope rule are single optional children, so each is visited at most
    // once per grammar.
    if (node.isPresentStartRule()) {
      node.getStartRule().accept(getTraverser());
    }
    if (node.isPresentScopeRule()) {
      node.getScopeRule().accept(getTraverser());
    }
    // Import statements come from the basic types package, yet they accept the same
    // GrammarTraverser, so one traverser walks nodes of both languages.
    for (de.melbero.types.mcbasictypes._ast.ASTMCImportStatement element : node.getImportStatementList()) {
      element.accept(getTraverser());
    }
    if (node.isPresentGrammarAnnotation()) {
      node.getGrammarAnnotation().accept(getTraverser());
    }
    // Super grammar references come after the annotation and before any production.
    for (de.melbero.grammar.grammar._ast.ASTGrammarReference element : node.getSupergrammarList()) {
      element.accept(getTraverser());
    }
    // From here the productions follow, each kind in its own list; an empty list contributes
    // nothing.
    for (de.melbero.grammar.grammar._ast.ASTLexProd element : node.getLexProdList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTClassProd element : node.getClassProdList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTEnumProd element : node.getEnumProdList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTExternalProd element : node.getExternalProdList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTInterfaceProd element : node.getInterfaceProdList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTAbstractProd element : node.getAbstractProdList()) {
      element.accept(getTraverser());
    }
    // AST rules are reached only after every production list, so a visitor collecting productions
    // has them all before the first AST rule.
    for (de.melbero.grammar.grammar._ast.ASTASTRule element : node.getASTRuleList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTSymbolRule element : node.getSymbolRuleList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTConcept element : node.getConceptList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTSplitRule element : node.getSplitRuleList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTKeywordRule element : node.getKeywordRuleList()) {
      element.accept(getTraverser());
    }
    // Token modes are the last children, so endVisit for the grammar runs right after the final
    // token mode.
    for (de.melbero.grammar.grammar._ast.ASTTokenMode element : node.getTokenModeList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTGrammarReference node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: a grammar reference is a leaf of this walk, so only its visit and endVisit run.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTGrammarReference node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTGrammarOption node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: nothing below a grammar option is visited by default.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTGrammarOption node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTFollowOption node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar._ast.ASTFollowOption node) {
    // The alternative is fetched with a plain getter and guarded against null, unlike the
    // isPresent checks used for optional children; a follow option without an alternative is
    // visited but not descended into.
    if (node.getAlt() != null) {
      node.getAlt().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTAntlrOption node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar._ast.ASTAntlrOption node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTKeywordOption node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: keyword options, like antlr options, are leaves.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTKeywordOption node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTStartRule node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar._ast.ASTStartRule node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTGrammarAnnotation node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar._ast.ASTGrammarAnnotation node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexProd node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Order: lexical option, init action, each lexical alternative, end action, block, then
   * annotations.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexProd node) {
    if (node.isPresentLexOption()) {
      node.getLexOption().accept(getTraverser());
    }
    if (node.isPresentInitAction()) {
      node.getInitAction().accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTLexAlt element : node.getAltList()) {
      element.accept(getTraverser());
    }
    if (node.isPresentEndAction()) {
      node.getEndAction().accept(getTraverser());
    }
    if (node.isPresentBlock()) {
      node.getBlock().accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTGrammarAnnotation element : node.getGrammarAnnotationList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTEnumProd node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Constants are walked before annotations; an enum production with no constants yields only its
   * annotations.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTEnumProd node) {
    for (de.melbero.grammar.grammar._ast.ASTConstant element : node.getConstantList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTGrammarAnnotation element : node.getGrammarAnnotationList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTExternalProd node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * An external production's optional type is visited between its symbol definitions and its
   * annotations.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTExternalProd node) {
    for (de.melbero.grammar.grammar._ast.ASTSymbolDefinition element : node.getSymbolDefinitionList()) {
      element.accept(getTraverser());
    }
    if (node.isPresentMCType()) {
      node.getMCType().accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTGrammarAnnotation element : node.getGrammarAnnotationList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTInterfaceProd node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Unlike the class and abstract walks, no super-rule or AST super-class list is walked here;
   * super-interface rule references come before AST super-interface types, then alternatives and
   * annotations.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTInterfaceProd node) {
    for (de.melbero.grammar.grammar._ast.ASTSymbolDefinition element : node.getSymbolDefinitionList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTRuleReference element : node.getSuperInterfaceRuleList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperInterfaceList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTAlt element : node.getAltList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTGrammarAnnotation element : node.getGrammarAnnotationList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTAbstractProd node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Same order as a class production, minus the action.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTAbstractProd node) {
    for (de.melbero.grammar.grammar._ast.ASTSymbolDefinition element : node.getSymbolDefinitionList()) {
      element.accept(getTraverser());
    }
    // Super rules precede super-interface rules, and both precede the AST type lists, as in the
    // class production walk.
    for (de.melbero.grammar.grammar._ast.ASTRuleReference element : node.getSuperRuleList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTRuleReference element : node.getSuperInterfaceRuleList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperClassList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperInterfaceList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTAlt element : node.getAltList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTGrammarAnnotation element : node.getGrammarAnnotationList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTClassProd node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Order: symbol definitions, super rules, super-interface rules, AST super classes, AST super
   * interfaces, the optional action, alternatives, annotations; the action is thus seen before any
   * alternative.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTClassProd node) {
    for (de.melbero.grammar.grammar._ast.ASTSymbolDefinition element : node.getSymbolDefinitionList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTRuleReference element : node.getSuperRuleList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTRuleReference element : node.getSuperInterfaceRuleList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperClassList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperInterfaceList()) {
      element.accept(getTraverser());
    }
    if (node.isPresentAction()) {
      node.getAction().accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTAlt element : node.getAltList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTGrammarAnnotation element : node.getGrammarAnnotationList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTCard node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: a cardinality is a leaf of the walk.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTCard node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTRuleReference node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: the walk does not follow a rule reference anywhere; it is visited as a leaf.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTRuleReference node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTAlt node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The alternative's annotation is visited before its components, and components keep their list
   * order. Each component is typed as the ASTRuleComponent interface, so which handle runs is left
   * to that element's accept.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTAlt node) {
    if (node.isPresentGrammarAnnotation()) {
      node.getGrammarAnnotation().accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTRuleComponent element : node.getComponentList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTNonTerminalSeparator node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: a separator is a leaf.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTNonTerminalSeparator node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTBlock node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Order: option, init action, then each alternative, so the option and action are seen before
   * any alternative.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTBlock node) {
    if (node.isPresentOption()) {
      node.getOption().accept(getTraverser());
    }
    if (node.isPresentInitAction()) {
      node.getInitAction().accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTAlt element : node.getAltList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTOption node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Each option value is visited in list order; an option with none is visited but has no
   * children.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTOption node) {
    for (de.melbero.grammar.grammar._ast.ASTOptionValue element : node.getOptionValueList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTOptionValue node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar._ast.ASTOptionValue node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTNonTerminal node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: a non-terminal is a leaf of this walk.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTNonTerminal node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTTerminal node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: a plain terminal has no children, while the key and token terminals below do descend to
   * their constants.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTTerminal node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTKeyTerminal node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The key constant is guarded against null like the follow option's alternative.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTKeyTerminal node) {
    if (node.getKeyConstant() != null) {
      node.getKeyConstant().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTTokenTerminal node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The token constant is guarded against null in the same way as the key terminal's key constant.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTTokenTerminal node) {
    if (node.getTokenConstant() != null) {
      node.getTokenConstant().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTTokenConstant node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar._ast.ASTTokenConstant node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTKeyConstant node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: key and token constants are leaves, so every path through terminals and constant lists
   * ends at them.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTKeyConstant node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTConstant node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Both optional constants are tested on their own, so when both are present the key constant is
   * visited first, then the token constant; with neither, the constant is a leaf.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTConstant node) {
    if (node.isPresentKeyConstant()) {
      node.getKeyConstant().accept(getTraverser());
    }
    if (node.isPresentTokenConstant()) {
      node.getTokenConstant().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTConstantGroup node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Every constant of the group is passed on in list order.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTConstantGroup node) {
    for (de.melbero.grammar.grammar._ast.ASTConstant element : node.getConstantList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTEof node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: end-of-input is a leaf.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTEof node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTSemanticpredicateOrAction node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: the walk does not enter a semantic predicate or action.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTSemanticpredicateOrAction node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTConcept node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The single concept child is guarded against null before it is passed on.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTConcept node) {
    if (node.getConcept() != null) {
      node.getConcept().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTSplitRule node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: a split rule is a leaf, as are the keyword rule and token mode below.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTSplitRule node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTKeywordRule node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar._ast.ASTKeywordRule node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTTokenMode node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar._ast.ASTTokenMode node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTASTRule node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Order: AST super classes, AST super interfaces, grammar methods, then additional attributes.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTASTRule node) {
    for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperClassList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getASTSuperInterfaceList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTGrammarMethod element : node.getGrammarMethodList()) {
      element.accept(getTraverser());
    }
    // These additional attributes are AST nodes and go through handle(ASTAdditionalAttribute);
    // AdditionalAttributeSymbol is a different type with its own handle further down.
    for (de.melbero.grammar.grammar._ast.ASTAdditionalAttribute element : node.getAdditionalAttributeList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTGrammarMethod node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty, so the default walk stops at a grammar method and nothing below it is visited.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTGrammarMethod node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTMethodParameter node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The parameter's type is read with a plain getter and skipped when null.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTMethodParameter node) {
    if (node.getType() != null) {
      node.getType().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTAdditionalAttribute node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The type comes first, guarded against null, then the optional cardinality checked with
   * isPresent.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTAdditionalAttribute node) {
    if (node.getMCType() != null) {
      node.getMCType().accept(getTraverser());
    }
    if (node.isPresentCard()) {
      node.getCard().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexAlt node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Lexical components are passed on in list order.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexAlt node) {
    for (de.melbero.grammar.grammar._ast.ASTLexComponent element : node.getLexComponentList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexBlock node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Same order as a parser block: option, init action, then the lexical alternatives.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexBlock node) {
    if (node.isPresentOption()) {
      node.getOption().accept(getTraverser());
    }
    if (node.isPresentInitAction()) {
      node.getInitAction().accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTLexAlt element : node.getLexAltList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexCharRange node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar._ast.ASTLexCharRange node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexChar node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar._ast.ASTLexChar node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexAnyChar node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(de.melbero.grammar.grammar._ast.ASTLexAnyChar node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexString node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: a lexical string is a leaf, like the char, any-char and char-range nodes.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexString node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexActionOrPredicate node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Guarded against null like the follow option's alternative.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexActionOrPredicate node) {
    if (node.getExpressionPredicate() != null) {
      node.getExpressionPredicate().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexNonTerminal node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: a lexical non-terminal is a leaf; it is also reached through a simple iteration.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexNonTerminal node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexSimpleIteration node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The four children are each optional and tested independently; whichever are present are
   * visited in the order non-terminal, string, char, any char.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexSimpleIteration node) {
    if (node.isPresentLexNonTerminal()) {
      node.getLexNonTerminal().accept(getTraverser());
    }
    if (node.isPresentLexString()) {
      node.getLexString().accept(getTraverser());
    }
    if (node.isPresentLexChar()) {
      node.getLexChar().accept(getTraverser());
    }
    if (node.isPresentLexAnyChar()) {
      node.getLexAnyChar().accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexOption node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: lexical options have no children in this walk.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTLexOption node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTSymbolDefinition node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: a symbol definition is a leaf.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTSymbolDefinition node) {
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTSymbolRule node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Same four lists as an AST rule in the same order, but read through getSuperClassList and
   * getSuperInterfaceList instead of the AST-prefixed getters.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTSymbolRule node) {
    for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getSuperClassList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getSuperInterfaceList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTGrammarMethod element : node.getGrammarMethodList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTAdditionalAttribute element : node.getAdditionalAttributeList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTScopeRule node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Identical walk to a symbol rule: super classes, super interfaces, grammar methods, additional
   * attributes.
   */
  default void traverse(de.melbero.grammar.grammar._ast.ASTScopeRule node) {
    for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getSuperClassList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.types.mcbasictypes._ast.ASTMCType element : node.getSuperInterfaceList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTGrammarMethod element : node.getGrammarMethodList()) {
      element.accept(getTraverser());
    }
    for (de.melbero.grammar.grammar._ast.ASTAdditionalAttribute element : node.getAdditionalAttributeList()) {
      element.accept(getTraverser());
    }
  }

  /**
   * Only visit and endVisit run for this abstract kind; with no traverse call, no child is reached
   * through this handle, and the same holds for the eight handles after it, down to
   * ASTGrammarNode.
   */
  default void handle(de.melbero.grammar.grammar._ast.ASTProd node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTParserProd node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTRuleComponent node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTITerminal node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTLexComponent node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTActionExt node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTExpressionPredicateExt node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTMCConceptExt node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(de.melbero.grammar.grammar._ast.ASTGrammarNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(MCGrammarSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty, so a grammar symbol's spanned scope is not entered from here; MCGrammarSymbolDeSer
   * instead sends that scope to its printing traverser directly.
   */
  default void traverse(MCGrammarSymbol node) {
  }

  default void handle(AdditionalAttributeSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(AdditionalAttributeSymbol node) {
  }

  default void handle(ProdSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: productions, like the other symbols, are leaves of the scope walk.
   */
  default void traverse(ProdSymbol node) {
  }

  /**
   * RuleComponentSymbol.accept hands itself to the traverser's handle, so a scope walk that
   * reaches a rule component passes through the traverser first.
   */
  default void handle(RuleComponentSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: a rule component symbol has no children in this walk.
   */
  default void traverse(RuleComponentSymbol node) {
  }

  /**
   * An empty scope still gets visit and endVisit, with nothing in between.
   */
  default void handle(IGrammarScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Only the scope's local symbols are passed on, grouped by kind: grammars, additional
   * attributes, productions, then rule components. Sub scopes are not entered.
   */
  default void traverse(IGrammarScope node) {
    for (MCGrammarSymbol s : node.getLocalMCGrammarSymbols()) {
      s.accept(getTraverser());
    }
    for (AdditionalAttributeSymbol s : node.getLocalAdditionalAttributeSymbols()) {
      s.accept(getTraverser());
    }
    for (ProdSymbol s : node.getLocalProdSymbols()) {
      s.accept(getTraverser());
    }
    for (RuleComponentSymbol s : node.getLocalRuleComponentSymbols()) {
      s.accept(getTraverser());
    }
  }

  /**
   * Java picks between this handle and handle(IGrammarScope) by the argument's declared type, so
   * an artifact scope held in an IGrammarScope variable goes to handle(IGrammarScope) instead.
   */
  default void handle(IGrammarArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Adds nothing of its own: an artifact scope is walked through exactly the local symbols a plain
   * grammar scope yields.
   */
  default void traverse(IGrammarArtifactScope node) {
    // The cast selects the plain-scope overload; without it this method would call itself.
    traverse((IGrammarScope) node);
  }

}
