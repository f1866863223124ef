/*
 * Holds an extended type and an array dimension specifier as the two children of a tree node, plus
 * the scope it belongs to. Equality is checked shallowly by equalAttributes and
 * equalsWithComments, then deeply by deepEquals and deepEqualsWithComments, which walk both
 * children in a fixed order. deepClone fills an empty node made by _construct. The accept and
 * setEnclosingScope overloads take traversers and scopes of the super-languages, but they act only
 * when the object also has the Java class expressions type, and otherwise they log an error.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTArrayCreator extends ASTCNode implements  ASTCreator, ASTJavaClassExpressionsNode {
  
  /**
   * First child. deepClone(result) dereferences it, so it must be non-null before copying.
   */
  protected ASTExtTypeExt extType;

  /**
   * Second child, compared and copied after extType. It is likewise dereferenced by
   * deepClone(result).
   */
  protected ASTArrayDimensionSpecifier arrayDimensionSpecifier;

  /**
   * Written only by the setEnclosingScope overloads. It is ignored by every equality method here,
   * and deepClone(result) does not set it.
   */
  protected IJavaClassExpressionsScope enclosingScope ;

  /**
   * Nodes are obtained through the mill's builder, as _construct does, or by subclasses.
   */
  protected ASTArrayCreator() {}
    
  @Override
  public boolean deepEquals(Object o) {
    // Requires the same order by default. The flag only matters inside the children, since this
    // node holds no lists itself.
    return deepEquals(o,true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTArrayCreator)) {
      return false;
    }
    ASTArrayCreator comp = (ASTArrayCreator)o;
    // Only the runtime type is tested by equalAttributes, so two array creators differ only
    // through their children.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Null on both sides counts as a match. Null here against a non-null child on comp is a
    // mismatch, and a non-null child here decides through its own deepEquals.
    if ((this.extType==null) && (comp.extType!=null) ||
          (this.extType!=null) && (!this.extType.deepEquals(comp.extType,forceSameOrder))) {
      return false;
    }
    // Example: equal extTypes, but this arrayDimensionSpecifier is null while comp has one, so the
    // first clause is true and false is returned.
    if ((this.arrayDimensionSpecifier==null) && (comp.arrayDimensionSpecifier!=null) ||
          (this.arrayDimensionSpecifier!=null) && (!this.arrayDimensionSpecifier.deepEquals(comp.arrayDimensionSpecifier,forceSameOrder))) {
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
    if (!(o instanceof ASTArrayCreator)) {
      return false;
    }
    ASTArrayCreator comp = (ASTArrayCreator) o;
    // Comments on this node are checked before any child. A difference in pre- or post-comments
    // returns false without visiting extType or arrayDimensionSpecifier.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if ((this.extType == null) && (comp.extType != null) ||
      (this.extType != null) && (!this.extType.deepEqualsWithComments(comp.extType,forceSameOrder))) {
      return false;
    }
    // Children are compared with their comments as well, passing forceSameOrder down unchanged.
    if ((this.arrayDimensionSpecifier == null) && (comp.arrayDimensionSpecifier != null) ||
      (this.arrayDimensionSpecifier != null) && (!this.arrayDimensionSpecifier.deepEqualsWithComments(comp.arrayDimensionSpecifier,forceSameOrder))) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // With no attribute fields, any ASTArrayCreator is accepted. Comments, children and scope are
    // judged elsewhere.
    if (!(o instanceof ASTArrayCreator)) {
      return false;
    }
      return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    // Get comments of both nodes
    if (o instanceof ASTArrayCreator) {
      ASTArrayCreator comp = (ASTArrayCreator) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // preComments of both nodes identical in their ordering?
      if (this.get_PreCommentList().size() == comp.get_PreCommentList().size()) {
        Iterator<Comment> one = this.get_PreCommentList().iterator();
        Iterator<Comment> two = comp.get_PreCommentList().iterator();
        while ( one.hasNext()) {
          if (! one.next().equals(two.next())) {
            return false;
          }
        }
      } else {
        return false;
      }
      // postComments of both nodes identical in their ordering?
      if (this.get_PostCommentList().size() == comp.get_PostCommentList().size()) {
        Iterator<Comment> one = this.get_PostCommentList().iterator();
        Iterator<Comment> two = comp.get_PostCommentList().iterator();
        while ( one.hasNext()) {
          if (! one.next().equals(two.next())) {
            return false;
          }
        }
      } else {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Create a deep copy of this ASTArrayCreator node.
   */
  @Override
  public ASTArrayCreator deepClone() {
    // The overload below fills the blank node that _construct returns.
    return deepClone(_construct());
  }

  /**
  * Deep copy this ASTArrayCreator node into the given result node.
  */
  public ASTArrayCreator deepClone(ASTArrayCreator result) {
    // Superclass state is copied first. Then both children are set to their own deepClone results,
    // so the copy does not hold the same child references. The enclosing scope is not carried over
    // by this method.
    super.deepClone(result);
    result.setExtType(getExtType().deepClone());
    result.setArrayDimensionSpecifier(getArrayDimensionSpecifier().deepClone());
    return result;
  }

  public ASTExtTypeExt getExtType(){
    return this.extType;
  }
  
  public ASTArrayDimensionSpecifier getArrayDimensionSpecifier(){
    return this.arrayDimensionSpecifier;
  }

  public void setExtType(ASTExtTypeExt extType){
     this.extType = extType;
  }
  
  
  public void setArrayDimensionSpecifier(ASTArrayDimensionSpecifier arrayDimensionSpecifier){
     this.arrayDimensionSpecifier = arrayDimensionSpecifier;
  }

  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    // The traverser's handle overload for ASTArrayCreator decides how this node and its children
    // are visited.
    visitor.handle(this);
  }
  
  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    // Chosen when the caller's static type is CommonExpressionsTraverser. Traversal proceeds only
    // if the object also is a JavaClassExpressionsTraverser; any other traverser just gets the
    // error logged and does not reach handle.
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    } else {      Log.error("0xA7000" +
          "x54098 " + "AST node type ASTArrayCreator expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ". " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language." );
    }
  }
  
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    } else {      Log.error("0xA7000" +
          "x07431 " + "AST node type ASTArrayCreator expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" + ". " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language." );
    }
  }
  
  /**
   * Same narrowing for MCBasics traversers. The error text names the static parameter type, not
   * the runtime class of the visitor.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    } else {      Log.error("0xA7000" +
          "x75861 " + "AST node type ASTArrayCreator expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language." );
    }
  }
  
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    } else {      Log.error("0xA7000" +
          "x79308 " + "AST node type ASTArrayCreator expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language." );
    }
  }
  
  /**
   * Catch-all overload for any ITraverser, with the same narrowing and error path as the
   * language-specific ones above.
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    } else {      Log.error("0xA7000" +
          "x85469 " + "AST node type ASTArrayCreator expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " + "de.melbero.visitor.ITraverser" + ". " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language." );
    }
  }
  

  protected ASTArrayCreator _construct() {
    // The node comes from the mill's builder without any children. deepClone() then copies this
    // node's children into it.
    return de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill.arrayCreatorBuilder().uncheckedBuild();
  }

    @Override
   public IJavaClassExpressionsScope getEnclosingScope()
  {
    return this.enclosingScope;
  }
  
    @Override
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    // The only overload that stores its argument without a type check, so null is stored as well.
    this.enclosingScope =  enclosingScope;
  }
  
    /**
     * Stores the scope only when the object is also an IJavaClassExpressionsScope. Any other
     * scope, and null since instanceof is false for it, logs the error and leaves the current
     * value as it was.
     */
    @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {if(enclosingScope instanceof de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope){
      this.enclosingScope = (de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope)enclosingScope;
    }else {
      Log.error("0xA7005x75472 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
    @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {if(enclosingScope instanceof de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope){
      this.enclosingScope = (de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope)enclosingScope;
    }else {
      Log.error("0xA7005x75473 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
    /**
     * Same check for a scope typed by the MCBasics language. On failure enclosingScope keeps
     * whatever was set before.
     */
    @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {if(enclosingScope instanceof de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope){
      this.enclosingScope = (de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope)enclosingScope;
    }else {
      Log.error("0xA7005x75474 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
    /**
     * Same check for a scope typed by the literals language, with the same logged error and
     * unchanged field on a mismatch.
     */
    @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {if(enclosingScope instanceof de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope){
      this.enclosingScope = (de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope)enclosingScope;
    }else {
      Log.error("0xA7005x75475 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
}
