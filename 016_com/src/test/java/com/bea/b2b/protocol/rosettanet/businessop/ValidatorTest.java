package com.bea.b2b.protocol.rosettanet.businessop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The business document validator in its two modes: against an XML schema and against the DTD. */
public class ValidatorTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private String write(String name, String text) throws Exception {
    File f = new File(tmp.getRoot(), name);
    Files.write(f.toPath(), text.getBytes("UTF-8"));
    return f.toURI().toString();
  }

  private boolean valid(String doc, boolean dtd) throws Exception {
    return Validator.validate(Validator.getDocument(write("doc.xml", doc)), "order.xsd", dtd);
  }

  @Test
  public void documentIsCheckedAgainstItsSchemaOrItsDtd() throws Exception {
    String xsd = write("order.xsd", "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">"
        + "<xs:element name=\"order\"><xs:complexType><xs:sequence><xs:element name=\"item\" type=\"xs:string\"/>"
        + "<xs:element name=\"quantity\" type=\"xs:positiveInteger\"/></xs:sequence></xs:complexType></xs:element>"
        + "</xs:schema>");
    String bySchema = "<order xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\""
        + xsd + "\"><item>bolt</item><quantity>%s</quantity></order>";
    assertTrue(valid(String.format(bySchema, "3"), false));
    assertFalse(valid(String.format(bySchema, "none"), false));

    String dtd = write("order.dtd", "<!ELEMENT order (item, quantity)><!ELEMENT item (#PCDATA)>"
        + "<!ELEMENT quantity (#PCDATA)>");
    String byDtd = "<!DOCTYPE order SYSTEM \"" + dtd + "\"><order>%s</order>";
    assertTrue(valid(String.format(byDtd, "<item>bolt</item><quantity>3</quantity>"), true));
    assertFalse(valid(String.format(byDtd, "<quantity>3</quantity>"), true));
  }
}
