/*
 * Represents a cardinality node that holds an optional min, an optional max and an int iteration,
 * and provides equality, cloning, visitor dispatch and enclosing-scope binding for it. Equality
 * works in layers: equalAttributes compares the three fields, equalsWithComments also compares the
 * pre- and post-comment lists, and the deepEquals variants delegate to those two because the node
 * has no child nodes to walk. deepClone gets a fresh instance from the GrammarMill card builder
 * and copies the fields into it. Each accept and setEnclosingScope overload that takes a
 * super-language type acts only when the argument is also of the Grammar type; otherwise it logs
 * an error and leaves the node untouched.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.grammar.grammar.GrammarMill;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

public class ASTCard extends ASTCNode  implements ASTGrammarNode {

  /**
   * Empty means no min is set; setMin(null) also leaves it empty, because setMin wraps its
   * argument with Optional.ofNullable.
   */
  protected Optional<String> min = Optional.empty();

  protected Optional<String> max = Optional.empty();

  /**
   * A plain int, so a card whose iteration is never set holds 0; equalAttributes compares it by
   * value and deepClone copies it directly.
   */
  protected int iteration;

/**
 * Protected, so instances come from ASTCardBuilder in the same package or from a subclass;
 * _construct obtains its empty card through that builder.
 */
protected ASTCard()  {
}



  /**
   * isEquals compares all attributes
   * except _SourcePositionStart, _SourcePositionEnd
   * return true if equal
   */
  @Override
  
  public  boolean deepEquals(Object o) {
    // Forwards with forceSameOrder set to true.
    return deepEquals(o, true);
  }

  /**
   * isEquals compares all attributes
   * except _SourcePositionStart, _SourcePositionEnd
   * return true if equal
   */
  @Override
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTCard) {
      ASTCard comp = (ASTCard) o;

    // The node has no child nodes to recurse into, so deep equality reduces to the attribute
    // comparison; comments and source positions play no part here.
    if(! equalAttributes(comp)) {
        return false;
    }
      return true;
    }
    // Anything that is not an ASTCard is unequal, and so is null, because instanceof is false for
    // null.
    return false;
  }

  /**
   * equalsWithComments compares all attributes with all sub nodes
   * except _SourcePositionStart, _SourcePositionEnd
   * return true if equal
   */
  @Override
  
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * equalsWithComments compares all attributes with all sub nodes
   * except _SourcePositionStart, _SourcePositionEnd
   *
   * @return true if equal
   */
  @Override
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTCard) {
      ASTCard comp = (ASTCard) o;

    // Unlike deepEquals, this also requires the comment lists to match.
    if(! equalsWithComments(comp)) {
        return false;
    }
      return true;
    }
    return false;
  }

  /**
   * equalAttributes compares only the attributes (not the subtrees) of that object
   * @return true if equal
   */
  @Override
  
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTCard) {
      ASTCard comp = (ASTCard) o;
      // Optional.equals treats two empty values as equal, so two cards both without a min match;
      // Optional of "1" against Optional of "1" matches by String equality, while empty against
      // "1" does not.
      if (!this.min.equals(comp.min)) {
        return false;
      }
      if (!this.max.equals(comp.max)) {
        return false;
      }
      if (this.iteration != comp.iteration) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * equalsWithComments compares all attributes and the _PreComment and _PostComment lists
   * return true if equal
   */
  @Override
  
  public boolean equalsWithComments(Object o) {
  if (o instanceof ASTCard) {
      ASTCard comp = (ASTCard) o;
      if( !equalAttributes(comp)) {
        return false;
        }
      // The sizes are compared first so that compIter.next never runs past its end in the loop;
      // with equal lengths, a single hasNext test can drive both iterators.
      if (get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      } else {
        java.util.Iterator<de.melbero.ast.Comment> thisIter = get_PreCommentList().iterator();
        java.util.Iterator<de.melbero.ast.Comment> compIter = comp.get_PreCommentList().iterator();
        while(thisIter.hasNext()){
          // Comments are compared pairwise in list order, so the same comments in a different
          // order count as unequal.
          if(!thisIter.next().equals(compIter.next())){
            return false;
          }
        }
      }
      if (get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      } else {
        java.util.Iterator<de.melbero.ast.Comment> thisIter = get_PostCommentList().iterator();
        java.util.Iterator<de.melbero.ast.Comment> compIter = comp.get_PostCommentList().iterator();
        while(thisIter.hasNext()){
          if(!thisIter.next().equals(compIter.next())){
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }


  /**
   * deepClone clones the ASTCard node and all its children
   * @return new clone of the node
   * @see #deepEquals(Object)
   * @see #equalAttributes(Object)
   */
  @Override
  
  public ASTCard deepClone() {
    // _construct supplies an empty card from the builder, and the overload below fills it.
    return deepClone(_construct());
  }

  /**
   * deepClone clones the ASTCard node and all its children to the given result node
   * @return result as deep clone of the node
   * @see #deepEquals(Object)
   * @see #equalAttributes(Object)
   */
  
  public ASTCard deepClone(ASTCard result) {
    // The base class copies its own state into result first; the card fields are then written on
    // top of it.
    super.deepClone(result);
    if (isPresentMin()) {
      result.setMin(this.getMin());
    }
    else {
      // Clearing min explicitly means a result that already held a min does not keep the stale
      // value.
      result.setMinAbsent();
    }
    if (isPresentMax()) {
      result.setMax(this.getMax());
    }
    else {
      result.setMaxAbsent();
    }
    result.setIteration(this.getIteration());
    return result;
  }

  
  public String getMin() {
    if (isPresentMin()) {
      return this.min.get();
    }
    
    // Callers should check isPresentMin first; when min is absent, this logs an error and then
    // throws IllegalStateException.
    Log.error("0xA7003x27632 get for Min can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  
  public boolean isPresentMin() {
    return min.isPresent();
  }

  
  
  public String getMax() {
    if (isPresentMax()) {
      return this.max.get();
    }
    
    Log.error("0xA7003x57428 get for Max can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  
  public boolean isPresentMax() {
    return max.isPresent();
  }

  
  
  public int getIteration() {
    return this.iteration;
  }

  /**
   * Null is stored as absent, so a later getMin throws instead of returning null.
   */
  public void setMin(String min) {
    this.min = Optional.ofNullable(min);
  }

    public void setMinAbsent() {
    this.min = Optional.empty();
  }

  public void setMax(String max) {
    this.max = Optional.ofNullable(max);
  }

    public void setMaxAbsent() {
    this.max = Optional.empty();
  }

  public void setIteration(int iteration) {
    this.iteration = iteration;
  }

  @Override
  public void accept(de.melbero.grammar.grammar._visitor.GrammarTraverser visitor) {
    // Double dispatch: the traverser selects its ASTCard handling through handle(this).
    visitor.handle(this);
  }
  
  
  public void accept(de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser visitor) {
    // Only a traverser that is also a GrammarTraverser can visit this node; the cast sends the
    // call to the Grammar accept overload.
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
       accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      // On this branch the visitor is never called; the only effect is the logged error.
      Log.error("0xA7000x11792 "+"AST node type ASTCard expected a visitor of type "
        + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
        + "but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. "
        + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
        + "Use a visitor of the sub language.");
    }
  }
  
  
  public void accept(de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
       accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x98318 "+"AST node type ASTCard expected a visitor of type "
        + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
        + "but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. "
        + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
        + "Use a visitor of the sub language.");
    }
  }
  
  
  /**
   * Follows the same rule as the other super-language overloads: it delegates when the visitor is
   * a GrammarTraverser and logs otherwise.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
       accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x33028 "+"AST node type ASTCard expected a visitor of type "
        + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
        + "but got de.melbero.mcbasics._visitor.MCBasicsTraverser. "
        + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
        + "Use a visitor of the sub language.");
    }
  }
  
  
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
       accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x22393 "+"AST node type ASTCard expected a visitor of type "
        + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
        + "but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. "
        + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
        + "Use a visitor of the sub language.");
    }
  }
  
  
  public void accept(de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
       accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x09285 "+"AST node type ASTCard expected a visitor of type "
        + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
        + "but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. "
        + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
        + "Use a visitor of the sub language.");
    }
  }
  
  
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
       accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x78176 "+"AST node type ASTCard expected a visitor of type "
        + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
        + "but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. "
        + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
        + "Use a visitor of the sub language.");
    }
  }
  
  
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    // The generic ITraverser entry point follows the same narrowing rule as the typed overloads
    // above.
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
       accept((de.melbero.grammar.grammar._visitor.GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x64282 "+"AST node type ASTCard expected a visitor of type "
        + "de.melbero.grammar.grammar._visitor.GrammarTraverser, "
        + "but got de.melbero.visitor.ITraverser. "
        + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
        + "Use a visitor of the sub language.");
    }
  }
  

protected ASTCard _construct() {
    // uncheckedBuild skips the isValid check and returns a card with no min or max and iteration
    // 0, which deepClone then fills.
    return GrammarMill.cardBuilder().uncheckedBuild();
  }


 /**
  * Stored only as the Grammar scope type, so each setter that takes a wider scope type must narrow
  * its argument to this type.
  */
 protected de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope;

  @Override
  public de.melbero.grammar.grammar._symboltable.IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope) {
    // The scope of a super language is accepted only when the same object also implements
    // IGrammarScope.
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) { 
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }
    else {
      // On a mismatch the field keeps its previous value; the only effect is the logged error.
      Log.error("0xA7005x90079"+" The EnclosingScope form type "
          + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope"
          + " could not be casted to the type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          );
    }
  }

  public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) { 
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x90080"+" The EnclosingScope form type "
          + "de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope"
          + " could not be casted to the type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          );
    }
  }

  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) { 
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x90102"+" The EnclosingScope form type "
          + "de.melbero.mcbasics._symboltable.IMCBasicsScope"
          + " could not be casted to the type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          );
    }
  }

  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) { 
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x90103"+" The EnclosingScope form type "
          + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"
          + " could not be casted to the type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          );
    }
  }

  public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) { 
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x90104"+" The EnclosingScope form type "
          + "de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope"
          + " could not be casted to the type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          );
    }
  }

  /**
   * Same narrowing rule as the other scope overloads: the assignment happens only for an
   * IGrammarScope instance.
   */
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) { 
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x90105"+" The EnclosingScope form type "
          + "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope"
          + " could not be casted to the type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          );
    }
  }

}
