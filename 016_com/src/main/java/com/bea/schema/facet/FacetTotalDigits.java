/*
 * Numeric facet with ID "xsd:totalDigits"; its text value is parsed into a number by
 * NumericFacet.setValue.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:totalDigits.
 * 
 */
public class FacetTotalDigits extends NumericFacet
{
    /**
     * C'tor.
     */
    public FacetTotalDigits(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:totalDigits"; }
}
