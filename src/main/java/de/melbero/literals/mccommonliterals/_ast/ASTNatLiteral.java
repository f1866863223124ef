/*
 * Holds a natural-number literal as a digit string and exposes that string both through getDigits
 * and getSource. It computes the int value by passing the string to MCLiteralsDecoder.decodeNat on
 * each call. Equality compares the digit string null-safely, and the comment-aware variants also
 * compare the pre- and post-comment lists. Cloning builds a blank node through the mill before
 * copying the digits. Traversal and scope assignment accept general traverser and scope types but
 * only act when the runtime object is the MCCommonLiterals variant, reporting anything else
 * through Log.error.
 */
package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.literals.MCLiteralsDecoder;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.se_rwth.commons.logging.Log;

public class ASTNatLiteral extends ASTCNode  implements ASTNumericLiteral,ASTMCCommonLiteralsNode {
  /**
   * Digit text as given; it is null until setDigits is called, and getSource then also returns
   * null.
   */
  protected String digits;

  protected IMCCommonLiteralsScope enclosingScope;
  protected ASTNatLiteral () {
  }

  /**
   * Alias, so that callers asking for a literal's source text get the digit string unchanged.
   */
  public String getSource() {
    return getDigits();
  }

  /**
   * Decoded on each call with no caching, so a setDigits call shows up immediately; the handling
   * of null, non-digit or oversized input is left to decodeNat.
   */
  public int getValue() {
    return MCLiteralsDecoder.decodeNat(getSource());
  }

  @Override public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }
  
  @Override public boolean deepEquals(Object o, boolean forceSameOrder) {
    
    // Deep equality only compares the digit string through equalAttributes, and no superclass
    // state is consulted.
    if (o instanceof ASTNatLiteral) {
      ASTNatLiteral comp = (ASTNatLiteral) o;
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
    if (o instanceof ASTNatLiteral) {
      ASTNatLiteral comp = (ASTNatLiteral) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }
  
  @Override public boolean equalAttributes(Object o) {
    if (o instanceof ASTNatLiteral) {
      ASTNatLiteral comp = (ASTNatLiteral) o;
      // Null-safe comparison: the same reference, including both null, is equal, and a null on one
      // side only is unequal. Otherwise String.equals decides, so "007" and "7" count as different
      // even though they may decode alike.
      if ((this.digits != comp.digits) && ((this.digits == null) || !this.digits.equals(comp.digits))) {return false;}
      return true;
    }
    return false;
  }
  
  @Override public boolean equalsWithComments(Object o) {
    if (o instanceof ASTNatLiteral) {
      ASTNatLiteral comp = (ASTNatLiteral) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The size check guarantees that iter_two.next() cannot run out while iter_one still has
      // elements.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      java.util.Iterator<de.melbero.ast.Comment> iter_one = this.get_PreCommentList().iterator();
      java.util.Iterator<de.melbero.ast.Comment> iter_two = comp.get_PreCommentList().iterator();
      while (iter_one.hasNext()) {
        // Pairwise, order-sensitive comparison with Comment.equals.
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
  
  public ASTNatLiteral deepClone() {
    // The fresh node from _construct is filled by the two-argument deepClone.
    return deepClone(_construct());
  }
  
  public ASTNatLiteral deepClone(ASTNatLiteral result) {
     // Base class cloning runs first, then digits is copied; sharing the String reference is
     // harmless because Java Strings are immutable.
     super.deepClone(result);
    result.setDigits(this.getDigits());
    return result;
  }
   
 
  
  /**
   * Getter for digits.
   * 
   * @return digits
   */
  
  public String getDigits() {
    return this.digits  ;
  }
  

  /**
   * Setter for digits.
   * 
   * @param digits the digits to set
   */
  
  public void setDigits(String digits) {
    this.digits  = digits ;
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
          "0xA7000x46186 AST node type ASTNatLiteral expected a visitor of type "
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
          "0xA7000x77267 AST node type ASTNatLiteral expected a visitor of type "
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
          "0xA7000x91260 AST node type ASTNatLiteral expected a visitor of type "
              + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got "
              + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used "
              + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  protected ASTNatLiteral _construct() {
    // Supplies the blank clone target through the mill; deepClone(result) sets digits afterwards.
    return de.melbero.literals.mccommonliterals.MCCommonLiteralsMill.natLiteralBuilder().uncheckedBuild();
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
      Log.error("0xA7005x17007 The EnclosingScope"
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
      Log.error("0xA7005x17008 The EnclosingScope"
              + " form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to "
              + "the type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope."
              + " Please call the Method setEnclosingScope with a "
              + "parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }
  

}
