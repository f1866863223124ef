/*
 * A handler that stores its traverser and wraps each default handle call with visits for the
 * node's supertypes. This lets visitors written for a more general type also see more specific
 * nodes. Visits run from most general to most specific, and endVisits run in reverse, nesting like
 * brackets. Installing it through the traverser's setMCArrayTypesHandler sets the traverser field;
 * until then getTraverser returns null.
 */
package de.melbero.types.mcarraytypes._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;
import de.melbero.types.mcarraytypes._ast.ASTMCArrayType;
import de.melbero.types.mcarraytypes._ast.ASTMCArrayTypesNode;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesArtifactScope;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;

public class MCArrayTypesInheritanceHandler implements MCArrayTypesHandler {

  private MCArrayTypesTraverser traverser;

  @Override
  public MCArrayTypesTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCArrayTypesTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTMCArrayType node) {
    // For an array type the order is ASTNode, ASTMCArrayTypesNode, then ASTMCType. Next come the
    // type's own visit, traverse and endVisit through the interface default, then the endVisits in
    // reverse.
    getTraverser().visit((ASTNode)node);
    getTraverser().visit((ASTMCArrayTypesNode)node);
    getTraverser().visit((ASTMCType)node);
    MCArrayTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCType)node);
    getTraverser().endVisit((ASTMCArrayTypesNode)node);
    getTraverser().endVisit((ASTNode)node);
  }

  @Override
  public void handle(ASTMCArrayTypesNode node) {
    getTraverser().visit((ASTNode)node);
    MCArrayTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTNode)node);
  }

  @Override
  public void handle(IMCArrayTypesScope node) {
    // Scopes follow the chain IScope, IMCBasicsScope, then IMCBasicTypesScope before the
    // MCArrayTypes scope itself.
    getTraverser().visit((IScope)node);
    getTraverser().visit((IMCBasicsScope)node);
    getTraverser().visit((IMCBasicTypesScope)node);
    MCArrayTypesHandler.super.handle(node);
    getTraverser().endVisit((IMCBasicTypesScope)node);
    getTraverser().endVisit((IMCBasicsScope)node);
    getTraverser().endVisit((IScope)node);
  }

  @Override
  public void handle(IMCArrayTypesArtifactScope node) {
    // An artifact scope is also visited as a plain IMCArrayTypesScope before its own visit, so
    // visitors for plain scopes see artifact scopes too.
    getTraverser().visit((IScope)node);
    getTraverser().visit((IMCBasicsScope)node);
    getTraverser().visit((IMCBasicTypesScope)node);
    getTraverser().visit((IMCArrayTypesScope)node);
    MCArrayTypesHandler.super.handle(node);
    getTraverser().endVisit((IMCArrayTypesScope)node);
    getTraverser().endVisit((IMCBasicTypesScope)node);
    getTraverser().endVisit((IMCBasicsScope)node);
    getTraverser().endVisit((IScope)node);
  }
}
