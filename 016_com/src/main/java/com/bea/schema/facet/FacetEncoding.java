/*
 * Holds an xsd:encoding facet value as the exact string passed in, with no parsing or checking,
 * and getValue returns that same string.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:encoding.
 * 
 */
public class FacetEncoding extends SOMFacet
{
    /**
     * C'tor.
     */
    public FacetEncoding(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:encoding"; }

    public String getValue()
        { return m_value; }
    public void setValue(String val)
        { m_value = val; }

    private String m_value;
}
