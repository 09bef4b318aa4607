/*
 * Gives typed access to a ServiceContentControl document through the XMLBeans store. The outer
 * class reads, replaces or appends the root ServiceContentControl element, and the nested class
 * does the same for two optional children, ActionIdentity and SignalIdentity. Every accessor works
 * in the same order: it takes the lock returned by monitor(), calls check_orphaned() so that an
 * object cut out of its document fails before it touches the store, and then looks up children by
 * qualified name through get_store(). Lookups always use index 0, so get, set and unset act only
 * on the first matching child, while the addNew methods append after any children already there.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

public class ServiceContentControlDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument
{
    
    /**
     * Only hands the schema type to XmlComplexContentImpl; no fields are set here, because all
     * element content lives in the store reached through get_store().
     */
    public ServiceContentControlDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name, namespace plus local name, used for every lookup of the root element; a
     * document whose root has another namespace or spelling makes getServiceContentControl return
     * null.
     */
    private static final javax.xml.namespace.QName SERVICECONTENTCONTROL$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ServiceContentControl");
    
    
    /**
     * Gets the "ServiceContentControl" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl getServiceContentControl()
    {
        // Returns the first ServiceContentControl child, or null when there is none; for example,
        // a newly created empty document gives null until setServiceContentControl or
        // addNewServiceContentControl has run.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl)get_store().find_element_user(SERVICECONTENTCONTROL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ServiceContentControl" element
     */
    public void setServiceContentControl(com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl serviceContentControl)
    {
        // Replace-or-create: reuses the first existing element so that it keeps its place in the
        // document, and appends one only when none is found, so repeated calls never produce a
        // second element.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl)get_store().find_element_user(SERVICECONTENTCONTROL$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl)get_store().add_element_user(SERVICECONTENTCONTROL$0);
            }
            // Overwrites the content of the found or new element with the argument's content; the
            // element that stays in this document is target, not the argument object.
            target.set(serviceContentControl);
        }
    }
    
    /**
     * Appends and returns a new empty "ServiceContentControl" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl addNewServiceContentControl()
    {
        // Appends without checking for an existing element, so calling it when a
        // ServiceContentControl is already present leaves two, and getServiceContentControl and
        // setServiceContentControl still see only the first. The returned element is empty and is
        // filled through its own setters.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl)get_store().add_element_user(SERVICECONTENTCONTROL$0);
            return target;
        }
    }
    /**
     * An XML ServiceContentControl(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class ServiceContentControlImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl
    {
        
        /**
         * Keeps no state of its own; both children are read and written through the store of this
         * element.
         */
        public ServiceContentControlImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the two child elements looked up inside this element; both use the same
         * namespace as the root element.
         */
        private static final javax.xml.namespace.QName ACTIONIDENTITY$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ActionIdentity");
        private static final javax.xml.namespace.QName SIGNALIDENTITY$2 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "SignalIdentity");
        
        
        /**
         * Gets the "ActionIdentity" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.ActionIdentityDocument.ActionIdentity getActionIdentity()
        {
            // Returns the first ActionIdentity child or null, so a caller can tell an absent
            // element from an empty one; isSetActionIdentity gives the same answer as a boolean.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.ActionIdentityDocument.ActionIdentity target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.ActionIdentityDocument.ActionIdentity)get_store().find_element_user(ACTIONIDENTITY$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "ActionIdentity" element
         */
        public boolean isSetActionIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every ActionIdentity child, so this is true for one or more and false
                // only for zero.
                return get_store().count_elements(ACTIONIDENTITY$0) != 0;
            }
        }
        
        /**
         * Sets the "ActionIdentity" element
         */
        public void setActionIdentity(com.bea.wli.rosettanet20.serviceHeader.ActionIdentityDocument.ActionIdentity actionIdentity)
        {
            // Same replace-or-create step as the root setter: the first ActionIdentity is reused
            // if present and appended if missing, so this call never creates a duplicate.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.ActionIdentityDocument.ActionIdentity target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.ActionIdentityDocument.ActionIdentity)get_store().find_element_user(ACTIONIDENTITY$0, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet20.serviceHeader.ActionIdentityDocument.ActionIdentity)get_store().add_element_user(ACTIONIDENTITY$0);
                }
                target.set(actionIdentity);
            }
        }
        
        /**
         * Appends and returns a new empty "ActionIdentity" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.ActionIdentityDocument.ActionIdentity addNewActionIdentity()
        {
            // Appends a new empty ActionIdentity even if one already exists; after two such calls
            // the getter and setter still see only the first.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.ActionIdentityDocument.ActionIdentity target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.ActionIdentityDocument.ActionIdentity)get_store().add_element_user(ACTIONIDENTITY$0);
                return target;
            }
        }
        
        /**
         * Unsets the "ActionIdentity" element
         */
        public void unsetActionIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first ActionIdentity (index 0). If two exist, for example after
                // two addNewActionIdentity calls, one remains afterwards and isSetActionIdentity
                // stays true.
                get_store().remove_element(ACTIONIDENTITY$0, 0);
            }
        }
        
        /**
         * Gets the "SignalIdentity" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity getSignalIdentity()
        {
            // Same lookup as getActionIdentity, keyed on SIGNALIDENTITY$2; the two children are
            // handled independently, so either, both or neither may be present.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().find_element_user(SIGNALIDENTITY$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SignalIdentity" element
         */
        public boolean isSetSignalIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one SignalIdentity child exists; only a count of zero gives
                // false.
                return get_store().count_elements(SIGNALIDENTITY$2) != 0;
            }
        }
        
        /**
         * Sets the "SignalIdentity" element
         */
        public void setSignalIdentity(com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity signalIdentity)
        {
            // Reuses the first SignalIdentity or appends one when it is absent, then overwrites
            // its content with the argument's.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().find_element_user(SIGNALIDENTITY$2, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().add_element_user(SIGNALIDENTITY$2);
                }
                target.set(signalIdentity);
            }
        }
        
        /**
         * Appends and returns a new empty "SignalIdentity" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity addNewSignalIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity target = null;
                // Appends without checking, so a second call leaves two SignalIdentity children,
                // of which only the first is seen by the getter, setter and unset method.
                target = (com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().add_element_user(SIGNALIDENTITY$2);
                return target;
            }
        }
        
        /**
         * Unsets the "SignalIdentity" element
         */
        public void unsetSignalIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes just the first SignalIdentity child; any later duplicates stay in place.
                get_store().remove_element(SIGNALIDENTITY$2, 0);
            }
        }
    }
}
