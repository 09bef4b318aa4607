/*
 * Maps the ServiceHeader timeToAcknowledgeAcceptance element onto XMLBeans objects. The outer
 * class wraps a document whose root child is that element, and the nested class reads and writes
 * its one text child, TimeDuration. Both classes take the same route for every call: lock the base
 * class's monitor, check the object is still attached to its tree, then find the first child with
 * the wanted qualified name or append one. The addNew method is the only path that can create a
 * second root child.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import javax.xml.namespace.QName;

/**
 * A document containing one timeToAcknowledgeAcceptance(@http://www.bea.com/wli/rosettanet11/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class TimeToAcknowledgeAcceptanceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument
{
    public TimeToAcknowledgeAcceptanceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The local name starts with a lowercase letter and must match exactly, with this namespace,
     * for any lookup to succeed.
     */
    private static final QName TIMETOACKNOWLEDGEACCEPTANCE$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "timeToAcknowledgeAcceptance");
    
    
    /**
     * Gets the "timeToAcknowledgeAcceptance" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance getTimeToAcknowledgeAcceptance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance target = null;
            // Returns the first timeToAcknowledgeAcceptance child, or null when none exists.
            target = (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance)get_store().find_element_user(TIMETOACKNOWLEDGEACCEPTANCE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "timeToAcknowledgeAcceptance" element
     */
    public void setTimeToAcknowledgeAcceptance(com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance timeToAcknowledgeAcceptance)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance target = null;
            // An existing first child is reused and overwritten and an absent one is appended, so
            // repeated calls keep one element.
            target = (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance)get_store().find_element_user(TIMETOACKNOWLEDGEACCEPTANCE$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance)get_store().add_element_user(TIMETOACKNOWLEDGEACCEPTANCE$0);
            }
            // The argument's content is copied into the stored child; the argument object itself
            // is not placed in the tree.
            target.set(timeToAcknowledgeAcceptance);
        }
    }
    
    /**
     * Appends and returns a new empty "timeToAcknowledgeAcceptance" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance addNewTimeToAcknowledgeAcceptance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance target = null;
            // Appends unconditionally; the empty child returned is already in the store, and the
            // getter keeps returning the first child if several now exist.
            target = (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance)get_store().add_element_user(TIMETOACKNOWLEDGEACCEPTANCE$0);
            return target;
        }
    }
    /**
     * An XML timeToAcknowledgeAcceptance(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class TimeToAcknowledgeAcceptanceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance
    {
        /**
         * The schema type goes to the base class; this class's accessors cover the single
         * TimeDuration child.
         */
        public TimeToAcknowledgeAcceptanceImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The same namespace and local name as the TimeDuration document's constant, but used here
         * to find the child inside this element.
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
                // Reads the first TimeDuration child's text through SimpleValue; an absent element
                // makes the method return null.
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
                // Returns the XmlString for callers who need the typed XML value; a missing child
                // gives null.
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
                // Find-or-append keeps a single TimeDuration child, and setStringValue then
                // replaces its text.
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
                // The typed setter finds or appends the child the same way and copies the given
                // XmlString's value into it.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TIMEDURATION$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TIMEDURATION$0);
                }
                target.set(timeDuration);
            }
        }
    }
}
