/*
 * Binds an XML document whose root element, jca-transport-application-error, holds a string
 * jca-transport-error-message child and a nested jca-runtime-fault-detail element of the type
 * bound in JcaRuntimeFaultDetailDocumentImpl. The outer class gets, sets or appends the root
 * element; the nested JcaTransportApplicationErrorImpl reads and writes its two children. Reads
 * and writes address elements at index 0, after check_orphaned() and mostly under the monitor()
 * lock, so only the first occurrence of each element is seen. Getters return null for an absent
 * element, and the string setters add the child when missing.
 */
package com.bea.wli.sb.transports.jca.impl;

import com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument;
import com.bea.wli.sb.transports.jca.JcaTransportApplicationErrorDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML JcaTransportApplicationErrorDocument(@http://www.bea.com/wli/sb/transports/jca).
 *
 * This is a complex type.
 */
public class JcaTransportApplicationErrorDocumentImpl extends XmlComplexContentImpl implements JcaTransportApplicationErrorDocument {
    private static final long serialVersionUID = 1L;
    
    /**
     * Lookup key for the root element; every outer-class method either uses index 0 or appends.
     */
    private static final QName JCATRANSPORTAPPLICATIONERROR$0 = new QName("http://www.bea.com/wli/sb/transports/jca", "jca-transport-application-error");
    
    public JcaTransportApplicationErrorDocumentImpl(final SchemaType sType) {
        super(sType);
    }
    
    /**
     * Gets the "jca-transport-application-error" element
     */
    public com.bea.wli.sb.transports.jca.JcaTransportApplicationErrorDocument.JcaTransportApplicationError getJcaTransportApplicationError() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.jca.JcaTransportApplicationErrorDocument.JcaTransportApplicationError target = null;
            target = (com.bea.wli.sb.transports.jca.JcaTransportApplicationErrorDocument.JcaTransportApplicationError) get_store().find_element_user(JcaTransportApplicationErrorDocumentImpl.JCATRANSPORTAPPLICATIONERROR$0, 0);
            // Null when the document has no root element yet, for instance right after it is
            // created empty.
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "jca-transport-application-error" element
     */
    public void setJcaTransportApplicationError(final com.bea.wli.sb.transports.jca.JcaTransportApplicationErrorDocument.JcaTransportApplicationError jcaTransportApplicationError) {
        // Kind 1 is the XMLBeans single-element setter mode, overwriting the root element at index
        // 0 or adding it when absent.
        generatedSetterHelperImpl(jcaTransportApplicationError, JcaTransportApplicationErrorDocumentImpl.JCATRANSPORTAPPLICATIONERROR$0, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "jca-transport-application-error" element
     */
    public com.bea.wli.sb.transports.jca.JcaTransportApplicationErrorDocument.JcaTransportApplicationError addNewJcaTransportApplicationError() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.jca.JcaTransportApplicationErrorDocument.JcaTransportApplicationError target = null;
            // Appends unconditionally; if a root already exists the new one sits after it and
            // getJcaTransportApplicationError still returns the first.
            target = (com.bea.wli.sb.transports.jca.JcaTransportApplicationErrorDocument.JcaTransportApplicationError) get_store().add_element_user(JcaTransportApplicationErrorDocumentImpl.JCATRANSPORTAPPLICATIONERROR$0);
            return target;
        }
    }
    
    /**
     * An XML jca-transport-application-error(@http://www.bea.com/wli/sb/transports/jca).
     *
     * This is a complex type.
     */
    public static class JcaTransportApplicationErrorImpl extends XmlComplexContentImpl implements JcaTransportApplicationError {
        private static final long serialVersionUID = 1L;
        
        /**
         * Called by the XMLBeans type system with the schema type of the nested
         * jca-transport-application-error element.
         */
        public JcaTransportApplicationErrorImpl(final SchemaType sType) {
            super(sType);
        }
        
        /**
         * Gets the "jca-transport-error-message" element
         */
        public String getJcaTransportErrorMessage() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(JcaTransportApplicationErrorImpl.JCATRANSPORTERRORMESSAGE$0, 0);
                if (target == null) {
                    return null;
                }
                // Text of the first error-message child, or null when that child is absent; there
                // is no isSet or unset accessor for this child in this class.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "jca-transport-error-message" element
         */
        public XmlString xgetJcaTransportErrorMessage() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed XmlString view of the same child; with no null check, an absent child
                // yields null.
                target = (XmlString)get_store().find_element_user(JcaTransportApplicationErrorImpl.JCATRANSPORTERRORMESSAGE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "jca-transport-error-message" element
         */
        public void setJcaTransportErrorMessage(final String jcaTransportErrorMessage) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(JcaTransportApplicationErrorImpl.JCATRANSPORTERRORMESSAGE$0, 0);
                // Find-or-create keeps a single message child across repeated calls; e.g. setting
                // "timeout" then "refused" leaves one child reading "refused".
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(JcaTransportApplicationErrorImpl.JCATRANSPORTERRORMESSAGE$0);
                }
                target.setStringValue(jcaTransportErrorMessage);
            }
        }
        
        /**
         * Sets (as xml) the "jca-transport-error-message" element
         */
        public void xsetJcaTransportErrorMessage(final XmlString jcaTransportErrorMessage) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(JcaTransportApplicationErrorImpl.JCATRANSPORTERRORMESSAGE$0, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(JcaTransportApplicationErrorImpl.JCATRANSPORTERRORMESSAGE$0);
                }
                // Copies the argument's value into the stored child instead of attaching the
                // argument itself.
                target.set(jcaTransportErrorMessage);
            }
        }
        
        /**
         * Gets the "jca-runtime-fault-detail" element
         */
        public JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail getJcaRuntimeFaultDetail() {
            synchronized (monitor()) {
                check_orphaned();
                JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail target = null;
                // Reads the nested fault detail at index 0; the returned object is live, so edits
                // through it change this document.
                target = (JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail) get_store().find_element_user(JcaTransportApplicationErrorImpl.JCARUNTIMEFAULTDETAIL$2, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "jca-runtime-fault-detail" element
         */
        public void setJcaRuntimeFaultDetail(final JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail jcaRuntimeFaultDetail) {
            // Same single-element setter mode as the outer class, writing the given fault detail
            // into the child at index 0.
            generatedSetterHelperImpl(jcaRuntimeFaultDetail, JcaTransportApplicationErrorImpl.JCARUNTIMEFAULTDETAIL$2, 0, (short)1);
        }
        
        /**
         * Appends and returns a new empty "jca-runtime-fault-detail" element
         */
        public JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail addNewJcaRuntimeFaultDetail() {
            synchronized (monitor()) {
                check_orphaned();
                JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail target = null;
                // Always appends a new empty fault detail; fill it through the returned object,
                // since the getter only returns the first one.
                target = (JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail) get_store().add_element_user(JcaTransportApplicationErrorImpl.JCARUNTIMEFAULTDETAIL$2);
                return target;
            }
        }
        /**
         * Child keys; the fault detail key has the same namespace and local name as the root
         * element key in JcaRuntimeFaultDetailDocumentImpl, so both classes address the same
         * element name.
         */
        private static final QName JCATRANSPORTERRORMESSAGE$0 = new QName("http://www.bea.com/wli/sb/transports/jca", "jca-transport-error-message");
        private static final QName JCARUNTIMEFAULTDETAIL$2 = new QName("http://www.bea.com/wli/sb/transports/jca", "jca-runtime-fault-detail");
    }
}
