/*
 * Parses a WSDL whose binding and port address are elements of the service bus's own binding
 * namespace, which the parser holds as unknown extensions, and checks that
 * SBExtensionHelper.replaceUnknownWsdlExtensions turns them into SBBinding and SBAddress carrying
 * the transport. The second test writes the replaced definitions, counts each element once in the
 * text, parses that text again and runs fixExtensions on it. Each test gets its own copy from
 * parse(), since the replacement changes the definitions in place.
 */
package com.bea.wli.sb.wsdl.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;
import com.bea.wli.sb.wsdl.extension.sb.SBAddress;
import com.bea.wli.sb.wsdl.extension.sb.SBBinding;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;

import javax.xml.namespace.QName;

import org.junit.Test;
import org.xml.sax.InputSource;

import weblogic.wsee.wsdl.UnknownExtension;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlFactory;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.builder.WsdlDefinitionsBuilder;
import weblogic.wsee.wsdl.builder.WsdlPortBuilder;

/** A WSDL of the service bus's own binding (binding and address in its namespace), read, fixed up and written. */
public class SBExtensionHelperTest {

  private static final String TNS = "urn:queue";

  /**
   * sb:binding names the jms transport by URI and sb:address gives the port's jms location; there
   * are no SOAP elements, and the first test shows that both parse as unknown extensions.
   */
  private static final String WSDL = "<definitions name='Q' targetNamespace='" + TNS + "'"
      + " xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:tns='" + TNS + "'"
      + " xmlns:sb='http://www.bea.com/binding/2007/05/xml' xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
      + "<message name='m'><part name='p' type='xs:string'/></message>"
      + "<portType name='PT'><operation name='send'><input message='tns:m'/></operation></portType>"
      + "<binding name='B' type='tns:PT'><sb:binding transport='http://www.bea.com/transport/2007/05/jms'/>"
      + "<operation name='send'><input/></operation></binding>"
      + "<service name='S'><port name='P' binding='tns:B'><sb:address location='jms://host:7001/q'/></port></service>"
      + "</definitions>";

  private static WsdlDefinitions parse() throws Exception {
    return WsdlFactory.getInstance().parse(new InputSource(new StringReader(WSDL)));
  }

  @Test
  public void unknownSbElementsBecomeSbBindingAndAddress() throws Exception {
    WsdlDefinitions wsdl = parse();
    WsdlBinding binding = wsdl.getBindings().get(new QName(TNS, "B"));
    // Before the replacement, the binding's sb element sits under UnknownExtension.KEY and isSB is
    // false.
    assertTrue(binding.getExtension(UnknownExtension.KEY) instanceof UnknownExtension);
    assertTrue(!WsdlDefinitionHelper.isSB(binding));

    // Works in place: the binding fetched before this call is the same object checked after it.
    SBExtensionHelper.replaceUnknownWsdlExtensions(wsdl);

    assertTrue(WsdlDefinitionHelper.isSB(binding));
    assertNull(binding.getExtension(UnknownExtension.KEY));
    // The transport protocol 'jms' is taken from the transport URI of sb:binding.
    assertEquals("jms", SBBinding.narrow(binding).getTransportProtocol());
    WsdlPort port = wsdl.getPorts().get(new QName(TNS, "P"));
    assertEquals("jms://host:7001/q", SBAddress.narrow(port).getLocation());
    // The port's own transport is set too, read through its builder type.
    assertEquals("jms", ((WsdlPortBuilder) port).getTransport());
  }

  @Test
  public void fixedUpWsdlIsWrittenWithOneSbBindingAndAddress() throws Exception {
    WsdlDefinitions wsdl = parse();
    SBExtensionHelper.replaceUnknownWsdlExtensions(wsdl);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ((WsdlDefinitionsBuilder) wsdl).write(out, null, null);
    String text = out.toString("UTF-8");
    // Counted with any namespace prefix; one occurrence each means the replaced extensions are
    // written out and not a second time as unknown elements.
    assertEquals(1, count(text, ":binding transport=\"http://www.bea.com/transport/2007/05/jms\""));
    assertEquals(1, count(text, ":address location=\"jms://host:7001/q\""));

    // The written text parses into fresh definitions, and after fixExtensions the port again has
    // an SBAddress and its binding reports jms.
    WsdlDefinitions back = WsdlFactory.getInstance().parse(new InputSource(new StringReader(text)));
    SBExtensionHelper.fixExtensions(back);
    WsdlPort port = back.getPorts().get(new QName(TNS, "P"));
    assertNotNull(SBAddress.narrow(port));
    assertEquals("jms", port.getBinding().getTransportProtocol());
  }

  /**
   * Counts overlapping matches by restarting the search one character past each hit; for example,
   * 'aa' in 'aaa' counts 2.
   */
  private static int count(String text, String what) {
    int n = 0;
    for (int i = text.indexOf(what); i >= 0; i = text.indexOf(what, i + 1)) {
      n++;
    }
    return n;
  }
}
