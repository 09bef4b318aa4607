/*
 * Gives typed access to three optional child elements ("service", "transport", "security") and a
 * "name" attribute. Each element has five operations: get, isSet, set, addNew and unset. For the
 * attribute there is a plain String getter and setter, plus xget and xset that work on XmlString.
 * Every method locks the monitor and calls check_orphaned before it touches the store. Getters
 * return null for absent parts, and setters create the missing element or attribute before copying
 * the value in.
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

public class EndpointTypeImpl extends XmlComplexContentImpl implements EndpointType {
    public EndpointTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The three element names share the context namespace and are looked up by these names in
     * every store call.
     */
    private static final QName SERVICE$0 = new QName("http://www.bea.com/wli/sb/context", "service");
    private static final QName TRANSPORT$2 = new QName("http://www.bea.com/wli/sb/context", "transport");
    private static final QName SECURITY$4 = new QName("http://www.bea.com/wli/sb/context", "security");
    /**
     * The empty namespace URI makes "name" an unqualified attribute on the endpoint element
     * itself.
     */
    private static final QName NAME$6 = new QName("", "name");

    public ServiceType getService() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceType target = null;
            target = (ServiceType) get_store().find_element_user(SERVICE$0, 0);
            // An absent optional service becomes null, so callers can use either this or
            // isSetService to test for presence.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetService() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is tested by counting matching children, so unlike setService this call
            // never creates an element.
            return get_store().count_elements(SERVICE$0) != 0;
        }
    }

    public void setService(ServiceType service) {
        synchronized (monitor()) {
            check_orphaned();
            ServiceType target = null;
            target = (ServiceType) get_store().find_element_user(SERVICE$0, 0);
            // setService adds the element when it is missing, then set on the next line copies the
            // argument's content into it.
            if (target == null) {
                target = (ServiceType) get_store().add_element_user(SERVICE$0);
            }
            target.set(service);
        }
    }

    public ServiceType addNewService() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceType target = null;
            // Appends an empty service element without checking for an existing one, and returns
            // it for the caller to fill.
            target = (ServiceType) get_store().add_element_user(SERVICE$0);
            return target;
        }
    }

    public void unsetService() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the service child at index 0, after which isSetService reports false when
            // that was the only one.
            get_store().remove_element(SERVICE$0, 0);
        }
    }

    public TransportType getTransport() {
        synchronized (monitor()) {
            check_orphaned();
            TransportType target = null;
            // Same pattern as getService, applied to the transport element.
            target = (TransportType) get_store().find_element_user(TRANSPORT$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetTransport() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TRANSPORT$2) != 0;
        }
    }

    public void setTransport(TransportType transport) {
        synchronized (monitor()) {
            check_orphaned();
            TransportType target = null;
            target = (TransportType) get_store().find_element_user(TRANSPORT$2, 0);
            if (target == null) {
                // Adds the element when it is absent, so the copy below always has a node to write
                // into.
                target = (TransportType) get_store().add_element_user(TRANSPORT$2);
            }
            target.set(transport);
        }
    }

    public TransportType addNewTransport() {
        synchronized (monitor()) {
            check_orphaned();
            TransportType target = null;
            target = (TransportType) get_store().add_element_user(TRANSPORT$2);
            return target;
        }
    }

    public void unsetTransport() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first transport child.
            get_store().remove_element(TRANSPORT$2, 0);
        }
    }

    public SecurityType getSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            SecurityType target = null;
            // Same pattern as getService, applied to the security element.
            target = (SecurityType) get_store().find_element_user(SECURITY$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SECURITY$4) != 0;
        }
    }

    public void setSecurity(SecurityType security) {
        synchronized (monitor()) {
            check_orphaned();
            SecurityType target = null;
            target = (SecurityType) get_store().find_element_user(SECURITY$4, 0);
            if (target == null) {
                // Adds the element when it is absent before copying the argument in.
                target = (SecurityType) get_store().add_element_user(SECURITY$4);
            }
            target.set(security);
        }
    }

    public SecurityType addNewSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            SecurityType target = null;
            target = (SecurityType) get_store().add_element_user(SECURITY$4);
            return target;
        }
    }

    public void unsetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first security child.
            get_store().remove_element(SECURITY$4, 0);
        }
    }

    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are looked up by name alone, with no index. A missing "name" attribute
            // gives null here and so a null result.
            target = (SimpleValue) get_store().find_attribute_user(NAME$6);
            if (target == null) {
                return null;
            }
            // Returns the attribute's text as a plain String, without the XmlString wrapper that
            // xgetName returns.
            return target.getStringValue();
        }
    }

    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the typed XmlString view, or null when the attribute is absent, so a caller
            // can work with the schema value as an XML object.
            target = (XmlString) get_store().find_attribute_user(NAME$6);
            return target;
        }
    }

    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAME$6);
            if (target == null) {
                // Adds the attribute when it is missing, so the first setName call creates it.
                target = (SimpleValue) get_store().add_attribute_user(NAME$6);
            }
            target.setStringValue(name);
        }
    }

    public void xsetName(XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(NAME$6);
            if (target == null) {
                // Adds the attribute when it is missing; set then copies the given XmlString's
                // value into it.
                target = (XmlString) get_store().add_attribute_user(NAME$6);
            }
            target.set(name);
        }
    }
}
