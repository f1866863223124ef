/*
 * Tests the JavaClassExpressions language: deep equality and cloning of its nine expression forms,
 * both kinds of traversal, the coco checker, builder checks, the way its mill takes over the
 * super-language mills, and its scopes and their JSON form. The external type productions have no
 * implementation here, so ExtType serves dynamic proxies that compare by name, clone into new
 * proxies and pass themselves to the traverser's handle method for their interface type. samples()
 * builds one expression of each form, and later tests pick some of them by index. setUp and
 * tearDown both reset the static mills, so the adapters that init installs in the super-language
 * mills never outlive a test.
 */
package de.melbero.expressions.javaclassexpressions;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverserImplementation;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisASTExpressionCoCo;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayDimensionByExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTExtReturnTypeExt;
import de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeExt;
import de.melbero.expressions.javaclassexpressions._ast.ASTJavaClassExpressionsNode;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimaryThisExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTTypeCastExpression;
import de.melbero.expressions.javaclassexpressions._cocos.JavaClassExpressionsASTCreatorCoCo;
import de.melbero.expressions.javaclassexpressions._cocos.JavaClassExpressionsASTJavaClassExpressionsNodeCoCo;
import de.melbero.expressions.javaclassexpressions._cocos.JavaClassExpressionsCoCoChecker;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsArtifactScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._symboltable.JavaClassExpressionsSymbols2Json;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.visitor.IVisitor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class JavaClassExpressionsTest {

  @BeforeEach
  public void setUp() {
    // Reset before init so that state left by a test of another language cannot leak into this
    // one.
    JavaClassExpressionsMill.reset();
    JavaClassExpressionsMill.init();
  }

  /**
   * init() installs this language's adapters into the super-language mills; reset() removes them
   * again, so later tests of those languages get their own objects.
   */
  @AfterEach
  public void tearDown() {
    JavaClassExpressionsMill.reset();
  }

  /**
   * The external type productions are filled in by an embedding language. Here a type is a named
   * node that compares by name, clones into a new node and is handled as its interface type.
   */
  static final class ExtType implements InvocationHandler {
    /**
     * The interface the proxy implements; it is needed to clone the proxy and to pick the matching
     * handle overload.
     */
    final Class<?> kind;
    /**
     * The text that decides deep equality and is returned by toString.
     */
    final String name;

    ExtType(Class<?> kind, String name) {
      this.kind = kind;
      this.name = name;
    }

    static <T> T of(Class<T> kind, String name) {
      // Each call creates a new proxy with its own handler, so two types with the same name are
      // distinct objects that are still deep-equal.
      return kind.cast(Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[] {kind},
          new ExtType(kind, name)));
    }

    @Override
    public Object invoke(Object self, Method m, Object[] args) throws Exception {
      // The switch goes by method name only, so every overload of a name, such as deepEquals with
      // an extra order flag, takes the same branch.
      switch (m.getName()) {
        case "deepClone":
          return of(kind, name);
        case "deepEquals":
        case "deepEqualsWithComments":
          // Two types match when the argument is also a proxy and its handler holds the same name;
          // the kinds are not compared. For example, T against T is true and T against U is false.
          return args[0] != null && Proxy.isProxyClass(args[0].getClass())
              && name.equals(((ExtType) Proxy.getInvocationHandler(args[0])).name);
        case "accept":
          // The traverser is args[0]. This calls its handle overload for the proxy's interface,
          // for example handle(ASTExtTypeExt), so the traverser treats the proxy as a node of that
          // type.
          JavaClassExpressionsTraverser.class.getMethod("handle", kind).invoke(args[0], self);
          return null;
        case "toString":
          return name;
        case "hashCode":
          // hashCode and equals go by identity, so Java equality stays per object while deepEquals
          // compares names.
          return System.identityHashCode(self);
        case "equals":
          return self == args[0];
        default:
          // A proxy cannot return null for a primitive boolean result, so boolean methods answer
          // false and all other methods answer null.
          return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
      }
    }
  }

  static ASTNameExpression name(String name) {
    return ExpressionsBasisMill.nameExpressionBuilder().setName(name).build();
  }

  static ASTExtTypeExt type(String name) {
    return ExtType.of(ASTExtTypeExt.class, name);
  }

  static ASTArrayDimensionByExpression dims(String... sizes) {
    // Builds one name expression per size, for example dims("n", "m") holds n and m.
    List<ASTExpression> expressions = new ArrayList<>();
    for (String size : sizes) {
      expressions.add(name(size));
    }
    // List.of is immutable, so the dimension list is copied into an ArrayList that a test can
    // clear later.
    return JavaClassExpressionsMill.arrayDimensionByExpressionBuilder()
        .setExpressionList(expressions).setDimList(new ArrayList<>(List.of("[]"))).build();
  }

  /** this, a.this, a[i], (T) a, a instanceof T, T.class, a.super(x), new T(x), new T[n][] */
  static List<ASTExpression> samples() {
    // The indices are fixed: 0 this, 1 a.this, 2 a[i], 3 cast, 4 instanceof, 5 T.class, 6
    // a.super(x), 7 anonymous class creator, 8 array creator. The tests refer to them by these
    // numbers.
    List<ASTExpression> samples = new ArrayList<>();
    samples.add(JavaClassExpressionsMill.primaryThisExpressionBuilder().build());
    samples.add(JavaClassExpressionsMill.thisExpressionBuilder().setExpression(name("a")).build());
    samples.add(JavaClassExpressionsMill.arrayExpressionBuilder().setExpression(name("a"))
        .setIndexExpression(name("i")).build());
    samples.add(JavaClassExpressionsMill.typeCastExpressionBuilder().setExtType(type("T"))
        .setExpression(name("a")).build());
    samples.add(JavaClassExpressionsMill.instanceofExpressionBuilder().setExpression(name("a"))
        .setExtType(type("T")).build());
    samples.add(JavaClassExpressionsMill.classExpressionBuilder()
        .setExtReturnType(ExtType.of(ASTExtReturnTypeExt.class, "T")).build());
    samples.add(JavaClassExpressionsMill.superExpressionBuilder().setExpression(name("a"))
        .setSuperSuffix(JavaClassExpressionsMill.superSuffixBuilder()
            .setArguments(CommonExpressionsMill.argumentsBuilder().addExpression(name("x")).build())
            .build())
        .build());
    samples.add(JavaClassExpressionsMill.creatorExpressionBuilder()
        .setCreator(JavaClassExpressionsMill.anonymousClassBuilder().setExtType(type("T"))
            .setArguments(CommonExpressionsMill.argumentsBuilder().addExpression(name("x")).build())
            .build())
        .build());
    samples.add(JavaClassExpressionsMill.creatorExpressionBuilder()
        .setCreator(JavaClassExpressionsMill.arrayCreatorBuilder().setExtType(type("T"))
            .setArrayDimensionSpecifier(dims("n")).build())
        .build());
    return samples;
  }

  /** Every node the inheritance traverser announces as ASTNode: names and types by their text. */
  static List<String> walk(ASTExpression expression) {
    List<String> seen = new ArrayList<>();
    // The inheritance traverser also calls the visitor's visit(ASTNode) for every node, whatever
    // its concrete type.
    JavaClassExpressionsTraverser traverser = JavaClassExpressionsMill.inheritanceTraverser();
    traverser.add4IVisitor(new IVisitor() {
      @Override
      public void visit(ASTNode node) {
        // Names are recorded by their name and type proxies by toString, which returns the proxy's
        // name. Every other node is recorded by its class name without the first three characters,
        // so ASTSuperExpression becomes SuperExpression.
        seen.add(node instanceof ASTNameExpression ? ((ASTNameExpression) node).getName()
            : Proxy.isProxyClass(node.getClass()) ? node.toString()
            : node.getClass().getSimpleName().substring(3));
      }
    });
    expression.accept(traverser);
    return seen;
  }

  @Test
  public void expressionsCompareCloneWalkAndRunTheirCoCos() {
    List<ASTExpression> samples = samples();
    for (ASTExpression expression : samples) {
      ASTExpression copy = expression.deepClone();
      assertNotSame(expression, copy);
      // The message names the failing class if one of the forms does not compare equal to its
      // clone.
      assertTrue(copy.deepEquals(expression), expression.getClass().getSimpleName());
      assertTrue(copy.deepEqualsWithComments(expression));
    }
    // Index 3 is the cast (T) a. Once its type is replaced by U, the proxies compare by name and
    // the clone no longer matches.
    ASTTypeCastExpression otherType = (ASTTypeCastExpression) samples.get(3).deepClone();
    otherType.setExtType(type("U"));
    assertFalse(otherType.deepEquals(samples.get(3)));

    // the plain traverser reaches the names in the order of the productions
    List<String> names = new ArrayList<>();
    JavaClassExpressionsTraverser traverser = JavaClassExpressionsMill.traverser();
    traverser.add4ExpressionsBasis(new ExpressionsBasisVisitor2() {
      @Override
      public void visit(ASTNameExpression node) {
        names.add(node.getName());
      }
    });
    samples.forEach(e -> e.accept(traverser));
    // Traced per sample: this gives nothing; a.this gives a; a[i] gives a, i; the cast and
    // instanceof give a each; T.class gives nothing, since T is a proxy; super gives a, x; the
    // anonymous class gives x; the array creator gives n.
    assertEquals(List.of("a", "a", "i", "a", "a", "a", "x", "x", "n"), names);
    // each node comes before its children, the children in the order of the production
    assertEquals(List.of("SuperExpression", "a", "SuperSuffix", "Arguments", "x"),
        walk(samples.get(6)));
    // T appears in this walk because the proxy's accept hands itself to the traverser's handle
    // method, which reports it like any other node.
    assertEquals(List.of("CreatorExpression", "ArrayCreator", "T", "ArrayDimensionByExpression",
        "n"), walk(samples.get(8)));

    // the checker walks with the inheritance handlers: the creator coco sees both creators, the
    // expression coco every expression, the node coco every node of this language
    List<String> checked = new ArrayList<>();
    JavaClassExpressionsCoCoChecker checker = new JavaClassExpressionsCoCoChecker();
    // The casts pick which node kinds each coco is called for: one for creators, one for every
    // expression.
    checker.addCoCo((JavaClassExpressionsASTCreatorCoCo) node -> checked.add("creator"));
    checker.addCoCo((ExpressionsBasisASTExpressionCoCo) node -> checked.add("expr"));
    JavaClassExpressionsCoCoChecker outer = new JavaClassExpressionsCoCoChecker();
    outer.addChecker(checker);
    List<ASTJavaClassExpressionsNode> nodes = new ArrayList<>();
    // Registered directly on the outer checker, next to the nested one, so both sets of cocos run
    // in the same walk.
    outer.addCoCo((JavaClassExpressionsASTJavaClassExpressionsNodeCoCo) nodes::add);
    outer.checkAll((ASTJavaClassExpressionsNode) samples.get(7));
    outer.checkAll((ASTJavaClassExpressionsNode) samples.get(8));
    // Sample 7 gives its creator expression (expr), the anonymous class (creator) and x (expr).
    // Sample 8 gives its creator expression, the array creator and n in the same pattern.
    assertEquals(List.of("expr", "creator", "expr", "expr", "creator", "expr"), checked);
    assertEquals(7, nodes.size());
  }

  @Test
  public void listsCompareInOrderUnlessOrderIsFree() {
    ASTArrayDimensionByExpression nm = dims("n", "m");
    // In order, [n, m] and [m, n] differ; with false they match.
    assertFalse(nm.deepEquals(dims("m", "n")));
    assertTrue(nm.deepEquals(dims("m", "n"), false));
    // Free order does not make [m, m] match [n, m], because there is no element to match n.
    assertFalse(nm.deepEquals(dims("m", "m"), false));
    ASTArrayDimensionByExpression noDim = dims("n", "m");
    noDim.getDimList().clear();
    // The dimension lists are compared as well, so one "[]" against none differs even when order
    // is free.
    assertFalse(nm.deepEquals(noDim, false));
  }

  @Test
  public void buildRefusesMissingChildrenThatUncheckedBuildLeavesOut() {
    assertThrows(IllegalStateException.class,
        () -> JavaClassExpressionsMill.typeCastExpressionBuilder().setExtType(type("T")).build());
    ASTTypeCastExpression cast = JavaClassExpressionsMill.typeCastExpressionBuilder()
        .setExtType(type("T")).uncheckedBuild();
    // uncheckedBuild leaves the missing expression as null.
    assertNull(cast.getExpression());
    // build accepts a super suffix with nothing set, and its optional name is then absent.
    assertFalse(JavaClassExpressionsMill.superSuffixBuilder().build().isPresentName());
  }

  @Test
  public void superMillsServeThisLanguageAndSuperTraversersAreRejected() {
    // init() makes the super-language mill produce traversers of this language ...
    assertTrue(CommonExpressionsMill.traverser() instanceof JavaClassExpressionsTraverser);
    assertTrue(ExpressionsBasisMill.scope() instanceof IJavaClassExpressionsScope);
    // ... and a traverser that is only one of the super language does not walk this language
    List<String> seen = new ArrayList<>();
    // Made directly rather than through a mill, so this traverser knows only the CommonExpressions
    // language.
    CommonExpressionsTraverser common = new CommonExpressionsTraverserImplementation();
    common.add4ExpressionsBasis(new ExpressionsBasisVisitor2() {
      @Override
      public void visit(ASTNameExpression node) {
        seen.add(node.getName());
      }
    });
    // Sample 1 is a.this. That node belongs to this language, so the plain traverser never reaches
    // the name a.
    samples().get(1).accept(common);
    assertTrue(seen.isEmpty());
    assertThrows(UnsupportedOperationException.class,
        () -> JavaClassExpressionsMill.scope().accept(common));
    JavaClassExpressionsMill.reset();
    // After reset, the CommonExpressions mill again returns its own traverser.
    assertFalse(CommonExpressionsMill.traverser() instanceof JavaClassExpressionsTraverser);
  }

  @Test
  public void genitorSetsScopesAndArtifactScopesRoundTrip() {
    ASTPrimaryThisExpression node = JavaClassExpressionsMill.primaryThisExpressionBuilder().build();
    // createFromAST sets the returned artifact scope as the node's enclosing scope and places it
    // under the global scope.
    IJavaClassExpressionsArtifactScope as = JavaClassExpressionsMill.scopesGenitorDelegator()
        .createFromAST(node);
    assertSame(as, node.getEnclosingScope());
    assertSame(JavaClassExpressionsMill.globalScope(), as.getEnclosingScope());
    // a scope of the super language is refused, the scope set before stays
    node.setEnclosingScope(new CommonExpressionsScope());
    assertSame(as, node.getEnclosingScope());

    as.setName("M");
    as.setPackageName("p.q");
    JavaClassExpressionsSymbols2Json s2j = new JavaClassExpressionsSymbols2Json();
    IJavaClassExpressionsArtifactScope loaded = s2j.deserialize(s2j.serialize(as));
    // The package and the name join to "p.q.M" after a serialize and deserialize round trip.
    assertEquals("p.q.M", loaded.getFullName());
    IJavaClassExpressionsScope scope = JavaClassExpressionsMill.scope();
    scope.setShadowing(true);
    // The exact string is asserted, so a change of key order or an extra key in the output breaks
    // this test.
    assertEquals("{\"isShadowingScope\":true,\"symbols\":[]}", s2j.serialize(scope));
  }
}
