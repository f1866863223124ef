/*
 * Represents one additional attribute in the grammar symbol table, holding its name, type,
 * AST-attribute flag, optional AST node, access modifier and enclosing scope. The full name and
 * the package name are worked out from the chain of enclosing scopes the first time they are
 * requested, and then cached. A value set explicitly replaces the computed one. determineFullName
 * relies on getPackageName, so both use the same scope chain. accept passes the symbol to a
 * GrammarTraverser.
 */
package de.melbero.grammar.grammar._symboltable;

import de.melbero.grammar.grammar._ast.ASTAdditionalAttribute;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.IGlobalScope;
import de.melbero.symboltable.IScope;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Optional;

public class AdditionalAttributeSymbol implements ICommonGrammarSymbol {
  
  protected String name;
  
  protected IGrammarScope enclosingScope;

  /**
   * Stays empty until setAstNode receives a non-null node; getAstNode throws while it is empty.
   */
  protected Optional<ASTAdditionalAttribute> astNode = Optional.empty();

  /**
   * Default used unless setAccessModifier replaces it; a builder that passes null overrides this
   * default.
   */
  protected AccessModifier accessModifier = AccessModifier.ALL_INCLUSION;

  protected String fullName;
  
  protected String packageName;
  
  public AdditionalAttributeSymbol(String name) {
    this.name = name;
  }
  
    
  // Symbol specific Attribute
  
  protected String type;
	protected boolean isAstAttr;
  
  public String getType() {
    return this.type;
  }
  
  public void setType(String type) {
    this.type = type;
  }
  
    
  public boolean isIsAstAttr() {
    return this.isAstAttr;
  }
  
  public void setIsAstAttr(boolean isAstAttr) {
    this.isAstAttr = isAstAttr;
  }
  
    

  
  
  // getter + setter
  public String getName() {
    return this.name;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  

  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  public ASTAdditionalAttribute getAstNode() {
    // Callers should check isPresentAstNode first; when the node is absent, an error is logged and
    // an IllegalStateException is thrown.
    if (isPresentAstNode()) {
      return astNode.get();
    } else {
              Log.error("0xA7003x63849" + " get for AstNode can't return a value. Attribute is empty.");
            throw new IllegalStateException();
          }
  }

  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }

  public void setAstNode(ASTAdditionalAttribute astNode) {
    // ofNullable makes a null argument equivalent to setAstNodeAbsent.
    this.astNode = Optional.ofNullable(astNode);
  }

  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  public AccessModifier getAccessModifier() {
    return accessModifier;
  }

  public void setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getFullName() {
    // The cached value is not recomputed, so a later change of name or enclosing scope does not
    // affect a full name that was already derived.
    if(fullName == null) {
      fullName = determineFullName();
    }
    return fullName;
  }
  
  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }
  
  public String getPackageName() {
    if(packageName == null) {
      packageName = determinePackageName();    
    }
    return packageName;
  }

  public void accept(GrammarTraverser visitor) {
      visitor.handle(this);
  }
  protected String determinePackageName() {
    // Walks outward through the scopes. The first scope with a spanning symbol supplies that
    // symbol's package, and an artifact scope supplies its own package; when the chain ends
    // without either, the result is an empty string.
    IScope currentScope = enclosingScope;
    while (currentScope != null) {
      if(currentScope.isPresentSpanningSymbol()) {
        return currentScope.getSpanningSymbol().getPackageName();
      } else if (currentScope instanceof IArtifactScope) {
        return ((IArtifactScope)currentScope).getPackageName();
      }
      currentScope = currentScope.getEnclosingScope();
    }
    return "";
  }

  protected String determineFullName() {
    // Example: attribute "x" whose enclosing scope is spanned by a symbol with full name "a.B"
    // gives parts ["a.B", "x"], which yields "a.B.x". Directly inside an artifact scope with
    // package "p", the result is "p.x".
    if (enclosingScope == null) {
      return name;
    }

    Deque<String> nameParts = new ArrayDeque<>();
    nameParts.addFirst(this.name);

    IScope currentScope = enclosingScope;
    while (currentScope != null) {
      if (currentScope.isPresentSpanningSymbol()) {
        nameParts.addFirst(currentScope.getSpanningSymbol().getFullName());
        // The spanning symbol's full name already contains every outer qualifier, so the walk
        // stops here.
        break;
      } else if (currentScope instanceof IGlobalScope) {
        // The global scope adds no qualifier.
        break;
      } else if (currentScope instanceof IArtifactScope) {
        // Uses this symbol's own package name, which is resolved and cached through the same
        // chain; an empty package adds no part.
        if (!getPackageName().isEmpty()) {
          nameParts.addFirst(getPackageName());
        }
      }
      else if (currentScope.isPresentName())  {
        // A named scope with no spanning symbol adds its name as a qualifier and the walk
        // continues outward.
        nameParts.addFirst(currentScope.getName());
      }
      currentScope = currentScope.getEnclosingScope();
    }

    // Joins the collected parts, outermost first, into one qualified name.
    return Names.getQualifiedName(nameParts);
  }
  
}
