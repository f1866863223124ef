package ucd._ast;

/**
 * A use-case diagram: its name and its elements.
 */
public class ASTUseCaseDiagram extends ASTUseCaseDiagramTOP {

  protected ASTUseCaseDiagram() {
  }

}
