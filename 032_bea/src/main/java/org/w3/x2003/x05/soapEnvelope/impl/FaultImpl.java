/*
 * XML Type:  Fault
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.Fault
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * An XML Fault(@http://www.w3.org/2003/05/soap-envelope).
 *
 * This is a complex type.
 */
public class FaultImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.Fault
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to the base class; the five names below are the only per-class state
     * and are shared by all instances.
     */
    public FaultImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Code and Reason get no isSet or unset methods, while Node, Role and Detail do, so only the
     * last three are treated as optional here.
     */
    private static final javax.xml.namespace.QName CODE$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Code");
    private static final javax.xml.namespace.QName REASON$2 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Reason");
    private static final javax.xml.namespace.QName NODE$4 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Node");
    private static final javax.xml.namespace.QName ROLE$6 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Role");
    private static final javax.xml.namespace.QName DETAIL$8 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Detail");
    
    
    /**
     * Gets the "Code" element
     */
    public org.w3.x2003.x05.soapEnvelope.Faultcode getCode()
    {
        // Lock, check attachment, then read: the same three steps guard every accessor in this
        // class.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Faultcode target = null;
            // Returns the first Code child, or null when no Code child exists yet.
            target = (org.w3.x2003.x05.soapEnvelope.Faultcode)get_store().find_element_user(CODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Code" element
     */
    public void setCode(org.w3.x2003.x05.soapEnvelope.Faultcode code)
    {
        // Singleton kind overwrites the first Code child or creates it, so this call never adds a
        // second Code.
        generatedSetterHelperImpl(code, CODE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Code" element
     */
    public org.w3.x2003.x05.soapEnvelope.Faultcode addNewCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Faultcode target = null;
            // Appends a new empty Code; the returned object has no Value child until one is set on
            // it.
            target = (org.w3.x2003.x05.soapEnvelope.Faultcode)get_store().add_element_user(CODE$0);
            return target;
        }
    }
    
    /**
     * Gets the "Reason" element
     */
    public org.w3.x2003.x05.soapEnvelope.Faultreason getReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Faultreason target = null;
            // Returns the first Reason child, or null when none exists.
            target = (org.w3.x2003.x05.soapEnvelope.Faultreason)get_store().find_element_user(REASON$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Reason" element
     */
    public void setReason(org.w3.x2003.x05.soapEnvelope.Faultreason reason)
    {
        // Same overwrite-or-create behaviour as setCode, applied to Reason.
        generatedSetterHelperImpl(reason, REASON$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Reason" element
     */
    public org.w3.x2003.x05.soapEnvelope.Faultreason addNewReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Faultreason target = null;
            // Appends an empty Reason with no Text children; they are added through the returned
            // object.
            target = (org.w3.x2003.x05.soapEnvelope.Faultreason)get_store().add_element_user(REASON$2);
            return target;
        }
    }
    
    /**
     * Gets the "Node" element
     */
    public java.lang.String getNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Node is read as a simple value: its text comes back as a String, or null when there
            // is no Node child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NODE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Node" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the typed XmlAnyURI child itself, or null, instead of its text.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(NODE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Node" element
     */
    public boolean isSetNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Node child exists, even if its text is empty.
            return get_store().count_elements(NODE$4) != 0;
        }
    }
    
    /**
     * Sets the "Node" element
     */
    public void setNode(java.lang.String node)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NODE$4, 0);
            // Finds the first Node child and creates it only when missing, so a first call on a
            // Fault without a Node still has a target.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NODE$4);
            }
            target.setStringValue(node);
        }
    }
    
    /**
     * Sets (as xml) the "Node" element
     */
    public void xsetNode(org.apache.xmlbeans.XmlAnyURI node)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(NODE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(NODE$4);
            }
            // set puts the value of the given XmlAnyURI into the Node child found or created
            // above.
            target.set(node);
        }
    }
    
    /**
     * Unsets the "Node" element
     */
    public void unsetNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Node child; afterwards isSetNode is false unless more than one
            // Node existed.
            get_store().remove_element(NODE$4, 0);
        }
    }
    
    /**
     * Gets the "Role" element
     */
    public java.lang.String getRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Role follows the Node pattern under its own name: its text comes back as a String,
            // or null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROLE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Role" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the typed Role child, or null.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ROLE$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "Role" element
     */
    public boolean isSetRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, as in isSetNode.
            return get_store().count_elements(ROLE$6) != 0;
        }
    }
    
    /**
     * Sets the "Role" element
     */
    public void setRole(java.lang.String role)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROLE$6, 0);
            // Create-on-demand keeps later setRole calls writing into the same single Role child.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROLE$6);
            }
            target.setStringValue(role);
        }
    }
    
    /**
     * Sets (as xml) the "Role" element
     */
    public void xsetRole(org.apache.xmlbeans.XmlAnyURI role)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ROLE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(ROLE$6);
            }
            // The value of the given XmlAnyURI goes into the Role child found or created above.
            target.set(role);
        }
    }
    
    /**
     * Unsets the "Role" element
     */
    public void unsetRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the Role at index 0.
            get_store().remove_element(ROLE$6, 0);
        }
    }
    
    /**
     * Gets the "Detail" element
     */
    public org.w3.x2003.x05.soapEnvelope.Detail getDetail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Detail target = null;
            // Returns the first Detail child, or null.
            target = (org.w3.x2003.x05.soapEnvelope.Detail)get_store().find_element_user(DETAIL$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Detail" element
     */
    public boolean isSetDetail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more Detail children exist.
            return get_store().count_elements(DETAIL$8) != 0;
        }
    }
    
    /**
     * Sets the "Detail" element
     */
    public void setDetail(org.w3.x2003.x05.soapEnvelope.Detail detail)
    {
        // Overwrites the first Detail child or creates it; never adds a second.
        generatedSetterHelperImpl(detail, DETAIL$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Detail" element
     */
    public org.w3.x2003.x05.soapEnvelope.Detail addNewDetail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Detail target = null;
            // Appends an empty Detail; with one already present a second appears, and getDetail
            // still returns the first.
            target = (org.w3.x2003.x05.soapEnvelope.Detail)get_store().add_element_user(DETAIL$8);
            return target;
        }
    }
    
    /**
     * Unsets the "Detail" element
     */
    public void unsetDetail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Detail child; isSetDetail turns false if it was the only one.
            get_store().remove_element(DETAIL$8, 0);
        }
    }
}
