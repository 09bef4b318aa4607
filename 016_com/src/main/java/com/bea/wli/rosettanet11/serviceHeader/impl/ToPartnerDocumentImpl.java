/*
 * Gives typed access to a toPartner element in the ServiceHeader namespace, whose content is a
 * PartnerDescription element. The outer class handles toPartner, and the nested class handles the
 * PartnerDescription inside it, with the same get, set and addNew pattern at both levels. Every
 * call holds the store's monitor and starts with check_orphaned(), so each read or write on the
 * tree happens under the lock. Reads never create elements, while set and addNew do.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument;
import com.bea.wli.rosettanet11.serviceHeader.ToPartnerDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML toPartner(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 */
public class ToPartnerDocumentImpl extends XmlComplexContentImpl implements ToPartnerDocument
{
    
    /**
     * The schema type is passed unchanged to the superclass.
     */
    public ToPartnerDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name that identify the toPartner child in the store.
     */
    private static final QName TOPARTNER$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader","toPartner");
    
    
    /**
     * Gets the "toPartner" element
     */
    public ToPartner getToPartner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToPartner target = null;
            // Only the first toPartner child is examined; null means none exists, and the tree is
            // left unchanged.
            target = (ToPartner)get_store().find_element_user(TOPARTNER$0, 0);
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
    public void setToPartner(ToPartner toPartner)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToPartner target = null;
            // Looks up the existing child before adding one, so repeated sets leave a single
            // toPartner rather than a list.
            target = (ToPartner)get_store().find_element_user(TOPARTNER$0, 0);
            if (target == null)
            {
                target = (ToPartner)get_store().add_element_user(TOPARTNER$0);
            }
            target.set(toPartner);
        }
    }
    
    /**
     * Appends and returns a new empty "toPartner" element
     */
    public ToPartner addNewToPartner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToPartner target = null;
            // Unlike set, this adds a fresh child even when one is present; the caller fills the
            // returned empty element.
            target = (ToPartner)get_store().add_element_user(TOPARTNER$0);
            return target;
        }
    }
    /**
     * An XML toPartner(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     */
    public static class ToPartnerImpl extends XmlComplexContentImpl implements ToPartner
    {
        
        public ToPartnerImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for the nested PartnerDescription child, in the same namespace as its parent.
         */
        private static final QName PARTNERDESCRIPTION$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader","PartnerDescription");
        
        
        /**
         * Gets the "PartnerDescription" element
         */
        public PartnerDescriptionDocument.PartnerDescription getPartnerDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerDescriptionDocument.PartnerDescription target = null;
                // Returns the first PartnerDescription under this toPartner, or null when the
                // toPartner is still empty.
                target = (PartnerDescriptionDocument.PartnerDescription)get_store().find_element_user(PARTNERDESCRIPTION$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "PartnerDescription" element
         */
        public void setPartnerDescription(PartnerDescriptionDocument.PartnerDescription partnerDescription)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerDescriptionDocument.PartnerDescription target = null;
                // If no PartnerDescription exists yet, one is appended first so the following set
                // always has a target.
                target = (PartnerDescriptionDocument.PartnerDescription)get_store().find_element_user(PARTNERDESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (PartnerDescriptionDocument.PartnerDescription)get_store().add_element_user(PARTNERDESCRIPTION$0);
                }
                target.set(partnerDescription);
            }
        }
        
        /**
         * Appends and returns a new empty "PartnerDescription" element
         */
        public PartnerDescriptionDocument.PartnerDescription addNewPartnerDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerDescriptionDocument.PartnerDescription target = null;
                // Each call appends another PartnerDescription; get and set only ever reach the
                // first one.
                target = (PartnerDescriptionDocument.PartnerDescription)get_store().add_element_user(PARTNERDESCRIPTION$0);
                return target;
            }
        }
    }
}
