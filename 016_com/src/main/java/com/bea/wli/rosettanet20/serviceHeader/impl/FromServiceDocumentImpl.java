/*
 * Wraps a document whose root child is the fromService element, together with that element's type,
 * which holds one GlobalBusinessServiceCode child. Every accessor takes the document monitor and
 * checks that the node is still attached before using the XMLBeans store. The String accessors
 * convert the child's text, while the x-prefixed accessors expose or copy the typed
 * GlobalBusinessServiceCodeType node. Setters find the first matching child and add one only when
 * it is missing; addNewFromService appends regardless.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one fromService(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class FromServiceDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument
{
    
    /**
     * Forwards the runtime's schema type to the base without keeping any state of its own.
     */
    public FromServiceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the fromService child; a mismatch in namespace or local name would make it
     * read as absent.
     */
    private static final QName FROMSERVICE$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "fromService");
    
    
    /**
     * Gets the "fromService" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService getFromService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService target = null;
            // Index 0 returns the first fromService child; any later siblings are ignored by this
            // getter.
            target = (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService)get_store().find_element_user(FROMSERVICE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "fromService" element
     */
    public void setFromService(com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService fromService)
    {
        // The lock covers both the lookup and the possible add, so concurrent setters cannot
        // append two children.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService)get_store().find_element_user(FROMSERVICE$0, 0);
            if (target == null)
            {
                // Reached only when no fromService child exists yet, which keeps repeated
                // setFromService calls at one child.
                target = (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService)get_store().add_element_user(FROMSERVICE$0);
            }
            // Copies the argument's content into the store's node, so the caller keeps an
            // independent object.
            target.set(fromService);
        }
    }
    
    /**
     * Appends and returns a new empty "fromService" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService addNewFromService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService target = null;
            // Appends without a lookup. Called twice, it yields two fromService children, and
            // getFromService returns only the first.
            target = (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService)get_store().add_element_user(FROMSERVICE$0);
            return target;
        }
    }
    /**
     * An XML fromService(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class FromServiceImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService
    {
        
        /**
         * Element-only content, so this nested type builds on XmlComplexContentImpl.
         */
        public FromServiceImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for the code child inside fromService; the same name is used for the root element of
         * GlobalBusinessServiceCodeDocumentImpl.
         */
        private static final QName GLOBALBUSINESSSERVICECODE$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalBusinessServiceCode");
        
        
        /**
         * Gets the "GlobalBusinessServiceCode" element
         */
        public String getGlobalBusinessServiceCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks at the first code child only; null when none is present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Converts the stored node to its text form for String callers.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalBusinessServiceCode" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType xgetGlobalBusinessServiceCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType target = null;
                // Gives back the store's own typed node or null, so edits through the result
                // modify this fromService directly.
                target = (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalBusinessServiceCode" element
         */
        public void setGlobalBusinessServiceCode(String globalBusinessServiceCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
                if (target == null)
                {
                    // Added only when missing. For example, setting a code twice leaves one child
                    // with the second value, not two children.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLOBALBUSINESSSERVICECODE$0);
                }
                target.setStringValue(globalBusinessServiceCode);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalBusinessServiceCode" element
         */
        public void xsetGlobalBusinessServiceCode(com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType globalBusinessServiceCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
                if (target == null)
                {
                    // Same find-then-add order as the String setter, so both setters always write
                    // the same first child.
                    target = (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType)get_store().add_element_user(GLOBALBUSINESSSERVICECODE$0);
                }
                // Copies the typed value in; the argument object itself is not attached to the
                // document.
                target.set(globalBusinessServiceCode);
            }
        }
    }
}
