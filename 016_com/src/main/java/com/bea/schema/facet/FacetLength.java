/*
 * Numeric facet with ID "xsd:length"; its text value is parsed into a number by
 * NumericFacet.setValue.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:length.
 * 
 */
public class FacetLength extends NumericFacet
{
    /**
     * C'tor.
     */
    public FacetLength(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:length"; }
}
