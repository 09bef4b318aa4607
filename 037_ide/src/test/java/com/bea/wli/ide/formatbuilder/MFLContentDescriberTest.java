/*
 * Checks the MFL content describer on two inputs: a UTF-8 byte stream whose DOCTYPE line is
 * accepted, and a character reader whose DOCTYPE shares its line with the root element and is
 * rejected. Both calls pass null as the description argument.
 */
package com.bea.wli.ide.formatbuilder;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.StringReader;

import org.eclipse.core.runtime.content.IContentDescriber;
import org.junit.Test;

/**
 * The workbench asks the describer whether a file is an MFL document: one whose lines hold the MFL
 * DOCTYPE on a line of its own.
 */
public class MFLContentDescriberTest {

    private final MFLContentDescriber describer = new MFLContentDescriber();

    @Test
    public void mflDocumentIsValid() throws Exception {
        // The DOCTYPE line has spaces before and after it, and the test still expects VALID, so
        // surrounding whitespace must not stop a match.
        String mfl = "<?xml version='1.0' encoding='UTF-8'?>\n"
                + "  <!DOCTYPE MessageFormat SYSTEM 'mfl.dtd'>  \n"
                + "<MessageFormat name='order' version='2.01'>\n"
                + "  <FieldFormat name='id' type='String' delim=','/>\n"
                + "</MessageFormat>\n";
        // Bytes go through the InputStream overload; the other test covers the Reader overload.
        assertEquals(IContentDescriber.VALID,
                describer.describe(new ByteArrayInputStream(mfl.getBytes("UTF-8")), null));
    }

    @Test
    public void doctypeSharingItsLineIsInvalid() throws Exception {
        // The root element follows the DOCTYPE on the same line, and the expected INVALID shows
        // that such a line is not accepted.
        String xml = "<?xml version='1.0'?>\n"
                + "<!DOCTYPE MessageFormat SYSTEM 'mfl.dtd'><MessageFormat name='order'/>\n";
        assertEquals(IContentDescriber.INVALID, describer.describe(new StringReader(xml), null));
    }
}
