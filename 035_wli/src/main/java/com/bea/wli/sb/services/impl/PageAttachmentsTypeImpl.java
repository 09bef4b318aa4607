/*
 * XML Type:  pageAttachmentsType
 * Namespace: http://www.bea.com/wli/sb/services
 * Java type: com.bea.wli.sb.services.PageAttachmentsType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.services.impl;
/**
 * An XML pageAttachmentsType(@http://www.bea.com/wli/sb/services).
 *
 * This is a complex type.
 */
public class PageAttachmentsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.services.PageAttachmentsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class, whose store backs the single attribute accessor
     * pair below.
     */
    public PageAttachmentsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Empty namespace: isEnabled is matched as an unqualified attribute, so a namespaced attribute
     * of the same local name is not found.
     */
    private static final javax.xml.namespace.QName ISENABLED$0 = 
        new javax.xml.namespace.QName("", "isEnabled");
    
    
    /**
     * Gets the "isEnabled" attribute
     */
    public boolean getIsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Holds the document monitor and rejects detached objects before looking up the
            // attribute by name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISENABLED$0);
            if (target == null)
            {
                // An absent attribute reads as false, indistinguishable from an explicit false
                // through this getter.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isEnabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the typed attribute node, or null when isEnabled is absent, instead of the
            // false default.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISENABLED$0);
            return target;
        }
    }
    
    /**
     * Sets the "isEnabled" attribute
     */
    public void setIsEnabled(boolean isEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the attribute is added only when missing, so calling this twice
            // leaves one attribute with the latest value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISENABLED$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISENABLED$0);
            }
            target.setBooleanValue(isEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "isEnabled" attribute
     */
    public void xsetIsEnabled(org.apache.xmlbeans.XmlBoolean isEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same find-or-create step, then the given XmlBoolean's value is written into the
            // node.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISENABLED$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISENABLED$0);
            }
            target.set(isEnabled);
        }
    }
}
