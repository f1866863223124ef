/*
 * AST node for a concept that holds one optional ASTConceptAntlr child and the scope that encloses
 * it. Instances come from the Grammar_WithConceptsMill builder, which both the protected
 * constructor and _construct rely on. The deepEquals and deepEqualsWithComments methods first
 * compare this node through equalAttributes or equalsWithComments, then recurse into the child.
 * Each accept overload forwards to accept(Grammar_WithConceptsTraverser) only when the visitor
 * also implements that interface, and otherwise logs an error. The enclosing-scope setters all
 * write the one enclosingScope field, keeping only scopes that are IGrammar_WithConceptsScope.
 */
package de.melbero.grammar.grammar_withconcepts._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTConceptAntlr;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.grammar.grammar._ast.ASTMCConceptExt;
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
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

public class ASTMCConcept extends ASTCNode implements ASTMCConceptExt, ASTGrammar_WithConceptsNode
 {
  
/**
 * Single child node, compared, cloned and read through the methods below; it can be null, because
 * the equality checks treat a null child as a valid state.
 */
protected ASTConceptAntlr conceptAntlr;
  
  /**
   * Protected so that outside code obtains instances through the mill builder, as _construct does,
   * rather than constructing them directly.
   */
  protected  ASTMCConcept() {}
  
  
  
  /**
   * Structural comparison that ignores comments and requires ordered comparison in the subtree by
   * passing forceSameOrder as true.
   */
  @Override
  public boolean deepEquals(Object o)    {
    return this.deepEquals(o, true);
  }

  /**
   * Checks the runtime type, then this node's attributes, then the child subtree, and stops at the
   * first mismatch; forceSameOrder is only handed on to the child, since this node has no lists of
   * its own.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder)   {
    if ( !(o instanceof ASTMCConcept) ) {
      return false;
    };
    // The cast is safe because the instanceof test above has already returned false for any other
    // type, including null.
    ASTMCConcept comp = (ASTMCConcept) o;
    // equalAttributes only checks the type here, so this step adds nothing beyond the earlier
    // instanceof test but keeps the usual comparison order.
    if (!this.equalAttributes(comp)) {
      return false;
    }
  
    // Null handling for the child: both null gives true; this null and the other set gives false;
    // this set defers entirely to the child's own deepEquals, including when the other child is
    // null.
    if(this.conceptAntlr==null && comp.conceptAntlr!=null || this.conceptAntlr !=null && !this.conceptAntlr.deepEquals(comp.conceptAntlr,forceSameOrder)) {
      return false;
    }
    
    return true;
  }

  
  /**
   * Same as deepEquals but also compares comments, again with forceSameOrder fixed to true.
   */
  @Override
  public boolean deepEqualsWithComments(Object o)    {
    return this.deepEqualsWithComments(o, true);
  }

  /**
   * Unlike deepEquals, the first step goes through equalsWithComments, so pre- and post-comments
   * of this node must match before the child is compared.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)   {
    if ( !(o instanceof ASTMCConcept) ) {
      return false;
    };
    ASTMCConcept comp = (ASTMCConcept) o;    
    // equalsWithComments covers the type check, the attributes and this node's comment lists, but
    // not the comments inside the child.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    
    // Recurses with the comment-aware comparison so the child's comments are compared too; the
    // null cases are the same as in deepEquals.
    if (this.conceptAntlr == null && comp.conceptAntlr != null || this.conceptAntlr != null && !this.conceptAntlr.deepEqualsWithComments(comp.conceptAntlr,forceSameOrder)) {
      return false;
    }
    
    return true;
  }
  
  /**
   * The node declares no attributes of its own, so any ASTMCConcept, regardless of its child or
   * scope, compares equal here; null and other types give false.
   */
  @Override
  public boolean equalAttributes(Object o)   {
    if ( !(o instanceof ASTMCConcept) ) {
      return false;
    };
    return true;
  }
  
  /**
   * Compares only this node: type, attributes, then the pre-comment and post-comment lists element
   * by element in order; the child node is not examined.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!( o instanceof ASTMCConcept)) {
      return false;
    }
    ASTMCConcept comp = (ASTMCConcept) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // The size check comes first so the indexed loop below never reads past the end of the other
    // list; for example, two pre-comments against one returns false at once.
    if(this.get_PreCommentList().size()!=comp.get_PreCommentList().size()){
      return false;
    }
    // Position matters: lists [a, b] and [b, a] have equal sizes but fail at index 0, because each
    // pair is compared with the comment's equals.
    for(int i = 0; i< (Integer)get_PreCommentList().size();i++){
    	if(!this.get_PreCommentList().get(i).equals(comp.get_PreCommentList().get(i))){
    		return false;
    	}
    }
    // Post-comments get the same size-then-element check as the pre-comments above.
    if(this.get_PostCommentList().size()!=comp.get_PostCommentList().size()){
      return false;
    }
    // Returns false at the first post-comment that differs in equals; true only when both comment
    // lists match fully.
    for(int i = 0; i< (Integer)get_PostCommentList().size();i++){
    	if(!this.get_PostCommentList().get(i).equals(comp.get_PostCommentList().get(i))){
    		return false;
    	}
    }
    return true;
  }


    /**
     * Creates a fresh node through the mill builder and fills it with the overload below.
     */
    @Override
  public ASTMCConcept deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills a target the caller supplies, so the caller controls which instance receives the copy;
   * the same object is returned.
   */
  public ASTMCConcept deepClone(ASTMCConcept result) {
    // Copies the data held by the base class before the child is set.
    super.deepClone(result);
    // The child is cloned, not shared, so later changes to either tree stay separate;
    // getConceptAntlr is dereferenced directly, so a node whose child is null throws
    // NullPointerException here.
    result.setConceptAntlr(this.getConceptAntlr().deepClone());
    return result;
  }

   /**
   * getter for conceptAntlr
   * 
   */
  public ASTConceptAntlr getConceptAntlr() {
    // Returns the stored reference itself, which may be null.
    return conceptAntlr;
  }

   /**
   * setter for conceptAntlr
   * 
   */
  public void setConceptAntlr(ASTConceptAntlr conceptAntlr) {
    // Stores the reference as given, without a null check or copy; a null child is what the
    // equality methods handle and what deepClone cannot.
    this.conceptAntlr = conceptAntlr;
  }

  /**
   * The one overload that actually visits: handle receives this node with its static type
   * ASTMCConcept, so the traverser can select its ASTMCConcept-specific handling.
   */
  @Override
  public void accept(Grammar_WithConceptsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Reached when the visitor's static type is GrammarTraverser; the instanceof test checks the
   * runtime object, so a Grammar_WithConceptsTraverser held in a GrammarTraverser variable is
   * still forwarded and visits normally.
   */
  @Override
  public void accept(GrammarTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      // Otherwise nothing is visited by this method, and the message names the parameter's
      // declared type, not the visitor's runtime class.
      Log.error("0xA7000" + "x80930 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Dispatch for a visitor statically typed as MCCommonStatementsTraverser; it visits only when
   * the runtime object is also a Grammar_WithConceptsTraverser.
   */
  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x31066 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Same rule for a MCReturnStatementsTraverser argument; the error code in the message differs
   * from the other overloads, so logs show which overload was hit.
   */
  public void accept(MCReturnStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x18011 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Forwards a MCExceptionStatementsTraverser only if it is also a Grammar_WithConceptsTraverser,
   * otherwise logs and returns without visiting.
   */
  public void accept(MCExceptionStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x56688 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Handles a visitor declared as JavaClassExpressionsTraverser; the cast below cannot fail
   * because it runs only after the instanceof test.
   */
  public void accept(JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x99582 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * For a JavaLightTraverser argument, a visitor that implements only that interface never reaches
   * handle and only produces the logged error.
   */
  public void accept(JavaLightTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x87232 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.javalight._visitor.JavaLightTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Dispatch for an AntlrTraverser; note that the child node is not visited by this method in
   * either branch, and any descent into it happens inside the traverser's handle.
   */
  public void accept(AntlrTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x81338 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Applies the same forward-or-log rule to a CommonExpressionsTraverser argument.
   */
  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x66869 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * A BitExpressionsTraverser is accepted only when the runtime object also implements
   * Grammar_WithConceptsTraverser.
   */
  public void accept(BitExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x45620 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Forward-or-log dispatch for a visitor declared as MCCommonLiteralsTraverser.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x42402 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Forward-or-log dispatch for a visitor declared as MCSimpleGenericTypesTraverser; the message
   * again names the declared type.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x97609 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * For an MCBasicsTraverser argument, the else branch logs and leaves the traversal without
   * visiting this node.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x78787 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Same check for MCLiteralsBasisTraverser; which overload runs depends on the argument's static
   * type at the call site.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x71620 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Forward-or-log dispatch for an MCCollectionTypesTraverser argument.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x90722 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Forward-or-log dispatch for an MCBasicTypesTraverser argument, with its own error code in the
   * message.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x84543 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Handles a visitor declared as MCVarDeclarationStatementsTraverser; it visits only via the
   * Grammar_WithConceptsTraverser overload.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x63723 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Forward-or-log dispatch for an MCStatementsBasisTraverser argument.
   */
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x11704 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Forward-or-log dispatch for an ExpressionsBasisTraverser argument.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x66912 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Forward-or-log dispatch for an OOSymbolsTraverser argument.
   */
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x21335 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Forward-or-log dispatch for a BasicSymbolsTraverser argument.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x37106 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Forward-or-log dispatch for an AssignmentExpressionsTraverser argument.
   */
  public void accept(AssignmentExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x50624 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Forward-or-log dispatch for an MCArrayStatementsTraverser argument.
   */
  public void accept(MCArrayStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x14978 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Most general entry point, used when the caller holds only an ITraverser; it succeeds for
   * exactly the same runtime objects as the narrower overloads.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x91341 "
          + "AST node type ASTMCConcept expected a visitor of type " +
              "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser" +
              ", but got " + "de.melbero.visitor.ITraverser" + ". " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }


  /**
   * Supplies the empty target for deepClone(); uncheckedBuild is used because the clone's contents
   * are filled in afterwards by deepClone(result).
   */
  protected ASTMCConcept _construct() {
    return Grammar_WithConceptsMill.mCConceptBuilder().uncheckedBuild();
  }
  
  /**
   * The one scope slot shared by every setEnclosingScope overload; it stays null until one of them
   * stores a value.
   */
  protected IGrammar_WithConceptsScope enclosingScope;


  /**
   * Returns the stored scope, or null if none was set or every attempt was rejected by the typed
   * setters.
   */
  @Override
  public IGrammar_WithConceptsScope getEnclosingScope() {
    return this.enclosingScope;
  }





  /**
   * The only setter that assigns without a type check, and the only one through which null can be
   * stored to clear the scope.
   */
  public void setEnclosingScope(IGrammar_WithConceptsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }



  /**
   * Accepts the grammar-level scope type but keeps it only if the object is an
   * IGrammar_WithConceptsScope; a null argument fails instanceof as well.
   */
  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    // On rejection the field is left unchanged, so the previously stored scope stays in place
    // instead of being cleared.
    Log.error("0xA7005x84992 The EnclosingScope form type de.melbero.grammar.grammar._symboltable.IGrammarScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Same narrowing for an IMCCommonStatementsScope; a scope that implements only that interface is
   * logged and not stored.
   */
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84991 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Keeps an IMCReturnStatementsScope only if it is also an IGrammar_WithConceptsScope; otherwise
   * the old value remains.
   */
  public void setEnclosingScope(IMCReturnStatementsScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84990 The EnclosingScope form type de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IMCExceptionStatementsScope; null or a scope of the wrong kind leads to
   * the logged error.
   */
  public void setEnclosingScope(IMCExceptionStatementsScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84989 The EnclosingScope form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IJavaClassExpressionsScope with the same keep-or-log rule.
   */
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84988 The EnclosingScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IJavaLightScope; the cast follows the instanceof test and cannot throw.
   */
  public void setEnclosingScope(IJavaLightScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84987 The EnclosingScope form type de.melbero.javalight._symboltable.IJavaLightScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IAntlrScope; the stored value is typed as IGrammar_WithConceptsScope so
   * getEnclosingScope can return it without a cast.
   */
  public void setEnclosingScope(IAntlrScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84986 The EnclosingScope form type de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for ICommonExpressionsScope.
   */
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84964 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IBitExpressionsScope.
   */
  public void setEnclosingScope(IBitExpressionsScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84963 The EnclosingScope form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IMCCommonLiteralsScope; marked as an override, so a supertype declares
   * this signature.
   */
  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84962 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IMCSimpleGenericTypesScope, also an override.
   */
  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84961 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IMCBasicsScope; like the others, a rejected argument does not reset the
   * field.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84960 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IMCLiteralsBasisScope.
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84959 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IMCCollectionTypesScope.
   */
  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84958 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IMCBasicTypesScope.
   */
  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84957 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IMCVarDeclarationStatementsScope.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84956 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IMCStatementsBasisScope.
   */
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84955 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IExpressionsBasisScope.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84933 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IOOSymbolsScope.
   */
  public void setEnclosingScope(IOOSymbolsScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84932 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IBasicSymbolsScope.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84931 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IAssignmentExpressionsScope.
   */
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84930 The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


  /**
   * Narrowing setter for IMCArrayStatementsScope, the last of the typed overloads; each one writes
   * the same enclosingScope field.
   */
  public void setEnclosingScope(IMCArrayStatementsScope enclosingScope)
{
  if(enclosingScope instanceof IGrammar_WithConceptsScope){
    this.enclosingScope = (IGrammar_WithConceptsScope)enclosingScope;
  }else{
    Log.error("0xA7005x84929 The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
  }
}


}
