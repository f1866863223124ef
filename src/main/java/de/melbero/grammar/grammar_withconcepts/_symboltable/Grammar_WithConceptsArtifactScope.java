package de.melbero.grammar.grammar_withconcepts._symboltable;

import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser;
import de.melbero.symboltable.ImportStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of a Grammar_WithConcepts
 * scope.
 */
public class Grammar_WithConceptsArtifactScope extends Grammar_WithConceptsScope implements IGrammar_WithConceptsArtifactScope {

  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  public Grammar_WithConceptsArtifactScope() {
  }

  @Override
  public String getPackageName() {
    return packageName;
  }

  /**
   * A null package name is stored as the empty (default) package.
   */
  @Override
  public void setPackageName(String packageName) {
    this.packageName = packageName == null ? "" : packageName;
  }

  /**
   * Returns the live list: the import methods of the interface change it in place.
   */
  @Override
  public List<ImportStatement> getImportsList() {
    return imports;
  }

  @Override
  public void setImportsList(List<ImportStatement> imports) {
    this.imports = imports;
  }

  /**
   * Dispatches to the artifact-scope overload, so visitors see this scope as an artifact scope.
   * The accept overloads for the super-language traversers, inherited from
   * Grammar_WithConceptsScope, end here as well.
   */
  @Override
  public void accept(Grammar_WithConceptsTraverser visitor) {
    visitor.handle((IGrammar_WithConceptsArtifactScope) this);
  }

}
