/*
 * AST node for a binary expression from the bit-expressions language: it holds a left and a right
 * operand expression and an operator string. The equality methods work in layers. equalAttributes
 * compares only the operator. equalsWithComments adds this node's own pre- and post-comment lists.
 * deepEquals and deepEqualsWithComments then recurse into both operands. deepClone takes a blank
 * instance from _construct and copies the operands and operator into it. The accept and
 * setEnclosingScope overloads that take wider super-language types narrow their argument to the
 * bit-expressions type, and log an error when it does not fit.
 */
package de.melbero.expressions.bitexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTBinaryAndExpression extends ASTCNode  implements ASTExpression,ASTBitExpressionsNode
        {
            /**
             * Left operand. The equality methods accept null here, but deepClone calls deepClone
             * on it without a null check.
             */
            protected de.melbero.expressions.expressionsbasis._ast.ASTExpression left;

            protected de.melbero.expressions.expressionsbasis._ast.ASTExpression right;

            /**
             * Operator text. It is the only attribute equalAttributes compares: two nodes with
             * operator "&" and different operands are attribute-equal but not deep-equal.
             */
            protected String operator;

            /**
             * Kept with the narrow bit-expressions scope type. The wider-typed setters only assign
             * it after an instanceof check succeeds.
             */
            protected de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope enclosingScope;


              /**
               * Protected, so code outside the package and its subclasses obtains instances
               * through the mill's builder, as _construct does.
               */
              protected ASTBinaryAndExpression (){}



                            @Override
            public boolean deepEquals(Object o) {
              // Compares with forceSameOrder set to true.
              return deepEquals(o,true);
            }


            @Override
            public boolean deepEquals(Object o,  boolean forceSameOrder) {
              // A null argument fails instanceof, so it yields false here, as does an object of
              // any other node type.
              if (!(o instanceof ASTBinaryAndExpression)) {
                return false;
              }
              ASTBinaryAndExpression comp = (ASTBinaryAndExpression) o;
              // The operator is compared before recursing into the subtrees, so a mismatch ends
              // the comparison without visiting any child.
              if (!this.equalAttributes(comp)) {
                return false;
              }
              // Both lefts null passes; this null and the other non-null fails; otherwise the
              // child compares itself, with forceSameOrder passed down unchanged because this
              // class holds no child lists of its own.
              if ((this.left == null  && comp.left != null ) || (this.left != null &&
                             !this.left.deepEquals(comp.left,forceSameOrder))) {
                return false;
              }
              // The same three-way null rule applied to the right operand.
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

              if (!(o instanceof ASTBinaryAndExpression)) {
                return false;
              }
              ASTBinaryAndExpression comp = (ASTBinaryAndExpression) o;
              // This covers the operator and this node's own comments; each operand's comments are
              // checked by the recursive calls below.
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
              if (!(o instanceof ASTBinaryAndExpression)) {
                return false;
              }
              ASTBinaryAndExpression comp = (ASTBinaryAndExpression) o;
            // Null-safe comparison: null versus null is equal, null versus "&" is not, and "&"
            // versus "&" uses String.equals.
            if ((this.operator == null && comp.operator != null) || (this.operator != null && !this.operator.equals(comp.operator))) {
              return false;
            }
              return true;
            }

            @Override
            public boolean equalsWithComments(Object o) {
              if (!(o instanceof ASTBinaryAndExpression)) {return false;}
              ASTBinaryAndExpression comp = (ASTBinaryAndExpression) o;
              if (!equalAttributes(comp)) {return false;};
              // Checking sizes first means compIter always has an element whenever thisIter does,
              // so compIter.next() in the loop cannot run past its end. The walk is positional, so
              // the same comments in a different order do not match.
              if(this.get_PreCommentList().size()!=comp.get_PreCommentList().size()){return false;}
              Iterator<de.melbero.ast.Comment> thisIter = this.get_PreCommentList().iterator();
              Iterator<de.melbero.ast.Comment> compIter = comp.get_PreCommentList().iterator();
              while(thisIter.hasNext()){
              if(!thisIter.next().equals(compIter.next())){
              return false;
              }
              }

              // Post-comments are compared the same way, only after all pre-comments have matched.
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
            public ASTBinaryAndExpression deepClone() {
              // Clones into a fresh instance supplied by _construct.
              return deepClone(_construct());
            }

            public ASTBinaryAndExpression deepClone(ASTBinaryAndExpression result) {
              // Lets the base class copy its own state into result before this class's fields are
              // set.
              super.deepClone(result);
              // Operands are cloned recursively, so the copy shares no subtree with the original.
              // Both operands must be non-null at this point.
              result.setLeft(this.getLeft().deepClone());
              result.setRight(this.getRight().deepClone());
              // The operator String is assigned by reference; Java strings are immutable. This
              // method does not set enclosingScope on the copy.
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
            // Double dispatch: the traverser's handle method decides how this node and its
            // operands are visited.
            visitor.handle(this);
          }

          @Override
          public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
            // An argument typed as the super-language traverser is still visited when its runtime
            // object also implements BitExpressionsTraverser. Otherwise Log.error is called and
            // the node is not visited.
            if (visitor instanceof de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser) {
              this.accept((de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser)visitor);
            } else {
              Log.error("0xA7000"+"x74153 AST node type ASTBinaryAndExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got "
                    + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
            }
          }
          @Override
          public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
            // Same narrowing for the MCBasics traverser type. The message names the declared
            // parameter type, not the runtime class.
            if (visitor instanceof de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser) {
              this.accept((de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser)visitor);
            } else {
              Log.error("0xA7000"+"x78195 AST node type ASTBinaryAndExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got "
                    + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
            }
          }
          @Override
          public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
            // Same narrowing for the literals-basis traverser type.
            if (visitor instanceof de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser) {
              this.accept((de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser)visitor);
            } else {
              Log.error("0xA7000"+"x52468 AST node type ASTBinaryAndExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got "
                    + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
            }
          }
          @Override
          public void accept(de.melbero.visitor.ITraverser visitor) {
            // Same narrowing for the most general traverser interface.
            if (visitor instanceof de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser) {
              this.accept((de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser)visitor);
            } else {
              Log.error("0xA7000"+"x52901 AST node type ASTBinaryAndExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got "
                    + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
            }
          }

                    protected ASTBinaryAndExpression _construct() {
                      // Supplies the target for deepClone(); the operands and operator of the
                      // returned node are overwritten there.
                      return de.melbero.expressions.bitexpressions.BitExpressionsMill.binaryAndExpressionBuilder().uncheckedBuild();
                    }

         @Override
         public de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope getEnclosingScope() {
           // Returns null until one of the setters has stored a scope.
           return enclosingScope;
         }

         public void setEnclosingScope(de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope enclosingScope) {
           // Assigns without any check, so null is accepted and clears the scope.
           this.enclosingScope = enclosingScope;
         }

         @Override
         public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope){
          // The cast happens only after instanceof succeeds. A null argument fails that test, so
          // this overload cannot clear the scope, and on a failed test the field keeps its earlier
          // value.
          if (enclosingScope instanceof de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope){
              this.enclosingScope = (de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope) enclosingScope;
          }else {
              Log.error("0xA7005x78958 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope");
            }
          }
         @Override
         public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope){
          // Same checked assignment for the MCBasics scope type.
          if (enclosingScope instanceof de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope){
              this.enclosingScope = (de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope) enclosingScope;
          }else {
              Log.error("0xA7005x78957 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope");
            }
          }
         @Override
         public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope){
          // Same checked assignment for the literals-basis scope type.
          if (enclosingScope instanceof de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope){
              this.enclosingScope = (de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope) enclosingScope;
          }else {
              Log.error("0xA7005x78956 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope");
            }
          }


          }
