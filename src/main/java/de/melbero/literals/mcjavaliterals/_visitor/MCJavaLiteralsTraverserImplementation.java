/*
 * Concrete traverser state. The add4 methods append to the lists that the default visit and
 * endVisit methods read in insertion order. Each setter fills the handler slot that the default
 * handle methods check first. Registering a handler also passes this instance to it, so the visits
 * that handler makes run this traverser's visitor lists.
 */
package de.melbero.literals.mcjavaliterals._visitor;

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
 * Holds, per language, a list of Visitor2 instances and at most one handler, plus a separate list
 * of generic IVisitor instances. Every list keeps insertion order and accepts duplicates.
 */
public class MCJavaLiteralsTraverserImplementation implements MCJavaLiteralsTraverser {

  /**
   * Filled only by add4IVisitor and kept apart from the per-language lists below.
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * The getters return these lists themselves, not copies.
   */
  private List<MCJavaLiteralsVisitor2> mCJavaLiteralsVisitorList = new ArrayList<>();

  /**
   * Visitor lists of the super languages, returned by the matching getters below.
   */
  private List<MCCommonLiteralsVisitor2> mCCommonLiteralsVisitorList = new ArrayList<>();

  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();

  private List<MCLiteralsBasisVisitor2> mCLiteralsBasisVisitorList = new ArrayList<>();

  /**
   * Empty means no handler is registered for that language.
   */
  private Optional<MCJavaLiteralsHandler> mCJavaLiteralsHandler = Optional.empty();

  /**
   * Handler slots of the super languages, each filled and cleared by its setter in the same way as
   * the MCJavaLiterals slot.
   */
  private Optional<MCCommonLiteralsHandler> mCCommonLiteralsHandler = Optional.empty();

  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();

  private Optional<MCLiteralsBasisHandler> mCLiteralsBasisHandler = Optional.empty();

  /**
   * Adding the same visitor twice makes it run twice for each node.
   */
  @Override
  public void add4MCJavaLiterals(MCJavaLiteralsVisitor2 visitor) {
    mCJavaLiteralsVisitorList.add(visitor);
  }

  /**
   * Callers can add to or remove from the returned list directly. Changing this ArrayList while a
   * visit's forEach runs over it throws ConcurrentModificationException.
   */
  @Override
  public List<MCJavaLiteralsVisitor2> getMCJavaLiteralsVisitorList() {
    return mCJavaLiteralsVisitorList;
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

  /**
   * A null handler clears the slot. A non-null handler is stored and then given this traverser,
   * so its visit and endVisit calls reach this traverser's visitors.
   */
  @Override
  public void setMCJavaLiteralsHandler(MCJavaLiteralsHandler handler) {
    // A null argument leaves an empty slot, after which handle falls back to its own visit,
    // traverse where present, and endVisit.
    this.mCJavaLiteralsHandler = Optional.ofNullable(handler);
    if (this.mCJavaLiteralsHandler.isPresent()) {
      // Without this link, an MCJavaLiteralsInheritanceHandler would hold a null traverser. A
      // handler set on two traversers keeps only the last one.
      this.mCJavaLiteralsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCJavaLiteralsHandler> getMCJavaLiteralsHandler() {
    return mCJavaLiteralsHandler;
  }

  @Override
  public void setMCCommonLiteralsHandler(MCCommonLiteralsHandler handler) {
    // Same wiring as for MCJavaLiterals: the slot accepts null, and a non-null handler is pointed
    // back at this traverser.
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
  public void setMCBasicsHandler(MCBasicsHandler handler) {
    this.mCBasicsHandler = Optional.ofNullable(handler);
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
    if (this.mCLiteralsBasisHandler.isPresent()) {
      this.mCLiteralsBasisHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return mCLiteralsBasisHandler;
  }

  /**
   * Appends to the generic list only; none of the per-language lists receives the visitor.
   */
  @Override
  public void add4IVisitor(IVisitor visitor) {
    iVisitorList.add(visitor);
  }

  /**
   * Returns the live list, as the per-language getters do.
   */
  @Override
  public List<IVisitor> getIVisitorList() {
    return iVisitorList;
  }

}
