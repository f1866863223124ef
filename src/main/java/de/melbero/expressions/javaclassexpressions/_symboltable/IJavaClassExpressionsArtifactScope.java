package de.melbero.expressions.javaclassexpressions._symboltable;

import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsArtifactScope;

/**
 * Artifact scope of the JavaClassExpressions language. Package, imports and name handling are the
 * defaults of the CommonExpressions artifact scope; this language adds no symbol kinds.
 */
public interface IJavaClassExpressionsArtifactScope extends ICommonExpressionsArtifactScope, IJavaClassExpressionsScope {

}
