/*
 * Numeric facet with ID "xsd:maxInclusive"; the constructor hands the text to
 * NumericFacet.setValue, which parses it into a number.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:maxInclusive.
 * 
 */
public class FacetMaxInclusive extends NumericFacet
{
    /**
     * C'tor.
     */
    public FacetMaxInclusive(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:maxInclusive"; }
}
