/*
 * Exposes a bpel10g endpoint-configuration XML element as typed Java accessors backed by the
 * XMLBeans store. Five child elements (role, callback-proxy, jndi-service-account, tx-suspend and
 * dispatch-policy) are each looked up by qualified name, always at index 0, so only the first
 * occurrence is read, replaced or removed. Apart from the two reference setters, which delegate to
 * generatedSetterHelperImpl, each accessor locks monitor() and calls check_orphaned() before
 * touching get_store(). Each call therefore works on the store under one lock. Simple values get
 * get, xget, set, xset, isSet and unset methods, while reference elements get get, set, addNew,
 * isSet and unset.
 */
package com.bea.wli.sb.transports.bpel10G.impl;

import com.bea.wli.sb.reference.ProxyRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.bpel10G.BPEL10GEndpointConfiguration;
import com.bea.wli.sb.transports.bpel10G.RoleTypeChoice;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XML treatment for the <code>BPEL10GEndpointConfiguration</code> (<code>http://www.bea.com/wli/sb/transports/bpel10g</code>)
 */
public class BPEL10GEndpointConfigurationImpl extends XmlComplexContentImpl implements BPEL10GEndpointConfiguration {
    private static final long serialVersionUID = 1L;

    /**
     * The schema type given here fixes which element content this object represents and is passed
     * unchanged to XmlComplexContentImpl.
     */
    public BPEL10GEndpointConfigurationImpl(SchemaType sType) {
        super(sType);
    }


    /**
     * Children are matched on namespace and local name together, so an element named role in any
     * other namespace is not found by these accessors.
     */
    private static final QName ROLE_QNAME = new QName("http://www.bea.com/wli/sb/transports/bpel10g", "role");
    private static final QName CALLBACKPROXY_QNAME = new QName("http://www.bea.com/wli/sb/transports/bpel10g",
            "callback-proxy");
    private static final QName JNDISERVICEACCOUNT_QNAME = new QName("http://www.bea.com/wli/sb/transports/bpel10g",
            "jndi-service-account");
    private static final QName TXSUSPEND_QNAME = new QName("http://www.bea.com/wli/sb/transports/bpel10g", "tx-suspend");
    private static final QName DISPATCHPOLICY_QNAME = new QName("http://www.bea.com/wli/sb/transports/bpel10g",
            "dispatch-policy");


    /**
     * Returns null rather than a default when no role element exists; otherwise the element's
     * enumeration value is cast to RoleTypeChoice.Enum.
     */
    public RoleTypeChoice.Enum getRole() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ROLE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return (RoleTypeChoice.Enum) target.getEnumValue();
        }
    }


    /**
     * Returns the typed role element found in the store, or null when there is none, without
     * converting it to an enum constant.
     */
    public RoleTypeChoice xgetRole() {
        RoleTypeChoice result;
        synchronized (monitor()) {
            check_orphaned();
            RoleTypeChoice target = null;
            target = (RoleTypeChoice) get_store().find_element_user(ROLE_QNAME, 0);
            result = target;
        }
        return result;
    }


    /**
     * Tests presence only: true when at least one role element exists, whatever its value.
     */
    public boolean isSetRole() {
        boolean result;
        synchronized (monitor()) {
            check_orphaned();
            result = (get_store().count_elements(ROLE_QNAME) != 0);
        }
        return result;
    }


    /**
     * Find-or-create: the first role element is reused and one is added only when none exists, so
     * repeated calls do not pile up duplicate elements.
     */
    public void setRole(RoleTypeChoice.Enum role) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ROLE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ROLE_QNAME);
            }
           target.setEnumValue(role);
        }
    }


    /**
     * Same find-or-create step as setRole, but the new value is copied from another RoleTypeChoice
     * through set instead of from an enum constant.
     */
    public void xsetRole(RoleTypeChoice role) {
        synchronized (monitor()) {
            check_orphaned();
            RoleTypeChoice target = null;
            target = (RoleTypeChoice) get_store().find_element_user(ROLE_QNAME, 0);
            if (target == null) {
                target = (RoleTypeChoice) get_store().add_element_user(ROLE_QNAME);
            }
            target.set(role);
        }
    }


    /**
     * Removes only the element at index 0; after this isSetRole is false unless further role
     * elements were present.
     */
    public void unsetRole() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ROLE_QNAME, 0);
        }
    }


    /**
     * Yields null when no callback-proxy element exists, otherwise that element typed as ProxyRef.
     */
    public ProxyRef getCallbackProxy() {
        synchronized (monitor()) {
            check_orphaned();
            ProxyRef target = null;
            target = (ProxyRef) get_store().find_element_user(CALLBACKPROXY_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isSetCallbackProxy() {
        boolean result;
        synchronized (monitor()) {
            check_orphaned();
            result = (get_store().count_elements(CALLBACKPROXY_QNAME) != 0);
        }
        return result;
    }


    /**
     * Hands the value, the callback-proxy name and index 0 to the inherited
     * generatedSetterHelperImpl rather than taking the lock here.
     */
    public void setCallbackProxy(ProxyRef callbackProxy) {
        generatedSetterHelperImpl(callbackProxy, CALLBACKPROXY_QNAME, 0, (short) 1);
    }


    /**
     * Always appends a new empty element, even when one already exists; a second call adds a
     * second element that the index-0 getter and unset do not reach.
     */
    public ProxyRef addNewCallbackProxy() {
        ProxyRef result;
        synchronized (monitor()) {
            check_orphaned();
            ProxyRef target = null;
            target = (ProxyRef) get_store().add_element_user(CALLBACKPROXY_QNAME);
            result = target;
        }
        return result;
    }


    public void unsetCallbackProxy() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CALLBACKPROXY_QNAME, 0);
        }
    }


    /**
     * Yields null when no jndi-service-account element exists, otherwise that element typed as
     * ServiceAccountRef.
     */
    public ServiceAccountRef getJndiServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            target = (ServiceAccountRef) get_store().find_element_user(JNDISERVICEACCOUNT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isSetJndiServiceAccount() {
        boolean result;
        synchronized (monitor()) {
            check_orphaned();
            result = (get_store().count_elements(JNDISERVICEACCOUNT_QNAME) != 0);
        }
        return result;
    }


    /**
     * Delegates to generatedSetterHelperImpl for the jndi-service-account element at index 0, the
     * same way as setCallbackProxy.
     */
    public void setJndiServiceAccount(ServiceAccountRef jndiServiceAccount) {
        generatedSetterHelperImpl(jndiServiceAccount, JNDISERVICEACCOUNT_QNAME, 0, (short) 1);
    }


    /**
     * Appends a new empty jndi-service-account element unconditionally; use setJndiServiceAccount
     * to replace the first one instead.
     */
    public ServiceAccountRef addNewJndiServiceAccount() {
        ServiceAccountRef result;
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            target = (ServiceAccountRef) get_store().add_element_user(JNDISERVICEACCOUNT_QNAME);
            result = target;
        }
        return result;
    }


    /**
     * Removes only the first jndi-service-account element.
     */
    public void unsetJndiServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(JNDISERVICEACCOUNT_QNAME, 0);
        }
    }


    /**
     * An absent tx-suspend element reads as false, so this getter cannot tell an explicit false
     * from no value; isSetTxSuspend makes that distinction.
     */
    public boolean getTxSuspend() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TXSUSPEND_QNAME, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Unlike getTxSuspend, this returns null when the element is absent instead of defaulting to
     * false.
     */
    public XmlBoolean xgetTxSuspend() {
        XmlBoolean result;
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(TXSUSPEND_QNAME, 0);
            result = target;
        }
        return result;
    }


    public boolean isSetTxSuspend() {
        boolean result;
        synchronized (monitor()) {
            check_orphaned();
            result = (get_store().count_elements(TXSUSPEND_QNAME) != 0);
        }
        return result;
    }


    /**
     * Find-or-create, as in setRole; after setTxSuspend(false), isSetTxSuspend is true even though
     * getTxSuspend still returns false.
     */
    public void setTxSuspend(boolean txSuspend) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TXSUSPEND_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TXSUSPEND_QNAME);
            }
            target.setBooleanValue(txSuspend);
        }
    }


    /**
     * Copies the value from another XmlBoolean into the existing or newly added tx-suspend
     * element.
     */
    public void xsetTxSuspend(XmlBoolean txSuspend) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(TXSUSPEND_QNAME, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(TXSUSPEND_QNAME);
            }
            target.set(txSuspend);
        }
    }


    /**
     * After removal getTxSuspend falls back to false and isSetTxSuspend becomes false.
     */
    public void unsetTxSuspend() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TXSUSPEND_QNAME, 0);
        }
    }


    /**
     * Returns null when the dispatch-policy element is absent, otherwise its text.
     */
    public String getDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DISPATCHPOLICY_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Returns the element itself typed as XmlString, or null when absent.
     */
    public XmlString xgetDispatchPolicy() {
        XmlString result;
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DISPATCHPOLICY_QNAME, 0);
            result = target;
        }
        return result;
    }


    public boolean isSetDispatchPolicy() {
        boolean result;
        synchronized (monitor()) {
            check_orphaned();
            result = (get_store().count_elements(DISPATCHPOLICY_QNAME) != 0);
        }
        return result;
    }


    /**
     * Reuses the first dispatch-policy element or adds one, then writes the string into it.
     */
    public void setDispatchPolicy(String dispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DISPATCHPOLICY_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DISPATCHPOLICY_QNAME);
            }
            target.setStringValue(dispatchPolicy);
        }
    }


    /**
     * Same find-or-create step, copying the value from another XmlString through set.
     */
    public void xsetDispatchPolicy(XmlString dispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DISPATCHPOLICY_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DISPATCHPOLICY_QNAME);
            }
            target.set(dispatchPolicy);
        }
    }


    /**
     * Removes only the first dispatch-policy element; getDispatchPolicy then returns null if it
     * was the only one.
     */
    public void unsetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DISPATCHPOLICY_QNAME, 0);
        }
    }
}
