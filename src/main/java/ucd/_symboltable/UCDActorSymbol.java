/*
 * Holds one use-case-diagram actor: its name, enclosing scope, optional AST node and access
 * modifier, which defaults to ALL_INCLUSION. The package name and full name are worked out from
 * the chain of enclosing scopes the first time they are asked for, then cached in fields. Because
 * of that cache, a scope set after the first lookup does not change either name unless setFullName
 * or setPackageName is first given null. determineFullName calls getPackageName whenever it passes
 * an artifact scope.
 */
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

import ucd._ast.ASTUCDActor;
import ucd._visitor.UCDTraverser;

public class UCDActorSymbol implements ICommonUCDSymbol {

  protected String name;

  protected IUCDScope enclosingScope;

  protected Optional<ASTUCDActor> astNode = Optional.empty();

  protected AccessModifier accessModifier = AccessModifier.ALL_INCLUSION;


  /**
   * Null means not yet computed; getFullName fills it on demand, and so does packageName below
   * through getPackageName.
   */
  protected String fullName;

  protected String packageName;

  public UCDActorSymbol(String name) {
    this.name = name;
  }

  @Override
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public IUCDScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IUCDScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }


  @Override
  public ASTUCDActor getAstNode() {

    // An absent node is logged and then raises IllegalStateException, so callers should test
    // isPresentAstNode first.
    if (this.isPresentAstNode()) {
      return astNode.get();
    }
    Log.error("0xA7003x92192 get for AstNode can't return a value. Attribute is empty.");
    // throw an IllegalStateException, as no specific Exception is
    // defined in the grammar that should be thrown
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }


  public void setAstNode(ASTUCDActor astNode) {
    // Optional.ofNullable makes a null argument behave like setAstNodeAbsent.
    this.astNode = Optional.ofNullable(astNode);
  }

  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }
	
  @Override
  public AccessModifier getAccessModifier() {
    return accessModifier;
  }

  @Override
  public void setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
  }
  

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  @Override
  public String getFullName() {
    // Computed once and cached, so setFullName(null) is the only way to force a fresh derivation
    // after the scopes change.
    if (fullName == null) {
      this.fullName = determineFullName();
    }
    return fullName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  @Override
  public String getPackageName() {
    if (packageName == null) {
      this.packageName = determinePackageName();
    }
    return packageName;
  }

  @Override
   public void accept(UCDTraverser visitor) {
     visitor.handle(this);
  }

  
  /**
   * Determines the package part of the symbol's FQN. For example,
   * the package name of the symbol with the FQN
   * <code>de.mc.Automaton.Element</code> is <code>de.mc</code>.
   */
    protected String determinePackageName() {
      // Walks outward through enclosing scopes. The first scope with a spanning symbol hands over
      // that symbol's package. Otherwise the first artifact scope supplies its own package.
      // Running out of scopes yields the empty string.
      IScope optCurrentScope = enclosingScope;

      while (optCurrentScope != null) {
        final IScope currentScope = optCurrentScope;

        if (currentScope.isPresentSpanningSymbol()) {
          return currentScope.getSpanningSymbol().getPackageName();
        }
        else if (currentScope instanceof IArtifactScope) {
          return ((IArtifactScope) currentScope).getPackageName();
        }

        optCurrentScope = currentScope.getEnclosingScope();
      }

      return "";
    }

    /**
     * Determines the (fully qualified) name of this symbol based on
     * its enclosing scope(s).
     */
    protected String determineFullName() {

      // A symbol not yet placed in any scope is known only by its simple name.
      if (enclosingScope == null) {
        return name;
      }

      // Parts are pushed to the front while walking outward, so the outermost qualifier ends up
      // first.
      final Deque<String> nameParts = new ArrayDeque<>();
      nameParts.addFirst(name);

      IScope optCurrentScope = enclosingScope;
      while (optCurrentScope != null) {
        final IScope currentScope = optCurrentScope;

        // The spanning symbol's full name is already qualified, so the walk stops here instead of
        // adding further outer names.
        if (currentScope.isPresentSpanningSymbol()) {
          nameParts.addFirst(currentScope.getSpanningSymbol().getFullName());
          break;
        }
        else if (currentScope instanceof IGlobalScope) {
          // do not add the name of the global scope
          break;
        }
        else if (currentScope instanceof IArtifactScope) {
          // The package name of this symbol is used rather than the
          // artifact scope's own package name.
          if (!getPackageName().isEmpty()) {
            // For example, actor Customer inside a named scope Inner, inside an artifact scope
            // with package shop, inside the global scope gives the parts shop, Inner, Customer and
            // the full name shop.Inner.Customer.
            nameParts.addFirst(getPackageName());
          }
        }
        else if (currentScope.isPresentName()) {
          // anonymous scopes have no name and are skipped
          nameParts.addFirst(currentScope.getName());
        }

        // Artifact scopes and named or unnamed plain scopes do not end the walk; only a spanning
        // symbol, the global scope or a null parent does.
        optCurrentScope = currentScope.getEnclosingScope();
      }

      return Names.getQualifiedName(nameParts);
    }
}
