/*
 * Collects the parts of one use case through chained setters (name, optional condition expression,
 * sup and incl name lists, extend nodes and the abstract flag) and copies them, with the source
 * positions and comments kept by ASTNodeBuilder, into a new ASTUCDUseCase in uncheckedBuild.
 * build() checks that the name is set before delegating to uncheckedBuild.
 */
package ucd._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Builder for ASTUCDUseCase. Only the name is required; the condition is optional, the lists
 * default to empty and abstract to false.
 */
public class ASTUCDUseCaseBuilder extends ASTNodeBuilder<ASTUCDUseCaseBuilder> {

  /**
   * Each setter returns this field, which the constructor points at the builder itself, so a chain
   * of calls keeps acting on one builder.
   */
  protected ASTUCDUseCaseBuilder realBuilder;

  protected String name;

  protected Optional<ASTExpression> expression = Optional.empty();

  /**
   * sup and incl keep plain names, not resolved nodes; each add appends in call order and keeps
   * duplicates and nulls.
   */
  protected List<String> sup = new ArrayList<>();

  protected List<ASTUCDExtend> uCDExtends = new ArrayList<>();

  protected List<String> incl = new ArrayList<>();

  protected boolean r__abstract = false;

  public ASTUCDUseCaseBuilder() {
    this.realBuilder = this;
  }

  /**
   * A null name makes the builder invalid: an error is logged and IllegalStateException is thrown.
   */
  public ASTUCDUseCase build() {
    if (!isValid()) {
      Log.error("0xA4522 name of type String must not be null");
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  public boolean isValid() {
    // Only null is rejected: after setName("") this check passes and build() succeeds.
    return this.name != null;
  }

  public ASTUCDUseCaseBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  /**
   * Null makes the condition absent.
   */
  public ASTUCDUseCaseBuilder setExpression(ASTExpression expression) {
    this.expression = Optional.ofNullable(expression);
    return realBuilder;
  }

  public ASTUCDUseCaseBuilder addSup(String element) {
    this.sup.add(element);
    return realBuilder;
  }

  /**
   * Extend nodes are stored as given; nothing here ties them to this use case.
   */
  public ASTUCDUseCaseBuilder addUCDExtend(ASTUCDExtend element) {
    this.uCDExtends.add(element);
    return realBuilder;
  }

  public ASTUCDUseCaseBuilder addIncl(String element) {
    this.incl.add(element);
    return realBuilder;
  }

  public ASTUCDUseCaseBuilder setAbstract(boolean r__abstract) {
    this.r__abstract = r__abstract;
    return realBuilder;
  }

  /**
   * Builds without checking; the lists are handed to the node, not copied.
   */
  public ASTUCDUseCase uncheckedBuild() {
    ASTUCDUseCase value = new ASTUCDUseCase();
    value.setName(this.name);
    if (expression.isPresent()) {
      value.setExpression(expression.get());
    } else {
      value.setExpressionAbsent();
    }
    value.setSupList(this.sup);
    value.setUCDExtendList(this.uCDExtends);
    value.setInclList(this.incl);
    value.setAbstract(this.r__abstract);
    // The position fields are inherited from ASTNodeBuilder; a position never set is marked absent
    // on the node.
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
