/*
 * Numeric facet with ID "xsd:maxExclusive"; the constructor hands the text to
 * NumericFacet.setValue, which parses it into a number.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:maxExclusive.
 * 
 */
public class FacetMaxExclusive extends NumericFacet
{
    /**
     * C'tor.
     */
    public FacetMaxExclusive(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:maxExclusive"; }
}
