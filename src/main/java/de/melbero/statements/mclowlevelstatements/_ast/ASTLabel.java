package de.melbero.statements.mclowlevelstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.statements.mclowlevelstatements.MCLowLevelStatementsMill;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope;
import de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

/**
 * AST node for a labelled statement: a name and the statement it labels. The name defines a
 * label symbol, which the scopes genitor links to this node.
 */
public class ASTLabel extends ASTCNode implements ASTMCStatement, ASTMCLowLevelStatementsNode {

  protected String name;

  protected ASTMCStatement mCStatement;

  protected Optional<LabelSymbol> symbol = Optional.empty();

  protected IMCLowLevelStatementsScope enclosingScope;

  /**
   * Not public; instances come from the mill's builder, as _construct shows.
   */
  protected ASTLabel() {
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * The name is compared by equalAttributes; the labelled statement deeply. Symbol and enclosing
   * scope are never compared.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTLabel)) {
      return false;
    }
    ASTLabel comp = (ASTLabel) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    if ((this.mCStatement == null && comp.mCStatement != null)
        || (this.mCStatement != null && !this.mCStatement.deepEquals(comp.mCStatement, forceSameOrder))) {
      return false;
    }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTLabel)) {
      return false;
    }
    ASTLabel comp = (ASTLabel) o;
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if ((this.mCStatement == null && comp.mCStatement != null)
        || (this.mCStatement != null
        && !this.mCStatement.deepEqualsWithComments(comp.mCStatement, forceSameOrder))) {
      return false;
    }
    return true;
  }

  /**
   * Two labels are attribute-equal when both names are null or the names are equal.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTLabel)) {
      return false;
    }
    ASTLabel comp = (ASTLabel) o;
    if (this.name == null) {
      return comp.name == null;
    }
    return this.name.equals(comp.name);
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTLabel)) {
      return false;
    }
    ASTLabel comp = (ASTLabel) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Sizes first, so the pairwise loops below never run past the end of comp's lists.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> iterThisPre = this.get_PreCommentList().iterator();
    Iterator<Comment> iterCompPre = comp.get_PreCommentList().iterator();
    while (iterThisPre.hasNext()) {
      if (!iterThisPre.next().equals(iterCompPre.next())) {
        return false;
      }
    }
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<Comment> iterThisPost = this.get_PostCommentList().iterator();
    Iterator<Comment> iterCompPost = comp.get_PostCommentList().iterator();
    while (iterThisPost.hasNext()) {
      if (!iterThisPost.next().equals(iterCompPost.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public ASTLabel deepClone() {
    return deepClone(_construct());
  }

  /**
   * The symbol is not copied: a clone gets its own symbol when a symbol table is built for it.
   */
  public ASTLabel deepClone(ASTLabel result) {
    super.deepClone(result);
    result.setName(getName());
    result.setMCStatement(getMCStatement().deepClone());
    return result;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTMCStatement getMCStatement() {
    return mCStatement;
  }

  public void setMCStatement(ASTMCStatement mCStatement) {
    this.mCStatement = mCStatement;
  }

  /**
   * Logs an error and throws when no symbol is linked; check isPresentSymbol first.
   */
  public LabelSymbol getSymbol() {
    if (isPresentSymbol()) {
      return symbol.get();
    }
    Log.error("0xA7003x51384 get for Symbol can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentSymbol() {
    return symbol.isPresent();
  }

  public void setSymbol(LabelSymbol symbol) {
    this.symbol = Optional.ofNullable(symbol);
  }

  @Override
  public void accept(MCLowLevelStatementsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * A traverser of a super language is only usable if it is one of this language, too; otherwise
   * an error is logged and nothing is visited.
   */
  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCLowLevelStatementsTraverser) {
      accept((MCLowLevelStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x51385 AST node type ASTLabel expected a visitor of type "
          + "de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser, but got "
          + "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a "
          + "super language may not be used on ASTs containing nodes of the sub language. Use a visitor "
          + "of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCLowLevelStatementsTraverser) {
      accept((MCLowLevelStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x51386 AST node type ASTLabel expected a visitor of type "
          + "de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser, but got "
          + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs "
          + "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTLabel _construct() {
    return MCLowLevelStatementsMill.labelBuilder().uncheckedBuild();
  }

  @Override
  public IMCLowLevelStatementsScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(IMCLowLevelStatementsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope that is not also an IMCLowLevelStatementsScope is logged as an error and the stored
   * scope stays unchanged.
   */
  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCLowLevelStatementsScope) {
      this.enclosingScope = (IMCLowLevelStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51387 The EnclosingScope form type "
          + "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be "
          + "casted to the type de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope. "
          + "Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope");
    }
  }
}
