/*
 * Represents a terminal inside a grammar rule as an AST node holding a name, an optional usage
 * name and an integer iteration value, plus a rule-component symbol and an enclosing grammar scope
 * that are set separately. Equality checks and cloning look only at iteration, usage name and
 * name, and the comment-aware variants also compare the pre and post comment lists; symbol and
 * enclosing scope take part in neither. The constructor is protected, so nodes come from
 * ASTTerminalBuilder in the same package or from subclasses, and deepClone gets its empty target
 * through GrammarMill's terminal builder. Visitors and scopes typed as included languages are used
 * only when the object is actually the grammar-level type; otherwise an error is logged.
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

public class ASTTerminal extends ASTCNode  implements ASTRuleComponent, 
        ASTITerminal
, de.melbero.grammar.grammar._ast.ASTGrammarNode {

  /**
   * Defaults to 0 and no setter checks it, so any int, including negatives, is stored as given.
   */
  protected  int iteration;

  /**
   * Absent means there is no usage name; the setters here never leave it null because they go
   * through Optional.ofNullable or Optional.empty.
   */
  protected  Optional<String> usageName = Optional.empty();

  /**
   * May be null on nodes from uncheckedBuild or after setName(null); equalAttributes treats two
   * null names as equal.
   */
  protected  String name;

  /**
   * Set only through setSymbol after construction; neither builder method nor
   * deepClone(ASTTerminal) fills it.
   */
  protected Optional<RuleComponentSymbol> symbol = Optional.empty();


  /**
   * Null until setEnclosingScope is called; the overloads taking other scope types store a value
   * here only if it is also an IGrammarScope.
   */
  protected IGrammarScope enclosingScope;


  /**
   * Leaves every field at its default: iteration 0, usage name and symbol absent, name and scope
   * null.
   */
  protected ASTTerminal()  {
  }



  @Override
  public boolean deepEquals(Object o)  {
    // The order flag is fixed to true, but the two-argument form ignores it because this class
    // holds no child node lists.
    return deepEquals(o,true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
    // With no child nodes, deep equality reduces to equalAttributes, so source positions, symbol
    // and scope are not compared.
    if ( !(o instanceof ASTTerminal)) {
      return false;
    }
    ASTTerminal comp = (ASTTerminal) o;
    
    if ( !this.equalAttributes(comp)) {
      return false;
    }
    
    return true;
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o)  {
    return deepEqualsWithComments(o,true);
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
    // Same reduction as deepEquals, but through equalsWithComments so the comment lists count as
    // well.
    if ( !(o instanceof ASTTerminal)) {
      return false;
    }
    ASTTerminal comp = (ASTTerminal) o;
    
    if ( !this.equalsWithComments(comp)) {
      return false;
    }
    
    return true;
  }
  
  @Override
  public boolean equalAttributes(Object o)  {
    if ( !(o instanceof ASTTerminal)) {
      return false;
    }
    ASTTerminal comp = (ASTTerminal) o;
    // Fields are compared one after another and the first mismatch returns false; for example
    // iteration 1 against 0 fails here before usage name or name are looked at.
    if (this.iteration != comp.iteration) {
      return false;
    }
    // Presence is compared first so the get() calls on the next check only run when both sides
    // hold a value; absent on both sides passes.
    if (this.usageName.isPresent() != comp.usageName.isPresent()) {
      return false;
    }
    if (this.usageName.isPresent() && !this.usageName.get().equals(comp.usageName.get())) {
      return false;
    }
    // Null-aware name comparison: null matches only null, so null against "a" returns false while
    // null against null falls through to true.
    if ((this.name != null) && (comp.name == null)) {
      return false;
    }
    else if ((this.name == null) && (comp.name != null)) {
      return false;
    }
    else if ((this.name !=null) && !this.name.equals(comp.name)) {
      return false;
    }
    
    return true;
  }
  
  @Override
  public boolean equalsWithComments(Object o)  {
    if ( !(o instanceof ASTTerminal)) {
      return false;
    }
    ASTTerminal comp = (ASTTerminal) o;
    if ( !this.equalAttributes(comp)) {
      return false;
    }
    // Sizes are compared first so two.next() below cannot run out while one still has elements;
    // the lists must then match element by element in the same order, using Comment.equals.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    else {
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()){
        if ( !(one.next().equals(two.next()))) {
          return false;
        }
      }
    }
    // Post comments get the same size-then-order check; for example [c1, c2] against [c2, c1]
    // returns false.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    else {
      Iterator<Comment> one = this.get_PostCommentList().iterator();
      Iterator<Comment> two = comp.get_PostCommentList().iterator();
      while (one.hasNext()){
        if ( !(one.next().equals(two.next()))) {
          return false;
        }
      }
    }
    
    return true;
  }
  
  /**
   * This public method creates a deep clone of this object.
   * The cloned object will be of the same class as this object.
   * @return  A deep clone of this AST.
   */
  @Override
  
  public ASTTerminal deepClone() {
    // _construct yields a blank node from uncheckedBuild, so its missing name does not trip the
    // builder's check before the copy fills it in.
    return deepClone(_construct());
  }
  
  /**
   * This method clones each attribute of this class except of inherited attributes (including from <code>Object</code>).
   * The return parameter <code>result</code> will have the same attributes as this AST but does not consider attributes of inherited classes.
   * <p>The result parameter is created by the public clone methods (e.g. {@link #deepClone()})
   * which call this method. Therefore, this parameter <code>result</code> will be of the same class as this object.
   * <p>Subclasses of this class should override this method as follows:
   * <ol>
   *  <li> Call the <code>deepClone</code> method of the base class: <code>super.deepClone(result)</code>.</li>
   *  <li> Clone all attributes declared in this class.</li>
   *  <li> Return result.</li>
   * </ol>
   * @param result  The cloned object which is passed through the hierarchy.<br/>
   * @return  A clone of the attributes declared in this class (not including inherited attributes).
   */
  public ASTTerminal deepClone(ASTTerminal result) {
    // The superclass copies its own state first, then the three attributes declared here are
    // copied; symbol and enclosing scope are not copied in this method.
    super.deepClone(result);
    result.setIteration(this.getIteration());
    // Presence is copied explicitly so an absent usage name stays absent instead of reaching
    // getUsageName, which would log an error and throw.
    if (this.isPresentUsageName()) {
      result.setUsageName(this.getUsageName());
    } else {
      result.setUsageNameAbsent();
    }
    result.setName(this.getName());
    return result;
  }

  
  public int getIteration() {
    return this.iteration;
  }

  @Override
  public String getUsageName() {
    // Callers should check isPresentUsageName first; for an absent value this logs an error and
    // then throws IllegalStateException.
    if (isPresentUsageName()) {
      return this.usageName.get();
    }
    Log.error("0xA7003x18540 get for UsageName can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentUsageName() {
    return this.usageName.isPresent();
  }

  @Override
  public String getName() {
    return this.name;
  }

  
  public void setIteration(int iteration) {
    this.iteration = iteration;
  }

  @Override
  public void setUsageName(String usageName) {
    // Passing null has the same effect as setUsageNameAbsent, since ofNullable maps null to empty.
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
    // Hands control to the traverser's handle method with this node; what runs from there is up to
    // that traverser.
    visitor.handle(this);
  }

  public void accept(MCCommonLiteralsTraverser visitor) {
    // Each super-language overload forwards only when the object is also a GrammarTraverser;
    // otherwise it logs an error and handle is not called. The overloads below repeat this pattern
    // for their own traverser types.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x64612 AST node type ASTTerminal expected a visitor" +
        " of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
        " but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser." +
        " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }

  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x07777 AST node type ASTTerminal expected a visitor" +
        " of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
        " but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser." +
        " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x11469 AST node type ASTTerminal expected a visitor" +
        " of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
        " but got de.melbero.mcbasics._visitor.MCBasicsTraverser." +
        " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x31504 AST node type ASTTerminal expected a visitor" +
        " of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
        " but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser." +
        " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }

  public void accept(MCCollectionTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x05588 AST node type ASTTerminal expected a visitor" +
        " of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
        " but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser." +
        " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x69585 AST node type ASTTerminal expected a visitor" +
        " of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
        " but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser." +
        " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }

  @Override public void accept(ITraverser visitor) {
    // The generic ITraverser entry point applies the same check, so calls made through the common
    // interface still reach the grammar-specific handle.
    if(visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x78211 AST node type ASTTerminal expected a visitor" +
        " of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
        " but got de.melbero.visitor.ITraverser." +
        " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }


  protected ASTTerminal _construct() {
    // uncheckedBuild is used because the clone target has no name yet; build would reject the null
    // name.
    return GrammarMill.terminalBuilder().uncheckedBuild();
  }


  /**
   * get the symbol
   *
   * @return symbol
   */
  @Override
  public RuleComponentSymbol getSymbol(){
    // The symbol is absent until setSymbol receives a non-null value; calling this earlier logs an
    // error and throws IllegalStateException.
    if(isPresentSymbol()){
      return this.symbol.get();
    }else {
      Log.error("0xA7003x23991 get for Symbol can't return a value. Attribute is empty.");
      // Normally this statement is not reachable
      throw new IllegalStateException();
    }
  }



  /**
   * @return true if symbol is present
   */
  @Override
  public boolean isPresentSymbol(){
    return this.symbol.isPresent();
  }


  /**
   * set the symbol
   *
   * @param symbol symbol should be set
   */
  public void setSymbol(RuleComponentSymbol symbol){
    // A null argument clears the symbol, the same as setSymbolAbsent.
    this.symbol = Optional.ofNullable(symbol);
  }

  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }


  @Override
  public IGrammarScope getEnclosingScope(){
  // Returns null when no scope has been set.
  return this.enclosingScope;
  }

  @Override
  public void setEnclosingScope( IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  @Override
  public  void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // A scope is stored only if it also implements IGrammarScope; anything else is logged as an
    // error and the field keeps its previous value. The overloads below follow the same rule.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x78351 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public  void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x78350 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public  void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x78349 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public  void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x78327 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public  void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x78326 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public  void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // A null argument fails the instanceof test and is logged as an error instead of clearing the
    // scope, unlike setEnclosingScope(IGrammarScope), which stores null.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x78325 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

}
