/*
 * Binds a document whose root is one BusinessServiceDescription element, and the nested
 * BusinessServiceDescriptionImpl binds that element's single text child,
 * GlobalBusinessServiceCode. The outer accessors get, replace or append the
 * BusinessServiceDescription, and the object they return is used to read or write the code in the
 * same store. Every accessor locks monitor() and calls check_orphaned() before touching
 * get_store(). Getters return the first matching child or null, and setters reuse the first child
 * or append one before writing.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML BusinessServiceDescription(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 * This is a complex type.
 */
public class BusinessServiceDescriptionDocumentImpl extends XmlComplexContentImpl implements BusinessServiceDescriptionDocument
{
    public BusinessServiceDescriptionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Name used for every lookup and append of the root BusinessServiceDescription element.
     */
    private static final QName BUSINESSSERVICEDESCRIPTION$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "BusinessServiceDescription");
    
    
    /**
     * Gets the "BusinessServiceDescription" element
     */
    public BusinessServiceDescription getBusinessServiceDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServiceDescription target = null;
            // Returns the first BusinessServiceDescription as a view onto the document, or null
            // when absent; the lookup adds nothing.
            target = (BusinessServiceDescription)get_store().find_element_user(BUSINESSSERVICEDESCRIPTION$0, 0);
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
    public void setBusinessServiceDescription(BusinessServiceDescription businessServiceDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServiceDescription target = null;
            // Reusing the existing element means repeated calls overwrite one element rather than
            // adding siblings.
            target = (BusinessServiceDescription)get_store().find_element_user(BUSINESSSERVICEDESCRIPTION$0, 0);
            if (target == null)
            {
                // Appended only when the document has none yet.
                target = (BusinessServiceDescription)get_store().add_element_user(BUSINESSSERVICEDESCRIPTION$0);
            }
            // Writes the argument's content into the element found or appended above.
            target.set(businessServiceDescription);
        }
    }
    
    /**
     * Appends and returns a new empty "BusinessServiceDescription" element
     */
    public BusinessServiceDescription addNewBusinessServiceDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServiceDescription target = null;
            // Appends even if one already exists; after a second call there are two, and
            // getBusinessServiceDescription still returns the first.
            target = (BusinessServiceDescription)get_store().add_element_user(BUSINESSSERVICEDESCRIPTION$0);
            return target;
        }
    }
    /**
     * An XML BusinessServiceDescription(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class BusinessServiceDescriptionImpl extends XmlComplexContentImpl implements BusinessServiceDescription
    {
        public BusinessServiceDescriptionImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The only child this nested class handles; without isSet or unset methods the code can be
         * replaced but not removed here.
         */
        private static final QName GLOBALBUSINESSSERVICECODE$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalBusinessServiceCode");
        
        
        /**
         * Gets the "GlobalBusinessServiceCode" element
         */
        public java.lang.String getGlobalBusinessServiceCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first GlobalBusinessServiceCode as a SimpleValue, since only its text
                // is needed.
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Text of the element: a missing element gives null, an empty one an empty string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalBusinessServiceCode" element
         */
        public XmlString xgetGlobalBusinessServiceCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The code node itself as an XmlString, or null when it is missing.
                target = (XmlString)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalBusinessServiceCode" element
         */
        public void setGlobalBusinessServiceCode(java.lang.String globalBusinessServiceCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-then-append keeps a single GlobalBusinessServiceCode across repeated setter
                // calls.
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(GLOBALBUSINESSSERVICECODE$0);
                }
                // Replaces the element's text with the given string.
                target.setStringValue(globalBusinessServiceCode);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalBusinessServiceCode" element
         */
        public void xsetGlobalBusinessServiceCode(XmlString globalBusinessServiceCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-append rule as the plain setter, but for the typed XmlString node.
                target = (XmlString)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(GLOBALBUSINESSSERVICECODE$0);
                }
                // Copies the given XmlString's content into the stored node.
                target.set(globalBusinessServiceCode);
            }
        }
    }
}
