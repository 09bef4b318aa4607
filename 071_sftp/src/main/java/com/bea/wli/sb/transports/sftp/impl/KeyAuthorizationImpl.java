/*
 * Represents a key-based authorization XML element with a username text child and a nested service
 * provider reference, stored through XMLBeans. SFTPTransferAuthInfoImpl returns this type for both
 * its host-based and its public-key children, so the same accessors serve both. Methods lock the
 * document monitor and check that the object is still attached before reading or writing, and
 * getters return the first matching child or null.
 */
package com.bea.wli.sb.transports.sftp.impl;

import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.transports.sftp.KeyAuthorization;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class KeyAuthorizationImpl extends XmlComplexContentImpl implements KeyAuthorization {
    private static final long serialVersionUID = 1L;

    public KeyAuthorizationImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both names share the sftp transport namespace; proxy-provider-ref holds a ServiceProviderRef
     * node rather than text.
     */
    private static final QName USERNAME$0 = new QName("http://www.bea.com/wli/sb/transports/sftp", "username");
    private static final QName PROXYPROVIDERREF$2
        = new QName("http://www.bea.com/wli/sb/transports/sftp", "proxy-provider-ref");

    public String getUsername() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(USERNAME$0, 0);
            if (target == null) {
                // Null means no username element exists.
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetUsername() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(USERNAME$0, 0);
            // Returns the live typed node, or null when the element is absent.
            return (XmlString) target;
        }
    }

    public void setUsername(String username) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(USERNAME$0, 0);
            // The first call adds the username child, and later calls rewrite that same child's
            // text.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(USERNAME$0);
            }
            target.setStringValue(username);
        }
    }

    public void xsetUsername(XmlString username) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(USERNAME$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(USERNAME$0);
            }
            target.set(username);
        }
    }

    public ServiceProviderRef getProxyProviderRef() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceProviderRef target = null;
            target = (ServiceProviderRef) get_store().find_element_user(PROXYPROVIDERREF$2, 0);
            // Null when no proxy-provider-ref child exists; otherwise this is the live reference
            // node.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setProxyProviderRef(ServiceProviderRef proxyProviderRef) {
        // Delegates to the XMLBeans setter helper at index 0 with kind 1, which targets a single
        // child and adds it when it is absent.
        generatedSetterHelperImpl(proxyProviderRef, PROXYPROVIDERREF$2, 0, (short) 1);
    }

    public ServiceProviderRef addNewProxyProviderRef() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceProviderRef target = null;
            // Appends a new empty reference child without checking for one already present, and
            // getProxyProviderRef keeps returning the first one.
            target = (ServiceProviderRef) get_store().add_element_user(PROXYPROVIDERREF$2);
            return target;
        }
    }
}
