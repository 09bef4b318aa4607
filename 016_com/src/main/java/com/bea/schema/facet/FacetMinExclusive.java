/*
 * Numeric facet with ID "xsd:minExclusive"; the constructor hands the text to
 * NumericFacet.setValue, which parses it into a number.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:minExclusive.
 * 
 */
public class FacetMinExclusive extends NumericFacet
{
    /**
     * C'tor.
     */
    public FacetMinExclusive(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:minExclusive"; }
}
