/*
 * Writes an AST of low-level statements as a textual object diagram into a shared IndentPrinter.
 * printObjectDiagram clears the printer, writes the diagram header and hands the root to the
 * traverser, which dispatches each node to one of the handle methods here. Each handler writes an
 * "name:Type {" header, its attributes one per line at one deeper indent, and a closing brace
 * without a newline, so whoever started that object adds the ";". A setting decides whether absent
 * optional attributes are written or skipped.
 */
package de.melbero.statements.mclowlevelstatements._od;

import de.melbero.generating.templateengine.reporting.commons.ReportingRepository;
import de.melbero.prettyprint.IndentPrinter;
import de.melbero.statements.mclowlevelstatements._ast.ASTContinueStatement;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabel;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabelledBreakStatement;
import de.melbero.statements.mclowlevelstatements._ast.ASTMCLowLevelStatementsNode;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsHandler;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsVisitor2;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.StringTransformations;

public class MCLowLevelStatements2OD implements MCLowLevelStatementsVisitor2, MCLowLevelStatementsHandler {
  
  /**
   * Not set by the constructor: setTraverser must be called before printObjectDiagram, and before
   * printing a label with a nested statement, because both dispatch through it.
   */
  private MCLowLevelStatementsTraverser traverser;
  
  protected IndentPrinter pp;
  
  protected ReportingRepository reporting;
  
  /**
   * When true an absent optional is written as "label = absent;" or "symbol = absent;"; when false
   * the line is left out.
   */
  protected boolean printEmptyOptional = false;
  
  protected boolean printEmptyList = false;
  
  public MCLowLevelStatements2OD(IndentPrinter printer, ReportingRepository reporting) {
    this.reporting = reporting;
    this.pp = printer;
  }
  
  @Override
  public void handle(ASTLabelledBreakStatement node) {
    // The object name comes from the reporting repository with its first letter lowercased, so a
    // label and a reference to it use the same spelling.
    String astStr = StringTransformations.uncapitalize(reporting.getASTNodeNameFormatted(node));
    printObject(astStr, "de.melbero.statements.mclowlevelstatements._ast.ASTLabelledBreakStatement");
    pp.indent();
    String enScopeStr = StringTransformations.uncapitalize(reporting.getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + enScopeStr + ";");
    if (node.isPresentLabel()) {
      // The label value is wrapped in double quotes, unlike the name of an ASTLabel, which is
      // written bare.
      printAttribute("label", "\"" + node.getLabel() + "\"");
    }
    else if (printEmptyOptional) {
      pp.println("label = absent;");
    }
    pp.unindent();
    // No newline after the brace, so the caller can follow it with ";".
    pp.print("}");
  }
  
  @Override
  public void handle(ASTContinueStatement node) {
    String astStr = StringTransformations.uncapitalize(reporting.getASTNodeNameFormatted(node));
    printObject(astStr, "de.melbero.statements.mclowlevelstatements._ast.ASTContinueStatement");
    pp.indent();
    String enScopeStr = StringTransformations.uncapitalize(reporting.getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + enScopeStr + ";");
    if (node.isPresentLabel()) {
      printAttribute("label", "\"" + node.getLabel() + "\"");
    }
    else if (printEmptyOptional) {
      pp.println("label = absent;");
    }
    pp.unindent();
    pp.print("}");
  }
  
  @Override
  public void handle(ASTLabel node) {
    String astStr = StringTransformations.uncapitalize(reporting.getASTNodeNameFormatted(node));
    printObject(astStr, "de.melbero.statements.mclowlevelstatements._ast.ASTLabel");
    pp.indent();
    if (node.isPresentSymbol()) {
      String symStr = StringTransformations.uncapitalize(reporting.getSymbolNameFormatted(node.getSymbol()));
      pp.println("symbol = " + symStr + ";");
    }
    else if (printEmptyOptional) {
      pp.println("symbol = absent;");
    }
    String enScopeStr = StringTransformations.uncapitalize(reporting.getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + enScopeStr + ";");
    // Written unquoted; the empty-string concatenation turns a null name into the text null.
    printAttribute("name", "" + node.getName());
    // The nested statement is written inline after "mCStatement = " by dispatching it back through
    // the traverser; its closing brace is then completed with ";" and a newline.
    if (node.getMCStatement() != null) {
      pp.print("mCStatement");
      pp.print(" = ");
      node.getMCStatement().accept(getTraverser());
      pp.println(";");
    }
    pp.unindent();
    pp.print("}");
  }
  
  @Override
  public MCLowLevelStatementsTraverser getTraverser() {
    return traverser;
  }
  
  @Override
  public void setTraverser(MCLowLevelStatementsTraverser traverser) {
    this.traverser = traverser;
  }
  
  private void printAttribute(String attributeName, String attributeValue) {
    pp.print(attributeName);
    pp.print(" = ");
    pp.print(attributeValue);
    pp.println(";");
  }
  
  /**
   * For objName "x" and objType "a.b.ASTLabel", Names.getSimpleName gives "ASTLabel" and the line
   * "x:ASTLabel {" is printed.
   */
  private void printObject(String objName, String objType) {
    pp.print(objName);
    pp.print(":");
    pp.print(Names.getSimpleName(objType));
    pp.println(" {");
  }
  
  public String printObjectDiagram(String modelName, ASTMCLowLevelStatementsNode ast) {
    // Clearing first makes each call return only this diagram rather than text left from an
    // earlier call.
    pp.clearBuffer();
    pp.setIndentLength(2);
    pp.print("objectdiagram ");
    pp.print(modelName);
    pp.println(" {");
    pp.indent();
    ast.accept(getTraverser());
    // Completes the root object's closing brace, which its handler leaves without a terminator.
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
