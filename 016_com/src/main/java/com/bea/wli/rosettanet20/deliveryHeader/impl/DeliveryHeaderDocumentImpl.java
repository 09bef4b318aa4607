/*
 * Wraps the top-level DeliveryHeader element and, through the nested DeliveryHeaderImpl, its five
 * child elements: the secure-transport flag, the message date-time, the receiver and sender
 * identification, and the tracking ID. Every accessor synchronizes on the store's monitor and
 * checks that the object is still attached before it touches the XMLBeans store, so calls from
 * several threads on one document run one at a time. Getters return the first child with the
 * matching name or null; setters reuse that child or create it and then copy the given value in;
 * addNew methods always append a fresh empty child. A header can be built by calling
 * addNewDeliveryHeader and then the child addNew or set methods on the returned object.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument;
import com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument;
import com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument;
import com.bea.wli.rosettanet20.deliveryHeader.MessageReceiverIdentificationDocument;
import com.bea.wli.rosettanet20.deliveryHeader.MessageSenderIdentificationDocument;
import com.bea.wli.rosettanet20.deliveryHeader.MessageTrackingIDDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML DeliveryHeader(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
 *
 * This is a complex type.
 */
public class DeliveryHeaderDocumentImpl extends XmlComplexContentImpl implements DeliveryHeaderDocument
{
    public DeliveryHeaderDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Name of the document's root element; matching compares both the namespace and the local
     * part.
     */
    private static final QName DELIVERYHEADER = new QName("http://www.bea.com/wli/rosettanet20/DeliveryHeader", "DeliveryHeader");

    /**
     * Gets the "DeliveryHeader" element
     */
    public DeliveryHeader getDeliveryHeader()
    {
        synchronized ( monitor() )
        {
            // Stops with an error if this wrapper was disconnected from its document, before any
            // store lookup.
            check_orphaned();
            DeliveryHeader target = null;
            // Looks only at index 0, so a second DeliveryHeader element added by
            // addNewDeliveryHeader is not visible here.
            target = (DeliveryHeader)get_store().find_element_user(DELIVERYHEADER, 0);
            if (target == null)
            {
                // A missing element gives null rather than an empty header, so callers must check
                // before reading its children.
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "DeliveryHeader" element
     */
    public void setDeliveryHeader(DeliveryHeader deliveryHeader)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            DeliveryHeader target = null;
            target = (DeliveryHeader)get_store().find_element_user(DELIVERYHEADER, 0);
            if (target == null)
            {
                // Created only when absent, so setting twice updates the same element rather than
                // adding a second one.
                target = (DeliveryHeader)get_store().add_element_user(DELIVERYHEADER);
            }
            // Copies the argument's content into the element held by this document instead of
            // attaching the argument object itself.
            target.set(deliveryHeader);
        }
    }

    /**
     * Appends and returns a new empty "DeliveryHeader" element
     */
    public DeliveryHeader addNewDeliveryHeader()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            DeliveryHeader target = null;
            // Appends whether or not a header exists; if one is already there, this adds another,
            // and the getter and setter keep using the first.
            target = (DeliveryHeader)get_store().add_element_user(DELIVERYHEADER);
            return target;
        }
    }
    /**
     * An XML DeliveryHeader(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
     *
     * This is a complex type.
     */
    public static class DeliveryHeaderImpl extends XmlComplexContentImpl implements DeliveryHeaderDocument.DeliveryHeader
    {
        /**
         * Content of the DeliveryHeader element; each child accessor below follows the same
         * sequence of lock, orphan check, find or add at index 0, then copy as the outer class.
         */
        public DeliveryHeaderImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * The child names share the header's namespace but begin with a lower-case letter, unlike
         * the root name; because QName matching is case-sensitive, a child spelled with different
         * case is not found.
         */
        private static final QName ISSECURETRANSPORTREQUIRED = new QName("http://www.bea.com/wli/rosettanet20/DeliveryHeader", "isSecureTransportRequired");
        private static final QName MESSAGEDATETIME = new QName("http://www.bea.com/wli/rosettanet20/DeliveryHeader", "messageDateTime");
        private static final QName MESSAGERECEIVERIDENTIFICATION = new QName("http://www.bea.com/wli/rosettanet20/DeliveryHeader", "messageReceiverIdentification");
        private static final QName MESSAGESENDERIDENTIFICATION = new QName("http://www.bea.com/wli/rosettanet20/DeliveryHeader", "messageSenderIdentification");
        private static final QName MESSAGETRACKINGID = new QName("http://www.bea.com/wli/rosettanet20/DeliveryHeader", "messageTrackingID");

        /**
         * Gets the "isSecureTransportRequired" element
         */
        public IsSecureTransportRequiredDocument.IsSecureTransportRequired getIsSecureTransportRequired()
        {
            // The lock is the monitor shared by the whole document, so this lookup cannot
            // interleave with a set or addNew on the same store.
            synchronized ( monitor() )
            {
                check_orphaned();
                IsSecureTransportRequiredDocument.IsSecureTransportRequired target = null;
                // Returns the first isSecureTransportRequired child only; index 0 is the single
                // position that the get and set accessors here read or write.
                target = (IsSecureTransportRequiredDocument.IsSecureTransportRequired)get_store().find_element_user(ISSECURETRANSPORTREQUIRED, 0);
                if (target == null)
                {
                    // Null means the flag element is absent, not that its value is false.
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "isSecureTransportRequired" element
         */
        public void setIsSecureTransportRequired(IsSecureTransportRequiredDocument.IsSecureTransportRequired isSecureTransportRequired)
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                IsSecureTransportRequiredDocument.IsSecureTransportRequired target = null;
                target = (IsSecureTransportRequiredDocument.IsSecureTransportRequired)get_store().find_element_user(ISSECURETRANSPORTREQUIRED, 0);
                if (target == null)
                {
                    // Adds the child on the first set; later sets overwrite that same element.
                    target = (IsSecureTransportRequiredDocument.IsSecureTransportRequired)get_store().add_element_user(ISSECURETRANSPORTREQUIRED);
                }
                // Copies the content of the argument into the child that lives in this header.
                target.set(isSecureTransportRequired);
            }
        }

        /**
         * Appends and returns a new empty "isSecureTransportRequired" element
         */
        public IsSecureTransportRequiredDocument.IsSecureTransportRequired addNewIsSecureTransportRequired()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                IsSecureTransportRequiredDocument.IsSecureTransportRequired target = null;
                // Appends a new empty child even if one exists and returns it for the caller to
                // fill in.
                target = (IsSecureTransportRequiredDocument.IsSecureTransportRequired)get_store().add_element_user(ISSECURETRANSPORTREQUIRED);
                return target;
            }
        }

        /**
         * Gets the "messageDateTime" element
         */
        public MessageDateTimeDocument.MessageDateTime getMessageDateTime()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                MessageDateTimeDocument.MessageDateTime target = null;
                // Reads the first messageDateTime child, the same one that setMessageDateTime
                // overwrites.
                target = (MessageDateTimeDocument.MessageDateTime)get_store().find_element_user(MESSAGEDATETIME, 0);
                if (target == null)
                {
                    // Null when no messageDateTime child is present yet, for instance on a header
                    // that is only partly built.
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "messageDateTime" element
         */
        public void setMessageDateTime(MessageDateTimeDocument.MessageDateTime messageDateTime)
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                MessageDateTimeDocument.MessageDateTime target = null;
                target = (MessageDateTimeDocument.MessageDateTime)get_store().find_element_user(MESSAGEDATETIME, 0);
                if (target == null)
                {
                    // Creating on demand means the setter works on a freshly added header that has
                    // no children yet.
                    target = (MessageDateTimeDocument.MessageDateTime)get_store().add_element_user(MESSAGEDATETIME);
                }
                target.set(messageDateTime);
            }
        }

        /**
         * Appends and returns a new empty "messageDateTime" element
         */
        public MessageDateTimeDocument.MessageDateTime addNewMessageDateTime()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                MessageDateTimeDocument.MessageDateTime target = null;
                // Example: after two addNewMessageDateTime calls the header holds two
                // messageDateTime children, and getMessageDateTime returns the first one, not the
                // one just created.
                target = (MessageDateTimeDocument.MessageDateTime)get_store().add_element_user(MESSAGEDATETIME);
                return target;
            }
        }

        /**
         * Gets the "messageReceiverIdentification" element
         */
        public MessageReceiverIdentificationDocument.MessageReceiverIdentification getMessageReceiverIdentification()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                MessageReceiverIdentificationDocument.MessageReceiverIdentification target = null;
                // Receiver and sender use separate QNames, so reading or setting one does not
                // touch the other.
                target = (MessageReceiverIdentificationDocument.MessageReceiverIdentification)get_store().find_element_user(MESSAGERECEIVERIDENTIFICATION, 0);
                if (target == null)
                {
                    // Absent receiver identification yields null; no empty element is created by
                    // reading.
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
            synchronized ( monitor() )
            {
                check_orphaned();
                MessageReceiverIdentificationDocument.MessageReceiverIdentification target = null;
                target = (MessageReceiverIdentificationDocument.MessageReceiverIdentification)get_store().find_element_user(MESSAGERECEIVERIDENTIFICATION, 0);
                if (target == null)
                {
                    // Using only the setter keeps at most one receiver element, because it is
                    // added solely when the lookup finds none.
                    target = (MessageReceiverIdentificationDocument.MessageReceiverIdentification)get_store().add_element_user(MESSAGERECEIVERIDENTIFICATION);
                }
                // Copies the argument's content; the caller's object is not made part of this
                // document by this call.
                target.set(messageReceiverIdentification);
            }
        }

        /**
         * Appends and returns a new empty "messageReceiverIdentification" element
         */
        public MessageReceiverIdentificationDocument.MessageReceiverIdentification addNewMessageReceiverIdentification()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                MessageReceiverIdentificationDocument.MessageReceiverIdentification target = null;
                // Each call adds one more receiver element; mixing this with the setter can leave
                // extra elements that the getter never returns.
                target = (MessageReceiverIdentificationDocument.MessageReceiverIdentification)get_store().add_element_user(MESSAGERECEIVERIDENTIFICATION);
                return target;
            }
        }

        /**
         * Gets the "messageSenderIdentification" element
         */
        public MessageSenderIdentificationDocument.MessageSenderIdentification getMessageSenderIdentification()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                MessageSenderIdentificationDocument.MessageSenderIdentification target = null;
                // First matching sender child only, found by its own QName constant.
                target = (MessageSenderIdentificationDocument.MessageSenderIdentification)get_store().find_element_user(MESSAGESENDERIDENTIFICATION, 0);
                if (target == null)
                {
                    // Null signals that no sender element exists.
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
            synchronized ( monitor() )
            {
                check_orphaned();
                MessageSenderIdentificationDocument.MessageSenderIdentification target = null;
                target = (MessageSenderIdentificationDocument.MessageSenderIdentification)get_store().find_element_user(MESSAGESENDERIDENTIFICATION, 0);
                if (target == null)
                {
                    // Added only if missing, so the setter replaces the content of the existing
                    // sender element.
                    target = (MessageSenderIdentificationDocument.MessageSenderIdentification)get_store().add_element_user(MESSAGESENDERIDENTIFICATION);
                }
                // Copies the sender value into the child held by this header.
                target.set(messageSenderIdentification);
            }
        }

        /**
         * Appends and returns a new empty "messageSenderIdentification" element
         */
        public MessageSenderIdentificationDocument.MessageSenderIdentification addNewMessageSenderIdentification()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                MessageSenderIdentificationDocument.MessageSenderIdentification target = null;
                // Appends an empty sender element and returns it so its fields can be filled.
                target = (MessageSenderIdentificationDocument.MessageSenderIdentification)get_store().add_element_user(MESSAGESENDERIDENTIFICATION);
                return target;
            }
        }

        /**
         * Gets the "messageTrackingID" element
         */
        public MessageTrackingIDDocument.MessageTrackingID getMessageTrackingID()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                MessageTrackingIDDocument.MessageTrackingID target = null;
                // Reads index 0 of the messageTrackingID children.
                target = (MessageTrackingIDDocument.MessageTrackingID)get_store().find_element_user(MESSAGETRACKINGID, 0);
                if (target == null)
                {
                    // Returns null for a header without a tracking ID.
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
            synchronized ( monitor() )
            {
                check_orphaned();
                MessageTrackingIDDocument.MessageTrackingID target = null;
                target = (MessageTrackingIDDocument.MessageTrackingID)get_store().find_element_user(MESSAGETRACKINGID, 0);
                if (target == null)
                {
                    // The tracking ID element is created on the first set and reused afterwards.
                    target = (MessageTrackingIDDocument.MessageTrackingID)get_store().add_element_user(MESSAGETRACKINGID);
                }
                // Copies the tracking ID content into the stored element.
                target.set(messageTrackingID);
            }
        }

        /**
         * Appends and returns a new empty "messageTrackingID" element
         */
        public MessageTrackingIDDocument.MessageTrackingID addNewMessageTrackingID()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                MessageTrackingIDDocument.MessageTrackingID target = null;
                // Appends a tracking ID element unconditionally; a second call adds a second
                // element that the getter and setter do not see.
                target = (MessageTrackingIDDocument.MessageTrackingID)get_store().add_element_user(MESSAGETRACKINGID);
                return target;
            }
        }
    }
}
