package com.bea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.xmlbeans.Filer;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.junit.BeforeClass;
import org.junit.Test;

public class ItemsDocumentTest
{
    private static final String SYSTEM = "s6B524BD16792241488F968C699C898C8";

    /**
     * The generated classes load their compiled schema (.xsb) from schema/system/s6B5.../ on the
     * class path: this compiles 007_com/src/main/schema/s6B5.../items.xsd and writes the .xsb files
     * there, beside the test classes.
     */
    @BeforeClass
    public static void schema() throws Exception
    {
        XmlObject xsd = XmlObject.Factory.parse(new File(System.getProperty("basedir", "."), "007_com/src/main/schema/" + SYSTEM + "/items.xsd"));
        final File out = new File(ItemsDocumentTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Filer filer = new Filer()
        {
            public OutputStream createBinaryFile(String name) throws IOException
            {
                String prefix = "schemaorg_apache_xmlbeans/system/" + SYSTEM + "/";
                if (!name.startsWith(prefix) || !name.endsWith(".xsb"))
                    return new java.io.ByteArrayOutputStream();
                File f = new File(out, "schema/system/" + SYSTEM + "/" + name.substring(prefix.length()));
                f.getParentFile().mkdirs();
                return new FileOutputStream(f);
            }

            public Writer createSourceFile(String name)
            {
                return new StringWriter();
            }
        };
        XmlBeans.compileXmlBeans(SYSTEM, null, new XmlObject[] { xsd }, null, XmlBeans.getBuiltinTypeSystem(), filer, null);
    }

    @Test
    public void catalogueItemsAreRead() throws Exception
    {
        ItemsDocument doc = ItemsDocument.Factory.parse("<items xmlns='http://bea.com'><item><id>7</id>"
            + "<dateStamp>2004-01-01</dateStamp><displaylabel>Desk lamp</displaylabel><color>red</color>"
            + "<baseprice>12.50</baseprice><reference2>99</reference2></item></items>");
        ItemsDocument.Items.Item item = doc.getItems().getItemArray(0);
        assertEquals(BigInteger.valueOf(7), item.getId());
        assertEquals("Desk lamp", item.getDisplaylabel());
        assertEquals(new BigDecimal("12.50"), item.getBaseprice());
        assertEquals("red", item.getColor());
        assertFalse(item.isSetSku());
        assertEquals(BigInteger.valueOf(99), item.getReference2());
    }

    @Test
    public void newItemIsWrittenAndReadBack() throws Exception
    {
        ItemsDocument doc = ItemsDocument.Factory.newInstance();
        ItemsDocument.Items.Item item = doc.addNewItems().addNewItem();
        item.setId(BigInteger.ONE);
        item.setDateStamp("2004-02-02");
        item.setDisplaylabel("Chair");
        item.setBaseprice(new BigDecimal("40"));
        item.setSku("CH-1");
        item.unsetSku();
        item.setSize("L");

        ItemsDocument read = ItemsDocument.Factory.parse(doc.xmlText());
        assertTrue(read.validate());
        ItemsDocument.Items.Item back = read.getItems().getItemArray(0);
        assertEquals("Chair", back.getDisplaylabel());
        assertEquals("L", back.getSize());
        assertFalse(back.isSetSku());
        assertEquals(1, read.getItems().sizeOfItemArray());
    }
}
