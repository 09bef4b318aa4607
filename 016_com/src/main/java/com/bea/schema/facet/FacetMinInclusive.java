/*
 * Numeric facet with ID "xsd:minInclusive"; the constructor hands the text to
 * NumericFacet.setValue, which parses it into a number.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:minInclusive.
 * 
 */
public class FacetMinInclusive extends NumericFacet
{
    /**
     * C'tor.
     */
    public FacetMinInclusive(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:minInclusive"; }
}
