package com.bea.wli.rosettanet11.serviceHeader.impl;

import javax.xml.namespace.QName;

/**
 * A document containing one TimeDuration(@http://www.bea.com/wli/rosettanet11/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class TimeDurationDocumentImpl extends com.bea.xbean.values.XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument
{
    public TimeDurationDocumentImpl(com.bea.xml.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This name is also used for the TimeDuration child inside TimeToAcknowledgeAcceptance, so
     * both resolve to the same qualified element name.
     */
    private static final QName TIMEDURATION$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "TimeDuration");
    
    
    /**
     * Gets the "TimeDuration" element
     */
    public java.lang.String getTimeDuration()
    {
        // All access goes through the shared monitor so reads and writes do not interleave.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.xml.SimpleValue target = null;
            // A missing element returns null without reading any text.
            target = (com.bea.xml.SimpleValue)get_store().find_element_user(TIMEDURATION$0, 0);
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
    public com.bea.xml.XmlString xgetTimeDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.xml.XmlString target = null;
            // The typed view of the same element is returned unchecked, so absence gives null.
            target = (com.bea.xml.XmlString)get_store().find_element_user(TIMEDURATION$0, 0);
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
            com.bea.xml.SimpleValue target = null;
            // The first existing element is reused, and one is appended only when absent. Repeated
            // sets therefore keep a single TimeDuration.
            target = (com.bea.xml.SimpleValue)get_store().find_element_user(TIMEDURATION$0, 0);
            if (target == null)
            {
                target = (com.bea.xml.SimpleValue)get_store().add_element_user(TIMEDURATION$0);
            }
            target.setStringValue(timeDuration);
        }
    }
    
    /**
     * Sets (as xml) the "TimeDuration" element
     */
    public void xsetTimeDuration(com.bea.xml.XmlString timeDuration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.xml.XmlString target = null;
            target = (com.bea.xml.XmlString)get_store().find_element_user(TIMEDURATION$0, 0);
            if (target == null)
            {
                target = (com.bea.xml.XmlString)get_store().add_element_user(TIMEDURATION$0);
            }
            target.set(timeDuration);
        }
    }
}
