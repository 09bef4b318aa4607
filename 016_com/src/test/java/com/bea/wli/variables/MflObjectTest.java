/*
 * Writes a two-field MFL to a temporary file and registers it. It then streams a small XML order
 * through MflObject and reads the binary result to end of stream.
 */
package com.bea.wli.variables;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;

import weblogic.xml.stream.XMLInputStreamFactory;

/** XML converted to binary through an MFL on the background writer thread. */
public class MflObjectTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void streamedBinaryEndsWithTheEndOfTheMessage() throws Exception {
        File mfl = tmp.newFile("order.mfl");
        Files.write(mfl.toPath(), ("<?xml version='1.0'?>\n"
            + "<!DOCTYPE MessageFormat SYSTEM 'mfl.dtd'>\n<MessageFormat name='Order' version='2.02'>"
            + "<FieldFormat name='Id' type='String' length='4'/><FieldFormat name='Name' type='String' delim=','/>"
            + "</MessageFormat>").getBytes("UTF-8"));
        // The returned URL is the key that streamXMLToBinary takes to find this MFL.
        URL key = MflObject.registerMflForHttpURL(mfl.toURI().toURL(), "order.mfl");

        XMLInputStream xml = XMLInputStreamFactory.newInstance().newInputStream(
            new StringReader("<Order><Id>A001</Id><Name>Widget</Name></Order>"));
        xml.next(); // the start of the document; the order element's events follow

        InputStream binary = MflObject.streamXMLToBinary(xml, key);
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        byte[] buf = new byte[64];
        // Reading until -1 checks that the stream ends after the last field, rather than hanging
        // or stopping short.
        for (int n; (n = binary.read(buf)) != -1; ) {
            read.write(buf, 0, n);
        }
        // Id is four fixed bytes, giving A001, and Name ends at its comma delimiter, giving
        // "Widget,". ISO-8859-1 maps each byte to exactly one character.
        assertEquals("A001Widget,", read.toString("ISO-8859-1"));
    }
}
