/*
 * Represents a throw statement as an AST node with one expression child and a reference to its
 * enclosing scope. Every accept overload that takes a traverser of a super language checks whether
 * the traverser is really an MCExceptionStatementsTraverser, forwards it to the specific accept if
 * so, and otherwise logs an error without visiting. In the same way, each setEnclosingScope
 * overload that takes a super-language scope stores it only when it is an
 * IMCExceptionStatementsScope at run time. deepEquals and deepEqualsWithComments first compare
 * this node, then compare the expression subtree recursively. deepClone gets an empty node from
 * _construct, lets the base class copy its own state, then attaches a deep copy of the expression.
 */
package de.melbero.statements.mcexceptionstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 *  'throw' Expression 
 */
public class ASTThrowStatement extends  ASTCNode  implements ASTMCStatement, ASTMCExceptionStatementsNode {

  /**
   * The only child of this node; the deepEquals, deepEqualsWithComments and deepClone methods all
   * recurse into it. Because the constructor sets nothing, it stays null until setExpression is
   * called.
   */
  protected ASTExpression expression;
 /**
  * Kept at the most specific scope type; each setEnclosingScope overload either stores a value of
  * this type or logs an error and leaves the field unchanged.
  */
 protected IMCExceptionStatementsScope enclosingScope;


 
 /**
  * Empty, so both fields start as null; _construct gets new instances through the mill's builder
  * and does not call this constructor directly.
  */
 protected  ASTThrowStatement() {}
 


  /**
   * @return expression
   */
 public ASTExpression getExpression() {
    // Returns the stored reference itself, so changes to that expression are seen by this node.
    return expression;
  }

  /**
   * @param expression
   */
  public void setExpression(ASTExpression expression) {
    // Stores the argument as given: no copy is made and null is not rejected.
    this.expression = expression;
  }

  
  /**
   * The target that every other accept overload forwards to: it passes this node to the
   * traverser's handle method, which then decides how this node and its expression are processed.
   */
  @Override
 public void accept(MCExceptionStatementsTraverser visitor) {
    visitor.handle(this);
  }

 /**
  * Takes a traverser typed as a super language. If it is an MCExceptionStatementsTraverser at run
  * time, the cast selects the specific overload; without the cast, overload resolution would pick
  * this same method and recurse. For example, a plain MCCommonStatementsTraverser only causes the
  * mismatch to be logged, and handle is never called.
  */
 public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x39537 AST node type " + "ASTThrowStatement"
              + " expected a visitor of type "
              + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
              + ", but got " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser"
              + ". Visitors of a super language may not be used on "
              + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

 /**
  * Narrows the traverser in the same way as the MCCommonStatementsTraverser overload; only the
  * type named in the error message differs.
  */
 public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x06690 AST node type " + "ASTThrowStatement"
              + " expected a visitor of type "
              + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
              + ", but got " + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser"
              + ". Visitors of a super language may not be used on "
              + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
 public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x93159 AST node type " + "ASTThrowStatement"
              + " expected a visitor of type "
              + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
              + ", but got " + "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser"
              + ". Visitors of a super language may not be used on "
              + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

 /**
  * Narrows the traverser in the same way; a traverser of the basic types language alone is
  * rejected with a logged error.
  */
 public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x26539 AST node type " + "ASTThrowStatement"
              + " expected a visitor of type "
              + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
              + ", but got " + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser"
              + ". Visitors of a super language may not be used on "
              + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

 /**
  * Narrows the traverser in the same way, for an expressions traverser.
  */
 public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x55645 AST node type " + "ASTThrowStatement"
              + " expected a visitor of type "
              + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
              + ", but got " + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser"
              + ". Visitors of a super language may not be used on "
              + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

 /**
  * Narrows the traverser in the same way, for an OO symbols traverser.
  */
 public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x10020 AST node type " + "ASTThrowStatement"
              + " expected a visitor of type "
              + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
              + ", but got " + "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser"
              + ". Visitors of a super language may not be used on "
              + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

 /**
  * Narrows the traverser in the same way, for an MCBasics traverser.
  */
 public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x54398 AST node type " + "ASTThrowStatement"
              + " expected a visitor of type "
              + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
              + ", but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser"
              + ". Visitors of a super language may not be used on "
              + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

 /**
  * Narrows the traverser in the same way, for a literals traverser.
  */
 public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x75137 AST node type " + "ASTThrowStatement"
              + " expected a visitor of type "
              + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
              + ", but got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser"
              + ". Visitors of a super language may not be used on "
              + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

 /**
  * Narrows the traverser in the same way, for a basic symbols traverser.
  */
 public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x18971 AST node type " + "ASTThrowStatement"
              + " expected a visitor of type "
              + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
              + ", but got " + "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser"
              + ". Visitors of a super language may not be used on "
              + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * The most general entry point: a traverser of any language is accepted only if it also
   * implements MCExceptionStatementsTraverser, and the cast again stops this method from calling
   * itself.
   */
  @Override
 public void accept(ITraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x31981 AST node type " + "ASTThrowStatement"
              + " expected a visitor of type "
              + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
              + ", but got " + "de.melbero.visitor.ITraverser"
              + ". Visitors of a super language may not be used on "
              + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  
  /**
   * Shorthand that passes true for forceSameOrder.
   */
  @Override
 public boolean deepEquals(Object o)  {
    return deepEquals(o, true);
  }
  
  /**
   * First compares the node type and attributes, then the expression subtree. forceSameOrder is
   * only passed on to the expression, because this node has no lists of its own.
   */
  @Override
 public boolean deepEquals(Object o, boolean forceSameOrder)  {
    // instanceof is also false for null, so comparing with null returns false.
    if (!(o instanceof ASTThrowStatement)) {
      return false;
    }

    ASTThrowStatement comp = (ASTThrowStatement) o;
    // For this node equalAttributes amounts to a type check, since it declares no attribute
    // fields.
    if (!this.equalAttributes(comp)) {
      return false;
    }

    // A null expression here matches only a null expression on the other side; a non-null one
    // hands the comparison to the child. Example: both null gives true; this side null and the
    // other side set gives false.
    if (this.expression == null && comp.expression != null ||
        this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder) ) {
      return false;
    }
    return true;
  }

  /**
   * Shorthand that passes true for forceSameOrder.
   */
  @Override
 public boolean deepEqualsWithComments(Object o)  {
    return deepEqualsWithComments(o, true);
  }
  
  /**
   * Follows the same steps as deepEquals(Object, boolean), but begins with equalsWithComments and
   * compares the child with its own deepEqualsWithComments.
   */
  @Override
 public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
    if (!(o instanceof ASTThrowStatement)) {
      return false;
    }

    ASTThrowStatement comp = (ASTThrowStatement) o;
    // Checks this node's comments before doing the more expensive comparison of the subtree.
    if (!this.equalsWithComments(comp)) {
      return false;
    }

    // Applies the same null rule as deepEquals, with comments included in the child comparison.
    if (this.expression == null && comp.expression != null ||
        this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder) ) {
      return false;
    }
    return true;
  }

  /**
   * Having no attribute fields, it treats any other ASTThrowStatement as equal, whatever its
   * expression, comments or scope.
   */
  @Override
 public boolean equalAttributes(Object o)  {
 if (!(o instanceof ASTThrowStatement)) {
      return false;
    }
    return true;
  }

  /**
   * Compares only this node's own comments, not the child's: first the type, then the pre-comment
   * list and the post-comment list, each by size and then pair by pair with Comment.equals.
   */
  @Override
 public boolean equalsWithComments(Object o)  {
    if (!(o instanceof ASTThrowStatement)) {
      return false;
    }

    ASTThrowStatement comp = (ASTThrowStatement) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Checking the size first guarantees that compIter.next() below never reads past the end of
    // the other list.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    // Compares position by position, so the same comments in a different order make the nodes
    // unequal.
    Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
    Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
    while(thisIter.hasNext()) {
      if (!thisIter.next().equals(compIter.next())) {
        return false;
      }
    }
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    // Reuses the two iterators for the post-comment list, with the same size guard already checked
    // above.
    thisIter = this.get_PostCommentList().iterator();
    compIter = comp.get_PostCommentList().iterator();
    while(thisIter.hasNext()) {
      if (!thisIter.next().equals(compIter.next())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Starts from a new node made by _construct and then fills it in, so the copy has whatever type
   * _construct creates.
   */
  @Override
 public ASTThrowStatement deepClone() {
    ASTThrowStatement result = _construct();
    result = deepClone(result);
    return result;
  }
  
  /**
   * Fills the given node and returns it; deepClone() is one caller, and a caller can also pass a
   * node it has already created.
   */
  public ASTThrowStatement deepClone(ASTThrowStatement result) {
    // Lets ASTCNode copy the state it holds before this class adds its child.
    super.deepClone(result);
 // Clones the expression deeply, so the copy and the original share no expression subtree.
 result.setExpression(this.getExpression().deepClone());
 
    
    return result;
  }
  

  /**
   * Creates the empty target for deepClone(); since it is protected and not final, a subclass can
   * override it to change the type that gets created.
   */
  protected ASTThrowStatement _construct() {
    return MCExceptionStatementsMill.throwStatementBuilder().uncheckedBuild();
  }

    
    /**
     * Returns the stored scope; this is null until one of the setters has stored a value.
     */
    @Override
    public IMCExceptionStatementsScope getEnclosingScope(){
      return enclosingScope;
    }
    
    /**
     * The only setter that stores its argument without a check, because the parameter already has
     * the field's type; it also accepts null.
     */
    public void setEnclosingScope(IMCExceptionStatementsScope enclosingScope){
      this.enclosingScope = enclosingScope;
    }

    /**
     * Narrows a scope of a super language: it is stored only if it is an
     * IMCExceptionStatementsScope at run time. Anything else, including null, for which instanceof
     * is false, is logged as an error and the earlier scope stays in place.
     */
    public void setEnclosingScope(IMCCommonStatementsScope enclosingScope){
      if (enclosingScope instanceof IMCExceptionStatementsScope) {
         this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
      }
      else{
       Log.error("0xA7005x55420 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope."
       + " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
      } 
    }

    /**
     * Narrows the scope the same way for a variable-declaration scope.
     */
    public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope){
      if (enclosingScope instanceof IMCExceptionStatementsScope) {
         this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
      }
      else{
       Log.error("0xA7005x55419 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope."
       + " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
      } 
    }

    @Override
    public void setEnclosingScope(IMCStatementsBasisScope enclosingScope){
      if (enclosingScope instanceof IMCExceptionStatementsScope) {
         this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
      }
      else{
       Log.error("0xA7005x55418 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope."
       + " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
      } 
    }

    /**
     * Narrows the scope the same way for a basic types scope.
     */
    public void setEnclosingScope(IMCBasicTypesScope enclosingScope){
      if (enclosingScope instanceof IMCExceptionStatementsScope) {
         this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
      }
      else{
       Log.error("0xA7005x55417 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope."
       + " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
      } 
    }

    /**
     * Narrows the scope the same way for an expressions scope.
     */
    public void setEnclosingScope(IExpressionsBasisScope enclosingScope){
      if (enclosingScope instanceof IMCExceptionStatementsScope) {
         this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
      }
      else{
       Log.error("0xA7005x55395 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope."
       + " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
      } 
    }

    /**
     * Narrows the scope the same way for an OO symbols scope.
     */
    public void setEnclosingScope(IOOSymbolsScope enclosingScope){
      if (enclosingScope instanceof IMCExceptionStatementsScope) {
         this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
      }
      else{
       Log.error("0xA7005x55394 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope."
       + " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
      } 
    }

    /**
     * Narrows the scope the same way for an MCBasics scope.
     */
    public void setEnclosingScope(IMCBasicsScope enclosingScope){
      if (enclosingScope instanceof IMCExceptionStatementsScope) {
         this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
      }
      else{
       Log.error("0xA7005x55393 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope."
       + " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
      } 
    }

    /**
     * Narrows the scope the same way for a literals scope.
     */
    public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope){
      if (enclosingScope instanceof IMCExceptionStatementsScope) {
         this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
      }
      else{
       Log.error("0xA7005x55392 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope."
       + " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
      } 
    }

    /**
     * Narrows the scope the same way for a basic symbols scope; as with every other overload, a
     * scope of the wrong type leaves the field unchanged.
     */
    public void setEnclosingScope(IBasicSymbolsScope enclosingScope){
      if (enclosingScope instanceof IMCExceptionStatementsScope) {
         this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
      }
      else{
       Log.error("0xA7005x55391 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope."
       + " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
      } 
    }
    
    
    
}
