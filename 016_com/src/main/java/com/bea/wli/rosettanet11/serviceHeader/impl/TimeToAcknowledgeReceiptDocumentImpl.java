/*
 * Gives typed access to a timeToAcknowledgeReceipt element in the ServiceHeader namespace, whose
 * content is one TimeDuration string. The outer class finds or adds the wrapper element in its
 * backing store, and the nested class does the same for the TimeDuration child one level down.
 * Each accessor first takes the store's monitor, then checks that the object is still attached,
 * and only then touches the store. Getters only read and give null when nothing is there, setters
 * reuse the first match or create it, and addNew always appends.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeReceiptDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML timeToAcknowledgeReceipt(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 */
public class TimeToAcknowledgeReceiptDocumentImpl extends XmlComplexContentImpl implements TimeToAcknowledgeReceiptDocument
{
    
    /**
     * The schema type goes straight to the superclass, which ties this instance to it; the class
     * keeps no state of its own beyond the static name below.
     */
    public TimeToAcknowledgeReceiptDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child lookups match on namespace and local name together, so a timeToAcknowledgeReceipt in
     * any other namespace is not seen.
     */
    private static final QName TIMETOACKNOWLEDGERECEIPT$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader","timeToAcknowledgeReceipt");
    
    
    /**
     * Gets the "timeToAcknowledgeReceipt" element
     */
    public TimeToAcknowledgeReceipt getTimeToAcknowledgeReceipt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeToAcknowledgeReceipt target = null;
            // Index 0 asks for the first matching child only; a missing child returns null here
            // rather than being created.
            target = (TimeToAcknowledgeReceipt)get_store().find_element_user(TIMETOACKNOWLEDGERECEIPT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "timeToAcknowledgeReceipt" element
     */
    public void setTimeToAcknowledgeReceipt(TimeToAcknowledgeReceipt timeToAcknowledgeReceipt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeToAcknowledgeReceipt target = null;
            // Reusing the first existing child means a second set overwrites it instead of adding
            // a sibling; a child is appended only when none exists yet.
            target = (TimeToAcknowledgeReceipt)get_store().find_element_user(TIMETOACKNOWLEDGERECEIPT$0, 0);
            if (target == null)
            {
                target = (TimeToAcknowledgeReceipt)get_store().add_element_user(TIMETOACKNOWLEDGERECEIPT$0);
            }
            target.set(timeToAcknowledgeReceipt);
        }
    }
    
    /**
     * Appends and returns a new empty "timeToAcknowledgeReceipt" element
     */
    public TimeToAcknowledgeReceipt addNewTimeToAcknowledgeReceipt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeToAcknowledgeReceipt target = null;
            // Appends without looking, so calling this twice leaves two children while get and set
            // keep working on the first.
            target = (TimeToAcknowledgeReceipt)get_store().add_element_user(TIMETOACKNOWLEDGERECEIPT$0);
            return target;
        }
    }
    /**
     * An XML timeToAcknowledgeReceipt(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     */
    public static class TimeToAcknowledgeReceiptImpl extends XmlComplexContentImpl implements TimeToAcknowledgeReceipt
    {
        
        public TimeToAcknowledgeReceiptImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for the TimeDuration child in the same ServiceHeader namespace.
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
                // Absent child gives null, not an empty string; otherwise the element's text is
                // returned as is.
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
                // Same lookup as the string getter but returns the XmlString node itself, and
                // still null when absent.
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
                    target = (SimpleValue)get_store().add_element_user(TIMEDURATION$0);
                }
                // The whole text content of the found or newly added child is replaced by the
                // given string.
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
                target = (XmlString)get_store().find_element_user(TIMEDURATION$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(TIMEDURATION$0);
                }
                // Typed counterpart of the string setter: the value comes from another XmlString
                // instead of a raw string.
                target.set(timeDuration);
            }
        }
    }
}
