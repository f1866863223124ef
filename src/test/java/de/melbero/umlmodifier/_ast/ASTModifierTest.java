/*
 * Checks how a modifier's nine boolean flags and its optional stereotype take part in attribute
 * equality, deep equality, comment-aware equality and cloning. Fresh nodes come from
 * uncheckedBuild, and the stereotype helper adds one stereo value per given name, in the order
 * given. Each test builds its own nodes.
 */
package de.melbero.umlmodifier._ast;

import de.melbero.ast.Comment;
import de.melbero.umlmodifier.UMLModifierMill;
import de.melbero.umlstereotype.UMLStereotypeMill;
import de.melbero.umlstereotype._ast.ASTStereoValue;
import de.melbero.umlstereotype._ast.ASTStereotype;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.function.BiConsumer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class ASTModifierTest {

  private static ASTModifier modifier() {
    return UMLModifierMill.modifierBuilder().uncheckedBuild();
  }

  private static ASTStereotype stereotype(String... names) {
    ASTStereotype stereotype = UMLStereotypeMill.stereotypeBuilder().uncheckedBuild();
    for (String name : names) {
      ASTStereoValue value = UMLStereotypeMill.stereoValueBuilder().uncheckedBuild();
      value.setName(name);
      stereotype.getValuesList().add(value);
    }
    return stereotype;
  }

  @Test
  public void eachFlagTellsModifiersApartAndIsCloned() {
    // There is one setter per flag. Each flag is set alone on a fresh node and compared with
    // another fresh node, which serves as the baseline.
    List<BiConsumer<ASTModifier, Boolean>> setters = List.of(ASTModifier::setPublic,
        ASTModifier::setPrivate, ASTModifier::setProtected, ASTModifier::setFinal,
        ASTModifier::setAbstract, ASTModifier::setLocal, ASTModifier::setDerived,
        ASTModifier::setReadonly, ASTModifier::setStatic);
    for (BiConsumer<ASTModifier, Boolean> setter : setters) {
      ASTModifier flagged = modifier();
      setter.accept(flagged, true);
      // Flags count as attributes, so a single set flag breaks both equalAttributes and
      // deepEquals.
      assertFalse(flagged.equalAttributes(modifier()));
      assertFalse(modifier().deepEquals(flagged));
      assertTrue(flagged.deepClone().deepEquals(flagged));
    }
    // Public and private are set together, and the clone keeps both. Nothing makes the access
    // flags exclusive.
    ASTModifier both = modifier();
    both.setPublic(true);
    both.setPrivate(true);
    ASTModifier clone = both.deepClone();
    assertTrue(clone.isPublic() && clone.isPrivate() && !clone.isProtected());
  }

  @Test
  public void stereotypeTakesPartInDeepEqualityAndIsClonedDeeply() {
    ASTModifier plain = modifier();
    ASTModifier marked = modifier();
    marked.setStereotype(stereotype("a", "b"));
    // The stereotype is a child, not an attribute. equalAttributes ignores it, while deepEquals
    // sees present against absent in both directions.
    assertTrue(plain.equalAttributes(marked));
    assertFalse(plain.deepEquals(marked));
    assertFalse(marked.deepEquals(plain));

    ASTModifier swapped = modifier();
    swapped.setStereotype(stereotype("b", "a"));
    // The stereotype values must match in order by default. With false, a and b match in either
    // order, but a and c still differ from a and b.
    assertFalse(marked.deepEquals(swapped));
    assertTrue(marked.deepEquals(swapped, false));
    ASTModifier other = modifier();
    other.setStereotype(stereotype("a", "c"));
    assertFalse(marked.deepEquals(other, false));

    ASTModifier clone = marked.deepClone();
    // Renaming the clone's first value leaves the original's value as a, so cloning copies the
    // stereotype rather than sharing it.
    clone.getStereotype().getValuesList().get(0).setName("x");
    assertEquals("a", marked.getStereotype().getValuesList().get(0).getName());
  }

  @Test
  public void commentsCountOnlyWithComments() {
    ASTModifier one = modifier();
    one.setStereotype(stereotype("a"));
    ASTModifier two = one.deepClone();
    // The comment sits on the stereotype child. deepEquals ignores comments, and
    // equalsWithComments looks only at the modifier's own comments. Only deepEqualsWithComments
    // sees the child's comment.
    two.getStereotype().get_PreCommentList().add(new Comment("// note"));
    assertTrue(one.deepEquals(two));
    assertTrue(one.equalsWithComments(two));
    assertFalse(one.deepEqualsWithComments(two));
    // A post comment on the modifier itself is enough to break equalsWithComments.
    two.get_PostCommentList().add(new Comment("// end"));
    assertFalse(one.equalsWithComments(two));
  }

  @Test
  public void cloningIntoANodeDropsItsStereotype() {
    ASTModifier target = modifier();
    target.setStereotype(stereotype("old"));
    target.setStatic(true);
    // Cloning a fresh modifier into target overwrites its state. Static goes back to false and the
    // stereotype becomes absent, so getStereotype throws IllegalStateException instead of
    // returning a value.
    modifier().deepClone(target);
    assertFalse(target.isPresentStereotype());
    assertFalse(target.isStatic());
    assertThrows(IllegalStateException.class, target::getStereotype);
  }

}
