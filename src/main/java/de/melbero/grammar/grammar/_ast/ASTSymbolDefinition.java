/*
 * Defines the grammar AST node that carries five boolean symbol and scope flags plus a link to its
 * enclosing grammar scope. Equality checks, deep cloning and all the typed accept and
 * setEnclosingScope overloads work on these fields alone. Copies are made by building an empty
 * node through GrammarMill and then copying state into it. Visitors and scopes typed as a super
 * language are passed on only when the object is actually of the grammar type; otherwise the
 * mismatch is reported through Log.error and nothing is visited or stored.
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

/**
 * AST node for a symbol definition, holding only flags and no child nodes, so none of its
 * comparisons or copies descend into children.
 */
public class ASTSymbolDefinition extends ASTCNode implements ASTGrammarNode {
  /**
   * The five flags below start out false and change only through their setters or deepClone.
   * Together they are the whole attribute state that equalAttributes compares.
   */
  protected boolean genSymbol;
  
  protected boolean genScope;
  
  protected boolean shadowing;
  
  protected boolean non_exporting;
  
  protected boolean ordered;
  
  /**
   * The scope this node sits in. It is not compared by equalAttributes and not copied by
   * deepClone, so a clone starts with whatever scope _construct leaves in it.
   */
  protected IGrammarScope enclosingScope;
  
  /**
   * Protected so that outside code builds instances through the GrammarMill builder, as _construct
   * does.
   */
  protected ASTSymbolDefinition() {
  }
  
  /**
   * Uses order-sensitive comparison by passing true to the two-argument form.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o,true);
  }
  
  /**
   * Returns true only for another ASTSymbolDefinition whose five flags all match. A null argument
   * fails the instanceof test and gives false.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTSymbolDefinition) {
      ASTSymbolDefinition comp = (ASTSymbolDefinition)o;
      if (!equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Uses order-sensitive comparison by passing true to the two-argument form.
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o,true);
  }
  
  /**
   * Delegates to equalsWithComments, so flags and both comment lists must match.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTSymbolDefinition) {
      ASTSymbolDefinition comp = (ASTSymbolDefinition)o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Compares the flags one by one and returns false at the first difference. For example, two
   * nodes that differ only in ordered pass the first four checks and fail at the last. The
   * enclosing scope plays no part.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTSymbolDefinition) {
      ASTSymbolDefinition comp = (ASTSymbolDefinition)o;
      if (this.genSymbol != comp.genSymbol) {
        return false;
      }
      if (this.genScope != comp.genScope) {
        return false;
      }
      if (this.shadowing != comp.shadowing) {
        return false;
      }
      if (this.non_exporting != comp.non_exporting) {
        return false;
      }
      if (this.ordered != comp.ordered) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * After the flags match, the pre-comment lists and then the post-comment lists must have equal
   * length and pairwise equal Comment elements in the same order.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTSymbolDefinition) {
      ASTSymbolDefinition comp = (ASTSymbolDefinition)o;
      if (!equalAttributes(comp)) {
        return false;
      }
      {
        // The size check comes first so that two.next() inside the loop can never run past the end
        // of the other list.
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
      }
      {
        // Same length-then-pairwise check as above, applied to the post comments.
        if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
          return false;
        }
        Iterator<Comment> one = this.get_PostCommentList().iterator();
        Iterator<Comment> two = comp.get_PostCommentList().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }
  
  /**
   * Builds a fresh node through _construct and fills it by calling deepClone(result).
   */
  @Override
  public ASTSymbolDefinition deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Copies the base-class state via super.deepClone, then the five flags, into the given node and
   * returns that same node. For example, a node with genSymbol true and the rest false yields a
   * result for which equalAttributes against the source returns true. The enclosing scope is not
   * copied.
   */
  public ASTSymbolDefinition deepClone(ASTSymbolDefinition result) {
    super.deepClone(result);
    result.setGenSymbol(this.isGenSymbol());
    result.setGenScope(this.isGenScope());
    result.setShadowing(this.isShadowing());
    result.setNon_exporting(this.isNon_exporting());
    result.setOrdered(this.isOrdered());
    return result;
  }
  
  public boolean isGenSymbol() {
    return this.genSymbol;
  }
  
  public boolean isGenScope() {
    return this.genScope;
  }
  
  public boolean isShadowing() {
    return this.shadowing;
  }
  
  public boolean isNon_exporting() {
    return this.non_exporting;
  }
  
  public boolean isOrdered() {
    return this.ordered;
  }
  
  public void setGenSymbol(boolean genSymbol) {
    this.genSymbol = genSymbol;
  }
  
  public void setGenScope(boolean genScope) {
    this.genScope = genScope;
  }
  
  public void setShadowing(boolean shadowing) {
    this.shadowing = shadowing;
  }
  
  public void setNon_exporting(boolean non_exporting) {
    this.non_exporting = non_exporting;
  }
  
  public void setOrdered(boolean ordered) {
    this.ordered = ordered;
  }
  
  /**
   * The only accept overload that visits: it hands this node to the traverser's handle method.
   * Every other overload ends up here or reports an error.
   */
  @Override
  public void accept(GrammarTraverser visitor) {
    
    visitor.handle(this);
  }
  
  
  /**
   * Java picks an overload by the argument's static type, so a grammar traverser held in a
   * super-language variable lands here and is passed on. Any other traverser only causes a
   * Log.error report, and the node is not visited.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x99275 AST node type ASTSymbolDefinition expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
    
  }
  
  /**
   * Same rule as the other super-language overloads: pass on a grammar traverser, report anything
   * else.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x47133 AST node type ASTSymbolDefinition expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
    
  }
  
  /**
   * Same rule: only an object that is actually a GrammarTraverser is passed on.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x32619 AST node type ASTSymbolDefinition expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
    
  }
  
  /**
   * Same rule: pass on a grammar traverser, report anything else.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x67284 AST node type ASTSymbolDefinition expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
    
  }
  
  /**
   * Same rule: pass on a grammar traverser, report anything else.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x57642 AST node type ASTSymbolDefinition expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
    
  }
  
  /**
   * Same rule: pass on a grammar traverser, report anything else.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x37892 AST node type ASTSymbolDefinition expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
    
  }
  
  /**
   * Catch-all for the generic traverser interface, with the same instanceof check before passing
   * the visitor on.
   */
  @Override
  public void accept(ITraverser visitor) { 
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x26196 AST node type ASTSymbolDefinition expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
    
  }
  
  /**
   * Supplies the empty target for deepClone. uncheckedBuild is used because the flags are set
   * right afterwards.
   */
  protected ASTSymbolDefinition _construct() {
    return GrammarMill
        .symbolDefinitionBuilder()
        .uncheckedBuild();
  }
  
  @Override
  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }
  
  /**
   * Direct assignment: this is the only overload that accepts null and stores it.
   */
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  /**
   * Stores the scope only when the object is also an IGrammarScope. A null argument fails
   * instanceof, so it is reported rather than stored, and the field keeps its previous value.
   */
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x79651 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Same cast-or-report rule as the other super-language scope overloads.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x79652 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Same cast-or-report rule: only a scope that is also an IGrammarScope is stored.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x79653 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Same cast-or-report rule as the other super-language scope overloads.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x79654 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Same cast-or-report rule as the other super-language scope overloads.
   */
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x79655 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Same cast-or-report rule. This method never assigns the field on the error path.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    }
    else {
      Log.error("0xA7005" + "x79656 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
}
