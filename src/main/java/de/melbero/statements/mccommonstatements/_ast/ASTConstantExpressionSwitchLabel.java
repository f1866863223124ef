/*
 * Represents one switch label whose only child is a constant expression, and provides structural
 * comparison, deep cloning, visitor dispatch and enclosing-scope storage for it. The comparison
 * methods first check the runtime type and then recurse into the child expression. The
 * WithComments variants also compare this node's pre- and post-comment lists in order. deepClone
 * obtains a blank node from the mill builder and fills it with a cloned child. The accept and
 * setEnclosingScope overloads that take super-language traversers or scopes forward or store only
 * when the argument also has this language's type; otherwise they log an error.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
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
 * Implementing ASTSwitchLabel and ASTMCCommonStatementsNode lets this node be used wherever either
 * interface is expected. Its only child node is constant.
 */
public class ASTConstantExpressionSwitchLabel extends ASTCNode
         implements ASTSwitchLabel, ASTMCCommonStatementsNode {

  /**
   * May be null after construction. The deepEquals variants tolerate null, but deepClone(result)
   * calls getConstant().deepClone() without a check, so this must be set before cloning.
   */
  protected ASTExpression constant;

  /**
   * Held as the most specific scope type; every setEnclosingScope overload stores only values that
   * implement IMCCommonStatementsScope.
   */
  protected IMCCommonStatementsScope enclosingScope;

  // Constructor for de.melbero.statements.mccommonstatements._ast.ASTConstantExpressionSwitchLabel
  protected ASTConstantExpressionSwitchLabel() {
    super();
  }

  // ------------------------------------------------------------------------
  // ASTConstantExpressionSwitchLabel_deepEquals
  // ------------------------------------------------------------------------
  @Override
  public boolean deepEquals(Object o) {
    // Fixes forceSameOrder to true, so any lists inside the child expression are compared position
    // by position.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The instanceof test returns false for null and for any other node class, which reaches the
    // final return false.
    if (o instanceof ASTConstantExpressionSwitchLabel) {
      ASTConstantExpressionSwitchLabel comp = (ASTConstantExpressionSwitchLabel) o;
      // equalAttributes only checks the class here, so this step cannot reject a node that already
      // passed the instanceof test; it keeps the same shape as nodes that have attributes.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Null cases: both constants null counts as equal; this null and comp non-null is unequal;
      // if this constant is non-null, the child's deepEquals decides, even when comp.constant is
      // null.
      if (this.constant == null && comp.constant != null
          ||  this.constant != null && !this.constant.deepEquals(comp.constant, forceSameOrder)) {
        return false;
      }

      return true;
    }

    return false;
  }

  // ------------------------------------------------------------------------
  // ASTConstantExpressionSwitchLabel_deepEqualsWithComments
  // ------------------------------------------------------------------------

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Same as deepEquals(o) but includes comments, with forceSameOrder fixed to true.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // Mirrors deepEquals(o, forceSameOrder), but uses equalsWithComments for this node and
    // deepEqualsWithComments for the child, so comments anywhere in the subtree must match.
    if (o instanceof ASTConstantExpressionSwitchLabel) {
      ASTConstantExpressionSwitchLabel comp = (ASTConstantExpressionSwitchLabel) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.constant == null && comp.constant != null
          ||  this.constant != null && !this.constant.deepEqualsWithComments(comp.constant, forceSameOrder)) {
        // Reached when this constant is null but comp's is not, or when the child subtrees differ,
        // including in their comments.
        return false;
      }

      return true;
    }

    return false;
  }

  // ------------------------------------------------------------------------
  // ASTConstantExpressionSwitchLabel_equalAttributes
  // ------------------------------------------------------------------------

  @Override
  public boolean equalAttributes(Object o) {
    // The class stores no attributes apart from the child and the scope, and neither is compared
    // here. Any instance of this class therefore matches.
    if (o instanceof ASTConstantExpressionSwitchLabel) {
      return true;
    }

    return false;
  }

  // ------------------------------------------------------------------------
  // ASTConstantExpressionSwitchLabel_equalsWithComments
  // ------------------------------------------------------------------------

  @Override
  public boolean equalsWithComments(Object o) {
    // Compares the node itself plus its comment lists, not the child; deepEqualsWithComments adds
    // the recursion.
    if (o instanceof ASTConstantExpressionSwitchLabel) {
      ASTConstantExpressionSwitchLabel comp = (ASTConstantExpressionSwitchLabel) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }

      // compare pre com
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> iter_this = this.get_PreCommentList().iterator();
      Iterator<Comment> iter_comp = comp.get_PreCommentList().iterator();
      while (iter_this.hasNext()) {
        // Element-wise Comment.equals in list order. For example, pre-comments [a, b] against [a,
        // c] fail on the second element, and [a, b] against [b, a] also fail.
        if (!iter_this.next().equals(iter_comp.next())) {
          return false;
        }
      }

      // compare post com
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      iter_this = this.get_PostCommentList().iterator();
      iter_comp = comp.get_PostCommentList().iterator();
      while (iter_this.hasNext()) {
        if (!iter_this.next().equals(iter_comp.next())) {
          return false;
        }
      }

      return true;
    }

    return false;
  }

  // ------------------------------------------------------------------------
  // ASTConstantExpressionSwitchLabel_deepClone
  // ------------------------------------------------------------------------
  @Override
  public ASTConstantExpressionSwitchLabel deepClone() {
    // Obtains a blank instance through _construct() and lets deepClone(result) copy state into it.
    return deepClone(_construct());
  }

  public ASTConstantExpressionSwitchLabel deepClone(ASTConstantExpressionSwitchLabel result) {
    // Lets the base class copy its own state into result before this class adds its child.
    super.deepClone(result);
    // The child is cloned rather than shared, so later changes to the clone's expression do not
    // reach the original.
    result.setConstant(this.getConstant().deepClone());

    return result;
  }

  public ASTExpression getConstant() {
    return constant;
  }

  /**
   * Stores the reference as given, including null; no other field is updated.
   */
  public void setConstant(ASTExpression constant) {
    this.constant = constant;
  }

  // ------------------------------------------------------------------------
  // <<visitor>>
  // ------------------------------------------------------------------------

  @Override
  public void accept(MCCommonStatementsTraverser visitor) {
    // Double dispatch: the traverser's handle method decides how this node and its child are
    // visited.
    visitor.handle(this);
  }

  /**
   * @see de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode#accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser)
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    // The static type is the super-language traverser, so this overload forwards only when the
    // runtime object is also an MCCommonStatementsTraverser. Otherwise it logs an error and this
    // method visits nothing.
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x74038" + " AST node type ASTConstantExpressionSwitchLabel expected a " +
           "visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
           +  "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser" + ". " +
           "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
           "Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for an MCStatementsBasisTraverser, with its own error code.
   */
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x18735" + " AST node type ASTConstantExpressionSwitchLabel expected a " +
           "visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
           +  "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser" + ". " +
           "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
           "Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for an MCBasicTypesTraverser, with its own error code.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x14931" + " AST node type ASTConstantExpressionSwitchLabel expected a " +
           "visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
           +  "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + ". " +
           "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
           "Use a visitor of the sub language.");
    }
  }

  /**
   * @see de.melbero.expressions.expressionsbasis._ast.ASTExpressionsBasisNode#accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser)
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    // Same forwarding rule for an ExpressionsBasisTraverser, with its own error code.
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x65616" + " AST node type ASTConstantExpressionSwitchLabel expected a " +
           "visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
           +  "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" + ". " +
           "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
           "Use a visitor of the sub language.");
    }
  }

  /**
   * @see de.melbero.symbols.oosymbols._ast.ASTOOSymbolsNode#accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser)
   */
  public void accept(OOSymbolsTraverser visitor) {
    // Same forwarding rule for an OOSymbolsTraverser, with its own error code.
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x34281" + " AST node type ASTConstantExpressionSwitchLabel expected a " +
           "visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
           +  "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser" + ". " +
           "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
           "Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for an MCBasicsTraverser, with its own error code.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x56625" + " AST node type ASTConstantExpressionSwitchLabel expected a " +
           "visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
           +  "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". " +
           "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
           "Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for an MCLiteralsBasisTraverser, with its own error code.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x23796" + " AST node type ASTConstantExpressionSwitchLabel expected a " +
           "visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
           +  "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". " +
           "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
           "Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule for a BasicSymbolsTraverser, with its own error code.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x65464" + " AST node type ASTConstantExpressionSwitchLabel expected a " +
           "visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
           +  "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser" + ". " +
           "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
           "Use a visitor of the sub language.");
    }
  }

  /**
   * @see de.melbero.ast.ASTNode#accept(ITraverser)
   */
  @Override
  public void accept(ITraverser visitor) {
    // This is the generic entry point for any ITraverser. A visitor of another language reaches
    // the error branch instead of being handled.
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x48006" + " AST node type ASTConstantExpressionSwitchLabel expected a " +
           "visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
           +  "de.melbero.visitor.ITraverser" + ". " +
           "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
           "Use a visitor of the sub language.");
    }
  }

  /**
   * Supplies the blank instance that deepClone() fills. It uses the mill's builder instead of the
   * protected constructor.
   */
  protected ASTConstantExpressionSwitchLabel _construct() {
    return MCCommonStatementsMill.constantExpressionSwitchLabelBuilder().uncheckedBuild();

  }

  @Override
  public IMCCommonStatementsScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    // Needs no type check because the parameter already has the field's type.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    // Narrowing setter: the scope is stored only if it also implements IMCCommonStatementsScope.
    // Otherwise the field keeps its old value and an error is logged. A null argument fails
    // instanceof and also takes the error branch.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x03185 The EnclosingScope form type " +
        "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the " +
              "type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "+
              "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    // Same narrowing rule for an IMCStatementsBasisScope argument.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x03207 The EnclosingScope form type " +
        "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the " +
              "type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "+
              "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Same narrowing rule for an IMCBasicTypesScope argument.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x03208 The EnclosingScope form type " +
        "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the " +
              "type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "+
              "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // Same narrowing rule for an IExpressionsBasisScope argument.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x03209 The EnclosingScope form type " +
        "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the " +
              "type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "+
              "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    // Same narrowing rule for an IOOSymbolsScope argument.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x03210 The EnclosingScope form type " +
        "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the " +
              "type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "+
              "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing rule for an IMCBasicsScope argument.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x03211 The EnclosingScope form type " +
        "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the " +
              "type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "+
              "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing rule for an IMCLiteralsBasisScope argument.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x03212 The EnclosingScope form type " +
        "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the " +
              "type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "+
              "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    // Same narrowing rule for an IBasicSymbolsScope argument.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x03213 The EnclosingScope form type " +
        "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the " +
              "type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "+
              "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }



}
