/*
 * Wraps the single domain element and, through the nested DomainImpl, its FreeFormText child.
 * Every accessor locks the store's monitor, checks that the wrapper is still attached to its
 * document, then works on the first child with the matching name. Getters return that child or
 * null, setters reuse or create it and then copy the given value in, and addNew methods always
 * append a fresh empty child. A domain can be built by calling addNewDomain and then
 * addNewFreeFormText or setFreeFormText on the result.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.DomainDocument;
import com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML domain(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
 *
 * This is a complex type.
 */
public class DomainDocumentImpl extends XmlComplexContentImpl implements DomainDocument
{
    public DomainDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Lower-case local name in the DeliveryHeader namespace; case must match for lookups to
     * succeed.
     */
    private static final QName DOMAIN = new QName("http://www.bea.com/wli/rosettanet20/DeliveryHeader", "domain");

    /**
     * Gets the "domain" element
     */
    public Domain getDomain()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            Domain target = null;
            // Only index 0 is consulted, so additional domain elements are ignored by this getter.
            target = (Domain)get_store().find_element_user(DOMAIN, 0);
            if (target == null)
            {
                // Null means the document holds no domain element.
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "domain" element
     */
    public void setDomain(Domain domain)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            Domain target = null;
            target = (Domain)get_store().find_element_user(DOMAIN, 0);
            if (target == null)
            {
                // Created only when absent; repeated set calls overwrite the same element.
                target = (Domain)get_store().add_element_user(DOMAIN);
            }
            // Copies the argument's content into the element held by this document.
            target.set(domain);
        }
    }

    /**
     * Appends and returns a new empty "domain" element
     */
    public Domain addNewDomain()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            Domain target = null;
            // Appends unconditionally: calling addNewDomain twice yields two domain elements, and
            // getDomain returns the first.
            target = (Domain)get_store().add_element_user(DOMAIN);
            return target;
        }
    }
    /**
     * An XML domain(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
     *
     * This is a complex type.
     */
    public static class DomainImpl extends XmlComplexContentImpl implements DomainDocument.Domain
    {
        /**
         * Content of the domain element; its FreeFormText accessors follow the same pattern as the
         * outer class.
         */
        public DomainImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Unlike the domain name, this child name begins with an upper-case letter, and matching
         * is case-sensitive.
         */
        private static final QName FREEFORMTEXT = new QName("http://www.bea.com/wli/rosettanet20/DeliveryHeader", "FreeFormText");

        /**
         * Gets the "FreeFormText" element
         */
        public FreeFormTextDocument.FreeFormText getFreeFormText()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                FreeFormTextDocument.FreeFormText target = null;
                // Reads the first FreeFormText child only.
                target = (FreeFormTextDocument.FreeFormText)get_store().find_element_user(FREEFORMTEXT, 0);
                if (target == null)
                {
                    // Absent text yields null rather than an empty element.
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "FreeFormText" element
         */
        public void setFreeFormText(FreeFormTextDocument.FreeFormText freeFormText)
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                FreeFormTextDocument.FreeFormText target = null;
                target = (FreeFormTextDocument.FreeFormText)get_store().find_element_user(FREEFORMTEXT, 0);
                if (target == null)
                {
                    // Added only if no FreeFormText child exists yet.
                    target = (FreeFormTextDocument.FreeFormText)get_store().add_element_user(FREEFORMTEXT);
                }
                // Copies the text element's content into the child held by this domain.
                target.set(freeFormText);
            }
        }

        /**
         * Appends and returns a new empty "FreeFormText" element
         */
        public FreeFormTextDocument.FreeFormText addNewFreeFormText()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                FreeFormTextDocument.FreeFormText target = null;
                // Appends an empty FreeFormText child even if one exists and returns it to be
                // filled in.
                target = (FreeFormTextDocument.FreeFormText)get_store().add_element_user(FREEFORMTEXT);
                return target;
            }
        }
    }
}
