/*
 * Represents one grammar rule component as an AST node that names another rule. It carries a
 * required name, three optional strings, two flags and an integer. Attribute comparison,
 * comment-aware comparison and deep cloning all work on those plain attributes only. The attached
 * RuleComponentSymbol and enclosing IGrammarScope are set separately, and neither comparison nor
 * cloning touches them. Every accept overload and every setEnclosingScope overload funnels into
 * the GrammarTraverser or IGrammarScope variant, and logs an error instead when the argument has
 * another runtime type.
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

public class ASTNonTerminal extends ASTCNode implements ASTRuleComponent, ASTGrammarNode {

  /**
   * Absent by default; getUsageName must only be called after isPresentUsageName returns true.
   */
  protected Optional<String> usageName = Optional.empty();

  /**
   * A plain reference that may be null, unlike the Optional-wrapped attributes; equalAttributes
   * compares it null-safely.
   */
  protected String name;

  protected Optional<String> referencedSymbol = Optional.empty();

  protected Optional<String> symbolName = Optional.empty();

  protected boolean genSymbol;

  protected boolean plusKeywords;

  /**
   * Copied by deepClone and compared by equalAttributes like the flags; it defaults to 0 on a
   * fresh node.
   */
  protected int iteration;

  /**
   * Not part of equalAttributes or deepClone, so two nodes with different symbols can still
   * compare equal.
   */
  protected Optional<RuleComponentSymbol> symbol = Optional.empty();

  /**
   * Held as the most specific scope type; every supertype setter narrows to this type or leaves it
   * unchanged.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Protected, so unrelated classes in other packages cannot call it; _construct obtains instances
   * through GrammarMill.nonTerminalBuilder() instead.
   */
  protected ASTNonTerminal() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Delegates with the order flag true; the outcome is the same as equalAttributes for any
    // argument.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Since this node type has no child nodes to recurse into, the deep check is exactly the
    // attribute check.
    if (o instanceof ASTNonTerminal) {
      ASTNonTerminal comp = (ASTNonTerminal) o;
      if (!equalAttributes(comp)) {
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
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder){
    // Delegates to equalsWithComments, so comments are compared in addition to the attributes.
    if (o instanceof ASTNonTerminal) {
      ASTNonTerminal comp = (ASTNonTerminal) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // Any non-ASTNonTerminal argument, including null, yields false because instanceof fails.
    if (o instanceof ASTNonTerminal) {
      ASTNonTerminal comp = (ASTNonTerminal) o;
      // Optional attributes are compared in two steps, presence and then value. For example,
      // usageName "x" against an absent usageName fails here, before any get() could throw.
      if (this.usageName.isPresent() != comp.usageName.isPresent()) {
        return false;
      }
      if (this.usageName.isPresent() && !this.usageName.get().equals(comp.usageName.get())) {
        return false;
      }
      // Null-safe: two null names match, while null against "A" or "A" against null both fail.
      if ((this.name == null && comp.name != null) || (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      if (this.referencedSymbol.isPresent() != comp.referencedSymbol.isPresent()) {
        return false;
      }
      if (this.referencedSymbol.isPresent() && !this.referencedSymbol.get().equals(comp.referencedSymbol.get())) {
        return false;
      }
      if (this.symbolName.isPresent() != comp.symbolName.isPresent()) {
        return false;
      }
      if (this.symbolName.isPresent() && !this.symbolName.get().equals(comp.symbolName.get())) {
        return false;
      }
      // The flags and the integer are compared by value; the symbol, the enclosing scope and the
      // comments are not considered at all.
      if (this.genSymbol != comp.genSymbol) {
        return false;
      }
      if (this.plusKeywords != comp.plusKeywords) {
        return false;
      }
      if (this.iteration != comp.iteration) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTNonTerminal) {
      ASTNonTerminal comp = (ASTNonTerminal) o;
      // Attributes are checked first, so differing comments are only inspected for otherwise equal
      // nodes.
      if (!equalAttributes(comp)) {
        return false;
      }
      // The size check guarantees that two.next() in the loop below never runs past the end of the
      // other list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        // Comments are compared pairwise in list order, so the same comments in a different order
        // count as unequal.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post-comments follow the same size-then-pairwise rule as the pre-comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one_1 = this.get_PostCommentList().iterator();
      Iterator<Comment> two_1 = comp.get_PostCommentList().iterator();
      while (one_1.hasNext()) {
        if (!one_1.next().equals(two_1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTNonTerminal deepClone() {
    // The fresh target comes from _construct, so a subclass overriding _construct also controls
    // what deepClone returns.
    return deepClone(_construct());
  }

  /**
   * Fills a caller-supplied node and returns it, which allows reusing an existing instance as the
   * target.
   */
  public ASTNonTerminal deepClone(ASTNonTerminal result) {
    // The superclass copies its own state first; this method then overwrites only the attributes
    // declared here.
    super.deepClone(result);
    if(this.isPresentUsageName()) {
      result.setUsageName(this.getUsageName());
    }else {
      // The explicit reset is needed because the target may already hold a value; without it a
      // reused target would keep a stale usage name.
      result.setUsageNameAbsent();
    }
    // The name is copied as is, null included, since setName does no wrapping.
    result.setName(getName());
    if(this.isPresentReferencedSymbol()) {
      result.setReferencedSymbol(this.getReferencedSymbol());
    }else {
      result.setReferencedSymbolAbsent();
    }
    if(this.isPresentSymbolName()) {
      result.setSymbolName(this.getSymbolName());
    }else {
      result.setSymbolNameAbsent();
    }
    result.setGenSymbol(this.isGenSymbol());
    result.setPlusKeywords(this.isPlusKeywords());
    // The symbol and the enclosing scope are not copied here, so the clone has to be attached to a
    // scope and symbol separately.
    result.setIteration(this.getIteration());

    return result;
  }

  public String getUsageName() {
    if (isPresentUsageName()) {
      return usageName.get();
    }
    
    // The error is logged first and then an IllegalStateException is thrown, so callers must test
    // isPresentUsageName beforehand rather than rely on a null result.
    Log.error("0xA7003x18578 get for UsageName can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentUsageName() {
    return usageName.isPresent();
  }

  @Override
  public String getName() {
    // May return null if no name was ever set, because the field has no default.
    return name;
  }

  public String getReferencedSymbol() {
    if (isPresentReferencedSymbol()) {
      return referencedSymbol.get();
    }
    
    // Same contract as getUsageName: check isPresentReferencedSymbol first or expect the
    // exception.
    Log.error("0xA7003x38348 get for ReferencedSymbol can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentReferencedSymbol() {
    return referencedSymbol.isPresent();
  }

  public String getSymbolName() {
    if (isPresentSymbolName()) {
      return symbolName.get();
    }
    
    // Same contract as getUsageName: check isPresentSymbolName first or expect the exception.
    Log.error("0xA7003x25309 get for SymbolName can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentSymbolName() {
    return symbolName.isPresent();
  }

  public boolean isGenSymbol() {
    return genSymbol;
  }

  public boolean isPlusKeywords() {
    return plusKeywords;
  }

  public int getIteration() {
    return iteration;
  }

  public void setUsageName(String usageName) {
    // Optional.ofNullable makes setUsageName(null) equivalent to setUsageNameAbsent, so a null
    // argument leaves the attribute absent rather than failing.
    this.usageName = Optional.ofNullable(usageName);
  }

  public void setUsageNameAbsent() {
    this.usageName = Optional.empty();
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setReferencedSymbol(String referencedSymbol) {
    // A null argument leaves the referenced symbol absent, exactly as setReferencedSymbolAbsent
    // does.
    this.referencedSymbol = Optional.ofNullable(referencedSymbol);
  }

  public void setReferencedSymbolAbsent() {
    this.referencedSymbol = Optional.empty();
  }

  public void setSymbolName(String symbolName) {
    // A null argument leaves the symbol name absent, exactly as setSymbolNameAbsent does.
    this.symbolName = Optional.ofNullable(symbolName);
  }

  public void setSymbolNameAbsent() {
    this.symbolName = Optional.empty();
  }

  public void setGenSymbol(boolean genSymbol) {
    this.genSymbol = genSymbol;
  }

  public void setPlusKeywords(boolean plusKeywords) {
    this.plusKeywords = plusKeywords;
  }

  public void setIteration(int iteration) {
    this.iteration = iteration;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle overload for ASTNonTerminal decides what happens to
    // this node.
    visitor.handle((this));
  }

  public void accept(MCCommonLiteralsTraverser visitor) {
    // A traverser typed as a super language still works when its runtime object is a
    // GrammarTraverser; the cast then routes it to the accept above.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      // For any other traverser this method only logs and returns without visiting the node.
      Log.error("0xA7000x12353 AST node type ASTNonTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
              "but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x68071 AST node type ASTNonTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
              "but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x83701 AST node type ASTNonTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
              "but got de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x34742 AST node type ASTNonTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
              "but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x61908 AST node type ASTNonTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
              "but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x09415 AST node type ASTNonTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
              "but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language."
      );
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Catch-all for a traverser typed only as ITraverser; the same runtime-type test applies, so a
    // GrammarTraverser instance is still handled normally.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x00446 AST node type ASTNonTerminal expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, " +
              "but got de.melbero.visitor.ITraverser. " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language."
      );
    }
  }

  protected ASTNonTerminal _construct() {
    // uncheckedBuild is used because the new node is only an empty target that deepClone fills
    // right afterwards.
    return GrammarMill.nonTerminalBuilder().uncheckedBuild();
  }


  @Override
  public RuleComponentSymbol getSymbol() {
    if (isPresentSymbol()) {
      return symbol.get();
    }
    
    // Logs and throws IllegalStateException when no symbol is attached; test isPresentSymbol
    // first.
    Log.error("0xA7003x23955 get for Symbol can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSymbol() {
    return symbol.isPresent();
  }

  public void setSymbol(RuleComponentSymbol symbol) {
    // A null symbol is stored as absent, which matches setSymbolAbsent.
    this.symbol = Optional.ofNullable(symbol);
  }

  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    // Returns null until one of the setEnclosingScope overloads has stored a scope.
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope){
    // Stores the argument without checks, so passing null here clears the scope.
    this.enclosingScope = enclosingScope;
  }

   @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope){
    // A null argument fails this instanceof test, so unlike the IGrammarScope overload, null
    // passed through this overload logs an error instead of clearing the scope.
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      // On a mismatch the previously stored scope is kept and only the error is logged.
      Log.error("0xA7005x47826 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted"+
      " to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope){
    // Narrowing follows the same rule as the other overloads: a scope that is also an
    // IGrammarScope is stored, anything else is logged.
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x47825 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted"+
      " to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope){
    // A scope object implementing both interfaces is accepted, whichever overload the caller's
    // static type selects.
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x47824 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted"+
      " to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope){
    // A mismatched or null scope leaves the field unchanged, as in the overloads above.
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x47823 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted"+
      " to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope){
    // Accepts the scope only if its runtime type is an IGrammarScope; otherwise the stored scope
    // stays unchanged.
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x47822 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted"+
      " to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope){
    // The last supertype overload; it behaves the same as the others, storing or logging with the
    // field untouched.
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x47821 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted"+
      " to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

}
