/*
 * Binds a document whose root is one description element, and the nested DescriptionImpl binds
 * that element's single complex child, FreeFormText, typed as FreeFormTextDocument.FreeFormText.
 * ActionIdentityImpl in this package returns the nested Description type for its own description
 * child, so the same accessors serve both places. Every accessor locks monitor() and calls
 * check_orphaned() before touching get_store(). Getters return the first matching child or null,
 * setters reuse the first child or append one, and the addNew methods always append.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML description(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 * This is a complex type.
 */
public class DescriptionDocumentImpl extends XmlComplexContentImpl implements DescriptionDocument
{
    public DescriptionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Lower-case name used for every lookup and append of the root description element; it must
     * match the XML spelling exactly.
     */
    private static final QName DESCRIPTION$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "description");
    
    
    /**
     * Gets the "description" element
     */
    public Description getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Description target = null;
            // Returns the first description as a view onto the document, or null; reading creates
            // nothing.
            target = (Description)get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "description" element
     */
    public void setDescription(Description description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Description target = null;
            // Reusing the first description keeps setter calls from adding siblings.
            target = (Description)get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
            {
                // Appended only when no description exists yet.
                target = (Description)get_store().add_element_user(DESCRIPTION$0);
            }
            // Writes the argument's content into the element found or appended above.
            target.set(description);
        }
    }
    
    /**
     * Appends and returns a new empty "description" element
     */
    public Description addNewDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Description target = null;
            // Appends even if a description exists; after two calls there are two, and
            // getDescription returns the first.
            target = (Description)get_store().add_element_user(DESCRIPTION$0);
            return target;
        }
    }
    /**
     * An XML description(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class DescriptionImpl extends XmlComplexContentImpl implements Description
    {
        public DescriptionImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the only child handled by DescriptionImpl.
         */
        private static final QName FREEFORMTEXT$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "FreeFormText");
        
        
        /**
         * Gets the "FreeFormText" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText getFreeFormText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText target = null;
                // Returns the first FreeFormText as a view onto the document, or null when absent;
                // there is no isSet or unset for this child.
                target = (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().find_element_user(FREEFORMTEXT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "FreeFormText" element
         */
        public void setFreeFormText(com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText freeFormText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText target = null;
                // Find-then-append keeps a single FreeFormText across repeated setter calls.
                target = (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().find_element_user(FREEFORMTEXT$0, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().add_element_user(FREEFORMTEXT$0);
                }
                // Writes the given FreeFormText's content into the child found or appended above.
                target.set(freeFormText);
            }
        }
        
        /**
         * Appends and returns a new empty "FreeFormText" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText addNewFreeFormText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText target = null;
                // Appends even if a FreeFormText exists; after setFreeFormText plus this call
                // there are two, and getFreeFormText returns the first.
                target = (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().add_element_user(FREEFORMTEXT$0);
                return target;
            }
        }
    }
}
