/*
 * Exposes one MQ TCP connection-mode XML element as typed Java properties: flags, host and port,
 * host-port names, queue-manager name, CCSID and channel name, an SSL child and a service-account
 * reference. Each property reads or writes a child element of the same local name in the
 * underlying XmlBeans store, so the XML tree is the only state and no values are cached in fields.
 * Accessors lock the shared document monitor and call check_orphaned before touching the store.
 * Scalar getters fall back to false, 0 or null when the element is absent, the isSet methods tell
 * absence apart from those defaults, and the x-prefixed methods work on the live typed XML nodes.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.config.MqSSLType;
import com.bea.wli.sb.resources.config.MqTcpModeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XmlBeans implementation of the MqTcpModeType complex type.
 */
public class MqTcpModeTypeImpl extends XmlComplexContentImpl implements MqTcpModeType {

    /**
     * Pins the serialization version so Java serialization of XmlBeans objects checks against a
     * fixed number, not one computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * XmlBeans calls this with the schema type when it builds an instance; the superclass keeps
     * that type, which decides how child elements are typed when they are found or created.
     */
    public MqTcpModeTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every element name below uses this one namespace; a local name that does not match the
     * schema exactly makes finds return null, so getters quietly return their defaults.
     */
    private static final QName MULTI_INSTANCE_ENABLED_QNAME = new QName("http://www.bea.com/wli/sb/resources/config", "multi-instance-enabled");

    private static final QName HOST_QNAME = new QName("http://www.bea.com/wli/sb/resources/config", "host");

    private static final QName PORT_QNAME = new QName("http://www.bea.com/wli/sb/resources/config", "port");

    /**
     * Held as a single string element; any splitting into host and port pairs happens outside this
     * class.
     */
    private static final QName HOST_PORT_NAMES_QNAME = new QName("http://www.bea.com/wli/sb/resources/config", "host-port-names");

    private static final QName QUEUE_MANAGER_NAME_QNAME = new QName("http://www.bea.com/wli/sb/resources/config", "queue-manager-name");

    /**
     * Read and written as an int through getIntValue and setIntValue, not as text.
     */
    private static final QName QUEUE_MANAGER_CCSID_QNAME = new QName("http://www.bea.com/wli/sb/resources/config", "queue-manager-ccsid");

    private static final QName QUEUE_MANAGER_CHANNEL_NAME_QNAME = new QName("http://www.bea.com/wli/sb/resources/config", "queue-manager-channel-name");

    /**
     * Names a complex child, so its accessors return MqSSLType objects, not simple values.
     */
    private static final QName SSL_QNAME = new QName("http://www.bea.com/wli/sb/resources/config", "ssl");

    /**
     * Complex child typed as ServiceAccountRef; like ssl it has addNew and setter-helper methods
     * instead of x-prefixed accessors.
     */
    private static final QName MQ_SERVICE_ACCOUNT_REF_QNAME = new QName("http://www.bea.com/wli/sb/resources/config", "mq-service-account-ref");

    /**
     * Gets the "multi-instance-enabled" element
     */
    public boolean getMultiInstanceEnabled() {
        // The monitor is shared by every object of the same XML document, so this read cannot
        // interleave with another thread editing the tree; check_orphaned then rejects use of an
        // object already removed from its document.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first matching child; any later duplicates are never read here.
            target = (SimpleValue) get_store().find_element_user(MULTI_INSTANCE_ENABLED_QNAME, 0);
            // An absent element yields false, the same as an explicit false value, so callers that
            // must tell them apart use isSetMultiInstanceEnabled first.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "multi-instance-enabled" element
     */
    public XmlBoolean xgetMultiInstanceEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the live node or null; changing the returned XmlBoolean writes straight into
            // this document.
            target = (XmlBoolean) get_store().find_element_user(MULTI_INSTANCE_ENABLED_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "multi-instance-enabled" element
     */
    public boolean isSetMultiInstanceEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts matching children instead of reading a value, so an element present with any
            // content counts as set.
            return get_store().count_elements(MULTI_INSTANCE_ENABLED_QNAME) != 0;
        }
    }

    /**
     * Sets the "multi-instance-enabled" element
     */
    public void setMultiInstanceEnabled(boolean multiInstanceEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuse the first element when one exists and only append when none does, so set(true)
            // then set(false) leaves one element holding false, not two.
            target = (SimpleValue) get_store().find_element_user(MULTI_INSTANCE_ENABLED_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MULTI_INSTANCE_ENABLED_QNAME);
            }
            target.setBooleanValue(multiInstanceEnabled);
        }
    }

    /**
     * Sets (as xml) the "multi-instance-enabled" element
     */
    public void xsetMultiInstanceEnabled(XmlBoolean multiInstanceEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(MULTI_INSTANCE_ENABLED_QNAME, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(MULTI_INSTANCE_ENABLED_QNAME);
            }
            // XmlObject.set copies the given value into the stored node; the argument itself is
            // not attached, and later edits to it do not reach this document.
            target.set(multiInstanceEnabled);
        }
    }

    /**
     * Unsets the "multi-instance-enabled" element
     */
    public void unsetMultiInstanceEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first matching child, the same one the getters read.
            get_store().remove_element(MULTI_INSTANCE_ENABLED_QNAME, 0);
        }
    }

    /**
     * Gets the "host" element
     */
    public String getHost() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(HOST_QNAME, 0);
            // A missing host gives null, while a present but empty element gives the empty string,
            // so null alone marks absence.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "host" element
     */
    public XmlString xgetHost() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // The cast holds because the schema types this child as a string; the node stays live,
            // unlike the copy returned by getHost.
            target = (XmlString) get_store().find_element_user(HOST_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "host" element
     */
    public boolean isSetHost() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(HOST_QNAME) != 0;
        }
    }

    /**
     * Sets the "host" element
     */
    public void setHost(String host) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(HOST_QNAME, 0);
            if (target == null) {
                // Created only on the first set; later calls overwrite this element's text in
                // place.
                target = (SimpleValue) get_store().add_element_user(HOST_QNAME);
            }
            target.setStringValue(host);
        }
    }

    /**
     * Sets (as xml) the "host" element
     */
    public void xsetHost(XmlString host) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(HOST_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(HOST_QNAME);
            }
            // Copies the content of the given XmlString; null handling is left to XmlObject.set.
            target.set(host);
        }
    }

    /**
     * Unsets the "host" element
     */
    public void unsetHost() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(HOST_QNAME, 0);
        }
    }

    /**
     * Gets the "port" element
     */
    public int getPort() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PORT_QNAME, 0);
            // Absent port returns 0, indistinguishable from a stored 0; for example, a config
            // without a port element and one with port 0 both read back 0, and only isSetPort
            // separates them.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "port" element
     */
    public XmlInt xgetPort() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            // Gives the port as a typed node, which lets callers inspect or validate the raw XML
            // value without going through int conversion.
            target = (XmlInt) get_store().find_element_user(PORT_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "port" element
     */
    public boolean isSetPort() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PORT_QNAME) != 0;
        }
    }

    /**
     * Sets the "port" element
     */
    public void setPort(int port) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PORT_QNAME, 0);
            if (target == null) {
                // Appending only when missing keeps at most one port element produced by this
                // setter, whatever the number of calls.
                target = (SimpleValue) get_store().add_element_user(PORT_QNAME);
            }
            target.setIntValue(port);
        }
    }

    /**
     * Sets (as xml) the "port" element
     */
    public void xsetPort(XmlInt port) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(PORT_QNAME, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(PORT_QNAME);
            }
            // Copies the XmlInt value into the stored port node; the caller keeps ownership of its
            // own object.
            target.set(port);
        }
    }

    /**
     * Unsets the "port" element
     */
    public void unsetPort() {
        synchronized (monitor()) {
            check_orphaned();
            // After this, getPort returns 0 and isSetPort returns false until a setter adds the
            // element again.
            get_store().remove_element(PORT_QNAME, 0);
        }
    }

    /**
     * Gets the "host-port-names" element
     */
    public String getHostPortNames() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(HOST_PORT_NAMES_QNAME, 0);
            // Same null-for-absent rule as host: callers test for null before parsing the combined
            // host-port text.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "host-port-names" element
     */
    public XmlString xgetHostPortNames() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(HOST_PORT_NAMES_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "host-port-names" element
     */
    public boolean isSetHostPortNames() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(HOST_PORT_NAMES_QNAME) != 0;
        }
    }

    /**
     * Sets the "host-port-names" element
     */
    public void setHostPortNames(String hostPortNames) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(HOST_PORT_NAMES_QNAME, 0);
            if (target == null) {
                // First call adds the element; repeated calls rewrite it, so the value is
                // replaced, never accumulated.
                target = (SimpleValue) get_store().add_element_user(HOST_PORT_NAMES_QNAME);
            }
            target.setStringValue(hostPortNames);
        }
    }

    /**
     * Sets (as xml) the "host-port-names" element
     */
    public void xsetHostPortNames(XmlString hostPortNames) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(HOST_PORT_NAMES_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(HOST_PORT_NAMES_QNAME);
            }
            target.set(hostPortNames);
        }
    }

    /**
     * Unsets the "host-port-names" element
     */
    public void unsetHostPortNames() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(HOST_PORT_NAMES_QNAME, 0);
        }
    }

    /**
     * Gets the "queue-manager-name" element
     */
    public String getQueueManagerName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUEUE_MANAGER_NAME_QNAME, 0);
            // Null means no queue-manager-name element exists in the document.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "queue-manager-name" element
     */
    public XmlString xgetQueueManagerName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(QUEUE_MANAGER_NAME_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "queue-manager-name" element
     */
    public boolean isSetQueueManagerName() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(QUEUE_MANAGER_NAME_QNAME) != 0;
        }
    }

    /**
     * Sets the "queue-manager-name" element
     */
    public void setQueueManagerName(String queueManagerName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUEUE_MANAGER_NAME_QNAME, 0);
            if (target == null) {
                // Find-or-add keeps a single queue-manager-name element for callers that always go
                // through this setter.
                target = (SimpleValue) get_store().add_element_user(QUEUE_MANAGER_NAME_QNAME);
            }
            target.setStringValue(queueManagerName);
        }
    }

    /**
     * Sets (as xml) the "queue-manager-name" element
     */
    public void xsetQueueManagerName(XmlString queueManagerName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(QUEUE_MANAGER_NAME_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(QUEUE_MANAGER_NAME_QNAME);
            }
            target.set(queueManagerName);
        }
    }

    /**
     * Unsets the "queue-manager-name" element
     */
    public void unsetQueueManagerName() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(QUEUE_MANAGER_NAME_QNAME, 0);
        }
    }

    /**
     * Gets the "queue-manager-ccsid" element
     */
    public int getQueueManagerCcsid() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUEUE_MANAGER_CCSID_QNAME, 0);
            // Missing CCSID reads as 0, the same as a stored 0, so isSetQueueManagerCcsid is the
            // only way to know whether a CCSID was configured.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "queue-manager-ccsid" element
     */
    public XmlInt xgetQueueManagerCcsid() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(QUEUE_MANAGER_CCSID_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "queue-manager-ccsid" element
     */
    public boolean isSetQueueManagerCcsid() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(QUEUE_MANAGER_CCSID_QNAME) != 0;
        }
    }

    /**
     * Sets the "queue-manager-ccsid" element
     */
    public void setQueueManagerCcsid(int queueManagerCcsid) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUEUE_MANAGER_CCSID_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(QUEUE_MANAGER_CCSID_QNAME);
            }
            // Stores the int as the element's text via the XmlBeans int conversion.
            target.setIntValue(queueManagerCcsid);
        }
    }

    /**
     * Sets (as xml) the "queue-manager-ccsid" element
     */
    public void xsetQueueManagerCcsid(XmlInt queueManagerCcsid) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(QUEUE_MANAGER_CCSID_QNAME, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(QUEUE_MANAGER_CCSID_QNAME);
            }
            // Copies the typed value, keeping the existing element rather than swapping in the
            // argument node.
            target.set(queueManagerCcsid);
        }
    }

    /**
     * Unsets the "queue-manager-ccsid" element
     */
    public void unsetQueueManagerCcsid() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(QUEUE_MANAGER_CCSID_QNAME, 0);
        }
    }

    /**
     * Gets the "queue-manager-channel-name" element
     */
    public String getQueueManagerChannelName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUEUE_MANAGER_CHANNEL_NAME_QNAME, 0);
            // Absent channel name yields null, following the same rule as the other string
            // getters.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "queue-manager-channel-name" element
     */
    public XmlString xgetQueueManagerChannelName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(QUEUE_MANAGER_CHANNEL_NAME_QNAME, 0);
            return target;
        }
    }

    /**
     * Sets the "queue-manager-channel-name" element
     */
    public void setQueueManagerChannelName(String queueManagerChannelName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUEUE_MANAGER_CHANNEL_NAME_QNAME, 0);
            if (target == null) {
                // Adds the element only when none exists, then overwrites its text on every call.
                target = (SimpleValue) get_store().add_element_user(QUEUE_MANAGER_CHANNEL_NAME_QNAME);
            }
            target.setStringValue(queueManagerChannelName);
        }
    }

    /**
     * Sets (as xml) the "queue-manager-channel-name" element
     */
    public void xsetQueueManagerChannelName(XmlString queueManagerChannelName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(QUEUE_MANAGER_CHANNEL_NAME_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(QUEUE_MANAGER_CHANNEL_NAME_QNAME);
            }
            // Copies the XmlString content into the existing or newly added channel-name node.
            target.set(queueManagerChannelName);
        }
    }

    /**
     * Gets the "ssl" element
     */
    public MqSSLType getSsl() {
        synchronized (monitor()) {
            check_orphaned();
            MqSSLType target = null;
            // The found child is returned as the live MqSSLType; edits made through it change this
            // document directly, and the null check returns the same result as the find.
            target = (MqSSLType) get_store().find_element_user(SSL_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "ssl" element
     */
    public boolean isSetSsl() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test for the SSL block; getSsl returning null means the same thing.
            return get_store().count_elements(SSL_QNAME) != 0;
        }
    }

    /**
     * Sets the "ssl" element
     */
    public void setSsl(MqSSLType ssl) {
        // The XmlBeans setter helper in singleton mode finds the first ssl element, adds one if
        // none exists, and copies the given object's content into it, so the caller's object is
        // never attached to this tree.
        generatedSetterHelperImpl(ssl, SSL_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "ssl" element
     */
    public MqSSLType addNewSsl() {
        synchronized (monitor()) {
            check_orphaned();
            MqSSLType target = null;
            // Appends a new empty element without looking for an existing one; getSsl and unsetSsl
            // act on index 0, the first ssl element in document order.
            target = (MqSSLType) get_store().add_element_user(SSL_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "ssl" element
     */
    public void unsetSsl() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first ssl element together with all its nested content.
            get_store().remove_element(SSL_QNAME, 0);
        }
    }

    /**
     * Gets the "mq-service-account-ref" element
     */
    public ServiceAccountRef getMqServiceAccountRef() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            // Returns the live reference node or null when the element is absent; nothing is
            // created by reading.
            target = (ServiceAccountRef) get_store().find_element_user(MQ_SERVICE_ACCOUNT_REF_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "mq-service-account-ref" element
     */
    public boolean isSetMqServiceAccountRef() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts reference elements; any nonzero count reports the reference as set.
            return get_store().count_elements(MQ_SERVICE_ACCOUNT_REF_QNAME) != 0;
        }
    }

    /**
     * Sets the "mq-service-account-ref" element
     */
    public void setMqServiceAccountRef(ServiceAccountRef mqServiceAccountRef) {
        // Uses the same singleton setter helper as setSsl: the first reference element is reused
        // or created, and the argument's content is copied in.
        generatedSetterHelperImpl(mqServiceAccountRef, MQ_SERVICE_ACCOUNT_REF_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "mq-service-account-ref" element
     */
    public ServiceAccountRef addNewMqServiceAccountRef() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            // Appends an empty reference element and hands it back so the caller fills it in
            // place; this method writes no values of its own.
            target = (ServiceAccountRef) get_store().add_element_user(MQ_SERVICE_ACCOUNT_REF_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "mq-service-account-ref" element
     */
    public void unsetMqServiceAccountRef() {
        synchronized (monitor()) {
            // Drops only the first reference element; after this, getMqServiceAccountRef reads
            // whatever element, if any, is now first.
            check_orphaned();
            get_store().remove_element(MQ_SERVICE_ACCOUNT_REF_QNAME, 0);
        }
    }
}
