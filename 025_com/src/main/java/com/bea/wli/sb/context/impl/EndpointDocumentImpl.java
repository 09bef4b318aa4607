/*
 * Exposes the one endpoint element of a document node in the context namespace, backed by the
 * inherited XMLBeans store. The get and add accessors lock the object's monitor and check that it
 * is still attached. The set accessor passes its value, name and index 0 to the inherited setter
 * helper.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.EndpointDocument;
import com.bea.wli.sb.context.EndpointType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one endpoint(@http://www.bea.com/wli/sb/context) element.
 *
 * This is a complex type.
 */
public class EndpointDocumentImpl extends XmlComplexContentImpl implements EndpointDocument {
    private static final long serialVersionUID = 1L;

    public EndpointDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every accessor in this class uses this name, so all of them address the same child element.
     */
    private static final QName ENDPOINT_QNAME = new QName("http://www.bea.com/wli/sb/context", "endpoint");

    /**
     * Gets the "endpoint" element
     */
    public EndpointType getEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            // Looks only at index 0; when no endpoint child exists the caller gets null.
            target = (EndpointType) get_store().find_element_user(ENDPOINT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "endpoint" element
     */
    public void setEndpoint(EndpointType endpoint) {
        // No synchronized block here; the inherited helper receives the value together with index
        // 0.
        generatedSetterHelperImpl(endpoint, ENDPOINT_QNAME, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "endpoint" element
     */
    public EndpointType addNewEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            // Does not replace a present endpoint, so getEndpoint still returns the earlier one.
            target = (EndpointType) get_store().add_element_user(ENDPOINT_QNAME);
            return target;
        }
    }
}
