/*
 * Checks the generated ctx:fault binding with one sample fault in two forms, which differ only in
 * whether an errorCode element opens it.
 */
package com.bea.wli.sb.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The pipeline's $fault variable is a ctx:fault document of the kernel type system
 * sEF1E0BA4EC12FDDB3B9F059AE53F1ACD: a fault parses to the generated types and validates, and a
 * fault without its errorCode does not.
 */
public class FaultDocumentSchemaTest {
    /**
     * The given fragment goes first in ctx:fault, ahead of reason and location; an empty string
     * leaves that position empty.
     */
    private static String fault(String errorCode) {
        return "<ctx:fault xmlns:ctx='http://www.bea.com/wli/sb/context'>" + errorCode
            + "<ctx:reason>no route to host</ctx:reason>"
            + "<ctx:location><ctx:node>RouteNode1</ctx:node><ctx:path>request-pipeline</ctx:path></ctx:location>"
            + "</ctx:fault>";
    }

    @Test
    public void faultVariableParsesToTheGeneratedTypesAndValidates() throws Exception {
        // The ctx prefix is bound in the text itself, so the parser resolves every element without
        // extra options.
        FaultDocument doc = FaultDocument.Factory.parse(fault("<ctx:errorCode>BEA-380000</ctx:errorCode>"));
        FaultType f = doc.getFault();
        assertEquals("BEA-380000", f.getErrorCode());
        assertEquals("no route to host", f.getReason());
        assertEquals("RouteNode1", f.getLocation().getNode());
        assertTrue(doc.validate());
    }

    @Test
    public void faultWithoutErrorCodeDoesNotValidate() throws Exception {
        // Parsing accepts the incomplete fault; only validate() reports it.
        assertFalse(FaultDocument.Factory.parse(fault("")).validate());
    }
}
