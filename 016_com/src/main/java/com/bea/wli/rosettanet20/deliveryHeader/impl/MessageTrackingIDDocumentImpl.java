/*
 * Binds the delivery-header messageTrackingID element to XMLBeans typed accessors: an outer
 * document class holds the one root element, and a nested class holds its InstanceIdentifier
 * child. The identifier is exposed twice, as a plain String through get and set, and as the
 * schema-typed InstanceIdentifierType through xget and xset. Every method locks the document
 * monitor and checks the object is still attached before touching the store. Setters overwrite the
 * first matching child, creating it only when none exists.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.MessageTrackingIDDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML messageTrackingID(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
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
     * Qualified name of the root child; each root accessor looks it up or appends it by this name.
     */
    private static final QName MESSAGE_TRACKING_ID = new QName(
        "http://www.bea.com/wli/rosettanet20/DeliveryHeader",
        "messageTrackingID");
    
    
    /**
     * Gets the "messageTrackingID" element
     */
    public MessageTrackingIDDocument.MessageTrackingID getMessageTrackingID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageTrackingIDDocument.MessageTrackingID target = null;
            // Null when the document has no tracking element yet; this getter never creates one.
            target = (MessageTrackingIDDocument.MessageTrackingID)get_store().find_element_user(MESSAGE_TRACKING_ID, 0);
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
            target = (MessageTrackingIDDocument.MessageTrackingID)get_store().find_element_user(MESSAGE_TRACKING_ID, 0);
            if (target == null)
            {
                // Created only on the first set, so repeated set calls on an empty document keep
                // one child and only replace its content.
                target = (MessageTrackingIDDocument.MessageTrackingID)get_store().add_element_user(MESSAGE_TRACKING_ID);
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
            // Appends even when a tracking element already exists. Get and set act on index 0 and
            // so keep seeing the earlier one.
            target = (MessageTrackingIDDocument.MessageTrackingID)get_store().add_element_user(MESSAGE_TRACKING_ID);
            return target;
        }
    }
    /**
     * An XML messageTrackingID(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
     *
     * This is a complex type.
     */
    public static class MessageTrackingIDImpl extends XmlComplexContentImpl implements MessageTrackingID
    {
        
        public MessageTrackingIDImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the identifier child inside the tracking element, shared by the string and the
         * typed accessors below.
         */
        private static final QName INSTANCE_IDENTIFIER = new QName(
            "http://www.bea.com/wli/rosettanet20/DeliveryHeader",
            "InstanceIdentifier");
        
        
        /**
         * Gets the "InstanceIdentifier" element
         */
        public java.lang.String getInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Treats the child as a SimpleValue, the common XMLBeans view of simple content,
                // to read its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTANCE_IDENTIFIER, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text as a String; an absent child yields null instead of
                // text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "InstanceIdentifier" element
         */
        public com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType xgetInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType target = null;
                // Returns the typed child itself, or null when absent. Unlike
                // getInstanceIdentifier, it gives a live object, so changes made through it write
                // into the document.
                target = (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType)get_store().find_element_user(INSTANCE_IDENTIFIER, 0);
                return target;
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
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTANCE_IDENTIFIER, 0);
                if (target == null)
                {
                    // Appends the identifier child only if it is missing, then writes the text
                    // through the SimpleValue view.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTANCE_IDENTIFIER);
                }
                target.setStringValue(instanceIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "InstanceIdentifier" element
         */
        public void xsetInstanceIdentifier(com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType instanceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType target = null;
                target = (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType)get_store().find_element_user(INSTANCE_IDENTIFIER, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType)get_store().add_element_user(INSTANCE_IDENTIFIER);
                }
                // Copies the typed argument's content into the stored child, keeping the stored
                // child owned by this document.
                target.set(instanceIdentifier);
            }
        }
    }
}
