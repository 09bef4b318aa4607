/*
 * Implements a string-valued simple-content type that also carries an optional, unqualified
 * responsePattern attribute. Each accessor locks the object's monitor, checks that the object is
 * still attached to its document, and then finds, adds or removes the attribute in the backing
 * store. As a result, getters see null until a setter first creates the attribute, and null again
 * after unset removes it.
 */
package com.bea.wli.sb.transportdiags.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

public class CorrelationMsgTypeImpl extends JavaStringHolderEx implements com.bea.wli.sb.transportdiags.CorrelationMsgType
{
	private static final long serialVersionUID = 1L;
    
    public CorrelationMsgTypeImpl(SchemaType sType)
    {
        // True marks the value as a complex type with simple string content, which is what lets it
        // carry an attribute; the protected constructor lets a subclass choose the flag.
        super(sType, true);
    }

    protected CorrelationMsgTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Empty namespace URI: responsePattern is matched as an unqualified attribute, unlike the
     * namespaced child elements elsewhere in this package.
     */
    private static final javax.xml.namespace.QName RESPONSEPATTERN$0 = 
        new javax.xml.namespace.QName("", "responsePattern");
    

    /**
     * Gets the "responsePattern" attribute
     */
    public java.lang.String getResponsePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RESPONSEPATTERN$0);
            if (target == null)
            {
                // An absent attribute gives null, which callers must keep apart from an
                // empty-string value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "responsePattern" attribute
     */
    public org.apache.xmlbeans.XmlString xgetResponsePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RESPONSEPATTERN$0);
            // Returns the store's own attribute object, or null when the attribute is absent, so
            // edits made through it change this document.
            return target;
        }
    }
    
    /**
     * True if has "responsePattern" attribute
     */
    public boolean isSetResponsePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(RESPONSEPATTERN$0) != null;
        }
    }
    
    /**
     * Sets the "responsePattern" attribute
     */
    public void setResponsePattern(java.lang.String responsePattern)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RESPONSEPATTERN$0);
            if (target == null)
            {
                // The attribute is created only on the first set; later sets overwrite the same
                // one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RESPONSEPATTERN$0);
            }
            target.setStringValue(responsePattern);
        }
    }
    
    /**
     * Sets (as xml) the "responsePattern" attribute
     */
    public void xsetResponsePattern(org.apache.xmlbeans.XmlString responsePattern)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RESPONSEPATTERN$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(RESPONSEPATTERN$0);
            }
            // set copies the given XmlString's value into the attribute; the argument itself stays
            // outside this document.
            target.set(responsePattern);
        }
    }
    
    /**
     * Unsets the "responsePattern" attribute
     */
    public void unsetResponsePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(RESPONSEPATTERN$0);
        }
    }
}
