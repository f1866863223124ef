/*
 * Defines the shared base of a grammar AST node for a token terminal, which holds one child token
 * constant, an iteration number, an optional usage name, a name, an optional rule-component symbol
 * and an enclosing grammar scope. Equality comes in layers: equalAttributes compares the plain
 * attributes, equalsWithComments adds the pre and post comment lists, and the deepEquals variants
 * also compare the child token constant. deepClone first gets an empty node from the mill builder
 * through _construct and then copies fields into it. The accept and setEnclosingScope overloads
 * for the other language types forward only when the argument is really the grammar type;
 * otherwise they log an error and do nothing else.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbol;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

@SuppressWarnings({"unused", "squid:S1166", "squid:S1159"})
public abstract class ASTTokenTerminalTOP extends ASTCNode implements ASTRuleComponent, ASTITerminal, ASTGrammarNode {

  // Child node and the only field compared recursively by the deepEquals variants and copied with
  // its own deepClone.
  protected ASTTokenConstant tokenConstant;

  protected int iteration;

  // The setters only ever assign empty or Optional.ofNullable here, so a null argument is stored
  // as absent.
  protected Optional<String> usageName = Optional.empty();

  protected String name;

  // Follows the same absent-or-present rule as usageName, through setSymbol and setSymbolAbsent.
  protected Optional<RuleComponentSymbol> symbol = Optional.empty();

  // Every setEnclosingScope overload narrows its argument to this grammar scope type before
  // storing it.
  protected IGrammarScope enclosingScope;

  // Constructors for production ASTTokenTerminal
  protected ASTTokenTerminalTOP() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to forceSameOrder true, which is then passed on to the child token constant's
    // comparison.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Another node type gives false right away; an ASTTokenTerminal must first match on
    // equalAttributes, and comments are ignored.
    if (o instanceof ASTTokenTerminal) {
      ASTTokenTerminal comp = (ASTTokenTerminal) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Null on both sides counts as equal, and a null here against a non-null child is unequal;
      // otherwise the comparison goes to this child's own deepEquals.
      if ((this.tokenConstant == null && comp.tokenConstant != null) ||
          this.tokenConstant != null &&
              !this.tokenConstant.deepEquals(comp.tokenConstant, forceSameOrder)) {
        return false;
      }
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // Same steps as deepEquals, but the node check includes comments and the child is compared
    // with its own comment-aware deep equality.
    if (o instanceof ASTTokenTerminal) {
      ASTTokenTerminal comp = (ASTTokenTerminal) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.tokenConstant == null && comp.tokenConstant != null) ||
          this.tokenConstant != null &&
              !this.tokenConstant.deepEqualsWithComments(comp.tokenConstant, forceSameOrder)) {
        return false;
      }
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // Compares only iteration, usage name and name; the token constant, symbol and enclosing scope
    // play no part here.
    if (o instanceof ASTTokenTerminal) {
      ASTTokenTerminal comp = (ASTTokenTerminal) o;
      if (this.iteration != comp.iteration) {
        return false;
      }
      // Optional equality makes two absent usage names equal and an absent one unequal to any
      // present one.
      if (!this.usageName.equals(comp.usageName)) {
        return false;
      }
      // Null-safe comparison of the name: two nulls are equal, and a null against a non-null name
      // is unequal.
      if (this.name == null && comp.name != null ||
          this.name != null && !this.name.equals(comp.name)) {
        return false;
      }
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTTokenTerminal) {
      ASTTokenTerminal comp = (ASTTokenTerminal) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Checking sizes first lets the loop below pull from both iterators in step without running
      // the second one out. For example, pre comments [a, b] against [a] fail here.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> iter_a = this.get_PreCommentList().iterator();
      Iterator<Comment> iter_b = comp.get_PreCommentList().iterator();
      // Comments are compared pairwise in list order, so the same comments in a different order
      // are unequal.
      while (iter_a.hasNext())
        if (!iter_a.next().equals(iter_b.next())) {
          return false;
        }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> iter_a0 = this.get_PostCommentList().iterator();
      Iterator<Comment> iter_b0 = comp.get_PostCommentList().iterator();
      while (iter_a0.hasNext())
        if (!iter_a0.next().equals(iter_b0.next())) {
          return false;
        }
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public ASTTokenTerminal deepClone() {
    // A fresh node from _construct receives the copy, so the clone shares no node object with this
    // one.
    return deepClone(_construct());
  }

  // Fills the given node and returns it. Besides whatever super.deepClone copies, it sets the
  // token constant, iteration, usage name and name, but it does not set the symbol or the
  // enclosing scope.
  public ASTTokenTerminal deepClone(ASTTokenTerminal result) {
    super.deepClone(result);
    result.setTokenConstant(this.getTokenConstant().deepClone());
    result.setIteration(this.getIteration());
    // The absent case is set explicitly, so a reused result node does not keep an older usage
    // name.
    if (this.isPresentUsageName()) {
      result.setUsageName(this.getUsageName());
    }
    else {
      result.setUsageNameAbsent();
    }
    result.setName(this.getName());
    return result;
  }

  public ASTTokenConstant getTokenConstant() {
    return tokenConstant;
  }

  public int getIteration() {
    return iteration;
  }

  @Override
  public String getUsageName() {
    if (this.isPresentUsageName()) {
      return this.usageName.get();
    }
    // Callers should check isPresentUsageName first. If Log.error returns without throwing, the
    // IllegalStateException still stops the call.
    Log.error("0xA7003x18447 get for UsageName can't return a value. Attribute is empty.");
    // to prevent warnings
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentUsageName() {
    return this.usageName.isPresent();
  }

  @Override
  public String getName() {
    return name;
  }

  public void setTokenConstant(ASTTokenConstant tokenConstant) {
    this.tokenConstant = tokenConstant;
  }

  public void setIteration(int iteration) {
    this.iteration = iteration;
  }

  @Override
  public void setUsageName(String usageName) {
    // setUsageName(null) has the same effect as setUsageNameAbsent.
    this.usageName = Optional.ofNullable(usageName);
  }

  @Override
  public void setUsageNameAbsent() {
    this.usageName = Optional.empty();
  }

  @Override
  public void setName(String name) {
    this.name = name;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // Dispatch works only when the runtime class is ASTTokenTerminal; any other subclass of this
    // abstract base gets an UnsupportedOperationException.
    if (this instanceof ASTTokenTerminal) {
      visitor.handle((ASTTokenTerminal)this);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x47123 Only handwritten class ASTTokenTerminal is supported for the visitor");
    }
  }

  public void accept(MCCommonLiteralsTraverser visitor) {
    // Passes on to the grammar overload only for a traverser that is also a GrammarTraverser; any
    // other traverser gets a logged error and visits nothing. The overloads below work the same
    // way.
    if(visitor instanceof GrammarTraverser)
    {
      accept((GrammarTraverser) visitor);
    }else {
      Log.error("0xA7000x08052 AST node type ASTTokenTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser)
    {
      accept((GrammarTraverser) visitor);
    }else {
      Log.error("0xA7000x28047 AST node type ASTTokenTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof GrammarTraverser)
    {
      accept((GrammarTraverser) visitor);
    }else {
      Log.error("0xA7000x08223 AST node type ASTTokenTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof GrammarTraverser)
    {
      accept((GrammarTraverser) visitor);
    }else {
      Log.error("0xA7000x65064 AST node type ASTTokenTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCCollectionTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser)
    {
      accept((GrammarTraverser) visitor);
    }else {
      Log.error("0xA7000x90658 AST node type ASTTokenTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser)
    {
      accept((GrammarTraverser) visitor);
    }else {
      Log.error("0xA7000x35805 AST node type ASTTokenTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if(visitor instanceof GrammarTraverser)
    {
      accept((GrammarTraverser) visitor);
    }else {
      Log.error("0xA7000x43957 AST node type ASTTokenTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTTokenTerminal _construct() {
    // uncheckedBuild gives an instance without the builder's checks; deepClone then overwrites its
    // fields.
    return GrammarMill.tokenTerminalBuilder().uncheckedBuild();
  }

  @Override
  public RuleComponentSymbol getSymbol() {
    if (this.isPresentSymbol()) {
      return symbol.get();
    }
    // As with getUsageName, check isPresentSymbol first to avoid the logged error and the
    // exception.
    Log.error("0xA7003x24084 get for Symbol can't return a value. Attribute is empty.");
    // to prevent warnings
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSymbol() {
    return this.symbol.isPresent();
  }

  
  public void setSymbol(RuleComponentSymbol symbol) {
    this.symbol  = Optional.ofNullable(symbol);
  }

  
  public void setSymbolAbsent() {
    this.symbol  = Optional.empty();
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    // Unlike the overloads below, this stores its argument directly, so passing null clears the
    // scope.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // A null or non-grammar scope fails this check, so only an error is logged and the stored
    // scope stays unchanged.
    if(enclosingScope instanceof  IGrammarScope){
      this.enclosingScope = (IGrammarScope)enclosingScope;
    }
    else {Log.error("0xA7005x88701 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");}
  }

  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if(enclosingScope instanceof  IGrammarScope){
      this.enclosingScope = (IGrammarScope)enclosingScope;
    }
    else {Log.error("0xA7005x88700 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");}
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammarScope){
      this.enclosingScope = (IGrammarScope)enclosingScope;
    }
    else {Log.error("0xA7005x88699 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");}
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof  IGrammarScope){
      this.enclosingScope = (IGrammarScope)enclosingScope;
    }
    else {Log.error("0xA7005x88026 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");}
  }

  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if(enclosingScope instanceof  IGrammarScope){
      this.enclosingScope = (IGrammarScope)enclosingScope;
    }
    else {Log.error("0xA7005x88025 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");}
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof  IGrammarScope){
      this.enclosingScope = (IGrammarScope)enclosingScope;
    }
    else {Log.error("0xA7005x88024 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");}
  }
}
