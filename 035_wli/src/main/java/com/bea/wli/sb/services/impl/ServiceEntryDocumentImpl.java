/*
 * Wraps a document whose single root is the serviceEntry element, with typed get, set and append
 * access through the XMLBeans store. Each store access holds the object's monitor and first checks
 * that the object is still attached.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.ServiceEntryDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one serviceEntry(@http://www.bea.com/wli/sb/services) element.
 *
 * This is a complex type.
 */
public class ServiceEntryDocumentImpl extends XmlComplexContentImpl implements ServiceEntryDocument
{
    private static final long serialVersionUID = 1L;
    
    public ServiceEntryDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName SERVICEENTRY_QNAME = new QName("http://www.bea.com/wli/sb/services", "serviceEntry");
    
    
    /**
     * Gets the "serviceEntry" element
     */
    public ServiceEntry getServiceEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceEntry target = null;
            // Returns the first serviceEntry at index 0, or null when the document has none;
            // reading never creates the element.
            target = (ServiceEntry)get_store().find_element_user(SERVICEENTRY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    
    /**
     * Sets the "serviceEntry" element
     */
    public void setServiceEntry(ServiceEntry serviceEntry)
    {
        // The singleton helper updates the existing root element, or adds it when missing, so
        // repeated calls keep one element.
        generatedSetterHelperImpl(serviceEntry, SERVICEENTRY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    
    /**
     * Appends and returns a new empty "serviceEntry" element
     */
    public ServiceEntry addNewServiceEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceEntry target = null;
            // Appends even when a serviceEntry already exists; getServiceEntry then still returns
            // the first.
            target = (ServiceEntry)get_store().add_element_user(SERVICEENTRY_QNAME);
            return target;
        }
    }
}
