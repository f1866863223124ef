package ucd._symboltable;

import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

import ucd.UCDMill;
import ucd._ast.ASTUCDActor;
import ucd._ast.ASTUCDArtifact;
import ucd._ast.ASTUCDExtend;
import ucd._ast.ASTUCDUseCase;
import ucd._ast.ASTUseCaseDiagram;
import ucd._visitor.UCDHandler;
import ucd._visitor.UCDTraverser;
import ucd._visitor.UCDVisitor2;

/**
 * Handler class that creates the symbol table. Set the traverser and call
 * {@link #createFromAST(ASTUCDArtifact)} to start the traversal.
 */
public class UCDScopesGenitor implements UCDVisitor2, UCDHandler {

  /**
   * Stack containing the current scope and all its parent scopes.
   * At the top of the stack is the current scope.
   */
  protected Deque<IUCDScope> scopeStack = new ArrayDeque<>();

  /**
   * Traverser used to walk the AST.
   */
  protected UCDTraverser traverser;

  /**
   * Stores the first created scope.
   */
  protected IUCDScope firstCreatedScope;

  public UCDScopesGenitor() {
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public UCDTraverser getTraverser() {
    return traverser;
  }


  @Override
  public void setTraverser(UCDTraverser traverser) {
    this.traverser = traverser;
  }


  /**
   * The first scope put on the stack.
   * Returns null if no scope has been created yet.
   */
  public IUCDScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  /**
   * Creates the symbol table starting from the <code>rootNode</code> and
   * top-down traversing the AST.
   */
  public IUCDArtifactScope createFromAST(ASTUCDArtifact rootNode) {
    Log.errorIfNull(rootNode,
        "0xA7004x25092 Error by creating of the UCDScopesGenitor symbol table: top ast node is null");
    // The artifact scope starts with an empty package name and an empty imports list. When a
    // delegator has already pushed its global scope, putOnStack makes this scope a sub scope of
    // that global scope.
    final IUCDArtifactScope artifactScope = UCDMill.artifactScope();
	artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    putOnStack(artifactScope);

    // HP1 runs before any node is visited. HP2 runs after the whole tree, so it sees every symbol
    // added during the traversal.
    this.initArtifactScopeHP1(artifactScope);
    rootNode.accept(getTraverser());
    this.initArtifactScopeHP2(artifactScope);

    removeCurrentScope();
    return artifactScope;
  }

  /**
   * Puts the scope on the stack. If the scope has no enclosing scope yet, the
   * current scope becomes its enclosing scope and gets it as a sub scope.
   */
  public void putOnStack(IUCDScope scope) {
    Log.errorIfNull(scope);

    // Check if scope doesn't already have an enclosing scope, but we are on the scope
    // stack:
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
      getCurrentScope().get().addSubScope(scope);
    }
    else if (scope.getEnclosingScope() != null) {
      if(getCurrentScope().isPresent()) {
        if (scope.getEnclosingScope()==getCurrentScope().get()) {
          // we're fine since scope is already on stack with same enclosing scope
        } else {
          Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
        }
      }
    }

    // Only the first scope pushed through this method is recorded. Under the delegator the global
    // scope is pushed directly, so this records the artifact scope.
    if (firstCreatedScope == null) {
      firstCreatedScope = scope;
    }

    // The tail of the deque is the top of the stack. Every push and peek in this class uses the
    // tail.
    scopeStack.addLast(scope);

  }

  /**
   * @return the current innermost scope
   */
  public final Optional<IUCDScope> getCurrentScope() {
    // Empty when the stack is empty, so callers check isPresent before get.
    return Optional.ofNullable(scopeStack.peekLast());
  }

  /**
   *
   * @return the current innermost scope and remove it from stack
   */
  public final Optional<IUCDScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }



  /**
   * Sets the scope stack. BE AWARE that the stack is changed automatically during the
   * symboltable creation.
   *
   */
  public void setScopeStack(Deque<? extends IUCDScope> scopeStack) {
    // The given deque itself is stored, not a copy. Pushes made by any holder of the same deque
    // are seen here.
    this.scopeStack = (Deque<IUCDScope>) Log.errorIfNull(scopeStack);
  }

	/** Creates a new scope with the given shadowing flag and returns it.
	 * The returned scope is not added to the stack.
	 */
	public IUCDScope createScope(boolean shadowing) {
	  // The new scope is neither linked to an enclosing scope nor pushed. Callers must do both
	  // themselves.
	  IUCDScope scope = UCDMill.scope();
		scope.setShadowing(shadowing);

		return scope;
	}

  @Override
  public void visit ( ASTUCDUseCase node){
		// Use cases open no scope of their own. Their symbol goes into whatever scope is current.
		UCDUseCaseSymbol symbol = UCDMill.uCDUseCaseSymbolBuilder()
      .setName(node.getName())
      .build();

    if (getCurrentScope().isPresent()) {
      getCurrentScope().get().add(symbol);
    }else {
      Log.warn("0xA5021x87650 Symbol cannot be added to current scope, since no scope exists.");
    }

    symbol.setAstNode(node);
    node.setSymbol(symbol);
    // This reads the enclosing scope from the symbol, so it must stay after the add call. It can
    // be null when no scope existed.
    node.setEnclosingScope(symbol.getEnclosingScope());


    initUCDUseCaseHP1(node.getSymbol());
	}

  @Override
  public void endVisit ( ASTUCDUseCase node){
    // HP2 runs only for nodes that received a symbol.
    if (node.isPresentSymbol()) {
      initUCDUseCaseHP2(node.getSymbol());
    }
  }

	@Override
  	public void visit ( ASTUCDActor node){
		UCDActorSymbol symbol = UCDMill.uCDActorSymbolBuilder()
      .setName(node.getName())
      .build();

    if (getCurrentScope().isPresent()) {
      getCurrentScope().get().add(symbol);
    }else {
      Log.warn("0xA5021x65761 Symbol cannot be added to current scope, since no scope exists.");
    }

    symbol.setAstNode(node);
    node.setSymbol(symbol);
    node.setEnclosingScope(symbol.getEnclosingScope());


    initUCDActorHP1(node.getSymbol());
	}

  @Override
  public void endVisit ( ASTUCDActor node){
    if (node.isPresentSymbol()) {
      initUCDActorHP2(node.getSymbol());
    }
  }

	@Override
  	public void visit ( ASTUseCaseDiagram node){
		DiagramSymbol symbol = UCDMill.diagramSymbolBuilder()
      .setName(node.getName())
      .build();

    if (getCurrentScope().isPresent()) {
      getCurrentScope().get().add(symbol);
    }else {
      Log.warn("0xA5021x68227 Symbol cannot be added to current scope, since no scope exists.");
    }

    symbol.setAstNode(node);
    node.setSymbol(symbol);
    node.setEnclosingScope(symbol.getEnclosingScope());


    initDiagramHP1(node.getSymbol());
	}

  @Override
  public void endVisit ( ASTUseCaseDiagram node){
    if (node.isPresentSymbol()) {
      initDiagramHP2(node.getSymbol());
    }
  }

	protected void initUCDUseCaseHP1(UCDUseCaseSymbol symbol){

	}
	
	protected void initUCDUseCaseHP2(UCDUseCaseSymbol symbol){

	}
	protected void initUCDActorHP1(UCDActorSymbol symbol){

	}
	
	protected void initUCDActorHP2(UCDActorSymbol symbol){

	}
	protected void initDiagramHP1(DiagramSymbol symbol){

	}
	
	protected void initDiagramHP2(DiagramSymbol symbol){

	}

    @Override
  public void visit (ASTUCDArtifact  node){
      // Artifact nodes get only an enclosing scope, no symbol. Without a current scope this logs
      // an error and leaves the node unchanged.
      if (getCurrentScope().isPresent()) {
        node.setEnclosingScope(getCurrentScope().get());
      }else {
        Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
      }
    }

  @Override
  public void visit (ASTUCDExtend  node){
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

	protected void initScopeHP1(IUCDScope scope){

	}
	protected void initScopeHP2(IUCDScope scope){

	}
	
	protected void initArtifactScopeHP1(IUCDArtifactScope scope){

	}
	
	protected void initArtifactScopeHP2(IUCDArtifactScope scope){

	}

  public void addToScopeStack(IUCDScope scope) {
    // Unlike putOnStack, this neither links the scope to its parent nor records firstCreatedScope.
    scopeStack.addLast(scope);
  }


}
