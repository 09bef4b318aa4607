package com.bea.wli.ide.xquery.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bea.wli.ide.compiler.core.ICompilerDiagnostic;
import com.bea.wli.ide.xquery.core.ast.XQAstExprComp;
import com.bea.wli.ide.xquery.core.ast.XQAstExprFlwr;
import com.bea.wli.ide.xquery.core.ast.XQAstFLCClause;
import com.bea.wli.ide.xquery.core.ast.XQAstFLCVar;
import com.bea.wli.ide.xquery.core.ast.XQAstFLWClause;
import com.bea.wli.ide.xquery.core.ast.XQAstFunctionDecl;
import com.bea.wli.ide.xquery.core.ast.XQAstNode;
import com.bea.wli.ide.xquery.core.ast.XQAstParam;
import com.bea.wli.ide.xquery.core.ast.XQAstXMLAttr;
import com.bea.wli.ide.xquery.core.ast.XQAstXMLElement;
import com.bea.wli.ide.xquery.core.compiler.XQueryAnalyzer;
import com.bea.wli.ide.xquery.core.compiler.XQueryCompilerResult;
import com.bea.wli.ide.xquery.core.compiler.XQueryToken;
import com.bea.wli.ide.xquery.core.context.ContextFunction;
import com.bea.wli.ide.xquery.core.context.XQueryContextProvider;
import com.bea.wli.ide.xquery.core.engine.compiler.CompilerResult;
import com.bea.wli.ide.xquery.core.engine.compiler.TokenArchive;
import com.bea.wli.ide.xquery.core.parse.XQueryNSDeclaration;
import com.bea.wli.ide.xquery.core.parse.XQueryParser;
import com.bea.wli.ide.xquery.core.parse.XQueryPrologue;

import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.junit.Test;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

/** The IDE's XQuery parser and compiler: query text to AST, and errors to diagnostics. */
public class XQueryCompileTest {

  private static final String QUERY =
      "declare namespace ord = \"urn:orders\";\n"
      + "declare function local:net($p as xs:double) as xs:double { $p * 0.8 };\n"
      + "for $i in $order/ord:item\n"
      + "where $i/@qty ge 2\n"
      + "return <line sku=\"{$i/@sku}\">{local:net($i/@price)}</line>";

  private static XQueryCompilerResult compile(String query) {
    return (XQueryCompilerResult) new XQueryAnalyzer(query).parse();
  }

  @Test
  public void queryBecomesItsAst() {
    XQueryCompilerResult result = compile(QUERY);
    // $order is not declared: only the compile step after parsing may complain about it
    assertTrue(result.getPragmas().isEmpty());
    XQAstNode unit = (XQAstNode) result.getDOM();
    assertNotNull(unit);

    XQueryPrologue prologue = XQueryParser.parsePrologue(unit);
    XQueryNSDeclaration ns = (XQueryNSDeclaration) prologue.getNamespaces().get("urn:orders");
    assertEquals("ord", ns.getPrefix());
    XQAstFunctionDecl function = (XQAstFunctionDecl) unit.getChildrenByClass(XQAstFunctionDecl.class).get(0);
    assertEquals("local:net", function.getName());
    assertEquals("xs:double", function.getType());
    XQAstParam param = (XQAstParam) function.getChildrenByClass(XQAstParam.class).get(0);
    assertEquals("$p", param.getName());
    assertEquals("xs:double", param.getType());
    assertEquals("{ $p * 0.8 }", function.getExpression().getText());

    XQAstExprFlwr flwr = (XQAstExprFlwr) unit.getChildrenByClass(XQAstExprFlwr.class).get(0);
    XQAstFLCClause forClause = (XQAstFLCClause) flwr.getChild(0);
    assertEquals(0, forClause.getFLCType());
    XQAstFLCVar var = (XQAstFLCVar) forClause.getChild(0);
    assertEquals("$i", var.getName());
    assertEquals("$order/ord:item", var.getChild(0).getText());
    XQAstExprComp where = (XQAstExprComp) ((XQAstFLWClause) flwr.getChild(1)).getChild(0);
    assertEquals(XQAstNode.GENERIC_GREATER_EQUAL, where.getOperator());
    XQAstXMLElement line = (XQAstXMLElement) flwr.getChild(2);
    assertEquals("line", line.getName());
    XQAstXMLAttr sku = (XQAstXMLAttr) line.getChild(0);
    assertEquals("sku", sku.getName());
    assertEquals("{$i/@sku}", sku.getChild(0).getText());
    assertEquals("{local:net($i/@price)}", line.getChild(1).getText());
  }

  @Test
  public void syntaxErrorIsReportedWithItsPlace() {
    XQueryCompilerResult result = compile("for $i in (1, 2)\nretrun $i");
    assertTrue(result.hasErrors());
    assertEquals(1, result.getDiagnostics().size());
    ICompilerDiagnostic d = (ICompilerDiagnostic) result.getDiagnostics().get(0);
    assertEquals(2, d.getFirstLine());
    assertEquals(1, d.getFirstColumn());
    assertTrue(d.getDescription(), d.getDescription().contains("'retrun'"));
    // the tree holds what was parsed before the error
    XQAstExprFlwr flwr = (XQAstExprFlwr) ((XQAstNode) result.getDOM()).getChild(0);
    assertEquals("$i", ((XQAstFLCVar) flwr.getChild(0).getChild(0)).getName());
  }

  @Test
  public void unclosedElementIsASyntaxError() {
    CompilerResult result =
        com.bea.wli.ide.xquery.core.engine.compiler.Compiler.compile("<a><b></a>");
    assertEquals(1, result.getSyntaxExceptions().size());
    assertNull(result.getCompilerResult());
  }

  @Test
  public void undeclaredVariableIsASemanticError() {
    CompilerResult result =
        com.bea.wli.ide.xquery.core.engine.compiler.Compiler.compile("let $a := 1 return $b + $a");
    assertTrue(result.getSyntaxExceptions().isEmpty());
    assertNotNull(result.getSemanticException());
    assertTrue(compile("let $a := 1 return $b + $a").hasErrors());
    assertFalse(compile("let $a := 1 return $a + 1").hasErrors());
  }

  @Test
  public void lexedTokensCoverTheTextAtShiftedOffsets() {
    String source = "(: total :) sum($x/a) (::pragma bea:ide show ::)";
    List tokens = new XQueryAnalyzer(source).lex(source, 100, source.length());
    StringBuilder text = new StringBuilder();
    for (Object t : tokens) {
      XQueryToken token = (XQueryToken) t;
      assertEquals(100 + text.length(), token.getStartingOffset());
      text.append(token.getLexeme());
    }
    assertEquals(source, text.toString());

    TokenArchive.Pragma pragma = (TokenArchive.Pragma)
        com.bea.wli.ide.xquery.core.engine.compiler.Compiler.compile(source).getTokenArchive()
            .getPragmas().get(0);
    assertEquals("bea:ide", pragma.getQName());
    assertEquals("show", pragma.getContents().trim());
    assertEquals(source.indexOf("(::pragma"), pragma.getStart());
  }

  @Test
  public void contextProviderDeclaresNamespacesVariablesAndFunctions() {
    String query = "f:greet(string($customer/c:name))";
    assertNotNull(com.bea.wli.ide.xquery.core.engine.compiler.Compiler.compile(query)
        .getSemanticException());

    Map<String, String> namespaces = new HashMap<String, String>();
    namespaces.put("c", "urn:customer");
    namespaces.put("f", "urn:greeting");
    XQueryContextProvider provider = new XQueryContextProvider(null);
    provider.setContext(namespaces, Arrays.asList("customer"),
        Arrays.asList(new ContextFunction(new QName("urn:greeting", "greet", "f"),
            Arrays.asList("xs:string"), "xs:string")));
    CompilerResult result = com.bea.wli.ide.xquery.core.engine.compiler.Compiler.compile(
        provider, new StringReader(query));
    assertTrue(result.getSyntaxExceptions().isEmpty());
    assertNull(result.getSemanticException());
    assertNotNull(result.getCompilerResult());
  }

  @Test
  public void contextFunctionWithAnXsNameParameterTakesItsArgument() {
    Map<String, String> namespaces = new HashMap<String, String>();
    namespaces.put("c", "urn:customer");
    namespaces.put("f", "urn:greeting");
    XQueryContextProvider provider = new XQueryContextProvider(null);
    provider.setContext(namespaces, Arrays.asList("customer"),
        Arrays.asList(new ContextFunction(new QName("urn:greeting", "greet", "f"),
            Arrays.asList("xs:Name"), "xs:Name")));
    CompilerResult result = com.bea.wli.ide.xquery.core.engine.compiler.Compiler.compile(
        provider, new StringReader("f:greet(xs:Name($customer/c:name))"));
    assertNull(result.getSemanticException());
    assertNotNull(result.getCompilerResult());
  }

  @Test
  public void nodeStartingAtTheEndOfTheTokensIsAnErrorNode() {
    // two tokens: indexes 0 and 1; a node at index 2 has no token to read
    assertTrue(XQAstNode.isErrorNode(new XQueryParseTreeNode(1, 2, 2), 2));
    assertFalse(XQAstNode.isErrorNode(new XQueryParseTreeNode(1, 1, 1), 2));
  }
}
