/*
 * Stores an xsd:pattern regular expression as text and, on first need, parses it into a cached
 * PatternInfo that answers validity checks and supplies default values. The constructor leaves the
 * cache empty, so parsing is put off until isValid or createDefault calls getPatternInfo.
 */
package com.bea.schema.facet;

import com.bea.document.internal.pattern.PatternInfo;
import com.bea.document.internal.pattern.PatternParser;
import com.evlafen.parse.ParseException;

import java.io.StringReader;

/**
 * Facet for xsd:pattern.
 * 
 */
public class FacetPattern extends SOMFacet
{
    /**
     * C'tor.
     */
    public FacetPattern(String val)
    {
        // Left null so the pattern is parsed lazily, the first time getPatternInfo runs.
        m_patternInfo = null;
        setValue(val);
    }

    public String getID()
        { return "xsd:pattern"; }

    public String getValue()
        { return m_value; }
    public void setValue(String val)
        { m_value = val; }
    
    /** Creates a default pattern value. */
    public String createDefault()
    {
        return getPatternInfo().getDefaultValue();
    }
        
    /**
     * Returns true if the submitted value matches the pattern.
     */
    public boolean isValid(String value)
    {
        // Starts true, so if the pattern check throws, message E35 is printed and the value is
        // still counted as valid.
        boolean valid = true;

        try {
            valid = getPatternInfo().isValid(value);
            if (!valid) {
                // The mismatch text is only built and traced when trace(15) returns true.
                if (trace(15)) {
                    trace("pattern mismatch value=\"" + value + "\"" +
                          "  regex=\"" + getValue() + "\"");
                }
            }
        }
        catch (Exception e) {
            System.out.println(msg("E35"));
        }
        return valid;
    }

    /**
     * Synchronized so that concurrent first calls build the PatternInfo only once; every later
     * call returns the cached object.
     */
    private synchronized PatternInfo getPatternInfo()
    {
        if (m_patternInfo == null) {
            m_patternInfo = createPatternInfo(m_value);
        }
        return m_patternInfo;
    }

    /**
     * Creates a pattern info object for the described pattern
     */
    private PatternInfo createPatternInfo(String val)
    {
        PatternParser parser = new PatternParser(new StringReader(val));
        try {
            // A ParseException is printed together with message E36 and is not rethrown.
            parser.regularExpression();
        }
        catch(ParseException e) {
            System.out.println(e.getMessage());
            System.out.println(msg("E36"));
        }
        // The parser's PatternInfo is returned whether or not parsing succeeded.
        return parser.getPatternInfo();
    }

    private String m_value;
    /**
     * Transient, so after deserialization it is null again and getPatternInfo rebuilds it from
     * m_value.
     */
    private transient PatternInfo m_patternInfo = null;
}
