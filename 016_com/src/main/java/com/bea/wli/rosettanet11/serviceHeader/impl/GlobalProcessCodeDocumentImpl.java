/*
 * Reads and writes a document's lone string-valued root element through the XMLBeans store. Each
 * method holds the store's monitor for its whole body and rejects orphaned objects. It then looks
 * up the element by one constant qualified name, always at position 0. Getters give null when the
 * element is absent. Setters create it on demand, then write either plain text or an XmlString
 * value.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * A document containing one GlobalProcessCode element.
 *
 * This is a complex type.
 */
public class GlobalProcessCodeDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument
{
    
    /**
     * Records the schema type for this instance so that the base class can interpret its content.
     */
    public GlobalProcessCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The only element name this class reads or writes. It is used by every accessor.
     */
    private static final QName GLOBALPROCESSCODE$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalProcessCode");
    
    
    /**
     * Gets the "GlobalProcessCode" element
     */
    public java.lang.String getGlobalProcessCode()
    {
        synchronized (monitor())
        {
            // Stops early when the object has been cut off from its document.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALPROCESSCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's content as a Java String, converted from the stored text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalProcessCode" element
     */
    public XmlString xgetGlobalProcessCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALPROCESSCODE$0, 0);
            // Yields null for an absent element, since nothing replaces a failed lookup.
            return target;
        }
    }
    
    /**
     * Sets the "GlobalProcessCode" element
     */
    public void setGlobalProcessCode(java.lang.String globalProcessCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks first so that an existing element is updated in place.
            target = (SimpleValue)get_store().find_element_user(GLOBALPROCESSCODE$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(GLOBALPROCESSCODE$0);
            }
            target.setStringValue(globalProcessCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalProcessCode" element
     */
    public void xsetGlobalProcessCode(XmlString globalProcessCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALPROCESSCODE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(GLOBALPROCESSCODE$0);
            }
            // Places a copy of the given value into the element, which has just been found or
            // created.
            target.set(globalProcessCode);
        }
    }
}
