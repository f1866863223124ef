/*
 * Declares the callbacks a JavaLight visitor can receive: a visit and an endVisit for each AST
 * node kind of the language, for JavaMethodSymbol, and for the two JavaLight scope kinds.
 * Implementations are what add4JavaLight on the traverser stores, and because the interface
 * extends IVisitor they also fit add4IVisitor.
 */
package de.melbero.javalight._visitor;

import de.melbero.javalight._ast.ASTAnnotationArguments;
import de.melbero.javalight._ast.ASTAnnotationPairArguments;
import de.melbero.javalight._ast.ASTArrayDimensionByInitializer;
import de.melbero.javalight._ast.ASTClassBodyDeclaration;
import de.melbero.javalight._ast.ASTConstDeclaration;
import de.melbero.javalight._ast.ASTConstructorDeclaration;
import de.melbero.javalight._ast.ASTElementValue;
import de.melbero.javalight._ast.ASTElementValueArrayInitializer;
import de.melbero.javalight._ast.ASTElementValueOrExpr;
import de.melbero.javalight._ast.ASTElementValuePair;
import de.melbero.javalight._ast.ASTExtTypeParametersExt;
import de.melbero.javalight._ast.ASTFormalParameterListing;
import de.melbero.javalight._ast.ASTFormalParameters;
import de.melbero.javalight._ast.ASTInterfaceBodyDeclaration;
import de.melbero.javalight._ast.ASTInterfaceMethodDeclaration;
import de.melbero.javalight._ast.ASTJavaLightNode;
import de.melbero.javalight._ast.ASTJavaMethod;
import de.melbero.javalight._ast.ASTLastFormalParameter;
import de.melbero.javalight._ast.ASTMethodDeclaration;
import de.melbero.javalight._ast.ASTThrows;
import de.melbero.javalight._symboltable.IJavaLightArtifactScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._symboltable.JavaMethodSymbol;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the node kinds it needs
 * and leaves the rest as no-ops. Java picks an overload by the argument's static type, so a
 * visitor that should react to both scope kinds overrides both pairs.
 */
public interface JavaLightVisitor2 extends IVisitor {

  /**
   * Each visit has an endVisit with the same parameter type; overriding only one of them leaves
   * the other as the empty default for that type.
   */
  default void visit(ASTMethodDeclaration node) {
  }

  default void endVisit(ASTMethodDeclaration node) {
  }

  default void visit(ASTInterfaceMethodDeclaration node) {
  }

  default void endVisit(ASTInterfaceMethodDeclaration node) {
  }

  default void visit(ASTConstructorDeclaration node) {
  }

  default void endVisit(ASTConstructorDeclaration node) {
  }

  default void visit(ASTConstDeclaration node) {
  }

  default void endVisit(ASTConstDeclaration node) {
  }

  default void visit(ASTThrows node) {
  }

  default void endVisit(ASTThrows node) {
  }

  default void visit(ASTLastFormalParameter node) {
  }

  default void endVisit(ASTLastFormalParameter node) {
  }

  default void visit(ASTFormalParameterListing node) {
  }

  default void endVisit(ASTFormalParameterListing node) {
  }

  default void visit(ASTFormalParameters node) {
  }

  default void endVisit(ASTFormalParameters node) {
  }

  default void visit(ASTAnnotationPairArguments node) {
  }

  default void endVisit(ASTAnnotationPairArguments node) {
  }

  default void visit(ASTElementValueOrExpr node) {
  }

  default void endVisit(ASTElementValueOrExpr node) {
  }

  default void visit(ASTElementValuePair node) {
  }

  default void endVisit(ASTElementValuePair node) {
  }

  default void visit(ASTElementValueArrayInitializer node) {
  }

  default void endVisit(ASTElementValueArrayInitializer node) {
  }

  default void visit(ASTArrayDimensionByInitializer node) {
  }

  default void endVisit(ASTArrayDimensionByInitializer node) {
  }

  default void visit(ASTClassBodyDeclaration node) {
  }

  default void endVisit(ASTClassBodyDeclaration node) {
  }

  default void visit(ASTInterfaceBodyDeclaration node) {
  }

  default void endVisit(ASTInterfaceBodyDeclaration node) {
  }

  default void visit(ASTJavaMethod node) {
  }

  default void endVisit(ASTJavaMethod node) {
  }

  default void visit(ASTAnnotationArguments node) {
  }

  default void endVisit(ASTAnnotationArguments node) {
  }

  default void visit(ASTElementValue node) {
  }

  default void endVisit(ASTElementValue node) {
  }

  default void visit(ASTExtTypeParametersExt node) {
  }

  default void endVisit(ASTExtTypeParametersExt node) {
  }

  /**
   * This pair is chosen only when the caller's argument is declared as ASTJavaLightNode, because
   * the overload is fixed at compile time from the static type. A value declared as ASTThrows goes
   * to the ASTThrows pair instead.
   */
  default void visit(ASTJavaLightNode node) {
  }

  default void endVisit(ASTJavaLightNode node) {
  }

  /**
   * Symbols go through the same overload scheme as AST nodes, with this single pair covering
   * JavaMethodSymbol.
   */
  default void visit(JavaMethodSymbol node) {
  }

  default void endVisit(JavaMethodSymbol node) {
  }

  /**
   * An argument declared only as IJavaLightScope lands here, even when the object at run time is
   * an artifact scope, because overloads do not dispatch on the run-time type.
   */
  default void visit(IJavaLightScope node) {
  }

  default void endVisit(IJavaLightScope node) {
  }

  /**
   * An argument declared as IJavaLightArtifactScope always selects this pair rather than the
   * IJavaLightScope pair. Either it is the only one that applies or, if that type extends
   * IJavaLightScope, it is the more specific one.
   */
  default void visit(IJavaLightArtifactScope node) {
  }

  default void endVisit(IJavaLightArtifactScope node) {
  }

}
