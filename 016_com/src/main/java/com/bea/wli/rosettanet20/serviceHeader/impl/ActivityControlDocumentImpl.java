/*
 * Reads and writes the ActivityControl element of a service header in an XmlBeans store. The outer
 * class reaches the ActivityControl child of the document. The nested ActivityControlImpl manages
 * a BusinessActivityIdentifier, offered both as plain text and as BusinessActivityIdentifierType,
 * and a MessageControl child element. Each accessor locks the store's monitor and calls
 * check_orphaned before finding the first child with the matching qualified name. Setters fill
 * that child or append one first. The addNew methods always append.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.ActivityControlDocument;
import com.bea.wli.rosettanet20.serviceHeader.BusinessActivityIdentifierType;
import com.bea.wli.rosettanet20.serviceHeader.MessageControlDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

public class ActivityControlDocumentImpl extends XmlComplexContentImpl implements ActivityControlDocument
{
    public ActivityControlDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName ACTIVITYCONTROL$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ActivityControl");
    
    public ActivityControl getActivityControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ActivityControl target = null;
            // Index 0 returns the first ActivityControl child, or null when none is present.
            target = (ActivityControl)get_store().find_element_user(ACTIVITYCONTROL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setActivityControl(ActivityControl activityControl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ActivityControl target = null;
            target = (ActivityControl)get_store().find_element_user(ACTIVITYCONTROL$0, 0);
            if (target == null)
            {
                // The child is appended only if missing, so the set that follows always has a
                // target.
                target = (ActivityControl)get_store().add_element_user(ACTIVITYCONTROL$0);
            }
            target.set(activityControl);
        }
    }
    
    public ActivityControl addNewActivityControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ActivityControl target = null;
            // Appends a new ActivityControl even if one exists; getActivityControl still returns
            // the first.
            target = (ActivityControl)get_store().add_element_user(ACTIVITYCONTROL$0);
            return target;
        }
    }
    /**
     * An XML ActivityControl(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class ActivityControlImpl extends XmlComplexContentImpl implements ActivityControl
    {
        public ActivityControlImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Namespace and local name together identify each child; BusinessActivityIdentifier and
         * MessageControl both start upper case here.
         */
        private static final QName BUSINESSACTIVITYIDENTIFIER$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "BusinessActivityIdentifier");
        private static final QName MESSAGECONTROL$2 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "MessageControl");
        
        public String getBusinessActivityIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(BUSINESSACTIVITYIDENTIFIER$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns only the text, or null when the child is missing, which lets callers
                // tell an absent identifier from one that is present.
                return target.getStringValue();
            }
        }
        
        public BusinessActivityIdentifierType xgetBusinessActivityIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessActivityIdentifierType target = null;
                // The cast gives a view that carries the BusinessActivityIdentifierType schema
                // type, while the String getter above sees only text.
                target = (BusinessActivityIdentifierType)get_store().find_element_user(BUSINESSACTIVITYIDENTIFIER$0, 0);
                return target;
            }
        }
        
        public void setBusinessActivityIdentifier(String businessActivityIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(BUSINESSACTIVITYIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(BUSINESSACTIVITYIDENTIFIER$0);
                }
                // Writes the text into the first existing child, or into a newly appended one, so
                // repeated calls leave a single element.
                target.setStringValue(businessActivityIdentifier);
            }
        }
        
        public void xsetBusinessActivityIdentifier(BusinessActivityIdentifierType businessActivityIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessActivityIdentifierType target = null;
                target = (BusinessActivityIdentifierType)get_store().find_element_user(BUSINESSACTIVITYIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (BusinessActivityIdentifierType)get_store().add_element_user(BUSINESSACTIVITYIDENTIFIER$0);
                }
                // Copies the typed value into this store's element instead of keeping a reference
                // to the argument.
                target.set(businessActivityIdentifier);
            }
        }
        
        public MessageControlDocument.MessageControl getMessageControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageControlDocument.MessageControl target = null;
                target = (MessageControlDocument.MessageControl)get_store().find_element_user(MESSAGECONTROL$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        public void setMessageControl(MessageControlDocument.MessageControl messageControl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageControlDocument.MessageControl target = null;
                target = (MessageControlDocument.MessageControl)get_store().find_element_user(MESSAGECONTROL$2, 0);
                if (target == null)
                {
                    // Appended only when absent, so repeated setMessageControl calls keep one
                    // MessageControl child.
                    target = (MessageControlDocument.MessageControl)get_store().add_element_user(MESSAGECONTROL$2);
                }
                target.set(messageControl);
            }
        }
        
        public MessageControlDocument.MessageControl addNewMessageControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageControlDocument.MessageControl target = null;
                // Appends a new, empty MessageControl after any existing ones and returns it for
                // the caller to fill in.
                target = (MessageControlDocument.MessageControl)get_store().add_element_user(MESSAGECONTROL$2);
                return target;
            }
        }
    }
}
