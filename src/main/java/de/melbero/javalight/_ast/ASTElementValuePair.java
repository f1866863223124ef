/*
 * Implements an AST node that pairs a name with one child element value or expression, and
 * provides structural comparison, deep copying, visitor dispatch and scope attachment. Comparison
 * is layered: equalAttributes checks only the name, equalsWithComments adds this node's pre- and
 * post-comment lists, and the two deep variants also recurse into the child. deepClone gets an
 * empty node from _construct and copies the base-node state, the name and a recursive copy of the
 * child into it. Every other accept overload forwards to accept(JavaLightTraverser) only when the
 * visitor really is a JavaLightTraverser. Every setEnclosingScope overload stores into one shared
 * IJavaLightScope field.
 */
package de.melbero.javalight._ast;

import de.melbero.ast.ASTCNode;

import java.util.Iterator;

/**
 * Extends ASTCNode, which supplies the inherited comment lists and the base deepClone used below,
 * and implements ASTJavaLightNode so JavaLight traversers and scopes can treat it as part of that
 * language's tree.
 */
public class ASTElementValuePair extends ASTCNode implements ASTJavaLightNode {
  /**
   * Compared with String.equals in equalAttributes, and copied by reference when cloning; null is
   * allowed, and two null names count as equal.
   */
  protected String name;
  /**
   * The node's only child. Deep comparisons recurse into it, and deepClone(result) needs it to be
   * non-null.
   */
  protected ASTElementValueOrExpr elementValueOrExpr;
  /**
   * Held only as IJavaLightScope, so every narrowing setter below must cast to this type before
   * storing. It is not part of any equality check, and deepClone(result) does not copy it.
   */
  protected de.melbero.javalight._symboltable.IJavaLightScope enclosingScope;

  /**
   * Protected, so nodes come from _construct through the builder or from subclasses. A fresh node
   * has all three fields null until setters run.
   */
  protected ASTElementValuePair() {
  }

  /**
   * Shorthand that requires children to match in the same order by passing true.
   */
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTElementValuePair) {
      ASTElementValuePair comp = (ASTElementValuePair) o;
      // A name mismatch returns before the child is visited, so the cheap check runs first.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Null cases: both children null passes, this null with the other set fails, and if this
      // child is set, the result is decided by its own deepEquals, with forceSameOrder passed down
      // unchanged.
      if (this.elementValueOrExpr == null && comp.elementValueOrExpr != null ||
              this.elementValueOrExpr != null && !this.elementValueOrExpr.deepEquals(comp.elementValueOrExpr, forceSameOrder)) {
        return false;
      }

      // Reached only when both the names and the children matched.
      return true;
    }
    return false;
  }

  /**
   * Shorthand that defaults forceSameOrder to true, like deepEquals(Object).
   */
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTElementValuePair) {
      ASTElementValuePair comp = (ASTElementValuePair) o;
      // Covers the name plus this node's own comment lists. The child's comments are checked by
      // the recursive call below.
      if (!equalsWithComments(comp)) {
        return false;
      }
      // Recurses with deepEqualsWithComments rather than deepEquals, so comment differences
      // anywhere in the subtree make the result false.
      if (this.elementValueOrExpr == null && comp.elementValueOrExpr != null ||
              this.elementValueOrExpr != null && !this.elementValueOrExpr.deepEqualsWithComments(comp.elementValueOrExpr, forceSameOrder)) {
        return false;
      }

      return true;
    }
    return false;
  }

  /**
   * The name is the only attribute, so the child and comments are not examined. For example, "x"
   * vs "x" is true, null vs null is true, and null vs "x" is false.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTElementValuePair) {
      ASTElementValuePair comp = (ASTElementValuePair) o;
      // The first clause covers a null name on this side, and the second uses equals, which
      // returns false when the other name is null.
      if (this.name == null && comp.name != null ||
              this.name != null && !this.name.equals(comp.name)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Checks the name and this node's own comments, but not the child, so two pairs with different
   * children can still be equal here.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTElementValuePair) {
      ASTElementValuePair comp = (ASTElementValuePair) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Comparing sizes first lets the loop call compIter.next() in step with thisIter without
      // running past the end. For example, 2 pre-comments vs 3 returns false before any element is
      // compared.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<de.melbero.ast.Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<de.melbero.ast.Comment> compIter = comp.get_PreCommentList().iterator();
      // Comments are compared pairwise in order with equals, so the same comments in a different
      // order give false.
      while (thisIter.hasNext()) {
        if (!thisIter.next().equals(compIter.next())) {
          return false;
        }
      }
      // Post-comments get the same size-then-order check as the pre-comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      // The two iterator variables are reused for the post-comment lists.
      thisIter = this.get_PostCommentList().iterator();
      compIter = comp.get_PostCommentList().iterator();
      while (thisIter.hasNext()) {
        if (!thisIter.next().equals(compIter.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Gets an empty target from _construct, then fills it through deepClone(result).
   */
  public ASTElementValuePair deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills and returns a node supplied by the caller, so the result can be an instance from an
   * overridden _construct.
   */
  public ASTElementValuePair deepClone(ASTElementValuePair result) {
    // The superclass copies its own state into result first, then the fields of this class are set
    // on top.
    super.deepClone(result);
    // String is immutable, so sharing the reference does not link the two nodes.
    result.setName(this.getName());
    // The child is copied recursively, so the clone shares no subtree with the original. If the
    // child is null, this call throws a NullPointerException, and the enclosing scope is left as
    // _construct produced it.
    result.setElementValueOrExpr(this.getElementValueOrExpr().deepClone());

    return result;
  }

  public String getName() {
    return name;
  }

  public ASTElementValueOrExpr getElementValueOrExpr() {
    return elementValueOrExpr;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Only replaces the reference; the enclosing scope and anything else on this node stay as they
   * were.
   */
  public void setElementValueOrExpr(ASTElementValueOrExpr elementValueOrExpr) {
    this.elementValueOrExpr = elementValueOrExpr;
  }



  @Override
  public void accept(de.melbero.javalight._visitor.JavaLightTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Java chooses an overload by the visitor's static type, so a JavaLightTraverser held as an
   * AssignmentExpressionsTraverser reference arrives here and is redirected by this instanceof
   * check.
   */
  public void accept(de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      // Any other traverser of this language can't handle this node type, so an error is logged
      // and the node is not handed to the visitor.
      de.se_rwth.commons.logging.Log.error("0xA7000x37239 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same redirect for a visitor whose static type is JavaClassExpressionsTraverser.
   */
  public void accept(de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x42876 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same redirect for a visitor whose static type is MCCommonStatementsTraverser.
   */
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x83792 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same redirect for a visitor whose static type is MCArrayStatementsTraverser.
   */
  public void accept(de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x49307 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same redirect for a visitor whose static type is ExpressionsBasisTraverser.
   */
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x87811 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same redirect for a visitor whose static type is MCBasicsTraverser.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x38943 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same redirect for a visitor whose static type is MCLiteralsBasisTraverser.
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x66312 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same redirect for a visitor whose static type is CommonExpressionsTraverser.
   */
  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x51586 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same redirect for a visitor whose static type is MCVarDeclarationStatementsTraverser.
   */
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x96858 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same redirect for a visitor whose static type is MCStatementsBasisTraverser.
   */
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x66176 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same redirect for a visitor whose static type is MCBasicTypesTraverser.
   */
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x34908 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same redirect for a visitor whose static type is OOSymbolsTraverser.
   */
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x97865 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same redirect for a visitor whose static type is BasicSymbolsTraverser.
   */
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x58604 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x11564 AST node type ASTElementValuePair expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Supplies the empty node that deepClone() fills, obtained from the JavaLightMill builder. It is
   * protected, so subclasses can return their own type.
   */
  protected ASTElementValuePair _construct() {
    return de.melbero.javalight.JavaLightMill.elementValuePairBuilder().uncheckedBuild();
  }

  @Override
  public de.melbero.javalight._symboltable.IJavaLightScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * The only setter that stores without a type check, and the only one through which the field can
   * be set back to null.
   */
  public void setEnclosingScope(de.melbero.javalight._symboltable.IJavaLightScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  /**
   * Narrowing setter: it stores the argument only if its runtime type is IJavaLightScope,
   * otherwise it logs an error and leaves the field unchanged. A null argument fails instanceof
   * and so takes the error branch.
   */
  public void setEnclosingScope(de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.javalight._symboltable.IJavaLightScope) {
      this.enclosingScope = (de.melbero.javalight._symboltable.IJavaLightScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005x69955 The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to " + "the type de.melbero.javalight._symboltable.IJavaLightScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for a scope whose static type is IJavaClassExpressionsScope; the field is
   * unchanged on mismatch.
   */
  public void setEnclosingScope(de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.javalight._symboltable.IJavaLightScope) {
      this.enclosingScope = (de.melbero.javalight._symboltable.IJavaLightScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005x69954 The EnclosingScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to " + "the type de.melbero.javalight._symboltable.IJavaLightScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for a scope whose static type is IMCCommonStatementsScope.
   */
  public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.javalight._symboltable.IJavaLightScope) {
      this.enclosingScope = (de.melbero.javalight._symboltable.IJavaLightScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005x69953 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to " + "the type de.melbero.javalight._symboltable.IJavaLightScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for a scope whose static type is IMCArrayStatementsScope.
   */
  public void setEnclosingScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.javalight._symboltable.IJavaLightScope) {
      this.enclosingScope = (de.melbero.javalight._symboltable.IJavaLightScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005x69952 The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to " + "the type de.melbero.javalight._symboltable.IJavaLightScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for a scope whose static type is IExpressionsBasisScope.
   */
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.javalight._symboltable.IJavaLightScope) {
      this.enclosingScope = (de.melbero.javalight._symboltable.IJavaLightScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005x69951 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to " + "the type de.melbero.javalight._symboltable.IJavaLightScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for a scope whose static type is IMCBasicsScope.
   */
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.javalight._symboltable.IJavaLightScope) {
      this.enclosingScope = (de.melbero.javalight._symboltable.IJavaLightScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005x69929 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to " + "the type de.melbero.javalight._symboltable.IJavaLightScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for a scope whose static type is IMCLiteralsBasisScope.
   */
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.javalight._symboltable.IJavaLightScope) {
      this.enclosingScope = (de.melbero.javalight._symboltable.IJavaLightScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005x69928 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to " + "the type de.melbero.javalight._symboltable.IJavaLightScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for a scope whose static type is ICommonExpressionsScope.
   */
  public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.javalight._symboltable.IJavaLightScope) {
      this.enclosingScope = (de.melbero.javalight._symboltable.IJavaLightScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005x69927 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to " + "the type de.melbero.javalight._symboltable.IJavaLightScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for a scope whose static type is IMCVarDeclarationStatementsScope.
   */
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.javalight._symboltable.IJavaLightScope) {
      this.enclosingScope = (de.melbero.javalight._symboltable.IJavaLightScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005x69926 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to " + "the type de.melbero.javalight._symboltable.IJavaLightScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for a scope whose static type is IMCStatementsBasisScope.
   */
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.javalight._symboltable.IJavaLightScope) {
      this.enclosingScope = (de.melbero.javalight._symboltable.IJavaLightScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005x69925 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to " + "the type de.melbero.javalight._symboltable.IJavaLightScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for a scope whose static type is IMCBasicTypesScope.
   */
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.javalight._symboltable.IJavaLightScope) {
      this.enclosingScope = (de.melbero.javalight._symboltable.IJavaLightScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005x69924 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to " + "the type de.melbero.javalight._symboltable.IJavaLightScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for a scope whose static type is IOOSymbolsScope.
   */
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.javalight._symboltable.IJavaLightScope) {
      this.enclosingScope = (de.melbero.javalight._symboltable.IJavaLightScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005x69923 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to " + "the type de.melbero.javalight._symboltable.IJavaLightScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  /**
   * Same narrowing for a scope whose static type is IBasicSymbolsScope, the last overload; like
   * the others, it never stores a scope of a different language.
   */
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.javalight._symboltable.IJavaLightScope) {
      this.enclosingScope = (de.melbero.javalight._symboltable.IJavaLightScope) enclosingScope;
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7005x69922 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to " + "the type de.melbero.javalight._symboltable.IJavaLightScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
}
