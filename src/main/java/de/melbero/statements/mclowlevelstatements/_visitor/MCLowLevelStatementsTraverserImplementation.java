/*
 * Keeps the registration state that a traversal over MCLowLevelStatements and two of its super
 * languages draws on: an append-only visitor list per language, a separate list of generic
 * IVisitor entries, and an optional handler per language. Visitors are registered through the add4
 * methods and handlers through the set methods. Each list getter returns the stored field itself,
 * so changes made through a returned list change what this traverser holds. Setting a handler also
 * hands it this traverser so the handler can call back into it.
 */
package de.melbero.statements.mclowlevelstatements._visitor;

import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * base Implementation of the Visitor Traverser,
 * stores the registered Visitors and Handlers.
 * can be used as standard implementation of the Traverser interfaces
 */
public class MCLowLevelStatementsTraverserImplementation implements MCLowLevelStatementsTraverser {

  /**
   * Generic visitors from add4IVisitor, kept apart from the per-language lists and appended the
   * same way.
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * One list per language. Each add4 method appends, so registration order is kept and a visitor
   * registered twice appears twice.
   */
  private List<MCStatementsBasisVisitor2> mCStatementsBasisVisitorList = new ArrayList<>();
  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();
  private List<MCLowLevelStatementsVisitor2> mCLowLevelStatementsVisitorList = new ArrayList<>();

  /**
   * At most one handler per language. Setting a new one replaces the previous one, and a set
   * handler is bound back to this traverser.
   */
  private Optional<MCStatementsBasisHandler> mCStatementsBasisHandler = Optional.empty();
  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();
  private Optional<MCLowLevelStatementsHandler> mCLowLevelStatementsHandler = Optional.empty();

  @Override
  public void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor) {
    mCStatementsBasisVisitorList.add(visitor);
  }

  @Override
  public List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    // The field itself is returned rather than a copy, so a caller that clears it unregisters
    // every visitor of this language.
    return mCStatementsBasisVisitorList;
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
  public void add4MCLowLevelStatements(MCLowLevelStatementsVisitor2 visitor) {
    mCLowLevelStatementsVisitorList.add(visitor);
  }

  @Override
  public List<MCLowLevelStatementsVisitor2> getMCLowLevelStatementsVisitorList() {
    return mCLowLevelStatementsVisitorList;
  }

  @Override
  public void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {
    // ofNullable turns a null argument into an empty handler slot, so passing null clears the
    // handler instead of throwing.
    this.mCStatementsBasisHandler = Optional.ofNullable(handler);
    if (this.mCStatementsBasisHandler.isPresent()) {
      // Only a non-null handler is bound back, so getTraverser on that handler then returns this
      // traverser.
      this.mCStatementsBasisHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
    return mCStatementsBasisHandler;
  }

  @Override
  public void setMCBasicsHandler(MCBasicsHandler handler) {
    // Same rule as above: null empties the slot and skips the setTraverser call.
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
  public void setMCLowLevelStatementsHandler(MCLowLevelStatementsHandler handler) {
    // Same rule as above: null empties the slot and skips the setTraverser call.
    this.mCLowLevelStatementsHandler = Optional.ofNullable(handler);
    if (this.mCLowLevelStatementsHandler.isPresent()) {
      this.mCLowLevelStatementsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCLowLevelStatementsHandler> getMCLowLevelStatementsHandler() {
    return mCLowLevelStatementsHandler;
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
