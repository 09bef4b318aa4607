/*
 * Models a fault node with five child elements in the context namespace, all kept in the inherited
 * XMLBeans store. errorCode and reason are text elements with plain String and raw XmlString
 * accessors; both setters find the element at index 0 or add it first, so repeated sets update one
 * element. details, location and java-exception are complex children set through the inherited
 * setter helper; reason, details, location and java-exception also have isSet and unset, while
 * errorCode has neither. The nested JavaExceptionImpl holds one java-content child in the same
 * way. Every get, add, isSet and unset accessor locks the object's monitor and checks that the
 * object is still attached before using the store.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.FaultType;
import com.bea.wli.sb.context.JavaContentType;
import com.bea.wli.sb.context.LocationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XMLBeans implementation of FaultType (http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public class FaultTypeImpl extends XmlComplexContentImpl implements FaultType {
    private static final long serialVersionUID = 1L;

    public FaultTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Each element of the fault is looked up by one of these names; all of them share one
     * namespace.
     */
    private static final QName ERRORCODE_QNAME = new QName("http://www.bea.com/wli/sb/context", "errorCode");
    private static final QName REASON_QNAME = new QName("http://www.bea.com/wli/sb/context", "reason");
    private static final QName DETAILS_QNAME = new QName("http://www.bea.com/wli/sb/context", "details");
    private static final QName LOCATION_QNAME = new QName("http://www.bea.com/wli/sb/context", "location");
    private static final QName JAVAEXCEPTION_QNAME = new QName("http://www.bea.com/wli/sb/context", "java-exception");

    /**
     * Gets the "errorCode" element
     */
    public String getErrorCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads errorCode as a SimpleValue so its text is returned; no element means null.
            target = (SimpleValue) get_store().find_element_user(ERRORCODE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "errorCode" element
     */
    public XmlString xgetErrorCode() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the typed element itself, or null when it is absent.
            target = (XmlString) get_store().find_element_user(ERRORCODE_QNAME, 0);
            return target;
        }
    }

    /**
     * Sets the "errorCode" element
     */
    public void setErrorCode(String errorCode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single errorCode child: the first call adds it, later calls
            // overwrite its text.
            target = (SimpleValue) get_store().find_element_user(ERRORCODE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ERRORCODE_QNAME);
            }
            target.setStringValue(errorCode);
        }
    }

    /**
     * Sets (as xml) the "errorCode" element
     */
    public void xsetErrorCode(XmlString errorCode) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same find-or-create as setErrorCode, but copies in a whole XmlString value with set.
            target = (XmlString) get_store().find_element_user(ERRORCODE_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(ERRORCODE_QNAME);
            }
            target.set(errorCode);
        }
    }

    /**
     * Gets the "reason" element
     */
    public String getReason() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Text of the first reason child, or null when there is none.
            target = (SimpleValue) get_store().find_element_user(REASON_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "reason" element
     */
    public XmlString xgetReason() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Raw typed reason element; null when it is missing.
            target = (XmlString) get_store().find_element_user(REASON_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "reason" element
     */
    public boolean isSetReason() {
        synchronized (monitor()) {
            check_orphaned();
            // Any count above zero returns true.
            return get_store().count_elements(REASON_QNAME) != 0;
        }
    }

    /**
     * Sets the "reason" element
     */
    public void setReason(String reason) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The first call adds the reason element, and every later call rewrites that same
            // element.
            target = (SimpleValue) get_store().find_element_user(REASON_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(REASON_QNAME);
            }
            target.setStringValue(reason);
        }
    }

    /**
     * Sets (as xml) the "reason" element
     */
    public void xsetReason(XmlString reason) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Find-or-create again, this time copying a full XmlString into the element.
            target = (XmlString) get_store().find_element_user(REASON_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(REASON_QNAME);
            }
            target.set(reason);
        }
    }

    /**
     * Unsets the "reason" element
     */
    public void unsetReason() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the reason child at index 0 only.
            get_store().remove_element(REASON_QNAME, 0);
        }
    }

    /**
     * Gets the "details" element
     */
    public XmlObject getDetails() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // details is exposed as an untyped XmlObject, so callers must inspect or cast its
            // content themselves; an absent element gives null.
            target = (XmlObject) get_store().find_element_user(DETAILS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "details" element
     */
    public boolean isSetDetails() {
        synchronized (monitor()) {
            check_orphaned();
            // True when at least one details child exists.
            return get_store().count_elements(DETAILS_QNAME) != 0;
        }
    }

    /**
     * Sets the "details" element
     */
    public void setDetails(XmlObject details) {
        // No lock here; the inherited helper receives the value and index 0.
        generatedSetterHelperImpl(details, DETAILS_QNAME, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "details" element
     */
    public XmlObject addNewDetails() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Adds an empty details child even if one exists; getDetails keeps reading index 0.
            target = (XmlObject) get_store().add_element_user(DETAILS_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "details" element
     */
    public void unsetDetails() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops only the first details child.
            get_store().remove_element(DETAILS_QNAME, 0);
        }
    }

    /**
     * Gets the "location" element
     */
    public LocationType getLocation() {
        synchronized (monitor()) {
            check_orphaned();
            LocationType target = null;
            // First location child or null.
            target = (LocationType) get_store().find_element_user(LOCATION_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "location" element
     */
    public boolean isSetLocation() {
        synchronized (monitor()) {
            check_orphaned();
            // True when a location child exists.
            return get_store().count_elements(LOCATION_QNAME) != 0;
        }
    }

    /**
     * Sets the "location" element
     */
    public void setLocation(LocationType location) {
        // Delegates to the inherited helper at index 0 without locking here.
        generatedSetterHelperImpl(location, LOCATION_QNAME, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "location" element
     */
    public LocationType addNewLocation() {
        synchronized (monitor()) {
            check_orphaned();
            LocationType target = null;
            // Creates another location child instead of reusing one that is present.
            target = (LocationType) get_store().add_element_user(LOCATION_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "location" element
     */
    public void unsetLocation() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the location child at index 0.
            get_store().remove_element(LOCATION_QNAME, 0);
        }
    }

    /**
     * Gets the "java-exception" element
     */
    public JavaException getJavaException() {
        synchronized (monitor()) {
            check_orphaned();
            JavaException target = null;
            // Returns the nested JavaException type defined below; null when the element is
            // absent.
            target = (JavaException) get_store().find_element_user(JAVAEXCEPTION_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "java-exception" element
     */
    public boolean isSetJavaException() {
        synchronized (monitor()) {
            check_orphaned();
            // True when any java-exception child exists.
            return get_store().count_elements(JAVAEXCEPTION_QNAME) != 0;
        }
    }

    /**
     * Sets the "java-exception" element
     */
    public void setJavaException(JavaException javaException) {
        // The inherited helper receives the value with index 0; this method takes no lock itself.
        generatedSetterHelperImpl(javaException, JAVAEXCEPTION_QNAME, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "java-exception" element
     */
    public JavaException addNewJavaException() {
        synchronized (monitor()) {
            check_orphaned();
            JavaException target = null;
            // Each call adds another java-exception child; the getter still reads the first.
            target = (JavaException) get_store().add_element_user(JAVAEXCEPTION_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "java-exception" element
     */
    public void unsetJavaException() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first java-exception child.
            get_store().remove_element(JAVAEXCEPTION_QNAME, 0);
        }
    }

    /**
     * An XML java-exception(@http://www.bea.com/wli/sb/context).
     *
     * This is a complex type.
     */
    public static class JavaExceptionImpl extends XmlComplexContentImpl implements JavaException {
        private static final long serialVersionUID = 1L;

        public JavaExceptionImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Has the same value as the name in JavaContentDocumentImpl; the two classes keep separate
         * copies of it.
         */
        private static final QName JAVACONTENT_QNAME = new QName("http://www.bea.com/wli/sb/context", "java-content");

        /**
         * Gets the "java-content" element
         */
        public JavaContentType getJavaContent() {
            synchronized (monitor()) {
                check_orphaned();
                JavaContentType target = null;
                // Only index 0 is read; null when no java-content child exists.
                target = (JavaContentType) get_store().find_element_user(JAVACONTENT_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "java-content" element
         */
        public void setJavaContent(JavaContentType javaContent) {
            // Delegates to the inherited helper at index 0 and takes no lock here.
            generatedSetterHelperImpl(javaContent, JAVACONTENT_QNAME, 0, (short) 1);
        }

        /**
         * Appends and returns a new empty "java-content" element
         */
        public JavaContentType addNewJavaContent() {
            synchronized (monitor()) {
                check_orphaned();
                JavaContentType target = null;
                // Adds another java-content child; the getter still returns the first.
                target = (JavaContentType) get_store().add_element_user(JAVACONTENT_QNAME);
                return target;
            }
        }
    }
}
