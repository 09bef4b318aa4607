/*
 * Base for schema simple-type facets: subclasses provide a string value through getValue and
 * setValue, and this class adds the fixed flag, attribute building and XML output. toXML writes
 * one empty element named by getID, whose attributes come from getAttributes: the value under
 * getTagName always, and "fixed" only when that flag is set. getFacet is the factory. It strips an
 * "xsd:" prefix, looks the short name up in the FACETS registry, and reflectively calls the
 * class's public String constructor, which in turn calls setValue.
 */
package com.bea.schema.facet;

import com.bea.schema.SOMObject;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;

/**
 *  Base class for simple type facets.
 * 
 */
public abstract class SOMFacet extends SOMObject
{
    /**
     * getAttributes and toXML read the facet's value as text through this method.
     */
    public abstract String getValue();
    /**
     * Subclass constructors call this with the raw facet text, so each override sets its own
     * parsing rules and its own exceptions for bad text.
     */
    public abstract void setValue(String val);
    
    /**
     * Sets the value of the fixed flag for this facet.
     */
    public void setFixed(boolean f)
    {
        // Only getAttributes reads this flag; it does not affect the value.
        m_fixed = f;
    }

    /**
     * Returns the current value for the fixed flag associated w/ this facet.
     */
    public boolean getFixed()
        { return m_fixed; }
    
    /**
     * Get the attributes associated with this facet.
     */
    public Hashtable getAttributes(boolean getAll)
    {
        // Hashtable rejects null values, so a facet whose getValue returns null makes this put
        // throw NullPointerException.
        Hashtable attr = new Hashtable(3);
        attr.put(getTagName(), getValue());
        // toXML passes false, so "fixed" is written only when the flag is true; with getAll true,
        // "fixed"="false" is added as well.
        if (m_fixed || getAll) {
            Boolean b = new Boolean(m_fixed);
            attr.put("fixed", b.toString());
        }
        return attr;
    }

    /**
     * Returns the name of the value attribute for this class of facet.
     */
    public String getTagName()
        { return "value"; }
    
    /** 
     * Returns the indented xml representation of this facet.
     */
    public void toXML(Writer rtn, int indent)
        throws IOException
    {
        // Emits a self-closing element named by getID, with the attributes written by
        // attributesToXML between the name and "/>".
        doIndent(rtn, indent);
        rtn.write("<");
        rtn.write(getID());
        attributesToXML(rtn, getAttributes(false));
        rtn.write("/>\n");
    }
    
    /** Creates a facet w/ the specified facet type and value. */
    public static SOMFacet getFacet(String facet_type, String val)
    {
        SOMFacet rtn = null;
        // Accepts both "xsd:length" and "length"; only the short name is a registry key, and keys
        // are case-sensitive, so "Length" fails.
        if (facet_type.startsWith("xsd:")) {
            facet_type = facet_type.substring(4);
        }
        String facetStr = (String)FACETS.get(facet_type);

        // An unknown name throws IllegalArgumentException, with message E29 carrying the stripped
        // name.
        if (facetStr == null) {
            Object[] args = { facet_type };
            throw new IllegalArgumentException(msg("E29", args));
        }
        
        try {
            // The class is loaded by name and its public one-String constructor is looked up, so
            // every registered class needs such a constructor.
            Class facetClass = Class.forName(facetStr);
            Class[] ctorArgs = new Class[]{Class.forName("java.lang.String")};
            Constructor ctor = facetClass.getConstructor(ctorArgs);

            Object[] args = new Object[]{val};
            rtn = (SOMFacet)ctor.newInstance(args);
        }
        catch (ClassNotFoundException nf) {
            // Each reflective failure becomes an unchecked RuntimeException naming the class.
            throw new RuntimeException("ERROR: Could not find class " + 
                                       facetStr);
        }
        catch (NoSuchMethodException nsm) {
            throw new RuntimeException("ERROR: Could not find constructor" +
                                       " for class " + facetStr);
        }
        catch (InstantiationException ie) {
            throw new RuntimeException("ERROR: Could not instantiate" +
                                       " class " + facetStr);
        }
        catch (IllegalAccessException ia) {
            throw new RuntimeException("ERROR: Constructor security violation" +
                                       " in class " + facetStr);
        }
        catch (InvocationTargetException ite) {
            // Exceptions thrown inside the facet constructor arrive wrapped here, for example
            // NumberFormatException from NumericFacet, or IllegalArgumentException from
            // FacetWhiteSpace for "tabs". They are rethrown as a plain RuntimeException, so
            // callers cannot catch the original type, and the stack trace is printed only when
            // trace(1) returns true.
            if (trace(1)) {
                trace(ite.getMessage());
                ite.printStackTrace();
            }
            throw new RuntimeException("ERROR: Could not invoke constructor" +
                                       " on class " + facetStr);
        }

        // Never null here: newInstance returns an object, and every failure path above throws.
        return rtn;
    }


    /** The fixed flag */
    private boolean m_fixed = false;
    

    /** Simple type facet registry */
    private static Hashtable FACETS = new Hashtable(20);

    static { 
        // Keys are short facet names without the "xsd:" prefix; the class names are only resolved
        // when getFacet runs, so a wrong name here surfaces as a RuntimeException at that point.
        FACETS.put("length", "com.bea.schema.facet.FacetLength");
        FACETS.put("minLength", "com.bea.schema.facet.FacetMinLength");
        FACETS.put("maxLength", "com.bea.schema.facet.FacetMaxLength");
        FACETS.put("pattern", "com.bea.schema.facet.FacetPattern");
        FACETS.put("enumeration", "com.bea.schema.facet.FacetEnumeration");
        FACETS.put("whiteSpace", "com.bea.schema.facet.FacetWhiteSpace");
        FACETS.put("maxInclusive", "com.bea.schema.facet.FacetMaxInclusive");
        FACETS.put("maxExclusive", "com.bea.schema.facet.FacetMaxExclusive");
        FACETS.put("minExclusive", "com.bea.schema.facet.FacetMinExclusive");
        FACETS.put("minInclusive", "com.bea.schema.facet.FacetMinInclusive");
        FACETS.put("precision", "com.bea.schema.facet.FacetPrecision");
        FACETS.put("scale", "com.bea.schema.facet.FacetScale");
        FACETS.put("encoding", "com.bea.schema.facet.FacetEncoding");
        FACETS.put("duration", "com.bea.schema.facet.FacetDuration");
        FACETS.put("period", "com.bea.schema.facet.FacetPeriod");
        FACETS.put("totalDigits", "com.bea.schema.facet.FacetTotalDigits");
        FACETS.put("fractionDigits", "com.bea.schema.facet.FacetFractionDigits");
    }


    /** Simple type facets */
    public static final String length = "length";
    /**
     * These constants spell the same short names as the FACETS keys, so each one can be passed
     * straight to getFacet.
     */
    public static final String minLength = "minLength";
    public static final String maxLength = "maxLength";
    public static final String pattern = "pattern";
    public static final String enumeration = "enumeration";
    public static final String whiteSpace = "whiteSpace";
    public static final String maxInclusive = "maxInclusive";
    public static final String maxExclusive = "maxExclusive";
    public static final String minExclusive = "minExclusive";
    public static final String minInclusive = "minInclusive";
    public static final String precision = "precision";
    public static final String scale = "scale";
    public static final String encoding = "encoding";
    public static final String duration = "duration";
    public static final String period = "period";
    public static final String totalDigits = "totalDigits";
    public static final String fractionDigits = "fractionDigits";
}
