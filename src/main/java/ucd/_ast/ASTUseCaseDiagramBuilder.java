package ucd._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for ASTUseCaseDiagram. The name is required; the elements default to none.
 */
public class ASTUseCaseDiagramBuilder extends ASTNodeBuilder<ASTUseCaseDiagramBuilder> {

  protected ASTUseCaseDiagramBuilder realBuilder;

  protected String name;

  protected List<ASTUCDElement> uCDElements = new ArrayList<>();

  public ASTUseCaseDiagramBuilder() {
    this.realBuilder = this;
  }

  /**
   * A null name makes the builder invalid: an error is logged and IllegalStateException is thrown.
   */
  public ASTUseCaseDiagram build() {
    if (!isValid()) {
      Log.error("0xA4522 name of type String must not be null");
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  public boolean isValid() {
    return this.name != null;
  }

  public ASTUseCaseDiagramBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  public ASTUseCaseDiagramBuilder addUCDElement(ASTUCDElement element) {
    this.uCDElements.add(element);
    return realBuilder;
  }

  /**
   * Builds without checking; the element list is handed to the node, not copied.
   */
  public ASTUseCaseDiagram uncheckedBuild() {
    ASTUseCaseDiagram value = new ASTUseCaseDiagram();
    value.setName(this.name);
    value.setUCDElementList(this.uCDElements);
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
