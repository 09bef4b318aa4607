/*
 * Maps an UnknownInitiatingPartner element and its two children onto an Apache XMLBeans store. The
 * outer class reads, replaces or appends the partner element itself. The nested
 * UnknownInitiatingPartnerImpl handles its PartnerIdentification child as a complex object and its
 * UniformResourceLocator child as text or as a typed value. Every accessor locks the store monitor
 * and checks that the object is still attached before it reads or writes. Lookups always target
 * the first element with the given qualified name, and setters append an element only when none is
 * found.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.PartnerIdentificationDocument;
import com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType;
import com.bea.wli.rosettanet20.serviceHeader.UnknownInitiatingPartnerDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * An XML UnknownInitiatingPartner(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is a complex type.
 */
public class UnknownInitiatingPartnerDocumentImpl extends XmlComplexContentImpl implements UnknownInitiatingPartnerDocument
{
    public UnknownInitiatingPartnerDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Matches on namespace URI plus local name, so an UnknownInitiatingPartner element in another
     * namespace is ignored.
     */
    private static final QName UNKNOWNINITIATINGPARTNER$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "UnknownInitiatingPartner");
    
    
    /**
     * Gets the "UnknownInitiatingPartner" element
     */
    public UnknownInitiatingPartnerDocument.UnknownInitiatingPartner getUnknownInitiatingPartner()
    {
        // Holding the store's monitor keeps other threads on the same store from changing it while
        // this lookup runs.
        synchronized (monitor())
        {
            check_orphaned();
            UnknownInitiatingPartnerDocument.UnknownInitiatingPartner target = null;
            // Returns the first partner element, or null when none exists. The null branch returns
            // the same value target already holds.
            target = (UnknownInitiatingPartnerDocument.UnknownInitiatingPartner)get_store().find_element_user(UNKNOWNINITIATINGPARTNER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "UnknownInitiatingPartner" element
     */
    public void setUnknownInitiatingPartner(UnknownInitiatingPartnerDocument.UnknownInitiatingPartner unknownInitiatingPartner)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UnknownInitiatingPartnerDocument.UnknownInitiatingPartner target = null;
            // Reusing the first element and appending only when it is absent makes repeated calls
            // overwrite, and the shared lock prevents two concurrent setters from each appending.
            target = (UnknownInitiatingPartnerDocument.UnknownInitiatingPartner)get_store().find_element_user(UNKNOWNINITIATINGPARTNER$0, 0);
            if (target == null)
            {
                target = (UnknownInitiatingPartnerDocument.UnknownInitiatingPartner)get_store().add_element_user(UNKNOWNINITIATINGPARTNER$0);
            }
            // Copies the argument's contents into the store element; the argument object itself is
            // not attached to the document.
            target.set(unknownInitiatingPartner);
        }
    }
    
    /**
     * Appends and returns a new empty "UnknownInitiatingPartner" element
     */
    public UnknownInitiatingPartnerDocument.UnknownInitiatingPartner addNewUnknownInitiatingPartner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UnknownInitiatingPartnerDocument.UnknownInitiatingPartner target = null;
            // Appends unconditionally. Example: with one partner already present, this call yields
            // a second one, yet getUnknownInitiatingPartner keeps returning the first.
            target = (UnknownInitiatingPartnerDocument.UnknownInitiatingPartner)get_store().add_element_user(UNKNOWNINITIATINGPARTNER$0);
            return target;
        }
    }
    /**
     * An XML UnknownInitiatingPartner(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class UnknownInitiatingPartnerImpl extends XmlComplexContentImpl implements UnknownInitiatingPartnerDocument.UnknownInitiatingPartner
    {
        public UnknownInitiatingPartnerImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The two names below are looked up among the children of this partner element only. Each
         * accessor uses its own constant, so the PartnerIdentification and UniformResourceLocator
         * values never overwrite each other.
         */
        private static final QName PARTNERIDENTIFICATION$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "PartnerIdentification");
        /**
         * The same qualified name as the standalone UniformResourceLocator document, but resolved
         * inside this partner element, so the two do not share a value.
         */
        private static final QName UNIFORMRESOURCELOCATOR$2 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "UniformResourceLocator");
        
        
        /**
         * Gets the "PartnerIdentification" element
         */
        public PartnerIdentificationDocument.PartnerIdentification getPartnerIdentification()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerIdentificationDocument.PartnerIdentification target = null;
                // Returns the first PartnerIdentification child as a live object, or null when
                // none exists.
                target = (PartnerIdentificationDocument.PartnerIdentification)get_store().find_element_user(PARTNERIDENTIFICATION$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "PartnerIdentification" element
         */
        public void setPartnerIdentification(PartnerIdentificationDocument.PartnerIdentification partnerIdentification)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerIdentificationDocument.PartnerIdentification target = null;
                // Find-or-add under one lock keeps at most one element created by this setter,
                // even when two threads call it at once.
                target = (PartnerIdentificationDocument.PartnerIdentification)get_store().find_element_user(PARTNERIDENTIFICATION$0, 0);
                if (target == null)
                {
                    target = (PartnerIdentificationDocument.PartnerIdentification)get_store().add_element_user(PARTNERIDENTIFICATION$0);
                }
                // Copies the given PartnerIdentification into the store element rather than
                // linking the argument into this document.
                target.set(partnerIdentification);
            }
        }
        
        /**
         * Appends and returns a new empty "PartnerIdentification" element
         */
        public PartnerIdentificationDocument.PartnerIdentification addNewPartnerIdentification()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerIdentificationDocument.PartnerIdentification target = null;
                // Always appends, so mixing this with setPartnerIdentification can leave two
                // children, of which the getter sees only the first.
                target = (PartnerIdentificationDocument.PartnerIdentification)get_store().add_element_user(PARTNERIDENTIFICATION$0);
                return target;
            }
        }
        
        /**
         * Gets the "UniformResourceLocator" element
         */
        public java.lang.String getUniformResourceLocator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first UniformResourceLocator child's text. Returns null when that
                // child is missing.
                target = (SimpleValue)get_store().find_element_user(UNIFORMRESOURCELOCATOR$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "UniformResourceLocator" element
         */
        public UniformResourceLocatorType xgetUniformResourceLocator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                UniformResourceLocatorType target = null;
                // Gives the live typed child; edits made through it change this partner element.
                // Returns null when the child is absent.
                target = (UniformResourceLocatorType)get_store().find_element_user(UNIFORMRESOURCELOCATOR$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "UniformResourceLocator" element
         */
        public void setUniformResourceLocator(java.lang.String uniformResourceLocator)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Appends the child only when none exists, so a second call replaces the first
                // text instead of adding a sibling.
                target = (SimpleValue)get_store().find_element_user(UNIFORMRESOURCELOCATOR$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(UNIFORMRESOURCELOCATOR$2);
                }
                // Stores the string through the child's SimpleValue, which handles it according to
                // the child's schema type.
                target.setStringValue(uniformResourceLocator);
            }
        }
        
        /**
         * Sets (as xml) the "UniformResourceLocator" element
         */
        public void xsetUniformResourceLocator(UniformResourceLocatorType uniformResourceLocator)
        {
            synchronized (monitor())
            {
                check_orphaned();
                UniformResourceLocatorType target = null;
                // Finding and adding share one lock, so concurrent calls cannot each append a
                // UniformResourceLocator child.
                target = (UniformResourceLocatorType)get_store().find_element_user(UNIFORMRESOURCELOCATOR$2, 0);
                if (target == null)
                {
                    target = (UniformResourceLocatorType)get_store().add_element_user(UNIFORMRESOURCELOCATOR$2);
                }
                // Copies the typed argument's contents into the child; the argument stays detached
                // from the document.
                target.set(uniformResourceLocator);
            }
        }
    }
}
