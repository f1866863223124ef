/*
 * Defines the syntax-tree node for a default switch label, which has no child nodes or attributes
 * of its own. Because it has no content, equality comes down to the node's type and, in the
 * comment-aware variants, to its pre- and post-comment lists. Cloning starts from a blank instance
 * obtained through the language mill and copies only what the superclass copies. Each accept and
 * setEnclosingScope overload that takes a broader language's type narrows its argument to the
 * common-statements type, then either forwards or stores it, or logs an error.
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
 * Because the class declares no grammar attributes, any two instances are structurally equal, and
 * the enclosingScope field never takes part in comparisons.
 */
public class ASTDefaultSwitchLabel extends ASTCNode
    implements ASTSwitchLabel, ASTMCCommonStatementsNode {

  /**
   * Stays null until one of the setEnclosingScope overloads stores a value. Every overload stores
   * it under the narrowed IMCCommonStatementsScope type.
   */
  protected IMCCommonStatementsScope enclosingScope;

  // Constructor for de.melbero.statements.mccommonstatements._ast.ASTDefaultSwitchLabel
  protected ASTDefaultSwitchLabel() {
    // Protected, so callers outside the package and its subclasses get instances through the
    // mill's builder, as _construct does.
    super();
  }

  @Override
  public boolean deepEquals(Object o) {
    // Passes true for forceSameOrder, but the flag has no effect here because the node has no
    // child lists whose order could differ.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ASTDefaultSwitchLabel)) {
      return false;
    }
    // Any other ASTDefaultSwitchLabel counts as deep-equal, whatever its comments or enclosing
    // scope.
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ASTDefaultSwitchLabel)) {
      return false;
    }
    // The forceSameOrder argument is dropped because the only lists compared are comment lists,
    // and those are always compared in order.
    return this.equalsWithComments(o);
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ASTDefaultSwitchLabel)) {
      return false;
    }
    // With no attributes to compare, a matching type is enough for attribute equality.
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    // There is no identity shortcut here, so the comparison runs even for the same object; a null
    // argument fails instanceof and returns false.
    if (!(o instanceof ASTDefaultSwitchLabel)) {
      return false;
    }
    ASTDefaultSwitchLabel comp = (ASTDefaultSwitchLabel) o;
    // equalAttributes returns true for every instance of this type, so from here on the result
    // depends only on the two comment lists.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Checking sizes first guarantees compIter.next() cannot run past its end in the loop below;
    // for example, 2 pre-comments against 3 returns false without iterating.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
    Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
    while (thisIter.hasNext()) {
      // Comments are compared pairwise by position with Comment.equals, so [a, b] and [b, a] are
      // not equal.
      if (!thisIter.next().equals(compIter.next())) {
        return false;
      }
    }
    // Post-comments get the same size-then-position check as pre-comments, so a comment moved from
    // before the node to after it makes the nodes unequal.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    thisIter = this.get_PostCommentList().iterator();
    compIter = comp.get_PostCommentList().iterator();
    while (thisIter.hasNext()) {
      if (!thisIter.next().equals(compIter.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public ASTDefaultSwitchLabel deepClone() {
    // Clones into a fresh blank node from _construct, so the result has the runtime type the
    // mill's builder produces.
    return deepClone(_construct());
  }

  public ASTDefaultSwitchLabel deepClone(ASTDefaultSwitchLabel result) {
    // Only the superclass's copy step runs, since this class has nothing of its own to copy. The
    // passed-in instance is returned, so callers can supply their own target object.
    super.deepClone(result);
    return result;
  }

  @Override
  public void accept(MCCommonStatementsTraverser visitor) {
    // Double dispatch: the traverser's handle method decides whether the node is visited, in what
    // order, and which handlers run.
    visitor.handle(this);
  }

  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    // Shared pattern for the broader-traverser overloads: the call succeeds only if the object
    // also implements MCCommonStatementsTraverser. Otherwise an error is logged and the node is
    // not visited.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x37734 AST node type ASTDefaultSwitchLabel expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCStatementsBasisTraverser visitor) {
    // Same narrowing as above, here for traversers of the statements-basis language.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x00299 AST node type ASTDefaultSwitchLabel expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    // Types-language traversers are accepted only when the same object also implements the
    // common-statements traverser interface.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x02675 AST node type ASTDefaultSwitchLabel expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(ExpressionsBasisTraverser visitor) {
    // An expressions-basis traverser that is not also a common-statements traverser reaches only
    // the error branch.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x63946 AST node type ASTDefaultSwitchLabel expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(OOSymbolsTraverser visitor) {
    // Same check for object-oriented symbol traversers.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x07665 AST node type ASTDefaultSwitchLabel expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    // Same check for the basics-language traverser.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x61717 AST node type ASTDefaultSwitchLabel expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    // Same check for literal traversers.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x12592 AST node type ASTDefaultSwitchLabel expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(BasicSymbolsTraverser visitor) {
    // Same check for basic-symbol traversers; the error text names the rejected interface type,
    // not the runtime class.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x31182 AST node type ASTDefaultSwitchLabel expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // The most general entry point, used when a caller holds only an ITraverser; it applies the
    // same check as the language-specific overloads.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x61858 AST node type ASTDefaultSwitchLabel expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTDefaultSwitchLabel _construct() {
    // The blank instance comes from the mill's builder, not the constructor, so whatever builder
    // the mill returns determines the class that deepClone produces.
    return MCCommonStatementsMill.defaultSwitchLabelBuilder().uncheckedBuild();
  }

  @Override
  public IMCCommonStatementsScope getEnclosingScope() {
    // Returns null if no setEnclosingScope overload has stored a scope yet.
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    // Stores the argument without any check, null included.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    // A null argument fails instanceof, so it logs an error and leaves the previous scope in place
    // instead of clearing it. Only the exact IMCCommonStatementsScope overload can reset the field
    // to null.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x50007 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
              + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    // Same narrowing as above: a statements-basis scope is stored only if it also implements
    // IMCCommonStatementsScope.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x50008 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
              + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // A types-language scope that is not also a common-statements scope leaves the field
    // unchanged.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x50009 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
              + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // Same narrowing for expressions-basis scopes; on failure the earlier value stays in place.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x50010 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
              + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    // Same narrowing for object-oriented symbol scopes.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x50011 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
              + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing for basics-language scopes.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x50012 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
              + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing for literal scopes.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x50013 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
              + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    // Same narrowing for basic-symbol scopes. Across all these overloads, a successful call
    // replaces any earlier scope, whichever overload stored it.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x50035 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
              + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
}
