/*
 * Base for facets whose value is a number: the text is parsed by one shared DecimalFormat for the
 * default locale, and getValue formats the stored Number back, so the returned text can differ
 * from the input.
 */
package com.bea.schema.facet;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Numeric Facet.
 * 
 */
public abstract class NumericFacet extends SOMFacet
{
    public String getValue()
        { return formatter.format(m_value.doubleValue()); }
    
    public void setValue(String val)
        throws NumberFormatException
    {
        ParsePosition position = new ParsePosition(0);
        // Parsing stops at the first character it cannot use, so "12abc" yields 12 without error.
        m_value = formatter.parse(val, position);

        // parse returns null if no number could be read.
        if (m_value == null) {
            throw new NumberFormatException();
        }
    }

    public double getDouble()
    {
        return m_value.doubleValue();
    }
    
    public void setDouble(double value)
    {
        m_value = new Double(value);
    }

    public long getLong()
        { return m_value.longValue(); }
    
    private Number m_value;
    private static DecimalFormat formatter = 
        (DecimalFormat)NumberFormat.getInstance(Locale.getDefault());
    static { formatter.setGroupingUsed(false); }
}
