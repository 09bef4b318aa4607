package com.bea.wli.sb.init;

import static org.junit.Assert.assertTrue;

import com.bea.wli.config.Ref;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.sb.management.configuration.ALSBConfigurationMBean;

import java.io.ByteArrayOutputStream;
import java.lang.management.ManagementFactory;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/** The README's start, then what a user does: a config jar imported and activated through the management beans. */
public class ConfigJarImportTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** A config jar exported from one session is uploaded, imported and activated in another through the management beans. */
  @Test
  public void importsAConfigJarAndActivatesIt() throws Exception {
    Server server = new Server();
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    server.start(tmp.newFolder("domain"));
    try {
      SessionMBean sessions = JMX.newMBeanProxy(mbs, Session.computeObjectName("ServiceBus"), SessionMBean.class);
      Ref project = Ref.makeProjectRef("orders");
      sessions.createSession("export");
      ALSBConfigurationMBean exporting = configuration(mbs, "export");
      exporting.createProject(project, "orders project");
      ByteArrayOutputStream zip = new ByteArrayOutputStream();
      try (ZipOutputStream out = new ZipOutputStream(zip)) {
        out.putNextEntry(new ZipEntry("order.xml"));
        out.write("<order id=\"1\"/>".getBytes("UTF-8"));
      }
      // .xml files are taken as XML resources (the default extension map takes them as WS-Policies)
      exporting.importZip(project, zip.toByteArray(), Collections.singletonMap("xml", "XML"));
      Ref order = new Ref("XML", project, "order");
      assertTrue(exporting.exists(order));
      byte[] jar = exporting.export(Collections.singleton(project), true, null);
      sessions.discardSession("export");

      sessions.createSession("import");
      ALSBConfigurationMBean importing = configuration(mbs, "import");
      assertTrue(importing.uploadJarFile(jar).contains(order));
      assertTrue(importing.importUploaded(null).getFailed().isEmpty());
      sessions.commitSession("import");

      sessions.createSession("after");
      assertTrue(configuration(mbs, "after").exists(order));
      sessions.discardSession("after");
    } finally {
      server.stop();
    }
  }

  private static ALSBConfigurationMBean configuration(MBeanServer mbs, String session) throws Exception {
    ObjectName name = mbs.queryNames(new ObjectName("com.bea:Name=ALSBConfiguration." + session + ",*"), null).iterator().next();
    return JMX.newMBeanProxy(mbs, name, ALSBConfigurationMBean.class);
  }
}
