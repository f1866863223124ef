/*
 * Models one modifier as an AST node. The node holds a single int and the scope it belongs to, and
 * has no child nodes. Equality, cloning and visiting therefore reduce to work on that int and on
 * the comment lists inherited from the base node. Every accept overload takes a traverser typed
 * for another language and forwards it to the MCCommonStatementsTraverser overload, but only when
 * the runtime object is one. Every typed setEnclosingScope overload narrows its argument the same
 * way into the one stored scope field. In both cases a mismatch is logged instead of being stored
 * or visited.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * Implements two node interfaces, so instances can appear both where an ASTMCModifier is expected
 * and in traversals of this language. All of its own state is the int and the scope field.
 */
public class ASTJavaModifier extends ASTCNode  implements ASTMCModifier
                                                 ,ASTMCCommonStatementsNode
{

  /**
   * The only attribute that equalAttributes compares and deepClone copies; no range is checked
   * here, so any int is accepted and stored unchanged.
   */
  protected int modifier;
  /**
   * Kept at the narrowest scope type, so every setter overload must narrow its argument to this
   * type before storing it; the equality methods ignore this field.
   */
  protected IMCCommonStatementsScope enclosingScope;

  /**
   * Not public, so other code gets instances through the mill's builder, as _construct does.
   */
  protected ASTJavaModifier() {}

  @Override
  public boolean deepEquals(Object o)  {
    // Defaults forceSameOrder to true.
    return deepEquals(o,true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
    // instanceof also rejects null, so deepEquals(null) returns false instead of throwing.
    if (!(o instanceof ASTJavaModifier)) {
      return false;
    }
    ASTJavaModifier comp = (ASTJavaModifier) o;
    // With no child nodes there is nothing deeper to compare, so deep equality is attribute
    // equality and forceSameOrder has no effect.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o,true);
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTJavaModifier)) {
      return false;
    }
    ASTJavaModifier comp = (ASTJavaModifier) o;
  
    // Delegates to equalsWithComments; as in deepEquals, forceSameOrder is ignored because there
    // are no child lists whose order could matter.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean equalAttributes(Object o)  {
    if (!(o instanceof ASTJavaModifier)) {
      return false;
    }
    ASTJavaModifier comp = (ASTJavaModifier) o;
    // For example, two nodes with modifier 3 are equal even if their scopes or comments differ,
    // while 3 and 4 are not.
    if (this.modifier != comp.modifier) {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTJavaModifier)) {
      return false;
    }
    ASTJavaModifier comp = (ASTJavaModifier) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Checking the sizes first lets the loop below drive both iterators from it1 alone without
    // it2.next() running past the end. Comments are then compared pairwise by position, so the
    // same comments in a different order make the nodes unequal.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    {
      Iterator<Comment> it1 = this.get_PreCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
      while (it1.hasNext()) {
        if (!it1.next().equals(it2.next())) {
          return false;
        }
      }
    }
    // Same size guard and positional comparison, applied to the comments after the node.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    {
      Iterator<Comment> it1 = this.get_PostCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PostCommentList().iterator();
      while (it1.hasNext()) {
        if (!it1.next().equals(it2.next())) {
          return false;
        }
      }
    }
    return true;
  }
  
  @Override
  public  ASTJavaModifier deepClone() {
    // Makes a blank node through _construct and lets the overload below fill it, so both clone
    // paths share one copy routine.
    return deepClone(_construct());
  }
  
  public ASTJavaModifier deepClone(ASTJavaModifier result) {
    // The superclass copies the state it manages into result before this class adds its own
    // attribute.
    super.deepClone(result);
        // Only the int is copied here; this method leaves the clone's enclosing scope unset.
        result.setModifier(this.getModifier());
    return result;
  }
  
  public int getModifier() {
    return this.modifier;
  }
  
  public void setModifier(int modifier) {
    this.modifier = modifier;
  }
  
  @Override
  public void accept(MCCommonStatementsTraverser visitor) {
    // Double dispatch: the traverser's handle decides how this node is visited, so this overload
    // does no work of its own.
    visitor.handle(this);
  }
  
  /**
   * A node of this language can only be handled by a traverser of this language. This overload
   * therefore checks the runtime type, forwards a matching traverser to the overload above, and
   * otherwise logs an error without visiting the node.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x09267 AST node type ASTJavaModifier expected a visitor of type " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" + ", but got " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  
  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x88176 AST node type ASTJavaModifier expected a visitor of type " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" + ", but got " +
          "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same check-and-forward pattern for a traverser of the basic-types language.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x69186 AST node type ASTJavaModifier expected a visitor of type " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" + ", but got " +
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same check-and-forward pattern; an expressions traverser that does not also implement
   * MCCommonStatementsTraverser leaves this node unvisited.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x67886 AST node type ASTJavaModifier expected a visitor of type " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" + ", but got " +
          "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same check-and-forward pattern for an OO-symbols traverser.
   */
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x65221 AST node type ASTJavaModifier expected a visitor of type " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" + ", but got " +
          "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same check-and-forward pattern for a traverser of the basics language.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x46825 AST node type ASTJavaModifier expected a visitor of type " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" + ", but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same check-and-forward pattern for a literals traverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x90442 AST node type ASTJavaModifier expected a visitor of type " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" + ", but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same check-and-forward pattern for a basic-symbols traverser.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x67774 AST node type ASTJavaModifier expected a visitor of type " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" + ", but got " +
          "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  
  /**
   * Fallback for the most general traverser type; it still forwards only when the runtime object
   * is an MCCommonStatementsTraverser.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x90844 AST node type ASTJavaModifier expected a visitor of type " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" + ", but got " +
          "de.melbero.visitor.ITraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  
  /**
   * Supplies the blank target for deepClone from the mill's builder, because the constructor is
   * not meant for outside use.
   */
  protected ASTJavaModifier _construct() {
    return MCCommonStatementsMill.javaModifierBuilder().uncheckedBuild();
  }
  
  @Override
  public IMCCommonStatementsScope getEnclosingScope() {
    return this.enclosingScope;
  }
  
  /**
   * The only setter that stores its argument without a type check, so it also accepts null.
   */
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope){
    this.enclosingScope = enclosingScope;
  }
  
  
  /**
   * Narrows a scope of the variable-declarations language. If the argument is not an
   * IMCCommonStatementsScope, including null because instanceof is false for null, it logs an
   * error and leaves the stored scope as it was.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x08003 The EnclosingScope form type " +
          "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope"
          );
    }
  }

  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x08002 The EnclosingScope form type " +
          "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope"
          );
    }
  }
  
  /**
   * Same narrowing for a basic-types scope; a rejected argument keeps the previous scope.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x08001 The EnclosingScope form type " +
          "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope"
          );
    }
  }
  
  /**
   * Same narrowing for an expressions scope; a rejected argument keeps the previous scope.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x08000 The EnclosingScope form type " +
          "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope"
          );
    }
  }
  
  /**
   * Same narrowing for an OO-symbols scope; a rejected argument keeps the previous scope.
   */
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x07978 The EnclosingScope form type " +
          "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope"
          );
    }
  }
  
  /**
   * Same narrowing for a basics scope; a rejected argument keeps the previous scope.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x07977 The EnclosingScope form type " +
          "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope"
          );
    }
  }
  
  /**
   * Same narrowing for a literals scope; a rejected argument keeps the previous scope.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x07976 The EnclosingScope form type " +
          "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope"
          );
    }
  }
  
  /**
   * Same narrowing for a basic-symbols scope. Because all of these overloads take interface types,
   * a bare setEnclosingScope(null) call would not compile as ambiguous, so clearing the scope
   * needs a cast to IMCCommonStatementsScope.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x07975 The EnclosingScope form type " +
          "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope"
          );
    }
  }

}
