/*
 * Backs a trace node in the test-config XML with typed access to one optional errorHandler child
 * and two unqualified attributes, a string name and a boolean failed. The pair, route and stage
 * node classes extend it, so they inherit these accessors and their locking. Each method except
 * setErrorHandler takes the store monitor and runs check_orphaned before its QName lookup. The
 * single-valued child is read and removed at index 0, while attributes are found by name alone.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.TraceErrorHandlerType;
import com.bea.wli.sb.test.config.TraceNodeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML complexType(@com.bea.wli.sb.test.config).
 *
 * This is a complex type.
 */
public class TraceNodeTypeImpl extends XmlComplexContentImpl implements TraceNodeType {

    private static final long serialVersionUID = 1L;

    public TraceNodeTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * errorHandler is namespace-qualified, whereas name and failed below use the empty namespace.
     */
    private static final QName ERRORHANDLER$0 =
            new QName("http://www.bea.com/wli/sb/test/config", "errorHandler");

    private static final QName NAME$2 =
            new QName("", "name");

    private static final QName FAILED$4 =
            new QName("", "failed");


    /**
     * Gets the "errorHandler" element
     */
    public TraceErrorHandlerType getErrorHandler() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceErrorHandlerType target = null;
            // Returns the live child bean, or null when there is no errorHandler, so edits to the
            // returned object change this document.
            target = (com.bea.wli.sb.test.config.TraceErrorHandlerType) get_store().find_element_user(ERRORHANDLER$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "errorHandler" element
     */
    public boolean isSetErrorHandler() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts children rather than fetching one, so any count above zero reports true,
            // including a count of two after repeated addNewErrorHandler calls.
            return get_store().count_elements(ERRORHANDLER$0) != 0;
        }
    }

    /**
     * Sets the "errorHandler" element
     */
    public void setErrorHandler(TraceErrorHandlerType errorHandler) {
        // Delegates to the XMLBeans singleton setter helper, which writes the value into slot 0
        // and creates the element if it is missing. There is no explicit synchronized block here.
        generatedSetterHelperImpl(errorHandler, ERRORHANDLER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "errorHandler" element
     */
    public TraceErrorHandlerType addNewErrorHandler() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceErrorHandlerType target = null;
            // Adds a fresh empty element even if one already exists, and since the getter and
            // unset use index 0, a second appended one is not the one they reach.
            target = (com.bea.wli.sb.test.config.TraceErrorHandlerType) get_store().add_element_user(ERRORHANDLER$0);
            return target;
        }
    }

    /**
     * Unsets the "errorHandler" element
     */
    public void unsetErrorHandler() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first errorHandler child.
            get_store().remove_element(ERRORHANDLER$0, 0);
        }
    }

    /**
     * Gets the "name" attribute
     */
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(NAME$2);
            if (target == null) {
                // name has no default lookup, so a missing attribute gives null.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(NAME$2);
            // Null when absent, with no fallback to a schema default as xgetFailed has.
            return target;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(NAME$2);
            // The attribute is created on the first set and reused after that.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(NAME$2);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(NAME$2);
            }
            // Copies the content of the given XmlString into this document's attribute.
            target.set(name);
        }
    }

    /**
     * Gets the "failed" attribute
     */
    public boolean getFailed() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FAILED$4);
            // A missing attribute falls back to the schema default: with a default of true,
            // getFailed returns true while isSetFailed returns false.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(FAILED$4);
            }
            // With neither an explicit value nor a default, failed reads as false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "failed" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetFailed() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(FAILED$4);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(FAILED$4);
            }
            // May return null when the attribute is neither present nor defaulted.
            return target;
        }
    }

    /**
     * True if has "failed" attribute
     */
    public boolean isSetFailed() {
        synchronized (monitor()) {
            check_orphaned();
            // Only an explicit attribute counts here, not a default.
            return get_store().find_attribute_user(FAILED$4) != null;
        }
    }

    /**
     * Sets the "failed" attribute
     */
    public void setFailed(boolean failed) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FAILED$4);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(FAILED$4);
            }
            target.setBooleanValue(failed);
        }
    }

    /**
     * Sets (as xml) the "failed" attribute
     */
    public void xsetFailed(org.apache.xmlbeans.XmlBoolean failed) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(FAILED$4);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(FAILED$4);
            }
            target.set(failed);
        }
    }

    /**
     * Unsets the "failed" attribute
     */
    public void unsetFailed() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getFailed reports the default, or false when none is declared.
            get_store().remove_attribute(FAILED$4);
        }
    }
}
