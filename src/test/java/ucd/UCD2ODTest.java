/*
 * Builds the shared Shop diagram, creates its symbol table and prints it as an object diagram
 * through UCD2OD. The test checks the header, the Customer actor and the extend node. The symbol
 * table must be created before printing because the expected text names the actor's symbol and its
 * enclosing artifact scope.
 */
package ucd;

import de.melbero.generating.templateengine.reporting.commons.ReportingRepository;
import de.melbero.prettyprint.IndentPrinter;
import org.junit.jupiter.api.Test;

import ucd._ast.ASTUCDArtifact;
import ucd._od.UCD2OD;
import ucd._visitor.UCDTraverser;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A diagram prints as an object diagram.
 */
public class UCD2ODTest {

  @Test
  public void diagramPrintsAsObjectDiagram() {
    UCDMill.reset();
    ASTUCDArtifact shop = UCDTestModels.shop();
    UCDMill.scopesGenitorDelegator().createFromAST(shop);
    UCD2OD od = new UCD2OD(new IndentPrinter(), new ReportingRepository());
    UCDTraverser traverser = UCDMill.traverser();
    traverser.add4UCD(od);
    traverser.setUCDHandler(od);
    String printed = od.printObjectDiagram("Shop", shop);

    assertTrue(printed.startsWith("objectdiagram Shop {\n  uCDArtifact_1:ASTUCDArtifact {\n"), printed);
    // Customer's block is nested below the artifact. Its sup and uc lists print in brackets in the
    // order they were added, and its abstract flag prints under the name r__abstract.
    assertTrue(printed.contains("\n        uCDActor_2:ASTUCDActor {\n          symbol = uCDActorSymbol_2;\n"
        + "          enclosingScope = uCDArtifactScope_1;\n          name = Customer;\n"
        + "          sup = [Person];\n          uc = [Browse, Buy];\n          r__abstract = false;\n"), printed);
    assertTrue(printed.contains("uCDExtend_1:ASTUCDExtend {"), printed);
  }

}
