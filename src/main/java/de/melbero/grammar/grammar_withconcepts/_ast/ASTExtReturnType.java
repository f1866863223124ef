/*
 * Models one ExtReturnType node of the Grammar_WithConcepts language: a tree node with a single
 * MCReturnType child and the scope it sits in. There are two kinds of structural comparison.
 * deepEquals checks the node type and then the child tree, while deepEqualsWithComments first
 * requires this node's pre- and post-comment lists to match element by element and then compares
 * the child. deepClone gets an empty node through the mill, lets the base class copy its share,
 * then attaches the child's deepClone result. Every accept and setEnclosingScope overload ends in
 * one narrow target: visitors must be Grammar_WithConceptsTraverser instances and scopes must be
 * IGrammar_WithConceptsScope instances, otherwise Log.error is called and nothing is visited or
 * stored.
 */
package de.melbero.grammar.grammar_withconcepts._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions._ast.ASTExtReturnTypeExt;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.grammar.grammar_withconcepts.Grammar_WithConceptsMill;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._ast.ASTMCReturnType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTExtReturnType extends ASTCNode implements ASTExtReturnTypeExt, ASTGrammar_WithConceptsNode {

  /**
   * Protected, so code outside the package and subclasses cannot call it; _construct obtains
   * instances through the mill builder instead. A fresh node has both fields null.
   */
  protected ASTExtReturnType() {
  }

  /**
   * The only child node, null until setMCReturnType is called. deepEquals treats two null children
   * as equal. deepClone dereferences it without a null check, so it must be set before a node is
   * cloned.
   */
  protected ASTMCReturnType mCReturnType;

  /**
   * Held at the narrowest scope type. Every setEnclosingScope overload either stores its argument
   * cast to this type or leaves the field as it was.
   */
  protected IGrammar_WithConceptsScope enclosingScope;

  /**
   * Defaults to order-sensitive comparison. This node has no lists of its own, so forceSameOrder
   * only matters once it is passed down to the child.
   */
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Works in three steps: o must be an ASTExtReturnType, equalAttributes must accept it, then the
   * children are compared. With both children null the result is true. With only this child null
   * it is false. With this child set, the child's deepEquals decides, and it receives comp's child
   * even when that is null.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTExtReturnType) {
      ASTExtReturnType comp = (ASTExtReturnType)o;
      if (!equalAttributes(comp)) {
        return false;
      }
      if (this.mCReturnType == null && comp.mCReturnType != null ||
        this.mCReturnType != null &&
          !this.mCReturnType.deepEquals(comp.mCReturnType, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Order-sensitive default, mirroring deepEquals(Object) but also taking comments into account.
   */
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Same three-step shape as deepEquals, but the first gate is equalsWithComments, so this node's
   * comment lists must match. The child is then compared with its own comment-aware method rather
   * than the plain one.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTExtReturnType) {
      ASTExtReturnType comp = (ASTExtReturnType)o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      // An absent child here matches only an absent child on the other side. A present child hands
      // the decision to its own method, a null argument included.
      if (this.mCReturnType == null && comp.mCReturnType != null ||
        this.mCReturnType != null &&
          !this.mCReturnType.deepEqualsWithComments(comp.mCReturnType, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The node has no attribute fields besides its child, so any ASTExtReturnType counts as equal
   * here, while null or any other type gives false. Comparing the child is left to the deep
   * methods.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTExtReturnType) {
      return true;
    }
    return false;
  }

  /**
   * Shallow: it compares only the comments attached to this node, never the child. Both lists must
   * have equal length and pairwise-equal Comment objects in the same order. For example,
   * pre-comments [a, b] against [b, a] give false even though they hold the same elements.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTExtReturnType) {
      ASTExtReturnType comp = (ASTExtReturnType)o;
      if (!equalAttributes(comp)) {
        return false;
      }
        // The size check comes first so that the paired loop can rely on it2 having an element
        // whenever it1 does. Without it, a shorter comp list would make it2.next() throw
        // NoSuchElementException.
        if (this.get_PreCommentList().size() !=
          comp.get_PreCommentList().size()) {
          return false;
        }
        // Only it1.hasNext() is tested, which is enough because the sizes were just found equal.
        for (Iterator<Comment> it1 = this.get_PreCommentList().iterator(),
            it2 = comp.get_PreCommentList().iterator(); it1.hasNext();) {
          if (!it1.next().equals(it2.next())) {
            return false;
          }
        }
        // Post-comments are checked only after every pre-comment matched, so a pre-comment
        // mismatch returns before the post-comment lists are read.
        if (this.get_PostCommentList().size() !=
          comp.get_PostCommentList().size()) {
          return false;
        }
        // Same paired walk as for the pre-comments, relying on the size check just above.
        for (Iterator<Comment> it1 = this.get_PostCommentList().iterator(),
            it2 = comp.get_PostCommentList().iterator(); it1.hasNext();) {
          if (!it1.next().equals(it2.next())) {
            return false;
          }
        }
      return true;
    }
    return false;
  }

  /**
   * The mill supplies the blank instance through _construct, then the one-argument overload fills
   * it and returns that same object.
   */
  @Override
  public ASTExtReturnType deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills a caller-supplied node, so the result is the argument itself, not a new object.
   * super.deepClone runs first so that ASTCNode's part is copied before the child is attached. A
   * null child makes getMCReturnType().deepClone() throw NullPointerException.
   */
  public ASTExtReturnType deepClone(ASTExtReturnType result) {
    super.deepClone(result);
    result.setMCReturnType(this.getMCReturnType().deepClone());
    return result;
  }

  public ASTMCReturnType getMCReturnType() {
    return this.mCReturnType;
  }

  /**
   * No null check and no update of any scope: the given node is stored as is and later read by the
   * equality and clone methods.
   */
  public void setMCReturnType(ASTMCReturnType mCReturnType) {
    this.mCReturnType = mCReturnType;
  }

  /**
   * The one overload that actually visits. handle(this) passes the node to the traverser, and
   * every other accept overload ends here after a successful cast.
   */
  public void accept(Grammar_WithConceptsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Overload resolution uses the argument's static type, so a Grammar_WithConceptsTraverser held
   * in a GrammarTraverser variable lands here, and the runtime check then re-dispatches to the
   * precise overload. A plain GrammarTraverser, or null, only causes a Log.error call, and the
   * node is not visited.
   */
  public void accept(GrammarTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x00914 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.grammar.grammar._visitor.GrammarTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Refused unless it is also a Grammar_WithConceptsTraverser. The logged message names
   * MCCommonStatementsTraverser as the received type, which tells a log reader which overload was
   * hit.
   */
  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x11704 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * The cast succeeds only when the runtime object is the sub-language traverser, so handle is
   * never called through a visitor that is merely a MCReturnStatementsTraverser.
   */
  public void accept(MCReturnStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x50915 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * For a MCExceptionStatementsTraverser there are only two outcomes: cast and visit, or log and
   * skip the visit.
   */
  public void accept(MCExceptionStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x17650 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x63434 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * A JavaLightTraverser reference whose runtime object is a Grammar_WithConceptsTraverser is
   * visited exactly as if it had been passed with that type.
   */
  public void accept(JavaLightTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x29633 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.javalight._visitor.JavaLightTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Nothing Antlr-specific happens here: after the cast, dispatch goes through the
   * Grammar_WithConceptsTraverser overload alone.
   */
  public void accept(AntlrTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x48775 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Overrides a supertype's CommonExpressions overload. On rejection no handle call is made, so
   * the traverser does not see this node at all.
   */
  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x76362 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * A null BitExpressionsTraverser fails the instanceof test and is reported as a type mismatch,
   * not as a NullPointerException.
   */
  public void accept(BitExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x16181 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Each guard logs a different code, so the log code alone tells that an
   * MCCommonLiteralsTraverser was the rejected visitor.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x46795 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * A generic-types traverser that is not also the sub-language traverser is logged, and this node
   * is skipped in that traversal.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x91601 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Override of a supertype's MCBasics overload. Delegating keeps one place,
   * accept(Grammar_WithConceptsTraverser), where the visit happens.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x22175 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Also an override: it casts to Grammar_WithConceptsTraverser or logs, naming
   * MCLiteralsBasisTraverser as the received type.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x14356 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * The cast's result type is what selects accept(Grammar_WithConceptsTraverser). Changing the
   * cast target without a matching overload would make this call resolve to a different accept
   * method.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x20930 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * MCBasicTypes is the language of the ASTMCReturnType child, but this wrapper node itself still
   * requires the sub-language traverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x34813 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * A variable-declaration traverser is visited only when its runtime type is the sub-language
   * traverser; otherwise the call reduces to one Log.error.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x39520 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * The statements-basis guard follows the same check-then-delegate order. The instanceof test
   * must precede the cast, or a mismatched visitor would raise ClassCastException instead of being
   * logged.
   */
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x72123 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x73693 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * OOSymbols traversers reach this node only through the cast. The error message names
   * OOSymbolsTraverser so a mismatch can be traced to that language.
   */
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x05270 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * For a BasicSymbolsTraverser, a failed check leaves both the node and the visitor untouched;
   * only the log records the attempt.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x05677 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Assignment-expression traversers are narrowed the same way, so no separate handling for this
   * node exists in that language's traverser path.
   */
  public void accept(AssignmentExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x59608 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Last of the language-specific guards. Array-statement traversers that are not
   * Grammar_WithConcepts traversers are logged and not visited.
   */
  public void accept(MCArrayStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x44778 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Most general entry point: any traverser that reaches the node through the ITraverser type is
   * narrowed here, so generic tree walks still end in handle(this) when the runtime object is a
   * Grammar_WithConcepts traverser.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x95355 AST node type ASTExtReturnType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Blank-instance factory used by deepClone(). It goes through the mill's builder and
   * uncheckedBuild rather than the protected constructor, and because it is protected a subclass
   * can override it so that deepClone() yields that subclass.
   */
  protected ASTExtReturnType _construct() {
    return Grammar_WithConceptsMill.extReturnTypeBuilder().uncheckedBuild();
  }

  /**
   * Returns the stored scope, which is null until a setter succeeds. An overload that logged an
   * error leaves the earlier value in place.
   */
  @Override
  public IGrammar_WithConceptsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * The only setter that stores without a check, null included. The other overloads assign this
   * same field after their cast.
   */
  public void setEnclosingScope(IGrammar_WithConceptsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Accepts an IGrammarScope only if its runtime object is an IGrammar_WithConceptsScope. Example:
   * a scope that implements IGrammarScope alone fails the test, Log.error is called, and
   * enclosingScope keeps its earlier value, possibly null.
   */
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51326 The EnclosingScope form type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * A null argument fails instanceof and is reported as a failed cast, so this overload cannot
   * clear the field.
   */
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51327 The EnclosingScope form type " + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * The check comes before the cast, so no ClassCastException can arise; mismatches go to
   * Log.error instead.
   */
  public void setEnclosingScope(IMCReturnStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51349 The EnclosingScope form type " + "de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Stores the same object reference after narrowing, so getEnclosingScope later returns this
   * argument typed as IGrammar_WithConceptsScope.
   */
  public void setEnclosingScope(IMCExceptionStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51350 The EnclosingScope form type " + "de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Overrides a supertype setter, so callers typed against that supertype reach this node's field
   * through here.
   */
  @Override
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51351 The EnclosingScope form type " + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * An IJavaLightScope is stored only if the object also implements IGrammar_WithConceptsScope;
   * otherwise the message names IJavaLightScope as the source type.
   */
  public void setEnclosingScope(IJavaLightScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51352 The EnclosingScope form type " + "de.melbero.javalight._symboltable.IJavaLightScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * An Antlr scope is stored only when it is also a Grammar_WithConcepts scope. A rejected call
   * keeps the old field value, so a failure here can leave a stale scope rather than none.
   */
  public void setEnclosingScope(IAntlrScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51353 The EnclosingScope form type " + "de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Override for common-expression scopes. Code working through that supertype can set the scope
   * here without knowing the concrete node type.
   */
  @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51354 The EnclosingScope form type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * A bit-expression scope object that passes the test is stored under the narrower type; no
   * wrapper or copy is made, just the cast reference.
   */
  public void setEnclosingScope(IBitExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51355 The EnclosingScope form type " + "de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Literal scopes follow the same rule. The distinct log code in the message identifies
   * IMCCommonLiteralsScope as the rejected source.
   */
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51356 The EnclosingScope form type " + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Generic-types scopes are checked at run time, so passing one compiles for any
   * IMCSimpleGenericTypesScope, but only Grammar_WithConcepts scopes take effect.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51357 The EnclosingScope form type " + "de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Override of the MCBasics setter. Because that scope type is among the most general here, this
   * is a likely entry for generic symbol-table code, which gets the same narrowing.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51358 The EnclosingScope form type " + "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Also an override, for literal-basis scopes; on mismatch the field and node are left unchanged
   * apart from the logged error.
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51380 The EnclosingScope form type " + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Collection-types scopes are narrowed before storing; the cast result is assigned directly, not
   * routed through the IGrammar_WithConceptsScope setter.
   */
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51381 The EnclosingScope form type " + "de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Basic-types scope, the language of the child node's type; this node still keeps only a
   * Grammar_WithConcepts scope.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51382 The EnclosingScope form type " + "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Variable-declaration scopes are stored only after the instanceof test succeeds. A rejected
   * call does not reset the field to null.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51383 The EnclosingScope form type " + "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Statements-basis scopes get the same check. Removing the instanceof test would turn a logged
   * error into a ClassCastException at the cast.
   */
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51384 The EnclosingScope form type " + "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Override for expressions-basis scopes; both outcomes match the other setters: store the
   * narrowed reference, or log without storing.
   */
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51385 The EnclosingScope form type " + "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * OO-symbol scopes are accepted only as Grammar_WithConcepts scopes; the message tells the
   * caller to use the IGrammar_WithConceptsScope overload.
   */
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51386 The EnclosingScope form type " + "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * A basic-symbol scope that is not a Grammar_WithConcepts scope is reported, and
   * getEnclosingScope keeps returning whatever was set before.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51387 The EnclosingScope form type " + "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * An assignment-expression scope is narrowed and stored, or logged with
   * IAssignmentExpressionsScope named as the source type.
   */
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51388 The EnclosingScope form type " + "de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * Last narrowing setter, for array-statement scopes; like the others it writes enclosingScope
   * only when the runtime type check passes.
   */
  public void setEnclosingScope(IMCArrayStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope){
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x51389 The EnclosingScope form type " + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

}
