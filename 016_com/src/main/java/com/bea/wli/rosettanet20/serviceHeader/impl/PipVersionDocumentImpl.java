/*
 * Holds one pipVersion element and, through the nested PipVersionImpl, the single
 * VersionIdentifier text child inside it, reading and writing both through the XmlBeans store that
 * the base class owns. Each accessor locks the store's monitor and checks that the object is still
 * attached to its document. It then finds, adds or updates a child matched by a
 * namespace-qualified name constant. Getters return null for a missing child, setters reuse the
 * first matching child or create one, and addNewPipVersion appends without looking first.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.PipVersionDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one pipVersion(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class PipVersionDocumentImpl extends XmlComplexContentImpl implements PipVersionDocument
{
    
    public PipVersionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name matched against child elements on every lookup and insert; both the namespace and the
     * local part must equal the stored element's, or lookups return null.
     */
    private static final QName PIPVERSION$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "pipVersion");
    
    
    /**
     * Gets the "pipVersion" element
     */
    public PipVersionDocument.PipVersion getPipVersion()
    {
        // Holding the store's monitor keeps the find and return atomic with respect to other
        // threads editing the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so reads never run
            // against a removed node.
            check_orphaned();
            PipVersionDocument.PipVersion target = null;
            // Index 0 picks the first matching child; the store yields null when there is none,
            // and that null is passed straight back to the caller.
            target = (PipVersionDocument.PipVersion)get_store().find_element_user(PIPVERSION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "pipVersion" element
     */
    public void setPipVersion(PipVersionDocument.PipVersion pipVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipVersionDocument.PipVersion target = null;
            // Looking up before adding means a second call overwrites the existing element instead
            // of appending another one.
            target = (PipVersionDocument.PipVersion)get_store().find_element_user(PIPVERSION$0, 0);
            if (target == null)
            {
                target = (PipVersionDocument.PipVersion)get_store().add_element_user(PIPVERSION$0);
            }
            // set copies the argument's content into the stored element, so later edits to the
            // argument do not reach the document.
            target.set(pipVersion);
        }
    }
    
    /**
     * Appends and returns a new empty "pipVersion" element
     */
    public PipVersionDocument.PipVersion addNewPipVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipVersionDocument.PipVersion target = null;
            // Appends without looking for an existing element. Calling this while one pipVersion
            // is present leaves two, and getPipVersion and setPipVersion keep working on the
            // first.
            target = (PipVersionDocument.PipVersion)get_store().add_element_user(PIPVERSION$0);
            return target;
        }
    }
    /**
     * An XML pipVersion(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class PipVersionImpl extends XmlComplexContentImpl implements PipVersionDocument.PipVersion
    {
        
        public PipVersionImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified name of the text child, in the same namespace as the outer element.
         */
        private static final QName VERSIONIDENTIFIER$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "VersionIdentifier");
        
        
        /**
         * Gets the "VersionIdentifier" element
         */
        public java.lang.String getVersionIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text as a plain string, while xgetVersionIdentifier gives
                // the typed node instead.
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
                // Returns the live XmlString node, or null when the child is absent, so changes
                // made through it edit the document directly.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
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
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VERSIONIDENTIFIER$0);
                }
                // Replaces the text of the first VersionIdentifier, creating the element first if
                // it was missing.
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VERSIONIDENTIFIER$0);
                }
                // Copies the given typed value into the existing or newly added element rather
                // than inserting the argument itself.
                target.set(versionIdentifier);
            }
        }
    }
}
