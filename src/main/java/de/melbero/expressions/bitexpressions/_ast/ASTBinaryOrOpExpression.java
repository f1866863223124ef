/*
 * AST node for a binary operator expression in the bit-expressions language: a left operand, a
 * right operand and the operator text. Comparison is layered. equalAttributes checks the operator.
 * equalsWithComments also matches this node's comment lists in order. The two deep variants
 * descend into both operands. deepClone fills a node obtained from _construct with recursive
 * copies of the operands and the same operator. The accept and setEnclosingScope overloads typed
 * with super-language traversers or scopes narrow the argument to the bit-expressions type and
 * report a mismatch through Log.error.
 */
package de.melbero.expressions.bitexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTBinaryOrOpExpression extends ASTCNode  implements ASTExpression,ASTBitExpressionsNode
        {
            /**
             * Left operand. Null is tolerated by the equality methods, but deepClone calls
             * deepClone on it without checking.
             */
            protected de.melbero.expressions.expressionsbasis._ast.ASTExpression left;

            protected de.melbero.expressions.expressionsbasis._ast.ASTExpression right;

            /**
             * Operator text. equalAttributes compares nothing else, so operands and comments never
             * affect its result.
             */
            protected String operator;

            /**
             * Stored with the bit-expressions scope type. The wider setters assign it only after a
             * successful instanceof check.
             */
            protected de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope enclosingScope;


              /**
               * Protected; _construct shows the builder-based way to obtain a new instance.
               */
              protected ASTBinaryOrOpExpression (){}



                            @Override
            public boolean deepEquals(Object o) {
              // forceSameOrder defaults to true.
              return deepEquals(o,true);
            }


            @Override
            public boolean deepEquals(Object o,  boolean forceSameOrder) {
              // Null, or any object that is not this node type or a subclass, gives false.
              if (!(o instanceof ASTBinaryOrOpExpression)) {
                return false;
              }
              ASTBinaryOrOpExpression comp = (ASTBinaryOrOpExpression) o;
              // The operator check comes first, so differing operators return false before either
              // subtree is visited.
              if (!this.equalAttributes(comp)) {
                return false;
              }
              // Null on both sides counts as equal, null only here fails, and otherwise the left
              // child compares itself, receiving forceSameOrder as given.
              if ((this.left == null  && comp.left != null ) || (this.left != null &&
                             !this.left.deepEquals(comp.left,forceSameOrder))) {
                return false;
              }
              // Right operand checked with the same null handling.
              if ((this.right == null  && comp.right != null ) || (this.right != null &&
                             !this.right.deepEquals(comp.right,forceSameOrder))) {
                return false;
              }
              return true;
            }

            @Override
            public boolean deepEqualsWithComments(Object o) {
              return deepEqualsWithComments(o,true);
            }


            @Override
            public boolean deepEqualsWithComments(Object o,  boolean forceSameOrder) {

              if (!(o instanceof ASTBinaryOrOpExpression)) {
                return false;
              }
              ASTBinaryOrOpExpression comp = (ASTBinaryOrOpExpression) o;
              // Covers the operator plus this node's pre- and post-comments; the operands'
              // comments are compared by the recursive calls that follow.
              if (!this.equalsWithComments(comp)) {
                return false;
              }

              if ((this.left == null && comp.left!= null) || (this.left != null &&
                       !this.left.deepEqualsWithComments(comp.left,forceSameOrder))) {
                return false;
              }
              if ((this.right == null && comp.right!= null) || (this.right != null &&
                       !this.right.deepEqualsWithComments(comp.right,forceSameOrder))) {
                return false;
              }
              return true;
            }

            @Override
            public boolean equalAttributes(Object o) {
              if (!(o instanceof ASTBinaryOrOpExpression)) {
                return false;
              }
              ASTBinaryOrOpExpression comp = (ASTBinaryOrOpExpression) o;
            // Null-safe: two null operators are equal, null against "|" is not, two non-null
            // values go through String.equals.
            if ((this.operator == null && comp.operator != null) || (this.operator != null && !this.operator.equals(comp.operator))) {
              return false;
            }
              return true;
            }

            @Override
            public boolean equalsWithComments(Object o) {
              if (!(o instanceof ASTBinaryOrOpExpression)) {return false;}
              ASTBinaryOrOpExpression comp = (ASTBinaryOrOpExpression) o;
              if (!equalAttributes(comp)) {return false;};
              // The size check first ensures compIter never runs out while thisIter still has
              // elements. The lists are compared position by position, so reordered comments fail.
              if(this.get_PreCommentList().size()!=comp.get_PreCommentList().size()){return false;}
              Iterator<de.melbero.ast.Comment> thisIter = this.get_PreCommentList().iterator();
              Iterator<de.melbero.ast.Comment> compIter = comp.get_PreCommentList().iterator();
              while(thisIter.hasNext()){
              if(!thisIter.next().equals(compIter.next())){
              return false;
              }
              }

              // Post-comments go through the same size-then-position comparison once the
              // pre-comments match.
              if(this.get_PostCommentList().size()!=comp.get_PostCommentList().size()){return false;}
              Iterator<de.melbero.ast.Comment> thisIter1 = this.get_PostCommentList().iterator();
              Iterator<de.melbero.ast.Comment> compIter1 = comp.get_PostCommentList().iterator();
              while(thisIter1.hasNext()){
              if(!thisIter1.next().equals(compIter1.next())){
              return false;
            }
            }
              return true;
            }

            @Override
            public ASTBinaryOrOpExpression deepClone() {
              // Delegates to deepClone(result) with a new node from _construct.
              return deepClone(_construct());
            }

            public ASTBinaryOrOpExpression deepClone(ASTBinaryOrOpExpression result) {
              // The base class copies its part into result before this class's own fields.
              super.deepClone(result);
              // Each operand is deep-cloned, so editing the copy's subtrees leaves the original
              // untouched. Neither operand may be null here.
              result.setLeft(this.getLeft().deepClone());
              result.setRight(this.getRight().deepClone());
              // The String is shared rather than copied; Java strings are immutable.
              // enclosingScope is not assigned by this method.
              result.setOperator(this.getOperator());
            return result;
            }

            /**
            * @return left
            */
          public de.melbero.expressions.expressionsbasis._ast.ASTExpression getLeft() {
            return this.left;
          }
          /**
            * @return right
            */
          public de.melbero.expressions.expressionsbasis._ast.ASTExpression getRight() {
            return this.right;
          }

          /**
            * @return operator
            */
          public String getOperator()  {
            return this.operator;
          }
          /**
            * Setter for attribute left
            *
            * @param left
            */
          public void setLeft(de.melbero.expressions.expressionsbasis._ast.ASTExpression left) {
            this.left = left;
          }

          /**
            * Setter for attribute right
            *
            * @param right
            */
          public void setRight(de.melbero.expressions.expressionsbasis._ast.ASTExpression right) {
            this.right = right;
          }

          /**
            * Setter for attribute operator
            *
            * @param operator
            */
          public void setOperator(String operator) {
            this.operator = operator;
          }

          public void accept(de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser visitor) {
            // Hands the node to the traverser, whose handle method controls visiting and descent
            // into the operands.
            visitor.handle(this);
          }

          @Override
          public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
            // A traverser passed under a super-language type is used only if its runtime object
            // implements BitExpressionsTraverser; otherwise an error is logged and nothing is
            // visited.
            if (visitor instanceof de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser) {
              this.accept((de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser)visitor);
            } else {
              Log.error("0xA7000"+"x98311 AST node type ASTBinaryOrOpExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got "
                    + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
            }
          }
          @Override
          public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
            // The same runtime check for the MCBasics traverser parameter. The message text names
            // the parameter type.
            if (visitor instanceof de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser) {
              this.accept((de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser)visitor);
            } else {
              Log.error("0xA7000"+"x75165 AST node type ASTBinaryOrOpExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got "
                    + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
            }
          }
          @Override
          public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
            // The same runtime check for the literals-basis traverser parameter.
            if (visitor instanceof de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser) {
              this.accept((de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser)visitor);
            } else {
              Log.error("0xA7000"+"x98570 AST node type ASTBinaryOrOpExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got "
                    + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
            }
          }
          @Override
          public void accept(de.melbero.visitor.ITraverser visitor) {
            // The same runtime check for the generic traverser interface.
            if (visitor instanceof de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser) {
              this.accept((de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser)visitor);
            } else {
              Log.error("0xA7000"+"x53979 AST node type ASTBinaryOrOpExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got "
                    + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
            }
          }

                    protected ASTBinaryOrOpExpression _construct() {
                      // Provides the instance deepClone() fills; its operands and operator are
                      // replaced there.
                      return de.melbero.expressions.bitexpressions.BitExpressionsMill.binaryOrOpExpressionBuilder().uncheckedBuild();
                    }

         @Override
         public de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope getEnclosingScope() {
           // Null until a setter has stored a scope.
           return enclosingScope;
         }

         public void setEnclosingScope(de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope enclosingScope) {
           // Unchecked assignment; passing null clears the scope.
           this.enclosingScope = enclosingScope;
         }

         @Override
         public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope){
          // Assigns only when the runtime scope is a bit-expressions scope. Null fails instanceof
          // and is logged instead, and on any failure the field keeps its previous value.
          if (enclosingScope instanceof de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope){
              this.enclosingScope = (de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope) enclosingScope;
          }else {
              Log.error("0xA7005x52126 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope");
            }
          }
         @Override
         public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope){
          // Identical check for an MCBasics-typed scope argument.
          if (enclosingScope instanceof de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope){
              this.enclosingScope = (de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope) enclosingScope;
          }else {
              Log.error("0xA7005x52104 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope");
            }
          }
         @Override
         public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope){
          // Identical check for a literals-basis-typed scope argument.
          if (enclosingScope instanceof de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope){
              this.enclosingScope = (de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope) enclosingScope;
          }else {
              Log.error("0xA7005x52103 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope");
            }
          }


          }
