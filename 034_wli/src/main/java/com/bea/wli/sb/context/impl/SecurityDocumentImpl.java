/*
 * Wraps a document whose top-level element is security from the context namespace, with typed
 * access to it as a SecurityType. getSecurity returns the first such element or null. setSecurity
 * writes a value into that element, creating it if missing, while addNewSecurity appends a fresh
 * empty element on each call.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.SecurityDocument;
import com.bea.wli.sb.context.SecurityType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one security(http://www.bea.com/wli/sb/context) element.
 *
 * This is a complex type.
 */
public class SecurityDocumentImpl extends XmlComplexContentImpl
    implements SecurityDocument {
    public SecurityDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName SECURITY_QNAME = new QName(
            "http://www.bea.com/wli/sb/context", "security");

    /**
     * Gets the "security" element
     */
    public SecurityType getSecurity() {
        synchronized (monitor()) {
            check_orphaned();

            SecurityType target = null;
            target = (SecurityType) get_store().find_element_user(SECURITY_QNAME, 0);

            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * Sets the "security" element
     */
    public void setSecurity(SecurityType security) {
        synchronized (monitor()) {
            check_orphaned();

            SecurityType target = null;
            // Reuses the first security element if there is one, so this setter never adds a
            // second.
            target = (SecurityType) get_store().find_element_user(SECURITY_QNAME, 0);

            if (target == null) {
                target = (SecurityType) get_store().add_element_user(SECURITY_QNAME);
            }

            target.set(security);
        }
    }

    /**
     * Appends and returns a new empty "security" element
     */
    public SecurityType addNewSecurity() {
        synchronized (monitor()) {
            check_orphaned();

            SecurityType target = null;
            // Skips the lookup setSecurity does, so calling it when a security element already
            // exists adds a second one beside it.
            target = (SecurityType) get_store().add_element_user(SECURITY_QNAME);

            return target;
        }
    }
}
