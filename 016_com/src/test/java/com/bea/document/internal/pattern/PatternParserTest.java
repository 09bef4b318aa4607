package com.bea.document.internal.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evlafen.parse.ParseException;

import java.io.StringReader;

import org.junit.Test;

/** Schema pattern facets: parsed, checked against values, and a sample value made. */
public class PatternParserTest {

    private static PatternInfo parse(String pattern) throws ParseException {
        PatternParser parser = new PatternParser(new StringReader(pattern));
        parser.regularExpression();
        return parser.getPatternInfo();
    }

    @Test
    public void patternChecksValuesAndMakesSample() throws Exception {
        PatternInfo info = parse("[A-Z]{2}-\\d+(\\.\\d{2})?|N/A");
        assertTrue(info.isValid("AB-123.45"));
        assertTrue(info.isValid("N/A"));
        assertFalse(info.isValid("ab-123"));
        assertTrue(info.isValid(info.getDefaultValue()));
    }

    @Test
    public void negativeGroupsAndPerlCharacters() throws Exception {
        PatternInfo info = parse("[^0-9]+\\d$");
        assertTrue(info.isValid("XY7$"));
        assertFalse(info.isValid("XY7"));
        assertFalse(info.isValid("1b7$"));
    }

    @Test
    public void malformedPatternsAreRefused() {
        String[] bad = { "(ab", "a{3,1}", "[]", "a\\q", "ab)" };
        for (int i = 0; i < bad.length; i++) {
            try {
                parse(bad[i]);
                fail("parsed " + bad[i]);
            } catch (ParseException expected) {
            }
        }
    }
}
