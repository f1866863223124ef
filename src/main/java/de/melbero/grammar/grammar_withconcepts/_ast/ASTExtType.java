/*
 * Models an AST node that wraps one ASTMCType child and remembers the symbol-table scope that
 * encloses it. Structural comparison first checks the node itself and then hands over to the
 * child's own deep comparison. The comment-aware variant also requires the node's pre- and
 * post-comments to match in order. Cloning takes an empty node from _construct, which asks the
 * language mill's builder for one, and then fills it with the base-class state and a deep copy of
 * the child. The many accept and setEnclosingScope overloads all funnel into a single
 * Grammar_WithConceptsTraverser entry point and a single IGrammar_WithConceptsScope field. A
 * visitor or scope of any other runtime type is reported through Log.error instead of being used.
 */
package de.melbero.grammar.grammar_withconcepts._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeExt;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar_withconcepts.Grammar_WithConceptsMill;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * Implements both ASTExtTypeExt and the Grammar_WithConcepts node interface. That is why it offers
 * accept and setEnclosingScope for many traverser and scope types besides its own, each of them
 * narrowing the argument back to the Grammar_WithConcepts type at runtime.
 */
public class ASTExtType extends ASTCNode implements ASTExtTypeExt, ASTGrammar_WithConceptsNode {

  /**
   * The only child of this node; it stays null until setMCType is called. The deepEquals variants
   * cope with a null value here, but deepClone dereferences it and therefore needs it set.
   */
  protected ASTMCType mCType;

  /**
   * Protected, so outside code obtains instances through the mill's builder, as _construct does,
   * or through subclasses.
   */
  protected ASTExtType() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to an order-sensitive comparison. forceSameOrder is never inspected at this level;
    // it is only passed on to the child's comparison.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTExtType) {
      ASTExtType comp = (ASTExtType) o;
      // equalAttributes accepts every ASTExtType because this node has no attributes of its own,
      // so this step adds nothing beyond the type check already made.
      if (!equalAttributes(comp)) return false;
      // Example cases: both children null passes. This child null and the other set fails. If this
      // child is set, the child's own deepEquals decides, including how it treats a null
      // counterpart.
      if ((this.mCType == null && comp.mCType != null) ||
              (this.mCType != null && !this.mCType.deepEquals(comp.mCType, forceSameOrder))) {
        return false;
      }
    } else {
      return false;
    }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Same default as deepEquals: order-sensitive, with comments taken into account.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTExtType) {
      ASTExtType comp = (ASTExtType) o;
      // Unlike deepEquals, this compares the node's own pre- and post-comments first. The child is
      // then compared with its comment-aware variant, so comments anywhere in the subtree affect
      // the result.
      if (!equalsWithComments(comp)) return false;
      // The null handling mirrors deepEquals: both null passes, this null with the other set
      // fails, and otherwise the child's deepEqualsWithComments decides.
      if ((this.mCType == null && comp.mCType != null) ||
              (this.mCType != null && !this.mCType.deepEqualsWithComments(comp.mCType, forceSameOrder))) {
        return false;
      }
    } else {
      return false;
    }

    return true;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // True for any ASTExtType, including subclasses, because there are no attributes to compare.
    // False for null and for every other type.
    if (o instanceof ASTExtType) {
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTExtType) {
      ASTExtType comp = (ASTExtType) o;
      if (!equalAttributes(comp)) return false;
      // comments
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) return false;
      Iterator<Comment> it1 = this.get_PreCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
      while (it1.hasNext()) {
        // Comments are matched position by position with Comment.equals, so the same comments in a
        // different order make the nodes unequal. For example, pre-comments [a, b] against [b, a]
        // fail on the first pair.
        if (!it1.next().equals(it2.next())) return false;
      }

      // Post-comments get the same size-then-pairwise check. The two iterators are reassigned
      // because the pre-comment pass has already exhausted them.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) return false;
      it1 = this.get_PostCommentList().iterator();
      it2 = comp.get_PostCommentList().iterator();
      while (it1.hasNext()) {
        if (!it1.next().equals(it2.next())) return false;
      }
    } else {
      return false;
    }
    return true;
  }

  @Override
  public ASTExtType deepClone() {
    // _construct supplies an empty node of the right type. The overload below then fills it and
    // returns that same object.
    return deepClone(_construct());
  }

  /**
   * Fills a caller-supplied node and returns it. This lets a subclass clone reuse this copying
   * step on an instance of its own type.
   */
  public ASTExtType deepClone(ASTExtType result) {
    // The base class copies its part into result first. Only then is the child set to a fresh deep
    // copy, so result does not share the mCType subtree with this node.
    super.deepClone(result);
    // getMCType() is dereferenced without a check, so mCType must be non-null before deepClone is
    // called; a null child ends in a NullPointerException here.
    result.setMCType(getMCType().deepClone());
    return result;
  }

  public ASTMCType getMCType() {
    return mCType;
  }

  public void setMCType(ASTMCType mCType) {
    // Stores the reference exactly as given, including null. enclosingScope and the comment lists
    // are left untouched.
    this.mCType = mCType;
  }

  /**
   * @param visitor the visitor to be accepted
   */
  @Override
  public void accept(Grammar_WithConceptsTraverser  visitor) {
  	// This node only hands itself to the traverser. The traverser's handle decides the visiting
  	// order and whether the mCType child is traversed.
  	visitor.handle(this);
  }

  /**
   * A traverser of the base grammar language works only when its runtime type is also a
   * Grammar_WithConceptsTraverser; the cast then routes the call to the overload above. Otherwise
   * the node is never passed to handle and an error is logged.
   */
  public void accept(de.melbero.grammar.grammar._visitor.GrammarTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      // Every accept overload logs its own code, so a log entry shows which traverser type reached
      // this node.
      Log.error("0xA7000" + "81298" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.grammar.grammar._visitor.GrammarTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  /**
   * Java picks among these overloads by the argument's static type. A
   * Grammar_WithConceptsTraverser held in a variable of this narrower type therefore lands here
   * first and is forwarded by the runtime check.
   */
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "59100" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  /**
   * A null visitor fails the instanceof test, so it ends in the logged error rather than in a call
   * to handle.
   */
  public void accept(de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "98311" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  /**
   * The cast cannot throw ClassCastException because it only runs after the instanceof check on
   * the same reference.
   */
  public void accept(de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "98030" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "17394" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  /**
   * The visitor is neither wrapped nor adapted. If its runtime type is wrong, no part of this
   * subtree is visited through this call.
   */
  public void accept(de.melbero.javalight._visitor.JavaLightTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "19120" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.javalight._visitor.JavaLightTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  /**
   * Acceptance depends only on the runtime type, never on which traverser interface the caller
   * used to hold the visitor.
   */
  public void accept(de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "25192" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "34373" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  /**
   * Rejecting the visitor here also stops traversal of the mCType child, since the child is
   * reached only through handle.
   */
  public void accept(de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "02396" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "10788" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "64939" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  /**
   * Even the most basic traverser types are turned away unless the object is also a
   * Grammar_WithConceptsTraverser, because the else branch never calls handle.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "30045" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "70576" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "27810" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  /**
   * Holding a Grammar_WithConceptsTraverser in a variable of this type still works, because the
   * check looks at the object and not at the variable.
   */
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "61383" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "51695" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "30860" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "30580" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  /**
   * Symbol-table traversers follow the same rule as the expression and statement traversers: they
   * are forwarded only when they are Grammar_WithConcepts traversers.
   */
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "65371" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "74530" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "84327" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "13287" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if(visitor instanceof  Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "80554" + " AST node type ASTExtType expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.visitor.ITraverser." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language." + " Use a visitor of the sub language.");
    }
  }

  /**
   * Overriding this in a subclass changes what deepClone() builds, since deepClone() takes its
   * empty target only from here.
   */
  protected ASTExtType _construct() {
    return Grammar_WithConceptsMill.extTypeBuilder().uncheckedBuild();
  }

  /**
   * The single scope field that every setEnclosingScope overload writes. It is null until one of
   * them succeeds.
   */
  protected  IGrammar_WithConceptsScope enclosingScope;

  @Override
  public  IGrammar_WithConceptsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * The only setter that stores its argument without a check, including null. Every other overload
   * first requires the argument to be an IGrammar_WithConceptsScope at runtime.
   */
  public void setEnclosingScope( IGrammar_WithConceptsScope enclosingScope)  {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Example: a scope object that implements both IGrammarScope and IGrammar_WithConceptsScope is
   * stored. One that implements only IGrammarScope leaves the field unchanged and causes a logged
   * error.
   */
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      // Scope errors use a different prefix from the accept errors, and each setter has its own
      // suffix, so a log entry names the overload that was hit.
      Log.error("0xA7005" + "24557" + " The EnclosingScope form type de.melbero.grammar.grammar._symboltable.IGrammarScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  /**
   * Passing null here does not clear the field. null fails instanceof, so the previous scope stays
   * and an error is logged; only the IGrammar_WithConceptsScope overload can reset the field to
   * null.
   */
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24558" + " The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  /**
   * The stored value is the same object that was passed in, cast to the narrow type; no new scope
   * is created or wrapped.
   */
  public void setEnclosingScope(IMCReturnStatementsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24559" + " The EnclosingScope form type de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  /**
   * When the check fails the field keeps whatever it held before, so an earlier valid scope
   * survives a rejected call.
   */
  public void setEnclosingScope(IMCExceptionStatementsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24560" + " The EnclosingScope form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  @Override
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24561" + " The EnclosingScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  /**
   * Which overload runs is fixed when the caller compiles, by the argument's static type. Whether
   * the value is stored depends only on its runtime type.
   */
  public void setEnclosingScope(IJavaLightScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24562" + " The EnclosingScope form type de.melbero.javalight._symboltable.IJavaLightScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  /**
   * A scope from the Antlr concept language is stored only when the same object is also a
   * Grammar_WithConcepts scope.
   */
  public void setEnclosingScope(IAntlrScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24563" + " The EnclosingScope form type de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24585" + " The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  /**
   * For example, an object that implements IBitExpressionsScope but not IGrammar_WithConceptsScope
   * produces one logged error and no state change.
   */
  public void setEnclosingScope(IBitExpressionsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24586" + " The EnclosingScope form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24587" + " The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  /**
   * Generic-type scopes are checked in the same way: a successful cast is the only path to the
   * field.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24588" + " The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24589" + " The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24590" + " The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24591" + " The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  /**
   * Calling several of these setters in a row keeps only the last successful assignment, because
   * they all share the one field.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24592" + " The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  /**
   * A rejected call is reported only through Log.error; the method itself signals nothing to the
   * caller.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24593" + " The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24594" + " The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24616" + " The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  /**
   * Object-oriented symbol scopes follow the same rule; their extra members play no part in the
   * decision.
   */
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24617" + " The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24618" + " The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  /**
   * Like every other checked setter, this one only narrows the type; it does not validate the
   * scope's contents.
   */
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24619" + " The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


  /**
   * The last of the checked setters. Its error code continues the last block of scope codes, and
   * its behaviour matches all the others.
   */
  public void setEnclosingScope(IMCArrayStatementsScope enclosingScope) {
    if(enclosingScope instanceof  IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
    } else {
      Log.error("0xA7005" + "24620" + " The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope" );
    }
  }


}
