/*
 * Maps the ServiceHeader SignalControl element onto Java objects for XMLBeans. The outer class
 * wraps a document whose root child is SignalControl, and the nested class reads and writes that
 * element's children: inResponseTo, InstanceIdentifier, PartnerRoute and SignalIdentity. Every
 * accessor takes the same path: lock the monitor the base class supplies, check the object is
 * still attached to its tree, then look up or append a child by qualified name in the shared
 * store. Getters and setters only ever touch the first child with a given name, while the addNew
 * methods always append another one.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import javax.xml.namespace.QName;

/**
 * A document containing one SignalControl(@http://www.bea.com/wli/rosettanet11/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class SignalControlDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument
{
    /**
     * The schema type is handed straight to the XmlComplexContentImpl base class, which keeps it
     * for this instance.
     */
    public SignalControlDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every lookup and insert of the root child; QName equality needs both
     * the namespace and the local name to match exactly, so a SignalControl element in any other
     * namespace is not found.
     */
    private static final QName SIGNALCONTROL$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "SignalControl");
    
    
    /**
     * Gets the "SignalControl" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl getSignalControl()
    {
        // All store access runs while holding the monitor returned by the base class, so a read or
        // a find-then-add sequence is not interleaved with another thread's change through that
        // monitor.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been cut off from its document, so a stale
            // wrapper fails here before touching the store.
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl target = null;
            // Index 0 picks the first SignalControl child; if addNewSignalControl was called
            // twice, two children exist and only the first is ever returned here.
            target = (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl)get_store().find_element_user(SIGNALCONTROL$0, 0);
            // A missing child gives null, not an empty element, so callers must check the result
            // before reading from it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SignalControl" element
     */
    public void setSignalControl(com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl signalControl)
    {
        // Find-or-create: an existing first child is overwritten in place, otherwise one is
        // appended, so repeated calls to this setter never produce a second SignalControl.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl target = null;
            target = (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl)get_store().find_element_user(SIGNALCONTROL$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl)get_store().add_element_user(SIGNALCONTROL$0);
            }
            // set copies the argument's content into the child that lives in this store, so the
            // stored element is the found or new child, not the argument object itself.
            target.set(signalControl);
        }
    }
    
    /**
     * Appends and returns a new empty "SignalControl" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl addNewSignalControl()
    {
        // No check for an existing child is made, so calling this when a SignalControl is already
        // present yields a second one that getSignalControl and setSignalControl will not reach.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl target = null;
            target = (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl)get_store().add_element_user(SIGNALCONTROL$0);
            // The returned child is empty and already in the store, so the caller fills it in
            // directly rather than passing it to setSignalControl afterwards.
            return target;
        }
    }
    /**
     * An XML SignalControl(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class SignalControlImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl
    {
        /**
         * Reads and writes the children of one SignalControl element, each through its own QName
         * constant below and the same find-first or append pattern as the outer document.
         */
        public SignalControlImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Local names match case-sensitively, so inResponseTo must keep its lowercase first letter
         * while the other three names start with a capital.
         */
        private static final QName INRESPONSETO$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "inResponseTo");
        private static final QName INSTANCEIDENTIFIER$2 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "InstanceIdentifier");
        private static final QName PARTNERROUTE$4 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "PartnerRoute");
        private static final QName SIGNALIDENTITY$6 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "SignalIdentity");
        
        
        /**
         * Gets the "inResponseTo" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo getInResponseTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo target = null;
                // The store result is cast to the typed inResponseTo wrapper; when no such child
                // exists the lookup gives null and the method returns null.
                target = (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo)get_store().find_element_user(INRESPONSETO$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "inResponseTo" element
         */
        public void setInResponseTo(com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo inResponseTo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo target = null;
                // Looking up first keeps the element single: a present inResponseTo child is
                // overwritten, and only an absent one causes an append below.
                target = (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo)get_store().find_element_user(INRESPONSETO$0, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo)get_store().add_element_user(INRESPONSETO$0);
                }
                target.set(inResponseTo);
            }
        }
        
        /**
         * Appends and returns a new empty "inResponseTo" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo addNewInResponseTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo target = null;
                // Appends unconditionally, so it is the one accessor here that can leave more than
                // one inResponseTo child.
                target = (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo)get_store().add_element_user(INRESPONSETO$0);
                return target;
            }
        }
        
        /**
         * Gets the "InstanceIdentifier" element
         */
        public java.lang.String getInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // InstanceIdentifier has simple content, so the plain getter casts to SimpleValue
                // and returns its text, or null when the element is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "InstanceIdentifier" element
         */
        public org.apache.xmlbeans.XmlString xgetInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString wrapper itself instead of its text, for callers that need
                // the typed XML value; an absent element yields null straight from the lookup.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INSTANCEIDENTIFIER$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "InstanceIdentifier" element
         */
        public void setInstanceIdentifier(java.lang.String instanceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The string setter uses the same find-or-append step as the typed setters, then
                // writes text through setStringValue rather than copying an XmlObject.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTANCEIDENTIFIER$2);
                }
                target.setStringValue(instanceIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "InstanceIdentifier" element
         */
        public void xsetInstanceIdentifier(org.apache.xmlbeans.XmlString instanceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The XML-typed setter finds or appends the child as an XmlString and copies the
                // given XmlString's value into it with set.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INSTANCEIDENTIFIER$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INSTANCEIDENTIFIER$2);
                }
                target.set(instanceIdentifier);
            }
        }
        
        /**
         * Gets the "PartnerRoute" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute getPartnerRoute()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute target = null;
                // Returns the first PartnerRoute child, or null when none exists.
                target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute)get_store().find_element_user(PARTNERROUTE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "PartnerRoute" element
         */
        public void setPartnerRoute(com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute partnerRoute)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute target = null;
                // Overwrites the first PartnerRoute child if there is one, otherwise appends one,
                // then copies the argument's content into it.
                target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute)get_store().find_element_user(PARTNERROUTE$4, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute)get_store().add_element_user(PARTNERROUTE$4);
                }
                target.set(partnerRoute);
            }
        }
        
        /**
         * Appends and returns a new empty "PartnerRoute" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute addNewPartnerRoute()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute target = null;
                // Always appends a new empty PartnerRoute, even when one is already present.
                target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute)get_store().add_element_user(PARTNERROUTE$4);
                return target;
            }
        }
        
        /**
         * Gets the "SignalIdentity" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity getSignalIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity target = null;
                // Returns the first SignalIdentity child, or null when none exists.
                target = (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().find_element_user(SIGNALIDENTITY$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "SignalIdentity" element
         */
        public void setSignalIdentity(com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity signalIdentity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity target = null;
                // Find-or-append keeps a single SignalIdentity under repeated calls; the
                // argument's content is copied into the stored child.
                target = (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().find_element_user(SIGNALIDENTITY$6, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().add_element_user(SIGNALIDENTITY$6);
                }
                target.set(signalIdentity);
            }
        }
        
        /**
         * Appends and returns a new empty "SignalIdentity" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity addNewSignalIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity target = null;
                // Appends a new empty SignalIdentity each call, so two calls leave two children
                // and getSignalIdentity still returns the first.
                target = (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().add_element_user(SIGNALIDENTITY$6);
                return target;
            }
        }
    }
}
