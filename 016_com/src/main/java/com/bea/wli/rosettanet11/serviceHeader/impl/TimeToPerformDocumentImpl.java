/*
 * Wraps a timeToPerform element of the ServiceHeader namespace, which carries one TimeDuration
 * text child. The outer class locates or creates the timeToPerform element, and the nested class
 * locates or creates TimeDuration inside it. All reads and writes run inside
 * synchronized(monitor()) after check_orphaned(), so a detached object fails before the store is
 * used. Lookups always take the first matching child, and creation happens only in setters and
 * addNew.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.TimeToPerformDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML timeToPerform(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 */
public class TimeToPerformDocumentImpl extends XmlComplexContentImpl implements TimeToPerformDocument
{
    
    /**
     * Only forwards the schema type to the superclass.
     */
    public TimeToPerformDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single child this class manages; both parts must match for the store
     * to find it.
     */
    private static final QName TIMETOPERFORM$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader","timeToPerform");
    
    
    /**
     * Gets the "timeToPerform" element
     */
    public TimeToPerform getTimeToPerform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeToPerform target = null;
            // Gives back the first timeToPerform child, or null if the document has none; nothing
            // is added on a read.
            target = (TimeToPerform)get_store().find_element_user(TIMETOPERFORM$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "timeToPerform" element
     */
    public void setTimeToPerform(TimeToPerform timeToPerform)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeToPerform target = null;
            // Find-or-add keeps the document at one child however often set is called, as long as
            // addNew is not used.
            target = (TimeToPerform)get_store().find_element_user(TIMETOPERFORM$0, 0);
            if (target == null)
            {
                target = (TimeToPerform)get_store().add_element_user(TIMETOPERFORM$0);
            }
            target.set(timeToPerform);
        }
    }
    
    /**
     * Appends and returns a new empty "timeToPerform" element
     */
    public TimeToPerform addNewTimeToPerform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeToPerform target = null;
            // Always creates a new timeToPerform child, so after an earlier set or addNew the
            // document holds more than one.
            target = (TimeToPerform)get_store().add_element_user(TIMETOPERFORM$0);
            return target;
        }
    }
    /**
     * An XML timeToPerform(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     */
    public static class TimeToPerformImpl extends XmlComplexContentImpl implements TimeToPerform
    {
        
        public TimeToPerformImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the TimeDuration child that holds the duration text.
         */
        private static final QName TIMEDURATION$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader","TimeDuration");
        
        
        /**
         * Gets the "TimeDuration" element
         */
        public java.lang.String getTimeDuration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The text of the first TimeDuration child is read through SimpleValue; with no
                // such child the result is null.
                target = (SimpleValue)get_store().find_element_user(TIMEDURATION$0, 0);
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
        public XmlString xgetTimeDuration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the typed node or null; unlike the setters, this never adds a
                // TimeDuration child.
                target = (XmlString)get_store().find_element_user(TIMEDURATION$0, 0);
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
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TIMEDURATION$0, 0);
                if (target == null)
                {
                    // A missing TimeDuration is appended here so the following string assignment
                    // always has a target.
                    target = (SimpleValue)get_store().add_element_user(TIMEDURATION$0);
                }
                target.setStringValue(timeDuration);
            }
        }
        
        /**
         * Sets (as xml) the "TimeDuration" element
         */
        public void xsetTimeDuration(XmlString timeDuration)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-add as the string setter, but the new value is taken from an
                // XmlString.
                target = (XmlString)get_store().find_element_user(TIMEDURATION$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(TIMEDURATION$0);
                }
                target.set(timeDuration);
            }
        }
    }
}
