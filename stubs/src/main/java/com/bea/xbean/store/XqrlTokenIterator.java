// Stand-in for the XML store's token iterator for the older XQuery engine
// (com.bea.xbean.store.XqrlTokenIterator), which xmlbeans 2.6 lacks: the token stream
// (com.bea.xquery.tokens) of an XmlObject, read from its XML events.
package com.bea.xbean.store;

import org.apache.xmlbeans.XmlObject;

import com.bea.xquery.parsers.XMLInputStreamAdaptor;
import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.iterators.TokenIterator;

public final class XqrlTokenIterator {
  private XqrlTokenIterator() {
  }

  public static TokenIterator getIterator(XmlObject xml, Context context) {
    return XMLInputStreamAdaptor.getTokenIterator(xml.newXMLInputStream(), context);
  }
}
