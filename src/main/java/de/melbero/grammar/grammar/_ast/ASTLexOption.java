/*
 * Represents one lexical option in a grammar AST as two string attributes, an identifier and a
 * value, together with the grammar scope that encloses the node. Equality and cloning look only at
 * those two strings, plus the pre and post comments when comparison with comments is asked for.
 * The node has no child nodes, so every deep operation reduces to a flat attribute check. The
 * accept and setEnclosingScope overloads take types from the imported languages but go ahead only
 * when the argument is in fact a grammar traverser or grammar scope. Any other argument is
 * reported through Log.error and leaves the node untouched.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

public class ASTLexOption extends ASTCNode implements ASTGrammarNode {

  /**
   * May be null. Compared with String.equals in equalAttributes, where null matches only null.
   */
  protected String iD;
  protected String value;
  /**
   * Not part of any equality check, and deepClone(result) does not set it itself, so any copy of
   * it depends on the superclass clone.
   */
  protected de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope;

  /**
   * Protected, so outside code gets instances through the GrammarMill builder, the same route
   * _construct uses.
   */
  protected ASTLexOption() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to ordered comparison, but with no child lists the flag changes nothing.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTLexOption) {
      ASTLexOption comp = (ASTLexOption) o;
      // With no children to walk, deep equality is the same as attribute equality, and
      // forceSameOrder is never read.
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
    if (o instanceof ASTLexOption) {
      ASTLexOption comp = (ASTLexOption) o;
      // Delegates to equalsWithComments, which already covers attributes plus comments, so the
      // forceSameOrder flag is again unused.
      if (!this.equalsWithComments(comp)) {
        return false;
      }

      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTLexOption) {
      ASTLexOption comp = (ASTLexOption) o;
      // Null-safe check. Both null counts as equal. If this.iD is "a" and comp.iD is null,
      // "a".equals(null) is false and the method returns false.
      if ((this.iD == null && comp.iD != null) ||
          (this.iD != null && (!this.iD.equals(comp.iD)))
          ) {
        return false;
      }
      // Same null-safe rule for value. A node with value null differs from one with value "x".
      if ((this.value == null && comp.value != null) ||
          (this.value != null && (!this.value.equals(comp.value)))
          ) {
        return false;
      }
      return true;
    }
    // A null argument also ends here, because instanceof is false for null.
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTLexOption) {
      ASTLexOption comp = (ASTLexOption) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Comment lists must match in size and then element by element at the same index, so the
      // same comments in a different order are unequal.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      for (int i = 0; i < this.get_PreCommentList().size(); i++) {
        if (!this.get_PreCommentList().get(i).equals(comp.get_PreCommentList().get(i))) {
          return false;
        }
      }
      // Post comments follow the same ordered, index-by-index rule as pre comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      for (int i = 0; i < this.get_PostCommentList().size(); i++) {
        if (!this.get_PostCommentList().get(i).equals(comp.get_PostCommentList().get(i))) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTLexOption deepClone() {
    // Gets a fresh node from _construct and fills it, so subclasses that override _construct
    // receive a clone of their own type.
    return deepClone(_construct());
  }

  public ASTLexOption deepClone(ASTLexOption result) {
    // Superclass state is copied first, then this node's two strings. Strings are immutable, so
    // sharing the references between original and clone is harmless.
    super.deepClone(result);
    result.setID(this.getID());
    result.setValue(this.getValue());
    // Returns the same object that was passed in, which lets callers fill a node they built
    // themselves.
    return result;
  }

  public String getID() {
    return this.iD;
  }

  public String getValue() {
    return this.value;
  }

  public void setID(String iD) {
    this.iD = iD;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle overload for ASTLexOption decides how to visit and
    // descend.
    visitor.handle(this);
  }

  /**
   * These overloads exist so that a call whose static visitor type belongs to an imported language
   * still binds here. Each one forwards only if the runtime object is a GrammarTraverser.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      // A visitor that is not a GrammarTraverser is only reported, and the node is not visited.
      Log.error("0xA7000x64306 AST node type " +
          "ASTLexOption" +
          " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes " +
          "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule, for traversers typed as the simple generic types language.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x20928 AST node type " +
          "ASTLexOption" +
          " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes " +
          "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule, for traversers typed as the basics language.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x90002 AST node type " +
          "ASTLexOption" +
          " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes " +
          "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule, for traversers typed as the literals basis language.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x43845 AST node type " +
          "ASTLexOption" +
          " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes " +
          "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule, for traversers typed as the collection types language.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x94221 AST node type " +
          "ASTLexOption" +
          " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes " +
          "of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule, for traversers typed as the basic types language.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x34418 AST node type " +
          "ASTLexOption" +
          " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes " +
          "of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // The most general entry point. It applies the same check, so a generic ITraverser works only
    // if it is also a GrammarTraverser.
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x56184 AST node type " +
          "ASTLexOption" +
          " expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser" + ", but got " +
          "de.melbero.visitor.ITraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes " +
          "of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTLexOption _construct() {
    // Used only as the clone target in deepClone(). uncheckedBuild is called on an empty builder,
    // so the node starts with no attribute values set.
    return GrammarMill.lexOptionBuilder().uncheckedBuild();
  }

  @Override
  public de.melbero.grammar.grammar._symboltable.IGrammarScope getEnclosingScope() {
    // Null until one of the setEnclosingScope overloads stores a grammar scope.
    return enclosingScope;
  }

  public void setEnclosingScope(de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope) {
    // Stores the argument as given, null included. It is the only setter that can clear the scope.
    this.enclosingScope = enclosingScope;
  }

  /**
   * Only compatible method for setEnclosingScope in super language imports.
   */
  public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope) {
    // Keeps the scope only if the runtime object is a grammar scope. A null argument fails
    // instanceof, so it is reported and the previous scope stays in place.
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x82481 The EnclosingScope form type "
        + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the "
        + "type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter "
        + "form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Only compatible method for setEnclosingScope in super language imports.
   */
  public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope) {
    // Same cast-or-report rule, for scopes typed as the simple generic types language.
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x82503 The EnclosingScope form type "
        + "de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the "
        + "type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter "
        + "form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Only compatible method for setEnclosingScope in super language imports.
   */
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    // Same cast-or-report rule, for scopes typed as the basics language.
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x82504 The EnclosingScope form type "
        + "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the "
        + "type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter "
        + "form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Only compatible method for setEnclosingScope in super language imports.
   */
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    // Same cast-or-report rule, for scopes typed as the literals basis language.
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x82505 The EnclosingScope form type "
        + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the "
        + "type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter "
        + "form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Only compatible method for setEnclosingScope in super language imports.
   */
  public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope) {
    // Same cast-or-report rule, for scopes typed as the collection types language.
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x82506 The EnclosingScope form type "
        + "de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the "
        + "type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter "
        + "form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Only compatible method for setEnclosingScope in super language imports.
   */
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    // Same cast-or-report rule, for scopes typed as the basic types language. On failure the field
    // keeps its earlier value.
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x82507 The EnclosingScope form type "
        + "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the "
        + "type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter "
        + "form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
}
