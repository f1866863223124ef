/*
 * Holds one lexical production of a grammar's syntax tree as a mutable node. Its state is lists of
 * strings and of child nodes, optional strings and child nodes, two flags and a name, plus an
 * optional ProdSymbol and two IGrammarScope references. Comparison runs in layers: equalAttributes
 * checks the plain values, equalsWithComments adds the pre- and post-comment lists, and deepEquals
 * or deepEqualsWithComments build on one of these and then recurse into child nodes. deepClone
 * asks the mill's builder for an empty node and copies the fourteen production fields into it.
 * Each list has a family of methods that forward to the live list, and the accept and scope-setter
 * overloads for embedded languages forward to the Grammar variants only when the argument really
 * is a Grammar type, logging an error otherwise.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.ProdSymbol;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

/**
 * Implements both ASTProd and ASTGrammarNode, so one instance can be stored wherever either type
 * is expected; the list getters hand out the internal lists themselves, so changes made through
 * them alter this node.
 */
public class ASTLexProd extends ASTCNode  implements ASTProd ,ASTGrammarNode   {

  /**
   * The plain string lists (mode, parameter, type) are compared in equalAttributes with
   * List.equals, so their order always matters, unlike the alt and grammarAnnotations lists, whose
   * order matters only when forceSameOrder is true.
   */
  protected List<String> mode;
  /**
   * Within the code shown these Optional fields never become null: the constructor sets them to
   * Optional.empty() and each setter wraps its argument with Optional.ofNullable, so a null
   * argument simply means absent.
   */
  protected Optional<ASTLexOption> lexOption;
  protected Optional<ASTActionExt> initAction;
  protected List<ASTLexAlt> alt;
  protected Optional<String> lexerCommand;
  protected List<String> parameter;
  protected Optional<ASTActionExt> endAction;
  protected Optional<String> variable;
  protected List<String> type;
  protected Optional<ASTActionExt> block;
  /**
   * Both flags default to false because the constructor leaves them untouched; equalAttributes
   * compares them and deepClone copies them.
   */
  protected boolean fragment;
  protected boolean comment;
  protected List<ASTGrammarAnnotation> grammarAnnotations;
  /**
   * The only production attribute the constructor leaves null; equalAttributes treats two null
   * names as equal and a null name against a non-null one as different.
   */
  protected String name;

  /**
   * Protected, so code outside the package and its subclasses gets new instances through the
   * builder, as _construct does. Starting each list as an empty ArrayList lets the delegating list
   * methods work at once, and each Optional as empty makes every isPresent check false until a
   * setter runs.
   */
  protected ASTLexProd () {
  super();
    this.mode = new ArrayList<>();
    this.lexOption = Optional.empty();
    this.initAction = Optional.empty();
    this.alt = new ArrayList<>();
    this.lexerCommand = Optional.empty();
    this.parameter = new ArrayList<>();
    this.endAction = Optional.empty();
    this.variable = Optional.empty();
    this.type = new ArrayList<>();
    this.block = Optional.empty();
    this.grammarAnnotations = new ArrayList<>();
  }


  /**
   * Defaults to strict order: child-node lists must match position by position.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Checks plain attributes first through equalAttributes, then each optional child, then the alt
   * and grammarAnnotations lists; the first difference returns false. Symbol, scopes and comments
   * play no part. forceSameOrder is passed down to every nested comparison, so an unordered check
   * stays unordered all the way down. Any object that isn't an ASTLexProd, null included, gives
   * false.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTLexProd) {
      ASTLexProd comp = (ASTLexProd) o;
      if (!this.equalAttributes(comp)) { return false; }
      // Presence must agree first: present on one side and absent on the other is a difference;
      // only when both are present is the child compared deeply, and both absent counts as equal.
      if(this.lexOption.isPresent() != comp.lexOption.isPresent()) {
        return false;
      }else if(this.lexOption.isPresent() && !this.lexOption.get().deepEquals(comp.lexOption.get(),forceSameOrder)) {
        return false;
      }
      if(this.initAction.isPresent() != comp.initAction.isPresent()) {
        return false;
      }else if(this.initAction.isPresent() && !this.initAction.get().deepEquals(comp.initAction.get(),forceSameOrder)) {
        return false;
      }
      // Equal sizes are required up front; the ordered branch relies on this, since its loop stops
      // as soon as either iterator runs out.
      if(this.alt.size()!=comp.alt.size()){
        return false;
      }
      // Unordered matching: each alt here must deep-equal some alt in comp, found by a linear scan
      // over comp, so two lists of n alts can take up to n*n comparisons.
      if(!forceSameOrder){
        Iterator<ASTLexAlt> it1 = this.alt.iterator();
        while(it1.hasNext()){
          ASTLexAlt oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTLexAlt> it2 = comp.alt.iterator();
          while(it2.hasNext()){
            if(oneNext.deepEquals(it2.next(),forceSameOrder)){
              matchFound=true;
              break;
            }
          }
          if(!matchFound){
            return false;
          }
        }
      }else {
        // Ordered matching pairs the two lists index by index and stops at the first pair that
        // differs.
        Iterator<ASTLexAlt> it1 = this.alt.iterator();
        Iterator<ASTLexAlt> it2 = comp.alt.iterator();
        while(it1.hasNext() && it2.hasNext()){
          if(!it1.next().deepEquals(it2.next(),forceSameOrder)){
            return false;
          }
        }
      }
      if(this.endAction.isPresent() != comp.endAction.isPresent()) {
        return false;
      }else if(this.endAction.isPresent() && !this.endAction.get().deepEquals(comp.endAction.get(),forceSameOrder)) {
        return false;
      }
      if(this.block.isPresent() != comp.block.isPresent()) {
        return false;
      }else if(this.block.isPresent() && !this.block.get().deepEquals(comp.block.get(),forceSameOrder)) {
        return false;
      }
      // Annotations go through the same size check and the same ordered or unordered matching as
      // the alts above.
      if(this.grammarAnnotations.size()!=comp.grammarAnnotations.size()){
        return false;
      }
      if(!forceSameOrder){
        Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
        while(it1.hasNext()){
          ASTGrammarAnnotation oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
          while(it2.hasNext()){
            if(oneNext.deepEquals(it2.next(),forceSameOrder)){
              matchFound=true;
              break;
            }
          }
          if(!matchFound){
            return false;
          }
        }
      }else {
        Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
        Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
        while(it1.hasNext() && it2.hasNext()){
          if(!it1.next().deepEquals(it2.next(),forceSameOrder)){
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Like deepEquals(Object), but comments must match too; order is again strict by default.
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Mirrors deepEquals step for step, but starts from equalsWithComments and recurses with
   * deepEqualsWithComments, so the pre- and post-comments of this node and of every nested child
   * must also agree.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTLexProd) {
      ASTLexProd comp = (ASTLexProd) o;
      if (!this.equalsWithComments(comp)) { return false; }
      if(this.lexOption.isPresent() != comp.lexOption.isPresent()) {
        return false;
      }else if(this.lexOption.isPresent() && !this.lexOption.get().deepEqualsWithComments(comp.lexOption.get(),forceSameOrder)) {
        return false;
      }
      if(this.initAction.isPresent() != comp.initAction.isPresent()) {
        return false;
      }else if(this.initAction.isPresent() && !this.initAction.get().deepEqualsWithComments(comp.initAction.get(),forceSameOrder)) {
        return false;
      }
      if(this.alt.size()!=comp.alt.size()){
        return false;
      }
      if(!forceSameOrder){
        Iterator<ASTLexAlt> it1 = this.alt.iterator();
        while(it1.hasNext()){
          ASTLexAlt oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTLexAlt> it2 = comp.alt.iterator();
          while(it2.hasNext()){
            if(oneNext.deepEqualsWithComments(it2.next(),forceSameOrder)){
              matchFound=true;
              break;
            }
          }
          if(!matchFound){
            return false;
          }
        }
      }else {
        Iterator<ASTLexAlt> it1 = this.alt.iterator();
        Iterator<ASTLexAlt> it2 = comp.alt.iterator();
        while(it1.hasNext() && it2.hasNext()){
          if(!it1.next().deepEqualsWithComments(it2.next(),forceSameOrder)){
            return false;
          }
        }
      }
      if(this.endAction.isPresent() != comp.endAction.isPresent()) {
        return false;
      }else if(this.endAction.isPresent() && !this.endAction.get().deepEqualsWithComments(comp.endAction.get(),forceSameOrder)) {
        return false;
      }
      if(this.block.isPresent() != comp.block.isPresent()) {
        return false;
      }else if(this.block.isPresent() && !this.block.get().deepEqualsWithComments(comp.block.get(),forceSameOrder)) {
        return false;
      }
      if(this.grammarAnnotations.size()!=comp.grammarAnnotations.size()){
        return false;
      }
      if(!forceSameOrder){
        Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
        while(it1.hasNext()){
          ASTGrammarAnnotation oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
          while(it2.hasNext()){
            if(oneNext.deepEqualsWithComments(it2.next(),forceSameOrder)){
              matchFound=true;
              break;
            }
          }
          if(!matchFound){
            return false;
          }
        }
      }else {
        Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
        Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
        while(it1.hasNext() && it2.hasNext()){
          if(!it1.next().deepEqualsWithComments(it2.next(),forceSameOrder)){
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Compares only the non-node values: the three string lists, the two optional strings, both
   * flags and the name. Child nodes, comments, symbol and scopes are left to the other
   * comparisons, and anything that is not an ASTLexProd gives false.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTLexProd) {
      ASTLexProd comp = (ASTLexProd) o;
        // Null-tolerant list check: equal when both are null, or when this list is non-null and
        // List.equals holds, which needs the same strings in the same order; List.equals(null) is
        // false, and a null list here against a non-null one in comp is also a difference.
        if (!(this.mode == null && comp.mode == null) && !(this.mode != null && this.mode.equals(comp.mode))) {
          return false;
        }
      // Optional strings compare by presence and then String.equals, so both absent counts as
      // equal.
      if(this.lexerCommand.isPresent() != comp.lexerCommand.isPresent()) {
        return false;
      }else if(this.lexerCommand.isPresent() && !this.lexerCommand.get().equals(comp.lexerCommand.get())) {
        return false;
      }
        if (!(this.parameter == null && comp.parameter == null) && !(this.parameter != null && this.parameter.equals(comp.parameter))) {
          return false;
        }
      if(this.variable.isPresent() != comp.variable.isPresent()) {
        return false;
      }else if(this.variable.isPresent() && !this.variable.get().equals(comp.variable.get())) {
        return false;
      }
        if (!(this.type == null && comp.type == null) && !(this.type != null && this.type.equals(comp.type))) {
          return false;
        }
        // Flags must match exactly; there is no absent state to consider.
        if (this.fragment != comp.fragment) {
          return false;
        }
        if (this.comment != comp.comment) {
          return false;
        }
        if (!(this.name == null && comp.name == null) && !(this.name != null && this.name.equals(comp.name))) {
          return false;
        }
      return true;
    }
    return false;
  }

  /**
   * Plain attributes plus both comment lists, compared in order with Comment.equals; child nodes
   * are not visited, which is the part deepEqualsWithComments adds on top.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTLexProd) {
      ASTLexProd comp = (ASTLexProd) o;
      if (!equalAttributes(comp)) { return false; }
      // Sizes are checked first, so the loop can call two.next() whenever one.hasNext() is true
      // without running past the end of comp's list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) { return false; }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while(one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post-comments get the same size-then-order check, with fresh iterators.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) { return false; }
      Iterator<Comment> one1 = this.get_PostCommentList().iterator();
      Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
      while(one1.hasNext()) {
        if (!one1.next().equals(two1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * The target node comes from _construct, so overriding _construct changes what kind of node this
   * returns.
   */
  @Override
  public ASTLexProd deepClone() {
    return deepClone(_construct());
  }

  /**
   * Copies this node's state into a caller-supplied node and returns that same node. Child nodes
   * are deep-cloned, while strings are added as the same String objects, which is harmless since
   * strings are immutable. Lists are appended to, not replaced, so entries already in result stay
   * ahead of the copied ones. symbol, spannedScope and enclosingScope are not touched by this
   * method.
   */
  public ASTLexProd deepClone(ASTLexProd result) {
      // Base-node state is copied by the superclass before this node's own attributes.
      super.deepClone(result);
      // Indexed loop through getModeList(), so it copies whatever list is currently installed,
      // including one set by setModeList.
      for(int i=0;i<this.getModeList().size();i++){
        result.addMode(this.getMode(i));
      }
      // Each optional child is either cloned or explicitly marked absent on result, so any value
      // result already held is overwritten either way.
      if(isPresentLexOption()) {
        result.setLexOption(getLexOption().deepClone());
      }
      else{
      result.setLexOptionAbsent();
      }
      if(isPresentInitAction()) {
        result.setInitAction(getInitAction().deepClone());
      }
      else{
      result.setInitActionAbsent();
      }
      // Adds clones straight into result's alt field rather than through addAlt; the effect is the
      // same as long as getAltList() returns that field.
      getAltList().forEach(s -> result.alt.add(s.deepClone()));
      // Optional strings are copied as they are, with no cloning needed.
      if(isPresentLexerCommand()) {
        result.setLexerCommand(getLexerCommand());
      }
      else{
      result.setLexerCommandAbsent();
      }
      for(int i=0;i<this.getParameterList().size();i++){
        result.addParameter(this.getParameter(i));
      }
      if(isPresentEndAction()) {
        result.setEndAction(getEndAction().deepClone());
      }
      else{
      result.setEndActionAbsent();
      }
      if(isPresentVariable()) {
        result.setVariable(getVariable());
      }
      else{
      result.setVariableAbsent();
      }
      for(int i=0;i<this.getTypeList().size();i++){
        result.addType(this.getType(i));
      }
      if(isPresentBlock()) {
        result.setBlock(getBlock().deepClone());
      }
      else{
      result.setBlockAbsent();
      }
      // Flags and name are plain values copied directly; a null name stays null in the copy.
      result.setFragment(this.isFragment());
      result.setComment(this.isComment());
      // Annotations are deep-cloned like the alts, so the copy shares no child nodes with this
      // one.
      getGrammarAnnotationList().forEach(s -> result.grammarAnnotations.add(s.deepClone()));
      result.setName(this.getName());
    return result;
  }

  /**
   * The mode family below forwards each call unchanged to the live list from getModeList(); it
   * adds no checks, so results, exceptions and edge cases are exactly those of java.util.List. For
   * example, getMode(5) on a list of two throws IndexOutOfBoundsException.
   */
  public boolean containsMode(Object element){
    return this.getModeList().contains(element);
  }


  public boolean containsAllMode(Collection<?> collection){
    return this.getModeList().containsAll(collection);
  }


  public boolean isEmptyMode(){
    return this.getModeList().isEmpty();
  }


  public Iterator<String> iteratorMode(){
    return this.getModeList().iterator();
  }


  public int sizeMode(){
    return this.getModeList().size();
  }


  /**
   * Standard toArray contract: if array has room the strings go into it, with a null after them
   * when it is longer; otherwise a new array of the same runtime type is returned.
   */
  public String[] toArrayMode(String[] array){
    return this.getModeList().toArray(array);
  }


  public Object[] toArrayMode(){
    return this.getModeList().toArray();
  }


  public Spliterator<String> spliteratorMode(){
    return this.getModeList().spliterator();
  }


  public Stream<String> streamMode(){
    return this.getModeList().stream();
  }


  public Stream<String> parallelStreamMode(){
    return this.getModeList().parallelStream();
  }


  public String getMode(int index){
    return this.getModeList().get(index);
  }


  public int indexOfMode(Object element){
    return this.getModeList().indexOf(element);
  }


  public int lastIndexOfMode(Object element){
    return this.getModeList().lastIndexOf(element);
  }


  /**
   * Compares the mode list with o by List.equals, not this node with o; an argument that is not a
   * list gives false.
   */
  public boolean equalsMode(Object o){
    return this.getModeList().equals(o);
  }


  /**
   * Hash of the list's contents, so it changes whenever the list changes.
   */
  public int hashCodeMode(){
    return this.getModeList().hashCode();
  }


  public ListIterator<String> listIteratorMode(){
    return this.getModeList().listIterator();
  }


  public ListIterator<String> listIteratorMode(int index){
    return this.getModeList().listIterator(index);
  }


  /**
   * Returns a view backed by the mode list: writes through it change this node, and a structural
   * change made to the list outside the view leaves later use of the view undefined.
   */
  public List<String> subListMode(int start, int end){
    return this.getModeList().subList(start,end);
  }




  /**
   * Returns the internal list itself, not a copy, so callers can change this node through it; it
   * is null only after setModeList(null).
   */
  public List<String> getModeList(){
    return this.mode;
  }



  /**
   * Unchecked access: call isPresentLexOption() first, since an absent value logs an error and
   * then throws IllegalStateException instead of returning null.
   */
  public ASTLexOption getLexOption(){
    if(isPresentLexOption()) {
      return this.lexOption.get();
    }
    else {
      // Logs before throwing, so the error is reported through Log even if a caller catches the
      // exception.
      Log.error("0xA7003x03850 get for LexOption can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }


  public boolean isPresentLexOption() {
    return this.lexOption.isPresent();
  }



  public ASTActionExt getInitAction(){
    if(isPresentInitAction()) {
      return this.initAction.get();
    }
    else {
      Log.error("0xA7003x05254 get for InitAction can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }


  public boolean isPresentInitAction() {
    return this.initAction.isPresent();
  }


  /**
   * The alt helpers forward to getAltList() just like the mode ones; contains and indexOf rely on
   * the elements' equals method, which is a different check from deepEquals.
   */
  public boolean containsAlt(Object element){
    return this.getAltList().contains(element);
  }


  public boolean containsAllAlt(Collection<?> collection){
    return this.getAltList().containsAll(collection);
  }


  public boolean isEmptyAlt(){
    return this.getAltList().isEmpty();
  }


  public Iterator<ASTLexAlt> iteratorAlt(){
    return this.getAltList().iterator();
  }


  public int sizeAlt(){
    return this.getAltList().size();
  }


  public ASTLexAlt[] toArrayAlt(ASTLexAlt[] array){
    return this.getAltList().toArray(array);
  }


  public Object[] toArrayAlt(){
    return this.getAltList().toArray();
  }


  public Spliterator<ASTLexAlt> spliteratorAlt(){
    return this.getAltList().spliterator();
  }


  public Stream<ASTLexAlt> streamAlt(){
    return this.getAltList().stream();
  }


  public Stream<ASTLexAlt> parallelStreamAlt(){
    return this.getAltList().parallelStream();
  }


  public ASTLexAlt getAlt(int index){
    return this.getAltList().get(index);
  }


  public int indexOfAlt(Object element){
    return this.getAltList().indexOf(element);
  }


  public int lastIndexOfAlt(Object element){
    return this.getAltList().lastIndexOf(element);
  }


  public boolean equalsAlt(Object o){
    return this.getAltList().equals(o);
  }


  public int hashCodeAlt(){
    return this.getAltList().hashCode();
  }


  public ListIterator<ASTLexAlt> listIteratorAlt(){
    return this.getAltList().listIterator();
  }


  public ListIterator<ASTLexAlt> listIteratorAlt(int index){
    return this.getAltList().listIterator(index);
  }


  public List<ASTLexAlt> subListAlt(int start, int end){
    return this.getAltList().subList(start,end);
  }




  /**
   * Live list, not a copy; deepClone reads alts through this getter, whereas deepEquals reads the
   * field directly.
   */
  public List<ASTLexAlt> getAltList(){
    return this.alt;
  }



  /**
   * Same rule as getLexOption: an absent command logs an error and throws IllegalStateException,
   * so check isPresentLexerCommand() first.
   */
  public String getLexerCommand(){
    if(isPresentLexerCommand()) {
      return this.lexerCommand.get();
    }
    else {
      Log.error("0xA7003x00392 get for LexerCommand can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }


  public boolean isPresentLexerCommand() {
    return this.lexerCommand.isPresent();
  }


  public boolean containsParameter(Object element){
    return this.getParameterList().contains(element);
  }


  public boolean containsAllParameter(Collection<?> collection){
    return this.getParameterList().containsAll(collection);
  }


  public boolean isEmptyParameter(){
    return this.getParameterList().isEmpty();
  }


  public Iterator<String> iteratorParameter(){
    return this.getParameterList().iterator();
  }


  public int sizeParameter(){
    return this.getParameterList().size();
  }


  public String[] toArrayParameter(String[] array){
    return this.getParameterList().toArray(array);
  }


  public Object[] toArrayParameter(){
    return this.getParameterList().toArray();
  }


  public Spliterator<String> spliteratorParameter(){
    return this.getParameterList().spliterator();
  }


  public Stream<String> streamParameter(){
    return this.getParameterList().stream();
  }


  public Stream<String> parallelStreamParameter(){
    return this.getParameterList().parallelStream();
  }


  public String getParameter(int index){
    return this.getParameterList().get(index);
  }


  public int indexOfParameter(Object element){
    return this.getParameterList().indexOf(element);
  }


  public int lastIndexOfParameter(Object element){
    return this.getParameterList().lastIndexOf(element);
  }


  public boolean equalsParameter(Object o){
    return this.getParameterList().equals(o);
  }


  public int hashCodeParameter(){
    return this.getParameterList().hashCode();
  }


  public ListIterator<String> listIteratorParameter(){
    return this.getParameterList().listIterator();
  }


  public ListIterator<String> listIteratorParameter(int index){
    return this.getParameterList().listIterator(index);
  }


  public List<String> subListParameter(int start, int end){
    return this.getParameterList().subList(start,end);
  }




  /**
   * Live parameter list, compared in order by equalAttributes and copied element by element in
   * deepClone.
   */
  public List<String> getParameterList(){
    return this.parameter;
  }



  public ASTActionExt getEndAction(){
    if(isPresentEndAction()) {
      return this.endAction.get();
    }
    else {
      Log.error("0xA7003x69657 get for EndAction can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }


  public boolean isPresentEndAction() {
    return this.endAction.isPresent();
  }



  /**
   * Throws IllegalStateException after logging when no variable is set; isPresentVariable() is the
   * guard.
   */
  public String getVariable(){
    if(isPresentVariable()) {
      return this.variable.get();
    }
    else {
      Log.error("0xA7003x65805 get for Variable can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }


  public boolean isPresentVariable() {
    return this.variable.isPresent();
  }


  public boolean containsType(Object element){
    return this.getTypeList().contains(element);
  }


  public boolean containsAllType(Collection<?> collection){
    return this.getTypeList().containsAll(collection);
  }


  public boolean isEmptyType(){
    return this.getTypeList().isEmpty();
  }


  public Iterator<String> iteratorType(){
    return this.getTypeList().iterator();
  }


  public int sizeType(){
    return this.getTypeList().size();
  }


  public String[] toArrayType(String[] array){
    return this.getTypeList().toArray(array);
  }


  public Object[] toArrayType(){
    return this.getTypeList().toArray();
  }


  public Spliterator<String> spliteratorType(){
    return this.getTypeList().spliterator();
  }


  public Stream<String> streamType(){
    return this.getTypeList().stream();
  }


  public Stream<String> parallelStreamType(){
    return this.getTypeList().parallelStream();
  }


  public String getType(int index){
    return this.getTypeList().get(index);
  }


  public int indexOfType(Object element){
    return this.getTypeList().indexOf(element);
  }


  public int lastIndexOfType(Object element){
    return this.getTypeList().lastIndexOf(element);
  }


  public boolean equalsType(Object o){
    return this.getTypeList().equals(o);
  }


  public int hashCodeType(){
    return this.getTypeList().hashCode();
  }


  public ListIterator<String> listIteratorType(){
    return this.getTypeList().listIterator();
  }


  public ListIterator<String> listIteratorType(int index){
    return this.getTypeList().listIterator(index);
  }


  public List<String> subListType(int start, int end){
    return this.getTypeList().subList(start,end);
  }




  /**
   * Live type list; like mode and parameter it is order-sensitive in every comparison method,
   * since each of them goes through equalAttributes.
   */
  public List<String> getTypeList(){
    return this.type;
  }



  public ASTActionExt getBlock(){
    if(isPresentBlock()) {
      return this.block.get();
    }
    else {
      Log.error("0xA7003x53965 get for Block can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }


  public boolean isPresentBlock() {
    return this.block.isPresent();
  }



  /**
   * False unless setFragment(true) ran or deepClone copied a true value into this node.
   */
  public boolean isFragment(){
    return this.fragment;
  }



  public boolean isComment(){
    return this.comment;
  }




  public boolean containsGrammarAnnotation(Object element){
    return this.getGrammarAnnotationList().contains(element);
  }


  public boolean containsAllGrammarAnnotations(Collection<?> collection){
    return this.getGrammarAnnotationList().containsAll(collection);
  }


  public boolean isEmptyGrammarAnnotations(){
    return this.getGrammarAnnotationList().isEmpty();
  }


  public Iterator<ASTGrammarAnnotation> iteratorGrammarAnnotations(){
    return this.getGrammarAnnotationList().iterator();
  }


  public int sizeGrammarAnnotations(){
    return this.getGrammarAnnotationList().size();
  }


  public ASTGrammarAnnotation[] toArrayGrammarAnnotations(ASTGrammarAnnotation[] array){
    return this.getGrammarAnnotationList().toArray(array);
  }


  public Object[] toArrayGrammarAnnotations(){
    return this.getGrammarAnnotationList().toArray();
  }


  public Spliterator<ASTGrammarAnnotation> spliteratorGrammarAnnotations(){
    return this.getGrammarAnnotationList().spliterator();
  }


  public Stream<ASTGrammarAnnotation> streamGrammarAnnotations(){
    return this.getGrammarAnnotationList().stream();
  }


  public Stream<ASTGrammarAnnotation> parallelStreamGrammarAnnotations(){
    return this.getGrammarAnnotationList().parallelStream();
  }


  public ASTGrammarAnnotation getGrammarAnnotation(int index){
    return this.getGrammarAnnotationList().get(index);
  }


  public int indexOfGrammarAnnotation(Object element){
    return this.getGrammarAnnotationList().indexOf(element);
  }


  public int lastIndexOfGrammarAnnotation(Object element){
    return this.getGrammarAnnotationList().lastIndexOf(element);
  }


  public boolean equalsGrammarAnnotations(Object o){
    return this.getGrammarAnnotationList().equals(o);
  }


  public int hashCodeGrammarAnnotations(){
    return this.getGrammarAnnotationList().hashCode();
  }


  public ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations(){
    return this.getGrammarAnnotationList().listIterator();
  }


  public ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations(int index){
    return this.getGrammarAnnotationList().listIterator(index);
  }


  public List<ASTGrammarAnnotation> subListGrammarAnnotations(int start, int end){
    return this.getGrammarAnnotationList().subList(start,end);
  }




  /**
   * Live annotation list; as with alts, its order counts in deepEquals only when forceSameOrder is
   * true.
   */
  public List<ASTGrammarAnnotation> getGrammarAnnotationList(){
    return this.grammarAnnotations;
  }



  /**
   * May return null, since the constructor leaves the name unset and setName accepts null.
   */
  public String getName(){
    return this.name;
  }



  /**
   * The mutators below change the live list in place; with the default ArrayList, an iterator
   * obtained earlier fails fast with ConcurrentModificationException after a structural change.
   */
  public void clearMode(){
    this.getModeList().clear();
  }


  /**
   * Duplicates and null are accepted, since nothing here filters them; the default ArrayList
   * always returns true.
   */
  public boolean addMode(String element){
    return this.getModeList().add(element);
  }


  public boolean addAllMode(Collection<? extends String> collection){
    return this.getModeList().addAll(collection);
  }


  public boolean removeMode(Object element){
    return this.getModeList().remove(element);
  }


  public boolean removeAllMode(Collection<?> collection){
    return this.getModeList().removeAll(collection);
  }


  public boolean retainAllMode(Collection<?> collection){
    return this.getModeList().retainAll(collection);
  }


  public boolean removeIfMode(Predicate<? super String> filter){
    return this.getModeList().removeIf(filter);
  }


  public void forEachMode(Consumer<? super String> action){
    this.getModeList().forEach(action);
  }


  /**
   * Inserts at index and shifts later entries right; index must lie between 0 and the size
   * inclusive, otherwise List throws IndexOutOfBoundsException.
   */
  public void addMode(int index, String element){
    this.getModeList().add(index,element);
  }


  public boolean addAllMode(int index, Collection<? extends String> collection){
    return this.getModeList().addAll(index,collection);
  }


  /**
   * Removes by position and returns the removed string; removeMode(Object) above removes the first
   * equal string instead, and the argument's static type decides which overload runs.
   */
  public String removeMode(int index){
    return this.getModeList().remove(index);
  }


  /**
   * Replaces in place and returns the string that was there before.
   */
  public String setMode(int index, String element){
    return this.getModeList().set(index,element);
  }


  public void replaceAllMode(UnaryOperator<String> operator){
    this.getModeList().replaceAll(operator);
  }


  public void sortMode(Comparator<? super String> comparator){
    this.getModeList().sort(comparator);
  }


  /**
   * Installs the given list as it is, without copying, so the caller and this node share it.
   * Passing null makes every mode method that goes through getModeList() throw
   * NullPointerException, deepClone included, while equalAttributes still copes with null.
   */
  public void setModeList(List<String> mode){
    this.mode = mode;
  }


  /**
   * ofNullable makes setLexOption(null) equivalent to setLexOptionAbsent(); the node is stored as
   * given, not cloned.
   */
  public void setLexOption(ASTLexOption lexOption){
    this.lexOption = Optional.ofNullable(lexOption);
  }


  /**
   * Clears the option; a later getLexOption() throws until a value is set again.
   */
  public void setLexOptionAbsent(){
    this.lexOption = Optional.empty();
  }


  public void setInitAction(ASTActionExt initAction){
    this.initAction = Optional.ofNullable(initAction);
  }


  public void setInitActionAbsent(){
    this.initAction = Optional.empty();
  }


  /**
   * Alt mutators work on the live list in the same way as the mode ones; added nodes are stored by
   * reference, and nothing here sets their enclosing scope.
   */
  public void clearAlt(){
    this.getAltList().clear();
  }


  public boolean addAlt(ASTLexAlt element){
    return this.getAltList().add(element);
  }


  public boolean addAllAlt(Collection<? extends ASTLexAlt> collection){
    return this.getAltList().addAll(collection);
  }


  /**
   * Removes the first element whose equals() accepts the argument; removeAlt(int) below removes by
   * position instead.
   */
  public boolean removeAlt(Object element){
    return this.getAltList().remove(element);
  }


  public boolean removeAllAlt(Collection<?> collection){
    return this.getAltList().removeAll(collection);
  }


  public boolean retainAllAlt(Collection<?> collection){
    return this.getAltList().retainAll(collection);
  }


  public boolean removeIfAlt(Predicate<? super ASTLexAlt> filter){
    return this.getAltList().removeIf(filter);
  }


  public void forEachAlt(Consumer<? super ASTLexAlt> action){
    this.getAltList().forEach(action);
  }


  public void addAlt(int index, ASTLexAlt element){
    this.getAltList().add(index,element);
  }


  public boolean addAllAlt(int index, Collection<? extends ASTLexAlt> collection){
    return this.getAltList().addAll(index,collection);
  }


  /**
   * Positional removal returns the removed alt, so the caller can reinsert it elsewhere.
   */
  public ASTLexAlt removeAlt(int index){
    return this.getAltList().remove(index);
  }


  public ASTLexAlt setAlt(int index, ASTLexAlt element){
    return this.getAltList().set(index,element);
  }


  public void replaceAllAlt(UnaryOperator<ASTLexAlt> operator){
    this.getAltList().replaceAll(operator);
  }


  public void sortAlt(Comparator<? super ASTLexAlt> comparator){
    this.getAltList().sort(comparator);
  }


  /**
   * Shares the given list like setModeList; a null list makes deepEquals, deepClone and the alt
   * helpers throw NullPointerException.
   */
  public void setAltList(List<ASTLexAlt> alt){
    this.alt = alt;
  }


  /**
   * Null clears the command, the same as setLexerCommandAbsent().
   */
  public void setLexerCommand(String lexerCommand){
    this.lexerCommand = Optional.ofNullable(lexerCommand);
  }


  public void setLexerCommandAbsent(){
    this.lexerCommand = Optional.empty();
  }


  public void clearParameter(){
    this.getParameterList().clear();
  }


  public boolean addParameter(String element){
    return this.getParameterList().add(element);
  }


  public boolean addAllParameter(Collection<? extends String> collection){
    return this.getParameterList().addAll(collection);
  }


  public boolean removeParameter(Object element){
    return this.getParameterList().remove(element);
  }


  public boolean removeAllParameter(Collection<?> collection){
    return this.getParameterList().removeAll(collection);
  }


  public boolean retainAllParameter(Collection<?> collection){
    return this.getParameterList().retainAll(collection);
  }


  public boolean removeIfParameter(Predicate<? super String> filter){
    return this.getParameterList().removeIf(filter);
  }


  public void forEachParameter(Consumer<? super String> action){
    this.getParameterList().forEach(action);
  }


  public void addParameter(int index, String element){
    this.getParameterList().add(index,element);
  }


  public boolean addAllParameter(int index, Collection<? extends String> collection){
    return this.getParameterList().addAll(index,collection);
  }


  public String removeParameter(int index){
    return this.getParameterList().remove(index);
  }


  public String setParameter(int index, String element){
    return this.getParameterList().set(index,element);
  }


  public void replaceAllParameter(UnaryOperator<String> operator){
    this.getParameterList().replaceAll(operator);
  }


  public void sortParameter(Comparator<? super String> comparator){
    this.getParameterList().sort(comparator);
  }


  /**
   * Shares the caller's list without copying; later edits through either reference show up on both
   * sides.
   */
  public void setParameterList(List<String> parameter){
    this.parameter = parameter;
  }


  public void setEndAction(ASTActionExt endAction){
    this.endAction = Optional.ofNullable(endAction);
  }


  public void setEndActionAbsent(){
    this.endAction = Optional.empty();
  }


  /**
   * Null means absent, so isPresentVariable() then returns false.
   */
  public void setVariable(String variable){
    this.variable = Optional.ofNullable(variable);
  }


  public void setVariableAbsent(){
    this.variable = Optional.empty();
  }


  public void clearType(){
    this.getTypeList().clear();
  }


  public boolean addType(String element){
    return this.getTypeList().add(element);
  }


  public boolean addAllType(Collection<? extends String> collection){
    return this.getTypeList().addAll(collection);
  }


  public boolean removeType(Object element){
    return this.getTypeList().remove(element);
  }


  public boolean removeAllType(Collection<?> collection){
    return this.getTypeList().removeAll(collection);
  }


  public boolean retainAllType(Collection<?> collection){
    return this.getTypeList().retainAll(collection);
  }


  public boolean removeIfType(Predicate<? super String> filter){
    return this.getTypeList().removeIf(filter);
  }


  public void forEachType(Consumer<? super String> action){
    this.getTypeList().forEach(action);
  }


  public void addType(int index, String element){
    this.getTypeList().add(index,element);
  }


  public boolean addAllType(int index, Collection<? extends String> collection){
    return this.getTypeList().addAll(index,collection);
  }


  public String removeType(int index){
    return this.getTypeList().remove(index);
  }


  public String setType(int index, String element){
    return this.getTypeList().set(index,element);
  }


  public void replaceAllType(UnaryOperator<String> operator){
    this.getTypeList().replaceAll(operator);
  }


  public void sortType(Comparator<? super String> comparator){
    this.getTypeList().sort(comparator);
  }


  /**
   * Same sharing rule as the other list setters: no copy, and null breaks every type helper.
   */
  public void setTypeList(List<String> type){
    this.type = type;
  }


  public void setBlock(ASTActionExt block){
    this.block = Optional.ofNullable(block);
  }


  public void setBlockAbsent(){
    this.block = Optional.empty();
  }


  /**
   * Flags are plain booleans with no absent state.
   */
  public void setFragment(boolean fragment){
    this.fragment = fragment;
  }


  public void setComment(boolean comment){
    this.comment = comment;
  }



  /**
   * The annotation mutators mirror the alt ones, forwarding to getGrammarAnnotationList().
   */
  public void clearGrammarAnnotations(){
    this.getGrammarAnnotationList().clear();
  }


  public boolean addGrammarAnnotation(ASTGrammarAnnotation element){
    return this.getGrammarAnnotationList().add(element);
  }


  public boolean addAllGrammarAnnotations(Collection<? extends ASTGrammarAnnotation> collection){
    return this.getGrammarAnnotationList().addAll(collection);
  }


  public boolean removeGrammarAnnotation(Object element){
    return this.getGrammarAnnotationList().remove(element);
  }


  public boolean removeAllGrammarAnnotations(Collection<?> collection){
    return this.getGrammarAnnotationList().removeAll(collection);
  }


  public boolean retainAllGrammarAnnotations(Collection<?> collection){
    return this.getGrammarAnnotationList().retainAll(collection);
  }


  public boolean removeIfGrammarAnnotation(Predicate<? super ASTGrammarAnnotation> filter){
    return this.getGrammarAnnotationList().removeIf(filter);
  }


  public void forEachGrammarAnnotations(Consumer<? super ASTGrammarAnnotation> action){
    this.getGrammarAnnotationList().forEach(action);
  }


  public void addGrammarAnnotation(int index, ASTGrammarAnnotation element){
    this.getGrammarAnnotationList().add(index,element);
  }


  public boolean addAllGrammarAnnotations(int index, Collection<? extends ASTGrammarAnnotation> collection){
    return this.getGrammarAnnotationList().addAll(index,collection);
  }


  /**
   * Positional removal returns the removed annotation, while the Object overload above only
   * reports whether something was removed.
   */
  public ASTGrammarAnnotation removeGrammarAnnotation(int index){
    return this.getGrammarAnnotationList().remove(index);
  }


  public ASTGrammarAnnotation setGrammarAnnotation(int index, ASTGrammarAnnotation element){
    return this.getGrammarAnnotationList().set(index,element);
  }


  public void replaceAllGrammarAnnotations(UnaryOperator<ASTGrammarAnnotation> operator){
    this.getGrammarAnnotationList().replaceAll(operator);
  }


  public void sortGrammarAnnotations(Comparator<? super ASTGrammarAnnotation> comparator){
    this.getGrammarAnnotationList().sort(comparator);
  }


  /**
   * Stores the reference as given; null here makes deepEquals, deepClone and every annotation
   * helper throw NullPointerException.
   */
  public void setGrammarAnnotationList(List<ASTGrammarAnnotation> grammarAnnotations){
    this.grammarAnnotations = grammarAnnotations;
  }


  /**
   * Accepts null; equalAttributes then matches only another node whose name is also null.
   */
  public void setName(String name){
    this.name = name;
  }




  /**
   * Double dispatch: hands this node to the traverser's handle method, which decides what to
   * visit.
   */
  @Override
  public void accept(GrammarTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Accepts a traverser of an embedded language but acts only if the object is in fact a
   * GrammarTraverser, and then takes the Grammar overload above; otherwise it logs an error and
   * visits nothing. The overloads down to accept(ITraverser) all follow this pattern.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
    Log.error("0xA7000x94512 AST node type ASTLexProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
    Log.error("0xA7000x18494 AST node type ASTLexProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
    Log.error("0xA7000x17268 AST node type ASTLexProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
    Log.error("0xA7000x67932 AST node type ASTLexProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
    Log.error("0xA7000x14048 AST node type ASTLexProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
    Log.error("0xA7000x37733 AST node type ASTLexProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Entry point for callers holding only the generic ITraverser, with the same check-and-forward
   * as the typed overloads.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
    Log.error("0xA7000x43183 AST node type ASTLexProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Supplies the empty target node that deepClone() fills.
   */
  protected ASTLexProd _construct() {
    return GrammarMill.lexProdBuilder().uncheckedBuild();
  }

  // ///////////////////////////////////////////////////////////////////////////
  // symbol attribute
  protected Optional<ProdSymbol> symbol = Optional.empty();

  /**
   * Absent on a new node, since the field starts empty; calling this while isPresentSymbol() is
   * false logs an error and throws IllegalStateException.
   */
  @Override public ProdSymbol getSymbol() {
    if (isPresentSymbol()) {
      return symbol.get();
    }
    else {
      Log.error("0xA7003x47301 get for Symbol can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  @Override public boolean isPresentSymbol() {
    return symbol.isPresent();
  }

  /**
   * Null clears the symbol, the same as setSymbolAbsent(); deepEquals and deepClone ignore this
   * field.
   */
  public void setSymbol(ProdSymbol symbol) {
     this.symbol  = Optional.ofNullable(symbol);
  }

  public void setSymbolAbsent() {
    symbol = Optional.empty();
  }


  // ///////////////////////////////////////////////////////////////////////////
  // scope attribute
  protected IGrammarScope spannedScope;

  /**
   * Returns the field directly; it is null until a setSpannedScope call stores a scope.
   */
  @Override public IGrammarScope getSpannedScope() {
    return spannedScope;
  }

  @Override public void setSpannedScope(IGrammarScope spannedScope) {
    this.spannedScope = spannedScope;
  }

  /**
   * Starts null and, unlike the symbol, is a plain reference with no presence check, so callers
   * must handle null.
   */
  protected IGrammarScope enclosingScope;

  @Override public IGrammarScope getEnclosingScope()
  {
    return enclosingScope;
  }

  /**
   * Accepts null, which clears the scope, unlike the embedded-language overloads below.
   */
  @Override public void setEnclosingScope(IGrammarScope enclosingScope)
  {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Narrows a scope of an embedded language: it is stored only if the object is actually an
   * IGrammarScope; otherwise the error is logged and the current scope stays. A null reference
   * fails the instanceof test and so also leaves the field unchanged. The overloads that follow
   * repeat this for each embedded language.
   */
  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x37179 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type " +
              "de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same narrowing for the spanned scope; a mismatch keeps the previous spannedScope.
   */
  public void setSpannedScope(IMCCommonLiteralsScope spannedScope) {
    if (spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    } else {
      Log.error("0xA7006x37178The SpannedScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type " +
              "de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Simple generic types variant; on a mismatch the enclosing scope set earlier is kept.
   */
  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x37177 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type " +
              "de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setSpannedScope(IMCSimpleGenericTypesScope spannedScope) {
    if (spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    } else {
      Log.error("0xA7006x37176The SpannedScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type " +
              "de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Basics variant; the same check, log and keep rule applies.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x37175 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type " +
              "de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setSpannedScope(IMCBasicsScope spannedScope) {
    if (spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    } else {
      Log.error("0xA7006x37153The SpannedScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type " +
              "de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x37152 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type " +
              "de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setSpannedScope(IMCLiteralsBasisScope spannedScope) {
    if (spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    } else {
      Log.error("0xA7006x37151The SpannedScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type " +
              "de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x37150 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type " +
              "de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setSpannedScope(IMCCollectionTypesScope spannedScope) {
    if (spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    } else {
      Log.error("0xA7006x37149The SpannedScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type " +
              "de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x37148 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type " +
              "de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Last of the spanned-scope overloads; of all the setSpannedScope variants, only the
   * IGrammarScope one can set spannedScope to null.
   */
  public void setSpannedScope(IMCBasicTypesScope spannedScope) {
    if (spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    } else {
      Log.error("0xA7006x37147The SpannedScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type " +
              "de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }


}
