package com.bea.schema.facet;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.Vector;

/**
 * Facet for xsd:enumeration.
 * 
 */
public class FacetEnumeration extends SOMFacet
{
    /**
     * C'tor.
     */
    public FacetEnumeration(String val)
    {
        setValue(val);
    }

    public String getID()
        { return "xsd:enumeration"; }
    
    /** 
     * Returns the string that represents all enumerated values.
     */
    public String getValue()
    {
        StringBuffer rtn = new StringBuffer();

        Iterator e = m_values.iterator();
        // Needs at least one value, because next() on an empty vector throws
        // NoSuchElementException.
        rtn.append(e.next().toString());
        while(e.hasNext()) {
            // Values are joined with ", ", so a, b and c give "a, b, c".
            rtn.append(", ");
            rtn.append(e.next().toString());
        }
        
        return rtn.toString();
    }

    /** Returns an Iterator over all of the enumeration values */
    public Iterator getValues()
        { return m_values.iterator(); }

    /**
     * Returns true if the enumeration contains the submitted value.
     */
    public boolean containsValue(String value)
        { return m_values.contains(value); }
   
    /**
     * Each call appends a value and never replaces one, so duplicates are kept in call order.
     */
    public void setValue(String val)
        { m_values.add(val); }

    /** 
     * Returns the indented xml representation of this facet.
     */
    public void toXML(Writer rtn, int indent)
        throws IOException
    {
        String preString = "<" + getID() + " value=\"";
        String postString = "\"/>\n";
        Iterator iter = getValues();

        // Writes one element per value instead of the single element SOMFacet.toXML writes, and
        // never writes a fixed attribute.
        while (iter.hasNext()) {
            doIndent(rtn, indent);
            rtn.write(preString);
            rtn.write(iter.next().toString());
            rtn.write(postString);
        }
    }

    /**
     * Creates a default value for this enumeration: the first
     * enumeration value. If the enumeration is empty, an empty
     * string is returned.
     */
    public String createDefault()
    {
        // An empty enumeration gives "" here, while getValue throws.
        String first = "";
        Iterator iter = getValues();
        if (iter.hasNext()) {
            first = (String)iter.next();
        }
        return first;
    }
    private Vector m_values = new Vector();
    
}
