/*
 * Holds a literal whose value is an int token code in source and turns that code into a Java
 * boolean by comparing it with the TRUE constant. The equality checks compare only that code, and
 * the comment-aware variants also compare the pre- and post-comment lists. Cloning builds a blank
 * node through the mill and then copies the code into it. Every accept overload and every
 * setEnclosingScope overload funnels into the MCCommonLiterals-specific variant, so traversal and
 * scope assignment only succeed with this language's traverser and scope types; any other runtime
 * type is reported through Log.error instead.
 */
package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.se_rwth.commons.logging.Log;

public class ASTBooleanLiteral extends ASTCNode  implements de.melbero.literals.mcliteralsbasis._ast.ASTLiteral,ASTSignedLiteral,ASTMCCommonLiteralsNode {
  /**
   * Token code from ASTConstantsMCCommonLiterals; as an unset int field it starts at 0, which
   * matches DEFAULT rather than TRUE or FALSE.
   */
  protected int source;

  /**
   * Assigned only through the setEnclosingScope overloads; the general overloads store a scope
   * only when it is an IMCCommonLiteralsScope.
   */
  protected IMCCommonLiteralsScope enclosingScope;
  protected ASTBooleanLiteral () {
  }

  /**
   * Only the exact TRUE code yields true: source 3 gives true, while 1 (FALSE), 0 (DEFAULT) or any
   * other int all give false.
   */
  public boolean getValue() {
    if (source == ASTConstantsMCCommonLiterals.TRUE) {
      return true;
    }
    else {
      return false;
    }
  }

  @Override public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }
  
  @Override public boolean deepEquals(Object o, boolean forceSameOrder) {
    
    // Deep equality here only compares the token code through equalAttributes, and no superclass
    // state is consulted.
    if (o instanceof ASTBooleanLiteral) {
      ASTBooleanLiteral comp = (ASTBooleanLiteral) o;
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
    
    // Same shape as deepEquals but delegates to equalsWithComments, so the attached comments must
    // match as well.
    if (o instanceof ASTBooleanLiteral) {
      ASTBooleanLiteral comp = (ASTBooleanLiteral) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }
  
  @Override public boolean equalAttributes(Object o) {
    if (o instanceof ASTBooleanLiteral) {
      ASTBooleanLiteral comp = (ASTBooleanLiteral) o;
      // Plain int comparison; a non-ASTBooleanLiteral argument, including null, falls through to
      // false because instanceof is false for null.
      if (!(this.source == comp.source)) {return false;}
      return true;
    }
    return false;
  }
  
  @Override public boolean equalsWithComments(Object o) {
    if (o instanceof ASTBooleanLiteral) {
      ASTBooleanLiteral comp = (ASTBooleanLiteral) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes are checked before iterating, so iter_two.next() cannot run past the end of the
      // other list while iter_one still has elements.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      java.util.Iterator<de.melbero.ast.Comment> iter_one = this.get_PreCommentList().iterator();
      java.util.Iterator<de.melbero.ast.Comment> iter_two = comp.get_PreCommentList().iterator();
      while (iter_one.hasNext()) {
        // Comments are compared pairwise in order with Comment.equals, so the same comments in a
        // different order make the nodes unequal.
        if (!iter_one.next().equals(iter_two.next())) {
          return false;
        }
      }
      // The post-comment list gets the same size-then-order check as the pre-comment list.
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
  
  public ASTBooleanLiteral deepClone() {
    // _construct supplies a fresh node from the mill, which the two-argument deepClone then fills.
    return deepClone(_construct());
  }
  
  public ASTBooleanLiteral deepClone(ASTBooleanLiteral result) {
     // The base class's deepClone runs on result first, and only then is the token code copied, by
     // value since it is an int.
     super.deepClone(result);
    result.setSource(this.getSource());
    return result;
  }
   
 
  
  /**
   * Getter for source.
   * 
   * @return source
   */
  
  public int getSource() {
    return this.source  ;
  }
  

  /**
   * Setter for source.
   * 
   * @param source the source to set
   */
  
  public void setSource(int source) {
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
    // A visitor typed as a more general traverser is accepted only when the runtime object is an
    // MCCommonLiteralsTraverser. It is then routed to the typed accept, which calls handle(this);
    // otherwise the error is logged and this branch never calls the visitor.
    if (visitor instanceof MCCommonLiteralsTraverser) {
      accept((MCCommonLiteralsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x91120 AST node type ASTBooleanLiteral expected a visitor of type "
              + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got "
              + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used "
              + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    // Same runtime check as the other overloads, here for an MCLiteralsBasisTraverser reference.
    if (visitor instanceof MCCommonLiteralsTraverser) {
      accept((MCCommonLiteralsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x66203 AST node type ASTBooleanLiteral expected a visitor of type "
              + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got "
              + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used "
              + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    // Same runtime check for the most general ITraverser reference.
    if (visitor instanceof MCCommonLiteralsTraverser) {
      accept((MCCommonLiteralsTraverser) visitor);
    } else {
      Log.error(
          "0xA7000x99284 AST node type ASTBooleanLiteral expected a visitor of type "
              + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser, but got "
              + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used "
              + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  protected ASTBooleanLiteral _construct() {
    // Builds the empty target for deepClone through the mill; source is filled in afterwards by
    // deepClone(result).
    return de.melbero.literals.mccommonliterals.MCCommonLiteralsMill.booleanLiteralBuilder().uncheckedBuild();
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
    // Stores the argument directly, null included, since no type check is needed for the exact
    // scope type.
    this.enclosingScope  = enclosingScope ;
  }
  
  /**
  * @param enclosingScope New value
  */
  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    // A general scope is stored only when it is really an IMCCommonLiteralsScope; otherwise this
    // branch leaves the field unassigned and reports the mismatch through Log.error.
    if(enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope) enclosingScope;
    }
    else  {
      Log.error("0xA7005x04527 The EnclosingScope"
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
    // Same runtime check, here for an IMCLiteralsBasisScope argument.
    if(enclosingScope instanceof IMCCommonLiteralsScope) {
      this.enclosingScope = (IMCCommonLiteralsScope) enclosingScope;
    }
    else  {
      Log.error("0xA7005x04526 The EnclosingScope"
              + " form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to "
              + "the type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope."
              + " Please call the Method setEnclosingScope with a "
              + "parameter form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope");
    }
  }
  

}
