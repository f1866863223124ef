package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbol;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

/**
 * This is the AST node for a lexical nonterminal reference. Its only own attribute is the name,
 * with an optional rule-component symbol and an enclosing grammar scope attached alongside.
 * Equality and cloning look only at the name and, where requested, the comments.
 */
public class ASTLexNonTerminal extends ASTCNode
  implements ASTLexComponent, ASTRuleComponent, ASTGrammarNode {

  protected String name;
  protected Optional<RuleComponentSymbol> symbol = Optional.empty();
  protected de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope;

  /**
   * Instances are meant to be created through the mill builder, as _construct does. That is why
   * the constructor is not public.
   */
  protected  ASTLexNonTerminal () {}

  /**
   * Compares this AST node with the given object, respecting the order.
   * @param  o The AST to compare with
   * @return if "this" deep-equals the ast
   */
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Compares this AST node with the given object by its attributes.
   * @param  o The AST to compare with
   * @param  forceSameOrder Does this method care about the order e.g. of subrules inside an alternative
   * @return if "this" deep-equals the ast
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The result depends only on equalAttributes, that is, on the name. The forceSameOrder flag
    // does not change the outcome for this node type.
    if (o instanceof ASTLexNonTerminal) {
      ASTLexNonTerminal comp = (ASTLexNonTerminal) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Compares this AST node with the given object, respecting the order.
   * The comments (pre- and post-comments) are compared as well.
   * @param  o The AST to compare with
   * @return if "this" deep-equals the ast
   */
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Compares this AST node with the given object by its attributes.
   * The comments (pre- and post-comments) are compared as well.
   * @param  o The AST to compare with
   * @param  forceSameOrder Does this method care about the order e.g. of subrules inside an alternative
   * @return if "this" deep-equals the ast
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // This delegates to equalsWithComments, which checks the name and both comment lists. The
    // order flag has no effect here either.
    if (o instanceof ASTLexNonTerminal) {
      ASTLexNonTerminal comp = (ASTLexNonTerminal) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * This methods does a shallow equality check of the attributes (the name).
   * @param  o The AST to compare with
   * @return if "this" equals the ast (not regarding the underlying attribute objects)
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTLexNonTerminal) {
      ASTLexNonTerminal comp = (ASTLexNonTerminal) o;
      // Two null names count as equal, while a null and a non-null name do not. For example, null
      // vs null gives true and null vs "Digit" gives false. The symbol and enclosing scope are
      // never compared.
      if ((this.name == null && comp.name != null) ||
     (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * This methods does a shallow equality check of the attributes (the name).
   * The comments (pre- and post-comments) are compared as well.
   * @param  o The AST to compare with
   * @return if "this" equals the ast (not regarding the underlying attribute objects)
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTLexNonTerminal) {
      ASTLexNonTerminal comp = (ASTLexNonTerminal) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      if (get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      java.util.Iterator<Comment> one = this.get_PreCommentList().iterator();
      java.util.Iterator<Comment> two = comp.get_PreCommentList().iterator();
      // The size check above guarantees that two has an element whenever one does, so two.next()
      // cannot run out. Comments are compared pairwise in list order, so the same comments in a
      // different order make the nodes unequal.
      while (one.hasNext()) { //both have the same size
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      if (get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      java.util.Iterator<Comment> one1 = this.get_PostCommentList().iterator();
      java.util.Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
      while (one1.hasNext()) { //both have the same size
        if (!one1.next().equals(two1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
  * @return A deep copy of this AST
  * @see ASTLexNonTerminal#deepClone(ASTLexNonTerminal)
  */
  @Override
  public ASTLexNonTerminal deepClone() {
    // A fresh instance comes from the mill builder and is then filled by deepClone(result). A
    // subclass that overrides _construct therefore gets a copy of its own type.
    ASTLexNonTerminal result = deepClone(_construct());
    return result;
  }

  /**
  * Clones this AST node and all its children to the given result parameter
  *
  * @param result the AST to which the values of this AST are copied.
  * @return the reference to result
  */
  public ASTLexNonTerminal deepClone(ASTLexNonTerminal result) {
    // The base-node data is copied first, then the name. The symbol and enclosing scope are not
    // copied by this method, so the copy does not share them with this node.
    super.deepClone(result);
    result.setName(this.getName());
    return result;
  }

  public String getName() {
    return this.name;
  }

/**
  * Lets the given traverser handle this node.
  */
  public void accept(GrammarTraverser visitor) {
    visitor.handle(this);
  }


  
  /**
   * Checks if the given visitor is capable of visiting the AST-classes of this grammar.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    // Any traverser that is also a GrammarTraverser is routed to the grammar-level handle.
    // Otherwise only an error is logged and the node is not visited. Each overload uses its own
    // error code, so the log shows which visitor type was passed in.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000" + "x98839" + " AST node type " + "ASTLexNonTerminal"
              + " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
              + ", but got " + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser"
              + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language"
              + ". Use a visitor of the sub language.");
    }
  }

  /**
   * Checks if the given visitor is capable of visiting the AST-classes of this grammar.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000" + "x45203" + " AST node type " + "ASTLexNonTerminal"
              + " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
              + ", but got " + "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser"
              + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language"
              + ". Use a visitor of the sub language.");
    }
  }

  /**
   * Checks if the given visitor is capable of visiting the AST-classes of this grammar.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000" + "x25791" + " AST node type " + "ASTLexNonTerminal"
              + " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
              + ", but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser"
              + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language"
              + ". Use a visitor of the sub language.");
    }
  }

  /**
   * Checks if the given visitor is capable of visiting the AST-classes of this grammar.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000" + "x32928" + " AST node type " + "ASTLexNonTerminal"
              + " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
              + ", but got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser"
              + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language"
              + ". Use a visitor of the sub language.");
    }
  }

  /**
   * Checks if the given visitor is capable of visiting the AST-classes of this grammar.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000" + "x46048" + " AST node type " + "ASTLexNonTerminal"
              + " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
              + ", but got " + "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser"
              + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language"
              + ". Use a visitor of the sub language.");
    }
  }

  /**
   * Checks if the given visitor is capable of visiting the AST-classes of this grammar.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000" + "x55141" + " AST node type " + "ASTLexNonTerminal"
              + " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
              + ", but got " + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser"
              + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language"
              + ". Use a visitor of the sub language.");
    }
  }

  /**
   * Checks if the given visitor is capable of visiting the AST-classes of this grammar.
   */
  @Override
  public void accept(ITraverser visitor) {
    // This is the most general entry point and follows the same rule as the typed overloads. Only
    // a GrammarTraverser visits this node; any other traverser results in a logged error and no
    // visit.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error(
          "0xA7000" + "x22669" + " AST node type " + "ASTLexNonTerminal"
              + " expected a visitor of type " + "de.melbero.grammar.grammar._visitor.GrammarTraverser"
              + ", but got " + "de.melbero.visitor.ITraverser"
              + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language"
              + ". Use a visitor of the sub language.");
    }
  }

  /**
  * create a new instance of the AST Class for this object
  * @return new instance of ASTLexNonTerminal
  */
  protected ASTLexNonTerminal _construct() {
    // The instance is built without the builder's checks, since its attributes are filled in
    // afterwards by deepClone.
    return GrammarMill.lexNonTerminalBuilder().uncheckedBuild();
  }

  public RuleComponentSymbol getSymbol() {
    if (this.isPresentSymbol()) {
      return this.symbol.get();
    }
    // Log.error may be configured not to throw, so the explicit throw ensures this method never
    // returns without a symbol. Callers should test isPresentSymbol first.
    Log.error("0xA7003x26969 get for Symbol can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  /**
   * Only this check tells whether getSymbol can succeed. The symbol starts out absent and is also
   * absent after setSymbol(null).
   */
  public boolean isPresentSymbol() {
    return this.symbol.isPresent();
  }

  public void setSymbol(RuleComponentSymbol symbol) {
    // Passing null marks the symbol as absent rather than storing null, so isPresentSymbol then
    // returns false.
    this.symbol = Optional.ofNullable(symbol);
  }

  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }
  public de.melbero.grammar.grammar._symboltable.IGrammarScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * This is the only overload that stores its argument without a type check. It accepts null as
   * well.
   */
  public void setEnclosingScope(de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Sets the enclosing scope if it is of type IGrammarScope, otherwise logs an error.
   */
  public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope) {
    // On a type mismatch the error is logged and the previous enclosing scope is kept unchanged.
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x58629 The EnclosingScope form type "	+ "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Sets the enclosing scope if it is of type IGrammarScope, otherwise logs an error.
   */
  public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope) {
    // A null argument fails the instanceof test, so it is logged as an error and does not clear
    // the scope; only the IGrammarScope overload can set the scope to null. The same holds for the
    // other widening overloads below.
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x59302 The EnclosingScope form type "	+ "de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Sets the enclosing scope if it is of type IGrammarScope, otherwise logs an error.
   */
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x59303 The EnclosingScope form type "	+ "de.melbero.mcbasics._symboltable.IMCBasicsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Sets the enclosing scope if it is of type IGrammarScope, otherwise logs an error.
   */
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x59304 The EnclosingScope form type "	+ "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Sets the enclosing scope if it is of type IGrammarScope, otherwise logs an error.
   */
  public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x59305 The EnclosingScope form type "	+ "de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Sets the enclosing scope if it is of type IGrammarScope, otherwise logs an error.
   */
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x59306 The EnclosingScope form type "	+ "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * The name may be null. The equality methods treat two null names as equal.
   */
  public void setName(String name) {
    this.name = name;
  }

}
