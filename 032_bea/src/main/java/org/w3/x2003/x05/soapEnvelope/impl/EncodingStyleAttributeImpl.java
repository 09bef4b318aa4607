/*
 * An XML attribute type.
 * Localname: encodingStyle
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.EncodingStyleAttribute
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * A document containing one encodingStyle(@http://www.w3.org/2003/05/soap-envelope) attribute.
 *
 * This is a complex type.
 */
public class EncodingStyleAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.EncodingStyleAttribute
{
    private static final long serialVersionUID = 1L;
    
    public EncodingStyleAttributeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used only with the store's attribute calls, so it matches an encodingStyle
     * attribute on this node and never a child element.
     */
    private static final javax.xml.namespace.QName ENCODINGSTYLE$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "encodingStyle");
    
    
    /**
     * Gets the "encodingStyle" attribute
     */
    public java.lang.String getEncodingStyle()
    {
        // Every accessor here follows the same steps: take the monitor, check that the object is
        // still attached, then touch the store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user yields null when the attribute is absent, so the string getter
            // returns null rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENCODINGSTYLE$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "encodingStyle" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetEncodingStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the typed attribute node itself, or null when absent; unlike the string
            // getter, changes made through the returned node land in this attribute.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ENCODINGSTYLE$0);
            return target;
        }
    }
    
    /**
     * True if has "encodingStyle" attribute
     */
    public boolean isSetEncodingStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is a presence test only: an attribute whose value is empty still counts as set.
            return get_store().find_attribute_user(ENCODINGSTYLE$0) != null;
        }
    }
    
    /**
     * Sets the "encodingStyle" attribute
     */
    public void setEncodingStyle(java.lang.String encodingStyle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENCODINGSTYLE$0);
            // The attribute is created only when missing, so the first set on a fresh node has
            // somewhere to write and later sets overwrite the same attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENCODINGSTYLE$0);
            }
            target.setStringValue(encodingStyle);
        }
    }
    
    /**
     * Sets (as xml) the "encodingStyle" attribute
     */
    public void xsetEncodingStyle(org.apache.xmlbeans.XmlAnyURI encodingStyle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ENCODINGSTYLE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(ENCODINGSTYLE$0);
            }
            // set puts the value of the given XmlAnyURI node into the attribute found or created
            // above.
            target.set(encodingStyle);
        }
    }
    
    /**
     * Unsets the "encodingStyle" attribute
     */
    public void unsetEncodingStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards isSetEncodingStyle returns false, and both getters return null until a
            // setter runs again.
            get_store().remove_attribute(ENCODINGSTYLE$0);
        }
    }
}
