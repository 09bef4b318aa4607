/*
 * Numeric facet with ID "xsd:maxLength"; its text value is parsed into a number by
 * NumericFacet.setValue.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:maxLength.
 * 
 */
public class FacetMaxLength extends NumericFacet
{
    /**
     * C'tor.
     */
    public FacetMaxLength(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:maxLength"; }
}
