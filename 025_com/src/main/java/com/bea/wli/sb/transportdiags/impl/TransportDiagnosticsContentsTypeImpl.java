/*
 * Binds the body of the transport diagnostics document: a version string, an ordered list of
 * transportDiagnostics entries and an optional errorDescription string. Each accessor reads or
 * edits the XmlBeans store behind this object instead of caching values, and most take the
 * monitor() lock and call check_orphaned() first. Each string element has a text form and an
 * XmlString form that act on the same underlying element, so a value set through one is seen by
 * the other. Only errorDescription has isSet and unset methods, making it the one child here that
 * a caller can test for and remove.
 */
package com.bea.wli.sb.transportdiags.impl;

import com.bea.wli.sb.transportdiags.TransportDiagnosticsContentsType;
import com.bea.wli.sb.transportdiags.TransportDiagnosticsType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TransportDiagnosticsContentsTypeImpl extends XmlComplexContentImpl implements TransportDiagnosticsContentsType {
    private static final long serialVersionUID = 1L;

    public TransportDiagnosticsContentsTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All three child names share one namespace, so same-named elements in another namespace are
     * not matched.
     */
    private static final QName VERSION$0 = new QName("http://www.bea.com/wli/sb/transportdiags", "version");
    private static final QName TRANSPORTDIAGNOSTICS$2 = new QName("http://www.bea.com/wli/sb/transportdiags", "transportDiagnostics");
    private static final QName ERRORDESCRIPTION$4 = new QName("http://www.bea.com/wli/sb/transportdiags", "errorDescription");

    public String getVersion() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads only the first version element; a missing one gives null rather than an empty
            // string.
            target = (SimpleValue) get_store().find_element_user(VERSION$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VERSION$0, 0);
            return target;
        }
    }

    public void setVersion(String version) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reusing an existing element before adding one means repeated calls overwrite it
            // instead of appending more version children.
            target = (SimpleValue) get_store().find_element_user(VERSION$0, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(VERSION$0);
            }
            target.setStringValue(version);
        }
    }

    public void xsetVersion(XmlString version) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VERSION$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(VERSION$0);
            }
            // Writes the argument's value into the element found or created above.
            target.set(version);
        }
    }

    public TransportDiagnosticsType[] getTransportDiagnosticsArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(TRANSPORTDIAGNOSTICS$2, targetList);
            // The array is rebuilt on each call and is zero-length, not null, when there are no
            // transportDiagnostics entries.
            TransportDiagnosticsType[] result = new TransportDiagnosticsType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public TransportDiagnosticsType getTransportDiagnosticsArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            TransportDiagnosticsType target = null;
            target = (TransportDiagnosticsType) get_store().find_element_user(TRANSPORTDIAGNOSTICS$2, i);
            // Example: with two entries, index 2 finds nothing and throws
            // IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfTransportDiagnosticsArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TRANSPORTDIAGNOSTICS$2);
        }
    }

    public void setTransportDiagnosticsArray(TransportDiagnosticsType[] transportDiagnosticsArray) {
        check_orphaned();
        // Makes the transportDiagnostics children match the array in count and order.
        arraySetterHelper(transportDiagnosticsArray, TRANSPORTDIAGNOSTICS$2);
    }

    public void setTransportDiagnosticsArray(int i, TransportDiagnosticsType transportDiagnostics) {
        // Sets the entry at index i through the shared helper, passing mode value 2.
        generatedSetterHelperImpl(transportDiagnostics, TRANSPORTDIAGNOSTICS$2, i, (short) 2);
    }

    public TransportDiagnosticsType insertNewTransportDiagnostics(int i) {
        synchronized (monitor()) {
            check_orphaned();
            TransportDiagnosticsType target = null;
            // Inserts at position i, shifting the current entry at i and those after it up by one.
            target = (TransportDiagnosticsType) get_store().insert_element_user(TRANSPORTDIAGNOSTICS$2, i);
            return target;
        }
    }

    public TransportDiagnosticsType addNewTransportDiagnostics() {
        synchronized (monitor()) {
            check_orphaned();
            TransportDiagnosticsType target = null;
            target = (TransportDiagnosticsType) get_store().add_element_user(TRANSPORTDIAGNOSTICS$2);
            return target;
        }
    }

    public void removeTransportDiagnostics(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Entries after i move down one place, so saved indexes must be recomputed.
            get_store().remove_element(TRANSPORTDIAGNOSTICS$2, i);
        }
    }

    public String getErrorDescription() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // An absent optional element gives null; isSetErrorDescription tells absence apart
            // from an empty value, which gives "".
            target = (SimpleValue) get_store().find_element_user(ERRORDESCRIPTION$4, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetErrorDescription() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ERRORDESCRIPTION$4, 0);
            return target;
        }
    }

    public boolean isSetErrorDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // True when at least one errorDescription element exists.
            return get_store().count_elements(ERRORDESCRIPTION$4) != 0;
        }
    }

    public void setErrorDescription(String errorDescription) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ERRORDESCRIPTION$4, 0);
            // Creates the optional element on first set, after which isSetErrorDescription returns
            // true.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ERRORDESCRIPTION$4);
            }
            target.setStringValue(errorDescription);
        }
    }

    public void xsetErrorDescription(XmlString errorDescription) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ERRORDESCRIPTION$4, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(ERRORDESCRIPTION$4);
            }
            target.set(errorDescription);
        }
    }

    public void unsetErrorDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first errorDescription element; if it was the only one,
            // getErrorDescription then returns null.
            get_store().remove_element(ERRORDESCRIPTION$4, 0);
        }
    }
}
