/*
 * XML Type:  tFault
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TFault
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl.impl;
/**
 * An XML tFault(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public class TFaultImpl extends org.xmlsoap.schemas.wsdl.impl.TExtensibleAttributesDocumentedImpl implements org.xmlsoap.schemas.wsdl.TFault
{
    private static final long serialVersionUID = 1L;
    
    public TFaultImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Attribute names use the empty namespace, so they match unqualified name and message
     * attributes, unlike the WSDL-namespaced documentation element handled by the parent.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("", "name");
    /**
     * Also in the empty namespace; read and written as a QName value, not plain text.
     */
    private static final javax.xml.namespace.QName MESSAGE$2 = 
        new javax.xml.namespace.QName("", "message");
    
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        // Each accessor takes the shared document monitor so a read or a find-or-create step
        // cannot interleave with other edits of the same tree.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute lookup yields null when the attribute is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                // A missing attribute reads as null, not as an empty string, so callers can tell
                // absent from empty.
                return null;
            }
            // Returns the attribute's lexical text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlNCName xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Typed view: returns the NCName value object itself, or null when the attribute is
            // absent, with no string conversion.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$0);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: an existing attribute is reused and a new one is added only when
            // missing, so repeated sets never produce duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            // The string is assigned as the attribute text; this method does no NCName check of
            // its own.
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlNCName name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Same find-or-create order as setName, but through the typed NCName view.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(NAME$0);
            }
            // Assigns from another XML value rather than a Java string, keeping the typed
            // representation.
            target.set(name);
        }
    }
    
    /**
     * Gets the "message" attribute
     */
    public javax.xml.namespace.QName getMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The same null-on-absent lookup as for name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGE$2);
            if (target == null)
            {
                return null;
            }
            // Converts the text to a QName by resolving its prefix against in-scope namespace
            // declarations; for example message="tns:Foo" with tns bound to a URI yields a QName
            // of that URI and local part Foo.
            return target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) the "message" attribute
     */
    public org.apache.xmlbeans.XmlQName xgetMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            // Returns the raw XmlQName view, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlQName)get_store().find_attribute_user(MESSAGE$2);
            return target;
        }
    }
    
    /**
     * Sets the "message" attribute
     */
    public void setMessage(javax.xml.namespace.QName message)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing message attribute when present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGE$2);
            if (target == null)
            {
                // Created only on first set, so the element carries at most one message attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MESSAGE$2);
            }
            // Stores the value as a QName, so the namespace is kept with the local part instead of
            // being written as an unresolved string.
            target.setQNameValue(message);
        }
    }
    
    /**
     * Sets (as xml) the "message" attribute
     */
    public void xsetMessage(org.apache.xmlbeans.XmlQName message)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            // Typed variant of setMessage with the same find-or-create order.
            target = (org.apache.xmlbeans.XmlQName)get_store().find_attribute_user(MESSAGE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlQName)get_store().add_attribute_user(MESSAGE$2);
            }
            // Assigns from another XmlQName value, not from a Java QName.
            target.set(message);
        }
    }
}
