/*
 * AST node for a follow option in a grammar. It holds a production name, one child alternative and
 * the grammar scope that encloses it. Equality works in layers: equalAttributes compares only the
 * name, equalsWithComments adds this node's own pre and post comments, and the deep variants add a
 * recursive comparison of the alternative. Cloning asks the mill's builder for a blank node and
 * copies the state into it. The many accept and setEnclosingScope overloads take super-language
 * traversers and scopes, and only proceed when the argument is really the grammar-specific type;
 * otherwise they log an error and change nothing.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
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

/**
 * The node is mutable: every field is protected and has a setter, so any equality result holds
 * only until the next set call.
 */
public class ASTFollowOption extends ASTCNode  implements ASTGrammarNode {

  /**
   * The only attribute compared by equalAttributes, where two null names count as equal.
   */
  protected String prodName;

  /**
   * The single child node, compared recursively by the deep equality methods and copied by
   * deepClone.
   */
  protected ASTAlt alt;

  /**
   * Not consulted by any equality method and not copied by deepClone(result) in this class, so two
   * nodes in different scopes can still be deep-equal.
   */
  protected IGrammarScope enclosingScope;


  /**
   * Protected, so outside code gets instances through GrammarMill's builder, as _construct does.
   */
  protected ASTFollowOption  () {
  }

  /**
   * @see de.melbero.ast.ASTNode#deepEquals(java.lang.Object)
   */
  public boolean deepEquals(Object o) {
    // Defaults forceSameOrder to true, so list children further down must match in order.
    return deepEquals(o,true);
  }

  
  /**
   * @see de.melbero.ast.ASTNode#deepEquals(java.lang.Object, boolean)
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {

    // instanceof is false for null, so comparing with null returns false rather than throwing.
    if (!(o instanceof ASTFollowOption)) {
      return false;
    }
    ASTFollowOption c = (ASTFollowOption) o;
    
    
    // The cheap attribute check runs before the recursive descent into the child.
    if(!this.equalAttributes(c)) {
      return false;
    }
    
    // If both alts are null the node passes. If this alt is set, the check is delegated to it
    // along with forceSameOrder. The case where this alt is null but the other is set fails
    // directly.
    if ((this.alt==null && c.alt!=null) ||
        (this.alt!=null && !this.alt.deepEquals(c.alt, forceSameOrder))) {
      return false;
    }
    
    return true;
  }
  

  /**
   * @see de.melbero.ast.ASTNode#deepEqualsWithComments(java.lang.Object)
   */
  public boolean deepEqualsWithComments(Object o) {
    // Same as deepEqualsWithComments(o, true), which requires list children to keep the same
    // order.
    return deepEqualsWithComments(o,true);
  }
  
  /**
   * @see de.melbero.ast.ASTNode#deepEqualsWithComments(java.lang.Object, boolean)
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {

   if (!(o instanceof ASTFollowOption)) {
    return false;
   }
   ASTFollowOption c = (ASTFollowOption) o;
   
   
   // Compares the name and this node's own comments; the child's comments are checked by the
   // recursive call below.
   if(!this.equalsWithComments(c)) {
     return false;
   }
   
    // Uses the same null rule as deepEquals, but recurses with the comment-aware comparison so
    // comments anywhere in the subtree count.
    if ((this.alt==null && c.alt!=null) ||
        (this.alt!=null && !this.alt.deepEqualsWithComments(c.alt, forceSameOrder))) {
      return false;
    }
   
   return true;
  }
  

  /**
   * @see de.melbero.ast.ASTNode#equalAttributes(java.lang.Object)
   */
  public boolean equalAttributes(Object o) {

    if (!(o instanceof ASTFollowOption)) {
      return false;
    }
    ASTFollowOption c = (ASTFollowOption) o;

    // Fails only if at least one name is set and they are not both set and equal. For example,
    // null vs null passes, "A" vs null fails, and "A" vs "A" passes.
    if(
      ((this.prodName !=null) || (c.prodName !=null)) &&
        ((this.prodName ==null) || (c.prodName ==null) || (!this.prodName .equals(c.prodName)))) {
      return false;
    }


    return true;
  }
  
  /**
   * @see de.melbero.ast.ASTNode#equalsWithComments(java.lang.Object)
   */
  public boolean equalsWithComments(Object o) {
    
    if (!(o instanceof ASTFollowOption)) {
      return false;
    }
    // equalsWithComments is a shallow check: it never looks at alt.
    ASTFollowOption c = (ASTFollowOption) o;
    
    if(!this.equalAttributes(c)) {
      return false;
    }
    
    
    //comments
    if (this.get_PreCommentList().size() != c.get_PreCommentList().size()) {
      return false;
    }
    // The size check above guarantees that two.next() never runs past the end while one still has
    // elements.
    Iterator<Comment> one = this.get_PreCommentList().iterator();
    Iterator<Comment> two = c.get_PreCommentList().iterator();
    while (one.hasNext()) {
      Comment oneC = one.next();
      Comment twoC = two.next();
      // Comments are compared pairwise by position, so the same comments in a different order make
      // the nodes unequal.
      if (!oneC.equals(twoC)) {
        return false;
      }
    }
    // Post comments are checked the same way as pre comments, using the same size guard and
    // ordered pairwise comparison.
    if (this.get_PostCommentList().size() != c.get_PostCommentList().size()) {
      return false;
    }
    one = this.get_PostCommentList().iterator();
    two = c.get_PostCommentList().iterator();
    while (one.hasNext()) {
      Comment oneC = one.next();
      Comment twoC = two.next();
      if (!oneC.equals(twoC)) {
        return false;
      }
    }
    return true;
  }
  

  
  /**
   * @see de.melbero.ast.ASTNode#deepClone()
   */
  public ASTFollowOption deepClone() {
    // Fills a blank node from _construct, so the clone gets this class's runtime type from the
    // mill.
    return deepClone(_construct());
  }
  
  /**
   * Copies into the given node and returns that same object, so callers can reuse or prepare the
   * target. super.deepClone handles the state of the base class.
   */
  public ASTFollowOption deepClone(ASTFollowOption result) {
    super.deepClone(result);
    result.setProdName(this.getProdName());
    // Deep-copies the child so the clone shares no subtree with the original. Because getAlt() is
    // dereferenced, alt must be set before cloning.
    result.setAlt(this.getAlt().deepClone());
  
    return result;
  }

  
  
  
  public String getProdName() {
        return prodName;
  }

  public ASTAlt getAlt() {
        return alt;
  }

  public void setProdName(String prodName) {
        this.prodName = prodName;
  }

  public void setAlt(ASTAlt alt) {
        this.alt = alt;
  }

  
  /**
   * @see de.melbero.ast.ASTNode#accept(ITraverser)
   */
  @Override
  public void accept(GrammarTraverser visitor)  {
    // Double dispatch: the grammar traverser's handle decides how to visit and traverse this node.
    visitor.handle(this);
  }

  /**
   * @see de.melbero.ast.ASTNode#accept(ITraverser)
   */
   public void accept(MCCommonLiteralsTraverser visitor)  {
    // Every super-language accept follows this pattern. It forwards only when the object is in
    // fact a GrammarTraverser, so overload resolution on the static type still reaches the
    // grammar-specific handling.
    if (visitor instanceof GrammarTraverser)  {
      accept((GrammarTraverser)visitor);
    }
    else {
      // On a mismatch the node is not visited at all. Only an error is logged, and the method
      // returns normally.
      Log.error("0xA7000x" + "4" + "42" + "97 AST node type ASTFollowOption "
          + "expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  /**
   * @see de.melbero.ast.ASTNode#accept(ITraverser)
   */
   public void accept(MCSimpleGenericTypesTraverser visitor)  {
    // Same forwarding rule for a simple generic types traverser; any other runtime type only logs
    // an error.
    if (visitor instanceof GrammarTraverser)  {
      accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x" + "8" + "02" + "17 AST node type ASTFollowOption "
          + "expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  /**
   * @see de.melbero.ast.ASTNode#accept(ITraverser)
   */
   public void accept(MCBasicsTraverser visitor)  {
    // Same forwarding rule for a basics traverser.
    if (visitor instanceof GrammarTraverser)  {
      accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x" + "1" + "42" + "27 AST node type ASTFollowOption "
          + "expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  /**
   * @see de.melbero.ast.ASTNode#accept(ITraverser)
   */
   public void accept(MCLiteralsBasisTraverser visitor)  {
    // Same forwarding rule for a literals basis traverser.
    if (visitor instanceof GrammarTraverser)  {
      accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x" + "9" + "17" + "04 AST node type ASTFollowOption "
          + "expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  /**
   * @see de.melbero.ast.ASTNode#accept(ITraverser)
   */
   public void accept(MCCollectionTypesTraverser visitor)  {
    // Same forwarding rule for a collection types traverser.
    if (visitor instanceof GrammarTraverser)  {
      accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x" + "8" + "33" + "46 AST node type ASTFollowOption "
          + "expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  /**
   * @see de.melbero.ast.ASTNode#accept(ITraverser)
   */
   public void accept(MCBasicTypesTraverser visitor)  {
    // Same forwarding rule for a basic types traverser.
    if (visitor instanceof GrammarTraverser)  {
      accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x" + "4" + "14" + "23 AST node type ASTFollowOption "
          + "expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  /**
   * @see de.melbero.ast.ASTNode#accept(ITraverser)
   */
   public void accept(ITraverser visitor)  {
    // The most general entry point; it also visits only when given a GrammarTraverser.
    if (visitor instanceof GrammarTraverser)  {
      accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x" + "0" + "72" + "96 AST node type ASTFollowOption "
          + "expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got de.melbero.visitor.ITraverser. "
          + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  protected ASTFollowOption  _construct() {
    // Supplies the blank target for deepClone(), with no required fields set yet.
    return GrammarMill.followOptionBuilder().uncheckedBuild();
  }
  
  public IGrammarScope getEnclosingScope() {
    // Returns null until one of the setters has succeeded.
    return this.enclosingScope;
  }

  public void setEnclosingScope(IGrammarScope newEnclosingScope) {
    // The only overload that assigns without a runtime check, since the parameter already has the
    // required type.
    this.enclosingScope = newEnclosingScope;
  }

  public void setEnclosingScope(IMCCommonLiteralsScope newEnclosingScope) {
    // A scope of the super language is accepted only if its runtime type also implements
    // IGrammarScope. Otherwise the error is logged and the previous scope stays in place.
    if(newEnclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope)newEnclosingScope;
    }else{
      Log.error("0xA7005x88425 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setEnclosingScope(IMCSimpleGenericTypesScope newEnclosingScope) {
    // Same check for a simple generic types scope; on failure the field keeps its old value.
    if(newEnclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope)newEnclosingScope;
    }else{
      Log.error("0xA7005x88426 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    // Same check for a basics scope.
    if(newEnclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope)newEnclosingScope;
    }else{
      Log.error("0xA7005x88427 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    // Same check for a literals basis scope.
    if(newEnclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope)newEnclosingScope;
    }else{
      Log.error("0xA7005x88428 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setEnclosingScope(IMCCollectionTypesScope newEnclosingScope) {
    // Same check for a collection types scope.
    if(newEnclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope)newEnclosingScope;
    }else{
      Log.error("0xA7005x88429 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setEnclosingScope(IMCBasicTypesScope newEnclosingScope) {
    // Same check for a basic types scope; passing null fails instanceof, so it logs an error
    // instead of clearing the field.
    if(newEnclosingScope instanceof IGrammarScope){
      this.enclosingScope = (IGrammarScope)newEnclosingScope;
    }else{
      Log.error("0xA7005x88430 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

}
