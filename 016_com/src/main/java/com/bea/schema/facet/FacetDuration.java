/*
 * Numeric facet whose ID is "xsd:duration"; the constructor parses its value through
 * NumericFacet.setValue.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:duration.
 * 
 */
public class FacetDuration extends NumericFacet
{
    /**
     * C'tor.
     */
    public FacetDuration(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:duration"; }
}
