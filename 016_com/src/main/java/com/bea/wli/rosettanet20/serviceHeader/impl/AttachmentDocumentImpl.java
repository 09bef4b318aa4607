/*
 * Maps an XML document whose root is one Attachment element onto Java getters and setters that
 * keep no field state of their own. Every read and write goes through the XMLBeans store reached
 * by get_store(), keyed by static qualified names in the ServiceHeader namespace. The outer class
 * manages the root Attachment child. The nested AttachmentImpl manages that element's description,
 * GlobalMimeTypeQualifierCode and UniversalResourceIdentifier children. Each accessor takes the
 * lock from monitor(), calls check_orphaned(), and then finds, adds or removes the first matching
 * child. Setters reuse the first existing child and add one only when none exists, whereas addNew
 * methods always append.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

/**
 * A document containing one Attachment element.
 *
 * This is a complex type.
 */
public class AttachmentDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.AttachmentDocument
{
    
    /**
     * Passes the schema type straight to the base class; no other state is set up here, since all
     * content lives in the store.
     */
    public AttachmentDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names the root child. Every accessor in the outer class looks up and creates children under
     * this exact namespace and local name, so a child with the same local name in another
     * namespace is never matched.
     */
    private static final javax.xml.namespace.QName ATTACHMENT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "Attachment");
    
    
    /**
     * Gets the "Attachment" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.AttachmentDocument.Attachment getAttachment()
    {
        // The lookup runs under the lock returned by monitor(), so it is ordered with the writes
        // below that use the same lock.
        synchronized (monitor())
        {
            // Checked before touching the store, so an object detached from its document fails
            // here instead of operating on a store it no longer belongs to.
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.AttachmentDocument.Attachment target = null;
            // Index 0 selects the first Attachment child; null means there is none, and that null
            // is what the caller receives.
            target = (com.bea.wli.rosettanet20.serviceHeader.AttachmentDocument.Attachment)get_store().find_element_user(ATTACHMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Attachment" element
     */
    public void setAttachment(com.bea.wli.rosettanet20.serviceHeader.AttachmentDocument.Attachment attachment)
    {
        // Holding the lock across both the find and the add keeps two threads that share this lock
        // from each seeing no child and each appending one.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.AttachmentDocument.Attachment target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.AttachmentDocument.Attachment)get_store().find_element_user(ATTACHMENT$0, 0);
            // When no child exists, one is appended first. After the first call the document holds
            // exactly one Attachment; a second call finds it and overwrites it, leaving the count
            // at one.
            if (target == null)
            {
                target = (com.bea.wli.rosettanet20.serviceHeader.AttachmentDocument.Attachment)get_store().add_element_user(ATTACHMENT$0);
            }
            // set overwrites the content of the found or newly added child with the argument's
            // content, rather than inserting the argument as another child.
            target.set(attachment);
        }
    }
    
    /**
     * Appends and returns a new empty "Attachment" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.AttachmentDocument.Attachment addNewAttachment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.AttachmentDocument.Attachment target = null;
            // Appends unconditionally. On a document that already has an Attachment this yields
            // two, and getAttachment and setAttachment still see only the first.
            target = (com.bea.wli.rosettanet20.serviceHeader.AttachmentDocument.Attachment)get_store().add_element_user(ATTACHMENT$0);
            return target;
        }
    }
    /**
     * An XML Attachment element.
     *
     * This is a complex type.
     */
    public static class AttachmentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.AttachmentDocument.Attachment
    {
        
        /**
         * Like the outer class, this holds nothing beyond the schema type given to the base class;
         * all child values live in the store.
         */
        public AttachmentImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Lookups match both namespace and local name. Note that this local name is lower-case
         * "description", while the other two names below begin with a capital.
         */
        private static final javax.xml.namespace.QName DESCRIPTION$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "description");
        private static final javax.xml.namespace.QName GLOBALMIMETYPEQUALIFIERCODE$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalMimeTypeQualifierCode");
        private static final javax.xml.namespace.QName UNIVERSALRESOURCEIDENTIFIER$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "UniversalResourceIdentifier");
        
        
        /**
         * Gets the "description" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description target = null;
                // Returns the first description child as a complex object, or null when this
                // Attachment has none, so callers must test for null before reading it.
                target = (com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description)get_store().find_element_user(DESCRIPTION$0, 0);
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
                // Counts matching children rather than fetching one, so the result is true for one
                // or more. After two addNewDescription calls the count is 2, and the result stays
                // true even after one unsetDescription call.
                return get_store().count_elements(DESCRIPTION$0) != 0;
            }
        }
        
        /**
         * Sets the "description" element
         */
        public void setDescription(com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description)get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    // Follows the same find-or-create rule as setAttachment: only the first
                    // description child is ever overwritten.
                    target = (com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description)get_store().add_element_user(DESCRIPTION$0);
                }
                target.set(description);
            }
        }
        
        /**
         * Appends and returns a new empty "description" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description addNewDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description target = null;
                // Appends a fresh, empty description child on every call. With one already present
                // the Attachment ends up with two, and getDescription still returns the first.
                target = (com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description)get_store().add_element_user(DESCRIPTION$0);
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
                // Removes only the child at index 0; any further description children stay in
                // place.
                get_store().remove_element(DESCRIPTION$0, 0);
            }
        }
        
        /**
         * Gets the "GlobalMimeTypeQualifierCode" element
         */
        public java.lang.String getGlobalMimeTypeQualifierCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALMIMETYPEQUALIFIERCODE$2, 0);
                if (target == null)
                {
                    return null;
                }
                // getStringValue yields the element's text as a plain String;
                // xgetGlobalMimeTypeQualifierCode gives the same child in its schema type without
                // that conversion.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalMimeTypeQualifierCode" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType xgetGlobalMimeTypeQualifierCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType)get_store().find_element_user(GLOBALMIMETYPEQUALIFIERCODE$2, 0);
                // Returns the child in its schema type, or null when it is absent, with no
                // conversion to String.
                return target;
            }
        }
        
        /**
         * Sets the "GlobalMimeTypeQualifierCode" element
         */
        public void setGlobalMimeTypeQualifierCode(java.lang.String globalMimeTypeQualifierCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALMIMETYPEQUALIFIERCODE$2, 0);
                if (target == null)
                {
                    // Creates the element only when it is missing, so repeated calls rewrite one
                    // element instead of adding more.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLOBALMIMETYPEQUALIFIERCODE$2);
                }
                // Stores the text on whichever child was found or just created; on a newly added
                // child this is the first value it receives.
                target.setStringValue(globalMimeTypeQualifierCode);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalMimeTypeQualifierCode" element
         */
        public void xsetGlobalMimeTypeQualifierCode(com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType globalMimeTypeQualifierCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType)get_store().find_element_user(GLOBALMIMETYPEQUALIFIERCODE$2, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType)get_store().add_element_user(GLOBALMIMETYPEQUALIFIERCODE$2);
                }
                // Takes a typed value and writes its content into the first child through set,
                // bypassing the String conversion used by setGlobalMimeTypeQualifierCode.
                target.set(globalMimeTypeQualifierCode);
            }
        }
        
        /**
         * Gets the "UniversalResourceIdentifier" element
         */
        public java.lang.String getUniversalResourceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNIVERSALRESOURCEIDENTIFIER$4, 0);
                if (target == null)
                {
                    return null;
                }
                // Null here means no UniversalResourceIdentifier child exists; otherwise the text
                // of the first one is returned.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "UniversalResourceIdentifier" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType xgetUniversalResourceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType)get_store().find_element_user(UNIVERSALRESOURCEIDENTIFIER$4, 0);
                // Typed counterpart of getUniversalResourceIdentifier; it yields null when the
                // element is absent and performs no conversion.
                return target;
            }
        }
        
        /**
         * Sets the "UniversalResourceIdentifier" element
         */
        public void setUniversalResourceIdentifier(java.lang.String universalResourceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNIVERSALRESOURCEIDENTIFIER$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UNIVERSALRESOURCEIDENTIFIER$4);
                }
                // Calling with "a" and then "b" leaves a single UniversalResourceIdentifier child
                // whose text is "b", because the second call finds the child the first call
                // created.
                target.setStringValue(universalResourceIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "UniversalResourceIdentifier" element
         */
        public void xsetUniversalResourceIdentifier(com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType universalResourceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType)get_store().find_element_user(UNIVERSALRESOURCEIDENTIFIER$4, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType)get_store().add_element_user(UNIVERSALRESOURCEIDENTIFIER$4);
                }
                // Uses the same find-or-create rule as the string setter, but writes the typed
                // value's content through set.
                target.set(universalResourceIdentifier);
            }
        }
    }
}
