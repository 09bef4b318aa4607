/*
 * Numeric facet with ID "xsd:minLength"; its text value is parsed into a number by
 * NumericFacet.setValue.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:minLength.
 * 
 */
public class FacetMinLength extends NumericFacet
{
    /**
     * C'tor.
     */
    public FacetMinLength(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:minLength"; }
}
