/*
 * Wraps a document whose root element is transport and exposes it as a TransportType. Its get, set
 * and add accessors each lock the monitor and reject orphaned objects first.
 */
package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.TransportDocument;
import com.bea.wli.reporting.TransportType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TransportDocumentImpl extends XmlComplexContentImpl
        implements TransportDocument {
    public TransportDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName TRANSPORT$0 =
            new QName("http://www.bea.com/wli/reporting", "transport");

    public TransportType getTransport() {
        synchronized (monitor()) {
            check_orphaned();
            TransportType target = null;
            target = (TransportType) get_store().find_element_user(TRANSPORT$0, 0);
            if (target == null)
                return null;
            return target;
        }
    }

    public void setTransport(TransportType transport) {
        synchronized (monitor()) {
            check_orphaned();
            TransportType target = null;
            target = (TransportType) get_store().find_element_user(TRANSPORT$0, 0);
            if (target == null)
                target = (TransportType) get_store().add_element_user(TRANSPORT$0);
            // set copies the given TransportType's content into the existing or newly added
            // element, so later edits to the argument do not reach this document.
            target.set(transport);
        }
    }

    public TransportType addNewTransport() {
        synchronized (monitor()) {
            check_orphaned();
            TransportType target = null;
            // Always appends a fresh element even if one exists; getTransport and setTransport
            // still see only the first.
            target = (TransportType) get_store().add_element_user(TRANSPORT$0);
            return target;
        }
    }
}
