/*
 * Wraps a document whose root is a fromService element, which carries a BusinessServiceDescription
 * child. At both levels every accessor holds monitor() for the duration of the store call. It uses
 * check_orphaned to throw if the wrapper has been detached, and addresses the child by a QName
 * constant at index 0. get returns the child or null, set overwrites the first child after
 * creating it if needed, and addNew always appends an empty child for the caller to fill. Working
 * top-down means calling the outer accessor first and then the nested one on its result, because
 * each class reaches only its direct child.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument;
import com.bea.wli.rosettanet11.serviceHeader.FromServiceDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

public class FromServiceDocumentImpl
        extends XmlComplexContentImpl
        implements FromServiceDocument
{

    public FromServiceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }


    /**
     * Gets the "fromService" element
     */
    public FromServiceDocument.FromService getFromService()
    {
        synchronized(monitor())
        {
            check_orphaned();
            FromServiceDocument.FromService target = null;
            // A document without a fromService element yields null rather than an exception.
            target = (FromServiceDocument.FromService)get_store().find_element_user(
                    FROMSERVICE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }


    /**
     * Sets the "fromService" element
     */
    public void setFromService(FromServiceDocument.FromService fromService)
    {
        synchronized(monitor())
        {
            check_orphaned();
            FromServiceDocument.FromService target = null;
            // Example: on an empty document, set creates the element; a later set finds it at
            // index 0 and rewrites it, adding no second fromService.
            target = (FromServiceDocument.FromService)get_store().find_element_user(
                    FROMSERVICE$0, 0);
            if (target == null)
            {
                target = (FromServiceDocument.FromService)
                        get_store().add_element_user(FROMSERVICE$0);
            }
            // The argument's content is copied into the stored node; the argument stays separate
            // from this document.
            target.set(fromService);
        }
    }


    /**
     * Appends and returns a new empty "fromService" element
     */
    public FromServiceDocument.FromService addNewFromService()
    {
        synchronized(monitor())
        {
            check_orphaned();
            FromServiceDocument.FromService target = null;
            // Appends even when a fromService is present; the getter still returns the first one.
            target = (FromServiceDocument.FromService)
                    get_store().add_element_user(FROMSERVICE$0);
            return target;
        }
    }

    /**
     * An XML fromService(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class FromServiceImpl
            extends XmlComplexContentImpl
            implements FromServiceDocument.FromService
    {

        public FromServiceImpl(SchemaType sType)
        {
            super(sType);
        }


        /**
         * Gets the "BusinessServiceDescription" element
         */
        public BusinessServiceDescriptionDocument.BusinessServiceDescription getBusinessServiceDescription()
        {
            synchronized(monitor())
            {
                check_orphaned();
                BusinessServiceDescriptionDocument.BusinessServiceDescription target = null;
                // Null when this fromService has no BusinessServiceDescription child.
                target = (BusinessServiceDescriptionDocument.BusinessServiceDescription)get_store().find_element_user(
                        BUSINESSSERVICEDESCRIPTION$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }


        /**
         * Sets the "BusinessServiceDescription" element
         */
        public void setBusinessServiceDescription(BusinessServiceDescriptionDocument.BusinessServiceDescription businessServiceDescription)
        {
            synchronized(monitor())
            {
                check_orphaned();
                BusinessServiceDescriptionDocument.BusinessServiceDescription target = null;
                // Overwriting or creating only the first child keeps repeated set calls from
                // piling up siblings.
                target = (BusinessServiceDescriptionDocument.BusinessServiceDescription)get_store().find_element_user(
                        BUSINESSSERVICEDESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (BusinessServiceDescriptionDocument.BusinessServiceDescription)
                            get_store().add_element_user(BUSINESSSERVICEDESCRIPTION$0);
                }
                target.set(businessServiceDescription);
            }
        }


        /**
         * Appends and returns a new empty "BusinessServiceDescription" element
         */
        public BusinessServiceDescriptionDocument.BusinessServiceDescription addNewBusinessServiceDescription()
        {
            synchronized(monitor())
            {
                check_orphaned();
                BusinessServiceDescriptionDocument.BusinessServiceDescription target = null;
                // Unconditional append, for building a new description in place rather than
                // copying one in.
                target = (BusinessServiceDescriptionDocument.BusinessServiceDescription)
                        get_store().add_element_user(BUSINESSSERVICEDESCRIPTION$0);
                return target;
            }
        }
        /**
         * Child key in the same namespace as fromService.
         */
        private static final QName BUSINESSSERVICEDESCRIPTION$0 =
                new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "BusinessServiceDescription");
    }
    /**
     * Outer key; a namespace or name mismatch makes the getter return null.
     */
    private static final QName FROMSERVICE$0 =
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "fromService");
}
