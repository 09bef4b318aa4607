/*
 * Holds the two parts of a qualified name as child elements of one XML element in an XMLBeans
 * store: namespaceURI, typed as XmlAnyURI, and localname, typed as XmlNCName. Each accessor takes
 * the lock from monitor(), calls check_orphaned(), and then works on the first child whose QName
 * matches one of the two constants. Getters return text or the live typed node and give null when
 * the child is absent; setters reuse the first matching child or append one. namespaceURI can be
 * tested for presence and removed, while this class offers neither operation for localname.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.ValidateQNameType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ValidateQNameTypeImpl extends XmlComplexContentImpl implements ValidateQNameType {
    
    private static final long serialVersionUID = 1L;
    
    public ValidateQNameTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both element names sit in the same namespace, and a lookup needs both the namespace and the
     * local part to match exactly.
     */
    private static final javax.xml.namespace.QName NAMESPACEURI_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "namespaceURI");
    private static final javax.xml.namespace.QName LOCALNAME_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "localname");

    /**
     * Returns the namespaceURI text, or null when the element is absent, so null tells absence
     * apart from any stored value.
     */
    public String getNamespaceURI() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAMESPACEURI_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    /**
     * Returns the stored XmlAnyURI node itself, so changes made through it alter the document.
     */
    public XmlAnyURI xgetNamespaceURI() {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_element_user(NAMESPACEURI_QNAME, 0);
            return target;
        }
    }
    /**
     * Counts matching children instead of reading a value, so an element with empty content still
     * reports as set.
     */
    public boolean isSetNamespaceURI() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(NAMESPACEURI_QNAME) != 0;
        }
    }
    
    public void setNamespaceURI(String namespaceURI) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first namespaceURI child is reused, so repeated calls overwrite
            // one element instead of adding siblings.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAMESPACEURI_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAMESPACEURI_QNAME);
            }
            target.setStringValue(namespaceURI);
        }
    }
    /**
     * Copies the value of an XmlAnyURI node rather than converting from a String, with the same
     * find-or-create steps.
     */
    public void xsetNamespaceURI(XmlAnyURI namespaceURI) {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_element_user(NAMESPACEURI_QNAME, 0);
            if (target == null) {
                target = (XmlAnyURI)get_store().add_element_user(NAMESPACEURI_QNAME);
            }
            target.set(namespaceURI);
        }
    }
    /**
     * Removes only the first namespaceURI child.
     */
    public void unsetNamespaceURI() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(NAMESPACEURI_QNAME, 0);
        }
    }
    /**
     * Reads the first localname child as text; null means the element is absent.
     */
    public String getLocalname() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCALNAME_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    /**
     * The typed view is XmlNCName, the XML name form without a colon.
     */
    public XmlNCName xgetLocalname() {
        synchronized (monitor()) {
            check_orphaned();
            XmlNCName target = null;
            target = (XmlNCName)get_store().find_element_user(LOCALNAME_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Creates the localname child on first use and overwrites its text afterwards.
     */
    public void setLocalname(String localname) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCALNAME_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCALNAME_QNAME);
            }
            target.setStringValue(localname);
        }
    }
    /**
     * Copies an XmlNCName node's value into the first localname child, appending that child when
     * none exists.
     */
    public void xsetLocalname(XmlNCName localname) {
        synchronized (monitor()) {
            check_orphaned();
            XmlNCName target = null;
            target = (XmlNCName)get_store().find_element_user(LOCALNAME_QNAME, 0);
            if (target == null) {
                target = (XmlNCName)get_store().add_element_user(LOCALNAME_QNAME);
            }
            target.set(localname);
        }
    }
}
