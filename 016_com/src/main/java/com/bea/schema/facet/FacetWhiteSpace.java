/*
 * Maps the xsd:whiteSpace keyword to one of three small codes and back again, so any casing given
 * on input comes out in lower case.
 */
package com.bea.schema.facet;

/**
 * Facet for xsd:whiteSpace.
 * 
 */
public class FacetWhiteSpace extends SOMFacet
{
    /**
     * C'tor.
     */
    public FacetWhiteSpace(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:whiteSpace"; }

    public String getValue()
    {
        // Any code other than PRESERVE or REPLACE is reported as "collapse".
        switch (m_value) {
            case PRESERVE:
                return "preserve";
            case REPLACE:
                return "replace";
            case COLLAPSE:
            default:
                return "collapse";
        }
    }
    public void setValue(String val)
    {
        // Matching ignores case, so "Replace" stores REPLACE; any other word throws
        // IllegalArgumentException with message E38 and leaves m_value unchanged.
        String tmp = val.toLowerCase();
        if (tmp.equals("preserve"))
            m_value = PRESERVE;
        else if (tmp.equals("replace"))
            m_value = REPLACE;
        else if (tmp.equals("collapse"))
            m_value = COLLAPSE;
        else
            throw new IllegalArgumentException(msg("E38"));
    }

    private short m_value;
    final public byte PRESERVE = 0;
    final public byte REPLACE = 1;
    final public byte COLLAPSE = 2;
}
