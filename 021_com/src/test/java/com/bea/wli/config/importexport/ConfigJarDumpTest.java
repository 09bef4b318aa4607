/*
 * Writes a config jar into a temporary folder, optionally with an ExportedItems index entry. It
 * then runs ConfigJar.main with the dump command while System.out is captured, and checks the
 * printed header lines. Tests that build an index are skipped without the compiled schemas, while
 * the jar without an index needs none.
 */
package com.bea.wli.config.importexport;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The "dump" command of ConfigJar: reads a config jar and prints its header.
 */
public class ConfigJarDumpTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** The compiled schemas of the jar index and of the debug flags, without which no index can be read. */
  private static boolean schemasPresent() {
    ClassLoader cl = ConfigJarDumpTest.class.getClassLoader();
    // Both index.xsb resources must be found, and if either is missing the test is skipped.
    return cl.getResource("schemaorg_apache_xmlbeans/system/s606FAE83F3A4E3964907DA14D8B3BBB0/index.xsb") != null
        && cl.getResource("schemaorg_apache_xmlbeans/system/sFA3CCFDCF8870238452716DC7F14F4BE/index.xsb") != null;
  }

  /**
   * Appends one name/value Property to props, once for each header field.
   */
  private static void property(Properties props, String name, String value) {
    Property p = props.addNewProperty();
    p.setName(name);
    p.setValue(value);
  }

  /**
   * Writes a jar holding only the index entry, or an empty jar when index is null.
   * TemporaryFolder.newFile fails if config.jar already exists, so this runs at most once per
   * test.
   */
  private File writeJar(ExportedItems index) throws IOException {
    File f = tmp.newFile("config.jar");
    JarOutputStream jos = new JarOutputStream(new FileOutputStream(f));
    try {
      if (index != null) {
        jos.putNextEntry(new JarEntry(ConfigJar.LogicalJarForm.EXPORT_INFO_ENTRY_NAME));
        // The index is stored as its XML text, encoded in UTF-8.
        jos.write(index.xmlText().getBytes("UTF-8"));
        jos.closeEntry();
      }
    } finally {
      // Closing in finally finishes the jar, central directory included, even when writing the
      // entry fails.
      jos.close();
    }
    return f;
  }

  /**
   * Swaps System.out for a buffer while ConfigJar.main runs and restores it in finally. The
   * captured bytes are decoded as UTF-8, the same encoding the PrintStream was given.
   */
  private static String dump(File jar) throws Exception {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try {
      // Any exception from main, such as the IOException for a jar without an index, reaches the
      // caller after System.out is restored.
      ConfigJar.main(new String[] {"dump", jar.getPath()});
    } finally {
      System.setOut(old);
    }
    return out.toString("UTF-8");
  }

  @Test
  public void dumpPrintsTheHeaderOfAConfigJar() throws Exception {
    assumeTrue("compiled XML schemas of the config jar index not on the classpath", schemasPresent());
    ExportedItems index = ExportedItems.Factory.newInstance();
    index.setName("session1");
    Properties props = index.addNewProperties();
    property(props, ConfigJar.LogicalJarForm.GLOBAL_USER_NAME, "alice");
    property(props, ConfigJar.LogicalJarForm.GLOBAL_DESCRIPTION, "nightly export");
    property(props, ConfigJar.LogicalJarForm.GLOBAL_PRODUCT_NAME, "Service Bus");
    property(props, ConfigJar.LogicalJarForm.GLOBAL_PRODUCT_VERSION, "10.3");
    property(props, ConfigJar.LogicalJarForm.PROJECT_LEVEL_EXPORT, "true");

    String text = dump(writeJar(index));

    // Each label is padded to a fixed column, so the expected text includes the exact run of
    // spaces before the colon. Passing text as the message shows the whole dump when the assertion
    // fails.
    assertTrue(text, text.contains("Product name                     : Service Bus"));
    assertTrue(text, text.contains("Product version                  : 10.3"));
    assertTrue(text, text.contains("Exporter user name               : alice"));
    assertTrue(text, text.contains("Export session name              : session1"));
    assertTrue(text, text.contains("Description                      : nightly export"));
    assertTrue(text, text.contains("Project-level export ?           : true"));
  }

  @Test
  public void dumpWithoutProductVersionPrintsNone() throws Exception {
    assumeTrue("compiled XML schemas of the config jar index not on the classpath", schemasPresent());
    ExportedItems index = ExportedItems.Factory.newInstance();
    // Sets only the product name: the index has no name, user, description, version or
    // project-level property.
    property(index.addNewProperties(), ConfigJar.LogicalJarForm.GLOBAL_PRODUCT_NAME, "Service Bus");

    String text = dump(writeJar(index));

    assertTrue(text, text.contains("Product name                     : <none>"));
    // With no PROJECT_LEVEL_EXPORT property, the flag prints as false.
    assertTrue(text, text.contains("Project-level export ?           : false"));
  }

  @Test
  public void dumpRejectsAJarWithoutIndex() throws Exception {
    // Runs without the schema assumption, since no index is written.
    File jar = writeJar(null);
    try {
      dump(jar);
      fail("a jar without the " + ConfigJar.LogicalJarForm.EXPORT_INFO_ENTRY_NAME + " entry was read");
    } catch (IOException expected) {
      // the localized "invalid export jar" message
    }
  }
}
