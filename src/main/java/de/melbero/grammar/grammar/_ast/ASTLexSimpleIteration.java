/*
 * Represents one lexical grammar element as an AST node that can hold any of four optional lex
 * children (non-terminal, string, char, any char), plus an int `iteration` and a boolean
 * `question`. Equality comes in layers. `equalAttributes` compares only the two scalars, and
 * `equalsWithComments` adds the pre and post comment lists. The two deep variants then recurse
 * into every present child. `deepClone` gets a blank node from `_construct` and copies the
 * children and scalars into it. The overloads of `accept` and `setEnclosingScope` for
 * super-language traverser and scope types take an argument only if it is also a Grammar one;
 * otherwise they log an error and change nothing.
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

/**
 * The node takes part in Grammar traversal and scoping, but it still has to answer the overloads
 * inherited for each super language, so each of those funnels into its Grammar-typed counterpart.
 */
public class ASTLexSimpleIteration extends ASTCNode implements ASTLexComponent, ASTGrammarNode {

  /**
   * Each child is held in an Optional. The setters wrap values with `ofNullable`, so storing null
   * leaves the child absent rather than holding a null.
   */
  protected Optional<ASTLexNonTerminal> lexNonTerminal = Optional.empty();
  protected Optional<ASTLexString> lexString = Optional.empty();
  protected Optional<ASTLexChar> lexChar = Optional.empty();
  protected Optional<ASTLexAnyChar> lexAnyChar = Optional.empty();
  /**
   * Compared by value in `equalAttributes` and copied by `deepClone`.
   */
  protected int iteration;
  protected boolean question;
  /**
   * Not part of any equality check in this class and not copied by the `deepClone(result)`
   * overload here.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Protected, so outside code gets instances through the `GrammarMill` builder, as `_construct`
   * does.
   */
  protected ASTLexSimpleIteration() {}

  @Override
  public boolean deepEquals(Object o) {
    // Defaults `forceSameOrder` to true, so a call with no flag uses order-sensitive comparison.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // A null or any other node type fails `instanceof`, so the result is false rather than an
    // exception.
    if (o instanceof ASTLexSimpleIteration) {
      ASTLexSimpleIteration comp = (ASTLexSimpleIteration) o;
      // The scalars are checked before any child, so a mismatch in `iteration` or `question`
      // returns before any recursion into subtrees.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Presence must agree first. If this node has a `lexString` and the other does not, the
      // result is false before `get()` is ever called on an empty Optional.
      if (this.lexNonTerminal.isPresent() != comp.lexNonTerminal.isPresent()) {
        return false;
      } else if (this.lexNonTerminal.isPresent() && !this.lexNonTerminal.get().deepEquals(comp.lexNonTerminal.get(), forceSameOrder)) {
        return false;
      }
      if (this.lexString.isPresent() != comp.lexString.isPresent()) {
        return false;
      } else if (this.lexString.isPresent() && !this.lexString.get().deepEquals(comp.lexString.get(), forceSameOrder)) {
        return false;
      }
      if (this.lexChar.isPresent() != comp.lexChar.isPresent()) {
        return false;
      } else if (this.lexChar.isPresent() && !this.lexChar.get().deepEquals(comp.lexChar.get(), forceSameOrder)) {
        return false;
      }
      if (this.lexAnyChar.isPresent() != comp.lexAnyChar.isPresent()) {
        return false;
      } else if (this.lexAnyChar.isPresent() && !this.lexAnyChar.get().deepEquals(comp.lexAnyChar.get(), forceSameOrder)) {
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
    if (o instanceof ASTLexSimpleIteration) {
      ASTLexSimpleIteration comp = (ASTLexSimpleIteration) o;
      // `equalsWithComments` already includes `equalAttributes`, so this one call covers the
      // scalars and this node's own comments. The checks below then recurse with the comment-aware
      // variant.
      if (!this.equalsWithComments(comp)) {
        return false;
      }

      if (this.lexNonTerminal.isPresent() != comp.lexNonTerminal.isPresent()) {
        return false;
      } else if (this.lexNonTerminal.isPresent() && !this.lexNonTerminal.get().deepEqualsWithComments(comp.lexNonTerminal.get(), forceSameOrder)) {
        return false;
      }
      if (this.lexString.isPresent() != comp.lexString.isPresent()) {
        return false;
      } else if (this.lexString.isPresent() && !this.lexString.get().deepEqualsWithComments(comp.lexString.get(), forceSameOrder)) {
        return false;
      }
      if (this.lexChar.isPresent() != comp.lexChar.isPresent()) {
        return false;
      } else if (this.lexChar.isPresent() && !this.lexChar.get().deepEqualsWithComments(comp.lexChar.get(), forceSameOrder)) {
        return false;
      }
      if (this.lexAnyChar.isPresent() != comp.lexAnyChar.isPresent()) {
        return false;
      } else if (this.lexAnyChar.isPresent() && !this.lexAnyChar.get().deepEqualsWithComments(comp.lexAnyChar.get(), forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTLexSimpleIteration) {
      ASTLexSimpleIteration comp = (ASTLexSimpleIteration) o;
      // `iteration` is a primitive, so `!=` compares values. For example, 2 and 2 pass, while 2
      // and 3 fail.
      if (this.iteration != (comp.iteration)) {
        return false;
      }
      if (this.question != (comp.question)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTLexSimpleIteration) {
      ASTLexSimpleIteration comp = (ASTLexSimpleIteration) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // pre comments must match pairwise
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      // The loop advances both iterators but tests only `one`. It never calls `two.next()` past
      // its end because the list sizes were checked equal first; without that check, a shorter
      // other list would throw `NoSuchElementException`.
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        // Elements are matched by position with `Comment.equals`, so the same comments in a
        // different order, [a, b] versus [b, a], make the result false.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // post comments must match pairwise
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      // The iterators are reused for the post list, and the same size-then-pairwise rule applies.
      one = this.get_PostCommentList().iterator();
      two = comp.get_PostCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTLexSimpleIteration deepClone() {

    // `_construct` supplies a blank node of the right type, and the overload fills it. A subclass
    // that overrides `_construct` gets clones of its own type.
    return deepClone(_construct());
  }

  public ASTLexSimpleIteration deepClone(ASTLexSimpleIteration result) {
    // `ASTCNode` copies its part of the state into `result` first, and the fields of this class
    // are set afterwards.
    super.deepClone(result);
    // The child is itself deep-cloned, so the copy holds its own subtree rather than sharing the
    // child node with this one.
    if (this.isPresentLexNonTerminal()) {
      result.setLexNonTerminal(this.getLexNonTerminal().deepClone());
    } else {
      // Absence is set explicitly because a caller may pass a `result` that already has this
      // child. Without this line, an absent child here would leave the stale one in the copy.
      result.setLexNonTerminalAbsent();
    }
    if (this.isPresentLexString()) {
      result.setLexString(this.getLexString().deepClone());
    } else {
      result.setLexStringAbsent();
    }
    if (this.isPresentLexChar()) {
      result.setLexChar(this.getLexChar().deepClone());
    } else {
      result.setLexCharAbsent();
    }
    if (this.isPresentLexAnyChar()) {
      result.setLexAnyChar(this.getLexAnyChar().deepClone());
    } else {
      result.setLexAnyCharAbsent();
    }
    // The scalars are copied last. They are plain values, so no clone is needed.
    result.setIteration(this.getIteration());
    result.setQuestion(this.isQuestion());
    return result;
  }

  /**
   * Callers are expected to test `isPresentLexNonTerminal` first. On an absent child the method
   * logs an error and throws `IllegalStateException` instead of returning null.
   */
  public ASTLexNonTerminal getLexNonTerminal() {
    if (isPresentLexNonTerminal()) {
      return lexNonTerminal.get();
    }
    Log.error("0xA7003x14289 get for LexNonTerminal can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentLexNonTerminal() {
    return lexNonTerminal.isPresent();
  }

  /**
   * Same contract as `getLexNonTerminal`: check `isPresentLexString` first, or an error is logged
   * and `IllegalStateException` is thrown.
   */
  public ASTLexString getLexString() {
    if (isPresentLexString()) {
      return lexString.get();
    }
    Log.error("0xA7003x11178 get for LexString can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentLexString() {
    return lexString.isPresent();
  }

  /**
   * Same present-or-throw contract, applied to the char child.
   */
  public ASTLexChar getLexChar() {
    if (isPresentLexChar()) {
      return lexChar.get();
    }
    Log.error("0xA7003x40919 get for LexChar can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentLexChar() {
    return lexChar.isPresent();
  }

  /**
   * Same present-or-throw contract, applied to the any-char child.
   */
  public ASTLexAnyChar getLexAnyChar() {
    if (isPresentLexAnyChar()) {
      return lexAnyChar.get();
    }
    Log.error("0xA7003x82266 get for LexAnyChar can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentLexAnyChar() {
    return lexAnyChar.isPresent();
  }

  public int getIteration() {
    return this.iteration;
  }

  public boolean isQuestion() {
    return this.question;
  }

  public void setLexNonTerminal(ASTLexNonTerminal lexNonTerminal) {
    // Passing null has the same effect as `setLexNonTerminalAbsent`, because `ofNullable` yields
    // an empty Optional.
    this.lexNonTerminal = Optional.ofNullable(lexNonTerminal);
  }

  /**
   * Used by `deepClone` to clear a child that the source node lacks.
   */
  public void setLexNonTerminalAbsent() {
    this.lexNonTerminal = Optional.empty();
  }

  public void setLexString(ASTLexString lexString) {
    this.lexString = Optional.ofNullable(lexString);
  }

  public void setLexStringAbsent() {
    this.lexString = Optional.empty();
  }

  public void setLexChar(ASTLexChar lexChar) {
    this.lexChar = Optional.ofNullable(lexChar);
  }

  public void setLexCharAbsent() {
    this.lexChar = Optional.empty();
  }

  public void setLexAnyChar(ASTLexAnyChar lexAnyChar) {
    this.lexAnyChar = Optional.ofNullable(lexAnyChar);
  }

  public void setLexAnyCharAbsent() {
    this.lexAnyChar = Optional.empty();
  }

  /**
   * No range check is applied, so any int is stored as given.
   */
  public void setIteration(int iteration) {
    this.iteration = iteration;
  }

  public void setQuestion(boolean question) {
    this.question = question;
  }


  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the node hands itself to the traverser, and the traverser's `handle`
    // decides how to visit and descend.
    visitor.handle(this);
  }

  // Traversers of super languages are only accepted if they are in fact Grammar traversers.
  public void accept(MCCommonLiteralsTraverser visitor) {
    // Only an object whose runtime class also implements `GrammarTraverser` is accepted. It is
    // re-dispatched through the Grammar overload, so it gets the same handling as a direct Grammar
    // traverser.
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      // No traversal happens in this branch. The node and its children are skipped for this
      // visitor after the error is logged.
      Log.error("0xA7000x10467 AST node type ASTLexSimpleIteration expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same rule as the overload above, for the simple generic types traverser.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x61656 AST node type ASTLexSimpleIteration expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same rule, for the basics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x36326 AST node type ASTLexSimpleIteration expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same rule, for the literals basis traverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x08983 AST node type ASTLexSimpleIteration expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same rule, for the collection types traverser.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x63803 AST node type ASTLexSimpleIteration expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same rule, for the basic types traverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x68374 AST node type ASTLexSimpleIteration expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // The generic `ITraverser` entry point applies the same rule, so a traverser of any type
    // reaches `handle` only if it is also a `GrammarTraverser`.
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x44452 AST node type ASTLexSimpleIteration expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTLexSimpleIteration _construct() {
    // Used by `deepClone()` as the blank target, whose children and scalars are then overwritten.
    return GrammarMill.lexSimpleIterationBuilder().uncheckedBuild();
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    // Returns null until a scope has been set, since the field has no initializer.
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  // Scopes of super languages are only accepted if they are in fact Grammar scopes.
  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // Only a scope whose runtime class also implements `IGrammarScope` is stored. On a mismatch,
    // the error is logged and the previous enclosing scope stays in place.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x93865 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    // Same rule as above, for simple generic types scopes.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x93866 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same rule, for basics scopes.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x93867 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same rule, for literals basis scopes.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x93868 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    // Same rule, for collection types scopes.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x93890 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Same rule, for basic types scopes.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error(
          "0xA7005x93891 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
}
