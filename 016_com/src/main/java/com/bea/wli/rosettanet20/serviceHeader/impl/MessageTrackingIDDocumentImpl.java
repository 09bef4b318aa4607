/*
 * Binds the messageTrackingID element of the ServiceHeader namespace to typed accessors over an
 * XMLBeans store. The outer class wraps a document with one messageTrackingID child, and the
 * nested MessageTrackingIDImpl reaches that element's InstanceIdentifier child as a plain String
 * or as its schema type. Each accessor locks the shared monitor and rejects an orphaned object
 * before working on the store. Plain get and set convert through the child's text, the x-variants
 * hand over the typed XML object, and isSet and unset test or remove its presence.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierType;
import com.bea.wli.rosettanet20.serviceHeader.MessageTrackingIDDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * An XML messageTrackingID(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is a complex type.
 */
public class MessageTrackingIDDocumentImpl extends XmlComplexContentImpl implements MessageTrackingIDDocument
{
    public MessageTrackingIDDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups succeed only when both the namespace and the local name match exactly.
     */
    private static final QName MESSAGETRACKINGID$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "messageTrackingID");
    
    
    /**
     * Gets the "messageTrackingID" element
     */
    public MessageTrackingIDDocument.MessageTrackingID getMessageTrackingID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageTrackingIDDocument.MessageTrackingID target = null;
            // The first messageTrackingID child is returned, or null when the document has none.
            target = (MessageTrackingIDDocument.MessageTrackingID)get_store().find_element_user(MESSAGETRACKINGID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "messageTrackingID" element
     */
    public void setMessageTrackingID(MessageTrackingIDDocument.MessageTrackingID messageTrackingID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageTrackingIDDocument.MessageTrackingID target = null;
            // Appends a child only when the lookup found nothing, then copies the argument's
            // content into it.
            target = (MessageTrackingIDDocument.MessageTrackingID)get_store().find_element_user(MESSAGETRACKINGID$0, 0);
            if (target == null)
            {
                target = (MessageTrackingIDDocument.MessageTrackingID)get_store().add_element_user(MESSAGETRACKINGID$0);
            }
            target.set(messageTrackingID);
        }
    }
    
    /**
     * Appends and returns a new empty "messageTrackingID" element
     */
    public MessageTrackingIDDocument.MessageTrackingID addNewMessageTrackingID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageTrackingIDDocument.MessageTrackingID target = null;
            // Unconditional append; a second call yields two messageTrackingID children, and only
            // the first is reachable through the getter.
            target = (MessageTrackingIDDocument.MessageTrackingID)get_store().add_element_user(MESSAGETRACKINGID$0);
            return target;
        }
    }
    /**
     * An XML messageTrackingID(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class MessageTrackingIDImpl extends XmlComplexContentImpl implements MessageTrackingIDDocument.MessageTrackingID
    {
        public MessageTrackingIDImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Shared by all six InstanceIdentifier accessors below, so renaming it changes every one
         * of them at once.
         */
        private static final QName INSTANCEIDENTIFIER$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "InstanceIdentifier");
        
        
        /**
         * Gets the "InstanceIdentifier" element
         */
        public java.lang.String getInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The child is read as a SimpleValue so its text can be returned without the
                // caller touching the schema type.
                target = (SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER$0, 0);
                if (target == null)
                {
                    return null;
                }
                // The element's text content is returned as is, for example "ABC-1" for an element
                // whose text is ABC-1.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "InstanceIdentifier" element
         */
        public InstanceIdentifierType xgetInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                InstanceIdentifierType target = null;
                // No null test is needed here: the store result, including null for a missing
                // element, is passed straight back.
                target = (InstanceIdentifierType)get_store().find_element_user(INSTANCEIDENTIFIER$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "InstanceIdentifier" element
         */
        public boolean isSetInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one InstanceIdentifier child exists; an empty element still
                // counts as set.
                return get_store().count_elements(INSTANCEIDENTIFIER$0) != 0;
            }
        }
        
        /**
         * Sets the "InstanceIdentifier" element
         */
        public void setInstanceIdentifier(java.lang.String instanceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER$0, 0);
                if (target == null)
                {
                    // The child is created only when missing, so setting twice keeps one element
                    // and replaces its text.
                    target = (SimpleValue)get_store().add_element_user(INSTANCEIDENTIFIER$0);
                }
                // The String is written as the element's text content.
                target.setStringValue(instanceIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "InstanceIdentifier" element
         */
        public void xsetInstanceIdentifier(InstanceIdentifierType instanceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                InstanceIdentifierType target = null;
                // Same find-or-append path as the String setter, but the following set copies a
                // whole typed value rather than plain text.
                target = (InstanceIdentifierType)get_store().find_element_user(INSTANCEIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (InstanceIdentifierType)get_store().add_element_user(INSTANCEIDENTIFIER$0);
                }
                target.set(instanceIdentifier);
            }
        }
        
        /**
         * Unsets the "InstanceIdentifier" element
         */
        public void unsetInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first InstanceIdentifier child is removed; a duplicate left by other
                // code would keep isSetInstanceIdentifier true.
                get_store().remove_element(INSTANCEIDENTIFIER$0, 0);
            }
        }
    }
}
