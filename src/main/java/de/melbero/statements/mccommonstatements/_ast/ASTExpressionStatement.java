/*
 * An AST node for a statement made of one expression: it holds that child expression and the scope
 * that encloses the node. Equality is structural: deepEquals compares the child tree, and the
 * comment-aware variants also compare pre- and post-comment lists position by position. Cloning
 * asks the mill's builder for an empty node and then fills in a cloned child. Visitor dispatch and
 * the enclosing-scope setters both accept wider super-language types but go on only when the
 * argument is really of this language's type, otherwise logging an error.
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
 * Fills both the statement role and this language's node role, which is why it must answer
 * visitors and scopes of every language the statement grammar builds on.
 */
public class ASTExpressionStatement extends ASTCNode implements ASTMCStatement, ASTMCCommonStatementsNode {
  /**
   * May be null on a node from _construct; deepEquals and deepEqualsWithComments tolerate a null
   * here, while deepClone reads it without a check.
   */
  protected ASTExpression expression;
  /**
   * Stored only as the narrowest scope type; every wider setter below must cast into this type
   * before it can be stored.
   */
  protected IMCCommonStatementsScope enclosingScope;

  /**
   * Not public, so outside this class hierarchy instances come from the mill's builder, as
   * _construct shows.
   */
  protected ASTExpressionStatement() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Delegates with forceSameOrder set to true, so a plain deepEquals call uses the strict
    // ordering mode.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTExpressionStatement) {
      ASTExpressionStatement comp = (ASTExpressionStatement) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Two null children count as equal, and a null child here against a non-null one is unequal;
      // when only the other child is null, the answer is left to this child's deepEquals called
      // with null.
      if ((this.expression == null && comp.expression != null) ||
        (this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTExpressionStatement) {
      ASTExpressionStatement comp = (ASTExpressionStatement) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.expression == null && comp.expression != null) ||
        (this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // The node has no attributes of its own beyond the child, so any other instance of this class
    // counts as equal here; the child is compared only in the deep methods.
    return (o instanceof ASTExpressionStatement);
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTExpressionStatement) {
      ASTExpressionStatement comp = (ASTExpressionStatement) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // The sizes are checked first so that the lockstep loop below never calls two.next() past
      // the end of the other list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      // Comments are matched by position with Comment.equals: pre lists [A, B] and [A, C] have
      // equal sizes, the first pair matches, and B against C returns false.
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post-comments get the same size check followed by a positional match, so a node with equal
      // pre-comments but reordered post-comments is still unequal.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one1 = this.get_PostCommentList().iterator();
      Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
      while (one1.hasNext()) {
        if (!one1.next().equals(two1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTExpressionStatement deepClone() {
    // Starts from a fresh node made by _construct, so the copy is this exact class before the
    // overload below fills it.
    return deepClone(_construct());
  }

  /**
   * Works on a node the caller supplies and returns that same object, so a subclass can pass in an
   * instance of its own type.
   */
  public ASTExpressionStatement deepClone(ASTExpressionStatement result) {
    // Lets the base class copy its share into result before this class sets its own child.
    super.deepClone(result);
    // Stores the child's own deep copy rather than the same reference, so edits to the clone's
    // expression do not reach the original; a null expression would make this line throw.
    result.setExpression(getExpression().deepClone());
    return result;
  }

  public ASTExpression getExpression() {
    return expression;
  }

  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }

  // Visitors of super languages are only accepted if they are also MCCommonStatements traversers
              @Override
              public void accept(MCCommonStatementsTraverser visitor) { visitor.handle(this); }
          /**
           * When the check succeeds, the cast sends the call to the MCCommonStatements overload,
           * which hands the node to visitor.handle. On a mismatch the node is not visited at all
           * and only Log.error is called with the message.
           */
          public void accept(MCVarDeclarationStatementsTraverser visitor) { if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {  accept((MCCommonStatementsTraverser) visitor);} else {Log.error("0xA7000"+"x28377 AST node type ASTExpressionStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");}}
  /**
   * The overload is chosen by the static type of the argument, so a traverser declared as
   * MCStatementsBasisTraverser that is really an MCCommonStatementsTraverser still ends up at
   * handle.
   */
  @Override
  public void accept(MCStatementsBasisTraverser visitor) { if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {  accept((MCCommonStatementsTraverser) visitor);} else {Log.error("0xA7000"+"x37428 AST node type ASTExpressionStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");}}
  /**
   * Same gate for a basic-types traverser, with its own error code so the log shows which visitor
   * type was rejected.
   */
  public void accept(MCBasicTypesTraverser visitor) { if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {  accept((MCCommonStatementsTraverser) visitor);} else {Log.error("0xA7000"+"x64124 AST node type ASTExpressionStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");}}
  /**
   * Same gate for an expressions traverser; a traverser of only that language is refused even
   * though this node holds an expression child.
   */
  public void accept(ExpressionsBasisTraverser visitor) { if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {  accept((MCCommonStatementsTraverser) visitor);} else {Log.error("0xA7000"+"x63783 AST node type ASTExpressionStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");}}
  /**
   * Same gate for an OO-symbols traverser, logging and skipping the node when the check fails.
   */
  public void accept(OOSymbolsTraverser visitor) { if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {  accept((MCCommonStatementsTraverser) visitor);} else {Log.error("0xA7000"+"x29451 AST node type ASTExpressionStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");}}
  /**
   * Same gate for a basics traverser; a failed check leaves the traversal of this node undone.
   */
  public void accept(MCBasicsTraverser visitor) { if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {  accept((MCCommonStatementsTraverser) visitor);} else {Log.error("0xA7000"+"x71461 AST node type ASTExpressionStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");}}
  /**
   * Same gate for a literals traverser, with a distinct error code.
   */
  public void accept(MCLiteralsBasisTraverser visitor) { if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {  accept((MCCommonStatementsTraverser) visitor);} else {Log.error("0xA7000"+"x03014 AST node type ASTExpressionStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");}}
  /**
   * Same gate for a basic-symbols traverser.
   */
  public void accept(BasicSymbolsTraverser visitor) { if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {  accept((MCCommonStatementsTraverser) visitor);} else {Log.error("0xA7000"+"x11468 AST node type ASTExpressionStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");}}
                                /**
                                 * Catch-all for the most general traverser type; it too reaches
                                 * handle only through the MCCommonStatements cast.
                                 */
                                @Override
                                public void accept(ITraverser visitor) { if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {  accept((MCCommonStatementsTraverser) visitor);} else {Log.error("0xA7000"+"x45608 AST node type ASTExpressionStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");}}
                  /**
                   * Builds through the mill without checks, which allows a node with no expression
                   * yet; deepClone sets the child right after.
                   */
                  protected ASTExpressionStatement _construct() {
     return MCCommonStatementsMill.expressionStatementBuilder().uncheckedBuild();
    }
  @Override
  public IMCCommonStatementsScope getEnclosingScope() { return enclosingScope; }
  /**
   * The only setter that stores its argument with no check, and so the only one that can store
   * null. A bare null literal would match several overloads, so callers must cast it to this type.
   */
  public void setEnclosingScope(IMCCommonStatementsScope scope) { this.enclosingScope = scope; }
  /**
   * A scope of the wider type is stored only if it also implements this language's scope
   * interface. Otherwise, and also for null since instanceof is false for it, an error is logged
   * and the old scope stays in place.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) { if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) { this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;}else{Log.error("0xA7005"+"x66979 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");}};
  /**
   * Same narrowing for a statements-basis scope; on failure the field keeps its previous value.
   */
  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) { if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) { this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;}else{Log.error("0xA7005"+"x66978 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");}};
  /**
   * Same narrowing for a basic-types scope.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) { if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) { this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;}else{Log.error("0xA7005"+"x66977 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");}};
  /**
   * Same narrowing for an expressions scope; the expression child's scope is not changed by this
   * setter.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) { if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) { this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;}else{Log.error("0xA7005"+"x66976 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");}};
  /**
   * Same narrowing for an OO-symbols scope.
   */
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) { if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) { this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;}else{Log.error("0xA7005"+"x66975 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");}};
  /**
   * Same narrowing for a basics scope, with its own error code.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) { if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) { this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;}else{Log.error("0xA7005"+"x66953 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");}};
  /**
   * Same narrowing for a literals scope.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) { if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) { this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;}else{Log.error("0xA7005"+"x66952 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");}};
  /**
   * Same narrowing for a basic-symbols scope; like the others, it never widens what the field can
   * hold.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) { if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) { this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;}else{Log.error("0xA7005"+"x66951 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");}};
}
