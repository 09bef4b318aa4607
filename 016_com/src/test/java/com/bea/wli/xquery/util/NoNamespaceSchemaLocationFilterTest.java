/*
 * Runs XML text through NoNamespaceSchemaLocationFilter and serializes the filtered tokens back to
 * a string for comparison.
 */
package com.bea.wli.xquery.util;

import static org.junit.Assert.assertEquals;

import com.bea.xquery.parsers.XMLInputStreamAdaptor;
import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.util.Serializer;
import java.io.StringReader;
import java.io.StringWriter;
import org.junit.Test;

public class NoNamespaceSchemaLocationFilterTest {

    /**
     * A new Context and token reader are made on every call, so the tests share no state.
     */
    private static String filter(String xml) throws Exception {
        XMLInputStreamAdaptor tokens = new XMLInputStreamAdaptor();
        tokens.setReader(new StringReader(xml));
        StringWriter out = new StringWriter();
        new Serializer(new NoNamespaceSchemaLocationFilter(new Context(), tokens), out).process();
        return out.toString();
    }

    @Test
    public void dropsTopLevelSchemaLocationAndItsNamespace() throws Exception {
        // The serializer writes an empty element as a start and end tag pair and quotes attributes
        // with double quotes. The expected text therefore differs from the input in those ways as
        // well as in the dropped attribute and namespace declaration.
        assertEquals("<a b=\"1\"><c></c></a>", filter(
            "<a xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
            + " xsi:noNamespaceSchemaLocation='a.xsd' b='1'><c/></a>"));
    }

    @Test
    public void leavesNestedElementsAlone() throws Exception {
        assertEquals("<a><c x=\"y\">t</c></a>", filter("<a><c x='y'>t</c></a>"));
    }
}
