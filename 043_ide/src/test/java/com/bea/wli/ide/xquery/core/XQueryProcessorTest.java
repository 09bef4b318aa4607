/*
 * Runs small queries through XQueryProcessor.execute with external variables supplied as IVariable
 * objects. Each test then reads the success flag, the error type, the result text or the exception
 * message. var builds a fixed IVariable from a name, a type constant and a value.
 */
package com.bea.wli.ide.xquery.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bea.wli.ide.xquery.core.engine.runtime.XQueryProcessor;

import org.junit.Test;

/** The IDE's XQuery runtime processor: runs a query on an input document. */
public class XQueryProcessorTest {

  private static XQueryProcessor.IVariable var(final String name, final int type,
      final Object value) {
    return new XQueryProcessor.IVariable() {
      public int getType() {
        return type;
      }

      public String getName() {
        return name;
      }

      public Object getValue() {
        return value;
      }
    };
  }

  @Test
  public void runsQueryOnInputDocument() {
    XQueryProcessor processor = new XQueryProcessor();
    // Variable names are given without the dollar sign. The expected total is 2.5 × 4 + 1 × 3 =
    // 13, times (1 − 0.5) = 6.5, and the id attribute copies 7.
    boolean ok = processor.execute(
        "declare variable $order external;\n"
        + "declare variable $discount as xs:double external;\n"
        + "<total id=\"{$order/@id}\">{sum(for $i in $order/item return $i/@price * $i/@qty)"
        + " * (1 - $discount)}</total>",
        new XQueryProcessor.IVariable[] {
            var("order", XQueryProcessor.IVariable.TYPE_XML,
                "<order id=\"7\"><item price=\"2.5\" qty=\"4\"/><item price=\"1\" qty=\"3\"/></order>"),
            var("discount", XQueryProcessor.IVariable.TYPE_DOUBLE, Double.valueOf(0.5))});
    // The exception message is the assertion text, so a failure shows why execution failed.
    assertTrue(processor.getExceptionMessage(), ok);
    assertEquals(XQueryProcessor.ERROR_TYPE_NONE, processor.getErrorType());
    assertEquals("<total id=\"7\">6.5</total>", processor.getExecutionResult());
  }

  @Test
  public void quotesAndAmpersandsInTheDocumentSurvive() {
    XQueryProcessor processor = new XQueryProcessor();
    // The document's &amp; is decoded while parsing, and string() returns the plain value, so the
    // result has a bare ampersand and the apostrophe unchanged.
    boolean ok = processor.execute("declare variable $d external; string($d/@t)",
        new XQueryProcessor.IVariable[] {
            var("d", XQueryProcessor.IVariable.TYPE_XML, "<a t=\"it's R&amp;D\"/>")});
    assertTrue(processor.getExceptionMessage(), ok);
    assertEquals("it's R&D", processor.getExecutionResult());
  }

  @Test
  public void tooFewArgumentsIsAMismatch() {
    XQueryProcessor processor = new XQueryProcessor();
    // Two externals are declared but only one value is supplied, so execute returns false and
    // reports an argument mismatch.
    assertFalse(processor.execute(
        "declare variable $a external; declare variable $b external; ($a, $b)",
        new XQueryProcessor.IVariable[] {var("a", XQueryProcessor.IVariable.TYPE_STRING, "x")}));
    assertEquals(XQueryProcessor.ERROR_TYPE_ARGUMENT_MISMATCH, processor.getErrorType());
  }
}
