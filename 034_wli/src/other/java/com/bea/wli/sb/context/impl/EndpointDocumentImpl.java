/*
 * Wraps a document whose content is an "endpoint" element in the context namespace. Each method
 * locks the monitor, checks that the object is still attached, then uses the store. getEndpoint
 * returns null when no such element exists. setEndpoint creates the element if needed and copies
 * the given value into it. addNewEndpoint appends an empty one and returns it.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.EndpointDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EndpointDocumentImpl extends XmlComplexContentImpl implements EndpointDocument {
    public EndpointDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName ENDPOINT$0 = new QName("http://www.bea.com/wli/sb/context", "endpoint");

    public com.bea.wli.sb.context.EndpointType getEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.context.EndpointType target = null;
            // Index 0 picks the first endpoint child; the null check below passes absence through
            // as a null result.
            target = (com.bea.wli.sb.context.EndpointType) get_store().find_element_user(ENDPOINT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setEndpoint(com.bea.wli.sb.context.EndpointType endpoint) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.context.EndpointType target = null;
            target = (com.bea.wli.sb.context.EndpointType) get_store().find_element_user(ENDPOINT$0, 0);
            // Without this step, a set on a document with no endpoint would have no node to copy
            // into.
            if (target == null) {
                target = (com.bea.wli.sb.context.EndpointType) get_store().add_element_user(ENDPOINT$0);
            }
            target.set(endpoint);
        }
    }

    public com.bea.wli.sb.context.EndpointType addNewEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.context.EndpointType target = null;
            // Appends without looking for an existing endpoint; the returned object is the live
            // child in the document.
            target = (com.bea.wli.sb.context.EndpointType) get_store().add_element_user(ENDPOINT$0);
            return target;
        }
    }
}
