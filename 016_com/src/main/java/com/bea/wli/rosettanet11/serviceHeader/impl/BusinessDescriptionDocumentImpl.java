/*
 * Binds a document whose root is one BusinessDescription element, and the nested
 * BusinessDescriptionImpl binds that element's single text child, GlobalBusinessIdentifier. To
 * reach the identifier, a caller gets or adds the BusinessDescription through the outer class and
 * then uses the returned object, which works on the same store. Every accessor locks monitor() and
 * calls check_orphaned() before touching get_store(). Getters return the first matching child or
 * null, and setters reuse the first child or append one before writing.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML BusinessDescription(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 * This is a complex type.
 */
public class BusinessDescriptionDocumentImpl extends XmlComplexContentImpl implements BusinessDescriptionDocument
{
    public BusinessDescriptionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Name used for every lookup and append of the root BusinessDescription element.
     */
    private static final QName BUSINESSDESCRIPTION$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "BusinessDescription");
    
    
    /**
     * Gets the "BusinessDescription" element
     */
    public BusinessDescription getBusinessDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessDescription target = null;
            // Returns the first BusinessDescription as a view onto the document, or null; the
            // lookup never creates one.
            target = (BusinessDescription)get_store().find_element_user(BUSINESSDESCRIPTION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BusinessDescription" element
     */
    public void setBusinessDescription(BusinessDescription businessDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessDescription target = null;
            // Reusing the existing element keeps repeated setter calls from adding siblings.
            target = (BusinessDescription)get_store().find_element_user(BUSINESSDESCRIPTION$0, 0);
            if (target == null)
            {
                // Appended only when the document has no BusinessDescription yet.
                target = (BusinessDescription)get_store().add_element_user(BUSINESSDESCRIPTION$0);
            }
            // Writes the argument's content into the element found or appended above.
            target.set(businessDescription);
        }
    }
    
    /**
     * Appends and returns a new empty "BusinessDescription" element
     */
    public BusinessDescription addNewBusinessDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessDescription target = null;
            // Appends even if one already exists; after a second call there are two, and
            // getBusinessDescription returns the first.
            target = (BusinessDescription)get_store().add_element_user(BUSINESSDESCRIPTION$0);
            return target;
        }
    }
    /**
     * An XML BusinessDescription(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class BusinessDescriptionImpl extends XmlComplexContentImpl implements BusinessDescription
    {
        public BusinessDescriptionImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The only child this class handles; there is no isSet or unset method, so once written
         * the identifier can be replaced but not removed here.
         */
        private static final QName GLOBALBUSINESSIDENTIFIER$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalBusinessIdentifier");
        
        
        /**
         * Gets the "GlobalBusinessIdentifier" element
         */
        public java.lang.String getGlobalBusinessIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first GlobalBusinessIdentifier as a SimpleValue, since only its text
                // is needed.
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Text of the element: a missing element gives null, an empty one an empty string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalBusinessIdentifier" element
         */
        public XmlString xgetGlobalBusinessIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The identifier node itself as an XmlString, or null when it is missing.
                target = (XmlString)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalBusinessIdentifier" element
         */
        public void setGlobalBusinessIdentifier(java.lang.String globalBusinessIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-then-append keeps a single GlobalBusinessIdentifier across repeated calls.
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(GLOBALBUSINESSIDENTIFIER$0);
                }
                // Replaces the element's text with the given string.
                target.setStringValue(globalBusinessIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalBusinessIdentifier" element
         */
        public void xsetGlobalBusinessIdentifier(XmlString globalBusinessIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-append rule as the plain setter, but copies the given XmlString's
                // content into the node.
                target = (XmlString)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(GLOBALBUSINESSIDENTIFIER$0);
                }
                target.set(globalBusinessIdentifier);
            }
        }
    }
}
