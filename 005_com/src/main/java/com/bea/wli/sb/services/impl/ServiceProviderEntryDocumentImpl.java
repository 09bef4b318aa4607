/*
 * Holds a document whose root is a serviceProviderEntry element in the services namespace. It
 * offers read, replace and append access to that element through the XmlBeans store under the
 * object's monitor.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.ServiceProviderEntry;
import com.bea.wli.sb.services.ServiceProviderEntryDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one serviceProviderEntry(@http://www.bea.com/wli/sb/services) element.
 *
 * This is a complex type.
 */
public class ServiceProviderEntryDocumentImpl extends XmlComplexContentImpl implements ServiceProviderEntryDocument
{
    private static final long serialVersionUID = 1L;
    
    public ServiceProviderEntryDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName SERVICEPROVIDERENTRY = new QName("http://www.bea.com/wli/sb/services", "serviceProviderEntry");
    
    /**
     * Gets the "serviceProviderEntry" element
     */
    public ServiceProviderEntry getServiceProviderEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceProviderEntry target = null;
            // Index 0 is the document's root entry, and null is returned while the document has
            // none yet.
            target = (ServiceProviderEntry) get_store().find_element_user(SERVICEPROVIDERENTRY, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "serviceProviderEntry" element
     */
    public void setServiceProviderEntry(ServiceProviderEntry serviceProviderEntry)
    {
        // Passes index 0 and the singleton kind to the base helper. The helper reuses the element
        // found at index 0, or adds one when none exists, before setting it from the argument.
        generatedSetterHelperImpl(serviceProviderEntry, SERVICEPROVIDERENTRY, 0, KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "serviceProviderEntry" element
     */
    public ServiceProviderEntry addNewServiceProviderEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceProviderEntry target = null;
            // Always appends a new empty element rather than reusing one at index 0; the caller
            // fills it in through the returned object.
            target = (ServiceProviderEntry) get_store().add_element_user(SERVICEPROVIDERENTRY);
            return target;
        }
    }
}
