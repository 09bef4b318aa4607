/*
 * Binds the PartnerIdentification element of the ServiceHeader namespace to Java through Apache
 * XMLBeans. The outer class reaches that element under a document root, and the nested class
 * reaches its three children: domain, GlobalBusinessIdentifier and locationID.
 * GlobalBusinessIdentifier is read and written as text or as a typed value, while domain and
 * locationID are whole element objects. Only domain and locationID have isSet and unset methods,
 * and those count or remove children in the store. Every accessor locks monitor(), calls
 * check_orphaned(), and then looks children up by QName.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.DomainDocument;
import com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType;
import com.bea.wli.rosettanet20.serviceHeader.LocationIDDocument;
import com.bea.wli.rosettanet20.serviceHeader.PartnerIdentificationDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * A document containing one PartnerIdentification(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 */
public class PartnerIdentificationDocumentImpl extends XmlComplexContentImpl implements PartnerIdentificationDocument
{
    
    /**
     * Receives the schema type for the document node and passes it to XmlComplexContentImpl; there
     * is no other setup.
     */
    public PartnerIdentificationDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store key for the PartnerIdentification child; a mismatch with the XML name makes
     * getPartnerIdentification return null.
     */
    private static final QName PARTNERIDENTIFICATION$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "PartnerIdentification");
    
    
    /**
     * Gets the "PartnerIdentification" element
     */
    public PartnerIdentification getPartnerIdentification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartnerIdentification target = null;
            // Reads only the first matching child; a missing child yields null rather than an
            // empty object.
            target = (PartnerIdentification)get_store().find_element_user(PARTNERIDENTIFICATION$0, 0);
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
    public void setPartnerIdentification(PartnerIdentification partnerIdentification)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartnerIdentification target = null;
            target = (PartnerIdentification)get_store().find_element_user(PARTNERIDENTIFICATION$0, 0);
            if (target == null)
            {
                // Appends only when no child exists yet, so repeated calls overwrite one element
                // instead of stacking duplicates.
                target = (PartnerIdentification)get_store().add_element_user(PARTNERIDENTIFICATION$0);
            }
            target.set(partnerIdentification);
        }
    }
    
    /**
     * Appends and returns a new empty "PartnerIdentification" element
     */
    public PartnerIdentification addNewPartnerIdentification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartnerIdentification target = null;
            // Always appends, so combining it with setPartnerIdentification can leave two
            // siblings, of which only the first is visible to the getter.
            target = (PartnerIdentification)get_store().add_element_user(PARTNERIDENTIFICATION$0);
            return target;
        }
    }
    /**
     * An XML PartnerIdentification(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class PartnerIdentificationImpl extends XmlComplexContentImpl implements PartnerIdentification
    {
        
        /**
         * Constructed with the nested element's schema type; its children are reached only through
         * the store.
         */
        public PartnerIdentificationImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Three child names share one namespace; each accessor group below uses only its own
         * QName, so the groups do not affect each other's children.
         */
        private static final QName DOMAIN$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "domain");
        private static final QName GLOBALBUSINESSIDENTIFIER$2 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalBusinessIdentifier");
        private static final QName LOCATIONID$4 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "locationID");
        
        
        /**
         * Gets the "domain" element
         */
        public DomainDocument.Domain getDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DomainDocument.Domain target = null;
                // Returns the first domain child or null; use isSetDomain to test presence without
                // fetching the element.
                target = (DomainDocument.Domain)get_store().find_element_user(DOMAIN$0, 0);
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
                // Counts every domain child, so the result stays true while any duplicate remains,
                // even after one unsetDomain call.
                return get_store().count_elements(DOMAIN$0) != 0;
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
                // Lookup before add means a set on an existing domain replaces its content,
                // whereas the first call on an empty identification appends the child.
                target = (DomainDocument.Domain)get_store().find_element_user(DOMAIN$0, 0);
                if (target == null)
                {
                    target = (DomainDocument.Domain)get_store().add_element_user(DOMAIN$0);
                }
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
                // Appends with no lookup, so a second call yields a second domain sibling that
                // getDomain and setDomain ignore, since both act on index 0.
                target = (DomainDocument.Domain)get_store().add_element_user(DOMAIN$0);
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
                // Removes only the first domain child; a maintainer expecting all domains cleared
                // must loop until isSetDomain returns false.
                get_store().remove_element(DOMAIN$0, 0);
            }
        }
        
        /**
         * Gets the "GlobalBusinessIdentifier" element
         */
        public String getGlobalBusinessIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Text of the first GlobalBusinessIdentifier child, or null when it is absent, so
                // an empty string and a missing element stay distinguishable.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalBusinessIdentifier" element
         */
        public GlobalBusinessIdentifierType xgetGlobalBusinessIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GlobalBusinessIdentifierType target = null;
                // Typed view of the same child that getGlobalBusinessIdentifier reads as text, so
                // changes made through the returned object show up in the String getter.
                target = (GlobalBusinessIdentifierType)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalBusinessIdentifier" element
         */
        public void setGlobalBusinessIdentifier(String globalBusinessIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$2, 0);
                if (target == null)
                {
                    // Adds the child only when it is missing and then writes the text, so each
                    // call leaves exactly one GlobalBusinessIdentifier reachable at index 0.
                    target = (SimpleValue)get_store().add_element_user(GLOBALBUSINESSIDENTIFIER$2);
                }
                target.setStringValue(globalBusinessIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalBusinessIdentifier" element
         */
        public void xsetGlobalBusinessIdentifier(GlobalBusinessIdentifierType globalBusinessIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                GlobalBusinessIdentifierType target = null;
                target = (GlobalBusinessIdentifierType)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$2, 0);
                if (target == null)
                {
                    target = (GlobalBusinessIdentifierType)get_store().add_element_user(GLOBALBUSINESSIDENTIFIER$2);
                }
                // Copies the typed argument's value into the existing or newly added child,
                // keeping the one-child rule of the String setter.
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
                // Returns the first locationID child, or null when isSetLocationID would report
                // false.
                target = (LocationIDDocument.LocationID)get_store().find_element_user(LOCATIONID$4, 0);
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
                // True when at least one locationID child exists; with two children it stays true
                // after one unsetLocationID.
                return get_store().count_elements(LOCATIONID$4) != 0;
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
                target = (LocationIDDocument.LocationID)get_store().find_element_user(LOCATIONID$4, 0);
                if (target == null)
                {
                    // Created only when absent, so the set either fills a new child or overwrites
                    // the first existing one.
                    target = (LocationIDDocument.LocationID)get_store().add_element_user(LOCATIONID$4);
                }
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
                // Unlike setLocationID, appends each time, so repeated calls build siblings that
                // the index-0 accessors do not reach.
                target = (LocationIDDocument.LocationID)get_store().add_element_user(LOCATIONID$4);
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
                // Removes only the first locationID child; any later siblings move up and become
                // the one the getter returns.
                get_store().remove_element(LOCATIONID$4, 0);
            }
        }
    }
}
