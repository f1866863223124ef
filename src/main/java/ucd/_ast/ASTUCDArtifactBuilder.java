package ucd._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.types.mcbasictypes._ast.ASTMCImportStatement;
import de.melbero.types.mcbasictypes._ast.ASTMCPackageDeclaration;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Builder for ASTUCDArtifact. The use-case diagram is required; the package declaration is
 * optional and the imports default to none.
 */
public class ASTUCDArtifactBuilder extends ASTNodeBuilder<ASTUCDArtifactBuilder> {

  protected ASTUCDArtifactBuilder realBuilder;

  protected Optional<ASTMCPackageDeclaration> mCPackageDeclaration = Optional.empty();

  protected List<ASTMCImportStatement> mCImportStatements = new ArrayList<>();

  protected ASTUseCaseDiagram useCaseDiagram;

  public ASTUCDArtifactBuilder() {
    this.realBuilder = this;
  }

  /**
   * A missing diagram makes the builder invalid: an error is logged and IllegalStateException is
   * thrown.
   */
  public ASTUCDArtifact build() {
    if (!isValid()) {
      Log.error("0xA4522 useCaseDiagram of type ASTUseCaseDiagram must not be null");
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  public boolean isValid() {
    return this.useCaseDiagram != null;
  }

  /**
   * Null makes the package declaration absent.
   */
  public ASTUCDArtifactBuilder setMCPackageDeclaration(ASTMCPackageDeclaration mCPackageDeclaration) {
    this.mCPackageDeclaration = Optional.ofNullable(mCPackageDeclaration);
    return realBuilder;
  }

  public ASTUCDArtifactBuilder addMCImportStatement(ASTMCImportStatement element) {
    this.mCImportStatements.add(element);
    return realBuilder;
  }

  public ASTUCDArtifactBuilder setUseCaseDiagram(ASTUseCaseDiagram useCaseDiagram) {
    this.useCaseDiagram = useCaseDiagram;
    return realBuilder;
  }

  /**
   * Builds without checking; the import list is handed to the node, not copied.
   */
  public ASTUCDArtifact uncheckedBuild() {
    ASTUCDArtifact value = new ASTUCDArtifact();
    if (mCPackageDeclaration.isPresent()) {
      value.setMCPackageDeclaration(mCPackageDeclaration.get());
    } else {
      value.setMCPackageDeclarationAbsent();
    }
    value.setMCImportStatementList(this.mCImportStatements);
    value.setUseCaseDiagram(this.useCaseDiagram);
    if (this.sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(this.sourcePositionEnd.get());
    } else {
      value.set_SourcePositionEndAbsent();
    }
    if (this.sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(this.sourcePositionStart.get());
    } else {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);
    return value;
  }

}
