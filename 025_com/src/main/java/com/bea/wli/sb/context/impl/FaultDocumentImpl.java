/*
 * Wraps one fault element of a document node in the context namespace, stored in the inherited
 * XMLBeans store. The get and add accessors hold the object's monitor and first check that the
 * object is still attached. The set accessor gives its value and index 0 to the inherited setter
 * helper.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.FaultDocument;
import com.bea.wli.sb.context.FaultType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one fault(@http://www.bea.com/wli/sb/context) element.
 *
 * This is a complex type.
 */
public class FaultDocumentImpl extends XmlComplexContentImpl implements FaultDocument {
    private static final long serialVersionUID = 1L;

    public FaultDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All three accessors use this one name, so they all work on the same fault child.
     */
    private static final QName FAULT_QNAME = new QName("http://www.bea.com/wli/sb/context", "fault");

    /**
     * Gets the "fault" element
     */
    public FaultType getFault() {
        synchronized (monitor()) {
            check_orphaned();
            FaultType target = null;
            // Reads index 0 only; if no fault child is present the method returns null.
            target = (FaultType) get_store().find_element_user(FAULT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "fault" element
     */
    public void setFault(FaultType fault) {
        // Takes no lock itself; the inherited helper does the work.
        generatedSetterHelperImpl(fault, FAULT_QNAME, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "fault" element
     */
    public FaultType addNewFault() {
        synchronized (monitor()) {
            check_orphaned();
            FaultType target = null;
            // Adds a fault child without removing an existing one; getFault still returns the
            // first.
            target = (FaultType) get_store().add_element_user(FAULT_QNAME);
            return target;
        }
    }
}
