/*
 * Represents a grammar annotation as an AST node that holds an optional message and three boolean
 * flags, and provides structural comparison, deep cloning and visitor dispatch. Comparison is
 * layered: equalAttributes checks the four values, equalsWithComments adds the pre- and
 * post-comment lists, and the deepEquals variants delegate to those two because the node has no
 * child nodes. Cloning asks the builder from GrammarMill for a blank node and then copies this
 * node's state into it. Each accept and setEnclosingScope overload that takes a super-language
 * type narrows its argument to the grammar-specific type and logs an error when the argument does
 * not fit.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

public class ASTGrammarAnnotation extends ASTCNode implements
    ASTGrammarNode {

  /**
   * Empty means no message, and setMessage(null) also leaves it empty, so the Optional never wraps
   * null.
   */
  protected Optional<String> message = Optional.empty();

  /**
   * The three flags start out false, so a node whose flags were never set reports all of them off.
   */
  protected boolean deprecated;

  protected boolean override;

  protected boolean nonConservative;

  /**
   * Null until a setEnclosingScope overload stores a scope, and getEnclosingScope returns it
   * unchanged.
   */
  protected de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope;

  /**
   * Protected, so instances come from ASTGrammarAnnotationBuilder in the same package or from
   * subclasses.
   */
  protected ASTGrammarAnnotation() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison, but the flag has no effect below because this node
    // holds no child nodes whose order could differ.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Anything that is not an ASTGrammarAnnotation yields false, including null, because
    // instanceof is false for null.
    if (o instanceof ASTGrammarAnnotation) {
      ASTGrammarAnnotation comp = (ASTGrammarAnnotation) o;
      // Deep equality reduces to attribute equality here, so comments, source positions and the
      // enclosing scope are not compared.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // Same shape as deepEquals, except that the pre- and post-comment lists must also match
    // through equalsWithComments, and forceSameOrder is ignored.
    if (o instanceof ASTGrammarAnnotation) {
      ASTGrammarAnnotation comp = (ASTGrammarAnnotation) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTGrammarAnnotation) {
      ASTGrammarAnnotation comp = (ASTGrammarAnnotation) o;
      // Presence must match first. An absent message against "use X instead" fails here, while two
      // absent messages skip the string check and go on to the flags.
      if (!(this.message.isPresent() == comp.message.isPresent())) {
        return false;
      }
      else if (this.message.isPresent() && comp.message.isPresent()) {
        // Reached only when both messages are present, and String.equals is case-sensitive, so
        // "Old" and "old" count as different.
        if (!(this.message.get().equals(comp.message.get()))) {
          return false;
        }
      }
      // Each of the three flags must match exactly, and the first mismatch ends the comparison.
      if (deprecated != comp.deprecated) {
        return false;
      }
      if (override != comp.override) {
        return false;
      }
      if (nonConservative != comp.nonConservative) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTGrammarAnnotation) {
      ASTGrammarAnnotation comp = (ASTGrammarAnnotation) o;
      // Attributes are checked before comments, so nodes with different messages fail without
      // their comment lists being examined.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Sizes are compared first so that the paired loop below can call two.next() without running
      // past the end of the shorter list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      {
        java.util.Iterator<Comment> one = this.get_PreCommentList()
            .iterator();
        java.util.Iterator<Comment> two = comp.get_PreCommentList()
            .iterator();
        // Comments are compared pairwise in list order using Comment.equals, so [a, b] against [b,
        // a] fails at the first pair even though both lists hold the same elements.
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      // Post-comments follow the same rule as the pre-comments: size first, then pairwise in
      // order.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList()
          .size()) {
        return false;
      }
      {
        java.util.Iterator<Comment> one = this.get_PostCommentList()
            .iterator();
        java.util.Iterator<Comment> two = comp.get_PostCommentList()
            .iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      return true;
    }
    else {
      return false;
    }
  }

  // DeepClone
  @Override
  public ASTGrammarAnnotation deepClone() {
    // _construct supplies a fresh node, and deepClone(result) fills it, so the clone is a separate
    // object from this node.
    return deepClone(_construct());
  }

  public ASTGrammarAnnotation deepClone(ASTGrammarAnnotation result) {
    // The ASTCNode implementation copies inherited state first, and then this node's own
    // attributes are written onto result. This method does not assign enclosingScope.
    super.deepClone(result);
    // The absent case is set explicitly, so a reused result that already carried a message also
    // ends up with no message.
    if (isPresentMessage()) {
      result.setMessage(this.getMessage());
    }
    else {
      result.setMessageAbsent();
    }
    // Flags are copied through the getters and setters, so the clone keeps the same three values.
    result.setDeprecated(this.isDeprecated());
    result.setOverride(this.isOverride());
    result.setNonConservative(this.isNonConservative());
    return result;
  }

  // Getter
  public String getMessage() {
    // Callers should test isPresentMessage first. When the message is absent, Log.error reports
    // the problem and, if that call returns, an IllegalStateException follows.
    if (this.isPresentMessage()) {
      return this.message.get();
    }
    Log.error("0xA7003x76741 get for Message can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  public boolean isPresentMessage() {
    return this.message.isPresent();
  }

  public boolean isDeprecated() {
    return this.deprecated;
  }

  public boolean isOverride() {
    return this.override;
  }

  public boolean isNonConservative() {
    return this.nonConservative;
  }

  // Setter
  public void setMessage(String message) {
    // ofNullable turns null into an absent message, so setMessage(null) behaves like
    // setMessageAbsent.
    this.message = Optional.ofNullable(message);
  }

  public void setMessageAbsent() {
    this.message = Optional.empty();
  }

  public void setDeprecated(boolean deprecated) {
    this.deprecated = deprecated;
  }

  public void setOverride(boolean override) {
    this.override = override;
  }

  public void setNonConservative(boolean nonConservative) {
    this.nonConservative = nonConservative;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // Overload resolution picks the handle variant for ASTGrammarAnnotation at compile time, so
    // the traverser receives the concrete node type.
    visitor.handle(this);
  }

  public void accept(MCCommonLiteralsTraverser visitor) {
    // A traverser whose static type is a super-language interface may still be a GrammarTraverser
    // at runtime. The cast routes it to the grammar overload above; otherwise only an error is
    // logged and nothing is visited.
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x45254 AST node type ASTGrammarAnnotation expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }

  /**
   * Same runtime narrowing as the overload above, here for a traverser typed as
   * MCSimpleGenericTypesTraverser.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x29254 AST node type ASTGrammarAnnotation expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }

  /**
   * Same narrowing for MCBasicsTraverser: a plain MCBasicsTraverser that does not also implement
   * GrammarTraverser is rejected with a logged error.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x29892 AST node type ASTGrammarAnnotation expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }

  /**
   * Same narrowing for a traverser typed as MCLiteralsBasisTraverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x24703 AST node type ASTGrammarAnnotation expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }

  /**
   * Same narrowing for a traverser typed as MCCollectionTypesTraverser.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x44963 AST node type ASTGrammarAnnotation expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }

  /**
   * Same narrowing for a traverser typed as MCBasicTypesTraverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x82744 AST node type ASTGrammarAnnotation expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }

  @Override
  public void accept(ITraverser visitor) {
    // Generic entry point for any ITraverser. Only a GrammarTraverser gets through, and every
    // other traverser ends in a logged error without visiting the node.
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x11730 AST node type ASTGrammarAnnotation expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }

  }

  protected ASTGrammarAnnotation _construct() {
    // Gets a new node through the builder from GrammarMill and skips validity checks, so deepClone
    // has a separate target to fill.
    return GrammarMill.grammarAnnotationBuilder().uncheckedBuild();
  }
  @Override
  public IGrammarScope getEnclosingScope() {
    return this.enclosingScope;
  }
  /**
   * The grammar-typed overload stores its argument without any check, null included.
   */
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
	// Only a scope object that also implements IGrammarScope is accepted. Otherwise the error is
	// logged and the previously stored scope stays in place, and a null argument takes that error
	// path too.
	if(enclosingScope instanceof IGrammarScope){
	  this.enclosingScope = (IGrammarScope)enclosingScope;
	}
	else {
		Log.error("0xA7005x64153 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
	}
  }
  /**
   * Same acceptance rule as the overload above, for a scope typed as IMCSimpleGenericTypesScope.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
	if(enclosingScope instanceof IGrammarScope){
	  this.enclosingScope = (IGrammarScope)enclosingScope;
	}
	else {
		Log.error("0xA7005x64152 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
	}
  }
  /**
   * Same acceptance rule for a scope typed as IMCBasicsScope.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
	if(enclosingScope instanceof IGrammarScope){
	  this.enclosingScope = (IGrammarScope)enclosingScope;
	}
	else {
		Log.error("0xA7005x64151 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
	}
  }
  /**
   * Same acceptance rule for a scope typed as IMCLiteralsBasisScope.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
	if(enclosingScope instanceof IGrammarScope){
	  this.enclosingScope = (IGrammarScope)enclosingScope;
	}
	else {
		Log.error("0xA7005x64150 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
	}
  }
  /**
   * Same acceptance rule for a scope typed as IMCCollectionTypesScope.
   */
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
	if(enclosingScope instanceof IGrammarScope){
	  this.enclosingScope = (IGrammarScope)enclosingScope;
	}
	else {
		Log.error("0xA7005x64149 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
	}
  }
  /**
   * Same acceptance rule for a scope typed as IMCBasicTypesScope. As with the others, a mismatch
   * leaves enclosingScope unchanged.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
	if(enclosingScope instanceof IGrammarScope){
	  this.enclosingScope = (IGrammarScope)enclosingScope;
	}
	else {
		Log.error("0xA7005x64127 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
	}
  }
}
