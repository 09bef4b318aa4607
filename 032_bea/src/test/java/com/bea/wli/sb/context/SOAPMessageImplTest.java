/*
 * Checks that a payload taken from inside a larger document keeps namespaces declared on its
 * ancestors: order uses the prefix q declared on orders, and after passing through the message
 * body its q:id attribute still reads 7.
 */
package com.bea.wli.sb.context;

import static org.junit.Assert.assertEquals;

import com.bea.wli.sb.sources.XmlObjectSource;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class SOAPMessageImplTest {

  @Test
  public void aPayloadWithNamespacesInScopeGoesIntoTheBody() throws Exception {
    XmlObject doc = XmlObject.Factory.parse("<p:orders xmlns:p='urn:p' xmlns:q='urn:q'><p:order q:id='7'/></p:orders>");
    org.apache.xmlbeans.XmlCursor c = doc.newCursor();
    // Two moves, from the document to orders and then to order, so the payload's namespace
    // declarations live only on its parent.
    c.toFirstChild();
    c.toFirstChild();
    SOAPMessageImpl msg = new SOAPMessageImpl(null, null, null, false);
    msg.setPayload(new XmlObjectSource(c.getObject()));
    XmlObject body = ((XmlObjectSource) msg.getBody()).getXmlObject();
    XmlObject[] order = body.selectPath("declare namespace p='urn:p' ./p:order");
    assertEquals("7", order[0].newCursor().getAttributeText(new javax.xml.namespace.QName("urn:q", "id")));
  }
}
