/*
 * Maps an endpoint node to three optional child elements (service, transport, security) and one
 * string attribute (name), all kept in the inherited XMLBeans store. Each element accessor family
 * follows one pattern: get reads index 0 and yields null when absent, isSet counts matches, add
 * creates a new child, unset removes index 0, and set delegates to the inherited setter helper.
 * The attribute has string and raw XmlString accessors that share a find-or-create step, so
 * repeated sets update one attribute. Every accessor except the setters locks the object's monitor
 * and checks that the object is still attached first.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.EndpointType;
import com.bea.wli.sb.context.SecurityType;
import com.bea.wli.sb.context.ServiceType;
import com.bea.wli.sb.context.TransportType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XMLBeans implementation of EndpointType (http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public class EndpointTypeImpl extends XmlComplexContentImpl implements EndpointType {
    private static final long serialVersionUID = 1L;

    public EndpointTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Three element names share one namespace; the name attribute below is looked up by a separate
     * name.
     */
    private static final QName SERVICE_QNAME = new QName("http://www.bea.com/wli/sb/context", "service");
    private static final QName TRANSPORT_QNAME = new QName("http://www.bea.com/wli/sb/context", "transport");
    private static final QName SECURITY_QNAME = new QName("http://www.bea.com/wli/sb/context", "security");
    /**
     * Used only with attribute lookups, never with element lookups, so it cannot match a child
     * element.
     */
    private static final QName NAME_QNAME = new QName("", "name");

    /**
     * Gets the "service" element
     */
    public ServiceType getService() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceType target = null;
            // Only the first service child is read; when the element is missing the result is
            // null, so callers must check before use or call isSetService first.
            target = (ServiceType) get_store().find_element_user(SERVICE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "service" element
     */
    public boolean isSetService() {
        synchronized (monitor()) {
            check_orphaned();
            // Any count above zero counts as set; with two service children this still just
            // returns true.
            return get_store().count_elements(SERVICE_QNAME) != 0;
        }
    }

    /**
     * Sets the "service" element
     */
    public void setService(ServiceType service) {
        // No lock is taken here; the inherited helper gets the value and index 0.
        generatedSetterHelperImpl(service, SERVICE_QNAME, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "service" element
     */
    public ServiceType addNewService() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceType target = null;
            // Adds a new service child even if one is present; getService keeps reading index 0,
            // so the earlier child stays the one returned.
            target = (ServiceType) get_store().add_element_user(SERVICE_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "service" element
     */
    public void unsetService() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the child at index 0; a second service child, if one was added, would
            // then move to index 0.
            get_store().remove_element(SERVICE_QNAME, 0);
        }
    }

    /**
     * Gets the "transport" element
     */
    public TransportType getTransport() {
        synchronized (monitor()) {
            check_orphaned();
            TransportType target = null;
            // Same index-0 lookup as getService; an absent transport gives null.
            target = (TransportType) get_store().find_element_user(TRANSPORT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "transport" element
     */
    public boolean isSetTransport() {
        synchronized (monitor()) {
            check_orphaned();
            // True when at least one transport child exists.
            return get_store().count_elements(TRANSPORT_QNAME) != 0;
        }
    }

    /**
     * Sets the "transport" element
     */
    public void setTransport(TransportType transport) {
        generatedSetterHelperImpl(transport, TRANSPORT_QNAME, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "transport" element
     */
    public TransportType addNewTransport() {
        synchronized (monitor()) {
            check_orphaned();
            TransportType target = null;
            // A second call creates a second transport child rather than reusing the first.
            target = (TransportType) get_store().add_element_user(TRANSPORT_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "transport" element
     */
    public void unsetTransport() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops only the first transport child.
            get_store().remove_element(TRANSPORT_QNAME, 0);
        }
    }

    /**
     * Gets the "security" element
     */
    public SecurityType getSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            SecurityType target = null;
            // An absent security element yields null, not an empty object.
            target = (SecurityType) get_store().find_element_user(SECURITY_QNAME, 0);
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
            // True when at least one security child exists.
            return get_store().count_elements(SECURITY_QNAME) != 0;
        }
    }

    /**
     * Sets the "security" element
     */
    public void setSecurity(SecurityType security) {
        generatedSetterHelperImpl(security, SECURITY_QNAME, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "security" element
     */
    public SecurityType addNewSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            SecurityType target = null;
            // Each call adds another security child; getSecurity still reads index 0.
            target = (SecurityType) get_store().add_element_user(SECURITY_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "security" element
     */
    public void unsetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the security child at index 0 only.
            get_store().remove_element(SECURITY_QNAME, 0);
        }
    }

    /**
     * Gets the "name" attribute
     */
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads the attribute as a SimpleValue so its text can be returned directly; no
            // attribute means null.
            target = (SimpleValue) get_store().find_attribute_user(NAME_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the raw typed attribute; with no attribute present the cast of null simply
            // yields null.
            target = (XmlString) get_store().find_attribute_user(NAME_QNAME);
            return target;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: the first call adds the attribute, later calls reuse it, so the node
            // never gets two name attributes.
            target = (SimpleValue) get_store().find_attribute_user(NAME_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(NAME_QNAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same find-or-create as setName, but copies the whole XmlString value in with set
            // instead of a plain string.
            target = (XmlString) get_store().find_attribute_user(NAME_QNAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(NAME_QNAME);
            }
            target.set(name);
        }
    }
}
