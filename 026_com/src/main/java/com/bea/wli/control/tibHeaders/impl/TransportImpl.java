/*
 * XML Type:  Transport
 * Namespace: http://www.bea.com/wli/control/TibHeaders
 * Java type: com.bea.wli.control.tibHeaders.Transport
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.tibHeaders.impl;
/**
 * An XML Transport(@http://www.bea.com/wli/control/TibHeaders).
 *
 * This is a complex type.
 */
public class TransportImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.tibHeaders.Transport
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Gets the schema type for Transport. All three values live in the XML store reached through
     * get_store(), never in fields.
     */
    public TransportImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Service, Network and Daemon are looked up by namespace and local name. Only children in the
     * TibHeaders namespace match.
     */
    private static final javax.xml.namespace.QName SERVICE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/TibHeaders", "Service");
    private static final javax.xml.namespace.QName NETWORK$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/TibHeaders", "Network");
    private static final javax.xml.namespace.QName DAEMON$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/TibHeaders", "Daemon");
    
    
    /**
     * Gets the "Service" element
     */
    public java.lang.String getService()
    {
        // Holds the object's monitor for the whole lookup, so a concurrent set or unset cannot
        // slip in between finding the child and reading it.
        synchronized (monitor())
        {
            // Stops before any store access if this Transport has been removed from its parent.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 takes the first Service child. A missing child gives null rather than a
            // default value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Service" element
     */
    public org.apache.xmlbeans.XmlString xgetService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored node itself, so edits made through it change this Transport. It
            // is null when Service is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Service" element
     */
    public boolean isSetService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Service children, so an element with no text still reports true.
            return get_store().count_elements(SERVICE$0) != 0;
        }
    }
    
    /**
     * Sets the "Service" element
     */
    public void setService(java.lang.String service)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create. The element is appended only when absent, so repeated calls update
            // one Service child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICE$0);
            }
            target.setStringValue(service);
        }
    }
    
    /**
     * Sets (as xml) the "Service" element
     */
    public void xsetService(org.apache.xmlbeans.XmlString service)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // A typed variant of setService: set() copies the given XmlString's value into the
            // found or newly added child.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVICE$0);
            }
            target.set(service);
        }
    }
    
    /**
     * Unsets the "Service" element
     */
    public void unsetService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0, the one every Service accessor reads and writes.
            get_store().remove_element(SERVICE$0, 0);
        }
    }
    
    /**
     * Gets the "Network" element
     */
    public java.lang.String getNetwork()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Network behaves like Service, keyed on NETWORK$2: first child only, null when
            // absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NETWORK$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Network" element
     */
    public org.apache.xmlbeans.XmlString xgetNetwork()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Gives the live Network node, or null when there is no Network child.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NETWORK$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Network" element
     */
    public boolean isSetNetwork()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NETWORK$2) != 0;
        }
    }
    
    /**
     * Sets the "Network" element
     */
    public void setNetwork(java.lang.String network)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates Network on first use, then reuses that element for later values.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NETWORK$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NETWORK$2);
            }
            target.setStringValue(network);
        }
    }
    
    /**
     * Sets (as xml) the "Network" element
     */
    public void xsetNetwork(org.apache.xmlbeans.XmlString network)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Network is created only when missing, then takes the value copied from the given
            // XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NETWORK$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NETWORK$2);
            }
            target.set(network);
        }
    }
    
    /**
     * Unsets the "Network" element
     */
    public void unsetNetwork()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(NETWORK$2, 0);
        }
    }
    
    /**
     * Gets the "Daemon" element
     */
    public java.lang.String getDaemon()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Daemon follows the same pattern under DAEMON$4, returning null when no Daemon child
            // exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DAEMON$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Daemon" element
     */
    public org.apache.xmlbeans.XmlString xgetDaemon()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DAEMON$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Daemon" element
     */
    public boolean isSetDaemon()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever a Daemon child exists, even an empty one.
            return get_store().count_elements(DAEMON$4) != 0;
        }
    }
    
    /**
     * Sets the "Daemon" element
     */
    public void setDaemon(java.lang.String daemon)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps at most the one Daemon child that this setter itself adds.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DAEMON$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DAEMON$4);
            }
            target.setStringValue(daemon);
        }
    }
    
    /**
     * Sets (as xml) the "Daemon" element
     */
    public void xsetDaemon(org.apache.xmlbeans.XmlString daemon)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DAEMON$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DAEMON$4);
            }
            target.set(daemon);
        }
    }
    
    /**
     * Unsets the "Daemon" element
     */
    public void unsetDaemon()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Daemon child, so isSetDaemon then reports whether any other Daemon
            // child remains.
            get_store().remove_element(DAEMON$4, 0);
        }
    }
}
