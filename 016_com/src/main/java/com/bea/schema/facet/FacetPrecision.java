/*
 * Numeric facet with ID "xsd:precision"; its text value is parsed into a number by
 * NumericFacet.setValue.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:precision.
 * 
 */
public class FacetPrecision extends NumericFacet
{
    /**
     * C'tor.
     */
    public FacetPrecision(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:precision"; }
}
