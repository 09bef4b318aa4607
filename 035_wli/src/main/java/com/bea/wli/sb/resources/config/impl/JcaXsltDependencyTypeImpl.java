/*
 * XML Type:  JcaXsltDependencyType
 * Namespace: http://www.bea.com/wli/sb/resources/config
 * Java type: com.bea.wli.sb.resources.config.JcaXsltDependencyType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.config.impl;
/**
 * An XML JcaXsltDependencyType(@http://www.bea.com/wli/sb/resources/config).
 *
 * This is a complex type.
 */
public class JcaXsltDependencyTypeImpl extends com.bea.wli.config.reference.impl.ReferenceImpl implements com.bea.wli.sb.resources.config.JcaXsltDependencyType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type that the XMLBeans runtime resolves for this instance to ReferenceImpl
     * unchanged; the xsltFile accessors below are all this class adds.
     */
    public JcaXsltDependencyTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Unqualified name of the xsltFile attribute, with an empty namespace URI; every accessor
     * below finds the attribute in the store by this one name, so the attribute must not carry a
     * namespace prefix.
     */
    private static final javax.xml.namespace.QName XSLTFILE$0 = 
        new javax.xml.namespace.QName("", "xsltFile");
    
    
    /**
     * Gets the "xsltFile" attribute
     */
    public java.lang.String getXsltFile()
    {
        // Each accessor locks the instance's monitor and calls check_orphaned first, so reads and
        // writes of the attribute are serialized and fail on an instance no longer attached to its
        // document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(XSLTFILE$0);
            // An absent attribute reads as null rather than as an empty string, which lets callers
            // tell an unset attribute from one set to an empty value.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "xsltFile" attribute
     */
    public org.apache.xmlbeans.XmlString xgetXsltFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(XSLTFILE$0);
            // Returns null when the attribute is absent, without creating it, unlike the setters.
            return target;
        }
    }
    
    /**
     * True if has "xsltFile" attribute
     */
    public boolean isSetXsltFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(XSLTFILE$0) != null;
        }
    }
    
    /**
     * Sets the "xsltFile" attribute
     */
    public void setXsltFile(java.lang.String xsltFile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The existing attribute is reused when present and added only on the first set, so
            // repeated calls never create a second xsltFile attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(XSLTFILE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(XSLTFILE$0);
            }
            target.setStringValue(xsltFile);
        }
    }
    
    /**
     * Sets (as xml) the "xsltFile" attribute
     */
    public void xsetXsltFile(org.apache.xmlbeans.XmlString xsltFile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-add order as setXsltFile, but the typed XmlString value is given
            // instead of a plain string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(XSLTFILE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(XSLTFILE$0);
            }
            target.set(xsltFile);
        }
    }
    
    /**
     * Unsets the "xsltFile" attribute
     */
    public void unsetXsltFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call getXsltFile and xgetXsltFile return null and isSetXsltFile returns
            // false until a setter adds the attribute again.
            get_store().remove_attribute(XSLTFILE$0);
        }
    }
}
