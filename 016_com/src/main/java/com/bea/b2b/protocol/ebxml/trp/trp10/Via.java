package com.bea.b2b.protocol.ebxml.trp.trp10;

import com.bea.b2b.protocol.ebxml.trp.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 *  The element is:
 *
 *  <eb:Via> identifier </eb:Via>
 *
 *  The identifier is an individual MSH defined identifier for an instance
 *  of the Message Service Handler.
 */
public class Via implements Element {

  /**
   * Via keeps no parsed state: children get no handler and end events are ignored.
   */
  public Object startElement(String uri, String name, Attributes attrs) throws
      SAXException {
    return null;
  }

  public void endElement(String uri, String name, String value) throws
      SAXException {
    return;
  }

  /**
   * Returns null rather than markup.
   */
  public String toXML() {
    return null;
  }
}
