/*
 * Binds the delivery-header PartnerIdentification element to XMLBeans typed accessors. The outer
 * document class holds that one root element, and the nested class holds the partner's content
 * through three named children: a domain, a GlobalBusinessIdentifier string and a locationID. Each
 * method locks the document monitor, checks the object is still attached to its store, and then
 * reads, counts, appends, overwrites or removes the first child with the relevant qualified name.
 * The domain and locationID children get isSet and unset methods in addition to get, set and
 * addNew. GlobalBusinessIdentifier instead gets plain String and typed xget and xset accessors.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.DomainDocument;
import com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument;
import com.bea.wli.rosettanet20.deliveryHeader.PartnerIdentificationDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML PartnerIdentification(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
 *
 * This is a complex type.
 */
public class PartnerIdentificationDocumentImpl extends XmlComplexContentImpl implements PartnerIdentificationDocument
{
    
    public PartnerIdentificationDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root child; the message sender and receiver elements use the same name
     * for their nested partner block.
     */
    private static final QName PARTNER_IDENTIFICATION = new QName(
        "http://www.bea.com/wli/rosettanet20/DeliveryHeader",
        "PartnerIdentification");
    
    
    /**
     * Gets the "PartnerIdentification" element
     */
    public PartnerIdentificationDocument.PartnerIdentification getPartnerIdentification()
    {
        // Lock shared by the document, so concurrent accessors on the same tree do not interleave
        // their finds and adds.
        synchronized (monitor())
        {
            check_orphaned();
            PartnerIdentificationDocument.PartnerIdentification target = null;
            // First root child or null; reading never creates the element.
            target = (PartnerIdentificationDocument.PartnerIdentification)get_store().find_element_user(PARTNER_IDENTIFICATION, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PartnerIdentification" element
     */
    public void setPartnerIdentification(PartnerIdentificationDocument.PartnerIdentification partnerIdentification)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartnerIdentificationDocument.PartnerIdentification target = null;
            // Looked up before adding, so setting twice replaces content rather than stacking
            // duplicates.
            target = (PartnerIdentificationDocument.PartnerIdentification)get_store().find_element_user(PARTNER_IDENTIFICATION, 0);
            if (target == null)
            {
                target = (PartnerIdentificationDocument.PartnerIdentification)get_store().add_element_user(PARTNER_IDENTIFICATION);
            }
            target.set(partnerIdentification);
        }
    }
    
    /**
     * Appends and returns a new empty "PartnerIdentification" element
     */
    public PartnerIdentificationDocument.PartnerIdentification addNewPartnerIdentification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartnerIdentificationDocument.PartnerIdentification target = null;
            // Appends unconditionally. A second call leaves two root children, of which get and
            // set only address the first.
            target = (PartnerIdentificationDocument.PartnerIdentification)get_store().add_element_user(PARTNER_IDENTIFICATION);
            return target;
        }
    }
    /**
     * An XML PartnerIdentification(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
     *
     * This is a complex type.
     */
    public static class PartnerIdentificationImpl extends XmlComplexContentImpl implements PartnerIdentification
    {
        
        public PartnerIdentificationImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The three names below are the only children the nested accessors touch. Each is
         * addressed at index 0, so any extra siblings of the same name are ignored by get and set.
         */
        private static final QName DOMAIN = new QName(
            "http://www.bea.com/wli/rosettanet20/DeliveryHeader",
            "domain");
        private static final QName GLOBAL_BUSINESS_IDENTIFIER = new QName(
            "http://www.bea.com/wli/rosettanet20/DeliveryHeader",
            "GlobalBusinessIdentifier");
        private static final QName LOCATION_ID = new QName(
            "http://www.bea.com/wli/rosettanet20/DeliveryHeader",
            "locationID");
        
        
        /**
         * Gets the "domain" element
         */
        public DomainDocument.Domain getDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DomainDocument.Domain target = null;
                // Null when no domain is present; callers can use isSetDomain to test presence
                // without fetching the element.
                target = (DomainDocument.Domain)get_store().find_element_user(DOMAIN, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "domain" element
         */
        public boolean isSetDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every domain child and reports presence. With two children it still
                // returns true, and unsetDomain would remove just the first.
                return get_store().count_elements(DOMAIN) != 0;
            }
        }
        
        /**
         * Sets the "domain" element
         */
        public void setDomain(DomainDocument.Domain domain)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DomainDocument.Domain target = null;
                // Reuses the first domain if present, so set on a partner that already has one
                // keeps a single domain and replaces its content.
                target = (DomainDocument.Domain)get_store().find_element_user(DOMAIN, 0);
                if (target == null)
                {
                    target = (DomainDocument.Domain)get_store().add_element_user(DOMAIN);
                }
                // Copies the argument's content in; the caller's object does not become part of
                // this tree.
                target.set(domain);
            }
        }
        
        /**
         * Appends and returns a new empty "domain" element
         */
        public DomainDocument.Domain addNewDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DomainDocument.Domain target = null;
                // Appends a new domain even when one exists, which isSetDomain cannot distinguish
                // from a single one.
                target = (DomainDocument.Domain)get_store().add_element_user(DOMAIN);
                return target;
            }
        }
        
        /**
         * Unsets the "domain" element
         */
        public void unsetDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first domain child, so afterwards isSetDomain is false only if
                // there was exactly one.
                get_store().remove_element(DOMAIN, 0);
            }
        }
        
        /**
         * Gets the "GlobalBusinessIdentifier" element
         */
        public java.lang.String getGlobalBusinessIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the identifier's text through the SimpleValue view; an absent child yields
                // null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBAL_BUSINESS_IDENTIFIER, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalBusinessIdentifier" element
         */
        public com.bea.wli.rosettanet20.deliveryHeader.GlobalBusinessIdentifierType xgetGlobalBusinessIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.deliveryHeader.GlobalBusinessIdentifierType target = null;
                // Returns the typed child, or null when absent. The object is live, so edits
                // through it change the document.
                target = (com.bea.wli.rosettanet20.deliveryHeader.GlobalBusinessIdentifierType)get_store().find_element_user(GLOBAL_BUSINESS_IDENTIFIER, 0);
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
                org.apache.xmlbeans.SimpleValue target = null;
                // No isSet or unset exists for this child here, so set creates it on first use and
                // later calls only replace its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBAL_BUSINESS_IDENTIFIER, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLOBAL_BUSINESS_IDENTIFIER);
                }
                target.setStringValue(globalBusinessIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalBusinessIdentifier" element
         */
        public void xsetGlobalBusinessIdentifier(com.bea.wli.rosettanet20.deliveryHeader.GlobalBusinessIdentifierType globalBusinessIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet20.deliveryHeader.GlobalBusinessIdentifierType target = null;
                target = (com.bea.wli.rosettanet20.deliveryHeader.GlobalBusinessIdentifierType)get_store().find_element_user(GLOBAL_BUSINESS_IDENTIFIER, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet20.deliveryHeader.GlobalBusinessIdentifierType)get_store().add_element_user(GLOBAL_BUSINESS_IDENTIFIER);
                }
                // Copies the typed value's content into the stored identifier child.
                target.set(globalBusinessIdentifier);
            }
        }
        
        /**
         * Gets the "locationID" element
         */
        public LocationIDDocument.LocationID getLocationID()
        {
            synchronized (monitor())
            {
                check_orphaned();
                LocationIDDocument.LocationID target = null;
                // Null when no locationID is present; isSetLocationID answers the same question by
                // counting.
                target = (LocationIDDocument.LocationID)get_store().find_element_user(LOCATION_ID, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "locationID" element
         */
        public boolean isSetLocationID()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one locationID child exists, which matches when getLocationID
                // returns non-null.
                return get_store().count_elements(LOCATION_ID) != 0;
            }
        }
        
        /**
         * Sets the "locationID" element
         */
        public void setLocationID(LocationIDDocument.LocationID locationID)
        {
            synchronized (monitor())
            {
                check_orphaned();
                LocationIDDocument.LocationID target = null;
                // Finds the first locationID so an existing one is overwritten rather than
                // duplicated.
                target = (LocationIDDocument.LocationID)get_store().find_element_user(LOCATION_ID, 0);
                if (target == null)
                {
                    target = (LocationIDDocument.LocationID)get_store().add_element_user(LOCATION_ID);
                }
                // Copies the argument's content into the first locationID child.
                target.set(locationID);
            }
        }
        
        /**
         * Appends and returns a new empty "locationID" element
         */
        public LocationIDDocument.LocationID addNewLocationID()
        {
            synchronized (monitor())
            {
                check_orphaned();
                LocationIDDocument.LocationID target = null;
                // Always appends a fresh locationID, even alongside an existing one.
                target = (LocationIDDocument.LocationID)get_store().add_element_user(LOCATION_ID);
                return target;
            }
        }
        
        /**
         * Unsets the "locationID" element
         */
        public void unsetLocationID()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first locationID child. A second one, if addNew created it, stays
                // and is then what the getter returns.
                get_store().remove_element(LOCATION_ID, 0);
            }
        }
    }
}
