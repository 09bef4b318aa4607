/*
 * Maps an MQ connection entry onto typed accessors for two complex children, tcp-mode and
 * bindings-mode, and five simple ones: version, pool size, timeout, max wait and XA flag. Every
 * accessor except the two complex setters locks the object's monitor and calls check_orphaned
 * before touching the inherited store, so calls on one document don't interleave and detached
 * objects are rejected. Simple getters convert through SimpleValue and fall back to null, 0 or
 * false when the element is absent. Setters reuse index 0 and add the element only when it is
 * missing.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.MqBindingsModeType;
import com.bea.wli.sb.resources.config.MqConnectionEntry;
import com.bea.wli.sb.resources.config.MqTcpModeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML MqConnectionEntry.
 *
 * This is a complex type.
 */
public class MqConnectionEntryImpl extends XmlComplexContentImpl implements MqConnectionEntry {
    private static final long serialVersionUID = 1L;

    /**
     * Invoked by the XmlBeans runtime with the schema type for this instance; nothing else is
     * initialized.
     */
    public MqConnectionEntryImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified names for the seven child elements, all in one namespace; each accessor looks up
     * only index 0 of its name, so any later duplicates are ignored by get and set.
     */
    private static final QName TCPMODE = new QName("http://www.bea.com/wli/sb/resources/config", "tcp-mode");
    private static final QName BINDINGSMODE = new QName("http://www.bea.com/wli/sb/resources/config", "bindings-mode");
    private static final QName MQVERSION = new QName("http://www.bea.com/wli/sb/resources/config", "mq-version");
    private static final QName MQCONNPOOLSIZE = new QName("http://www.bea.com/wli/sb/resources/config", "mq-conn-pool-size");
    private static final QName MQCONNTIMEOUT = new QName("http://www.bea.com/wli/sb/resources/config", "mq-conn-timeout");
    private static final QName MQCONNMAXWAIT = new QName("http://www.bea.com/wli/sb/resources/config", "mq-conn-max-wait");
    private static final QName MQXAENABLED = new QName("http://www.bea.com/wli/sb/resources/config", "mq-xa-enabled");

    /**
     * Gets the "tcp-mode" element
     */
    public com.bea.wli.sb.resources.config.MqTcpModeType getTcpMode() {
        synchronized (monitor()) {
            // check_orphaned runs inside the lock so the attachment check and the lookup see the
            // same state.
            check_orphaned();
            MqTcpModeType target = null;
            // Null when no tcp-mode child exists, so callers must check before using the result.
            target = (MqTcpModeType) get_store().find_element_user(TCPMODE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "tcp-mode" element
     */
    public boolean isSetTcpMode() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts matching children rather than fetching one, so the result is true for one or
            // more.
            return get_store().count_elements(TCPMODE) != 0;
        }
    }

    /**
     * Sets the "tcp-mode" element
     */
    public void setTcpMode(com.bea.wli.sb.resources.config.MqTcpModeType tcpMode) {
        {
            // Hands find-or-add and assignment at index 0 to the inherited helper with kind 1;
            // unlike the simple setters, this method takes no monitor and makes no orphan check
            // itself.
            generatedSetterHelperImpl(tcpMode, TCPMODE, 0, (short) 1);
        }
    }

    /**
     * Appends and returns a new empty "tcp-mode" element
     */
    public com.bea.wli.sb.resources.config.MqTcpModeType addNewTcpMode() {
        synchronized (monitor()) {
            check_orphaned();
            MqTcpModeType target = null;
            // Appends even when a tcp-mode child already exists, whereas setTcpMode reuses index
            // 0; the returned object starts empty for the caller to fill.
            target = (MqTcpModeType) get_store().add_element_user(TCPMODE);
            return target;
        }
    }

    /**
     * Unsets the "tcp-mode" element
     */
    public void unsetTcpMode() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first tcp-mode child only.
            get_store().remove_element(TCPMODE, 0);
        }
    }

    /**
     * Gets the "bindings-mode" element
     */
    public com.bea.wli.sb.resources.config.MqBindingsModeType getBindingsMode() {
        synchronized (monitor()) {
            check_orphaned();
            MqBindingsModeType target = null;
            // Mirrors the tcp-mode accessors; nothing here clears one mode when the other is set,
            // so an entry can hold tcp-mode, bindings-mode, both or neither.
            target = (MqBindingsModeType) get_store().find_element_user(BINDINGSMODE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "bindings-mode" element
     */
    public boolean isSetBindingsMode() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(BINDINGSMODE) != 0;
        }
    }

    /**
     * Sets the "bindings-mode" element
     */
    public void setBindingsMode(com.bea.wli.sb.resources.config.MqBindingsModeType bindingsMode) {
        {
            // Same helper call as setTcpMode, for the bindings-mode child.
            generatedSetterHelperImpl(bindingsMode, BINDINGSMODE, 0, (short) 1);
        }
    }

    /**
     * Appends and returns a new empty "bindings-mode" element
     */
    public com.bea.wli.sb.resources.config.MqBindingsModeType addNewBindingsMode() {
        synchronized (monitor()) {
            check_orphaned();
            MqBindingsModeType target = null;
            // Appends without checking for an existing bindings-mode child.
            target = (MqBindingsModeType) get_store().add_element_user(BINDINGSMODE);
            return target;
        }
    }

    /**
     * Unsets the "bindings-mode" element
     */
    public void unsetBindingsMode() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first bindings-mode child; tcp-mode is left untouched.
            get_store().remove_element(BINDINGSMODE, 0);
        }
    }

    /**
     * Gets the "mq-version" element
     */
    public java.lang.String getMqVersion() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Absent mq-version reads as null, not as an empty string.
            target = (SimpleValue) get_store().find_element_user(MQVERSION, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "mq-version" element
     */
    public XmlString xgetMqVersion() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Gives the XmlString node for callers needing schema-level access; null when absent.
            target = (XmlString) get_store().find_element_user(MQVERSION, 0);
            return target;
        }
    }

    /**
     * Sets the "mq-version" element
     */
    public void setMqVersion(java.lang.String mqVersion) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find first and add only if missing, so repeated calls rewrite one element; for
            // example, setting a version twice leaves a single mq-version child holding the second
            // value.
            target = (SimpleValue) get_store().find_element_user(MQVERSION, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MQVERSION);
            }
            target.setStringValue(mqVersion);
        }
    }

    /**
     * Sets (as xml) the "mq-version" element
     */
    public void xsetMqVersion(XmlString mqVersion) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // The string and XmlString setters share the same mq-version element, so the last call
            // of either wins.
            target = (XmlString) get_store().find_element_user(MQVERSION, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(MQVERSION);
            }
            target.set(mqVersion);
        }
    }

    /**
     * Gets the "mq-conn-pool-size" element
     */
    public int getMqConnPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MQCONNPOOLSIZE, 0);
            if (target == null) {
                // A missing element reads as 0, the same as an explicit 0; this field has no isSet
                // method, so a null from xgetMqConnPoolSize is how to tell the two apart.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "mq-conn-pool-size" element
     */
    public XmlInt xgetMqConnPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MQCONNPOOLSIZE, 0);
            return target;
        }
    }

    /**
     * Sets the "mq-conn-pool-size" element
     */
    public void setMqConnPoolSize(int mqConnPoolSize) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Creating on demand means setMqConnPoolSize(0) still adds an element, after which
            // xgetMqConnPoolSize is non-null even though getMqConnPoolSize reads the same 0.
            target = (SimpleValue) get_store().find_element_user(MQCONNPOOLSIZE, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MQCONNPOOLSIZE);
            }
            // Stores the int as the element's text; for example, 10 becomes the content of
            // mq-conn-pool-size.
            target.setIntValue(mqConnPoolSize);
        }
    }

    /**
     * Sets (as xml) the "mq-conn-pool-size" element
     */
    public void xsetMqConnPoolSize(XmlInt mqConnPoolSize) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MQCONNPOOLSIZE, 0);
            if (target == null) {
                // The XmlInt form lets callers pass a schema value, such as one read through xget
                // from another entry.
                target = (XmlInt) get_store().add_element_user(MQCONNPOOLSIZE);
            }
            target.set(mqConnPoolSize);
        }
    }

    /**
     * Gets the "mq-conn-timeout" element
     */
    public int getMqConnTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MQCONNTIMEOUT, 0);
            if (target == null) {
                // As with pool size, absent and 0 look the same here.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "mq-conn-timeout" element
     */
    public XmlInt xgetMqConnTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MQCONNTIMEOUT, 0);
            return target;
        }
    }

    /**
     * Sets the "mq-conn-timeout" element
     */
    public void setMqConnTimeout(int mqConnTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same find-or-add step as the other int setters, writing the timeout as text.
            target = (SimpleValue) get_store().find_element_user(MQCONNTIMEOUT, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MQCONNTIMEOUT);
            }
            target.setIntValue(mqConnTimeout);
        }
    }

    /**
     * Sets (as xml) the "mq-conn-timeout" element
     */
    public void xsetMqConnTimeout(XmlInt mqConnTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MQCONNTIMEOUT, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(MQCONNTIMEOUT);
            }
            target.set(mqConnTimeout);
        }
    }

    /**
     * Gets the "mq-conn-max-wait" element
     */
    public int getMqConnMaxWait() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MQCONNMAXWAIT, 0);
            if (target == null) {
                // Absent max wait also reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "mq-conn-max-wait" element
     */
    public XmlInt xgetMqConnMaxWait() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MQCONNMAXWAIT, 0);
            // Null when absent; of these four accessors, only this one can reveal a missing
            // mq-conn-max-wait.
            return target;
        }
    }

    /**
     * Sets the "mq-conn-max-wait" element
     */
    public void setMqConnMaxWait(int mqConnMaxWait) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MQCONNMAXWAIT, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MQCONNMAXWAIT);
            }
            target.setIntValue(mqConnMaxWait);
        }
    }

    /**
     * Sets (as xml) the "mq-conn-max-wait" element
     */
    public void xsetMqConnMaxWait(XmlInt mqConnMaxWait) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MQCONNMAXWAIT, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(MQCONNMAXWAIT);
            }
            target.set(mqConnMaxWait);
        }
    }

    /**
     * Gets the "mq-xa-enabled" element
     */
    public boolean getMqXaEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Uses SimpleValue so the boolean conversion happens in getBooleanValue.
            target = (SimpleValue) get_store().find_element_user(MQXAENABLED, 0);
            if (target == null) {
                // Absent mq-xa-enabled reads as false, which can't be told apart from an explicit
                // false except through xgetMqXaEnabled.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "mq-xa-enabled" element
     */
    public XmlBoolean xgetMqXaEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(MQXAENABLED, 0);
            return target;
        }
    }

    /**
     * Sets the "mq-xa-enabled" element
     */
    public void setMqXaEnabled(boolean mqXaEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MQXAENABLED, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MQXAENABLED);
            }
            // Writes the boolean as element text, creating the element first if needed.
            target.setBooleanValue(mqXaEnabled);
        }
    }

    /**
     * Sets (as xml) the "mq-xa-enabled" element
     */
    public void xsetMqXaEnabled(XmlBoolean mqXaEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(MQXAENABLED, 0);
            if (target == null) {
                // Same find-or-add step as the other x setters, after which the XmlBoolean's value
                // is assigned to the found node.
                target = (XmlBoolean) get_store().add_element_user(MQXAENABLED);
            }
            target.set(mqXaEnabled);
        }
    }
}
