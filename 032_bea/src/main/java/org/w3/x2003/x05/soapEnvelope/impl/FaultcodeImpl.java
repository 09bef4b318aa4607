/*
 * XML Type:  faultcode
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.Faultcode
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * An XML faultcode(@http://www.w3.org/2003/05/soap-envelope).
 *
 * This is a complex type.
 */
public class FaultcodeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.Faultcode
{
    private static final long serialVersionUID = 1L;
    
    public FaultcodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Value has no isSet or unset methods, while Subcode under the name below has both.
     */
    private static final javax.xml.namespace.QName VALUE$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Value");
    private static final javax.xml.namespace.QName SUBCODE$2 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Subcode");
    
    
    /**
     * Gets the "Value" element
     */
    public javax.xml.namespace.QName getValue()
    {
        // Same guard as elsewhere: lock, check attachment, then read.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The Value child is read as a simple value, so its content can be returned as a
            // QName.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$0, 0);
            if (target == null)
            {
                return null;
            }
            // getQNameValue turns the prefixed text into a QName by resolving the prefix against
            // the namespace declarations in scope; when no Value child exists, null has already
            // been returned above.
            return target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) the "Value" element
     */
    public org.w3.x2003.x05.soapEnvelope.FaultcodeEnum xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.FaultcodeEnum target = null;
            // Returns the typed FaultcodeEnum child itself, or null, rather than its QName.
            target = (org.w3.x2003.x05.soapEnvelope.FaultcodeEnum)get_store().find_element_user(VALUE$0, 0);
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
            // Finds the first Value child and creates it when missing, so setValue works on a Code
            // that has no Value yet.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALUE$0);
            }
            // setQNameValue stores the given QName as the Value content, which getValue then reads
            // back.
            target.setQNameValue(value);
        }
    }
    
    /**
     * Sets (as xml) the "Value" element
     */
    public void xsetValue(org.w3.x2003.x05.soapEnvelope.FaultcodeEnum value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.FaultcodeEnum target = null;
            target = (org.w3.x2003.x05.soapEnvelope.FaultcodeEnum)get_store().find_element_user(VALUE$0, 0);
            if (target == null)
            {
                // Same create-on-demand step, for the typed setter.
                target = (org.w3.x2003.x05.soapEnvelope.FaultcodeEnum)get_store().add_element_user(VALUE$0);
            }
            // set puts the value of the given FaultcodeEnum into the Value child.
            target.set(value);
        }
    }
    
    /**
     * Gets the "Subcode" element
     */
    public org.w3.x2003.x05.soapEnvelope.Subcode getSubcode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Subcode target = null;
            // Returns the first Subcode child, or null.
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
            // True when at least one Subcode child exists.
            return get_store().count_elements(SUBCODE$2) != 0;
        }
    }
    
    /**
     * Sets the "Subcode" element
     */
    public void setSubcode(org.w3.x2003.x05.soapEnvelope.Subcode subcode)
    {
        // Overwrites the first Subcode child or creates one; never adds a second.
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
            // Appends an empty Subcode; with one present a second appears, and getSubcode still
            // returns the first.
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
            // Removes the Subcode at index 0; isSetSubcode becomes false if it was the only one.
            get_store().remove_element(SUBCODE$2, 0);
        }
    }
}
