/*
 * Starts a whole server on a temporary domain whose users file lists one user. In one
 * configuration session it creates a project, a WSDL whose binding refers to a username-token
 * identity policy, and an HTTP SOAP proxy that processes the WS-Security header and whose request
 * pipeline replaces the body. Two SOAP posts then carry the listed user's name, once with the
 * right password and once with a wrong one. The first must be answered with the transformed body,
 * and the second refused with a fault carrying the expected error code.
 */
package com.bea.wli.sb.security.wss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.services.ServiceDefinition;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.xmlbeans.XmlOptions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The README's start on a domain whose users file lists a user, then an HTTP proxy whose WSDL asks
 * a username token (wssp:Identity): a request with the listed user's name and password is answered
 * by the pipeline, one with a wrong password is refused with the proxy's SOAP fault.
 */
public class UsernameTokenProxyServerTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void listedUserIsAcceptedAndWrongPasswordRefused() throws Exception {
    // Binding port 0 lets the system choose a free port, which is read and then released for the
    // server to use.
    int port;
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    File domain = tmp.newFolder("domain");
    // The users file holds name=password lines, and this password is the one the accepted request
    // sends.
    Files.write(new File(domain, "users.properties").toPath(), "alice=wonder1and\n".getBytes(StandardCharsets.UTF_8));
    // Set before start so the server listens on the chosen port, and cleared in finally so it does
    // not reach other tests.
    System.setProperty("weblogic.ListenPort", Integer.toString(port));
    Server server = new Server();
    server.start(domain);
    try {
      ConfigService cs = ALSBConfigService.get().getConfigService();
      Ref project = Ref.makeProjectRef("orders");
      // All resources go into session s1 and take effect only at commitSession. The proxy refers
      // to the WSDL by the path orders/Quote, so both must be in the session before the commit.
      cs.getSessionMBean().createSession("s1");
      CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
      WsdlEntryDocument entry = WsdlEntryDocument.Factory.newInstance();
      entry.addNewWsdlEntry().setWsdl(WSDL);
      // Matches the WSDL's own targetNamespace and the binding namespace the proxy names.
      entry.getWsdlEntry().setTargetNamespace("urn:orders");
      CreateResourceTask.createResource(cs, "s1", Ref.makeResourceRef("WSDL", project, "Quote"), entry);
      CreateResourceTask.createResource(cs, "s1", Ref.makeResourceRef("ProxyService", project, "Quote"),
          ServiceDefinition.Factory.parse(PROXY, new XmlOptions().setLoadReplaceDocumentElement(null)));
      cs.getSessionMBean().commitSession("s1");

      HttpURLConnection ok = post(port, "alice", "wonder1and");
      String reply = read(ok.getInputStream());
      assertEquals(reply, 200, ok.getResponseCode());
      // The pipeline turns the body item a into a price a-7, so >a-7< in the reply shows the
      // request passed security and went through the pipeline.
      assertTrue(reply, reply.contains(">a-7<"));

      HttpURLConnection refused = post(port, "alice", "guess");
      // With a status of 400 or more, getInputStream throws, so the fault body is read from the
      // error stream.
      String fault = read(refused.getErrorStream());
      assertEquals(fault, 500, refused.getResponseCode());
      assertTrue(fault, fault.contains("<con:errorCode>BEA-386200</con:errorCode>"));
    } finally {
      server.stop();
      System.clearProperty("weblogic.ListenPort");
    }
  }

  private static HttpURLConnection post(int port, String user, String password) throws Exception {
    // The path matches the URI configured on the proxy's endpoint.
    HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + port + "/orders/quote").openConnection();
    conn.setRequestMethod("POST");
    conn.setDoOutput(true);
    conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
    // The binding's soapAction is empty, so the header carries an empty quoted string.
    conn.setRequestProperty("SOAPAction", "\"\"");
    try (OutputStream out = conn.getOutputStream()) {
      // The Security header is marked mustUnderstand, so it has to be processed. The UsernameToken
      // sends the password as plain text, the type the policy's UsePassword claim names.
      out.write(("<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'><soapenv:Header>"
          + "<wsse:Security xmlns:wsse='http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd' soapenv:mustUnderstand='1'>"
          + "<wsse:UsernameToken><wsse:Username>" + user + "</wsse:Username><wsse:Password Type='http://docs.oasis-open.org/wss/2004/01/"
          + "oasis-200401-wss-username-token-profile-1.0#PasswordText'>" + password + "</wsse:Password></wsse:UsernameToken></wsse:Security>"
          + "</soapenv:Header><soapenv:Body><tns:item xmlns:tns='urn:orders'>a</tns:item></soapenv:Body></soapenv:Envelope>")
          .getBytes(StandardCharsets.UTF_8));
    }
    // Calling getResponseCode sends the request and reads the status, so the caller can then
    // choose the input or the error stream.
    conn.getResponseCode();
    return conn;
  }

  private static String read(InputStream in) throws Exception {
    // Reads the whole stream as UTF-8 and closes it.
    try (InputStream i = in) {
      return new String(i.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /**
   * The binding refers to the UsernameToken policy, which asks for a username token with a
   * plain-text password as the identity.
   */
  private static final String WSDL = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
      + " xmlns:wsp='http://schemas.xmlsoap.org/ws/2004/09/policy' xmlns:wssp='http://www.bea.com/wls90/security/policy'"
      + " xmlns:wsu='http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd'"
      + " xmlns:tns='urn:orders' targetNamespace='urn:orders'>"
      + "<wsp:UsingPolicy/><wsp:Policy wsu:Id='UsernameToken'><wssp:Identity><wssp:SupportedTokens><wssp:SecurityToken"
      + " TokenType='http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#UsernameToken'><wssp:Claims>"
      + "<wssp:UsePassword Type='http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText'/>"
      + "</wssp:Claims></wssp:SecurityToken>"
      + "</wssp:SupportedTokens></wssp:Identity></wsp:Policy>"
      + "<types><xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:orders'>"
      + "<xs:element name='item' type='xs:string'/><xs:element name='price' type='xs:string'/></xs:schema></types>"
      + "<message name='QuoteRequest'><part name='payload' element='tns:item'/></message>"
      + "<message name='QuoteResponse'><part name='payload' element='tns:price'/></message>"
      + "<portType name='QuotePT'><operation name='quote'><input message='tns:QuoteRequest'/><output message='tns:QuoteResponse'/></operation></portType>"
      + "<binding name='QuoteBinding' type='tns:QuotePT'><wsp:PolicyReference URI='#UsernameToken'/>"
      + "<soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
      + "<operation name='quote'><soap:operation soapAction=''/><input><soap:body use='literal'/></input>"
      + "<output><soap:body use='literal'/></output></operation></binding></definitions>";

  /**
   * An enabled inbound HTTP proxy on the WSDL's binding, with monitoring, reporting, logging and
   * alerting switched off. Its one request stage replaces the body contents with a price element
   * built from the item's text followed by -7.
   */
  private static final String PROXY = "<ser:serviceDefinition xmlns:ser='http://www.bea.com/wli/sb/services'"
      + " xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config' xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
      + " xmlns:tr='http://www.bea.com/wli/sb/transports' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
      + " xmlns:env='http://www.bea.com/wli/config/env' xmlns:http='http://www.bea.com/wli/sb/transports/http'"
      + " xmlns:sec='http://www.bea.com/wli/sb/services/security/config'"
      + " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config' xmlns:stg='http://www.bea.com/wli/sb/stages/config'>"
      + "<ser:coreEntry isProxy='true' isEnabled='true'><ser:security><sec:inboundWss processWssHeader='true'/></ser:security>"
      + "<ser:binding type='SOAP' isSoap12='false' xsi:type='bnd:SoapBindingType'>"
      + "<bnd:wsdl ref='orders/Quote'/><bnd:binding><bnd:name>QuoteBinding</bnd:name><bnd:namespace>urn:orders</bnd:namespace></bnd:binding></ser:binding>"
      + "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval></ser:monitoring>"
      + "<ser:reporting>false</ser:reporting><ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging>"
      + "<ser:sla-alerting isEnabled='false'/><ser:pipeline-alerting isEnabled='false'/>"
      + "<ser:ws-policy><ser:binding-mode>wsdl-policy-attachments</ser:binding-mode></ser:ws-policy></ser:coreEntry>"
      + "<ser:endpointConfig><tr:provider-id>http</tr:provider-id><tr:inbound>true</tr:inbound><tr:URI><env:value>/orders/quote</env:value></tr:URI>"
      + "<tr:provider-specific xsi:type='http:HttpEndPointConfiguration'><http:inbound-properties/></tr:provider-specific></ser:endpointConfig>"
      + "<ser:router><pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions>"
      + "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>&lt;tns:price xmlns:tns='urn:orders'&gt;{data($body/*)}-7&lt;/tns:price&gt;</stg:xqueryText></trf:expr></trf:replace>"
      + "</pc:actions></pc:stage></pc:pipeline><pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow></ser:router>"
      + "</ser:serviceDefinition>";
}
