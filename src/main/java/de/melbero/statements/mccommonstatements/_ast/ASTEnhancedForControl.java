/*
 * Represents a tree node with two children, a formal parameter and an expression, plus a reference
 * to the scope that encloses it. Deep equality checks the type first, then walks both children. A
 * second variant of it also compares the pre- and post-comment lists at each level. Cloning fills
 * a fresh node obtained from _construct with deep clones of both children. Visitors and scopes
 * arrive through overloads typed for several languages; each accept overload forwards to
 * visitor.handle and each setEnclosingScope overload stores the scope, but only when the argument
 * is also of this language's traverser or scope type, and otherwise an error is logged.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.se_rwth.commons.logging.Log;

/**
 * The node has no plain attribute fields, so in comparisons it differs from another instance only
 * through its two children and, in the comment-aware variants, its comment lists.
 */
public class ASTEnhancedForControl extends ASTCNode implements ASTForControl, ASTMCCommonStatementsNode {

  /**
   * Child compared, cloned and exposed by the accessors below; it stays null until set, and
   * deepEquals treats two null values as equal.
   */
  protected ASTFormalParameter formalParameter;

  /**
   * Second child, handled in equality and cloning exactly like formalParameter.
   */
  protected ASTExpression expression;
  /**
   * Scope this node sits in; it is left out of every comparison and is not assigned by deepClone
   * in this class, so two nodes in different scopes can still be deepEquals.
   */
  protected de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope enclosingScope;


  /**
   * Protected: outside the package and subclasses, instances are obtained through the mill
   * builder, as _construct does.
   */
  protected ASTEnhancedForControl() {
    super();
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison; forceSameOrder is only passed on to the children,
    // since this node holds no lists of its own.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // instanceof lets subclass instances pass; a null argument fails here, so deepEquals(null)
    // returns false.
    if (!(o instanceof ASTEnhancedForControl)) {
      return false;
    }
    ASTEnhancedForControl comp = (ASTEnhancedForControl) o;
    // In this class equalAttributes adds nothing beyond the type check; a subclass that overrides
    // it changes this step.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Fails when this side is null but the other is set; passes when both are null; when this side
    // is set, the comparison goes to the child's deepEquals, which receives comp's child even if
    // that is null.
    if ((this.formalParameter == null && comp.formalParameter != null) || (this.formalParameter != null && !this.formalParameter.deepEquals(comp.formalParameter, forceSameOrder))) {
      return false;
    }
    // Same null rule applied to the expression; for example, both expressions null and both
    // parameters deep-equal gives true.
    if ((this.expression == null && comp.expression != null) || (this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder))) {
      return false;
    }

    // Reached only when the type and both children matched.
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTEnhancedForControl)) {
      return false;
    }
    ASTEnhancedForControl comp = (ASTEnhancedForControl) o;
    // Starts from equalsWithComments rather than equalAttributes, so this node's own comment lists
    // are compared before descending.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    // Children are compared with their comment-aware method too, so a differing comment anywhere
    // below this node makes the result false.
    if ((this.formalParameter == null && comp.formalParameter != null) || (this.formalParameter != null && !this.formalParameter.deepEqualsWithComments(comp.formalParameter, forceSameOrder))) {
      return false;
    }
    if ((this.expression == null && comp.expression != null) || (this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder))) {
      return false;
    }

    return true;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTEnhancedForControl)) {
      return false;
    }

    // With no attribute fields, any two instances of this type are attribute-equal; two nodes with
    // different expressions return true here.
    return true;
  }


  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTEnhancedForControl)) {
      return false;
    }
    ASTEnhancedForControl comp = (ASTEnhancedForControl) o;
    if (!this.equalAttributes(comp)) { return false; }
    // Pre-comment counts must match first, which also keeps the index loop below within the bounds
    // of comp's list.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) { return false; }
    // Compared position by position with equals, so the same comments in a different order count
    // as unequal.
    for (int i = 0; i < this.get_PreCommentList().size(); i++) {
      if (!this.get_PreCommentList().get(i).equals(comp.get_PreCommentList().get(i))) {
        return false;
      }
    }
    // Post-comments get the same count-then-position check.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) { return false; }
    for (int i = 0; i < this.get_PostCommentList().size(); i++) {
      if (!this.get_PostCommentList().get(i).equals(comp.get_PostCommentList().get(i))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public ASTEnhancedForControl deepClone() {
    // _construct supplies the empty target; because deepClone(result) accepts any
    // ASTEnhancedForControl, a subclass that overrides _construct receives clones of its own type.
    return deepClone(_construct());
  }

  public ASTEnhancedForControl deepClone(ASTEnhancedForControl result) {
    // Lets the superclass copy its share of the node state into result before the children are
    // set.
    super.deepClone(result);
    // The child's own deepClone result is stored in the clone, not the original child reference.
    result.setFormalParameter(this.getFormalParameter().deepClone());
    // The expression is handled the same way; result is returned so the caller gets back the
    // instance it passed in, now filled.
    result.setExpression(this.getExpression().deepClone());
    return result;
  }

    /**
     * Returns the stored reference, which is null until setFormalParameter is called.
     */
    public ASTFormalParameter getFormalParameter() {
    return formalParameter;
  }

    public ASTExpression getExpression() {
    return expression;
  }


  /**
   * No null check; storing null makes later comparisons treat this child as absent.
   */
  public void setFormalParameter(ASTFormalParameter formalParameter) {
    this.formalParameter = formalParameter;
  }

  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }


  @Override
  public void accept(MCCommonStatementsTraverser visitor) {
    // Every accept overload ends here; children are not visited in this method, so any descent
    // into them happens inside the traverser's handle.
    visitor.handle(this);

  }

  public void accept(MCVarDeclarationStatementsTraverser visitor){
    // A traverser held under a narrower interface type may still be an MCCommonStatementsTraverser
    // at runtime; only then is the node dispatched.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      // Otherwise the error is logged and this method visits neither the node nor its children;
      // whether Log.error also stops execution depends on the logging setup.
      Log.error("0xA7000" + "x89143"
        + " AST node type ASTEnhancedForControl expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language" +
        " may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCStatementsBasisTraverser visitor){
    // Java picks the overload by the argument's static type, so this runtime check is what routes
    // a capable traverser on to handle.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x50748"
        + " AST node type ASTEnhancedForControl expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language" +
        " may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicTypesTraverser visitor){
    // Same routing for a visitor held as MCBasicTypesTraverser: it reaches handle only if it also
    // implements this language's traverser.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x25550"
        + " AST node type ASTEnhancedForControl expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language" +
        " may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor){
    // Expression-level traversers follow the same rule; one that does not implement
    // MCCommonStatementsTraverser cannot visit this node.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x08559"
        + " AST node type ASTEnhancedForControl expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language" +
        " may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor){
    // Same dispatch for a visitor held as OOSymbolsTraverser.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x66666"
        + " AST node type ASTEnhancedForControl expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language" +
        " may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor){
    // Same dispatch for a visitor held as MCBasicsTraverser.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x54320"
        + " AST node type ASTEnhancedForControl expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language" +
        " may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor){
    // Same dispatch for a visitor held as MCLiteralsBasisTraverser.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x73750"
        + " AST node type ASTEnhancedForControl expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language" +
        " may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor){
    // Same dispatch for a visitor held as BasicSymbolsTraverser.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x66206"
        + " AST node type ASTEnhancedForControl expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language" +
        " may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

    @Override
  public void accept(de.melbero.visitor.ITraverser visitor){
    // Most general entry point: a visitor held only as ITraverser is routed by the same runtime
    // check.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x66264"
        + " AST node type ASTEnhancedForControl expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.visitor.ITraverser. Visitors of a super language" +
        " may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTEnhancedForControl _construct() {
    // Creates the blank node that deepClone fills; its children are set afterwards by
    // deepClone(result).
    return MCCommonStatementsMill.enhancedForControlBuilder().uncheckedBuild();
  }

@Override
public de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope getEnclosingScope() {
  // Returns null until one of the setters below has stored a scope.
  return enclosingScope;
}

@Override
public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope enclosingScope) {
  // Stores the argument directly, null included, because it already has the field's type.
  this.enclosingScope = enclosingScope;
}

@Override
public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope) {
  // A scope of another language is kept only if the object also implements
  // IMCCommonStatementsScope; a null argument fails instanceof and is logged, leaving the field
  // unchanged.
  if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
    this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;
  } else {
    // On a mismatch the previous enclosingScope stays in place, so a node can keep an outdated
    // scope without any exception at this point.
    Log.error("0xA7005" + "x83271 " + "The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type "
            +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }
}

@Override
public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope) {
  // Same cast-or-log rule for a scope held as IMCStatementsBasisScope.
  if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
    this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x83272 " + "The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type "
            +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }
}

@Override
public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
  // Same cast-or-log rule for a scope held as IMCBasicTypesScope.
  if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
    this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x83273 " + "The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type "
            +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }
}

@Override
public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
  // Same cast-or-log rule for a scope held as IExpressionsBasisScope.
  if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
    this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x83274 " + "The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type "
            +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }
}

@Override
public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope) {
  // Same cast-or-log rule for a scope held as IOOSymbolsScope.
  if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
    this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x83275 " + "The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type "
            +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }
}

@Override
public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
  // Same cast-or-log rule for a scope held as IMCBasicsScope.
  if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
    this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x83276 " + "The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type "
            +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }
}

@Override
public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
  // Same cast-or-log rule for a scope held as IMCLiteralsBasisScope.
  if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
    this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x83277 " + "The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type "
            +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }
}

@Override
public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope) {
  // Same cast-or-log rule for a scope held as IBasicSymbolsScope.
  if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
    this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) enclosingScope;
  } else {
    Log.error("0xA7005" + "x83299 " + "The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type "
            +"de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
  }
}

}
