/*
 * Maps an endpoint configuration element in the soa namespace onto typed getters and setters over
 * an XMLBeans store, with one QName constant as the key for each of its eight child elements.
 * Getters, setters and unset methods all address the first matching child (index 0), isSet counts
 * every match, and addNew appends. Accessors that do their own store work lock monitor() and call
 * check_orphaned() before using get_store(), so callers on the same document take turns. Boolean,
 * enumeration and string children use find-then-add setters, while the reference children use the
 * inherited setter helper or addNew.
 */
package com.bea.wli.sb.transports.soa.impl;

import com.bea.wli.sb.reference.ProxyRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.soa.RoleTypeChoice;
import com.bea.wli.sb.transports.soa.SOAEndPointConfiguration;
import com.bea.wli.sb.transports.soa.WsaVersionTypeChoice;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * SOA endpoint configuration.
 * @namespace http://www.bea.com/wli/sb/transports/soa
 */
public class SOAEndPointConfigurationImpl extends XmlComplexContentImpl implements SOAEndPointConfiguration {
    private static final long serialVersionUID = 1L;

    /**
     * This class holds no fields beyond the constant names, so every value lives in the inherited
     * store for the given schema type.
     */
    public SOAEndPointConfigurationImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * All names share the soa namespace; changing a local name here changes which XML child every
     * accessor for that field reads and writes.
     */
    private static final QName JNDISERVICEACCOUNT$0 = new QName(
        "http://www.bea.com/wli/sb/transports/soa", "jndiServiceAccount");
    private static final QName PASSCALLERSSUBJECT$2 = new QName(
        "http://www.bea.com/wli/sb/transports/soa", "passCallersSubject");
    private static final QName INVOCATIONSERVICEACCOUNT$4 = new QName(
        "http://www.bea.com/wli/sb/transports/soa", "invocationServiceAccount");
    private static final QName ROLE$6 = new QName(
        "http://www.bea.com/wli/sb/transports/soa", "role");
    private static final QName CALLBACKPROXY$8 = new QName(
        "http://www.bea.com/wli/sb/transports/soa", "callbackProxy");
    private static final QName FAULTPROXY$10 = new QName(
        "http://www.bea.com/wli/sb/transports/soa", "faultProxy");
    private static final QName WSAVERSION$12 = new QName(
        "http://www.bea.com/wli/sb/transports/soa", "wsaVersion");
    /**
     * dispatchPolicy is the one plain string child; the other simple children hold a boolean or an
     * enumeration.
     */
    private static final QName DISPATCHPOLICY$14 = new QName(
        "http://www.bea.com/wli/sb/transports/soa", "dispatchPolicy");
    
    /**
     * Gets the "jndiServiceAccount" element
     */
    public ServiceAccountRef getJndiServiceAccount() {
        // Holding the document's monitor keeps the lookup consistent with writers, and
        // check_orphaned stops use of an object already detached from its store.
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            // find_element_user with index 0 yields the first jndiServiceAccount child, or null
            // when there is none.
            target = (ServiceAccountRef)get_store().find_element_user(JNDISERVICEACCOUNT$0, 0);
            if (target == null) { return null; }
            return target;
        }
    }
    
    /**
     * Returns true if has "jndiServiceAccount" element
     */
    public boolean isSetJndiServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every matching child, so this stays true while any jndiServiceAccount
            // remains, even after more than one addNew call.
            return get_store().count_elements(JNDISERVICEACCOUNT$0) != 0;
        }
    }
    
    /**
     * Sets the "jndiServiceAccount" element
     */
    public void setJndiServiceAccount(ServiceAccountRef jndiServiceAccount) {
        // Passes the value, the element name and index 0 to the inherited XMLBeans helper; no lock
        // or find-or-add is written out in this method, unlike the simple-value setters.
        generatedSetterHelperImpl(jndiServiceAccount, JNDISERVICEACCOUNT$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "jndiServiceAccount" element
     */
    public ServiceAccountRef addNewJndiServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            // add_element_user appends a new child even if one already exists; the getter, setter
            // and unset keep working on the first, so a second call leaves an extra element they
            // do not reach.
            target = (ServiceAccountRef)get_store().add_element_user(JNDISERVICEACCOUNT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "jndiServiceAccount" element
     */
    public void unsetJndiServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first jndiServiceAccount; if several were appended,
            // isSetJndiServiceAccount can still return true afterwards.
            get_store().remove_element(JNDISERVICEACCOUNT$0, 0);
        }
    }
    
    /**
     * Gets the "passCallersSubject" element
     */
    public boolean getPassCallersSubject() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PASSCALLERSSUBJECT$2, 0);
            // A missing element reads as false, the same as an explicit false, so use
            // isSetPassCallersSubject to tell them apart. Example: on an empty configuration this
            // returns false and isSet returns false; after setPassCallersSubject(false) this still
            // returns false but isSet returns true.
            if (target == null) { return false; }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "passCallersSubject" element
     */
    public XmlBoolean xgetPassCallersSubject() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(PASSCALLERSSUBJECT$2, 0);
            // Returns the stored XmlBoolean itself, or null when the element is missing, instead
            // of converting to a primitive.
            return target;
        }
    }
    
    /**
     * Returns true if has "passCallersSubject" element
     */
    public boolean isSetPassCallersSubject() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PASSCALLERSSUBJECT$2) != 0;
        }
    }
    
    /**
     * Sets the "passCallersSubject" element
     */
    public void setPassCallersSubject(boolean passCallersSubject) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PASSCALLERSSUBJECT$2, 0);
            // Find-or-add keeps a single passCallersSubject child: the first call creates it and
            // later calls overwrite its value.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(PASSCALLERSSUBJECT$2);
            }
            target.setBooleanValue(passCallersSubject);
        }
    }
    
    /**
     * Sets (as xml) the "passCallersSubject" element
     */
    public void xsetPassCallersSubject(XmlBoolean passCallersSubject) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(PASSCALLERSSUBJECT$2, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(PASSCALLERSSUBJECT$2);
            }
            // set writes the argument's value into the stored element, so the caller's XmlBoolean
            // is not itself inserted into this document.
            target.set(passCallersSubject);
        }
    }
    
    /**
     * Unsets the "passCallersSubject" element
     */
    public void unsetPassCallersSubject() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PASSCALLERSSUBJECT$2, 0);
        }
    }
    
    /**
     * Gets the "invocationServiceAccount" element
     */
    public ServiceAccountRef getInvocationServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            target = (ServiceAccountRef)get_store().find_element_user(INVOCATIONSERVICEACCOUNT$4, 0);
            if (target == null) { return null; }
            return target;
        }
    }
    
    /**
     * Returns true if has "invocationServiceAccount" element
     */
    public boolean isSetInvocationServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(INVOCATIONSERVICEACCOUNT$4) != 0;
        }
    }
    
    /**
     * Sets the "invocationServiceAccount" element
     */
    public void setInvocationServiceAccount(ServiceAccountRef invocationServiceAccount) {
        // Same delegation as the jndiServiceAccount setter, aimed at the invocationServiceAccount
        // child.
        generatedSetterHelperImpl(invocationServiceAccount, INVOCATIONSERVICEACCOUNT$4, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "invocationServiceAccount" element
     */
    public ServiceAccountRef addNewInvocationServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            // Appends on every call, like addNewJndiServiceAccount, so the returned object is the
            // first child only when none existed before.
            target = (ServiceAccountRef)get_store().add_element_user(INVOCATIONSERVICEACCOUNT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "invocationServiceAccount" element
     */
    public void unsetInvocationServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first invocationServiceAccount only.
            get_store().remove_element(INVOCATIONSERVICEACCOUNT$4, 0);
        }
    }
    
    /**
     * Gets the "role" element
     */
    public RoleTypeChoice.Enum getRole() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ROLE$6, 0);
            // No role child yields null, not a default enumeration constant.
            if (target == null) { return null; }
            // getEnumValue returns the general enumeration type; the cast relies on the stored
            // value having the role schema type, as setRole and xsetRole ensure.
            return (RoleTypeChoice.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "role" element
     */
    public RoleTypeChoice xgetRole() {
        synchronized (monitor()) {
            check_orphaned();
            RoleTypeChoice target = null;
            target = (RoleTypeChoice)get_store().find_element_user(ROLE$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "role" element
     */
    public void setRole(RoleTypeChoice.Enum role) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ROLE$6, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ROLE$6);
            }
            // Writes the given constant into the existing or newly added role child, so repeated
            // calls never add a second one.
            target.setEnumValue(role);
        }
    }
    
    /**
     * Sets (as xml) the "role" element
     */
    public void xsetRole(RoleTypeChoice role) {
        synchronized (monitor()) {
            check_orphaned();
            RoleTypeChoice target = null;
            target = (RoleTypeChoice)get_store().find_element_user(ROLE$6, 0);
            if (target == null) {
                target = (RoleTypeChoice)get_store().add_element_user(ROLE$6);
            }
            // Copies the given RoleTypeChoice value into the first role child, creating it if
            // absent.
            target.set(role);
        }
    }
    
    /**
     * Gets the "callbackProxy" element
     */
    public ProxyRef getCallbackProxy() {
        synchronized (monitor()) {
            check_orphaned();
            ProxyRef target = null;
            target = (ProxyRef)get_store().find_element_user(CALLBACKPROXY$8, 0);
            // The returned ProxyRef is the stored element, so changes made through it edit this
            // configuration's XML.
            if (target == null) { return null; }
            return target;
        }
    }
    
    /**
     * Returns true if has "callbackProxy" element
     */
    public boolean isSetCallbackProxy() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CALLBACKPROXY$8) != 0;
        }
    }
    
    /**
     * Sets the "callbackProxy" element
     */
    public void setCallbackProxy(ProxyRef callbackProxy) {
        // Delegates to the inherited helper at index 0, as for the service account references.
        generatedSetterHelperImpl(callbackProxy, CALLBACKPROXY$8, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "callbackProxy" element
     */
    public ProxyRef addNewCallbackProxy() {
        synchronized (monitor()) {
            check_orphaned();
            ProxyRef target = null;
            // Appends a new callbackProxy even when one exists; getCallbackProxy still returns the
            // first.
            target = (ProxyRef)get_store().add_element_user(CALLBACKPROXY$8);
            return target;
        }
    }
    
    /**
     * Unsets the "callbackProxy" element
     */
    public void unsetCallbackProxy() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first callbackProxy only.
            get_store().remove_element(CALLBACKPROXY$8, 0);
        }
    }
    
    /**
     * Gets the "faultProxy" element
     */
    public ProxyRef getFaultProxy() {
        synchronized (monitor()) {
            check_orphaned();
            ProxyRef target = null;
            target = (ProxyRef)get_store().find_element_user(FAULTPROXY$10, 0);
            // Null means no faultProxy child is present.
            if (target == null) { return null; }
            return target;
        }
    }
    
    /**
     * Returns true if has "faultProxy" element
     */
    public boolean isSetFaultProxy() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FAULTPROXY$10) != 0;
        }
    }
    
    /**
     * Sets the "faultProxy" element
     */
    public void setFaultProxy(ProxyRef faultProxy) {
        // Same index-0 helper call, for faultProxy.
        generatedSetterHelperImpl(faultProxy, FAULTPROXY$10, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "faultProxy" element
     */
    public ProxyRef addNewFaultProxy() {
        synchronized (monitor()) {
            check_orphaned();
            ProxyRef target = null;
            target = (ProxyRef)get_store().add_element_user(FAULTPROXY$10);
            return target;
        }
    }
    
    /**
     * Unsets the "faultProxy" element
     */
    public void unsetFaultProxy() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first faultProxy only.
            get_store().remove_element(FAULTPROXY$10, 0);
        }
    }
    
    /**
     * Gets the "wsaVersion" element
     */
    public WsaVersionTypeChoice.Enum getWsaVersion() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WSAVERSION$12, 0);
            // Missing wsaVersion reads as null; isSetWsaVersion gives the same answer without
            // reading the value.
            if (target == null) { return null; }
            // The cast relies on the stored value having the wsaVersion schema type, which
            // setWsaVersion and xsetWsaVersion ensure.
            return (WsaVersionTypeChoice.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "wsaVersion" element
     */
    public WsaVersionTypeChoice xgetWsaVersion() {
        synchronized (monitor()) {
            check_orphaned();
            WsaVersionTypeChoice target = null;
            target = (WsaVersionTypeChoice)get_store().find_element_user(WSAVERSION$12, 0);
            return target;
        }
    }
    
    /**
     * Returns true if has "wsaVersion" element
     */
    public boolean isSetWsaVersion() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WSAVERSION$12) != 0;
        }
    }
    
    /**
     * Sets the "wsaVersion" element
     */
    public void setWsaVersion(WsaVersionTypeChoice.Enum wsaVersion) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WSAVERSION$12, 0);
            // Find-or-add keeps one wsaVersion child, so setting twice replaces the value rather
            // than adding an element.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(WSAVERSION$12);
            }
            target.setEnumValue(wsaVersion);
        }
    }
    
    /**
     * Sets (as xml) the "wsaVersion" element
     */
    public void xsetWsaVersion(WsaVersionTypeChoice wsaVersion) {
        synchronized (monitor()) {
            check_orphaned();
            WsaVersionTypeChoice target = null;
            target = (WsaVersionTypeChoice)get_store().find_element_user(WSAVERSION$12, 0);
            if (target == null) {
                target = (WsaVersionTypeChoice)get_store().add_element_user(WSAVERSION$12);
            }
            // Copies the argument's value into the stored element instead of inserting the
            // argument.
            target.set(wsaVersion);
        }
    }
    
    /**
     * Unsets the "wsaVersion" element
     */
    public void unsetWsaVersion() {
        synchronized (monitor()) {
            check_orphaned();
            // After this, getWsaVersion returns null unless another wsaVersion child remains.
            get_store().remove_element(WSAVERSION$12, 0);
        }
    }
    
    /**
     * Gets the "dispatchPolicy" element
     */
    public String getDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DISPATCHPOLICY$14, 0);
            // Missing dispatchPolicy reads as null; isSetDispatchPolicy tells whether the element
            // exists.
            if (target == null) { return null; }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dispatchPolicy" element
     */
    public XmlString xgetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DISPATCHPOLICY$14, 0);
            return target;
        }
    }
    
    /**
     * Returns true if has "dispatchPolicy" element
     */
    public boolean isSetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DISPATCHPOLICY$14) != 0;
        }
    }
    
    /**
     * Sets the "dispatchPolicy" element
     */
    public void setDispatchPolicy(String dispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DISPATCHPOLICY$14, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DISPATCHPOLICY$14);
            }
            // Same find-or-add pattern as the other simple children, storing the text through
            // setStringValue.
            target.setStringValue(dispatchPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "dispatchPolicy" element
     */
    public void xsetDispatchPolicy(XmlString dispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DISPATCHPOLICY$14, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(DISPATCHPOLICY$14);
            }
            // Copies the XmlString's value into the first dispatchPolicy child, creating it if
            // absent.
            target.set(dispatchPolicy);
        }
    }
    
    /**
     * Unsets the "dispatchPolicy" element
     */
    public void unsetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first dispatchPolicy child; a later getDispatchPolicy returns null
            // unless another one remains.
            get_store().remove_element(DISPATCHPOLICY$14, 0);
        }
    }
}
