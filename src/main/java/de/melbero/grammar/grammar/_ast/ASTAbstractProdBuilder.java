package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for ASTAbstractProd. uncheckedBuild creates the node with the collected source positions and
 * comments; the node's own attributes start with their defaults.
 */
public class ASTAbstractProdBuilder extends ASTNodeBuilder<ASTAbstractProdBuilder> {

  public ASTAbstractProdBuilder() {
  }

  public ASTAbstractProd uncheckedBuild() {
    ASTAbstractProd value = new ASTAbstractProd();
    // An unset position is marked absent on the node explicitly.
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    }
    else {
      value.set_SourcePositionEndAbsent();
    }
    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    }
    else {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }

}
