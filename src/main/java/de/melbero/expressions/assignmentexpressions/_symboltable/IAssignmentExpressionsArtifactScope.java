package de.melbero.expressions.assignmentexpressions._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisArtifactScope;

/**
 * Artifact scope of the AssignmentExpressions language. Package, imports and name handling are the
 * defaults of the ExpressionsBasis artifact scope; this language adds no symbol kinds.
 */
public interface IAssignmentExpressionsArtifactScope extends IExpressionsBasisArtifactScope, IAssignmentExpressionsScope {

}
