/*
 * Numeric facet with ID "xsd:fractionDigits"; the constructor parses the text with
 * NumericFacet.setValue, which throws NumberFormatException on unreadable input.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:fractionDigits.
 * 
 */
public class FacetFractionDigits extends NumericFacet
{
    /**
     * C'tor.
     */
    public FacetFractionDigits(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:fractionDigits"; }
}
