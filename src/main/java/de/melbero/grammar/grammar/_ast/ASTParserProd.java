package de.melbero.grammar.grammar._ast;

import java.util.List;

/**
 * A production that the parser derives: a class or an interface production. Both can name the
 * interfaces they implement.
 */
public interface ASTParserProd extends ASTProd {

  List<ASTRuleReference> getSuperInterfaceRuleList();

}
