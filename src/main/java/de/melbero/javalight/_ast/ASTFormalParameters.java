/*
 * Defines the abstract syntax tree node for a formal parameter list in the JavaLight language. It
 * holds an optional child listing and a reference to its enclosing JavaLight scope. Equality and
 * comment-aware equality first compare this node's own data, then recurse into the child only when
 * both sides have one. deepClone gets a fresh node from the mill's builder and copies the child
 * into it. Each accept and setEnclosingScope overload that takes a more general traverser or scope
 * type accepts it only if it is really a JavaLight one; otherwise it logs an error, and the node
 * is neither traversed nor changed.
 */
package de.melbero.javalight._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

/**
 * Node whose only syntactic content is an optional parameter listing. The enclosing scope is kept
 * beside it, but none of the equality methods in this class read that scope.
 */
public class ASTFormalParameters extends ASTCNode implements ASTJavaLightNode {

  /**
   * An empty Optional means the parameter list has no listing. Both setters keep this field a
   * non-null Optional, so the presence checks below never meet null.
   */
  protected Optional<ASTFormalParameterListing> formalParameterListing = Optional.empty();

  /**
   * Filled by the setEnclosingScope overloads. It stays null until one of them succeeds, and
   * getEnclosingScope returns it as it is.
   */
  protected IJavaLightScope enclosingScope;

  /**
   * Protected so that instances are created through the mill's builder, as _construct does, and
   * not directly by outside code.
   */
  protected ASTFormalParameters() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to strict ordering, which is then passed down to the child listing's comparison.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // A null argument or any other node type fails this instanceof test, so the result is false
    // rather than an exception.
    if (o instanceof ASTFormalParameters) {
      ASTFormalParameters comp = (ASTFormalParameters) o;
      // equalAttributes only checks the type here, so this step passes for any
      // ASTFormalParameters.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Presence must match first: a node with a listing never equals one without, whatever the
      // listing contains.
      if (this.formalParameterListing.isPresent() != comp.formalParameterListing.isPresent()) {
        return false;
      } else if (this.formalParameterListing.isPresent() && !this.formalParameterListing.get().deepEquals(comp.formalParameterListing.get(), forceSameOrder)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Same default as deepEquals: ordered comparison of children.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTFormalParameters) {
      ASTFormalParameters comp = (ASTFormalParameters) o;
      // Uses equalsWithComments instead of equalAttributes, so this node's pre and post comments
      // must match before the child is looked at.
      if (!equalsWithComments(comp)) {
        return false;
      }
      // Same presence rule as in deepEquals, applied before the comment-aware recursion.
      if (this.formalParameterListing.isPresent() != comp.formalParameterListing.isPresent()) {
        return false;
      } else if (this.formalParameterListing.isPresent() && !this.formalParameterListing.get().deepEqualsWithComments(comp.formalParameterListing.get(), forceSameOrder)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean equalAttributes(Object o) {
    // This node type carries no scalar attributes, so any two instances of it count as
    // attribute-equal; the child listing is compared only by the deep methods.
    return o instanceof ASTFormalParameters;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTFormalParameters) {
      ASTFormalParameters comp = (ASTFormalParameters) o;
      // Attribute check first; with no attributes, this only repeats the type test.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Checking the sizes first ensures the loop below never calls it2.next() past the end of the
      // other list.
      if (get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> it1 = get_PreCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
      // Comments are compared pairwise in list order. For example, lists [a, b] and [b, a] differ
      // even though they hold the same comments.
      while (it1.hasNext())  {
        if (!it1.next().equals(it2.next())) {
          return false;
        }
      }
      // Same size guard for the trailing comments before their pairwise walk.
      if (get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      it1 = get_PostCommentList().iterator();
      it2 = comp.get_PostCommentList().iterator();
      while (it1.hasNext())  {
        // Comment equality here relies on Comment.equals; any mismatching pair ends the check at
        // once.
        if (!it1.next().equals(it2.next())) {
          return false;
        }
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public ASTFormalParameters deepClone() {
    // _construct supplies an empty node from the builder, and the overload below copies this
    // node's content into it.
    return deepClone(_construct());
  }

  /**
   * Fills a caller-supplied node, so a subclass can pass its own instance and reuse this copying
   * logic.
   */
  public ASTFormalParameters deepClone(ASTFormalParameters result) {
    // Lets the superclass copy the base node data before this class's own child is handled.
    super.deepClone(result);
    if (this.isPresentFormalParameterListing()) {
      // The child is deep-cloned, not shared, so changes to the copy's listing never reach the
      // source tree.
      result.setFormalParameterListing(this.getFormalParameterListing().deepClone());
    }
    else {
      // Clearing explicitly matters when result already had a listing: without this step, a reused
      // target could keep a stale child.
      result.setFormalParameterListingAbsent();
    }
    return result;
  }

  /**
   * Callers should check isPresentFormalParameterListing first, because an absent listing is
   * reported as an error rather than returned as null.
   */
  public ASTFormalParameterListing getFormalParameterListing() {
    if (isPresentFormalParameterListing()) {
      return formalParameterListing.get();
    }
    // The error is logged first, and then the IllegalStateException ends the call in every case,
    // so no value is ever returned for an absent listing.
    Log.error("0xA7003x65018 get for FormalParameterListing can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentFormalParameterListing() {
    return formalParameterListing.isPresent();
  }

  public void setFormalParameterListing(ASTFormalParameterListing formalParameterListing) {
    // ofNullable makes passing null the same as calling setFormalParameterListingAbsent.
    this.formalParameterListing = Optional.ofNullable(formalParameterListing);
  }

  /**
   * Resets the child to absent. After this, getFormalParameterListing fails until a new listing is
   * set.
   */
  public void setFormalParameterListingAbsent() {
    this.formalParameterListing = Optional.empty();
  }

  @Override
  public void accept(JavaLightTraverser visitor) {
    // Double dispatch: the traverser's handle method decides the visit order and whether the child
    // listing is visited.
    visitor.handle(this);
  }

  /**
   * This overload and the ones after it take a super-language traverser. If the object is really a
   * JavaLightTraverser, the cast re-dispatches to the typed accept above; any other traverser only
   * gets an error, and the node is not visited.
   */
  public void accept(AssignmentExpressionsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      // On this branch nothing is traversed; the log message names the traverser type that was
      // expected and the one received.
      Log.error("0xA7000x29804 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  public void accept(JavaClassExpressionsTraverser visitor) {
    // Same narrowing as above: a combined traverser that also implements JavaLightTraverser is
    // accepted, and a plain JavaClassExpressions traverser is not.
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x90905 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      // A pure MCCommonStatements traverser ends here, so neither this node nor its listing is
      // visited.
      Log.error("0xA7000x06649 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  public void accept(MCArrayStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x80590 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  public void accept(ExpressionsBasisTraverser visitor) {
    // The instanceof test checks the runtime object, not the declared parameter type, so which
    // overload the compiler picked does not matter once the traverser really is a
    // JavaLightTraverser.
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x65112 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      // Rejection is logged only; control returns normally to the caller afterwards unless the
      // logging itself stops it.
      Log.error("0xA7000x75926 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x62481 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  public void accept(CommonExpressionsTraverser visitor) {
    // Dispatch succeeds only for a traverser that is built for this language as well.
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x64755 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x77327 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  public void accept(MCStatementsBasisTraverser visitor) {
    // A MCStatementsBasis traverser that does not also implement JavaLightTraverser is refused
    // here.
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x63700 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x68783 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  public void accept(OOSymbolsTraverser visitor) {
    // The symbol-table traverser overloads follow the same rule as the expression and statement
    // ones.
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x12116 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      Log.error("0xA7000x14967 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  /**
   * Entry point for traversal through the most general traverser type. Like the overloads above,
   * it only visits when the object is in fact a JavaLightTraverser.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      this.accept((JavaLightTraverser) visitor);
    }
    else {
      // A generic traverser without the JavaLight interface gets this error, and the subtree below
      // is skipped.
      Log.error("0xA7000x51395 AST node type ASTFormalParameters expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, " +
            "but got de.melbero.visitor.ITraverser. " +
            "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
            "Use a visitor of the sub language.");
    }
  }

  /**
   * Supplies the blank target for deepClone. Any fields the builder sets here are overwritten by
   * the copying step that follows.
   */
  protected ASTFormalParameters _construct() {
    return JavaLightMill.formalParametersBuilder().uncheckedBuild();
  }

  @Override
    public IJavaLightScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * The only setter that assigns unconditionally; the others below narrow their argument to this
   * type first.
   */
  public void setEnclosingScope(IJavaLightScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Narrowing overload. A scope object that also implements IJavaLightScope is stored; any other
   * scope is rejected with a logged error, and the previous enclosingScope stays in place.
   */
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else
    {
      // Because the field is left untouched on this branch, a failed call can leave an older or
      // null scope in place without the caller noticing, unless it checks the log.
      Log.error("0xA7005x09550 The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    // A null argument fails the instanceof test too, so null cannot be set through this overload;
    // only the IJavaLightScope overload can store null.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else
    {
      Log.error("0xA7005x09549 The EnclosingScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else
    {
      // Error branch for a statements scope that is not a JavaLight scope; no assignment happens.
      Log.error("0xA7005x09548 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCArrayStatementsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else
    {
      Log.error("0xA7005x09547 The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // Same narrowing rule: the runtime object must implement IJavaLightScope before the cast is
    // attempted, so the cast itself cannot fail.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else
    {
      Log.error("0xA7005x09546 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else
    {
      // An MCBasics scope that isn't a JavaLight scope is only logged; the node keeps its current
      // scope.
      Log.error("0xA7005x09545 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Accepted only for literal scopes that are also JavaLight scopes.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else
    {
      Log.error("0xA7005x09523 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // Same runtime check as the other overloads, applied to expression scopes.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else
    {
      Log.error("0xA7005x09522 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    // Variable-declaration scopes pass only if they also implement IJavaLightScope.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else
    {
      Log.error("0xA7005x09521 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    // Statement-basis scopes follow the same narrowing rule.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else
    {
      Log.error("0xA7005x09520 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Basic-type scopes are stored only if they also implement IJavaLightScope.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else
    {
      Log.error("0xA7005x09519 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    // An object-oriented symbol scope is rejected unless its runtime type is a JavaLight scope.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else
    {
      Log.error("0xA7005x09518 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    // Last narrowing overload. Basic symbol scopes follow the same rule, so every scope stored in
    // this node is always a IJavaLightScope or null.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope)enclosingScope;
    }
    else
    {
      Log.error("0xA7005x09517 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope." +
              " Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

}
