package de.melbero.visitor;

/**
 * Common type of the handlers, which take over how a traverser handles and traverses nodes of one
 * language.
 */
public interface IHandler {

  /**
   * The default throws; a handler that a traverser calls back must hold its traverser.
   */
  default ITraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015 The getter for the traverser is not implemented.");
  }

}
