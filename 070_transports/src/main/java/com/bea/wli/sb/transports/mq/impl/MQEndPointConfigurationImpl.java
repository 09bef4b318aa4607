/*
 * Backs a configuration element with four optional children: two complex ones (outbound-properties
 * and inbound-properties) and two string ones (dispatch-policy and worker-thread-dispatch-policy).
 * Each accessor locks monitor() and calls check_orphaned(), so use of a detached object fails. It
 * then reads or changes the XMLBeans store from get_store(), always at index 0, so only the first
 * child of each name is touched. Getters return null for an absent child, isSet methods count
 * children, setters create the child when missing, and unset methods remove it. The x-variants
 * work on the XmlString node rather than its text.
 */
package com.bea.wli.sb.transports.mq.impl;

import com.bea.wli.sb.transports.mq.MQEndPointConfiguration;
import com.bea.wli.sb.transports.mq.MQInboundProperties;
import com.bea.wli.sb.transports.mq.MQOutboundProperties;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class MQEndPointConfigurationImpl extends XmlComplexContentImpl implements MQEndPointConfiguration {
    
    /**
     * The schema type is handed unchanged to the XMLBeans base class, which keeps it for this
     * instance.
     */
    public MQEndPointConfigurationImpl(SchemaType sType) {
        super(sType);
    }
    
    private static final long serialVersionUID = 1L;
    /**
     * Qualified names of the four children; every store lookup in this class matches on these, so
     * changing a namespace or local name changes which XML children are read and written.
     */
    private static final QName OUTBOUNDPROPERTIES$0 = 
            new QName("http://www.bea.com/wli/sb/transports/mq", "outbound-properties");
    private static final QName INBOUNDPROPERTIES$2 = 
            new QName("http://www.bea.com/wli/sb/transports/mq", "inbound-properties");
    private static final QName DISPATCHPOLICY$4 = 
            new QName("http://www.bea.com/wli/sb/transports/mq", "dispatch-policy");
    private static final QName WORKERTHREADDISPATCHPOLICY$6 = 
            new QName("http://www.bea.com/wli/sb/transports/mq", "worker-thread-dispatch-policy");
    
    
    /**
     * Gets the "outbound-properties" element
     */
    public MQOutboundProperties getOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            MQOutboundProperties target = null;
            // Index 0 selects the first outbound-properties child; the store gives null when there
            // is none, and that null is what callers receive.
            target = (MQOutboundProperties)get_store().find_element_user(OUTBOUNDPROPERTIES$0, 0);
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
            // Any count above zero reports true, so duplicate children still count as set.
            return get_store().count_elements(OUTBOUNDPROPERTIES$0) != 0;
        }
    }
    
    /**
     * Sets the "outbound-properties" element
     */
    public void setOutboundProperties(MQOutboundProperties outboundProperties) {
        // Kind 1 is the base helper's single-element mode: it finds the first child or appends
        // one, then copies the argument's content into it, so the caller's object itself is not
        // attached.
        generatedSetterHelperImpl(outboundProperties, OUTBOUNDPROPERTIES$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "outbound-properties" element
     */
    public MQOutboundProperties addNewOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            MQOutboundProperties target = null;
            // Appends unconditionally, so calling this when a child already exists leaves two, and
            // getOutboundProperties keeps returning the first.
            target = (MQOutboundProperties)get_store().add_element_user(OUTBOUNDPROPERTIES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "outbound-properties" element
     */
    public void unsetOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first outbound-properties child; any later duplicates stay in
            // place.
            get_store().remove_element(OUTBOUNDPROPERTIES$0, 0);
        }
    }
    
    /**
     * Gets the "inbound-properties" element
     */
    public MQInboundProperties getInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            MQInboundProperties target = null;
            target = (MQInboundProperties)get_store().find_element_user(INBOUNDPROPERTIES$2, 0);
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
            return get_store().count_elements(INBOUNDPROPERTIES$2) != 0;
        }
    }
    
    /**
     * Sets the "inbound-properties" element
     */
    public void setInboundProperties(MQInboundProperties inboundProperties) {
        // Same single-element mode as setOutboundProperties: find or append the first
        // inbound-properties child, then copy the argument into it.
        generatedSetterHelperImpl(inboundProperties, INBOUNDPROPERTIES$2, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "inbound-properties" element
     */
    public MQInboundProperties addNewInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            MQInboundProperties target = null;
            // Like addNewOutboundProperties, this always appends, even when an inbound-properties
            // child is already present.
            target = (MQInboundProperties)get_store().add_element_user(INBOUNDPROPERTIES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "inbound-properties" element
     */
    public void unsetInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Only index 0 is removed; duplicates remain.
            get_store().remove_element(INBOUNDPROPERTIES$2, 0);
        }
    }
    
    /**
     * Gets the "dispatch-policy" element
     */
    public String getDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The text is read through SimpleValue; xgetDispatchPolicy returns the same node typed
            // as XmlString.
            target = (SimpleValue)get_store().find_element_user(DISPATCHPOLICY$4, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dispatch-policy" element
     */
    public XmlString xgetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DISPATCHPOLICY$4, 0);
            // Returns the live child node rather than a copy, so changes to it change this
            // document; null if absent.
            return target;
        }
    }
    
    /**
     * True if has "dispatch-policy" element
     */
    public boolean isSetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DISPATCHPOLICY$4) != 0;
        }
    }
    
    /**
     * Sets the "dispatch-policy" element
     */
    public void setDispatchPolicy(String dispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single dispatch-policy child: the first call appends it, and
            // later calls overwrite its text.
            target = (SimpleValue)get_store().find_element_user(DISPATCHPOLICY$4, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DISPATCHPOLICY$4);
            }
            target.setStringValue(dispatchPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "dispatch-policy" element
     */
    public void xsetDispatchPolicy(XmlString dispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DISPATCHPOLICY$4, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(DISPATCHPOLICY$4);
            }
            // set copies the argument's value into the existing node rather than attaching the
            // argument.
            target.set(dispatchPolicy);
        }
    }
    
    /**
     * Unsets the "dispatch-policy" element
     */
    public void unsetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first dispatch-policy child only.
            get_store().remove_element(DISPATCHPOLICY$4, 0);
        }
    }
    
    /**
     * Gets the "worker-thread-dispatch-policy" element
     */
    public String getWorkerThreadDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same lookup as getDispatchPolicy, on the worker-thread-dispatch-policy name; null
            // when absent.
            target = (SimpleValue)get_store().find_element_user(WORKERTHREADDISPATCHPOLICY$6, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "worker-thread-dispatch-policy" element
     */
    public XmlString xgetWorkerThreadDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the live node, so edits to it write through to this document.
            target = (XmlString)get_store().find_element_user(WORKERTHREADDISPATCHPOLICY$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "worker-thread-dispatch-policy" element
     */
    public boolean isSetWorkerThreadDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WORKERTHREADDISPATCHPOLICY$6) != 0;
        }
    }
    
    /**
     * Sets the "worker-thread-dispatch-policy" element
     */
    public void setWorkerThreadDispatchPolicy(String workerThreadDispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create as in setDispatchPolicy: append on first use, then overwrite the text
            // in place.
            target = (SimpleValue)get_store().find_element_user(WORKERTHREADDISPATCHPOLICY$6, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(WORKERTHREADDISPATCHPOLICY$6);
            }
            target.setStringValue(workerThreadDispatchPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "worker-thread-dispatch-policy" element
     */
    public void xsetWorkerThreadDispatchPolicy(XmlString workerThreadDispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(WORKERTHREADDISPATCHPOLICY$6, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(WORKERTHREADDISPATCHPOLICY$6);
            }
            // Copies the given value into the found or new node instead of inserting the argument
            // object.
            target.set(workerThreadDispatchPolicy);
        }
    }
    
    /**
     * Unsets the "worker-thread-dispatch-policy" element
     */
    public void unsetWorkerThreadDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(WORKERTHREADDISPATCHPOLICY$6, 0);
        }
    }
}
