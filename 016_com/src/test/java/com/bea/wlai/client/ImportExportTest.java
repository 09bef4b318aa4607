package com.bea.wlai.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bea.schema.SOMSchema;
import com.bea.schema.SOMSchemaFromDTD;
import com.bea.wlai.common.INamespace;
import com.bea.wlai.common.ISchemaDescriptor;
import com.bea.wlai.common.RepositoryUtils;
import com.bea.wlai.repository.NamespacePersistence;
import com.bea.wlai.repository.SchemaPersistence;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the application integration repository's import/export program: a namespace with a schema is
 * exported from one application's repository into a jar and imported into another's.
 */
public class ImportExportTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private int run(StringBuilder out, String... args) throws Exception {
    String[] cmd = new String[4 + args.length];
    cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
    cmd[1] = "-cp";
    cmd[2] = System.getProperty("java.class.path");
    cmd[3] = ImportExport.class.getName();
    System.arraycopy(args, 0, cmd, 4, args.length);
    Process p = new ProcessBuilder(cmd).directory(tmp.getRoot()).redirectErrorStream(true).start();
    out.append(new String(p.getInputStream().readAllBytes(), "UTF-8"));
    return p.waitFor();
  }

  private static NamespacePersistence repository(File appRoot) throws Exception {
    return new NamespacePersistence("app", RepositoryUtils.getRepositoryRootDirFromAppRootDir(appRoot));
  }

  @Test
  public void exportedNamespaceIsImportedIntoAnotherApplication() throws Exception {
    File app1 = tmp.newFolder("app1");
    File app2 = tmp.newFolder("app2");
    NamespacePersistence nm = repository(app1);
    INamespace sales = nm.addNamespace(nm.getRootNamespace(), "Sales");
    SchemaPersistence sp = new SchemaPersistence(nm);
    sp.addSchema(sales, "Order");
    sp.updateSchema(sales, "Order",
        new SOMSchemaFromDTD("<!ELEMENT order (item+, note?)>\n<!ELEMENT item (#PCDATA)>\n<!ELEMENT note (#PCDATA)>\n")
            .getSchema());

    File jar = new File(tmp.getRoot(), "sales.jar");
    StringBuilder out = new StringBuilder();
    assertEquals(out.toString(), 0, run(out, "app", app1.getPath(), jar.getPath(), "-export", "Sales"));
    assertTrue(out.toString(), jar.isFile());

    out.setLength(0);
    assertEquals(out.toString(), 0, run(out, "app", app2.getPath(), jar.getPath(), "-import"));
    assertTrue(out.toString(), out.toString().contains("Importing schema: Sales.Order"));

    NamespacePersistence nm2 = repository(app2);
    INamespace imported = nm2.getNamespace(nm2.getRootNamespace(), "Sales");
    assertNotNull(imported);
    ISchemaDescriptor sd = new SchemaPersistence(nm2).getSchema(imported, "Order");
    SOMSchema schema = sd.getSchema();
    assertNotNull(schema.lookupElement("order"));
    assertTrue(schema.toXML(), schema.toXML().matches("(?s).*<xsd:element ref=\"item\" maxOccurs=\"unbounded\"/>.*"));
  }

  @Test
  public void editOnImportWithAOneCharacterPatternReplacesOnlyTheMatches() throws Exception {
    File app1 = tmp.newFolder("app1");
    NamespacePersistence nm = repository(app1);
    INamespace sales = nm.addNamespace(nm.getRootNamespace(), "Sales");
    SchemaPersistence sp = new SchemaPersistence(nm);
    sp.addSchema(sales, "Order");
    sp.updateSchema(sales, "Order", new SOMSchemaFromDTD("<!ELEMENT order (#PCDATA)>\n").getSchema());
    File jar = new File(tmp.getRoot(), "sales.jar");
    StringBuilder out = new StringBuilder();
    assertEquals(out.toString(), 0, run(out, "app", app1.getPath(), jar.getPath(), "-export", "Sales"));

    File edit = new File(tmp.getRoot(), "edit.xml");
    Files.writeString(edit.toPath(), "<edit><Schema name=\"Sales.Order\">"
        + "<replace xpath=\"//*[local-name()='element']/@name\" old=\"r\" new=\"R\"/></Schema></edit>");
    File app2 = tmp.newFolder("app2");
    out.setLength(0);
    assertEquals(out.toString(), 0, run(out, "app", app2.getPath(), jar.getPath(), "-import", edit.getPath()));

    NamespacePersistence nm2 = repository(app2);
    INamespace imported = nm2.getNamespace(nm2.getRootNamespace(), "Sales");
    SOMSchema schema = new SchemaPersistence(nm2).getSchema(imported, "Order").getSchema();
    assertNotNull(out + schema.toXML(), schema.lookupElement("oRdeR"));
  }

  @Test
  public void importOfAMissingJarFails() throws Exception {
    StringBuilder out = new StringBuilder();
    assertEquals(1, run(out, "app", tmp.newFolder("app").getPath(), "missing.jar", "-import"));
    assertTrue(out.toString(), out.toString().contains("given file does not exist"));
  }
}
