/*
 * Binds the single message-content element of the timer configuration namespace to Java through
 * XMLBeans. Each accessor locks the shared store monitor, checks that the object is still
 * attached, then reads or writes the first message-content child. Getters return null when the
 * element is absent, while setters create it on first use, so a later get sees the value just set.
 */
package com.bea.wli.mbconnector.timer.config.impl;

import com.bea.wli.mbconnector.timer.config.MessageContentDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * A document containing one message-content(@http://www.bea.com/wli/mbconnector/timer/config) element.
 *
 * This is a complex type.
 */
public class MessageContentDocumentImpl extends XmlComplexContentImpl implements MessageContentDocument {
    public MessageContentDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name every accessor uses for its lookup; index 0 in those lookups means only the
     * first such child is ever read or written.
     */
    private static final QName MESSAGECONTENT$0 =
            new QName("http://www.bea.com/wli/mbconnector/timer/config", "message-content");

    /**
     * Gets the "message-content" element
     */
    public String getMessageContent() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MESSAGECONTENT$0, 0);
            // An absent element yields null rather than an empty string, so callers can tell a
            // missing element from an empty one.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "message-content" element
     */
    public XmlString xgetMessageContent() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Unlike getMessageContent, this returns the typed XML value itself, or null when the
            // element does not exist.
            target = (XmlString) get_store().find_element_user(MESSAGECONTENT$0, 0);
            return target;
        }
    }

    /**
     * Sets the "message-content" element
     */
    public void setMessageContent(String messageContent) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MESSAGECONTENT$0, 0);
            // Appends the element only on first use, so set also works on an empty document and a
            // second call reuses it instead of adding a duplicate.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MESSAGECONTENT$0);
            }
            target.setStringValue(messageContent);
        }
    }

    /**
     * Sets (as xml) the "message-content" element
     */
    public void xsetMessageContent(XmlString messageContent) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(MESSAGECONTENT$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(MESSAGECONTENT$0);
            }
            // Replaces the content of the existing element with that of the given XML value,
            // rather than swapping in the argument node.
            target.set(messageContent);
        }
    }
}
