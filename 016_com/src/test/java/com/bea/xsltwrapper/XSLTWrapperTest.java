/*
 * Registers a stylesheet under a URL, then transforms an order document by naming that URL and
 * checks the text output.
 */
package com.bea.xsltwrapper;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;

import javax.xml.transform.stream.StreamResult;

import org.junit.Test;
import org.xml.sax.InputSource;

/** A stylesheet added once by its URL transforms documents (Xalan templates). */
public class XSLTWrapperTest {

    @Test
    public void transformsByStylesheet() throws Exception {
        String xsl = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
            + "<xsl:output method='text'/>"
            + "<xsl:template match='/order'>total=<xsl:value-of select='sum(item/@price)'/></xsl:template>"
            + "</xsl:stylesheet>";
        URL url = new URL("file:/sum.xsl");
        XSLTWrapper wrapper = new XSLTWrapper();
        // The URL given here is the key that transform later takes to choose this stylesheet.
        wrapper.addStylesheet(url, new InputSource(new StringReader(xsl)));

        StringWriter out = new StringWriter();
        wrapper.transform(new InputSource(new StringReader(
            "<order><item price='2.5'/><item price='4'/></order>")), new StreamResult(out), url);
        // The prices 2.5 and 4 sum to 6.5. The text output method writes no XML declaration or
        // tags around the result.
        assertEquals("total=6.5", out.toString());
    }
}
