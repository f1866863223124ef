/*
 * Adds two JavaLight operations to ASTNode: accepting a JavaLightTraverser and returning the
 * enclosing IJavaLightScope.
 */
package de.melbero.javalight._ast;

import de.melbero.ast.ASTNode;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._visitor.JavaLightTraverser;

public interface ASTJavaLightNode extends ASTNode {

  public void accept(JavaLightTraverser visitor);

  public IJavaLightScope getEnclosingScope();

}
