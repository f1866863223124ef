/*
 * Represents one float literal in the syntax tree. It keeps the source text as written and turns
 * it into a float through MCLiteralsDecoder whenever the value is requested. equalAttributes
 * compares only that text, equalsWithComments adds the ordered pre- and post-comment lists, and
 * the deepEquals forms delegate to them since the node has no children. Visitor and scope
 * overloads typed by super languages only proceed when the argument is the MCJavaLiterals variant;
 * otherwise they log an error. deepClone fills a blank node obtained from the mill.
 */
package de.melbero.literals.mcjavaliterals._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.literals.MCLiteralsDecoder;
import de.melbero.literals.mccommonliterals._ast.ASTNumericLiteral;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcjavaliterals.MCJavaLiteralsMill;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTFloatLiteral extends ASTCNode implements ASTNumericLiteral, ASTMCJavaLiteralsNode {

  /**
   * Literal text as it appeared in the input and the node's only attribute, so comparisons and
   * clones rely on it alone.
   */
  protected String source;

  /**
   * Single store behind all setEnclosingScope overloads, typed to the MCJavaLiterals scope.
   */
  protected IMCJavaLiteralsScope enclosingScope;

  /**
   * Protected, so code outside the package and subclasses creates nodes through the mill's
   * builder, as _construct does.
   */
  protected ASTFloatLiteral() {
  }

  /**
   * Decodes the current source text into a float on every call. Nothing is cached, so a setSource
   * takes effect on the next call.
   */
  public float getValue() {
    return MCLiteralsDecoder.decodeFloat(getSource());
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * With no children there is nothing to recurse into, so the result equals equalAttributes and
   * forceSameOrder plays no part.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTFloatLiteral) {
      ASTFloatLiteral comp = (ASTFloatLiteral)o;
      if (!this.equalAttributes(comp)) return false;
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Without children this reduces to the flat comment-aware check in equalsWithComments.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTFloatLiteral) {
      ASTFloatLiteral comp = (ASTFloatLiteral)o;
      if (!this.equalsWithComments(comp)) return false;
      return true;
    }
    return false;
  }

  /**
   * Two sources match when both are null or both are equal strings. Any argument that is not an
   * ASTFloatLiteral, including null, returns false.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTFloatLiteral) {
      ASTFloatLiteral comp = (ASTFloatLiteral)o;
      if ((this.source == null && comp.source != null) || (this.source != null && !this.source.equals(comp.source))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTFloatLiteral) {
      ASTFloatLiteral comp = (ASTFloatLiteral)o;
      if (!this.equalAttributes(comp)) return false;
      // The size check rules out lists of different length and ensures compIter has an element for
      // every step of the loop below.
      if(this.get_PreCommentList().size()!=comp.get_PreCommentList().size()) { return false; }
      Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
      // Comments are compared by position, so equal comments in another order make the nodes
      // unequal.
      while(thisIter.hasNext()){
        if(!thisIter.next().equals(compIter.next())) { return false; }
      }
      // The post-comment list gets the same size-then-position check.
      if(this.get_PostCommentList().size()!=comp.get_PostCommentList().size()) { return false; }
      Iterator<Comment> thisIter1 = this.get_PostCommentList().iterator();
      Iterator<Comment> compIter1 = comp.get_PostCommentList().iterator();
      while(thisIter1.hasNext()){
        if(!thisIter1.next().equals(compIter1.next())) { return false; }
      }
      return true;
    }
    return false;
  }

  /**
   * _construct provides the blank target, so clones are created through the builder like any other
   * instance.
   */
  @Override
  public ASTFloatLiteral deepClone() {
    return deepClone(_construct());
  }

  /**
   * The base class copies its own part into the target first, then source is copied. The shared
   * String cannot change because strings are immutable. The target is returned for chaining.
   */
  public ASTFloatLiteral deepClone(ASTFloatLiteral result) {
    super.deepClone(result);
    result.setSource (this.getSource());
    return result;
  }


  
  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  /**
   * Passes the node to the traverser's handle method, which controls visiting and traversal.
   */
  @Override
  public void accept(MCJavaLiteralsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * The traverser is used only if it is actually an MCJavaLiteralsTraverser. A pure super-language
   * visitor is not run and an error is logged instead, because such visitors may not be applied to
   * trees holding this sub-language's nodes. The following overloads follow the same pattern with
   * their own codes.
   */
  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof MCJavaLiteralsTraverser) {
      accept((MCJavaLiteralsTraverser)visitor);
    } else {
      Log.error("0xA7000x" + "14854" + " AST node type ASTFloatLiteral expected a visitor " +
              "of type de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser, " +
              "but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCJavaLiteralsTraverser) {
      accept((MCJavaLiteralsTraverser)visitor);
    } else {
      Log.error("0xA7000x" + "21109" + " AST node type ASTFloatLiteral expected a visitor " +
              "of type de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser, " +
              "but got de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCJavaLiteralsTraverser) {
      accept((MCJavaLiteralsTraverser)visitor);
    } else {
      Log.error("0xA7000x" + "45684" + " AST node type ASTFloatLiteral expected a visitor " +
              "of type de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser, " +
              "but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCJavaLiteralsTraverser) {
      accept((MCJavaLiteralsTraverser)visitor);
    } else {
      Log.error("0xA7000x" + "30213" + " AST node type ASTFloatLiteral expected a visitor " +
              "of type de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser, " +
              "but got de.melbero.visitor.ITraverser. " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Provides the empty target for deepClone from the mill's float-literal builder.
   */
  protected ASTFloatLiteral _construct() {
    return MCJavaLiteralsMill.floatLiteralBuilder().uncheckedBuild();
  }

  @Override
  public IMCJavaLiteralsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * Setter for the exact scope type. The broader overloads below reach the same field only after
   * checking the type.
   */
  public void setEnclosingScope(IMCJavaLiteralsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope of the broader type is stored only if it also implements IMCJavaLiteralsScope.
   * Otherwise the field is left unchanged and an error is logged. A null argument also fails
   * instanceof and takes the error branch.
   */
  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IMCJavaLiteralsScope) {
      this.enclosingScope = (IMCJavaLiteralsScope) enclosingScope;
    } else {
      Log.error("0xA7005x" + "80154" + " The EnclosingScope form type" +
              " de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted" +
              " to the type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope");
    }
  }

  /**
   * Same check and fallback as above, for the MCBasics scope type.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IMCJavaLiteralsScope) {
      this.enclosingScope = (IMCJavaLiteralsScope) enclosingScope;
    } else {
      Log.error("0xA7005x" + "80155" + " The EnclosingScope form type" +
              " de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted" +
              " to the type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope");
    }
  }

  /**
   * Same check and fallback again, for the MCLiteralsBasis scope type.
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCJavaLiteralsScope) {
      this.enclosingScope = (IMCJavaLiteralsScope) enclosingScope;
    } else {
      Log.error("0xA7005x" + "80177" + " The EnclosingScope form type" +
              " de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted" +
              " to the type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope");
    }
  }

}
