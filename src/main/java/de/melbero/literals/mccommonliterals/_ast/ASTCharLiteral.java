/*
 * Holds a character literal as its source text and produces the char value by passing that text to
 * MCLiteralsDecoder.decodeChar on each call, so the decoded value is never cached. Equality
 * compares the source text null-safely, and the comment-aware variants also compare the pre- and
 * post-comment lists. Cloning builds a blank node through the mill before copying the text. The
 * accept and setEnclosingScope overloads narrow general traverser and scope types at runtime to
 * the MCCommonLiterals ones and report any other type through Log.error.
 */
package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.literals.MCLiteralsDecoder;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.se_rwth.commons.logging.Log;

public class ASTCharLiteral extends ASTCNode  implements de.melbero.literals.mcliteralsbasis._ast.ASTLiteral,ASTSignedLiteral,ASTMCCommonLiteralsNode {
  /**
   * Raw literal text; null until setSource is called, and getValue decodes it on demand.
   */
  protected String source;

  protected IMCCommonLiteralsScope enclosingScope;
  protected ASTCharLiteral () {
  }

  /**
   * Decodes on every call, so a later setSource changes the next result; the handling of null or
   * malformed text is left to MCLiteralsDecoder.
   */
  public char getValue() {
    return MCLiteralsDecoder.decodeChar(getSource());
  }

  @Override public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }
  
  @Override public boolean deepEquals(Object o, boolean forceSameOrder) {
    
    // Deep equality only compares source through equalAttributes, and no superclass state is
    // consulted.
    if (o instanceof ASTCharLiteral) {
      ASTCharLiteral comp = (ASTCharLiteral) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }
  
  @Override public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }
  
  @Override public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    
    // Delegates to equalsWithComments, so the attached comments must match as well.
    if (o instanceof ASTCharLiteral) {
      ASTCharLiteral comp = (ASTCharLiteral) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }
  
  @Override public boolean equalAttributes(Object o) {
    if (o instanceof ASTCharLiteral) {
      ASTCharLiteral comp = (ASTCharLiteral) o;
      // Null-safe string comparison: the same reference, including both null, counts as equal. If
      // this.source is null and comp.source is "x", the result is false. Otherwise String.equals
      // decides, so two distinct "x" strings are equal.
      if ((this.source != comp.source) && ((this.source == null) || !this.source.equals(comp.source))) {return false;}
      return true;
    }
    return false;
  }
  
  @Override public boolean equalsWithComments(Object o) {
    if (o instanceof ASTCharLiteral) {
      ASTCharLiteral comp = (ASTCharLiteral) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The size check comes first so that iter_two.next() cannot run out while iter_one still has
      // elements.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      java.util.Iterator<de.melbero.ast.Comment> iter_one = this.get_PreCommentList().iterator();
      java.util.Iterator<de.melbero.ast.Comment> iter_two = comp.get_PreCommentList().iterator();
      while (iter_one.hasNext()) {
        // Pairwise, order-sensitive comparison with Comment.equals; reordered comments make the
        // nodes unequal.
        if (!iter_one.next().equals(iter_two.next())) {
          return false;
        }
      }
      // Post-comments get the same size-then-order check as the pre-comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      java.util.Iterator<de.melbero.ast.Comment> iter_one1 = this.get_PostCommentList().iterator();
      java.util.Iterator<de.melbero.ast.Comment> iter_two1 = comp.get_PostCommentList().iterator();
      while (iter_one1.hasNext()) {
        if (!iter_one1.next().equals(iter_two1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  public ASTCharLiteral deepClone() {
    // The fresh node from _construct is filled by the two-argument deepClone.
    return deepClone(_construct());
  }
  
  public ASTCharLiteral deepClone(ASTCharLiteral result) {
     // Base class cloning runs first and then source is copied; sharing the String reference is
     // harmless because Java Strings are immutable.
     super.deepClone(result);
    result.setSource(this.getSource());
    return result;
  }
   
 
  
  /**
   * Getter for source.
   * 
   * @return source
   */
  
  public String getSource() {
    return this.source  ;
  }
  

  /**
   * Setter for source.
   * 
   * @param source the source to set
   */
  
  public void setSource(String source) {
    this.source  = source ;
  }
  

  /**
   * The implementation of the visiting method for the
   * visitor pattern.
   * @param visitor the visitor which is used as visitor of the visitor pattern.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
      visitor.handle(this);
  }

  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    // A general MCBasicsTraverser is used only when it is really an MCCommonLiteralsTraverser,
    // which is then routed to handle(this); any other traverser is reported and not called from
    // this branch.
    if (visitor instanceof MCCommonLiteralsTraverser) {
      accept((MCCommonLiteralsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x32042 AST node type ASTCharLiteral expected a visitor of type "
              + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got "
              + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used "
              + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCCommonLiteralsTraverser) {
      // Same runtime check for an MCLiteralsBasisTraverser reference.
      accept((MCCommonLiteralsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x75017 AST node type ASTCharLiteral expected a visitor of type "
              + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got "
              + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used "
              + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if (visitor instanceof MCCommonLiteralsTraverser) {
      // Same runtime check for the most general ITraverser reference.
      accept((MCCommonLiteralsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x34566 AST node type ASTCharLiteral expected a visitor of type "
              + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got "
              + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used "
              + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  protected ASTCharLiteral _construct() {
    // Supplies the blank clone target through the mill; deepClone(result) sets source afterwards.
    return de.melbero.literals.mccommonliterals.MCCommonLiteralsMill.charLiteralBuilder().uncheckedBuild();
  }
  /**
  * @return enclosingScope
  */
  @Override
   public  IMCCommonLiteralsScope getEnclosingScope() {
    return this.enclosingScope;
  }
  
  /**
  * @param enclosingScope New value
  */
  @Override
   public  void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // Stores the argument directly, null included.
    this.enclosingScope  = enclosingScope ;
  }
  
  /**
  * @param enclosingScope New value
  */
  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    // Stores the scope only if it is an IMCCommonLiteralsScope; otherwise this branch leaves the
    // field unassigned and reports the mismatch.
    if(enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope) enclosingScope;
    }
    else  {
      Log.error("0xA7005x10565 The EnclosingScope"
              + " form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to "
              + "the type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope."
              + " Please call the Method setEnclosingScope with a "
              + "parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }
  
  /**
  * @param enclosingScope New value
  */
  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    // Same runtime check for an IMCLiteralsBasisScope argument.
    if(enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope) enclosingScope;
    }
    else  {
      Log.error("0xA7005x10564 The EnclosingScope"
              + " form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to "
              + "the type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope."
              + " Please call the Method setEnclosingScope with a "
              + "parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }
  

}
