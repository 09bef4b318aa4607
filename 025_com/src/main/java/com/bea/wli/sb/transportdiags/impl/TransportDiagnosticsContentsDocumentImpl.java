/*
 * Wraps the document root, a single transportDiagnosticsContents element holding a
 * TransportDiagnosticsContentsType. Callers read it with the getter, which yields null when the
 * root is absent. They create it with addNewTransportDiagnosticsContents or write it through the
 * setter.
 */
package com.bea.wli.sb.transportdiags.impl;

import com.bea.wli.sb.transportdiags.TransportDiagnosticsContentsDocument;
import com.bea.wli.sb.transportdiags.TransportDiagnosticsContentsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TransportDiagnosticsContentsDocumentImpl extends XmlComplexContentImpl implements TransportDiagnosticsContentsDocument {
    private static final long serialVersionUID = 1L;

    public TransportDiagnosticsContentsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName TRANSPORTDIAGNOSTICSCONTENTS$0 = new QName("http://www.bea.com/wli/sb/transportdiags", "transportDiagnosticsContents");

    public TransportDiagnosticsContentsType getTransportDiagnosticsContents() {
        synchronized (monitor()) {
            check_orphaned();
            TransportDiagnosticsContentsType target = null;
            // Only the first matching element, index 0, is considered.
            target = (TransportDiagnosticsContentsType) get_store().find_element_user(TRANSPORTDIAGNOSTICSCONTENTS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setTransportDiagnosticsContents(TransportDiagnosticsContentsType transportDiagnosticsContents) {
        // Writes the given value to the element at index 0 through the shared helper, passing mode
        // value 1.
        generatedSetterHelperImpl(transportDiagnosticsContents, TRANSPORTDIAGNOSTICSCONTENTS$0, 0, (short) 1);
    }

    public TransportDiagnosticsContentsType addNewTransportDiagnosticsContents() {
        synchronized (monitor()) {
            check_orphaned();
            TransportDiagnosticsContentsType target = null;
            // Returns the new, empty root element for the caller to fill in.
            target = (TransportDiagnosticsContentsType) get_store().add_element_user(TRANSPORTDIAGNOSTICSCONTENTS$0);
            return target;
        }
    }
}
