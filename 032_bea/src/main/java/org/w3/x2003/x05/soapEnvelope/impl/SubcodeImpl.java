/*
 * XML Type:  subcode
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.Subcode
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * An XML subcode(@http://www.w3.org/2003/05/soap-envelope).
 *
 * This is a complex type.
 */
public class SubcodeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.Subcode
{
    private static final long serialVersionUID = 1L;
    
    public SubcodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the Value child, which holds the QName of this subcode level.
     */
    private static final javax.xml.namespace.QName VALUE$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Value");
    /**
     * Name of the nested Subcode child; since its type is this same class, subcodes can nest to
     * any depth.
     */
    private static final javax.xml.namespace.QName SUBCODE$2 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Subcode");
    
    
    /**
     * Gets the "Value" element
     */
    public javax.xml.namespace.QName getValue()
    {
        // Reads the first Value child and resolves its text as a QName against the namespace
        // bindings in scope, so "p:Local" yields the namespace bound to p with local part Local;
        // null means no Value element is present.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) the "Value" element
     */
    public org.apache.xmlbeans.XmlQName xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            // Returns the first Value child as a typed QName, or null when there is none.
            target = (org.apache.xmlbeans.XmlQName)get_store().find_element_user(VALUE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Value" element
     */
    public void setValue(javax.xml.namespace.QName value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The Value element is added only when missing, so repeated calls overwrite the one
            // Value instead of appending more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALUE$0);
            }
            target.setQNameValue(value);
        }
    }
    
    /**
     * Sets (as xml) the "Value" element
     */
    public void xsetValue(org.apache.xmlbeans.XmlQName value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            // Same find-then-add order as setValue, with the typed QName written into the first
            // Value element.
            target = (org.apache.xmlbeans.XmlQName)get_store().find_element_user(VALUE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlQName)get_store().add_element_user(VALUE$0);
            }
            target.set(value);
        }
    }
    
    /**
     * Gets the "Subcode" element
     */
    public org.w3.x2003.x05.soapEnvelope.Subcode getSubcode()
    {
        // Returns only the next level down; a full chain is walked by calling getSubcode on each
        // result until it returns null. For example, a subcode whose child has no Subcode of its
        // own yields a chain of two levels.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Subcode target = null;
            target = (org.w3.x2003.x05.soapEnvelope.Subcode)get_store().find_element_user(SUBCODE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Subcode" element
     */
    public boolean isSetSubcode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the nested Subcode children rather than reading one, so any number above zero
            // reports true.
            return get_store().count_elements(SUBCODE$2) != 0;
        }
    }
    
    /**
     * Sets the "Subcode" element
     */
    public void setSubcode(org.w3.x2003.x05.soapEnvelope.Subcode subcode)
    {
        // Singleton mode makes the base helper target the Subcode at index 0, creating it when
        // missing, so this replaces the nested level instead of adding a second.
        generatedSetterHelperImpl(subcode, SUBCODE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Subcode" element
     */
    public org.w3.x2003.x05.soapEnvelope.Subcode addNewSubcode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Subcode target = null;
            // Appends unconditionally, so if a nested Subcode already exists a second one is
            // added, and getSubcode keeps returning the first.
            target = (org.w3.x2003.x05.soapEnvelope.Subcode)get_store().add_element_user(SUBCODE$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Subcode" element
     */
    public void unsetSubcode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the nested Subcode at index 0; any deeper levels under it go with that
            // element.
            get_store().remove_element(SUBCODE$2, 0);
        }
    }
}
