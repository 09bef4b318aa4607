/*
 * Wraps a document whose root child is the fromRole element, together with that element's type,
 * which carries one GlobalPartnerRoleClassificationCode child. Each accessor locks the document
 * monitor, checks that the node is still attached, and then works on the XMLBeans store. The plain
 * get and set methods move the child's text as a String. The x-prefixed ones return, or copy into,
 * the typed code node. Setters reuse the first matching child and add one only when none exists,
 * while addNewFromRole appends without checking.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one fromRole(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class FromRoleDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument
{
    
    /**
     * Only forwards the schema type to the base; no fields are set up here.
     */
    public FromRoleDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the child. Only an element with exactly this namespace and local name is
     * found, so a fromRole in another namespace reads as absent.
     */
    private static final QName FROMROLE$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "fromRole");
    
    
    /**
     * Gets the "fromRole" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole getFromRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole target = null;
            // Takes the first fromRole child at index 0; null means the document has none yet.
            target = (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole)get_store().find_element_user(FROMROLE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "fromRole" element
     */
    public void setFromRole(com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole fromRole)
    {
        // Find and add share this lock so that two concurrent setters cannot both add a child.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole)get_store().find_element_user(FROMROLE$0, 0);
            if (target == null)
            {
                // Created only when the lookup above found nothing, so the first child is always
                // the one that receives the value.
                target = (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole)get_store().add_element_user(FROMROLE$0);
            }
            // Copies the argument into the store's node, replacing the earlier content of the
            // first fromRole rather than linking the argument object in.
            target.set(fromRole);
        }
    }
    
    /**
     * Appends and returns a new empty "fromRole" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole addNewFromRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole target = null;
            // Appends unconditionally, so calling this when a fromRole already exists creates a
            // second one that getFromRole does not return.
            target = (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole)get_store().add_element_user(FROMROLE$0);
            return target;
        }
    }
    /**
     * An XML fromRole(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class FromRoleImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole
    {
        
        /**
         * This nested type has element content only, so it extends XmlComplexContentImpl rather
         * than a string holder.
         */
        public FromRoleImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for the code child of fromRole, in the same ServiceHeader namespace as its parent.
         */
        private static final QName GLOBALPARTNERROLECLASSIFICATIONCODE$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalPartnerRoleClassificationCode");
        
        
        /**
         * Gets the "GlobalPartnerRoleClassificationCode" element
         */
        public String getGlobalPartnerRoleClassificationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first code child at index 0. A missing element gives null; otherwise
                // its text is returned.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalPartnerRoleClassificationCode" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType xgetGlobalPartnerRoleClassificationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType target = null;
                // Returns the store's typed node itself, so changes made through it land in this
                // fromRole; null when absent.
                target = (com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalPartnerRoleClassificationCode" element
         */
        public void setGlobalPartnerRoleClassificationCode(String globalPartnerRoleClassificationCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
                if (target == null)
                {
                    // The child is created only on first use, so repeated calls overwrite it. For
                    // example, setting one code and then another leaves a single element holding
                    // the second.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0);
                }
                target.setStringValue(globalPartnerRoleClassificationCode);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalPartnerRoleClassificationCode" element
         */
        public void xsetGlobalPartnerRoleClassificationCode(com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType globalPartnerRoleClassificationCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
                if (target == null)
                {
                    // Same find-or-add order as the String setter, so the typed and String setters
                    // update the same first child.
                    target = (com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType)get_store().add_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0);
                }
                // Copies the typed argument's value into the child; later changes to the argument
                // do not reach the document.
                target.set(globalPartnerRoleClassificationCode);
            }
        }
    }
}
