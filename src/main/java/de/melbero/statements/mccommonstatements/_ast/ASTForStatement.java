/*
 * AST node for a for-statement with two children, a for-control and a body statement, plus the
 * scope it spans and the scope that encloses it. Structural equality checks the node type and then
 * recurses into both children, and the comment-aware variants also compare the pre and post
 * comment lists. Cloning starts from an empty node made through the mill's builder and fills in
 * deep copies of both children. Every accept overload forwards to the MCCommonStatementsTraverser
 * variant when the visitor's runtime type allows it and logs an error otherwise. The
 * setEnclosingScope overloads narrow a scope of a related language in the same way.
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
 * Node for a for loop, usable wherever an ASTMCStatement is expected.
 */
public class ASTForStatement extends ASTCNode implements ASTMCStatement, ASTMCCommonStatementsNode {
  /**
   * Loop control child. Equality compares it recursively and deepClone copies it deeply rather
   * than sharing it.
   */
  protected ASTForControl forControl;

  /**
   * Loop body child. It follows the same equality and cloning rules as forControl.
   */
  protected ASTMCStatement mCStatement;

  /**
   * Scope opened by the loop. The equality methods do not compare it and deepClone in this class
   * does not set it on the copy.
   */
  protected IMCCommonStatementsScope spannedScope;

  /**
   * Scope this node sits in. Every setEnclosingScope overload writes this one field, and the
   * overloads for other scope types store a value only if it is also an IMCCommonStatementsScope.
   */
  protected IMCCommonStatementsScope enclosingScope;

  /**
   * Not public, so outside code gets instances through the builder, as _construct does.
   */
  protected ASTForStatement() {
  }

  /**
   * Defaults to forceSameOrder = true.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTForStatement)) {
      return false;
    }
    ASTForStatement comp = (ASTForStatement) o;
    // equalAttributes only checks the type here, so this step rejects nothing that the instanceof
    // check above let through.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Two null children count as equal. If this child is non-null, the child's own deepEquals
    // decides, and it receives the other child even when that child is null.
    if ((this.forControl == null && comp.forControl != null) || (this.forControl != null && !this.forControl.deepEquals(comp.forControl, forceSameOrder))) {
      return false;
    }

    // The body is compared only after the control matched, so the first difference found ends the
    // check.
    if ((this.mCStatement == null && comp.mCStatement != null) || (this.mCStatement != null && !this.mCStatement.deepEquals(comp.mCStatement, forceSameOrder))) {
      return false;
    }


    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Same default ordering flag as deepEquals, but comments take part in the comparison.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTForStatement)) {
      return false;
    }
    ASTForStatement comp = (ASTForStatement) o;
    if (!equalsWithComments(comp)) {
      return false;
    }
    // The same null rules as in deepEquals apply, but the child's comparison also covers comments
    // in the whole subtree.
    if ((this.forControl == null && comp.forControl != null) || (this.forControl != null && !this.forControl.deepEqualsWithComments(comp.forControl, forceSameOrder))) {
      return false;
    }

    if ((this.mCStatement == null && comp.mCStatement != null) || (this.mCStatement != null && !this.mCStatement.deepEqualsWithComments(comp.mCStatement, forceSameOrder))) {
      return false;
    }


    return true;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // The class has no plain attributes, so any two for-statements have equal attributes. The
    // children and scopes are left to the deep comparisons.
    return o instanceof ASTForStatement;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTForStatement)) {
      return false;
    }
    ASTForStatement comp = (ASTForStatement) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // The sizes are compared first so that compIter.next() in the loop below cannot run past the
    // end. For example, lists of 2 and 3 comments return false before any comment is compared.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
    Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
    while(thisIter.hasNext()){
      // Comments are compared pairwise by position, so the same comments in a different order make
      // the nodes unequal.
      if(!thisIter.next().equals(compIter.next())){
        return false;
      }
    }
    // The post comments get the same size-then-position check as the pre comments.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<Comment> thisIter1 = this.get_PostCommentList().iterator();
    Iterator<Comment> compIter1 = comp.get_PostCommentList().iterator();
    while(thisIter1.hasNext()){
      if(!thisIter1.next().equals(compIter1.next())){
        return false;
      }
    }

    return true;
  }

  public ASTForStatement deepClone() {
    // The copy starts as an empty node from _construct and is then filled by the overload below.
    return deepClone(_construct());
  }

  /**
   * Fills a node the caller supplies, which lets other code reuse the copy logic on a node it has
   * already built.
   */
  public ASTForStatement deepClone(ASTForStatement result) {
    // The base class copies its own state into result before the children are set.
    super.deepClone(result);
    // Both children must be set on the source, because the getter results are dereferenced
    // directly. The copies are new subtrees, so editing the clone leaves the original tree
    // unchanged.
    result.setForControl(this.getForControl().deepClone());
    result.setMCStatement(this.getMCStatement().deepClone());
    return result;
  }

  public ASTForControl getForControl() {
    return this.forControl;
  }

  public ASTMCStatement getMCStatement() {
    return this.mCStatement;
  }

  /**
   * Only the field is replaced. Nothing else about the node changes.
   */
  public void setForControl(ASTForControl forControl) {
    this.forControl = forControl;
  }

  public void setMCStatement(ASTMCStatement mCStatement) {
    this.mCStatement = mCStatement;
  }

  /**
   * The only accept overload that does the work. Every other overload either forwards here or logs
   * an error.
   */
  public void accept(MCCommonStatementsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Accepts a visitor typed by a super language, but visits only if its runtime type also
   * implements MCCommonStatementsTraverser. Otherwise an error is logged and handle is not called.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if(visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser)visitor);
    }else {
      Log.error("0xA7000x95043 AST node type ASTForStatement expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
      "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser." +
      " Visitors of a super language may not be used on ASTs containing nodes of " +
      "the sub language. Use a visitor of the sub language.");
    }
  }
  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    if(visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser)visitor);
    }else {
      Log.error("0xA7000x13562 AST node type ASTForStatement expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
      "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser." +
      " Visitors of a super language may not be used on ASTs containing nodes of " +
      "the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * A visitor typed as MCBasicTypesTraverser reaches the node only when the same object also
   * implements MCCommonStatementsTraverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if(visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser)visitor);
    }else {
      Log.error("0xA7000x03550 AST node type ASTForStatement expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
      "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser." +
      " Visitors of a super language may not be used on ASTs containing nodes of " +
      "the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * The same check is made for visitors of the expressions language, with its own error code in
   * the message.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    if(visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser)visitor);
    }else {
      Log.error("0xA7000x11745 AST node type ASTForStatement expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
      "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser." +
      " Visitors of a super language may not be used on ASTs containing nodes of " +
      "the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * The same check is made for visitors of the object-oriented symbols language.
   */
  public void accept(OOSymbolsTraverser visitor) {
    if(visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser)visitor);
    }else {
      Log.error("0xA7000x26486 AST node type ASTForStatement expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
      "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser." +
      " Visitors of a super language may not be used on ASTs containing nodes of " +
      "the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * The same check is made for visitors typed by the basics language.
   */
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser)visitor);
    }else {
      Log.error("0xA7000x99622 AST node type ASTForStatement expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
      "de.melbero.mcbasics._visitor.MCBasicsTraverser." +
      " Visitors of a super language may not be used on ASTs containing nodes of " +
      "the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * The same check is made for visitors of the literals language.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser)visitor);
    }else {
      Log.error("0xA7000x82975 AST node type ASTForStatement expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
      "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser." +
      " Visitors of a super language may not be used on ASTs containing nodes of " +
      "the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * The same check is made for visitors of the basic symbols language.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if(visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser)visitor);
    }else {
      Log.error("0xA7000x94833 AST node type ASTForStatement expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
      "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser." +
      " Visitors of a super language may not be used on ASTs containing nodes of " +
      "the sub language. Use a visitor of the sub language.");
    }
  }
  @Override
  public void accept(ITraverser visitor) {
    if(visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser)visitor);
    }else {
      Log.error("0xA7000x95654 AST node type ASTForStatement expected a visitor of type " +
      "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
      "de.melbero.visitor.ITraverser." +
      " Visitors of a super language may not be used on ASTs containing nodes of " +
      "the sub language. Use a visitor of the sub language.");
    }
  }
  protected ASTForStatement _construct() {
    // Gives deepClone an empty node built without children, which deepClone then fills in.
    return MCCommonStatementsMill.forStatementBuilder().uncheckedBuild();
  }

  /**
   * Returns whatever was last stored. This is null until something sets it.
   */
  public IMCCommonStatementsScope getSpannedScope() {
    return spannedScope;
  }

  /**
   * The value is stored without any type narrowing, unlike the enclosing scope setters of other
   * scope types.
   */
  public void setSpannedScope(IMCCommonStatementsScope spannedScope) {
    this.spannedScope = spannedScope;
  }

  /**
   * The returned value is always an IMCCommonStatementsScope, because every setter stores only
   * that type.
   */
  public IMCCommonStatementsScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Narrows a scope of the var-declaration statements language. For example, a scope object that
   * also implements IMCCommonStatementsScope is stored, while any other scope leaves the field
   * unchanged and logs an error.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    if(enclosingScope instanceof IMCCommonStatementsScope)
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    else
      Log.error("0xA7005x29665 " + "The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }

  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if(enclosingScope instanceof IMCCommonStatementsScope)
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    else
      Log.error("0xA7005x29666 " + "The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }

  /**
   * Narrows a basic-types scope. If the cast is not possible, the previous enclosing scope is
   * kept.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IMCCommonStatementsScope)
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    else
      Log.error("0xA7005x29667 " + "The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }

  /**
   * Narrows an expressions-basis scope. A non-matching value is logged and dropped.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if(enclosingScope instanceof IMCCommonStatementsScope)
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    else
      Log.error("0xA7005x29668 " + "The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }

  /**
   * Narrows an object-oriented symbols scope under the same rule.
   */
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if(enclosingScope instanceof IMCCommonStatementsScope)
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    else
      Log.error("0xA7005x29669 " + "The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }

  /**
   * Narrows a basics scope under the same rule.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IMCCommonStatementsScope)
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    else
      Log.error("0xA7005x29670 " + "The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }

  /**
   * Narrows a literals scope under the same rule.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IMCCommonStatementsScope)
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    else
      Log.error("0xA7005x29671 " + "The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }

  /**
   * Narrows a basic symbols scope under the same rule, with the last error code in this series.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if(enclosingScope instanceof IMCCommonStatementsScope)
      this.enclosingScope = (IMCCommonStatementsScope)enclosingScope;
    else
      Log.error("0xA7005x29672 " + "The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }


}
