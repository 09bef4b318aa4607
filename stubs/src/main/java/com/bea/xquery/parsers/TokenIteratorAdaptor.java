// Stand-in for the older XQuery engine's adaptor from a token stream to an xmlbeans XML input
// stream: the tokens are written as XML text (com.bea.xquery.xdbc.util.Serializer) and read
// back by xmlbeans.
package com.bea.xquery.parsers;

import java.io.StringWriter;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

import com.bea.xquery.xdbc.iterators.TokenSource;
import com.bea.xquery.xdbc.util.Serializer;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;

public final class TokenIteratorAdaptor {
  private TokenIteratorAdaptor() {
  }

  /** The XML input stream of the tokens of the source (opened and closed here). */
  public static XMLInputStream getXMLInputStream(TokenSource tokens) throws XQueryException {
    StringWriter text = new StringWriter();
    new Serializer(tokens, text).process();
    try {
      return XmlObject.Factory.parse(text.toString()).newXMLInputStream();
    } catch (XmlException e) {
      throw new XQuerySystemException("Token stream is no well-formed XML", e);
    }
  }
}
