/*
 * Wraps a document whose root is a fromRole element containing a PartnerRoleDescription child. The
 * outer and nested classes share one shape: each accessor locks monitor(), runs check_orphaned to
 * reject a wrapper cut off from its store, then finds the first child named by a QName constant. A
 * getter returns that child or null, a setter overwrites it or creates it first, and an addNew
 * method appends a fresh empty child without checking for an existing one. The nested class
 * repeats this one level down for the description.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.FromRoleDocument;
import com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

public class FromRoleDocumentImpl
        extends XmlComplexContentImpl
        implements FromRoleDocument
{

    public FromRoleDocumentImpl(SchemaType sType)
    {
        super(sType);
    }


    /**
     * Gets the "fromRole" element
     */
    public FromRoleDocument.FromRole getFromRole()
    {
        synchronized(monitor())
        {
            // Throws on a disconnected wrapper before the store is touched.
            check_orphaned();
            FromRoleDocument.FromRole target = null;
            // Only index 0 is read, so extra fromRole children added by addNewFromRole stay
            // invisible to this getter.
            target = (FromRoleDocument.FromRole)get_store().find_element_user(
                    FROMROLE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }


    /**
     * Sets the "fromRole" element
     */
    public void setFromRole(FromRoleDocument.FromRole fromRole)
    {
        synchronized(monitor())
        {
            check_orphaned();
            FromRoleDocument.FromRole target = null;
            // The lookup decides between overwrite and create; without it, every call would append
            // a new fromRole.
            target = (FromRoleDocument.FromRole)get_store().find_element_user(
                    FROMROLE$0, 0);
            if (target == null)
            {
                target = (FromRoleDocument.FromRole)
                        get_store().add_element_user(FROMROLE$0);
            }
            // set copies fromRole's content into the node held by the store.
            target.set(fromRole);
        }
    }


    /**
     * Appends and returns a new empty "fromRole" element
     */
    public FromRoleDocument.FromRole addNewFromRole()
    {
        synchronized(monitor())
        {
            check_orphaned();
            FromRoleDocument.FromRole target = null;
            // No lookup here: each call adds another fromRole, even if one already exists.
            target = (FromRoleDocument.FromRole)
                    get_store().add_element_user(FROMROLE$0);
            return target;
        }
    }

    /**
     * An XML fromRole(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class FromRoleImpl
            extends XmlComplexContentImpl
            implements FromRoleDocument.FromRole
    {

        public FromRoleImpl(SchemaType sType)
        {
            super(sType);
        }


        /**
         * Gets the "PartnerRoleDescription" element
         */
        public PartnerRoleDescriptionDocument.PartnerRoleDescription getPartnerRoleDescription()
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartnerRoleDescriptionDocument.PartnerRoleDescription target = null;
                // Null means the fromRole element has no PartnerRoleDescription yet; callers must
                // check before reading it.
                target = (PartnerRoleDescriptionDocument.PartnerRoleDescription)get_store().find_element_user(
                        PARTNERROLEDESCRIPTION$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }


        /**
         * Sets the "PartnerRoleDescription" element
         */
        public void setPartnerRoleDescription(PartnerRoleDescriptionDocument.PartnerRoleDescription partnerRoleDescription)
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartnerRoleDescriptionDocument.PartnerRoleDescription target = null;
                target = (PartnerRoleDescriptionDocument.PartnerRoleDescription)get_store().find_element_user(
                        PARTNERROLEDESCRIPTION$0, 0);
                if (target == null)
                {
                    // Created only when missing, so a second set replaces the content of the first
                    // child instead of adding a sibling.
                    target = (PartnerRoleDescriptionDocument.PartnerRoleDescription)
                            get_store().add_element_user(PARTNERROLEDESCRIPTION$0);
                }
                target.set(partnerRoleDescription);
            }
        }


        /**
         * Appends and returns a new empty "PartnerRoleDescription" element
         */
        public PartnerRoleDescriptionDocument.PartnerRoleDescription addNewPartnerRoleDescription()
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartnerRoleDescriptionDocument.PartnerRoleDescription target = null;
                // Gives the caller an empty attached element, so edits to it land directly in this
                // document.
                target = (PartnerRoleDescriptionDocument.PartnerRoleDescription)
                        get_store().add_element_user(PARTNERROLEDESCRIPTION$0);
                return target;
            }
        }
        /**
         * Same namespace as fromRole; the child must match it exactly to be found.
         */
        private static final QName PARTNERROLEDESCRIPTION$0 =
                new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "PartnerRoleDescription");
    }
    /**
     * Key for every outer lookup and append.
     */
    private static final QName FROMROLE$0 =
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "fromRole");
}
