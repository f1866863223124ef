package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols._ast.ASTDiagram;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.IGlobalScope;
import de.melbero.symboltable.IScope;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Optional;

/**
 * Symbol for a diagram. Full name and package name are computed lazily from the chain of enclosing
 * scopes unless they are set explicitly.
 */
public class DiagramSymbol implements ICommonBasicSymbolsSymbol {

    protected String name;

    protected IBasicSymbolsScope enclosingScope;

    protected Optional<ASTDiagram> astNode = Optional.empty();

    protected AccessModifier accessModifier = AccessModifier.ALL_INCLUSION;

    protected String fullName;

    protected String packageName;

    public DiagramSymbol(String name) {
        this.name = name;
    }

    /**
     * @see de.melbero.symboltable.ISymbol#getName()
     */
    /**
     * @return name
     */
    @Override
    public String getName() {
        return this.name;
    }

    /**
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @see de.melbero.symboltable.ISymbol#getEnclosingScope()
     */
    /**
     * @return enclosingScope
     */
    @Override
    public IBasicSymbolsScope getEnclosingScope() {
        return this.enclosingScope;
    }

    /**
     * @param enclosingScope
     */
    @Override
    public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
        this.enclosingScope = enclosingScope;
    }

    /**
     * @return astNode
     */
    @Override
    public ASTDiagram getAstNode() {
        if (this.isPresentAstNode()) {
            return astNode.get();
        }
        Log.error("0xA7003x59660 get for AstNode can't return a value. Attribute is empty.");
        // Normally this statement is not reachable
        throw new IllegalStateException();
    }

    /**
     * @return true if the optional astNode is present
     */
    @Override
    public boolean isPresentAstNode() {
        return this.astNode.isPresent();
    }

    /**
     * @param astNode
     */
    public void setAstNode(ASTDiagram astNode) {
        // A null argument leaves the node absent rather than storing null.
        this.astNode = Optional.ofNullable(astNode);
    }

    /**
     * sets the optional astNode to Optional.empty()
     */
    public void setAstNodeAbsent() {
        this.astNode = Optional.empty();
    }

    /**
     * @return accessModifier
     */
    @Override
    public AccessModifier getAccessModifier() {
        return this.accessModifier;
    }

    /**
     * @param accessModifier
     */
    @Override
    public void setAccessModifier(AccessModifier accessModifier) {
        this.accessModifier = accessModifier;
    }

    /**
     * sets the full name of the symbol including the package and
     * the enclosing scope name, etc.
     *
     * @param fullName the name
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    /**
     * @return the full name of the symbol; if it has been set before,
     * it will return the (already set) name,
     * otherwise it will compute it.
     */
    @Override
    public String getFullName() {
        // The result is cached after the first computation, so a later change of name or enclosing
        // scope has no effect unless setFullName(null) clears the cache first.
        if (null == fullName) {
           fullName = this.determineFullName();
        }
        return this.fullName;
    }

    /**
     * Set the package of the symbol
     * @param packageName the package name
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    /**
     * @return the package name of the symbol
     */
    @Override
    public String getPackageName() {
        // Cached in the same way as the full name. An empty package is a valid cached result and
        // is not recomputed.
        if (null == packageName) {
           packageName = this.determinePackageName();
        }
        return this.packageName;
    }

    /**
     * Calls the right visit method for double dispatching
     *
     * @param visitor BasicSymbolsTraverser
     */
    @Override
    public void accept(BasicSymbolsTraverser visitor) {
      visitor.handle(this);
    }

    /**
     * Walks outward from the enclosing scope. The first scope with a spanning symbol, or the first
     * artifact scope, decides the package. With neither, or with no enclosing scope, the package
     * is "".
     */
    protected String determinePackageName() {
        IScope optCurrentScope = enclosingScope;
        while (optCurrentScope != null) {
            IScope currentScope = optCurrentScope;
            if (currentScope.isPresentSpanningSymbol()) {
                // Do not change the qualified name of a spanned scope.
                return currentScope.getSpanningSymbol().getPackageName();
            } else if (currentScope instanceof IArtifactScope) {
                return ((IArtifactScope) currentScope).getPackageName();
            }
            optCurrentScope = currentScope.getEnclosingScope();
        }
        return "";
    }

    /**
     * Builds the qualified name from the scope chain. For example, symbol "D" in a named scope "s"
     * inside an artifact scope with package "a.b" yields "a.b.s.D". Without an enclosing scope,
     * the plain name is returned.
     */
    protected String determineFullName() {
        if (null == enclosingScope) {
            return name;
        }
        // Parts are pushed to the front while walking outward, so the deque ends up ordered
        // outermost first.
        Deque<String> nameParts = new ArrayDeque<>();
        nameParts.addFirst(name);

        IScope optCurrentScope = enclosingScope;
        while (optCurrentScope != null) {
            IScope currentScope = optCurrentScope;
            if (currentScope.isPresentSpanningSymbol()) {
                // Do not change the qualified name of a spanned scope.
                nameParts.addFirst(currentScope.getSpanningSymbol().getFullName());
                // The spanning symbol's full name already covers every outer scope, so the walk
                // stops here. For example, "p.C" plus "D" gives "p.C.D".
                break;
            } else if (currentScope instanceof IGlobalScope) {
                // The global scope adds no name part.
                break;
            } else if (currentScope instanceof IArtifactScope) {
                // Replace artifact scope name by package name, because
                // artifact scope name with its file ending does not belong
                // to the model's fully qualified name.
                if (!getPackageName().isEmpty()) {
                    // An empty package adds no part, so no leading separator appears in the
                    // result.
                    nameParts.addFirst(getPackageName());
                }
            } else {
                // Unnamed scopes add nothing to the qualified name.
                if (currentScope.isPresentName()) {
                    nameParts.addFirst(currentScope.getName());
                }
            }
            optCurrentScope = currentScope.getEnclosingScope();
        }
        return Names.getQualifiedName(nameParts);
    }

}
