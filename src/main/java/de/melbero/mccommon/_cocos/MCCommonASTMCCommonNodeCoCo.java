/*
 * Context condition for MCCommon nodes: the default visit hands each visited ASTMCCommonNode to
 * check.
 */
package de.melbero.mccommon._cocos;

import de.melbero.mccommon._ast.ASTMCCommonNode;
import de.melbero.mccommon._visitor.MCCommonVisitor2;

public interface MCCommonASTMCCommonNodeCoCo extends MCCommonVisitor2 {
  
  void check(ASTMCCommonNode node);
  
  @Override
  default void visit(ASTMCCommonNode node) {
    check(node);
  }
  
}
