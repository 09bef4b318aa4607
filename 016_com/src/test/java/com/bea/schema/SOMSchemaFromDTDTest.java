package com.bea.schema;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.Writer;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Validator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the DTD-to-schema command-line program on a DTD that the test writes.
 */
public class SOMSchemaFromDTDTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private String runMain(String... args) throws Exception {
    PrintStream old = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true, "UTF-8"));
    try {
      SOMSchemaFromDTD.main(args);
    } finally {
      System.setOut(old);
    }
    return buf.toString("UTF-8");
  }

  @Test
  public void mainPrintsTheSchemaOfTheDtd() throws Exception {
    File dtd = tmp.newFile("order.dtd");
    try (Writer w = new FileWriter(dtd)) {
      w.write("<!-- purchase orders -->\n");
      w.write("<!ELEMENT order (item+, note?)>\n");
      w.write("<!ELEMENT item (#PCDATA)>\n");
      w.write("<!ELEMENT note (#PCDATA)>\n");
      w.write("<!ATTLIST order id CDATA #REQUIRED>\n");
    }
    String out = runMain(dtd.getPath());
    assertTrue(out, out.contains("purchase orders"));
    assertTrue(out, out.matches("(?s).*<xsd:element name=\"order\">.*"));
    assertTrue(out, out.matches("(?s).*ref=\"item\"[^>]*maxOccurs=\"unbounded\".*"));
    assertTrue(out, out.matches("(?s).*ref=\"note\"[^>]*minOccurs=\"0\".*"));
    assertTrue(out, out.matches("(?s).*<xsd:attribute name=\"id\"[^>]*use=\"required\".*"));
    assertTrue(out, out.contains("Elapsed time (ms): "));
  }

  @Test
  public void oneChildMixedEnumeratedAndFixedContentMakeAValidSchema() throws Exception {
    String xsd = new SOMSchemaFromDTD("<!ELEMENT doc (journal, para+)>\n<!ELEMENT journal (title)>\n"
        + "<!ELEMENT title (#PCDATA)>\n<!ELEMENT para (#PCDATA|b)*>\n<!ELEMENT b (#PCDATA)>\n"
        + "<!ATTLIST doc status (open|closed) \"open\" version CDATA #FIXED \"1.0\">\n").getSchema().toString();
    Validator v = javax.xml.validation.SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
        .newSchema(new StreamSource(new StringReader(xsd))).newValidator();
    v.validate(new StreamSource(new StringReader("<doc status='closed' version='1.0'>"
        + "<journal><title>T</title></journal><para>a <b>bold</b> word</para></doc>")));
    for (String bad : new String[] {"<doc status='half'><journal><title/></journal><para/></doc>",
        "<doc version='2.0'><journal><title/></journal><para/></doc>", "<doc><journal/><para/></doc>"}) {
      try {
        v.validate(new StreamSource(new StringReader(bad)));
        fail(bad + " is valid against\n" + xsd);
      } catch (org.xml.sax.SAXParseException expected) {
      }
    }
  }

  @Test
  public void aNotationAttributeLeavesTheNextAttributeIntact() throws Exception {
    String xsd = new SOMSchemaFromDTD("<!ELEMENT img EMPTY>\n"
        + "<!ATTLIST img format NOTATION (gif|png) #IMPLIED src CDATA #REQUIRED>\n").getSchema().toString();
    assertTrue(xsd, xsd.matches("(?s).*<xsd:attribute name=\"src\"[^>]*use=\"required\".*"));
    assertFalse(xsd, xsd.contains("gif"));
  }

  @Test(expected = SOMDTDException.class)
  public void mixedSequenceAndChoiceIsRejected() throws Exception {
    new SOMSchemaFromDTD("<!ELEMENT order (item, note | memo)>\n").getSchema();
  }
}
