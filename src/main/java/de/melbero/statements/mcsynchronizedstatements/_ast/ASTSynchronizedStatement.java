/*
 * Represents a synchronized statement in the syntax tree as two child nodes, the guarding
 * expression and the block, plus the scope that encloses the statement. The deep comparison
 * methods check this node's own data first and then recurse into both children. The comment-aware
 * variants also match pre and post comments in order. deepClone starts from a fresh node from
 * _construct and copies both children into it. Each accept and setEnclosingScope overload typed by
 * a super language forwards only when the argument really is of this language's traverser or scope
 * type, and otherwise reports an error through Log.error.
 */
package de.melbero.statements.mcsynchronizedstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser;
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

public class ASTSynchronizedStatement extends ASTCNode  implements ASTMCStatement, ASTMCSynchronizedStatementsNode
{

  /**
   * Guarding expression child. deepEquals treats two null values as equal, but deepClone calls it
   * without a null check, so it must be set before cloning.
   */
  protected ASTExpression expression;

  /**
   * Block child guarded by the expression; it follows the same null rules as expression in
   * deepEquals and deepClone.
   */
  protected ASTMCJavaBlock mCJavaBlock;

  /**
   * Kept at this language's scope type: every setter overload either stores a scope of this type
   * or leaves the field unchanged. Neither deepEquals nor deepClone looks at it.
   */
  protected IMCSynchronizedStatementsScope enclosingScope;

  /**
   * Protected, so code outside the package and subclasses cannot create nodes directly and goes
   * through _construct or the builder it uses.
   */
  protected ASTSynchronizedStatement() {

  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults forceSameOrder to true. This node has no list for the flag to act on, so it is only
    // passed on to the two children.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any other type, and null, gives false, since instanceof fails for them.
    if (o instanceof ASTSynchronizedStatement) {
      ASTSynchronizedStatement comp = (ASTSynchronizedStatement) o;
      // equalAttributes as written here only checks the type, so this step cannot reject a comp
      // that passed the instanceof test; the result then rests on the children.
      if (!equalAttributes(comp)) {
        return false;
      }
    // Two null children count as equal, and a null here with a non-null on the other side fails.
    // Otherwise this side's child decides by its own deepEquals, which also receives a null from
    // the other side.
    if ((this.expression == null && comp.expression != null) || (this.expression != null && !this.expression.deepEquals(comp
    .expression,forceSameOrder))) {
      return false;
    }
    // The block is checked after the expression, so a statement differing in both returns false at
    // the expression test.
    if ((this.mCJavaBlock == null && comp.mCJavaBlock != null) || (this.mCJavaBlock != null && !this.mCJavaBlock.deepEquals(comp
    .mCJavaBlock,forceSameOrder))) {
      return false;
    }

      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Uses the same default of true for forceSameOrder as deepEquals.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTSynchronizedStatement) {
      ASTSynchronizedStatement comp = (ASTSynchronizedStatement) o;
      // Unlike deepEquals, this first compares this node's own pre and post comments through
      // equalsWithComments; the children are then compared with their comments too.
      if (!equalsWithComments(comp)) {
        return false;
      }
    if ((this.expression == null && comp.expression != null) || (this.expression != null && !this.expression.deepEqualsWithComments(comp
    .expression,forceSameOrder))) {
      return false;
    }
    if ((this.mCJavaBlock == null && comp.mCJavaBlock != null) || (this.mCJavaBlock != null && !this.mCJavaBlock.deepEqualsWithComments(comp
    .mCJavaBlock,forceSameOrder))) {
      return false;
    }

      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
        // True for any ASTSynchronizedStatement, subclasses included, since the node holds no
        // attributes beyond its children. Children, comments and scope are not looked at.
        return o instanceof ASTSynchronizedStatement;
    }

    @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTSynchronizedStatement) {
      ASTSynchronizedStatement comp = (ASTSynchronizedStatement) o;
    if (!equalAttributes(comp)) {
      return false;
    }
      // Sizes must match first, which also keeps compIter.next() below from running past the other
      // list while thisIter still has elements. Example: with two pre comments on each side, first
      // is compared with first, then second with second.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
      while (thisIter.hasNext()) {
        // Comments are compared pairwise by equals in list order, so the same comments in a
        // different order make the nodes unequal.
        if (!thisIter.next().equals(compIter.next())) {
          return false;
        }
      }
      // Post comments go through the same size-then-pairwise check as pre comments.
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
    return false;
  }

  @Override
  public ASTSynchronizedStatement deepClone() {
    // Clones into a fresh node from _construct, so a subclass that overrides _construct gets
    // clones of its own type.
    return deepClone(_construct());
  }

  public ASTSynchronizedStatement deepClone(ASTSynchronizedStatement result) {
    // Lets the superclass copy what it holds into result before the children are set.
    super.deepClone(result);
    // Each child is copied through its own deepClone, so the clone shares no child nodes with this
    // one. Neither getter result is null-checked, so both children must be set before cloning.
    // This method does not set the enclosing scope.
    result.setExpression(getExpression().deepClone());
    result.setMCJavaBlock(getMCJavaBlock().deepClone());
    return result;
  }
 
  /**
   * getter for expression
   * 
   */
  public ASTExpression getExpression() {
    return expression;
  }
 
  /**
   * getter for mCJavaBlock
   * 
   */
  public ASTMCJavaBlock getMCJavaBlock() {
    return mCJavaBlock;
  }
 
  /**
   * setter for expression
   * 
   */
  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }
 
  /**
   * setter for mCJavaBlock
   * 
   */
  public void setMCJavaBlock(ASTMCJavaBlock mCJavaBlock) {
    this.mCJavaBlock = mCJavaBlock;
  }

  @Override
  public void accept(MCSynchronizedStatementsTraverser visitor) {
    // Double dispatch: the traverser's handle decides how this node and its children are visited.
    visitor.handle(this);
  }

  public void accept(MCCommonStatementsTraverser visitor) {
    // A traverser of this super language that also implements this language's traverser is cast
    // and re-dispatched to the handle-based overload. Any other traverser gets an error through
    // Log.error, and this method does not hand the node to it.
    if (visitor instanceof MCSynchronizedStatementsTraverser) {
      accept((MCSynchronizedStatementsTraverser) visitor);
    } else {
      // The message names the expected and the actual traverser type; each accept overload uses
      // its own fixed error code.
      Log.error("0xA7000" + "x23093" + " AST node type " + "ASTSynchronizedStatement" + " expected a visitor of type "
          + "de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser"
          + ", but got " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  /**
   * Same check and re-dispatch as the MCCommonStatementsTraverser overload, applied to this super
   * language's traverser.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof MCSynchronizedStatementsTraverser) {
      accept((MCSynchronizedStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x91866" + " AST node type " + "ASTSynchronizedStatement" + " expected a visitor of type "
          + "de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser"
          + ", but got " + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  /**
   * Overrides the statement interface's accept, so traversals typed by the statement base language
   * land here and get the same type check.
   */
  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCSynchronizedStatementsTraverser) {
      accept((MCSynchronizedStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x58421" + " AST node type " + "ASTSynchronizedStatement" + " expected a visitor of type "
          + "de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser"
          + ", but got " + "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCSynchronizedStatementsTraverser) {
      accept((MCSynchronizedStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x04987" + " AST node type " + "ASTSynchronizedStatement" + " expected a visitor of type "
          + "de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser"
          + ", but got " + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  /**
   * An expression traverser only reaches the children if it is also a traverser of this language;
   * otherwise the node is not visited here.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCSynchronizedStatementsTraverser) {
      accept((MCSynchronizedStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x87966" + " AST node type " + "ASTSynchronizedStatement" + " expected a visitor of type "
          + "de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser"
          + ", but got " + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof MCSynchronizedStatementsTraverser) {
      accept((MCSynchronizedStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x73321" + " AST node type " + "ASTSynchronizedStatement" + " expected a visitor of type "
          + "de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser"
          + ", but got " + "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCSynchronizedStatementsTraverser) {
      accept((MCSynchronizedStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x33405" + " AST node type " + "ASTSynchronizedStatement" + " expected a visitor of type "
          + "de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser"
          + ", but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  /**
   * Same pattern for the literals language; the cast picks the handle-based overload at compile
   * time.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCSynchronizedStatementsTraverser) {
      accept((MCSynchronizedStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x43536" + " AST node type " + "ASTSynchronizedStatement" + " expected a visitor of type "
          + "de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser"
          + ", but got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCSynchronizedStatementsTraverser) {
      accept((MCSynchronizedStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x91926" + " AST node type " + "ASTSynchronizedStatement" + " expected a visitor of type "
          + "de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser"
          + ", but got " + "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Reached when the caller's static type is only the general ITraverser. A traverser of this
    // language is cast so that overload resolution picks the handle-based accept; any other logs
    // an error.
    if (visitor instanceof MCSynchronizedStatementsTraverser) {
      accept((MCSynchronizedStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x02014" + " AST node type " + "ASTSynchronizedStatement" + " expected a visitor of type "
          + "de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser"
          + ", but got " + "de.melbero.visitor.ITraverser"
          + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language.");
    }
  }

  protected ASTSynchronizedStatement _construct() {
    // Supplies the empty node that deepClone fills, taken from the Mill's builder rather than the
    // constructor.
    return MCSynchronizedStatementsMill.synchronizedStatementBuilder().uncheckedBuild();
  }

  /**
   * getter for enclosing scope
   * 
   */
  @Override
  public IMCSynchronizedStatementsScope getEnclosingScope() {
    // Null until one of the setters has stored a scope.
    return this.enclosingScope;
  }

  /**
   * setter for enclosing scope
   * 
   */
  public void setEnclosingScope(IMCSynchronizedStatementsScope enclosingScope) {
    // Stores the argument unchecked, null included; this is the only overload that can clear the
    // field.
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
  // Stores the scope only if it is also a scope of this language, so the field keeps its declared
  // type. Passing null, or a scope of only the super language, logs an error and leaves the
  // previous scope in place.
  if (enclosingScope instanceof IMCSynchronizedStatementsScope) {
    this.enclosingScope = (IMCSynchronizedStatementsScope) enclosingScope;
  } else {
    // Each overload's message names the given and the expected scope type and uses its own error
    // code.
    Log.error("0xA7005" + "x57082" + " The EnclosingScope form type " +
    "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope" +
    " could not" + " be casted to the type " + "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope" +
    ". Please call the Method setEnclosingScope with a parameter form type "+
    "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope");
    }
  }

  /**
   * Same checked store as the MCCommonStatements overload, for this super language's scope type.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
  if (enclosingScope instanceof IMCSynchronizedStatementsScope) {
    this.enclosingScope = (IMCSynchronizedStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x57083" + " The EnclosingScope form type " +
    "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope" +
    " could not" + " be casted to the type " + "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope" +
    ". Please call the Method setEnclosingScope with a parameter form type "+
    "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope");
    }
  }

  /**
   * Overrides the statement interface's setter, so code holding only a statement-basis scope still
   * goes through this type check.
   */
  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
  if (enclosingScope instanceof IMCSynchronizedStatementsScope) {
    this.enclosingScope = (IMCSynchronizedStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x57084" + " The EnclosingScope form type " +
    "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope" +
    " could not" + " be casted to the type " + "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope" +
    ". Please call the Method setEnclosingScope with a parameter form type "+
    "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope");
    }
  }

  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
  if (enclosingScope instanceof IMCSynchronizedStatementsScope) {
    this.enclosingScope = (IMCSynchronizedStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x57085" + " The EnclosingScope form type " +
    "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope" +
    " could not" + " be casted to the type " + "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope" +
    ". Please call the Method setEnclosingScope with a parameter form type "+
    "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope");
    }
  }

  /**
   * An expression scope is accepted only when the same object also implements this language's
   * scope interface.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
  if (enclosingScope instanceof IMCSynchronizedStatementsScope) {
    this.enclosingScope = (IMCSynchronizedStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x57086" + " The EnclosingScope form type " +
    "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope" +
    " could not" + " be casted to the type " + "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope" +
    ". Please call the Method setEnclosingScope with a parameter form type "+
    "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope");
    }
  }

  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
  if (enclosingScope instanceof IMCSynchronizedStatementsScope) {
    this.enclosingScope = (IMCSynchronizedStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x57087" + " The EnclosingScope form type " +
    "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope" +
    " could not" + " be casted to the type " + "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope" +
    ". Please call the Method setEnclosingScope with a parameter form type "+
    "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope");
    }
  }

  /**
   * Same checked store as the other super-language overloads.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
  if (enclosingScope instanceof IMCSynchronizedStatementsScope) {
    this.enclosingScope = (IMCSynchronizedStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x57088" + " The EnclosingScope form type " +
    "de.melbero.mcbasics._symboltable.IMCBasicsScope" +
    " could not" + " be casted to the type " + "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope" +
    ". Please call the Method setEnclosingScope with a parameter form type "+
    "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope");
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
  if (enclosingScope instanceof IMCSynchronizedStatementsScope) {
    this.enclosingScope = (IMCSynchronizedStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x57089" + " The EnclosingScope form type " +
    "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope" +
    " could not" + " be casted to the type " + "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope" +
    ". Please call the Method setEnclosingScope with a parameter form type "+
    "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope");
    }
  }

  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
  // instanceof is false for null, so a null argument ends in the error branch like any scope of
  // another language.
  if (enclosingScope instanceof IMCSynchronizedStatementsScope) {
    this.enclosingScope = (IMCSynchronizedStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x57090" + " The EnclosingScope form type " +
    "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope" +
    " could not" + " be casted to the type " + "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope" +
    ". Please call the Method setEnclosingScope with a parameter form type "+
    "de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope");
    }
  }

}
