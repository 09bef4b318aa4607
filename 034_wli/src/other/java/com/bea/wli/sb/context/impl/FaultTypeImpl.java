/*
 * Gives typed access to a fault record's children in the context namespace: "errorCode", "reason",
 * "details" and "location". errorCode and reason are text elements with String and XmlString
 * accessors. details is untyped XML, handled as XmlObject, and location is a typed element.
 * errorCode has no isSet or unset methods, while the other three are optional and have presence
 * tests and removal. Every method locks the monitor, calls check_orphaned, and works on the first
 * matching child through the store.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.FaultType;
import com.bea.wli.sb.context.LocationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FaultTypeImpl extends XmlComplexContentImpl implements FaultType {
    public FaultTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The four element names that every store call in this class matches against.
     */
    private static final QName ERRORCODE$0 = new QName("http://www.bea.com/wli/sb/context", "errorCode");
    private static final QName REASON$2 = new QName("http://www.bea.com/wli/sb/context", "reason");
    private static final QName DETAILS$4 = new QName("http://www.bea.com/wli/sb/context", "details");
    private static final QName LOCATION$6 = new QName("http://www.bea.com/wli/sb/context", "location");

    public String getErrorCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ERRORCODE$0, 0);
            // Returns null when no errorCode element exists, even though the class offers no isSet
            // for it.
            if (target == null) {
                return null;
            }
            // Reads the element's text content as a String.
            return target.getStringValue();
        }
    }

    public XmlString xgetErrorCode() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Typed XmlString view of the same element, or null when it is absent.
            target = (XmlString) get_store().find_element_user(ERRORCODE$0, 0);
            return target;
        }
    }

    public void setErrorCode(String errorCode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ERRORCODE$0, 0);
            // Creates the errorCode element on first set so the text can be written into it.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ERRORCODE$0);
            }
            target.setStringValue(errorCode);
        }
    }

    public void xsetErrorCode(XmlString errorCode) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ERRORCODE$0, 0);
            // The XmlString variant follows the same create-then-copy path, copying the given
            // value rather than a plain string.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(ERRORCODE$0);
            }
            target.set(errorCode);
        }
    }

    public String getReason() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REASON$2, 0);
            // Absent reason yields null, matching isSetReason returning false.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetReason() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REASON$2, 0);
            return target;
        }
    }

    public boolean isSetReason() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts reason children, so this check never creates an element.
            return get_store().count_elements(REASON$2) != 0;
        }
    }

    public void setReason(String reason) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REASON$2, 0);
            // setReason adds the element when it is missing, then stores the given text in it.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(REASON$2);
            }
            target.setStringValue(reason);
        }
    }

    public void xsetReason(XmlString reason) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REASON$2, 0);
            // Adds the reason element when it is missing; set then copies the given XmlString into
            // it.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(REASON$2);
            }
            target.set(reason);
        }
    }

    public void unsetReason() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first reason child, so getReason returns null again when that was the
            // only one.
            get_store().remove_element(REASON$2, 0);
        }
    }

    public XmlObject getDetails() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // details is held as a generic XmlObject because its content is not bound to a fixed
            // type here.
            target = (XmlObject) get_store().find_element_user(DETAILS$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetDetails() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DETAILS$4) != 0;
        }
    }

    public void setDetails(XmlObject details) {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject) get_store().find_element_user(DETAILS$4, 0);
            if (target == null) {
                // Adds an empty details element when none exists; set then copies the whole given
                // XML content into it.
                target = (XmlObject) get_store().add_element_user(DETAILS$4);
            }
            target.set(details);
        }
    }

    public XmlObject addNewDetails() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Appends an empty details element without checking for an existing one; the caller
            // fills it through the returned object.
            target = (XmlObject) get_store().add_element_user(DETAILS$4);
            return target;
        }
    }

    public void unsetDetails() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first details child.
            get_store().remove_element(DETAILS$4, 0);
        }
    }

    public LocationType getLocation() {
        synchronized (monitor()) {
            check_orphaned();
            LocationType target = null;
            // Returns the first location child, or null when there is none.
            target = (LocationType) get_store().find_element_user(LOCATION$6, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetLocation() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LOCATION$6) != 0;
        }
    }

    public void setLocation(LocationType location) {
        synchronized (monitor()) {
            check_orphaned();
            LocationType target = null;
            target = (LocationType) get_store().find_element_user(LOCATION$6, 0);
            if (target == null) {
                // Adds the location element on first set so the copy on the next line has a
                // target.
                target = (LocationType) get_store().add_element_user(LOCATION$6);
            }
            target.set(location);
        }
    }

    public LocationType addNewLocation() {
        synchronized (monitor()) {
            check_orphaned();
            LocationType target = null;
            // Appends an empty location element and returns it for the caller to fill.
            target = (LocationType) get_store().add_element_user(LOCATION$6);
            return target;
        }
    }

    public void unsetLocation() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first location child, after which isSetLocation reports false when that
            // was the only one.
            get_store().remove_element(LOCATION$6, 0);
        }
    }
}
