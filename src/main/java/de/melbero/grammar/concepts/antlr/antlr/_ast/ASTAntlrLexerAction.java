/*
 * Represents a lexer action as an AST node whose only child is a block of embedded Java code held
 * in text. Equality comes in two strengths: deepEquals compares structure, and
 * deepEqualsWithComments also compares the pre- and post-comment lists. deepClone builds an empty
 * node through the mill, copies the inherited state into it and then attaches a clone of the text.
 * Visitor dispatch accepts only the Antlr traverser, and the enclosing scope is a plain field set
 * from outside.
 */
package de.melbero.grammar.concepts.antlr.antlr._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.concepts.antlr.antlr.AntlrMill;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTAntlrLexerAction extends ASTCNode  implements ASTAntlrNode {


  protected  ASTAntlrLexerAction() {}

  @Override
  public boolean deepEquals(Object o) {
    // Passing true means child lists must match in the same order.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // instanceof is false for null, so a null argument gives false.
    if (o instanceof ASTAntlrLexerAction) {
      ASTAntlrLexerAction comp = (ASTAntlrLexerAction) o;

    // equalAttributes only checks the type, because this node has no attributes of its own.
    if (!this.equalAttributes(comp)) {
      return false;
    }
      // Both texts null counts as equal. A null here with a non-null text on the other side fails.
      // Otherwise the text node decides with the same order flag.
      if (this.text==null && comp.text!=null || this.text!=null && !this.text.deepEquals(comp.text,forceSameOrder)) {
        return false;
      }

      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTAntlrLexerAction) {
      ASTAntlrLexerAction comp = (ASTAntlrLexerAction) o;

    // The comments on this node are checked before the code inside text is compared.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
      if (this.text==null && comp.text!=null || this.text!=null && !this.text.deepEqualsWithComments(comp.text,forceSameOrder)) {
        return false;
      }

      return true;
    }
    return false;
  }


  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTAntlrLexerAction) {
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTAntlrLexerAction) {
      ASTAntlrLexerAction comp = (ASTAntlrLexerAction) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // List equality is the fast path. When it fails, differing sizes fail at once, and equal sizes
    // are compared entry by entry.
    if (!this.get_PreCommentList().equals(comp.get_PreCommentList())) {
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      // now compare the single list entries
      Iterator<Comment> one = this.get_PreCommentList().stream().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().stream().iterator();
      // The sizes are already known to be equal, so two.next() cannot run out before one.
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
    }
    if (!this.get_PostCommentList().equals(comp.get_PostCommentList())) {
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      // now compare the single list entries
      Iterator<Comment> one = this.get_PostCommentList().stream().iterator();
      Iterator<Comment> two = comp.get_PostCommentList().stream().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
    }
    return true;
    }
    return false;
  }


  @Override
  public ASTAntlrLexerAction deepClone() {
    // _construct supplies a blank instance through the mill, so the copy has the type the mill
    // builds.
    return deepClone(_construct());
  }

  public ASTAntlrLexerAction deepClone(ASTAntlrLexerAction result) {
    // The superclass copies the inherited node state first, and then the text is set to a deep
    // clone of this node's text.
    super.deepClone(result);

    result.setText(this.getText().deepClone());

    return result;
  }
  
 
  
 
  
  protected ASTJavaCodeExt text;
  
 
 
  
  public ASTJavaCodeExt getText() {
    return this.text;
  }
  
 
 
  
  public void setText(ASTJavaCodeExt text) {
    this.text = text;
  }
  
 
 
  
  @Override
  public void accept(AntlrTraverser visitor) {
      visitor.handle(this);
  }

  @Override
  public void accept(ITraverser visitor) {
    // Any other traverser type is not visited; instead an error explaining the mismatch is
    // reported through Log.
    if (visitor instanceof AntlrTraverser) {
      accept((AntlrTraverser) visitor);
    }
    else{
      Log.error("0xA7000x19856 AST node type ASTAntlrLexerAction expected a visitor of type " +
        "de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser, but got " +
        "de.melbero.visitor.ITraverser. Visitors of a super language may not be used " +
        "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
 
  protected ASTAntlrLexerAction _construct() {
    return AntlrMill.antlrLexerActionBuilder().uncheckedBuild();
  }

  /**
   * The enclosing scope is not compared by the equality methods and is not set by deepClone.
   */
  protected IAntlrScope enclosingScope;

  @Override
  public IAntlrScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(IAntlrScope newEnclosingScope) {
    this.enclosingScope = newEnclosingScope;
  }


}
