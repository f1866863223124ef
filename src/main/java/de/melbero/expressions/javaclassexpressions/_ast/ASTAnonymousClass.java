/*
 * Holds two child nodes, an extended type and an argument list, together with the scope the node
 * sits in. Comparison works in two layers: equalAttributes and equalsWithComments look at this
 * node alone, then deepEquals and deepEqualsWithComments go on into both children. Copies start
 * from an empty node made by _construct and are filled by deepClone. Traversers and scopes typed
 * by the super-languages come in through overloads that narrow them to the Java class expressions
 * types and log an error instead of going on when the narrowing fails.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis._ast.ASTArguments;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTAnonymousClass extends ASTCNode implements  ASTCreator, ASTJavaClassExpressionsNode {
  
  /**
   * First child. deepClone calls deepClone on it directly, so it has to be set before a copy is
   * made.
   */
  protected ASTExtTypeExt extType;

  protected ASTArguments arguments;

  /**
   * Set only through the setEnclosingScope overloads. None of the equality checks below compares
   * it, and deepClone(result) here sets only the two children.
   */
  protected IJavaClassExpressionsScope enclosingScope ;

  /**
   * Instances come from the mill's builder, as _construct shows, or from subclasses.
   */
  protected ASTAnonymousClass() {}
    
  @Override
  public boolean deepEquals(Object o) {
    // Defaults to requiring the same order. Here forceSameOrder is only handed on to the children,
    // because neither field of this node is a list.
    return deepEquals(o,true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTAnonymousClass)) {
      return false;
    }
    ASTAnonymousClass comp = (ASTAnonymousClass)o;
    // equalAttributes only tests the runtime type, so the real work is the child comparisons that
    // follow.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // A child matches when both are null or when this side's child deepEquals the other's. For
    // example, this extType null against a set extType on comp returns false at once.
    if ((this.extType==null) && (comp.extType!=null) ||
          (this.extType!=null) && (!this.extType.deepEquals(comp.extType,forceSameOrder))) {
      return false;
    }
    // The same rule for the arguments, reached only after extType matched, so the first differing
    // child decides the result.
    if ((this.arguments==null) && (comp.arguments!=null) ||
          (this.arguments!=null) && (!this.arguments.deepEquals(comp.arguments,forceSameOrder))) {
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
    if (!(o instanceof ASTAnonymousClass)) {
      return false;
    }
    ASTAnonymousClass comp = (ASTAnonymousClass) o;
    // Unlike deepEquals, this starts with equalsWithComments. This node's own pre- and
    // post-comments must match before the children are compared with their comments.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if ((this.extType == null) && (comp.extType != null) ||
      (this.extType != null) && (!this.extType.deepEqualsWithComments(comp.extType,forceSameOrder))) {
      return false;
    }
    if ((this.arguments == null) && (comp.arguments != null) ||
      (this.arguments != null) && (!this.arguments.deepEqualsWithComments(comp.arguments,forceSameOrder))) {
      return false;
    }
    return true;
  }

  /**
   * The node carries no attribute values, so any other ASTAnonymousClass passes here. Children,
   * comments and enclosingScope are left to the other methods.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTAnonymousClass)) {
      return false;
    }
      return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    // Get comments of both nodes
    if (o instanceof ASTAnonymousClass) {
      ASTAnonymousClass comp = (ASTAnonymousClass) o;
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
   * Create a deep copy of this ASTAnonymousClass node.
   */
  @Override
  public ASTAnonymousClass deepClone() {
    // _construct supplies the empty target that the overload below fills.
    return deepClone(_construct());
  }

  /**
  * Deep copy this ASTAnonymousClass node into the given result node.
  */
  public ASTAnonymousClass deepClone(ASTAnonymousClass result) {
    // The superclass copies its own state into result first. Then each child is replaced by the
    // result of its own deepClone rather than by the same reference. enclosingScope is not set on
    // the copy here.
    super.deepClone(result);
    result.setExtType(getExtType().deepClone());
    result.setArguments(getArguments().deepClone());
    return result;
  }

  public ASTExtTypeExt getExtType(){
    return this.extType;
  }
  
  public ASTArguments getArguments(){
    return this.arguments;
  }

  public void setExtType(ASTExtTypeExt extType){
     this.extType = extType;
  }
  
  
  public void setArguments(ASTArguments arguments){
     this.arguments = arguments;
  }

  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides what happens to
    // the node and its children.
    visitor.handle(this);
  }
  
  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    // The overload is picked by the argument's static type. A traverser typed by a super-language
    // is used only if the object also is a JavaClassExpressionsTraverser, and it is then routed to
    // the method above. Otherwise only the error is logged and handle is not called.
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    } else {      Log.error("0xA7000" +
          "x67304 " + "AST node type ASTAnonymousClass expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ". " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language." );
    }
  }
  
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    } else {      Log.error("0xA7000" +
          "x21983 " + "AST node type ASTAnonymousClass expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" + ". " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language." );
    }
  }
  
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    } else {      Log.error("0xA7000" +
          "x41723 " + "AST node type ASTAnonymousClass expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language." );
    }
  }
  
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    } else {      Log.error("0xA7000" +
          "x08694 " + "AST node type ASTAnonymousClass expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language." );
    }
  }
  
  /**
   * This is the most general entry point, with the same narrowing. A plain ITraverser that is not
   * a JavaClassExpressionsTraverser leads only to the logged error, and this node is not handled.
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    } else {      Log.error("0xA7000" +
          "x77369 " + "AST node type ASTAnonymousClass expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " + "de.melbero.visitor.ITraverser" + ". " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language." );
    }
  }
  

  protected ASTAnonymousClass _construct() {
    // Gets a fresh node from the mill's builder with no children filled in. deepClone() then
    // copies into it.
    return de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill.anonymousClassBuilder().uncheckedBuild();
  }

    @Override
   public IJavaClassExpressionsScope getEnclosingScope()
  {
    return this.enclosingScope;
  }
  
    @Override
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    // Stores the scope as given, null included, with no check.
    this.enclosingScope =  enclosingScope;
  }
  
    /**
     * Keeps the scope only when the object also implements IJavaClassExpressionsScope. Otherwise
     * the error is logged and the previous scope stays. A null argument also takes the error
     * branch, because instanceof is false for null.
     */
    @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {if(enclosingScope instanceof de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope){
      this.enclosingScope = (de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope)enclosingScope;
    }else {
      Log.error("0xA7005x38602 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
    @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {if(enclosingScope instanceof de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope){
      this.enclosingScope = (de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope)enclosingScope;
    }else {
      Log.error("0xA7005x38603 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
    @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {if(enclosingScope instanceof de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope){
      this.enclosingScope = (de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope)enclosingScope;
    }else {
      Log.error("0xA7005x38604 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
    /**
     * Same narrowing as the ICommonExpressionsScope overload, here for a scope typed by the
     * literals language. A mismatch leaves enclosingScope unchanged.
     */
    @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {if(enclosingScope instanceof de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope){
      this.enclosingScope = (de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope)enclosingScope;
    }else {
      Log.error("0xA7005x38626 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
}
