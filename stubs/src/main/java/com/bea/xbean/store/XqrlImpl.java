// Stand-in for the XML store's hook to the older XQuery engine (com.bea.xbean.store.XqrlImpl),
// which xmlbeans 2.6 lacks: loads a token stream (com.bea.xquery.tokens) into an XmlObject, by
// way of its XML text.
package com.bea.xbean.store;

import java.io.StringWriter;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import com.bea.xquery.xdbc.iterators.TokenSource;
import com.bea.xquery.xdbc.util.Serializer;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;

public final class XqrlImpl {
  private XqrlImpl() {
  }

  /** The XML of the tokens of the source (opened and closed here). */
  public static XmlObject loadTokenStream(TokenSource source) throws XQueryException {
    StringWriter text = new StringWriter();
    new Serializer(source, text).process();
    try {
      return XmlObject.Factory.parse(text.toString());
    } catch (XmlException e) {
      throw new XQuerySystemException("Token stream is no well-formed XML", e);
    }
  }
}
