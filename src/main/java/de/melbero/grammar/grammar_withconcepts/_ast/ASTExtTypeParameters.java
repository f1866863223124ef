/*
 * Represents an abstract-syntax-tree node that has no attributes or children of its own, so its
 * equality, cloning, visiting and scope handling reduce to type checks, comment comparison and
 * narrowing casts. The equality methods compare only the runtime type and, in the comment-aware
 * variants, the ordered pre- and post-comment lists. Cloning asks the mill's builder for a fresh
 * node and lets ASTCNode fill it. Each accept and setEnclosingScope overload that takes a
 * super-language traverser or scope narrows it to the Grammar_WithConcepts type with instanceof,
 * then either forwards the call or reports through Log.error. The single enclosingScope field is
 * the only state of its own, written by the setters and read by getEnclosingScope.
 */
package de.melbero.grammar.grammar_withconcepts._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar_withconcepts.Grammar_WithConceptsMill;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope;
import de.melbero.javalight._ast.ASTExtTypeParametersExt;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * Node type that mixes ASTCNode's comment and position handling with the ASTExtTypeParametersExt
 * contract of the javalight language and the marker interface of this language; it declares no
 * fields besides enclosingScope.
 */
public class ASTExtTypeParameters extends ASTCNode implements ASTExtTypeParametersExt, ASTGrammar_WithConceptsNode {

  /**
   * Scope the node belongs to, typed to the most specific scope interface so the getter needs no
   * cast; it stays null until one of the setters accepts a value.
   */
  protected IGrammar_WithConceptsScope enclosingScope;

  /**
   * Protected so that outside this package and subclasses nodes are made through the mill's
   * builder, as _construct does, rather than by new.
   */
  protected ASTExtTypeParameters() {
  }



/* ============================================================ */
/* ======= de.melbero.ast.ASTCNode methods ======= */
/* ============================================================ */

  public boolean deepEquals(Object o){
    // Defaults to order-sensitive comparison; for this node the flag makes no difference to the
    // result.
    return deepEquals(o, true);
  }

  /**
   * With no attributes or children to compare, the outcome depends only on the runtime type of o.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder){

    // instanceof is false for null, so deepEquals(null) returns false; an instance of any subclass
    // passes this test as well.
    if (!(o instanceof ASTExtTypeParameters)) {
      return false;
    }

    // Reaching here means o is an ASTExtTypeParameters, and comments are deliberately not part of
    // this comparison.
    return true;
  }

  /**
   * Order-sensitive entry point for the comment-aware deep comparison.
   */
  public boolean deepEqualsWithComments (Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * A node without children has nothing deeper to compare than its own comments, so the deep
   * variant equals the shallow one.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder){
    // Delegating keeps the two comment-aware comparisons from drifting apart if equalsWithComments
    // changes.
    return equalsWithComments(o);
  }

  /**
   * Attribute comparison for a node with no attributes: any ASTExtTypeParameters, including
   * subclass instances, counts as equal and anything else, including null, does not.
   */
  public boolean equalAttributes(Object o){

    // This type test is the whole comparison, and equalsWithComments relies on it before looking
    // at comments.
    if(!(o instanceof ASTExtTypeParameters)){
      return false;
    }

    return true;
  }

  /**
   * Compares type, then pre-comments, then post-comments, stopping at the first difference, so the
   * post lists are never read when the pre lists already differ.
   */
  public boolean equalsWithComments(Object o) {

    // A non-matching or null argument skips all comment checks and falls through to the final
    // false.
    if (o instanceof ASTExtTypeParameters) {

      // The cast is safe because the instanceof test just passed.
      ASTExtTypeParameters comp = (ASTExtTypeParameters) o;

      // Checked first so the comment lists are only walked for nodes whose attributes already
      // match.
      if (!this.equalAttributes(comp)) {
        return false;
      }

      // Comparing sizes first lets the loop below call two.next() without a hasNext check, since
      // both iterators then yield the same number of elements.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      // Order matters: pre-comments [a, b] against [b, a] give false once a is compared with b,
      // even though the same comments are present.
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();

      // Example: this has pre-comments [a, b], comp has [a, c]; sizes are both 2, a equals a, then
      // b against c fails and the method returns false.
      while(one.hasNext()){
        // Equality of a single comment is whatever Comment.equals decides; two empty lists pass
        // this loop without an iteration.
        if(!one.next().equals(two.next())){
          return false;
        }
      }
      // Same size guard as for the pre-comments, needed for the same reason before the unguarded
      // two.next() below.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      // The iterators are reused rather than redeclared; they now walk the post-comment lists from
      // their start.
      one = this.get_PostCommentList().iterator();
      two = comp.get_PostCommentList().iterator();

      // Post-comments are compared pairwise in order, exactly like the pre-comments.
      while(one.hasNext()){
        if(!one.next().equals(two.next())){
          return false;
        }
      }
      // Attributes, pre-comments and post-comments all matched.
      return true;
    }

    return false;
  }
  /**
   * Builds the empty target through _construct so the copy has the exact type the mill produces,
   * then fills it by the overload below.
   */
  public ASTExtTypeParameters deepClone() {
    return deepClone(_construct());
  }

  /**
   * Lets a caller supply the target node; it must not be null, because super.deepClone writes into
   * it.
   */
  public ASTExtTypeParameters deepClone(ASTExtTypeParameters result) {
    // This class adds no field copying of its own, so whatever the copy receives comes from
    // ASTCNode; enclosingScope is not assigned in this method.
    super.deepClone(result);
    // Returns the same object that was passed in, now filled.
    return result;
  }

  /* ============================================================ */
  /* ======= de.melbero.ast.ASTNode methods ======= */
  /* ============================================================ */

  public void accept(de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser visitor) {
    // Final step of every successful accept: handle is chosen for the static type
    // ASTExtTypeParameters, so the traverser runs its handling for this node type.
    visitor.handle(this);
  }

  /**
   * Java picks among the accept overloads by the declared type of the visitor, so a
   * Grammar_WithConcepts traverser held as a GrammarTraverser arrives here.
   */
  public void accept(de.melbero.grammar.grammar._visitor.GrammarTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      // The cast makes the call resolve to the Grammar_WithConceptsTraverser overload, so this
      // method does not call itself again.
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      // A plain traverser of the super language cannot visit this node; the error is logged and
      // the traverser's handle is not called.
      Log.error("0xA7000x52106 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.grammar.grammar._visitor.GrammarTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing as the GrammarTraverser overload, for a visitor whose declared type is the
   * common-statements traverser.
   */
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      // Forwarding only happens when the runtime object is a Grammar_WithConcepts traverser; its
      // declared type is irrelevant past the instanceof check.
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      // Any other common-statements traverser gets this error and leaves the node unvisited.
      Log.error("0xA7000x68564 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as return-statement traversers; the body only narrows and forwards
   * or reports.
   */
  public void accept(de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      // Each accept overload logs its own message string, naming the declared visitor type that
      // was rejected.
      Log.error("0xA7000x59521 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as exception-statement traversers, handled by the same
   * instanceof-and-cast pattern.
   */
  public void accept(de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      // The cast selects the specific overload rather than recursing into this one.
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x08694 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as Java-class-expression traversers.
   */
  public void accept(de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      // Only a Grammar_WithConcepts traverser can handle this node, so it is the only type
      // forwarded.
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x12046 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Marked as an override of the JavaLightTraverser variant, so callers holding this node through
   * its javalight interface reach this body.
   */
  @Override
  public void accept(de.melbero.javalight._visitor.JavaLightTraverser visitor) {
    // A javalight-only traverser fails this test; the node then stays unvisited and an error is
    // logged.
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x56055 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.javalight._visitor.JavaLightTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as Antlr traversers; the check is the same as in the other
   * overloads.
   */
  public void accept(de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      // The cast turns the call into the Grammar_WithConceptsTraverser overload, which performs
      // the actual visit.
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x61003 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as common-expression traversers.
   */
  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      // A traverser built only for the expression language lands here and the node is skipped
      // after logging.
      Log.error("0xA7000x17182 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as bit-expression traversers, using the same narrowing.
   */
  public void accept(de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x84099 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as common-literal traversers.
   */
  public void accept(de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      // Forwarding is by cast, not by a new traverser, so the caller's traverser and its state are
      // used unchanged.
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x26065 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as simple-generic-type traversers.
   */
  public void accept(de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      // A mismatched visitor is reported rather than failing with a ClassCastException, because
      // the cast is guarded by instanceof.
      Log.error("0xA7000x82151 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as MCBasics traversers.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      // The cast is guarded by the instanceof test above it, so it cannot fail.
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x43033 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as literal-basis traversers.
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x31704 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as collection-type traversers.
   */
  public void accept(de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      // Narrowed visitors continue to the Grammar_WithConceptsTraverser overload like in every
      // other accept overload here.
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x46086 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as basic-type traversers.
   */
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x05813 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as variable-declaration-statement traversers.
   */
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x89540 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as statement-basis traversers.
   */
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x99841 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as expression-basis traversers.
   */
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x57819 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as OO-symbol traversers, following the same check.
   */
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x25022 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as basic-symbol traversers.
   */
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x17531 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as assignment-expression traversers.
   */
  public void accept(de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x98208 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Entry for visitors declared as array-statement traversers.
   */
  public void accept(de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      Log.error("0xA7000x50554 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Most general overload, overriding the ITraverser variant; a visitor whose declared type is
   * only ITraverser ends up here and gets the same narrowing.
   */
  @Override
  public void accept(ITraverser   visitor) {
    // A null visitor fails the instanceof test, so it leads to the logged error instead of a call
    // on null.
    if (visitor instanceof de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) {
      accept((de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser) visitor);
    }else {
      // This message names ITraverser as the received type, since that is the declared type this
      // overload sees.
      Log.error("0xA7000x41815 AST node type ASTExtTypeParameters expected a visitor of type " +
        "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
        "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs " +
        "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Factory hook used by deepClone() to obtain an empty node of this type.
   */
  protected ASTExtTypeParameters _construct() {
    // Obtains the node from the mill's builder via uncheckedBuild rather than calling the
    // protected constructor.
    return Grammar_WithConceptsMill.extTypeParametersBuilder().uncheckedBuild();
  }


  /**
   * Returns the specific scope type, so callers of this language need no cast; null if no setter
   * has succeeded yet.
   */
  @Override
  public IGrammar_WithConceptsScope getEnclosingScope() {
    return enclosingScope;
  }


  /**
   * The only setter that stores its argument without a check; because instanceof is false for
   * null, this is also the only way to set the field back to null.
   */
  public void setEnclosingScope(IGrammar_WithConceptsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }


  /**
   * Accepts a scope declared as the super grammar's scope, but stores it only when it is really a
   * Grammar_WithConcepts scope.
   */
  public void setEnclosingScope(de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope) {
    // On failure the previous value of enclosingScope is left untouched rather than cleared.
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      // The cast cannot fail here, having passed the instanceof test.
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      // A null argument also ends up here, since instanceof is false for null.
      Log.error("0xA7005x59034 The EnclosingScope form type de.melbero.grammar.grammar._symboltable.IGrammarScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a common-statements scope; only a
   * Grammar_WithConcepts scope is stored.
   */
  @Override
  public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      // Each scope setter logs its own message string naming the rejected declared scope type.
      Log.error("0xA7005x59033 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a return-statements scope.
   */
  public void setEnclosingScope(de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      // Storing under the specific type keeps getEnclosingScope cast-free.
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59011 The EnclosingScope form type de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as an exception-statements scope.
   */
  public void setEnclosingScope(de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59010 The EnclosingScope form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a Java-class-expressions scope.
   */
  @Override
  public void setEnclosingScope(de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      // A matching scope replaces any earlier value; no check is made whether one was already set.
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59009 The EnclosingScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a javalight scope, overriding the version reached
   * through the javalight node interface.
   */
  @Override
  public void setEnclosingScope(de.melbero.javalight._symboltable.IJavaLightScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      // A javalight-only scope is rejected here and the stored scope stays as it was.
      Log.error("0xA7005x59008 The EnclosingScope form type de.melbero.javalight._symboltable.IJavaLightScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as an Antlr scope.
   */
  public void setEnclosingScope(de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59007 The EnclosingScope form type de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a common-expressions scope.
   */
  @Override
  public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59006 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a bit-expressions scope.
   */
  public void setEnclosingScope(de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59005 The EnclosingScope form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a common-literals scope.
   */
  public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59004 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a simple-generic-types scope.
   */
  public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59003 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as an MCBasics scope.
   */
  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    // Same instanceof guard as in all the other scope setters; only the declared parameter type
    // differs.
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59002 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a literals-basis scope.
   */
  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x58980 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a collection-types scope.
   */
  public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x58979 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a basic-types scope.
   */
  @Override
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x58978 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a variable-declaration-statements scope.
   */
  @Override
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x58977 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a statements-basis scope.
   */
  @Override
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x58976 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as an expressions-basis scope.
   */
  @Override
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x58975 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as an OO-symbols scope.
   */
  @Override
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x58974 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as a basic-symbols scope.
   */
  @Override
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x58973 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as an assignment-expressions scope.
   */
  @Override
  public void setEnclosingScope(de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x58972 The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Narrowing setter for a scope declared as an array-statements scope; like the others it keeps
   * the field's value when the argument has the wrong runtime type.
   */
  @Override
  public void setEnclosingScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      // Logged instead of thrown by this method, so a caller that passes the wrong scope gets no
      // exception from this class itself and must check the log.
      Log.error("0xA7005x58971 The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

}
