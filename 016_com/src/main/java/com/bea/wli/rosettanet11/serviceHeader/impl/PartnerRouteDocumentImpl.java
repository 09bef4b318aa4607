/*
 * Gives typed Java access to a PartnerRoute XML element held in an XmlBeans store. The outer
 * document type owns the single PartnerRoute child, and the nested PartnerRouteImpl reads and
 * writes that element's fromPartner and toPartner children. Every accessor takes the lock from
 * monitor(), then calls check_orphaned() so that a node already detached from its store fails
 * before it is used, and then reaches the data through get_store() by qualified name. Getters
 * return the first matching child or null. Setters reuse that first child, or create one, and copy
 * the argument into it. The addNew methods always append a fresh empty child.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.FromPartnerDocument;
import com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument;
import com.bea.wli.rosettanet11.serviceHeader.ToPartnerDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one PartnerRoute element.
 */
public class PartnerRouteDocumentImpl extends XmlComplexContentImpl implements PartnerRouteDocument
{
    
    /**
     * The XmlBeans type system passes in the schema type this instance stands for, and the
     * superclass keeps it.
     */
    public PartnerRouteDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store call in the outer type uses this name. The namespace and local part must match
     * the XML exactly, or find_element_user matches nothing and the getter returns null.
     */
    private static final QName PARTNERROUTE$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "PartnerRoute");
    
    
    /**
     * Gets the "PartnerRoute" element
     */
    public PartnerRouteDocument.PartnerRoute getPartnerRoute()
    {
        // Holding the monitor keeps the check, the lookup and the return from interleaving with
        // other threads that use the same lock on this tree.
        synchronized (monitor())
        {
            check_orphaned();
            PartnerRouteDocument.PartnerRoute target = null;
            // Index 0 selects the first PartnerRoute child. If there is none, the store returns
            // null, and this getter passes that null on.
            target = (PartnerRouteDocument.PartnerRoute)get_store().find_element_user(PARTNERROUTE$0, 0);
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
    public void setPartnerRoute(PartnerRouteDocument.PartnerRoute partnerRoute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartnerRouteDocument.PartnerRoute target = null;
            target = (PartnerRouteDocument.PartnerRoute)get_store().find_element_user(PARTNERROUTE$0, 0);
            // Because an existing child is reused, repeated set calls leave a single PartnerRoute
            // element and do not pile up duplicates.
            if (target == null)
            {
                target = (PartnerRouteDocument.PartnerRoute)get_store().add_element_user(PARTNERROUTE$0);
            }
            // set copies the argument's content into the stored child. The argument is not
            // attached itself, so changes made to it afterwards do not show up in this document.
            target.set(partnerRoute);
        }
    }
    
    /**
     * Appends and returns a new empty "PartnerRoute" element
     */
    public PartnerRouteDocument.PartnerRoute addNewPartnerRoute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartnerRouteDocument.PartnerRoute target = null;
            // This skips the lookup the setter does. If a PartnerRoute already exists, calling it
            // produces a second one, and getPartnerRoute keeps returning the first.
            target = (PartnerRouteDocument.PartnerRoute)get_store().add_element_user(PARTNERROUTE$0);
            return target;
        }
    }
    /**
     * An XML PartnerRoute element.
     *
     * This is a complex type.
     */
    public static class PartnerRouteImpl extends XmlComplexContentImpl implements PartnerRouteDocument.PartnerRoute
    {
        
        public PartnerRouteImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The two child names are looked up independently, so setting or adding one never touches
         * the other.
         */
        private static final QName FROMPARTNER$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "fromPartner");
        private static final QName TOPARTNER$2 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "toPartner");
        
        
        /**
         * Gets the "fromPartner" element
         */
        public FromPartnerDocument.FromPartner getFromPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FromPartnerDocument.FromPartner target = null;
                // Returns null when no fromPartner child exists. An element made by
                // addNewPartnerRoute and not yet filled in has no fromPartner child.
                target = (FromPartnerDocument.FromPartner)get_store().find_element_user(FROMPARTNER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "fromPartner" element
         */
        public void setFromPartner(FromPartnerDocument.FromPartner fromPartner)
        {
            synchronized (monitor())
            {
                check_orphaned();
                FromPartnerDocument.FromPartner target = null;
                target = (FromPartnerDocument.FromPartner)get_store().find_element_user(FROMPARTNER$0, 0);
                if (target == null)
                {
                    target = (FromPartnerDocument.FromPartner)get_store().add_element_user(FROMPARTNER$0);
                }
                // This copies the content of fromPartner into the first existing fromPartner
                // child, or into one created just above.
                target.set(fromPartner);
            }
        }
        
        /**
         * Appends and returns a new empty "fromPartner" element
         */
        public FromPartnerDocument.FromPartner addNewFromPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FromPartnerDocument.FromPartner target = null;
                // The new child is appended even when a fromPartner already exists. Afterwards
                // getFromPartner still returns the earlier child, not this one.
                target = (FromPartnerDocument.FromPartner)get_store().add_element_user(FROMPARTNER$0);
                return target;
            }
        }
        
        /**
         * Gets the "toPartner" element
         */
        public ToPartnerDocument.ToPartner getToPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ToPartnerDocument.ToPartner target = null;
                // Index 0 picks the first toPartner child. The result is null if none has been set
                // or added yet.
                target = (ToPartnerDocument.ToPartner)get_store().find_element_user(TOPARTNER$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "toPartner" element
         */
        public void setToPartner(ToPartnerDocument.ToPartner toPartner)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ToPartnerDocument.ToPartner target = null;
                target = (ToPartnerDocument.ToPartner)get_store().find_element_user(TOPARTNER$2, 0);
                if (target == null)
                {
                    target = (ToPartnerDocument.ToPartner)get_store().add_element_user(TOPARTNER$2);
                }
                // This copies the content of toPartner into the reused or newly created child, so
                // the caller's object stays separate from the document.
                target.set(toPartner);
            }
        }
        
        /**
         * Appends and returns a new empty "toPartner" element
         */
        public ToPartnerDocument.ToPartner addNewToPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ToPartnerDocument.ToPartner target = null;
                // Each call adds another toPartner child, so use setToPartner when the aim is to
                // replace the existing value.
                target = (ToPartnerDocument.ToPartner)get_store().add_element_user(TOPARTNER$2);
                return target;
            }
        }
    }
}
