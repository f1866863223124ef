/*
 * Represents one UML modifier in a syntax tree: nine independent boolean flags, an optional
 * stereotype child, and the scope that encloses the node. Comparison builds up in layers.
 * equalAttributes checks the flags only, equalsWithComments adds the pre- and post-comment lists,
 * and the deepEquals variants add a recursive comparison of the stereotype. Cloning starts from an
 * empty node built through the mill and copies every flag plus a deep clone of the stereotype.
 * Overloaded accept and setEnclosingScope methods take super-language types but act only when the
 * runtime object is the UMLModifier-specific type; otherwise they log an error.
 */
package de.melbero.umlmodifier._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.umlmodifier.UMLModifierMill;
import de.melbero.umlmodifier._symboltable.IUMLModifierScope;
import de.melbero.umlmodifier._visitor.UMLModifierTraverser;
import de.melbero.umlstereotype._ast.ASTStereotype;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeScope;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

public class ASTModifier extends ASTCNode implements ASTUMLModifierNode {

  /**
   * Starts empty, so a freshly constructed node has no stereotype until setStereotype is called;
   * getStereotype fails in that state.
   */
  protected Optional<ASTStereotype> stereotype = Optional.empty();

  /**
   * The nine flags are stored independently and default to false; the class itself enforces no
   * combination rule among them, such as a single visibility.
   */
  protected boolean r__public;

  protected boolean r__private;

  protected boolean r__protected;

  protected boolean r__final;

  protected boolean r__abstract;

  protected boolean r__local;

  protected boolean r__derived;

  protected boolean r__readonly;

  protected boolean r__static;

  /**
   * Holds only the UMLModifier-specific scope type; the super-language setEnclosingScope overloads
   * must downcast before they can store here.
   */
  protected IUMLModifierScope enclosingScope;

  // Constructors

  protected ASTModifier() {
  }

  @Override
  public boolean deepEquals(Object obj) {
    // Defaults to order-sensitive comparison of children by passing true.
    return deepEquals(obj, true);
  }

  @Override
  public boolean deepEquals(Object obj, boolean forceSameOrder) {
    // Non-ASTModifier arguments, including null, fall through to false because instanceof is false
    // for them.
    if (obj instanceof ASTModifier) {
      ASTModifier comp = (ASTModifier) obj;
      // Comments are deliberately not part of this comparison; only the nine flags are checked
      // here before the stereotype.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Presence must match first. For example, two nodes that are both public, where only one has
      // a stereotype, return false here without recursing.
      if (this.stereotype.isPresent() != comp.stereotype.isPresent()) {
        return false;
      }
      else if (this.stereotype.isPresent() && !this.stereotype.get().deepEquals(comp.stereotype.get(), forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object obj) {
    return deepEqualsWithComments(obj, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object obj, boolean forceSameOrder) {
    if (obj instanceof ASTModifier) {
      ASTModifier comp = (ASTModifier) obj;
      // Uses equalsWithComments, so flags and this node's own comment lists must match before the
      // stereotype and its comments are compared recursively.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.stereotype.isPresent() != comp.stereotype.isPresent()) {
        return false;
      }
      else if (this.stereotype.isPresent() && !this.stereotype.get().deepEqualsWithComments(comp.stereotype.get(), forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTModifier) {
      ASTModifier comp = (ASTModifier) o;
      if (this.r__public != comp.r__public) {
        return false;
      }
      if (this.r__private != comp.r__private) {
        return false;
      }
      if (this.r__protected != comp.r__protected) {
        return false;
      }
      if (this.r__final != comp.r__final) {
        return false;
      }
      if (this.r__abstract != comp.r__abstract) {
        return false;
      }
      if (this.r__local != comp.r__local) {
        return false;
      }
      if (this.r__derived != comp.r__derived) {
        return false;
      }
      if (this.r__readonly != comp.r__readonly) {
        return false;
      }
      if (this.r__static != comp.r__static) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTModifier) {
      ASTModifier comp = (ASTModifier) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The sizes are checked first, so the paired iteration below can call two.next() in step
      // with one without running past the end of the second list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        // Comments are compared pairwise in list order, so the same comments in a different order
        // make the nodes unequal.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // The post-comments get the same size-then-ordered-pairs check as the pre-comments.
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
  public ASTModifier deepClone() {
    // The target is a fresh, unvalidated node from _construct, and the overload below fills it in.
    ASTModifier result = deepClone(_construct());
    return result;
  }

  public ASTModifier deepClone(ASTModifier result) {
    // Base-class state is copied onto result before the modifier-specific fields are set.
    super.deepClone(result);
    if (isPresentStereotype()) {
      // The stereotype is cloned deeply, so the copy shares no stereotype subtree with this node.
      result.setStereotype(getStereotype().deepClone());
    }
    else {
      // Explicitly clears the stereotype, so a target passed in with a stereotype already set does
      // not keep it.
      result.setStereotypeAbsent();
    }
    result.setPublic(this.isPublic());
    result.setPrivate(this.isPrivate());
    result.setProtected(this.isProtected());
    result.setFinal(this.isFinal());
    result.setAbstract(this.isAbstract());
    result.setLocal(this.isLocal());
    result.setDerived(this.isDerived());
    result.setReadonly(this.isReadonly());
    result.setStatic(this.isStatic());
    return result;
  }

  public ASTStereotype getStereotype() {
    // Callers should check isPresentStereotype first. In the empty case an error is logged and an
    // IllegalStateException is thrown rather than returning null.
    if (this.isPresentStereotype()) {
      return stereotype.get();
    }
    else {
      Log.error("0xA7003x05442 get for Stereotype can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  public boolean isPresentStereotype() {
    return stereotype.isPresent();
  }

  public boolean isPublic() {
    return this.r__public;
  }

  public boolean isPrivate() {
    return this.r__private;
  }

  public boolean isProtected() {
    return this.r__protected;
  }

  public boolean isFinal() {
    return this.r__final;
  }

  public boolean isAbstract() {
    return this.r__abstract;
  }

  public boolean isLocal() {
    return this.r__local;
  }

  public boolean isDerived() {
    return this.r__derived;
  }

  public boolean isReadonly() {
    return this.r__readonly;
  }

  public boolean isStatic() {
    return this.r__static;
  }

  public void setStereotype(ASTStereotype stereotype) {
    // ofNullable means passing null leaves the stereotype absent, which has the same effect as
    // setStereotypeAbsent.
    this.stereotype = Optional.ofNullable(stereotype);
  }

  public void setStereotypeAbsent() {
    this.stereotype = Optional.empty();
  }

  public void setPublic(boolean r__public) {
    this.r__public = r__public;
  }

  public void setPrivate(boolean r__private) {
    this.r__private = r__private;
  }

  public void setProtected(boolean r__protected) {
    this.r__protected = r__protected;
  }

  public void setFinal(boolean r__final) {
    this.r__final = r__final;
  }

  public void setAbstract(boolean r__abstract) {
    this.r__abstract = r__abstract;
  }

  public void setLocal(boolean r__local) {
    this.r__local = r__local;
  }

  public void setDerived(boolean r__derived) {
    this.r__derived = r__derived;
  }

  public void setReadonly(boolean r__readonly) {
    this.r__readonly = r__readonly;
  }

  public void setStatic(boolean r__static) {
    this.r__static = r__static;
  }

  @Override
  public void accept(UMLModifierTraverser visitor) {
    // Double dispatch: the traverser's handle overload for ASTModifier decides how the node and
    // its children are walked.
    visitor.handle(this);
  }

public void accept(UMLStereotypeTraverser visitor) {
  // Super-language traversers are accepted only if the runtime object is also a
  // UMLModifierTraverser; in that case the call is rerouted to the specific overload.
  if (visitor  instanceof  UMLModifierTraverser) {
    accept((UMLModifierTraverser) visitor);
  } else {
    // On a mismatch, only the error is logged and this method makes no handle call, so the node is
    // skipped by that traverser.
    Log.error("0xA7000x14412 AST node type ASTModifier expected a visitor of type de.melbero.umlmodifier._visitor.UMLModifierTraverser, but got de.melbero.umlstereotype._visitor.UMLStereotypeTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
}
public void accept(MCCommonLiteralsTraverser visitor) {
  if (visitor  instanceof  UMLModifierTraverser) {
    accept((UMLModifierTraverser) visitor);
  } else {
    Log.error("0xA7000x55413 AST node type ASTModifier expected a visitor of type de.melbero.umlmodifier._visitor.UMLModifierTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
}
public void accept(MCBasicsTraverser visitor) {
  if (visitor  instanceof  UMLModifierTraverser) {
    accept((UMLModifierTraverser) visitor);
  } else {
    Log.error("0xA7000x49466 AST node type ASTModifier expected a visitor of type de.melbero.umlmodifier._visitor.UMLModifierTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
}
public void accept(MCLiteralsBasisTraverser visitor) {
  if (visitor  instanceof  UMLModifierTraverser) {
    accept((UMLModifierTraverser) visitor);
  } else {
    Log.error("0xA7000x56897 AST node type ASTModifier expected a visitor of type de.melbero.umlmodifier._visitor.UMLModifierTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
}
@Override
public void accept(ITraverser visitor) {
  if (visitor  instanceof  UMLModifierTraverser) {
    accept((UMLModifierTraverser) visitor);
  } else {
    Log.error("0xA7000x98670 AST node type ASTModifier expected a visitor of type de.melbero.umlmodifier._visitor.UMLModifierTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  }
}
  
    /**
     * Creates an empty node through the mill's builder.
     */
    protected ASTModifier _construct() {
      // uncheckedBuild yields a node without the builder's validity checks, which suits deepClone
      // since every field is overwritten afterwards.
      return UMLModifierMill.modifierBuilder().uncheckedBuild();
    }
  
  @Override
  public IUMLModifierScope getEnclosingScope() {
    return enclosingScope;
  }
    
  /**
   * This setter takes the specific scope type, so it stores the value with no check; null is
   * stored as given.
   */
  public void setEnclosingScope(IUMLModifierScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
public void setEnclosingScope(IUMLStereotypeScope enclosingScope) {
// A scope passed through a super-language type is stored only if the same object also implements
// IUMLModifierScope.
if(enclosingScope instanceof IUMLModifierScope) {
this.enclosingScope=  (IUMLModifierScope) enclosingScope;
} else {
// On a failed cast, the previous enclosingScope is left unchanged and only an error is logged.
Log.error("0xA7005x81593 The EnclosingScope form type de.melbero.umlstereotype._symboltable.IUMLStereotypeScope could not be casted to the type de.melbero.umlmodifier._symboltable.IUMLModifierScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.umlmodifier._symboltable.IUMLModifierScope");
}
}
public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
// Same downcast rule as the other overloads: the value is stored only when it is an
// IUMLModifierScope.
if(enclosingScope instanceof IUMLModifierScope) {
this.enclosingScope=  (IUMLModifierScope) enclosingScope;
} else {
Log.error("0xA7005x81592 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.umlmodifier._symboltable.IUMLModifierScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.umlmodifier._symboltable.IUMLModifierScope");
}
}
public void setEnclosingScope(IMCBasicsScope enclosingScope) {
// Same downcast rule again; a null argument fails instanceof, so it logs an error instead of
// clearing the scope.
if(enclosingScope instanceof IUMLModifierScope) {
this.enclosingScope=  (IUMLModifierScope) enclosingScope;
} else {
Log.error("0xA7005x81591 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.umlmodifier._symboltable.IUMLModifierScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.umlmodifier._symboltable.IUMLModifierScope");
}
}
public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
// Last of the super-language overloads, with the same store-or-log behaviour.
if(enclosingScope instanceof IUMLModifierScope) {
this.enclosingScope=  (IUMLModifierScope) enclosingScope;
} else {
Log.error("0xA7005x81590 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.umlmodifier._symboltable.IUMLModifierScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.umlmodifier._symboltable.IUMLModifierScope");
}
}
}
