/*
 * Collects the parts of an ASTClassExpression node through chained calls and assembles the node in
 * build or uncheckedBuild. The only required part is extReturnType; source positions and the pre
 * and post comment lists are held by the ASTNodeBuilder base and changed through its methods.
 * Every overridden base method calls the base version and then returns realBuilder, so a chain of
 * calls keeps this builder's type. build checks isValid first and refuses to assemble an
 * incomplete node, while uncheckedBuild copies whatever is currently set without any check.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.SourcePosition;
import de.se_rwth.commons.logging.Log;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * builder to create instance of ASTClassExpression
 */
public class ASTClassExpressionBuilder extends ASTNodeBuilder<ASTClassExpressionBuilder> {

	/**
	 * Every fluent method returns this field rather than this, so whatever it refers to is what
	 * chained calls continue on; it starts as this builder itself.
	 */
	protected ASTClassExpressionBuilder realBuilder = this;

	/** buildingAttribute extReturnType */
	protected ASTExtReturnTypeExt extReturnType;


	/** 
	* builds the new instance 
	*/
	public ASTClassExpression build() {
		// Validation comes before any node is created, so a failing build creates no partial node.
		if (!isValid()) {
			// Logs which attribute is missing before throwing, because the exception carries no
			// message of its own.
			if (extReturnType == null) {
				Log.error("0xA4522 " + "extReturnType of type de.melbero.expressions.javaclassexpressions._ast.ASTExtReturnTypeExt must not be null");
			}
			// Thrown whenever isValid is false, even if no branch above logged anything.
			throw new IllegalStateException();
		}
		ASTClassExpression value = new ASTClassExpression();
		// The reference is passed on as held; a later setExtReturnType call on this builder does
		// not change a node that was already built.
		value.setExtReturnType(extReturnType);
		// An absent start or end position is stated on the node explicitly rather than left at the
		// node's default. For example, a builder with only extReturnType set yields a node with
		// both positions absent.
		if (sourcePositionEnd.isPresent()) {
			value.set_SourcePositionEnd(sourcePositionEnd.get());
		}
		else {
			value.set_SourcePositionEndAbsent();
		}
		if (sourcePositionStart.isPresent()) {
			value.set_SourcePositionStart(sourcePositionStart.get());
		}
		else {
			value.set_SourcePositionStartAbsent();
		}
		// The builder's comment lists are handed to the node through its list setters, whatever
		// their size, including empty.
		value.set_PreCommentList(precomments);
		value.set_PostCommentList(postcomments);
		return value;
	}

	/**
	* checks validity of this builder and corresponding ast
	*/
	public boolean isValid() {
		// extReturnType is the only attribute checked, so a builder with no positions and no
		// comments is still valid.
		if (extReturnType == null) {
			return false;
		}
		return true;
	}

	/**
	* @return extReturnType
	*/
	public ASTExtReturnTypeExt getExtReturnType() {
		return extReturnType;
	}


	
	/**
	 * @param extReturnType
	 */
	public ASTClassExpressionBuilder setExtReturnType(ASTExtReturnTypeExt extReturnType) {
	    this.extReturnType = extReturnType;
		// Returning realBuilder keeps the call chainable, for example
		// builder.setExtReturnType(t).build().
		return realBuilder;
	}
	

  
	/**
	 * From here through the post-comment methods, each override only narrows the return type: it
	 * delegates to ASTNodeBuilder and returns realBuilder.
	 */
	@Override
	public ASTClassExpressionBuilder set_SourcePositionEnd(SourcePosition end) {
	  super.set_SourcePositionEnd(end);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder set_SourcePositionEndAbsent() {
	  super.set_SourcePositionEndAbsent();
	  return realBuilder;
	}

		@Override
	public ASTClassExpressionBuilder set_SourcePositionStart(SourcePosition start) {
	  super.set_SourcePositionStart(start);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder set_SourcePositionStartAbsent() {
	  super.set_SourcePositionStartAbsent();
	  return realBuilder;
	}
	

  	/**
  	 * The pre-comment overrides mirror the java.util.List operations of the same names, applied to
  	 * the comments placed before the node.
  	 */
  	@Override
	public ASTClassExpressionBuilder clear_PreComments() {
	  super.clear_PreComments();
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder add_PreComment(de.melbero.ast.Comment precomment) {
	  super.add_PreComment(precomment);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder add_PreComment(int index,
	                                               de.melbero.ast.Comment precomment) {
	  super.add_PreComment(index, precomment);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder addAll_PreComments(java.util.Collection<de.melbero.ast.Comment> precomments) {
	  super.addAll_PreComments(precomments);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder addAll_PreComments(int index,
	                                            java.util.Collection<de.melbero.ast.Comment> precomments) {
	  super.addAll_PreComments(index, precomments);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder remove_PreComment(Object element) {
	  super.remove_PreComment(element);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder remove_PreComment(int index) {
	  super.remove_PreComment(index);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder removeAll_PreComments(Collection<?> element) {
	  super.removeAll_PreComments(element);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder retainAll_PreComments(Collection<?> element) {
	  super.retainAll_PreComments(element);
	  return realBuilder;
	}


	@Override
	public ASTClassExpressionBuilder removeIf_PreComment(Predicate<? super de.melbero.ast.Comment> filter) {
	  super.removeIf_PreComment(filter);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder forEach_PreComments(Consumer<? super de.melbero.ast.Comment> action) {
	  super.forEach_PreComments(action);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder replaceAll_PreComments(UnaryOperator<de.melbero.ast.Comment> operator) {
	  super.replaceAll_PreComments(operator);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder sort_PreComments(Comparator<? super de.melbero.ast.Comment> comparator) {
	  super.sort_PreComments(comparator);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder set_PreCommentList(List<de.melbero.ast.Comment> preComments) {
	  super.set_PreCommentList(preComments);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder set_PreComment(int index, de.melbero.ast.Comment precomment) {
	  super.set_PreComment(index, precomment);
	  return realBuilder;
	}


	


  	/**
  	 * The post-comment overrides follow the same pattern for the comments placed after the node.
  	 */
  	@Override
	public ASTClassExpressionBuilder clear_PostComments() {
	  super.clear_PostComments();
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder add_PostComment(de.melbero.ast.Comment postcomment) {
	  super.add_PostComment(postcomment);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder add_PostComment(int index,
	                                               de.melbero.ast.Comment postcomment) {
	  super.add_PostComment(index, postcomment);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder addAll_PostComments(java.util.Collection<de.melbero.ast.Comment> postcomments) {
	  super.addAll_PostComments(postcomments);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder addAll_PostComments(int index,
	                                            java.util.Collection<de.melbero.ast.Comment> postcomments) {
	  super.addAll_PostComments(index, postcomments);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder remove_PostComment(Object element) {
	  super.remove_PostComment(element);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder remove_PostComment(int index) {
	  super.remove_PostComment(index);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder removeAll_PostComments(Collection<?> element) {
	  super.removeAll_PostComments(element);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder retainAll_PostComments(Collection<?> element) {
	  super.retainAll_PostComments(element);
	  return realBuilder;
	}


	@Override
	public ASTClassExpressionBuilder removeIf_PostComment(Predicate<? super de.melbero.ast.Comment> filter) {
	  super.removeIf_PostComment(filter);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder forEach_PostComments(Consumer<? super de.melbero.ast.Comment> action) {
	  super.forEach_PostComments(action);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder replaceAll_PostComments(UnaryOperator<de.melbero.ast.Comment> operator) {
	  super.replaceAll_PostComments(operator);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder sort_PostComments(Comparator<? super de.melbero.ast.Comment> comparator) {
	  super.sort_PostComments(comparator);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder set_PostCommentList(List<de.melbero.ast.Comment> postComments) {
	  super.set_PostCommentList(postComments);
	  return realBuilder;
	}

	@Override
	public ASTClassExpressionBuilder set_PostComment(int index, de.melbero.ast.Comment postcomment) {
	  super.set_PostComment(index, postcomment);
	  return realBuilder;
	}


	


	/**
	 * Assembles the node in the same order as build but skips isValid, so extReturnType may be
	 * null on the result. This suits code that creates an empty node and fills it in afterwards.
	 */
	public ASTClassExpression uncheckedBuild() {
		ASTClassExpression value = new ASTClassExpression();
		value.setExtReturnType(extReturnType);
		if (sourcePositionEnd.isPresent()) {
			value.set_SourcePositionEnd(sourcePositionEnd.get());
		}
		else {
			value.set_SourcePositionEndAbsent();
		}
		if (sourcePositionStart.isPresent()) {
			value.set_SourcePositionStart(sourcePositionStart.get());
		}
		else {
			value.set_SourcePositionStartAbsent();
		}
		value.set_PreCommentList(precomments);
		value.set_PostCommentList(postcomments);
		return value;
	}
}
