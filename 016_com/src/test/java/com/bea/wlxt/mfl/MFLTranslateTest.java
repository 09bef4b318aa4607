package com.bea.wlxt.mfl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.wlxt.WLXT;
import com.bea.wlxt.WLXTException;
import com.bea.wlxt.bintype.BintypeException;
import com.bea.wlxt.bintype.BintypeOutputStream;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.net.URL;

import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/** Binary data to XML and back through an MFL document, and the data types it rests on. */
public class MFLTranslateTest {

    private static final String MFL = "<?xml version='1.0'?>\n"
        + "<!DOCTYPE MessageFormat SYSTEM 'mfl.dtd'>\n"
        + "<MessageFormat name='Order' version='2.02'>"
        + "<FieldFormat name='Id' type='String' length='4'/>"
        + "<FieldFormat name='Name' type='String' delim=','/>"
        + "<FieldFormat name='Qty' type='Packed' length='3'/>"
        + "<FieldFormat name='Count' type='BigEndian2'/>"
        + "<FieldFormat name='Price' type='ZonedDecimal' length='4' decimalPlaces='2'/>"
        + "<FieldFormat name='Day' type='Smmddyyyy'/>"
        + "<FieldFormat name='Code' type='EBCDIC' length='2'/>"
        + "</MessageFormat>";

    private static WLXT translator(URL url) throws Exception {
        WLXT x = new WLXT();
        InputSource src = new InputSource(new StringReader(MFL));
        src.setEncoding("ISO-8859-1");
        x.addMFLDocument(url, src);
        return x;
    }

    private static byte[] message() throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write("A001Widget,".getBytes("ISO-8859-1"));
        b.write(new byte[] { 0x01, 0x23, 0x4c, 0x00, 0x07, (byte) 0xf1, (byte) 0xf2, (byte) 0xf5, (byte) 0xd0 });
        b.write("03/22/1998".getBytes("ISO-8859-1"));
        b.write(new byte[] { (byte) 0xc1, (byte) 0xc2 });
        return b.toByteArray();
    }

    private static String text(Document d, String name) {
        return d.getElementsByTagName(name).item(0).getTextContent();
    }

    @Test
    public void binaryToXmlAndBack() throws Exception {
        URL url = new URL("file:/order.mfl");
        WLXT x = translator(url);
        Document d = x.parse(url, new ByteArrayInputStream(message()), null);
        assertEquals("A001", text(d, "Id"));
        assertEquals("Widget", text(d, "Name"));
        assertEquals("1234", text(d, "Qty"));
        assertEquals("7", text(d, "Count"));
        assertEquals("-12.50", text(d, "Price"));
        assertEquals("03/22/1998", text(d, "Day"));
        assertEquals("AB", text(d, "Code"));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        x.serialize(url, d, out, null);
        assertArrayEquals(message(), out.toByteArray());
    }

    @Test
    public void mflLoadsFromABufferedStream() throws Exception {
        URL url = new URL("file:/order.mfl");
        WLXT x = new WLXT();
        x.addMFLDocument(url, new BufferedInputStream(new ByteArrayInputStream(MFL.getBytes("ISO-8859-1"))));
        Document d = x.parse(url, new ByteArrayInputStream(message()), null);
        assertEquals("Widget", text(d, "Name"));
    }

    @Test
    public void paddedInstanceKeepsItsFiller() throws Exception {
        URL url = new URL("file:/lines.mfl");
        WLXT x = new WLXT();
        InputSource src = new InputSource(new StringReader("<?xml version='1.0'?>\n"
            + "<!DOCTYPE MessageFormat SYSTEM 'mfl.dtd'>\n"
            + "<MessageFormat name='Lines' version='2.02'>"
            + "<StructFormat name='Line' repeat='2'>"
            + "<FieldFormat name='Gap' type='Filler' length='1' pad='*'/>"
            + "<FieldFormat name='Item' type='String' length='3' defaultValue='xyz'/>"
            + "</StructFormat>"
            + "</MessageFormat>"));
        src.setEncoding("ISO-8859-1");
        x.addMFLDocument(url, src);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        x.serialize(url, new ByteArrayInputStream("<Lines><Line><Item>abc</Item></Line></Lines>".getBytes("ISO-8859-1")), out);
        assertEquals("*abc*xyz", out.toString("ISO-8859-1"));
    }

    @Test
    public void countedGroupEndsOnParentSharedDelimiter() throws Exception {
        URL url = new URL("file:/rec.mfl");
        WLXT x = new WLXT();
        InputSource src = new InputSource(new StringReader("<?xml version='1.0'?>\n"
            + "<!DOCTYPE MessageFormat SYSTEM 'mfl.dtd'>\n"
            + "<MessageFormat name='Recs' version='2.02'>"
            + "<StructFormat name='Rec' delim=';' sharedDelim='true'>"
            + "<StructFormat name='Item' repeat='2'>"
            + "<FieldFormat name='F' type='String' delim=','/>"
            + "</StructFormat>"
            + "</StructFormat>"
            + "<FieldFormat name='End' type='String' length='1'/>"
            + "</MessageFormat>"));
        src.setEncoding("ISO-8859-1");
        x.addMFLDocument(url, src);
        Document d = x.parse(url, new ByteArrayInputStream("a,b;Z".getBytes("ISO-8859-1")), null);
        assertEquals("b", d.getElementsByTagName("F").item(1).getTextContent());
        assertEquals("Z", text(d, "End"));
    }

    @Test
    public void versionSetOnACopyLeavesTheOriginal() throws Exception {
        MFLRoot root = MFLParser.parse(new InputSource(new StringReader(MFL)), "ISO-8859-1");
        root.createCopy().setVersion("2.01");
        assertEquals("2.02", root.getVersion().getVersion());
    }

    @Test
    public void badPackedDataIsRefused() throws Exception {
        URL url = new URL("file:/order.mfl");
        byte[] m = message();
        m[12] = (byte) 0xa3; // a packed digit above 9
        try {
            translator(url).parse(url, new ByteArrayInputStream(m), null);
            fail("invalid packed digit read");
        } catch (WLXTException expected) {
        }
    }

    private static byte[] write(MFLField f, String value) throws Exception {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        BintypeOutputStream out = new BintypeOutputStream(o);
        f.write(out, value);
        out.flush();
        return o.toByteArray();
    }

    private static MFLField field(String type, int length) {
        MFLField f = new MFLField(type);
        f.setName("F");
        if (length > 0)
            f.setLength(length);
        return f;
    }

    @Test
    public void packedSignAndRange() throws Exception {
        assertArrayEquals(new byte[] { 0x00, 0x50, 0x0d }, write(field("Packed", 3), "-500"));
        assertArrayEquals(new byte[] { 0x00, 0x50, 0x0f }, write(field("UPacked", 3), "500"));
        try {
            write(field("UPacked", 3), "-500");
            fail("negative unsigned packed written");
        } catch (BintypeException expected) {
        }
        try {
            write(field("Packed", 2), "12345");
            fail("value too large for the field written");
        } catch (BintypeException expected) {
        }
    }

    @Test
    public void zonedSeparateSignRoundTrip() throws Exception {
        MFLField f = field("ZonedDecimalLeadingSepSign", 4);
        byte[] b = write(f, "-42");
        assertArrayEquals(new byte[] { 0x60, (byte) 0xf0, (byte) 0xf4, (byte) 0xf2 }, b);
        assertEquals("-42", f.read(new ByteArrayInputStream(b)));
    }

    @Test
    public void ibmFloatKnownValue() throws Exception {
        MFLField f = field("IBMFloat", 0);
        byte[] b = write(f, "-118.625");
        assertArrayEquals(new byte[] { (byte) 0xc2, 0x76, (byte) 0xa0, 0x00 }, b);
        assertEquals("-118.625", f.read(new ByteArrayInputStream(b)));
    }

    @Test
    public void twoDigitYearFollowsCutoff() throws Exception {
        // 02/29 exists in 2000 but not in 1900: year 00 is 2000 below cutoff 50, 1900 at cutoff 0
        MFLField f = field("Smmddyy", 0);
        f.setCutoff(50);
        assertEquals("02/29/00", f.read(new ByteArrayInputStream("02/29/00".getBytes("ISO-8859-1"))));
        f.setCutoff(0);
        try {
            f.read(new ByteArrayInputStream("02/29/00".getBytes("ISO-8859-1")));
            fail("29 February 1900 read");
        } catch (BintypeException expected) {
        }
    }

    @Test
    public void typesAndVersions() throws Exception {
        assertEquals("Packed", MFLDataType.getDataTypeName(MFLDataType.getDataType("Packed").getType()));
        assertTrue(MFLDataType.isDateType("Dddmonyyyy"));
        assertFalse(MFLDataType.isDateType("String"));
        try {
            MFLDataType.getDataType("NoSuchType");
            fail("unknown type found");
        } catch (MFLException expected) {
        }
        assertFalse(new MFLVersion("1.00").validAttribute("MessageFormat", "version"));
        assertTrue(MFLVersion.getRecentVersion().validAttribute("MessageFormat", "version"));
        assertTrue(MFLVersion.getRecentVersion().validLenFieldType("UBigEndian2"));
        assertFalse(MFLVersion.getRecentVersion().validLenFieldType("Binary"));
    }
}
