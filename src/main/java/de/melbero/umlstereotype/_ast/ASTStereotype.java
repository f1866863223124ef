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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * AST node for a stereotype: an ordered list of stereotype values.
 */
public class ASTStereotype extends ASTCNode implements ASTUMLStereotypeNode {

  protected List<ASTStereoValue> values = new ArrayList<>();

  /**
   * Not part of either equality check and not copied by deepClone.
   */
  protected IUMLStereotypeScope enclosingScope;

  protected ASTStereotype() {
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Equal when the attributes and the values are deep-equal. Comments and the enclosing scope are
   * ignored.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTStereotype) {
      ASTStereotype comp = (ASTStereotype) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Equal sizes are required first: the ordered loop stops at the shorter list, and the
      // unordered loop only searches from this side.
      if (this.values.size() != comp.values.size()) {
        return false;
      }
      if (forceSameOrder) {
        Iterator<ASTStereoValue> it1 = this.values.iterator();
        Iterator<ASTStereoValue> it2 = comp.values.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      } else {
        // Each value of this node must match some value of comp, wherever it appears.
        Iterator<ASTStereoValue> it1 = this.values.iterator();
        while (it1.hasNext()) {
          ASTStereoValue oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTStereoValue> it2 = comp.values.iterator();
          while (it2.hasNext()) {
            if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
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

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTStereotype) {
      ASTStereotype comp = (ASTStereotype) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      // Equal sizes are required first: the ordered loop stops at the shorter list, and the
      // unordered loop only searches from this side.
      if (this.values.size() != comp.values.size()) {
        return false;
      }
      if (forceSameOrder) {
        Iterator<ASTStereoValue> it1 = this.values.iterator();
        Iterator<ASTStereoValue> it2 = comp.values.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      } else {
        // Each value of this node must match some value of comp, wherever it appears.
        Iterator<ASTStereoValue> it1 = this.values.iterator();
        while (it1.hasNext()) {
          ASTStereoValue oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTStereoValue> it2 = comp.values.iterator();
          while (it2.hasNext()) {
            if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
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

  /**
   * ASTStereotype has no attributes of its own, so any other ASTStereotype is equal here.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTStereotype) {
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTStereotype) {
      ASTStereotype comp = (ASTStereotype) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Equal sizes are required first, so two.next() cannot run out while one still has elements.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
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
  public ASTStereotype deepClone() {
    // Starting from _construct means a subclass that overrides it receives a clone of its own
    // type.
    return deepClone(_construct());
  }

  public ASTStereotype deepClone(ASTStereotype result) {
    super.deepClone(result);
    // The values are cloned, not shared, and appended to whatever result already holds.
    this.getValuesList().forEach(s -> result.values.add(s.deepClone()));
    return result;
  }

  /**
   * Returns the live list, not a copy: changing it changes this node.
   */
  public List<ASTStereoValue> getValuesList() {
    return this.values;
  }

  @Override
  public void accept(UMLStereotypeTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Only a UMLStereotypeTraverser is dispatched. A traverser of a super language gets an error
   * logged, and this node is not visited.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof UMLStereotypeTraverser) {
      accept((UMLStereotypeTraverser) visitor);
    } else {
      Log.error("0xA7000x56705 AST node type ASTStereotype expected a visitor of type de.melbero.umlstereotype._visitor.UMLStereotypeTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof UMLStereotypeTraverser) {
      accept((UMLStereotypeTraverser) visitor);
    } else {
      Log.error("0xA7000x83723 AST node type ASTStereotype expected a visitor of type de.melbero.umlstereotype._visitor.UMLStereotypeTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof UMLStereotypeTraverser) {
      accept((UMLStereotypeTraverser) visitor);
    } else {
      Log.error("0xA7000x50086 AST node type ASTStereotype expected a visitor of type de.melbero.umlstereotype._visitor.UMLStereotypeTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * A generic traverser is handled the same way: it must also be a UMLStereotypeTraverser, or
   * nothing is visited.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof UMLStereotypeTraverser) {
      accept((UMLStereotypeTraverser) visitor);
    } else {
      Log.error("0xA7000x66513 AST node type ASTStereotype expected a visitor of type de.melbero.umlstereotype._visitor.UMLStereotypeTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Creates an empty node through the mill's builder.
   */
  protected ASTStereotype _construct() {
    return UMLStereotypeMill.stereotypeBuilder().uncheckedBuild();
  }

  @Override
  public IUMLStereotypeScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(IUMLStereotypeScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * The overloads for super-language scopes accept only scopes that are also IUMLStereotypeScope.
   * Any other scope logs an error and leaves enclosingScope unchanged.
   */
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IUMLStereotypeScope) {
      this.enclosingScope = (IUMLStereotypeScope) enclosingScope;
    } else {
      Log.error("0xA7005x56706 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.umlstereotype._symboltable.IUMLStereotypeScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.umlstereotype._symboltable.IUMLStereotypeScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IUMLStereotypeScope) {
      this.enclosingScope = (IUMLStereotypeScope) enclosingScope;
    } else {
      Log.error("0xA7005x83724 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.umlstereotype._symboltable.IUMLStereotypeScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.umlstereotype._symboltable.IUMLStereotypeScope");
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IUMLStereotypeScope) {
      this.enclosingScope = (IUMLStereotypeScope) enclosingScope;
    } else {
      Log.error("0xA7005x50087 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.umlstereotype._symboltable.IUMLStereotypeScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.umlstereotype._symboltable.IUMLStereotypeScope");
    }
  }
}
