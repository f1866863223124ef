/*
 * Models a continue statement whose only attribute is an optional label string. Equality comes in
 * layers: equalAttributes compares the label, equalsWithComments also compares the pre- and
 * post-comment lists in order, and the deep variants delegate to these because the node has no
 * child nodes. deepClone fills an empty node from the mill's builder with the base node data and
 * the label. Visits go only to an MCLowLevelStatementsTraverser, and the scope setters that take a
 * super-language scope store it only if it is also this language's scope.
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

/**
 * AST node for a continue statement with an optional target label.
 */
public class ASTContinueStatement extends ASTCNode implements ASTMCStatement, ASTMCLowLevelStatementsNode {

  /**
   * Empty means a continue without a label. getLabel throws in that case, so callers check
   * isPresentLabel first.
   */
  protected Optional<String> label = Optional.empty();

  /**
   * Not public; instances come from the mill's builder, as _construct shows.
   */
  protected ASTContinueStatement() {}

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // With no child nodes, deep equality reduces to attribute equality, so forceSameOrder has no
    // effect here.
    if (o instanceof ASTContinueStatement) {
      ASTContinueStatement comp = (ASTContinueStatement) o;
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
    // Same reduction as deepEquals: comments and label are all there is to compare, and
    // forceSameOrder is ignored.
    if (o instanceof ASTContinueStatement) {
      ASTContinueStatement comp = (ASTContinueStatement) o;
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
    if (o instanceof ASTContinueStatement) {
      ASTContinueStatement comp = (ASTContinueStatement) o;
      // Presence must match first: a node labelled "outer" and one without a label are unequal,
      // while two unlabelled nodes are equal.
      if (this.label.isPresent() != comp.label.isPresent()) {
        return false;
      }
      // Reached only when both labels are present or both are absent, so comp.label.get() is
      // called only when comp has a label.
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
    if (o instanceof ASTContinueStatement) {
      ASTContinueStatement comp = (ASTContinueStatement) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Sizes are checked first so the pairwise loop never calls next past the end of comp's list;
      // the same comments in a different order make the nodes unequal.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
  
      Iterator<Comment> it1 = this.get_PreCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
      while (it1.hasNext()) {
        if (!it1.next().equals(it2.next())) {
          return false;
        }  
      }
      // Post-comments follow the same rule as pre-comments: equal size, then equal element by
      // element in order.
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
  public ASTContinueStatement deepClone() {
    // Starts from an empty node made by _construct and copies this node into it.
    return deepClone(_construct());
  }

  public ASTContinueStatement deepClone(ASTContinueStatement result) {
    // ASTCNode copies its share of the node first; only the label is handled here.
    super.deepClone(result);
    if (this.isPresentLabel()) {
      result.setLabel(this.getLabel());
    }
    else {
      // The label is cleared explicitly because a caller may pass a result node that already
      // carries a label.
      result.setLabelAbsent();
    }
    return result;
  }

  public String getLabel() {
    if (isPresentLabel()) {
      return label.get();
    }

    // An absent label is an error: it is logged and then an IllegalStateException is thrown.
    Log.error("0xA7003x14798 get for Label can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentLabel() {
    return label.isPresent();
  }

  public void setLabel(String label) {
    // ofNullable makes a null argument clear the label, the same as setLabelAbsent.
    this.label = Optional.ofNullable(label);
  }

  public void setLabelAbsent() {
    this.label = Optional.empty();
  }

  @Override
  public void accept(MCLowLevelStatementsTraverser visitor) {
    // Double dispatch: the traverser's handle for this node type decides what is visited and in
    // which order.
    visitor.handle(this);
  }

  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    // A super-language traverser works only if it is also an MCLowLevelStatementsTraverser;
    // otherwise the error is logged, nothing is visited and no exception comes from here.
    if(visitor instanceof MCLowLevelStatementsTraverser) {
      accept((MCLowLevelStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x90667 AST node type ASTContinueStatement expected a visitor of type de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    // Same rule as for MCStatementsBasisTraverser, applied to the base-language traverser.
    if(visitor instanceof MCLowLevelStatementsTraverser) {
      accept((MCLowLevelStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x25646 AST node type ASTContinueStatement expected a visitor of type de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Same check for the most general traverser type.
    if(visitor instanceof MCLowLevelStatementsTraverser) {
      accept((MCLowLevelStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x65913 AST node type ASTContinueStatement expected a visitor of type de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Stored with this language's scope type, so getEnclosingScope needs no cast; it is null until a
   * setter runs.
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
    
    // instanceof is false for null, so passing null logs the error and keeps the previous scope.
    if (enclosingScope instanceof IMCLowLevelStatementsScope) {
      this.enclosingScope = (IMCLowLevelStatementsScope) enclosingScope;
    }else  {
      Log.error("0xA7005x04757 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    
    // Same rule as the IMCStatementsBasisScope overload: a foreign or null scope is logged and the
    // stored one stays unchanged.
    if (enclosingScope instanceof IMCLowLevelStatementsScope) {
      this.enclosingScope = (IMCLowLevelStatementsScope) enclosingScope;
    }else  {
      Log.error("0xA7005x04756 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope");
    }
  }

  protected ASTContinueStatement _construct() {
    // The builder is fresh, so the node has no label, positions or comments until deepClone copies
    // them in.
    return MCLowLevelStatementsMill.continueStatementBuilder().uncheckedBuild();
  }
}
