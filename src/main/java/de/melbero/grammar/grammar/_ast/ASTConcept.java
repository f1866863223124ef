/*
 * Represents a grammar AST node holding a name and a single nested concept child, together with
 * the scope it sits in. It supplies the node operations the framework calls: structural
 * comparison, deep cloning, visitor dispatch and scope assignment. Comparison runs in two layers:
 * equalAttributes checks only the name, and equalsWithComments adds the pre and post comment
 * lists. The deepEquals variants call one of these and then recurse into the concept child. The
 * visitor and scope methods are overloaded for each imported super-language type, but all of them
 * funnel into the GrammarTraverser and IGrammarScope forms and reject anything else through
 * Log.error.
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

public class ASTConcept extends ASTCNode implements ASTGrammarNode {

  /**
   * Compared by equalAttributes; it may be null, and two null names count as equal.
   */
  protected String name;

  /**
   * Only child node; it is compared recursively by the deepEquals methods and copied deeply by
   * deepClone.
   */
  protected ASTMCConceptExt concept;

  /**
   * Held only as IGrammarScope; every setEnclosingScope overload narrows to this type before
   * storing. It takes no part in any of the equality checks.
   */
  protected IGrammarScope enclosingScope;

  //Constructor for de.melbero.grammar.grammar._ast.ASTConcept
  protected ASTConcept() {
    super();
  }

  /**
   * Defaults to order-sensitive comparison, and that flag is handed down unchanged to the concept
   * child.
   */
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }
  
  /**
   * Returns true only if o is an ASTConcept with the same name (comments ignored) and the concept
   * children match as checked below; forceSameOrder is only passed through to the child.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
     if (!(o instanceof ASTConcept)) {
       return false;
     }
    ASTConcept comp = (ASTConcept) o;
    if (!equalAttributes(comp)) {
       return false;
     }
    // Two null concepts match, and a null concept here against a present one there fails. When
    // this concept is present, the comparison is delegated to it, including the case where the
    // other side is null.
    if (this.concept == null && comp.concept != null ||
        this.concept != null && !this.concept.deepEquals(comp.concept, forceSameOrder)) {
      return false;
    }
     return true;
    
  }

  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }
  
  /**
   * Same structure as deepEquals, but the attribute check also requires equal comment lists, and
   * the child is compared with deepEqualsWithComments, so comments count at every level of the
   * tree.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
     if (!(o instanceof ASTConcept)) {
       return false;
     }
    ASTConcept comp = (ASTConcept) o;
    if (!equalsWithComments(comp)) {
       return false;
     }
    if (this.concept == null && comp.concept != null ||
        this.concept != null && !this.concept.deepEqualsWithComments(comp.concept, forceSameOrder)) {
      return false;
    }
     return true;
    
  }

  /**
   * equalAttributes
   *
   * @return boolean
   */
  public boolean equalAttributes(Object o) {
    // Name is the only attribute compared here; the concept child is left to the deep comparisons.
    if (!(o instanceof ASTConcept)) {
      return false;
    }
    ASTConcept comp = (ASTConcept) o;
    // Null-safe string comparison: null against null passes, null against "A" fails, and "A"
    // against "A" passes.
    if ((this.name == null && comp.name != null)
        || (this.name != null && !this.name.equals(comp.name))) {
      return false;
    }
    return true;
  }

  /**
   * Comment lists are compared element by element in order using Comment.equals, so the same
   * comments in another order make the nodes unequal.
   */
  public boolean equalsWithComments(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    // The cast cannot fail, because equalAttributes returns true only for an ASTConcept.
    ASTConcept comp = (ASTConcept) o;
    // Sizes are checked first so the loop can call iter_two.next() once per element of iter_one
    // without running past the end.
    if (get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> iter_one =  get_PreCommentList().iterator();
    Iterator<Comment> iter_two = comp.get_PreCommentList().iterator();
    while (iter_one.hasNext()) {
      if (!iter_one.next().equals(iter_two.next())) return false;
    }
    // Post comments get the same size-then-order check as the pre comments.
    if (get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    iter_one =  get_PostCommentList().iterator();
    iter_two = comp.get_PostCommentList().iterator();
    while (iter_one.hasNext()) {
      if (!iter_one.next().equals(iter_two.next())) return false;
    }
    return true;
  }

  /**
   * Clones into a blank node from _construct, so the copy has whatever runtime type _construct
   * produces.
   */
  public ASTConcept deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills the given node: super.deepClone handles the inherited parts, then name is copied by
   * reference (strings are immutable) and concept is cloned deeply. getConcept() is dereferenced,
   * so a concept must be set before cloning. The enclosing scope is not assigned here.
   */
  public ASTConcept deepClone(ASTConcept result) {
    super.deepClone(result);
    result.setName(getName());
    result.setConcept(getConcept().deepClone());
    return result;
  }

  public String getName() {
    return this.name;
  }

  public ASTMCConceptExt getConcept() {
    return this.concept;
  }

  //Setter for de.melbero.grammar.grammar._ast.ASTConcept.name
  public void setName(String name) {
    this.name = name;
  }

  //Setter for de.melbero.grammar.grammar._ast.ASTConcept.concept
  public void setConcept(ASTMCConceptExt concept) {
    this.concept = concept;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle overload for ASTConcept decides how this node and
    // its child are visited.
    visitor.handle(this);
  }

  /**
   * Each of these overloads lets a traverser typed as a super-language interface visit this node
   * only if its runtime object is also a GrammarTraverser. Otherwise Log.error is called and the
   * node is not handed to the traverser.
   */
  public void accept( MCCommonLiteralsTraverser visitor  ) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x81577 AST node type ASTConcept expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  
  public void accept( MCSimpleGenericTypesTraverser visitor  ) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x09151 AST node type ASTConcept expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  
  public void accept( MCBasicsTraverser visitor  ) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x89423 AST node type ASTConcept expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  
  public void accept( MCLiteralsBasisTraverser visitor  ) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x39022 AST node type ASTConcept expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  
  public void accept( MCCollectionTypesTraverser visitor  ) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x28494 AST node type ASTConcept expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  
  public void accept( MCBasicTypesTraverser visitor  ) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x59853 AST node type ASTConcept expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  
  @Override
  public void accept( ITraverser visitor  ) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x07423 AST node type ASTConcept expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Supplies the empty target for deepClone(). Because it is protected, a subclass can override it
   * so that deepClone() starts from the subclass's own type.
   */
  protected ASTConcept _construct() {
    return GrammarMill.conceptBuilder().uncheckedBuild();
  }
  @Override
  public IGrammarScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * Accepts null or any IGrammarScope directly, with no check.
   */
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  /**
   * The overloads for super-language scope types store the scope only when it is also an
   * IGrammarScope; otherwise the field keeps its old value and Log.error is called. A null
   * argument fails the instanceof test, so through these overloads null does not clear the field.
   */
  public void setEnclosingScope( IMCCommonLiteralsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope =  (IGrammarScope) enclosingScope;
    }else{
      Log.error("0xA7005x00174 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  public void setEnclosingScope( IMCSimpleGenericTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope =  (IGrammarScope) enclosingScope;
    }else{
      Log.error("0xA7005x00173 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  public void setEnclosingScope( IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope =  (IGrammarScope) enclosingScope;
    }else{
      Log.error("0xA7005x99500 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  public void setEnclosingScope( IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope =  (IGrammarScope) enclosingScope;
    }else{
      Log.error("0xA7005x99499 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  public void setEnclosingScope( IMCCollectionTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope =  (IGrammarScope) enclosingScope;
    }else{
      Log.error("0xA7005x99498 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  public void setEnclosingScope( IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope){
      this.enclosingScope =  (IGrammarScope) enclosingScope;
    }else{
      Log.error("0xA7005x99497 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
}
