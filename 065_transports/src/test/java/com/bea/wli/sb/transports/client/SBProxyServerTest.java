/*
 * Starts an embedded server in a temporary domain and, in session s1, creates the orders project,
 * an abstract-XML proxy OrderIntake, a WSDL resource Quote and a SOAP proxy Quote bound to it,
 * then commits. The test then checks three things in order. A message to OrderIntake comes back
 * wrapped by the request pipeline. A URI that no proxy serves fails with SBConnectionException.
 * The connection manager lists only the WSDL proxy and gives its WSDL URL. PROXY is the template
 * shared with SBDispatchPolicyServerTest.
 */
package com.bea.wli.sb.transports.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.wli.config.Ref;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.services.ServiceDefinition;

import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;

import javax.management.JMX;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The README's start, then SB proxies created and activated in a session: a client of the SB
 * transport reaches one through the dispatcher session bean that the server deploys, and gets the
 * pipeline's reply; a proxy URI that no proxy serves is refused; the client's connection manager
 * lists the WSDL proxy and gives the URL of its WSDL.
 */
public class SBProxyServerTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The project that both the proxy helper and the WSDL resource are created in.
   */
  private final Ref project = Ref.makeProjectRef("orders");

  @Test
  public void clientMessageReachesTheActivatedProxysPipelineAndItsReplyComesBack() throws Exception {
    int port;
    // Kept in port because the WSDL URL checked at the end must carry this listen port.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    System.setProperty("weblogic.ListenPort", Integer.toString(port));
    Server server = new Server();
    server.start(tmp.newFolder("domain"));
    try {
      SessionMBean sessions = JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(),
          Session.computeObjectName("ServiceBus"), SessionMBean.class);
      sessions.createSession("s1");
      // The location has to exist before any resource is created in it.
      CreateLocationTask.createLocation(ALSBConfigService.get().getConfigService(), "s1", project, LocationProperties.DEFAULT_PROPS);
      // Abstract XML binding and no WS-Policy; the URI is the proxy's name.
      proxy("OrderIntake", "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>", "");
      WsdlEntryDocument entry = WsdlEntryDocument.Factory.newInstance();
      // Sets the Quote WSDL text; the target namespace set next matches the WSDL's own,
      // urn:orders.
      entry.addNewWsdlEntry().setWsdl(WSDL);
      entry.getWsdlEntry().setTargetNamespace("urn:orders");
      CreateResourceTask.createResource(ALSBConfigService.get().getConfigService(), "s1", Ref.makeResourceRef("WSDL", project, "Quote"), entry);
      // A SOAP 1.1 binding that names the WSDL resource by its path orders/Quote and the binding
      // QuoteBinding in urn:orders, with policy taken from WSDL policy attachments.
      proxy("Quote", "<ser:binding type='SOAP' isSoap12='false' xsi:type='bnd:SoapBindingType'><bnd:wsdl ref='orders/Quote'/>"
          + "<bnd:binding><bnd:name>QuoteBinding</bnd:name><bnd:namespace>urn:orders</bnd:namespace></bnd:binding></ser:binding>",
          "<ser:ws-policy><ser:binding-mode>wsdl-policy-attachments</ser:binding-mode></ser:ws-policy>");
      // The commit activates both proxies; the sends below come after it.
      sessions.commitSession("s1");

      SBConnection conn = SBConnectionFactory.create("sb://localhost/OrderIntake", null);
      SBMessageContext msg = conn.createMessageContext();
      msg.setRequestPayload("<order id='7'/>");
      conn.send(msg, null);
      String reply = (String) msg.getResponsePayload();
      // The pipeline replaces the body with received around its old content, so order 7 must
      // appear once under received; the reply doubles as the failure message.
      assertEquals(reply, 1, XmlObject.Factory.parse(reply).selectPath("./received/order[@id='7']").length);

      // No proxy was created for this URI, so send must fail, and its cause's message must name
      // the URI.
      SBConnection none = SBConnectionFactory.create("sb://localhost/NoSuchProxy", null);
      SBMessageContext lost = none.createMessageContext();
      lost.setRequestPayload("<order id='8'/>");
      try {
        none.send(lost, null);
        fail("no proxy serves the URI");
      } catch (SBConnectionException e) {
        assertTrue(String.valueOf(e.getCause()), e.getCause().getMessage().contains("NoSuchProxy"));
      }

      // the WSDL proxies, and where a proxy's WSDL is served
      SBConnectionManager manager = SBConnectionFactory.getManager(null);
      // Expects only orders/Quote; the abstract-XML proxy OrderIntake is not listed.
      assertEquals(Collections.singletonList("orders/Quote"), new ArrayList<String>(manager.getProxies()));
      String url = manager.getWsdl("orders/Quote");
      // The URL is served on the listen port picked above and ends with the proxy path, its slash
      // URL-encoded as %2F.
      assertTrue(url, url.startsWith("http://localhost:" + port + "/sbresource?PROXY") && url.endsWith("orders%2FQuote"));
      // A proxy with no WSDL gives null, not an error.
      assertNull(manager.getWsdl("orders/OrderIntake"));
    } finally {
      // Runs even on failure, and clearing the port property keeps it from leaking into later
      // tests in this JVM.
      server.stop();
      System.clearProperty("weblogic.ListenPort");
    }
  }

  /**
   * Fills the three PROXY placeholders and creates the proxy in session s1. The XmlOptions setting
   * loads the root's content as the ServiceDefinition itself, not as a document around it.
   */
  private void proxy(String name, String binding, String policy) throws Exception {
    CreateResourceTask.createResource(ALSBConfigService.get().getConfigService(), "s1", Ref.makeResourceRef("ProxyService", project, name),
        ServiceDefinition.Factory.parse(PROXY.replace("%BINDING%", binding).replace("%URI%", name).replace("%POLICY%", policy),
            new XmlOptions().setLoadReplaceDocumentElement(null)));
  }

  /**
   * One document-literal operation, quote, under binding QuoteBinding, the name the Quote proxy's
   * binding refers to.
   */
  static final String WSDL = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
      + " xmlns:tns='urn:orders' targetNamespace='urn:orders'>"
      + "<types><xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:orders'>"
      + "<xs:element name='item' type='xs:string'/><xs:element name='price' type='xs:string'/></xs:schema></types>"
      + "<message name='QuoteRequest'><part name='payload' element='tns:item'/></message>"
      + "<message name='QuoteResponse'><part name='payload' element='tns:price'/></message>"
      + "<portType name='QuotePT'><operation name='quote'><input message='tns:QuoteRequest'/><output message='tns:QuoteResponse'/></operation></portType>"
      + "<binding name='QuoteBinding' type='tns:QuotePT'><soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
      + "<operation name='quote'><soap:operation soapAction=''/><input><soap:body use='literal'/></input>"
      + "<output><soap:body use='literal'/></output></operation></binding></definitions>";

  /** An SB proxy (binding, URI and WS-Policy filled in) whose request pipeline wraps the body. */
  static final String PROXY = "<ser:serviceDefinition xmlns:ser='http://www.bea.com/wli/sb/services'"
      + " xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config' xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
      + " xmlns:tr='http://www.bea.com/wli/sb/transports' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
      + " xmlns:env='http://www.bea.com/wli/config/env' xmlns:sb='http://www.bea.com/wli/sb/transports/sb'"
      + " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config' xmlns:stg='http://www.bea.com/wli/sb/stages/config'>"
      + "<ser:coreEntry isProxy='true' isEnabled='true'>%BINDING%"
      + "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval></ser:monitoring>"
      + "<ser:reporting>false</ser:reporting><ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging>"
      + "<ser:sla-alerting isEnabled='false'/><ser:pipeline-alerting isEnabled='false'/>%POLICY%</ser:coreEntry>"
      + "<ser:endpointConfig><tr:provider-id>sb</tr:provider-id><tr:inbound>true</tr:inbound><tr:URI><env:value>%URI%</env:value></tr:URI>"
      + "<tr:provider-specific xsi:type='sb:SBEndPointConfiguration'/></ser:endpointConfig>"
      + "<ser:router><pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions>"
      + "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>&lt;received&gt;{$body/*}&lt;/received&gt;</stg:xqueryText></trf:expr></trf:replace>"
      + "</pc:actions></pc:stage></pc:pipeline><pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow></ser:router>"
      + "</ser:serviceDefinition>";
}
