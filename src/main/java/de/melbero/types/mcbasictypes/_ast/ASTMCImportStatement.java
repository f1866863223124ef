package de.melbero.types.mcbasictypes._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * An import of a qualified name; star marks an import of all names below it.
 */
public class ASTMCImportStatement extends ASTCNode implements ASTMCBasicTypesNode {

  protected ASTMCQualifiedName mCQualifiedName;

  protected boolean star;

  protected IMCBasicTypesScope enclosingScope;

  protected ASTMCImportStatement() {
  }

  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Compares the attributes and the child nodes; comments, positions and the scope are ignored.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTMCImportStatement) {
      ASTMCImportStatement comp = (ASTMCImportStatement) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      if ((this.mCQualifiedName == null && comp.mCQualifiedName != null)
          || (this.mCQualifiedName != null && !this.mCQualifiedName.deepEquals(comp.mCQualifiedName, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTMCImportStatement) {
      ASTMCImportStatement comp = (ASTMCImportStatement) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.mCQualifiedName == null && comp.mCQualifiedName != null)
          || (this.mCQualifiedName != null && !this.mCQualifiedName.deepEqualsWithComments(comp.mCQualifiedName, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean equalAttributes(Object o) {
    if (o instanceof ASTMCImportStatement) {
      ASTMCImportStatement comp = (ASTMCImportStatement) o;
      if (this.star != comp.star) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMCImportStatement) {
      ASTMCImportStatement comp = (ASTMCImportStatement) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes first, so the paired walk below never runs past the end of comp's list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one1 = this.get_PostCommentList().iterator();
      Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
      while (one1.hasNext()) {
        if (!one1.next().equals(two1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  public ASTMCImportStatement deepClone() {
    return deepClone(_construct());
  }

  /**
   * Copies this node's content into result, deep-cloning the child nodes.
   * The enclosing scope is not copied.
   */
  public ASTMCImportStatement deepClone(ASTMCImportStatement result) {
    super.deepClone(result);
    result.setMCQualifiedName(this.getMCQualifiedName().deepClone());
    result.setStar(this.isStar());
    return result;
  }

  public ASTMCQualifiedName getMCQualifiedName() {
    return this.mCQualifiedName;
  }

  public void setMCQualifiedName(ASTMCQualifiedName mCQualifiedName) {
    this.mCQualifiedName = mCQualifiedName;
  }

  public boolean isStar() {
    return this.star;
  }

  public void setStar(boolean star) {
    this.star = star;
  }

  public void accept(MCBasicTypesTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * A traverser of a super language is accepted only if it is also an MCBasicTypesTraverser;
   * otherwise an error is logged and nothing is visited.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCBasicTypesTraverser) {
      this.accept((MCBasicTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x34403 AST node type ASTMCImportStatement expected a visitor of type de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser, but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(ITraverser visitor) {
    if (visitor instanceof MCBasicTypesTraverser) {
      this.accept((MCBasicTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x08774 AST node type ASTMCImportStatement expected a visitor of type de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser, but got "
          + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * deepClone() fills an instance obtained from the mill's builder.
   */
  protected ASTMCImportStatement _construct() {
    return MCBasicTypesMill.mCImportStatementBuilder().uncheckedBuild();
  }

  public IMCBasicTypesScope getEnclosingScope() {
    return this.enclosingScope;
  }

  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope that is not an IMCBasicTypesScope, null included, is rejected:
   * the error is logged and the previous enclosing scope is kept.
   * Only the IMCBasicTypesScope overload can clear the scope.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IMCBasicTypesScope) {
      this.enclosingScope = (IMCBasicTypesScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x22365 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope");
    }
  }

}
