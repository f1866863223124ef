/*
 * AST node for a super expression with two children, an expression and a super suffix, plus the
 * scope that encloses it. Equality runs in layers: deepEquals checks the node type and its own
 * attributes, then recurses into both children, and the comment-aware variants also compare the
 * pre- and post-comment lists. deepClone gets a fresh node from the language mill's builder and
 * fills it with deep copies of both children. Every accept overload and every setEnclosingScope
 * overload narrows its wider argument type to the JavaClassExpressions type, or logs an error and
 * does nothing else.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTSuperExpression extends ASTCNode  implements ASTExpression, ASTJavaClassExpressionsNode 
{

  /**
   * First child node. In both deep equality methods, a null child here matches only a null child
   * on the compared node.
   */
  protected ASTExpression expression;

  /**
   * Second child node, compared and cloned in the same way as expression and always checked after
   * it.
   */
  protected ASTSuperSuffix superSuffix;

  /**
   * Set only through the setEnclosingScope overloads. No equality method here compares it, and
   * deepClone's own steps do not copy it.
   */
  protected IJavaClassExpressionsScope enclosingScope;

  /**
   * Protected, so outside code gets instances from the mill builder, as _construct does.
   */
  protected ASTSuperExpression() {
  }

  // Methods declared in interface ASTNode

  @Override
  public boolean deepEquals(Object o) {
    // Defaults forceSameOrder to true and passes it on to the children's comparisons.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o,boolean forceSameOrder) {
    if ( !(o instanceof ASTSuperExpression))
       { return false; }
     ASTSuperExpression comp = (ASTSuperExpression) o;
    // Comparison goes cheapest first: the node's own attributes, then each child, stopping at the
    // first mismatch.
    if (!this.equalAttributes(comp))
       { return false; }
    // If this child is null, the other must be null too; otherwise the child's own deepEquals
    // decides, using the same ordering flag.
    if (expression == null && comp.expression != null ||
    expression !=null && !expression.deepEquals(comp.expression,forceSameOrder)) { return false; }
    if (superSuffix == null && comp.superSuffix != null ||
    superSuffix !=null && !superSuffix.deepEquals(comp.superSuffix,forceSameOrder)) { return false; }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o,boolean forceSameOrder) {
    if ( !(o instanceof ASTSuperExpression))
       { return false; }
     ASTSuperExpression comp = (ASTSuperExpression) o;
    // Uses equalsWithComments instead of equalAttributes, so this node's comments must match
    // before the children are compared with their comment-aware variant.
    if (!this.equalsWithComments(comp))
       { return false; }
    if (expression == null && comp.expression != null ||
    expression !=null && !expression.deepEqualsWithComments(comp.expression,forceSameOrder)) { return false; }
    if (superSuffix == null && comp.superSuffix != null ||
    superSuffix !=null && !superSuffix.deepEqualsWithComments(comp.superSuffix,forceSameOrder)) { return false; }
    return true;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // The node has no attributes of its own, so any two ASTSuperExpression instances pass this
    // check whatever their children hold.
    if ( !(o instanceof ASTSuperExpression) ) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if ( !(o instanceof ASTSuperExpression) ) {
      return false;
    }
    ASTSuperExpression comp = (ASTSuperExpression) o;
    if (!this.equalAttributes(comp))
       { return false; }
    // Comparing the sizes first lets the loop below advance both iterators together without
    // compIter2 running out.
    if(!(this.get_PreCommentList().size()==comp.get_PreCommentList().size()))
      { return false; } 
    Iterator<Comment> thisIter1 = this.get_PreCommentList().iterator();
    Iterator<Comment> compIter2 = comp.get_PreCommentList().iterator();
    while (thisIter1.hasNext()) {
      // Comments are matched by position, so lists [a, b] and [b, a] are unequal even though they
      // hold the same elements.
      if (!thisIter1.next().equals(compIter2.next()))
        { return false; }
    }
    if(!(this.get_PostCommentList().size()==comp.get_PostCommentList().size()))
      { return false; } 
    // The same size-then-pairwise check is repeated for the post-comments, again sensitive to
    // order.
    Iterator<Comment> thisIter3 = this.get_PostCommentList().iterator();
    Iterator<Comment> compIter4 = comp.get_PostCommentList().iterator();
    while (thisIter3.hasNext()) {
      if (!thisIter3.next().equals(compIter4.next()))
        { return false; }
    }
    return true;
  }
	
  /**
   * @return ASTSuperExpression
   */
  @Override
  public ASTSuperExpression deepClone() {
    // The target node comes from _construct, and the overload below fills it in.
    return deepClone(_construct());
  }
  
  /**
   * @param result
   * @return ASTSuperExpression
   */
  public ASTSuperExpression deepClone(ASTSuperExpression result) {
    // Copies the state held by the base node before the children are replaced with fresh copies.
    super.deepClone(result);
    // Calls deepClone on each child directly, so both children must be set. A null child throws
    // NullPointerException here.
    result.setExpression(  getExpression().deepClone());
    result.setSuperSuffix(  getSuperSuffix().deepClone());
    
    return result;
  }


  // getters of the ast-attributes

  public ASTExpression getExpression() {
    return expression;
  }

  public ASTSuperSuffix getSuperSuffix() {
    return superSuffix;
  }



  // setters of the ast-attributes
  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }

  public void setSuperSuffix(ASTSuperSuffix superSuffix) {
    this.superSuffix = superSuffix;
  }



  @Override
  public void accept(de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this exact node type decides how the
    // node and its children are visited.
    visitor.handle(this);
  }

  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    // A traverser of the CommonExpressions language can visit this node only if it is in fact a
    // JavaClassExpressions traverser, because only that type has a handler for this node.
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    }

    else {
      // On a mismatch the node is not passed to the visitor; an error with a fixed code and the
      // rejected visitor type is logged.
      Log.error("0xA7000" + "x25508" + " AST node type ASTSuperExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but"
        + " got " + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser"
        + ". Visitors of a super language may not be used on ASTs containing nodes"
        + " of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for an ExpressionsBasis traverser, with its own error code.
   */
  @Override
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    }

    else {
      Log.error("0xA7000" + "x42325" + " AST node type ASTSuperExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but"
        + " got " + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser"
        + ". Visitors of a super language may not be used on ASTs containing nodes"
        + " of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for an MCBasics traverser.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    }

    else {
      Log.error("0xA7000" + "x98201" + " AST node type ASTSuperExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but"
        + " got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser"
        + ". Visitors of a super language may not be used on ASTs containing nodes"
        + " of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for an MCLiteralsBasis traverser.
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    }

    else {
      Log.error("0xA7000" + "x89045" + " AST node type ASTSuperExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but"
        + " got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser"
        + ". Visitors of a super language may not be used on ASTs containing nodes"
        + " of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * The most general entry point. Any ITraverser that is not a JavaClassExpressions traverser is
   * rejected with a logged error.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) {
      accept((de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser) visitor);
    }

    else {
      Log.error("0xA7000" + "x96860" + " AST node type ASTSuperExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but"
        + " got " + "de.melbero.visitor.ITraverser"
        + ". Visitors of a super language may not be used on ASTs containing nodes"
        + " of the sub language. Use a visitor of the sub language.");
    }
  }


  protected ASTSuperExpression _construct() {
    // Builds a fresh node through the mill builder; deepClone then copies the base state and both
    // children into it.
    return JavaClassExpressionsMill.superExpressionBuilder() .uncheckedBuild();
  }


  @Override
  public IJavaClassExpressionsScope getEnclosingScope() {
  // Returns null until one of the setEnclosingScope overloads has stored a scope.
  return enclosingScope;
  }

  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // Stores the scope only if it is a JavaClassExpressions scope. Otherwise an error is logged
    // and the field keeps its previous value.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
    this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005"+"x66739" + " The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope "
              + "could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // Same narrowing for an ExpressionsBasis scope, with a distinct error code.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
    this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005"+"x66740" + " The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope "
              + "could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing for an MCBasics scope.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
    this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005"+"x66741" + " The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope "
              + "could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing for an MCLiteralsBasis scope. A scope of any other kind leaves the field
    // unchanged.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
    this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005"+"x66742" + " The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope "
              + "could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
}
