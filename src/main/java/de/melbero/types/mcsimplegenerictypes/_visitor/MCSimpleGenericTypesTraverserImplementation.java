package de.melbero.types.mcsimplegenerictypes._visitor;

import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesHandler;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;
import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Class, which handles traversing of the languages MCSimpleGenericTypes, MCCollectionTypes,
 * MCBasicTypes, MCBasics
 */
public class MCSimpleGenericTypesTraverserImplementation implements MCSimpleGenericTypesTraverser {

  /**
   * IVisitors operate on all types, independent of the grammar.
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * The MCSimpleGenericTypes visitors, called during traversal in the order they were added.
   */
  private List<MCSimpleGenericTypesVisitor2> mCSimpleGenericTypesVisitorList = new ArrayList<>();

  /**
   * The MCCollectionTypes visitors, called during traversal in the order they were added.
   */
  private List<MCCollectionTypesVisitor2> mCCollectionTypesVisitorList = new ArrayList<>();

  /**
   * The MCBasicTypes visitors, called during traversal in the order they were added.
   */
  private List<MCBasicTypesVisitor2> mCBasicTypesVisitorList = new ArrayList<>();

  /**
   * The MCBasics visitors, called during traversal in the order they were added.
   */
  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();

  private Optional<MCSimpleGenericTypesHandler> mCSimpleGenericTypesHandler = Optional.empty();

  private Optional<MCCollectionTypesHandler> mCCollectionTypesHandler = Optional.empty();

  private Optional<MCBasicTypesHandler> mCBasicTypesHandler = Optional.empty();

  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();

  @Override
  public void add4MCSimpleGenericTypes(MCSimpleGenericTypesVisitor2 visitor) {
    mCSimpleGenericTypesVisitorList.add(visitor);
  }

  /**
   * Returns the live list, so changes made by callers alter later traversals.
   */
  @Override
  public List<MCSimpleGenericTypesVisitor2> getMCSimpleGenericTypesVisitorList() {
    return mCSimpleGenericTypesVisitorList;
  }

  @Override
  public void add4MCCollectionTypes(MCCollectionTypesVisitor2 visitor) {
    mCCollectionTypesVisitorList.add(visitor);
  }

  /**
   * Returns the live list, so changes made by callers alter later traversals.
   */
  @Override
  public List<MCCollectionTypesVisitor2> getMCCollectionTypesVisitorList() {
    return mCCollectionTypesVisitorList;
  }

  @Override
  public void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
    mCBasicTypesVisitorList.add(visitor);
  }

  /**
   * Returns the live list, so changes made by callers alter later traversals.
   */
  @Override
  public List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    return mCBasicTypesVisitorList;
  }

  @Override
  public void add4MCBasics(MCBasicsVisitor2 visitor) {
    mCBasicsVisitorList.add(visitor);
  }

  /**
   * Returns the live list, so changes made by callers alter later traversals.
   */
  @Override
  public List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return mCBasicsVisitorList;
  }

  /**
   * Null clears the handler; a present handler is bound back to this traverser, so its visit and
   * endVisit calls reach the visitors registered here.
   */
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

  /**
   * Null clears the handler; a present handler is bound back to this traverser, so its visit and
   * endVisit calls reach the visitors registered here.
   */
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

  /**
   * Null clears the handler; a present handler is bound back to this traverser, so its visit and
   * endVisit calls reach the visitors registered here.
   */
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

  /**
   * Null clears the handler; a present handler is bound back to this traverser, so its visit and
   * endVisit calls reach the visitors registered here.
   */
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
  public void add4IVisitor(IVisitor visitor) {
    iVisitorList.add(visitor);
  }

  @Override
  public List<IVisitor> getIVisitorList() {
    return iVisitorList;
  }

}
