/*
 * Checks that a large XML body held as a BinXMLSource is written back identically both when kept
 * in memory and when persistToFile is set. The expected text comes from serializing a direct parse
 * of the same input. roundTrip builds the source, checks its root QName, streams its tokens back
 * to XML and releases everything.
 */
package com.bea.wli.sb.sources;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.namespace.QName;

import org.junit.Test;

import weblogic.xml.query.parsers.Parser;
import weblogic.xml.query.tokens.BasicTokenFactory;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.util.TokenXmlWriter;

/** A message body kept as binary XML gives back the same XML, in memory and in a temp file. */
public class BinXMLSourceTest {

    /**
     * The iterator is closed and the source disposed in finally, even when writing fails. The root
     * QName check comes before the try, so a failure there leaves the source undisposed.
     */
    private static String roundTrip(String xml, boolean persistToFile) throws Exception {
        BinXMLSource source = new BinXMLSource(
            Parser.createParser(new StringReader(xml), BasicTokenFactory.INSTANCE), persistToFile);
        assertEquals(new QName("urn:order", "order"), source.getRootQName());
        TokenIterator it = source.getTokenIterator();
        it.open();
        try {
            return TokenXmlWriter.toXml(it);
        } finally {
            it.close();
            source.dispose();
        }
    }

    @Test
    public void bodyIsReadBackUnchangedFromMemoryAndFromATempFile() throws Exception {
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < 2000; i++) {
            lines.append("<o:line n=\"").append(i).append("\">item &amp; more</o:line>");
        }
        String xml = "<o:order xmlns:o=\"urn:order\" id=\"7\"><!--c-->" + lines + "</o:order>";
        TokenIterator direct = Parser.createParser(new StringReader(xml), BasicTokenFactory.INSTANCE);
        direct.open();
        // The expected value comes from the writer itself rather than a literal, so the comparison
        // does not depend on how & or the comment is rendered.
        String expected = TokenXmlWriter.toXml(direct);
        assertEquals(expected, roundTrip(xml, false));
        assertEquals(expected, roundTrip(xml, true));
    }
}
