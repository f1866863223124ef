/*
 * Represents one attribute node in the grammar AST. The node holds an optional name, a type node,
 * an optional card, an optional symbol and an enclosing scope. It compares nodes structurally with
 * or without comments, deep-clones into a fresh instance, and has optional-field getters that log
 * and throw when the value is absent. accept works only with a GrammarTraverser, and the scope
 * setters for other languages store only scopes that are also IGrammarScope. The symbol and
 * enclosing scope are not compared by the equality methods here and are not copied by this class's
 * deepClone.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

public class ASTAdditionalAttribute extends ASTCNode implements ASTGrammarNode {

  /**
   * Empty means the name is absent, and setName(null) also leaves it empty.
   */
  protected Optional<String> name = Optional.empty();
  /**
   * A plain reference that may be null, unlike the Optional fields around it.
   */
  protected ASTMCType mCType;
  protected Optional<ASTCard> card = Optional.empty();
  /**
   * Symbol and enclosing scope are bound to the symbol table, and none of the equality or clone
   * methods in this class read them.
   */
  protected Optional<AdditionalAttributeSymbol> symbol = Optional.empty();
  protected IGrammarScope enclosingScope;

  protected ASTAdditionalAttribute() {
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Checks run in order: the name through equalAttributes, then the type, then the card.
    // forceSameOrder is handed down to the children's deepEquals.
    if (!(o instanceof ASTAdditionalAttribute)) {
      return false;
    }
    ASTAdditionalAttribute comp = (ASTAdditionalAttribute) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Two null types match, and this null against a non-null other fails. When this type is
    // non-null, the comparison, including against a null other type, is left to the type's own
    // deepEquals.
    if ((this.mCType == null && comp.mCType != null) ||
        (this.mCType != null && !this.mCType.deepEquals(comp.mCType, forceSameOrder))) {
      return false;
    }
    // The card must be present on both nodes or absent on both. When it is absent on both the
    // result is true, and when present on both the cards are compared deeply.
    if (this.card.isPresent() != comp.card.isPresent()) {
      return false;
    }
    return !this.card.isPresent() || this.card.get().deepEquals(comp.card.get(), forceSameOrder);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTAdditionalAttribute)) {
      return false;
    }
    ASTAdditionalAttribute comp = (ASTAdditionalAttribute) o;
    // Same shape as deepEquals, except that this node's comments are also checked through
    // equalsWithComments and the children are compared through deepEqualsWithComments.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if ((this.mCType == null && comp.mCType != null) ||
        (this.mCType != null && !this.mCType.deepEqualsWithComments(comp.mCType, forceSameOrder))) {
      return false;
    }
    if (this.card.isPresent() != comp.card.isPresent()) {
      return false;
    }
    return !this.card.isPresent() || this.card.get().deepEqualsWithComments(comp.card.get(), forceSameOrder);
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTAdditionalAttribute)) {
      return false;
    }
    ASTAdditionalAttribute comp = (ASTAdditionalAttribute) o;
    if (this.name.isPresent() != comp.name.isPresent()) {
      return false;
    }
    return !this.name.isPresent() || this.name.get().equals(comp.name.get());
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTAdditionalAttribute)) {
      return false;
    }
    ASTAdditionalAttribute comp = (ASTAdditionalAttribute) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Comment lists must match in size and then element by element in order, so pre-comments [a,
    // b] against [b, a] fail.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    // Only it1 is tested for a next element, and the equal sizes checked just above give it2 one
    // element for each of it1's.
    for (Iterator<Comment> it1 = this.get_PreCommentList().iterator(),
        it2 = comp.get_PreCommentList().iterator(); it1.hasNext(); ) {
      if (!it1.next().equals(it2.next())) {
        return false;
      }
    }
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    for (Iterator<Comment> it1 = this.get_PostCommentList().iterator(),
        it2 = comp.get_PostCommentList().iterator(); it1.hasNext(); ) {
      if (!it1.next().equals(it2.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public ASTAdditionalAttribute deepClone() {
    // Fills a fresh instance from _construct, so the clone never shares the receiver's identity.
    return deepClone(_construct());
  }

  /**
   * Writes into the given result and returns that same object. An absent name or card is set
   * absent on the result explicitly, so any value the result held before is cleared.
   */
  public ASTAdditionalAttribute deepClone(ASTAdditionalAttribute result) {
    super.deepClone(result);
    if (this.isPresentName()) {
      result.setName(this.getName());
    }
    else {
      result.setNameAbsent();
    }
    // The type is deep-cloned and not shared, so changing the clone's type leaves this node's type
    // untouched.
    result.setMCType(getMCType().deepClone());
    if (this.isPresentCard()) {
      result.setCard(this.getCard().deepClone());
    }
    else {
      result.setCardAbsent();
    }
    return result;
  }

  /**
   * When the name is absent, this logs an error and then throws IllegalStateException, so callers
   * should test isPresentName first.
   */
  public String getName() {
    if (isPresentName()) {
      return this.name.get();
    }
    Log.error("0xA7003x49624 get for Name can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentName() {
    return this.name.isPresent();
  }

  public ASTMCType getMCType() {
    return this.mCType;
  }

  /**
   * Follows the same rule as getName: an absent card is logged and then throws
   * IllegalStateException.
   */
  public ASTCard getCard() {
    if (isPresentCard()) {
      return this.card.get();
    }
    Log.error("0xA7003x60879 get for Card can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentCard() {
    return this.card.isPresent();
  }

  public void setName(String name) {
    this.name = Optional.ofNullable(name);
  }

  public void setNameAbsent() {
    this.name = Optional.empty();
  }

  public void setMCType(ASTMCType mCType) {
    this.mCType = mCType;
  }

  /**
   * Passing null is the same as calling setCardAbsent.
   */
  public void setCard(ASTCard card) {
    this.card = Optional.ofNullable(card);
  }

  public void setCardAbsent() {
    this.card = Optional.empty();
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // The traverser's handle decides whether to visit this node, its children or a handler.
    visitor.handle(this);
  }

  public void accept(de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser visitor) {
    // The traversers of the other languages below are accepted only when the object is also a
    // GrammarTraverser. Otherwise an error is logged and the method returns without visiting this
    // node or its children.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x52297 AST node type ASTAdditionalAttribute expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }
  public void accept(de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x12167 AST node type ASTAdditionalAttribute expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x74631 AST node type ASTAdditionalAttribute expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x06400 AST node type ASTAdditionalAttribute expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }
  public void accept(de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x58406 AST node type ASTAdditionalAttribute expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x65867 AST node type ASTAdditionalAttribute expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }

  @Override
  public void accept(ITraverser visitor) {
    // The same rule applies for the most general traverser type: an ITraverser that is not a
    // GrammarTraverser gets only a logged error.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x63144 AST node type ASTAdditionalAttribute expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }

  protected ASTAdditionalAttribute _construct() {
    // deepClone() fills whatever this returns, so a subclass that overrides it changes the type of
    // its clones.
    return GrammarMill.additionalAttributeBuilder().uncheckedBuild();
  }
  
  /**
   * getter for symbol
   */
  public de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol getSymbol() {
    // As with the name, an absent symbol is logged and then throws IllegalStateException.
    if (isPresentSymbol()) {
      return this.symbol.get();
    }
    Log.error("0xA7003x51419 get for Symbol can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }
  
  public boolean isPresentSymbol() {
    return this.symbol.isPresent();
  }
  
  public void setSymbol(de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol symbol) {
    // Passing null leaves the symbol absent, the same as calling setSymbolAbsent.
    this.symbol = Optional.ofNullable(symbol);
  }
  public void setSymbolAbsent() {
      this.symbol = Optional.empty();
  }
  /**
   * getter for enclosingScope
   */
  @Override
  public de.melbero.grammar.grammar._symboltable.IGrammarScope getEnclosingScope() {
    // Returns null until a scope has been set.
    return enclosingScope;
  }
  
  public void  setEnclosingScope(de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope) {
    // Stores the value as given, null included, with no check.
    this.enclosingScope=enclosingScope;
  }
  	 public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope) {
	    // The test uses the runtime type, so an IGrammarScope passed under this narrower static
	    // type is still stored. Any other object, null included, only logs an error and leaves the
	    // previous scope unchanged.
	    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
	      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope)enclosingScope;
    } else {
          Log.error("0xA7005x01440 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
	  }
  	 public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope) {
	    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
	      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope)enclosingScope;
    } else {
          Log.error("0xA7005x01441 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
	  }
  	 public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
	    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
	      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope)enclosingScope;
    } else {
          Log.error("0xA7005x01442 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
	  }
  	 public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
	    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
	      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope)enclosingScope;
    } else {
          Log.error("0xA7005x01443 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
	  }
  	 public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope) {
	    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
	      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope)enclosingScope;
    } else {
          Log.error("0xA7005x01444 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
	  }
  	 public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
	    // Follows the same runtime check as the other overloads, so calling this with a scope that
	    // is not an IGrammarScope keeps whatever scope was set before.
	    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
	      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope)enclosingScope;
    } else {
          Log.error("0xA7005x01445 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
        }
	  }
}
