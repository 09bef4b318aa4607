/*
 * Maps a document whose root is one description element, together with that element's FreeFormText
 * child, onto Java accessors backed by the XMLBeans store. The outer class reads, replaces or
 * appends the description child. The nested DescriptionImpl does the same one level down for
 * FreeFormText. Each method locks on monitor(), calls check_orphaned(), and then acts on the first
 * child with the matching qualified name, so a duplicate child added through an addNew method is
 * never seen by the getters or setters.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

/**
 * A document containing one description element.
 *
 * This is a complex type.
 */
public class DescriptionDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument
{
    
    /**
     * Only forwards the schema type to the base class; the description content itself lives in the
     * store.
     */
    public DescriptionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Uses the lower-case local name "description" in the ServiceHeader namespace; a child spelled
     * differently is not matched.
     */
    private static final javax.xml.namespace.QName DESCRIPTION$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "description");
    
    
    /**
     * Gets the "description" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description target = null;
            // Returns the first description child, or null when the document has none.
            target = (com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description)get_store().find_element_user(DESCRIPTION$0, 0);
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
    public void setDescription(com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description target = null;
            // Find and add run inside one synchronized block, so the existence check and the
            // append cannot be split by another writer that uses the same lock.
            target = (com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description)get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
            {
                // Appended only when absent, which keeps a document built solely through
                // setDescription at exactly one description child.
                target = (com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description)get_store().add_element_user(DESCRIPTION$0);
            }
            // set overwrites the found or new child's content with the argument's content instead
            // of inserting the argument as an extra child.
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
            // Appends without checking. Calling this twice leaves two description children, and
            // getDescription then returns the first.
            target = (com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description)get_store().add_element_user(DESCRIPTION$0);
            return target;
        }
    }
    /**
     * An XML description element.
     *
     * This is a complex type.
     */
    public static class DescriptionImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description
    {
        
        /**
         * The nested element type likewise keeps no state beyond the schema type held by the base
         * class.
         */
        public DescriptionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Defined separately from the outer class's name because each class keeps its own private
         * names for the children it manages.
         */
        private static final javax.xml.namespace.QName FREEFORMTEXT$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "FreeFormText");
        
        
        /**
         * Gets the "FreeFormText" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText getFreeFormText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText target = null;
                // Looks only at the first FreeFormText child under this description element; null
                // means it has none.
                target = (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().find_element_user(FREEFORMTEXT$0, 0);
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
        public void setFreeFormText(com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText freeFormText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText target = null;
                target = (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().find_element_user(FREEFORMTEXT$0, 0);
                if (target == null)
                {
                    // Creates the FreeFormText child on the first call; later calls find it and
                    // overwrite it, so the count stays at one.
                    target = (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().add_element_user(FREEFORMTEXT$0);
                }
                // Writes the argument's content into the first FreeFormText child through set.
                target.set(freeFormText);
            }
        }
        
        /**
         * Appends and returns a new empty "FreeFormText" element
         */
        public com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText addNewFreeFormText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText target = null;
                // Always appends a new empty FreeFormText child, even when one exists; the getter
                // and setter keep working on the first one.
                target = (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().add_element_user(FREEFORMTEXT$0);
                return target;
            }
        }
    }
}
