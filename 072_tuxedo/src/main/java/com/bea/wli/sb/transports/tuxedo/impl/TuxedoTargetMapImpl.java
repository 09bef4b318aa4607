/*
 * XML Type:  TuxedoTargetMap
 * Namespace: http://www.bea.com/wli/sb/transports/tuxedo
 * Java type: com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.tuxedo.impl;
/**
 * An XML TuxedoTargetMap(@http://www.bea.com/wli/sb/transports/tuxedo).
 *
 * This is a complex type.
 */
public class TuxedoTargetMapImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type straight up to XmlComplexContentImpl, which owns the store every
     * accessor below uses.
     */
    public TuxedoTargetMapImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The XML name network-address keeps its hyphen even though the accessors are called
     * NetworkAddress, so any lookup by element name must use the hyphenated form.
     */
    private static final javax.xml.namespace.QName TARGET$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/tuxedo", "target");
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/tuxedo", "name");
    private static final javax.xml.namespace.QName NETWORKADDRESS$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/tuxedo", "network-address");
    
    
    /**
     * Gets the "target" element
     */
    public java.lang.String getTarget()
    {
        // Every accessor locks this object's monitor and runs check_orphaned before it uses the
        // store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first target child, or null when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGET$0, 0);
            if (target == null)
            {
                // Absent reads as null. This class has no isSet or unset methods, so null is the
                // only sign that the element is missing.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "target" element
     */
    public org.apache.xmlbeans.XmlString xgetTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGET$0, 0);
            // Returns the stored element object itself, or null when absent.
            return target;
        }
    }
    
    /**
     * Sets the "target" element
     */
    public void setTarget(java.lang.String targetValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The parameter is called targetValue because a parameter named target would clash
            // with this local.
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: the first existing target child is reused and one is added only when
            // none exists, so this method never creates a second target element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGET$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TARGET$0);
            }
            target.setStringValue(targetValue);
        }
    }
    
    /**
     * Sets (as xml) the "target" element
     */
    public void xsetTarget(org.apache.xmlbeans.XmlString targetValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGET$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TARGET$0);
            }
            // Writes the given XmlString's value into the found or added element.
            target.set(targetValue);
        }
    }
    
    /**
     * Gets the "name" element
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$2, 0);
            if (target == null)
            {
                // An absent name reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" element
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "name" element
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$2, 0);
            if (target == null)
            {
                // Added only when missing. With no unset method in this class, an element added
                // here cannot be removed through it; setting again only replaces the value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" element
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$2);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "network-address" element
     */
    public java.lang.String getNetworkAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looked up by the hyphenated name; returns the first network-address child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NETWORKADDRESS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "network-address" element
     */
    public org.apache.xmlbeans.XmlString xgetNetworkAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NETWORKADDRESS$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "network-address" element
     */
    public void setNetworkAddress(java.lang.String networkAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NETWORKADDRESS$4, 0);
            if (target == null)
            {
                // Same find-or-add step, so at most one network-address element results from these
                // setters.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NETWORKADDRESS$4);
            }
            target.setStringValue(networkAddress);
        }
    }
    
    /**
     * Sets (as xml) the "network-address" element
     */
    public void xsetNetworkAddress(org.apache.xmlbeans.XmlString networkAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NETWORKADDRESS$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NETWORKADDRESS$4);
            }
            // The found or added element takes the value of the XmlString passed in.
            target.set(networkAddress);
        }
    }
}
