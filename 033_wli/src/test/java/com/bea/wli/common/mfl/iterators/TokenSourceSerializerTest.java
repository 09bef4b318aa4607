/*
 * Feeds TokenSourceSerializer.process a fixed token list and a proxy TokenWriter that records each
 * call as text in calls. The tests compare the whole log, so any change in the order, arguments or
 * number of writer calls breaks them. The first test covers qualified element names on begin and
 * end, typed integers, and a date inside versus outside an attribute. The second shows an empty
 * source throwing IOException after open and before close.
 */
package com.bea.wli.common.mfl.iterators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;

import org.junit.Test;

import com.bea.binxml.v2.writers.TokenWriter;

import weblogic.xml.query.tokens.BasicTokenFactory;
import weblogic.xml.query.tokens.DateToken;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.tokens.TokenFactory;
import weblogic.xml.query.xdbc.iterators.SimpleListIterator;

/**
 * The serializer that hands a token stream (an XML message on its way to an MFL binary) to a token
 * writer: names of ended elements, typed values with their type, dates only inside attributes,
 * and an empty stream refused.
 */
public class TokenSourceSerializerTest {

  private static final TokenFactory F = BasicTokenFactory.INSTANCE;

  /** The writer calls made, as "method(arguments)". */
  private final List<String> calls = new ArrayList<String>();

  /**
   * Each call is logged as its method name plus Arrays.deepToString of the arguments, e.g.
   * "writeInteger[7, urn:t, qty]", or "name()" when there are none. The handler returns null for
   * every method, so a TokenWriter method with a primitive return type would fail on unboxing.
   */
  private final TokenWriter writer = (TokenWriter) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class<?>[] {TokenWriter.class}, (p, m, a) -> {
        calls.add(m.getName() + (a == null ? "()" : Arrays.deepToString(a)));
        return null;
      });

  @Test
  public void writesNamesTypesAndAttributeDates() throws Exception {
    // The log shows the namespace before the local name: this token appears as "urn:o, order" in
    // writeBeginElement.
    QNameToken order = F.createQName("order", "urn:o");
    DateToken date = new DateToken(DatatypeFactory.newInstance().newXMLGregorianCalendar("2026-12-15"));
    // The same date token appears twice. Inside the attribute it becomes writePCDATA with its
    // lexical form; in element content it produces no writer call at all. The end-element token
    // carries no name, yet writeEndElement receives the begin element's names.
    new TokenSourceSerializer(new SimpleListIterator(Arrays.<Token>asList(
        F.createBeginElement(order, (QNameToken) null),
        F.createBeginAttribute(F.createQName("due"), null), date, F.createEndAttribute(),
        date,
        F.createInteger(7, F.createQName("qty", "urn:t")),
        F.createEndElement())), false, writer).process();
    assertEquals(Arrays.asList(
        "open()",
        "writeBeginElement[urn:o, order, null, null]",
        "writeBeginAttribute[null, due, null, null]", "writePCDATA[2026-12-15]", "writeEndAttribute()",
        "writeInteger[7, urn:t, qty]",
        "writeEndElement[urn:o, order]",
        "close()"), calls);
  }

  @Test
  public void emptySourceIsRefused() throws Exception {
    try {
      new TokenSourceSerializer(new SimpleListIterator(new ArrayList<Token>()), false, writer).process();
      fail("an empty token source was serialized");
    } catch (IOException expected) {
      // Even on refusal, the writer is opened and closed and nothing else is written to it.
      assertEquals(Arrays.asList("open()", "close()"), calls);
    }
  }
}
