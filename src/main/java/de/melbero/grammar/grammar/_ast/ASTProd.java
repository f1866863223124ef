/*
 * Declares what all production nodes share, so code can treat any production alike. Beside the
 * name, symbol and scopes, most members form a list API over the grammar annotations, each named
 * after a java.util.List method with GrammarAnnotation(s) added to the name. The scope setters are
 * overloaded once per scope type of the extended languages, so a scope typed by any of them can be
 * passed in directly.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.ProdSymbol;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

/**
 * A production of a grammar: class, interface, abstract, enum, external or lexical. Each has a
 * name, grammar annotations, a production symbol and a spanned scope.
 */
public interface ASTProd extends ASTGrammarNode {

  String getName();

  void setName(String name);

  /**
   * getSymbol is paired with isPresentSymbol, so a caller that may meet a production without a
   * symbol can test isPresentSymbol first.
   */
  ProdSymbol getSymbol();

  boolean isPresentSymbol();

  IGrammarScope getSpannedScope();

  /**
   * This overload takes the grammar's own scope type; the six overloads below it accept the scopes
   * of the extended languages.
   */
  void setSpannedScope(IGrammarScope spannedScope);

  /**
   * One overload per scope type of the extended languages; the scope is kept only if it is also an
   * IGrammarScope.
   */
  void setSpannedScope(IMCCommonLiteralsScope spannedScope);

  void setSpannedScope(IMCSimpleGenericTypesScope spannedScope);

  void setSpannedScope(IMCBasicsScope spannedScope);

  void setSpannedScope(IMCLiteralsBasisScope spannedScope);

  void setSpannedScope(IMCCollectionTypesScope spannedScope);

  void setSpannedScope(IMCBasicTypesScope spannedScope);

  /**
   * The enclosing-scope setters come in the same six overloads as the spanned-scope setters, one
   * per scope type of an extended language.
   */
  void setEnclosingScope(IMCCommonLiteralsScope enclosingScope);

  void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope);

  void setEnclosingScope(IMCBasicsScope enclosingScope);

  void setEnclosingScope(IMCLiteralsBasisScope enclosingScope);

  void setEnclosingScope(IMCCollectionTypesScope enclosingScope);

  void setEnclosingScope(IMCBasicTypesScope enclosingScope);

  /**
   * Enum and lexical productions have no symbol definitions: by default a new empty list. The
   * productions that have them return their own live list.
   */
  default List<ASTSymbolDefinition> getSymbolDefinitionList() {
    // A new list is made on each call, so anything added to it on a production that keeps this
    // default never reaches the node. Code that fills symbol definitions has to work through a
    // production type that overrides this method.
    return new ArrayList<>();
  }

  /**
   * From here up to the final setter, each member names a java.util.List operation on the grammar
   * annotations, with that operation's argument and return types.
   */
  boolean containsGrammarAnnotation(Object element);

  boolean containsAllGrammarAnnotations(Collection<?> collection);

  boolean isEmptyGrammarAnnotations();

  Iterator<ASTGrammarAnnotation> iteratorGrammarAnnotations();

  int sizeGrammarAnnotations();

  ASTGrammarAnnotation[] toArrayGrammarAnnotations(ASTGrammarAnnotation[] array);

  Object[] toArrayGrammarAnnotations();

  Spliterator<ASTGrammarAnnotation> spliteratorGrammarAnnotations();

  Stream<ASTGrammarAnnotation> streamGrammarAnnotations();

  Stream<ASTGrammarAnnotation> parallelStreamGrammarAnnotations();

  ASTGrammarAnnotation getGrammarAnnotation(int index);

  int indexOfGrammarAnnotation(Object element);

  int lastIndexOfGrammarAnnotation(Object element);

  boolean equalsGrammarAnnotations(Object o);

  int hashCodeGrammarAnnotations();

  ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations();

  ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations(int index);

  List<ASTGrammarAnnotation> subListGrammarAnnotations(int start, int end);

  List<ASTGrammarAnnotation> getGrammarAnnotationList();

  void clearGrammarAnnotations();

  boolean addGrammarAnnotation(ASTGrammarAnnotation element);

  boolean addAllGrammarAnnotations(Collection<? extends ASTGrammarAnnotation> collection);

  boolean removeGrammarAnnotation(Object element);

  boolean removeAllGrammarAnnotations(Collection<?> collection);

  boolean retainAllGrammarAnnotations(Collection<?> collection);

  boolean removeIfGrammarAnnotation(Predicate<? super ASTGrammarAnnotation> filter);

  void forEachGrammarAnnotations(Consumer<? super ASTGrammarAnnotation> action);

  /**
   * The int-indexed overloads take positions in the annotation list as it stands now, so an index
   * read before an insert or removal may point at a different annotation afterwards.
   */
  void addGrammarAnnotation(int index, ASTGrammarAnnotation element);

  boolean addAllGrammarAnnotations(int index, Collection<? extends ASTGrammarAnnotation> collection);

  ASTGrammarAnnotation removeGrammarAnnotation(int index);

  ASTGrammarAnnotation setGrammarAnnotation(int index, ASTGrammarAnnotation element);

  void replaceAllGrammarAnnotations(UnaryOperator<ASTGrammarAnnotation> operator);

  void sortGrammarAnnotations(Comparator<? super ASTGrammarAnnotation> comparator);

  /**
   * Replaces the whole annotation list, while the members above change it element by element.
   */
  void setGrammarAnnotationList(List<ASTGrammarAnnotation> grammarAnnotations);

}
