/*
 * Abstract base for a grammar AST node that holds a key constant child, an iteration number, an
 * optional usage name and a name, plus an optional rule-component symbol and an enclosing grammar
 * scope. Comparison is layered: equalAttributes checks the plain attributes, equalsWithComments
 * adds the pre and post comment lists, and the deep variants also compare the key constant child
 * recursively. deepClone obtains an empty node through _construct and copies the attributes into
 * it. The accept and setEnclosingScope overloads that take types from other language packages act
 * only when the argument also is a GrammarTraverser or an IGrammarScope; otherwise they log an
 * error and do nothing else.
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

/**
 * Every instanceof check and cast in this class targets ASTKeyTerminal, so comparison, cloning and
 * traversal work on instances of that subclass; an object of any other type never compares equal.
 */
public abstract class ASTKeyTerminalTOP extends ASTCNode implements ASTRuleComponent, ASTITerminal, ASTGrammarNode {

  /**
   * Child node compared recursively by the deep equality methods and cloned by deepClone; two
   * nodes that both have no key constant still count as deep-equal.
   */
  protected ASTKeyConstant keyConstant;

  /**
   * Plain int compared by value in equalAttributes and copied by deepClone; it starts at zero.
   */
  protected int iteration;

  /**
   * Empty means no usage name is set; setUsageName(null) also leaves it empty.
   */
  protected Optional<String> usageName = Optional.empty();

  /**
   * May be null; equalAttributes treats two null names as equal.
   */
  protected String name;

  /**
   * Not compared by any equality method here and not copied by deepClone.
   */
  protected Optional<RuleComponentSymbol> symbol = Optional.empty();

  /**
   * Also ignored by equality and cloning; every setEnclosingScope overload writes to this single
   * field.
   */
  protected IGrammarScope enclosingScope;

  protected ASTKeyTerminalTOP() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison of the child.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTKeyTerminal) {
      ASTKeyTerminal comp = (ASTKeyTerminal) o;
      // Attributes come first and comments play no part here; the key constant child is then
      // compared with the same order flag.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Null on both sides passes; null only on this side fails; when this side is set, the
      // child's own deepEquals decides, receiving the other child even if it is null.
      if ((this.keyConstant == null && comp.keyConstant != null) ||
              (this.keyConstant != null && !this.keyConstant.deepEquals(comp.keyConstant, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTKeyTerminal) {
      ASTKeyTerminal comp = (ASTKeyTerminal) o;
      // Unlike deepEquals, this starts with equalsWithComments, so this node's pre and post
      // comments must match as well as its attributes.
      if (!equalsWithComments(comp)) {
        return false;
      }
      // Same null rule as in deepEquals, but the child is compared including its comments.
      if ((this.keyConstant == null && comp.keyConstant != null) ||
              (this.keyConstant != null && !this.keyConstant.deepEqualsWithComments(comp.keyConstant, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTKeyTerminal) {
      ASTKeyTerminal comp = (ASTKeyTerminal) o;
      // For example, two nodes with iteration 1 and 2 differ here even when their names match.
      if (this.iteration != comp.iteration) {
        return false;
      }
      // Usage names match when both are absent, or both are present with equal strings; present
      // against absent fails.
      if ((this.usageName.isPresent() != comp.usageName.isPresent()) ||
              (this.usageName.isPresent() && !this.usageName.get().equals(comp.usageName.get()))) {
        return false;
      }
      if ((this.name == null && comp.name != null) ||
              (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTKeyTerminal) {
      ASTKeyTerminal comp = (ASTKeyTerminal) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes are checked first, so the paired walk below can call two.next() without running past
      // the end of the other list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      {
        // Comments are compared pairwise in list order with Comment.equals; the same comments in
        // another order make the nodes unequal.
        Iterator<Comment> one = this.get_PreCommentList().iterator();
        Iterator<Comment> two = comp.get_PreCommentList().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      // Post comments follow the same size-then-pairwise rule.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> one = this.get_PostCommentList().iterator();
        Iterator<Comment> two = comp.get_PostCommentList().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTKeyTerminal deepClone() {
    // The copy goes into a fresh node from _construct, so a subclass that overrides _construct
    // changes the type deepClone() returns.
    return deepClone(_construct());
  }

  public ASTKeyTerminal deepClone(ASTKeyTerminal result) {
    // Hands result to the superclass for its part of the copy before this class's attributes are
    // set.
    super.deepClone(result);
    // The key constant is cloned deeply, not shared; getKeyConstant() is dereferenced directly, so
    // this needs a non-null key constant.
    result.setKeyConstant(this.getKeyConstant().deepClone());
    result.setIteration(this.getIteration());
    // Absence is set explicitly, so a result that already held a usage name ends up with none.
    if (isPresentUsageName()) {
      result.setUsageName(this.getUsageName());
    } else {
      result.setUsageNameAbsent();
    }
    // Symbol and enclosing scope are not copied here, so result keeps whatever values it already
    // held for them.
    result.setName(this.getName());
    return result;
  }

  public ASTKeyConstant getKeyConstant() {
    return this.keyConstant;
  }

  public int getIteration() {
    return this.iteration;
  }

  /**
   * Callers should check isPresentUsageName first; on an empty value this logs an error and then
   * throws IllegalStateException.
   */
  public String getUsageName() {
    if (this.isPresentUsageName()) {
      return this.usageName.get();
    }
    else {
      Log.error("0xA7003x18483 get for UsageName can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  public boolean isPresentUsageName() {
    return this.usageName.isPresent();
  }

  public String getName() {
    return this.name;
  }

  public void setKeyConstant(ASTKeyConstant keyConstant) {
    this.keyConstant = keyConstant;
  }

  public void setIteration(int iteration) {
    this.iteration = iteration;
  }

  public void setUsageName(String usageName) {
    // ofNullable turns a null argument into an absent usage name instead of failing.
    this.usageName = Optional.ofNullable(usageName);
  }

  public void setUsageNameAbsent() {
    this.usageName = Optional.empty();
  }

  public void setName(String name) {
    this.name = name;
  }

  public void accept(GrammarTraverser visitor) {
    // The node is handed to the traverser as ASTKeyTerminal; any other subclass of this type is
    // rejected with UnsupportedOperationException.
    if (this instanceof ASTKeyTerminal) {
      visitor.handle((ASTKeyTerminal) this);
    } else {
      throw new UnsupportedOperationException("0xA7010x45102 Only handwritten class ASTKeyTerminal is supported for the visitor");
    }
  }

  public void accept(MCCommonLiteralsTraverser visitor) {
    // The overloads for traversers of other language packages forward to the GrammarTraverser
    // overload only when the object also implements GrammarTraverser; otherwise they log an error
    // and no handle call is made.
    if(visitor instanceof GrammarTraverser ) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x04978 AST node type ASTKeyTerminal expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser ) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x60046 AST node type ASTKeyTerminal expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof GrammarTraverser ) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x52000 AST node type ASTKeyTerminal expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof GrammarTraverser ) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x72517 AST node type ASTKeyTerminal expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  public void accept(MCCollectionTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser ) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x59071 AST node type ASTKeyTerminal expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser ) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x83076 AST node type ASTKeyTerminal expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  /**
   * Chosen for a visitor whose static type is ITraverser; it applies the same GrammarTraverser
   * check as the overloads above.
   */
  public void accept(ITraverser visitor) {
    if(visitor instanceof GrammarTraverser ) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x63565 AST node type ASTKeyTerminal expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  protected ASTKeyTerminal _construct() {
    // Supplies the empty target that deepClone() fills, built through the mill's key terminal
    // builder.
    return GrammarMill.keyTerminalBuilder().uncheckedBuild();
  }



  /**
   * When no symbol has been set, this logs an error and then throws IllegalStateException; guard
   * with isPresentSymbol.
   */
  public RuleComponentSymbol getSymbol() {
    if (this.isPresentSymbol()) {
      return this.symbol.get();
    }
    else {
      Log.error("0xA7003x24048 get for Symbol can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  public boolean isPresentSymbol() {
    return this.symbol.isPresent();
  }

  public void setSymbol(RuleComponentSymbol symbol) {
    // A null symbol becomes absent, the same as calling setSymbolAbsent.
    this.symbol = Optional.ofNullable(symbol);
  }

  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }

  /**
   * May return null, since nothing in this class sets a scope on construction.
   */
  public IGrammarScope getEnclosingScope() {
    return this.enclosingScope;
  }

  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope)
  {
    // The scope overloads for other language packages store the argument only if it also is an
    // IGrammarScope; otherwise the error is logged and the previously stored scope stays in place.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x99175 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be " +
                  "casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a" +
                  " parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope)
  {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x99174 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be " +
                  "casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a" +
                  " parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  public void setEnclosingScope(IMCBasicsScope enclosingScope)
  {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x99173 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be " +
                  "casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a" +
                  " parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope)
  {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x99172 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be " +
                  "casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a" +
                  " parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope)
  {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x99171 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be " +
                  "casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a" +
                  " parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  /**
   * A null IMCBasicTypesScope fails the instanceof test, so it logs an error and keeps the old
   * scope, whereas the IGrammarScope overload stores null directly.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope)
  {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x99170 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be " +
                  "casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a" +
                  " parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

}
