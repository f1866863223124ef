/*
 * Implements a symbol-table scope for the JavaLight language. Each symbol kind is stored in its
 * own name-keyed multimap, with a matching "already resolved" flag per kind, and the scope sits in
 * a tree of parent and child scopes. Adding a symbol stores it under its current name and points
 * the symbol back at this scope. setEnclosingScope, addSubScope and removeSubScope call one
 * another so that the child's parent link and the parent's child list stay consistent. Guard
 * checks in each of them stop that mutual recursion. The accept overloads forward only
 * JavaLightTraverser instances and throw for any other traverser. The resolve*SubKinds methods
 * collect locally resolved symbols of narrower kinds into the list for a wider kind.
 */
package de.melbero.javalight._symboltable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedListMultimap;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Because each symbol kind has its own LinkedListMultimap, one name can hold several symbols of
 * the same kind in insertion order. The same name can also appear under other kinds without any
 * clash. The scope tree is recorded twice: as enclosingScope on the child and as subScopes on the
 * parent. The tree methods below keep the two sides in step, so code that changes either side
 * should go through them rather than through the fields.
 */
public class JavaLightScope implements IJavaLightScope {

	/**
	* FieldSymbols
	*/
	protected LinkedListMultimap<String, FieldSymbol> fieldSymbols = LinkedListMultimap.create();
     
	/**
	* TypeVarSymbols
	*/
	protected LinkedListMultimap<String, TypeVarSymbol> typeVarSymbols = LinkedListMultimap.create();
     
	/**
	* JavaMethodSymbols
	*/
	protected LinkedListMultimap<String, JavaMethodSymbol> javaMethodSymbols = LinkedListMultimap.create();
     
	/**
	* VariableSymbols
	*/
	protected LinkedListMultimap<String, VariableSymbol> variableSymbols = LinkedListMultimap.create();
     
	/**
	* FunctionSymbols
	*/
	protected LinkedListMultimap<String, FunctionSymbol> functionSymbols = LinkedListMultimap.create();
     
	/**
	* OOTypeSymbols
	*/
	protected LinkedListMultimap<String, OOTypeSymbol> oOTypeSymbols = LinkedListMultimap.create();
     
	/**
	* MethodSymbols
	*/
	protected LinkedListMultimap<String, MethodSymbol> methodSymbols = LinkedListMultimap.create();
     
	/**
	* DiagramSymbols
	*/
	protected LinkedListMultimap<String, DiagramSymbol> diagramSymbols = LinkedListMultimap.create();
     
	/**
	* TypeSymbols
	*/
	protected LinkedListMultimap<String, TypeSymbol> typeSymbols = LinkedListMultimap.create();
     
	/**
	* Determines if the fieldsymbols was already calculated by a resolve request.
	*/
	protected boolean fieldSymbolsAlreadyResolved = false;
	/**
	* Determines if the typevarsymbols was already calculated by a resolve request.
	*/
	protected boolean typeVarSymbolsAlreadyResolved = false;
	/**
	* Determines if the javamethodsymbols was already calculated by a resolve request.
	*/
	protected boolean javaMethodSymbolsAlreadyResolved = false;
	/**
	* Determines if the variablesymbols was already calculated by a resolve request.
	*/
	protected boolean variableSymbolsAlreadyResolved = false;
	/**
	* Determines if the functionsymbols was already calculated by a resolve request.
	*/
	protected boolean functionSymbolsAlreadyResolved = false;
	/**
	* Determines if the oOTypesymbols was already calculated by a resolve request.
	*/
	protected boolean oOTypeSymbolsAlreadyResolved = false;
	/**
	* Determines if the methodsymbols was already calculated by a resolve request.
	*/
	protected boolean methodSymbolsAlreadyResolved = false;
	/**
	* Determines if the diagramsymbols was already calculated by a resolve request.
	*/
	protected boolean diagramSymbolsAlreadyResolved = false;
	/**
	* Determines if the typesymbols was already calculated by a resolve request.
	*/
	protected boolean typeSymbolsAlreadyResolved = false;
	 
	/**
	* enclosingScope is the parent scope (reverse link of subScopes).
	*/
	protected IJavaLightScope enclosingScope;
	/**
	* symbol that spans this scope
	*/
	protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();
	/**
	 * Defaults to false and is set only by the boolean-taking constructors or by setShadowing.
	 * This class only stores the flag and reports it through isShadowing; no lookup in this class
	 * reads it.
	 */
	protected boolean shadowing;
	/**
	* exportingSymbols - set to false to not export symbols (out of this scope)
	*/
	protected boolean exportingSymbols = true;
	/**
	 * Defaults to false. Unlike shadowing, no constructor takes it, so setOrdered is the only way
	 * to change it here.
	 */
	protected boolean ordered;
	/**
	* name is an optional identifier of this scope.
	*/
	protected Optional<String> name = Optional.empty();
	/**
	* astNode optionally links this scope with an ASTNode from the AST.
	*/
	protected Optional<ASTNode> astNode = Optional.empty();
	/**
	* a scope can have multiple subscopes (reverse link of enclosingScope)
	*/
	protected List<IJavaLightScope> subScopes = new ArrayList<>();

	/**
	 * Creates a root scope with no enclosing scope, no name and no spanning symbol; shadowing is
	 * false and exportingSymbols is true.
	 */
	public JavaLightScope()  {
		this.name = Optional.empty();
	}

	/**
	 * Creates a root scope with the given shadowing flag. It joins a tree only through a later
	 * setEnclosingScope or through a parent's addSubScope.
	 */
	public JavaLightScope(boolean shadowing) {
		this.shadowing = shadowing;
		this.name = Optional.empty();
	}

	public JavaLightScope(IJavaLightScope enclosingScope)  {
		// Creates a non-shadowing child scope; this is the two-argument constructor with false.
		this(enclosingScope, false);
	}

	public JavaLightScope(IJavaLightScope enclosingScope, boolean shadowing) {
		// Links both directions before the remaining fields are set. For a JavaLightScope parent
		// p, this.enclosingScope is still null, so p.addSubScope(this) appends this scope and
		// calls back setEnclosingScope(p). That inner call's p.addSubScope is a no-op because p
		// already holds this scope. Both calls end with enclosingScope == p. A null parent leaves
		// a root scope.
		setEnclosingScope(enclosingScope);
		this.shadowing = shadowing;
		this.name = Optional.empty();
	}
  	
  	
  	@Override
	public void add(FieldSymbol symbol) {
		// Appends under the symbol's current name without any duplicate check. Adding the same
		// symbol twice stores two entries, and two different symbols with one name both stay. A
		// null symbol fails at getName before anything is stored.
		fieldSymbols.put(symbol.getName(), symbol);
		// Sets the back-link so the symbol knows its owning scope. remove does not undo this link.
		symbol.setEnclosingScope(this);
	}

	@Override
	public void remove(FieldSymbol symbol) {
		// Removes a single entry that matches both the name and this exact symbol, so other
		// symbols with the same name stay. The key comes from getName at call time, so a symbol
		// renamed after add is not found here and remains stored.
		this.fieldSymbols.remove(symbol.getName(), symbol);
	}
	
	@Override
	public LinkedListMultimap<String, FieldSymbol> getFieldSymbols() {
		// Returns the live multimap, not a copy. Entries put through it skip the back-link that
		// add sets on the symbol.
		return fieldSymbols;
	}
   	
  	
  	@Override
	public void add(TypeVarSymbol symbol) {
		// Type variables may share a name with fields, methods or types, since the entry goes only
		// into typeVarSymbols and each kind's multimap is separate.
		typeVarSymbols.put(symbol.getName(), symbol);
		symbol.setEnclosingScope(this);
	}

	@Override
	public void remove(TypeVarSymbol symbol) {
		this.typeVarSymbols.remove(symbol.getName(), symbol);
	}
	
	@Override
	public LinkedListMultimap<String, TypeVarSymbol> getTypeVarSymbols() {
		return typeVarSymbols;
	}
   	
  	
  	@Override
	public void add(JavaMethodSymbol symbol) {
		// The symbol is stored only in javaMethodSymbols and is not also copied into
		// methodSymbols. resolveMethodSubKinds fetches JavaMethod results through a separate call.
		javaMethodSymbols.put(symbol.getName(), symbol);
		symbol.setEnclosingScope(this);
	}

	@Override
	public void remove(JavaMethodSymbol symbol) {
		// As with every remove here, the enclosing-scope link set by add stays on the symbol after
		// removal.
		this.javaMethodSymbols.remove(symbol.getName(), symbol);
	}
	
	@Override
	public LinkedListMultimap<String, JavaMethodSymbol> getJavaMethodSymbols() {
		return javaMethodSymbols;
	}
   	
  	
  	@Override
	public void add(VariableSymbol symbol) {
		variableSymbols.put(symbol.getName(), symbol);
		symbol.setEnclosingScope(this);
	}

	@Override
	public void remove(VariableSymbol symbol) {
		this.variableSymbols.remove(symbol.getName(), symbol);
	}
	
	@Override
	public LinkedListMultimap<String, VariableSymbol> getVariableSymbols() {
		return variableSymbols;
	}
   	
  	
  	@Override
	public void add(FunctionSymbol symbol) {
		functionSymbols.put(symbol.getName(), symbol);
		symbol.setEnclosingScope(this);
	}

	@Override
	public void remove(FunctionSymbol symbol) {
		this.functionSymbols.remove(symbol.getName(), symbol);
	}
	
	@Override
	public LinkedListMultimap<String, FunctionSymbol> getFunctionSymbols() {
		return functionSymbols;
	}
   	
  	
  	@Override
	public void add(OOTypeSymbol symbol) {
		// OOTypeSymbols and TypeSymbols live in separate maps. A name added here does not appear
		// in typeSymbols, although resolveTypeSubKinds pulls OOType results into its list.
		oOTypeSymbols.put(symbol.getName(), symbol);
		symbol.setEnclosingScope(this);
	}

	@Override
	public void remove(OOTypeSymbol symbol) {
		this.oOTypeSymbols.remove(symbol.getName(), symbol);
	}
	
	@Override
	public LinkedListMultimap<String, OOTypeSymbol> getOOTypeSymbols() {
		return oOTypeSymbols;
	}
   	
  	
  	@Override
	public void add(MethodSymbol symbol) {
		methodSymbols.put(symbol.getName(), symbol);
		symbol.setEnclosingScope(this);
	}

	@Override
	public void remove(MethodSymbol symbol) {
		this.methodSymbols.remove(symbol.getName(), symbol);
	}
	
	@Override
	public LinkedListMultimap<String, MethodSymbol> getMethodSymbols() {
		return methodSymbols;
	}
   	
  	
  	@Override
	public void add(DiagramSymbol symbol) {
		diagramSymbols.put(symbol.getName(), symbol);
		symbol.setEnclosingScope(this);
	}

	@Override
	public void remove(DiagramSymbol symbol) {
		this.diagramSymbols.remove(symbol.getName(), symbol);
	}
	
	@Override
	public LinkedListMultimap<String, DiagramSymbol> getDiagramSymbols() {
		return diagramSymbols;
	}
   	
  	
  	@Override
	public void add(TypeSymbol symbol) {
		typeSymbols.put(symbol.getName(), symbol);
		symbol.setEnclosingScope(this);
	}

	@Override
	public void remove(TypeSymbol symbol) {
		this.typeSymbols.remove(symbol.getName(), symbol);
	}
	
	@Override
	public LinkedListMultimap<String, TypeSymbol> getTypeSymbols() {
		return typeSymbols;
	}
   	
  
  	/**
  	 * Plain flag accessor. No method in this class sets any of the nine resolved flags, so each
  	 * reads false until its own setter is called.
  	 */
  	@Override
	public boolean isFieldSymbolsAlreadyResolved() {
	   return  fieldSymbolsAlreadyResolved;
	}

  	@Override
	public void setFieldSymbolsAlreadyResolved(boolean fieldSymbolsAlreadyResolved) {
		this.fieldSymbolsAlreadyResolved = fieldSymbolsAlreadyResolved;
	} 
  
  	@Override
	public boolean isTypeVarSymbolsAlreadyResolved() {
	   return  typeVarSymbolsAlreadyResolved;
	}

  	@Override
	public void setTypeVarSymbolsAlreadyResolved(boolean typeVarSymbolsAlreadyResolved) {
		this.typeVarSymbolsAlreadyResolved = typeVarSymbolsAlreadyResolved;
	} 
  
  	@Override
	public boolean isJavaMethodSymbolsAlreadyResolved() {
	   return  javaMethodSymbolsAlreadyResolved;
	}

  	@Override
	public void setJavaMethodSymbolsAlreadyResolved(boolean javaMethodSymbolsAlreadyResolved) {
		this.javaMethodSymbolsAlreadyResolved = javaMethodSymbolsAlreadyResolved;
	} 
  
  	@Override
	public boolean isVariableSymbolsAlreadyResolved() {
	   return  variableSymbolsAlreadyResolved;
	}

  	@Override
	public void setVariableSymbolsAlreadyResolved(boolean variableSymbolsAlreadyResolved) {
		this.variableSymbolsAlreadyResolved = variableSymbolsAlreadyResolved;
	} 
  
  	@Override
	public boolean isFunctionSymbolsAlreadyResolved() {
	   return  functionSymbolsAlreadyResolved;
	}

  	@Override
	public void setFunctionSymbolsAlreadyResolved(boolean functionSymbolsAlreadyResolved) {
		this.functionSymbolsAlreadyResolved = functionSymbolsAlreadyResolved;
	} 
  
  	@Override
	public boolean isOOTypeSymbolsAlreadyResolved() {
	   return  oOTypeSymbolsAlreadyResolved;
	}

  	@Override
	public void setOOTypeSymbolsAlreadyResolved(boolean oOTypeSymbolsAlreadyResolved) {
		this.oOTypeSymbolsAlreadyResolved = oOTypeSymbolsAlreadyResolved;
	} 
  
  	@Override
	public boolean isMethodSymbolsAlreadyResolved() {
	   return  methodSymbolsAlreadyResolved;
	}

  	@Override
	public void setMethodSymbolsAlreadyResolved(boolean methodSymbolsAlreadyResolved) {
		this.methodSymbolsAlreadyResolved = methodSymbolsAlreadyResolved;
	} 
  
  	@Override
	public boolean isDiagramSymbolsAlreadyResolved() {
	   return  diagramSymbolsAlreadyResolved;
	}

  	@Override
	public void setDiagramSymbolsAlreadyResolved(boolean diagramSymbolsAlreadyResolved) {
		this.diagramSymbolsAlreadyResolved = diagramSymbolsAlreadyResolved;
	} 
  
  	@Override
	public boolean isTypeSymbolsAlreadyResolved() {
	   return  typeSymbolsAlreadyResolved;
	}

  	@Override
	public void setTypeSymbolsAlreadyResolved(boolean typeSymbolsAlreadyResolved) {
		this.typeSymbolsAlreadyResolved = typeSymbolsAlreadyResolved;
	} 
   	

  @Override
  public IJavaLightScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IJavaLightScope enclosingScope){
    // Re-parenting case: a different non-null parent replaces an existing one. The method warns
    // but still proceeds with the move.
    if (this.enclosingScope != null && enclosingScope != null) {
        // Returning early when the parent is unchanged is what ends the callback from addSubScope.
        // Without it, the scope would be detached from and re-added to the same parent, moving it
        // to the end of that parent's child list.
        if (this.enclosingScope == enclosingScope) {
          // same enclosing
          return;
        }
        // The message uses an empty string when the scope has no name, so unnamed scopes still
        // produce a warning.
        Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
    }
    if (this.enclosingScope != null) {
        // Detaches from the old parent first. A JavaLightScope parent's removeSubScope calls back
        // setEnclosingScope(null). With a null argument that inner call skips the warning, finds
        // itself already removed, and sets the field to null before the new parent is attached.
        this.enclosingScope.removeSubScope(this);
    }
    if (enclosingScope != null) {
        // The new parent's addSubScope calls back into this method. Because the field was already
        // cleared by the detach above, or was null to begin with, that nested call just links and
        // returns.
        enclosingScope.addSubScope(this);
    }
    // Assigned last so the final state holds even when the parent implementation does not call
    // back. Passing null therefore makes this a root scope after detaching it from the old parent.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public IScopeSpanningSymbol getSpanningSymbol(){
    if(isPresentSpanningSymbol())  {
      return this.spanningSymbol.get();
    }
    // An absent spanning symbol is logged as an error, then IllegalStateException is thrown.
    // Callers should check isPresentSpanningSymbol first.
    Log.error("0xA7003x52150 get for SpanningSymbol can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSpanningSymbol(){
    return this.spanningSymbol.isPresent();
  }

  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol){
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // Ties the scope name to the spanning symbol's name at the moment of the call. A later rename
    // of the symbol, or a later setName, makes the two differ.
    setName(spanningSymbol.getName()); // also remember spannedScope name
  }

  @Override
  public void setSpanningSymbolAbsent(){
    this.spanningSymbol = Optional.empty();
    // Clears the name even if it was set independently through setName.
    setNameAbsent(); // also remove spannedScope name
  }

  @Override
  public boolean isShadowing() {
    return shadowing;
  }

  @Override
  public void setShadowing(boolean shadowing){
    this.shadowing = shadowing;
  }

  @Override
  public boolean isExportingSymbols() {
    return exportingSymbols;
  }

  @Override
  public void setExportingSymbols(boolean exportingSymbols){
    this.exportingSymbols = exportingSymbols;
  }

  @Override
  public boolean isOrdered() {
    return ordered;
  }

  @Override
  public void setOrdered(boolean ordered){
    this.ordered = ordered;
  }

  @Override
  public String getName(){
    if(isPresentName())  {
      return this.name.get();
    }
    // Same pattern as getSpanningSymbol: the error is logged, then IllegalStateException is
    // thrown, so check isPresentName first.
    Log.error("0xA7003x04785 get for Name can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentName(){
    return this.name.isPresent();
  }

  @Override
  public void setName(String name){
    // Passing null makes the name absent, exactly as setNameAbsent does.
    this.name = Optional.ofNullable(name);
  }

  @Override
  public void setNameAbsent(){
    this.name = Optional.empty();
  }

  @Override
  public ASTNode getAstNode(){
    if(isPresentAstNode())  {
      return this.astNode.get();
    }
    Log.error("0xA7003x26125 get for AstNode can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode(){
    return this.astNode.isPresent();
  }

  @Override
  public void setAstNode(ASTNode astNode){
    // Passing null makes the AST link absent, so isPresentAstNode returns false afterwards.
    this.astNode = Optional.ofNullable(astNode);
  }

  @Override
  public void setAstNodeAbsent(){
    this.astNode = Optional.empty();
  }

  @Override
  public void addSubScope(IJavaLightScope subScope) {
    // The contains check uses equals. It keeps duplicates out of the list and ends the recursion
    // when setEnclosingScope calls back here.
    if(!subScopes.contains(subScope)) {
      this.subScopes.add(subScope);
      // If the child already belongs to another parent, its setEnclosingScope logs the
      // re-parenting warning and removes it from that other parent's list. A child therefore sits
      // in at most one JavaLightScope's list at a time.
      subScope.setEnclosingScope(this);
    }
  }

  @Override
  public void removeSubScope(IJavaLightScope subScope){
    if(subScopes.contains(subScope)) {
      this.subScopes.remove(subScope);
      // The child's parent link is cleared only if it still points here. A child already moved to
      // another parent keeps that new link.
      if(subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  @Override
  public List<IJavaLightScope> getSubScopes(){
    // Returns an immutable snapshot. Adding to or removing from the result throws
    // UnsupportedOperationException, and later changes to this scope do not show up in it.
    return ImmutableList.copyOf(subScopes);
  }
  
  public void setSubScopes(List<IJavaLightScope> subScopes) {
    // iterate over a copy, removeSubScope modifies this.subScopes
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    // Each given scope is re-attached through addSubScope. A scope present in both the old and the
    // new list is detached and re-added, so it ends up at its new list position. A scope repeated
    // in the argument is added only once.
    subScopes.forEach(this::addSubScope);
  }
  
  @Override
  public void accept(de.melbero.javalight._visitor.JavaLightTraverser visitor){
    visitor.handle(this);
  }
  
  @Override
  public void accept(de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser visitor) {
    // Every component-specific accept overload forwards only when the runtime object is a
    // JavaLightTraverser. A full JavaLight traverser therefore works wherever a narrower traverser
    // type is declared, and any other traverser gets an UnsupportedOperationException naming both
    // types.
    if (visitor instanceof JavaLightTraverser) {
        accept((JavaLightTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x63973 Scope node type JavaLightScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser.");
    }
  } 
  
  @Override
  public void accept(de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
        accept((JavaLightTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x90243 Scope node type JavaLightScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser.");
    }
  } 
  
  @Override
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
        accept((JavaLightTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x75149 Scope node type JavaLightScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser.");
    }
  } 
  
  @Override
  public void accept(de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
        accept((JavaLightTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x98496 Scope node type JavaLightScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser.");
    }
  } 
  
  @Override
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    // Follows the same forwarding rule. An ExpressionsBasisTraverser that is not also a
    // JavaLightTraverser cannot visit this scope.
    if (visitor instanceof JavaLightTraverser) {
        accept((JavaLightTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x68376 Scope node type JavaLightScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser.");
    }
  } 
  
  @Override
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
        accept((JavaLightTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x18027 Scope node type JavaLightScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  } 
  
  @Override
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
        accept((JavaLightTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x25077 Scope node type JavaLightScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  } 
  
  @Override
  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
        accept((JavaLightTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x39149 Scope node type JavaLightScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser.");
    }
  } 
  
  @Override
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
        accept((JavaLightTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x63022 Scope node type JavaLightScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser.");
    }
  } 
  
  @Override
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
        accept((JavaLightTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x17880 Scope node type JavaLightScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser.");
    }
  } 
  
  @Override
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
        accept((JavaLightTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x15893 Scope node type JavaLightScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
    }
  } 
  
  @Override
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
        accept((JavaLightTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x26110 Scope node type JavaLightScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser.");
    }
  } 
  
  @Override
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
        // This is the last of the component overloads. Every one ends in
        // accept(JavaLightTraverser), so changes to how this scope is visited belong there.
        accept((JavaLightTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x79809 Scope node type JavaLightScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser.");
    }
  } 
  
  @Override
  public void addSubScope(IAssignmentExpressionsScope subScope) {
    // Narrowing adapter. The cast succeeds only for scopes that also implement IJavaLightScope and
    // throws ClassCastException otherwise. A null argument passes the cast and reaches
    // addSubScope(IJavaLightScope) unchanged.
    addSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void removeSubScope(IAssignmentExpressionsScope subScope) {
    // Removing through a component scope type ends in the same IJavaLightScope removal, including
    // the conditional clearing of the child's parent link.
    removeSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void setEnclosingScope(IAssignmentExpressionsScope newEnclosingScope) {
    // Setting the parent through a component scope type ends in the IJavaLightScope version, so
    // the re-parenting warning and two-way linking apply as usual.
    setEnclosingScope((IJavaLightScope)newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IJavaClassExpressionsScope subScope) {
    addSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void removeSubScope(IJavaClassExpressionsScope subScope) {
    removeSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void setEnclosingScope(IJavaClassExpressionsScope newEnclosingScope) {
    setEnclosingScope((IJavaLightScope)newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IMCCommonStatementsScope subScope) {
    addSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void removeSubScope(IMCCommonStatementsScope subScope) {
    removeSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void setEnclosingScope(IMCCommonStatementsScope newEnclosingScope) {
    setEnclosingScope((IJavaLightScope)newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IMCArrayStatementsScope subScope) {
    addSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void removeSubScope(IMCArrayStatementsScope subScope) {
    removeSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void setEnclosingScope(IMCArrayStatementsScope newEnclosingScope) {
    setEnclosingScope((IJavaLightScope)newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IExpressionsBasisScope subScope) {
    addSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void removeSubScope(IExpressionsBasisScope subScope) {
    removeSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope newEnclosingScope) {
    setEnclosingScope((IJavaLightScope)newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IMCBasicsScope subScope) {
    addSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void removeSubScope(IMCBasicsScope subScope) {
    removeSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    setEnclosingScope((IJavaLightScope)newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IMCLiteralsBasisScope subScope) {
    addSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void removeSubScope(IMCLiteralsBasisScope subScope) {
    removeSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    setEnclosingScope((IJavaLightScope)newEnclosingScope);
  }
  
  @Override
  public void addSubScope(ICommonExpressionsScope subScope) {
    addSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void removeSubScope(ICommonExpressionsScope subScope) {
    removeSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void setEnclosingScope(ICommonExpressionsScope newEnclosingScope) {
    setEnclosingScope((IJavaLightScope)newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IMCVarDeclarationStatementsScope subScope) {
    addSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void removeSubScope(IMCVarDeclarationStatementsScope subScope) {
    removeSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void setEnclosingScope(IMCVarDeclarationStatementsScope newEnclosingScope) {
    setEnclosingScope((IJavaLightScope)newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IMCStatementsBasisScope subScope) {
    addSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void removeSubScope(IMCStatementsBasisScope subScope) {
    removeSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void setEnclosingScope(IMCStatementsBasisScope newEnclosingScope) {
    setEnclosingScope((IJavaLightScope)newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IMCBasicTypesScope subScope) {
    addSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void removeSubScope(IMCBasicTypesScope subScope) {
    removeSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope newEnclosingScope) {
    setEnclosingScope((IJavaLightScope)newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IOOSymbolsScope subScope) {
    addSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void removeSubScope(IOOSymbolsScope subScope) {
    removeSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void setEnclosingScope(IOOSymbolsScope newEnclosingScope) {
    setEnclosingScope((IJavaLightScope)newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IBasicSymbolsScope subScope) {
    addSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void removeSubScope(IBasicSymbolsScope subScope) {
    removeSubScope((IJavaLightScope)subScope);
  }

  @Override
  public void setEnclosingScope(IBasicSymbolsScope newEnclosingScope) {
    // The same cast rule applies to every adapter from the component scope types. All of them
    // require an argument that is also an IJavaLightScope.
    setEnclosingScope((IJavaLightScope)newEnclosingScope);
  }
  
  
      
         @Override
         public List<JavaMethodSymbol> resolveJavaMethodSubKinds(boolean foundSymbols, java.lang.String name, de.melbero.symboltable.modifiers.AccessModifier modifier, java.util.function.Predicate<JavaMethodSymbol> predicate) {
          // Returns a new empty mutable list on every call. No locally stored kind is added into
          // JavaMethod results here, whatever the name, modifier or predicate.
          List<JavaMethodSymbol> res = new ArrayList<>();

          
  
          return res;
        }
      
    
      
         @Override
         public List<OOTypeSymbol> resolveOOTypeSubKinds(boolean foundSymbols, java.lang.String name, de.melbero.symboltable.modifiers.AccessModifier modifier, java.util.function.Predicate<OOTypeSymbol> predicate) {
          List<OOTypeSymbol> res = new ArrayList<>();

          
  
          return res;
        }
      
    
      
         @Override
         public List<FieldSymbol> resolveFieldSubKinds(boolean foundSymbols, java.lang.String name, de.melbero.symboltable.modifiers.AccessModifier modifier, java.util.function.Predicate<FieldSymbol> predicate) {
          List<FieldSymbol> res = new ArrayList<>();

          
  
          return res;
        }
      
    
      
         @Override
         public List<MethodSymbol> resolveMethodSubKinds(boolean foundSymbols, java.lang.String name, de.melbero.symboltable.modifiers.AccessModifier modifier, java.util.function.Predicate<MethodSymbol> predicate) {
          List<MethodSymbol> res = new ArrayList<>();
          
        
          // JavaMethod results are added to the MethodSymbol list with the same foundSymbols, name
          // and modifier. The lambda adapts the MethodSymbol predicate to the narrower element
          // type, so the caller's filter also applies to these results.
          res.addAll(resolveJavaMethodLocallyMany(foundSymbols, name, modifier, x -> predicate.test(x)));

  
          return res;
        }
      
    
      
         @Override
         public List<DiagramSymbol> resolveDiagramSubKinds(boolean foundSymbols, java.lang.String name, de.melbero.symboltable.modifiers.AccessModifier modifier, java.util.function.Predicate<DiagramSymbol> predicate) {
          // Like the other empty cases, this yields a fresh list that callers may add to without
          // affecting this scope.
          List<DiagramSymbol> res = new ArrayList<>();

          
  
          return res;
        }
      
    
      
         @Override
         public List<TypeSymbol> resolveTypeSubKinds(boolean foundSymbols, java.lang.String name, de.melbero.symboltable.modifiers.AccessModifier modifier, java.util.function.Predicate<TypeSymbol> predicate) {
          List<TypeSymbol> res = new ArrayList<>();
          
        
          // OOType results come first in the list and type-variable results follow. addAll keeps
          // both in full, so a name matching one symbol of each kind yields two entries.
          res.addAll(resolveOOTypeLocallyMany(foundSymbols, name, modifier, x -> predicate.test(x)));
  
        
          // Type-variable results are passed the same predicate, adapted from TypeSymbol in the
          // same way.
          res.addAll(resolveTypeVarLocallyMany(foundSymbols, name, modifier, x -> predicate.test(x)));

  
          return res;
        }
      
    
      
         @Override
         public List<TypeVarSymbol> resolveTypeVarSubKinds(boolean foundSymbols, java.lang.String name, de.melbero.symboltable.modifiers.AccessModifier modifier, java.util.function.Predicate<TypeVarSymbol> predicate) {
          List<TypeVarSymbol> res = new ArrayList<>();

          
  
          return res;
        }
      
    
      
         @Override
         public List<VariableSymbol> resolveVariableSubKinds(boolean foundSymbols, java.lang.String name, de.melbero.symboltable.modifiers.AccessModifier modifier, java.util.function.Predicate<VariableSymbol> predicate) {
          List<VariableSymbol> res = new ArrayList<>();
          
        
          // Field results are returned as VariableSymbols, so a variable lookup that falls back to
          // sub-kinds also sees fields of that name.
          res.addAll(resolveFieldLocallyMany(foundSymbols, name, modifier, x -> predicate.test(x)));

  
          return res;
        }
      
    
      
         @Override
         public List<FunctionSymbol> resolveFunctionSubKinds(boolean foundSymbols, java.lang.String name, de.melbero.symboltable.modifiers.AccessModifier modifier, java.util.function.Predicate<FunctionSymbol> predicate) {
          List<FunctionSymbol> res = new ArrayList<>();
          
        
          // Method results are returned as FunctionSymbols. resolveMethodSubKinds itself pulls in
          // JavaMethod results, but this call goes through resolveMethodLocallyMany rather than
          // that method, so whether JavaMethods also appear here depends on
          // resolveMethodLocallyMany.
          res.addAll(resolveMethodLocallyMany(foundSymbols, name, modifier, x -> predicate.test(x)));

  
          return res;
        }
        
}
