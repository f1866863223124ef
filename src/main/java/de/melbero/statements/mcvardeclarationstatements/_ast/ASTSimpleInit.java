/*
 * Represents a simple variable initializer as a syntax-tree node that holds one expression and the
 * scope enclosing it. Deep equality and deep cloning check or copy this node's own data first,
 * then recurse into the contained expression. Every accept overload checks that the traverser is a
 * MCVarDeclarationStatementsTraverser and routes it to the single handle call; otherwise it logs
 * an error instead of visiting. The setEnclosingScope overloads narrow a scope of a related
 * language to IMCVarDeclarationStatementsScope the same way, so getEnclosingScope returns that
 * narrower type.
 */
package de.melbero.statements.mcvardeclarationstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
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
 * The contained expression is the node's only child, and the class declares no plain attributes of
 * its own, so its equality checks reduce to type, comments and the expression.
 */
public class ASTSimpleInit extends ASTCNode implements ASTVariableInit, ASTMCVarDeclarationStatementsNode {

  /**
   * May be null: the deep equality methods handle a null expression on either side, but deepClone
   * dereferences it, so a node must have its expression set before it is cloned.
   */
  protected ASTExpression expression;

  /**
   * Stays null until one of the setEnclosingScope overloads succeeds; a failed narrowing leaves
   * the previous value in place.
   */
  protected IMCVarDeclarationStatementsScope enclosingScope;

  /**
   * Protected, so outside code gets instances through the mill's builder, as _construct does.
   */
  protected ASTSimpleInit() {
    super();
  }

  /**
   * This method performs a deep equality check. For "normal" equality use the "equals" method.
   *
   * @return true if this equals o with respect to all attributes and containments
   */
  @Override
  public boolean deepEquals(Object o) {
    // Uses strict ordering for every nested list comparison within the expression.
    return deepEquals(o, true);
  }

  /**
   * This method performs a deep equality check. For "normal" equality
   * use the "equals" method.
   *
   * @param forceSameOrder if set to true the order of attributes
   * must be exactly the same, e.g., in lists
   * @return true if this equals o with respect to all attributes and
   * containments
   */
  @Override
  public boolean deepEquals(Object o,  boolean forceSameOrder) {
    // Any object that is not an ASTSimpleInit, null included because instanceof is false for null,
    // is unequal.
    if (o instanceof ASTSimpleInit) {
      ASTSimpleInit comp = (ASTSimpleInit) o;
      // Since the class has no plain attributes, this only repeats the type check; it is kept so
      // attribute comparison stays the first step.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Three cases: both expressions null means equal here; this null and the other set returns
      // false; this set delegates to the expression's own deepEquals, so a null on the other side
      // is decided by that expression's implementation, not by this class.
      if (this.expression == null && comp.expression != null ||
          this.expression != null &&
          !this.expression.deepEquals(comp.expression, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * This method performs a deep equality check including comments.
   *
   * @param o other object
   * @return true if this equals o with respect to all attributes and containments, false otherwise
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * This method performs a deep equality check including comments.
   *
   * @param forceSameOrder passed on to the deep comparison of the contained expression
   * @return true if this equals o with respect to all attributes and containments, false otherwise
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTSimpleInit) {
      ASTSimpleInit comp = (ASTSimpleInit) o;
      // This compares only this node's own pre and post comments; comments inside the expression
      // are checked by the recursive call below.
      if (!equalsWithComments(comp)) {
        return false;
      }
      // Same null handling as in deepEquals, but the recursion also compares comments throughout
      // the expression subtree.
      if (this.expression == null && comp.expression != null ||
          this.expression != null &&
          !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * This method performs an equality check with respect to the attributes of this class.
   *
   * @return true if this returns the same values of attributes as comp.
   */
  @Override
  public boolean equalAttributes(Object o) {
    // No attribute fields exist, so any two ASTSimpleInit instances match here regardless of their
    // expressions.
    if (o instanceof ASTSimpleInit) {
      return true;

    }
    return false;
  }

  /**
   * This method performs an equality check with respect to comments.
   *
   * @param o other object
   * @return true if this equals o with respect to comments, false otherwise
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTSimpleInit) {
      ASTSimpleInit comp = (ASTSimpleInit) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Checking sizes first guarantees objIter.next() below never runs past the end: with 2 pre
      // comments here and 3 there the method returns false before iterating.
      if (comp.get_PreCommentList().size() != this.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<Comment> objIter = comp.get_PreCommentList().iterator();
      while (thisIter.hasNext()) {
        // The walk is positional, so pre comments [a, b] against [b, a] are unequal even though
        // they hold the same elements.
        if(!thisIter.next().equals(objIter.next()))
          return false;
      }
      // Post comments get the same size-then-positional check as the pre comments above.
      if (comp.get_PostCommentList().size() != this.get_PostCommentList().size()) {
        return false;
      }
      thisIter = this.get_PostCommentList().iterator();
      objIter = comp.get_PostCommentList().iterator();
      while (thisIter.hasNext()) {
        if(!thisIter.next().equals(objIter.next()))
          return false;
      }
      return true;
    }
    return false;
  }

  /**
   * This method returns a deep clone of this object. The enclosing scope is not copied.
   *
   * @return A deep clone of this object
   */
  @Override
  public  ASTSimpleInit deepClone() {
    // _construct supplies the empty target and the overload below fills it and returns that same
    // object, so the cast cannot fail for this class.
    return (ASTSimpleInit)  deepClone(_construct());
  }

  /**
   * This method copies the attributes of this object deeply into result.
   *
   * @param result clone
   * @return A deep clone of the result
   */
  public  ASTSimpleInit deepClone(ASTSimpleInit result) {
    // The base class copies its own state into result before this class adds the cloned
    // expression.
    super.deepClone(result);
    // The expression is cloned, not shared, so later edits to either tree do not affect the other;
    // a null expression makes this line throw a NullPointerException.
    result.setExpression(this.getExpression().deepClone());
    return result;
  }
  public ASTExpression getExpression() {
    return expression;
  }

  /**
   * Stores the given reference as is; the node does not copy it or set any scope on it.
   */
  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }

  @Override
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    // The traverser decides what happens next, including whether and in what order the expression
    // is visited.
    visitor.handle(this);
  }

  public void accept(
      MCStatementsBasisTraverser visitor) {
    // A traverser typed as a super-language traverser is accepted only when its runtime object is
    // also a MCVarDeclarationStatementsTraverser; the cast makes Java pick the overload above,
    // since overload choice is fixed at compile time by the static type.
    if (visitor instanceof MCVarDeclarationStatementsTraverser) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      // In this branch the node and its expression are not visited by this call; only the error is
      // logged.
      Log.error("0xA7000x72740 AST node type ASTSimpleInit expected a visitor of type " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got " +
          "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not " +
          "be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(
      MCBasicTypesTraverser visitor) {
    // Same runtime check as the statement-basis overload, applied to a traverser typed for basic
    // types.
    if (visitor instanceof MCVarDeclarationStatementsTraverser) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x45180 AST node type ASTSimpleInit expected a visitor of type " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got " +
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not " +
          "be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(
      ExpressionsBasisTraverser visitor) {
    // Same runtime check for a traverser typed for the expression basis, the language the
    // contained expression belongs to.
    if (visitor instanceof MCVarDeclarationStatementsTraverser) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x81637 AST node type ASTSimpleInit expected a visitor of type " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got " +
          "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not " +
          "be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(
      OOSymbolsTraverser visitor) {
    // Same runtime check for a traverser typed for object-oriented symbols.
    if (visitor instanceof MCVarDeclarationStatementsTraverser) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x83580 AST node type ASTSimpleInit expected a visitor of type " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got " +
          "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not " +
          "be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(
      MCBasicsTraverser visitor) {
    // Same runtime check for a traverser typed for the basics language.
    if (visitor instanceof MCVarDeclarationStatementsTraverser) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x05600 AST node type ASTSimpleInit expected a visitor of type " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not " +
          "be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(
      MCLiteralsBasisTraverser visitor) {
    // Same runtime check for a traverser typed for the literals basis.
    if (visitor instanceof MCVarDeclarationStatementsTraverser) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x82687 AST node type ASTSimpleInit expected a visitor of type " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not " +
          "be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(
      BasicSymbolsTraverser visitor) {
    // Same runtime check for a traverser typed for basic symbols.
    if (visitor instanceof MCVarDeclarationStatementsTraverser) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x45675 AST node type ASTSimpleInit expected a visitor of type " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got " +
          "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not " +
          "be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(
      ITraverser visitor) {
    // This is the most general overload, reached when the caller only knows the traverser as
    // ITraverser; a matching runtime type is still dispatched to handle.
    if (visitor instanceof MCVarDeclarationStatementsTraverser) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x27437 AST node type ASTSimpleInit expected a visitor of type " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got " +
          "de.melbero.visitor.ITraverser. Visitors of a super language may not " +
          "be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  // creates the empty node that deepClone fills
  protected ASTSimpleInit _construct() {
    // Protected, so a subclass can override it to make deepClone start from an instance of its own
    // type.
    return MCVarDeclarationStatementsMill.simpleInitBuilder().uncheckedBuild();
  }


  @Override
  public IMCVarDeclarationStatementsScope getEnclosingScope() {
    // Returns null until a scope has been set.
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    // Takes the scope directly with no check, so this is the one overload that also accepts null.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    // Each wider-typed overload keeps the scope only when its runtime object is an
    // IMCVarDeclarationStatementsScope; null fails instanceof, so passing null logs an error and
    // leaves the current scope unchanged.
    if (enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x07941 The EnclosingScope form type de.melbero.statements." +
          "mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to " +
          "the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements" +
          "._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Same narrowing, for a scope typed by the basic-types language.
    if (enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x07940 The EnclosingScope form type de.melbero.types.mcbasictypes" +
          "._symboltable.IMCBasicTypesScope could not be casted to " +
          "the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements" +
          "._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // Same narrowing, for a scope typed by the expression basis.
    if (enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x07939 The EnclosingScope form type de.melbero.expressions.expressionsbasis" +
          "._symboltable.IExpressionsBasisScope could not be casted to " +
          "the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements" +
          "._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    // Same narrowing, for a scope typed by object-oriented symbols.
    if (enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x07938 The EnclosingScope form type de.melbero.symbols.oosymbols" +
          "._symboltable.IOOSymbolsScope could not be casted to " +
          "the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements" +
          "._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing, for a scope typed by the basics language.
    if (enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x07937 The EnclosingScope form type de.melbero.mcbasics" +
          "._symboltable.IMCBasicsScope could not be casted to " +
          "the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements" +
          "._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing, for a scope typed by the literals basis.
    if (enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x07936 The EnclosingScope form type de.melbero.literals.mcliteralsbasis" +
          "._symboltable.IMCLiteralsBasisScope could not be casted to " +
          "the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements" +
          "._symboltable.IMCVarDeclarationStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    // Same narrowing, for a scope typed by basic symbols; on failure the earlier scope remains.
    if (enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x07935 The EnclosingScope form type de.melbero.symbols.basicsymbols" +
          "._symboltable.IBasicSymbolsScope could not be casted to " +
          "the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements" +
          "._symboltable.IMCVarDeclarationStatementsScope");
    }
  }


}
