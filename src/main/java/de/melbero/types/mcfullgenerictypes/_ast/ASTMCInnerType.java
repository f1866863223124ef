/*
 * Models one inner type of a multiple generic type as a name plus an ordered list of type-argument
 * child nodes, and supplies equality, deep cloning, traversal and scope wiring for it. The
 * deepEquals and deepEqualsWithComments pairs first compare this node, then walk the argument
 * lists either pairwise or by searching for a match. deepClone gets an empty instance through
 * _construct and the mill's builder, then copies into it. Each accept and setEnclosingScope
 * overload for a super language narrows its argument to the MCFullGenericTypes type and logs an
 * error when that is impossible.
 */
package de.melbero.types.mcfullgenerictypes._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcfullgenerictypes.MCFullGenericTypesMill;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope;
import de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One inner type of a multiple generic type: a name with its type arguments.
 */
public class ASTMCInnerType extends ASTCNode implements ASTMCFullGenericTypesNode {

  /**
   * The only attribute that equalAttributes compares; the builder's build() demands it, but this
   * node itself accepts null.
   */
  protected String name;

  /**
   * Starts empty, so the size checks and loops below never meet a null list unless
   * setMCTypeArgumentList is given one.
   */
  protected List<ASTMCTypeArgument> mCTypeArguments = new ArrayList<>();

  /**
   * No equality method compares it and deepClone does not copy it; only the setEnclosingScope
   * overloads assign it.
   */
  protected IMCFullGenericTypesScope enclosingScope;

  /**
   * Protected, so code outside the package and subclasses obtains instances through the builder.
   */
  protected ASTMCInnerType() {
  }

  /**
   * Order matters by default: arguments are compared pairwise by position.
   */
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Compares the attributes and the child nodes; comments, positions and the scope are ignored.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // instanceof is false for null, so null and objects of other classes give false.
    if (o instanceof ASTMCInnerType) {
      ASTMCInnerType comp = (ASTMCInnerType) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // A size mismatch ends the check early; for example, one argument against two gives false
      // before any child is compared, and equal sizes let the pairwise walk cover both lists
      // completely.
      if (this.mCTypeArguments.size() != comp.mCTypeArguments.size()) {
        return false;
      }
      if (forceSameOrder) {
        // Pairwise walk: the first argument is compared with the first, the second with the
        // second, and so on; the flag is passed down so that children use the same ordering rule.
        Iterator<ASTMCTypeArgument> it1 = this.mCTypeArguments.iterator();
        Iterator<ASTMCTypeArgument> it2 = comp.mCTypeArguments.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      else {
        // Each element must match some element of comp, wherever it stands.
        for (ASTMCTypeArgument oneNext : this.mCTypeArguments) {
          boolean matchFound = false;
          for (ASTMCTypeArgument other : comp.mCTypeArguments) {
            if (oneNext.deepEquals(other, forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
      }
      // Reached only when the name matched, the sizes matched and every argument found its
      // counterpart.
      return true;
    }
    return false;
  }

  /**
   * Like deepEquals(o), but this node and every argument must also have equal pre- and
   * post-comments.
   */
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTMCInnerType) {
      ASTMCInnerType comp = (ASTMCInnerType) o;
      // equalsWithComments already checks the name, so equalAttributes is not called separately
      // here.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.mCTypeArguments.size() != comp.mCTypeArguments.size()) {
        return false;
      }
      if (forceSameOrder) {
        Iterator<ASTMCTypeArgument> it1 = this.mCTypeArguments.iterator();
        Iterator<ASTMCTypeArgument> it2 = comp.mCTypeArguments.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          // Children are compared with their comments too, so a comment difference anywhere below
          // makes the nodes unequal.
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      else {
        // Each element must match some element of comp, wherever it stands.
        for (ASTMCTypeArgument oneNext : this.mCTypeArguments) {
          boolean matchFound = false;
          for (ASTMCTypeArgument other : comp.mCTypeArguments) {
            if (oneNext.deepEqualsWithComments(other, forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  public boolean equalAttributes(Object o) {
    if (o instanceof ASTMCInnerType) {
      ASTMCInnerType comp = (ASTMCInnerType) o;
      // Null-safe name check: two null names are equal, and a null name against a set one is
      // unequal in either direction; for example, this "Map" against a null name fails because
      // "Map".equals(null) is false.
      if ((this.name == null && comp.name != null)
          || (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Compares only the name and both comment lists of this node; deepEqualsWithComments handles the
   * type arguments.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMCInnerType) {
      ASTMCInnerType comp = (ASTMCInnerType) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes first, so the paired walk below never runs past the end of comp's list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        // Comments are compared with Comment.equals in list order, so the same comments in a
        // different order count as unequal.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // The post-comments get the same size check and in-order walk as the pre-comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one1 = this.get_PostCommentList().iterator();
      Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
      while (one1.hasNext()) {
        if (!one1.next().equals(two1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Clones into a fresh instance from _construct, so the copy has whatever class the mill's
   * builder produces.
   */
  public ASTMCInnerType deepClone() {
    return deepClone(_construct());
  }

  /**
   * Copies this node's content into result, deep-cloning the child nodes.
   * The enclosing scope is not copied.
   */
  public ASTMCInnerType deepClone(ASTMCInnerType result) {
    // ASTCNode.deepClone handles the superclass part of the copy before this class adds the name
    // and the children.
    super.deepClone(result);
    // The name is an immutable String and is shared, not copied.
    result.setName(this.getName());
    // Each argument is deep-cloned and appended to result's existing list, so the clone shares no
    // argument node with this node; any arguments already in result stay in front.
    this.getMCTypeArgumentList().forEach(s -> result.mCTypeArguments.add(s.deepClone()));
    return result;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Returns the live list, not a copy.
   */
  public List<ASTMCTypeArgument> getMCTypeArgumentList() {
    return this.mCTypeArguments;
  }

  /**
   * Keeps the given list itself, so later changes to it change this node.
   */
  public void setMCTypeArgumentList(List<ASTMCTypeArgument> mCTypeArguments) {
    this.mCTypeArguments = mCTypeArguments;
  }

  /**
   * The traverser decides what visiting means; this node only hands itself to handle.
   */
  public void accept(MCFullGenericTypesTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * A traverser of a super language is accepted only if it is also an MCFullGenericTypesTraverser;
   * otherwise an error is logged and nothing is visited.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    // Java picks the overload from the argument's static type, so a full traverser held in a
    // super-language variable arrives here, and the cast routes it back to the full overload.
    if (visitor instanceof MCFullGenericTypesTraverser) {
      this.accept((MCFullGenericTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x92122 AST node type ASTMCInnerType expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, but got "
          + "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCCollectionTypesTraverser visitor) {
    // Same routing as the MCSimpleGenericTypesTraverser overload.
    if (visitor instanceof MCFullGenericTypesTraverser) {
      this.accept((MCFullGenericTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x32930 AST node type ASTMCInnerType expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, but got "
          + "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    // Same routing as the MCSimpleGenericTypesTraverser overload.
    if (visitor instanceof MCFullGenericTypesTraverser) {
      this.accept((MCFullGenericTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x62097 AST node type ASTMCInnerType expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, but got "
          + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    // Same routing as the MCSimpleGenericTypesTraverser overload.
    if (visitor instanceof MCFullGenericTypesTraverser) {
      this.accept((MCFullGenericTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x81924 AST node type ASTMCInnerType expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(ITraverser visitor) {
    // ITraverser is the most general overload; it routes the same way as the others.
    if (visitor instanceof MCFullGenericTypesTraverser) {
      this.accept((MCFullGenericTypesTraverser) visitor);
    }
    else {
      Log.error("0xA7000x36185 AST node type ASTMCInnerType expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, but got "
          + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on "
          + "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * deepClone() fills an instance obtained from the mill's builder.
   */
  protected ASTMCInnerType _construct() {
    // uncheckedBuild is needed because the builder's name is still null here, and build() would
    // throw IllegalStateException; deepClone sets the name afterwards.
    return MCFullGenericTypesMill.mCInnerTypeBuilder().uncheckedBuild();
  }

  public IMCFullGenericTypesScope getEnclosingScope() {
    return this.enclosingScope;
  }

  public void setEnclosingScope(IMCFullGenericTypesScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope that is not an IMCFullGenericTypesScope, null included, is rejected:
   * the error is logged and the previous enclosing scope is kept.
   * Only the IMCFullGenericTypesScope overload can clear the scope.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof IMCFullGenericTypesScope) {
      this.enclosingScope = (IMCFullGenericTypesScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x58211 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope");
    }
  }

  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    // Same rule as the IMCSimpleGenericTypesScope overload: only a scope that is also an
    // IMCFullGenericTypesScope is stored.
    if (enclosingScope instanceof IMCFullGenericTypesScope) {
      this.enclosingScope = (IMCFullGenericTypesScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x66971 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope");
    }
  }

  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Same rule as the IMCSimpleGenericTypesScope overload.
    if (enclosingScope instanceof IMCFullGenericTypesScope) {
      this.enclosingScope = (IMCFullGenericTypesScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x40737 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same rule as the IMCSimpleGenericTypesScope overload.
    if (enclosingScope instanceof IMCFullGenericTypesScope) {
      this.enclosingScope = (IMCFullGenericTypesScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x07690 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope");
    }
  }

}
