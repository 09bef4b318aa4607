/*
 * XML Type:  ParamStyle
 * Namespace: http://wadl.dev.java.net/2009/02
 * Java type: net.java.dev.wadl.x2009.x02.ParamStyle
 *
 * Automatically generated - do not modify.
 */
package net.java.dev.wadl.x2009.x02.impl;
/**
 * An XML ParamStyle(@http://wadl.dev.java.net/2009/02).
 *
 * This is an atomic type that is a restriction of net.java.dev.wadl.x2009.x02.ParamStyle.
 */
public class ParamStyleImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements net.java.dev.wadl.x2009.x02.ParamStyle
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The type system calls this with the ParamStyle schema type; false tells the base holder that
     * the value is not complex.
     */
    public ParamStyleImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass pass the complex flag itself. Restricting to the enumerated strings is left
     * to the base class, which works from the schema type.
     */
    protected ParamStyleImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
