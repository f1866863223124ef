/*
 * Represents a local variable declaration used as a block statement in the syntax tree. It holds
 * one child declaration node and the scope the statement is enclosed in. Structural comparison
 * works in two layers: this node's own checks (runtime type, then comments), followed by a
 * recursive call into the child that passes the order flag down unchanged. Cloning takes a blank
 * node from the mill's builder and deep-copies the child into it. Visitors and scopes typed for
 * related languages are used only when the runtime object has this language's traverser or scope
 * type; otherwise an error is logged and nothing is visited or stored.
 */
package de.melbero.statements.mcvardeclarationstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;

/**
 * Can be used wherever a block statement is expected. The accept and setEnclosingScope overloads
 * below each take a traverser or scope typed for a related language, and all of them funnel into
 * the versions typed for this variable-declaration language.
 */
public class ASTLocalVariableDeclarationStatement extends ASTCNode
    implements
      ASTMCBlockStatement,
      ASTMCVarDeclarationStatementsNode {

  /**
   * The only child node. deepEquals, deepEqualsWithComments and deepClone recurse into it, while
   * equalAttributes and equalsWithComments do not look at it.
   */
  protected ASTLocalVariableDeclaration localVariableDeclaration;

  /**
   * Has this language's scope type. The overloads that take scopes of related languages narrow
   * their argument to this type, and they leave the field unchanged when the narrowing fails.
   */
  protected de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope;

  /**
   * Sets nothing, so both fields start as null. _construct obtains new instances through the
   * mill's builder rather than calling this constructor directly.
   */
  protected  ASTLocalVariableDeclarationStatement() {
  }

  /**
   * Defaults to an order-sensitive comparison of the whole subtree.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o,true);
  }

  /**
   * Checks the runtime type and own attributes first, then compares the child declaration
   * recursively. forceSameOrder is handed down unchanged because this node has no lists of its own
   * for the flag to affect. Comments are not compared here. Two nodes whose children are both null
   * compare equal.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTLocalVariableDeclarationStatement)) {
      return false;
    }
    ASTLocalVariableDeclarationStatement comp = (ASTLocalVariableDeclarationStatement) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Fails when only this node's child is null, or when this child is set and its own deep
    // comparison fails. When both children are null, control falls through to true.
    if ((this.localVariableDeclaration == null && comp.localVariableDeclaration != null) ||
        (this.localVariableDeclaration != null && !this.localVariableDeclaration.deepEquals(comp.localVariableDeclaration,forceSameOrder))) {
      return false;
    }
    return true;
  }

  /**
   * Defaults to an order-sensitive subtree comparison that includes comments.
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o,true);
  }

  /**
   * Follows the same steps as deepEquals but starts with equalsWithComments, so this node's pre-
   * and post-comments must match as well. It then recurses with deepEqualsWithComments, so the
   * child's comments are compared too.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTLocalVariableDeclarationStatement)) {
      return false;
    }
    ASTLocalVariableDeclarationStatement comp = (ASTLocalVariableDeclarationStatement) o;
    if (!this.equalsWithComments(comp)) {
      return false;
    }
  
    if ((this.localVariableDeclaration == null && comp.localVariableDeclaration != null) ||
            (this.localVariableDeclaration != null && !this.localVariableDeclaration.deepEqualsWithComments(comp.localVariableDeclaration,forceSameOrder))) {
      return false;
    }
  
    return true;
  }

  /**
   * Only the runtime type is checked, since the node has no attribute values of its own; its child
   * is compared only by the deep methods. So any two instances are attribute-equal, e.g. two
   * statements declaring different variables still return true here.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTLocalVariableDeclarationStatement)) {
      return false;
    }
    return true;
  }

  /**
   * Compares this node's own comments, not its child's. Pre-comments and post-comments must each
   * have the same count and be pairwise equal in list order.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTLocalVariableDeclarationStatement)) {
      return false;
    }
    ASTLocalVariableDeclarationStatement comp = (ASTLocalVariableDeclarationStatement) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Checking the sizes first keeps the two iterators in step, so next() on the second iterator
    // cannot run past its end. Order matters: pre-comments [a, b] against [b, a] pass the size
    // check but fail on the first pair.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    java.util.Iterator<de.melbero.ast.Comment> iter_comments_pre = this.get_PreCommentList() .iterator();
    java.util.Iterator<de.melbero.ast.Comment> iter_comments_pre_2 = comp.get_PreCommentList().iterator();
    while (iter_comments_pre.hasNext()) {
      if (!iter_comments_pre.next().equals(iter_comments_pre_2.next())) {
        return false;
      }
    }
  
    // Post-comments are checked separately from pre-comments. So a comment that sits in the pre
    // list on one node and in the post list on the other makes the sizes differ, and the method
    // returns false.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    java.util.Iterator<de.melbero.ast.Comment> iter_comments_post = this.get_PostCommentList() .iterator();
            java.util.Iterator<de.melbero.ast.Comment> iter_comments_post_2 = comp.get_PostCommentList().iterator();
            while (iter_comments_post.hasNext()) {
              if (!iter_comments_post.next().equals(iter_comments_post_2.next())) {
                return false;
              }
            }
  
    return true;
  }

  /**
   * Copies into a fresh node from _construct, so the result is a separate object with its own
   * cloned child.
   */
  @Override
  public ASTLocalVariableDeclarationStatement deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills a node supplied by the caller. The superclass copies its part first, then the child
   * declaration is deep-cloned and set. The child must be non-null, because
   * getLocalVariableDeclaration() is dereferenced directly and a null child throws
   * NullPointerException. This method does not assign an enclosing scope to the result.
   */
  public ASTLocalVariableDeclarationStatement deepClone(ASTLocalVariableDeclarationStatement result) {
    super.deepClone(result);
  
    result.setLocalVariableDeclaration(this.getLocalVariableDeclaration().deepClone());
    return result;
  }

  public ASTLocalVariableDeclaration getLocalVariableDeclaration() {
          return this.localVariableDeclaration;
        }

  /**
   * Stores the given node as is, with no copy and no null check. A null child is handled by the
   * equality methods but not by deepClone.
   */
  public void setLocalVariableDeclaration(ASTLocalVariableDeclaration localVariableDeclaration) {
          this.localVariableDeclaration = localVariableDeclaration;
        }


  /**
   * The one overload that actually starts traversal: this language's traverser handles the node.
   * Every other accept overload either forwards here or logs an error.
   */
  @Override
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Takes a traverser typed for the statements base language but forwards only if the object
   * really is this language's traverser. Otherwise Log.error is called and no part of this node is
   * visited. The message names the expected and received traverser types.
   */
  @Override
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser ) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000" + "x98442 AST node type ASTLocalVariableDeclarationStatement" + " expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Applies the same forwarding rule to a traverser typed for the basic types language. A
   * traverser of only that language is rejected with a logged error.
   */
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser ) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000" + "x01272 AST node type ASTLocalVariableDeclarationStatement" + " expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Applies the same rule to a traverser typed for the expressions base language. Forwarding
   * happens only for this language's traverser.
   */
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser ) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000" + "x54917 AST node type ASTLocalVariableDeclarationStatement" + " expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Applies the same rule to a traverser typed for the object-oriented symbols language.
   */
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser ) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000" + "x45324 AST node type ASTLocalVariableDeclarationStatement" + " expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Applies the same rule to a traverser typed for the basics language.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser ) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000" + "x52998 AST node type ASTLocalVariableDeclarationStatement" + " expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Applies the same rule to a traverser typed for the literals base language.
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser ) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000" + "x96081 AST node type ASTLocalVariableDeclarationStatement" + " expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Applies the same rule to a traverser typed for the basic symbols language.
   */
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser ) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000" + "x17459 AST node type ASTLocalVariableDeclarationStatement" + " expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * The most general entry point, typed with the root traverser interface. Like the other
   * overloads, it visits only when the runtime object is this language's traverser.
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser ) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000" + "x83903 AST node type ASTLocalVariableDeclarationStatement" + " expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Provides the blank node for deepClone from the mill's builder. uncheckedBuild returns a node
   * without the builder's completeness checks, which suits a blank node whose child
   * deepClone(result) sets right afterwards.
   */
  protected ASTLocalVariableDeclarationStatement _construct() {
    return de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill.localVariableDeclarationStatementBuilder().uncheckedBuild();
  }

  /**
   * Returns null until one of the setters has stored a scope.
   */
  @Override
  public  de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * Stores the scope as given, null included. This is the only setter here that can clear the
   * field.
   */
  public void setEnclosingScope( de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }


  /**
   * Narrows a scope typed for the statements base language to this language's scope type. A scope
   * of only that language, or null (instanceof is false for null), leaves the field unchanged and
   * just logs an error naming both types.
   */
  @Override
  public void setEnclosingScope( de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope ) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005" + "x80292 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  /**
   * Applies the same narrowing to a scope typed for the basic types language. On a mismatch, the
   * previously stored scope is kept.
   */
  public void setEnclosingScope( de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope ) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005" + "x80291 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  /**
   * Applies the same narrowing to a scope typed for the expressions base language. A null argument
   * logs an error and does not clear the field.
   */
  public void setEnclosingScope( de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope ) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005" + "x79963 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  /**
   * Applies the same narrowing to a scope typed for the object-oriented symbols language.
   */
  public void setEnclosingScope( de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope ) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005" + "x79964 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  /**
   * Applies the same narrowing to a scope typed for the basics language.
   */
  public void setEnclosingScope( de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope ) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005" + "x79965 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  /**
   * Applies the same narrowing to a scope typed for the literals base language.
   */
  public void setEnclosingScope( de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope ) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005" + "x79966 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  /**
   * Applies the same narrowing to a scope typed for the basic symbols language. As with the other
   * overloads, the field is set only when the runtime object is this language's scope.
   */
  public void setEnclosingScope( de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope ) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005" + "x79967 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

}
