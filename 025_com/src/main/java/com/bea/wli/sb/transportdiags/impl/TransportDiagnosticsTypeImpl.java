/*
 * Binds one transportDiagnostics entry: an optional correlationTable child element and a
 * transportType attribute. The child element gets isSet, add and unset methods, like the optional
 * element in the contents type. transportType goes through the store's attribute calls rather than
 * its element calls. Most accessors take the monitor() lock and call check_orphaned() before
 * touching the XmlBeans store.
 */
package com.bea.wli.sb.transportdiags.impl;

import com.bea.wli.sb.transportdiags.CorrelationTableDiagnosticsType;
import com.bea.wli.sb.transportdiags.TransportDiagnosticsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TransportDiagnosticsTypeImpl extends XmlComplexContentImpl implements TransportDiagnosticsType {
    private static final long serialVersionUID = 1L;

    public TransportDiagnosticsTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName CORRELATIONTABLE$0 = new QName("http://www.bea.com/wli/sb/transportdiags", "correlationTable");
    /**
     * The empty namespace makes this an unqualified attribute, while the correlationTable element
     * is namespace-qualified.
     */
    private static final QName TRANSPORTTYPE$2 = new QName("", "transportType");

    public CorrelationTableDiagnosticsType getCorrelationTable() {
        synchronized (monitor()) {
            check_orphaned();
            CorrelationTableDiagnosticsType target = null;
            // Reads the first correlationTable element; if none is present, the result is null.
            target = (CorrelationTableDiagnosticsType) get_store().find_element_user(CORRELATIONTABLE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetCorrelationTable() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts elements rather than fetching one, so presence is tested without creating
            // anything.
            return get_store().count_elements(CORRELATIONTABLE$0) != 0;
        }
    }

    public void setCorrelationTable(CorrelationTableDiagnosticsType correlationTable) {
        // Writes the given value to the element at index 0 through the shared helper, passing mode
        // value 1.
        generatedSetterHelperImpl(correlationTable, CORRELATIONTABLE$0, 0, (short) 1);
    }

    public CorrelationTableDiagnosticsType addNewCorrelationTable() {
        synchronized (monitor()) {
            check_orphaned();
            CorrelationTableDiagnosticsType target = null;
            // Appends a new, empty correlationTable without checking for an existing one, so test
            // isSetCorrelationTable first if a second is unwanted.
            target = (CorrelationTableDiagnosticsType) get_store().add_element_user(CORRELATIONTABLE$0);
            return target;
        }
    }

    public void unsetCorrelationTable() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first correlationTable element; if it was the only one,
            // isSetCorrelationTable then returns false.
            get_store().remove_element(CORRELATIONTABLE$0, 0);
        }
    }

    public String getTransportType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are looked up by name alone, with no index, because an XML element holds
            // at most one attribute of a given name.
            target = (SimpleValue) get_store().find_attribute_user(TRANSPORTTYPE$2);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetTransportType() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns null when the attribute is absent.
            target = (XmlString) get_store().find_attribute_user(TRANSPORTTYPE$2);
            return target;
        }
    }

    public void setTransportType(String transportType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TRANSPORTTYPE$2);
            // The attribute is added only when absent, so repeated calls overwrite its value.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(TRANSPORTTYPE$2);
            }
            target.setStringValue(transportType);
        }
    }

    public void xsetTransportType(XmlString transportType) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(TRANSPORTTYPE$2);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(TRANSPORTTYPE$2);
            }
            target.set(transportType);
        }
    }
}
