package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.TransportDocument;
import com.bea.wli.sb.context.TransportType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one transport(@http://www.bea.com/wli/sb/context) element.
 *
 * This is a complex type.
 */
public class TransportDocumentImpl extends XmlComplexContentImpl implements TransportDocument {
    public TransportDocumentImpl(SchemaType sType) {
        super(sType);
    }
    private static final QName TRANSPORT
            = new QName("http://www.bea.com/wli/sb/context", "transport");
    
    /**
     * Gets the "transport" element
     */
    public TransportType getTransport() {
        synchronized (monitor()) {
            check_orphaned();

            TransportType target = null;
            // Index 0 is the first transport element, and null is returned when the document has
            // none.
            target = (TransportType)get_store().find_element_user( TRANSPORT, 0 );

            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "transport" element
     */
    public void setTransport(TransportType transport) {
        synchronized (monitor()) {
            check_orphaned();

            TransportType target = null;

            // The find-or-append means repeated calls overwrite the single root instead of adding
            // more transport elements.
            target = (TransportType)get_store().find_element_user(TRANSPORT, 0);

            if (target == null) {
                target = (TransportType)get_store().add_element_user(TRANSPORT);
            }

            target.set(transport);
        }
    }

    /**
     * Appends and returns a new empty "transport" element
     */
    public TransportType addNewTransport() {
        synchronized (monitor()) {
            check_orphaned();

            TransportType target = null;

            // This appends even when a transport element exists; a second one added this way is
            // not returned by getTransport.
            target = (TransportType)get_store().add_element_user(TRANSPORT);

            return target;
        }
    }
}
