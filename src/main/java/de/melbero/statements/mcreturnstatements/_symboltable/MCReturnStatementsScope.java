/*
 * Mutable scope node for this language, holding the parent link, an optional name, spanning symbol
 * and AST node, and the shadowing, exporting and ordering flags. setEnclosingScope, addSubScope
 * and removeSubScope call one another so that the parent reference and the parent's subScopes list
 * stay consistent, whichever side starts the change. Contains checks and an identity check end the
 * mutual calls. The overloads typed with other languages' scope interfaces cast to this language's
 * scope type and forward. The accept overloads dispatch only to a traverser of this language.
 */
package de.melbero.statements.mcreturnstatements._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class  MCReturnStatementsScope implements IMCReturnStatementsScope {

    /**
     * Null at the root. Change it only through setEnclosingScope, so that the parent's child list
     * follows.
     */
    protected IMCReturnStatementsScope enclosingScope;

    protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

    protected boolean shadowing;

    /**
     * Exporting starts as true, unlike the shadowing and ordered flags, which start as false.
     */
    protected boolean exportingSymbols = true;

    protected boolean ordered;

    protected Optional<String> name = Optional.empty();

    protected Optional<ASTNode> astNode = Optional.empty();

    /**
     * Children in insertion order. Since getSubScopes returns an immutable copy, changes go
     * through addSubScope, removeSubScope or setSubScopes.
     */
    protected List<IMCReturnStatementsScope> subScopes = new ArrayList<>();

  public MCReturnStatementsScope() {
    super();
    name = Optional.empty();
  }

  /**
   * Unlike the constructors that take an enclosing scope, this one leaves the scope without a
   * parent.
   */
  public MCReturnStatementsScope(boolean shadowing) {
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  public MCReturnStatementsScope(IMCReturnStatementsScope enclosingScope) {
    this(enclosingScope, false);
  }

  /**
   * setEnclosingScope runs before the shadowing flag is assigned, and it registers this scope in
   * the parent's subScopes.
   */
  public MCReturnStatementsScope(IMCReturnStatementsScope enclosingScope, boolean shadowing) {
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  @Override
  public IMCReturnStatementsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * Worked move: scope S sits under A and is moved to B. The old and new parents differ, so a
   * warning is logged. A.removeSubScope(S) drops S, and because S still points at A, it calls
   * S.setEnclosingScope(null), which sets the field to null. B.addSubScope(S) then adds S and
   * calls S.setEnclosingScope(B); with the field now null, that inner call only assigns B. Finally
   * the outer call assigns B again. Passing the current parent returns at once, leaving both lists
   * untouched.
   */
  @Override
  public void setEnclosingScope(IMCReturnStatementsScope enclosingScope) {
    if (this.enclosingScope != null && enclosingScope != null) {
      if (this.enclosingScope == enclosingScope) {
        return;
      }
      Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
    }

    // remove this scope from current enclosing scope
    if (this.enclosingScope != null) {
      this.enclosingScope.removeSubScope(this);
    }

    // add this scope to new enclosing scope
    if (enclosingScope != null) {
      enclosingScope.addSubScope(this);
    }

    this.enclosingScope = enclosingScope;
  }

  /**
   * Like getName and getAstNode, this logs an error and throws IllegalStateException when the
   * value is empty, so guard calls with the matching isPresent method.
   */
  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    if (isPresentSpanningSymbol()) {
      return spanningSymbol.get();
    }
    Log.error("0xA7003x17750 get for SpanningSymbol can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSpanningSymbol() {
    return spanningSymbol.isPresent();
  }

  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // Set the name such that the symbol can be found, using the name.

      setName(spanningSymbol.getName());

  }

  /**
   * Clears the name together with the symbol, mirroring setSpanningSymbol, so the scope is no
   * longer found under the old symbol's name.
   */
  @Override
  public void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
    setNameAbsent();
  }

  @Override
  public boolean isShadowing() {
    return shadowing;
  }

  @Override
  public void setShadowing(boolean shadowing) {
    this.shadowing = shadowing;
  }

  @Override
  public boolean isExportingSymbols() {
    return exportingSymbols;
  }

  @Override
  public void setExportingSymbols(boolean exportingSymbols) {
    this.exportingSymbols = exportingSymbols;
  }

  @Override
  public boolean isOrdered() {
    return ordered;
  }

  @Override
  public void setOrdered(boolean ordered) {
    this.ordered = ordered;
  }

  @Override
  public String getName() {
    if (isPresentName()) {
      return name.get();
    }
    Log.error("0xA7003x12927 get for Name can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentName() {
    return name.isPresent();
  }

  /**
   * A null argument makes the name absent rather than storing null. The same holds for setAstNode.
   */
  @Override
  public void setName(String name) {
    this.name = Optional.ofNullable(name);
  }

  @Override
  public void setNameAbsent() {
    this.name = Optional.empty();
  }

  @Override
  public ASTNode getAstNode() {
    if (isPresentAstNode()) {
      return astNode.get();
    }
    Log.error("0xA7003x00383 get for AstNode can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }

  @Override
  public void setAstNode(ASTNode astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }

  @Override
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

    /**
     * The contains check, which compares with equals, makes repeated adds harmless. It also ends
     * the back-and-forth with setEnclosingScope, which calls addSubScope again on the new parent.
     */
    @Override
    public void addSubScope(IMCReturnStatementsScope subScope) {
        if (!subScopes.contains(subScope)) {
            subScopes.add(subScope);
            subScope.setEnclosingScope(this);
        }
    }

    /**
     * Clearing the child's parent means removal from either side detaches both ends. The identity
     * check leaves alone a child whose parent is some other scope.
     */
    @Override
    public void removeSubScope(IMCReturnStatementsScope subScope) {
        if (subScopes.contains(subScope)) {
            subScopes.remove(subScope);
            if(subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this) {
                subScope.setEnclosingScope(null);
            }

        }
    }

    /**
     * A snapshot: later changes to this scope do not show in it, and it cannot be modified.
     */
    @Override
    public List<IMCReturnStatementsScope> getSubScopes() {
        return ImmutableList.copyOf(subScopes);
    }

    /**
     * Every current child is detached through a copy, because removeSubScope changes subScopes.
     * The given scopes are then added, which also makes this scope their parent. A scope listed
     * twice is added only once.
     */
    public void setSubScopes(List<IMCReturnStatementsScope> subScopes) {
        new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
        subScopes.forEach(this::addSubScope);
    }

    /**
     * Double dispatch: the traverser's handle method decides what is visited for this scope.
     */
    @Override
    public void accept(MCReturnStatementsTraverser visitor) {
        visitor.handle(this);
    }

  /**
   * This overload and the three after it accept only a traverser of this language. A traverser of
   * a parent language that is not one throws UnsupportedOperationException instead of being run.
   */
  @Override
  public void accept( MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCReturnStatementsTraverser) {
      this.accept((MCReturnStatementsTraverser) visitor);
    } else {
      // TODO what to do, if an other (sub-)infrastructure wants to visit us?
      throw new UnsupportedOperationException("0xA7010" + "x53866" + " Scope node type " + "MCReturnStatementsScope" + " expected a visitor of type " + MCReturnStatementsTraverser.class.getName() + ", but got " + MCStatementsBasisTraverser.class.getName() + ".");
    }
  }
  @Override
  public void accept( ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCReturnStatementsTraverser) {
      this.accept((MCReturnStatementsTraverser) visitor);
    } else {
      // TODO what to do, if an other (sub-)infrastructure wants to visit us?
      throw new UnsupportedOperationException("0xA7010" + "x66705" + " Scope node type " + "MCReturnStatementsScope" + " expected a visitor of type " + MCReturnStatementsTraverser.class.getName() + ", but got " + ExpressionsBasisTraverser.class.getName() + ".");
    }
  }
  @Override
  public void accept( MCBasicsTraverser visitor) {
    if (visitor instanceof MCReturnStatementsTraverser) {
      this.accept((MCReturnStatementsTraverser) visitor);
    } else {
      // TODO what to do, if an other (sub-)infrastructure wants to visit us?
      throw new UnsupportedOperationException("0xA7010" + "x92661" + " Scope node type " + "MCReturnStatementsScope" + " expected a visitor of type " + MCReturnStatementsTraverser.class.getName() + ", but got " + MCBasicsTraverser.class.getName() + ".");
    }
  }
  @Override
  public void accept( MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCReturnStatementsTraverser) {
      this.accept((MCReturnStatementsTraverser) visitor);
    } else {
      // TODO what to do, if an other (sub-)infrastructure wants to visit us?
      throw new UnsupportedOperationException("0xA7010" + "x20621" + " Scope node type " + "MCReturnStatementsScope" + " expected a visitor of type " + MCReturnStatementsTraverser.class.getName() + ", but got " + MCLiteralsBasisTraverser.class.getName() + ".");
    }
  }

  /**
   * The inherited overloads cast to IMCReturnStatementsScope and forward. A scope of another
   * language that does not implement it throws ClassCastException. Null passes the cast, so
   * setEnclosingScope(null) through any overload still detaches the scope.
   */
  @Override
  public void addSubScope(IMCStatementsBasisScope subScope) {
    addSubScope((IMCReturnStatementsScope) subScope);
  }
  @Override
  public void removeSubScope( IMCStatementsBasisScope subScope) {
    removeSubScope((IMCReturnStatementsScope) subScope);
  }
  @Override
  public void setEnclosingScope(IMCStatementsBasisScope newEnclosingScope) {
    setEnclosingScope((IMCReturnStatementsScope) newEnclosingScope);
  }
  @Override
  public void addSubScope(IExpressionsBasisScope subScope) {
    addSubScope((IMCReturnStatementsScope) subScope);
  }
  @Override
  public void removeSubScope( IExpressionsBasisScope subScope) {
    removeSubScope((IMCReturnStatementsScope) subScope);
  }
  @Override
  public void setEnclosingScope(IExpressionsBasisScope newEnclosingScope) {
    setEnclosingScope((IMCReturnStatementsScope) newEnclosingScope);
  }
  @Override
  public void addSubScope(IMCBasicsScope subScope) {
    addSubScope((IMCReturnStatementsScope) subScope);
  }
  @Override
  public void removeSubScope( IMCBasicsScope subScope) {
    removeSubScope((IMCReturnStatementsScope) subScope);
  }
  @Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    setEnclosingScope((IMCReturnStatementsScope) newEnclosingScope);
  }
  @Override
  public void addSubScope(IMCLiteralsBasisScope subScope) {
    addSubScope((IMCReturnStatementsScope) subScope);
  }
  @Override
  public void removeSubScope( IMCLiteralsBasisScope subScope) {
    removeSubScope((IMCReturnStatementsScope) subScope);
  }
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    setEnclosingScope((IMCReturnStatementsScope) newEnclosingScope);
  }

}
