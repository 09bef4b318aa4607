package com.bea.wli.tpm.bulkloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.TradingPartnerMgmt;
import com.bea.wli.tpm.jdbc.RepositorySessionImpl;
import com.bea.wli.tpm.jdbc.TradingPartnerMgmtFactory;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Runs the TPM bulk loader as the command-line program it is, against a PostgreSQL server that the test
 * starts from the machine's PostgreSQL binaries (as the postgres user when run as root), with the
 * repository tables of com/bea/wli/tpm/jdbc/tpm.ddl; the trading partners are read back through the
 * repository's own JDBC classes.
 */
public class BulkLoaderTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static File pgBin;
  private static File pgDir;
  private static String url;
  private static boolean root;

  private static Process start(String... cmd) throws Exception {
    String[] full = cmd;
    if (root) {
      full = new String[cmd.length + 4];
      full[0] = "runuser";
      full[1] = "-u";
      full[2] = "postgres";
      full[3] = "--";
      System.arraycopy(cmd, 0, full, 4, cmd.length);
    }
    return new ProcessBuilder(full).redirectErrorStream(true).start();
  }

  private static void pg(String... cmd) throws Exception {
    Process p = start(cmd);
    String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
    assertEquals(out, 0, p.waitFor());
  }

  @BeforeClass
  public static void startPostgres() throws Exception {
    File[] versions = new File("/usr/lib/postgresql").listFiles();
    Assume.assumeTrue("no PostgreSQL server on this machine", versions != null && versions.length > 0);
    pgBin = new File(versions[0], "bin");
    root = "root".equals(System.getProperty("user.name"));
    Process mk = start("mktemp", "-d", "/tmp/tpmpg.XXXXXX");
    pgDir = new File(new String(mk.getInputStream().readAllBytes(), "UTF-8").trim());
    assertEquals(0, mk.waitFor());
    int port;
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    pg(new File(pgBin, "initdb").getPath(), "-D", pgDir + "/data", "-A", "trust", "-U", "tpm", "-E", "UTF8");
    pg(new File(pgBin, "pg_ctl").getPath(), "-D", pgDir + "/data", "-l", pgDir + "/log", "-w", "-o",
        "-p " + port + " -k " + pgDir + " -c listen_addresses=127.0.0.1", "start");
    url = "jdbc:postgresql://127.0.0.1:" + port + "/postgres";
    String ddl;
    try (InputStream in = BulkLoaderTest.class.getResourceAsStream("/com/bea/wli/tpm/jdbc/tpm.ddl")) {
      ddl = new String(in.readAllBytes(), "UTF-8");
    }
    try (Connection c = DriverManager.getConnection(url, "tpm", null); Statement st = c.createStatement()) {
      for (String sql : ddl.replaceAll("(?m)^--.*$", "").split(";")) {
        if (sql.trim().length() > 0) {
          st.execute(sql);
        }
      }
    }
  }

  @AfterClass
  public static void stopPostgres() throws Exception {
    if (pgDir != null) {
      pg(new File(pgBin, "pg_ctl").getPath(), "-D", pgDir + "/data", "-m", "immediate", "stop");
      pg("rm", "-rf", pgDir.getPath());
    }
  }

  private File write(String name, String text) throws Exception {
    File f = new File(tmp.getRoot(), name);
    Files.write(f.toPath(), text.getBytes("UTF-8"));
    return f;
  }

  private File config() throws Exception {
    return write("blconfig.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<bulkloader-config xmlns=\"http://www.bea.com/2003/03/wli/tpm/bulkloader\"\n"
        + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"
        + "  xsi:schemaLocation=\"http://www.bea.com/2003/03/wli/tpm/bulkloader BulkLoaderConfig.xsd\"\n"
        + "  transaction-level=\"default\">\n"
        + "  <database-info><url>" + url + "</url><driver>org.postgresql.Driver</driver>"
        + "<userid>tpm</userid></database-info>\n"
        + "</bulkloader-config>\n");
  }

  private static String partners(String body) {
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<trading-partner-management xmlns=\"http://www.bea.com/2003/03/wli/tpm\"\n"
        + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"
        + "  xsi:schemaLocation=\"http://www.bea.com/2003/03/wli/tpm TPM.xsd\">\n" + body
        + "</trading-partner-management>\n";
  }

  /** Runs BulkLoader's main in a JVM of its own (it ends with System.exit); returns its exit code. */
  private int bulkLoader(StringBuilder out, String... args) throws Exception {
    String[] cmd = new String[4 + args.length];
    cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
    cmd[1] = "-cp";
    cmd[2] = System.getProperty("java.class.path");
    cmd[3] = BulkLoader.class.getName();
    System.arraycopy(args, 0, cmd, 4, args.length);
    Process p = new ProcessBuilder(cmd).directory(tmp.getRoot()).redirectErrorStream(true).start();
    out.append(new String(p.getInputStream().readAllBytes(), "UTF-8"));
    return p.waitFor();
  }

  private TradingPartner readBack(String name) throws Exception {
    RepositorySessionImpl session = new RepositorySessionImpl(DriverManager.getConnection(url, "tpm", null));
    try {
      TradingPartnerMgmt tpm = new TradingPartnerMgmtFactory(session).retrieveTradingPartnerMgmt();
      return tpm.retrieveTradingPartnerByName(name);
    } finally {
      session.release();
    }
  }

  @Test
  public void importedTradingPartnerIsInTheRepositoryExportedAgainAndDeleted() throws Exception {
    File data = write("tpm.xml", partners(
        "  <trading-partner name=\"Acme\" business-id=\"acme-1\" type=\"REMOTE\" status=\"ENABLED\""
        + " email=\"b2b@acme.example\">\n    <address>1 Main Street</address>\n"
        + "    <ebxml-binding name=\"acme-ebxml\" business-protocol-name=\"ebXML\" business-protocol-version=\"2.0\""
        + " retries=\"3\" retry-interval=\"60 seconds\" persist-duration=\"1d2h\">"
        + "<transport protocol=\"http\" endpoint=\"http://localhost/ebxml\" timeout=\"10m30s\"/></ebxml-binding>\n"
        + "    <web-service-binding name=\"acme-ws\"><transport protocol=\"http\" endpoint=\"http://localhost/ws\""
        + " timeout=\"0 seconds\"/></web-service-binding>\n  </trading-partner>\n"));
    StringBuilder out = new StringBuilder();
    assertEquals(out.toString(), 0, bulkLoader(out, "-config", config().getPath(), "-import", data.getPath()));
    assertTrue(out.toString(), out.toString().contains("Successfully done!!!"));

    TradingPartner tp = readBack("Acme");
    assertNotNull(tp);
    assertEquals("acme-1", tp.getBusinessId());
    assertEquals("b2b@acme.example", tp.getEmail());
    assertEquals("1 Main Street", tp.getAddress());

    File exported = new File(tmp.getRoot(), "export.xml");
    out.setLength(0);
    assertEquals(out.toString(), 0, bulkLoader(out, "-config", config().getPath(), "-export", exported.getPath()));
    String xml = new String(Files.readAllBytes(exported.toPath()), "UTF-8");
    assertTrue(xml, xml.matches("(?s).*<trading-partner\\s+name=\"Acme\".*business-id=\"acme-1\".*"
        + "<address>1 Main Street</address>.*"));
    assertTrue(xml, xml.matches("(?s).*retry-interval=\"60 seconds\"\\s+persist-duration=\"1 day 2 hours\".*"
        + "timeout=\"10 months\\s+30 seconds\".*"));
    assertTrue(xml, xml.contains("timeout=\"0 seconds\""));

    out.setLength(0);
    File selector = write("delete.xml", partners("  <trading-partner name=\"Acme\"/>\n"));
    assertEquals(out.toString(), 0, bulkLoader(out, "-config", config().getPath(), "-delete", selector.getPath()));
    assertEquals(null, readBack("Acme"));
  }

  @Test
  public void partnerImportedWithLowerCaseStatusIsEnabled() throws Exception {
    File data = write("lower.xml", partners(
        "  <trading-partner name=\"Lower\" business-id=\"lower-1\" type=\"REMOTE\" status=\"enabled\"/>\n"));
    StringBuilder out = new StringBuilder();
    assertEquals(out.toString(), 0, bulkLoader(out, "-config", config().getPath(), "-import", data.getPath()));
    TradingPartner tp = readBack("Lower");
    assertNotNull(tp);
    assertEquals(TradingPartner.ENABLED, tp.getStatus());
  }

  @Test
  public void exportedExtendedPropertySetWithMarkupCharactersIsWellFormed() throws Exception {
    File data = write("eps.xml", partners(
        "  <trading-partner name=\"Props\" business-id=\"props-1\" type=\"REMOTE\">\n"
        + "    <extended-property-set name=\"contacts\"><contact kind=\"sales &amp; support\">R&amp;D &lt;lab&gt;</contact>"
        + "</extended-property-set>\n  </trading-partner>\n"));
    StringBuilder out = new StringBuilder();
    assertEquals(out.toString(), 0, bulkLoader(out, "-config", config().getPath(), "-import", data.getPath()));
    File exported = new File(tmp.getRoot(), "eps-export.xml");
    out.setLength(0);
    assertEquals(out.toString(), 0, bulkLoader(out, "-config", config().getPath(), "-export", exported.getPath()));
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exported);
    Element contact = (Element) doc.getElementsByTagName("contact").item(0);
    assertNotNull(contact);
    assertEquals("sales & support", contact.getAttribute("kind"));
    assertEquals("R&D <lab>", contact.getTextContent());
  }

  @Test
  public void dataFileAgainstTheSchemaIsRejectedAndNothingLoaded() throws Exception {
    File data = write("bad.xml", partners("  <trading-partner business-id=\"nameless\"/>\n"));
    StringBuilder out = new StringBuilder();
    assertEquals(out.toString(), 1, bulkLoader(out, "-config", config().getPath(), "-import", data.getPath()));
    assertTrue(out.toString(), out.toString().contains("Attribute 'name' must appear"));
    RepositorySessionImpl session = new RepositorySessionImpl(DriverManager.getConnection(url, "tpm", null));
    try {
      TradingPartnerMgmt tpm = new TradingPartnerMgmtFactory(session).retrieveTradingPartnerMgmt();
      assertTrue(tpm == null || tpm.retrieveTradingPartnerByBusinessId("nameless") == null);
    } finally {
      session.release();
    }
  }
}
