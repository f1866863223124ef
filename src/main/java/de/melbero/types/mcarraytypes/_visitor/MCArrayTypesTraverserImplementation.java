package de.melbero.types.mcarraytypes._visitor;

import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
* Class, which handles traversing of the languages MCArrayTypes, MCBasicTypes, MCBasics
*/
public class MCArrayTypesTraverserImplementation implements  MCArrayTypesTraverser {

	private MCArrayTypesTraverserImplementation realThis = this;

	/**
	* The visitors are called during traversal in the given order
	* IVisitor operate on all types, independent of the grammar
	*/
	private List<IVisitor> iVisitorList = new ArrayList<>();

	/**
	* The visitors are called during traversal in the given order
	* MCArrayTypes operates on all nodes of the corresponding productions
	* of the grammar MCArrayTypes and of all of MCArrayTypes super grammars, if there are any.
	*/
	private List<MCArrayTypesVisitor2> mCArrayTypesVisitorList = new ArrayList<>();


	/**
	* The visitors are called during traversal in the given order
	* MCBasicTypes operates on all nodes of the corresponding productions
	* of the grammar MCBasicTypes and of all of MCBasicTypes super grammars, if there are any.
	*/
	private List<MCBasicTypesVisitor2> mCBasicTypesVisitorList = new ArrayList<>();


	/**
	* The visitors are called during traversal in the given order
	* MCBasics operates on all nodes of the corresponding productions
	* of the grammar MCBasics and of all of MCBasics super grammars, if there are any.
	*/
	private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();




	/**
	* The traversers handler
	*/
		private Optional<MCArrayTypesHandler> mCArrayTypesHandler = Optional.empty();


	/**
	* The traversers handler for MCBasicTypes
	*/
		private Optional<MCBasicTypesHandler> mCBasicTypesHandler = Optional.empty();


	/**
	* The traversers handler for MCBasics
	*/
		private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();



	/* ============================================================ */
	/* ======================= MCArrayTypes begin ===================== */
	/* ============================================================ */

	/**
	* Add the argument as the next delegate visitor to be executed
	* This Visitor operates on the MCArrayTypes grammar
	*/
	@Override
	public void add4MCArrayTypes(MCArrayTypesVisitor2 visitor) {
	// Visitors are called in insertion order. A visitor added twice is called twice.
	mCArrayTypesVisitorList.add(visitor);
	}

	/*
	* Get list of delegate visitors operating on the MCArrayTypes grammar
	*/
	@Override
	public List<MCArrayTypesVisitor2> getMCArrayTypesVisitorList() {
	// Returns the live list, so changes made by callers alter later traversals.
	return mCArrayTypesVisitorList;
	}


	/**
	* Add the argument as the next delegate visitor to be executed
	* This Visitor operates on the MCBasicTypes grammar
	*/
	@Override
	public void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
	mCBasicTypesVisitorList.add(visitor);
	}

	/*
	* Get list of delegate visitors operating on the MCBasicTypes grammar
	*/
	@Override
	public List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
	return mCBasicTypesVisitorList;
	}


	/**
	* Add the argument as the next delegate visitor to be executed
	* This Visitor operates on the MCBasics grammar
	*/
	@Override
	public void add4MCBasics(MCBasicsVisitor2 visitor) {
	mCBasicsVisitorList.add(visitor);
	}

	/*
	* Get list of delegate visitors operating on the MCBasics grammar
	*/
	@Override
	public List<MCBasicsVisitor2> getMCBasicsVisitorList() {
	return mCBasicsVisitorList;
	}



	/**
	* Set the argument as the traversers handler for the MCArrayTypes grammar
	*/
	@Override
	public void setMCArrayTypesHandler(MCArrayTypesHandler handler) {
		// Passing null clears the handler instead of throwing, and handle/traverse return to the
		// built-in behaviour.
		this.mCArrayTypesHandler = Optional.ofNullable(handler);
		// Let the handler interact directly with this traverser implementation
		if (this.mCArrayTypesHandler.isPresent()) {
			// The handler's getTraverser then points here, so its visit/endVisit calls reach this
			// traverser's visitors. A handler shared by two traversers points at whichever set it
			// last.
			this.mCArrayTypesHandler.get().setTraverser(this);
		}
	}

	/**
	* Get the handler that is set for the MCArrayTypes grammar
	*/
	@Override
	public Optional<MCArrayTypesHandler> getMCArrayTypesHandler() {
		return mCArrayTypesHandler;
	}


	/**
	* Set the argument as the traversers handler for the MCBasicTypes grammar
	*/
	@Override
	public void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
		// Same as above: null clears the handler, and a present handler is bound back to this
		// traverser.
		this.mCBasicTypesHandler = Optional.ofNullable(handler);
		// Let the handler interact directly with this traverser implementation
		if (this.mCBasicTypesHandler.isPresent()) {
			this.mCBasicTypesHandler.get().setTraverser(this);
		}
	}

	/**
	* Get the handler that is set for the MCBasicTypes grammar
	*/
	@Override
	public Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
		return mCBasicTypesHandler;
	}


	/**
	* Set the argument as the traversers handler for the MCBasics grammar
	*/
	@Override
	public void setMCBasicsHandler(MCBasicsHandler handler) {
		// Same as above for the MCBasics handler.
		this.mCBasicsHandler = Optional.ofNullable(handler);
		// Let the handler interact directly with this traverser implementation
		if (this.mCBasicsHandler.isPresent()) {
			this.mCBasicsHandler.get().setTraverser(this);
		}
	}

	/**
	* Get the handler that is set for the MCBasics grammar
	*/
	@Override
	public Optional<MCBasicsHandler> getMCBasicsHandler() {
		return mCBasicsHandler;
	}




	/* ============================================================ */
	/* ======================= MCArrayTypes end ===================== */
	/* ============================================================ */

	/**
	* Add the argument as the next delegate visitor to be executed
	* This Visitor operates on all grammars.
	*/
	@Override
	public void add4IVisitor(IVisitor visitor) {
		// Appended in order; duplicates are kept.
		iVisitorList.add(visitor);
	}

	/*
	* Get list of delegate visitors operating on all grammars
	*/
	@Override
	public List<IVisitor> getIVisitorList() {
		return iVisitorList;
	}
}
