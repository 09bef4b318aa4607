/*
 * Maps a SignalIdentity document onto the XMLBeans store. The outer class handles the root
 * SignalIdentity element, and the nested class handles two text children, GlobalBusinessSignalCode
 * and VersionIdentifier. Each child has two views: get and set pass the text as a Java String
 * through SimpleValue, while xget and xset pass the XmlString node itself. Every method takes the
 * monitor() lock and calls check_orphaned() before reaching the store, and all lookups use index
 * 0, so only the first matching child is read or written. Setters create a missing child on first
 * use instead of failing.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

public class SignalIdentityDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument
{
    
    /**
     * Only hands the schema type to the superclass; content lives in the store.
     */
    public SignalIdentityDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; a root in another namespace is not found and the getter
     * returns null.
     */
    private static final javax.xml.namespace.QName SIGNALIDENTITY$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "SignalIdentity");
    
    
    /**
     * Gets the "SignalIdentity" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity getSignalIdentity()
    {
        // Returns the first SignalIdentity child, or null when the document has none.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().find_element_user(SIGNALIDENTITY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SignalIdentity" element
     */
    public void setSignalIdentity(com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity signalIdentity)
    {
        // Reuses the first SignalIdentity if there is one and appends one otherwise, then
        // overwrites its content with the argument's, so the document never gains a second root
        // through this call.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().find_element_user(SIGNALIDENTITY$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().add_element_user(SIGNALIDENTITY$0);
            }
            target.set(signalIdentity);
        }
    }
    
    /**
     * Appends and returns a new empty "SignalIdentity" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity addNewSignalIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity target = null;
            // Appends unconditionally, so on a document that already has a SignalIdentity the new
            // empty one comes second and is not seen by getSignalIdentity.
            target = (com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().add_element_user(SIGNALIDENTITY$0);
            return target;
        }
    }
    /**
     * An XML SignalIdentity(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class SignalIdentityImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument.SignalIdentity
    {
        
        /**
         * Stores nothing itself; both text children are reached through this element's store.
         */
        public SignalIdentityImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the two text children; their lookups are independent, so either may be present
         * without the other.
         */
        private static final javax.xml.namespace.QName GLOBALBUSINESSSIGNALCODE$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalBusinessSignalCode");
        private static final javax.xml.namespace.QName VERSIONIDENTIFIER$2 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "VersionIdentifier");
        
        
        /**
         * Gets the "GlobalBusinessSignalCode" element
         */
        public java.lang.String getGlobalBusinessSignalCode()
        {
            // Returns the element's text, or null when the child is missing; an element that is
            // present but empty gives an empty string, which lets a caller tell the two cases
            // apart.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalBusinessSignalCode" element
         */
        public org.apache.xmlbeans.XmlString xgetGlobalBusinessSignalCode()
        {
            // Returns the XmlString node itself, or null when the child is absent, since
            // find_element_user already gives null; the returned node is part of the document, so
            // changes made through it show up there.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalBusinessSignalCode" element
         */
        public void setGlobalBusinessSignalCode(java.lang.String globalBusinessSignalCode)
        {
            // Finds or creates the child and then stores the string as its text; a second call
            // replaces the text of the same element rather than adding another element.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLOBALBUSINESSSIGNALCODE$0);
                }
                target.setStringValue(globalBusinessSignalCode);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalBusinessSignalCode" element
         */
        public void xsetGlobalBusinessSignalCode(org.apache.xmlbeans.XmlString globalBusinessSignalCode)
        {
            // Typed form of the setter: the value of the given XmlString is set into the first
            // GlobalBusinessSignalCode, which is appended first if it is missing.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GLOBALBUSINESSSIGNALCODE$0);
                }
                target.set(globalBusinessSignalCode);
            }
        }
        
        /**
         * Gets the "VersionIdentifier" element
         */
        public java.lang.String getVersionIdentifier()
        {
            // Same as getGlobalBusinessSignalCode but for VersionIdentifier: text of the first
            // such child, null if absent, empty string if empty.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSIONIDENTIFIER$2, 0);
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
            // Live XmlString node of the first VersionIdentifier child, or null when there is
            // none.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSIONIDENTIFIER$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "VersionIdentifier" element
         */
        public void setVersionIdentifier(java.lang.String versionIdentifier)
        {
            // Writes the text into the first VersionIdentifier and creates that child only when
            // none exists, so repeated calls update one element.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSIONIDENTIFIER$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VERSIONIDENTIFIER$2);
                }
                target.setStringValue(versionIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "VersionIdentifier" element
         */
        public void xsetVersionIdentifier(org.apache.xmlbeans.XmlString versionIdentifier)
        {
            // Sets the first VersionIdentifier from an XmlString, appending the child if it is
            // missing.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSIONIDENTIFIER$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VERSIONIDENTIFIER$2);
                }
                target.set(versionIdentifier);
            }
        }
    }
}
