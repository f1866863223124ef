package ucd._parser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link UCDAntlrParser}.
 */
public interface UCDAntlrListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#nullLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterNullLiteral_eof(UCDAntlrParser.NullLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#nullLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitNullLiteral_eof(UCDAntlrParser.NullLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#nullLiteral}.
	 * @param ctx the parse tree
	 */
	void enterNullLiteral(UCDAntlrParser.NullLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#nullLiteral}.
	 * @param ctx the parse tree
	 */
	void exitNullLiteral(UCDAntlrParser.NullLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#booleanLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterBooleanLiteral_eof(UCDAntlrParser.BooleanLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#booleanLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitBooleanLiteral_eof(UCDAntlrParser.BooleanLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#booleanLiteral}.
	 * @param ctx the parse tree
	 */
	void enterBooleanLiteral(UCDAntlrParser.BooleanLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#booleanLiteral}.
	 * @param ctx the parse tree
	 */
	void exitBooleanLiteral(UCDAntlrParser.BooleanLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#charLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterCharLiteral_eof(UCDAntlrParser.CharLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#charLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitCharLiteral_eof(UCDAntlrParser.CharLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#charLiteral}.
	 * @param ctx the parse tree
	 */
	void enterCharLiteral(UCDAntlrParser.CharLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#charLiteral}.
	 * @param ctx the parse tree
	 */
	void exitCharLiteral(UCDAntlrParser.CharLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#stringLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterStringLiteral_eof(UCDAntlrParser.StringLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#stringLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitStringLiteral_eof(UCDAntlrParser.StringLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#stringLiteral}.
	 * @param ctx the parse tree
	 */
	void enterStringLiteral(UCDAntlrParser.StringLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#stringLiteral}.
	 * @param ctx the parse tree
	 */
	void exitStringLiteral(UCDAntlrParser.StringLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#natLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterNatLiteral_eof(UCDAntlrParser.NatLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#natLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitNatLiteral_eof(UCDAntlrParser.NatLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#natLiteral}.
	 * @param ctx the parse tree
	 */
	void enterNatLiteral(UCDAntlrParser.NatLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#natLiteral}.
	 * @param ctx the parse tree
	 */
	void exitNatLiteral(UCDAntlrParser.NatLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#signedNatLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterSignedNatLiteral_eof(UCDAntlrParser.SignedNatLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#signedNatLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitSignedNatLiteral_eof(UCDAntlrParser.SignedNatLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#signedNatLiteral}.
	 * @param ctx the parse tree
	 */
	void enterSignedNatLiteral(UCDAntlrParser.SignedNatLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#signedNatLiteral}.
	 * @param ctx the parse tree
	 */
	void exitSignedNatLiteral(UCDAntlrParser.SignedNatLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#basicLongLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterBasicLongLiteral_eof(UCDAntlrParser.BasicLongLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#basicLongLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitBasicLongLiteral_eof(UCDAntlrParser.BasicLongLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#basicLongLiteral}.
	 * @param ctx the parse tree
	 */
	void enterBasicLongLiteral(UCDAntlrParser.BasicLongLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#basicLongLiteral}.
	 * @param ctx the parse tree
	 */
	void exitBasicLongLiteral(UCDAntlrParser.BasicLongLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#signedBasicLongLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterSignedBasicLongLiteral_eof(UCDAntlrParser.SignedBasicLongLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#signedBasicLongLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitSignedBasicLongLiteral_eof(UCDAntlrParser.SignedBasicLongLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#signedBasicLongLiteral}.
	 * @param ctx the parse tree
	 */
	void enterSignedBasicLongLiteral(UCDAntlrParser.SignedBasicLongLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#signedBasicLongLiteral}.
	 * @param ctx the parse tree
	 */
	void exitSignedBasicLongLiteral(UCDAntlrParser.SignedBasicLongLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#basicFloatLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterBasicFloatLiteral_eof(UCDAntlrParser.BasicFloatLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#basicFloatLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitBasicFloatLiteral_eof(UCDAntlrParser.BasicFloatLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#basicFloatLiteral}.
	 * @param ctx the parse tree
	 */
	void enterBasicFloatLiteral(UCDAntlrParser.BasicFloatLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#basicFloatLiteral}.
	 * @param ctx the parse tree
	 */
	void exitBasicFloatLiteral(UCDAntlrParser.BasicFloatLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#signedBasicFloatLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterSignedBasicFloatLiteral_eof(UCDAntlrParser.SignedBasicFloatLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#signedBasicFloatLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitSignedBasicFloatLiteral_eof(UCDAntlrParser.SignedBasicFloatLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#signedBasicFloatLiteral}.
	 * @param ctx the parse tree
	 */
	void enterSignedBasicFloatLiteral(UCDAntlrParser.SignedBasicFloatLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#signedBasicFloatLiteral}.
	 * @param ctx the parse tree
	 */
	void exitSignedBasicFloatLiteral(UCDAntlrParser.SignedBasicFloatLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#basicDoubleLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterBasicDoubleLiteral_eof(UCDAntlrParser.BasicDoubleLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#basicDoubleLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitBasicDoubleLiteral_eof(UCDAntlrParser.BasicDoubleLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#basicDoubleLiteral}.
	 * @param ctx the parse tree
	 */
	void enterBasicDoubleLiteral(UCDAntlrParser.BasicDoubleLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#basicDoubleLiteral}.
	 * @param ctx the parse tree
	 */
	void exitBasicDoubleLiteral(UCDAntlrParser.BasicDoubleLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#signedBasicDoubleLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterSignedBasicDoubleLiteral_eof(UCDAntlrParser.SignedBasicDoubleLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#signedBasicDoubleLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitSignedBasicDoubleLiteral_eof(UCDAntlrParser.SignedBasicDoubleLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#signedBasicDoubleLiteral}.
	 * @param ctx the parse tree
	 */
	void enterSignedBasicDoubleLiteral(UCDAntlrParser.SignedBasicDoubleLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#signedBasicDoubleLiteral}.
	 * @param ctx the parse tree
	 */
	void exitSignedBasicDoubleLiteral(UCDAntlrParser.SignedBasicDoubleLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#nameExpression_eof}.
	 * @param ctx the parse tree
	 */
	void enterNameExpression_eof(UCDAntlrParser.NameExpression_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#nameExpression_eof}.
	 * @param ctx the parse tree
	 */
	void exitNameExpression_eof(UCDAntlrParser.NameExpression_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#nameExpression}.
	 * @param ctx the parse tree
	 */
	void enterNameExpression(UCDAntlrParser.NameExpressionContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#nameExpression}.
	 * @param ctx the parse tree
	 */
	void exitNameExpression(UCDAntlrParser.NameExpressionContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#literalExpression_eof}.
	 * @param ctx the parse tree
	 */
	void enterLiteralExpression_eof(UCDAntlrParser.LiteralExpression_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#literalExpression_eof}.
	 * @param ctx the parse tree
	 */
	void exitLiteralExpression_eof(UCDAntlrParser.LiteralExpression_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#literalExpression}.
	 * @param ctx the parse tree
	 */
	void enterLiteralExpression(UCDAntlrParser.LiteralExpressionContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#literalExpression}.
	 * @param ctx the parse tree
	 */
	void exitLiteralExpression(UCDAntlrParser.LiteralExpressionContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#arguments_eof}.
	 * @param ctx the parse tree
	 */
	void enterArguments_eof(UCDAntlrParser.Arguments_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#arguments_eof}.
	 * @param ctx the parse tree
	 */
	void exitArguments_eof(UCDAntlrParser.Arguments_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#arguments}.
	 * @param ctx the parse tree
	 */
	void enterArguments(UCDAntlrParser.ArgumentsContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#arguments}.
	 * @param ctx the parse tree
	 */
	void exitArguments(UCDAntlrParser.ArgumentsContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#plusPrefixExpression_eof}.
	 * @param ctx the parse tree
	 */
	void enterPlusPrefixExpression_eof(UCDAntlrParser.PlusPrefixExpression_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#plusPrefixExpression_eof}.
	 * @param ctx the parse tree
	 */
	void exitPlusPrefixExpression_eof(UCDAntlrParser.PlusPrefixExpression_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#plusPrefixExpression}.
	 * @param ctx the parse tree
	 */
	void enterPlusPrefixExpression(UCDAntlrParser.PlusPrefixExpressionContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#plusPrefixExpression}.
	 * @param ctx the parse tree
	 */
	void exitPlusPrefixExpression(UCDAntlrParser.PlusPrefixExpressionContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#minusPrefixExpression_eof}.
	 * @param ctx the parse tree
	 */
	void enterMinusPrefixExpression_eof(UCDAntlrParser.MinusPrefixExpression_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#minusPrefixExpression_eof}.
	 * @param ctx the parse tree
	 */
	void exitMinusPrefixExpression_eof(UCDAntlrParser.MinusPrefixExpression_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#minusPrefixExpression}.
	 * @param ctx the parse tree
	 */
	void enterMinusPrefixExpression(UCDAntlrParser.MinusPrefixExpressionContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#minusPrefixExpression}.
	 * @param ctx the parse tree
	 */
	void exitMinusPrefixExpression(UCDAntlrParser.MinusPrefixExpressionContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#booleanNotExpression_eof}.
	 * @param ctx the parse tree
	 */
	void enterBooleanNotExpression_eof(UCDAntlrParser.BooleanNotExpression_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#booleanNotExpression_eof}.
	 * @param ctx the parse tree
	 */
	void exitBooleanNotExpression_eof(UCDAntlrParser.BooleanNotExpression_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#booleanNotExpression}.
	 * @param ctx the parse tree
	 */
	void enterBooleanNotExpression(UCDAntlrParser.BooleanNotExpressionContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#booleanNotExpression}.
	 * @param ctx the parse tree
	 */
	void exitBooleanNotExpression(UCDAntlrParser.BooleanNotExpressionContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#logicalNotExpression_eof}.
	 * @param ctx the parse tree
	 */
	void enterLogicalNotExpression_eof(UCDAntlrParser.LogicalNotExpression_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#logicalNotExpression_eof}.
	 * @param ctx the parse tree
	 */
	void exitLogicalNotExpression_eof(UCDAntlrParser.LogicalNotExpression_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#logicalNotExpression}.
	 * @param ctx the parse tree
	 */
	void enterLogicalNotExpression(UCDAntlrParser.LogicalNotExpressionContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#logicalNotExpression}.
	 * @param ctx the parse tree
	 */
	void exitLogicalNotExpression(UCDAntlrParser.LogicalNotExpressionContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#bracketExpression_eof}.
	 * @param ctx the parse tree
	 */
	void enterBracketExpression_eof(UCDAntlrParser.BracketExpression_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#bracketExpression_eof}.
	 * @param ctx the parse tree
	 */
	void exitBracketExpression_eof(UCDAntlrParser.BracketExpression_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#bracketExpression}.
	 * @param ctx the parse tree
	 */
	void enterBracketExpression(UCDAntlrParser.BracketExpressionContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#bracketExpression}.
	 * @param ctx the parse tree
	 */
	void exitBracketExpression(UCDAntlrParser.BracketExpressionContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCQualifiedName_eof}.
	 * @param ctx the parse tree
	 */
	void enterMCQualifiedName_eof(UCDAntlrParser.MCQualifiedName_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCQualifiedName_eof}.
	 * @param ctx the parse tree
	 */
	void exitMCQualifiedName_eof(UCDAntlrParser.MCQualifiedName_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCQualifiedName}.
	 * @param ctx the parse tree
	 */
	void enterMCQualifiedName(UCDAntlrParser.MCQualifiedNameContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCQualifiedName}.
	 * @param ctx the parse tree
	 */
	void exitMCQualifiedName(UCDAntlrParser.MCQualifiedNameContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCPackageDeclaration_eof}.
	 * @param ctx the parse tree
	 */
	void enterMCPackageDeclaration_eof(UCDAntlrParser.MCPackageDeclaration_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCPackageDeclaration_eof}.
	 * @param ctx the parse tree
	 */
	void exitMCPackageDeclaration_eof(UCDAntlrParser.MCPackageDeclaration_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCPackageDeclaration}.
	 * @param ctx the parse tree
	 */
	void enterMCPackageDeclaration(UCDAntlrParser.MCPackageDeclarationContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCPackageDeclaration}.
	 * @param ctx the parse tree
	 */
	void exitMCPackageDeclaration(UCDAntlrParser.MCPackageDeclarationContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCImportStatement_eof}.
	 * @param ctx the parse tree
	 */
	void enterMCImportStatement_eof(UCDAntlrParser.MCImportStatement_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCImportStatement_eof}.
	 * @param ctx the parse tree
	 */
	void exitMCImportStatement_eof(UCDAntlrParser.MCImportStatement_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCImportStatement}.
	 * @param ctx the parse tree
	 */
	void enterMCImportStatement(UCDAntlrParser.MCImportStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCImportStatement}.
	 * @param ctx the parse tree
	 */
	void exitMCImportStatement(UCDAntlrParser.MCImportStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCPrimitiveType_eof}.
	 * @param ctx the parse tree
	 */
	void enterMCPrimitiveType_eof(UCDAntlrParser.MCPrimitiveType_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCPrimitiveType_eof}.
	 * @param ctx the parse tree
	 */
	void exitMCPrimitiveType_eof(UCDAntlrParser.MCPrimitiveType_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCPrimitiveType}.
	 * @param ctx the parse tree
	 */
	void enterMCPrimitiveType(UCDAntlrParser.MCPrimitiveTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCPrimitiveType}.
	 * @param ctx the parse tree
	 */
	void exitMCPrimitiveType(UCDAntlrParser.MCPrimitiveTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCQualifiedType_eof}.
	 * @param ctx the parse tree
	 */
	void enterMCQualifiedType_eof(UCDAntlrParser.MCQualifiedType_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCQualifiedType_eof}.
	 * @param ctx the parse tree
	 */
	void exitMCQualifiedType_eof(UCDAntlrParser.MCQualifiedType_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCQualifiedType}.
	 * @param ctx the parse tree
	 */
	void enterMCQualifiedType(UCDAntlrParser.MCQualifiedTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCQualifiedType}.
	 * @param ctx the parse tree
	 */
	void exitMCQualifiedType(UCDAntlrParser.MCQualifiedTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCReturnType_eof}.
	 * @param ctx the parse tree
	 */
	void enterMCReturnType_eof(UCDAntlrParser.MCReturnType_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCReturnType_eof}.
	 * @param ctx the parse tree
	 */
	void exitMCReturnType_eof(UCDAntlrParser.MCReturnType_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCReturnType}.
	 * @param ctx the parse tree
	 */
	void enterMCReturnType(UCDAntlrParser.MCReturnTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCReturnType}.
	 * @param ctx the parse tree
	 */
	void exitMCReturnType(UCDAntlrParser.MCReturnTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCVoidType_eof}.
	 * @param ctx the parse tree
	 */
	void enterMCVoidType_eof(UCDAntlrParser.MCVoidType_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCVoidType_eof}.
	 * @param ctx the parse tree
	 */
	void exitMCVoidType_eof(UCDAntlrParser.MCVoidType_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCVoidType}.
	 * @param ctx the parse tree
	 */
	void enterMCVoidType(UCDAntlrParser.MCVoidTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCVoidType}.
	 * @param ctx the parse tree
	 */
	void exitMCVoidType(UCDAntlrParser.MCVoidTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#uCDArtifact_eof}.
	 * @param ctx the parse tree
	 */
	void enterUCDArtifact_eof(UCDAntlrParser.UCDArtifact_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#uCDArtifact_eof}.
	 * @param ctx the parse tree
	 */
	void exitUCDArtifact_eof(UCDAntlrParser.UCDArtifact_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#uCDArtifact}.
	 * @param ctx the parse tree
	 */
	void enterUCDArtifact(UCDAntlrParser.UCDArtifactContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#uCDArtifact}.
	 * @param ctx the parse tree
	 */
	void exitUCDArtifact(UCDAntlrParser.UCDArtifactContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#useCaseDiagram_eof}.
	 * @param ctx the parse tree
	 */
	void enterUseCaseDiagram_eof(UCDAntlrParser.UseCaseDiagram_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#useCaseDiagram_eof}.
	 * @param ctx the parse tree
	 */
	void exitUseCaseDiagram_eof(UCDAntlrParser.UseCaseDiagram_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#useCaseDiagram}.
	 * @param ctx the parse tree
	 */
	void enterUseCaseDiagram(UCDAntlrParser.UseCaseDiagramContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#useCaseDiagram}.
	 * @param ctx the parse tree
	 */
	void exitUseCaseDiagram(UCDAntlrParser.UseCaseDiagramContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#uCDUseCase_eof}.
	 * @param ctx the parse tree
	 */
	void enterUCDUseCase_eof(UCDAntlrParser.UCDUseCase_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#uCDUseCase_eof}.
	 * @param ctx the parse tree
	 */
	void exitUCDUseCase_eof(UCDAntlrParser.UCDUseCase_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#uCDUseCase}.
	 * @param ctx the parse tree
	 */
	void enterUCDUseCase(UCDAntlrParser.UCDUseCaseContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#uCDUseCase}.
	 * @param ctx the parse tree
	 */
	void exitUCDUseCase(UCDAntlrParser.UCDUseCaseContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#uCDExtend_eof}.
	 * @param ctx the parse tree
	 */
	void enterUCDExtend_eof(UCDAntlrParser.UCDExtend_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#uCDExtend_eof}.
	 * @param ctx the parse tree
	 */
	void exitUCDExtend_eof(UCDAntlrParser.UCDExtend_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#uCDExtend}.
	 * @param ctx the parse tree
	 */
	void enterUCDExtend(UCDAntlrParser.UCDExtendContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#uCDExtend}.
	 * @param ctx the parse tree
	 */
	void exitUCDExtend(UCDAntlrParser.UCDExtendContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#uCDActor_eof}.
	 * @param ctx the parse tree
	 */
	void enterUCDActor_eof(UCDAntlrParser.UCDActor_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#uCDActor_eof}.
	 * @param ctx the parse tree
	 */
	void exitUCDActor_eof(UCDAntlrParser.UCDActor_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#uCDActor}.
	 * @param ctx the parse tree
	 */
	void enterUCDActor(UCDAntlrParser.UCDActorContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#uCDActor}.
	 * @param ctx the parse tree
	 */
	void exitUCDActor(UCDAntlrParser.UCDActorContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#literal_eof}.
	 * @param ctx the parse tree
	 */
	void enterLiteral_eof(UCDAntlrParser.Literal_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#literal_eof}.
	 * @param ctx the parse tree
	 */
	void exitLiteral_eof(UCDAntlrParser.Literal_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#literal}.
	 * @param ctx the parse tree
	 */
	void enterLiteral(UCDAntlrParser.LiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#literal}.
	 * @param ctx the parse tree
	 */
	void exitLiteral(UCDAntlrParser.LiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#signedLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterSignedLiteral_eof(UCDAntlrParser.SignedLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#signedLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitSignedLiteral_eof(UCDAntlrParser.SignedLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#signedLiteral}.
	 * @param ctx the parse tree
	 */
	void enterSignedLiteral(UCDAntlrParser.SignedLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#signedLiteral}.
	 * @param ctx the parse tree
	 */
	void exitSignedLiteral(UCDAntlrParser.SignedLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#numericLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterNumericLiteral_eof(UCDAntlrParser.NumericLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#numericLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitNumericLiteral_eof(UCDAntlrParser.NumericLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#numericLiteral}.
	 * @param ctx the parse tree
	 */
	void enterNumericLiteral(UCDAntlrParser.NumericLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#numericLiteral}.
	 * @param ctx the parse tree
	 */
	void exitNumericLiteral(UCDAntlrParser.NumericLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#signedNumericLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void enterSignedNumericLiteral_eof(UCDAntlrParser.SignedNumericLiteral_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#signedNumericLiteral_eof}.
	 * @param ctx the parse tree
	 */
	void exitSignedNumericLiteral_eof(UCDAntlrParser.SignedNumericLiteral_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#signedNumericLiteral}.
	 * @param ctx the parse tree
	 */
	void enterSignedNumericLiteral(UCDAntlrParser.SignedNumericLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#signedNumericLiteral}.
	 * @param ctx the parse tree
	 */
	void exitSignedNumericLiteral(UCDAntlrParser.SignedNumericLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#expression_eof}.
	 * @param ctx the parse tree
	 */
	void enterExpression_eof(UCDAntlrParser.Expression_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#expression_eof}.
	 * @param ctx the parse tree
	 */
	void exitExpression_eof(UCDAntlrParser.Expression_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#expression}.
	 * @param ctx the parse tree
	 */
	void enterExpression(UCDAntlrParser.ExpressionContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#expression}.
	 * @param ctx the parse tree
	 */
	void exitExpression(UCDAntlrParser.ExpressionContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#infixExpression_eof}.
	 * @param ctx the parse tree
	 */
	void enterInfixExpression_eof(UCDAntlrParser.InfixExpression_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#infixExpression_eof}.
	 * @param ctx the parse tree
	 */
	void exitInfixExpression_eof(UCDAntlrParser.InfixExpression_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#infixExpression}.
	 * @param ctx the parse tree
	 */
	void enterInfixExpression(UCDAntlrParser.InfixExpressionContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#infixExpression}.
	 * @param ctx the parse tree
	 */
	void exitInfixExpression(UCDAntlrParser.InfixExpressionContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCType_eof}.
	 * @param ctx the parse tree
	 */
	void enterMCType_eof(UCDAntlrParser.MCType_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCType_eof}.
	 * @param ctx the parse tree
	 */
	void exitMCType_eof(UCDAntlrParser.MCType_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCType}.
	 * @param ctx the parse tree
	 */
	void enterMCType(UCDAntlrParser.MCTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCType}.
	 * @param ctx the parse tree
	 */
	void exitMCType(UCDAntlrParser.MCTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCObjectType_eof}.
	 * @param ctx the parse tree
	 */
	void enterMCObjectType_eof(UCDAntlrParser.MCObjectType_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCObjectType_eof}.
	 * @param ctx the parse tree
	 */
	void exitMCObjectType_eof(UCDAntlrParser.MCObjectType_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#mCObjectType}.
	 * @param ctx the parse tree
	 */
	void enterMCObjectType(UCDAntlrParser.MCObjectTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#mCObjectType}.
	 * @param ctx the parse tree
	 */
	void exitMCObjectType(UCDAntlrParser.MCObjectTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#diagram_eof}.
	 * @param ctx the parse tree
	 */
	void enterDiagram_eof(UCDAntlrParser.Diagram_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#diagram_eof}.
	 * @param ctx the parse tree
	 */
	void exitDiagram_eof(UCDAntlrParser.Diagram_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#diagram}.
	 * @param ctx the parse tree
	 */
	void enterDiagram(UCDAntlrParser.DiagramContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#diagram}.
	 * @param ctx the parse tree
	 */
	void exitDiagram(UCDAntlrParser.DiagramContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#type_eof}.
	 * @param ctx the parse tree
	 */
	void enterType_eof(UCDAntlrParser.Type_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#type_eof}.
	 * @param ctx the parse tree
	 */
	void exitType_eof(UCDAntlrParser.Type_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#type}.
	 * @param ctx the parse tree
	 */
	void enterType(UCDAntlrParser.TypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#type}.
	 * @param ctx the parse tree
	 */
	void exitType(UCDAntlrParser.TypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#typeVar_eof}.
	 * @param ctx the parse tree
	 */
	void enterTypeVar_eof(UCDAntlrParser.TypeVar_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#typeVar_eof}.
	 * @param ctx the parse tree
	 */
	void exitTypeVar_eof(UCDAntlrParser.TypeVar_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#typeVar}.
	 * @param ctx the parse tree
	 */
	void enterTypeVar(UCDAntlrParser.TypeVarContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#typeVar}.
	 * @param ctx the parse tree
	 */
	void exitTypeVar(UCDAntlrParser.TypeVarContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#variable_eof}.
	 * @param ctx the parse tree
	 */
	void enterVariable_eof(UCDAntlrParser.Variable_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#variable_eof}.
	 * @param ctx the parse tree
	 */
	void exitVariable_eof(UCDAntlrParser.Variable_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#variable}.
	 * @param ctx the parse tree
	 */
	void enterVariable(UCDAntlrParser.VariableContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#variable}.
	 * @param ctx the parse tree
	 */
	void exitVariable(UCDAntlrParser.VariableContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#function_eof}.
	 * @param ctx the parse tree
	 */
	void enterFunction_eof(UCDAntlrParser.Function_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#function_eof}.
	 * @param ctx the parse tree
	 */
	void exitFunction_eof(UCDAntlrParser.Function_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#function}.
	 * @param ctx the parse tree
	 */
	void enterFunction(UCDAntlrParser.FunctionContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#function}.
	 * @param ctx the parse tree
	 */
	void exitFunction(UCDAntlrParser.FunctionContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#uCDElement_eof}.
	 * @param ctx the parse tree
	 */
	void enterUCDElement_eof(UCDAntlrParser.UCDElement_eofContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#uCDElement_eof}.
	 * @param ctx the parse tree
	 */
	void exitUCDElement_eof(UCDAntlrParser.UCDElement_eofContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#uCDElement}.
	 * @param ctx the parse tree
	 */
	void enterUCDElement(UCDAntlrParser.UCDElementContext ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#uCDElement}.
	 * @param ctx the parse tree
	 */
	void exitUCDElement(UCDAntlrParser.UCDElementContext ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#nokeyword_f102}.
	 * @param ctx the parse tree
	 */
	void enterNokeyword_f102(UCDAntlrParser.Nokeyword_f102Context ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#nokeyword_f102}.
	 * @param ctx the parse tree
	 */
	void exitNokeyword_f102(UCDAntlrParser.Nokeyword_f102Context ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#nokeyword_F70}.
	 * @param ctx the parse tree
	 */
	void enterNokeyword_F70(UCDAntlrParser.Nokeyword_F70Context ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#nokeyword_F70}.
	 * @param ctx the parse tree
	 */
	void exitNokeyword_F70(UCDAntlrParser.Nokeyword_F70Context ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#nokeyword_l108}.
	 * @param ctx the parse tree
	 */
	void enterNokeyword_l108(UCDAntlrParser.Nokeyword_l108Context ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#nokeyword_l108}.
	 * @param ctx the parse tree
	 */
	void exitNokeyword_l108(UCDAntlrParser.Nokeyword_l108Context ctx);
	/**
	 * Enter a parse tree produced by {@link UCDAntlrParser#nokeyword_L76}.
	 * @param ctx the parse tree
	 */
	void enterNokeyword_L76(UCDAntlrParser.Nokeyword_L76Context ctx);
	/**
	 * Exit a parse tree produced by {@link UCDAntlrParser#nokeyword_L76}.
	 * @param ctx the parse tree
	 */
	void exitNokeyword_L76(UCDAntlrParser.Nokeyword_L76Context ctx);
}
