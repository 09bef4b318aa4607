/*
 * Wraps a document that holds exactly one string-valued element and reads and writes it through
 * the XMLBeans store. Every access is serialized on the store's monitor and begins with a check
 * that this object is still part of a tree. Lookups use a single constant qualified name and take
 * the first match. Reading an absent element gives null. Writing an absent element first appends
 * it, then sets text or copies an XmlString value.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * A document containing one GlobalProcessIndicatorCode element.
 *
 * This is a complex type.
 */
public class GlobalProcessIndicatorCodeDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument
{
    
    /**
     * The schema type supplied here becomes this instance's type for all later handling by the
     * base class.
     */
    public GlobalProcessIndicatorCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Used as the lookup key by all accessors. Changing it alters which element every method reads
     * and writes.
     */
    private static final QName GLOBALPROCESSINDICATORCODE$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalProcessIndicatorCode");
    
    
    /**
     * Gets the "GlobalProcessIndicatorCode" element
     */
    public java.lang.String getGlobalProcessIndicatorCode()
    {
        // Locking the monitor stops another thread from altering the tree between the lookup and
        // the read.
        synchronized (monitor())
        {
            check_orphaned();
            // A SimpleValue is enough here, since only the text is read.
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALPROCESSINDICATORCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalProcessIndicatorCode" element
     */
    public XmlString xgetGlobalProcessIndicatorCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALPROCESSINDICATORCODE$0, 0);
            // The node returned is typed as XmlString, or is null when the lookup found nothing.
            return target;
        }
    }
    
    /**
     * Sets the "GlobalProcessIndicatorCode" element
     */
    public void setGlobalProcessIndicatorCode(java.lang.String globalProcessIndicatorCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALPROCESSINDICATORCODE$0, 0);
            // Only a missing element triggers the append, which keeps at most one element from
            // these setters.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(GLOBALPROCESSINDICATORCODE$0);
            }
            target.setStringValue(globalProcessIndicatorCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalProcessIndicatorCode" element
     */
    public void xsetGlobalProcessIndicatorCode(XmlString globalProcessIndicatorCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALPROCESSINDICATORCODE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(GLOBALPROCESSINDICATORCODE$0);
            }
            // Copies the argument's value across rather than inserting the argument object into
            // the tree.
            target.set(globalProcessIndicatorCode);
        }
    }
}
