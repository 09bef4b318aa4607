/*
 * Parses a small namespace-aware DOM and checks the XML text that ProcessXML gives for one
 * element.
 */
package com.bea.wli.variables;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/** Process variables holding XML stored from a DOM. */
public class ProcessXMLTest {

    private static Document parse(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    @Test
    public void storesAnEmptyLastElementAsItself() throws Exception {
        Document d = parse("<order><id>7</id><note/></order>");
        // The source has no whitespace between tags, so the last child of order is the empty note
        // element, not a text node.
        ProcessXML xml = new ProcessXML(d.getDocumentElement().getLastChild());
        assertEquals("<note/>", xml.xmlText());
    }
}
