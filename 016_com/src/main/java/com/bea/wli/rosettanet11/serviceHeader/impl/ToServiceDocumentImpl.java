/*
 * Gives typed access to a toService element in the ServiceHeader namespace, whose content is a
 * BusinessServiceDescription element. The outer class finds, sets or appends toService in its
 * store, and the nested class does the same for BusinessServiceDescription one level down. All
 * accessors lock the store's monitor and check that the object is still attached before any
 * lookup. Only set and addNew change the tree: set fills the first matching child or creates it,
 * and addNew always adds another.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument;
import com.bea.wli.rosettanet11.serviceHeader.ToServiceDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML toService(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 */
public class ToServiceDocumentImpl extends XmlComplexContentImpl implements ToServiceDocument
{
    
    /**
     * Passes the schema type to the superclass, which binds the instance to it.
     */
    public ToServiceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Identifies the toService child by namespace and local name together.
     */
    private static final QName TOSERVICE$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader","toService");
    
    
    /**
     * Gets the "toService" element
     */
    public ToService getToService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToService target = null;
            // Looks only at the first toService child and returns null when there is none, leaving
            // the document unchanged.
            target = (ToService)get_store().find_element_user(TOSERVICE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "toService" element
     */
    public void setToService(ToService toService)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToService target = null;
            // Finding before adding keeps set idempotent in shape: calling it twice still leaves
            // one toService, holding the second value.
            target = (ToService)get_store().find_element_user(TOSERVICE$0, 0);
            if (target == null)
            {
                target = (ToService)get_store().add_element_user(TOSERVICE$0);
            }
            // Writes into the element found or created above, so a later get returns that same
            // stored element.
            target.set(toService);
        }
    }
    
    /**
     * Appends and returns a new empty "toService" element
     */
    public ToService addNewToService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToService target = null;
            // Always adds another toService, so mixing this with set can produce two children
            // where get sees only the first.
            target = (ToService)get_store().add_element_user(TOSERVICE$0);
            return target;
        }
    }
    /**
     * An XML toService(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     */
    public static class ToServiceImpl extends XmlComplexContentImpl implements ToService
    {
        
        public ToServiceImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for the BusinessServiceDescription child inside toService.
         */
        private static final QName BUSINESSSERVICEDESCRIPTION$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader","BusinessServiceDescription");
        
        
        /**
         * Gets the "BusinessServiceDescription" element
         */
        public BusinessServiceDescriptionDocument.BusinessServiceDescription getBusinessServiceDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessServiceDescriptionDocument.BusinessServiceDescription target = null;
                // The first BusinessServiceDescription, or null when the toService has none yet.
                target = (BusinessServiceDescriptionDocument.BusinessServiceDescription)get_store().find_element_user(BUSINESSSERVICEDESCRIPTION$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "BusinessServiceDescription" element
         */
        public void setBusinessServiceDescription(BusinessServiceDescriptionDocument.BusinessServiceDescription businessServiceDescription)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessServiceDescriptionDocument.BusinessServiceDescription target = null;
                // When no BusinessServiceDescription exists, one is appended before its content is
                // set, so the set never runs on a null target.
                target = (BusinessServiceDescriptionDocument.BusinessServiceDescription)get_store().find_element_user(BUSINESSSERVICEDESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (BusinessServiceDescriptionDocument.BusinessServiceDescription)get_store().add_element_user(BUSINESSSERVICEDESCRIPTION$0);
                }
                target.set(businessServiceDescription);
            }
        }
        
        /**
         * Appends and returns a new empty "BusinessServiceDescription" element
         */
        public BusinessServiceDescriptionDocument.BusinessServiceDescription addNewBusinessServiceDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessServiceDescriptionDocument.BusinessServiceDescription target = null;
                // Adds a new empty BusinessServiceDescription after any existing ones and returns
                // it for the caller to fill.
                target = (BusinessServiceDescriptionDocument.BusinessServiceDescription)get_store().add_element_user(BUSINESSSERVICEDESCRIPTION$0);
                return target;
            }
        }
    }
}
