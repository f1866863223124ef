/*
 * Creates the symbol table of the shared Shop diagram before each test, with the artifact scope
 * named Shop in package de.shop. The tests check resolving by simple and qualified names, lazy
 * links from AST names to symbols, shadowing and ambiguity, and how scopes attach to and leave
 * enclosing scopes. setUp resets and inits the mill, so the global scope is fresh and holds only
 * the artifact scope just created. Element indexes follow the build order in UCDTestModels.shop: 0
 * Person, 1 Customer, 2 Browse, 3 Buy, 4 Login, 5 Express.
 */
package ucd;

import de.melbero.symboltable.resolving.ResolvedSeveralEntriesForSymbolException;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import ucd._ast.ASTUCDActor;
import ucd._ast.ASTUCDArtifact;
import ucd._ast.ASTUCDUseCase;
import ucd._symboltable.IUCDActorSymbolResolver;
import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.IUCDGlobalScope;
import ucd._symboltable.IUCDScope;
import ucd._symboltable.UCDActorSymbol;
import ucd._symboltable.UCDScopesGenitorDelegator;
import ucd._symboltable.UCDUseCaseSymbol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The scopes genitor delegator creates the symbol table of a diagram, whose symbols
 * resolve by name, and the AST's names link to them.
 */
public class UCDSymbolTableTest {

  /**
   * setUp rebuilds both shop and scope for every test, so changes made in one test do not carry
   * over.
   */
  ASTUCDArtifact shop;

  IUCDArtifactScope scope;

  @BeforeEach
  public void setUp() {
    UCDMill.reset();
    UCDMill.init();
    shop = UCDTestModels.shop();
    scope = UCDMill.scopesGenitorDelegator().createFromAST(shop);
    // Name and package are set after creation, and qualified names such as de.shop.Customer are
    // built from them.
    scope.setName("Shop");
    scope.setPackageName("de.shop");
  }

  @Test
  public void symbolsResolveBySimpleAndQualifiedName() {
    ASTUCDActor customer = (ASTUCDActor) shop.getUseCaseDiagram().getUCDElement(1);
    // Resolving returns the same symbol object that the AST node holds, not a copy.
    assertSame(customer.getSymbol(), scope.resolveUCDActor("Customer").get());
    assertEquals("de.shop.Customer", customer.getSymbol().getFullName());
    assertSame(customer, scope.resolveUCDActor("de.shop.Customer").get().getAstNode());
    assertTrue(scope.resolveUCDUseCase("Login").isPresent());
    assertTrue(scope.resolveDiagram("Shop").isPresent());
    // from the global scope, downwards through the artifact scope
    assertTrue(UCDMill.globalScope().resolveUCDUseCase("de.shop.Buy").isPresent());
    assertTrue(UCDMill.globalScope().resolveUCDUseCase("de.shop.Shop.Buy").isPresent());
    assertFalse(UCDMill.globalScope().resolveUCDUseCase("other.Buy").isPresent());
    // kinds are kept apart
    assertFalse(scope.resolveUCDUseCase("Customer").isPresent());
  }

  @Test
  public void astNamesLinkToSymbolsLazily() {
    ASTUCDActor customer = (ASTUCDActor) shop.getUseCaseDiagram().getUCDElement(1);
    // Ship has no symbol, so its entry in the Optional list is empty and maps to the dash.
    customer.addUc("Ship");
    List<String> uc = customer.getUcSymbolList().stream()
        .map(s -> s.map(UCDUseCaseSymbol::getName).orElse("-")).collect(Collectors.toList());
    assertEquals(List.of("Browse", "Buy", "-"), uc);
    assertEquals(Optional.of(scope.resolveUCDActor("Person").get()), customer.getSupSymbolList().get(0));

    ASTUCDUseCase buy = (ASTUCDUseCase) shop.getUseCaseDiagram().getUCDElement(3);
    assertEquals("Login", buy.getInclSymbolList().get(0).get().getName());
    ASTUCDUseCase express = (ASTUCDUseCase) shop.getUseCaseDiagram().getUCDElement(5);
    assertEquals("Buy", express.getSupSymbolList().get(0).get().getName());
    // The extend named Browse links to the Browse use case node at index 2.
    assertSame(shop.getUseCaseDiagram().getUCDElement(2), express.getUCDExtend(0).getNameDefinition());

    // a use case added later resolves on the next call
    scope.add(UCDMill.uCDUseCaseSymbolBuilder().setName("Ship").build());
    // The symbol list is recomputed on each call, so Ship now resolves without touching the AST.
    assertTrue(customer.getUcSymbolList().get(2).isPresent());
  }

  @Test
  public void localSymbolsHideThoseFurtherDownAndDuplicatesAreAmbiguous() {
    UCDActorSymbol global = UCDMill.uCDActorSymbolBuilder().setName("Customer").build();
    UCDMill.globalScope().add(global);
    // The global scope finds its own Customer and does not report the artifact scope's Customer as
    // a second match.
    assertSame(global, UCDMill.globalScope().resolveUCDActor("Customer").get());

    // A second Person in the same artifact scope makes the single resolve throw, with both symbols
    // in the exception. resolveUCDActorMany returns both instead of throwing.
    scope.add(UCDMill.uCDActorSymbolBuilder().setName("Person").build());
    ResolvedSeveralEntriesForSymbolException e = assertThrows(
        ResolvedSeveralEntriesForSymbolException.class, () -> scope.resolveUCDActor("Person"));
    assertEquals(2, e.getSymbols().size());
    assertEquals(2, scope.resolveUCDActorMany("Person").size());
  }

  @Test
  public void oneDelegatorPutsTheArtifactScopeOfEachModelUnderTheGlobalScope() {
    UCDScopesGenitorDelegator delegator = UCDMill.scopesGenitorDelegator();
    IUCDArtifactScope first = delegator.createFromAST(UCDTestModels.shop());
    // One delegator creates two artifact scopes. Both end up directly under the global scope, and
    // neither is nested in the other.
    IUCDArtifactScope second = delegator.createFromAST(UCDTestModels.shop());
    assertSame(UCDMill.globalScope(), first.getEnclosingScope());
    assertSame(UCDMill.globalScope(), second.getEnclosingScope());
    assertFalse(first.getSubScopes().contains(second));
  }

  @Test
  public void scopeLinksStayInStepWhenScopesMoveOrTheGlobalScopeIsCleared() {
    // a scope without a name moves to another enclosing scope
    IUCDScope inner = UCDMill.scope();
    inner.setEnclosingScope(scope);
    IUCDScope other = UCDMill.scope();
    // Giving inner a new enclosing scope also removes it from the old scope's sub-scopes.
    inner.setEnclosingScope(other);
    assertSame(other, inner.getEnclosingScope());
    assertFalse(scope.getSubScopes().contains(inner));

    // a scope cleared from the global scope can be attached to it again
    IUCDGlobalScope global = UCDMill.globalScope();
    // Clearing the global scope detaches the artifact scope, so its enclosing scope becomes null.
    global.clear();
    assertNull(scope.getEnclosingScope());
    // setEnclosingScope also adds the scope to the global scope's sub-scopes, keeping both links
    // in step.
    scope.setEnclosingScope(global);
    assertTrue(global.getSubScopes().contains(scope));
  }

  @Test
  public void adaptersThatResolveBackIntoTheGlobalScopeRunOncePerLookup() {
    IUCDGlobalScope global = UCDMill.globalScope();
    List<String> asked = new ArrayList<>();
    // Each adapter calls resolveUCDActorMany on the global scope again. The expected counts show
    // the nested call does not rerun the adapters. One lookup asks each of the two adapters once,
    // and a second lookup adds two more, four in all.
    IUCDActorSymbolResolver callsBack = (found, name, modifier, predicate) -> {
      asked.add(name);
      return global.resolveUCDActorMany(name);
    };
    global.setAdaptedUCDActorSymbolResolverList(new ArrayList<>(List.of(callsBack, callsBack)));
    assertTrue(global.resolveUCDActorMany("Nobody").isEmpty());
    assertEquals(List.of("Nobody", "Nobody"), asked);
    assertTrue(global.resolveUCDActorMany("Nobody").isEmpty());
    assertEquals(4, asked.size());
  }

}
