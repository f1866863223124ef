/*
 * Holds the data of one constant in a grammar AST: an optional string, an optional key constant or
 * token constant child, an optional usage name, a plain name, and the enclosing grammar scope.
 * Comparison works in layers. equalAttributes checks the scalar attributes. equalsWithComments
 * adds the pre- and post-comment lists. The deepEquals variants then recurse into the two optional
 * children. deepClone obtains a fresh node from _construct and copies every attribute into it,
 * cloning the children. The traverser and scope overloads typed by super languages narrow their
 * argument to the Grammar types, and only log an error when it does not fit.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

public abstract class ASTConstantTOP extends ASTCNode implements ASTITerminal, ASTGrammarNode {

  /**
   * Absent by default; the setter maps a null argument to absent as well, so absent and null
   * cannot be told apart here.
   */
  protected Optional<String> string = Optional.empty();

  protected Optional<ASTKeyConstant> keyConstant = Optional.empty();

  protected Optional<ASTTokenConstant> tokenConstant = Optional.empty();

  protected Optional<String> usageName = Optional.empty();

  /**
   * Unlike the other attributes this is a bare, possibly null String, so there is no presence
   * check and equalAttributes handles null explicitly.
   */
  protected String name;

  /**
   * Only ever stored as an IGrammarScope; the setters for super-language scope types cast into it
   * or leave it unchanged.
   */
  protected IGrammarScope enclosingScope;

  protected ASTConstantTOP() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Delegates with forceSameOrder set to true.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTConstant) {
      ASTConstant comp = (ASTConstant) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Presence is compared before get() is called, so the get() on the next condition never
      // meets an empty Optional on either side.
      if (this.keyConstant.isPresent() != comp.keyConstant.isPresent()) {
        return false;
      }
      if (this.keyConstant.isPresent() && !this.keyConstant.get().deepEquals(comp.keyConstant.get(), forceSameOrder)) {
        return false;
      }
      if (this.tokenConstant.isPresent() != comp.tokenConstant.isPresent()) {
        return false;
      }
      if (this.tokenConstant.isPresent() && !this.tokenConstant.get().deepEquals(comp.tokenConstant.get(), forceSameOrder)) {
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
    if (o instanceof ASTConstant) {
      ASTConstant comp = (ASTConstant) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.keyConstant.isPresent() != comp.keyConstant.isPresent()) {
        return false;
      }
      if (this.keyConstant.isPresent() && !this.keyConstant.get().deepEqualsWithComments(comp.keyConstant.get(), forceSameOrder)) {
        return false;
      }
      if (this.tokenConstant.isPresent() != comp.tokenConstant.isPresent()) {
        return false;
      }
      if (this.tokenConstant.isPresent() && !this.tokenConstant.get().deepEqualsWithComments(comp.tokenConstant.get(), forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTConstant) {
      ASTConstant comp = (ASTConstant) o;
      if (this.string.isPresent() != comp.string.isPresent()) {
        return false;
      }
      if (this.string.isPresent() && !this.string.get().equals(comp.string.get())) {
        return false;
      }
      if (this.usageName.isPresent() != comp.usageName.isPresent()) {
        return false;
      }
      if (this.usageName.isPresent() && !this.usageName.get().equals(comp.usageName.get())) {
        return false;
      }
      // Two null names count as equal; a null name against a non-null one fails through the first
      // clause, and a non-null name against a null one fails because equals(null) is false.
      if ((this.name == null) && (comp.name != null)
          || (this.name != null) && (!this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTConstant) {
      ASTConstant comp = (ASTConstant) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // The size check must come first: the loop below advances compIter once for every element of
      // thisIter, so equal sizes keep compIter.next() from running out.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
        Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
        while (thisIter.hasNext()) {
          if (!thisIter.next().equals(compIter.next())) {
            return false;
          }
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> thisIter = this.get_PostCommentList().iterator();
        Iterator<Comment> compIter = comp.get_PostCommentList().iterator();
        while (thisIter.hasNext()) {
          if (!thisIter.next().equals(compIter.next())) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTConstant deepClone() {
    ASTConstant result = _construct();
    return deepClone(result);
  }

  public ASTConstant deepClone(ASTConstant result) {
    // ASTCNode.deepClone receives the target before the attributes of this class are written into
    // it.
    super.deepClone(result);
    // Every optional is written on both branches, so the result ends up matching this node even
    // when a caller passes in a target that already holds values.
    if (this.isPresentString()) {
      result.setString(this.getString());
    }
    else {
      result.setStringAbsent();
    }
    if (this.isPresentKeyConstant()) {
      // Children are deep-cloned, so the copy shares no child node with this one; strings are
      // passed on as they are.
      result.setKeyConstant(this.getKeyConstant().deepClone());
    }
    else {
      result.setKeyConstantAbsent();
    }
    if (this.isPresentTokenConstant()) {
      result.setTokenConstant(this.getTokenConstant().deepClone());
    }
    else {
      result.setTokenConstantAbsent();
    }
    if (this.isPresentUsageName()) {
      result.setUsageName(this.getUsageName());
    }
    else {
      result.setUsageNameAbsent();
    }
    // Copied as it is, null included.
    result.setName(this.getName());
    return result;
  }

  /**
   * Logs an error and throws IllegalStateException when the value is absent; callers are expected
   * to check isPresentString first. The other optional getters below follow the same pattern.
   */
  public String getString() {
    if (this.isPresentString()) {
      return this.string.get();
    }
    Log.error("0xA7003x64770 get for String can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentString() {
    return this.string.isPresent();
  }

  public ASTKeyConstant getKeyConstant() {
    if (this.isPresentKeyConstant()) {
      return this.keyConstant.get();
    }
    Log.error("0xA7003x45046 get for KeyConstant can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentKeyConstant() {
    return this.keyConstant.isPresent();
  }

  public ASTTokenConstant getTokenConstant() {
    if (this.isPresentTokenConstant()) {
      return this.tokenConstant.get();
    }
    Log.error("0xA7003x29749 get for TokenConstant can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentTokenConstant() {
    return this.tokenConstant.isPresent();
  }

  @Override
  public String getUsageName() {
    if (this.isPresentUsageName()) {
      return this.usageName.get();
    }
    Log.error("0xA7003x17647 get for UsageName can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentUsageName() {
    return this.usageName.isPresent();
  }

  /**
   * No presence check; returns null if no name was ever set.
   */
  @Override
  public String getName() {
    return this.name;
  }

  public void setString(String string) {
    // Optional.ofNullable makes setString(null) equivalent to setStringAbsent().
    this.string = Optional.ofNullable(string);
  }

  public void setStringAbsent() {
    this.string = Optional.empty();
  }

  public void setKeyConstant(ASTKeyConstant keyConstant) {
    this.keyConstant = Optional.ofNullable(keyConstant);
  }

  public void setKeyConstantAbsent() {
    this.keyConstant = Optional.empty();
  }

  public void setTokenConstant(ASTTokenConstant tokenConstant) {
    this.tokenConstant = Optional.ofNullable(tokenConstant);
  }

  public void setTokenConstantAbsent() {
    this.tokenConstant = Optional.empty();
  }

  @Override
  public void setUsageName(String usageName) {
    this.usageName = Optional.ofNullable(usageName);
  }

  @Override
  public void setUsageNameAbsent() {
    this.usageName = Optional.empty();
  }

  /**
   * Stores null as it is, which the null handling in equalAttributes then has to cover.
   */
  @Override
  public void setName(String name) {
    this.name = name;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    if (this instanceof ASTConstant) {
      visitor.handle((ASTConstant) this);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x49659 Only handwritten class ASTConstant is supported for the visitor");
    }
  }

  /**
   * This overload and the five below it are identical in shape. A visitor whose runtime type is
   * GrammarTraverser is forwarded to the Grammar accept. Any other visitor only causes an error to
   * be logged, and in that case the node is not visited and nothing is thrown here.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x03145 AST node type ASTConstant expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x36991 AST node type ASTConstant expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x59181 AST node type ASTConstant expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x04192 AST node type ASTConstant expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x07596 AST node type ASTConstant expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x63983 AST node type ASTConstant expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    } else {
      Log.error("0xA7000x12627 AST node type ASTConstant expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Factory used by deepClone. It builds through the mill's constant builder using uncheckedBuild,
   * so the clone starts with default attribute values.
   */
  protected ASTConstant _construct() {
    return GrammarMill.constantBuilder().uncheckedBuild();
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    return this.enclosingScope;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    // Unlike the overloads below, this one accepts null and clears the scope.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x28763 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x28762 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x28761 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x28760 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x28759 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x28758 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

}
