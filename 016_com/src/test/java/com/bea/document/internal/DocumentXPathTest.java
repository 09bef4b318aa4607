package com.bea.document.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** XPath reads and writes of a document (evaluated by Xalan's XPath API). */
public class DocumentXPathTest {

    @Test
    public void readsAndWritesByPath() throws Exception {
        Document doc = new Document("<order id='7'><item>pen</item><item>ink</item></order>");
        assertEquals("7", doc.getStringFrom("/order/@id"));
        assertEquals("ink", doc.getStringFrom("/order/item[2]"));
        doc.setStringIn("/order/item[1]", "pencil");
        assertEquals("pencil", doc.getStringFrom("/order/item[1]"));
        assertTrue(doc.toXML(), doc.toXML().indexOf("<item>pencil</item>") >= 0);
    }
}
