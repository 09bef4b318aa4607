/*
 * Gives typed access to a standardVersion document through the XMLBeans store. The outer class
 * handles the root element, whose local name begins with a lowercase s, and the nested class
 * handles its single VersionIdentifier text child. Text can be read or written as a String through
 * SimpleValue, or as an XmlString node through the x-prefixed methods. Every method locks
 * monitor() and calls check_orphaned() before it touches get_store(), and every lookup uses index
 * 0, so only the first matching element is seen.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

public class StandardVersionDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument
{
    
    /**
     * Only passes the schema type up; no fields are set.
     */
    public StandardVersionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The local name here is "standardVersion" with a lowercase s; the lookup is case-sensitive,
     * so a root spelled "StandardVersion" would not be found.
     */
    private static final javax.xml.namespace.QName STANDARDVERSION$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "standardVersion");
    
    
    /**
     * Gets the "standardVersion" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument.StandardVersion getStandardVersion()
    {
        // Returns the first standardVersion child, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument.StandardVersion target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument.StandardVersion)get_store().find_element_user(STANDARDVERSION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "standardVersion" element
     */
    public void setStandardVersion(com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument.StandardVersion standardVersion)
    {
        // Replace-or-create: the first existing element is overwritten in place, and a new one is
        // appended only when none exists.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument.StandardVersion target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument.StandardVersion)get_store().find_element_user(STANDARDVERSION$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument.StandardVersion)get_store().add_element_user(STANDARDVERSION$0);
            }
            target.set(standardVersion);
        }
    }
    
    /**
     * Appends and returns a new empty "standardVersion" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument.StandardVersion addNewStandardVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument.StandardVersion target = null;
            // Appends without checking; with one root already present the new empty element comes
            // second and the getter and setter keep using the first.
            target = (com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument.StandardVersion)get_store().add_element_user(STANDARDVERSION$0);
            return target;
        }
    }
    /**
     * An XML standardVersion(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class StandardVersionImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument.StandardVersion
    {
        
        /**
         * Holds no state; the VersionIdentifier child is read and written through this element's
         * store.
         */
        public StandardVersionImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the text child; it has the same local name as the child in SignalIdentityImpl
         * but is a separate constant of this class.
         */
        private static final javax.xml.namespace.QName VERSIONIDENTIFIER$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "VersionIdentifier");
        
        
        /**
         * Gets the "VersionIdentifier" element
         */
        public java.lang.String getVersionIdentifier()
        {
            // Returns the text of the first VersionIdentifier, null when the child is missing, or
            // an empty string when it is present but empty.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "VersionIdentifier" element
         */
        public org.apache.xmlbeans.XmlString xgetVersionIdentifier()
        {
            // Returns the live XmlString node, or null when absent; edits made through it change
            // the document.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "VersionIdentifier" element
         */
        public void setVersionIdentifier(java.lang.String versionIdentifier)
        {
            // Finds or creates the child, then sets its text, so calling this twice leaves one
            // element holding the second value.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VERSIONIDENTIFIER$0);
                }
                target.setStringValue(versionIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "VersionIdentifier" element
         */
        public void xsetVersionIdentifier(org.apache.xmlbeans.XmlString versionIdentifier)
        {
            // Typed setter: copies the XmlString's value into the first VersionIdentifier,
            // appending that child first when it is missing.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VERSIONIDENTIFIER$0);
                }
                target.set(versionIdentifier);
            }
        }
    }
}
