/*
 * Represents a constant declaration as a syntax-tree node that reuses the
 * local-variable-declaration structure it inherits and can also stand as a class or interface body
 * declaration. Structural equality first checks the node type, then recurses into the inherited
 * localVariableDeclaration child. Comment-aware equality additionally matches pre- and
 * post-comment lists element by element. Cloning asks the language mill for a blank node and lets
 * the superclass copy the inherited content into it. Each accept and setEnclosingScope overload
 * taking a super-language type narrows its argument to the JavaLight type, acting only when that
 * cast holds and logging an error otherwise.
 */
package de.melbero.javalight._ast;

import de.melbero.ast.Comment;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclarationStatement;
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
 * Adds no syntax of its own beyond the superclass, so its state is the inherited children plus the
 * single enclosing scope field below; the three implemented interfaces let the same node sit in
 * local, class-body and interface-body positions.
 */
public class ASTConstDeclaration extends ASTLocalVariableDeclarationStatement implements  ASTClassBodyDeclaration, ASTInterfaceBodyDeclaration , ASTJavaLightNode {

  /**
   * Holds only a JavaLight scope; every setEnclosingScope overload writes this same field, so the
   * last successful call wins whichever overload was used.
   */
  protected IJavaLightScope enclosingScope;

  /**
   * Protected, so outside code obtains instances through the mill builder, the same route
   * _construct uses for clones.
   */
  protected ASTConstDeclaration() {
    super();
  }


  /**
   * Uses strict ordering (forceSameOrder true), so child lists must match position by position.
   */
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }


  /**
   * Returns false for anything that is not an ASTConstDeclaration, then checks own attributes,
   * then compares the one inherited child; forceSameOrder is passed down unchanged so nested lists
   * follow the same ordering rule.
   */
  public boolean deepEquals(Object o,boolean forceSameOrder) {
    if (o instanceof ASTConstDeclaration) {
      ASTConstDeclaration comp = (ASTConstDeclaration) o;
      if (!this.equalAttributes(comp)) {  
        return false;
      }
      // Child comparison cases: both children null passes; this null but comp non-null fails; this
      // non-null delegates to the child's own deepEquals with comp's child as argument, so that
      // child decides the outcome when comp's child is null.
      if ((this.localVariableDeclaration==null && comp.localVariableDeclaration!=null) ||
          (this.localVariableDeclaration!=null && !this.localVariableDeclaration.deepEquals(comp.localVariableDeclaration,forceSameOrder)) )  {
        return false;
      }
      // Reached only when type, attributes and the inherited child all agree; comments are ignored
      // on this path.
      return true;
    }
    return false;
  }

  /**
   * Same as deepEquals, but comments on this node and its children must also match, again with
   * strict ordering.
   */
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }


  /**
   * Mirrors deepEquals but uses the comment-aware checks at both levels, so differing comments
   * anywhere in the compared subtree make the nodes unequal.
   */
  public boolean deepEqualsWithComments(Object o,boolean forceSameOrder) {
    if (o instanceof ASTConstDeclaration) {
      ASTConstDeclaration comp = (ASTConstDeclaration) o;
      // equalsWithComments already includes equalAttributes, so this single call covers both the
      // type and the comment checks for this node.
      if (!this.equalsWithComments(comp)) {  
        return false;
      }
      // Same null handling as in deepEquals, but the child is compared with deepEqualsWithComments
      // so its comments count too.
      if ((this.localVariableDeclaration==null && comp.localVariableDeclaration!=null) ||
          (this.localVariableDeclaration!=null && !this.localVariableDeclaration.deepEqualsWithComments(comp.localVariableDeclaration,forceSameOrder)) )  {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The class declares no attributes of its own, so any ASTConstDeclaration passes, even one
   * holding a different declaration; that difference is caught only by the deep methods.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTConstDeclaration) {
      return true;
    }
    return false;
  }

  /**
   * Compares this node's own comments only, without descending into the child, so two nodes with
   * equal comments but different declarations still count as equal here.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTConstDeclaration) {
      ASTConstDeclaration comp = (ASTConstDeclaration) o;
      if (!this.equalAttributes(comp)) {  
        return false;
      }
      // The size check must come first: the loop below advances both iterators together and stops
      // only on it1, so unequal lengths would otherwise leave it2 short and end in a
      // NoSuchElementException instead of false.
      if(!(this.get_PreCommentList().size()==comp.get_PreCommentList().size())){
        return false;
      }
      // Pre-comments are compared in order with Comment.equals; the same comments in a different
      // order make the nodes unequal, e.g. [a, b] against [b, a] fails at the first pair.
      Iterator<Comment> it1 = this.get_PreCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
      while (it1.hasNext()){
        if (!it1.next().equals(it2.next())) {
          return false;
        }
      }
      // Post-comments get the same length-then-pairwise treatment, with the length check again
      // guarding the lockstep iteration below.
      if(!(this.get_PostCommentList().size()==comp.get_PostCommentList().size())){
        return false;
      }
      Iterator<Comment> it3 = this.get_PostCommentList().iterator();
      Iterator<Comment> it4 = comp.get_PostCommentList().iterator();
      while (it3.hasNext()){
        if (!it3.next().equals(it4.next())) {
          return false;
        }
      }
      // Reached only when both comment lists match in length, order and content; two empty lists
      // on each side also pass.
      return true;
    }
    return false;
  }

  
  /**
   * Creates a fresh, empty node first so that the copy has this class's type; the overload below
   * then fills it.
   */
  public ASTConstDeclaration deepClone() {
    ASTConstDeclaration result = _construct();
    return deepClone(result);
  }

  
  /**
   * Copying is left entirely to the superclass, since this class adds no syntax of its own; the
   * given result is returned so callers can chain calls on the filled node.
   */
  public ASTConstDeclaration deepClone(ASTConstDeclaration result) {
    super.deepClone(result);
    return result;
  }

  /**
   * Double dispatch: handing this node to the traverser lets it pick the handle overload for
   * ASTConstDeclaration and run whatever visitors are registered there.
   */
  @Override
  public void accept(JavaLightTraverser visitor) {
    visitor.handle(this);
  }
  /**
   * The traverser interfaces of the included languages all route here; the node is visited only
   * when the object is actually a JavaLightTraverser, otherwise handle is never called and an
   * error is logged.
   */
  public void accept(AssignmentExpressionsTraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      // The logged message names both the expected and the received traverser type so the wrong
      // visitor can be identified.
      Log.error("0xA7000x30034 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing as above: a traverser declared as a super-language type still works if its
   * runtime class is a JavaLightTraverser.
   */
  public void accept(JavaClassExpressionsTraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x47515 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCCommonStatementsTraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x10807 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Each overload checks the runtime class, not the declared parameter type, so the same traverser
   * object may arrive through any of these signatures.
   */
  public void accept(MCArrayStatementsTraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x07788 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(ExpressionsBasisTraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x03078 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * When the cast fails the node is not visited at all, so its children are skipped too for that
   * traversal.
   */
  public void accept(MCBasicsTraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x21864 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCLiteralsBasisTraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x82001 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(CommonExpressionsTraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x91275 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCVarDeclarationStatementsTraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x68755 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCStatementsBasisTraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x09102 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Passing this test means the object is both the declared type and a JavaLightTraverser, so the
   * cast cannot fail.
   */
  public void accept(MCBasicTypesTraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x61427 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(OOSymbolsTraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x16046 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(BasicSymbolsTraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x78955 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * The most general traverser signature; callers holding only an ITraverser end up here and still
   * reach the JavaLight handle when the runtime type matches.
   */
  public void accept(ITraverser visitor){
    if(visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x82885 AST node type ASTConstDeclaration expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  


  /**
   * Builds the blank node for deepClone through the language mill's constDeclarationBuilder, so
   * the clone's type comes from the builder rather than from a direct constructor call.
   */
  protected ASTConstDeclaration _construct() {
    return JavaLightMill.constDeclarationBuilder().uncheckedBuild();
  }

  /**
   * Returns null until one of the setters below has succeeded.
   */
  @Override
   public IJavaLightScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * Stores the argument without a check; this is the only overload that can set the field to null.
   */
  @Override
   public void setEnclosingScope(IJavaLightScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  /**
   * The narrowing setters assign only when the scope is also a JavaLight scope; on failure the
   * field keeps its previous value and an error is logged.
   */
  @Override
   public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    // A null argument fails this instanceof test, so passing null through this overload logs the
    // error and leaves the old scope in place rather than clearing it.
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x13396 The EnclosingScope form type "+
                "de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope"+
                 " could not be casted to the type "+
                "de.melbero.javalight._symboltable.IJavaLightScope."+
                " Please call the Method setEnclosingScope with a parameter form type "+
                "de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
  /**
   * Same narrowing rule as the previous setter, applied to a scope declared with the
   * java-class-expressions type.
   */
  @Override
   public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x13397 The EnclosingScope form type "+
                "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope"+
                 " could not be casted to the type "+
                "de.melbero.javalight._symboltable.IJavaLightScope."+
                " Please call the Method setEnclosingScope with a parameter form type "+
                "de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
  /**
   * Works when the runtime scope object implements IJavaLightScope even though it arrives as a
   * statements scope.
   */
  @Override
   public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x13398 The EnclosingScope form type "+
                "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope"+
                 " could not be casted to the type "+
                "de.melbero.javalight._symboltable.IJavaLightScope."+
                " Please call the Method setEnclosingScope with a parameter form type "+
                "de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
  @Override
   public void setEnclosingScope(IMCArrayStatementsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x13399 The EnclosingScope form type "+
                "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope"+
                 " could not be casted to the type "+
                "de.melbero.javalight._symboltable.IJavaLightScope."+
                " Please call the Method setEnclosingScope with a parameter form type "+
                "de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
  /**
   * The cast cannot fail here, since the instanceof test just above has already confirmed the
   * runtime type.
   */
  @Override
   public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x13400 The EnclosingScope form type "+
                "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope"+
                 " could not be casted to the type "+
                "de.melbero.javalight._symboltable.IJavaLightScope."+
                " Please call the Method setEnclosingScope with a parameter form type "+
                "de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
  /**
   * A scope that implements only IMCBasicsScope, and not IJavaLightScope, is rejected, so the node
   * keeps whatever scope it had before.
   */
  @Override
   public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x13401 The EnclosingScope form type "+
                "de.melbero.mcbasics._symboltable.IMCBasicsScope"+
                 " could not be casted to the type "+
                "de.melbero.javalight._symboltable.IJavaLightScope."+
                " Please call the Method setEnclosingScope with a parameter form type "+
                "de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
  @Override
   public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x13423 The EnclosingScope form type "+
                "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"+
                 " could not be casted to the type "+
                "de.melbero.javalight._symboltable.IJavaLightScope."+
                " Please call the Method setEnclosingScope with a parameter form type "+
                "de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
  /**
   * All these overloads share the one field, so a rejected call through any of them leaves a scope
   * set earlier through another overload intact.
   */
  @Override
   public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x13424 The EnclosingScope form type "+
                "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope"+
                 " could not be casted to the type "+
                "de.melbero.javalight._symboltable.IJavaLightScope."+
                " Please call the Method setEnclosingScope with a parameter form type "+
                "de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
  @Override
   public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x13425 The EnclosingScope form type "+
                "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"+
                 " could not be casted to the type "+
                "de.melbero.javalight._symboltable.IJavaLightScope."+
                " Please call the Method setEnclosingScope with a parameter form type "+
                "de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
  @Override
   public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x13426 The EnclosingScope form type "+
                "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope"+
                 " could not be casted to the type "+
                "de.melbero.javalight._symboltable.IJavaLightScope."+
                " Please call the Method setEnclosingScope with a parameter form type "+
                "de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
  /**
   * Same rule again: the scope is stored only when its runtime type is a JavaLight scope.
   */
  @Override
   public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x13427 The EnclosingScope form type "+
                "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope"+
                 " could not be casted to the type "+
                "de.melbero.javalight._symboltable.IJavaLightScope."+
                " Please call the Method setEnclosingScope with a parameter form type "+
                "de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
  /**
   * An object-oriented symbols scope is accepted on the same terms, with no conversion beyond the
   * cast.
   */
  @Override
   public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x13428 The EnclosingScope form type "+
                "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope"+
                 " could not be casted to the type "+
                "de.melbero.javalight._symboltable.IJavaLightScope."+
                " Please call the Method setEnclosingScope with a parameter form type "+
                "de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
  /**
   * The last narrowing overload; as with the others, a rejected or null argument leaves the field
   * unchanged and only an error is logged.
   */
  @Override
   public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x13429 The EnclosingScope form type "+
                "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope"+
                 " could not be casted to the type "+
                "de.melbero.javalight._symboltable.IJavaLightScope."+
                " Please call the Method setEnclosingScope with a parameter form type "+
                "de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
}
