/*
 * Renders a use case diagram syntax tree as a textual object diagram, writing each node as a block
 * of the form "name:Type {", followed by indented attribute lines and a closing "}".
 * printObjectDiagram clears the shared printer, opens the outer diagram block and dispatches the
 * root node through the traverser. The handle methods then recurse into child nodes through that
 * same traverser, so all output lands in the one IndentPrinter. A traverser must be set before
 * printing, because every nested node is dispatched through getTraverser(). Two flags decide
 * whether absent optionals and empty lists are written at all.
 */
package ucd._od;

import de.melbero.generating.templateengine.reporting.commons.ReportingRepository;
import de.melbero.prettyprint.IndentPrinter;
import de.melbero.types.mcbasictypes._ast.ASTMCImportStatement;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.StringTransformations;

import java.util.Iterator;

import ucd._ast.ASTUCDActor;
import ucd._ast.ASTUCDArtifact;
import ucd._ast.ASTUCDElement;
import ucd._ast.ASTUCDExtend;
import ucd._ast.ASTUCDNode;
import ucd._ast.ASTUCDUseCase;
import ucd._ast.ASTUseCaseDiagram;
import ucd._visitor.UCDHandler;
import ucd._visitor.UCDTraverser;
import ucd._visitor.UCDVisitor2;

public class UCD2OD implements UCDVisitor2, UCDHandler {
  
  /**
   * Receives every child node through accept, so nested nodes are printed into the same buffer at
   * the current indent level; it is only assigned by setTraverser.
   */
  private UCDTraverser traverser;
  
  /**
   * Single output buffer shared by all handle methods; its indent level mirrors how deeply the
   * current object is nested.
   */
  protected IndentPrinter pp;
  
  protected ReportingRepository reporting;
  
  /**
   * When true, an absent optional child is written as "x = absent;" instead of being omitted.
   */
  protected boolean printEmptyOptional = false;
  
  /**
   * When true, an empty list is written as "x = [];" instead of being omitted.
   */
  protected boolean printEmptyList = false;
  
  public UCD2OD(IndentPrinter printer, ReportingRepository reporting) {
    this.reporting = reporting;
    this.pp = printer;
  }
  
  @Override
  public void handle(ASTUCDArtifact node) {
    // Uncapitalizing makes object identifiers start lowercase, so a formatted name "Foo" becomes
    // "foo".
    String name = StringTransformations
        .uncapitalize(reporting.getASTNodeNameFormatted(node));
    printObject(name, "ucd._ast.ASTUCDArtifact");
    pp.indent();
    
    String scopeName = StringTransformations.uncapitalize(
             reporting.getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + scopeName + ";");
    
    // An optional child is printed inline: the attribute name and " = ", then the child's own
    // object block, then the ";" that ends that block.
    if (node.isPresentMCPackageDeclaration()) {
      pp.print("mCPackageDeclaration");
      pp.print(" = ");
      node.getMCPackageDeclaration().accept(getTraverser());
      pp.println(";");
    }
    else if(printEmptyOptional) {
      pp.println("mCPackageDeclaration = absent" + ";");
    }
    
    // Lists open with a header that carries a size comment and then indent their elements; two
    // imports give "mCImportStatements = [// *size: 2", then the first block, ",", the second
    // block and "];".
    Iterator<ASTMCImportStatement> iter_mCImportStatements = node.getMCImportStatementList().iterator();
    boolean isEmpty = true;
    if(iter_mCImportStatements.hasNext()) {
      pp.print("mCImportStatements");
      pp.print(" = [");
      pp.println("// *size: "+ node.getMCImportStatementList().size());
      pp.indent();
      isEmpty = false;
    }
    else if(printEmptyList) {
      pp.print("mCImportStatements");
      pp.println(" = [];");
    }
    // The comma goes before every element except the first, so n elements get n-1 separators.
    boolean isFirst = true;
    while(iter_mCImportStatements.hasNext()) {
      if (!isFirst) {
        pp.println(",");
      }
      isFirst = false;
      iter_mCImportStatements.next().accept(getTraverser());
    }
    // The closing "];" and unindent run only when the header opened the list, which keeps indent
    // and unindent calls balanced.
    if (!isEmpty) {
      pp.println("];");
      pp.unindent();
    }
    // This child is tested against null rather than through a presence check, and nothing is
    // written when it is missing, whatever printEmptyOptional says.
    if (null != node.getUseCaseDiagram()) {
      pp.print("useCaseDiagram");
      pp.print(" = ");
      node.getUseCaseDiagram().accept(getTraverser());
      pp.println(";");
    }
    
    pp.unindent();
    // The closing brace uses print, not println, so the caller can append ";" or "," directly
    // after the block.
    pp.print("}");
  }
  
  @Override
  public void handle(ASTUseCaseDiagram node) {
    String name = StringTransformations.uncapitalize(reporting.getASTNodeNameFormatted(node));
    printObject(name, "ucd._ast.ASTUseCaseDiagram");
    pp.indent();
    
    String scopeName = StringTransformations.uncapitalize(
              reporting.getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + scopeName + ";");
    
    Iterator<ASTUCDElement> iter_uCDElements = node.getUCDElementList().iterator();
    boolean isEmpty = true;
    if(iter_uCDElements.hasNext()) {
      pp.print("uCDElements");
      pp.print(" = [");
      pp.println("// *size: "+ node.getUCDElementList().size());
      pp.indent();
      isEmpty = false;
    }
    else if(printEmptyList) {
      pp.print("uCDElements");
      pp.println(" = [];");
    }
    boolean isFirst = true;
    while(iter_uCDElements.hasNext()) {
      if (!isFirst) {
        pp.println(",");
      }
      isFirst = false;
      iter_uCDElements.next().accept(getTraverser());
    }
    if (!isEmpty) {
      pp.println("];");
      pp.unindent();
    }
    // The name attribute is written after the element list, inside the same object block.
    printAttribute("name", String.valueOf(node.getName()));
    
    pp.unindent();
    pp.print("}");
  }
  
  @Override
  public void handle(ASTUCDUseCase node) {
    String name = StringTransformations.uncapitalize(reporting.getASTNodeNameFormatted(node));
    printObject(name, "ucd._ast.ASTUCDUseCase");
    pp.indent();
    // The symbol is written as a reference by its formatted name, not expanded as a nested object.
    if (node.isPresentSymbol()) {
      String symName = StringTransformations.uncapitalize(reporting.getSymbolNameFormatted(node.getSymbol()));
      pp.println("symbol = " + symName  + ";");
    }
    else if(printEmptyOptional) {
      pp.println("symbol = absent;");
    }
    
    String scopeName = StringTransformations.uncapitalize(
              reporting.getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + scopeName + ";");
    printAttribute("name", String.valueOf(node.getName()));
    if (node.isPresentExpression()) {
      pp.print("expression");
      pp.print(" = ");
      node.getExpression().accept(getTraverser());
      pp.println(";");
    }
    else if(printEmptyOptional) {
      pp.println("expression = absent" + ";");
    }
    // The sup list is written as its string form on one attribute line, not as nested object
    // blocks.
    printAttribute("sup", String.valueOf(node.getSupList()));
    Iterator<ASTUCDExtend> iter_uCDExtends = node.getUCDExtendList().iterator();
    boolean isEmpty = true;
    if(iter_uCDExtends.hasNext()) {
      pp.print("uCDExtends");
      pp.print(" = [");
      pp.println("// *size: "+ node.getUCDExtendList().size());
      pp.indent();
      isEmpty = false;
    }
    else if(printEmptyList) {
      pp.print("uCDExtends");
      pp.println(" = [];");
    }
    boolean isFirst = true;
    while(iter_uCDExtends.hasNext()) {
      if (!isFirst) {
        pp.println(",");
      }
      isFirst = false;
      iter_uCDExtends.next().accept(getTraverser());
    }
    // Closes the extends list only when it was opened, so the incl and r__abstract attributes that
    // follow return to the object's own indent.
    if (!isEmpty) {
      pp.println("];");
      pp.unindent();
    }
    printAttribute("incl", String.valueOf(node.getInclList()));
    // The attribute is written under the name r__abstract, with the boolean's text as its value.
    printAttribute("r__abstract", String.valueOf(node.isAbstract()));
    
    pp.unindent();
    pp.print("}");
  }
  
  @Override
  public void handle(ASTUCDExtend node) {
    String name = StringTransformations.uncapitalize(reporting.getASTNodeNameFormatted(node));
    printObject(name, "ucd._ast.ASTUCDExtend");
    pp.indent();
    
    String scopeName = StringTransformations.uncapitalize(
             reporting.getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + scopeName + ";");
    printAttribute("name", String.valueOf(node.getName()));
    if (node.isPresentExpression()) {
      pp.print("expression");
      pp.print(" = ");
      node.getExpression().accept(getTraverser());
      pp.println(";");
    }
    else if(printEmptyOptional) {
      pp.println("expression = absent" + ";");
    }
    
    pp.unindent();
    pp.print("}");
  }
  
  @Override
  public void handle(ASTUCDActor node) {
    String name = StringTransformations.uncapitalize(reporting.getASTNodeNameFormatted(node));
    printObject(name, "ucd._ast.ASTUCDActor");
    pp.indent();
    if (node.isPresentSymbol()) {
      String symName = StringTransformations.uncapitalize(reporting.getSymbolNameFormatted(node.getSymbol()));
      pp.println("symbol = " + symName  + ";");
    }
    else if(printEmptyOptional) {
      pp.println("symbol = absent;");
    }
    
    String scopeName = StringTransformations.uncapitalize(
             reporting.getScopeNameFormatted(node.getEnclosingScope()));
    pp.println("enclosingScope = " + scopeName + ";");
    printAttribute("name", String.valueOf(node.getName()));
    // sup and uc are both written in their string form on single lines, not as nested objects.
    printAttribute("sup", String.valueOf(node.getSupList()));
    printAttribute("uc", String.valueOf(node.getUcList()));
    printAttribute("r__abstract", String.valueOf(node.isAbstract()));
    
    pp.unindent();
    pp.print("}");
  }
  
  @Override
  public UCDTraverser getTraverser() {
    return traverser;
  }
  
  @Override
  public void setTraverser(UCDTraverser traverser) {
    this.traverser = traverser;
  }
  
  /**
   * Writes one line of the form "name = value;" at the current indent.
   */
  private void printAttribute(String name, String value) {
    pp.print(name);
    pp.print(" = ");
    pp.print(value);
    pp.println(";");
  }
  
  /**
   * Starts an object block by writing the identifier, a colon, the type reduced by
   * Names.getSimpleName, and the opening brace; the caller must indent afterwards.
   */
  private void printObject(String objName, String objType) {
    pp.print(objName);
    pp.print(":");
    pp.print(Names.getSimpleName(objType));
    pp.println(" {");
  }
  
  /**
   * Clearing the buffer first means the returned string holds only this diagram, and the indent
   * length is reset to 2 on every call.
   */
  public String printObjectDiagram(String modelName, ASTUCDNode node) {
    pp.clearBuffer();
    pp.setIndentLength(2);
    pp.print("objectdiagram ");
    pp.print(modelName);
    pp.println(" {");
    pp.indent();
    node.accept(getTraverser());
    // Terminates the root object block, which ends with a bare "}" and no semicolon of its own.
    pp.print(";");
    pp.unindent();
    pp.println("}");
    return pp.getContent();
  }
  
  public boolean isPrintEmptyOptional() {
    return printEmptyOptional;
  }
  
  /**
   * Takes effect on the next printObjectDiagram call, because every handle method reads this flag
   * as it prints.
   */
  public void setPrintEmptyOptional(boolean printEmptyOptional) {
    this.printEmptyOptional = printEmptyOptional;
  }
  
  public boolean isPrintEmptyList() {
    return printEmptyList;
  }
  
  /**
   * Takes effect on the next printObjectDiagram call, for every list attribute of every node type.
   */
  public void setPrintEmptyList(boolean printEmptyList) {
    this.printEmptyList = printEmptyList;
  }
  
}
