/*
 * Gives typed access to a ServiceHeader document through the XMLBeans store. The outer class
 * manages the root ServiceHeader element, and the nested class manages that element's
 * ProcessControl child. Each method locks monitor(), checks with check_orphaned() that the object
 * is still attached to a document, and then finds or appends children by qualified name. Getters
 * and setters work on the first match only, and addNew methods append without checking for an
 * element that already exists. The nested class has no isSet or unset method, so a ProcessControl,
 * once added, cannot be removed through this class.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

public class ServiceHeaderDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument
{
    
    /**
     * Only passes the schema type to the superclass; element content is held in the store, not in
     * fields.
     */
    public ServiceHeaderDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name searched for as the root element; every method in the outer class uses it.
     */
    private static final javax.xml.namespace.QName SERVICEHEADER$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ServiceHeader");
    
    
    /**
     * Gets the "ServiceHeader" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader getServiceHeader()
    {
        // Returns the first ServiceHeader child, or null when the document has none yet.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader)get_store().find_element_user(SERVICEHEADER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ServiceHeader" element
     */
    public void setServiceHeader(com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader serviceHeader)
    {
        // Finds the first ServiceHeader or appends one when it is missing, so repeated calls keep
        // exactly one element instead of adding more.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader)get_store().find_element_user(SERVICEHEADER$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader)get_store().add_element_user(SERVICEHEADER$0);
            }
            // Overwrites the found or new element with the argument's content; target is the
            // object left in the document.
            target.set(serviceHeader);
        }
    }
    
    /**
     * Appends and returns a new empty "ServiceHeader" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader addNewServiceHeader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader target = null;
            // Appends unconditionally; on a document that already has a ServiceHeader this
            // produces a second one that the getter and setter never reach.
            target = (com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader)get_store().add_element_user(SERVICEHEADER$0);
            return target;
        }
    }
    /**
     * An XML ServiceHeader(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class ServiceHeaderImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader
    {
        
        /**
         * Holds no state beyond what the superclass keeps; ProcessControl is read and written
         * through this element's store.
         */
        public ServiceHeaderImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the only child this nested class looks up.
         */
        private static final javax.xml.namespace.QName PROCESSCONTROL$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ProcessControl");
        
        
        /**
         * Gets the "ProcessControl" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.ProcessControlDocument.ProcessControl getProcessControl()
        {
            // Returns the first ProcessControl child or null; because there is no isSet method, a
            // null check here is how a caller tests for presence.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.ProcessControlDocument.ProcessControl target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.ProcessControlDocument.ProcessControl)get_store().find_element_user(PROCESSCONTROL$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "ProcessControl" element
         */
        public void setProcessControl(com.bea.wli.rosettanet20.serviceHeader.ProcessControlDocument.ProcessControl processControl)
        {
            // Replace-or-create: an existing first ProcessControl is overwritten in place, and a
            // new one is appended only when none exists.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.ProcessControlDocument.ProcessControl target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.ProcessControlDocument.ProcessControl)get_store().find_element_user(PROCESSCONTROL$0, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet20.serviceHeader.ProcessControlDocument.ProcessControl)get_store().add_element_user(PROCESSCONTROL$0);
                }
                target.set(processControl);
            }
        }
        
        /**
         * Appends and returns a new empty "ProcessControl" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.ProcessControlDocument.ProcessControl addNewProcessControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.ProcessControlDocument.ProcessControl target = null;
                // Calling this on a header that already has a ProcessControl leaves two;
                // getProcessControl and setProcessControl then see only the first, and this class
                // has no way to remove either.
                target = (com.bea.wli.rosettanet20.serviceHeader.ProcessControlDocument.ProcessControl)get_store().add_element_user(PROCESSCONTROL$0);
                return target;
            }
        }
    }
}
