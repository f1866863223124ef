/*
 * Marks each node of the JavaClassExpressions language, so it can accept this language's traverser
 * and report its enclosing scope as this language's scope type.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;

public interface ASTJavaClassExpressionsNode extends ASTNode {

  public void accept(JavaClassExpressionsTraverser visitor);

  public IJavaClassExpressionsScope getEnclosingScope();

}
