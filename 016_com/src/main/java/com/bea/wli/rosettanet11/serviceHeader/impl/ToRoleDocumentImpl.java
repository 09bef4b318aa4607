/*
 * Gives typed access to a toRole element in the ServiceHeader namespace, which holds a
 * PartnerRoleDescription element. The outer class works on toRole in its own store, and the nested
 * class works on PartnerRoleDescription inside that element. Each accessor locks the store's
 * monitor and calls check_orphaned() before looking anything up. Getters return the first match or
 * null, setters find or add a child, and addNew appends unconditionally.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument;
import com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML toRole(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 */
public class ToRoleDocumentImpl extends XmlComplexContentImpl implements ToRoleDocument
{
    
    /**
     * Hands the schema type to the superclass; nothing else is initialised.
     */
    public ToRoleDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup name for toRole; an element with this local name but another namespace does not
     * match.
     */
    private static final QName TOROLE$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader","toRole");
    
    
    /**
     * Gets the "toRole" element
     */
    public ToRole getToRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToRole target = null;
            // Reads the first toRole child, returning null when absent instead of creating one.
            target = (ToRole)get_store().find_element_user(TOROLE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "toRole" element
     */
    public void setToRole(ToRole toRole)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToRole target = null;
            // A second set on the same document updates the child found here rather than appending
            // another toRole.
            target = (ToRole)get_store().find_element_user(TOROLE$0, 0);
            if (target == null)
            {
                target = (ToRole)get_store().add_element_user(TOROLE$0);
            }
            target.set(toRole);
        }
    }
    
    /**
     * Appends and returns a new empty "toRole" element
     */
    public ToRole addNewToRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToRole target = null;
            // Appends a new empty toRole each time it is called, even next to an existing one,
            // which get and set will keep using.
            target = (ToRole)get_store().add_element_user(TOROLE$0);
            return target;
        }
    }
    /**
     * An XML toRole(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     */
    public static class ToRoleImpl extends XmlComplexContentImpl implements ToRole
    {
        
        public ToRoleImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names the PartnerRoleDescription child held inside toRole.
         */
        private static final QName PARTNERROLEDESCRIPTION$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader","PartnerRoleDescription");
        
        
        /**
         * Gets the "PartnerRoleDescription" element
         */
        public PartnerRoleDescriptionDocument.PartnerRoleDescription getPartnerRoleDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerRoleDescriptionDocument.PartnerRoleDescription target = null;
                // Null here means this toRole has no PartnerRoleDescription yet; only index 0 is
                // ever read.
                target = (PartnerRoleDescriptionDocument.PartnerRoleDescription)get_store().find_element_user(PARTNERROLEDESCRIPTION$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "PartnerRoleDescription" element
         */
        public void setPartnerRoleDescription(PartnerRoleDescriptionDocument.PartnerRoleDescription partnerRoleDescription)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerRoleDescriptionDocument.PartnerRoleDescription target = null;
                // Creates the PartnerRoleDescription on first use, so a set on an empty toRole
                // yields exactly one child.
                target = (PartnerRoleDescriptionDocument.PartnerRoleDescription)get_store().find_element_user(PARTNERROLEDESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (PartnerRoleDescriptionDocument.PartnerRoleDescription)get_store().add_element_user(PARTNERROLEDESCRIPTION$0);
                }
                target.set(partnerRoleDescription);
            }
        }
        
        /**
         * Appends and returns a new empty "PartnerRoleDescription" element
         */
        public PartnerRoleDescriptionDocument.PartnerRoleDescription addNewPartnerRoleDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerRoleDescriptionDocument.PartnerRoleDescription target = null;
                // Returns the newly appended child so the caller can fill it in; earlier children
                // stay in place.
                target = (PartnerRoleDescriptionDocument.PartnerRoleDescription)get_store().add_element_user(PARTNERROLEDESCRIPTION$0);
                return target;
            }
        }
    }
}
