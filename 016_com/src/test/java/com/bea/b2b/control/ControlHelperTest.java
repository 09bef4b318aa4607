package com.bea.b2b.control;

import static org.junit.Assert.*;

import org.junit.Test;

/** Placeholder substitution in control attributes: text without a variable to replace stays as it is. */
public class ControlHelperTest {

    @Test
    public void keepsABraceInsideAQuotedLiteral() {
        ControlHelper helper = new ControlHelper(null, false, true);
        assertEquals("name = 'a{b' order by name", helper.substitute("name = 'a{b' order by name"));
    }
}
