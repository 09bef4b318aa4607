/*
 * Wraps a document whose root serviceStatus element carries an enumerated string value. The enum
 * accessors convert through SimpleValue, while the x-prefixed accessors expose the XML-typed
 * ServiceStatus node; both pairs work on the same first element while holding the object's
 * monitor.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.ServiceStatus;
import com.bea.wli.sb.services.ServiceStatusDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one serviceStatus(@http://www.bea.com/wli/sb/services) element.
 *
 * This is a complex type.
 */
public class ServiceStatusDocumentImpl extends XmlComplexContentImpl implements ServiceStatusDocument
{
    private static final long serialVersionUID = 1L;
    
    public ServiceStatusDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName SERVICESTATUS_QNAME = new QName("http://www.bea.com/wli/sb/services", "serviceStatus");
    
    
    /**
     * Gets the "serviceStatus" element
     */
    public ServiceStatus.Enum getServiceStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first serviceStatus element as a SimpleValue and casts its enum value to
            // ServiceStatus.Enum; null means there is no element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICESTATUS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return (ServiceStatus.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "serviceStatus" element
     */
    public ServiceStatus xgetServiceStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceStatus target = null;
            // Returns the element node itself, or null when absent, for callers that need
            // XML-level access.
            target = (ServiceStatus)get_store().find_element_user(SERVICESTATUS_QNAME, 0);
            return target;
        }
    }
    
    
    /**
     * Sets the "serviceStatus" element
     */
    public void setServiceStatus(ServiceStatus.Enum serviceStatus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so the value lands on the one element the getters read; setEnumValue
            // then stores the chosen constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICESTATUS_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICESTATUS_QNAME);
            }
            target.setEnumValue(serviceStatus);
        }
    }
    
    /**
     * Sets (as xml) the "serviceStatus" element
     */
    public void xsetServiceStatus(ServiceStatus serviceStatus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceStatus target = null;
            // Same find-or-create step, then set assigns the argument's value onto the existing
            // node.
            target = (ServiceStatus)get_store().find_element_user(SERVICESTATUS_QNAME, 0);
            if (target == null)
            {
                target = (ServiceStatus)get_store().add_element_user(SERVICESTATUS_QNAME);
            }
            target.set(serviceStatus);
        }
    }
}
