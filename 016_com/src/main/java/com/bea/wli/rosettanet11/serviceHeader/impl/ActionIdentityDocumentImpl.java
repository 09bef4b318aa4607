/*
 * Binds an XML document whose root is a single ActionIdentity element in the ServiceHeader
 * namespace to typed Java accessors. The nested ActionIdentityImpl binds that element's children:
 * a complex description, and the text elements GlobalBusinessActionCode, InstanceIdentifier and
 * VersionIdentifier. Every accessor first takes the lock from monitor() and calls
 * check_orphaned(), so it fails instead of working on a node that has been cut from its tree, and
 * only then uses the backing store from get_store(). Getters fetch the first child with the
 * matching QName, and setters reuse that child or append one before writing into it. Of the four
 * children, only description and VersionIdentifier can be tested for presence and removed.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument;
import com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML ActionIdentity(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 * This is a complex type.
 */
public class ActionIdentityDocumentImpl extends XmlComplexContentImpl implements ActionIdentityDocument
{
    /**
     * Only hands the schema type to the base class; all element data lives in the store reached
     * through get_store(), not in fields of this object.
     */
    public ActionIdentityDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace and local name used for every lookup and append of the root child; if it does not
     * match the document exactly, getters return null and setters append a differently named
     * element.
     */
    private static final QName ACTIONIDENTITY$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "ActionIdentity");
    
    
    /**
     * Gets the "ActionIdentity" element
     */
    public ActionIdentity getActionIdentity()
    {
        // The store's monitor is held for the whole lookup, so a read does not interleave with
        // another thread editing the same document.
        synchronized (monitor())
        {
            check_orphaned();
            ActionIdentity target = null;
            // Index 0 picks the first ActionIdentity child; the object returned is a view onto the
            // document, so changes made through it land in this tree.
            target = (ActionIdentity)get_store().find_element_user(ACTIONIDENTITY$0, 0);
            // An absent element yields null rather than a new one, so reading never alters the
            // document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ActionIdentity" element
     */
    public void setActionIdentity(ActionIdentity actionIdentity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ActionIdentity target = null;
            // Looking up the existing element first means repeated calls overwrite one element
            // instead of adding siblings.
            target = (ActionIdentity)get_store().find_element_user(ACTIONIDENTITY$0, 0);
            if (target == null)
            {
                // Appended only when none exists, so a document with no ActionIdentity ends up
                // with exactly one.
                target = (ActionIdentity)get_store().add_element_user(ACTIONIDENTITY$0);
            }
            // Writes the argument's content into the element found or appended above.
            target.set(actionIdentity);
        }
    }
    
    /**
     * Appends and returns a new empty "ActionIdentity" element
     */
    public ActionIdentity addNewActionIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ActionIdentity target = null;
            // Appends even when an ActionIdentity already exists; after two calls the document
            // holds two, and getActionIdentity still returns the first. Fill the returned empty
            // element through its own setters.
            target = (ActionIdentity)get_store().add_element_user(ACTIONIDENTITY$0);
            return target;
        }
    }
    /**
     * An XML ActionIdentity(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class ActionIdentityImpl extends XmlComplexContentImpl implements ActionIdentity
    {
        /**
         * Like the outer class, keeps no element data of its own; each accessor reads and writes
         * the store of this ActionIdentity node.
         */
        public ActionIdentityImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names, all in the same namespace; note the lower-case "description" beside
         * the capitalised names, which must be spelled exactly as in the XML.
         */
        private static final QName DESCRIPTION$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "description");
        private static final QName GLOBALBUSINESSACTIONCODE$2 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalBusinessActionCode");
        private static final QName INSTANCEIDENTIFIER$4 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "InstanceIdentifier");
        private static final QName VERSIONIDENTIFIER$6 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "VersionIdentifier");
        
        
        /**
         * Gets the "description" element
         */
        public DescriptionDocument.Description getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DescriptionDocument.Description target = null;
                // Returns the first description child as a view onto the document, or null when
                // there is none; nothing is created.
                target = (DescriptionDocument.Description)get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "description" element
         */
        public boolean isSetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more description children and false for zero, so it tells
                // presence, not how many.
                return get_store().count_elements(DESCRIPTION$0) != 0;
            }
        }
        
        /**
         * Sets the "description" element
         */
        public void setDescription(DescriptionDocument.Description description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DescriptionDocument.Description target = null;
                // Reusing the first description keeps setter calls from piling up siblings.
                target = (DescriptionDocument.Description)get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    // Appended only when the element is missing.
                    target = (DescriptionDocument.Description)get_store().add_element_user(DESCRIPTION$0);
                }
                // Copies the content of the given description into the stored one.
                target.set(description);
            }
        }
        
        /**
         * Appends and returns a new empty "description" element
         */
        public DescriptionDocument.Description addNewDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DescriptionDocument.Description target = null;
                // Appends even if a description exists; after setDescription plus this call there
                // are two, and getDescription returns the first.
                target = (DescriptionDocument.Description)get_store().add_element_user(DESCRIPTION$0);
                return target;
            }
        }
        
        /**
         * Unsets the "description" element
         */
        public void unsetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first description; if addNewDescription made two, one remains
                // and isSetDescription still returns true.
                get_store().remove_element(DESCRIPTION$0, 0);
            }
        }
        
        /**
         * Gets the "GlobalBusinessActionCode" element
         */
        public java.lang.String getGlobalBusinessActionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The first GlobalBusinessActionCode child is read as a generic SimpleValue, since
                // only its text is needed.
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text, so a present but empty element gives an empty string
                // while a missing one gives null.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalBusinessActionCode" element
         */
        public XmlString xgetGlobalBusinessActionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the element itself as an XmlString, or null when absent, for callers
                // that need the node rather than its text.
                target = (XmlString)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalBusinessActionCode" element
         */
        public void setGlobalBusinessActionCode(java.lang.String globalBusinessActionCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-then-append keeps a single GlobalBusinessActionCode element across repeated
                // setter calls.
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(GLOBALBUSINESSACTIONCODE$2);
                }
                // Replaces the element's text with the given string.
                target.setStringValue(globalBusinessActionCode);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalBusinessActionCode" element
         */
        public void xsetGlobalBusinessActionCode(XmlString globalBusinessActionCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-append rule as the plain setter, but works on the typed XmlString
                // node.
                target = (XmlString)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(GLOBALBUSINESSACTIONCODE$2);
                }
                // Writes the given XmlString's content into the stored node.
                target.set(globalBusinessActionCode);
            }
        }
        
        /**
         * Gets the "InstanceIdentifier" element
         */
        public java.lang.String getInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first InstanceIdentifier child; absent gives null, an empty element an
                // empty string.
                target = (SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "InstanceIdentifier" element
         */
        public XmlString xgetInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The InstanceIdentifier node itself, or null when it is missing.
                target = (XmlString)get_store().find_element_user(INSTANCEIDENTIFIER$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "InstanceIdentifier" element
         */
        public void setInstanceIdentifier(java.lang.String instanceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first InstanceIdentifier or appends one, then writes the text.
                target = (SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(INSTANCEIDENTIFIER$4);
                }
                target.setStringValue(instanceIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "InstanceIdentifier" element
         */
        public void xsetInstanceIdentifier(XmlString instanceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Reuses or appends the node, then copies the given XmlString's content into it.
                target = (XmlString)get_store().find_element_user(INSTANCEIDENTIFIER$4, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(INSTANCEIDENTIFIER$4);
                }
                target.set(instanceIdentifier);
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
                SimpleValue target = null;
                // Reads the first VersionIdentifier's text, null when absent; check
                // isSetVersionIdentifier to tell absence from an empty value without relying on
                // null.
                target = (SimpleValue)get_store().find_element_user(VERSIONIDENTIFIER$6, 0);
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
        public XmlString xgetVersionIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The VersionIdentifier node itself, or null when it is missing.
                target = (XmlString)get_store().find_element_user(VERSIONIDENTIFIER$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "VersionIdentifier" element
         */
        public boolean isSetVersionIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more VersionIdentifier children, false for zero.
                return get_store().count_elements(VERSIONIDENTIFIER$6) != 0;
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
                SimpleValue target = null;
                // Reuses the first VersionIdentifier or appends one, so a setter call never adds a
                // second.
                target = (SimpleValue)get_store().find_element_user(VERSIONIDENTIFIER$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(VERSIONIDENTIFIER$6);
                }
                target.setStringValue(versionIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "VersionIdentifier" element
         */
        public void xsetVersionIdentifier(XmlString versionIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Reuses or appends the node, then copies the given XmlString's content into it.
                target = (XmlString)get_store().find_element_user(VERSIONIDENTIFIER$6, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(VERSIONIDENTIFIER$6);
                }
                target.set(versionIdentifier);
            }
        }
        
        /**
         * Unsets the "VersionIdentifier" element
         */
        public void unsetVersionIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first VersionIdentifier child; any further ones stay.
                get_store().remove_element(VERSIONIDENTIFIER$6, 0);
            }
        }
    }
}
