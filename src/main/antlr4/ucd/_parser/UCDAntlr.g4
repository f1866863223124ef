/*
 * Concrete syntax of UCD use-case diagrams, with the literal, expression, type and symbol rules of
 * the component languages that UCD uses. Each rule X has a rule X_eof that parses an X followed by
 * the end of the input. The parse tree is walked with a UCDAntlrListener.
 */
grammar UCDAntlr;

// MCCommonLiterals

nullLiteral_eof : nullLiteral EOF ;
nullLiteral : 'null' ;

booleanLiteral_eof : booleanLiteral EOF ;
booleanLiteral : source=('true' | 'false') ;

charLiteral_eof : charLiteral EOF ;
charLiteral : source=Char ;

stringLiteral_eof : stringLiteral EOF ;
stringLiteral : source=String ;

natLiteral_eof : natLiteral EOF ;
natLiteral : digits=Digits ;

signedNatLiteral_eof : signedNatLiteral EOF ;
signedNatLiteral : negative='-'? digits=Digits ;

basicLongLiteral_eof : basicLongLiteral EOF ;
basicLongLiteral : digits=Digits (nokeyword_l108 | nokeyword_L76) ;

signedBasicLongLiteral_eof : signedBasicLongLiteral EOF ;
signedBasicLongLiteral : negative='-'? digits=Digits (nokeyword_l108 | nokeyword_L76) ;

basicFloatLiteral_eof : basicFloatLiteral EOF ;
basicFloatLiteral : pre=Digits '.' post=Digits (nokeyword_f102 | nokeyword_F70) ;

signedBasicFloatLiteral_eof : signedBasicFloatLiteral EOF ;
signedBasicFloatLiteral : negative='-'? pre=Digits '.' post=Digits (nokeyword_f102 | nokeyword_F70) ;

basicDoubleLiteral_eof : basicDoubleLiteral EOF ;
basicDoubleLiteral : pre=Digits '.' post=Digits ;

signedBasicDoubleLiteral_eof : signedBasicDoubleLiteral EOF ;
signedBasicDoubleLiteral : negative='-'? pre=Digits '.' post=Digits ;

// MCLiteralsBasis and MCCommonLiterals: the interfaces, as the choice of their implementations

literal_eof : literal EOF ;
literal : nullLiteral | booleanLiteral | charLiteral | stringLiteral | numericLiteral ;

signedLiteral_eof : signedLiteral EOF ;
signedLiteral : nullLiteral | booleanLiteral | charLiteral | stringLiteral | signedNumericLiteral ;

numericLiteral_eof : numericLiteral EOF ;
numericLiteral : basicFloatLiteral | basicDoubleLiteral | basicLongLiteral | natLiteral ;

signedNumericLiteral_eof : signedNumericLiteral EOF ;
signedNumericLiteral : signedBasicFloatLiteral | signedBasicDoubleLiteral | signedBasicLongLiteral
    | signedNatLiteral ;

// ExpressionsBasis and CommonExpressions

nameExpression_eof : nameExpression EOF ;
nameExpression : name=Name ;

literalExpression_eof : literalExpression EOF ;
literalExpression : literal ;

arguments_eof : arguments EOF ;
arguments : '(' (expression (',' expression)*)? ')' ;

plusPrefixExpression_eof : plusPrefixExpression EOF ;
plusPrefixExpression : '+' expression ;

minusPrefixExpression_eof : minusPrefixExpression EOF ;
minusPrefixExpression : '-' expression ;

booleanNotExpression_eof : booleanNotExpression EOF ;
booleanNotExpression : '~' expression ;

logicalNotExpression_eof : logicalNotExpression EOF ;
logicalNotExpression : '!' expression ;

bracketExpression_eof : bracketExpression EOF ;
bracketExpression : '(' expression ')' ;

expression_eof : expression EOF ;
expression : bracketExpression | plusPrefixExpression | minusPrefixExpression | booleanNotExpression
    | logicalNotExpression | literalExpression | nameExpression ;

// InfixExpression is an interface whose implementations (the binary operators) are not part of
// this syntax: the rule matches no input.
infixExpression_eof : infixExpression EOF ;
infixExpression : {false}? expression ;

// MCBasicTypes

mCQualifiedName_eof : mCQualifiedName EOF ;
mCQualifiedName : part+=Name ('.' part+=Name)* ;

mCPackageDeclaration_eof : mCPackageDeclaration EOF ;
mCPackageDeclaration : 'package' mCQualifiedName ';' ;

mCImportStatement_eof : mCImportStatement EOF ;
mCImportStatement : 'import' mCQualifiedName (star='.' '*')? ';' ;

mCPrimitiveType_eof : mCPrimitiveType EOF ;
mCPrimitiveType : primitive=('boolean' | 'byte' | 'short' | 'int' | 'long' | 'char' | 'float'
    | 'double') ;

mCQualifiedType_eof : mCQualifiedType EOF ;
mCQualifiedType : mCQualifiedName ;

mCVoidType_eof : mCVoidType EOF ;
mCVoidType : 'void' ;

mCReturnType_eof : mCReturnType EOF ;
mCReturnType : mCVoidType | mCType ;

mCType_eof : mCType EOF ;
mCType : mCPrimitiveType | mCObjectType ;

mCObjectType_eof : mCObjectType EOF ;
mCObjectType : mCQualifiedType ;

// BasicSymbols: the symbol interfaces; a diagram is a use-case diagram here, the others are named
// by their Name.

diagram_eof : diagram EOF ;
diagram : useCaseDiagram ;

type_eof : type EOF ;
type : name=Name ;

typeVar_eof : typeVar EOF ;
typeVar : name=Name ;

variable_eof : variable EOF ;
variable : name=Name ;

function_eof : function EOF ;
function : name=Name ;

// UCD

uCDArtifact_eof : uCDArtifact EOF ;
uCDArtifact : mCPackageDeclaration? mCImportStatement* useCaseDiagram ;

useCaseDiagram_eof : useCaseDiagram EOF ;
useCaseDiagram : 'usecasediagram' name=Name '{' uCDElement* '}' ;

uCDElement_eof : uCDElement EOF ;
uCDElement : uCDUseCase | uCDActor ;

// A use case: its condition in brackets, the use cases it specializes (extends), those it
// extends under an optional condition (extending), and those it includes.
uCDUseCase_eof : uCDUseCase EOF ;
uCDUseCase : r__abstract='abstract'? 'usecase' name=Name ('[' expression ']')?
    ('extends' sup+=Name (',' sup+=Name)*)?
    ('extending' uCDExtend (',' uCDExtend)*)?
    ('includes' incl+=Name (',' incl+=Name)*)? ';' ;

uCDExtend_eof : uCDExtend EOF ;
uCDExtend : name=Name ('[' expression ']')? ;

// An actor: the actors it specializes (extends) and the use cases it takes part in (uses).
uCDActor_eof : uCDActor EOF ;
uCDActor : r__abstract='abstract'? 'actor' name=Name ('extends' sup+=Name (',' sup+=Name)*)?
    ('uses' uc+=Name (',' uc+=Name)*)? ';' ;

// Words that are names, not keywords: the suffixes of long and float literals.

nokeyword_f102 : {_input.LT(1).getText().equals("f")}? Name ;
nokeyword_F70 : {_input.LT(1).getText().equals("F")}? Name ;
nokeyword_l108 : {_input.LT(1).getText().equals("l")}? Name ;
nokeyword_L76 : {_input.LT(1).getText().equals("L")}? Name ;

// Tokens

Name : [a-zA-Z_$] [a-zA-Z_$0-9]* ;

Digits : [0-9]+ ;

Char : '\'' (EscapeSequence | ~['\\\r\n]) '\'' ;

String : '"' (EscapeSequence | ~["\\\r\n])* '"' ;

fragment EscapeSequence : '\\' [btnfr"'\\] | '\\u' [0-9a-fA-F] [0-9a-fA-F] [0-9a-fA-F] [0-9a-fA-F]
    | '\\' ([0-3] [0-7] [0-7] | [0-7] [0-7]?) ;

WS : [ \t\r\n\f]+ -> skip ;

SL_COMMENT : '//' ~[\r\n]* -> channel(HIDDEN) ;

ML_COMMENT : '/*' .*? '*/' -> channel(HIDDEN) ;
