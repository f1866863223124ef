/*
 * Keeps the registration state of a traverser for the Grammar language and six other languages
 * (literals, basics and types): one visitor list per language, one list of generic IVisitor
 * objects, and one optional handler per language. The add4 methods append to a list and the
 * matching getters hand back that same list. Each handler setter stores the handler and then
 * passes it this traverser through setTraverser, so the two refer to each other. No method here
 * walks a model; the class only holds the state that traversal reads.
 */
package de.melbero.grammar.grammar._visitor;

import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsHandler;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesHandler;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesHandler;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesVisitor2;
import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Stores the visitors and handlers. The getters return the stored lists themselves, so changes
 * made through them affect later dispatch.
 */
public class GrammarTraverserImplementation implements GrammarTraverser {

  /**
   * Generic visitors registered through add4IVisitor live in their own list, apart from the seven
   * language-specific lists below.
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * One list per language; each starts empty and no method here replaces it, so a reference
   * obtained from a getter stays the list this traverser uses.
   */
  private List<GrammarVisitor2> grammarVisitorList = new ArrayList<>();

  private List<MCCommonLiteralsVisitor2> mCCommonLiteralsVisitorList = new ArrayList<>();

  private List<MCSimpleGenericTypesVisitor2> mCSimpleGenericTypesVisitorList = new ArrayList<>();

  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();

  private List<MCLiteralsBasisVisitor2> mCLiteralsBasisVisitorList = new ArrayList<>();

  private List<MCCollectionTypesVisitor2> mCCollectionTypesVisitorList = new ArrayList<>();

  private List<MCBasicTypesVisitor2> mCBasicTypesVisitorList = new ArrayList<>();

  /**
   * Handler slots start as Optional.empty(), so a getter called before any set returns an empty
   * Optional rather than null, and each slot holds at most one handler.
   */
  private Optional<GrammarHandler> grammarHandler = Optional.empty();

  private Optional<MCCommonLiteralsHandler> mCCommonLiteralsHandler = Optional.empty();

  private Optional<MCSimpleGenericTypesHandler> mCSimpleGenericTypesHandler = Optional.empty();

  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();

  private Optional<MCLiteralsBasisHandler> mCLiteralsBasisHandler = Optional.empty();

  private Optional<MCCollectionTypesHandler> mCCollectionTypesHandler = Optional.empty();

  private Optional<MCBasicTypesHandler> mCBasicTypesHandler = Optional.empty();

  @Override
  public void add4Grammar(GrammarVisitor2 visitor) {
    // ArrayList.add keeps call order, stores duplicates and accepts null, so the same visitor
    // added twice is held twice.
    grammarVisitorList.add(visitor);
  }

  @Override
  public List<GrammarVisitor2> getGrammarVisitorList() {
    // Returns the live list: clearing it removes every Grammar visitor from this traverser.
    return grammarVisitorList;
  }

  @Override
  public void setGrammarHandler(GrammarHandler handler) {
    // Passing null removes the handler. A non-null handler is given this traverser, so that its
    // own traversal dispatches back into it.
    this.grammarHandler = Optional.ofNullable(handler);
    // Only the new handler is touched; a handler replaced by this call is not told and keeps
    // whatever traverser it was given.
    if (this.grammarHandler.isPresent()) {
      this.grammarHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<GrammarHandler> getGrammarHandler() {
    return grammarHandler;
  }

  @Override
  public void add4MCCommonLiterals(MCCommonLiteralsVisitor2 visitor) {
    mCCommonLiteralsVisitorList.add(visitor);
  }

  @Override
  public List<MCCommonLiteralsVisitor2> getMCCommonLiteralsVisitorList() {
    return mCCommonLiteralsVisitorList;
  }

  @Override
  public void setMCCommonLiteralsHandler(MCCommonLiteralsHandler handler) {
    // Optional.ofNullable turns a null argument into an empty slot instead of throwing, as
    // Optional.of would.
    this.mCCommonLiteralsHandler = Optional.ofNullable(handler);
    if (this.mCCommonLiteralsHandler.isPresent()) {
      this.mCCommonLiteralsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCCommonLiteralsHandler> getMCCommonLiteralsHandler() {
    return mCCommonLiteralsHandler;
  }

  @Override
  public void add4MCSimpleGenericTypes(MCSimpleGenericTypesVisitor2 visitor) {
    mCSimpleGenericTypesVisitorList.add(visitor);
  }

  @Override
  public List<MCSimpleGenericTypesVisitor2> getMCSimpleGenericTypesVisitorList() {
    return mCSimpleGenericTypesVisitorList;
  }

  @Override
  public void setMCSimpleGenericTypesHandler(MCSimpleGenericTypesHandler handler) {
    this.mCSimpleGenericTypesHandler = Optional.ofNullable(handler);
    if (this.mCSimpleGenericTypesHandler.isPresent()) {
      this.mCSimpleGenericTypesHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCSimpleGenericTypesHandler> getMCSimpleGenericTypesHandler() {
    return mCSimpleGenericTypesHandler;
  }

  @Override
  public void add4MCBasics(MCBasicsVisitor2 visitor) {
    mCBasicsVisitorList.add(visitor);
  }

  @Override
  public List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return mCBasicsVisitorList;
  }

  @Override
  public void setMCBasicsHandler(MCBasicsHandler handler) {
    this.mCBasicsHandler = Optional.ofNullable(handler);
    if (this.mCBasicsHandler.isPresent()) {
      // setTraverser runs only after the field is assigned, so getMCBasicsHandler() already
      // reports the new handler while setTraverser executes.
      this.mCBasicsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCBasicsHandler> getMCBasicsHandler() {
    return mCBasicsHandler;
  }

  @Override
  public void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
    mCLiteralsBasisVisitorList.add(visitor);
  }

  @Override
  public List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return mCLiteralsBasisVisitorList;
  }

  @Override
  public void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
    this.mCLiteralsBasisHandler = Optional.ofNullable(handler);
    if (this.mCLiteralsBasisHandler.isPresent()) {
      this.mCLiteralsBasisHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return mCLiteralsBasisHandler;
  }

  @Override
  public void add4MCCollectionTypes(MCCollectionTypesVisitor2 visitor) {
    mCCollectionTypesVisitorList.add(visitor);
  }

  @Override
  public List<MCCollectionTypesVisitor2> getMCCollectionTypesVisitorList() {
    return mCCollectionTypesVisitorList;
  }

  @Override
  public void setMCCollectionTypesHandler(MCCollectionTypesHandler handler) {
    this.mCCollectionTypesHandler = Optional.ofNullable(handler);
    if (this.mCCollectionTypesHandler.isPresent()) {
      this.mCCollectionTypesHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCCollectionTypesHandler> getMCCollectionTypesHandler() {
    return mCCollectionTypesHandler;
  }

  @Override
  public void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
    mCBasicTypesVisitorList.add(visitor);
  }

  @Override
  public List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    return mCBasicTypesVisitorList;
  }

  @Override
  public void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
    this.mCBasicTypesHandler = Optional.ofNullable(handler);
    if (this.mCBasicTypesHandler.isPresent()) {
      this.mCBasicTypesHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
    return mCBasicTypesHandler;
  }

  @Override
  public void add4IVisitor(IVisitor visitor) {
    // A GrammarVisitor2 is also an IVisitor, but adding it here puts it only in iVisitorList, not
    // in grammarVisitorList.
    iVisitorList.add(visitor);
  }

  @Override
  public List<IVisitor> getIVisitorList() {
    return iVisitorList;
  }

}
