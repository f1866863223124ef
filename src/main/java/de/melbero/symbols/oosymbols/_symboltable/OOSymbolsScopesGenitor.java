package de.melbero.symbols.oosymbols._symboltable;

import de.melbero.symbols.oosymbols._visitor.OOSymbolsHandler;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Optional;

/**
 * Handler class that takes part in creating the symbol table of a language that uses OOSymbols.
 * OOSymbols defines only interface productions; the symbols of the nodes that implement them are
 * created by the genitor of the implementing language. This genitor keeps the shared scope stack
 * that a delegator hands to it.
 */
public class OOSymbolsScopesGenitor implements OOSymbolsVisitor2, OOSymbolsHandler {

  /**
   * Stack containing the current scope and all its parent scopes. The top of the stack is the last
   * element: pushes use addLast, and the current scope is peekLast.
   */
  protected Deque<IOOSymbolsScope> scopeStack = new ArrayDeque<>();

  protected OOSymbolsTraverser traverser;

  public OOSymbolsScopesGenitor() {
  }

  @Override
  public OOSymbolsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(OOSymbolsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * A scope without a parent is attached to the current scope; one with a different parent keeps
   * it, and only a warning is logged.
   */
  public void putOnStack(IOOSymbolsScope scope) {
    Log.errorIfNull(scope);
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
    } else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
        && scope.getEnclosingScope() != getCurrentScope().get()) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    scopeStack.addLast(scope);
  }

  public final Optional<IOOSymbolsScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<IOOSymbolsScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  /**
   * The given deque is stored as is, not copied, so genitors given the same deque share one stack.
   */
  @SuppressWarnings("unchecked")
  public void setScopeStack(Deque<? extends IOOSymbolsScope> scopeStack) {
    this.scopeStack = (Deque<IOOSymbolsScope>) Log.errorIfNull(scopeStack);
  }

}
