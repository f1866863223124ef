/*
 * Walks the shared Shop diagram and single nodes with a plain traverser and with inheritance
 * traversers, recording which visit methods run. Visitors are added per language with add4UCD,
 * add4ExpressionsBasis and add4IVisitor. The recorded lists show both the order of the walk and
 * which types each node is visited as. setUp resets the mill, so each test gets fresh traversers.
 */
package ucd;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.visitor.IVisitor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import ucd._ast.ASTUCDActor;
import ucd._ast.ASTUCDElement;
import ucd._ast.ASTUCDExtend;
import ucd._ast.ASTUCDNode;
import ucd._ast.ASTUCDUseCase;
import ucd._visitor.UCDTraverser;
import ucd._visitor.UCDVisitor2;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A traverser walks a diagram with the visitors registered for each language, also
 * through the inheritance handler.
 */
public class UCDTraverserTest {

  @BeforeEach
  public void setUp() {
    UCDMill.reset();
  }

  @Test
  public void traverserVisitsNodesOfAllLanguagesInOrder() {
    List<String> seen = new ArrayList<>();
    UCDTraverser traverser = UCDMill.traverser();
    // Only these three hooks record anything. Nodes without a hook, such as artifact and diagram,
    // leave no entry.
    traverser.add4UCD(new UCDVisitor2() {
      @Override
      public void visit(ASTUCDActor node) {
        seen.add("actor " + node.getName());
      }

      @Override
      public void visit(ASTUCDUseCase node) {
        seen.add("usecase " + node.getName());
      }

      @Override
      public void endVisit(ASTUCDExtend node) {
        seen.add("/extend " + node.getName());
      }
    });
    // Name expressions only appear in conditions. Customer's sup and uc entries are plain strings,
    // so they record nothing.
    traverser.add4ExpressionsBasis(new ExpressionsBasisVisitor2() {
      @Override
      public void visit(ASTNameExpression node) {
        seen.add("name " + node.getName());
      }
    });
    UCDTestModels.shop().accept(traverser);
    // Children are visited after their parent, so loggedIn follows usecase Buy. For Express, the
    // extend's condition premium is visited before the extend's endVisit.
    assertEquals(List.of("actor Person", "actor Customer", "usecase Browse", "usecase Buy",
        "name loggedIn", "usecase Login", "usecase Express", "name premium", "/extend Browse"), seen);
  }

  @Test
  public void inheritanceTraverserVisitsEachNodeAsItsSuperTypes() {
    List<String> seen = new ArrayList<>();
    // An actor is visited as ASTNode, then ASTUCDElement, then ASTUCDActor, from the most general
    // type to the most specific.
    UCDTraverser traverser = UCDMill.inheritanceTraverser();
    traverser.add4UCD(new UCDVisitor2() {
      @Override
      public void visit(ASTUCDElement node) {
        seen.add("element");
      }

      @Override
      public void visit(ASTUCDActor node) {
        seen.add("actor");
      }
    });
    traverser.add4IVisitor(new IVisitor() {
      @Override
      public void visit(ASTNode node) {
        seen.add("node");
      }
    });
    UCDMill.uCDActorBuilder().setName("A").build().accept(traverser);
    assertEquals(List.of("node", "element", "actor"), seen);
  }

  @Test
  public void inheritanceTraverserVisitsConditionsAsExpressions() {
    List<String> seen = new ArrayList<>();
    UCDTraverser traverser = UCDMill.inheritanceTraverser();
    // Each expression is visited as ASTExpression, the parent before its operand: the logical not
    // first, then the name guest.
    traverser.add4ExpressionsBasis(new ExpressionsBasisVisitor2() {
      @Override
      public void visit(ASTExpression node) {
        seen.add(node.getClass().getSimpleName());
      }
    });
    // usecase Buy [!guest];
    UCDMill.uCDUseCaseBuilder().setName("Buy")
        .setExpression(CommonExpressionsMill.logicalNotExpressionBuilder().setExpression(
            ExpressionsBasisMill.nameExpressionBuilder().setName("guest").build()).build())
        .build().accept(traverser);
    assertEquals(List.of("ASTLogicalNotExpression", "ASTNameExpression"), seen);
  }

  @Test
  public void inheritanceTraverserVisitsANodeHandledAsItsLanguageNodeOnce() {
    List<String> seen = new ArrayList<>();
    UCDTraverser traverser = UCDMill.inheritanceTraverser();
    traverser.add4UCD(new UCDVisitor2() {
      @Override
      public void visit(ASTUCDNode node) {
        seen.add("visit");
      }

      @Override
      public void endVisit(ASTUCDNode node) {
        seen.add("endVisit");
      }
    });
    // handle is called with the actor typed as an ASTUCDNode. visit and endVisit for ASTUCDNode
    // each run only once.
    traverser.handle((ASTUCDNode) UCDMill.uCDActorBuilder().setName("A").build());
    assertEquals(List.of("visit", "endVisit"), seen);
  }

}
