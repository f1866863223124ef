/*
 * Models a break statement with an optional label name as an AST node of the low-level statements
 * language. It supports structural comparison, deep cloning, visitor dispatch, and a lazily
 * resolved link from the label name to its label symbol and defining node. The equality checks
 * compare the label, and the comment-aware variants also compare the pre- and post-comment lists
 * in order. Cloning gets a blank node from the mill's builder and fills it after the superclass
 * copies its own state. Symbol lookup needs the enclosing scope to be set first; until then the
 * symbol and the label definition report absent.
 */
package de.melbero.statements.mclowlevelstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mclowlevelstatements.MCLowLevelStatementsMill;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

public class ASTLabelledBreakStatement extends ASTCNode implements ASTMCStatement, ASTMCLowLevelStatementsNode {

  /**
   * Empty means a break without a label, and setLabel(null) also leaves it empty because it uses
   * Optional.ofNullable.
   */
  protected Optional<String> label = Optional.empty();

  /**
   * Protected, so nodes are made through the builder or _construct rather than directly.
   */
  protected ASTLabelledBreakStatement() {}

  @Override
  public boolean deepEquals(Object o) {
    // Delegates with forceSameOrder set to true.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The node holds no child nodes, so deep equality reduces to comparing the label attribute,
    // and forceSameOrder has nothing to order here.
    if (o instanceof ASTLabelledBreakStatement) {
      ASTLabelledBreakStatement comp = (ASTLabelledBreakStatement) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTLabelledBreakStatement) {
      ASTLabelledBreakStatement comp = (ASTLabelledBreakStatement) o;
      // equalsWithComments already checks the label, so this adds only the comment comparison.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTLabelledBreakStatement) {
      ASTLabelledBreakStatement comp = (ASTLabelledBreakStatement) o;
      // Presence is compared first so that comp.label.get() below is reached only when both sides
      // hold a value; for example, "outer" against absent fails here, and "outer" against "inner"
      // fails on the next check.
      if (this.label.isPresent() != comp.label.isPresent()) {
        return false;
      }
      if (this.label.isPresent() && !this.label.get().equals(comp.label.get())) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTLabelledBreakStatement) {
      ASTLabelledBreakStatement comp = (ASTLabelledBreakStatement) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Checking sizes first lets the paired loop call it2.next() without running past the end of
      // the shorter list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
  
      Iterator<Comment> it1 = this.get_PreCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
      while (it1.hasNext()) {
        // Comments are compared position by position, so the same comments in a different order
        // count as unequal.
        if (!it1.next().equals(it2.next())) {
          return false;
        }  
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
  
      Iterator<Comment> postIt1 = this.get_PostCommentList().iterator();
      Iterator<Comment> postIt2 = comp.get_PostCommentList().iterator();
      while (postIt1.hasNext()) {
        if (!postIt1.next().equals(postIt2.next())) {
          return false;
        }  
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public ASTLabelledBreakStatement deepClone() {
    // _construct supplies a blank node from the builder, which the overload below then fills.
    return deepClone(_construct());
  }

  public ASTLabelledBreakStatement deepClone(ASTLabelledBreakStatement result) {
    // The superclass copies its shared node state into result before the label is set on the same
    // object.
    super.deepClone(result);
    // The else branch clears a label left on a reused result, so the clone matches this node
    // either way.
    if (this.isPresentLabel()) {
      result.setLabel(this.getLabel());
    }
    else {
      result.setLabelAbsent();
    }
    return result;
  }

  public String getLabel() {
    if (isPresentLabel()) {
      return label.get();
    }

    // Callers should check isPresentLabel first; an absent label logs this error and then throws
    // IllegalStateException.
    Log.error("0xA7003x14797 get for Label can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentLabel() {
    return label.isPresent();
  }

  public void setLabel(String label) {
    this.label = Optional.ofNullable(label);
  }

  public void setLabelAbsent() {
    this.label = Optional.empty();
  }


  @Override
  public void accept(MCLowLevelStatementsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type drives the visit.
    visitor.handle(this);
  }

  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    // Only a low-level statements traverser knows this node type; any other traverser gets a
    // logged error, and the node is not visited.
    if(visitor instanceof MCLowLevelStatementsTraverser) {
      accept((MCLowLevelStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x90666 AST node type ASTLabelledBreakStatement expected a visitor of type de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    // Same narrowing check as the statements-basis overload, for the basics traverser type.
    if(visitor instanceof MCLowLevelStatementsTraverser) {
      accept((MCLowLevelStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x25645 AST node type ASTLabelledBreakStatement expected a visitor of type de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Same check again for the most general traverser interface.
    if(visitor instanceof MCLowLevelStatementsTraverser) {
      accept((MCLowLevelStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x65912 AST node type ASTLabelledBreakStatement expected a visitor of type de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Stored as the narrowest scope type so that updateLabelSymbol can call resolveLabel on it.
   */
  protected IMCLowLevelStatementsScope enclosingScope;
  
  @Override
  public IMCLowLevelStatementsScope getEnclosingScope() {
    
    return enclosingScope;
  }

  public void setEnclosingScope(IMCLowLevelStatementsScope enclosingScope) {
    
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    
    // Narrows from the wider scope interface; a scope of another type is logged as an error, and
    // the stored scope stays unchanged.
    if (enclosingScope instanceof IMCLowLevelStatementsScope) {
      this.enclosingScope = (IMCLowLevelStatementsScope) enclosingScope;
    }else  {
      Log.error("0xA7005x04755 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    
    // Same narrowing as the overload above, starting from the basics scope type.
    if (enclosingScope instanceof IMCLowLevelStatementsScope) {
      this.enclosingScope = (IMCLowLevelStatementsScope) enclosingScope;
    }else  {
      Log.error("0xA7005x04754 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope");
    }
  }

  
  /**
   * Cached result of label resolution that updateLabelSymbol refreshes lazily; it is null until a
   * scope is set or while no label symbol resolves.
   */
  protected de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol labelSymbol ;
  /**
   * @return labelSymbol
   */
  
  public de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol getLabelSymbol() {
    // Resolution runs before every read so that a changed label name is picked up; the value
    // returned can still be null after the logged error.
    updateLabelSymbol();
    if (labelSymbol == null) {
      Log.error("0xA7303x45033 get for labelSymbol can't return a value. Attribute is empty.");
    }
    return this.labelSymbol ;
  }

  
  public boolean isPresentLabelSymbol() {
    updateLabelSymbol();
    if (labelSymbol != null) {
      return true;
    }
    return false;
  }

  // Re-resolves the symbol when it is missing or its name no longer matches the label
  protected void updateLabelSymbol() {
    // With no label or no enclosing scope, nothing is resolved and any cached symbol is kept; for
    // example, after setLabel("b") on a node cached for "a", the name mismatch triggers a fresh
    // resolveLabel("b").
    if (isPresentLabel() 
          && getEnclosingScope()!= null
          && (labelSymbol == null 
          || !getLabel().equals(labelSymbol.getName()))){
      // A name that does not resolve stores null, so the next call tries again.
      labelSymbol = (de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol) getEnclosingScope().resolveLabel(getLabel()).orElse(null);
    }
  }

  public  ASTLabel getLabelDefinition()  {
    if (isPresentLabelDefinition()) {
      // Reached only after isPresentLabelDefinition has confirmed that both the symbol and its AST
      // node exist.
      return getLabelSymbol().getAstNode();
    } else {
        Log.error("0xA7203x40964 labelDefinition can't return a value. It is empty.");
      throw new IllegalStateException();
    }
  }

  /**
   * @return true if labelDefinition is present
   */
  public   boolean isPresentLabelDefinition() {
    // Each symbol accessor call reruns updateLabelSymbol, so this check may resolve the label more
    // than once.
    if (isPresentLabelSymbol() && getLabelSymbol().isPresentAstNode()) {
      return true;
    }
    return false;
  }

  protected ASTLabelledBreakStatement _construct() {
    // uncheckedBuild skips isValid and gives a node with the label and positions absent and the
    // comment lists of a fresh builder.
    return MCLowLevelStatementsMill.labelledBreakStatementBuilder().uncheckedBuild();
  }
}
