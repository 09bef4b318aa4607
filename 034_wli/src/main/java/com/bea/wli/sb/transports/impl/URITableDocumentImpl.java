/*
 * Wraps a document whose single root element is URITable in the transports namespace, giving typed
 * read, replace and append access to it. Each method takes the object's monitor, calls
 * check_orphaned, and only then reaches into the backing XML store by that element's qualified
 * name.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.URITableDocument;
import com.bea.wli.sb.transports.URITableType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class URITableDocumentImpl extends XmlComplexContentImpl implements URITableDocument {
    
    public URITableDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    private static final QName URITABLE_QNAME = new QName("http://www.bea.com/wli/sb/transports", "URITable");
    
    public URITableType getURITable() {
        synchronized (monitor()) {
            check_orphaned();
            URITableType target = null;
            // Index 0 asks for the first URITable child; the store hands back null when the
            // document has none yet, and that null is passed straight to the caller.
            target = (URITableType) get_store().find_element_user(URITABLE_QNAME, 0);
            if (target == null) {
                return null;
            } else {
                return target;
            }
        }
    }
    
    public void setURITable(URITableType uriTable) {
        synchronized (monitor()) {
            check_orphaned();
            URITableType target = null;
            target = (URITableType) get_store().find_element_user(URITABLE_QNAME, 0);
            // The element is created only when missing, so repeated calls keep overwriting one
            // URITable instead of stacking up copies.
            if (target == null) {
                target = (URITableType)get_store().add_element_user(URITABLE_QNAME);
            }
            target.set(uriTable);
        }
    }
    
    public URITableType addNewURITable() {
        synchronized (monitor()) {
            check_orphaned();
            URITableType target = null;
            // Appends without looking for an existing element, so calling it after setURITable
            // leaves two URITable children.
            target = (URITableType) get_store().add_element_user(URITABLE_QNAME);
            return target;
        }
    }
}
