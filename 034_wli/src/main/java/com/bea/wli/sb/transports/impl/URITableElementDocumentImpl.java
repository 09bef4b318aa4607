/*
 * Wraps a document whose single root element is URITableElement, exposing typed get, set and add
 * operations on that element. Every call holds the monitor and checks attachment before touching
 * the store, so reads and writes on one document are serialized and fail once it is detached.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.URITableElementDocument;
import com.bea.wli.sb.transports.URITableElementType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class URITableElementDocumentImpl extends XmlComplexContentImpl implements URITableElementDocument {
    
    public URITableElementDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    private static final QName URITABLEELEMENT_QNAME = new QName("http://www.bea.com/wli/sb/transports", "URITableElement");
    
    public URITableElementType getURITableElement() {
        synchronized (monitor()) {
            check_orphaned();
            URITableElementType target = null;
            // Looks up only the first URITableElement child; when none exists the result is null
            // and callers must check for it.
            target = (URITableElementType) get_store().find_element_user(URITABLEELEMENT_QNAME, 0);
            if (target == null) {
                return null;
            } else {
                return target;
            }
        }
    }
    
    public void setURITableElement(URITableElementType uriTableElement) {
        synchronized (monitor()) {
            check_orphaned();
            URITableElementType target = null;
            target = (URITableElementType) get_store().find_element_user(URITABLEELEMENT_QNAME, 0);
            // Find-then-add keeps at most one element created by this setter: the first call adds
            // it, later calls reuse it and only copy in the new content.
            if (target == null) {
                target = (URITableElementType)get_store().add_element_user(URITABLEELEMENT_QNAME);
            }
            target.set(uriTableElement);
        }
    }
    
    public URITableElementType addNewURITableElement() {
        synchronized (monitor()) {
            check_orphaned();
            URITableElementType target = null;
            // Always appends a fresh empty element, even when one is already present, so it does
            // not replace an existing one the way setURITableElement does.
            target = (URITableElementType) get_store().add_element_user(URITABLEELEMENT_QNAME);
            return target;
        }
    }
}
