/*
 * Maps a document whose root is one domain element, together with that element's FreeFormText
 * child, onto Java accessors that read and write the XMLBeans store. The nested DomainImpl repeats
 * the outer class's pattern one level down. Each method takes the lock from monitor(), runs
 * check_orphaned(), and then finds, adds or overwrites the first child with the matching qualified
 * name. The set methods create a missing child before writing to it, while the addNew methods
 * always append a further child.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

/**
 * A document containing one domain element.
 *
 * This is a complex type.
 */
public class DomainDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.DomainDocument
{
    
    /**
     * Hands the schema type to the base class; domain content is held in the store, not in fields.
     */
    public DomainDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The lower-case local name "domain" in the ServiceHeader namespace is what every lookup in
     * the outer class matches on.
     */
    private static final javax.xml.namespace.QName DOMAIN$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "domain");
    
    
    /**
     * Gets the "domain" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain getDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain target = null;
            // Index 0 picks the first domain child; without one, null is returned to the caller.
            target = (com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain)get_store().find_element_user(DOMAIN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "domain" element
     */
    public void setDomain(com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain domain)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain)get_store().find_element_user(DOMAIN$0, 0);
            // When the document has no domain child, one is added first, so the set below always
            // has a target.
            if (target == null)
            {
                target = (com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain)get_store().add_element_user(DOMAIN$0);
            }
            // Overwrites the first child's content with the argument's content, leaving the number
            // of domain children unchanged when one already existed.
            target.set(domain);
        }
    }
    
    /**
     * Appends and returns a new empty "domain" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain addNewDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain target = null;
            // Appends unconditionally. After two calls the document holds two domain children, and
            // getDomain returns the first of them.
            target = (com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain)get_store().add_element_user(DOMAIN$0);
            return target;
        }
    }
    /**
     * An XML domain element.
     *
     * This is a complex type.
     */
    public static class DomainImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain
    {
        
        /**
         * Passes the schema type through; the FreeFormText content of this domain element lives in
         * the store.
         */
        public DomainImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Private to DomainImpl, so lookups here match only FreeFormText children of the domain
         * element itself.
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
                // Returns the first FreeFormText child, or null when this domain element has none.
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
                // The find and the conditional add run under the same monitor() lock, so threads
                // sharing that lock cannot both add a first child.
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().add_element_user(FREEFORMTEXT$0);
                }
                // Writes the argument's content into the first FreeFormText child, whether it was
                // found or just created.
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
                // Appends a new empty FreeFormText child on every call; only the first such child
                // is reached by getFreeFormText and setFreeFormText.
                target = (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().add_element_user(FREEFORMTEXT$0);
                return target;
            }
        }
    }
}
