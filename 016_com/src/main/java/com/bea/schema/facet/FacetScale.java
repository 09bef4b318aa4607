/*
 * Numeric facet with ID "xsd:scale"; NumericFacet.setValue parses its text value into a number.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:scale.
 * 
 */
public class FacetScale extends NumericFacet
{
    /**
     * C'tor.
     */
    public FacetScale(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:scale"; }
}
