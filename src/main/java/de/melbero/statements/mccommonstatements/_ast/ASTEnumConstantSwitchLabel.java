/*
 * Represents a switch label that names an enum constant as an AST node, storing the constant's
 * name as a plain string and the scope that encloses it. Equality, cloning, visitor dispatch and
 * scope assignment all revolve around those two fields. Structural equality looks only at the
 * name, and the comment-aware variants also compare pre- and post-comment lists in order. Cloning
 * gets a fresh instance through the mill builder, then copies the inherited node state and the
 * name. Every wider-typed accept or setEnclosingScope overload narrows its argument to this
 * language's traverser or scope type, and logs an error instead when that cast is impossible.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTEnumConstantSwitchLabel extends ASTCNode
    implements ASTSwitchLabel, ASTMCCommonStatementsNode {

  /**
   * Name of the enum constant written in the label, kept as raw text and not resolved to a symbol.
   * It is the only value that equalAttributes compares, and it may be null.
   */
  protected String enumConstant;

  /**
   * Scope set during symbol table construction. It is excluded from every equality check here and
   * is not copied by deepClone(result).
   */
  protected  IMCCommonStatementsScope enclosingScope;

  /**
   * Protected so that instances come from the mill's builder, as _construct does, or from
   * subclasses.
   */
  protected ASTEnumConstantSwitchLabel() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Delegates with forceSameOrder set to true.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTEnumConstantSwitchLabel) {
      ASTEnumConstantSwitchLabel comp = (ASTEnumConstantSwitchLabel) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Delegates with forceSameOrder set to true.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {

    if (o instanceof ASTEnumConstantSwitchLabel) {
      ASTEnumConstantSwitchLabel comp = (ASTEnumConstantSwitchLabel) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTEnumConstantSwitchLabel) {
      ASTEnumConstantSwitchLabel comp = (ASTEnumConstantSwitchLabel) o;
      // The first clause covers this being null while the other is not. The second covers this
      // being non-null, where String.equals handles a null argument.
      if ((this.enumConstant == null && comp.enumConstant != null) ||
          (this.enumConstant != null && !this.enumConstant.equals(comp.enumConstant))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTEnumConstantSwitchLabel) {
      ASTEnumConstantSwitchLabel comp = (ASTEnumConstantSwitchLabel) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The size check has to come before the loop, because the loop advances compIter without
      // calling hasNext. Equal sizes guarantee that compIter cannot run out before thisIter does.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
      while (thisIter.hasNext()) {
        if (!thisIter.next().equals(compIter.next())) {
          return false;
        }
      }
      // Same size-then-pairwise pattern for post-comments. For example, lists [a] and [a, b] fail
      // here before any element is compared.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> thisIter1 = this.get_PostCommentList().iterator();
      Iterator<Comment> compIter1 = comp.get_PostCommentList().iterator();
      while (thisIter1.hasNext()) {
        if (!thisIter1.next().equals(compIter1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTEnumConstantSwitchLabel deepClone() {
    ASTEnumConstantSwitchLabel result = _construct();
    return deepClone(result);
  }

  /**
   * Fills a caller-supplied instance and returns that same object. Base-class state is copied
   * first by the superclass, then the name string is shared, which is harmless because String is
   * immutable. The enclosing scope is not set on the result here.
   */
  public ASTEnumConstantSwitchLabel deepClone(ASTEnumConstantSwitchLabel result) {
    super.deepClone(result);
    result.setEnumConstant(getEnumConstant());
    return result;
  }

  public String getEnumConstant() {
    return enumConstant;
  }

  public void setEnumConstant(String enumConstant) {
    this.enumConstant = enumConstant;
  }

  @Override
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
    visitor.handle((ASTEnumConstantSwitchLabel)this);
  }

  // Super-language traversers are only accepted if they are in fact traversers of this language

  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x22887" + " AST node type " + "ASTEnumConstantSwitchLabel" +
          " expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got " + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser" + "." +
          " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    // Same narrowing pattern for the statements-basis traverser. Each overload logs a distinct
    // code suffix, so the log shows which overload rejected the visitor.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x63796" + " AST node type " + "ASTEnumConstantSwitchLabel" +
          " expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got " + "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser" + "." +
          " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    // Same narrowing pattern for the basic-types traverser. A null visitor fails the instanceof
    // test and reaches the error branch.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x76452" + " AST node type " + "ASTEnumConstantSwitchLabel" +
          " expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got " + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + "." +
          " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    // Same narrowing pattern for the expressions-basis traverser.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x80532" + " AST node type " + "ASTEnumConstantSwitchLabel" +
          " expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got " + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" + "." +
          " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    // Same narrowing pattern for the OO-symbols traverser.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x88909" + " AST node type " + "ASTEnumConstantSwitchLabel" +
          " expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got " + "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser" + "." +
          " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    // Same narrowing pattern for the basics traverser.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x62061" + " AST node type " + "ASTEnumConstantSwitchLabel" +
          " expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + "." +
          " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    // Same narrowing pattern for the literals-basis traverser.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x50630" + " AST node type " + "ASTEnumConstantSwitchLabel" +
          " expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + "." +
          " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    // Same narrowing pattern for the basic-symbols traverser.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x61420" + " AST node type " + "ASTEnumConstantSwitchLabel" +
          " expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got " + "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser" + "." +
          " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x98696" + " AST node type " + "ASTEnumConstantSwitchLabel" +
          " expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
          ", but got " + "de.melbero.visitor.ITraverser" + "." +
          " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
          " Use a visitor of the sub language.");
    }
  }

  protected ASTEnumConstantSwitchLabel _construct() {
    // Obtained from the builder with uncheckedBuild, producing an instance whose fields
    // deepClone(result) then overwrites.
    return MCCommonStatementsMill.enumConstantSwitchLabelBuilder().uncheckedBuild();
  }

  @Override
  public IMCCommonStatementsScope getEnclosingScope(){
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope){
    this.enclosingScope=enclosingScope;
  }

  // Super-language scopes are only accepted if they are in fact scopes of this language
  @Override
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope
       enclosingScope){
    // The overload is chosen by the argument's static type, but storage needs the narrower runtime
    // type. On a failed cast, null included, the field keeps its previous value.
    if (enclosingScope instanceof  IMCCommonStatementsScope) {
      this.enclosingScope= (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005" + "x92619 " + "The EnclosingScope form type " +
                "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope " +
                "could not be casted to the type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
                "Please call the Method setEnclosingScope with a parameter form type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope
       enclosingScope){
    // Same narrowing pattern for a statements-basis scope. Each overload uses its own code suffix
    // in the message.
    if (enclosingScope instanceof  IMCCommonStatementsScope) {
      this.enclosingScope= (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005" + "x92618 " + "The EnclosingScope form type " +
                "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope " +
                "could not be casted to the type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
                "Please call the Method setEnclosingScope with a parameter form type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope
       enclosingScope){
    // Same narrowing pattern for a basic-types scope. If the check fails, the previously stored
    // scope is left in place.
    if (enclosingScope instanceof  IMCCommonStatementsScope) {
      this.enclosingScope= (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005" + "x92617 " + "The EnclosingScope form type " +
                "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope " +
                "could not be casted to the type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
                "Please call the Method setEnclosingScope with a parameter form type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope
       enclosingScope){
    // Same narrowing pattern for an expressions-basis scope.
    if (enclosingScope instanceof  IMCCommonStatementsScope) {
      this.enclosingScope= (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005" + "x92616 " + "The EnclosingScope form type " +
                "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope " +
                "could not be casted to the type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
                "Please call the Method setEnclosingScope with a parameter form type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope
       enclosingScope){
    // Same narrowing pattern for an OO-symbols scope.
    if (enclosingScope instanceof  IMCCommonStatementsScope) {
      this.enclosingScope= (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005" + "x92594 " + "The EnclosingScope form type " +
                "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope " +
                "could not be casted to the type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
                "Please call the Method setEnclosingScope with a parameter form type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope
       enclosingScope){
    // Same narrowing pattern for a basics scope.
    if (enclosingScope instanceof  IMCCommonStatementsScope) {
      this.enclosingScope= (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005" + "x92593 " + "The EnclosingScope form type " +
                "de.melbero.mcbasics._symboltable.IMCBasicsScope " +
                "could not be casted to the type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
                "Please call the Method setEnclosingScope with a parameter form type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope
       enclosingScope){
    // Same narrowing pattern for a literals-basis scope.
    if (enclosingScope instanceof  IMCCommonStatementsScope) {
      this.enclosingScope= (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005" + "x92592 " + "The EnclosingScope form type " +
                "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope " +
                "could not be casted to the type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
                "Please call the Method setEnclosingScope with a parameter form type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope
       enclosingScope){
    // Same narrowing pattern for a basic-symbols scope. Passing null here logs an error, whereas
    // the IMCCommonStatementsScope overload would store it.
    if (enclosingScope instanceof  IMCCommonStatementsScope) {
      this.enclosingScope= (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005" + "x92591 " + "The EnclosingScope form type " +
                "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope " +
                "could not be casted to the type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
                "Please call the Method setEnclosingScope with a parameter form type " +
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

}
