/*
 * Builds a domain folder whose ejb directory holds a jar with the Ejb1 bean classes and deployment
 * descriptors, then starts a server on a free port over that domain. In one configuration session
 * it creates project orders, imports the same jar as a zipped resource, adds a JEJB business
 * service and an HTTP proxy routing sayHello to it, commits, and posts two requests that must come
 * back with the bean's reply. A second session adds a business service whose URI is not in jejb
 * form, and its commit must fail with the transport's validation message. The finally block stops
 * the server and clears the port property whatever the outcome.
 */
package com.bea.wli.sb.transports.jejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.session.SessionConflictException;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.configuration.ALSBConfigurationMBean;
import com.bea.wli.sb.transports.bpel10g.BPELServerTest;
import com.bea.wli.sb.transports.ejb.test.ejb1.Ejb1;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The README's start on a domain whose ejb folder holds a user's EJB jar (027's Ejb1 bean at hello/Ejb1): the same
 * jar imported as the client jar, a JEJB business service returns the bean's replies to two requests routed from an
 * HTTP proxy; one whose URI is no jejb URI is refused at activation.
 */
public class JEJBServerTest {
  /**
   * Package prefix with a trailing dot: prepended to class names in the descriptors and service
   * configuration, and turned into a slash path for the jar entries.
   */
  static final String P = "com.bea.wli.sb.transports.ejb.test.ejb1.";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void businessServiceCallsTheDeployedBean() throws Exception {
    File domain = tmp.newFolder("domain");
    // The jar is written into domain/ejb before server.start is called on that domain.
    File jar = new File(domain, "ejb/Ejb1.jar");
    jar.getParentFile().mkdirs();
    try (JarOutputStream j = new JarOutputStream(new FileOutputStream(jar))) {
      for (String c : new String[] {"Ejb1", "Ejb1EJBHome", "Ejb1EJBBean"}) {
        j.putNextEntry(new JarEntry(P.replace('.', '/') + c + ".class"));
        // Each class file is read through its resource URI as a path, so the compiled Ejb1 classes
        // must sit on the file system next to Ejb1.class.
        j.write(Files.readAllBytes(Paths.get(Ejb1.class.getResource(c + ".class").toURI())));
      }
      j.putNextEntry(new JarEntry("META-INF/ejb-jar.xml"));
      // Declares Ejb1 as a stateless session bean with its home, remote and bean classes; the
      // WebLogic descriptor below binds it at hello/Ejb1, the JNDI name the jejb::hello/Ejb1 URI
      // names.
      j.write(("<ejb-jar><enterprise-beans><session><ejb-name>Ejb1</ejb-name><home>" + P + "Ejb1EJBHome</home><remote>" + P + "Ejb1</remote>"
          + "<ejb-class>" + P + "Ejb1EJBBean</ejb-class><session-type>Stateless</session-type></session></enterprise-beans></ejb-jar>").getBytes("UTF-8"));
      j.putNextEntry(new JarEntry("META-INF/weblogic-ejb-jar.xml"));
      j.write("<weblogic-ejb-jar><weblogic-enterprise-bean><ejb-name>Ejb1</ejb-name><jndi-name>hello/Ejb1</jndi-name></weblogic-enterprise-bean></weblogic-ejb-jar>".getBytes("UTF-8"));
    }
    int port;
    // Binding port 0 makes the system pick a free port; the socket is closed again so the server
    // can listen there.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    // Set before the Server is built; the posts below target the same port.
    System.setProperty("weblogic.ListenPort", Integer.toString(port));
    Server server = new Server();
    server.start(domain);
    try {
      ConfigService cs = ALSBConfigService.get().getConfigService();
      // Every change up to commitSession happens in session "s".
      cs.getSessionMBean().createSession("s");
      Ref project = Ref.makeProjectRef("orders");
      CreateLocationTask.createLocation(cs, "s", project, LocationProperties.DEFAULT_PROPS);
      MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
      // Finds the MBean of session "s" by name pattern; iterator().next() throws
      // NoSuchElementException when no such MBean is registered.
      ALSBConfigurationMBean conf = JMX.newMBeanProxy(mbs, mbs.queryNames(new ObjectName("com.bea:Name=ALSBConfiguration.s,*"), null)
          .iterator().next(), ALSBConfigurationMBean.class);
      ByteArrayOutputStream zip = new ByteArrayOutputStream();
      try (ZipOutputStream z = new ZipOutputStream(zip)) {
        z.putNextEntry(new ZipEntry("Ejb1.jar"));
        z.write(Files.readAllBytes(jar.toPath()));
      }
      // The zip holds only the jar, so exactly one resource must be imported; the business
      // services refer to it as orders/Ejb1.
      assertEquals(1, conf.importZip(project, zip.toByteArray(), null).getImported().size());
      // The empty part between the colons is the JNDI provider; the part after it is the bean's
      // JNDI name.
      business(cs, project, "Hello", "jejb::hello/Ejb1");
      // The proxy listens on HTTP at /orders/Hello and routes every request to the business
      // service orders/Hello, operation sayHello.
      BPELServerTest.create(cs, Ref.makeResourceRef("ProxyService", project, "Hello"), "<ser:coreEntry isProxy='true' isEnabled='true'>"
          + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/><ser:monitoring isEnabled='false'><ser:aggregationInterval>10"
          + "</ser:aggregationInterval></ser:monitoring><ser:reporting>false</ser:reporting><ser:logging isEnabled='false'><ser:logLevel>debug"
          + "</ser:logLevel></ser:logging><ser:sla-alerting isEnabled='false'/><ser:pipeline-alerting isEnabled='false'/></ser:coreEntry>"
          + "<ser:endpointConfig><tr:provider-id>http</tr:provider-id><tr:inbound>true</tr:inbound><tr:URI><env:value>/orders/Hello"
          + "</env:value></tr:URI><tr:provider-specific xsi:type='http:HttpEndPointConfiguration'><http:inbound-properties/>"
          + "</tr:provider-specific></ser:endpointConfig><ser:router><pc:flow><pc:route-node name='r'><pc:actions><rt:route>"
          + "<rt:service xsi:type='sbref:BusinessServiceRef' ref='orders/Hello'/><rt:operation>sayHello</rt:operation>"
          + "</rt:route></pc:actions></pc:route-node></pc:flow></ser:router>");
      cs.getSessionMBean().commitSession("s");

      for (String name : new String[] {"joe", "ann"}) {
        String reply = BPELServerTest.post(port, "Hello", "<sayHello xmlns='urn:hello'><name>" + name + "</name></sayHello>");
        // The reply is the status code, a space and the body; for "joe" the body must hold hello
        // joe as CDATA inside ns:return.
        assertTrue(reply, reply.matches("200 <ns:sayHelloResponse .*<ns:return><!\\[CDATA\\[hello " + name + "]]></ns:return>.*"));
      }

      // Session "s" no longer exists after the commit, so the same name can be created again.
      cs.getSessionMBean().createSession("s");
      // A t3 URL lacks the jejb:[provider]:name form, so activation must reject this service.
      business(cs, project, "Bad", "t3://localhost:7001/hello/Ejb1");
      try {
        cs.getSessionMBean().commitSession("s");
        fail("no JEJB URI");
      } catch (SessionConflictException e) {
        // The conflicts' text carries the validation message that commitSession reports.
        assertTrue(e.getConflicts().toString(), e.getConflicts().toString().contains("The URI does not have the form jejb:[jndi-provider]:jndi-name."));
      }
    } finally {
      server.stop();
      System.clearProperty("weblogic.ListenPort");
    }
  }

  /** A JEJB business service of the URI for the bean Ejb1 (EJB 2.1), its client jar orders/Ejb1. */
  static void business(ConfigService cs, Ref project, String name, String uri) throws Exception {
    // Three String-to-String methods built by method(), plus throwRemote with neither parameter
    // nor return.
    String methods = method("sayHello") + method("sayBye") + method("mandatoryTx")
        + "<jejb:method name='throwRemote' signature='void throwRemote()'><jejb:invocationPoint>throwRemote</jejb:invocationPoint></jejb:method>";
    // SOAP binding in namespace urn:hello, which matches the posted sayHello element; outbound
    // jejb endpoint for an EJB 2.1 bean, passing arguments by value, with home and remote classes
    // taken from the client jar orders/Ejb1.
    BPELServerTest.create(cs, Ref.makeResourceRef("BusinessService", project, name), "<ser:coreEntry isProxy='false' isEnabled='true'>"
        + "<ser:binding type='SOAP' isSoap12='false' transport-typed='true' xsi:type='bnd:SoapBindingType'><bnd:binding>"
        + "<bnd:name>orders." + name + "Binding</bnd:name><bnd:namespace>urn:hello</bnd:namespace></bnd:binding></ser:binding>"
        + "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval></ser:monitoring>"
        + "<ser:reporting>false</ser:reporting><ser:sla-alerting isEnabled='false'/></ser:coreEntry><ser:endpointConfig>"
        + "<tr:provider-id>jejb</tr:provider-id><tr:inbound>false</tr:inbound><tr:URI><env:value>" + uri + "</env:value></tr:URI>"
        + "<tr:provider-specific xsi:type='jejb:JEJBEndPointConfiguration' xmlns:jejb='http://www.bea.com/wli/sb/transports/jejb'>"
        + "<jejb:ejb-version>2.1</jejb:ejb-version><jejb:pass-by-value>true</jejb:pass-by-value><jejb:service><jejb:clientJar ref='orders/Ejb1'/>"
        + "<jejb:ejbHome classname='" + P + "Ejb1EJBHome'/><jejb:ejbObject classname='" + P + "Ejb1'>" + methods + "</jejb:ejbObject>"
        + "<jejb:targetNamespace>urn:hello</jejb:targetNamespace></jejb:service></tr:provider-specific></ser:endpointConfig>");
  }

  /**
   * For "sayHello" this gives the signature java.lang.String sayHello(java.lang.String), one
   * parameter called name and a return called return, each typed java.lang.String.
   */
  static String method(String name) {
    return "<jejb:method name='" + name + "' signature='java.lang.String " + name + "(java.lang.String)'><jejb:invocationPoint>" + name
        + "</jejb:invocationPoint><jejb:param name='name' type='java.lang.String'/><jejb:return name='return' type='java.lang.String'/></jejb:method>";
  }
}
