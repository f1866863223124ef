/*
 * Renders an assignment-expression AST as object-diagram text in the shared IndentPrinter.
 * printObjectDiagram clears the printer, opens an "objectdiagram" block and hands the root node to
 * the traverser. The traverser dispatches each node to the matching handle method, which prints a
 * "name:Type {" header, the enclosing scope, each present child and a closing brace. Children are
 * printed by passing them back through the same traverser, so nested nodes appear inline as
 * attribute values. The traverser must be set through setTraverser before printing, since
 * getTraverser only returns the stored field.
 */
package de.melbero.expressions.assignmentexpressions._od;

import de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpressionsNode;
import de.melbero.expressions.assignmentexpressions._ast.ASTDecPrefixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTDecSuffixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTIncPrefixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTIncSuffixExpression;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsHandler;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsVisitor2;
import de.melbero.generating.templateengine.reporting.commons.ReportingRepository;
import de.melbero.prettyprint.IndentPrinter;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.StringTransformations;

public class AssignmentExpressions2OD
    implements AssignmentExpressionsVisitor2, AssignmentExpressionsHandler {
  

  /**
   * Dispatcher used both for the root node and for recursing into every child, so nested nodes
   * reach the handle methods of this class.
   */
  private AssignmentExpressionsTraverser traverser;
  
  /**
   * Output buffer shared by all methods; its indentation level carries over between calls, so
   * every indent() is paired with an unindent().
   */
  protected IndentPrinter pp;
  
  /**
   * Supplies the formatted node and scope names that identify objects in the diagram.
   */
  protected ReportingRepository reporting;
  
  protected boolean printEmptyOptional = false;
  
  protected boolean printEmptyList = false;
  
  public AssignmentExpressions2OD(IndentPrinter printer, ReportingRepository reporting) {
    this.reporting = reporting;
    this.pp = printer;
  }
  @Override
  public void handle(ASTIncSuffixExpression node) {
    // uncapitalize lowers only the first character, so a formatted name "Foo" is printed as "foo".
    String name = StringTransformations.uncapitalize(reporting.getASTNodeNameFormatted(node));
    // printObject keeps only the simple type name, so the header reads
    // "<name>:ASTIncSuffixExpression {".
    printObject(name, "de.melbero.expressions.assignmentexpressions._ast.ASTIncSuffixExpression");
    pp.indent();
    // The scope is referenced by its formatted name rather than being printed as a nested object.
    String scopeName = StringTransformations.uncapitalize(reporting.getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + scopeName + ";");
    // An absent child produces no attribute line at all instead of "expression = null".
    if (node.getExpression() != null) {
      pp.print("expression");
      pp.print(" = ");
      // The child prints its own object block inline after "expression = ", ending in "}" with no
      // newline, so the following println closes the attribute with ";".
      node.getExpression().accept(getTraverser());
      pp.println(";");
    }
    pp.unindent();
    // No newline here: the caller finishes the line, either the ";" of a parent's attribute or the
    // ";" written by printObjectDiagram.
    pp.print("}");
  }
  @Override
  public void handle(ASTDecSuffixExpression node) {
    // Same layout as the increment-suffix case, differing only in the printed type name.
    String name = StringTransformations.uncapitalize(reporting.getASTNodeNameFormatted(node));
    printObject(name, "de.melbero.expressions.assignmentexpressions._ast.ASTDecSuffixExpression");
    pp.indent();
    String scopeName = StringTransformations.uncapitalize(reporting.getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + scopeName + ";");
    if (node.getExpression() != null) {
      pp.print("expression");
      pp.print(" = ");
      node.getExpression().accept(getTraverser());
      pp.println(";");
    }
    pp.unindent();
    pp.print("}");
  }
  @Override
  public void handle(ASTIncPrefixExpression node) {
    // Same layout as the suffix cases; only the type name in the header changes.
    String name = StringTransformations.uncapitalize(reporting.getASTNodeNameFormatted(node));
    printObject(name, "de.melbero.expressions.assignmentexpressions._ast.ASTIncPrefixExpression");
    pp.indent();
    String scopeName = StringTransformations.uncapitalize(reporting.getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + scopeName + ";");
    if (node.getExpression() != null) {
      pp.print("expression");
      pp.print(" = ");
      node.getExpression().accept(getTraverser());
      pp.println(";");
    }
    pp.unindent();
    pp.print("}");
  }
  @Override
  public void handle(ASTDecPrefixExpression node) {
    // Same layout as the other unary cases; only the type name in the header changes.
    String name = StringTransformations.uncapitalize(reporting.getASTNodeNameFormatted(node));
    printObject(name, "de.melbero.expressions.assignmentexpressions._ast.ASTDecPrefixExpression");
    pp.indent();
    String scopeName = StringTransformations.uncapitalize(reporting.getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + scopeName + ";");
    if (node.getExpression() != null) {
      pp.print("expression");
      pp.print(" = ");
      node.getExpression().accept(getTraverser());
      pp.println(";");
    }
    pp.unindent();
    pp.print("}");
  }
  @Override
  public void handle(ASTAssignmentExpression node) {
    String name = StringTransformations.uncapitalize(reporting.getASTNodeNameFormatted(node));
    printObject(name, "de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpression");
    pp.indent();
    String scopeName = StringTransformations.uncapitalize(reporting.getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + scopeName + ";");
    if (node.getLeft() != null) {
      pp.print("left");
      pp.print(" = ");
      node.getLeft().accept(getTraverser());
      pp.println(";");
    }
    if (node.getRight() != null) {
      pp.print("right");
      pp.print(" = ");
      node.getRight().accept(getTraverser());
      pp.println(";");
    }
      // The operator comes after both operands and is printed through String.valueOf, so whatever
      // getOperator returns appears as its string form.
      printAttribute("operator", String.valueOf(node.getOperator()));
    pp.unindent();
    pp.print("}");
  }
  
  @Override
  public AssignmentExpressionsTraverser getTraverser() {
    return traverser;
  }
  
  @Override
  public void setTraverser(AssignmentExpressionsTraverser traverser) {
    this.traverser = traverser;
  }
  
  private void printAttribute(String name, String value) {
    pp.print(name);
    pp.print(" = ");
    pp.print(value);
    pp.println(";");
  }
  
  
  /**
   * Writes only the header line; the matching "}" is printed by the calling handle method.
   */
  private void printObject(String objName, String objType) {
    pp.print(objName);
    pp.print(":");
    pp.print(Names.getSimpleName(objType));
    pp.println(" {");
  }
  
  /**
   * Trace for model "M": "objectdiagram M {" then the root block indented by two, then the root's
   * closing brace followed directly by ";" and the diagram's "}" on the same line.
   */
  public String printObjectDiagram(String modelName, ASTAssignmentExpressionsNode node) {
    // Clearing first keeps output from a previous call out of the returned content; the indent
    // width is fixed at two spaces here.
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
