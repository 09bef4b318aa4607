/*
 * Gives typed access to a toRole document through the XMLBeans store. The outer class manages the
 * root toRole element, and the nested class manages its GlobalPartnerRoleClassificationCode text
 * child. That child has a String view through SimpleValue and a typed view through
 * GlobalPartnerRoleClassificationCodeType, a schema-specific type used here in place of XmlString.
 * Every method locks monitor(), calls check_orphaned(), and works only on the first child found
 * under each qualified name, creating it when a setter finds none.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

public class ToRoleDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.ToRoleDocument
{
    
    /**
     * Only passes the schema type to the superclass; content is kept in the store.
     */
    public ToRoleDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name, with a lowercase local name "toRole"; matching is case-sensitive.
     */
    private static final javax.xml.namespace.QName TOROLE$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "toRole");
    
    
    /**
     * Gets the "toRole" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.ToRoleDocument.ToRole getToRole()
    {
        // Returns the first toRole child, or null when the document has none.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.ToRoleDocument.ToRole target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.ToRoleDocument.ToRole)get_store().find_element_user(TOROLE$0, 0);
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
    public void setToRole(com.bea.wli.rosettanet20.serviceHeader.ToRoleDocument.ToRole toRole)
    {
        // Reuses the first toRole if present and appends one otherwise, then overwrites its
        // content with the argument's, so there is never more than one from this call.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.ToRoleDocument.ToRole target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.ToRoleDocument.ToRole)get_store().find_element_user(TOROLE$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.rosettanet20.serviceHeader.ToRoleDocument.ToRole)get_store().add_element_user(TOROLE$0);
            }
            target.set(toRole);
        }
    }
    
    /**
     * Appends and returns a new empty "toRole" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.ToRoleDocument.ToRole addNewToRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.ToRoleDocument.ToRole target = null;
            // Appends unconditionally; a second call leaves two toRole elements, and the getter
            // and setter see only the first.
            target = (com.bea.wli.rosettanet20.serviceHeader.ToRoleDocument.ToRole)get_store().add_element_user(TOROLE$0);
            return target;
        }
    }
    /**
     * An XML toRole(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class ToRoleImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.ToRoleDocument.ToRole
    {
        
        /**
         * Keeps no fields; the one child is accessed through this element's store.
         */
        public ToRoleImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the only child this nested class reads or writes.
         */
        private static final javax.xml.namespace.QName GLOBALPARTNERROLECLASSIFICATIONCODE$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalPartnerRoleClassificationCode");
        
        
        /**
         * Gets the "GlobalPartnerRoleClassificationCode" element
         */
        public java.lang.String getGlobalPartnerRoleClassificationCode()
        {
            // Returns the text of the first GlobalPartnerRoleClassificationCode, null if the child
            // is missing, or an empty string if it is present but empty.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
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
            // Returns the node typed as GlobalPartnerRoleClassificationCodeType instead of a plain
            // XmlString, or null when the child is absent; changes made through the node go into
            // the document.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalPartnerRoleClassificationCode" element
         */
        public void setGlobalPartnerRoleClassificationCode(java.lang.String globalPartnerRoleClassificationCode)
        {
            // Finds or creates the child and writes plain text into it through SimpleValue; a
            // later call replaces the text of the same element.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
                if (target == null)
                {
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
            // Typed setter: the value of the given GlobalPartnerRoleClassificationCodeType is set
            // into the first matching child, which is appended first when it does not exist.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType)get_store().add_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0);
                }
                target.set(globalPartnerRoleClassificationCode);
            }
        }
    }
}
