package de.melbero.symboltable.modifiers;

/**
 * The access of a symbol, and a filter over accesses when resolving.
 */
public interface AccessModifier {

  /**
   * Includes every access modifier: resolving with it filters nothing out.
   */
  AccessModifier ALL_INCLUSION = modifier -> true;

  /**
   * Whether a symbol with the given access modifier passes this one as a filter.
   */
  boolean includes(AccessModifier modifier);

}
