/*
 * Gives typed Java access to a ProcessControl XML element and its ProcessIdentity, ServiceRoute
 * and TransactionControl children, working over an XmlBeans store. The outer document type holds
 * the single ProcessControl child, and the nested ProcessControlImpl reads and writes its three
 * children by qualified name. Each accessor locks monitor() and calls check_orphaned() before
 * using get_store(), so a node detached from its document fails before any lookup. Getters return
 * the first matching child or null. Setters reuse the first child or create one, then copy the
 * argument in. The addNew methods always append. Unlike the timing children of a performance
 * request, these children have no isSet or unset methods here.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.ProcessControlDocument;
import com.bea.wli.rosettanet11.serviceHeader.ProcessIdentityDocument;
import com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument;
import com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one ProcessControl element.
 */
public class ProcessControlDocumentImpl extends XmlComplexContentImpl implements ProcessControlDocument
{
    
    /**
     * The schema type comes from the XmlBeans type system, and the superclass stores it for this
     * instance.
     */
    public ProcessControlDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root child. A mismatch in namespace or local name would make
     * getProcessControl return null even when the XML holds the element.
     */
    private static final QName PROCESSCONTROL$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "ProcessControl");
    
    
    /**
     * Gets the "ProcessControl" element
     */
    public ProcessControlDocument.ProcessControl getProcessControl()
    {
        // The shared monitor keeps this lookup from interleaving with writes made under the same
        // lock, and check_orphaned stops use of a node removed from its store.
        synchronized (monitor())
        {
            check_orphaned();
            ProcessControlDocument.ProcessControl target = null;
            // Index 0 selects the first ProcessControl child, and the result is null when the
            // document is empty.
            target = (ProcessControlDocument.ProcessControl)get_store().find_element_user(PROCESSCONTROL$0, 0);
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
    public void setProcessControl(ProcessControlDocument.ProcessControl processControl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProcessControlDocument.ProcessControl target = null;
            target = (ProcessControlDocument.ProcessControl)get_store().find_element_user(PROCESSCONTROL$0, 0);
            // The child is created only when absent, so repeated set calls update one
            // ProcessControl element rather than appending more.
            if (target == null)
            {
                target = (ProcessControlDocument.ProcessControl)get_store().add_element_user(PROCESSCONTROL$0);
            }
            // This copies the content of processControl into the stored child. The caller's object
            // is not linked to the document afterwards.
            target.set(processControl);
        }
    }
    
    /**
     * Appends and returns a new empty "ProcessControl" element
     */
    public ProcessControlDocument.ProcessControl addNewProcessControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProcessControlDocument.ProcessControl target = null;
            // This appends without a lookup, so a second call adds a second ProcessControl, and
            // the getter continues to return the first.
            target = (ProcessControlDocument.ProcessControl)get_store().add_element_user(PROCESSCONTROL$0);
            return target;
        }
    }
    /**
     * An XML ProcessControl element.
     *
     * This is a complex type.
     */
    public static class ProcessControlImpl extends XmlComplexContentImpl implements ProcessControlDocument.ProcessControl
    {
        
        public ProcessControlImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each of these three names is looked up on its own, so the children can be read, set or
         * added in any order.
         */
        private static final QName PROCESSIDENTITY$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "ProcessIdentity");
        private static final QName SERVICEROUTE$2 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "ServiceRoute");
        private static final QName TRANSACTIONCONTROL$4 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "TransactionControl");
        
        
        /**
         * Gets the "ProcessIdentity" element
         */
        public ProcessIdentityDocument.ProcessIdentity getProcessIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProcessIdentityDocument.ProcessIdentity target = null;
                // Returns null when no ProcessIdentity child exists, for example right after
                // addNewProcessControl.
                target = (ProcessIdentityDocument.ProcessIdentity)get_store().find_element_user(PROCESSIDENTITY$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "ProcessIdentity" element
         */
        public void setProcessIdentity(ProcessIdentityDocument.ProcessIdentity processIdentity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProcessIdentityDocument.ProcessIdentity target = null;
                target = (ProcessIdentityDocument.ProcessIdentity)get_store().find_element_user(PROCESSIDENTITY$0, 0);
                // Reusing the first ProcessIdentity keeps one element under repeated set calls,
                // and a new one is added only if none exists.
                if (target == null)
                {
                    target = (ProcessIdentityDocument.ProcessIdentity)get_store().add_element_user(PROCESSIDENTITY$0);
                }
                // The argument's content is copied into the target, overwriting its previous
                // value.
                target.set(processIdentity);
            }
        }
        
        /**
         * Appends and returns a new empty "ProcessIdentity" element
         */
        public ProcessIdentityDocument.ProcessIdentity addNewProcessIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProcessIdentityDocument.ProcessIdentity target = null;
                // Appends another ProcessIdentity even when one exists, and getProcessIdentity
                // still sees only the first.
                target = (ProcessIdentityDocument.ProcessIdentity)get_store().add_element_user(PROCESSIDENTITY$0);
                return target;
            }
        }
        
        /**
         * Gets the "ServiceRoute" element
         */
        public ServiceRouteDocument.ServiceRoute getServiceRoute()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ServiceRouteDocument.ServiceRoute target = null;
                // Index 0 picks the first ServiceRoute child, or null when it is absent.
                target = (ServiceRouteDocument.ServiceRoute)get_store().find_element_user(SERVICEROUTE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "ServiceRoute" element
         */
        public void setServiceRoute(ServiceRouteDocument.ServiceRoute serviceRoute)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ServiceRouteDocument.ServiceRoute target = null;
                target = (ServiceRouteDocument.ServiceRoute)get_store().find_element_user(SERVICEROUTE$2, 0);
                if (target == null)
                {
                    target = (ServiceRouteDocument.ServiceRoute)get_store().add_element_user(SERVICEROUTE$2);
                }
                // This copies the content of serviceRoute into the reused or newly created child.
                target.set(serviceRoute);
            }
        }
        
        /**
         * Appends and returns a new empty "ServiceRoute" element
         */
        public ServiceRouteDocument.ServiceRoute addNewServiceRoute()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ServiceRouteDocument.ServiceRoute target = null;
                // Each call adds one more ServiceRoute child, so use setServiceRoute to replace
                // the value instead.
                target = (ServiceRouteDocument.ServiceRoute)get_store().add_element_user(SERVICEROUTE$2);
                return target;
            }
        }
        
        /**
         * Gets the "TransactionControl" element
         */
        public TransactionControlDocument.TransactionControl getTransactionControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransactionControlDocument.TransactionControl target = null;
                // Returns the first TransactionControl child, or null if none has been set or
                // added.
                target = (TransactionControlDocument.TransactionControl)get_store().find_element_user(TRANSACTIONCONTROL$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "TransactionControl" element
         */
        public void setTransactionControl(TransactionControlDocument.TransactionControl transactionControl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransactionControlDocument.TransactionControl target = null;
                target = (TransactionControlDocument.TransactionControl)get_store().find_element_user(TRANSACTIONCONTROL$4, 0);
                if (target == null)
                {
                    target = (TransactionControlDocument.TransactionControl)get_store().add_element_user(TRANSACTIONCONTROL$4);
                }
                // The content is copied into the first TransactionControl child, which is created
                // just above if the element had none.
                target.set(transactionControl);
            }
        }
        
        /**
         * Appends and returns a new empty "TransactionControl" element
         */
        public TransactionControlDocument.TransactionControl addNewTransactionControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransactionControlDocument.TransactionControl target = null;
                // This appends unconditionally, so calling it after setTransactionControl leaves
                // two children and the getter returns the earlier one.
                target = (TransactionControlDocument.TransactionControl)get_store().add_element_user(TRANSACTIONCONTROL$4);
                return target;
            }
        }
    }
}
