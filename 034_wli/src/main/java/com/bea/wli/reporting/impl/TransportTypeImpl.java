/*
 * Maps a transport element with three optional children: uri, mode and qualityOfService. uri is
 * handled as a string or an XmlAnyURI. mode and qualityOfService are schema enumerations, read and
 * written either as ModeType.Enum and QoSType.Enum constants or as live ModeType and QoSType
 * objects. Each accessor locks the monitor, calls check_orphaned, then works only on the first
 * child with the matching qualified name. A set creates the child when missing, a get returns null
 * when it is absent, and an unset removes the first occurrence.
 */
package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.ModeType;
import com.bea.wli.reporting.QoSType;
import com.bea.wli.reporting.TransportType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TransportTypeImpl
        extends XmlComplexContentImpl
        implements TransportType {
    public TransportTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All three names share the reporting namespace; a child with the same local name in another
     * namespace is ignored.
     */
    private static final QName URI$0 =
            new QName("http://www.bea.com/wli/reporting", "uri");
    private static final QName MODE$2 =
            new QName("http://www.bea.com/wli/reporting", "mode");
    private static final QName QUALITYOFSERVICE$4 =
            new QName("http://www.bea.com/wli/reporting", "qualityOfService");

    public String getUri() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first uri child as its string value, or returns null when there is none.
            target = (SimpleValue) get_store().find_element_user(URI$0, 0);
            if (target == null)
                return null;
            return target.getStringValue();
        }
    }

    public XmlAnyURI xgetUri() {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_element_user(URI$0, 0);
            return target;
        }
    }

    public boolean isSetUri() {
        synchronized (monitor()) {
            check_orphaned();
            // count_elements counts every uri child, so this can be true while getUri reflects
            // only the first of several.
            return get_store().count_elements(URI$0) != 0;
        }
    }

    public void setUri(String uri) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(URI$0, 0);
            if (target == null)
                target = (SimpleValue) get_store().add_element_user(URI$0);
            // Reuses the first existing uri child, so repeated calls update one element rather
            // than appending.
            target.setStringValue(uri);
        }
    }

    public void xsetUri(XmlAnyURI uri) {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_element_user(URI$0, 0);
            if (target == null)
                target = (XmlAnyURI) get_store().add_element_user(URI$0);
            target.set(uri);
        }
    }

    public void unsetUri() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(URI$0, 0);
        }
    }

    public ModeType.Enum getMode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MODE$2, 0);
            if (target == null)
                return null;
            // getEnumValue gives the enumeration constant for the stored text; the cast to
            // ModeType.Enum relies on the child being typed as ModeType.
            return (ModeType.Enum) target.getEnumValue();
        }
    }

    public ModeType xgetMode() {
        synchronized (monitor()) {
            check_orphaned();
            ModeType target = null;
            // Returns the ModeType held in the store, or null if no mode child exists; changing
            // its value changes the document.
            target = (ModeType) get_store().find_element_user(MODE$2, 0);
            return target;
        }
    }

    public boolean isSetMode() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MODE$2) != 0;
        }
    }

    public void setMode(ModeType.Enum mode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MODE$2, 0);
            if (target == null)
                target = (SimpleValue) get_store().add_element_user(MODE$2);
            // Writes the constant through setEnumValue, creating the mode child first if there is
            // none.
            target.setEnumValue(mode);
        }
    }

    public void xsetMode(ModeType mode) {
        synchronized (monitor()) {
            check_orphaned();
            ModeType target = null;
            target = (ModeType) get_store().find_element_user(MODE$2, 0);
            if (target == null)
                target = (ModeType) get_store().add_element_user(MODE$2);
            // Copies the value held by the given ModeType into this document's mode child.
            target.set(mode);
        }
    }

    public void unsetMode() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first mode child.
            get_store().remove_element(MODE$2, 0);
        }
    }

    public QoSType.Enum getQualityOfService() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUALITYOFSERVICE$4, 0);
            if (target == null)
                return null;
            // Mirrors getMode: first qualityOfService child, null when absent, otherwise its
            // enumeration constant cast to QoSType.Enum.
            return (QoSType.Enum) target.getEnumValue();
        }
    }

    public QoSType xgetQualityOfService() {
        synchronized (monitor()) {
            check_orphaned();
            QoSType target = null;
            target = (QoSType) get_store().find_element_user(QUALITYOFSERVICE$4, 0);
            return target;
        }
    }

    public boolean isSetQualityOfService() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(QUALITYOFSERVICE$4) != 0;
        }
    }

    public void setQualityOfService(QoSType.Enum qualityOfService) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUALITYOFSERVICE$4, 0);
            if (target == null)
                target = (SimpleValue) get_store().add_element_user(QUALITYOFSERVICE$4);
            // Creates the qualityOfService child on the first call, so a later getQualityOfService
            // returns this constant.
            target.setEnumValue(qualityOfService);
        }
    }

    public void xsetQualityOfService(QoSType qualityOfService) {
        synchronized (monitor()) {
            check_orphaned();
            QoSType target = null;
            target = (QoSType) get_store().find_element_user(QUALITYOFSERVICE$4, 0);
            if (target == null)
                target = (QoSType) get_store().add_element_user(QUALITYOFSERVICE$4);
            // Copies the argument's value rather than inserting the QoSType object itself.
            target.set(qualityOfService);
        }
    }

    public void unsetQualityOfService() {
        synchronized (monitor()) {
            check_orphaned();
            // Leaves uri and mode untouched; each child is unset independently.
            get_store().remove_element(QUALITYOFSERVICE$4, 0);
        }
    }
}
