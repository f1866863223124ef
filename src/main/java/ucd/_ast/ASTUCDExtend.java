/*
 * Represents a tree node that refers to a use case by name and may carry one optional expression.
 * Nodes are created through ASTUCDExtendBuilder, compared structurally by name and expression
 * (optionally with comments), and deep-cloned into a node made by an unchecked build. Once an
 * enclosing scope is set, the name is resolved on demand into a UCDUseCaseSymbol, which is cached
 * and looked up again whenever the name changes. That symbol in turn leads to the defining
 * ASTUCDUseCase node. Traversers and scopes of the included languages are accepted only when they
 * are, at runtime, the UCD variants.
 */
package ucd._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

import ucd.UCDMill;
import ucd._symboltable.IUCDScope;
import ucd._symboltable.UCDUseCaseSymbol;
import ucd._visitor.UCDTraverser;

public class ASTUCDExtend extends ASTCNode implements ASTUCDNode {

  /**
   * Name of the referenced use case. It is the only attribute equalAttributes compares and the key
   * passed to resolveUCDUseCase. build() in the builder refuses null, but uncheckedBuild() and
   * setName accept it.
   */
  protected String name;

  /**
   * The Optional itself is never null here: absence is Optional.empty(), and setExpression(null)
   * also yields empty.
   */
  protected Optional<ASTExpression> expression = Optional.empty();

  /**
   * Scope the name is resolved in. While it is null, updateNameSymbol does nothing, so no symbol
   * is ever found. It takes part in neither equality nor cloning.
   */
  protected IUCDScope enclosingScope;

  /**
   * Cache of the last resolved symbol, where null means not resolved yet or not found. Read it
   * through getNameSymbol so the cache is refreshed first.
   */
  protected UCDUseCaseSymbol nameSymbol;

  /**
   * Protected so that nodes come from ASTUCDExtendBuilder or _construct, which set every
   * attribute.
   */
  protected ASTUCDExtend() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to an order-sensitive comparison of child nodes.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTUCDExtend) {
      ASTUCDExtend comp = (ASTUCDExtend) o;

      // The name must match first. The enclosing scope, cached symbol, source positions and
      // comments are not compared here.
      if (!equalAttributes(comp)) {
        return false;
      }
      // If both sides have an expression, they are compared recursively; if neither has one, the
      // nodes are equal; one present and one absent gives false. For example, two nodes named
      // "Pay" without expressions are equal, but not if only one has an expression.
      if (expression.isPresent() == comp.expression.isPresent()
            && (!expression.isPresent() || expression.get().deepEquals(comp.expression.get(), forceSameOrder))) {
        return true;
      } else {
        return false;
      }


    }
    else {
      return false;
    }
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTUCDExtend) {
      ASTUCDExtend comp = (ASTUCDExtend) o;
      // Same structure as deepEquals, except that this node's pre- and post-comments must match
      // and the child expression is also compared with its comments.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (expression.isPresent() == comp.expression.isPresent()
            && (!expression.isPresent() || expression.get().deepEqualsWithComments(comp.expression.get(), forceSameOrder))) {
        return true;
      } else {
        return false;
      }


    } else {
      return false;
    }
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTUCDExtend) {
      ASTUCDExtend comp = (ASTUCDExtend) o;
      // Null-safe: two null names count as equal, while null against a non-null name does not.
      if ((this.name == null && comp.name != null)
          || (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }

      return true;

    } else {
      return false;
    }
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTUCDExtend) {
      ASTUCDExtend comp = (ASTUCDExtend) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Pre-comments must have equal counts and be equal pairwise in order; the equal sizes keep
      // two.next() from running past the end. A size mismatch in either list falls through to
      // return false. For example, [a, b] against [b, a] is unequal.
      if (this.get_PreCommentList().size() == comp.get_PreCommentList().size()) {
        Iterator<Comment> one = this.get_PreCommentList().iterator();
        Iterator<Comment> two = comp.get_PreCommentList().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
        // Post-comments get the same ordered pairwise check, and only when both lists pass is the
        // result true.
        if (this.get_PostCommentList().size() == comp.get_PostCommentList().size()) {
          Iterator<Comment> one1 = this.get_PostCommentList().iterator();
          Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
          while (one1.hasNext()) {
            if (!one1.next().equals(two1.next())) {
              return false;
            }
          }
          return true;
        }
      }
      return false;
    } else {
      return false;
    }
  }

  @Override
  public ASTUCDExtend deepClone() {
    // _construct yields a node via uncheckedBuild, so the clone can be created before it has a
    // name.
    return deepClone(_construct());
  }

  public ASTUCDExtend deepClone(ASTUCDExtend result) {
    // Base-class data is copied into result before this node's own attributes.
    super.deepClone(result);
    // Strings are immutable, so sharing the reference needs no copy.
    result.setName(this.getName());
    if(this.isPresentExpression()){
      // The expression is deep-cloned so the copy does not share this subtree. The enclosing scope
      // and cached symbol are not copied, so the clone resolves nothing until a scope is set.
      result.setExpression(this.getExpression().deepClone());
    }else{result.setExpressionAbsent();
    }
    return result;
  }

  public String getName() {
    return name;
  }

  
  public ASTExpression getExpression() {
    if (isPresentExpression()){
      return expression.get();
    } else {
      // An absent expression makes this throw IllegalStateException after logging, so callers
      // check isPresentExpression first.
      Log.error("0xA7003x38286 get for Expression can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  
  public boolean isPresentExpression() {
    return expression.isPresent();
  }

  
  public void setName(String value) {
    this.name = value;
  }

  
  public void setExpression(ASTExpression value) {
    // ofNullable turns null into absent, which keeps the field itself non-null.
    this.expression = Optional.ofNullable(value);
  }

  public void setExpressionAbsent() {
    this.expression = Optional.empty();
  }


  public void accept(UCDTraverser visitor) {
    // Double dispatch: the traverser chooses the handling for this node type.
    visitor.handle(this);
  }

  
  /**
   * Each overload taking a traverser of an included language forwards only when the object is in
   * fact a UCDTraverser. Otherwise it logs an error and visits nothing.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x43115 AST node type ASTUCDExtend expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x76930 AST node type ASTUCDExtend expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x00297 AST node type ASTUCDExtend expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x53269 AST node type ASTUCDExtend expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x73210 AST node type ASTUCDExtend expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x81884 AST node type ASTUCDExtend expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x65690 AST node type ASTUCDExtend expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * The most general overload, reached when the static type is only ITraverser; the same runtime
   * check applies.
   */
  public void accept(ITraverser visitor) {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    } else {
      Log.error("0xA7000x01643 AST node type ASTUCDExtend expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  

  protected ASTUCDExtend _construct() {
    // Obtains the builder from UCDMill rather than calling the constructor. uncheckedBuild skips
    // the non-null name check, which the empty clone target needs.
    return UCDMill.uCDExtendBuilder().uncheckedBuild();
  }

  public IUCDScope getEnclosingScope() {
    return this.enclosingScope;
  }
  
  public void setEnclosingScope(IUCDScope scope) {
    this.enclosingScope = scope;
  }
  
  /**
   * Each overload taking a scope of an included language stores it only if the object is also an
   * IUCDScope. Otherwise it logs an error and leaves the current scope unchanged.
   */
  public void setEnclosingScope(IBasicSymbolsScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)scope;
    }else{
      Log.error("0xA7005x39212 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(IMCBasicTypesScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)scope;
    }else{
      Log.error("0xA7005x39213 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(ICommonExpressionsScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)scope;
    }else{
      Log.error("0xA7005x39235 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(IMCCommonLiteralsScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)scope;
    }else{
      Log.error("0xA7005x39236 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(IMCBasicsScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)scope;
    }else{
      Log.error("0xA7005x39237 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(IExpressionsBasisScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)scope;
    }else{
      Log.error("0xA7005x39238 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(IMCLiteralsBasisScope scope) {
    if (scope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope)scope;
    }else{
      Log.error("0xA7005x39239 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type ucd._symboltable.IUCDScope. Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  
  public UCDUseCaseSymbol getNameSymbol() {
    // Refreshes the cache first, so a renamed node or a newly set scope is reflected.
    updateNameSymbol();
    
    if (this.nameSymbol == null) {
      // Logging does not end this method; if Log.error returns, null is returned.
      Log.error("0xA7303x93073 get for nameSymbol can't return a value. Attribute is empty.");
    }
    return this.nameSymbol;
  }
  
  public boolean isPresentNameSymbol() {
    // Also triggers resolution, so calling it may change nameSymbol.
    updateNameSymbol();
    
    return this.nameSymbol != null;
  }
  
  
  protected void updateNameSymbol() {
    // Resolves only when a scope exists and either nothing is cached or the cached symbol's name
    // differs. For example, a cached "Login" with name "Login" is reused, but after
    // setName("Logout") the next call asks the scope again. A failed lookup stores null, so it is
    // retried on every call.
    if (getEnclosingScope() != null && (this.nameSymbol == null || !getName().equals(this.nameSymbol.getName()))) {
      this.nameSymbol = getEnclosingScope().resolveUCDUseCase(getName()).orElse(null);
    }
  }
  
  public ASTUCDUseCase getNameDefinition() {
    if (isPresentNameDefinition()) {
      // The presence check above guarantees that getNameSymbol returns a symbol holding an AST
      // node here.
      return getNameSymbol().getAstNode();
    }
    else {
      Log.error("0xA7203x85885 nameDefinition can't return a value. It is empty.");
      throw new IllegalStateException();
    }
  }
  
  
  public boolean isPresentNameDefinition() {
    // True only when the name resolves and the symbol has its defining ASTUCDUseCase attached; a
    // symbol without a node gives false.
    return isPresentNameSymbol() && getNameSymbol().isPresentAstNode();
  }
  

}
