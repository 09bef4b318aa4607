/*
 * Gives typed access to one queue-manager-name child element, reading and writing through the
 * store inherited from XmlComplexContentImpl. Each accessor takes the object's monitor, rejects an
 * object already removed from its document, then looks up the first child with that qualified
 * name. The string forms convert through SimpleValue; the x forms work on the XmlString node.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.MqBindingsModeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML MqBindingsModeType.
 *
 * This is a complex type.
 */
public class MqBindingsModeTypeImpl extends XmlComplexContentImpl implements MqBindingsModeType {
    private static final long serialVersionUID = 1L;

    /**
     * Called by the XmlBeans runtime with the schema type this instance represents, which goes
     * straight to the base class.
     */
    public MqBindingsModeTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name used by every lookup below; both namespace and local name must match for a
     * find to succeed.
     */
    private static final QName QUEUEMANAGERNAME = new QName("http://www.bea.com/wli/sb/resources/config", "queue-manager-name");

    /**
     * Gets the "queue-manager-name" element
     */
    public java.lang.String getQueueManagerName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUEUEMANAGERNAME, 0);
            // An absent element yields null rather than an empty string.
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
            // Returns whatever the store finds at index 0, or null when the element is absent.
            target = (XmlString) get_store().find_element_user(QUEUEMANAGERNAME, 0);
            return target;
        }
    }

    /**
     * Sets the "queue-manager-name" element
     */
    public void setQueueManagerName(java.lang.String queueManagerName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUEUEMANAGERNAME, 0);
            // The element is created only when missing, so repeated sets overwrite one element
            // instead of appending more.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(QUEUEMANAGERNAME);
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
            target = (XmlString) get_store().find_element_user(QUEUEMANAGERNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(QUEUEMANAGERNAME);
            }
            target.set(queueManagerName);
        }
    }
}
