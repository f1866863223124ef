/*
 * Represents a parser action as an AST node whose only child is a block of embedded Java code held
 * in text. deepEquals compares the node structurally, while deepEqualsWithComments also requires
 * matching pre- and post-comment lists. deepClone fills a blank node from the mill with the
 * inherited state and a clone of the text. Only an Antlr traverser can visit the node, and the
 * enclosing scope is stored as a plain field set by outside code.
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

public class ASTAntlrParserAction extends ASTCNode  implements ASTAntlrNode {


  protected  ASTAntlrParserAction() {}

  @Override
  public boolean deepEquals(Object o) {
    // The default passes true, so child lists must match in the same order.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // A null or foreign argument fails this instanceof test and yields false.
    if (o instanceof ASTAntlrParserAction) {
      ASTAntlrParserAction comp = (ASTAntlrParserAction) o;

    // There are no own attributes, so equalAttributes amounts to a type check.
    if (!this.equalAttributes(comp)) {
      return false;
    }
      // For example, this text null and the other text null pass. This text null with the other
      // text set returns false. A set text delegates to its own deepEquals.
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
    if (o instanceof ASTAntlrParserAction) {
      ASTAntlrParserAction comp = (ASTAntlrParserAction) o;

    // The node's own comments are compared before its Java code child.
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
    if (o instanceof ASTAntlrParserAction) {
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTAntlrParserAction) {
      ASTAntlrParserAction comp = (ASTAntlrParserAction) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // When plain list equality fails, different sizes return false. Equal sizes fall back to
    // comparing each pair in order.
    if (!this.get_PreCommentList().equals(comp.get_PreCommentList())) {
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      // now compare the single list entries
      Iterator<Comment> one = this.get_PreCommentList().stream().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().stream().iterator();
      // Equal sizes guarantee that the second iterator has an element for every element of the
      // first.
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
  public ASTAntlrParserAction deepClone() {
    // A mill-built blank instance is the target that the overload below fills.
    return deepClone(_construct());
  }

  public ASTAntlrParserAction deepClone(ASTAntlrParserAction result) {
    // The inherited node state is copied first, and then the text child is replaced by a deep
    // clone.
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
    // Visitors of other types do nothing to the tree; an error describing the expected traverser
    // is logged.
    if (visitor instanceof AntlrTraverser) {
      accept((AntlrTraverser) visitor);
    }
    else{
      Log.error("0xA7000x31718 AST node type ASTAntlrParserAction expected a visitor of type " +
        "de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser, but got " +
        "de.melbero.visitor.ITraverser. Visitors of a super language may not be used " +
        "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
 
  protected ASTAntlrParserAction _construct() {
    return AntlrMill.antlrParserActionBuilder().uncheckedBuild();
  }

  /**
   * Neither the equality checks nor deepClone touch this scope reference.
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
