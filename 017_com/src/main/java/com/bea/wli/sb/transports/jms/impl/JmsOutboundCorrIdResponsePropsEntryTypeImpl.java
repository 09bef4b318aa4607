/*
 * Models one correlation-ID response mapping as three children in an XMLBeans store: "request-URI"
 * and "response-URI" text values and an optional "service-account" reference. Each URI has a plain
 * getter and setter working with Java strings, and an x-prefixed pair working with the XmlString
 * node itself. Both setters find the existing child or create it, so a value is never duplicated
 * by setting it again. The service account follows the optional-element pattern of get, isSet,
 * set, addNew and unset. Every store access happens under the object's monitor after a check that
 * the object is still attached to its document.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class JmsOutboundCorrIdResponsePropsEntryTypeImpl extends XmlComplexContentImpl implements JmsOutboundCorrIdResponsePropsEntryType {
    private static final long serialVersionUID = 1L;
    
    public JmsOutboundCorrIdResponsePropsEntryTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Each QName pairs the transport namespace with an element's local name; all lookups in this
     * class go through these three constants.
     */
    private static final javax.xml.namespace.QName REQUESTURI$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "request-URI");
    private static final javax.xml.namespace.QName RESPONSEURI$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "response-URI");
    private static final javax.xml.namespace.QName SERVICEACCOUNT$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "service-account");
    
    
    /**
     * Gets the "request-URI" element
     */
    public java.lang.String getRequestURI() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(REQUESTURI$0, 0);
            // An absent element is returned as null rather than an empty string, so callers can
            // tell missing from blank.
            if (target == null) {
                return null;
            }
            // Reads the element's text content as a Java string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "request-URI" element
     */
    public org.apache.xmlbeans.XmlString xgetRequestURI() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(REQUESTURI$0, 0);
            // Returns the live typed node, or null when absent; changing that node changes this
            // document.
            return target;
        }
    }
    
    /**
     * Sets the "request-URI" element
     */
    public void setRequestURI(java.lang.String requestURI) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(REQUESTURI$0, 0);
            // Find-or-create: the first call adds the element, later calls overwrite it, so
            // setRequestURI("a") then setRequestURI("b") leaves one element holding "b".
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(REQUESTURI$0);
            }
            target.setStringValue(requestURI);
        }
    }
    
    /**
     * Sets (as xml) the "request-URI" element
     */
    public void xsetRequestURI(org.apache.xmlbeans.XmlString requestURI) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(REQUESTURI$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(REQUESTURI$0);
            }
            // set copies the given XmlString's value into the element found or created above,
            // rather than attaching the argument itself.
            target.set(requestURI);
        }
    }
    
    /**
     * Gets the "response-URI" element
     */
    public java.lang.String getResponseURI() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RESPONSEURI$2, 0);
            // Absent is reported as null, the same as for request-URI.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "response-URI" element
     */
    public org.apache.xmlbeans.XmlString xgetResponseURI() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(RESPONSEURI$2, 0);
            // Returns the live node or null, with no creation on read.
            return target;
        }
    }
    
    /**
     * Sets the "response-URI" element
     */
    public void setResponseURI(java.lang.String responseURI) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RESPONSEURI$2, 0);
            // Same find-or-create step as setRequestURI, keeping at most one response-URI child.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(RESPONSEURI$2);
            }
            target.setStringValue(responseURI);
        }
    }
    
    /**
     * Sets (as xml) the "response-URI" element
     */
    public void xsetResponseURI(org.apache.xmlbeans.XmlString responseURI) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(RESPONSEURI$2, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(RESPONSEURI$2);
            }
            // Copies the value of the argument into this document's element.
            target.set(responseURI);
        }
    }
    
    /**
     * Gets the "service-account" element
     */
    public ServiceAccountRef getServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            // Only the first service-account child is read.
            target = (ServiceAccountRef) get_store().find_element_user(SERVICEACCOUNT$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "service-account" element
     */
    public boolean isSetServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test used instead of a null check on the getter when only existence
            // matters.
            return get_store().count_elements(SERVICEACCOUNT$4) != 0;
        }
    }
    
    /**
     * Sets the "service-account" element
     */
    public void setServiceAccount(ServiceAccountRef serviceAccount) {
        // Singleton mode copies the given reference into the first service-account child, creating
        // it when absent.
        generatedSetterHelperImpl(serviceAccount, SERVICEACCOUNT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "service-account" element
     */
    public ServiceAccountRef addNewServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            // Appends a blank reference even when one exists; the getter then keeps returning the
            // earlier one.
            target = (ServiceAccountRef) get_store().add_element_user(SERVICEACCOUNT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "service-account" element
     */
    public void unsetServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first service-account child.
            get_store().remove_element(SERVICEACCOUNT$4, 0);
        }
    }
}
