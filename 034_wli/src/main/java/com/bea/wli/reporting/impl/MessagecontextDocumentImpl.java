/*
 * Wraps a document whose single root is a messagecontext element in the reporting namespace and
 * exposes that root as a MessageContextType. Each accessor locks monitor(), checks that the object
 * is not orphaned, and then finds, replaces or appends the root by the MESSAGECONTEXT name.
 */
package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.MessageContextType;
import com.bea.wli.reporting.MessagecontextDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one messagecontext(@http://www.bea.com/wli/reporting) element.
 *
 * This is a complex type.
 */
public class MessagecontextDocumentImpl extends XmlComplexContentImpl implements MessagecontextDocument {
    public MessagecontextDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName MESSAGECONTEXT = new QName("http://www.bea.com/wli/reporting", "messagecontext");

    /**
     * Gets the "messagecontext" element
     */
    public MessageContextType getMessagecontext() {
        synchronized (monitor()) {
            check_orphaned();
            MessageContextType target = null;
            // Returns the live root content, or null for a document that has no messagecontext
            // element yet.
            target = (MessageContextType) get_store().find_element_user(MESSAGECONTEXT, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "messagecontext" element
     */
    public void setMessagecontext(MessageContextType messagecontext) {
        synchronized (monitor()) {
            check_orphaned();
            MessageContextType target = null;
            target = (MessageContextType) get_store().find_element_user(MESSAGECONTEXT, 0);
            // On an empty document the root is appended first. Otherwise the existing root's
            // content is replaced.
            if (target == null) {
                target = (MessageContextType) get_store().add_element_user(MESSAGECONTEXT);
            }
            target.set(messagecontext);
        }
    }

    /**
     * Appends and returns a new empty "messagecontext" element
     */
    public MessageContextType addNewMessagecontext() {
        synchronized (monitor()) {
            check_orphaned();
            MessageContextType target = null;
            // Appends without checking for an existing root. On a document that already has one, a
            // second is added and getMessagecontext still returns the first.
            target = (MessageContextType) get_store().add_element_user(MESSAGECONTEXT);
            return target;
        }
    }
}
