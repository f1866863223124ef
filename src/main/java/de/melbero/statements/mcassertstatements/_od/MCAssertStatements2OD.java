/*
 * Renders an assert-statement AST as object diagram text through an IndentPrinter.
 * printObjectDiagram clears the printer's buffer, writes the diagram header and passes the node to
 * the traverser, which calls back into handle. handle writes one object block holding the
 * enclosing scope name, the assertion and the message, and it passes the same traverser to the
 * child nodes so they print inline at the current position. The traverser must be set with
 * setTraverser before either method runs.
 */
package de.melbero.statements.mcassertstatements._od;

import de.melbero.generating.templateengine.reporting.commons.ReportingRepository;
import de.melbero.prettyprint.IndentPrinter;
import de.melbero.statements.mcassertstatements._ast.ASTAssertStatement;
import de.melbero.statements.mcassertstatements._ast.ASTMCAssertStatementsNode;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsHandler;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsVisitor2;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.StringTransformations;

public class MCAssertStatements2OD implements MCAssertStatementsVisitor2, MCAssertStatementsHandler {

  private MCAssertStatementsTraverser traverser;

  protected IndentPrinter pp;

  protected ReportingRepository reporting;

  protected boolean printEmptyOptional = false;
  protected boolean printEmptyList = false;

  public MCAssertStatements2OD(IndentPrinter printer, ReportingRepository reporting) {
    this.reporting = reporting;
    this.pp = printer;
  }

  @Override
  public void handle(ASTAssertStatement node) {
    // The object name is the reporting repository's formatted name for the node with its first
    // letter lowered; the scope name below is derived the same way.
    final String name = StringTransformations.uncapitalize(reporting.getASTNodeNameFormatted(node));
    printObject(name, "de.melbero.statements.mcassertstatements._ast.ASTAssertStatement");
    pp.indent();
    // scope name of enclosing scope
    final String scopeName = StringTransformations.uncapitalize(reporting
        .getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + scopeName + ";");
    // attribute assertion
    if (node.getAssertion() != null) {
      pp.print("assertion");
      pp.print(" = ");
      node.getAssertion().accept(getTraverser());
      pp.println(";");
    }
    // attribute message
    if (node.isPresentMessage()) {
      pp.print("message");
      pp.print(" = ");
      node.getMessage().accept(getTraverser());
      pp.println(";");
    }
    else if (printEmptyOptional) {
      pp.println("message = absent;");
    }
    pp.unindent();
    // The closing brace gets no newline or semicolon, so the caller decides what follows it;
    // printObjectDiagram appends the semicolon.
    pp.print("}");
  }

  @Override
  public MCAssertStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCAssertStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  private void printAttribute(String name, String value) {
    pp.print(name);
    pp.print(" = ");
    pp.print(value);
    pp.println(";");
  }

  private void printObject(String objName, String objType) {
    pp.print(objName);
    pp.print(":");
    pp.print(Names.getSimpleName(objType));
    pp.println(" {");
  }

  /**
   * For a model named M, the output is objectdiagram M {, then the indented object line of the
   * form name:ASTAssertStatement {, its attributes indented once more, then }; and finally }. The
   * buffer is cleared first, so each call returns only its own diagram.
   */
  public String printObjectDiagram(String modelName, ASTMCAssertStatementsNode node) {
    pp.clearBuffer();
    pp.setIndentLength(2);
    pp.print("objectdiagram ");
    pp.print(modelName);
    pp.println(" {");
    pp.indent();
    node.accept(getTraverser());
    pp.print(";");
    pp.unindent();
    pp.println("}");
    return pp.getContent();
  }

  public boolean isPrintEmptyOptional() {
    return printEmptyOptional;
  }

  public void setPrintEmptyOptional(boolean printEmptyOptional) {
    this.printEmptyOptional = printEmptyOptional;
  }

  public boolean isPrintEmptyList() {
    return printEmptyList;
  }

  public void setPrintEmptyList(boolean printEmptyList) {
    this.printEmptyList = printEmptyList;
  }
}
