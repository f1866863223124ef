package de.melbero.umlstereotype._visitor;

import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsHandler;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Class, which handles traversing of the languages UMLStereotype, MCCommonLiterals, MCBasics,
 * MCLiteralsBasis.
 */
public class UMLStereotypeTraverserImplementation implements UMLStereotypeTraverser {

  /**
   * The visitors are called during traversal in the given order.
   * IVisitors operate on all types, independent of the grammar.
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * One list of visitors per language, each called in the given order.
   */
  private List<UMLStereotypeVisitor2> uMLStereotypeVisitorList = new ArrayList<>();

  private List<MCCommonLiteralsVisitor2> mCCommonLiteralsVisitorList = new ArrayList<>();

  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();

  private List<MCLiteralsBasisVisitor2> mCLiteralsBasisVisitorList = new ArrayList<>();

  /**
   * At most one handler per language; empty means the traverser handles that language itself.
   */
  private Optional<UMLStereotypeHandler> uMLStereotypeHandler = Optional.empty();

  private Optional<MCCommonLiteralsHandler> mCCommonLiteralsHandler = Optional.empty();

  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();

  private Optional<MCLiteralsBasisHandler> mCLiteralsBasisHandler = Optional.empty();

  @Override
  public void add4UMLStereotype(UMLStereotypeVisitor2 visitor) {
    // Visitors are called in insertion order. A visitor added twice is called twice.
    uMLStereotypeVisitorList.add(visitor);
  }

  @Override
  public List<UMLStereotypeVisitor2> getUMLStereotypeVisitorList() {
    // Returns the live list, so changes made by callers alter later traversals.
    return uMLStereotypeVisitorList;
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
  public void add4MCBasics(MCBasicsVisitor2 visitor) {
    mCBasicsVisitorList.add(visitor);
  }

  @Override
  public List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return mCBasicsVisitorList;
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
  public void setUMLStereotypeHandler(UMLStereotypeHandler handler) {
    // Passing null clears the handler, and handle/traverse return to the built-in behaviour.
    this.uMLStereotypeHandler = Optional.ofNullable(handler);
    // Let the handler interact directly with this traverser implementation
    if (this.uMLStereotypeHandler.isPresent()) {
      this.uMLStereotypeHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<UMLStereotypeHandler> getUMLStereotypeHandler() {
    return uMLStereotypeHandler;
  }

  @Override
  public void setMCCommonLiteralsHandler(MCCommonLiteralsHandler handler) {
    this.mCCommonLiteralsHandler = Optional.ofNullable(handler);
    // Let the handler interact directly with this traverser implementation
    if (this.mCCommonLiteralsHandler.isPresent()) {
      this.mCCommonLiteralsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCCommonLiteralsHandler> getMCCommonLiteralsHandler() {
    return mCCommonLiteralsHandler;
  }

  @Override
  public void setMCBasicsHandler(MCBasicsHandler handler) {
    this.mCBasicsHandler = Optional.ofNullable(handler);
    // Let the handler interact directly with this traverser implementation
    if (this.mCBasicsHandler.isPresent()) {
      this.mCBasicsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCBasicsHandler> getMCBasicsHandler() {
    return mCBasicsHandler;
  }

  @Override
  public void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
    this.mCLiteralsBasisHandler = Optional.ofNullable(handler);
    // Let the handler interact directly with this traverser implementation
    if (this.mCLiteralsBasisHandler.isPresent()) {
      this.mCLiteralsBasisHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return mCLiteralsBasisHandler;
  }

  @Override
  public void add4IVisitor(IVisitor visitor) {
    iVisitorList.add(visitor);
  }

  @Override
  public List<IVisitor> getIVisitorList() {
    return iVisitorList;
  }
}
