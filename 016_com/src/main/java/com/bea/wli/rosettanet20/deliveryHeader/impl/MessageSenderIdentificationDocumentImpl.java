/*
 * Maps a delivery-header messageSenderIdentification element onto XMLBeans typed accessors, in the
 * same shape as the receiver element: an outer document class owning the one root element, and a
 * nested class for its content, which carries a PartnerIdentification child. Each method takes the
 * document's monitor, confirms the object is still connected to its store, then works on the first
 * child with a given qualified name. Getters never create children and return null when one is
 * absent. Setters create the child only if it is missing and then copy the argument in, while
 * addNew methods append a fresh empty child every time.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.MessageSenderIdentificationDocument;
import com.bea.wli.rosettanet20.deliveryHeader.PartnerIdentificationDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML messageSenderIdentification(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
 *
 * This is a complex type.
 */
public class MessageSenderIdentificationDocumentImpl extends XmlComplexContentImpl implements MessageSenderIdentificationDocument
{
    
    public MessageSenderIdentificationDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the root child. Find and add both match on namespace plus local name, so a
     * change here must track the schema.
     */
    private static final QName MESSAGE_SENDER_IDENTIFICATION = new QName(
        "http://www.bea.com/wli/rosettanet20/DeliveryHeader",
        "messageSenderIdentification");
    
    
    /**
     * Gets the "messageSenderIdentification" element
     */
    public MessageSenderIdentificationDocument.MessageSenderIdentification getMessageSenderIdentification()
    {
        // Serializes access with every other accessor sharing this document's monitor.
        synchronized (monitor())
        {
            check_orphaned();
            MessageSenderIdentificationDocument.MessageSenderIdentification target = null;
            // First child with this name, or null if the document has none yet.
            target = (MessageSenderIdentificationDocument.MessageSenderIdentification)get_store().find_element_user(MESSAGE_SENDER_IDENTIFICATION, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "messageSenderIdentification" element
     */
    public void setMessageSenderIdentification(MessageSenderIdentificationDocument.MessageSenderIdentification messageSenderIdentification)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageSenderIdentificationDocument.MessageSenderIdentification target = null;
            target = (MessageSenderIdentificationDocument.MessageSenderIdentification)get_store().find_element_user(MESSAGE_SENDER_IDENTIFICATION, 0);
            if (target == null)
            {
                // Runs only when the lookup found nothing, so each set call adds at most one
                // child.
                target = (MessageSenderIdentificationDocument.MessageSenderIdentification)get_store().add_element_user(MESSAGE_SENDER_IDENTIFICATION);
            }
            // Copies the argument into the stored child instead of attaching the caller's object
            // to this document.
            target.set(messageSenderIdentification);
        }
    }
    
    /**
     * Appends and returns a new empty "messageSenderIdentification" element
     */
    public MessageSenderIdentificationDocument.MessageSenderIdentification addNewMessageSenderIdentification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageSenderIdentificationDocument.MessageSenderIdentification target = null;
            // Always appends. If a child was already present, the new one becomes a second sibling
            // that get and set, reading index 0, do not reach.
            target = (MessageSenderIdentificationDocument.MessageSenderIdentification)get_store().add_element_user(MESSAGE_SENDER_IDENTIFICATION);
            return target;
        }
    }
    /**
     * An XML messageSenderIdentification(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
     *
     * This is a complex type.
     */
    public static class MessageSenderIdentificationImpl extends XmlComplexContentImpl implements MessageSenderIdentification
    {
        
        public MessageSenderIdentificationImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Same qualified name as the receiver's child and the standalone PartnerIdentification
         * document, so a partner block looks alike wherever it appears.
         */
        private static final QName PARTNER_IDENTIFICATION = new QName(
            "http://www.bea.com/wli/rosettanet20/DeliveryHeader",
            "PartnerIdentification");
        
        
        /**
         * Gets the "PartnerIdentification" element
         */
        public PartnerIdentificationDocument.PartnerIdentification getPartnerIdentification()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerIdentificationDocument.PartnerIdentification target = null;
                // Returns the first PartnerIdentification child without creating one, so null
                // means the sender block has no partner yet.
                target = (PartnerIdentificationDocument.PartnerIdentification)get_store().find_element_user(PARTNER_IDENTIFICATION, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "PartnerIdentification" element
         */
        public void setPartnerIdentification(PartnerIdentificationDocument.PartnerIdentification partnerIdentification)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerIdentificationDocument.PartnerIdentification target = null;
                target = (PartnerIdentificationDocument.PartnerIdentification)get_store().find_element_user(PARTNER_IDENTIFICATION, 0);
                if (target == null)
                {
                    target = (PartnerIdentificationDocument.PartnerIdentification)get_store().add_element_user(PARTNER_IDENTIFICATION);
                }
                target.set(partnerIdentification);
            }
        }
        
        /**
         * Appends and returns a new empty "PartnerIdentification" element
         */
        public PartnerIdentificationDocument.PartnerIdentification addNewPartnerIdentification()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerIdentificationDocument.PartnerIdentification target = null;
                // Appends a new empty partner block; the caller fills it in through the returned
                // live object.
                target = (PartnerIdentificationDocument.PartnerIdentification)get_store().add_element_user(PARTNER_IDENTIFICATION);
                return target;
            }
        }
    }
}
