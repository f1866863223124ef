package de.melbero.symboltable;

import de.melbero.ast.ASTNode;
import de.melbero.symboltable.modifiers.AccessModifier;

/**
 * Common type of the symbols of all languages.
 */
public interface ISymbol {

  String getName();

  /**
   * The qualified name, derived from the enclosing scopes.
   */
  String getFullName();

  String getPackageName();

  IScope getEnclosingScope();

  AccessModifier getAccessModifier();

  void setAccessModifier(AccessModifier accessModifier);

  ASTNode getAstNode();

  boolean isPresentAstNode();

}
