/*
 * Collects every part of a grammar node and then creates an ASTMCGrammar from it in build or
 * uncheckedBuild. The parts are an optional grammar option, start rule, scope rule and annotation,
 * a name, a component flag, and ordered lists of package segments, imports, supergrammars,
 * productions and rules. Optional parts sit in Optional fields whose setters turn null into
 * absent, while list parts are ArrayLists that query methods read and mutating methods change in
 * place. Each mutator returns realBuilder so calls can be chained, and source positions and
 * pre/post comments live in state inherited from ASTNodeBuilder. build refuses to create a node
 * until a non-null name is set; uncheckedBuild skips that check.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.ast.Comment;
import de.melbero.types.mcbasictypes._ast.ASTMCImportStatement;
import de.se_rwth.commons.SourcePosition;
import de.se_rwth.commons.logging.Log;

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
import java.util.stream.Stream;

/**
 * The type argument of ASTNodeBuilder is this class itself, so the overrides near the end can
 * narrow the inherited fluent methods for positions and comments to return ASTMCGrammarBuilder,
 * keeping a mixed chain such as setName(...).set_SourcePositionStart(...).addClassProd(...) typed
 * throughout.
 */
public class ASTMCGrammarBuilder extends ASTNodeBuilder<ASTMCGrammarBuilder> {

  /**
   * Value returned by every setter, adder and remover in this class. The constructor points it at
   * this, so chained calls keep acting on the same instance; because the field is protected and
   * not final, a subclass that reassigns it changes what each chained call returns, while the
   * state being modified stays in this object.
   */
  protected ASTMCGrammarBuilder realBuilder;

  /**
   * Absent until setGrammarOption receives a non-null value. build turns an empty Optional into an
   * explicit setGrammarOptionAbsent call on the node instead of passing null, and getGrammarOption
   * throws while it is empty.
   */
  protected Optional<ASTGrammarOption> grammarOption = Optional.empty();

  /**
   * Same present-or-absent handling as grammarOption: build forwards it through setStartRule or
   * setStartRuleAbsent, and getStartRule throws while nothing is stored.
   */
  protected Optional<ASTStartRule> startRule = Optional.empty();

  /**
   * Forwarded by build through setScopeRule or setScopeRuleAbsent; a null passed to setScopeRule
   * leaves it empty.
   */
  protected Optional<ASTScopeRule> scopeRule = Optional.empty();

  /**
   * Ordered package segments as plain strings, starting as an empty ArrayList so addPackage works
   * on a fresh builder with no setup. setPackageList swaps the whole reference, and build hands
   * this very list object to the node instead of a copy.
   */
  protected List<String>  r__package = new ArrayList<>();


  /**
   * Import statements in insertion order. It is never null unless setImportStatementList is given
   * null, after which every delegating import method throws NullPointerException.
   */
  protected List<ASTMCImportStatement>  importStatement = new ArrayList<>();

  /**
   * Optional grammar annotation; a null passed to setGrammarAnnotation and a call to
   * setGrammarAnnotationAbsent both leave it empty, and build mirrors that state onto the node.
   */
  protected Optional<ASTGrammarAnnotation> grammarAnnotation = Optional.empty();

  /**
   * The only attribute isValid checks. It starts null, so build throws until setName supplies a
   * non-null value; an empty string passes because only null is tested, and uncheckedBuild copies
   * it even when null.
   */
  protected String name;

  /**
   * Referenced supergrammars in the order they were added; duplicates are not filtered, so adding
   * the same reference twice gives a list of size two that build passes on unchanged.
   */
  protected List<ASTGrammarReference>  supergrammar = new ArrayList<>();

  /**
   * Lexical productions. Single-element methods use the singular stem (addLexProd, getLexProd)
   * while whole-list methods use the plural (sizeLexProds, setLexProdsList); the list getter is
   * getLexProdList, and build forwards the field through setLexProdList on the node.
   */
  protected List<ASTLexProd>  lexProds = new ArrayList<>();

  /**
   * Class productions in insertion order. Like each production and rule list down to tokenModes,
   * it starts empty and build passes the same list object on, so a builder that never adds any
   * passes an empty list, not null.
   */
  protected List<ASTClassProd>  classProds = new ArrayList<>();

  protected List<ASTEnumProd>  enumProds = new ArrayList<>();

  protected List<ASTExternalProd>  externalProds = new ArrayList<>();

  protected List<ASTInterfaceProd>  interfaceProds = new ArrayList<>();

  protected List<ASTAbstractProd>  abstractProds = new ArrayList<>();

  /**
   * Accessors for this list use the stems ASTRule and ASTRules, so searching for the field name
   * itself finds only the declaration, the list getter, setASTRulesList and the two build methods.
   */
  protected List<ASTASTRule>  aSTRules = new ArrayList<>();

  protected List<ASTSymbolRule>  symbolRules = new ArrayList<>();

  protected List<ASTConcept>  concepts = new ArrayList<>();

  protected List<ASTSplitRule>  splitRules = new ArrayList<>();

  protected List<ASTKeywordRule>  keywordRules = new ArrayList<>();

  /**
   * Token modes, the last list field; both build methods forward it just before the component
   * flag.
   */
  protected List<ASTTokenMode>  tokenModes = new ArrayList<>();

  /**
   * Primitive, so it defaults to false and has no absent state; both build methods copy it
   * unconditionally, giving a non-component grammar when setComponent was never called.
   */
  protected boolean  component;


  /**
   * Binds realBuilder to this. Without it realBuilder would stay null, every fluent method would
   * return null, and the second call in any chain would throw NullPointerException.
   */
  public ASTMCGrammarBuilder() {
    realBuilder = this;
  }

  
  /**
   * Validates, then creates a new ASTMCGrammar and copies each attribute onto it in declaration
   * order, followed by the inherited positions and comments. Each call yields a new node, but the
   * list fields are passed as this builder's own list objects, so two nodes built from one builder
   * are given the same list instances.
   */
  public ASTMCGrammar build() {
    // With isValid as defined here, failure means name is null; the inner check only picks the log
    // message, and no node is created for an invalid builder.
    if (!isValid()) {
      if(name==null) {
        Log.error("0xA4522 name of type String must not be null");
      }
      // Carries no message of its own; the explanation goes only to Log, so a caller catching this
      // exception sees an empty message.
      throw new IllegalStateException();
    }
    ASTMCGrammar value = new ASTMCGrammar();

    // Each optional part becomes an explicit present or absent call, so the node's optional state
    // matches the builder's and no null is passed to the node's optional setters.
    if(grammarOption.isPresent()) {
      value.setGrammarOption(grammarOption.get());
    }
    else{
      value.setGrammarOptionAbsent();
    }
    if(startRule.isPresent()) {
      value.setStartRule(startRule.get());
    }
    else{
      value.setStartRuleAbsent();
    }
    if(scopeRule.isPresent()) {
      value.setScopeRule(scopeRule.get());
    }
    else{
      value.setScopeRuleAbsent();
    }
    // Lists are passed by reference, not copied here; later calls such as addPackage on this
    // builder still modify the same list object that was given to the node.
    value.setPackageList(this.r__package);
    value.setImportStatementList(this.importStatement);
    if(grammarAnnotation.isPresent()) {
      value.setGrammarAnnotation(grammarAnnotation.get());
    }
    else{
      value.setGrammarAnnotationAbsent();
    }
    // Non-null at this point because of the isValid check above, unlike the same step in
    // uncheckedBuild.
    value.setName(this.name);
    value.setSupergrammarList(this.supergrammar);
    value.setLexProdList(this.lexProds);
    value.setClassProdList(this.classProds);
    value.setEnumProdList(this.enumProds);
    value.setExternalProdList(this.externalProds);
    value.setInterfaceProdList(this.interfaceProds);
    value.setAbstractProdList(this.abstractProds);
    value.setASTRuleList(this.aSTRules);
    value.setSymbolRuleList(this.symbolRules);
    value.setConceptList(this.concepts);
    value.setSplitRuleList(this.splitRules);
    value.setKeywordRuleList(this.keywordRules);
    value.setTokenModeList(this.tokenModes);
    // It has no absent state, so false is passed when setComponent was never called.
    value.setComponent(this.component);
    // sourcePositionEnd and sourcePositionStart are inherited fields queried with isPresent and
    // get, set through the overridden position setters below; end is copied before start, each
    // with the same present-or-absent mapping as the grammar's own optional parts.
    if(sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    }
    else{
      value.set_SourcePositionEndAbsent();
    }
    if(sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    }
    else{
      value.set_SourcePositionStartAbsent();
    }
    // precomments and postcomments are inherited lists filled through the comment overrides at the
    // end of the class; like the grammar lists they are passed on as the same objects.
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);

    return value;
  }

  /**
   * Checks the single precondition of build: a non-null name. Nothing else is examined, so a
   * builder on which only setName("G") was called is valid and builds with every list empty and
   * every optional part absent.
   */
  public boolean isValid() {
    if(name==null) {
      return false;
    }
    return true;
  }


   /**
    * Reads only the builder's own state. When no option is stored it logs and throws
    * IllegalStateException instead of returning null, so callers test isPresentGrammarOption
    * first; a fresh builder throws here, and so does one after setGrammarOption(null), because
    * ofNullable stored an empty Optional.
    */
   public ASTGrammarOption getGrammarOption() {
    if (isPresentGrammarOption()){
      return grammarOption.get();
    }
    Log.error("0xA7003x55571 get for GrammarOption can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  /**
   * Tells whether getGrammarOption will return rather than throw.
   */
  public boolean isPresentGrammarOption() {
    return grammarOption.isPresent();
  }

   /**
    * Logs and throws IllegalStateException when no start rule is stored, including after
    * setStartRule(null).
    */
   public ASTStartRule getStartRule() {
    if (isPresentStartRule()){
      return startRule.get();
    }
    Log.error("0xA7003x44242 get for StartRule can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentStartRule() {
    return startRule.isPresent();
  }

   /**
    * Same guard as getStartRule, applied to the scope rule: log, then IllegalStateException while
    * empty.
    */
   public ASTScopeRule getScopeRule() {
    if (isPresentScopeRule()){
      return scopeRule.get();
    }
    Log.error("0xA7003x15217 get for ScopeRule can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentScopeRule() {
    return scopeRule.isPresent();
  }



  /**
   * Each package query calls getPackageList() instead of reading the field, so it sees the list
   * currently installed, including one supplied through setPackageList, and follows that list's
   * own contract. contains compares with String.equals, so "a" matches a distinct String instance
   * with the same characters.
   */
  public boolean containsPackage(Object element) {
    return getPackageList().contains(element);
  }

  public boolean containsAllPackage(Collection<?> collection) {
    return getPackageList().containsAll(collection);
  }

  /**
   * True for a fresh builder and again after clearPackage.
   */
  public boolean isEmptyPackage() {
    return getPackageList().isEmpty();
  }

  /**
   * For the default ArrayList the iterator is fail-fast: calling addPackage or removePackage while
   * iterating makes the next call to next throw ConcurrentModificationException; the iterator's
   * own remove is the way to drop elements during iteration.
   */
  public Iterator<String> iteratorPackage() {
    return getPackageList().iterator();
  }

  public int sizePackage() {
    return getPackageList().size();
  }

  /**
   * Follows List.toArray(T[]): an array with enough room is filled and returned, with the slot
   * after the last element set to null if space remains; otherwise a new array of exactly the
   * list's size is allocated. With two packages, new String[0] yields a new String[2], while new
   * String[3] comes back itself with index 2 null.
   */
  public String[] toArrayPackage(String[] array) {
    return getPackageList().toArray(array);
  }

  /**
   * Returns a new Object[] holding the list's strings; changing that array does not change the
   * list.
   */
  public Object[] toArrayPackage() {
    return getPackageList().toArray();
  }

  public Spliterator<String> spliteratorPackage() {
    return getPackageList().spliterator();
  }

  /**
   * Sequential stream over the live list; the list must not be structurally changed until the
   * terminal operation has finished.
   */
  public Stream<String> streamPackage() {
    return getPackageList().stream();
  }

  /**
   * May split work across threads; with forEach the element order is not guaranteed, so
   * forEachOrdered is needed when package order matters.
   */
  public Stream<String> parallelStreamPackage() {
    return getPackageList().parallelStream();
  }

  /**
   * Throws IndexOutOfBoundsException outside 0 to sizePackage()-1; with two packages,
   * getPackage(2) throws.
   */
  public String getPackage(int index) {
    return getPackageList().get(index);
  }

  /**
   * First position holding an equal element, or -1 when none matches; with ["a","b","a"],
   * indexOfPackage("a") is 0.
   */
  public int indexOfPackage(Object element) {
    return getPackageList().indexOf(element);
  }

  /**
   * Same search from the end; for ["a","b","a"] it returns 2.
   */
  public int lastIndexOfPackage(Object element) {
    return getPackageList().lastIndexOf(element);
  }

  /**
   * Compares the package list, not the builder, with o through List.equals: true only when o is a
   * List holding equal strings in the same order, so ["a","b"] against ["b","a"] gives false.
   */
  public boolean equalsPackage(Object o) {
    return getPackageList().equals(o);
  }

  /**
   * Content-based List.hashCode, so the value changes after every mutation of the package list.
   */
  public int hashCodePackage() {
    return getPackageList().hashCode();
  }

  public ListIterator<String> listIteratorPackage() {
    return getPackageList().listIterator();
  }

  /**
   * The cursor starts before the element at index; the valid range is 0 to sizePackage()
   * inclusive, and sizePackage() places the cursor after the last element for backward traversal.
   */
  public ListIterator<String> listIteratorPackage(int index) {
    return getPackageList().listIterator(index);
  }

  /**
   * A view backed by the package list, start inclusive and end exclusive: on ["a","b","c","d"],
   * subListPackage(1, 3) is ["b","c"]. Writes through the view change the builder's list, and a
   * structural change made through the builder afterwards invalidates the view for the default
   * ArrayList.
   */
  public List<String> subListPackage(int start, int end) {
    return getPackageList().subList(start, end);
  }


  /**
   * Returns the live list, not a copy, so getPackageList().add(x) has the same effect as
   * addPackage(x); every other package method reads and writes through this getter.
   */
  public List<String> getPackageList() {
    return this.r__package;
  }


  /**
   * Import queries mirror the package ones but hold ASTMCImportStatement nodes; contains, indexOf
   * and lastIndexOf compare with the elements' equals method, so the match rule is the one
   * ASTMCImportStatement defines.
   */
  public boolean containsImportStatement(Object element) {
    return getImportStatementList().contains(element);
  }

  public boolean containsAllImportStatement(Collection<?> collection) {
    return getImportStatementList().containsAll(collection);
  }

  public boolean isEmptyImportStatement() {
    return getImportStatementList().isEmpty();
  }

  public Iterator<ASTMCImportStatement> iteratorImportStatement() {
    return getImportStatementList().iterator();
  }

  /**
   * Counts every added statement, duplicates and nulls included, because additions are not
   * filtered.
   */
  public int sizeImportStatement() {
    return getImportStatementList().size();
  }

  /**
   * An empty array passed in yields a new array sized to the list, except when the list is empty
   * too, in which case the passed array itself comes back.
   */
  public ASTMCImportStatement[] toArrayImportStatement(ASTMCImportStatement[] array) {
    return getImportStatementList().toArray(array);
  }

  public Object[] toArrayImportStatement() {
    return getImportStatementList().toArray();
  }

  public Spliterator<ASTMCImportStatement> spliteratorImportStatement() {
    return getImportStatementList().spliterator();
  }

  public Stream<ASTMCImportStatement> streamImportStatement() {
    return getImportStatementList().stream();
  }

  public Stream<ASTMCImportStatement> parallelStreamImportStatement() {
    return getImportStatementList().parallelStream();
  }

  /**
   * Same index rule as getPackage: 0 to sizeImportStatement()-1, otherwise
   * IndexOutOfBoundsException.
   */
  public ASTMCImportStatement getImportStatement(int index) {
    return getImportStatementList().get(index);
  }

  public int indexOfImportStatement(Object element) {
    return getImportStatementList().indexOf(element);
  }

  public int lastIndexOfImportStatement(Object element) {
    return getImportStatementList().lastIndexOf(element);
  }

  public boolean equalsImportStatement(Object o) {
    return getImportStatementList().equals(o);
  }

  public int hashCodeImportStatement() {
    return getImportStatementList().hashCode();
  }

  public ListIterator<ASTMCImportStatement> listIteratorImportStatement() {
    return getImportStatementList().listIterator();
  }

  public ListIterator<ASTMCImportStatement> listIteratorImportStatement(int index) {
    return getImportStatementList().listIterator(index);
  }

  /**
   * Same view semantics as subListPackage; subListImportStatement(0, 0) is a valid empty view, and
   * start greater than end throws IllegalArgumentException.
   */
  public List<ASTMCImportStatement> subListImportStatement(int start, int end) {
    return getImportStatementList().subList(start, end);
  }


  /**
   * Live import list; all import queries and mutators go through this getter, so the list set by
   * setImportStatementList is the one they touch.
   */
  public List<ASTMCImportStatement> getImportStatementList() {
    return this.importStatement;
  }


   /**
    * Logs and throws IllegalStateException while no annotation is stored, so callers test
    * isPresentGrammarAnnotation first.
    */
   public ASTGrammarAnnotation getGrammarAnnotation() {
    if (isPresentGrammarAnnotation()){
      return grammarAnnotation.get();
    }
    Log.error("0xA7003x48400 get for GrammarAnnotation can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentGrammarAnnotation() {
    return grammarAnnotation.isPresent();
  }


  /**
   * Returns the raw field with no presence check, so it yields null before setName instead of
   * throwing as the optional getters do.
   */
  public String getName() {
    return this.name;
  }



  /**
   * Supergrammar queries delegate to getSupergrammarList() and compare ASTGrammarReference
   * elements with their own equals, so whether two references match depends on that class.
   */
  public boolean containsSupergrammar(Object element) {
    return getSupergrammarList().contains(element);
  }

  public boolean containsAllSupergrammar(Collection<?> collection) {
    return getSupergrammarList().containsAll(collection);
  }

  public boolean isEmptySupergrammar() {
    return getSupergrammarList().isEmpty();
  }

  public Iterator<ASTGrammarReference> iteratorSupergrammar() {
    return getSupergrammarList().iterator();
  }

  public int sizeSupergrammar() {
    return getSupergrammarList().size();
  }

  public ASTGrammarReference[] toArraySupergrammar(ASTGrammarReference[] array) {
    return getSupergrammarList().toArray(array);
  }

  public Object[] toArraySupergrammar() {
    return getSupergrammarList().toArray();
  }

  public Spliterator<ASTGrammarReference> spliteratorSupergrammar() {
    return getSupergrammarList().spliterator();
  }

  public Stream<ASTGrammarReference> streamSupergrammar() {
    return getSupergrammarList().stream();
  }

  public Stream<ASTGrammarReference> parallelStreamSupergrammar() {
    return getSupergrammarList().parallelStream();
  }

  /**
   * Position reflects insertion order, so getSupergrammar(0) is the first supergrammar added
   * unless the list was sorted or reordered through the index-based mutators.
   */
  public ASTGrammarReference getSupergrammar(int index) {
    return getSupergrammarList().get(index);
  }

  public int indexOfSupergrammar(Object element) {
    return getSupergrammarList().indexOf(element);
  }

  public int lastIndexOfSupergrammar(Object element) {
    return getSupergrammarList().lastIndexOf(element);
  }

  public boolean equalsSupergrammar(Object o) {
    return getSupergrammarList().equals(o);
  }

  public int hashCodeSupergrammar() {
    return getSupergrammarList().hashCode();
  }

  public ListIterator<ASTGrammarReference> listIteratorSupergrammar() {
    return getSupergrammarList().listIterator();
  }

  public ListIterator<ASTGrammarReference> listIteratorSupergrammar(int index) {
    return getSupergrammarList().listIterator(index);
  }

  public List<ASTGrammarReference> subListSupergrammar(int start, int end) {
    return getSupergrammarList().subList(start, end);
  }


  /**
   * Live supergrammar list; mutations through it bypass the fluent methods but have the same
   * effect.
   */
  public List<ASTGrammarReference> getSupergrammarList() {
    return this.supergrammar;
  }


  /**
   * Element-level methods for lexical productions use the singular stem and list-level ones the
   * plural, e.g. containsLexProd next to containsAllLexProds; all of them read through
   * getLexProdList().
   */
  public boolean containsLexProd(Object element) {
    return getLexProdList().contains(element);
  }

  public boolean containsAllLexProds(Collection<?> collection) {
    return getLexProdList().containsAll(collection);
  }

  public boolean isEmptyLexProds() {
    return getLexProdList().isEmpty();
  }

  public Iterator<ASTLexProd> iteratorLexProds() {
    return getLexProdList().iterator();
  }

  public int sizeLexProds() {
    return getLexProdList().size();
  }

  public ASTLexProd[] toArrayLexProds(ASTLexProd[] array) {
    return getLexProdList().toArray(array);
  }

  public Object[] toArrayLexProds() {
    return getLexProdList().toArray();
  }

  public Spliterator<ASTLexProd> spliteratorLexProds() {
    return getLexProdList().spliterator();
  }

  public Stream<ASTLexProd> streamLexProds() {
    return getLexProdList().stream();
  }

  public Stream<ASTLexProd> parallelStreamLexProds() {
    return getLexProdList().parallelStream();
  }

  /**
   * Index range 0 to sizeLexProds()-1; an empty list makes getLexProd(0) throw
   * IndexOutOfBoundsException.
   */
  public ASTLexProd getLexProd(int index) {
    return getLexProdList().get(index);
  }

  public int indexOfLexProd(Object element) {
    return getLexProdList().indexOf(element);
  }

  public int lastIndexOfLexProd(Object element) {
    return getLexProdList().lastIndexOf(element);
  }

  /**
   * Compares only the lexical-production list with o by List.equals, not the whole builder.
   */
  public boolean equalsLexProds(Object o) {
    return getLexProdList().equals(o);
  }

  public int hashCodeLexProds() {
    return getLexProdList().hashCode();
  }

  public ListIterator<ASTLexProd> listIteratorLexProds() {
    return getLexProdList().listIterator();
  }

  public ListIterator<ASTLexProd> listIteratorLexProds(int index) {
    return getLexProdList().listIterator(index);
  }

  public List<ASTLexProd> subListLexProds(int start, int end) {
    return getLexProdList().subList(start, end);
  }


  /**
   * Live list of lexical productions; setLexProdsList replaces the object this returns.
   */
  public List<ASTLexProd> getLexProdList() {
    return this.lexProds;
  }


  /**
   * Class-production queries follow the same singular/plural split, e.g. getClassProd(int) beside
   * sizeClassProds(), and all delegate to getClassProdList().
   */
  public boolean containsClassProd(Object element) {
    return getClassProdList().contains(element);
  }

  public boolean containsAllClassProds(Collection<?> collection) {
    return getClassProdList().containsAll(collection);
  }

  public boolean isEmptyClassProds() {
    return getClassProdList().isEmpty();
  }

  public Iterator<ASTClassProd> iteratorClassProds() {
    return getClassProdList().iterator();
  }

  /**
   * sizeClassProds() is one past the largest index getClassProd accepts and the largest index
   * addClassProd(int, ...) accepts.
   */
  public int sizeClassProds() {
    return getClassProdList().size();
  }

  public ASTClassProd[] toArrayClassProds(ASTClassProd[] array) {
    return getClassProdList().toArray(array);
  }

  public Object[] toArrayClassProds() {
    return getClassProdList().toArray();
  }

  public Spliterator<ASTClassProd> spliteratorClassProds() {
    return getClassProdList().spliterator();
  }

  public Stream<ASTClassProd> streamClassProds() {
    return getClassProdList().stream();
  }

  public Stream<ASTClassProd> parallelStreamClassProds() {
    return getClassProdList().parallelStream();
  }

  public ASTClassProd getClassProd(int index) {
    return getClassProdList().get(index);
  }

  /**
   * Returns -1 when no element is equal, so check before using the result as an index for
   * getClassProd or setClassProd.
   */
  public int indexOfClassProd(Object element) {
    return getClassProdList().indexOf(element);
  }

  public int lastIndexOfClassProd(Object element) {
    return getClassProdList().lastIndexOf(element);
  }

  public boolean equalsClassProds(Object o) {
    return getClassProdList().equals(o);
  }

  public int hashCodeClassProds() {
    return getClassProdList().hashCode();
  }

  public ListIterator<ASTClassProd> listIteratorClassProds() {
    return getClassProdList().listIterator();
  }

  public ListIterator<ASTClassProd> listIteratorClassProds(int index) {
    return getClassProdList().listIterator(index);
  }

  /**
   * Backed view: clearing the returned sublist removes that range from the builder's class
   * productions, e.g. subListClassProds(1, 3).clear() on five elements leaves three.
   */
  public List<ASTClassProd> subListClassProds(int start, int end) {
    return getClassProdList().subList(start, end);
  }


  /**
   * Live list of class productions, replaced only by setClassProdsList.
   */
  public List<ASTClassProd> getClassProdList() {
    return this.classProds;
  }


  /**
   * Enum-production queries delegate to getEnumProdList(); none of them modify the list
   * themselves, but the returned iterators, list iterators and sublists give live access into it.
   */
  public boolean containsEnumProd(Object element) {
    return getEnumProdList().contains(element);
  }

  public boolean containsAllEnumProds(Collection<?> collection) {
    return getEnumProdList().containsAll(collection);
  }

  public boolean isEmptyEnumProds() {
    return getEnumProdList().isEmpty();
  }

  public Iterator<ASTEnumProd> iteratorEnumProds() {
    return getEnumProdList().iterator();
  }

  /**
   * Zero for a fresh builder and after clearEnumProds.
   */
  public int sizeEnumProds() {
    return getEnumProdList().size();
  }

  public ASTEnumProd[] toArrayEnumProds(ASTEnumProd[] array) {
    return getEnumProdList().toArray(array);
  }

  public Object[] toArrayEnumProds() {
    return getEnumProdList().toArray();
  }

  public Spliterator<ASTEnumProd> spliteratorEnumProds() {
    return getEnumProdList().spliterator();
  }

  public Stream<ASTEnumProd> streamEnumProds() {
    return getEnumProdList().stream();
  }

  public Stream<ASTEnumProd> parallelStreamEnumProds() {
    return getEnumProdList().parallelStream();
  }

  /**
   * Throws IndexOutOfBoundsException for any index on an empty list.
   */
  public ASTEnumProd getEnumProd(int index) {
    return getEnumProdList().get(index);
  }

  public int indexOfEnumProd(Object element) {
    return getEnumProdList().indexOf(element);
  }

  public int lastIndexOfEnumProd(Object element) {
    return getEnumProdList().lastIndexOf(element);
  }

  public boolean equalsEnumProds(Object o) {
    return getEnumProdList().equals(o);
  }

  public int hashCodeEnumProds() {
    return getEnumProdList().hashCode();
  }

  public ListIterator<ASTEnumProd> listIteratorEnumProds() {
    return getEnumProdList().listIterator();
  }

  public ListIterator<ASTEnumProd> listIteratorEnumProds(int index) {
    return getEnumProdList().listIterator(index);
  }

  public List<ASTEnumProd> subListEnumProds(int start, int end) {
    return getEnumProdList().subList(start, end);
  }


  /**
   * Live enum-production list, replaced only by setEnumProdsList.
   */
  public List<ASTEnumProd> getEnumProdList() {
    return this.enumProds;
  }


  /**
   * External-production queries delegate to getExternalProdList() and compare elements with
   * ASTExternalProd.equals.
   */
  public boolean containsExternalProd(Object element) {
    return getExternalProdList().contains(element);
  }

  public boolean containsAllExternalProds(Collection<?> collection) {
    return getExternalProdList().containsAll(collection);
  }

  public boolean isEmptyExternalProds() {
    return getExternalProdList().isEmpty();
  }

  public Iterator<ASTExternalProd> iteratorExternalProds() {
    return getExternalProdList().iterator();
  }

  public int sizeExternalProds() {
    return getExternalProdList().size();
  }

  public ASTExternalProd[] toArrayExternalProds(ASTExternalProd[] array) {
    return getExternalProdList().toArray(array);
  }

  public Object[] toArrayExternalProds() {
    return getExternalProdList().toArray();
  }

  public Spliterator<ASTExternalProd> spliteratorExternalProds() {
    return getExternalProdList().spliterator();
  }

  public Stream<ASTExternalProd> streamExternalProds() {
    return getExternalProdList().stream();
  }

  public Stream<ASTExternalProd> parallelStreamExternalProds() {
    return getExternalProdList().parallelStream();
  }

  /**
   * Positions follow insertion order unless sortExternalProds or the index-based mutators
   * reordered the list.
   */
  public ASTExternalProd getExternalProd(int index) {
    return getExternalProdList().get(index);
  }

  public int indexOfExternalProd(Object element) {
    return getExternalProdList().indexOf(element);
  }

  public int lastIndexOfExternalProd(Object element) {
    return getExternalProdList().lastIndexOf(element);
  }

  public boolean equalsExternalProds(Object o) {
    return getExternalProdList().equals(o);
  }

  public int hashCodeExternalProds() {
    return getExternalProdList().hashCode();
  }

  public ListIterator<ASTExternalProd> listIteratorExternalProds() {
    return getExternalProdList().listIterator();
  }

  public ListIterator<ASTExternalProd> listIteratorExternalProds(int index) {
    return getExternalProdList().listIterator(index);
  }

  public List<ASTExternalProd> subListExternalProds(int start, int end) {
    return getExternalProdList().subList(start, end);
  }


  /**
   * Live external-production list; setExternalProdsList replaces it.
   */
  public List<ASTExternalProd> getExternalProdList() {
    return this.externalProds;
  }


  /**
   * Interface-production queries delegate to getInterfaceProdList(); a stream or iterator obtained
   * here reflects the list at traversal time, not at creation time.
   */
  public boolean containsInterfaceProd(Object element) {
    return getInterfaceProdList().contains(element);
  }

  public boolean containsAllInterfaceProds(Collection<?> collection) {
    return getInterfaceProdList().containsAll(collection);
  }

  public boolean isEmptyInterfaceProds() {
    return getInterfaceProdList().isEmpty();
  }

  public Iterator<ASTInterfaceProd> iteratorInterfaceProds() {
    return getInterfaceProdList().iterator();
  }

  public int sizeInterfaceProds() {
    return getInterfaceProdList().size();
  }

  public ASTInterfaceProd[] toArrayInterfaceProds(ASTInterfaceProd[] array) {
    return getInterfaceProdList().toArray(array);
  }

  public Object[] toArrayInterfaceProds() {
    return getInterfaceProdList().toArray();
  }

  public Spliterator<ASTInterfaceProd> spliteratorInterfaceProds() {
    return getInterfaceProdList().spliterator();
  }

  public Stream<ASTInterfaceProd> streamInterfaceProds() {
    return getInterfaceProdList().stream();
  }

  public Stream<ASTInterfaceProd> parallelStreamInterfaceProds() {
    return getInterfaceProdList().parallelStream();
  }

  public ASTInterfaceProd getInterfaceProd(int index) {
    return getInterfaceProdList().get(index);
  }

  public int indexOfInterfaceProd(Object element) {
    return getInterfaceProdList().indexOf(element);
  }

  public int lastIndexOfInterfaceProd(Object element) {
    return getInterfaceProdList().lastIndexOf(element);
  }

  public boolean equalsInterfaceProds(Object o) {
    return getInterfaceProdList().equals(o);
  }

  public int hashCodeInterfaceProds() {
    return getInterfaceProdList().hashCode();
  }

  public ListIterator<ASTInterfaceProd> listIteratorInterfaceProds() {
    return getInterfaceProdList().listIterator();
  }

  public ListIterator<ASTInterfaceProd> listIteratorInterfaceProds(int index) {
    return getInterfaceProdList().listIterator(index);
  }

  public List<ASTInterfaceProd> subListInterfaceProds(int start, int end) {
    return getInterfaceProdList().subList(start, end);
  }


  /**
   * Live interface-production list; setInterfaceProdsList replaces it.
   */
  public List<ASTInterfaceProd> getInterfaceProdList() {
    return this.interfaceProds;
  }


  /**
   * Abstract-production queries delegate to getAbstractProdList() and inherit its fail-fast
   * behaviour for iterators and views.
   */
  public boolean containsAbstractProd(Object element) {
    return getAbstractProdList().contains(element);
  }

  public boolean containsAllAbstractProds(Collection<?> collection) {
    return getAbstractProdList().containsAll(collection);
  }

  public boolean isEmptyAbstractProds() {
    return getAbstractProdList().isEmpty();
  }

  public Iterator<ASTAbstractProd> iteratorAbstractProds() {
    return getAbstractProdList().iterator();
  }

  public int sizeAbstractProds() {
    return getAbstractProdList().size();
  }

  public ASTAbstractProd[] toArrayAbstractProds(ASTAbstractProd[] array) {
    return getAbstractProdList().toArray(array);
  }

  public Object[] toArrayAbstractProds() {
    return getAbstractProdList().toArray();
  }

  public Spliterator<ASTAbstractProd> spliteratorAbstractProds() {
    return getAbstractProdList().spliterator();
  }

  public Stream<ASTAbstractProd> streamAbstractProds() {
    return getAbstractProdList().stream();
  }

  public Stream<ASTAbstractProd> parallelStreamAbstractProds() {
    return getAbstractProdList().parallelStream();
  }

  public ASTAbstractProd getAbstractProd(int index) {
    return getAbstractProdList().get(index);
  }

  public int indexOfAbstractProd(Object element) {
    return getAbstractProdList().indexOf(element);
  }

  public int lastIndexOfAbstractProd(Object element) {
    return getAbstractProdList().lastIndexOf(element);
  }

  public boolean equalsAbstractProds(Object o) {
    return getAbstractProdList().equals(o);
  }

  public int hashCodeAbstractProds() {
    return getAbstractProdList().hashCode();
  }

  public ListIterator<ASTAbstractProd> listIteratorAbstractProds() {
    return getAbstractProdList().listIterator();
  }

  public ListIterator<ASTAbstractProd> listIteratorAbstractProds(int index) {
    return getAbstractProdList().listIterator(index);
  }

  public List<ASTAbstractProd> subListAbstractProds(int start, int end) {
    return getAbstractProdList().subList(start, end);
  }


  /**
   * Live abstract-production list; setAbstractProdsList replaces it.
   */
  public List<ASTAbstractProd> getAbstractProdList() {
    return this.abstractProds;
  }


  /**
   * AST-rule queries use the stems ASTRule for single elements and ASTRules for the list as a
   * whole, and delegate to getASTRuleList().
   */
  public boolean containsASTRule(Object element) {
    return getASTRuleList().contains(element);
  }

  public boolean containsAllASTRules(Collection<?> collection) {
    return getASTRuleList().containsAll(collection);
  }

  public boolean isEmptyASTRules() {
    return getASTRuleList().isEmpty();
  }

  public Iterator<ASTASTRule> iteratorASTRules() {
    return getASTRuleList().iterator();
  }

  public int sizeASTRules() {
    return getASTRuleList().size();
  }

  public ASTASTRule[] toArrayASTRules(ASTASTRule[] array) {
    return getASTRuleList().toArray(array);
  }

  public Object[] toArrayASTRules() {
    return getASTRuleList().toArray();
  }

  public Spliterator<ASTASTRule> spliteratorASTRules() {
    return getASTRuleList().spliterator();
  }

  public Stream<ASTASTRule> streamASTRules() {
    return getASTRuleList().stream();
  }

  public Stream<ASTASTRule> parallelStreamASTRules() {
    return getASTRuleList().parallelStream();
  }

  public ASTASTRule getASTRule(int index) {
    return getASTRuleList().get(index);
  }

  public int indexOfASTRule(Object element) {
    return getASTRuleList().indexOf(element);
  }

  public int lastIndexOfASTRule(Object element) {
    return getASTRuleList().lastIndexOf(element);
  }

  public boolean equalsASTRules(Object o) {
    return getASTRuleList().equals(o);
  }

  public int hashCodeASTRules() {
    return getASTRuleList().hashCode();
  }

  public ListIterator<ASTASTRule> listIteratorASTRules() {
    return getASTRuleList().listIterator();
  }

  public ListIterator<ASTASTRule> listIteratorASTRules(int index) {
    return getASTRuleList().listIterator(index);
  }

  public List<ASTASTRule> subListASTRules(int start, int end) {
    return getASTRuleList().subList(start, end);
  }


  /**
   * Returns the aSTRules field itself; setASTRulesList replaces it.
   */
  public List<ASTASTRule> getASTRuleList() {
    return this.aSTRules;
  }


  /**
   * Symbol-rule queries delegate to getSymbolRuleList(); equality checks use ASTSymbolRule.equals.
   */
  public boolean containsSymbolRule(Object element) {
    return getSymbolRuleList().contains(element);
  }

  public boolean containsAllSymbolRules(Collection<?> collection) {
    return getSymbolRuleList().containsAll(collection);
  }

  public boolean isEmptySymbolRules() {
    return getSymbolRuleList().isEmpty();
  }

  public Iterator<ASTSymbolRule> iteratorSymbolRules() {
    return getSymbolRuleList().iterator();
  }

  public int sizeSymbolRules() {
    return getSymbolRuleList().size();
  }

  public ASTSymbolRule[] toArraySymbolRules(ASTSymbolRule[] array) {
    return getSymbolRuleList().toArray(array);
  }

  public Object[] toArraySymbolRules() {
    return getSymbolRuleList().toArray();
  }

  public Spliterator<ASTSymbolRule> spliteratorSymbolRules() {
    return getSymbolRuleList().spliterator();
  }

  public Stream<ASTSymbolRule> streamSymbolRules() {
    return getSymbolRuleList().stream();
  }

  public Stream<ASTSymbolRule> parallelStreamSymbolRules() {
    return getSymbolRuleList().parallelStream();
  }

  public ASTSymbolRule getSymbolRule(int index) {
    return getSymbolRuleList().get(index);
  }

  public int indexOfSymbolRule(Object element) {
    return getSymbolRuleList().indexOf(element);
  }

  public int lastIndexOfSymbolRule(Object element) {
    return getSymbolRuleList().lastIndexOf(element);
  }

  public boolean equalsSymbolRules(Object o) {
    return getSymbolRuleList().equals(o);
  }

  public int hashCodeSymbolRules() {
    return getSymbolRuleList().hashCode();
  }

  public ListIterator<ASTSymbolRule> listIteratorSymbolRules() {
    return getSymbolRuleList().listIterator();
  }

  public ListIterator<ASTSymbolRule> listIteratorSymbolRules(int index) {
    return getSymbolRuleList().listIterator(index);
  }

  public List<ASTSymbolRule> subListSymbolRules(int start, int end) {
    return getSymbolRuleList().subList(start, end);
  }


  /**
   * Live symbol-rule list; setSymbolRulesList replaces it.
   */
  public List<ASTSymbolRule> getSymbolRuleList() {
    return this.symbolRules;
  }


  /**
   * Concept queries delegate to getConceptList(); order is insertion order unless changed through
   * sortConcepts or index-based mutators.
   */
  public boolean containsConcept(Object element) {
    return getConceptList().contains(element);
  }

  public boolean containsAllConcepts(Collection<?> collection) {
    return getConceptList().containsAll(collection);
  }

  public boolean isEmptyConcepts() {
    return getConceptList().isEmpty();
  }

  public Iterator<ASTConcept> iteratorConcepts() {
    return getConceptList().iterator();
  }

  public int sizeConcepts() {
    return getConceptList().size();
  }

  public ASTConcept[] toArrayConcepts(ASTConcept[] array) {
    return getConceptList().toArray(array);
  }

  public Object[] toArrayConcepts() {
    return getConceptList().toArray();
  }

  public Spliterator<ASTConcept> spliteratorConcepts() {
    return getConceptList().spliterator();
  }

  public Stream<ASTConcept> streamConcepts() {
    return getConceptList().stream();
  }

  public Stream<ASTConcept> parallelStreamConcepts() {
    return getConceptList().parallelStream();
  }

  public ASTConcept getConcept(int index) {
    return getConceptList().get(index);
  }

  public int indexOfConcept(Object element) {
    return getConceptList().indexOf(element);
  }

  public int lastIndexOfConcept(Object element) {
    return getConceptList().lastIndexOf(element);
  }

  public boolean equalsConcepts(Object o) {
    return getConceptList().equals(o);
  }

  public int hashCodeConcepts() {
    return getConceptList().hashCode();
  }

  public ListIterator<ASTConcept> listIteratorConcepts() {
    return getConceptList().listIterator();
  }

  public ListIterator<ASTConcept> listIteratorConcepts(int index) {
    return getConceptList().listIterator(index);
  }

  public List<ASTConcept> subListConcepts(int start, int end) {
    return getConceptList().subList(start, end);
  }


  /**
   * Live concept list; setConceptsList replaces it.
   */
  public List<ASTConcept> getConceptList() {
    return this.concepts;
  }


  /**
   * Split-rule queries delegate to getSplitRuleList() and follow its List contract, including -1
   * from indexOf on no match.
   */
  public boolean containsSplitRule(Object element) {
    return getSplitRuleList().contains(element);
  }

  public boolean containsAllSplitRules(Collection<?> collection) {
    return getSplitRuleList().containsAll(collection);
  }

  public boolean isEmptySplitRules() {
    return getSplitRuleList().isEmpty();
  }

  public Iterator<ASTSplitRule> iteratorSplitRules() {
    return getSplitRuleList().iterator();
  }

  public int sizeSplitRules() {
    return getSplitRuleList().size();
  }

  public ASTSplitRule[] toArraySplitRules(ASTSplitRule[] array) {
    return getSplitRuleList().toArray(array);
  }

  public Object[] toArraySplitRules() {
    return getSplitRuleList().toArray();
  }

  public Spliterator<ASTSplitRule> spliteratorSplitRules() {
    return getSplitRuleList().spliterator();
  }

  public Stream<ASTSplitRule> streamSplitRules() {
    return getSplitRuleList().stream();
  }

  public Stream<ASTSplitRule> parallelStreamSplitRules() {
    return getSplitRuleList().parallelStream();
  }

  public ASTSplitRule getSplitRule(int index) {
    return getSplitRuleList().get(index);
  }

  public int indexOfSplitRule(Object element) {
    return getSplitRuleList().indexOf(element);
  }

  public int lastIndexOfSplitRule(Object element) {
    return getSplitRuleList().lastIndexOf(element);
  }

  public boolean equalsSplitRules(Object o) {
    return getSplitRuleList().equals(o);
  }

  public int hashCodeSplitRules() {
    return getSplitRuleList().hashCode();
  }

  public ListIterator<ASTSplitRule> listIteratorSplitRules() {
    return getSplitRuleList().listIterator();
  }

  public ListIterator<ASTSplitRule> listIteratorSplitRules(int index) {
    return getSplitRuleList().listIterator(index);
  }

  public List<ASTSplitRule> subListSplitRules(int start, int end) {
    return getSplitRuleList().subList(start, end);
  }


  /**
   * Live split-rule list; setSplitRulesList replaces it.
   */
  public List<ASTSplitRule> getSplitRuleList() {
    return this.splitRules;
  }


  /**
   * Keyword-rule queries delegate to getKeywordRuleList(); a sublist obtained here becomes invalid
   * once the list is structurally changed through the builder.
   */
  public boolean containsKeywordRule(Object element) {
    return getKeywordRuleList().contains(element);
  }

  public boolean containsAllKeywordRules(Collection<?> collection) {
    return getKeywordRuleList().containsAll(collection);
  }

  public boolean isEmptyKeywordRules() {
    return getKeywordRuleList().isEmpty();
  }

  public Iterator<ASTKeywordRule> iteratorKeywordRules() {
    return getKeywordRuleList().iterator();
  }

  public int sizeKeywordRules() {
    return getKeywordRuleList().size();
  }

  public ASTKeywordRule[] toArrayKeywordRules(ASTKeywordRule[] array) {
    return getKeywordRuleList().toArray(array);
  }

  public Object[] toArrayKeywordRules() {
    return getKeywordRuleList().toArray();
  }

  public Spliterator<ASTKeywordRule> spliteratorKeywordRules() {
    return getKeywordRuleList().spliterator();
  }

  public Stream<ASTKeywordRule> streamKeywordRules() {
    return getKeywordRuleList().stream();
  }

  public Stream<ASTKeywordRule> parallelStreamKeywordRules() {
    return getKeywordRuleList().parallelStream();
  }

  public ASTKeywordRule getKeywordRule(int index) {
    return getKeywordRuleList().get(index);
  }

  public int indexOfKeywordRule(Object element) {
    return getKeywordRuleList().indexOf(element);
  }

  public int lastIndexOfKeywordRule(Object element) {
    return getKeywordRuleList().lastIndexOf(element);
  }

  public boolean equalsKeywordRules(Object o) {
    return getKeywordRuleList().equals(o);
  }

  public int hashCodeKeywordRules() {
    return getKeywordRuleList().hashCode();
  }

  public ListIterator<ASTKeywordRule> listIteratorKeywordRules() {
    return getKeywordRuleList().listIterator();
  }

  public ListIterator<ASTKeywordRule> listIteratorKeywordRules(int index) {
    return getKeywordRuleList().listIterator(index);
  }

  public List<ASTKeywordRule> subListKeywordRules(int start, int end) {
    return getKeywordRuleList().subList(start, end);
  }


  /**
   * Live keyword-rule list; setKeywordRulesList replaces it.
   */
  public List<ASTKeywordRule> getKeywordRuleList() {
    return this.keywordRules;
  }


  /**
   * Token-mode queries delegate to getTokenModeList(), the last list handled by the same pattern.
   */
  public boolean containsTokenMode(Object element) {
    return getTokenModeList().contains(element);
  }

  public boolean containsAllTokenModes(Collection<?> collection) {
    return getTokenModeList().containsAll(collection);
  }

  public boolean isEmptyTokenModes() {
    return getTokenModeList().isEmpty();
  }

  public Iterator<ASTTokenMode> iteratorTokenModes() {
    return getTokenModeList().iterator();
  }

  public int sizeTokenModes() {
    return getTokenModeList().size();
  }

  public ASTTokenMode[] toArrayTokenModes(ASTTokenMode[] array) {
    return getTokenModeList().toArray(array);
  }

  public Object[] toArrayTokenModes() {
    return getTokenModeList().toArray();
  }

  public Spliterator<ASTTokenMode> spliteratorTokenModes() {
    return getTokenModeList().spliterator();
  }

  public Stream<ASTTokenMode> streamTokenModes() {
    return getTokenModeList().stream();
  }

  public Stream<ASTTokenMode> parallelStreamTokenModes() {
    return getTokenModeList().parallelStream();
  }

  public ASTTokenMode getTokenMode(int index) {
    return getTokenModeList().get(index);
  }

  public int indexOfTokenMode(Object element) {
    return getTokenModeList().indexOf(element);
  }

  public int lastIndexOfTokenMode(Object element) {
    return getTokenModeList().lastIndexOf(element);
  }

  public boolean equalsTokenModes(Object o) {
    return getTokenModeList().equals(o);
  }

  public int hashCodeTokenModes() {
    return getTokenModeList().hashCode();
  }

  public ListIterator<ASTTokenMode> listIteratorTokenModes() {
    return getTokenModeList().listIterator();
  }

  public ListIterator<ASTTokenMode> listIteratorTokenModes(int index) {
    return getTokenModeList().listIterator(index);
  }

  public List<ASTTokenMode> subListTokenModes(int start, int end) {
    return getTokenModeList().subList(start, end);
  }


  /**
   * Live token-mode list; setTokenModesList replaces it.
   */
  public List<ASTTokenMode> getTokenModeList() {
    return this.tokenModes;
  }


  /**
   * False until setComponent(true), since the primitive field starts false.
   */
  public boolean isComponent() {
    return this.component;
  }


  /**
   * Wraps the argument with Optional.ofNullable, so setGrammarOption(null) has the same effect as
   * setGrammarOptionAbsent and a later getGrammarOption throws.
   */
  public ASTMCGrammarBuilder setGrammarOption(ASTGrammarOption grammarOption) {
    this.grammarOption = Optional.ofNullable(grammarOption);
    return realBuilder;
  }

  /**
   * Clears a previously set option; build then calls setGrammarOptionAbsent on the node.
   */
  public ASTMCGrammarBuilder setGrammarOptionAbsent() {
    this.grammarOption = Optional.empty();
    return realBuilder;
  }

  /**
   * Null empties the start rule through ofNullable, matching setStartRuleAbsent.
   */
  public ASTMCGrammarBuilder setStartRule(ASTStartRule startRule) {
    this.startRule = Optional.ofNullable(startRule);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setStartRuleAbsent() {
    this.startRule = Optional.empty();
    return realBuilder;
  }

  /**
   * Null empties the scope rule through ofNullable, matching setScopeRuleAbsent.
   */
  public ASTMCGrammarBuilder setScopeRule(ASTScopeRule scopeRule) {
    this.scopeRule = Optional.ofNullable(scopeRule);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setScopeRuleAbsent() {
    this.scopeRule = Optional.empty();
    return realBuilder;
  }

  /**
   * Empties the current list in place rather than replacing it, so a list previously supplied
   * through setPackageList, or already handed to a node by build, is emptied as well.
   */
  public ASTMCGrammarBuilder clearPackage() {
    this.getPackageList().clear();
    return realBuilder;
  }

  /**
   * Appends at the end; the default ArrayList accepts duplicates and null, so calling
   * addPackage("a") twice gives sizePackage() of 2.
   */
  public ASTMCGrammarBuilder addPackage(String element) {
    this.getPackageList().add(element);
    return realBuilder;
  }

  /**
   * Appends in the collection's iteration order; a null collection throws NullPointerException and
   * leaves the list unchanged.
   */
  public ASTMCGrammarBuilder addAllPackage(Collection<? extends String> collection) {
    this.getPackageList().addAll(collection);
    return realBuilder;
  }

  /**
   * Removes only the first element equal to the argument and ignores a missing one. With an int
   * argument Java picks removePackage(int) instead, so removePackage(0) drops the element at index
   * 0.
   */
  public ASTMCGrammarBuilder removePackage(Object element) {
    this.getPackageList().remove(element);
    return realBuilder;
  }

  /**
   * Removes every occurrence of every element in the collection: ["a","b","a"] with ["a"] leaves
   * ["b"].
   */
  public ASTMCGrammarBuilder removeAllPackage(Collection<?> collection) {
    this.getPackageList().removeAll(collection);
    return realBuilder;
  }

  /**
   * Keeps only elements contained in the collection; an empty collection clears the list.
   */
  public ASTMCGrammarBuilder retainAllPackage(Collection<?> collection) {
    this.getPackageList().retainAll(collection);
    return realBuilder;
  }

  /**
   * Drops each element the filter accepts; a null filter throws NullPointerException.
   */
  public ASTMCGrammarBuilder removeIfPackage(Predicate<? super String> filter) {
    this.getPackageList().removeIf(filter);
    return realBuilder;
  }

  /**
   * Runs the action on each package in order and returns the builder, so inspection can sit inside
   * a chain; an action that adds or removes packages makes the default ArrayList throw
   * ConcurrentModificationException.
   */
  public ASTMCGrammarBuilder forEachPackage(Consumer<? super String> action) {
    this.getPackageList().forEach(action);
    return realBuilder;
  }

  /**
   * Inserts before index and shifts later elements right; index sizePackage() appends, anything
   * larger or negative throws IndexOutOfBoundsException.
   */
  public ASTMCGrammarBuilder addPackage(int index, String element) {
    this.getPackageList().add(index, element);
    return realBuilder;
  }

  /**
   * Inserts the whole collection at index in its iteration order: ["a","d"] with index 1 and
   * ["b","c"] gives ["a","b","c","d"].
   */
  public ASTMCGrammarBuilder addAllPackage(int index, Collection<? extends String> collection) {
    this.getPackageList().addAll(index, collection);
    return realBuilder;
  }

  /**
   * Removes by position and shifts later elements left; removePackage(0) on ["a","b"] leaves
   * ["b"].
   */
  public ASTMCGrammarBuilder removePackage(int index) {
    this.getPackageList().remove(index);
    return realBuilder;
  }

  /**
   * Replaces the element at an existing index without changing the size; index sizePackage() is
   * out of range here even though addPackage(int, ...) accepts it.
   */
  public ASTMCGrammarBuilder setPackage(int index, String element) {
    this.getPackageList().set(index, element);
    return realBuilder;
  }

  /**
   * Replaces each element in place with the operator's result: String::toUpperCase turns ["a","b"]
   * into ["A","B"].
   */
  public ASTMCGrammarBuilder replaceAllPackage(UnaryOperator<String> operator) {
    this.getPackageList().replaceAll(operator);
    return realBuilder;
  }

  /**
   * Sorts in place and stably; a null comparator uses the strings' natural order, so ["b","a"]
   * becomes ["a","b"].
   */
  public ASTMCGrammarBuilder sortPackage(Comparator<? super String> comparator) {
    this.getPackageList().sort(comparator);
    return realBuilder;
  }

  /**
   * Stores the given reference instead of copying its elements, and later package methods act on
   * that list. An immutable list such as List.of("a") makes addPackage throw
   * UnsupportedOperationException, and null makes every package method throw NullPointerException.
   */
  public ASTMCGrammarBuilder setPackageList(List<String> r__package) {
    this.r__package = r__package;
    return realBuilder;
  }


  /**
   * Empties the import list in place, so the same list object handed to a node by an earlier build
   * is emptied too.
   */
  public ASTMCGrammarBuilder clearImportStatement() {
    this.getImportStatementList().clear();
    return realBuilder;
  }

  /**
   * Appends; the same node instance can be added more than once and is then counted twice.
   */
  public ASTMCGrammarBuilder addImportStatement(ASTMCImportStatement element) {
    this.getImportStatementList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllImportStatement(Collection<? extends ASTMCImportStatement> collection) {
    this.getImportStatementList().addAll(collection);
    return realBuilder;
  }

  /**
   * Removes the first element equal under ASTMCImportStatement.equals; an int argument selects
   * removeImportStatement(int) instead.
   */
  public ASTMCGrammarBuilder removeImportStatement(Object element) {
    this.getImportStatementList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllImportStatement(Collection<?> collection) {
    this.getImportStatementList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllImportStatement(Collection<?> collection) {
    this.getImportStatementList().retainAll(collection);
    return realBuilder;
  }

  /**
   * The boolean from List.removeIf is discarded; compare sizeImportStatement() before and after to
   * learn whether anything was removed.
   */
  public ASTMCGrammarBuilder removeIfImportStatement(Predicate<? super ASTMCImportStatement> filter) {
    this.getImportStatementList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachImportStatement(Consumer<? super ASTMCImportStatement> action) {
    this.getImportStatementList().forEach(action);
    return realBuilder;
  }

  /**
   * Valid indices are 0 to sizeImportStatement() inclusive; the last one appends.
   */
  public ASTMCGrammarBuilder addImportStatement(int index, ASTMCImportStatement element) {
    this.getImportStatementList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllImportStatement(int index, Collection<? extends ASTMCImportStatement> collection) {
    this.getImportStatementList().addAll(index, collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeImportStatement(int index) {
    this.getImportStatementList().remove(index);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setImportStatement(int index, ASTMCImportStatement element) {
    this.getImportStatementList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllImportStatement(UnaryOperator<ASTMCImportStatement> operator) {
    this.getImportStatementList().replaceAll(operator);
    return realBuilder;
  }

  /**
   * A null comparator sorts by natural order, which requires the elements to be Comparable.
   */
  public ASTMCGrammarBuilder sortImportStatement(Comparator<? super ASTMCImportStatement> comparator) {
    this.getImportStatementList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the list reference. A node built earlier keeps the old list object, so imports added
   * after this call go only into the new list.
   */
  public ASTMCGrammarBuilder setImportStatementList(List<ASTMCImportStatement> importStatement) {
    this.importStatement = importStatement;
    return realBuilder;
  }

  /**
   * Wraps the argument with Optional.ofNullable, so null gives the same empty state as
   * setGrammarAnnotationAbsent.
   */
  public ASTMCGrammarBuilder setGrammarAnnotation(ASTGrammarAnnotation grammarAnnotation) {
    this.grammarAnnotation = Optional.ofNullable(grammarAnnotation);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setGrammarAnnotationAbsent() {
    this.grammarAnnotation = Optional.empty();
    return realBuilder;
  }

  /**
   * Stores the value without checking it: null is caught only when build calls isValid, and
   * uncheckedBuild passes it through to the node.
   */
  public ASTMCGrammarBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  /**
   * Empties the supergrammar list in place, affecting every holder of the same list object.
   */
  public ASTMCGrammarBuilder clearSupergrammar() {
    this.getSupergrammarList().clear();
    return realBuilder;
  }

  /**
   * Appends at the end, keeping the order in which supergrammars are declared to the builder.
   */
  public ASTMCGrammarBuilder addSupergrammar(ASTGrammarReference element) {
    this.getSupergrammarList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllSupergrammar(Collection<? extends ASTGrammarReference> collection) {
    this.getSupergrammarList().addAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeSupergrammar(Object element) {
    this.getSupergrammarList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllSupergrammar(Collection<?> collection) {
    this.getSupergrammarList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllSupergrammar(Collection<?> collection) {
    this.getSupergrammarList().retainAll(collection);
    return realBuilder;
  }

  /**
   * Returns the builder whether or not anything was removed; the boolean from List.removeIf is
   * dropped.
   */
  public ASTMCGrammarBuilder removeIfSupergrammar(Predicate<? super ASTGrammarReference> filter) {
    this.getSupergrammarList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachSupergrammar(Consumer<? super ASTGrammarReference> action) {
    this.getSupergrammarList().forEach(action);
    return realBuilder;
  }

  /**
   * Inserting at index 0 makes the new reference the first supergrammar; later entries shift
   * right.
   */
  public ASTMCGrammarBuilder addSupergrammar(int index, ASTGrammarReference element) {
    this.getSupergrammarList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllSupergrammar(int index, Collection<? extends ASTGrammarReference> collection) {
    this.getSupergrammarList().addAll(index, collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeSupergrammar(int index) {
    this.getSupergrammarList().remove(index);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setSupergrammar(int index, ASTGrammarReference element) {
    this.getSupergrammarList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllSupergrammar(UnaryOperator<ASTGrammarReference> operator) {
    this.getSupergrammarList().replaceAll(operator);
    return realBuilder;
  }

  public ASTMCGrammarBuilder sortSupergrammar(Comparator<? super ASTGrammarReference> comparator) {
    this.getSupergrammarList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the list reference with the given one; later supergrammar methods act on it, and a
   * null argument makes them throw NullPointerException.
   */
  public ASTMCGrammarBuilder setSupergrammarList(List<ASTGrammarReference> supergrammar) {
    this.supergrammar = supergrammar;
    return realBuilder;
  }

  /**
   * Empties the lexical-production list in place.
   */
  public ASTMCGrammarBuilder clearLexProds() {
    this.getLexProdList().clear();
    return realBuilder;
  }

  /**
   * Appends a lexical production; duplicates and null are not rejected.
   */
  public ASTMCGrammarBuilder addLexProd(ASTLexProd element) {
    this.getLexProdList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllLexProds(Collection<? extends ASTLexProd> collection) {
    this.getLexProdList().addAll(collection);
    return realBuilder;
  }

  /**
   * Removes the first equal element only; removeLexProd(int) is chosen for int arguments.
   */
  public ASTMCGrammarBuilder removeLexProd(Object element) {
    this.getLexProdList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllLexProds(Collection<?> collection) {
    this.getLexProdList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllLexProds(Collection<?> collection) {
    this.getLexProdList().retainAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeIfLexProd(Predicate<? super ASTLexProd> filter) {
    this.getLexProdList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachLexProds(Consumer<? super ASTLexProd> action) {
    this.getLexProdList().forEach(action);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addLexProd(int index, ASTLexProd element) {
    this.getLexProdList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllLexProds(int index, Collection<? extends ASTLexProd> collection) {
    this.getLexProdList().addAll(index, collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeLexProd(int index) {
    this.getLexProdList().remove(index);
    return realBuilder;
  }

  /**
   * Replaces the production at an existing index; index sizeLexProds() throws
   * IndexOutOfBoundsException.
   */
  public ASTMCGrammarBuilder setLexProd(int index, ASTLexProd element) {
    this.getLexProdList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllLexProds(UnaryOperator<ASTLexProd> operator) {
    this.getLexProdList().replaceAll(operator);
    return realBuilder;
  }

  public ASTMCGrammarBuilder sortLexProds(Comparator<? super ASTLexProd> comparator) {
    this.getLexProdList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the lexical-production list reference; note the plural stem here versus
   * getLexProdList for reading.
   */
  public ASTMCGrammarBuilder setLexProdsList(List<ASTLexProd> lexProds) {
    this.lexProds = lexProds;
    return realBuilder;
  }

  /**
   * Empties the class-production list in place.
   */
  public ASTMCGrammarBuilder clearClassProds() {
    this.getClassProdList().clear();
    return realBuilder;
  }

  /**
   * Appends at the end, so class productions keep the order of the calls.
   */
  public ASTMCGrammarBuilder addClassProd(ASTClassProd element) {
    this.getClassProdList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllClassProds(Collection<? extends ASTClassProd> collection) {
    this.getClassProdList().addAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeClassProd(Object element) {
    this.getClassProdList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllClassProds(Collection<?> collection) {
    this.getClassProdList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllClassProds(Collection<?> collection) {
    this.getClassProdList().retainAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeIfClassProd(Predicate<? super ASTClassProd> filter) {
    this.getClassProdList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachClassProds(Consumer<? super ASTClassProd> action) {
    this.getClassProdList().forEach(action);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addClassProd(int index, ASTClassProd element) {
    this.getClassProdList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllClassProds(int index, Collection<? extends ASTClassProd> collection) {
    this.getClassProdList().addAll(index, collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeClassProd(int index) {
    this.getClassProdList().remove(index);
    return realBuilder;
  }

  /**
   * Replaces by position without shifting; the index must already exist.
   */
  public ASTMCGrammarBuilder setClassProd(int index, ASTClassProd element) {
    this.getClassProdList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllClassProds(UnaryOperator<ASTClassProd> operator) {
    this.getClassProdList().replaceAll(operator);
    return realBuilder;
  }

  public ASTMCGrammarBuilder sortClassProds(Comparator<? super ASTClassProd> comparator) {
    this.getClassProdList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the class-production list reference; the previous list is no longer touched by this
   * builder.
   */
  public ASTMCGrammarBuilder setClassProdsList(List<ASTClassProd> classProds) {
    this.classProds = classProds;
    return realBuilder;
  }

  /**
   * Empties the enum-production list in place.
   */
  public ASTMCGrammarBuilder clearEnumProds() {
    this.getEnumProdList().clear();
    return realBuilder;
  }

  public ASTMCGrammarBuilder addEnumProd(ASTEnumProd element) {
    this.getEnumProdList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllEnumProds(Collection<? extends ASTEnumProd> collection) {
    this.getEnumProdList().addAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeEnumProd(Object element) {
    this.getEnumProdList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllEnumProds(Collection<?> collection) {
    this.getEnumProdList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllEnumProds(Collection<?> collection) {
    this.getEnumProdList().retainAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeIfEnumProd(Predicate<? super ASTEnumProd> filter) {
    this.getEnumProdList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachEnumProds(Consumer<? super ASTEnumProd> action) {
    this.getEnumProdList().forEach(action);
    return realBuilder;
  }

  /**
   * Inserts before index; index sizeEnumProds() appends.
   */
  public ASTMCGrammarBuilder addEnumProd(int index, ASTEnumProd element) {
    this.getEnumProdList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllEnumProds(int index, Collection<? extends ASTEnumProd> collection) {
    this.getEnumProdList().addAll(index, collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeEnumProd(int index) {
    this.getEnumProdList().remove(index);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setEnumProd(int index, ASTEnumProd element) {
    this.getEnumProdList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllEnumProds(UnaryOperator<ASTEnumProd> operator) {
    this.getEnumProdList().replaceAll(operator);
    return realBuilder;
  }

  public ASTMCGrammarBuilder sortEnumProds(Comparator<? super ASTEnumProd> comparator) {
    this.getEnumProdList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the enum-production list reference without copying.
   */
  public ASTMCGrammarBuilder setEnumProdsList(List<ASTEnumProd> enumProds) {
    this.enumProds = enumProds;
    return realBuilder;
  }

  /**
   * Empties the external-production list in place.
   */
  public ASTMCGrammarBuilder clearExternalProds() {
    this.getExternalProdList().clear();
    return realBuilder;
  }

  public ASTMCGrammarBuilder addExternalProd(ASTExternalProd element) {
    this.getExternalProdList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllExternalProds(Collection<? extends ASTExternalProd> collection) {
    this.getExternalProdList().addAll(collection);
    return realBuilder;
  }

  /**
   * Removes the first element equal to the argument; a missing element leaves the list unchanged.
   */
  public ASTMCGrammarBuilder removeExternalProd(Object element) {
    this.getExternalProdList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllExternalProds(Collection<?> collection) {
    this.getExternalProdList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllExternalProds(Collection<?> collection) {
    this.getExternalProdList().retainAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeIfExternalProd(Predicate<? super ASTExternalProd> filter) {
    this.getExternalProdList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachExternalProds(Consumer<? super ASTExternalProd> action) {
    this.getExternalProdList().forEach(action);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addExternalProd(int index, ASTExternalProd element) {
    this.getExternalProdList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllExternalProds(int index, Collection<? extends ASTExternalProd> collection) {
    this.getExternalProdList().addAll(index, collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeExternalProd(int index) {
    this.getExternalProdList().remove(index);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setExternalProd(int index, ASTExternalProd element) {
    this.getExternalProdList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllExternalProds(UnaryOperator<ASTExternalProd> operator) {
    this.getExternalProdList().replaceAll(operator);
    return realBuilder;
  }

  public ASTMCGrammarBuilder sortExternalProds(Comparator<? super ASTExternalProd> comparator) {
    this.getExternalProdList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the external-production list reference without copying.
   */
  public ASTMCGrammarBuilder setExternalProdsList(List<ASTExternalProd> externalProds) {
    this.externalProds = externalProds;
    return realBuilder;
  }

  /**
   * Empties the interface-production list in place.
   */
  public ASTMCGrammarBuilder clearInterfaceProds() {
    this.getInterfaceProdList().clear();
    return realBuilder;
  }

  public ASTMCGrammarBuilder addInterfaceProd(ASTInterfaceProd element) {
    this.getInterfaceProdList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllInterfaceProds(Collection<? extends ASTInterfaceProd> collection) {
    this.getInterfaceProdList().addAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeInterfaceProd(Object element) {
    this.getInterfaceProdList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllInterfaceProds(Collection<?> collection) {
    this.getInterfaceProdList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllInterfaceProds(Collection<?> collection) {
    this.getInterfaceProdList().retainAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeIfInterfaceProd(Predicate<? super ASTInterfaceProd> filter) {
    this.getInterfaceProdList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachInterfaceProds(Consumer<? super ASTInterfaceProd> action) {
    this.getInterfaceProdList().forEach(action);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addInterfaceProd(int index, ASTInterfaceProd element) {
    this.getInterfaceProdList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllInterfaceProds(int index, Collection<? extends ASTInterfaceProd> collection) {
    this.getInterfaceProdList().addAll(index, collection);
    return realBuilder;
  }

  /**
   * Removes by position and shifts later elements left; an index outside 0 to
   * sizeInterfaceProds()-1 throws.
   */
  public ASTMCGrammarBuilder removeInterfaceProd(int index) {
    this.getInterfaceProdList().remove(index);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setInterfaceProd(int index, ASTInterfaceProd element) {
    this.getInterfaceProdList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllInterfaceProds(UnaryOperator<ASTInterfaceProd> operator) {
    this.getInterfaceProdList().replaceAll(operator);
    return realBuilder;
  }

  public ASTMCGrammarBuilder sortInterfaceProds(Comparator<? super ASTInterfaceProd> comparator) {
    this.getInterfaceProdList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the interface-production list reference without copying.
   */
  public ASTMCGrammarBuilder setInterfaceProdsList(List<ASTInterfaceProd> interfaceProds) {
    this.interfaceProds = interfaceProds;
    return realBuilder;
  }

  /**
   * Empties the abstract-production list in place.
   */
  public ASTMCGrammarBuilder clearAbstractProds() {
    this.getAbstractProdList().clear();
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAbstractProd(ASTAbstractProd element) {
    this.getAbstractProdList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllAbstractProds(Collection<? extends ASTAbstractProd> collection) {
    this.getAbstractProdList().addAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAbstractProd(Object element) {
    this.getAbstractProdList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllAbstractProds(Collection<?> collection) {
    this.getAbstractProdList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllAbstractProds(Collection<?> collection) {
    this.getAbstractProdList().retainAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeIfAbstractProd(Predicate<? super ASTAbstractProd> filter) {
    this.getAbstractProdList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachAbstractProds(Consumer<? super ASTAbstractProd> action) {
    this.getAbstractProdList().forEach(action);
    return realBuilder;
  }

  /**
   * Inserts before index; index sizeAbstractProds() appends, larger ones throw
   * IndexOutOfBoundsException.
   */
  public ASTMCGrammarBuilder addAbstractProd(int index, ASTAbstractProd element) {
    this.getAbstractProdList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllAbstractProds(int index, Collection<? extends ASTAbstractProd> collection) {
    this.getAbstractProdList().addAll(index, collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAbstractProd(int index) {
    this.getAbstractProdList().remove(index);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setAbstractProd(int index, ASTAbstractProd element) {
    this.getAbstractProdList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllAbstractProds(UnaryOperator<ASTAbstractProd> operator) {
    this.getAbstractProdList().replaceAll(operator);
    return realBuilder;
  }

  public ASTMCGrammarBuilder sortAbstractProds(Comparator<? super ASTAbstractProd> comparator) {
    this.getAbstractProdList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the abstract-production list reference without copying.
   */
  public ASTMCGrammarBuilder setAbstractProdsList(List<ASTAbstractProd> abstractProds) {
    this.abstractProds = abstractProds;
    return realBuilder;
  }

  /**
   * Empties the AST-rule list in place.
   */
  public ASTMCGrammarBuilder clearASTRules() {
    this.getASTRuleList().clear();
    return realBuilder;
  }

  public ASTMCGrammarBuilder addASTRule(ASTASTRule element) {
    this.getASTRuleList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllASTRules(Collection<? extends ASTASTRule> collection) {
    this.getASTRuleList().addAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeASTRule(Object element) {
    this.getASTRuleList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllASTRules(Collection<?> collection) {
    this.getASTRuleList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllASTRules(Collection<?> collection) {
    this.getASTRuleList().retainAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeIfASTRule(Predicate<? super ASTASTRule> filter) {
    this.getASTRuleList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachASTRules(Consumer<? super ASTASTRule> action) {
    this.getASTRuleList().forEach(action);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addASTRule(int index, ASTASTRule element) {
    this.getASTRuleList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllASTRules(int index, Collection<? extends ASTASTRule> collection) {
    this.getASTRuleList().addAll(index, collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeASTRule(int index) {
    this.getASTRuleList().remove(index);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setASTRule(int index, ASTASTRule element) {
    this.getASTRuleList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllASTRules(UnaryOperator<ASTASTRule> operator) {
    this.getASTRuleList().replaceAll(operator);
    return realBuilder;
  }

  public ASTMCGrammarBuilder sortASTRules(Comparator<? super ASTASTRule> comparator) {
    this.getASTRuleList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the aSTRules field; the stem here is ASTRules, while the getter uses ASTRule.
   */
  public ASTMCGrammarBuilder setASTRulesList(List<ASTASTRule> aSTRules) {
    this.aSTRules = aSTRules;
    return realBuilder;
  }

  /**
   * Empties the symbol-rule list in place.
   */
  public ASTMCGrammarBuilder clearSymbolRules() {
    this.getSymbolRuleList().clear();
    return realBuilder;
  }

  public ASTMCGrammarBuilder addSymbolRule(ASTSymbolRule element) {
    this.getSymbolRuleList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllSymbolRules(Collection<? extends ASTSymbolRule> collection) {
    this.getSymbolRuleList().addAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeSymbolRule(Object element) {
    this.getSymbolRuleList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllSymbolRules(Collection<?> collection) {
    this.getSymbolRuleList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllSymbolRules(Collection<?> collection) {
    this.getSymbolRuleList().retainAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeIfSymbolRule(Predicate<? super ASTSymbolRule> filter) {
    this.getSymbolRuleList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachSymbolRules(Consumer<? super ASTSymbolRule> action) {
    this.getSymbolRuleList().forEach(action);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addSymbolRule(int index, ASTSymbolRule element) {
    this.getSymbolRuleList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllSymbolRules(int index, Collection<? extends ASTSymbolRule> collection) {
    this.getSymbolRuleList().addAll(index, collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeSymbolRule(int index) {
    this.getSymbolRuleList().remove(index);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setSymbolRule(int index, ASTSymbolRule element) {
    this.getSymbolRuleList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllSymbolRules(UnaryOperator<ASTSymbolRule> operator) {
    this.getSymbolRuleList().replaceAll(operator);
    return realBuilder;
  }

  public ASTMCGrammarBuilder sortSymbolRules(Comparator<? super ASTSymbolRule> comparator) {
    this.getSymbolRuleList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the symbol-rule list reference without copying.
   */
  public ASTMCGrammarBuilder setSymbolRulesList(List<ASTSymbolRule> symbolRules) {
    this.symbolRules = symbolRules;
    return realBuilder;
  }

  /**
   * Empties the concept list in place.
   */
  public ASTMCGrammarBuilder clearConcepts() {
    this.getConceptList().clear();
    return realBuilder;
  }

  public ASTMCGrammarBuilder addConcept(ASTConcept element) {
    this.getConceptList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllConcepts(Collection<? extends ASTConcept> collection) {
    this.getConceptList().addAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeConcept(Object element) {
    this.getConceptList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllConcepts(Collection<?> collection) {
    this.getConceptList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllConcepts(Collection<?> collection) {
    this.getConceptList().retainAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeIfConcept(Predicate<? super ASTConcept> filter) {
    this.getConceptList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachConcepts(Consumer<? super ASTConcept> action) {
    this.getConceptList().forEach(action);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addConcept(int index, ASTConcept element) {
    this.getConceptList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllConcepts(int index, Collection<? extends ASTConcept> collection) {
    this.getConceptList().addAll(index, collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeConcept(int index) {
    this.getConceptList().remove(index);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setConcept(int index, ASTConcept element) {
    this.getConceptList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllConcepts(UnaryOperator<ASTConcept> operator) {
    this.getConceptList().replaceAll(operator);
    return realBuilder;
  }

  public ASTMCGrammarBuilder sortConcepts(Comparator<? super ASTConcept> comparator) {
    this.getConceptList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the concept list reference without copying.
   */
  public ASTMCGrammarBuilder setConceptsList(List<ASTConcept> concepts) {
    this.concepts = concepts;
    return realBuilder;
  }

  /**
   * Empties the split-rule list in place.
   */
  public ASTMCGrammarBuilder clearSplitRules() {
    this.getSplitRuleList().clear();
    return realBuilder;
  }

  public ASTMCGrammarBuilder addSplitRule(ASTSplitRule element) {
    this.getSplitRuleList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllSplitRules(Collection<? extends ASTSplitRule> collection) {
    this.getSplitRuleList().addAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeSplitRule(Object element) {
    this.getSplitRuleList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllSplitRules(Collection<?> collection) {
    this.getSplitRuleList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllSplitRules(Collection<?> collection) {
    this.getSplitRuleList().retainAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeIfSplitRule(Predicate<? super ASTSplitRule> filter) {
    this.getSplitRuleList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachSplitRules(Consumer<? super ASTSplitRule> action) {
    this.getSplitRuleList().forEach(action);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addSplitRule(int index, ASTSplitRule element) {
    this.getSplitRuleList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllSplitRules(int index, Collection<? extends ASTSplitRule> collection) {
    this.getSplitRuleList().addAll(index, collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeSplitRule(int index) {
    this.getSplitRuleList().remove(index);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setSplitRule(int index, ASTSplitRule element) {
    this.getSplitRuleList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllSplitRules(UnaryOperator<ASTSplitRule> operator) {
    this.getSplitRuleList().replaceAll(operator);
    return realBuilder;
  }

  public ASTMCGrammarBuilder sortSplitRules(Comparator<? super ASTSplitRule> comparator) {
    this.getSplitRuleList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the split-rule list reference without copying.
   */
  public ASTMCGrammarBuilder setSplitRulesList(List<ASTSplitRule> splitRules) {
    this.splitRules = splitRules;
    return realBuilder;
  }

  /**
   * Empties the keyword-rule list in place.
   */
  public ASTMCGrammarBuilder clearKeywordRules() {
    this.getKeywordRuleList().clear();
    return realBuilder;
  }

  public ASTMCGrammarBuilder addKeywordRule(ASTKeywordRule element) {
    this.getKeywordRuleList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllKeywordRules(Collection<? extends ASTKeywordRule> collection) {
    this.getKeywordRuleList().addAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeKeywordRule(Object element) {
    this.getKeywordRuleList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllKeywordRules(Collection<?> collection) {
    this.getKeywordRuleList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllKeywordRules(Collection<?> collection) {
    this.getKeywordRuleList().retainAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeIfKeywordRule(Predicate<? super ASTKeywordRule> filter) {
    this.getKeywordRuleList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachKeywordRules(Consumer<? super ASTKeywordRule> action) {
    this.getKeywordRuleList().forEach(action);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addKeywordRule(int index, ASTKeywordRule element) {
    this.getKeywordRuleList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllKeywordRules(int index, Collection<? extends ASTKeywordRule> collection) {
    this.getKeywordRuleList().addAll(index, collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeKeywordRule(int index) {
    this.getKeywordRuleList().remove(index);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setKeywordRule(int index, ASTKeywordRule element) {
    this.getKeywordRuleList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllKeywordRules(UnaryOperator<ASTKeywordRule> operator) {
    this.getKeywordRuleList().replaceAll(operator);
    return realBuilder;
  }

  public ASTMCGrammarBuilder sortKeywordRules(Comparator<? super ASTKeywordRule> comparator) {
    this.getKeywordRuleList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the keyword-rule list reference without copying.
   */
  public ASTMCGrammarBuilder setKeywordRulesList(List<ASTKeywordRule> keywordRules) {
    this.keywordRules = keywordRules;
    return realBuilder;
  }

  /**
   * Empties the token-mode list in place.
   */
  public ASTMCGrammarBuilder clearTokenModes() {
    this.getTokenModeList().clear();
    return realBuilder;
  }

  public ASTMCGrammarBuilder addTokenMode(ASTTokenMode element) {
    this.getTokenModeList().add(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllTokenModes(Collection<? extends ASTTokenMode> collection) {
    this.getTokenModeList().addAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeTokenMode(Object element) {
    this.getTokenModeList().remove(element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeAllTokenModes(Collection<?> collection) {
    this.getTokenModeList().removeAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder retainAllTokenModes(Collection<?> collection) {
    this.getTokenModeList().retainAll(collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeIfTokenMode(Predicate<? super ASTTokenMode> filter) {
    this.getTokenModeList().removeIf(filter);
    return realBuilder;
  }

  public ASTMCGrammarBuilder forEachTokenModes(Consumer<? super ASTTokenMode> action) {
    this.getTokenModeList().forEach(action);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addTokenMode(int index, ASTTokenMode element) {
    this.getTokenModeList().add(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder addAllTokenModes(int index, Collection<? extends ASTTokenMode> collection) {
    this.getTokenModeList().addAll(index, collection);
    return realBuilder;
  }

  public ASTMCGrammarBuilder removeTokenMode(int index) {
    this.getTokenModeList().remove(index);
    return realBuilder;
  }

  public ASTMCGrammarBuilder setTokenMode(int index, ASTTokenMode element) {
    this.getTokenModeList().set(index, element);
    return realBuilder;
  }

  public ASTMCGrammarBuilder replaceAllTokenModes(UnaryOperator<ASTTokenMode> operator) {
    this.getTokenModeList().replaceAll(operator);
    return realBuilder;
  }

  public ASTMCGrammarBuilder sortTokenModes(Comparator<? super ASTTokenMode> comparator) {
    this.getTokenModeList().sort(comparator);
    return realBuilder;
  }
  /**
   * Replaces the token-mode list reference without copying.
   */
  public ASTMCGrammarBuilder setTokenModesList(List<ASTTokenMode> tokenModes) {
    this.tokenModes = tokenModes;
    return realBuilder;
  }

  /**
   * Plain assignment; the flag has no absent state, and build copies whichever value was set last.
   */
  public ASTMCGrammarBuilder setComponent(boolean component) {
    this.component = component;
    return realBuilder;
  }


  /**
   * Stores the position through the inherited setter, where build reads it as sourcePositionEnd,
   * then returns realBuilder so the chain keeps this class's type.
   */
  @Override
  public ASTMCGrammarBuilder set_SourcePositionEnd(SourcePosition end) {
    super.set_SourcePositionEnd(end);
    return realBuilder;
  }

  /**
   * Clears the end position; build then calls set_SourcePositionEndAbsent on the node.
   */
  @Override
  public ASTMCGrammarBuilder set_SourcePositionEndAbsent() {
    super.set_SourcePositionEndAbsent();
    return realBuilder;
  }

  /**
   * Stores the start position in the inherited state read by build as sourcePositionStart.
   */
  @Override
  public ASTMCGrammarBuilder set_SourcePositionStart(SourcePosition start) {
    super.set_SourcePositionStart(start);
    return realBuilder;
  }

  /**
   * Clears the start position so build marks it absent on the node.
   */
  @Override
  public ASTMCGrammarBuilder set_SourcePositionStartAbsent() {
    super.set_SourcePositionStartAbsent();
    return realBuilder;
  }
  /**
   * The pre-comment overrides each delegate to ASTNodeBuilder for the real change and only swap
   * the return value for realBuilder; the list they edit is the precomments list build passes to
   * the node.
   */
  @Override
  public ASTMCGrammarBuilder clear_PreComments()
  {
    super.clear_PreComments();
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder add_PreComment(Comment precomment)
  {
    super.add_PreComment(precomment);
    return realBuilder;
  }

  /**
   * Index rules follow List.add(int, E): 0 to the current pre-comment count inclusive.
   */
  @Override
  public ASTMCGrammarBuilder add_PreComment(int index, Comment precomment)
  {
    super.add_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder addAll_PreComments(Collection<Comment> precomments)
  {
    super.addAll_PreComments(precomments);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder addAll_PreComments(int index, Collection<Comment> precomments)
  {
    super.addAll_PreComments(index, precomments);
    return realBuilder;
  }

  /**
   * Removes the first equal comment; an int argument selects remove_PreComment(int) instead.
   */
  @Override
  public ASTMCGrammarBuilder remove_PreComment(Object element)
  {
    super.remove_PreComment(element);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder remove_PreComment(int index)
  {
    super.remove_PreComment(index);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder removeAll_PreComments(Collection<?> element)
  {
    super.removeAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder retainAll_PreComments(Collection<?> element)
  {
    super.retainAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder removeIf_PreComment(Predicate<? super Comment> filter)
  {
    super.removeIf_PreComment(filter);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder forEach_PreComments(Consumer<? super Comment> action)
  {
    super.forEach_PreComments(action);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder replaceAll_PreComments(UnaryOperator<Comment> operator)
  {
    super.replaceAll_PreComments(operator);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder sort_PreComments(Comparator<? super Comment> comparator)
  {
    super.sort_PreComments(comparator);
    return realBuilder;
  }

  /**
   * Replaces the inherited pre-comment list through the superclass; build then hands that list to
   * set_PreCommentList on the node.
   */
  @Override
  public ASTMCGrammarBuilder set_PreCommentList(List<Comment> preComments)
  {
    super.set_PreCommentList(preComments);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder set_PreComment(int index, Comment precomment)
  {
    super.set_PreComment(index, precomment);
    return realBuilder;
  }
  /**
   * The post-comment overrides mirror the pre-comment ones, editing the postcomments list that
   * build passes to the node.
   */
  @Override
  public ASTMCGrammarBuilder clear_PostComments()
  {
    super.clear_PostComments();
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder add_PostComment(Comment postcomment)
  {
    super.add_PostComment(postcomment);
    return realBuilder;
  }

  /**
   * Inserts a post-comment before index; the current count appends.
   */
  @Override
  public ASTMCGrammarBuilder add_PostComment(int index, Comment postcomment)
  {
    super.add_PostComment(index, postcomment);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder addAll_PostComments(Collection<Comment> postcomments)
  {
    super.addAll_PostComments(postcomments);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder addAll_PostComments(int index, Collection<Comment> postcomments)
  {
    super.addAll_PostComments(index, postcomments);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder remove_PostComment(Object element)
  {
    super.remove_PostComment(element);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder remove_PostComment(int index)
  {
    super.remove_PostComment(index);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder removeAll_PostComments(Collection<?> element)
  {
    super.removeAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder retainAll_PostComments(Collection<?> element)
  {
    super.retainAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder removeIf_PostComment(Predicate<? super Comment> filter)
  {
    super.removeIf_PostComment(filter);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder forEach_PostComments(Consumer<? super Comment> action)
  {
    super.forEach_PostComments(action);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder replaceAll_PostComments(UnaryOperator<Comment> operator)
  {
    super.replaceAll_PostComments(operator);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder sort_PostComments(Comparator<? super Comment> comparator)
  {
    super.sort_PostComments(comparator);
    return realBuilder;
  }

  /**
   * Replaces the inherited post-comment list through the superclass.
   */
  @Override
  public ASTMCGrammarBuilder set_PostCommentList(List<Comment> postComments)
  {
    super.set_PostCommentList(postComments);
    return realBuilder;
  }

  @Override
  public ASTMCGrammarBuilder set_PostComment(int index, Comment postcomment)
  {
    super.set_PostComment(index, postcomment);
    return realBuilder;
  }

  /**
   * Performs the same copying as build but skips isValid, so it returns a node even when name is
   * null and never throws IllegalStateException from this method itself. The list objects are
   * passed on by reference exactly as in build.
   */
  public ASTMCGrammar uncheckedBuild() {
    ASTMCGrammar value = new ASTMCGrammar();

    // Optional parts map to explicit present or absent calls, in the same order as in build.
    if(grammarOption.isPresent()) {
      value.setGrammarOption(grammarOption.get());
    }
    else{
      value.setGrammarOptionAbsent();
    }
    if(startRule.isPresent()) {
      value.setStartRule(startRule.get());
    }
    else{
      value.setStartRuleAbsent();
    }
    if(scopeRule.isPresent()) {
      value.setScopeRule(scopeRule.get());
    }
    else{
      value.setScopeRuleAbsent();
    }
    // Same by-reference list handover as build; changes made through this builder afterwards still
    // reach these list objects.
    value.setPackageList(this.r__package);
    value.setImportStatementList(this.importStatement);
    if(grammarAnnotation.isPresent()) {
      value.setGrammarAnnotation(grammarAnnotation.get());
    }
    else{
      value.setGrammarAnnotationAbsent();
    }
    // May pass null here, since no validity check ran; callers that need a named grammar use
    // build.
    value.setName(this.name);
    value.setSupergrammarList(this.supergrammar);
    value.setLexProdList(this.lexProds);
    value.setClassProdList(this.classProds);
    value.setEnumProdList(this.enumProds);
    value.setExternalProdList(this.externalProds);
    value.setInterfaceProdList(this.interfaceProds);
    value.setAbstractProdList(this.abstractProds);
    value.setASTRuleList(this.aSTRules);
    value.setSymbolRuleList(this.symbolRules);
    value.setConceptList(this.concepts);
    value.setSplitRuleList(this.splitRules);
    value.setKeywordRuleList(this.keywordRules);
    value.setTokenModeList(this.tokenModes);
    value.setComponent(this.component);
    // Positions come from the inherited state, end before start, as in build.
    if(sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    }
    else{
      value.set_SourcePositionEndAbsent();
    }
    if(sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    }
    else{
      value.set_SourcePositionStartAbsent();
    }
    // Comments are passed as the inherited list objects, matching build.
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);

    return value;
  }
}
