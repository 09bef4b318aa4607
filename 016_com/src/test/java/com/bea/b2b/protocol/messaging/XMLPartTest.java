package com.bea.b2b.protocol.messaging;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.w3c.dom.Document;

public class XMLPartTest {
    private static Document parse(String xml) throws Exception {
        return new XMLPart(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentNoValidation();
    }

    /** Without validation, a DTD or parameter entity named by the message is not fetched. */
    @Test
    public void readsWithoutFetchingExternalDeclarations() throws Exception {
        Document doc = parse("<!DOCTYPE Order SYSTEM \"file:/nonexistent/Order.dtd\"><Order>1</Order>");
        assertNotNull(doc);
        assertEquals("1", doc.getDocumentElement().getTextContent());
        doc = parse("<!DOCTYPE Order [<!ENTITY % decl SYSTEM \"file:/nonexistent/decl.ent\"> %decl;]><Order>2</Order>");
        assertNotNull(doc);
        assertEquals("2", doc.getDocumentElement().getTextContent());
    }
}
