/*
 * Wraps a document whose root is a single service element in the reporting namespace and exposes
 * it as a ServiceType. Each accessor locks monitor(), checks that the object is not orphaned, and
 * then finds, replaces or appends that root by the SERVICE name.
 */
package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.ServiceDocument;
import com.bea.wli.reporting.ServiceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one service(@http://www.bea.com/wli/reporting) element.
 *
 * This is a complex type.
 */
public class ServiceDocumentImpl extends XmlComplexContentImpl implements ServiceDocument {
    public ServiceDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName SERVICE = new QName("http://www.bea.com/wli/reporting", "service");

    /**
     * Gets the "service" element
     */
    public ServiceType getService() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceType target = null;
            // Returns the live root content, or null for a document without a service element.
            target = (ServiceType) get_store().find_element_user(SERVICE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "service" element
     */
    public void setService(ServiceType service) {
        synchronized (monitor()) {
            check_orphaned();
            ServiceType target = null;
            target = (ServiceType) get_store().find_element_user(SERVICE, 0);
            if (target == null) {
                // Appends the root only when absent. Otherwise the existing service's content is
                // overwritten.
                target = (ServiceType) get_store().add_element_user(SERVICE);
            }
            target.set(service);
        }
    }

    /**
     * Appends and returns a new empty "service" element
     */
    public ServiceType addNewService() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceType target = null;
            // Appends unconditionally, so calling this on a document that already has a service
            // adds a second one, and getService still returns the first.
            target = (ServiceType) get_store().add_element_user(SERVICE);
            return target;
        }
    }
}
