package com.bea.b2b.utils;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XmsgToMsgcatTest {
    /** First run: no msgcat.properties yet, and a catalog name that is not in the index. */
    @Test
    public void newCatalogWithoutPropertiesStartsAfterIndexedBases() throws Exception {
        assumeFalse(new File(XmsgToMsgcat.PROPERTIES).exists());
        assertEquals(921000, new XmsgToMsgcat("Orders", null).createNewMsgCat("com.example.orders", "Orders"));
        assertEquals(901000, new XmsgToMsgcat("BPM", null).createNewMsgCat("com.bea.b2b.bpm", "BPM"));
    }

    /** An indexed catalog made after new catalogs have moved laststartid on keeps that value. */
    @Test
    public void indexedCatalogKeepsLastStartId() throws Exception {
        XmsgToMsgcat x = new XmsgToMsgcat("BPM", null) {
            public void serializeDOM(String fileName) {}
            protected void updateConfigProperties(String file, Properties properties) {}
        };
        x.prop.setProperty("laststartid", "923000");
        x.createNewMsgCat("com.bea.b2b.bpm");
        assertEquals("923000", x.prop.getProperty("laststartid"));
    }

    /** The two security catalogs keep their own base ids and packages. */
    @Test
    public void securityCatalogsKeepTheirOwnEntries() throws Exception {
        XmsgToMsgcat x = new XmsgToMsgcat("Security", null);
        assertEquals("910000", x.index.get("Security"));
        assertEquals("com.bea.b2b.security", x.pkName.get("SecurityI18N"));
        assertEquals("918000", x.index.get("WLISecurity"));
        assertEquals("com.bea.wli.security", x.pkName.get("WLISecurityI18N"));
    }

    /** A body that begins with a placeholder still gets one parameter per placeholder. */
    @Test
    public void bodyStartingWithPlaceholderKeepsAllParameters() throws Exception {
        Document src = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
            new ByteArrayInputStream(("<message_file><logmessage severity=\"error\">"
                + "<id>copyFailed</id><messagebody>{0} failed at {1}</messagebody>"
                + "</logmessage></message_file>").getBytes("UTF-8")));
        Document out = new XmsgToMsgcat("Orders", null).createMsgCatDOM("com.example.orders", "Orders", src);
        Element lm = (Element) out.getElementsByTagName("logmessage").item(0);
        assertEquals("copyFailed(String arg0, String arg1)", lm.getAttribute("method"));
    }
}
