/*
 * Maps a toService element of the ServiceHeader namespace onto an Apache XMLBeans store. The outer
 * class reads, replaces or appends the toService child, and the nested ToServiceImpl does the same
 * for that child's GlobalBusinessServiceCode text element. Each accessor takes the store monitor,
 * checks that the object is still attached, and then works on the first matching child. Getters
 * only look elements up. Setters create a child only when none exists, and addNew always appends
 * one.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType;
import com.bea.wli.rosettanet20.serviceHeader.ToServiceDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * An XML toService(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is a complex type.
 */
public class ToServiceDocumentImpl extends XmlComplexContentImpl implements ToServiceDocument
{
    public ToServiceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Lookups match both the namespace URI and the local name, so a toService element in another
     * namespace is never found by these accessors.
     */
    private static final QName TOSERVICE$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "toService");
    
    
    /**
     * Gets the "toService" element
     */
    public ToServiceDocument.ToService getToService()
    {
        // Holding the store's monitor keeps other threads using the same store from changing it
        // between this lookup and the return.
        synchronized (monitor())
        {
            // Throws before any store access if this object has been detached from its document,
            // so a stale reference fails early instead of reading unrelated data.
            check_orphaned();
            ToServiceDocument.ToService target = null;
            // Index 0 selects the first toService child. Extra children appended through
            // addNewToService cannot be reached through this getter, and null comes back when
            // there are none.
            target = (ToServiceDocument.ToService)get_store().find_element_user(TOSERVICE$0, 0);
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
    public void setToService(ToServiceDocument.ToService toService)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToServiceDocument.ToService target = null;
            // Finding and adding inside one lock means two concurrent setters cannot both see null
            // and each append a child. Reusing the first child makes repeated calls overwrite the
            // value rather than add siblings.
            target = (ToServiceDocument.ToService)get_store().find_element_user(TOSERVICE$0, 0);
            if (target == null)
            {
                target = (ToServiceDocument.ToService)get_store().add_element_user(TOSERVICE$0);
            }
            // XmlObject.set copies the argument's contents into the store element, so later edits
            // to the argument do not reach this document.
            target.set(toService);
        }
    }
    
    /**
     * Appends and returns a new empty "toService" element
     */
    public ToServiceDocument.ToService addNewToService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToServiceDocument.ToService target = null;
            // Appends even when a toService child already exists. Example: after setToService(a)
            // and then addNewToService(), there are two children, and getToService still returns
            // the first, holding the copy of a.
            target = (ToServiceDocument.ToService)get_store().add_element_user(TOSERVICE$0);
            return target;
        }
    }
    /**
     * An XML toService(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class ToServiceImpl extends XmlComplexContentImpl implements ToServiceDocument.ToService
    {
        public ToServiceImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * This name is resolved among the children of this toService element, not at document
         * level.
         */
        private static final QName GLOBALBUSINESSSERVICECODE$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalBusinessServiceCode");
        
        
        /**
         * Gets the "GlobalBusinessServiceCode" element
         */
        public java.lang.String getGlobalBusinessServiceCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing element yields null. A present element yields its text, converted
                // through SimpleValue.
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalBusinessServiceCode" element
         */
        public GlobalBusinessServiceCodeType xgetGlobalBusinessServiceCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GlobalBusinessServiceCodeType target = null;
                // Returns the live typed element rather than a copy, so changing it changes the
                // document. Returns null when the element is absent.
                target = (GlobalBusinessServiceCodeType)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalBusinessServiceCode" element
         */
        public void setGlobalBusinessServiceCode(java.lang.String globalBusinessServiceCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first existing element so that a second call replaces the text; a new
                // element is appended only when none is present.
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(GLOBALBUSINESSSERVICECODE$0);
                }
                // The string is stored through the element's own schema type, so that type's
                // restrictions apply to the value written here.
                target.setStringValue(globalBusinessServiceCode);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalBusinessServiceCode" element
         */
        public void xsetGlobalBusinessServiceCode(GlobalBusinessServiceCodeType globalBusinessServiceCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                GlobalBusinessServiceCodeType target = null;
                target = (GlobalBusinessServiceCodeType)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
                if (target == null)
                {
                    target = (GlobalBusinessServiceCodeType)get_store().add_element_user(GLOBALBUSINESSSERVICECODE$0);
                }
                // Copies the given typed value into the store element instead of linking the
                // argument object into the document.
                target.set(globalBusinessServiceCode);
            }
        }
    }
}
