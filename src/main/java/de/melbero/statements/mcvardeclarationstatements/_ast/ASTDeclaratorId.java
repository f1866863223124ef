/*
 * An AST node for a declarator that holds only a name, plus a field symbol and an enclosing scope
 * that are attached later. Structural comparison uses the name alone: deepEquals and
 * equalAttributes ignore the symbol, the scope and comments, while the WithComments variants also
 * require the pre- and post-comment lists to match element by element in order. Traversal always
 * ends in the overload for this language's traverser; any other traverser or scope type is
 * accepted only if the object is also of this language's type, and otherwise an error is logged
 * and nothing is visited or stored. deepClone fills a blank node obtained through the mill with
 * the base state and the name.
 */
package de.melbero.statements.mcvardeclarationstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

public class ASTDeclaratorId extends ASTCNode implements  ASTDeclarator, ASTMCVarDeclarationStatementsNode {
  /**
   * The only attribute that equalAttributes compares and that deepClone copies. It may be null,
   * and two nodes whose names are both null compare as equal.
   */
  protected String name;
  /**
   * Stays empty until setSymbol receives a non-null value. It is neither compared nor copied by
   * this class's equality and clone methods.
   */
  protected Optional<FieldSymbol> symbol = Optional.empty();
  
  /**
   * Stored already narrowed to this language's scope type. Every setter overload writes it only
   * after confirming that type, so getEnclosingScope needs no cast. It is null until a setter
   * succeeds.
   */
  protected IMCVarDeclarationStatementsScope enclosingScope;
  
  /**
   * Protected, so code outside the class does not call it directly; _construct obtains instances
   * through the mill's builder instead.
   */
  protected  ASTDeclaratorId () {}

  
  @Override
  public boolean deepEquals(Object o) {
    // Defaults forceSameOrder to true. This node has no child lists, so the flag does not change
    // the result.
    return deepEquals(o,true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // instanceof is false for null, so null or a node of another type yields false. With no
    // children to walk, deep equality reduces to equalAttributes.
    if (!(o instanceof ASTDeclaratorId)){
      return false;
    }
    ASTDeclaratorId comp = (ASTDeclaratorId) o;
    if(!equalAttributes(comp)) {return false;}
    return true;
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o,true);
  }
  
  /**
   * forceSameOrder is unused. The result is exactly that of equalsWithComments, which covers both
   * the name and the comments.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTDeclaratorId)){
      return false;
    }
    ASTDeclaratorId comp = (ASTDeclaratorId) o;
    
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    
    return true;
  }
  
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTDeclaratorId)){
      return false;
    }
    ASTDeclaratorId comp = (ASTDeclaratorId) o;
    // Null-safe name check. For example, with this name "x" and the other name null, the second
    // clause evaluates "x".equals(null), which is false, so the method returns false. With both
    // names null, neither clause holds and the nodes match.
    if ( (this.name == null && comp.name != null) || (this.name != null && !this.name.equals(comp.name))) {
      return false;
    }
    
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (! (o instanceof ASTDeclaratorId)){
      return false;
    }
    ASTDeclaratorId comp = (ASTDeclaratorId)o;
    
    if (!this.equalAttributes(comp)) {
      return false;
    }
    
    // The sizes are compared first so that iter_2.next() inside the loop can never run past the
    // end of the other list. Order matters: comment lists [a, b] and [b, a] are unequal.
    if(this.get_PreCommentList().size() != comp.get_PreCommentList().size()){
      return false;
    }
    Iterator<Comment> iter_1 = this.get_PreCommentList().iterator();
    Iterator<Comment> iter_2 = comp.get_PreCommentList().iterator();
    while(iter_1.hasNext()){
      if(!iter_1.next().equals(iter_2.next())){
        return false;
      }
    }
    // The post-comment lists are checked in the same way: equal size first, then pairwise equals
    // in order.
    if(this.get_PostCommentList().size() != comp.get_PostCommentList().size()){
      return false;
    }
    Iterator<Comment> iter_1_1 = this.get_PostCommentList().iterator();
    Iterator<Comment> iter_2_1 = comp.get_PostCommentList().iterator();
    while(iter_1_1.hasNext()){
      if(!iter_1_1.next().equals(iter_2_1.next())){
        return false;
      }
    }
    return true;
  }

  @Override
  public  ASTDeclaratorId deepClone() {
    // _construct supplies a blank node, and the overload below copies state into it.
    return deepClone(_construct());
  }
  
  public  ASTDeclaratorId deepClone(ASTDeclaratorId result) {
    // The base class copies its own state into result before the name is set. This method copies
    // no symbol and no enclosing scope, so the clone keeps whatever values the blank node already
    // had.
    super.deepClone(result);
    
    // Strings are immutable, so sharing the same reference gives the clone an independent name.
    result.setName(this.getName());
    
    return result;
  }
  
  
  /**
   * Getter for name.
   * 
   * @return name
   */
  @Override
  public String getName() {
    return name;
  }
  
  /**
   * Setter for name.
   * 
   * @param name
   */
  @Override
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Methods of ASTDeclaratorId
   * 
   * accept
   * construct
   */
  
  @Override
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides how to visit it
    // and its children.
    visitor.handle(this);
  }
  /**
   * A traverser of a super language is accepted only when the object is really this language's
   * traverser, in which case it is re-dispatched to the typed accept above. Otherwise an error
   * with a code specific to this overload is logged and the node is not visited.
   */
  public void accept(MCStatementsBasisTraverser visitor) {
    if( visitor instanceof MCVarDeclarationStatementsTraverser ) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000"+"x"+"12984"+" AST node type "+"ASTDeclaratorId"+" expected a visitor of type "+"de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser"+", but got "
           +"de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser"+". Visitors of a super language may not be used on ASTs containing nodes of the "
          +"sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same check and re-dispatch as the other super-language overloads. Only the logged code and the
   * traverser type named in the message differ.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if( visitor instanceof MCVarDeclarationStatementsTraverser ) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000"+"x"+"63852"+" AST node type "+"ASTDeclaratorId"+" expected a visitor of type "+"de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser"+", but got "
           +"de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser"+". Visitors of a super language may not be used on ASTs containing nodes of the "
          +"sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(ExpressionsBasisTraverser visitor) {
    if( visitor instanceof MCVarDeclarationStatementsTraverser ) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000"+"x"+"76459"+" AST node type "+"ASTDeclaratorId"+" expected a visitor of type "+"de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser"+", but got "
           +"de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser"+". Visitors of a super language may not be used on ASTs containing nodes of the "
          +"sub language. Use a visitor of the sub language.");
    }
  }
  @Override
  public void accept(OOSymbolsTraverser visitor) {
    if( visitor instanceof MCVarDeclarationStatementsTraverser ) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000"+"x"+"27028"+" AST node type "+"ASTDeclaratorId"+" expected a visitor of type "+"de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser"+", but got "
           +"de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser"+". Visitors of a super language may not be used on ASTs containing nodes of the "
          +"sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicsTraverser visitor) {
    if( visitor instanceof MCVarDeclarationStatementsTraverser ) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000"+"x"+"49019"+" AST node type "+"ASTDeclaratorId"+" expected a visitor of type "+"de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser"+", but got "
           +"de.melbero.mcbasics._visitor.MCBasicsTraverser"+". Visitors of a super language may not be used on ASTs containing nodes of the "
          +"sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCLiteralsBasisTraverser visitor) {
    if( visitor instanceof MCVarDeclarationStatementsTraverser ) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000"+"x"+"65934"+" AST node type "+"ASTDeclaratorId"+" expected a visitor of type "+"de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser"+", but got "
           +"de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser"+". Visitors of a super language may not be used on ASTs containing nodes of the "
          +"sub language. Use a visitor of the sub language.");
    }
  }
  @Override
  public void accept(BasicSymbolsTraverser visitor) {
    if( visitor instanceof MCVarDeclarationStatementsTraverser ) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000"+"x"+"67088"+" AST node type "+"ASTDeclaratorId"+" expected a visitor of type "+"de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser"+", but got "
           +"de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser"+". Visitors of a super language may not be used on ASTs containing nodes of the "
          +"sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * The most general traverser type is handled by the same rule: only an instance of this
   * language's traverser leads to a visit.
   */
  @Override
  public void accept(ITraverser visitor) {
    if( visitor instanceof MCVarDeclarationStatementsTraverser ) {
      this.accept((MCVarDeclarationStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000"+"x"+"77476"+" AST node type "+"ASTDeclaratorId"+" expected a visitor of type "+"de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser"+", but got "
           +"de.melbero.visitor.ITraverser"+". Visitors of a super language may not be used on ASTs containing nodes of the "
          +"sub language. Use a visitor of the sub language.");
    }
  }
  
  
  /**
   * Supplies the blank target that deepClone fills. The name is set afterwards by
   * deepClone(result).
   */
  protected  ASTDeclaratorId _construct() {
    return MCVarDeclarationStatementsMill.declaratorIdBuilder().uncheckedBuild();
  }


  @Override
  public FieldSymbol getSymbol() {
    // Callers should test isPresentSymbol first. If the symbol is absent, an error is logged and
    // an IllegalStateException is thrown instead of returning null.
    if(this.isPresentSymbol()) {
      return symbol.get();
    }
    else {
      Log.error("0xA7003x72835 get for Symbol can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isPresentSymbol() {
    return symbol.isPresent();
  }

  public void setSymbol(FieldSymbol symbol) {
    // ofNullable turns null into an empty Optional, so setSymbol(null) has the same effect as
    // setSymbolAbsent.
    this.symbol = Optional.ofNullable(symbol);
  }

  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }


  @Override
  public IMCVarDeclarationStatementsScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    // The parameter already has the narrowed type, so it is stored without a check. This is the
    // only overload that stores any value unchecked.
    this.enclosingScope = enclosingScope;
  }
  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    // Each overload that takes a super-language scope stores the scope only if the object also
    // implements this language's scope interface. Otherwise it logs an error and keeps the
    // previous value. null fails instanceof, so these overloads never clear the field.
    if(enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x33812 The EnclosingScope form type "+"de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope"+" could not be casted to the type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+". "+
          "Please call the Method setEnclosingScope with a parameter form type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+"");
    }
  }
  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x33811 The EnclosingScope form type "+"de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope"+" could not be casted to the type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+". "+
          "Please call the Method setEnclosingScope with a parameter form type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+"");
    }
  }
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if(enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x33810 The EnclosingScope form type "+"de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope"+" could not be casted to the type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+". "+
          "Please call the Method setEnclosingScope with a parameter form type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+"");
    }
  }
  @Override
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if(enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x33809 The EnclosingScope form type "+"de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope"+" could not be casted to the type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+". "+
          "Please call the Method setEnclosingScope with a parameter form type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+"");
    }
  }
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x33808 The EnclosingScope form type "+"de.melbero.mcbasics._symboltable.IMCBasicsScope"+" could not be casted to the type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+". "+
          "Please call the Method setEnclosingScope with a parameter form type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+"");
    }
  }
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x33786 The EnclosingScope form type "+"de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"+" could not be casted to the type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+". "+
          "Please call the Method setEnclosingScope with a parameter form type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+"");
    }
  }
  @Override
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if(enclosingScope instanceof IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (IMCVarDeclarationStatementsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x33785 The EnclosingScope form type "+"de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope"+" could not be casted to the type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+". "+
          "Please call the Method setEnclosingScope with a parameter form type "+"de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+"");
    }
  }
  
}
