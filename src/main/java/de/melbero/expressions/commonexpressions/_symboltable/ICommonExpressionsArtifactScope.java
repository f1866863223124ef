package de.melbero.expressions.commonexpressions._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisArtifactScope;

/**
 * Artifact scope of the CommonExpressions language. Package, imports and name handling are the
 * defaults of the ExpressionsBasis artifact scope; this language adds no symbol kinds.
 */
public interface ICommonExpressionsArtifactScope extends IExpressionsBasisArtifactScope, ICommonExpressionsScope {

}
