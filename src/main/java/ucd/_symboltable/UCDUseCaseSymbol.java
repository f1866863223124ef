package ucd._symboltable;

import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.IGlobalScope;
import de.melbero.symboltable.IScope;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Optional;

import ucd._ast.ASTUCDUseCase;
import ucd._visitor.UCDTraverser;

public class UCDUseCaseSymbol implements ICommonUCDSymbol{

	
	protected  String name;
	
  /**
   * The enclosing scope stays null until it is set. Until then the full name is just the name.
   */
  public UCDUseCaseSymbol  (String name)  {
    this.name = name;
  }

  /**
 * the enclosing scope (for the symbol table) 
 */
  protected IUCDScope enclosingScope;

	/**
	* the ast node
	*/
  protected Optional<ASTUCDUseCase> astNode = Optional.empty();

	/**
	* access modifier (default is ALL_INCLUSION)
	*/
  protected AccessModifier accessModifier = AccessModifier.ALL_INCLUSION;

  protected String fullName;

  protected String packageName;



	/**
	* @return name
	*/
  @Override
  public String getName() {
    return name;
  }
	
	/**
	* Setter for name
	*
  * @param name
	*/
  public void setName(String name) {
    this.name = name;
  }

  
  /**
	* @return enclosingScope
	*/
  @Override
  public IUCDScope getEnclosingScope() {
    return enclosingScope;
  }
	
	/**
	* Setter for enclosingScope
	*
  * @param enclosingScope
	*/
  @Override
  public void setEnclosingScope(IUCDScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
	* @return astNode
	*/
  @Override
  public ASTUCDUseCase getAstNode() {
    if (isPresentAstNode()){
      return astNode.get();
    }else {
      // The throw guarantees no value is returned even if Log.error does not throw.
      Log.error("0xA7003x52705 get for AstNode can't return a value. Attribute is empty.");
	    // Normally this statement is not reachable
	    throw new IllegalStateException();
    }
  }

  @Override
  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }

  /**
	* Setter for astNode
	*
  * @param astNode
	*/
    public void setAstNode(ASTUCDUseCase astNode) {
      // Passing null marks the node as absent.
      this.astNode = Optional.ofNullable(astNode);
    }

  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  /** access modifier
  * @return accessModifier (default is ALL_INCLUSION)
  */
  @Override
  public AccessModifier getAccessModifier() {
    return accessModifier;
  }
	
	/**
	* Setter for accessModifier
  *
	* @param accessModifier
	*/
  @Override
  public void setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
  }



  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  /**
	* @return fullname is a name with qualifier, e.g. "a.b.c.Name"
	*/
  @Override
  public String getFullName() {
    // Computed once and cached. Later changes to the name or enclosing scope are not reflected
    // unless setFullName is called.
    if (fullName == null) {
      this.fullName = determineFullName();
    }
    return fullName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  /**
	* @return packageName is the qualifier, e.g. "a.b.c"
	*/
  @Override
  public String getPackageName() {
    // An empty result is cached as well, since only null triggers recomputation.
    if (packageName == null) {
      this.packageName = determinePackageName();
    }
    return packageName;
  }

  @Override
  public void accept (UCDTraverser visitor){
    visitor.handle(this);
  }

  protected String determinePackageName() {
		// Walks outward to the nearest spanning symbol or artifact scope. If neither is found the
		// package is "".
		IScope optCurrentScope = enclosingScope;

		while (optCurrentScope != null) {
			IScope currentScope = optCurrentScope;

			if (currentScope.isPresentSpanningSymbol()) {
				return currentScope.getSpanningSymbol().getPackageName();
			} else if (currentScope instanceof IArtifactScope) {
				return ((IArtifactScope) currentScope).getPackageName();
			}
			optCurrentScope = currentScope.getEnclosingScope();
		}

		return "";
	}

  protected String determineFullName() {
    if (enclosingScope == null) {
      return name;
    }
    Deque<String> nameParts = new ArrayDeque<>();
    nameParts.addFirst(name);

		IScope optCurrentScope = enclosingScope;

		while (optCurrentScope != null) {
			IScope currentScope = optCurrentScope;

			// A spanning symbol's full name already holds all outer qualifiers, so the walk stops
			// here.
			if (currentScope.isPresentSpanningSymbol()) {
				// Add name of spanning symbol (even if it is "default")
				nameParts.addFirst(currentScope.getSpanningSymbol().getFullName());
				break;
			} else if (currentScope instanceof IGlobalScope) {
				break;
			} else if (currentScope instanceof IArtifactScope) {
				// add package name (if not default)
				if (!getPackageName().isEmpty()) {
					nameParts.addFirst(getPackageName());
				}
			} else if (currentScope.isPresentName()) {
				nameParts.addFirst(currentScope.getName());
			}
			optCurrentScope = currentScope.getEnclosingScope();
		}

		return Names.getQualifiedName(nameParts);
	}

}
