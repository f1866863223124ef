/*
 * Wraps one ASTExpression child in an AST node and gives it structural comparison, deep copying,
 * visitor dispatch and a link to its enclosing scope. deepEquals and deepEqualsWithComments check
 * the node's own data first and then recurse into the expression, passing the order flag down.
 * deepClone asks the mill's builder for a fresh node and fills it with a deep copy of the child.
 * Each accept overload and each setEnclosingScope overload narrows the argument it gets to the
 * Grammar_WithConcepts traverser or scope type, and reports an error through Log.error when the
 * object is not of that type.
 */
package de.melbero.grammar.grammar_withconcepts._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.grammar.grammar._ast.ASTExpressionPredicateExt;
import de.melbero.grammar.grammar_withconcepts.Grammar_WithConceptsMill;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * The node's only child is the expression. Because equalAttributes has no attributes to compare,
 * equality comes down to the expression subtree and, in the comment-aware variants, to this node's
 * own comment lists.
 */
public class ASTExpressionPredicate extends ASTCNode implements ASTExpressionPredicateExt, ASTGrammar_WithConceptsNode {

  /**
   * Child node compared, cloned and exposed by the methods below. It stays null until
   * setExpression is called; deepClone needs it to be set.
   */
  protected ASTExpression expression;

  /**
   * Stored as the most specific scope type, so getEnclosingScope can return it without a cast.
   * Every wider setEnclosingScope overload must narrow its argument before it can be stored here.
   */
  protected de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope enclosingScope;

  /**
   * Protected, so code outside the package and its subclasses cannot call new on this class.
   * _construct gets instances from Grammar_WithConceptsMill's builder.
   */
  protected ASTExpressionPredicate() {
  }

  /**
   * Defaults to strict ordering: it is the same as deepEquals(o, true), and that flag is handed on
   * to the expression's own deepEquals.
   */
  public boolean deepEquals(Object o) {
    return this.deepEquals(o, true);
  }

  /**
   * Comments are ignored here. Two nodes are equal when both are ASTExpressionPredicate instances
   * and their expression subtrees match. A non-ASTExpressionPredicate argument, including null,
   * returns false because instanceof fails.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTExpressionPredicate) {
      ASTExpressionPredicate comp = (ASTExpressionPredicate) o;
      // For this type equalAttributes returns true for any ASTExpressionPredicate, so this check
      // never rejects comp. It only keeps the same order of steps as nodes that do carry
      // attributes.
      if (!this.equalAttributes(comp)) return false;
      // Rejects the case where only comp has an expression, and otherwise recurses into the child
      // with the same order flag. When both expressions are null, neither branch fires and the
      // nodes count as equal.
      if(this.expression==null && comp.expression!=null
          || this.expression!=null && !this.expression.deepEquals(comp.expression, forceSameOrder)) {
        return false;
      }
      // Reached only when the attributes and the expression subtree both matched. For example, two
      // nodes whose expressions are both null end up here and return true.
      return true;
    }
    return false;
  }

  /**
   * Comment-aware counterpart of deepEquals(Object), with ordering forced to true.
   */
  public boolean deepEqualsWithComments(Object o) {
    return this.deepEqualsWithComments(o, true);
  }

  /**
   * Same shape as deepEquals(o, forceSameOrder), except that this node is checked with
   * equalsWithComments, which adds the comment lists to the comparison. The child is checked with
   * deepEqualsWithComments, so comments count at every level of the subtree.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTExpressionPredicate) {
      ASTExpressionPredicate comp = (ASTExpressionPredicate) o;
      // Compares this node's own pre- and post-comments before recursing. A comment mismatch
      // returns false without visiting the expression child.
      if (!this.equalsWithComments(comp)) return false;
      // Same null rules as in deepEquals: only a missing expression on this side combined with a
      // present one on comp fails directly. Any other non-null case is decided by the child's
      // comment-aware deep comparison.
      if(this.expression==null && comp.expression!=null
          || this.expression!=null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Any ASTExpressionPredicate matches, because the node has no attribute fields of its own. The
   * expression child is handled by the deep methods, not here.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTExpressionPredicate) {
      return true;
    }
    return false;
  }

  /**
   * Compares only this node, not its child: attributes first, then the pre-comment list, then the
   * post-comment list, each pairwise in order using Comment.equals.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTExpressionPredicate) {
      ASTExpressionPredicate comp = (ASTExpressionPredicate) o;
      // Delegates the attribute part so that equalsWithComments stays a superset of
      // equalAttributes.
      if (!this.equalAttributes(comp))return false;
      // Checking sizes first guarantees that iter_2 has an element whenever iter_1 does, so the
      // loop below cannot call next on an exhausted iterator. For example, pre-comments [a]
      // against [a, b] fail here before any element is compared.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      // The two iterators walk both lists in step. Order matters: [a, b] and [b, a] differ at the
      // first pair.
      Iterator<Comment> iter_1 = this.get_PreCommentList().iterator();
      Iterator<Comment> iter_2 = comp.get_PreCommentList().iterator();
      // Stops at the first unequal pair. For example, [a, b] against [a, c] passes the size check
      // (2 = 2), matches a with a, then returns false on b against c.
      while (iter_1.hasNext()) {
        if (!iter_1.next().equals(iter_2.next())) {
          return false;
        }
      }
      // Same size guard for the post-comments, which protects the second loop in the same way.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      // The iterator variables are reused for the post-comment lists. Both have to be reassigned
      // together so the pairing stays aligned.
      iter_1 = this.get_PostCommentList().iterator();
      iter_2 = comp.get_PostCommentList().iterator();
      while (iter_1.hasNext()) {
        if (!iter_1.next().equals(iter_2.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * _construct picks the target instance, so the copy's concrete type comes from whatever the
   * mill's builder returns.
   */
  public ASTExpressionPredicate deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills a caller-supplied node and returns that same node. ASTCNode.deepClone receives result
   * first, and then the expression child is copied into it as a separate subtree.
   */
  public ASTExpressionPredicate deepClone(ASTExpressionPredicate result) {
    // This runs before the child is set, so the base-class step cannot overwrite the expression
    // assigned on the next line.
    super.deepClone(result);
    // The child is deep-copied, not shared, so later edits to the clone's expression leave the
    // original untouched. The expression must be set: a null expression makes the deepClone call
    // on it throw NullPointerException.
    result.setExpression(this.getExpression().deepClone());
    return result;
  }



  /**
   * Returns the stored child reference itself, so changes made through it show up in this node. It
   * returns null if no expression has been set.
   */
  public ASTExpression getExpression() {
    return expression;
  }

  /**
   * Stores the reference as given, with no copy and no null check. Passing null makes later
   * deepClone calls fail and changes how the equality methods treat this node.
   */
  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }

  

  /**
   * The one overload that actually dispatches: the traverser's handle method receives this node.
   * Every other accept overload ends up here after a successful narrowing.
   */
  @Override
  public void accept(Grammar_WithConceptsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Java picks an overload by the argument's static type. A caller holding the Grammar traverser
   * type lands here even when the object at runtime is a Grammar_WithConcepts traverser, so the
   * instanceof check recovers the richer type.
   */
  public void accept(de.melbero.grammar.grammar._visitor.GrammarTraverser visitor) {
    // Only an object that also implements Grammar_WithConceptsTraverser gets through. A traverser
    // built solely for the Grammar language fails this test.
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      // On a mismatch the failure is only reported. Neither this node nor its expression child is
      // traversed.
      Log.error("0xA7000x68974 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.grammar.grammar._visitor.GrammarTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Same narrowing for a traverser whose static type is the common-statements one. Only objects
   * that also implement Grammar_WithConceptsTraverser are dispatched; the rest are logged.
   */
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x52098 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for a return-statements traverser. A plain one is reported as coming from a super
   * language, and this subtree is skipped.
   */
  public void accept(de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x02023 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for an exception-statements traverser. A successful cast reaches the same handle
   * call as a direct Grammar_WithConcepts traverser.
   */
  public void accept(de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x61232 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for a Java-class-expressions traverser. As in the other overloads, the test is on
   * the runtime object, not on the declared parameter type.
   */
  public void accept(de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x24802 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for a JavaLight traverser. A failure reports an error and does not visit the node or
   * its expression.
   */
  public void accept(de.melbero.javalight._visitor.JavaLightTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x26910 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.javalight._visitor.JavaLightTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for an Antlr traverser. It only dispatches when the same object implements
   * Grammar_WithConceptsTraverser too.
   */
  public void accept(de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x79232 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for a common-expressions traverser. Even though the child is an expression, a pure
   * expressions traverser cannot walk it through this node.
   */
  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x09389 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for a bit-expressions traverser, with the same accept-or-report outcome as the
   * overloads above.
   */
  public void accept(de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x34448 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for a common-literals traverser. A mismatch produces an error report, and no visit
   * takes place.
   */
  public void accept(de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x17078 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for a simple-generic-types traverser. A successful cast routes to
   * visitor.handle(this) through the first accept overload.
   */
  public void accept(de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x10906 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for an MCBasics traverser. An object of only that type is reported and skipped.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x13176 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for a literals-basis traverser. The runtime instanceof test decides; the declared
   * type alone never allows dispatch.
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x34499 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for a collection-types traverser, following the same pattern.
   */
  public void accept(de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x49927 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for a basic-types traverser. A failure leaves the subtree unvisited and reports
   * through Log.error.
   */
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x21356 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for a variable-declaration-statements traverser. It dispatches only for objects that
   * also implement Grammar_WithConceptsTraverser.
   */
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x56196 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for a statements-basis traverser, with the same dispatch-or-report outcome.
   */
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x21185 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for an expressions-basis traverser. A plain one cannot enter this node, even though
   * the child is an ASTExpression.
   */
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x50575 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for an OOSymbols traverser. A mismatch is reported and no visit happens.
   */
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x49270 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for a BasicSymbols traverser, following the same pattern as the overloads above.
   */
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x78983 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for an assignment-expressions traverser. Only a Grammar_WithConcepts-capable object
   * is dispatched.
   */
  public void accept(de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x06591 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Narrowing for an array-statements traverser. A failed check logs and skips the subtree.
   */
  public void accept(de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x38107 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Catch-all for the most general traverser type. It applies the same runtime narrowing, so code
   * holding only an ITraverser reference can still visit this node when the object fits.
   */
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x01780 AST node type ASTExpressionPredicate expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Supplies the empty target for deepClone(). The instance comes from the mill's
   * expressionPredicateBuilder through uncheckedBuild, and the constructor is never called
   * directly.
   */
  protected ASTExpressionPredicate _construct() {
    return Grammar_WithConceptsMill.expressionPredicateBuilder().uncheckedBuild();
  }

  /**
   * Returns the narrowed scope as stored. It is null until one of the setters succeeds.
   */
  @Override
  public de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * The only setter that assigns without a check, so it is also the only one that can store null.
   * For a wider declared type, null fails the instanceof test, gets logged and leaves the old
   * scope in place.
   */
  public void setEnclosingScope(de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope scope) {
    this.enclosingScope = scope;
  }

  /**
   * Accepts a Grammar scope only when the object is a Grammar_WithConcepts scope at runtime.
   * Otherwise the mismatch is reported and the field keeps its previous value.
   */
  @Override
  public void setEnclosingScope(de.melbero.grammar.grammar._symboltable.IGrammarScope scope) {
    // instanceof is false for null, so a null argument of this declared type always takes the
    // error branch.
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      // Reports the failed narrowing. Nothing is assigned, so an earlier enclosingScope stays in
      // effect.
      Log.error("0xA7005x89063 The EnclosingScope form type de.melbero.grammar.grammar._symboltable.IGrammarScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Same narrowing for a common-statements scope: it is stored only if the object is also an
   * IGrammar_WithConceptsScope, and otherwise reported, leaving the field unchanged.
   */
  public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89064 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for a return-statements scope. A mismatch is logged, and the stored scope is kept.
   */
  public void setEnclosingScope(de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89065 The EnclosingScope form type de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for an exception-statements scope, following the same store-or-report rule.
   */
  public void setEnclosingScope(de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89066 The EnclosingScope form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for a Java-class-expressions scope. Null or a foreign scope type takes the error
   * branch.
   */
  public void setEnclosingScope(de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89067 The EnclosingScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for a JavaLight scope. Only a Grammar_WithConcepts scope object is stored.
   */
  public void setEnclosingScope(de.melbero.javalight._symboltable.IJavaLightScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89068 The EnclosingScope form type de.melbero.javalight._symboltable.IJavaLightScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for an Antlr scope. A failure reports and keeps the previous value.
   */
  public void setEnclosingScope(de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89069 The EnclosingScope form type de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for a common-expressions scope, with the same rule based on the runtime type.
   */
  public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89091 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for a bit-expressions scope. A failed check never overwrites enclosingScope.
   */
  public void setEnclosingScope(de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89092 The EnclosingScope form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Overrides the common-literals variant with the same narrowing. The field is replaced only when
   * the cast is valid.
   */
  @Override
  public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89093 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Overrides the simple-generic-types variant. A mismatch is reported through Log.error and
   * leaves the field as it was.
   */
  @Override
  public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89094 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Overrides the MCBasics variant with the same store-or-report rule. Null always ends in the
   * error branch.
   */
  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89095 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Overrides the literals-basis variant. It stores only objects that are Grammar_WithConcepts
   * scopes at runtime.
   */
  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89096 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Overrides the collection-types variant and narrows in the same way as the others.
   */
  @Override
  public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89097 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Overrides the basic-types variant. A failed cast keeps any scope already set.
   */
  @Override
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89098 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for a variable-declaration-statements scope, with the same outcome.
   */
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89099 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for a statements-basis scope. Only a matching runtime type is assigned.
   */
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89100 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for an expressions-basis scope. A mismatch is logged, and the field is unchanged.
   */
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89122 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for an OOSymbols scope, following the same store-or-report rule.
   */
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89123 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for a BasicSymbols scope. A foreign scope object or null is reported and not stored.
   */
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89124 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for an assignment-expressions scope. The field changes only on a valid cast.
   */
  public void setEnclosingScope(de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89125 The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing for an array-statements scope, the last of the wider overloads, which all funnel
   * into the one narrowed field.
   */
  public void setEnclosingScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope scope) {
    if (scope instanceof de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) {
      this.enclosingScope = (de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) scope;
    } else {
      Log.error("0xA7005x89126 The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

}
