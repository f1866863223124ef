package de.melbero.expressions.bitexpressions._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisArtifactScope;

/**
 * Artifact scope of the BitExpressions language. Package, imports and name handling are the
 * defaults of the ExpressionsBasis artifact scope; this language adds no symbol kinds.
 */
public interface IBitExpressionsArtifactScope extends IExpressionsBasisArtifactScope, IBitExpressionsScope {

}
