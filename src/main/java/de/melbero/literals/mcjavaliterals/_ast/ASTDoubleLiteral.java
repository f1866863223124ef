/*
 * Represents one double literal in the syntax tree. It stores the literal's source text and
 * decodes the numeric value from that text each time it is asked. Equality is built in layers:
 * equalAttributes compares only the source, equalsWithComments also compares the pre- and
 * post-comment lists, and the deepEquals variants delegate to these because the node has no
 * children. The visitor and scope overloads take super-language types but only act when the
 * argument really is the MCJavaLiterals variant; otherwise they report through Log.error. Cloning
 * asks the mill for a blank node and copies state into it.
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

public class ASTDoubleLiteral extends ASTCNode implements ASTNumericLiteral, ASTMCJavaLiteralsNode {

  /**
   * The literal exactly as written in the input. It is the node's only attribute, so equality and
   * cloning depend on it alone.
   */
  protected String source;

  /**
   * Shared by every setEnclosingScope overload, which all store into this one field typed to the
   * MCJavaLiterals scope.
   */
  protected IMCJavaLiteralsScope enclosingScope;

  /**
   * Protected, so code outside the package and subclasses obtains instances through the mill's
   * builder, as _construct does.
   */
  protected ASTDoubleLiteral() {
  }

  /**
   * Decodes getSource() through MCLiteralsDecoder on every call with no caching, so a later
   * setSource changes the next result.
   */
  public double getValue() {
    return MCLiteralsDecoder.decodeDouble(getSource());
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * The node has no child nodes, so the deep comparison reduces to the attribute check and
   * forceSameOrder has nothing to order.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTDoubleLiteral) {
      ASTDoubleLiteral comp = (ASTDoubleLiteral)o;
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
   * Without children this is the same flat, comment-aware comparison that equalsWithComments
   * performs.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTDoubleLiteral) {
      ASTDoubleLiteral comp = (ASTDoubleLiteral)o;
      if (!this.equalsWithComments(comp)) return false;
      return true;
    }
    return false;
  }

  /**
   * Sources match when both are null or both are equal strings. Any argument that is not an
   * ASTDoubleLiteral, including null, fails instanceof and yields false.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTDoubleLiteral) {
      ASTDoubleLiteral comp = (ASTDoubleLiteral)o;
      if ((this.source == null && comp.source != null) || (this.source != null && !this.source.equals(comp.source))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTDoubleLiteral) {
      ASTDoubleLiteral comp = (ASTDoubleLiteral)o;
      if (!this.equalAttributes(comp)) return false;
      // Lists of different length cannot match, and checking size first also keeps compIter from
      // running out inside the loop below.
      if(this.get_PreCommentList().size()!=comp.get_PreCommentList().size()) { return false; }
      Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
      // Comments are compared pairwise by position, so the same comments in a different order
      // count as unequal.
      while(thisIter.hasNext()){
        if(!thisIter.next().equals(compIter.next())) { return false; }
      }
      // The post-comments get the same size-then-position check as the pre-comments.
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
   * The blank target comes from _construct, so a clone is created through the same builder path as
   * ordinary construction.
   */
  @Override
  public ASTDoubleLiteral deepClone() {
    return deepClone(_construct());
  }

  /**
   * Lets the base class fill in its share of the target first, then copies source. The String
   * reference can be shared because strings are immutable. Returns the given target so callers can
   * chain.
   */
  public ASTDoubleLiteral deepClone(ASTDoubleLiteral result) {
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
   * Hands the node to the traverser's handle method, which decides what visiting and traversal
   * happen.
   */
  @Override
  public void accept(MCJavaLiteralsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * A visitor typed by a super language is used only when the object is in fact an
   * MCJavaLiteralsTraverser. Otherwise it is not visited and an error is logged, because
   * super-language visitors may not be used on trees holding this sub-language's nodes. The
   * following overloads repeat this check with their own error codes.
   */
  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof MCJavaLiteralsTraverser) {
      accept((MCJavaLiteralsTraverser)visitor);
    } else {
      Log.error("0xA7000x" + "50071" + " AST node type ASTDoubleLiteral expected a visitor " +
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
      Log.error("0xA7000x" + "06332" + " AST node type ASTDoubleLiteral expected a visitor " +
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
      Log.error("0xA7000x" + "77147" + " AST node type ASTDoubleLiteral expected a visitor " +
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
      Log.error("0xA7000x" + "02870" + " AST node type ASTDoubleLiteral expected a visitor " +
              "of type de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser, " +
              "but got de.melbero.visitor.ITraverser. " +
              "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
              "Use a visitor of the sub language.");
    }
  }

  /**
   * Supplies the empty target for deepClone from the mill's double-literal builder.
   */
  protected ASTDoubleLiteral _construct() {
    return MCJavaLiteralsMill.doubleLiteralBuilder().uncheckedBuild();
  }

  @Override
  public IMCJavaLiteralsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * Setter for the exact scope type. The overloads below store into the same field only after a
   * type check.
   */
  public void setEnclosingScope(IMCJavaLiteralsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope of the broader type is stored only if it also implements IMCJavaLiteralsScope.
   * Otherwise the field keeps its old value and an error is logged. A null argument fails
   * instanceof and so takes the error branch.
   */
  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IMCJavaLiteralsScope) {
      this.enclosingScope = (IMCJavaLiteralsScope) enclosingScope;
    } else {
      Log.error("0xA7005x" + "02593" + " The EnclosingScope form type" +
              " de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted" +
              " to the type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope");
    }
  }

  /**
   * Same check and fallback as the overload above, for the MCBasics scope type.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IMCJavaLiteralsScope) {
      this.enclosingScope = (IMCJavaLiteralsScope) enclosingScope;
    } else {
      Log.error("0xA7005x" + "02594" + " The EnclosingScope form type" +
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
      Log.error("0xA7005x" + "02595" + " The EnclosingScope form type" +
              " de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted" +
              " to the type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope");
    }
  }

}
