/*
 * Models one variable declarator in a syntax tree: a declarator child, an optional initializer
 * child, and the pre and post comment lists inherited from ASTCNode. The deepEquals family
 * compares this node and then its two children, passing forceSameOrder down. The WithComments
 * variants also compare comment lists. deepClone builds a fresh node and copies both children into
 * it. The accept and setEnclosingScope overloads share one pattern: a traverser or scope typed for
 * a base language is used only if it is also of this language's type, and otherwise an error is
 * logged and nothing is dispatched or stored.
 */
package de.melbero.statements.mcvardeclarationstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

 /**
  * Node class whose only own state is the two children and the enclosing scope. equalAttributes
  * has no scalar attributes to compare, so any difference between two nodes comes from the
  * children or the comments.
  */
 public class ASTVariableDeclarator extends ASTCNode
  implements ASTMCVarDeclarationStatementsNode {

  /**
   * Declarator child. Nothing here rejects null, but deepClone dereferences it, so it must be set
   * before a node is cloned.
   */
  protected ASTDeclarator declarator;

  /**
   * Starts as empty and is only changed through Optional.ofNullable or Optional.empty, so the
   * setters never leave the field itself null; absence is always an empty Optional.
   */
  protected Optional<ASTVariableInit> variableInit = Optional.empty();

  
  /**
   * Scope this node sits in; it stays null until a setEnclosingScope overload stores a value, and
   * getEnclosingScope returns it unchanged.
   */
  protected de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope;

  /**
   * Protected, so instances come from this package, subclasses, or a builder such as the one
   * _construct calls.
   */
  protected  ASTVariableDeclarator() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison by passing forceSameOrder as true.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Returns false for any object that is not an ASTVariableDeclarator, including null, because
    // instanceof is false for null.
    if (o instanceof ASTVariableDeclarator) {
    ASTVariableDeclarator comp = (ASTVariableDeclarator) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // Two null declarators count as equal. A null here with a non-null there is unequal. Otherwise
    // the child's own deepEquals decides, which also covers a non-null here and a null there.
    if ((this.declarator == null && comp.declarator != null) || (this.declarator != null && !this.declarator.deepEquals(comp.declarator, forceSameOrder)) ) {
      return false;
    }
    // Presence must match before contents are compared; e.g. one node with an initializer and one
    // without returns false here without touching either child.
    if (this.variableInit.isPresent() != comp.variableInit.isPresent()) {
      return false;
    }
    if (this.variableInit.isPresent()) {
      // Both initializers are present at this point, so get() on comp is safe; the child
      // comparison receives the same forceSameOrder flag.
      if (!this.variableInit.get().deepEquals(comp.variableInit.get(),forceSameOrder)) {
        return false;
      }
    }
    return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Defaults to order-sensitive comparison, like deepEquals(Object).
    return deepEqualsWithComments(o,true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTVariableDeclarator) {
    ASTVariableDeclarator comp = (ASTVariableDeclarator) o;
    // Checks the type and this node's own comments first; the children's comments are checked only
    // by their recursive deepEqualsWithComments calls below.
    if (!equalsWithComments(comp)) {
      return false;
    }
    // Same null handling as in deepEquals, but the recursion also compares comments inside the
    // declarator subtree.
    if ((this.declarator == null && comp.declarator != null) || (this.declarator != null && !this.declarator.deepEqualsWithComments(comp.declarator, forceSameOrder)) ) {
      return false;
    }
    if (this.variableInit.isPresent() != comp.variableInit.isPresent()) {
      return false;
    }
    if (this.variableInit.isPresent()) {
      if (!this.variableInit.get().deepEqualsWithComments(comp.variableInit.get(),forceSameOrder)) {
        return false;
      }
    }
    return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // Only the runtime type is checked, because this node has no attribute fields of its own.
    if (!(o instanceof ASTVariableDeclarator)) {
        return false;
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    // Compares this node's comments only, not the children's. Both lists must match in size and
    // then element by element in order.
    if (o instanceof ASTVariableDeclarator) {
    ASTVariableDeclarator comp = (ASTVariableDeclarator) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // The size check comes first so the paired iteration below never runs past comp's list; e.g.
    // pre-comment lists [a, b] and [a] fail here.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
    Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
    while (thisIter.hasNext()) {
      // Position matters: [a, b] against [b, a] fails on the first pair even though both lists
      // hold the same comments.
      if (!thisIter.next().equals(compIter.next())) {
        return false;
      }
    }
    // The post-comment list is checked the same way, after all pre-comments have matched.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<Comment> thisIter1 = this.get_PostCommentList().iterator();
    Iterator<Comment> compIter1 = comp.get_PostCommentList().iterator();
    while (thisIter1.hasNext()) {
      if (!thisIter1.next().equals(compIter1.next())) {
        return false;
      }
    }
    return true;
    }
    return false;
  }

  @Override
  public ASTVariableDeclarator deepClone() {
    // A new empty node from _construct is the copy target, so the returned tree shares no node
    // with this one.
    return deepClone(_construct());
  }

  public  ASTVariableDeclarator deepClone(ASTVariableDeclarator result) {
    // The superclass copies its own inherited data into result before the children are set.
    super.deepClone(result);
    // getDeclarator().deepClone() is called without a null check, so a node whose declarator was
    // never set cannot be cloned.
    result.setDeclarator(this.getDeclarator().deepClone());
    if (this.variableInit.isPresent()) {
      result.setVariableInit(this.getVariableInit().deepClone());
    }
    else {
      // Explicitly clears the initializer because a caller-supplied result may already hold one,
      // and leaving it would mix old state into the copy.
      result.setVariableInitAbsent();
    }
    return result;
  }


  // getter for declarator
   public ASTDeclarator getDeclarator() {
    return declarator;
  }


  // getter for variableInit
   public ASTVariableInit getVariableInit() {
    // Guards against calling get() on an empty Optional, so callers should test
    // isPresentVariableInit first.
    if (isPresentVariableInit()) {
      return variableInit.get();
    }
    // After logging this error the method throws IllegalStateException instead of returning null,
    // so a missing initializer cannot silently flow onward.
    Log.error("0xA7003x62452 get for VariableInit can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }


  // presence check for variableInit
   public boolean isPresentVariableInit() {
    return variableInit.isPresent();
  }


  // setter for declarator
   public void setDeclarator(ASTDeclarator declarator) {
    // Stores the reference as given, including null; no copy is made.
    this.declarator = declarator;
  }


  // setter for variableInit

   public void setVariableInit(ASTVariableInit variableInit) {
    // Passing null marks the initializer as absent, the same as calling setVariableInitAbsent.
    this.variableInit = Optional.ofNullable(variableInit);
  }

   public void setVariableInitAbsent() {
    this.variableInit = Optional.empty();
  }


  @Override
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    // Every other accept overload that passes the type check ends up here. The traverser's handle
    // method decides how the node and its children are visited.
    visitor.handle(this);
  }

  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    // The cast routes the call to the language-specific overload, because Java picks an overload
    // by the static type of the argument.
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      // If the traverser only knows a base language, an error is logged and handle is never
      // called, so this subtree is not visited by that traverser.
      Log.error("0xA7000x00243 AST node type ASTVariableDeclarator expected a visitor of type "
        + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got "
        + "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser"
        + ". Visitors of a super language may not be used on ASTs containing nodes of the "
        + "sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    // Same narrowing as the other accept overloads, for a traverser typed for basic types.
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x35319 AST node type ASTVariableDeclarator expected a visitor of type "
        + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got "
        + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser"
        + ". Visitors of a super language may not be used on ASTs containing nodes of the "
        + "sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    // Same narrowing, for a traverser typed for basic expressions.
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x12504 AST node type ASTVariableDeclarator expected a visitor of type "
        + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got "
        + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser"
        + ". Visitors of a super language may not be used on ASTs containing nodes of the "
        + "sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    // Same narrowing, for a traverser typed for object-oriented symbols.
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x29103 AST node type ASTVariableDeclarator expected a visitor of type "
        + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got "
        + "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser"
        + ". Visitors of a super language may not be used on ASTs containing nodes of the "
        + "sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    // Same narrowing, for a traverser typed for the basics language.
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x31181 AST node type ASTVariableDeclarator expected a visitor of type "
        + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got "
        + "de.melbero.mcbasics._visitor.MCBasicsTraverser"
        + ". Visitors of a super language may not be used on ASTs containing nodes of the "
        + "sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    // Same narrowing, for a traverser typed for basic literals.
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x07336 AST node type ASTVariableDeclarator expected a visitor of type "
        + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got "
        + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser"
        + ". Visitors of a super language may not be used on ASTs containing nodes of the "
        + "sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    // Same narrowing, for a traverser typed for basic symbols.
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x57752 AST node type ASTVariableDeclarator expected a visitor of type "
        + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got "
        + "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser"
        + ". Visitors of a super language may not be used on ASTs containing nodes of the "
        + "sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    // This is the most general traverser type. A traverser of this language still passes the
    // instanceof check and is dispatched to handle as usual.
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x99818 AST node type ASTVariableDeclarator expected a visitor of type "
        + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got "
        + "de.melbero.visitor.ITraverser"
        + ". Visitors of a super language may not be used on ASTs containing nodes of the "
        + "sub language. Use a visitor of the sub language.");
    }
  }

  protected  ASTVariableDeclarator _construct() {
    // uncheckedBuild returns a node without checking that mandatory children are present, which
    // suits deepClone because it fills them in right after.
    return de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill.variableDeclaratorBuilder().uncheckedBuild();
  }

  
@Override
public de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope getEnclosingScope(){
    
    // Returns null if no scope has been stored yet.
    return this.enclosingScope ;
  }

  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope){
    
    // Stores the scope without a check, since the parameter already has the field's type.
    this.enclosingScope = enclosingScope;
  }

  
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope){
    // A scope typed for a base language is accepted only if it is also a scope of this language.
    // Otherwise an error is logged and the field keeps its previous value.
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope){
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x76077 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope"+
            " could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope."+
            " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope){
    // Same narrowing as above, for a scope typed for basic types.
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope){
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x76055 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope"+
            " could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope."+
            " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope){
    // Same narrowing, for a scope typed for basic expressions.
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope){
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x76054 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope"+
            " could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope."+
            " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope){
    // Same narrowing, for a scope typed for object-oriented symbols.
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope){
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x76053 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope"+
            " could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope."+
            " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope){
    // Same narrowing, for a scope typed for the basics language.
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope){
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x76052 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope"+
            " could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope."+
            " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope){
    // Same narrowing, for a scope typed for basic literals.
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope){
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x76051 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"+
            " could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope."+
            " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope){
    // Same narrowing, for a scope typed for basic symbols. On failure the error is logged and the
    // field keeps its previous value.
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope){
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    }else{
      Log.error("0xA7005x76050 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope"+
            " could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope."+
            " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

}
