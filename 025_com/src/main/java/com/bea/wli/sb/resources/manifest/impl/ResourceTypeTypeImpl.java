/*
 * XML Type:  resource-type-type
 * Namespace: http://www.bea.com/wli/sb/resources/manifest
 * Java type: com.bea.wli.sb.resources.manifest.ResourceTypeType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.manifest.impl;
/**
 * An XML resource-type-type(@http://www.bea.com/wli/sb/resources/manifest).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.resources.manifest.ResourceTypeType.
 */
public class ResourceTypeTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.bea.wli.sb.resources.manifest.ResourceTypeType
{
    private static final long serialVersionUID = 1L;
    
    public ResourceTypeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes true to the string holder; the protected one below
        // lets subclasses choose the flag.
        super(sType, true);
    }
    
    protected ResourceTypeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Name of the isDerived attribute, looked up by each of the four accessors below.
     */
    private static final javax.xml.namespace.QName ISDERIVED$0 = 
        new javax.xml.namespace.QName("", "isDerived");
    
    
    /**
     * Gets the "isDerived" attribute
     */
    public boolean getIsDerived()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISDERIVED$0);
            // An absent attribute reads as false, so this getter cannot tell a missing attribute
            // from an explicit false.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isDerived" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsDerived()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISDERIVED$0);
            // Unlike getIsDerived, this returns null when the attribute is absent.
            return target;
        }
    }
    
    /**
     * Sets the "isDerived" attribute
     */
    public void setIsDerived(boolean isDerived)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISDERIVED$0);
            // The attribute is created on the first set, so later calls update the same attribute
            // in place.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISDERIVED$0);
            }
            target.setBooleanValue(isDerived);
        }
    }
    
    /**
     * Sets (as xml) the "isDerived" attribute
     */
    public void xsetIsDerived(org.apache.xmlbeans.XmlBoolean isDerived)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISDERIVED$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISDERIVED$0);
            }
            // Only the boolean value of the argument is written into this element's own attribute.
            target.set(isDerived);
        }
    }
}
