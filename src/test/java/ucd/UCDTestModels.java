package ucd;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;

import ucd._ast.ASTUCDArtifact;
import ucd._ast.ASTUCDUseCase;

/**
 * The use-case diagram that the UCD tests share, built with the mill's builders.
 */
public class UCDTestModels {

  /**
   * usecasediagram Shop { abstract actor Person; actor Customer extends Person uses Browse, Buy;
   * usecase Browse; usecase Buy [loggedIn] includes Login; usecase Login;
   * usecase Express extends Buy extending Browse [premium]; }
   */
  public static ASTUCDArtifact shop() {
    return UCDMill.uCDArtifactBuilder().setUseCaseDiagram(UCDMill.useCaseDiagramBuilder()
        .setName("Shop")
        .addUCDElement(UCDMill.uCDActorBuilder().setName("Person").setAbstract(true).build())
        .addUCDElement(UCDMill.uCDActorBuilder().setName("Customer").addSup("Person")
            .addUc("Browse").addUc("Buy").build())
        .addUCDElement(useCase("Browse"))
        .addUCDElement(UCDMill.uCDUseCaseBuilder().setName("Buy")
            .setExpression(ExpressionsBasisMill.nameExpressionBuilder().setName("loggedIn").build())
            .addIncl("Login").build())
        .addUCDElement(useCase("Login"))
        .addUCDElement(UCDMill.uCDUseCaseBuilder().setName("Express").addSup("Buy")
            .addUCDExtend(UCDMill.uCDExtendBuilder().setName("Browse")
                .setExpression(ExpressionsBasisMill.nameExpressionBuilder().setName("premium").build())
                .build())
            .build())
        .build()).build();
  }

  public static ASTUCDUseCase useCase(String name) {
    return UCDMill.uCDUseCaseBuilder().setName(name).build();
  }

}
