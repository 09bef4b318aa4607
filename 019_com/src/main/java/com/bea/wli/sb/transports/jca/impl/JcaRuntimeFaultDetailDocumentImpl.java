/*
 * Binds an XML document whose root element, jca-runtime-fault-detail, has three string child
 * elements: an error code, an error message and an exception text. The outer class gets, sets or
 * appends that root element, and the nested JcaRuntimeFaultDetailImpl gives access to its
 * children. Most accessors take the monitor() lock, call check_orphaned(), and then address an
 * element in the XMLBeans store by qualified name at index 0, so only the first occurrence of each
 * element is ever read or written. String setters create a missing child before writing, while
 * getters return null for an absent one.
 */
package com.bea.wli.sb.transports.jca.impl;

import com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML JcaRuntimeFaultDetailDocument(@http://www.bea.com/wli/sb/transports/jca).
 *
 * This is a complex type.
 */
public class JcaRuntimeFaultDetailDocumentImpl extends XmlComplexContentImpl implements JcaRuntimeFaultDetailDocument {
    private static final long serialVersionUID = 1L;
    
    /**
     * Lookup key for the root element; the document reads and writes only the first occurrence, at
     * index 0.
     */
    private static final QName JCARUNTIMEFAULTDETAIL$0 = new QName("http://www.bea.com/wli/sb/transports/jca", "jca-runtime-fault-detail");
    
    public JcaRuntimeFaultDetailDocumentImpl(final SchemaType sType) {
        super(sType);
    }
    
    /**
     * Gets the "jca-runtime-fault-detail" element
     */
    public com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail getJcaRuntimeFaultDetail() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail target = null;
            target = (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail) get_store().find_element_user(JcaRuntimeFaultDetailDocumentImpl.JCARUNTIMEFAULTDETAIL$0, 0);
            // Null means the document has no root element yet, e.g. one created empty, so callers
            // get null instead of an exception.
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "jca-runtime-fault-detail" element
     */
    public void setJcaRuntimeFaultDetail(final com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail jcaRuntimeFaultDetail) {
        // Kind 1 is the XMLBeans single-element setter mode: the element at index 0 is
        // overwritten, or added if there is none.
        generatedSetterHelperImpl(jcaRuntimeFaultDetail, JcaRuntimeFaultDetailDocumentImpl.JCARUNTIMEFAULTDETAIL$0, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "jca-runtime-fault-detail" element
     */
    public com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail addNewJcaRuntimeFaultDetail() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail target = null;
            // Always appends, even when a root element exists; a second one would not be returned
            // by the getter, which reads index 0 only.
            target = (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail) get_store().add_element_user(JcaRuntimeFaultDetailDocumentImpl.JCARUNTIMEFAULTDETAIL$0);
            return target;
        }
    }
    
    /**
     * An XML jca-runtime-fault-detail(@http://www.bea.com/wli/sb/transports/jca).
     *
     * This is a complex type.
     */
    public static class JcaRuntimeFaultDetailImpl extends XmlComplexContentImpl implements JcaRuntimeFaultDetail {
        private static final long serialVersionUID = 1L;
        
        /**
         * Called by the XMLBeans type system with the schema type of the nested
         * jca-runtime-fault-detail element.
         */
        public JcaRuntimeFaultDetailImpl(final SchemaType sType) {
            super(sType);
        }
        
        /**
         * Gets the "eis-error-code" element
         */
        public String getEisErrorCode() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(JcaRuntimeFaultDetailImpl.EISERRORCODE$0, 0);
                if (target == null) {
                    return null;
                }
                // Returns the child's text as a plain String, or null when eis-error-code is
                // absent.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "eis-error-code" element
         */
        public XmlString xgetEisErrorCode() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the XmlString object itself, keeping schema-typed access; the result is
                // null when the child is absent, since there is no check.
                target = (XmlString)get_store().find_element_user(JcaRuntimeFaultDetailImpl.EISERRORCODE$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "eis-error-code" element
         */
        public boolean isSetEisErrorCode() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence is decided by counting children, so an eis-error-code element with
                // empty text still counts as set.
                return get_store().count_elements(JcaRuntimeFaultDetailImpl.EISERRORCODE$0) != 0;
            }
        }
        
        /**
         * Sets the "eis-error-code" element
         */
        public void setEisErrorCode(final String eisErrorCode) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(JcaRuntimeFaultDetailImpl.EISERRORCODE$0, 0);
                // Find-or-create: the first existing child is reused, else one is appended; e.g.
                // calls with "E1" then "E2" leave one child holding "E2".
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(JcaRuntimeFaultDetailImpl.EISERRORCODE$0);
                }
                target.setStringValue(eisErrorCode);
            }
        }
        
        /**
         * Sets (as xml) the "eis-error-code" element
         */
        public void xsetEisErrorCode(final XmlString eisErrorCode) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(JcaRuntimeFaultDetailImpl.EISERRORCODE$0, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(JcaRuntimeFaultDetailImpl.EISERRORCODE$0);
                }
                // XmlObject.set copies the argument's value into the stored child; the argument
                // object itself is not attached to the tree.
                target.set(eisErrorCode);
            }
        }
        
        /**
         * Unsets the "eis-error-code" element
         */
        public void unsetEisErrorCode() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the child at index 0; any further eis-error-code children stay in
                // place.
                get_store().remove_element(JcaRuntimeFaultDetailImpl.EISERRORCODE$0, 0);
            }
        }
        
        /**
         * Gets the "eis-error-message" element
         */
        public String getEisErrorMessage() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Same first-child lookup as the error code, keyed by EISERRORMESSAGE$2; null is
                // returned when the message is absent.
                target = (SimpleValue)get_store().find_element_user(JcaRuntimeFaultDetailImpl.EISERRORMESSAGE$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "eis-error-message" element
         */
        public XmlString xgetEisErrorMessage() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(JcaRuntimeFaultDetailImpl.EISERRORMESSAGE$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "eis-error-message" element
         */
        public boolean isSetEisErrorMessage() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts message children, so presence does not depend on the text being
                // non-empty.
                return get_store().count_elements(JcaRuntimeFaultDetailImpl.EISERRORMESSAGE$2) != 0;
            }
        }
        
        /**
         * Sets the "eis-error-message" element
         */
        public void setEisErrorMessage(final String eisErrorMessage) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(JcaRuntimeFaultDetailImpl.EISERRORMESSAGE$2, 0);
                // Adds the message child only when none exists, so repeated calls do not add more
                // children.
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(JcaRuntimeFaultDetailImpl.EISERRORMESSAGE$2);
                }
                target.setStringValue(eisErrorMessage);
            }
        }
        
        /**
         * Sets (as xml) the "eis-error-message" element
         */
        public void xsetEisErrorMessage(final XmlString eisErrorMessage) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(JcaRuntimeFaultDetailImpl.EISERRORMESSAGE$2, 0);
                // Same find-or-add rule as setEisErrorMessage, but the stored value is copied from
                // an XmlString.
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(JcaRuntimeFaultDetailImpl.EISERRORMESSAGE$2);
                }
                target.set(eisErrorMessage);
            }
        }
        
        /**
         * Unsets the "eis-error-message" element
         */
        public void unsetEisErrorMessage() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first eis-error-message child; getEisErrorMessage then returns null
                // unless another such child existed.
                get_store().remove_element(JcaRuntimeFaultDetailImpl.EISERRORMESSAGE$2, 0);
            }
        }
        
        /**
         * Gets the "exception" element
         */
        public String getException() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The exception child is read like the others, but this type offers no isSet or
                // unset accessor for it, so once written it can be overwritten but not removed
                // here.
                target = (SimpleValue)get_store().find_element_user(JcaRuntimeFaultDetailImpl.EXCEPTION$4, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "exception" element
         */
        public XmlString xgetException() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(JcaRuntimeFaultDetailImpl.EXCEPTION$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "exception" element
         */
        public void setException(final String exception) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(JcaRuntimeFaultDetailImpl.EXCEPTION$4, 0);
                // Creates the exception child on first use; later calls overwrite its text.
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(JcaRuntimeFaultDetailImpl.EXCEPTION$4);
                }
                target.setStringValue(exception);
            }
        }
        
        /**
         * Sets (as xml) the "exception" element
         */
        public void xsetException(final XmlString exception) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(JcaRuntimeFaultDetailImpl.EXCEPTION$4, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(JcaRuntimeFaultDetailImpl.EXCEPTION$4);
                }
                target.set(exception);
            }
        }
        /**
         * Keys for the three children, all in the JCA transport namespace; changing a local name
         * here changes which XML element the accessors read and write.
         */
        private static final QName EISERRORCODE$0 = new QName("http://www.bea.com/wli/sb/transports/jca", "eis-error-code");
        private static final QName EISERRORMESSAGE$2 = new QName("http://www.bea.com/wli/sb/transports/jca", "eis-error-message");
        private static final QName EXCEPTION$4 = new QName("http://www.bea.com/wli/sb/transports/jca", "exception");
    }
}
