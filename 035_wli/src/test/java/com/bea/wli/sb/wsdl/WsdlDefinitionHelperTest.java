/*
 * Parses a small document-style SOAP WSDL with the server's WSDL library and checks how
 * WsdlDefinitionHelper splits an operation's message parts between the SOAP body and the headers.
 * The input message has two parts, one bound by soap:body parts and one by soap:header, while the
 * output has one part and no header.
 */
package com.bea.wli.sb.wsdl;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.namespace.QName;

import org.junit.Test;
import org.xml.sax.InputSource;

import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlFactory;
import weblogic.wsee.wsdl.WsdlPart;

/** The parts of a SOAP operation's messages that go in the body and in headers. */
public class WsdlDefinitionHelperTest {

  private static final String TNS = "urn:orders";

  /**
   * The input's soap:body names only 'order', and its soap:header takes 'auth' from the same
   * message req; the output's soap:body has no parts attribute, so its one part 'id' counts as
   * body.
   */
  private static final String WSDL = "<definitions name='Orders' targetNamespace='" + TNS + "'"
      + " xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:tns='" + TNS + "'"
      + " xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/' xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
      + "<message name='req'><part name='auth' type='xs:string'/><part name='order' type='xs:string'/></message>"
      + "<message name='resp'><part name='id' type='xs:string'/></message>"
      + "<portType name='PT'><operation name='place'><input message='tns:req'/><output message='tns:resp'/></operation></portType>"
      + "<binding name='B' type='tns:PT'><soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
      + "<operation name='place'><soap:operation soapAction='urn:place'/>"
      + "<input><soap:body parts='order' use='literal'/><soap:header message='tns:req' part='auth' use='literal'/></input>"
      + "<output><soap:body use='literal'/></output></operation></binding></definitions>";

  @Test
  public void bodyTakesItsNamedPartsAndHeadersTheirs() throws Exception {
    WsdlDefinitions wsdl = WsdlFactory.getInstance().parse(new InputSource(new StringReader(WSDL)));
    // Bindings and their operations are looked up by QName in the target namespace.
    WsdlBindingOperation op = wsdl.getBindings().get(new QName(TNS, "B")).getOperations().get(new QName(TNS, "place"));

    // Only the part listed in soap:body comes back, though message req has two parts.
    WsdlPart[] body = WsdlDefinitionHelper.getWsdlBodyMessageParts(op.getInput());
    assertEquals(1, body.length);
    assertEquals("order", body[0].getName());
    assertEquals(1, WsdlDefinitionHelper.getWsdlSoapHeaders(op.getInput(), false).length);
    // getWsdlHeaderMessagePart resolves the header descriptor through the definitions to the
    // message part it names, here 'auth'.
    assertEquals("auth", WsdlDefinitionHelper.getWsdlHeaderMessagePart(wsdl, WsdlDefinitionHelper.getWsdlSoapHeaders(op.getInput())[0]).getName());

    // The output has no soap:header, so the result is an empty array rather than null.
    assertEquals(0, WsdlDefinitionHelper.getWsdlSoapHeaders(op.getOutput(), false).length);
    assertEquals("id", WsdlDefinitionHelper.getWsdlBodyMessageParts(op.getOutput())[0].getName());
  }
}
