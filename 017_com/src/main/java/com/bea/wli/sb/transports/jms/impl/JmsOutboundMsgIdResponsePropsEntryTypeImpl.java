/*
 * Models one message-ID response mapping as three children in an XMLBeans store: a "request-URI"
 * text value, an optional "service-account" reference, and a "target-response-table" element. The
 * request URI has string-based and XmlString-based get and set pairs, and both setters find the
 * existing child or create it. The service account has the full optional pattern of get, isSet,
 * set, addNew and unset, while the response table offers only get, set and addNew, so its absence
 * shows up only as a null from its getter. Every store access runs under the object's monitor
 * after an attachment check.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.jms.JmsOutboundMsgIdResponsePropsEntryType;
import com.bea.wli.sb.transports.jms.JmsTargetResponseURITableType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class JmsOutboundMsgIdResponsePropsEntryTypeImpl extends XmlComplexContentImpl implements JmsOutboundMsgIdResponsePropsEntryType
{
    private static final long serialVersionUID = 1L;
    
    public JmsOutboundMsgIdResponsePropsEntryTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Element names in the transport namespace; every store call in this class is keyed by one of
     * these three.
     */
    private static final javax.xml.namespace.QName REQUESTURI$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "request-URI");
    private static final javax.xml.namespace.QName SERVICEACCOUNT$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "service-account");
    private static final javax.xml.namespace.QName TARGETRESPONSETABLE$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "target-response-table");
    
    
    /**
     * Gets the "request-URI" element
     */
    public java.lang.String getRequestURI()
    {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(REQUESTURI$0, 0);
            // Returns null when the element is absent, which lets callers tell a missing URI from
            // an empty one.
            if (target == null) {
                return null;
            }
            // Extracts the element's text as a Java string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "request-URI" element
     */
    public org.apache.xmlbeans.XmlString xgetRequestURI()
    {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(REQUESTURI$0, 0);
            // Returns the live XmlString node or null; nothing is created on read.
            return target;
        }
    }
    
    /**
     * Sets the "request-URI" element
     */
    public void setRequestURI(java.lang.String requestURI)
    {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(REQUESTURI$0, 0);
            // Find-or-create keeps a single request-URI: setting "a" then "b" leaves one element
            // holding "b".
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(REQUESTURI$0);
            }
            target.setStringValue(requestURI);
        }
    }
    
    /**
     * Sets (as xml) the "request-URI" element
     */
    public void xsetRequestURI(org.apache.xmlbeans.XmlString requestURI)
    {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(REQUESTURI$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(REQUESTURI$0);
            }
            // Copies the argument's value into this document's element instead of adopting the
            // argument node.
            target.set(requestURI);
        }
    }
    
    /**
     * Gets the "service-account" element
     */
    public ServiceAccountRef getServiceAccount()
    {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            // Reads only the first service-account child.
            target = (ServiceAccountRef) get_store().find_element_user(SERVICEACCOUNT$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "service-account" element
     */
    public boolean isSetServiceAccount()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Reports presence by count, for callers that need existence without the value.
            return get_store().count_elements(SERVICEACCOUNT$2) != 0;
        }
    }
    
    /**
     * Sets the "service-account" element
     */
    public void setServiceAccount(ServiceAccountRef serviceAccount)
    {
        // Singleton mode fills the existing first child or adds one, so repeated calls never pile
        // up service-account elements.
        generatedSetterHelperImpl(serviceAccount, SERVICEACCOUNT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "service-account" element
     */
    public ServiceAccountRef addNewServiceAccount()
    {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            // Appends unconditionally; an earlier service-account stays first and is the one the
            // getter returns.
            target = (ServiceAccountRef) get_store().add_element_user(SERVICEACCOUNT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "service-account" element
     */
    public void unsetServiceAccount()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first service-account child only.
            get_store().remove_element(SERVICEACCOUNT$2, 0);
        }
    }
    
    /**
     * Gets the "target-response-table" element
     */
    public JmsTargetResponseURITableType getTargetResponseTable()
    {
        synchronized (monitor()) {
            check_orphaned();
            JmsTargetResponseURITableType target = null;
            // Null here is the only way this class signals that no table is present.
            target = (JmsTargetResponseURITableType) get_store().find_element_user(TARGETRESPONSETABLE$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "target-response-table" element
     */
    public void setTargetResponseTable(JmsTargetResponseURITableType targetResponseTable)
    {
        // Copies the given table into the first target-response-table slot, creating the slot if
        // none exists yet.
        generatedSetterHelperImpl(targetResponseTable, TARGETRESPONSETABLE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "target-response-table" element
     */
    public JmsTargetResponseURITableType addNewTargetResponseTable()
    {
        synchronized (monitor()) {
            check_orphaned();
            JmsTargetResponseURITableType target = null;
            // Appends a blank table even if one exists; getTargetResponseTable keeps returning the
            // first one.
            target = (JmsTargetResponseURITableType) get_store().add_element_user(TARGETRESPONSETABLE$4);
            return target;
        }
    }
}
