/*
 * Represents an empty statement as a syntax-tree node that holds no attributes or child nodes of
 * its own, only a reference to its enclosing scope. Equality checks therefore look only at the
 * runtime type, and the comment-aware variants also compare the pre- and post-comment lists.
 * Cloning gets a fresh node from the mill's builder and lets the base class fill it in. Every
 * accept overload funnels the visitor to the MCCommonStatementsTraverser overload, and each
 * setEnclosingScope overload for a wider scope type narrows its argument to
 * IMCCommonStatementsScope by a runtime check.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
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
 * Apart from the enclosing scope, instances carry no data, so any two instances count as equal
 * under deepEquals and equalAttributes.
 */
public class ASTEmptyStatement extends ASTCNode implements ASTMCStatement, ASTMCCommonStatementsNode {

  /**
   * Only the narrowest scope type is stored. It stays null until a setter succeeds, because the
   * constructor leaves it unset.
   */
  protected IMCCommonStatementsScope enclosingScope;

  /**
   * Instances are meant to come from the mill's builder, as _construct shows, rather than from
   * direct construction outside the class hierarchy.
   */
  protected ASTEmptyStatement() {
  }

  public boolean deepEquals(Object o) {
    // Fixes forceSameOrder to true. With no children, the flag cannot change the outcome.
    return deepEquals(o, true);
  }

  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // A null argument fails this instanceof test and returns false. Comments and the enclosing
    // scope are never consulted here.
    if (!(o instanceof ASTEmptyStatement)) {
      return false;
    }
    // There are no attributes or children to compare, so matching type alone makes the nodes
    // deep-equal.
    return true;
  }

  public boolean deepEqualsWithComments(Object o) {
    // Fixes forceSameOrder to true, as deepEquals(Object) does.
    return deepEqualsWithComments(o, true);
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTEmptyStatement)) {
      return false;
    }
    // With no children to recurse into, the deep comment-aware comparison reduces to comparing
    // this node's own comments.
    return this.equalsWithComments(o);
  }

  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTEmptyStatement)) {
      return false;
    }
    // Any ASTEmptyStatement has attributes equal to any other, since there are none.
    return true;
  }

  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTEmptyStatement)) {
      return false;
    }
    ASTEmptyStatement comp = (ASTEmptyStatement) o;
    // Attribute equality always holds here once the type matches, so the comment lists decide the
    // result.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Comparing sizes first guarantees that it2 has an element whenever it1 does in the loop
    // below. For example, lists of two and three comments return false here without iterating.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<de.melbero.ast.Comment> it1 = this.get_PreCommentList().iterator();
    Iterator<de.melbero.ast.Comment> it2 = comp.get_PreCommentList().iterator();
    while (it1.hasNext()) {
      // Comments are compared pairwise in list order with Comment.equals. The same comments in
      // swapped order therefore make the nodes unequal.
      if (!it1.next().equals(it2.next())) {
        return false;
      }
    }
    // The post-comment list is checked only after every pre-comment has matched, and with the same
    // size-then-order rule.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<de.melbero.ast.Comment> it3 = this.get_PostCommentList().iterator();
    Iterator<de.melbero.ast.Comment> it4 = comp.get_PostCommentList().iterator();
    while (it3.hasNext()) {
      if (!it3.next().equals(it4.next())) {
        return false;
      }
    }
    return true;
  }

  public ASTEmptyStatement deepClone() {
    // Builds an empty target via _construct, then delegates to the overload that copies state into
    // it.
    return deepClone(_construct());
  }

  public ASTEmptyStatement deepClone(ASTEmptyStatement result) {
    // The base class copies its own node state into result. The same instance that was passed in
    // is returned, so a caller may supply its own target.
    super.deepClone(result);
    return result;
  }

  @Override
  public void accept(MCCommonStatementsTraverser visitor) { 
    visitor.handle(this);
  }

  public void accept(MCVarDeclarationStatementsTraverser visitor) { 
    // A traverser typed as this narrower interface is still usable when the same object also
    // implements MCCommonStatementsTraverser. The cast selects the overload above.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser){
       accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else{
      // When the cast is impossible, the mismatch is reported through Log.error and handle is not
      // called on this visitor.
      Log.error("0xA7000x15177 AST node type ASTEmptyStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");    	
    }
  }

  @Override
  public void accept(MCStatementsBasisTraverser visitor) { 
    // This overload follows the same narrow-or-report rule for traversers of the statements base
    // language.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser){
       accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else{
      Log.error("0xA7000x19505 AST node type ASTEmptyStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");    	
    }
  }

  public void accept(MCBasicTypesTraverser visitor) { 
    // This overload follows the same check for traversers of the basic-types language. Only the
    // object's runtime type matters, not the static type it was passed as.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser){
       accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else{
      Log.error("0xA7000x50925 AST node type ASTEmptyStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");    	
    }
  }

  public void accept(ExpressionsBasisTraverser visitor) { 
    // This overload follows the same narrowing for expression-language traversers.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser){
       accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else{
      Log.error("0xA7000x75382 AST node type ASTEmptyStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");    	
    }
  }

  public void  accept(OOSymbolsTraverser visitor) { 
    // This overload follows the same narrowing for object-oriented symbol traversers.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser){
       accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else{
      Log.error("0xA7000x47919 AST node type ASTEmptyStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");    	
    }
  }

  public void accept(MCBasicsTraverser visitor) { 
    // This overload follows the same narrowing for traversers of the basics language.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser){
       accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else{
      Log.error("0xA7000x96277 AST node type ASTEmptyStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");    	
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) { 
    // This overload follows the same narrowing for literal-language traversers.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser){
       accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else{
      Log.error("0xA7000x71542 AST node type ASTEmptyStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");    	
    }
  }

   public void accept(BasicSymbolsTraverser visitor) { 
    // This overload follows the same narrowing for basic-symbol traversers.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser){
       accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else{
      Log.error("0xA7000x49970 AST node type ASTEmptyStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");    	
    }
  }
  
  @Override
  public void accept(ITraverser visitor) { 
    // ITraverser is the widest visitor type accepted, and it still must implement
    // MCCommonStatementsTraverser to reach handle.
    if(visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser){
       accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else{
      Log.error("0xA7000x98968 AST node type ASTEmptyStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");    	
    }
  }
  
  protected ASTEmptyStatement _construct() {
    // Supplies the fresh node that deepClone() fills in, obtained from the mill's builder.
    return MCCommonStatementsMill.emptyStatementBuilder().uncheckedBuild();
  }
  

  @Override
  public IMCCommonStatementsScope getEnclosingScope() {
    // Returns null if no setter has yet stored a scope.
    return this.enclosingScope;
  }
  /**
   * Setter for enclosingScope
   */
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    // This is the only setter that stores its argument unconditionally, and so the only one that
    // can set the field back to null.
    this.enclosingScope = enclosingScope;
  }
  
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    // The scope is stored only if the object also implements IMCCommonStatementsScope. A null
    // argument fails instanceof and lands in the error branch, so the field keeps its previous
    // value.
    if(enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    }
    else {
      // On failure the error is logged and no assignment happens, leaving any earlier scope in
      // place.
      Log.error("0xA7005x44521 " +
        "The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to " +
        "the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
        + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
   }
  
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    // This overload follows the same runtime narrowing for scopes of the statements base language.
    if(enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    }
    else {
      // As above, a failed narrowing keeps the previously stored scope.
      Log.error("0xA7005x44520 " +
        "The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to " +
        "the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
        + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
   }
  
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // This overload follows the same narrowing for basic-types scopes.
    if(enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x44498 " +
        "The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to " +
        "the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
        + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
   }
  
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // This overload follows the same narrowing for expression-language scopes.
    if(enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x44497 " +
        "The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to " +
        "the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
        + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
   }
  
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    // This overload follows the same narrowing for object-oriented symbol scopes.
    if(enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x44496 " +
        "The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to " +
        "the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
        + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
   }
  
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // This overload follows the same narrowing for scopes of the basics language.
    if(enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x44495 " +
        "The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to " +
        "the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
        + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
   }
  
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // This overload follows the same narrowing for literal-language scopes.
    if(enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x44494 " +
        "The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to " +
        "the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
        + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
   }
  
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    // This overload follows the same narrowing for basic-symbol scopes. Like all the wider
    // overloads, it cannot clear the field.
    if(enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x44493 " +
        "The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to " +
        "the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
        + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
   }
}
