package com.bea.b2b.bulkloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the B2B bulk loader as the command-line program it is, against a PostgreSQL server that the test
 * starts from the machine's PostgreSQL binaries (as the postgres user when run as root), with the
 * repository tables of com/bea/b2b/jdbc/b2b.ddl.
 */
public class BulkLoaderTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static File pgBin;
  private static File pgDir;
  private static String url;

  /** Runs a command in dir (the machine's PostgreSQL commands, dir null, as the postgres user under root). */
  private static String run(File dir, String... cmd) throws Exception {
    if (dir == null && "root".equals(System.getProperty("user.name"))) {
      String[] full = new String[cmd.length + 4];
      System.arraycopy(new String[] {"runuser", "-u", "postgres", "--"}, 0, full, 0, 4);
      System.arraycopy(cmd, 0, full, 4, cmd.length);
      cmd = full;
    }
    Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
    return p.waitFor() + "\n" + out;
  }

  @BeforeClass
  public static void startPostgres() throws Exception {
    File[] versions = new File("/usr/lib/postgresql").listFiles();
    Assume.assumeTrue("no PostgreSQL server on this machine", versions != null && versions.length > 0);
    pgBin = new File(versions[0], "bin");
    pgDir = new File(run(null, "mktemp", "-d", "/tmp/b2bpg.XXXXXX").substring(2).trim());
    int port;
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    String out = run(null, pgBin + "/initdb", "-D", pgDir + "/data", "-A", "trust", "-U", "b2b", "-E", "UTF8");
    assertTrue(out, out.startsWith("0\n"));
    out = run(null, pgBin + "/pg_ctl", "-D", pgDir + "/data", "-l", pgDir + "/log", "-w", "-o",
        "-p " + port + " -k " + pgDir + " -c listen_addresses=127.0.0.1", "start");
    assertTrue(out, out.startsWith("0\n"));
    url = "jdbc:postgresql://127.0.0.1:" + port + "/postgres";
    try (InputStream in = BulkLoaderTest.class.getResourceAsStream("/com/bea/b2b/jdbc/b2b.ddl");
         Connection c = DriverManager.getConnection(url, "b2b", null); Statement st = c.createStatement()) {
      st.execute(new String(in.readAllBytes(), "UTF-8"));
    }
  }

  @AfterClass
  public static void stopPostgres() throws Exception {
    if (pgDir != null) {
      run(null, pgBin + "/pg_ctl", "-D", pgDir + "/data", "-m", "immediate", "stop");
      run(null, "rm", "-rf", pgDir.getPath());
    }
  }

  private File write(String name, String body) throws Exception {
    File f = new File(tmp.getRoot(), name);
    Files.write(f.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body).getBytes("UTF-8"));
    return f;
  }

  private static String b2b(String body) {
    return "<b2b-configuration xmlns=\"http://www.bea.com/2003/03/wli/b2b/protocol\"\n"
        + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"
        + "  xsi:schemaLocation=\"http://www.bea.com/2003/03/wli/b2b/protocol B2Bprotocol.xsd\">\n" + body
        + "</b2b-configuration>\n";
  }

  /** Runs BulkLoader's main with the config file in a JVM of its own (it ends with System.exit). */
  private String bulkLoader(String operation, File file) throws Exception {
    File config = write("blconfig.xml", "<bulkloader-config xmlns=\"http://www.bea.com/2003/03/wli/tpm/bulkloader\""
        + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation="
        + "\"http://www.bea.com/2003/03/wli/tpm/bulkloader BulkLoaderConfig.xsd\">"
        + "<database-info><url>" + url + "</url><driver>org.postgresql.Driver</driver><userid>b2b</userid>"
        + "</database-info></bulkloader-config>\n");
    return run(tmp.getRoot(), new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
        System.getProperty("java.class.path"), BulkLoader.class.getName(), "-config", config.getPath(),
        operation, file.getPath());
  }

  @Test
  public void configurationIsImportedExportedAndDeleted() throws Exception {
    String plugins = "  <logic-plugin name=\"EBXMLDecoder\" type=\"DECODER\">\n"
        + "    <java-class>com.bea.b2b.protocol.ebxml.EBXMLDecoder</java-class>\n  </logic-plugin>\n";
    String out = bulkLoader("-import", write("bad.xml", b2b(plugins.replace("DECODER", "READER"))));
    assertTrue(out, out.startsWith("1\n") && out.contains("cvc-enumeration-valid: Value 'READER'"));

    out = bulkLoader("-import", write("b2b.xml", b2b(plugins
        + "  <business-protocol-definition name=\"ebXML\" version=\"1.0\">\n"
        + "    <java-class>com.bea.b2b.protocol.ebxml.EBXMLProtocol</java-class>\n"
        + "    <decoder>EBXMLDecoder</decoder>\n  </business-protocol-definition>\n"
        + "  <business-protocol-definition name=\"ebXML\" version=\"2.0\">\n"
        + "    <parameter name=\"mode\">sync</parameter>\n  </business-protocol-definition>\n")));
    assertTrue(out, out.startsWith("0\n") && out.contains("Successfully done!!!"));

    File exported = new File(tmp.getRoot(), "export.xml");
    out = bulkLoader("-export", exported);
    assertTrue(out, out.startsWith("0\n"));
    String xml = new String(Files.readAllBytes(exported.toPath()), "UTF-8");
    assertTrue(xml, xml.matches("(?s).*<logic-plugin\\s+name=\"EBXMLDecoder\"\\s+type=\"DECODER\">"
        + "\\s*<java-class>com.bea.b2b.protocol.ebxml.EBXMLDecoder</java-class>.*"
        + "name=\"ebXML\"\\s+version=\"1.0\">\\s*<java-class>com.bea.b2b.protocol.ebxml.EBXMLProtocol</java-class>"
        + "\\s*<decoder>EBXMLDecoder</decoder>.*name=\"ebXML\"\\s+version=\"2.0\">"
        + "\\s*<parameter name=\"mode\">sync</parameter>.*"));

    out = bulkLoader("-delete", write("all.xml", b2b("")));
    assertTrue(out, out.startsWith("0\n"));
    out = bulkLoader("-export", exported);
    xml = new String(Files.readAllBytes(exported.toPath()), "UTF-8");
    assertFalse(xml, xml.contains("ebXML") || xml.contains("logic-plugin"));
  }
}
