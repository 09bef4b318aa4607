/*
 * Wraps a document whose root child is the text element TimeDuration from the ServiceHeader
 * namespace. Each accessor locks the base class's monitor, checks the object is still attached,
 * then reads or writes the first TimeDuration child in the store, either as a Java string or as an
 * XmlString.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import javax.xml.namespace.QName;

/**
 * A document containing one TimeDuration(@http://www.bea.com/wli/rosettanet11/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class TimeDurationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument
{
    public TimeDurationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match this namespace and local name exactly.
     */
    private static final QName TIMEDURATION$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "TimeDuration");
    
    
    /**
     * Gets the "TimeDuration" element
     */
    public java.lang.String getTimeDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first TimeDuration child's text; an absent element makes the method return
            // null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMEDURATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TimeDuration" element
     */
    public org.apache.xmlbeans.XmlString xgetTimeDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed XmlString, or null straight from the lookup when the element is
            // absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TIMEDURATION$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "TimeDuration" element
     */
    public void setTimeDuration(java.lang.String timeDuration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends the element only if it is absent, so repeated calls replace the text instead
            // of adding children.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMEDURATION$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TIMEDURATION$0);
            }
            target.setStringValue(timeDuration);
        }
    }
    
    /**
     * Sets (as xml) the "TimeDuration" element
     */
    public void xsetTimeDuration(org.apache.xmlbeans.XmlString timeDuration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-append step, then copies the given XmlString's value into the child.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TIMEDURATION$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TIMEDURATION$0);
            }
            target.set(timeDuration);
        }
    }
}
