/*
 * Binds a document whose root element is a complex element holding one nested complex child,
 * ActionIdentity, to Java through the XMLBeans store. The outer class and the nested static class
 * follow one pattern. Each method runs under the store's monitor after an orphan check. Getters
 * return the first matching child or null, and setters copy a value into the first matching child,
 * creating that child when it is absent. addNew methods always append a fresh empty child without
 * looking for one. A tree can be built top-down by calling addNewInResponseTo, then
 * addNewActionIdentity on the element it returns.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one inResponseTo element.
 *
 * This is a complex type.
 */
public class InResponseToDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument
{
    
    /**
     * Binds this document instance to its schema type, which the base class uses to handle the
     * content.
     */
    public InResponseToDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the outer element. Its namespace is shared with the nested ActionIdentity
     * key.
     */
    private static final QName INRESPONSETO$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "inResponseTo");
    
    
    /**
     * Gets the "inResponseTo" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo getInResponseTo()
    {
        synchronized (monitor())
        {
            // Rejects access once this object is no longer part of a live tree.
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo target = null;
            // The store gives back a typed element object, so the cast yields the nested
            // InResponseTo type directly.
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
            // Looks for an existing element first, so the setter replaces content instead of
            // adding a second inResponseTo.
            target = (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo)get_store().find_element_user(INRESPONSETO$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo)get_store().add_element_user(INRESPONSETO$0);
            }
            // Copies the given element's content into the target, which has just been found or
            // created.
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
            // Appends without any lookup, so calling this after the setter or a previous addNew
            // leaves several inResponseTo children, and the getter still returns only the first.
            target = (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo)get_store().add_element_user(INRESPONSETO$0);
            return target;
        }
    }
    /**
     * An XML inResponseTo element.
     *
     * This is a complex type.
     */
    public static class InResponseToImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo
    {
        
        /**
         * Implements the inResponseTo element's own type, with its own schema type and child key.
         * It locks and checks orphaning through the same base-class calls as the outer document.
         */
        public InResponseToImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Same namespace as the outer element, only the local name differs.
         */
        private static final QName ACTIONIDENTITY$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "ActionIdentity");
        
        
        /**
         * Gets the "ActionIdentity" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity getActionIdentity()
        {
            // Holding the monitor keeps the lookup consistent with other threads editing the same
            // tree.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity target = null;
                // Index 0 means only the first ActionIdentity child is ever returned.
                target = (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity)get_store().find_element_user(ACTIONIDENTITY$0, 0);
                if (target == null)
                {
                    // Null signals that no ActionIdentity child exists yet. The caller can then
                    // use the setter or addNewActionIdentity.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "ActionIdentity" element
         */
        public void setActionIdentity(com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity actionIdentity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity target = null;
                // The search comes before any append, so an existing ActionIdentity is overwritten
                // in place.
                target = (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity)get_store().find_element_user(ACTIONIDENTITY$0, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity)get_store().add_element_user(ACTIONIDENTITY$0);
                }
                // Copies the argument's content into the found or freshly appended child.
                target.set(actionIdentity);
            }
        }
        
        /**
         * Appends and returns a new empty "ActionIdentity" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity addNewActionIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity target = null;
                // Appends an empty ActionIdentity for the caller to fill. Repeated calls add
                // further siblings, while the getter keeps reading the first.
                target = (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity)get_store().add_element_user(ACTIONIDENTITY$0);
                return target;
            }
        }
    }
}
