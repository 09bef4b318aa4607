/*
 * Binds one JCA endpoint configuration XML element to typed Java accessors, and reads and writes
 * its child elements directly in the XMLBeans store behind the object rather than in Java fields.
 * Most accessors lock monitor() and call check_orphaned(), then find, count, add or remove the
 * child whose QName matches one of the constants below. Single-valued children are read at index
 * 0, so a second copy of the same child is invisible to the getters. The setters that delegate to
 * generatedSetterHelperImpl or arraySetterHelper leave that work to the inherited helper. The
 * nested SecurityImpl, EndpointPropertiesImpl and DynamicEndpointPropertiesImpl classes use the
 * same pattern for their own children, and the last two handle a repeating endpoint-property list
 * addressed by position.
 */
package com.bea.wli.sb.transports.jca.impl;

import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.config.JcaRef;
import com.bea.wli.sb.transports.jca.ConnectionFactoryPropertiesType;
import com.bea.wli.sb.transports.jca.ConnectionModeType;
import com.bea.wli.sb.transports.jca.JCAEndPointConfiguration;
import com.bea.wli.sb.transports.jca.OperationPropertiesType;
import com.bea.wli.sb.transports.jca.PropertyType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML JCAEndPointConfiguration(@http://www.bea.com/wli/sb/transports/jca).
 *
 * This is a complex type.
 */
public class JCAEndPointConfigurationImpl extends XmlComplexContentImpl implements JCAEndPointConfiguration {
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that the inherited XmlComplexContentImpl uses to type the children
     * reached through get_store(); all child data lives in that store, not in fields of this
     * class.
     */
    public JCAEndPointConfigurationImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * QNames of the child elements handled here. They all share the jca transport namespace. Each
     * local name must match the schema element exactly, because every find, count, add and remove
     * call below looks children up by these keys; a mismatch makes getters quietly return null,
     * false or zero instead of failing.
     */
    private static final QName JCA_FILE_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "jca-file");
    private static final QName ADAPTER_NAME_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "adapter-name");
    private static final QName ADAPTER_TYPE_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "adapter-type");
    private static final QName DISPATCH_POLICY_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "dispatch-policy");
    private static final QName SECURITY_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "security");
    private static final QName ALWAYS_USE_WSDL_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "always-use-wsdl");
    private static final QName CONNECTION_MODE_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "connection-mode");
    /**
     * This flag and the service-account reference on the next line are separate children that are
     * stored, set and unset independently, so nothing in this class keeps them consistent with
     * each other.
     */
    private static final QName CONNECTION_PROPERTY_USERNAME_PASSWORD_OVERWRITE_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "connection-property-username-password-overwrite");
    private static final QName CONNECTION_PROPERTY_OVERWRITE_SERVICE_ACCOUNT_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "connection-property-overwrite-service-account");
    private static final QName CONNECTION_FACTORY_PROPERTIES_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "connection-factory-properties");
    private static final QName INBOUND_PROPERTIES_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "inbound-properties");
    private static final QName OUTBOUND_PROPERTIES_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "outbound-properties");
    private static final QName ENDPOINT_PROPERTIES_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "endpoint-properties");
    private static final QName DYNAMIC_ENDPOINT_PROPERTIES_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "dynamic-endpoint-properties");
    /**
     * The local name is top-link-file-content, with a hyphen between top and link, even though the
     * constant name runs those words together; only the QName has to match the document.
     */
    private static final QName TOPLINK_FILE_CONTENT_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "top-link-file-content");
    
    
    /**
     * Gets the "jca-file" element
     */
    public JcaRef getJcaFile() {
        // Holding the lock returned by monitor() serializes this read against writes made through
        // any other accessor that uses the same underlying store.
        synchronized (monitor()) {
            // check_orphaned() fails when this object is no longer attached to its document, for
            // example after its element was removed, so a stale reference raises an error instead
            // of reading detached content.
            check_orphaned();
            JcaRef target = null;
            // Index 0 selects the first jca-file child; if addNewJcaFile was called twice, the
            // second child is never returned here.
            target = (JcaRef)get_store().find_element_user(JCA_FILE_QNAME, 0);
            // A missing element gives null. Callers who need a presence test without fetching the
            // object can use isSetJcaFile.
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "jca-file" element
     */
    public boolean isSetJcaFile() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts rather than fetches, so the result is true for one or more jca-file children
            // and false only when there are none.
            return get_store().count_elements(JCA_FILE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "jca-file" element
     */
    public void setJcaFile(JcaRef jcaFile) {
        // The SINGLETON kind makes the helper write into the child at index 0 and create that
        // child when none exists, so repeated calls replace the first jca-file instead of
        // appending another; addNewJcaFile is the appending path.
        generatedSetterHelperImpl(jcaFile, JCA_FILE_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "jca-file" element
     */
    public JcaRef addNewJcaFile() {
        synchronized (monitor()) {
            check_orphaned();
            JcaRef target = null;
            // add_element_user appends a fresh, empty child even when one already exists. With two
            // jca-file children, getJcaFile and unsetJcaFile act only on the first, so call this
            // only when isSetJcaFile is false.
            target = (JcaRef)get_store().add_element_user(JCA_FILE_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "jca-file" element
     */
    public void unsetJcaFile() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the child at index 0. With two jca-file children, one call leaves the
            // second, which then becomes index 0 and is what getJcaFile returns.
            get_store().remove_element(JCA_FILE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "adapter-name" element
     */
    public java.lang.String getAdapterName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Null means the adapter-name child is missing. There is no isSet or unset method for
            // it, so this null check and xgetAdapterName are the only presence tests offered.
            target = (SimpleValue)get_store().find_element_user(ADAPTER_NAME_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "adapter-name" element
     */
    public org.apache.xmlbeans.XmlString xgetAdapterName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed XmlString view of the same child, passing null straight through
            // when it is missing; the object returned belongs to this document, so changes made on
            // it show up here.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADAPTER_NAME_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "adapter-name" element
     */
    public void setAdapterName(java.lang.String adapterName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ADAPTER_NAME_QNAME, 0);
            // Find-or-create: the existing first adapter-name child is reused, and a child is
            // appended only if none exists, so a set never produces a duplicate element.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ADAPTER_NAME_QNAME);
            }
            target.setStringValue(adapterName);
        }
    }
    
    /**
     * Sets (as xml) the "adapter-name" element
     */
    public void xsetAdapterName(org.apache.xmlbeans.XmlString adapterName) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADAPTER_NAME_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADAPTER_NAME_QNAME);
            }
            // set takes the value of the passed XmlString into the existing child, so the caller's
            // object itself is not inserted into this document.
            target.set(adapterName);
        }
    }
    
    /**
     * Gets the "adapter-type" element
     */
    public java.lang.String getAdapterType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same read path as getAdapterName, keyed by ADAPTER_TYPE_QNAME; adapter-type also has
            // no isSet or unset accessor here, so null is the only sign it is absent.
            target = (SimpleValue)get_store().find_element_user(ADAPTER_TYPE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "adapter-type" element
     */
    public org.apache.xmlbeans.XmlString xgetAdapterType() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored XmlString itself, or null, so callers can inspect the raw typed
            // value rather than the converted string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADAPTER_TYPE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "adapter-type" element
     */
    public void setAdapterType(java.lang.String adapterType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ADAPTER_TYPE_QNAME, 0);
            // Appends adapter-type only when the lookup at index 0 finds nothing, keeping the
            // child single.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ADAPTER_TYPE_QNAME);
            }
            target.setStringValue(adapterType);
        }
    }
    
    /**
     * Sets (as xml) the "adapter-type" element
     */
    public void xsetAdapterType(org.apache.xmlbeans.XmlString adapterType) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADAPTER_TYPE_QNAME, 0);
            // As in setAdapterType, the child is created only when missing before set copies the
            // value in.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADAPTER_TYPE_QNAME);
            }
            target.set(adapterType);
        }
    }
    
    /**
     * Gets the "dispatch-policy" element
     */
    public java.lang.String getDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Null means dispatch-policy is missing; unlike adapter-name, this element also has
            // isSetDispatchPolicy and unsetDispatchPolicy.
            target = (SimpleValue)get_store().find_element_user(DISPATCH_POLICY_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dispatch-policy" element
     */
    public org.apache.xmlbeans.XmlString xgetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPATCH_POLICY_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "dispatch-policy" element
     */
    public boolean isSetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            // True for one or more dispatch-policy children, false only for zero.
            return get_store().count_elements(DISPATCH_POLICY_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "dispatch-policy" element
     */
    public void setDispatchPolicy(java.lang.String dispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DISPATCH_POLICY_QNAME, 0);
            // Creates the child on first use, so calling setDispatchPolicy on an object without
            // one makes isSetDispatchPolicy turn true.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DISPATCH_POLICY_QNAME);
            }
            target.setStringValue(dispatchPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "dispatch-policy" element
     */
    public void xsetDispatchPolicy(org.apache.xmlbeans.XmlString dispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPATCH_POLICY_QNAME, 0);
            // Same find-or-create step as setDispatchPolicy, for the typed XmlString path.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISPATCH_POLICY_QNAME);
            }
            target.set(dispatchPolicy);
        }
    }
    
    /**
     * Unsets the "dispatch-policy" element
     */
    public void unsetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            // Afterwards getDispatchPolicy and xgetDispatchPolicy return null and
            // isSetDispatchPolicy returns false, unless a second dispatch-policy child had been
            // appended, which would move to index 0.
            get_store().remove_element(DISPATCH_POLICY_QNAME, 0);
        }
    }
    
    /**
     * Gets the "security" element
     */
    public JCAEndPointConfiguration.Security getSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            JCAEndPointConfiguration.Security target = null;
            // Returns the nested Security element object from the store, or null. Changes made to
            // it through its own accessors, such as setServiceAccount, change this document.
            target = (JCAEndPointConfiguration.Security)get_store().find_element_user(SECURITY_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "security" element
     */
    public boolean isSetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            // Tells whether a security child exists without fetching it.
            return get_store().count_elements(SECURITY_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "security" element
     */
    public void setSecurity(JCAEndPointConfiguration.Security security) {
        // Uses the SINGLETON helper kind, so an existing first security child is overwritten and a
        // missing one is created; it does not append a second.
        generatedSetterHelperImpl(security, SECURITY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "security" element
     */
    public JCAEndPointConfiguration.Security addNewSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            JCAEndPointConfiguration.Security target = null;
            // Always appends a new, empty security element. If one already exists, getSecurity
            // keeps returning the old one at index 0.
            target = (JCAEndPointConfiguration.Security)get_store().add_element_user(SECURITY_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "security" element
     */
    public void unsetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the first security child together with any service-account inside it.
            get_store().remove_element(SECURITY_QNAME, 0);
        }
    }
    
    /**
     * Gets the "always-use-wsdl" element
     */
    public boolean getAlwaysUseWsdl() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALWAYS_USE_WSDL_QNAME, 0);
            // A missing always-use-wsdl child reads as false, the same as an explicit false. This
            // class has no isSet method for it, so only xgetAlwaysUseWsdl returning null shows
            // that the element is absent.
            if (target == null) {
                return false;
            }
            // getBooleanValue reads the element text as an xs:boolean, so text such as 1 or true
            // gives true and 0 or false gives false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "always-use-wsdl" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetAlwaysUseWsdl() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Passes through null when the element is missing; this is how callers tell absent
            // from false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALWAYS_USE_WSDL_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "always-use-wsdl" element
     */
    public void setAlwaysUseWsdl(boolean alwaysUseWsdl) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALWAYS_USE_WSDL_QNAME, 0);
            if (target == null) {
                // The child is created on the first write even when the value is false, so after
                // any set call xgetAlwaysUseWsdl no longer returns null.
                target = (SimpleValue)get_store().add_element_user(ALWAYS_USE_WSDL_QNAME);
            }
            target.setBooleanValue(alwaysUseWsdl);
        }
    }
    
    /**
     * Sets (as xml) the "always-use-wsdl" element
     */
    public void xsetAlwaysUseWsdl(org.apache.xmlbeans.XmlBoolean alwaysUseWsdl) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALWAYS_USE_WSDL_QNAME, 0);
            if (target == null) {
                // Same find-or-create step as setAlwaysUseWsdl before the typed value is copied in
                // with set.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ALWAYS_USE_WSDL_QNAME);
            }
            target.set(alwaysUseWsdl);
        }
    }
    
    /**
     * Gets the "connection-mode" element
     */
    public ConnectionModeType.Enum getConnectionMode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONNECTION_MODE_QNAME, 0);
            // Null means connection-mode is missing; there is no isSet or unset accessor for this
            // element.
            if (target == null) {
                return null;
            }
            // The cast to ConnectionModeType.Enum relies on the child being typed by
            // ConnectionModeType, the same assumption the cast in xgetConnectionMode makes.
            return (ConnectionModeType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "connection-mode" element
     */
    public ConnectionModeType xgetConnectionMode() {
        synchronized (monitor()) {
            check_orphaned();
            ConnectionModeType target = null;
            target = (ConnectionModeType)get_store().find_element_user(CONNECTION_MODE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "connection-mode" element
     */
    public void setConnectionMode(ConnectionModeType.Enum connectionMode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONNECTION_MODE_QNAME, 0);
            if (target == null) {
                // Creates connection-mode on the first write so that setEnumValue has a target;
                // later calls overwrite that child.
                target = (SimpleValue)get_store().add_element_user(CONNECTION_MODE_QNAME);
            }
            target.setEnumValue(connectionMode);
        }
    }
    
    /**
     * Sets (as xml) the "connection-mode" element
     */
    public void xsetConnectionMode(ConnectionModeType connectionMode) {
        synchronized (monitor()) {
            check_orphaned();
            ConnectionModeType target = null;
            target = (ConnectionModeType)get_store().find_element_user(CONNECTION_MODE_QNAME, 0);
            if (target == null) {
                // Find-or-create, then set takes the value from the passed ConnectionModeType
                // object.
                target = (ConnectionModeType)get_store().add_element_user(CONNECTION_MODE_QNAME);
            }
            target.set(connectionMode);
        }
    }
    
    /**
     * Gets the "connection-property-username-password-overwrite" element
     */
    public boolean getConnectionPropertyUsernamePasswordOverwrite() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONNECTION_PROPERTY_USERNAME_PASSWORD_OVERWRITE_QNAME, 0);
            // Absent reads as false, as with always-use-wsdl, but here
            // isSetConnectionPropertyUsernamePasswordOverwrite exists to tell a missing flag from
            // an explicit false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "connection-property-username-password-overwrite" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetConnectionPropertyUsernamePasswordOverwrite() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONNECTION_PROPERTY_USERNAME_PASSWORD_OVERWRITE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "connection-property-username-password-overwrite" element
     */
    public boolean isSetConnectionPropertyUsernamePasswordOverwrite() {
        synchronized (monitor()) {
            check_orphaned();
            // True once the flag has been set to either value; false only when no child exists.
            return get_store().count_elements(CONNECTION_PROPERTY_USERNAME_PASSWORD_OVERWRITE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "connection-property-username-password-overwrite" element
     */
    public void setConnectionPropertyUsernamePasswordOverwrite(boolean connectionPropertyUsernamePasswordOverwrite) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONNECTION_PROPERTY_USERNAME_PASSWORD_OVERWRITE_QNAME, 0);
            if (target == null) {
                // Creates the flag child on the first write, so
                // isSetConnectionPropertyUsernamePasswordOverwrite turns true even if false is
                // written.
                target = (SimpleValue)get_store().add_element_user(CONNECTION_PROPERTY_USERNAME_PASSWORD_OVERWRITE_QNAME);
            }
            target.setBooleanValue(connectionPropertyUsernamePasswordOverwrite);
        }
    }
    
    /**
     * Sets (as xml) the "connection-property-username-password-overwrite" element
     */
    public void xsetConnectionPropertyUsernamePasswordOverwrite(org.apache.xmlbeans.XmlBoolean connectionPropertyUsernamePasswordOverwrite) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONNECTION_PROPERTY_USERNAME_PASSWORD_OVERWRITE_QNAME, 0);
            if (target == null) {
                // Same find-or-create step for the typed XmlBoolean path.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CONNECTION_PROPERTY_USERNAME_PASSWORD_OVERWRITE_QNAME);
            }
            target.set(connectionPropertyUsernamePasswordOverwrite);
        }
    }
    
    /**
     * Unsets the "connection-property-username-password-overwrite" element
     */
    public void unsetConnectionPropertyUsernamePasswordOverwrite() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal the getter returns false again; the
            // connection-property-overwrite-service-account child is left untouched.
            get_store().remove_element(CONNECTION_PROPERTY_USERNAME_PASSWORD_OVERWRITE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "connection-property-overwrite-service-account" element
     */
    public ServiceAccountRef getConnectionPropertyOverwriteServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            // Returns the service-account reference child, or null when it is missing.
            target = (ServiceAccountRef)get_store().find_element_user(CONNECTION_PROPERTY_OVERWRITE_SERVICE_ACCOUNT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "connection-property-overwrite-service-account" element
     */
    public boolean isSetConnectionPropertyOverwriteServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test by count, independent of the username-password flag.
            return get_store().count_elements(CONNECTION_PROPERTY_OVERWRITE_SERVICE_ACCOUNT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "connection-property-overwrite-service-account" element
     */
    public void setConnectionPropertyOverwriteServiceAccount(ServiceAccountRef connectionPropertyOverwriteServiceAccount) {
        // SINGLETON kind: replaces the first reference child or creates it, never appending a
        // second.
        generatedSetterHelperImpl(connectionPropertyOverwriteServiceAccount, CONNECTION_PROPERTY_OVERWRITE_SERVICE_ACCOUNT_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "connection-property-overwrite-service-account" element
     */
    public ServiceAccountRef addNewConnectionPropertyOverwriteServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            // Appends unconditionally; use it only when
            // isSetConnectionPropertyOverwriteServiceAccount is false, otherwise the getter still
            // sees the older child at index 0.
            target = (ServiceAccountRef)get_store().add_element_user(CONNECTION_PROPERTY_OVERWRITE_SERVICE_ACCOUNT_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "connection-property-overwrite-service-account" element
     */
    public void unsetConnectionPropertyOverwriteServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first reference child only.
            get_store().remove_element(CONNECTION_PROPERTY_OVERWRITE_SERVICE_ACCOUNT_QNAME, 0);
        }
    }
    
    /**
     * Gets the "connection-factory-properties" element
     */
    public ConnectionFactoryPropertiesType getConnectionFactoryProperties() {
        synchronized (monitor()) {
            check_orphaned();
            ConnectionFactoryPropertiesType target = null;
            // Returns the connection-factory-properties element object, whose own accessors read
            // and write inside this document, or null.
            target = (ConnectionFactoryPropertiesType)get_store().find_element_user(CONNECTION_FACTORY_PROPERTIES_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "connection-factory-properties" element
     */
    public boolean isSetConnectionFactoryProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // True for one or more connection-factory-properties children.
            return get_store().count_elements(CONNECTION_FACTORY_PROPERTIES_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "connection-factory-properties" element
     */
    public void setConnectionFactoryProperties(ConnectionFactoryPropertiesType connectionFactoryProperties) {
        // Overwrites or creates the first connection-factory-properties child.
        generatedSetterHelperImpl(connectionFactoryProperties, CONNECTION_FACTORY_PROPERTIES_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "connection-factory-properties" element
     */
    public ConnectionFactoryPropertiesType addNewConnectionFactoryProperties() {
        synchronized (monitor()) {
            check_orphaned();
            ConnectionFactoryPropertiesType target = null;
            // Appends a new, empty connection-factory-properties element; fill it through the
            // returned object.
            target = (ConnectionFactoryPropertiesType)get_store().add_element_user(CONNECTION_FACTORY_PROPERTIES_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "connection-factory-properties" element
     */
    public void unsetConnectionFactoryProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first connection-factory-properties child and everything nested under
            // it.
            get_store().remove_element(CONNECTION_FACTORY_PROPERTIES_QNAME, 0);
        }
    }
    
    /**
     * Gets the "inbound-properties" element
     */
    public OperationPropertiesType getInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            OperationPropertiesType target = null;
            // Inbound and outbound share OperationPropertiesType but live under different QNames,
            // so one getter never returns the other's element.
            target = (OperationPropertiesType)get_store().find_element_user(INBOUND_PROPERTIES_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "inbound-properties" element
     */
    public boolean isSetInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test for the inbound-properties child only.
            return get_store().count_elements(INBOUND_PROPERTIES_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "inbound-properties" element
     */
    public void setInboundProperties(OperationPropertiesType inboundProperties) {
        // SINGLETON helper: replaces the first inbound-properties child or creates one.
        generatedSetterHelperImpl(inboundProperties, INBOUND_PROPERTIES_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "inbound-properties" element
     */
    public OperationPropertiesType addNewInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            OperationPropertiesType target = null;
            // Appends a new, empty inbound-properties element, even if one exists already.
            target = (OperationPropertiesType)get_store().add_element_user(INBOUND_PROPERTIES_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "inbound-properties" element
     */
    public void unsetInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first inbound-properties child; outbound-properties is unaffected.
            get_store().remove_element(INBOUND_PROPERTIES_QNAME, 0);
        }
    }
    
    /**
     * Gets the "outbound-properties" element
     */
    public OperationPropertiesType getOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            OperationPropertiesType target = null;
            // Reads the outbound-properties child at index 0, or returns null.
            target = (OperationPropertiesType)get_store().find_element_user(OUTBOUND_PROPERTIES_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "outbound-properties" element
     */
    public boolean isSetOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test for the outbound-properties child only.
            return get_store().count_elements(OUTBOUND_PROPERTIES_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "outbound-properties" element
     */
    public void setOutboundProperties(OperationPropertiesType outboundProperties) {
        // SINGLETON helper: replaces the first outbound-properties child or creates one.
        generatedSetterHelperImpl(outboundProperties, OUTBOUND_PROPERTIES_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "outbound-properties" element
     */
    public OperationPropertiesType addNewOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            OperationPropertiesType target = null;
            // Appends a new, empty outbound-properties element regardless of existing ones.
            target = (OperationPropertiesType)get_store().add_element_user(OUTBOUND_PROPERTIES_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "outbound-properties" element
     */
    public void unsetOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first outbound-properties child; inbound-properties is unaffected.
            get_store().remove_element(OUTBOUND_PROPERTIES_QNAME, 0);
        }
    }
    
    /**
     * Gets the "endpoint-properties" element
     */
    public JCAEndPointConfiguration.EndpointProperties getEndpointProperties() {
        synchronized (monitor()) {
            check_orphaned();
            JCAEndPointConfiguration.EndpointProperties target = null;
            // Returns the nested EndpointProperties element, whose endpoint-property list is
            // managed by the accessors of EndpointPropertiesImpl, or null.
            target = (JCAEndPointConfiguration.EndpointProperties)get_store().find_element_user(ENDPOINT_PROPERTIES_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "endpoint-properties" element
     */
    public boolean isSetEndpointProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // True when an endpoint-properties container exists, even if it holds zero
            // endpoint-property children.
            return get_store().count_elements(ENDPOINT_PROPERTIES_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "endpoint-properties" element
     */
    public void setEndpointProperties(JCAEndPointConfiguration.EndpointProperties endpointProperties) {
        // Replaces or creates the first endpoint-properties container.
        generatedSetterHelperImpl(endpointProperties, ENDPOINT_PROPERTIES_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "endpoint-properties" element
     */
    public JCAEndPointConfiguration.EndpointProperties addNewEndpointProperties() {
        synchronized (monitor()) {
            check_orphaned();
            JCAEndPointConfiguration.EndpointProperties target = null;
            // Appends an empty endpoint-properties container; items are then added through the
            // returned object.
            target = (JCAEndPointConfiguration.EndpointProperties)get_store().add_element_user(ENDPOINT_PROPERTIES_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "endpoint-properties" element
     */
    public void unsetEndpointProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first container together with all endpoint-property items in it.
            get_store().remove_element(ENDPOINT_PROPERTIES_QNAME, 0);
        }
    }
    
    /**
     * Gets the "dynamic-endpoint-properties" element
     */
    public JCAEndPointConfiguration.DynamicEndpointProperties getDynamicEndpointProperties() {
        synchronized (monitor()) {
            check_orphaned();
            JCAEndPointConfiguration.DynamicEndpointProperties target = null;
            // Separate container from endpoint-properties, although its items use the same
            // endpoint-property local name.
            target = (JCAEndPointConfiguration.DynamicEndpointProperties)get_store().find_element_user(DYNAMIC_ENDPOINT_PROPERTIES_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "dynamic-endpoint-properties" element
     */
    public boolean isSetDynamicEndpointProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test for the dynamic container, independent of endpoint-properties.
            return get_store().count_elements(DYNAMIC_ENDPOINT_PROPERTIES_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "dynamic-endpoint-properties" element
     */
    public void setDynamicEndpointProperties(JCAEndPointConfiguration.DynamicEndpointProperties dynamicEndpointProperties) {
        // Replaces or creates the first dynamic-endpoint-properties container.
        generatedSetterHelperImpl(dynamicEndpointProperties, DYNAMIC_ENDPOINT_PROPERTIES_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "dynamic-endpoint-properties" element
     */
    public JCAEndPointConfiguration.DynamicEndpointProperties addNewDynamicEndpointProperties() {
        synchronized (monitor()) {
            check_orphaned();
            JCAEndPointConfiguration.DynamicEndpointProperties target = null;
            // Appends an empty dynamic-endpoint-properties container.
            target = (JCAEndPointConfiguration.DynamicEndpointProperties)get_store().add_element_user(DYNAMIC_ENDPOINT_PROPERTIES_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "dynamic-endpoint-properties" element
     */
    public void unsetDynamicEndpointProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first dynamic container and all of its items.
            get_store().remove_element(DYNAMIC_ENDPOINT_PROPERTIES_QNAME, 0);
        }
    }
    
    /**
     * Gets the "top-link-file-content" element
     */
    public java.lang.String getTopLinkFileContent() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Returns the element text of top-link-file-content as one string, or null when the
            // element is missing.
            target = (SimpleValue)get_store().find_element_user(TOPLINK_FILE_CONTENT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "top-link-file-content" element
     */
    public org.apache.xmlbeans.XmlString xgetTopLinkFileContent() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOPLINK_FILE_CONTENT_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "top-link-file-content" element
     */
    public boolean isSetTopLinkFileContent() {
        synchronized (monitor()) {
            check_orphaned();
            // Distinguishes a missing element from one that is present, without reading its text.
            return get_store().count_elements(TOPLINK_FILE_CONTENT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "top-link-file-content" element
     */
    public void setTopLinkFileContent(java.lang.String topLinkFileContent) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TOPLINK_FILE_CONTENT_QNAME, 0);
            if (target == null) {
                // Creates the child on the first write, then later calls overwrite its text.
                target = (SimpleValue)get_store().add_element_user(TOPLINK_FILE_CONTENT_QNAME);
            }
            target.setStringValue(topLinkFileContent);
        }
    }
    
    /**
     * Sets (as xml) the "top-link-file-content" element
     */
    public void xsetTopLinkFileContent(org.apache.xmlbeans.XmlString topLinkFileContent) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOPLINK_FILE_CONTENT_QNAME, 0);
            if (target == null) {
                // Same find-or-create step for the typed XmlString path.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOPLINK_FILE_CONTENT_QNAME);
            }
            target.set(topLinkFileContent);
        }
    }
    
    /**
     * Unsets the "top-link-file-content" element
     */
    public void unsetTopLinkFileContent() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first top-link-file-content child; getTopLinkFileContent then returns
            // null unless another copy existed.
            get_store().remove_element(TOPLINK_FILE_CONTENT_QNAME, 0);
        }
    }
    /**
     * An XML security(@http://www.bea.com/wli/sb/transports/jca).
     *
     * This is a complex type.
     */
    public static class SecurityImpl extends XmlComplexContentImpl implements JCAEndPointConfiguration.Security {
        private static final long serialVersionUID = 1L;
        
        /**
         * Built with the schema type of the security element; its single child is kept in this
         * object's own store.
         */
        public SecurityImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Searched only inside the security element, so it cannot match the outer
         * connection-property-overwrite-service-account child.
         */
        private static final QName SERVICE_ACCOUNT_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "service-account");
        
        
        /**
         * Gets the "service-account" element
         */
        public ServiceAccountRef getServiceAccount() {
            synchronized (monitor()) {
                check_orphaned();
                ServiceAccountRef target = null;
                // This class has no isSet or unset for service-account, so null here is the only
                // sign it is missing, and once added it can be replaced but not removed through
                // these methods.
                target = (ServiceAccountRef)get_store().find_element_user(SERVICE_ACCOUNT_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "service-account" element
         */
        public void setServiceAccount(ServiceAccountRef serviceAccount) {
            // SINGLETON kind: overwrites the first service-account child or creates it.
            generatedSetterHelperImpl(serviceAccount, SERVICE_ACCOUNT_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "service-account" element
         */
        public ServiceAccountRef addNewServiceAccount() {
            synchronized (monitor()) {
                check_orphaned();
                ServiceAccountRef target = null;
                // Appends a new, empty reference; if one exists, getServiceAccount keeps returning
                // the older one.
                target = (ServiceAccountRef)get_store().add_element_user(SERVICE_ACCOUNT_QNAME);
                return target;
            }
        }
    }
    /**
     * An XML endpoint-properties(@http://www.bea.com/wli/sb/transports/jca).
     *
     * This is a complex type.
     */
    public static class EndpointPropertiesImpl extends XmlComplexContentImpl implements JCAEndPointConfiguration.EndpointProperties {
        private static final long serialVersionUID = 1L;
        
        /**
         * Built with the schema type of the endpoint-properties element, whose children form the
         * endpoint-property list.
         */
        public EndpointPropertiesImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Repeating child name. DynamicEndpointPropertiesImpl keeps an identical QName of its own,
         * and the two lists stay apart because each is searched only under its own parent element.
         */
        private static final QName ENDPOINT_PROPERTY_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "endpoint-property");
        
        
        /**
         * Gets array of all "endpoint-property" elements
         */
        public PropertyType[] getEndpointPropertyArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every endpoint-property child in document order; with none, the list
                // stays empty and the array below has length 0.
                get_store().find_all_element_users(ENDPOINT_PROPERTY_QNAME, targetList);
                PropertyType[] result = new PropertyType[targetList.size()];
                // The array is newly made on each call, so reordering or replacing its slots does
                // not change the document, though the PropertyType objects in it are still live.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "endpoint-property" element
         */
        public PropertyType getEndpointPropertyArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                PropertyType target = null;
                // Looks up position i among endpoint-property children only; for example, with
                // three properties, the valid values of i are 0, 1 and 2.
                target = (PropertyType)get_store().find_element_user(ENDPOINT_PROPERTY_QNAME, i);
                // Unlike the single-valued getters, a missing index is an error here; with two
                // properties, i = 2 finds nothing and throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "endpoint-property" element
         */
        public int sizeOfEndpointPropertyArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Valid indexes for the indexed accessors run from 0 to this count minus 1.
                return get_store().count_elements(ENDPOINT_PROPERTY_QNAME);
            }
        }
        
        /**
         * Sets array of all "endpoint-property" element
         */
        public void setEndpointPropertyArray(PropertyType[] endpointPropertyArray) {
            check_orphaned();
            // arraySetterHelper makes the list match the passed array as a whole, so three
            // existing properties and a two-element array leave two properties.
            arraySetterHelper(endpointPropertyArray, ENDPOINT_PROPERTY_QNAME);
        }
        
        /**
         * Sets ith "endpoint-property" element
         */
        public void setEndpointPropertyArray(int i, PropertyType endpointProperty) {
            // ARRAYITEM kind writes into the existing child at index i rather than appending, so
            // grow the list first with insertNewEndpointProperty or addNewEndpointProperty.
            generatedSetterHelperImpl(endpointProperty, ENDPOINT_PROPERTY_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "endpoint-property" element
         */
        public PropertyType insertNewEndpointProperty(int i) {
            synchronized (monitor()) {
                check_orphaned();
                PropertyType target = null;
                // The new empty child goes in at position i, and the old item at i and those after
                // it move up by one: with A, B and i = 1 the list becomes A, new, B.
                target = (PropertyType)get_store().insert_element_user(ENDPOINT_PROPERTY_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "endpoint-property" element
         */
        public PropertyType addNewEndpointProperty() {
            synchronized (monitor()) {
                check_orphaned();
                PropertyType target = null;
                // Appends after the last endpoint-property, so its index equals the size before
                // the call.
                target = (PropertyType)get_store().add_element_user(ENDPOINT_PROPERTY_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "endpoint-property" element
         */
        public void removeEndpointProperty(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later items shift down: removing index 0 from A, B, C leaves B, C, with B now at
                // index 0.
                get_store().remove_element(ENDPOINT_PROPERTY_QNAME, i);
            }
        }
    }
    /**
     * An XML dynamic-endpoint-properties(@http://www.bea.com/wli/sb/transports/jca).
     *
     * This is a complex type.
     */
    public static class DynamicEndpointPropertiesImpl extends XmlComplexContentImpl implements JCAEndPointConfiguration.DynamicEndpointProperties {
        private static final long serialVersionUID = 1L;
        
        /**
         * Built with the schema type of the dynamic-endpoint-properties element; the list handling
         * below matches EndpointPropertiesImpl.
         */
        public DynamicEndpointPropertiesImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Same local name as in EndpointPropertiesImpl, but looked up only among children of the
         * dynamic container.
         */
        private static final QName ENDPOINT_PROPERTY_QNAME = new QName("http://www.bea.com/wli/sb/transports/jca", "endpoint-property");
        
        
        /**
         * Gets array of all "endpoint-property" elements
         */
        public PropertyType[] getEndpointPropertyArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects the dynamic container's endpoint-property children in document order
                // into a new array, which has length 0 when there are none.
                get_store().find_all_element_users(ENDPOINT_PROPERTY_QNAME, targetList);
                PropertyType[] result = new PropertyType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "endpoint-property" element
         */
        public PropertyType getEndpointPropertyArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                PropertyType target = null;
                // Finds the i-th dynamic endpoint-property; a null result becomes
                // IndexOutOfBoundsException below.
                target = (PropertyType)get_store().find_element_user(ENDPOINT_PROPERTY_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "endpoint-property" element
         */
        public int sizeOfEndpointPropertyArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Upper bound, exclusive, for the indexes accepted by the indexed accessors of
                // this list.
                return get_store().count_elements(ENDPOINT_PROPERTY_QNAME);
            }
        }
        
        /**
         * Sets array of all "endpoint-property" element
         */
        public void setEndpointPropertyArray(PropertyType[] endpointPropertyArray) {
            check_orphaned();
            // Replaces the whole dynamic list so that it matches the passed array, adding or
            // dropping items as needed.
            arraySetterHelper(endpointPropertyArray, ENDPOINT_PROPERTY_QNAME);
        }
        
        /**
         * Sets ith "endpoint-property" element
         */
        public void setEndpointPropertyArray(int i, PropertyType endpointProperty) {
            // Overwrites the existing item at index i; this does not extend the list.
            generatedSetterHelperImpl(endpointProperty, ENDPOINT_PROPERTY_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "endpoint-property" element
         */
        public PropertyType insertNewEndpointProperty(int i) {
            synchronized (monitor()) {
                check_orphaned();
                PropertyType target = null;
                // Inserts before the current item at i, shifting that item and later ones up by
                // one.
                target = (PropertyType)get_store().insert_element_user(ENDPOINT_PROPERTY_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "endpoint-property" element
         */
        public PropertyType addNewEndpointProperty() {
            synchronized (monitor()) {
                check_orphaned();
                PropertyType target = null;
                // Appends at the end of the dynamic list.
                target = (PropertyType)get_store().add_element_user(ENDPOINT_PROPERTY_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "endpoint-property" element
         */
        public void removeEndpointProperty(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the item at i, and later items move down one place.
                get_store().remove_element(ENDPOINT_PROPERTY_QNAME, i);
            }
        }
    }
}
