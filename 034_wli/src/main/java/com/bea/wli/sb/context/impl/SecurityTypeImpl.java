package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.SecurityType;
import com.bea.wli.sb.context.SubjectType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML securityType(@http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public class SecurityTypeImpl extends XmlComplexContentImpl implements SecurityType {
    public SecurityTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * These are the store keys for the three children. A match needs both the namespace and the
     * local name, so a transportClient in another namespace is not found.
     */
    private static final QName TRANSPORT_CLIENT
            = new QName("http://www.bea.com/wli/sb/context", "transportClient");
    private static final QName MESSAGE_LEVEL_CLIENT
            = new QName("http://www.bea.com/wli/sb/context", "messageLevelClient");
    private static final QName DO_OUTBOUND_WSS
            = new QName("http://www.bea.com/wli/sb/context", "doOutboundWss");

    
    /**
     * Gets the "transportClient" element
     */
    public SubjectType getTransportClient() {
        // The lock is on the monitor shared by the whole document, which serializes this lookup
        // against other edits. check_orphaned runs first, so a detached object fails before the
        // store is touched.
        synchronized (monitor()) {
            check_orphaned();
            SubjectType target = null;

            // Index 0 picks the first transportClient child. A null result means the element is
            // absent, and the caller gets null.
            target = (SubjectType)get_store().find_element_user( TRANSPORT_CLIENT, 0 );

            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has "transportClient" element
     */
    public boolean isSetTransportClient() {
        synchronized (monitor()) {
            check_orphaned();

            // This counts every transportClient child, so it is still true after
            // addNewTransportClient has added several.
            return get_store().count_elements( TRANSPORT_CLIENT ) != 0;
        }
    }

    /**
     * Sets the "transportClient" element
     */
    public void setTransportClient(SubjectType transportClient) {
        synchronized (monitor()) {
            check_orphaned();

            SubjectType target = null;

            // Looking up the existing first child lets repeated calls overwrite it in place. A new
            // child is appended only when none exists, so on an empty parent the first call leaves
            // exactly one transportClient.
            target = (SubjectType)get_store().find_element_user(TRANSPORT_CLIENT, 0);

            if (target == null) {
                target = (SubjectType)get_store().add_element_user(TRANSPORT_CLIENT);
            }

            // Writing through the found or newly added child leaves the number of transportClient
            // elements unchanged when one was already present.
            target.set(transportClient);
        }
    }

    /**
     * Appends and returns a new empty "transportClient" element
     */
    public SubjectType addNewTransportClient() {
        synchronized (monitor()) {
            check_orphaned();

            SubjectType target = null;

            // This appends even when a transportClient already exists. After setTransportClient
            // then addNewTransportClient there are two, and getTransportClient still returns the
            // first. The caller fills the returned empty element in place.
            target = (SubjectType)get_store().add_element_user(TRANSPORT_CLIENT);

            return target;
        }
    }

    /**
     * Unsets the "transportClient" element
     */
    public void unsetTransportClient() {
        synchronized (monitor()) {
            check_orphaned();

            // Only the first transportClient is removed. Any later ones added by
            // addNewTransportClient remain, so isSetTransportClient can still be true.
            get_store().remove_element(TRANSPORT_CLIENT, 0);
        }
    }

    /**
     * Gets the "messageLevelClient" element
     */
    public SubjectType getMessageLevelClient() {
        synchronized (monitor()) {
            check_orphaned();

            SubjectType target = null;

            // This is the same lookup as for transportClient, keyed by MESSAGE_LEVEL_CLIENT, and
            // it returns null when the element is absent.
            target = (SubjectType)get_store().find_element_user(MESSAGE_LEVEL_CLIENT, 0);

            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has "messageLevelClient" element
     */
    public boolean isSetMessageLevelClient() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements( MESSAGE_LEVEL_CLIENT ) != 0;
        }
    }

    /**
     * Sets the "messageLevelClient" element
     */
    public void setMessageLevelClient(SubjectType messageLevelClient) {
        synchronized (monitor()) {
            check_orphaned();

            SubjectType target = null;

            // This is the find-or-append pattern, so repeated calls keep a single
            // messageLevelClient.
            target = (SubjectType)get_store().find_element_user(MESSAGE_LEVEL_CLIENT, 0);

            if (target == null) {
                target = (SubjectType)get_store().add_element_user(MESSAGE_LEVEL_CLIENT);
            }

            target.set(messageLevelClient);
        }
    }

    /**
     * Appends and returns a new empty "messageLevelClient" element
     */
    public SubjectType addNewMessageLevelClient() {
        synchronized (monitor()) {
            check_orphaned();

            SubjectType target = null;

            // This appends unconditionally, so a second messageLevelClient can exist that the
            // getter never returns.
            target = (SubjectType)get_store().add_element_user(MESSAGE_LEVEL_CLIENT);

            return target;
        }
    }

    /**
     * Unsets the "messageLevelClient" element
     */
    public void unsetMessageLevelClient() {
        synchronized (monitor()) {
            check_orphaned();

            // Only the first messageLevelClient child is removed.
            get_store().remove_element(MESSAGE_LEVEL_CLIENT, 0);
        }
    }

    /**
     * Gets the "doOutboundWss" element
     */
    public boolean getDoOutboundWss() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            target = (SimpleValue)get_store().find_element_user(DO_OUTBOUND_WSS, 0);

            // An absent flag reads as false, the same as an element holding false.
            // isSetDoOutboundWss is the only way to tell the two apart.
            if (target == null) {
                return false;
            }

            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "doOutboundWss" element
     */
    public XmlBoolean xgetDoOutboundWss() {
        synchronized (monitor()) {
            check_orphaned();

            XmlBoolean target = null;

            // There is no null check here, so an absent element yields null, unlike
            // getDoOutboundWss, which yields false.
            target = (XmlBoolean)get_store().find_element_user(DO_OUTBOUND_WSS, 0);

            return target;
        }
    }

    /**
     * True if has "doOutboundWss" element
     */
    public boolean isSetDoOutboundWss() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements( DO_OUTBOUND_WSS ) != 0;
        }
    }

    /**
     * Sets the "doOutboundWss" element
     */
    public void setDoOutboundWss(boolean doOutboundWss) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            target = (SimpleValue)get_store().find_element_user(DO_OUTBOUND_WSS, 0);

            // Appending only when absent keeps one flag element. For example,
            // setDoOutboundWss(true) then setDoOutboundWss(false) leaves a single element holding
            // false.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DO_OUTBOUND_WSS);
            }

            target.setBooleanValue(doOutboundWss);
        }
    }

    /**
     * Sets (as xml) the "doOutboundWss" element
     */
    public void xsetDoOutboundWss(XmlBoolean doOutboundWss) {
        synchronized (monitor()) {
            check_orphaned();

            XmlBoolean target = null;

            // This writes the same element as setDoOutboundWss, but it takes the value in its
            // XmlBoolean form.
            target = (XmlBoolean)get_store().find_element_user(DO_OUTBOUND_WSS, 0);

            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(DO_OUTBOUND_WSS);
            }

            target.set(doOutboundWss);
        }
    }

    /**
     * Unsets the "doOutboundWss" element
     */
    public void unsetDoOutboundWss() {
        synchronized (monitor()) {
            check_orphaned();

            // Once the only flag element is removed, getDoOutboundWss returns false and
            // xgetDoOutboundWss returns null.
            get_store().remove_element(DO_OUTBOUND_WSS, 0);
        }
    }
}
