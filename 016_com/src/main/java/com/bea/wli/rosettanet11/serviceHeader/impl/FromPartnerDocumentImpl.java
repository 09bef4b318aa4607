/*
 * Wraps a document whose root is a fromPartner element, which itself holds a PartnerDescription
 * child. Both levels follow one XMLBeans pattern: lock monitor(), call check_orphaned so a
 * detached wrapper throws, then look up the first child by its QName. The accessor then returns
 * that child, creates it on demand or appends a new one. Getters return null when the child is
 * missing, setters reuse the first child or add it, and addNew methods always append. Building a
 * fresh tree therefore goes addNewFromPartner, then addNewPartnerDescription on the returned
 * element, since each level manages only its direct child.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.FromPartnerDocument;
import com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

public class FromPartnerDocumentImpl
        extends XmlComplexContentImpl
        implements FromPartnerDocument
{

    public FromPartnerDocumentImpl(SchemaType sType)
    {
        super(sType);
    }


    /**
     * Gets the "fromPartner" element
     */
    public FromPartnerDocument.FromPartner getFromPartner()
    {
        synchronized(monitor())
        {
            check_orphaned();
            FromPartnerDocument.FromPartner target = null;
            // Index 0 means only the first fromPartner child is seen; the result is null if none
            // exists.
            target = (FromPartnerDocument.FromPartner)get_store().find_element_user(
                    FROMPARTNER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }


    /**
     * Sets the "fromPartner" element
     */
    public void setFromPartner(FromPartnerDocument.FromPartner fromPartner)
    {
        synchronized(monitor())
        {
            check_orphaned();
            FromPartnerDocument.FromPartner target = null;
            // Find before add: with no child one is appended, and with one or more the first is
            // overwritten, so two set calls still leave one element.
            target = (FromPartnerDocument.FromPartner)get_store().find_element_user(
                    FROMPARTNER$0, 0);
            if (target == null)
            {
                target = (FromPartnerDocument.FromPartner)
                        get_store().add_element_user(FROMPARTNER$0);
            }
            // Copies the argument's content into the stored node rather than attaching the
            // argument itself.
            target.set(fromPartner);
        }
    }


    /**
     * Appends and returns a new empty "fromPartner" element
     */
    public FromPartnerDocument.FromPartner addNewFromPartner()
    {
        synchronized(monitor())
        {
            check_orphaned();
            FromPartnerDocument.FromPartner target = null;
            // Appends with no lookup, so after setFromPartner this yields a second fromPartner
            // that getFromPartner will not return.
            target = (FromPartnerDocument.FromPartner)
                    get_store().add_element_user(FROMPARTNER$0);
            return target;
        }
    }

    /**
     * An XML fromPartner(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class FromPartnerImpl
            extends XmlComplexContentImpl
            implements FromPartnerDocument.FromPartner
    {

        public FromPartnerImpl(SchemaType sType)
        {
            super(sType);
        }


        /**
         * Gets the "PartnerDescription" element
         */
        public PartnerDescriptionDocument.PartnerDescription getPartnerDescription()
        {
            synchronized(monitor())
            {
                // Same lock and orphan check as the outer class, applied before this nested
                // element reads its own child.
                check_orphaned();
                PartnerDescriptionDocument.PartnerDescription target = null;
                target = (PartnerDescriptionDocument.PartnerDescription)get_store().find_element_user(
                        PARTNERDESCRIPTION$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }


        /**
         * Sets the "PartnerDescription" element
         */
        public void setPartnerDescription(PartnerDescriptionDocument.PartnerDescription partnerDescription)
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartnerDescriptionDocument.PartnerDescription target = null;
                // Example: set(a) on an empty fromPartner creates the child from a; set(b) then
                // overwrites that same child with b.
                target = (PartnerDescriptionDocument.PartnerDescription)get_store().find_element_user(
                        PARTNERDESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (PartnerDescriptionDocument.PartnerDescription)
                            get_store().add_element_user(PARTNERDESCRIPTION$0);
                }
                target.set(partnerDescription);
            }
        }


        /**
         * Appends and returns a new empty "PartnerDescription" element
         */
        public PartnerDescriptionDocument.PartnerDescription addNewPartnerDescription()
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartnerDescriptionDocument.PartnerDescription target = null;
                // Returns an empty, already attached PartnerDescription for the caller to fill in
                // place.
                target = (PartnerDescriptionDocument.PartnerDescription)
                        get_store().add_element_user(PARTNERDESCRIPTION$0);
                return target;
            }
        }
        /**
         * The child name shares the namespace of fromPartner; all three nested accessors key on
         * it.
         */
        private static final QName PARTNERDESCRIPTION$0 =
                new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "PartnerDescription");
    }
    /**
     * Root key; if it does not match the stored element's name, the getter returns null and the
     * setter appends.
     */
    private static final QName FROMPARTNER$0 =
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "fromPartner");
}
