package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsHandler;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Optional;

/**
 * Handler class that takes part in creating the symbol table of a language that uses BasicSymbols.
 * BasicSymbols defines only interface productions; the symbols of the nodes that implement them
 * are created by the genitor of the implementing language. This genitor keeps the shared scope
 * stack that a delegator hands to it.
 */
public class BasicSymbolsScopesGenitor implements BasicSymbolsVisitor2, BasicSymbolsHandler {

  /**
   * Stack containing the current scope and all its parent scopes. The top of the stack is the last
   * element: pushes use addLast, and the current scope is peekLast.
   */
  protected Deque<IBasicSymbolsScope> scopeStack = new ArrayDeque<>();

  protected BasicSymbolsTraverser traverser;

  public BasicSymbolsScopesGenitor() {
  }

  @Override
  public BasicSymbolsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(BasicSymbolsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * A scope without a parent is attached to the current scope; one with a different parent keeps
   * it, and only a warning is logged.
   */
  public void putOnStack(IBasicSymbolsScope scope) {
    Log.errorIfNull(scope);
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
    } else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
        && scope.getEnclosingScope() != getCurrentScope().get()) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    scopeStack.addLast(scope);
  }

  public final Optional<IBasicSymbolsScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<IBasicSymbolsScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  /**
   * The given deque is stored as is, not copied, so genitors given the same deque share one stack.
   */
  @SuppressWarnings("unchecked")
  public void setScopeStack(Deque<? extends IBasicSymbolsScope> scopeStack) {
    this.scopeStack = (Deque<IBasicSymbolsScope>) Log.errorIfNull(scopeStack);
  }

}
