/*
 * XML Type:  JcaTopLinkDependencyType
 * Namespace: http://www.bea.com/wli/sb/resources/config
 * Java type: com.bea.wli.sb.resources.config.JcaTopLinkDependencyType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.config.impl;
/**
 * An XML JcaTopLinkDependencyType(@http://www.bea.com/wli/sb/resources/config).
 *
 * This is a complex type.
 */
public class JcaTopLinkDependencyTypeImpl extends com.bea.wli.config.reference.impl.ReferenceImpl implements com.bea.wli.sb.resources.config.JcaTopLinkDependencyType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The runtime calls this with the schema type. The type goes to ReferenceImpl, so this class
     * also carries whatever that base class provides.
     */
    public JcaTopLinkDependencyTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI makes toplinkFile an unqualified attribute, matched without the
     * config namespace.
     */
    private static final javax.xml.namespace.QName TOPLINKFILE$0 = 
        new javax.xml.namespace.QName("", "toplinkFile");
    
    
    /**
     * Gets the "toplinkFile" attribute
     */
    public java.lang.String getToplinkFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute lookup takes no index because an attribute occurs at most once on an
            // element. It returns null when the attribute is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TOPLINKFILE$0);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's value as a plain string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "toplinkFile" attribute
     */
    public org.apache.xmlbeans.XmlString xgetToplinkFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TOPLINKFILE$0);
            // Returns the typed attribute value, or null when it is absent. Nothing is created.
            return target;
        }
    }
    
    /**
     * True if has "toplinkFile" attribute
     */
    public boolean isSetToplinkFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A null check is enough here, since attributes cannot repeat.
            return get_store().find_attribute_user(TOPLINKFILE$0) != null;
        }
    }
    
    /**
     * Sets the "toplinkFile" attribute
     */
    public void setToplinkFile(java.lang.String toplinkFile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TOPLINKFILE$0);
            if (target == null)
            {
                // Adds the attribute on the first set. Later sets update the same attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TOPLINKFILE$0);
            }
            target.setStringValue(toplinkFile);
        }
    }
    
    /**
     * Sets (as xml) the "toplinkFile" attribute
     */
    public void xsetToplinkFile(org.apache.xmlbeans.XmlString toplinkFile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TOPLINKFILE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TOPLINKFILE$0);
            }
            // Same find-or-create rule as setToplinkFile, but it takes a typed value.
            target.set(toplinkFile);
        }
    }
    
    /**
     * Unsets the "toplinkFile" attribute
     */
    public void unsetToplinkFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute, after which getToplinkFile returns null.
            get_store().remove_attribute(TOPLINKFILE$0);
        }
    }
}
