/*
 * Gives typed Java access to a PerformanceControlRequest XML element and its three timing
 * children: timeToAcknowledgeAcceptance, timeToAcknowledgeReceipt and timeToPerform. The outer
 * document type holds the single PerformanceControlRequest child. The nested
 * PerformanceControlRequestImpl handles the children, and for each one it offers get, set, addNew,
 * isSet and unset, all keyed by qualified name against the XmlBeans store. Each method locks
 * monitor() and calls check_orphaned() before touching get_store(), so a node detached from its
 * document fails early. Getters and unset act on the first matching child only, while isSet counts
 * all matches. Setters reuse the first child or create one, and addNew always appends.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument;
import com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument;
import com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeReceiptDocument;
import com.bea.wli.rosettanet11.serviceHeader.TimeToPerformDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one PerformanceControlRequest element.
 */
public class PerformanceControlRequestDocumentImpl extends XmlComplexContentImpl implements PerformanceControlRequestDocument
{
    
    /**
     * The XmlBeans type system supplies the schema type, and the superclass keeps it for this
     * instance.
     */
    public PerformanceControlRequestDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root child. Every lookup in the outer type depends on this exact
     * namespace and local name.
     */
    private static final QName PERFORMANCECONTROLREQUEST$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "PerformanceControlRequest");
    
    
    /**
     * Gets the "PerformanceControlRequest" element
     */
    public PerformanceControlRequestDocument.PerformanceControlRequest getPerformanceControlRequest()
    {
        // The monitor serialises this read with other threads that use the same lock, and
        // check_orphaned then rejects a node that no longer belongs to a store.
        synchronized (monitor())
        {
            check_orphaned();
            PerformanceControlRequestDocument.PerformanceControlRequest target = null;
            // Index 0 returns the first PerformanceControlRequest child, or null when the document
            // has none yet.
            target = (PerformanceControlRequestDocument.PerformanceControlRequest)get_store().find_element_user(PERFORMANCECONTROLREQUEST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PerformanceControlRequest" element
     */
    public void setPerformanceControlRequest(PerformanceControlRequestDocument.PerformanceControlRequest performanceControlRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PerformanceControlRequestDocument.PerformanceControlRequest target = null;
            target = (PerformanceControlRequestDocument.PerformanceControlRequest)get_store().find_element_user(PERFORMANCECONTROLREQUEST$0, 0);
            // When the document is still empty, this creates the child so that the copy below has
            // somewhere to go. Otherwise it overwrites the existing first child in place.
            if (target == null)
            {
                target = (PerformanceControlRequestDocument.PerformanceControlRequest)get_store().add_element_user(PERFORMANCECONTROLREQUEST$0);
            }
            // The content is copied from the argument, which is not attached itself. Later edits
            // to performanceControlRequest do not change this document.
            target.set(performanceControlRequest);
        }
    }
    
    /**
     * Appends and returns a new empty "PerformanceControlRequest" element
     */
    public PerformanceControlRequestDocument.PerformanceControlRequest addNewPerformanceControlRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PerformanceControlRequestDocument.PerformanceControlRequest target = null;
            // This appends without checking for an existing child, so calling it twice leaves two
            // PerformanceControlRequest elements, and the getter sees only the first.
            target = (PerformanceControlRequestDocument.PerformanceControlRequest)get_store().add_element_user(PERFORMANCECONTROLREQUEST$0);
            return target;
        }
    }
    /**
     * An XML PerformanceControlRequest element.
     *
     * This is a complex type.
     */
    public static class PerformanceControlRequestImpl extends XmlComplexContentImpl implements PerformanceControlRequestDocument.PerformanceControlRequest
    {
        
        public PerformanceControlRequestImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * These three names identify the optional timing children. Each one has its own isSet and
         * unset pair, so any mix of them may be present at once.
         */
        private static final QName TIMETOACKNOWLEDGEACCEPTANCE$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "timeToAcknowledgeAcceptance");
        private static final QName TIMETOACKNOWLEDGERECEIPT$2 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "timeToAcknowledgeReceipt");
        private static final QName TIMETOPERFORM$4 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "timeToPerform");
        
        
        /**
         * Gets the "timeToAcknowledgeAcceptance" element
         */
        public TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance getTimeToAcknowledgeAcceptance()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance target = null;
                // Returns null when no timeToAcknowledgeAcceptance child exists.
                // isSetTimeToAcknowledgeAcceptance tells the absent case apart without fetching.
                target = (TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance)get_store().find_element_user(TIMETOACKNOWLEDGEACCEPTANCE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "timeToAcknowledgeAcceptance" element
         */
        public boolean isSetTimeToAcknowledgeAcceptance()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This counts every matching child, not only the first. With two appended children
                // the count is 2 and the result is true, and with none it is 0 and false.
                return get_store().count_elements(TIMETOACKNOWLEDGEACCEPTANCE$0) != 0;
            }
        }
        
        /**
         * Sets the "timeToAcknowledgeAcceptance" element
         */
        public void setTimeToAcknowledgeAcceptance(TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance timeToAcknowledgeAcceptance)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance target = null;
                target = (TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance)get_store().find_element_user(TIMETOACKNOWLEDGEACCEPTANCE$0, 0);
                // An existing first child is reused so that set keeps a single element. A new
                // child is added only when the count is zero.
                if (target == null)
                {
                    target = (TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance)get_store().add_element_user(TIMETOACKNOWLEDGEACCEPTANCE$0);
                }
                // This copies the argument's content into the stored child, replacing whatever
                // that child held before.
                target.set(timeToAcknowledgeAcceptance);
            }
        }
        
        /**
         * Appends and returns a new empty "timeToAcknowledgeAcceptance" element
         */
        public TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance addNewTimeToAcknowledgeAcceptance()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance target = null;
                // This appends a further child even when one is already set. The getter and unset
                // keep working on the earliest one.
                target = (TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance)get_store().add_element_user(TIMETOACKNOWLEDGEACCEPTANCE$0);
                return target;
            }
        }
        
        /**
         * Unsets the "timeToAcknowledgeAcceptance" element
         */
        public void unsetTimeToAcknowledgeAcceptance()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the child at index 0 is removed. If addNew had produced two children, one
                // is left and isSetTimeToAcknowledgeAcceptance still returns true.
                get_store().remove_element(TIMETOACKNOWLEDGEACCEPTANCE$0, 0);
            }
        }
        
        /**
         * Gets the "timeToAcknowledgeReceipt" element
         */
        public TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt getTimeToAcknowledgeReceipt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt target = null;
                // Index 0 picks the first timeToAcknowledgeReceipt child. The result is null when
                // it is absent.
                target = (TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt)get_store().find_element_user(TIMETOACKNOWLEDGERECEIPT$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "timeToAcknowledgeReceipt" element
         */
        public boolean isSetTimeToAcknowledgeReceipt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The result is true for any count above zero. After one set call the count is 1,
                // and after unset it returns to 0.
                return get_store().count_elements(TIMETOACKNOWLEDGERECEIPT$2) != 0;
            }
        }
        
        /**
         * Sets the "timeToAcknowledgeReceipt" element
         */
        public void setTimeToAcknowledgeReceipt(TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt timeToAcknowledgeReceipt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt target = null;
                target = (TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt)get_store().find_element_user(TIMETOACKNOWLEDGERECEIPT$2, 0);
                // Reusing the first child keeps repeated set calls from building up extra
                // timeToAcknowledgeReceipt elements.
                if (target == null)
                {
                    target = (TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt)get_store().add_element_user(TIMETOACKNOWLEDGERECEIPT$2);
                }
                // The argument's content is copied in, so the caller keeps an independent object.
                target.set(timeToAcknowledgeReceipt);
            }
        }
        
        /**
         * Appends and returns a new empty "timeToAcknowledgeReceipt" element
         */
        public TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt addNewTimeToAcknowledgeReceipt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt target = null;
                // This appends unconditionally. Prefer setTimeToAcknowledgeReceipt when exactly
                // one child is wanted.
                target = (TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt)get_store().add_element_user(TIMETOACKNOWLEDGERECEIPT$2);
                return target;
            }
        }
        
        /**
         * Unsets the "timeToAcknowledgeReceipt" element
         */
        public void unsetTimeToAcknowledgeReceipt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This removes the first timeToAcknowledgeReceipt child only. Any later duplicates
                // made by addNew stay in place.
                get_store().remove_element(TIMETOACKNOWLEDGERECEIPT$2, 0);
            }
        }
        
        /**
         * Gets the "timeToPerform" element
         */
        public TimeToPerformDocument.TimeToPerform getTimeToPerform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TimeToPerformDocument.TimeToPerform target = null;
                // This returns the first timeToPerform child, or null if none has been set or
                // added.
                target = (TimeToPerformDocument.TimeToPerform)get_store().find_element_user(TIMETOPERFORM$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "timeToPerform" element
         */
        public boolean isSetTimeToPerform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Because this counts every timeToPerform child, the result stays true until the
                // last one is removed.
                return get_store().count_elements(TIMETOPERFORM$4) != 0;
            }
        }
        
        /**
         * Sets the "timeToPerform" element
         */
        public void setTimeToPerform(TimeToPerformDocument.TimeToPerform timeToPerform)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TimeToPerformDocument.TimeToPerform target = null;
                target = (TimeToPerformDocument.TimeToPerform)get_store().find_element_user(TIMETOPERFORM$4, 0);
                // A child is created only when none exists, so the copy below always has a target.
                if (target == null)
                {
                    target = (TimeToPerformDocument.TimeToPerform)get_store().add_element_user(TIMETOPERFORM$4);
                }
                // This copies the content of timeToPerform into the stored child, replacing its
                // previous value.
                target.set(timeToPerform);
            }
        }
        
        /**
         * Appends and returns a new empty "timeToPerform" element
         */
        public TimeToPerformDocument.TimeToPerform addNewTimeToPerform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TimeToPerformDocument.TimeToPerform target = null;
                // The new child is appended after any existing ones. getTimeToPerform still
                // returns the earliest.
                target = (TimeToPerformDocument.TimeToPerform)get_store().add_element_user(TIMETOPERFORM$4);
                return target;
            }
        }
        
        /**
         * Unsets the "timeToPerform" element
         */
        public void unsetTimeToPerform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This removes the child at index 0. With three children from repeated addNew
                // calls, two remain afterwards.
                get_store().remove_element(TIMETOPERFORM$4, 0);
            }
        }
    }
}
