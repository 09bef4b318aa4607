/*
 * Binds a delivery-header messageReceiverIdentification element to typed Java accessors over an
 * XMLBeans store. The outer class stands for the document holding that one element, and the nested
 * class stands for the element's content, whose single modelled child is a PartnerIdentification.
 * Each accessor locks the document monitor, checks the object is still attached, then finds,
 * appends or overwrites a child by qualified name. Setters reuse the first matching child, but
 * addNew always appends, so after two addNew calls get and set still see only the first.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.MessageReceiverIdentificationDocument;
import com.bea.wli.rosettanet20.deliveryHeader.PartnerIdentificationDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML messageReceiverIdentification(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
 *
 * This is a complex type.
 */
public class MessageReceiverIdentificationDocumentImpl extends XmlComplexContentImpl implements MessageReceiverIdentificationDocument
{
    
    public MessageReceiverIdentificationDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name the store matches on to find and append the document's root child. Both
     * namespace and local part must agree with the schema, or lookups find nothing and return
     * null.
     */
    private static final QName MESSAGE_RECEIVER_IDENTIFICATION = new QName(
        "http://www.bea.com/wli/rosettanet20/DeliveryHeader",
        "messageReceiverIdentification");
    
    
    /**
     * Gets the "messageReceiverIdentification" element
     */
    public MessageReceiverIdentificationDocument.MessageReceiverIdentification getMessageReceiverIdentification()
    {
        // Locks on the monitor XMLBeans shares across this object's document, so concurrent reads
        // and writes on the same document are serialized.
        synchronized (monitor())
        {
            // Throws if this object has been disconnected from its store, so a detached wrapper
            // cannot read or write stale content.
            check_orphaned();
            MessageReceiverIdentificationDocument.MessageReceiverIdentification target = null;
            // Index 0 selects the first child with this name. The store yields null when there is
            // none, and that null is returned unchanged.
            target = (MessageReceiverIdentificationDocument.MessageReceiverIdentification)get_store().find_element_user(MESSAGE_RECEIVER_IDENTIFICATION, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "messageReceiverIdentification" element
     */
    public void setMessageReceiverIdentification(MessageReceiverIdentificationDocument.MessageReceiverIdentification messageReceiverIdentification)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageReceiverIdentificationDocument.MessageReceiverIdentification target = null;
            // Looking up first lets set overwrite an existing child in place, so with one child
            // already present no second one is created.
            target = (MessageReceiverIdentificationDocument.MessageReceiverIdentification)get_store().find_element_user(MESSAGE_RECEIVER_IDENTIFICATION, 0);
            if (target == null)
            {
                target = (MessageReceiverIdentificationDocument.MessageReceiverIdentification)get_store().add_element_user(MESSAGE_RECEIVER_IDENTIFICATION);
            }
            // Copies the argument's content into the stored child, so the stored element stays
            // owned by this document rather than becoming the caller's object.
            target.set(messageReceiverIdentification);
        }
    }
    
    /**
     * Appends and returns a new empty "messageReceiverIdentification" element
     */
    public MessageReceiverIdentificationDocument.MessageReceiverIdentification addNewMessageReceiverIdentification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageReceiverIdentificationDocument.MessageReceiverIdentification target = null;
            // Appends without checking for an existing child. The returned object is live, so
            // fields filled in on it are written straight into this document.
            target = (MessageReceiverIdentificationDocument.MessageReceiverIdentification)get_store().add_element_user(MESSAGE_RECEIVER_IDENTIFICATION);
            return target;
        }
    }
    /**
     * An XML messageReceiverIdentification(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
     *
     * This is a complex type.
     */
    public static class MessageReceiverIdentificationImpl extends XmlComplexContentImpl implements MessageReceiverIdentification
    {
        
        public MessageReceiverIdentificationImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the one PartnerIdentification child read and written by the nested accessors;
         * index 0 below always addresses the first such child.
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
                // Unlike set, this read never creates the child, so callers must handle null
                // before descending into the partner's fields.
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
                target = (PartnerIdentificationDocument.PartnerIdentification)get_store().add_element_user(PARTNER_IDENTIFICATION);
                return target;
            }
        }
    }
}
