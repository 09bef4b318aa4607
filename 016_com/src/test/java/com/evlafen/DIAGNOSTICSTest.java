package com.evlafen;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DIAGNOSTICSTest {

    /** "*" followed by a named category keeps every other category enabled. */
    @Test
    public void starStaysOnAfterANamedCategory() {
        try {
            DIAGNOSTICS.configure("*=OUTPUT foo=OUTPUT");

            assertTrue(DIAGNOSTICS.messages("bar"));
        } finally {
            DIAGNOSTICS.reset(null);
        }
    }
}
