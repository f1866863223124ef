/*
 * Models a syntax-tree node with two independent optional children: an ASTForInitByExpressions and
 * an ASTLocalVariableDeclaration. Setting, clearing or reading one child never touches the other.
 * Deep equality and deep cloning walk both children recursively; for each child, presence is
 * compared or copied before the child itself is touched. Every accept overload funnels into the
 * MCCommonStatementsTraverser version, which hands the node to visitor.handle. The
 * setEnclosingScope overloads store a scope only when it is also an IMCCommonStatementsScope.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

/**
 * Node for the MCCommonStatements language. Its only state beyond ASTCNode is the two optional
 * children and the enclosing scope.
 */
public class ASTForInit extends ASTCNode implements ASTMCCommonStatementsNode {

  /**
   * Empty means absent. The setters below turn a null argument into Optional.empty(), so they
   * never store null here.
   */
  protected Optional<ASTForInitByExpressions> forInitByExpressions = Optional.empty();

  /**
   * Kept separately from forInitByExpressions, so a node may hold one child, both or neither.
   */
  protected Optional<ASTLocalVariableDeclaration> localVariableDeclaration = Optional.empty();

  /**
   * Null until a setEnclosingScope overload stores a value. Only the IMCCommonStatementsScope type
   * is ever held, whichever overload was called.
   */
  protected de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope    enclosingScope;

  /**
   * Constructor for de.melbero.statements.mccommonstatements._ast.ASTForInit
   *
   */
  protected ASTForInit() {
  }

  /**
   * Uses the strict setting, so nested lists in the children must match in order too.
   */
  @Override
  public   boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Returns false at the first difference found. It checks the type and attributes, then for each
   * child first compares presence and then the children themselves.
   */
  @Override
  public   boolean deepEquals(Object o, boolean forceSameOrder) {
      if (!(o instanceof ASTForInit)) {
        return false;
      }
      ASTForInit comp = (ASTForInit) o;
    // equalAttributes only checks the type here, so this test passes for any ASTForInit.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Presence must be compared before get(), because get() on an empty Optional throws
    // NoSuchElementException. For example, if this node holds the child and comp does not, this
    // returns false before any get().
    if (this.forInitByExpressions.isPresent() != comp.forInitByExpressions.isPresent())  {
      return false;
    }
    // forceSameOrder is passed down unchanged, so the whole subtree is compared under one ordering
    // rule.
    if (this.forInitByExpressions.isPresent() && !this.forInitByExpressions.get().deepEquals(comp.forInitByExpressions.get(), forceSameOrder))  {
      return false;
    }
    if (this.localVariableDeclaration.isPresent() != comp.localVariableDeclaration.isPresent())  {
      return false;
    }
    if (this.localVariableDeclaration.isPresent() && !this.localVariableDeclaration.get().deepEquals(comp.localVariableDeclaration.get(), forceSameOrder))  {
      return false;
    }
    return true;
  }

  /**
   * Same defaulting as deepEquals(Object), with comments also compared.
   */
  @Override
  public   boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Follows the same steps as deepEquals, but each level also compares its comment lists by
   * calling the WithComments variants on the children.
   */
  @Override
  public   boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
      if (!(o instanceof ASTForInit)) {
        return false;
      }
      ASTForInit comp = (ASTForInit) o;
    // Checks this node's own attributes and comments; the children's comments are checked by the
    // recursive calls below.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if (this.forInitByExpressions.isPresent() != comp.forInitByExpressions.isPresent())  {
      return false;
    }
    if (this.forInitByExpressions.isPresent() && !this.forInitByExpressions.get().deepEqualsWithComments(comp.forInitByExpressions.get(), forceSameOrder))  {
      return false;
    }
    if (this.localVariableDeclaration.isPresent() != comp.localVariableDeclaration.isPresent())  {
      return false;
    }
    if (this.localVariableDeclaration.isPresent() && !this.localVariableDeclaration.get().deepEqualsWithComments(comp.localVariableDeclaration.get(), forceSameOrder))  {
      return false;
    }
    return true;
  }

  /**
   * The class has no scalar attributes of its own, so any ASTForInit is attribute-equal to this
   * one, with no child compared.
   */
  @Override
  public   boolean equalAttributes(Object o) {
      if (!(o instanceof ASTForInit)) {
        return false;
      }
    return true;
  }



  /**
   * Compares only this node's own pre- and post-comment lists, element by element in order, using
   * equals; children are ignored.
   */
  @Override
  public   boolean equalsWithComments(Object o) {
      if (!(o instanceof ASTForInit)) {
        return false;
      }
      ASTForInit comp = (ASTForInit) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Sizes are compared first so the index loop never reads past the end of comp's list. For
    // example, 2 pre-comments against 3 fails here.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    for (int i = 0; i < this.get_PreCommentList().size(); i++) {
      if (!this.get_PreCommentList().get(i).equals(comp.get_PreCommentList().get(i))) {
        return false;
      }
    }
    // Post-comments are checked the same way, and only after every pre-comment matched.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    for (int i = 0; i < this.get_PostCommentList().size(); i++) {
      if (!this.get_PostCommentList().get(i).equals(comp.get_PostCommentList().get(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * The fresh target comes from _construct, so a subclass that overrides _construct gets a clone
   * of its own type.
   */
  @Override
  public   ASTForInit deepClone() {
    return deepClone(_construct());
  }

  public   ASTForInit deepClone(ASTForInit result) {
    // The superclass copies its part into the same result object before the children are filled
    // in.
    super.deepClone(result);
    // The child is cloned, not shared, so later edits to the clone's subtree do not reach this
    // node.
    if (isPresentForInitByExpressions()) {
      result.setForInitByExpressions(getForInitByExpressions().deepClone());
    }
    else {
      // Clearing is explicit because the caller may pass a result that already holds a child.
      // Without this, such a child would stay in the clone even though the source has none.
      result.setForInitByExpressionsAbsent();
    }
    if (isPresentLocalVariableDeclaration()) {
      // Cloned the same way as the first child and independently of it.
      result.setLocalVariableDeclaration(getLocalVariableDeclaration().deepClone());
    }
    else {
      result.setLocalVariableDeclarationAbsent();
    }
    return result;
  }

  /**
   * Callers must check isPresentForInitByExpressions first. On an empty value this logs an error
   * and then throws IllegalStateException if the logger returns.
   */
  public ASTForInitByExpressions getForInitByExpressions() {
    if (isPresentForInitByExpressions()) {
      return this.forInitByExpressions.get();
    }
    else {
      Log.error("0xA7003x62897 get for ForInitByExpressions can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  /**
   * The only check that avoids the exception in getForInitByExpressions.
   */
  public boolean isPresentForInitByExpressions() {
    return this.forInitByExpressions.isPresent();
  }

  /**
   * Has the same precondition and failure path as getForInitByExpressions, with its own error
   * code.
   */
  public ASTLocalVariableDeclaration getLocalVariableDeclaration() {
    if (isPresentLocalVariableDeclaration()) {
      return this.localVariableDeclaration.get();
    }
    else {
      Log.error("0xA7003x28502 get for LocalVariableDeclaration can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  public boolean isPresentLocalVariableDeclaration() {
    return this.localVariableDeclaration.isPresent();
  }

  /**
   * Passing null is allowed and leaves the child absent, the same as
   * setForInitByExpressionsAbsent.
   */
  public void setForInitByExpressions(ASTForInitByExpressions forInitByExpressions) {
    this.forInitByExpressions = Optional.ofNullable(forInitByExpressions);
  }

  public void setForInitByExpressionsAbsent() {
    this.forInitByExpressions = Optional.empty();
  }

  /**
   * Replaces any earlier declaration; null makes it absent.
   */
  public void setLocalVariableDeclaration(ASTLocalVariableDeclaration localVariableDeclaration) {
    this.localVariableDeclaration = Optional.ofNullable(localVariableDeclaration);
  }

  public void setLocalVariableDeclarationAbsent() {
    this.localVariableDeclaration = Optional.empty();
  }




  /**
   * Methods to visit the AST with the visitor pattern
   */
  @Override
  public   void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser  visitor) {
    // Traversal order and visiting of the children are left to the traverser's handle method; the
    // node only hands itself over.
    visitor.handle(this);
  }


  /**
   * Other methods to visit the AST with visitors from the super languages
   */
  public   void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser  visitor) {
    // The cast picks the sub-language accept overload at compile time, so handle receives this
    // node through the MCCommonStatementsTraverser entry.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }
    else{
      // On mismatch the node is not visited; this branch only logs and throws nothing itself.
      Log.error("0xA7000x45604 AST node type ASTForInit expected a visitor of type "
          +"de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
          +"de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not "
          +"be used on ASTs containing nodes of the sub language. Use a visitor of the sub language." );
    }
  }


  /**
   * Other methods to visit the AST with visitors from the super languages
   */
  public   void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser  visitor) {
    // Same dispatch as the other overloads, for a traverser held as MCStatementsBasisTraverser.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }
    else{
      Log.error("0xA7000x59615 AST node type ASTForInit expected a visitor of type "
          +"de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
          +"de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not "
          +"be used on ASTs containing nodes of the sub language. Use a visitor of the sub language." );
    }
  }


  /**
   * Other methods to visit the AST with visitors from the super languages
   */
  public   void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser  visitor) {
    // A traverser object may implement several language interfaces. Only whether it is an
    // MCCommonStatementsTraverser decides if this node gets handled.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }
    else{
      Log.error("0xA7000x09263 AST node type ASTForInit expected a visitor of type "
          +"de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
          +"de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not "
          +"be used on ASTs containing nodes of the sub language. Use a visitor of the sub language." );
    }
  }


  /**
   * Other methods to visit the AST with visitors from the super languages
   */
  public   void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser  visitor) {
    // The check is made at runtime, so the static type of the variable holding the traverser does
    // not matter once this test passes.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }
    else{
      Log.error("0xA7000x90802 AST node type ASTForInit expected a visitor of type "
          +"de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
          +"de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not "
          +"be used on ASTs containing nodes of the sub language. Use a visitor of the sub language." );
    }
  }


  /**
   * Other methods to visit the AST with visitors from the super languages
   */
  public   void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser  visitor) {
    // Same rule for traversers held as OOSymbolsTraverser; each overload logs its own error code.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }
    else{
      Log.error("0xA7000x01001 AST node type ASTForInit expected a visitor of type "
          +"de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
          +"de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not "
          +"be used on ASTs containing nodes of the sub language. Use a visitor of the sub language." );
    }
  }


  /**
   * Other methods to visit the AST with visitors from the super languages
   */
  public   void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser  visitor) {
    // Same dispatch again, for traversers held as MCBasicsTraverser.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }
    else{
      Log.error("0xA7000x54643 AST node type ASTForInit expected a visitor of type "
          +"de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
          +"de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not "
          +"be used on ASTs containing nodes of the sub language. Use a visitor of the sub language." );
    }
  }


  /**
   * Other methods to visit the AST with visitors from the super languages
   */
  public   void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser  visitor) {
    // Same dispatch again, for traversers held as MCLiteralsBasisTraverser.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }
    else{
      Log.error("0xA7000x13094 AST node type ASTForInit expected a visitor of type "
          +"de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
          +"de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not "
          +"be used on ASTs containing nodes of the sub language. Use a visitor of the sub language." );
    }
  }


  /**
   * Other methods to visit the AST with visitors from the super languages
   */
  public   void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser  visitor) {
    // Same dispatch again, for traversers held as BasicSymbolsTraverser.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }
    else{
      Log.error("0xA7000x47554 AST node type ASTForInit expected a visitor of type "
          +"de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
          +"de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not "
          +"be used on ASTs containing nodes of the sub language. Use a visitor of the sub language." );
    }
  }

/**
 * The most general entry point. Callers holding only an ITraverser land here and follow the same
 * runtime check.
 */
@Override
  public   void accept(de.melbero.visitor.ITraverser visitor) {
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser)visitor);
    }
    else{
      Log.error("0xA7000x45688 AST node type ASTForInit expected a visitor of type "
          +"de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
          +"de.melbero.visitor.ITraverser. Visitors of a super language may not "
          +"be used on ASTs containing nodes of the sub language. Use a visitor of the sub language." );
    }
  }

  /**
   * Returns an empty node from the mill's builder for deepClone to fill. Because it is protected
   * and overridable, subclasses can supply their own node type.
   */
  protected   ASTForInit _construct() {
    return de.melbero.statements.mccommonstatements.MCCommonStatementsMill.forInitBuilder().uncheckedBuild();
  }

  /**
   * May return null if no setter has run yet.
   */
  @Override
  public de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope  getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * Stores the argument as given, null included, with no check.
   */
  public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope  scope) {
    this.enclosingScope = scope;
  }

  /**
   * Accepts the scope only if the runtime object is also an IMCCommonStatementsScope. Otherwise it
   * logs an error and keeps the previous scope. A null argument fails the instanceof test, so it
   * also logs and leaves the field unchanged.
   */
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope ) {
      this.enclosingScope = ( de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope )enclosingScope;
    }
    else{
      Log.error("0xA7005x78215 The EnclosingScope form type "
          +"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope "
          +"could not be casted to the type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
          +"Please call the Method setEnclosingScope with a parameter form type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope" );
    }
  }

  /**
   * Which overload runs depends on the argument's static type; the stored value is always the
   * narrowed IMCCommonStatementsScope.
   */
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope ) {
      this.enclosingScope = ( de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope )enclosingScope;
    }
    else{
      Log.error("0xA7005x05784 The EnclosingScope form type "
          +"de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope "
          +"could not be casted to the type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
          +"Please call the Method setEnclosingScope with a parameter form type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope" );
    }
  }

  /**
   * For example, a scope object that implements only IMCBasicTypesScope is rejected here and
   * enclosingScope keeps its old value.
   */
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope ) {
      this.enclosingScope = ( de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope )enclosingScope;
    }
    else{
      Log.error("0xA7005x05785 The EnclosingScope form type "
          +"de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope "
          +"could not be casted to the type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
          +"Please call the Method setEnclosingScope with a parameter form type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope" );
    }
  }

  /**
   * Same narrowing rule for scopes held as IExpressionsBasisScope.
   */
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope ) {
      this.enclosingScope = ( de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope )enclosingScope;
    }
    else{
      Log.error("0xA7005x05786 The EnclosingScope form type "
          +"de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope "
          +"could not be casted to the type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
          +"Please call the Method setEnclosingScope with a parameter form type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope" );
    }
  }

  /**
   * Same narrowing rule for scopes held as IOOSymbolsScope.
   */
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope ) {
      this.enclosingScope = ( de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope )enclosingScope;
    }
    else{
      Log.error("0xA7005x05787 The EnclosingScope form type "
          +"de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope "
          +"could not be casted to the type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
          +"Please call the Method setEnclosingScope with a parameter form type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope" );
    }
  }

  /**
   * Same narrowing rule for scopes held as IMCBasicsScope; each overload has its own error code.
   */
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope ) {
      this.enclosingScope = ( de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope )enclosingScope;
    }
    else{
      Log.error("0xA7005x05788 The EnclosingScope form type "
          +"de.melbero.mcbasics._symboltable.IMCBasicsScope "
          +"could not be casted to the type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
          +"Please call the Method setEnclosingScope with a parameter form type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope" );
    }
  }

  /**
   * Same narrowing rule for scopes held as IMCLiteralsBasisScope.
   */
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope ) {
      this.enclosingScope = ( de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope )enclosingScope;
    }
    else{
      Log.error("0xA7005x05789 The EnclosingScope form type "
          +"de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope "
          +"could not be casted to the type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
          +"Please call the Method setEnclosingScope with a parameter form type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope" );
    }
  }

  /**
   * Same narrowing rule for scopes held as IBasicSymbolsScope; on failure the earlier scope is
   * kept.
   */
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope ) {
      this.enclosingScope = ( de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope )enclosingScope;
    }
    else{
      Log.error("0xA7005x05790 The EnclosingScope form type "
          +"de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope "
          +"could not be casted to the type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
          +"Please call the Method setEnclosingScope with a parameter form type "
          +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope" );
    }
  }



}
