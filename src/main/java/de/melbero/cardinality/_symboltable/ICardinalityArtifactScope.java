package de.melbero.cardinality._symboltable;

import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsArtifactScope;
import de.melbero.mcbasics._symboltable.IMCBasicsArtifactScope;
import de.melbero.symboltable.ISymbol;
import de.melbero.symboltable.ImportStatement;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.Splitters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public interface ICardinalityArtifactScope extends IMCBasicsArtifactScope, IMCCommonLiteralsArtifactScope, ICardinalityScope {

  default boolean containsImports(Object element){
    return this.getImportsList().contains(element);
  }
  
  default boolean containsAllImports(Collection<?> collection){
    return this.getImportsList().containsAll(collection);
  }
  
  default boolean isEmptyImports(){
    return this.getImportsList().isEmpty();
  }
  
  default Iterator<ImportStatement> iteratorImports(){
    return this.getImportsList().iterator();
  }
  
  default int sizeImports(){
    return this.getImportsList().size();
  }
  
  default ImportStatement[] toArrayImports(ImportStatement[] array){
    return this.getImportsList().toArray(array);
  }
  
  default Object[] toArrayImports(){
    return this.getImportsList().toArray();
  }
  
  default Spliterator<ImportStatement> spliteratorImports(){
    return this.getImportsList().spliterator();
  }
  
  default java.util.stream.Stream<ImportStatement> streamImports(){
    return this.getImportsList().stream();
  }
  
  default java.util.stream.Stream<ImportStatement> parallelStreamImports(){
    return this.getImportsList().parallelStream();
  }
  
  default ImportStatement getImports(int index){
    return this.getImportsList().get(index);
  }
  
  default int indexOfImports(Object element){
    return this.getImportsList().indexOf(element);
  }
  
  default int lastIndexOfImports(Object element){
    return this.getImportsList().lastIndexOf(element);
  }
  
  default boolean equalsImports(Object o){
    return this.getImportsList().equals(o);
  }
  
  default int hashCodeImports(){
    return this.getImportsList().hashCode();
  }
  
  default ListIterator<ImportStatement> listIteratorImports(){
    return this.getImportsList().listIterator();
  }
  
  default ListIterator<ImportStatement> listIteratorImports(int index){
    return this.getImportsList().listIterator(index);
  }
  
  default List<ImportStatement> subListImports(int start, int end){
    return this.getImportsList().subList(start,end);
  }
  
  default void clearImports(){
    this.getImportsList().clear();
  }
  
  default boolean addImports(ImportStatement element){
    return this.getImportsList().add(element);
  }
  
  default boolean addAllImports(Collection<? extends ImportStatement> collection){
    return this.getImportsList().addAll(collection);
  }
  
  default boolean removeImports(Object element){
    return this.getImportsList().remove(element);
  }
  
  default boolean removeAllImports(Collection<?> collection){
    return this.getImportsList().removeAll(collection);
  }
  
  default boolean retainAllImports(Collection<?> collection){
    return this.getImportsList().retainAll(collection);
  }
  
  default boolean removeIfImports(Predicate<? super ImportStatement> filter){
    return this.getImportsList().removeIf(filter);
  }
  
  default void forEachImports(Consumer<? super ImportStatement> action){
     this.getImportsList().forEach(action);
  }
  
  default void addImports(int index, ImportStatement element){
     this.getImportsList().add(index,element);
  }
  
  default boolean addAllImports(int index, Collection<? extends ImportStatement> collection){
    return this.getImportsList().addAll(index,collection);
  }
  
  default ImportStatement removeImports(int index){
    return this.getImportsList().remove(index);
  }
  
  default ImportStatement setImports(int index, ImportStatement element){
    return this.getImportsList().set(index,element);
  }
  
  default void replaceAllImports(UnaryOperator<ImportStatement> operator){
     this.getImportsList().replaceAll(operator);
  }
  
  default void sortImports(Comparator<? super ImportStatement>  comparator){
     this.getImportsList().sort(comparator);
  }
    public List<ImportStatement> getImportsList();
    public void setImportsList(List<ImportStatement> importsList);

  /**
   * Returns the symbol of the top subscope, i.e., the scope that directly spans
   * this artifact scope
   *
   * @return the symbol of the topscope or an empty optional
   */
  default Optional<ISymbol> getTopLevelSymbol() {
    // The result is present only when the list holds exactly one symbol.
    List<ISymbol> topSymbolList = new ArrayList<ISymbol>();

    // only return the topStartSymbol if there is exactly one published element
    if (topSymbolList.size() == 1) {
      return Optional.of(topSymbolList.get(0));
    }
    return Optional.empty();
  }

  /**
   * Checks if the symbol has to be resolved from this scope
   * or the resolution is continued in sub scopes
   *
   * @param symbolName the name that is checked for resolving the remaining names
   * @return boolean if the resolving is continued in sub scope
   */
  default boolean checkIfContinueAsSubScope(String symbolName) {
    // resolving is continued if the scope exports symbols and the symbol name starts with the package of this artifact scope
    if (isExportingSymbols()) {
      // Example: package "a.b" with symbol "a.b.M.X" gives qualifier "a.b.M", so parts [a, b, M]
      // are checked against [a, b] and the result is true. The symbol "a.X" gives qualifier "a"
      // with one part, fewer than two, so the result is false.
      String symbolQualifier = Names.getQualifier(symbolName);
      List<String> symbolQualifierParts = Splitters.DOT.splitToList(symbolQualifier);
      List<String> packageParts = Splitters.DOT.splitToList(getPackageName());
      // An artifact scope in the default package accepts every qualified name.
      if (getPackageName().isEmpty()) {
        return true;
      }
      else {
        // A qualifier shorter than the package cannot lie inside it. This check also keeps the
        // loop below within bounds.
        if (symbolQualifierParts.size() < packageParts.size()) {
          return false;
        }
        for (int i = 0; i < packageParts.size(); i++) {
          if (!packageParts.get(i).equals(symbolQualifierParts.get(i))) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }

  /**
   * This method manipulates the name for the remaining resolve down.
   */
  default List<String> getRemainingNameForResolveDown(String symbolName) {
    // Example: package "a.b", name "M", symbol "a.b.M.X" gives ["M.X", "X"]. A symbol outside the
    // package prefix gives an empty list.
    List<String> remainingSymbolNames = new ArrayList<>();

    String packageAS = getPackageName();
    // Filter out all symbols that have a different package then this artifact scope
    if (symbolName.startsWith(packageAS)) {

      // remove java default package "" from symbol name
      if (!packageAS.equals("")) {
        // The + 1 also drops the dot that follows the package.
        symbolName = symbolName.substring(packageAS.length() + 1);
      }

      // the symbol name could contain the name of the artifact scope that has to be removed.
      String asName = (isPresentName() ? getName() : "") + ".";
      // the unmodified symbol name has to be added, it could also be a symbol within a scope without an elimated symbol, but also a symbol of a scope with an eliminated symbol, hence both have to be tried
      remainingSymbolNames.add(symbolName);

      // The name with the artifact name stripped is added second, so the order of the list is
      // unchanged name first, then stripped name.
      if (symbolName.startsWith(asName)) {
        symbolName = symbolName.substring(asName.length());
        remainingSymbolNames.add(symbolName);
      }
    }
    return remainingSymbolNames;
  }

  /**
   * Returns the package name and the name of the artifact
   *
   * @return the full name of e.g., java.lang.Object
   */
  default String getFullName() {
    // Example: "a.b" and "M" give "a.b.M". An empty package gives "M". Without a name the result
    // is the package alone, which may be "".
    String packageName = getPackageName();

    if (isPresentName()) {
      if (packageName.isEmpty()) {
        return getName();
      }

      return packageName + "." + getName();
    }
    return packageName;
  }
}
