/*
 * Implements the username/password XML type over an XMLBeans store, keeping each value as a child
 * element in one fixed namespace. Every accessor locks the store's monitor, confirms the object is
 * still attached to its document, then finds the first element with the matching qualified name.
 * Getters return null when the element is absent, and setters first add the element if it is
 * missing, then overwrite it. The x-prefixed variants take and return XmlString objects instead of
 * Java strings.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.ServiceAccountUserPassword;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of the XML type with "username" and "password" elements.
 * Namespace: http://www.bea.com/wli/sb/resources/config
 * Java type: com.bea.wli.sb.resources.config.ServiceAccountUserPassword
 */
public class ServiceAccountUserPasswordImpl extends XmlComplexContentImpl implements ServiceAccountUserPassword {
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this instance to the given schema type through the XMLBeans base class.
     */
    public ServiceAccountUserPasswordImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Elements are matched by full qualified name, so a username in another namespace is not
     * found.
     */
    private static final QName USERNAME$0 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "username");
    private static final QName PASSWORD$2 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "password");
    
    
    /**
     * Gets the "username" element
     */
    public java.lang.String getUsername() {
        // Holding the store's monitor keeps the lookup and the read together against concurrent
        // edits of the same document.
        synchronized (monitor()) {
            // Fails with an XMLBeans exception if this object was detached from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 takes the first username element; any duplicates after it are never read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERNAME$0, 0);
            if (target == null) {
                // A missing element reads as null, while an empty one yields an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "username" element
     */
    public org.apache.xmlbeans.XmlString xgetUsername() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERNAME$0, 0);
            // Returns null instead of creating the element, so callers must check before using it.
            return target;
        }
    }
    
    /**
     * Sets the "username" element
     */
    public void setUsername(java.lang.String username) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERNAME$0, 0);
            if (target == null) {
                // Adds the element only when none exists, so repeated calls overwrite the first
                // one rather than appending duplicates.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERNAME$0);
            }
            target.setStringValue(username);
        }
    }
    
    /**
     * Sets (as xml) the "username" element
     */
    public void xsetUsername(org.apache.xmlbeans.XmlString username) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERNAME$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERNAME$0);
            }
            // set copies the given value's content into the stored element; the passed object
            // itself is not attached.
            target.set(username);
        }
    }
    
    /**
     * Gets the "password" element
     */
    public java.lang.String getPassword() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-match lookup as for username, keyed by the password name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORD$2, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "password" element
     */
    public org.apache.xmlbeans.XmlString xgetPassword() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD$2, 0);
            // Null here means no password element exists.
            return target;
        }
    }
    
    /**
     * Sets the "password" element
     */
    public void setPassword(java.lang.String password) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORD$2, 0);
            if (target == null) {
                // Created on the first set; later sets reuse it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PASSWORD$2);
            }
            target.setStringValue(password);
        }
    }
    
    /**
     * Sets (as xml) the "password" element
     */
    public void xsetPassword(org.apache.xmlbeans.XmlString password) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD$2, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PASSWORD$2);
            }
            // Copies content as in xsetUsername.
            target.set(password);
        }
    }
}
