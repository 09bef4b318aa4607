/*
 * Tests EffectiveWSDLDTD on a small WSDL that has one SOAP binding and no service or port. parse
 * reads WSDL text, and rewrite writes the definitions through the builder and parses the bytes
 * again, so each assertion about rewritten output checks a full round trip. The tests cover the
 * port and service generated for the only binding, the numbered name given when that happens
 * twice, and the MTOM policy and binding reference that survive writing.
 */
package com.bea.wli.sb.resources.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.junit.Test;
import org.xml.sax.InputSource;

import weblogic.wsee.policy.deployment.PolicyWsdlExtension;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlFactory;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.builder.WsdlDefinitionsBuilder;
import weblogic.wsee.wsdl.soap11.SoapAddress;
import weblogic.wsee.wsdl.soap11.SoapBinding;
import weblogic.wsee.wsdl.soap11.SoapBindingOperation;

/** The effective WSDL of a service: a port generated for its binding, MTOM policy added, written out and read back. */
public class EffectiveWSDLDTDTest {

  private static final String TNS = "urn:orders";

  /**
   * One binding, OrdersBinding, on the SOAP HTTP transport, with one operation "place" whose
   * soapAction is "urn:place". No port or service is declared.
   */
  private static final String WSDL = "<definitions name='Orders' targetNamespace='" + TNS + "'"
      + " xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:tns='" + TNS + "'"
      + " xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/' xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
      + "<message name='req'><part name='body' type='xs:string'/></message>"
      + "<portType name='OrdersPT'><operation name='place'><input message='tns:req'/></operation></portType>"
      + "<binding name='OrdersBinding' type='tns:OrdersPT'>"
      + "<soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
      + "<operation name='place'><soap:operation soapAction='urn:place'/><input><soap:body use='literal'/></input></operation>"
      + "</binding></definitions>";

  private static WsdlDefinitions parse(String wsdl) throws Exception {
    InputSource is = new InputSource(new StringReader(wsdl));
    return WsdlFactory.getInstance().parse(is);
  }

  private static WsdlDefinitions rewrite(WsdlDefinitions wsdl) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ((WsdlDefinitionsBuilder) wsdl).write(out, null, wsdl.getEncoding());
    return WsdlFactory.getInstance().parse(new InputSource(new ByteArrayInputStream(out.toByteArray())));
  }

  @Test
  public void generatedPortIsWrittenWithItsAddress() throws Exception {
    WsdlDefinitions wsdl = parse(WSDL);
    WsdlPort port = EffectiveWSDLDTD.getFromTheOnlyBinding(wsdl);
    // The generated port name is the binding name followed by "QSPort": "OrdersBinding" gives
    // "OrdersBindingQSPort".
    assertEquals(new QName(TNS, "OrdersBindingQSPort"), port.getName());
    // The test attaches the SOAP address itself, so that it can check the address is written out
    // and read back.
    port.putExtension(new SoapAddress("http://host:7001/orders"));

    WsdlDefinitions back = rewrite(wsdl);
    WsdlPort readPort = back.getPorts().get(new QName(TNS, "OrdersBindingQSPort"));
    assertNotNull(readPort);
    // The owning service gets the matching "QSService" suffix.
    assertEquals(new QName(TNS, "OrdersBindingQSService"), readPort.getService().getName());
    assertEquals("http://host:7001/orders", ((SoapAddress) readPort.getExtension(SoapAddress.KEY)).getLocation());
    WsdlBinding binding = readPort.getBinding();
    assertEquals("http", binding.getTransportProtocol());
    assertEquals("urn:place", SoapBindingOperation.narrow(binding.getOperations().get(new QName(TNS, "place"))).getSoapAction());
  }

  @Test
  public void secondGeneratedPortGetsANumberedName() throws Exception {
    WsdlDefinitions wsdl = parse(WSDL);
    EffectiveWSDLDTD.getFromTheOnlyBinding(wsdl);
    WsdlPort second = EffectiveWSDLDTD.getFromTheOnlyBinding(wsdl);
    // The first call has taken "OrdersBindingQSPort", so the second call appends 1 and gives
    // "OrdersBindingQSPort1".
    assertEquals(new QName(TNS, "OrdersBindingQSPort1"), second.getName());
  }

  @Test
  public void mtomPolicyAndReferenceSurviveWriting() throws Exception {
    WsdlDefinitions wsdl = parse(WSDL);
    WsdlBinding binding = wsdl.getBindings().values().iterator().next();
    // The source WSDL has no MTOM policy, which sets the baseline for the assertions after the
    // rewrite.
    assertTrue(EffectiveWSDLDTD.getMTOMPolicyExtensions(wsdl).isEmpty());

    // The standard MTOM policy is set up before it is put into the definitions. The existing
    // UsingPolicy state is passed in, so the extension can fit around it.
    EffectiveWSDLDTD.initStdMtomPolicy();
    EffectiveWSDLDTD.putMTOMPolicyExtn(wsdl, EffectiveWSDLDTD.hasUsingPolicyExtension(wsdl));
    EffectiveWSDLDTD.putMtomPolicyRef(binding);

    WsdlDefinitions back = rewrite(wsdl);
    Map<PolicyWsdlExtension, List<String>> mtom = EffectiveWSDLDTD.getMTOMPolicyExtensions(back);
    assertFalse(mtom.isEmpty());
    assertTrue(EffectiveWSDLDTD.hasStandardMTOMPolicyExtension(back));
    // The IDs taken from the read-back policy extensions must match the references that
    // putMtomPolicyRef placed on the binding.
    List<URI> ids = EffectiveWSDLDTD.getMtomPolicyExtensionIDs(mtom);
    assertTrue(EffectiveWSDLDTD.hasMtomPolicyRefs(back.getBindings().values().iterator().next(), ids));
    assertNotNull(SoapBinding.narrow(back.getBindings().values().iterator().next()));
  }
}
