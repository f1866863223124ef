/*
 * Holds one rule component's attributes in a grammar syntax tree (an optional usage name, a name,
 * an optional referenced symbol, a separator string, a flag and an iteration count), plus its
 * symbol link and enclosing scope. Equality checks compare only those attributes, and the
 * comment-aware check also compares pre- and post-comment lists in order. Cloning starts from a
 * fresh node obtained through GrammarMill and copies the attributes across. Traversal and scope
 * setters accept the types of several other languages but act only when the argument is also the
 * grammar-specific type; otherwise they log an error and do nothing else.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbol;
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

public class ASTNonTerminalSeparator extends ASTCNode implements ASTRuleComponent, ASTGrammarNode {
  /**
   * Empty means no usage name; setUsageName(null) also leaves it empty because it wraps the value
   * with Optional.ofNullable.
   */
  protected Optional<String> usageName = Optional.empty();
  /**
   * Plain nullable string; equalAttributes treats two nulls as equal and a null against a non-null
   * as different.
   */
  protected String name;
  protected Optional<String> referencedSymbol = Optional.empty();
  protected String separator;
  protected boolean plusKeywords;
  protected int iteration;
  /**
   * Symbol link set separately from the attributes; equality checks and deepClone never read it,
   * so two nodes can be equal while pointing at different symbols.
   */
  protected Optional<RuleComponentSymbol> symbol = Optional.empty();

  /**
   * Scope the node lives in; like symbol, it takes no part in equality and is not copied by
   * deepClone.
   */
  protected IGrammarScope enclosingScope;

  protected ASTNonTerminalSeparator() {
  }

  /**
   * Delegates with the order flag set to true, so both overloads give the same result here.
   */
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The node holds no child nodes, so deep equality reduces to the attribute comparison; any
    // non-ASTNonTerminalSeparator argument, null included, yields false.
    if (o instanceof ASTNonTerminalSeparator) {
      ASTNonTerminalSeparator comp = (ASTNonTerminalSeparator) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      return true;
    } else {
      return false;
    }

  }

  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Same shape as deepEquals, but also requires matching comments through equalsWithComments.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTNonTerminalSeparator) {
      ASTNonTerminalSeparator comp = (ASTNonTerminalSeparator) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    } else {
      return false;
    }

  }

  public boolean equalAttributes(Object o) {
    if (o instanceof ASTNonTerminalSeparator) {
      ASTNonTerminalSeparator comp = (ASTNonTerminalSeparator) o;
      // Both Optionals must agree on presence, and the values must be equal when present; a
      // mismatch here skips to the final false.
      if ((this.usageName.isPresent() == comp.usageName.isPresent()) && (!this.usageName.isPresent() || this.usageName.get().equals(comp.usageName.get()))) {
        // Fails when at least one name is non-null and they differ; for example, this null and
        // comp "x" gives true && true, so false; both null short-circuits and passes.
        if ((this.name != null || comp.name != null) && (this.name == null || !this.name.equals(comp.name))) {
          return false;
        }
        // Uses the same presence-then-value rule as the usage name check.
        if ((this.referencedSymbol.isPresent() == comp.referencedSymbol.isPresent()) && (!this.referencedSymbol.isPresent() || this.referencedSymbol.get().equals(comp.referencedSymbol.get()))) {
          if ((this.separator != null || comp.separator != null) && (this.separator == null || !this.separator.equals(comp.separator))) {
            return false;
          }
          // The flag and iteration are compared by value; any difference makes the nodes unequal.
          if (this.plusKeywords != comp.plusKeywords) {
            return false;
          }
          if (this.iteration != comp.iteration) {
            return false;
          }
          return true;
        }
      }

      return false;
    } else {
      return false;
    }

  }

  /**
   * Comments count only when both lists match in length and element by element in order;
   * attributes are checked first so unequal nodes stop early.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTNonTerminalSeparator) {
      ASTNonTerminalSeparator comp = (ASTNonTerminalSeparator) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Equal sizes are checked first, so the pairwise walk can call it2.next() without running
      // past the end of the other list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      } else {
        Iterator it1 = this.get_PreCommentList().iterator();
        Iterator it2 = comp.get_PreCommentList().iterator();

        // The outer loop runs only once: the pre-comment walk either returns false or falls
        // through to the post-comment checks, which always return.
        while (true) {
          while (it1.hasNext()) {
            if (!((Comment) it1.next()).equals(it2.next())) {
              return false;
            }
          }

          // Post-comments are compared only after all pre-comments match; pre lists [a,b] vs [a,c]
          // return false before post lists are looked at.
          if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
            return false;
          }

          it1 = this.get_PostCommentList().iterator();
          it2 = comp.get_PostCommentList().iterator();

          // Returns true once it1 is exhausted and otherwise keeps going while pairs match, so
          // with post lists [x,y] and [x,z] the x pair continues and the y/z pair ends in false.
          do {
            if (!it1.hasNext()) {
              return true;
            }
          } while (((Comment) it1.next()).equals(it2.next()));

          return false;
        }
      }
    } else {
      return false;
    }
  }

  /**
   * Copies into a fresh node supplied by _construct, so each clone is a separate instance with the
   * same attributes.
   */
  public ASTNonTerminalSeparator deepClone() {
    return deepClone(this._construct());
  }

  public ASTNonTerminalSeparator deepClone(ASTNonTerminalSeparator result) {
    // Runs the base-class clone on result before this class's own fields are copied.
    super.deepClone(result);
    // Presence is copied explicitly, so a clone made from an absent usage name is reset to absent
    // even if result already held one.
    if (this.isPresentUsageName()) {
      result.setUsageName(this.getUsageName());
    } else {
      result.setUsageNameAbsent();
    }

    // The name and separator are copied by reference; they are strings, so sharing them between
    // nodes does not matter.
    result.setName(this.getName());
    if (this.isPresentReferencedSymbol()) {
      result.setReferencedSymbol(this.getReferencedSymbol());
    } else {
      result.setReferencedSymbolAbsent();
    }

    result.setSeparator(this.getSeparator());
    result.setPlusKeywords(this.isPlusKeywords());
    result.setIteration(this.getIteration());
    return result;
  }

  /**
   * Callers should test isPresentUsageName first, because an empty value logs an error and then
   * throws IllegalStateException.
   */
  public String getUsageName() {
    if (this.isPresentUsageName()) {
      return (String) this.usageName.get();
    } else {
      Log.error("0xA7003x19413 get for UsageName can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  public boolean isPresentUsageName() {
    return this.usageName.isPresent();
  }

  public String getName() {
    return this.name;
  }

  /**
   * Uses the same rule as getUsageName: check isPresentReferencedSymbol before calling, or an
   * empty value logs and throws.
   */
  public String getReferencedSymbol() {
    if (this.isPresentReferencedSymbol()) {
      return (String) this.referencedSymbol.get();
    } else {
      Log.error("0xA7003x39183 get for ReferencedSymbol can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  public boolean isPresentReferencedSymbol() {
    return this.referencedSymbol.isPresent();
  }

  public String getSeparator() {
    return this.separator;
  }

  public boolean isPlusKeywords() {
    return this.plusKeywords;
  }

  public int getIteration() {
    return this.iteration;
  }

  public void setUsageName(String usageName) {
    this.usageName = Optional.ofNullable(usageName);
  }

  public void setUsageNameAbsent() {
    this.usageName = Optional.empty();
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setReferencedSymbol(String referencedSymbol) {
    this.referencedSymbol = Optional.ofNullable(referencedSymbol);
  }

  public void setReferencedSymbolAbsent() {
    this.referencedSymbol = Optional.empty();
  }

  public void setSeparator(String separator) {
    this.separator = separator;
  }

  public void setPlusKeywords(boolean plusKeywords) {
    this.plusKeywords = plusKeywords;
  }

  public void setIteration(int iteration) {
    this.iteration = iteration;
  }

  /**
   * The only overload that reaches a visitor directly; every other accept overload funnels into
   * this one after a type check.
   */
  public void accept(GrammarTraverser visitor) {
    visitor.handle((ASTNonTerminalSeparator)this);
  }

  public void accept(MCCommonLiteralsTraverser visitor) {
    // A traverser of another language is accepted only when the same object also implements
    // GrammarTraverser; otherwise the node logs an error and is not visited.
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor); 
    }else {
        Log.error("0xA7000x78396 AST node type ASTNonTerminalSeparator expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor); 
    }else {
        Log.error("0xA7000x47454 AST node type ASTNonTerminalSeparator expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor); 
    }else {
        Log.error("0xA7000x50800 AST node type ASTNonTerminalSeparator expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor); 
    }else {
        Log.error("0xA7000x92397 AST node type ASTNonTerminalSeparator expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCCollectionTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor); 
    }else {
        Log.error("0xA7000x10289 AST node type ASTNonTerminalSeparator expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor); 
    }else {
        Log.error("0xA7000x04425 AST node type ASTNonTerminalSeparator expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor); 
    }else {
        Log.error("0xA7000x08869 AST node type ASTNonTerminalSeparator expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Used by deepClone(); subclasses can override it to make clones of their own type.
   */
  protected ASTNonTerminalSeparator _construct() {
    return GrammarMill.nonTerminalSeparatorBuilder().uncheckedBuild();
  }
  
  /**
   * Throws IllegalStateException after logging when no symbol has been attached, so callers check
   * isPresentSymbol first.
   */
  public RuleComponentSymbol getSymbol() {
    if (this.isPresentSymbol()) {
      return this.symbol.get();
    } else {
      Log.error("0xA7003x23119 get for Symbol can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }
  
  public boolean isPresentSymbol() {
    return this.symbol.isPresent();
  }
  
  /**
   * Passing null clears the link, the same as calling setSymbolAbsent.
   */
  public void setSymbol(RuleComponentSymbol symbol) {
    this.symbol = symbol == null ? Optional.empty() : Optional.of(symbol);
  }
  
  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }
  
  public IGrammarScope getEnclosingScope() {
    return this.enclosingScope;
  }
  
  /**
   * No type check here; any IGrammarScope, null included, is stored as given.
   */
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  /**
   * Stores the scope only if it is also an IGrammarScope; otherwise it logs an error and keeps the
   * previous enclosing scope.
   */
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x71273 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    } 
  }

  /**
   * Follows the same rule as the other overloads: cast and store on a match, otherwise log and
   * leave the field unchanged.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x71274 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    } 
  }
  /**
   * The same cast-or-log rule applies to IMCBasicsScope arguments.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x71275 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    } 
  }
  /**
   * The same cast-or-log rule applies to IMCLiteralsBasisScope arguments.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x71276 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    } 
  }

  /**
   * The same cast-or-log rule applies to IMCCollectionTypesScope arguments.
   */
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x71277 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    } 
  }
  /**
   * The same cast-or-log rule applies to IMCBasicTypesScope arguments; a non-grammar scope leaves
   * enclosingScope as it was.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x71278 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    } 
  }
}
