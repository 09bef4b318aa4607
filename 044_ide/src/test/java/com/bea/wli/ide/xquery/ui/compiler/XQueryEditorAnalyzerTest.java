/*
 * Tests XQueryEditorAnalyzer. parse compiles a document in the context of an
 * XQuerySnippetContextProvider, and its diagnostics carry offsets into the document. lex splits
 * text into tokens that each carry a coloring. The tests check where a syntax error is marked,
 * that setContext lets undeclared variables, prefixes and functions compile, and that token
 * offsets and styles follow the text.
 */
package com.bea.wli.ide.xquery.ui.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bea.wli.ide.compiler.core.ICompilerDiagnostic;
import com.bea.wli.ide.compiler.core.ILangToken;
import com.bea.wli.ide.xquery.core.context.ContextFunction;
import com.bea.wli.ide.xquery.core.context.XQuerySnippetContextProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.widgets.Display;
import org.junit.Assume;
import org.junit.Test;

/** The XQuery snippet editor's compiler: the document is compiled in the snippet's context. */
public class XQueryEditorAnalyzerTest {

  /**
   * The cast relies on parse returning XQueryEditorCompilerResult for this analyzer.
   */
  private static XQueryEditorCompilerResult compile(XQuerySnippetContextProvider context, IDocument document) {
    return (XQueryEditorCompilerResult) new XQueryEditorAnalyzer(context, document).parse();
  }

  @Test
  public void syntaxErrorIsMarkedOnItsTokenInTheDocument() {
    // The misspelt keyword is on the second line, so its expected offset counts the first line
    // plus its newline: 16 + 1 = 17.
    IDocument document = new Document("for $i in (1, 2)\nretrun $i");
    XQueryEditorCompilerResult result = compile(new XQuerySnippetContextProvider(), document);
    assertTrue(result.hasSyntaxErrors());
    ICompilerDiagnostic d = (ICompilerDiagnostic) result.getDiagnostics().get(0);
    assertEquals(document.get().indexOf("retrun"), d.getOffset());
    // The marker spans the whole misspelt token, six characters, not just its first character.
    assertEquals("retrun".length(), d.getLength());
  }

  @Test
  public void editorContextDeclaresVariablesNamespacesAndFunctions() {
    String snippet = "f:greet(string($customer/c:name))";
    XQuerySnippetContextProvider context = new XQuerySnippetContextProvider();
    // With no context set, $customer, the prefixes f and c and the function f:greet are all
    // undeclared, so this compile must report errors.
    XQueryEditorCompilerResult bare = compile(context, new Document(snippet));
    assertTrue(bare.hasErrors());

    // what XQuerySnippetEditor.updateCompilerContext hands the compiler's context provider
    java.util.Map<String, String> namespaces = new java.util.HashMap<String, String>();
    namespaces.put("c", "urn:customer");
    // Binds c, declares customer as a variable (named without the dollar sign) and declares greet
    // in urn:greeting taking and returning xs:string. The same provider is then compiled again,
    // now with everything the snippet needs.
    context.setContext(namespaces, Arrays.asList("customer"),
        Arrays.asList(new ContextFunction(new javax.xml.namespace.QName("urn:greeting", "greet", "f"),
            Collections.singletonList("xs:string"), "xs:string")));
    XQueryEditorCompilerResult result = compile(context, new Document(snippet));
    assertFalse(result.getDiagnostics().toString(), result.hasErrors());
  }

  @Test
  public void lexedTokensCarryTheirColoringAtDocumentOffsets() {
    // Token colors are TextAttribute objects, which need an SWT display; when none can be had, the
    // test is skipped rather than failed.
    Display display;
    try {
      display = Display.getDefault();
    } catch (SWTError noDisplay) {
      display = null;
    }
    Assume.assumeTrue("syntax colors need a display", display != null);

    String text = "for $i in (1, 2) return $i";
    // Lexes with a base offset of 40 and no document, so each token must start at 40 plus the
    // length of the text already covered. Whitespace must come back as tokens too, or the joined
    // lexemes would not equal the text.
    List tokens = new XQueryEditorAnalyzer(new XQuerySnippetContextProvider(), null).lex(text, 40, text.length());
    StringBuilder lexemes = new StringBuilder();
    for (Object o : tokens) {
      ILangToken token = (ILangToken) o;
      assertEquals(40 + lexemes.length(), token.getStartingOffset());
      lexemes.append(token.getLexeme());
    }
    assertEquals(text, lexemes.toString());
    // The style is two levels deep: the language token's data is a JFace token, whose data is the
    // TextAttribute. The keyword for at index 0 is bold, and the token at index 3 is plain.
    TextAttribute forStyle = (TextAttribute) ((IToken) ((ILangToken) tokens.get(0)).getData()).getData();
    assertEquals(SWT.BOLD, forStyle.getStyle());
    TextAttribute varStyle = (TextAttribute) ((IToken) ((ILangToken) tokens.get(3)).getData()).getData();
    assertEquals(SWT.NORMAL, varStyle.getStyle());
  }
}
