/*
 * Represents a single named stereotype value as an AST node, with the name as its only attribute.
 * Two equality levels build on each other: equalAttributes compares the name, and
 * equalsWithComments adds the pre- and post-comments in order. Cloning starts from an empty node
 * made by the mill's builder and then copies the name into it. Each accept and setEnclosingScope
 * overload taking a super-language type only takes effect when the argument is also the
 * UMLStereotype type, and otherwise logs an error.
 */
package de.melbero.umlstereotype._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.umlstereotype.UMLStereotypeMill;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeScope;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * AST node for one value of a stereotype, given by its name.
 */
public class ASTStereoValue extends ASTCNode implements ASTUMLStereotypeNode {

  /**
   * May be null. Compared null-safely by equalAttributes and copied into clones by
   * deepClone(ASTStereoValue).
   */
  protected String name;

  /**
   * Not part of either equality check and not copied by deepClone.
   */
  protected IUMLStereotypeScope enclosingScope;

  /**
   * Protected, so new nodes come from the builder, which _construct also uses.
   */
  protected ASTStereoValue() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to ordered comparison, although this node has no child lists for the order to
    // affect.
    return deepEquals(o, true);
  }

  /**
   * Equal when the attributes are deep-equal. Comments and the enclosing scope are
   * ignored.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // forceSameOrder has no effect, because the name is the only thing compared. Anything that is
    // not an ASTStereoValue, including null, gives false.
    if (o instanceof ASTStereoValue) {
      ASTStereoValue comp = (ASTStereoValue) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // Unlike deepEquals, this also requires matching comments, through equalsWithComments.
    if (o instanceof ASTStereoValue) {
      ASTStereoValue comp = (ASTStereoValue) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Compares the name only.
   */
  @Override
  public boolean equalAttributes(Object o) {
    // Example: "a" against "a" is true, and null against null is true. null against "a" fails the
    // first test. "a" against null fails the second, because "a".equals(null) is false.
    if (o instanceof ASTStereoValue) {
      ASTStereoValue comp = (ASTStereoValue) o;
      // Null-safe comparison: two null names count as equal.
      if ((this.name == null && comp.name != null)
          || (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTStereoValue) {
      ASTStereoValue comp = (ASTStereoValue) o;
      // The name is checked first, so the comment lists are only compared for nodes with equal
      // names.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Equal sizes are required first, so two.next() cannot run out while one still has elements.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      // Comments are matched pairwise by Comment.equals in list order. The same comments in a
      // different order make the nodes unequal.
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // The post-comments follow the same rule: equal sizes first, then an ordered pairwise match.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one2 = this.get_PostCommentList().iterator();
      Iterator<Comment> two2 = comp.get_PostCommentList().iterator();
      while (one2.hasNext()) {
        if (!one2.next().equals(two2.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTStereoValue deepClone() {
    // Starting from _construct means a subclass that overrides it receives a clone of its own
    // type.
    return deepClone(_construct());
  }

  public ASTStereoValue deepClone(ASTStereoValue result) {
    // The base-class part is copied into result first, then the name. result's enclosingScope is
    // left as it is, so a clone built from _construct has none.
    super.deepClone(result);
    // A String is immutable, so the clone can share the reference.
    result.setName(this.getName());
    return result;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public void accept(UMLStereotypeTraverser visitor) {
    // The traverser's handle decides how this node and its children are visited. The node only
    // passes itself in.
    visitor.handle(this);
  }

  /**
   * Only a UMLStereotypeTraverser is dispatched. A traverser of a super language gets an error
   * logged, and this node is not visited.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    // A traverser that implements both interfaces is cast here and sent to the
    // UMLStereotypeTraverser overload, so it visits the node normally.
    if (visitor instanceof UMLStereotypeTraverser) {
      accept((UMLStereotypeTraverser) visitor);
    } else {
      Log.error("0xA7000x46714 AST node type ASTStereoValue expected a visitor of type de.melbero.umlstereotype._visitor.UMLStereotypeTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same check as the other super-language overloads, for an MCBasics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof UMLStereotypeTraverser) {
      accept((UMLStereotypeTraverser) visitor);
    } else {
      Log.error("0xA7000x03172 AST node type ASTStereoValue expected a visitor of type de.melbero.umlstereotype._visitor.UMLStereotypeTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof UMLStereotypeTraverser) {
      accept((UMLStereotypeTraverser) visitor);
    } else {
      Log.error("0xA7000x94925 AST node type ASTStereoValue expected a visitor of type de.melbero.umlstereotype._visitor.UMLStereotypeTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * A generic traverser is handled the same way: it must also be a UMLStereotypeTraverser, or
   * nothing is visited.
   */
  @Override
  public void accept(ITraverser visitor) {
    // This overload is the one reached through the ASTNode-level accept, so its instanceof check
    // covers any traverser passed in as ITraverser.
    if (visitor instanceof UMLStereotypeTraverser) {
      accept((UMLStereotypeTraverser) visitor);
    } else {
      Log.error("0xA7000x84472 AST node type ASTStereoValue expected a visitor of type de.melbero.umlstereotype._visitor.UMLStereotypeTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Creates an empty node through the mill's builder.
   */
  protected ASTStereoValue _construct() {
    // A fresh builder is used on each call, so no builder state carries over from one node to the
    // next.
    return UMLStereotypeMill.stereoValueBuilder().uncheckedBuild();
  }

  @Override
  public IUMLStereotypeScope getEnclosingScope() {
    // Null until one of the setters stores a scope.
    return enclosingScope;
  }

  public void setEnclosingScope(IUMLStereotypeScope enclosingScope) {
    // No type check is done here, so passing null clears the scope.
    this.enclosingScope = enclosingScope;
  }

  /**
   * The overloads for super-language scopes accept only scopes that are also IUMLStereotypeScope.
   * Any other scope logs an error and leaves enclosingScope unchanged.
   */
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // A null argument fails the instanceof test, so it logs an error and does not clear the scope,
    // unlike the IUMLStereotypeScope overload.
    if (enclosingScope instanceof IUMLStereotypeScope) {
      this.enclosingScope = (IUMLStereotypeScope) enclosingScope;
    } else {
      Log.error("0xA7005x46715 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.umlstereotype._symboltable.IUMLStereotypeScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.umlstereotype._symboltable.IUMLStereotypeScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Accepts an MCBasics scope only when it is also an IUMLStereotypeScope, the same as the other
    // super-language overloads.
    if (enclosingScope instanceof IUMLStereotypeScope) {
      this.enclosingScope = (IUMLStereotypeScope) enclosingScope;
    } else {
      Log.error("0xA7005x03173 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.umlstereotype._symboltable.IUMLStereotypeScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.umlstereotype._symboltable.IUMLStereotypeScope");
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same rule for an MCLiteralsBasis scope: it is stored only when it is also an
    // IUMLStereotypeScope.
    if (enclosingScope instanceof IUMLStereotypeScope) {
      this.enclosingScope = (IUMLStereotypeScope) enclosingScope;
    } else {
      Log.error("0xA7005x94926 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.umlstereotype._symboltable.IUMLStereotypeScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.umlstereotype._symboltable.IUMLStereotypeScope");
    }
  }
}
