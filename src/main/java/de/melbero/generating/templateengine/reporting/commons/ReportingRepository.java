package de.melbero.generating.templateengine.reporting.commons;

import de.melbero.ast.ASTNode;
import de.melbero.symboltable.IScope;
import de.melbero.symboltable.ISymbol;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Gives AST nodes, scopes and symbols names for reports such as object diagrams: the simple class
 * name (without "AST") and a number counted per class, e.g. "UCDActor_2". The same object always
 * gets the same name.
 */
public class ReportingRepository {

  protected final Map<Object, String> names = new IdentityHashMap<>();

  protected final Map<String, Integer> counters = new HashMap<>();

  public String getASTNodeNameFormatted(ASTNode node) {
    return nameOf(node);
  }

  public String getScopeNameFormatted(IScope scope) {
    return nameOf(scope);
  }

  public String getSymbolNameFormatted(ISymbol symbol) {
    return nameOf(symbol);
  }

  /**
   * "absent" for null, as when a node has no enclosing scope yet.
   */
  protected String nameOf(Object o) {
    if (o == null) {
      return "absent";
    }
    return names.computeIfAbsent(o, k -> {
      String type = k.getClass().getSimpleName();
      if (type.startsWith("AST")) {
        type = type.substring(3);
      }
      int number = counters.merge(type, 1, Integer::sum);
      return type + "_" + number;
    });
  }

}
