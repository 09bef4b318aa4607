package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.ServiceDocument;
import com.bea.wli.sb.context.ServiceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one service(@http://www.bea.com/wli/sb/context) element.
 *
 * This is a complex type.
 */
public class ServiceDocumentImpl extends XmlComplexContentImpl implements ServiceDocument {
    public ServiceDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName SERVICE = new QName("http://www.bea.com/wli/sb/context", "service");

    
    /**
     * Gets the "service" element
     */
    public ServiceType getService() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceType target = null;

            // This returns null when the document has no service element yet.
            target = (ServiceType)get_store().find_element_user( SERVICE, 0 );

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

            // A new root is created only when one is missing, so setService on a filled document
            // overwrites its service element instead of adding a second.
            target = (ServiceType)get_store().find_element_user(SERVICE, 0);

            if (target == null) {
                target = (ServiceType)get_store().add_element_user(SERVICE);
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

            // This appends unconditionally. On an empty document it creates the root; on a filled
            // one it adds another service element that getService will not return.
            target = (ServiceType)get_store().add_element_user(SERVICE);

            return target;
        }
    }
}
