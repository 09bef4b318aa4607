/*
 * Tests the QName, sequence type and XPath snippet checkers. Each check compiles the snippet text
 * with XQueryEditorAnalyzer, runs one checker over that same result, and keeps only the
 * diagnostics the checker appended. The shared CONTEXT provider puts one variable, $order, in
 * scope and binds only the prefix ns to urn:ns. That lets the tests tell bound prefixes from
 * unbound ones, and new names from names already in scope. The tests assert how many diagnostics
 * there are and, where it matters, the type, offset, length and line of the first one: type 0 for
 * rejected text, type 1 for a name that already exists.
 */
package com.bea.wli.ide.xquery.ui.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.wli.ide.compiler.core.DefaultCompilerResult;
import com.bea.wli.ide.compiler.core.ICompilerDiagnostic;
import com.bea.wli.ide.compiler.core.ICompilerResult;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.xquery.core.context.XQuerySnippetContextProvider;
import com.bea.wli.ide.xquery.ui.editor.IXQuerySnippetContextProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.text.Document;
import org.junit.Test;

/** The checkers that the QName, sequence type and XPath snippet editors register with the compiler. */
public class SnippetCheckersTest {

  /** One variable $order in scope, prefix "ns" bound. */
  private static final IXQuerySnippetContextProvider CONTEXT = new IXQuerySnippetContextProvider() {
    // The only variable in scope: its name carries the dollar sign and its XSD type is null.
    public List<Variable> getVariables() {
      return Collections.<Variable>singletonList(new Variable() {
        public String getName() {
          return "$order";
        }

        public IXSDComponent getXSDType() {
          return null;
        }
      });
    }

    // Returns the same list for any element, so where the snippet sits never changes what is in
    // scope.
    public List<Variable> getVariables(Object element) {
      return getVariables();
    }

    public List<Variable> getFunctionVariables() {
      return Collections.emptyList();
    }

    public List<Variable> getFunctionVariables(Object element) {
      return Collections.emptyList();
    }

    // Does nothing, so the variable list stays fixed at $order whatever the checker adds.
    public void addVariable(List<Variable> vars, String name, IXSDComponent type) {
    }

    public List<ExternalFunction> getExternalFunctions() {
      return Collections.emptyList();
    }

    // Builds a new map on each call. ns is the only prefix and resolves both ways; any other
    // prefix or URI gives null.
    public NamespaceMap getNamespaceMap() {
      return new NamespaceMap() {
        public String getUri(String prefix) {
          return "ns".equals(prefix) ? "urn:ns" : null;
        }

        public String getPrefix(String uri) {
          return "urn:ns".equals(uri) ? "ns" : null;
        }

        public Map getPrefixToNamespaceMap() {
          return Collections.singletonMap("ns", "urn:ns");
        }
      };
    }
  };

  /** The diagnostics that the checker adds to the compiler's result for the snippet text. */
  private static List check(DefaultXQueryChecker checker, String text, XQuerySnippetContextProvider context) {
    Document document = new Document(text);
    ICompilerResult result = new XQueryEditorAnalyzer(context, document).parse();
    // The compiler's own diagnostics are counted first, so the sublist taken below holds only what
    // the checker appended after them.
    int compilerDiagnostics = result.getDiagnostics().size();
    checker.setDocument(document);
    // The checker always gets the fixed CONTEXT, whatever context the compile step used, so $order
    // and ns are in scope for every check.
    checker.setContextProvider(CONTEXT);
    checker.check(result);
    List all = result.getDiagnostics();
    return all.subList(compilerDiagnostics, all.size());
  }

  private static List check(DefaultXQueryChecker checker, String text) {
    // Compiles with a fresh XQuerySnippetContextProvider on which setContext was never called.
    return check(checker, text, new XQuerySnippetContextProvider());
  }

  @Test
  public void sequenceTypeEditorAcceptsTheGrammarAndMarksTheRest() {
    // Each accepted form must add no diagnostic; " node()+ " shows that spaces around the type are
    // allowed.
    for (String ok : Arrays.asList("xs:string?", "element(ns:order, ns:OrderType?)*", "document-node(element(*))",
        "empty-sequence()", "processing-instruction('pi')", " node()+ ", "attribute()")) {
      assertEquals(ok, 0, check(new SequenceTypeValidationChecker(null), ok).size());
    }
    // Each rejected form yields exactly one diagnostic of type 0. Examples are the doubled
    // occurrence indicator in xs:string**, the unclosed parenthesis of element(ns:order, and two
    // types in a row.
    for (String bad : Arrays.asList("xs:string**", "element(ns:order", "item() item()", "document-node(text())")) {
      List diagnostics = check(new SequenceTypeValidationChecker(null), bad);
      assertEquals(bad, 1, diagnostics.size());
      assertEquals(0, ((ICompilerDiagnostic) diagnostics.get(0)).getType());
    }
  }

  @Test
  public void unboundPrefixIsMarkedOnThePrefix() {
    String text = "element(ns:order, q:OrderType)";
    // q is not bound by CONTEXT, so the marker starts at the q of q:OrderType, offset 18, and is
    // one character long: just the prefix.
    ICompilerDiagnostic d = (ICompilerDiagnostic) check(new SequenceTypeValidationChecker(null), text).get(0);
    assertEquals(text.indexOf("q:"), d.getOffset());
    assertEquals(1, d.getLength());
    assertTrue(d.getDescription(), d.getDescription().contains("\"q\""));
  }

  @Test
  public void qnameEditorWarnsOnAVariableThatExistsAndRejectsNonNames() {
    // ns:newOrder is a valid name that is not yet in scope, so nothing is reported.
    assertEquals(0, check(new QNameValidationChecker(null), "ns:newOrder").size());
    // order matches the in-scope $order without its dollar sign and gets a type 1 diagnostic.
    ICompilerDiagnostic duplicate = (ICompilerDiagnostic) check(new QNameValidationChecker(null), "order").get(0);
    assertEquals(1, duplicate.getType());
    ICompilerDiagnostic invalid = (ICompilerDiagnostic) check(new QNameValidationChecker(null), "\n1order").get(0);
    assertEquals(0, invalid.getType());
    assertEquals(2, invalid.getFirstLine());
    assertEquals(1, invalid.getOffset());
  }

  @Test
  public void xpathEditorMarksXQueryOnlyExpressions() {
    // The path expression is plain XPath and gets no diagnostic; the for expression is XQuery only
    // and gets exactly one.
    String[] texts = {"$order/ns:item[1]/@qty", "for $i in $order/ns:item return $i"};
    int[] expected = {0, 1};
    Map<String, String> ns = new HashMap<String, String>();
    ns.put("ns", "urn:ns");
    for (int i = 0; i < texts.length; i++) {
      XQuerySnippetContextProvider context = new XQuerySnippetContextProvider();
      // Each compile gets its own context with ns bound and a variable named order, so $order also
      // resolves for the compiler; the functions argument is null.
      context.setContext(ns, Arrays.asList("order"), null);
      assertEquals(texts[i], expected[i], check(new XPathValidationChecker(), texts[i], context).size());
    }
  }
}
