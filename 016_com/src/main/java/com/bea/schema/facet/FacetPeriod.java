/*
 * Keeps an xsd:period value as an int: Integer.parseInt rejects non-integer text with
 * NumberFormatException.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:period.
 * 
 */
public class FacetPeriod extends SOMFacet
{
    /**
     * C'tor.
     */
    public FacetPeriod(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:period"; }

    /**
     * Goes through the int, so "007" comes back as "7".
     */
    public String getValue()
        { return Integer.toString(m_value); }
    public void setValue(String val)
        { m_value = Integer.parseInt(val); }

    private int m_value;
}
