/*
 * Wraps a document whose content is a "fault" element in the context namespace. Each method locks
 * the monitor and checks that the object is still attached. getFault returns null when there is no
 * fault element. setFault creates the element if needed and copies the argument into it, and
 * addNewFault appends an empty fault for the caller to fill.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.FaultDocument;
import com.bea.wli.sb.context.FaultType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FaultDocumentImpl extends XmlComplexContentImpl implements FaultDocument {
    public FaultDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName FAULT$0 = new QName("http://www.bea.com/wli/sb/context", "fault");

    public FaultType getFault() {
        synchronized (monitor()) {
            check_orphaned();
            FaultType target = null;
            // Reads only the first fault child; absence passes through as a null return.
            target = (FaultType) get_store().find_element_user(FAULT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setFault(FaultType fault) {
        synchronized (monitor()) {
            check_orphaned();
            FaultType target = null;
            target = (FaultType) get_store().find_element_user(FAULT$0, 0);
            // Adding the element when it is missing lets setFault run on an empty document before
            // the copy on the next line.
            if (target == null) {
                target = (FaultType) get_store().add_element_user(FAULT$0);
            }
            target.set(fault);
        }
    }

    public FaultType addNewFault() {
        synchronized (monitor()) {
            check_orphaned();
            FaultType target = null;
            // Appends a new fault element whether or not one already exists.
            target = (FaultType) get_store().add_element_user(FAULT$0);
            return target;
        }
    }
}
