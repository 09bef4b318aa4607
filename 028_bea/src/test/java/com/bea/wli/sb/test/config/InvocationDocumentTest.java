package com.bea.wli.sb.test.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import javax.xml.namespace.QName;
import org.apache.xmlbeans.XmlOptions;
import org.junit.Test;

/** The test console's request to run an XQuery with bound variables, written and read back as an invocation document. */
public class InvocationDocumentTest {

  @Test
  public void xqueryInvocationRoundTripsAndValidates() throws Exception {
    InvocationDocument doc = InvocationDocument.Factory.newInstance();
    InvocationType inv = doc.addNewInvocation();
    inv.setSessionId("s1");
    XQueryInvocationRequestType req = (XQueryInvocationRequestType) inv.addNewRequest().changeType(XQueryInvocationRequestType.type);
    XQueryInvocationRequestType.Variable count = req.addNewVariable();
    count.setName(new QName("count"));
    count.setPrimitive("3");
    XQueryInvocationRequestType.Variable order = req.addNewVariable();
    order.setName(new QName("urn:orders", "order"));
    order.setXml("<o:order xmlns:o='urn:orders'/>");

    InvocationDocument read = InvocationDocument.Factory.parse(doc.xmlText());
    List<Object> errors = new ArrayList<Object>();
    assertTrue(errors.toString(), read.validate(new XmlOptions().setErrorListener(errors)));
    XQueryInvocationRequestType readReq = (XQueryInvocationRequestType) read.getInvocation().getRequest();
    assertEquals("s1", read.getInvocation().getSessionId());
    assertEquals(new QName("urn:orders", "order"), readReq.getVariableArray(1).getName());
    assertTrue(readReq.getVariableArray(1).isSetXml());
    assertEquals("3", readReq.getVariableArray(0).getPrimitive());

    readReq.getVariableArray(0).setXml("<x/>"); // a variable holds a primitive or an XML value, not both
    assertFalse(read.validate());
  }
}
