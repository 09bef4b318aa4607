/*
 * Maps the ServiceHeader SignalIdentity element onto XMLBeans objects. The outer class wraps a
 * document whose root child is SignalIdentity; the nested class reads and writes that element's
 * two text children, GlobalBusinessSignalCode and VersionIdentifier. Each accessor locks the base
 * class's monitor, checks the object is still attached, and then works on the first child with the
 * wanted qualified name in the shared store. The text children each offer a string pair and an
 * XmlString pair, and both pairs act on the same element.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import javax.xml.namespace.QName;

/**
 * A document containing one SignalIdentity(@http://www.bea.com/wli/rosettanet11/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class SignalIdentityDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument
{
    public SignalIdentityDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup and insert of the root child uses this name, so namespace and local name must
     * both match exactly.
     */
    private static final QName SIGNALIDENTITY$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "SignalIdentity");
    
    
    /**
     * Gets the "SignalIdentity" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity getSignalIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity target = null;
            // Index 0 reads only the first SignalIdentity child; an absent child makes the method
            // return null.
            target = (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().find_element_user(SIGNALIDENTITY$0, 0);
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
    public void setSignalIdentity(com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity signalIdentity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity target = null;
            // An existing first child is overwritten in place and an absent one is appended, so
            // this setter never adds a second SignalIdentity.
            target = (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().find_element_user(SIGNALIDENTITY$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().add_element_user(SIGNALIDENTITY$0);
            }
            // set copies the argument's content into the stored child rather than inserting the
            // argument object.
            target.set(signalIdentity);
        }
    }
    
    /**
     * Appends and returns a new empty "SignalIdentity" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity addNewSignalIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity target = null;
            // Appends without checking for an existing child; the empty child returned is already
            // in the store and is filled in directly.
            target = (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity)get_store().add_element_user(SIGNALIDENTITY$0);
            return target;
        }
    }
    /**
     * An XML SignalIdentity(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class SignalIdentityImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity
    {
        /**
         * The schema type goes to the base class; the accessors below share the monitor, the
         * orphan check and the store with the outer document's pattern.
         */
        public SignalIdentityImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both child names are matched exactly, including case and namespace.
         */
        private static final QName GLOBALBUSINESSSIGNALCODE$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalBusinessSignalCode");
        private static final QName VERSIONIDENTIFIER$2 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "VersionIdentifier");
        
        
        /**
         * Gets the "GlobalBusinessSignalCode" element
         */
        public java.lang.String getGlobalBusinessSignalCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The child holds simple content, so its text is read through SimpleValue; null
                // means the element is absent.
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
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Gives the typed XmlString for callers who need the XML value, or null when the
                // element is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalBusinessSignalCode" element
         */
        public void setGlobalBusinessSignalCode(java.lang.String globalBusinessSignalCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Setting text on an absent element first appends it, so after this call the first
                // GlobalBusinessSignalCode always exists.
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
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GLOBALBUSINESSSIGNALCODE$0);
                }
                // Copies the XmlString's value into the found or newly appended child.
                target.set(globalBusinessSignalCode);
            }
        }
        
        /**
         * Gets the "VersionIdentifier" element
         */
        public java.lang.String getVersionIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns the text of the first VersionIdentifier child, or null when there is
                // none.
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
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The XmlString form of the same first child; the lookup result is returned as is,
                // so a missing element gives null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSIONIDENTIFIER$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "VersionIdentifier" element
         */
        public void setVersionIdentifier(java.lang.String versionIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-append then write text: a second call replaces the value instead of
                // adding a new VersionIdentifier.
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
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed setter follows the same find-or-append path and copies the given
                // XmlString's value into the child.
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
