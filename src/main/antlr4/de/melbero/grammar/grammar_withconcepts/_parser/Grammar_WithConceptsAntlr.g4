/*
 * Concrete syntax of the grammar language with concepts: grammars with their productions, and the
 * Java parts in them (method bodies, actions, predicates) in the syntax of the JavaLight,
 * statement, expression, type and literal rules. Each rule X has a rule X_eof that parses an X
 * followed by the end of the input, except the Nokeyword_ rules and Gtgt/Gtgtgt. The parse tree is
 * walked with a Grammar_WithConceptsAntlrListener.
 *
 * A grammar:   package p; import q.R; @Deprecated("m") component grammar G extends p.S, T { ... }
 * and in its body, after an optional options { follow P alt; antlroptions { k = 3; } allkeywords; }:
 *   start P;                                  splittoken "<<", ">>";      keyword "a", "b";
 *   mode M { T1, T2 }                         concept antlr { parser { JavaCode } lexer { ... } }
 *   fragment comment token T <M> = options { caseInsensitive = true; } {init} : ('a'..'z')+ | ~'"'
 *       -> skip(x) {end action} : v -> java.lang.String {conversion action} ;
 *   enum E = "a" | b:"b" key("b", "B") ;      external symbol E : java.util.Date ;
 *   interface symbol I extends J astextends p.Node = A ;
 *   abstract A extends B implements I astextends p.C astimplements p.D = "x" ;
 *   symbol scope(shadowing non_exporting ordered) P extends B implements I {init action} = alts ;
 *   astrule P astextends p.C astimplements p.D = a:int* method public int m(int x) { ... } ;
 *   symbolrule P extends p.C implements p.D = attrs and methods ;   scoperule = ... ;
 * An extends clause names productions (super rules), implements names interface productions,
 * astextends and astimplements name Java types; an interface production extends interfaces.
 * Alternatives are separated by '|' and may start with a grammar annotation and <rightassoc>.
 * Components: u:N@Ref!!:S&* (non-terminal with usage name, referenced symbol, generated symbol
 * with its name, plus keywords, iteration), u:(N@Ref& || ",")+ (separated list), u:"t"?,
 * u:"t" key("t", "T"), u:"t" token("T"), u:["a" | "b"]* (constant group), EOF, (options {...}
 * {init} : alts)* (block), { expression }? (predicate) and { statements } (action).
 * Additional attributes are name:Type followed by ?, * or +, or by [min..max].
 * Lexical components: 'c', ~'c', 'a'..'z', ~'a'..'z', ., "string" and Name, where 'c', ., "string"
 * and Name may take an iteration (and a second ? for a not greedy one), (blocks) and ~(blocks)
 * with an iteration, { expression } actions and { expression }? predicates.
 * The Java parts have the prefix and primary expressions only (no binary operators, calls or
 * assignments) and no array types: { return x; }, { ++count; }, { !done }?.
 */
grammar Grammar_WithConceptsAntlr;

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

// ExpressionsBasis, CommonExpressions, AssignmentExpressions, JavaClassExpressions: the prefix and
// primary expressions (the binary operators are not part of this syntax)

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

incPrefixExpression_eof : incPrefixExpression EOF ;
incPrefixExpression : '++' expression ;

decPrefixExpression_eof : decPrefixExpression EOF ;
decPrefixExpression : '--' expression ;

primaryThisExpression_eof : primaryThisExpression EOF ;
primaryThisExpression : 'this' ;

primarySuperExpression_eof : primarySuperExpression EOF ;
primarySuperExpression : 'super' ;

// (Type) expression
typeCastExpression_eof : typeCastExpression EOF ;
typeCastExpression : '(' extType ')' expression ;

creatorExpression_eof : creatorExpression EOF ;
creatorExpression : 'new' creator ;

creator_eof : creator EOF ;
creator : anonymousClass | arrayCreator ;

// new Type(arguments)
anonymousClass_eof : anonymousClass EOF ;
anonymousClass : extType arguments ;

// new Type[expression]...[]... or new Type[]...{initializers}
arrayCreator_eof : arrayCreator EOF ;
arrayCreator : extType arrayDimensionSpecifier ;

arrayDimensionSpecifier_eof : arrayDimensionSpecifier EOF ;
arrayDimensionSpecifier : arrayDimensionByExpression | arrayDimensionByInitializer ;

arrayDimensionByExpression_eof : arrayDimensionByExpression EOF ;
arrayDimensionByExpression : ('[' expression ']')+ (dim+='[' ']')* ;

// ReturnType.class
classExpression_eof : classExpression EOF ;
classExpression : extReturnType '.' 'class' ;

// <TypeArguments>super..., <TypeArguments>this(...) or <TypeArguments>name(...)
primaryGenericInvocationExpression_eof : primaryGenericInvocationExpression EOF ;
primaryGenericInvocationExpression : '<' extTypeArgument (',' extTypeArgument)* '>'
    genericInvocationSuffix ;

genericInvocationSuffix_eof : genericInvocationSuffix EOF ;
genericInvocationSuffix : r__super='super' superSuffix | r__this='this' arguments
    | name=Name arguments ;

superSuffix_eof : superSuffix EOF ;
superSuffix : arguments | '.' ('<' extTypeArgument (',' extTypeArgument)* '>')? name=Name arguments? ;

expression_eof : expression EOF ;
expression : typeCastExpression | bracketExpression | plusPrefixExpression | minusPrefixExpression
    | booleanNotExpression | logicalNotExpression | incPrefixExpression | decPrefixExpression
    | creatorExpression | classExpression | primaryGenericInvocationExpression
    | primaryThisExpression | primarySuperExpression | literalExpression | nameExpression ;

// InfixExpression and ShiftExpression are interfaces whose implementations (the binary operators)
// are not part of this syntax: the rules match no input.
infixExpression_eof : infixExpression EOF ;
infixExpression : {false}? expression ;

shiftExpression_eof : shiftExpression EOF ;
shiftExpression : {false}? expression ;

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
mCObjectType : mCGenericType | mCQualifiedType ;

// MCCollectionTypes and MCSimpleGenericTypes

mCGenericType_eof : mCGenericType EOF ;
mCGenericType : mCListType | mCOptionalType | mCMapType | mCSetType | mCBasicGenericType ;

mCListType_eof : mCListType EOF ;
mCListType : nokeyword_List2368702 '<' mCTypeArgument '>' ;

mCOptionalType_eof : mCOptionalType EOF ;
mCOptionalType : nokeyword_Optional4280594304 '<' mCTypeArgument '>' ;

mCMapType_eof : mCMapType EOF ;
mCMapType : nokeyword_Map77116 '<' key=mCTypeArgument ',' value=mCTypeArgument '>' ;

mCSetType_eof : mCSetType EOF ;
mCSetType : nokeyword_Set83010 '<' mCTypeArgument '>' ;

mCBasicGenericType_eof : mCBasicGenericType EOF ;
mCBasicGenericType : names+=Name ('.' names+=Name)* '<' mCTypeArgument (',' mCTypeArgument)* '>' ;

mCTypeArgument_eof : mCTypeArgument EOF ;
mCTypeArgument : mCBasicTypeArgument | mCPrimitiveTypeArgument | mCCustomTypeArgument ;

mCBasicTypeArgument_eof : mCBasicTypeArgument EOF ;
mCBasicTypeArgument : mCQualifiedType ;

mCPrimitiveTypeArgument_eof : mCPrimitiveTypeArgument EOF ;
mCPrimitiveTypeArgument : mCPrimitiveType ;

mCCustomTypeArgument_eof : mCCustomTypeArgument EOF ;
mCCustomTypeArgument : mCType ;

// BasicSymbols and OOSymbols: the symbol interfaces; variables, fields, functions and methods are
// the Java declarators and methods, the others are named by their Name.

diagram_eof : diagram EOF ;
diagram : name=Name ;

type_eof : type EOF ;
type : oOType ;

oOType_eof : oOType EOF ;
oOType : name=Name ;

typeVar_eof : typeVar EOF ;
typeVar : name=Name ;

variable_eof : variable EOF ;
variable : field ;

field_eof : field EOF ;
field : declarator ;

function_eof : function EOF ;
function : method ;

method_eof : method EOF ;
method : javaMethod ;

// MCStatementsBasis, MCVarDeclarationStatements, MCArrayStatements

mCBlockStatement_eof : mCBlockStatement EOF ;
mCBlockStatement : localVariableDeclarationStatement | mCStatement ;

mCStatement_eof : mCStatement EOF ;
mCStatement : mCJavaBlock | ifStatement | forStatement | whileStatement | doWhileStatement
    | switchStatement | emptyStatement | expressionStatement | breakStatement | tryStatement1
    | tryStatement2 | tryStatement3 | throwStatement | returnStatement ;

mCModifier_eof : mCModifier EOF ;
mCModifier : javaModifier | annotation ;

localVariableDeclarationStatement_eof : localVariableDeclarationStatement EOF ;
localVariableDeclarationStatement : localVariableDeclaration ';' ;

localVariableDeclaration_eof : localVariableDeclaration EOF ;
localVariableDeclaration : mCModifier* mCType variableDeclarator (',' variableDeclarator)* ;

variableDeclarator_eof : variableDeclarator EOF ;
variableDeclarator : declarator ('=' variableInit)? ;

declarator_eof : declarator EOF ;
declarator : declaratorId | arrayDeclaratorId ;

declaratorId_eof : declaratorId EOF ;
declaratorId : name=Name ;

arrayDeclaratorId_eof : arrayDeclaratorId EOF ;
arrayDeclaratorId : name=Name (dim+='[' ']')+ ;

variableInit_eof : variableInit EOF ;
variableInit : simpleInit | arrayInit ;

simpleInit_eof : simpleInit EOF ;
simpleInit : expression ;

arrayInit_eof : arrayInit EOF ;
arrayInit : '{' (variableInit (',' variableInit)* ','?)? '}' ;

// MCCommonStatements

mCJavaBlock_eof : mCJavaBlock EOF ;
mCJavaBlock : '{' mCBlockStatement* '}' ;

javaModifier_eof : javaModifier EOF ;
javaModifier : modifier=('private' | 'public' | 'protected' | 'static' | 'transient' | 'final'
    | 'abstract' | 'native' | 'threadsafe' | 'synchronized' | 'const' | 'volatile' | 'strictfp') ;

ifStatement_eof : ifStatement EOF ;
ifStatement : 'if' '(' condition=expression ')' thenStatement=mCStatement
    ('else' elseStatement=mCStatement)? ;

forStatement_eof : forStatement EOF ;
forStatement : 'for' '(' forControl ')' mCStatement ;

forControl_eof : forControl EOF ;
forControl : commonForControl | enhancedForControl ;

commonForControl_eof : commonForControl EOF ;
commonForControl : forInit? ';' condition=expression? ';' (expression (',' expression)*)? ;

forInit_eof : forInit EOF ;
forInit : forInitByExpressions | localVariableDeclaration ;

forInitByExpressions_eof : forInitByExpressions EOF ;
forInitByExpressions : expression (',' expression)* ;

enhancedForControl_eof : enhancedForControl EOF ;
enhancedForControl : formalParameter ':' expression ;

formalParameter_eof : formalParameter EOF ;
formalParameter : javaModifier* mCType declaratorId ;

whileStatement_eof : whileStatement EOF ;
whileStatement : 'while' '(' condition=expression ')' mCStatement ;

doWhileStatement_eof : doWhileStatement EOF ;
doWhileStatement : 'do' mCStatement 'while' '(' condition=expression ')' ';' ;

// switch (expression) { groups, then the labels of an empty last group }
switchStatement_eof : switchStatement EOF ;
switchStatement : 'switch' '(' expression ')' '{' switchBlockStatementGroup* switchLabel* '}' ;

emptyStatement_eof : emptyStatement EOF ;
emptyStatement : ';' ;

expressionStatement_eof : expressionStatement EOF ;
expressionStatement : expression ';' ;

switchBlockStatementGroup_eof : switchBlockStatementGroup EOF ;
switchBlockStatementGroup : switchLabel+ mCBlockStatement+ ;

// A case label that is a single name is an enum constant.
switchLabel_eof : switchLabel EOF ;
switchLabel : enumConstantSwitchLabel | constantExpressionSwitchLabel | defaultSwitchLabel ;

constantExpressionSwitchLabel_eof : constantExpressionSwitchLabel EOF ;
constantExpressionSwitchLabel : 'case' expression ':' ;

enumConstantSwitchLabel_eof : enumConstantSwitchLabel EOF ;
enumConstantSwitchLabel : 'case' enumConstant=Name ':' ;

defaultSwitchLabel_eof : defaultSwitchLabel EOF ;
defaultSwitchLabel : 'default' ':' ;

breakStatement_eof : breakStatement EOF ;
breakStatement : 'break' ';' ;

// MCExceptionStatements: try with catches and an optional finally, try with a finally, and try
// with resources

tryStatement1_eof : tryStatement1 EOF ;
tryStatement1 : 'try' core=mCJavaBlock catchClause+ ('finally' r__finally=mCJavaBlock)? ;

tryStatement2_eof : tryStatement2 EOF ;
tryStatement2 : 'try' core=mCJavaBlock catchClause* 'finally' r__finally=mCJavaBlock ;

tryStatement3_eof : tryStatement3 EOF ;
tryStatement3 : 'try' '(' tryLocalVariableDeclaration (';' tryLocalVariableDeclaration)* ';'? ')'
    core=mCJavaBlock catchClause* ('finally' r__finally=mCJavaBlock)? ;

tryLocalVariableDeclaration_eof : tryLocalVariableDeclaration EOF ;
tryLocalVariableDeclaration : javaModifier* mCType declaratorId '=' expression ;

catchClause_eof : catchClause EOF ;
catchClause : 'catch' '(' javaModifier* catchTypeList name=Name ')' mCJavaBlock ;

catchTypeList_eof : catchTypeList EOF ;
catchTypeList : mCQualifiedName ('|' mCQualifiedName)* ;

throwStatement_eof : throwStatement EOF ;
throwStatement : 'throw' expression ';' ;

// MCReturnStatements

returnStatement_eof : returnStatement EOF ;
returnStatement : 'return' expression? ';' ;

// JavaLight

classBodyDeclaration_eof : classBodyDeclaration EOF ;
classBodyDeclaration : methodDeclaration | constructorDeclaration | constDeclaration ;

interfaceBodyDeclaration_eof : interfaceBodyDeclaration EOF ;
interfaceBodyDeclaration : interfaceMethodDeclaration | constDeclaration ;

javaMethod_eof : javaMethod EOF ;
javaMethod : methodDeclaration | interfaceMethodDeclaration | constructorDeclaration ;

methodDeclaration_eof : methodDeclaration EOF ;
methodDeclaration : mCModifier* extTypeParameters? mCReturnType name=Name formalParameters
    (dim+='[' ']')* r__throws? (mCJavaBlock | ';') ;

interfaceMethodDeclaration_eof : interfaceMethodDeclaration EOF ;
interfaceMethodDeclaration : mCModifier* extTypeParameters? mCReturnType name=Name formalParameters
    (dim+='[' ']')* r__throws? ';' ;

constructorDeclaration_eof : constructorDeclaration EOF ;
constructorDeclaration : mCModifier* extTypeParameters? name=Name formalParameters r__throws?
    mCJavaBlock ;

constDeclaration_eof : constDeclaration EOF ;
constDeclaration : localVariableDeclaration ';' ;

r__throws_eof : r__throws EOF ;
r__throws : 'throws' mCQualifiedName (',' mCQualifiedName)* ;

formalParameters_eof : formalParameters EOF ;
formalParameters : '(' formalParameterListing? ')' ;

formalParameterListing_eof : formalParameterListing EOF ;
formalParameterListing : formalParameter (',' formalParameter)* (',' lastFormalParameter)?
    | lastFormalParameter ;

lastFormalParameter_eof : lastFormalParameter EOF ;
lastFormalParameter : javaModifier* mCType '...' declaratorId ;

// @QualifiedName or @QualifiedName(arguments)
annotation_eof : annotation EOF ;
annotation : '@' annotationName=mCQualifiedName ('(' annotationArguments? ')')? ;

annotationArguments_eof : annotationArguments EOF ;
annotationArguments : annotationPairArguments | elementValueOrExpr ;

annotationPairArguments_eof : annotationPairArguments EOF ;
annotationPairArguments : elementValuePair (',' elementValuePair)* ;

elementValuePair_eof : elementValuePair EOF ;
elementValuePair : name=Name '=' elementValueOrExpr ;

elementValueOrExpr_eof : elementValueOrExpr EOF ;
elementValueOrExpr : elementValue | expression ;

elementValue_eof : elementValue EOF ;
elementValue : annotation | elementValueArrayInitializer ;

elementValueArrayInitializer_eof : elementValueArrayInitializer EOF ;
elementValueArrayInitializer : '{' (elementValueOrExpr (',' elementValueOrExpr)* ','?)? '}' ;

arrayDimensionByInitializer_eof : arrayDimensionByInitializer EOF ;
arrayDimensionByInitializer : (dim+='[' ']')+ arrayInit ;

// Grammar_WithConcepts: the Java parts of a grammar

extType_eof : extType EOF ;
extType : mCType ;

extReturnType_eof : extReturnType EOF ;
extReturnType : mCReturnType ;

extTypeArgument_eof : extTypeArgument EOF ;
extTypeArgument : mCTypeArgument ;

// <T, U>
extTypeParameters_eof : extTypeParameters EOF ;
extTypeParameters : '<' Name (',' Name)* '>' ;

// The members of a Java class body
javaCode_eof : javaCode EOF ;
javaCode : classBodyDeclaration* ;

// Java statements, written between braces where a grammar takes an action
action_eof : action EOF ;
action : mCBlockStatement* ;

// A Java expression, written between braces where a grammar takes a predicate
expressionPredicate_eof : expressionPredicate EOF ;
expressionPredicate : expression ;

mCConcept_eof : mCConcept EOF ;
mCConcept : conceptAntlr ;

// Antlr concept: parser { JavaCode } and lexer { JavaCode } members for the generated parser/lexer

conceptAntlr_eof : conceptAntlr EOF ;
conceptAntlr : (antlrParserAction | antlrLexerAction)* ;

antlrParserAction_eof : antlrParserAction EOF ;
antlrParserAction : 'parser' '{' text=javaCode '}' ;

antlrLexerAction_eof : antlrLexerAction EOF ;
antlrLexerAction : 'lexer' '{' text=javaCode '}' ;

// Grammar: the grammar and its header

mCGrammar_eof : mCGrammar EOF ;
mCGrammar : ('package' r__package+=Name ('.' r__package+=Name)* ';')? mCImportStatement*
    grammarAnnotation? component='component'? nokeyword_grammar280258471 name=Name
    ('extends' supergrammar+=grammarReference (',' supergrammar+=grammarReference)*)?
    '{' grammarOption?
    ( lexProd | enumProd | externalProd | interfaceProd | abstractProd | classProd | startRule
    | scopeRule | aSTRule | symbolRule | concept | splitRule | keywordRule | tokenMode )*
    '}' ;

grammarReference_eof : grammarReference EOF ;
grammarReference : names+=Name ('.' names+=Name)* ;

grammarOption_eof : grammarOption EOF ;
grammarOption : 'options' '{' (followOption | antlrOption | keywordOption)* '}' ;

followOption_eof : followOption EOF ;
followOption : 'follow' prodName=Name alt ';' ;

antlrOption_eof : antlrOption EOF ;
antlrOption : 'antlroptions' '{' (optionValue ';')* '}' ;

keywordOption_eof : keywordOption EOF ;
keywordOption : 'allkeywords' ';' ;

startRule_eof : startRule EOF ;
startRule : 'start' name=Name ';' ;

// @Deprecated, @Deprecated("message"), @Override, @NonConservative
grammarAnnotation_eof : grammarAnnotation EOF ;
grammarAnnotation : '@' (deprecated=nokeyword_Deprecated361120211 ('(' message=String ')')?
    | override=nokeyword_Override594640876 | nonConservative=nokeyword_NonConservative1250690426) ;

// Productions

prod_eof : prod EOF ;
prod : lexProd | enumProd | externalProd | abstractProd | parserProd ;

parserProd_eof : parserProd EOF ;
parserProd : interfaceProd | classProd ;

// The attributes after the alternatives: a lexer command with parameters, an end action, and the
// conversion of the token text (variable -> type, with an action that computes the value).
lexProd_eof : lexProd EOF ;
lexProd : grammarAnnotation* (r__fragment='fragment' | comment='comment')* 'token' name=Name
    ('<' r__mode+=Name (',' r__mode+=Name)* '>')?
    '=' (lexOption? ('{' initAction=action '}')? ':')? lexAlt ('|' lexAlt)*
    ('->' lexerCommand=Name ('(' parameter+=Name (',' parameter+=Name)* ')')?)?
    ('{' endAction=action '}')?
    (':' (Name '->')? Name ('.' Name)* ('{' action '}')?)? ';' ;

enumProd_eof : enumProd EOF ;
enumProd : grammarAnnotation* 'enum' name=Name '=' constant ('|' constant)* ';' ;

externalProd_eof : externalProd EOF ;
externalProd : grammarAnnotation* 'external' symbolDefinition* name=Name (':' mCType)? ';' ;

interfaceProd_eof : interfaceProd EOF ;
interfaceProd : grammarAnnotation* 'interface' symbolDefinition* name=Name
    ('extends' superInterfaceRule+=ruleReference (',' superInterfaceRule+=ruleReference)*)?
    ('astextends' aSTSuperInterface+=mCType (',' aSTSuperInterface+=mCType)*)?
    ('=' alt ('|' alt)*)? ';' ;

abstractProd_eof : abstractProd EOF ;
abstractProd : grammarAnnotation* 'abstract' symbolDefinition* name=Name
    ('extends' superRule+=ruleReference (',' superRule+=ruleReference)*)?
    ('implements' superInterfaceRule+=ruleReference (',' superInterfaceRule+=ruleReference)*)?
    ('astextends' aSTSuperClass+=mCType (',' aSTSuperClass+=mCType)*)?
    ('astimplements' aSTSuperInterface+=mCType (',' aSTSuperInterface+=mCType)*)?
    ('=' alt ('|' alt)*)? ';' ;

classProd_eof : classProd EOF ;
classProd : grammarAnnotation* symbolDefinition* name=Name
    ('extends' superRule+=ruleReference (',' superRule+=ruleReference)*)?
    ('implements' superInterfaceRule+=ruleReference (',' superInterfaceRule+=ruleReference)*)?
    ('astextends' aSTSuperClass+=mCType (',' aSTSuperClass+=mCType)*)?
    ('astimplements' aSTSuperInterface+=mCType (',' aSTSuperInterface+=mCType)*)?
    ('{' action '}')? ('=' alts+=alt ('|' alts+=alt)*)? ';' ;

// symbol, scope, scope(shadowing non_exporting ordered)
symbolDefinition_eof : symbolDefinition EOF ;
symbolDefinition : genSymbol='symbol'
    | genScope='scope' ('(' (shadowing='shadowing' | non_exporting='non_exporting'
    | ordered=nokeyword_ordered3087857773)+ ')')? ;

ruleReference_eof : ruleReference EOF ;
ruleReference : name=Name ;

// ? * + or [min..max]
card_eof : card EOF ;
card : iteration=('?' | '*' | '+') | '[' min=Digits ('..' max=(Digits | '*'))? ']' ;

// Alternatives and rule components

alt_eof : alt EOF ;
alt : grammarAnnotation? ('<' rightAssoc='rightassoc' '>')? ruleComponent* ;

ruleComponent_eof : ruleComponent EOF ;
ruleComponent : block | nonTerminalSeparator | nonTerminal | terminal | keyTerminal | tokenTerminal
    | constantGroup | eof | semanticpredicateOrAction ;

iTerminal_eof : iTerminal EOF ;
iTerminal : terminal | keyTerminal | tokenTerminal | constant ;

// ( options { key = value; } {init action} : alts )iteration
block_eof : block EOF ;
block : '(' (option? ('{' initAction=action '}')? ':')? alt ('|' alt)* ')'
    iteration=('?' | '*' | '+')? ;

option_eof : option EOF ;
option : 'options' '{' (optionValue ';')* '}' ;

optionValue_eof : optionValue EOF ;
optionValue : key=Name '=' value=(Name | String | Digits | 'true' | 'false') ;

nonTerminal_eof : nonTerminal EOF ;
nonTerminal : (usageName=Name ':')? name=Name ('@' referencedSymbol=Name)?
    (genSymbol='!!' (':' symbolName=Name)?)? plusKeywords='&'? iteration=('?' | '*' | '+')? ;

// (Name || "separator")* or +
nonTerminalSeparator_eof : nonTerminalSeparator EOF ;
nonTerminalSeparator : (usageName=Name ':')? '(' name=Name ('@' referencedSymbol=Name)?
    plusKeywords='&'? '||' separator=String ')' iteration=('*' | '+') ;

terminal_eof : terminal EOF ;
terminal : (usageName=Name ':')? name=String iteration=('?' | '*' | '+')? ;

keyTerminal_eof : keyTerminal EOF ;
keyTerminal : (usageName=Name ':')? name=String keyConstant iteration=('?' | '*' | '+')? ;

tokenTerminal_eof : tokenTerminal EOF ;
tokenTerminal : (usageName=Name ':')? name=String tokenConstant iteration=('?' | '*' | '+')? ;

tokenConstant_eof : tokenConstant EOF ;
tokenConstant : 'token' '(' string=String ')' ;

keyConstant_eof : keyConstant EOF ;
keyConstant : 'key' '(' strings+=String (',' strings+=String)* ')' ;

constant_eof : constant EOF ;
constant : (usageName=Name ':')? name=String (keyConstant | tokenConstant)? ;

constantGroup_eof : constantGroup EOF ;
constantGroup : (usageName=Name ':')? '[' constants+=constant ('|' constants+=constant)* ']'
    iteration=('?' | '*' | '+')? ;

eof_eof : eof EOF ;
eof : 'EOF' ;

semanticpredicateOrAction_eof : semanticpredicateOrAction EOF ;
semanticpredicateOrAction : '{' expressionPredicate '}' '?' | '{' action '}' ;

// Concepts, AST, symbol and scope rules, and the lexer's split, keyword and mode rules

concept_eof : concept EOF ;
concept : 'concept' name=Name '{' mCConcept '}' ;

splitRule_eof : splitRule EOF ;
splitRule : 'splittoken' strings+=String (',' strings+=String)* ';' ;

keywordRule_eof : keywordRule EOF ;
keywordRule : 'keyword' strings+=String (',' strings+=String)* ';' ;

tokenMode_eof : tokenMode EOF ;
tokenMode : 'mode' name=Name '{' (tokenName+=Name (',' tokenName+=Name)*)? '}' ;

aSTRule_eof : aSTRule EOF ;
aSTRule : 'astrule' Name
    ('astextends' aSTSuperClass+=mCType (',' aSTSuperClass+=mCType)*)?
    ('astimplements' aSTSuperInterface+=mCType (',' aSTSuperInterface+=mCType)*)?
    ('=' (grammarMethod | additionalAttribute)*)? ';' ;

symbolRule_eof : symbolRule EOF ;
symbolRule : 'symbolrule' Name
    ('extends' superClass+=mCType (',' superClass+=mCType)*)?
    ('implements' superInterface+=mCType (',' superInterface+=mCType)*)?
    ('=' (grammarMethod | additionalAttribute)*)? ';' ;

scopeRule_eof : scopeRule EOF ;
scopeRule : 'scoperule'
    ('extends' superClass+=mCType (',' superClass+=mCType)*)?
    ('implements' superInterface+=mCType (',' superInterface+=mCType)*)?
    ('=' (grammarMethod | additionalAttribute)*)? ';' ;

// method public static int name(Type p, ...) { statements }
grammarMethod_eof : grammarMethod EOF ;
grammarMethod : 'method' ('public' | 'private' | 'protected')? 'final'? 'static'? mCReturnType
    name=Name '(' (methodParameter (',' methodParameter)*)? ')' '{' action '}' ;

methodParameter_eof : methodParameter EOF ;
methodParameter : mCType name=Name ;

// name:Type card
additionalAttribute_eof : additionalAttribute EOF ;
additionalAttribute : (name=Name ':')? mCType card? ;

// Lexical alternatives and their components

lexAlt_eof : lexAlt EOF ;
lexAlt : lexComponent* ;

lexComponent_eof : lexComponent EOF ;
lexComponent : lexSimpleIteration | lexBlock | lexCharRange | lexChar | lexAnyChar | lexString
    | lexActionOrPredicate | lexNonTerminal ;

lexBlock_eof : lexBlock EOF ;
lexBlock : negate='~'? '(' (lexOption? ('{' initAction=action '}')? ':')? lexAlt ('|' lexAlt)* ')'
    iteration=('?' | '*' | '+')? ;

lexCharRange_eof : lexCharRange EOF ;
lexCharRange : negate='~'? lowerChar=Char '..' upperChar=Char ;

lexChar_eof : lexChar EOF ;
lexChar : negate='~'? r__char=Char ;

lexAnyChar_eof : lexAnyChar EOF ;
lexAnyChar : '.' ;

lexString_eof : lexString EOF ;
lexString : string=String ;

lexActionOrPredicate_eof : lexActionOrPredicate EOF ;
lexActionOrPredicate : '{' expressionPredicate '}' predicate='?'? ;

lexNonTerminal_eof : lexNonTerminal EOF ;
lexNonTerminal : name=Name ;

// A name, string, character or any character with an iteration, and ? for a not greedy one
lexSimpleIteration_eof : lexSimpleIteration EOF ;
lexSimpleIteration : (lexNonTerminal | lexString | lexChar | lexAnyChar) iteration=('?' | '*' | '+')
    question='?'? ;

lexOption_eof : lexOption EOF ;
lexOption : 'options' '{' iD=Name '=' value=(Name | String | Digits | 'true' | 'false') ';' '}' ;

// Words that are names, not keywords.

nokeyword_ordered3087857773 : {_input.LT(1).getText().equals("ordered")}? Name ;
nokeyword_Set83010 : {_input.LT(1).getText().equals("Set")}? Name ;
nokeyword_Optional4280594304 : {_input.LT(1).getText().equals("Optional")}? Name ;
nokeyword_f102 : {_input.LT(1).getText().equals("f")}? Name ;
nokeyword_F70 : {_input.LT(1).getText().equals("F")}? Name ;
nokeyword_association4207467649 : {_input.LT(1).getText().equals("association")}? Name ;
nokeyword_l108 : {_input.LT(1).getText().equals("l")}? Name ;
nokeyword_L76 : {_input.LT(1).getText().equals("L")}? Name ;
nokeyword_classdiagram25866331 : {_input.LT(1).getText().equals("classdiagram")}? Name ;
nokeyword_grammar280258471 : {_input.LT(1).getText().equals("grammar")}? Name ;
nokeyword_Deprecated361120211 : {_input.LT(1).getText().equals("Deprecated")}? Name ;
nokeyword_composition3456043434 : {_input.LT(1).getText().equals("composition")}? Name ;
nokeyword_NonConservative1250690426 : {_input.LT(1).getText().equals("NonConservative")}? Name ;
nokeyword_targetimport82752630 : {_input.LT(1).getText().equals("targetimport")}? Name ;
nokeyword_List2368702 : {_input.LT(1).getText().equals("List")}? Name ;
nokeyword_Map77116 : {_input.LT(1).getText().equals("Map")}? Name ;
nokeyword_Override594640876 : {_input.LT(1).getText().equals("Override")}? Name ;

// >> and >>>: the '>' tokens stay single, so that nested type arguments close with them; these
// rules take them only when they are written without space between them.

gtgt : first='>' second='>' {$first.getStopIndex() + 1 == $second.getStartIndex()}? ;
gtgtgt : first='>' second='>' third='>' {$first.getStopIndex() + 1 == $second.getStartIndex()
    && $second.getStopIndex() + 1 == $third.getStartIndex()}? ;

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
