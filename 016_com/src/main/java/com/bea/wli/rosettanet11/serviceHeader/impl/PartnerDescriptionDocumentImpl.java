/*
 * Binds the PartnerDescription element of the ServiceHeader namespace. The outer class wraps a
 * document holding that element, and the nested class wraps the element, which carries a
 * BusinessDescription child of its own complex type and a GlobalPartnerClassificationCode string.
 * All accessors take the store's monitor, check that the object is still attached, and look
 * children up by QName at index 0. Setters overwrite the first matching child or append one when
 * none exists, while addNew methods always append a fresh empty child. A description can therefore
 * be built top-down by calling addNewPartnerDescription and then filling its children.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML PartnerDescription(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 * This is a complex type.
 */
public class PartnerDescriptionDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument {
    
    public PartnerDescriptionDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * QName for the outer lookups; it must match the schema's element name and namespace for reads
     * to find anything.
     */
    private static final QName PARTNERDESCRIPTION$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "PartnerDescription");
    
    
    /**
     * Gets the "PartnerDescription" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument.PartnerDescription getPartnerDescription() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument.PartnerDescription target = null;
            // First PartnerDescription child, or null for a document that has none.
            target = (com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument.PartnerDescription)get_store().find_element_user(PARTNERDESCRIPTION$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PartnerDescription" element
     */
    public void setPartnerDescription(com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument.PartnerDescription partnerDescription) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument.PartnerDescription target = null;
            // The existing element is reused, so the document keeps a single PartnerDescription
            // after any number of set calls.
            target = (com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument.PartnerDescription)get_store().find_element_user(PARTNERDESCRIPTION$0, 0);
            if (target == null) {
                target = (com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument.PartnerDescription)get_store().add_element_user(PARTNERDESCRIPTION$0);
            }
            // Writes the argument's content into the element found or created above.
            target.set(partnerDescription);
        }
    }
    
    /**
     * Appends and returns a new empty "PartnerDescription" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument.PartnerDescription addNewPartnerDescription() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument.PartnerDescription target = null;
            // Appends even when one already exists; with two present, get and set still act only
            // on the first.
            target = (com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument.PartnerDescription)get_store().add_element_user(PARTNERDESCRIPTION$0);
            return target;
        }
    }
    /**
     * An XML PartnerDescription(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class PartnerDescriptionImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.PartnerDescriptionDocument.PartnerDescription {
        
        public PartnerDescriptionImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Child names for the nested type; each group of accessors below uses one of them, so
         * lookups for one child never touch the other.
         */
        private static final QName BUSINESSDESCRIPTION$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "BusinessDescription");
        private static final QName GLOBALPARTNERCLASSIFICATIONCODE$2 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalPartnerClassificationCode");
        
        
        /**
         * Gets the "BusinessDescription" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription getBusinessDescription() {
            synchronized (monitor()) {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription target = null;
                // Returns the nested complex child as its typed interface, or null when absent;
                // callers then use that child's own accessors.
                target = (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription)get_store().find_element_user(BUSINESSDESCRIPTION$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "BusinessDescription" element
         */
        public void setBusinessDescription(com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription businessDescription) {
            synchronized (monitor()) {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription target = null;
                target = (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription)get_store().find_element_user(BUSINESSDESCRIPTION$0, 0);
                if (target == null) {
                    // Adds the BusinessDescription child only when it is missing, so the set
                    // replaces the content of an existing one instead of adding a duplicate.
                    target = (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription)get_store().add_element_user(BUSINESSDESCRIPTION$0);
                }
                target.set(businessDescription);
            }
        }
        
        /**
         * Appends and returns a new empty "BusinessDescription" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription addNewBusinessDescription() {
            synchronized (monitor()) {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription target = null;
                // Always appends a new empty BusinessDescription for the caller to fill; calling
                // it twice leaves two, and the getter returns the first.
                target = (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription)get_store().add_element_user(BUSINESSDESCRIPTION$0);
                return target;
            }
        }
        
        /**
         * Gets the "GlobalPartnerClassificationCode" element
         */
        public java.lang.String getGlobalPartnerClassificationCode() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Null when the classification code element is missing; otherwise the text of the
                // first one.
                target = (SimpleValue)get_store().find_element_user(GLOBALPARTNERCLASSIFICATIONCODE$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalPartnerClassificationCode" element
         */
        public XmlString xgetGlobalPartnerClassificationCode() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed node access for the code; returns null without creating anything when the
                // element is absent.
                target = (XmlString)get_store().find_element_user(GLOBALPARTNERCLASSIFICATIONCODE$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalPartnerClassificationCode" element
         */
        public void setGlobalPartnerClassificationCode(java.lang.String globalPartnerClassificationCode) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-add under the monitor keeps a single classification code child across
                // repeated sets: setting A and then B leaves one element reading B.
                target = (SimpleValue)get_store().find_element_user(GLOBALPARTNERCLASSIFICATIONCODE$2, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(GLOBALPARTNERCLASSIFICATIONCODE$2);
                }
                target.setStringValue(globalPartnerClassificationCode);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalPartnerClassificationCode" element
         */
        public void xsetGlobalPartnerClassificationCode(XmlString globalPartnerClassificationCode) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(GLOBALPARTNERCLASSIFICATIONCODE$2, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(GLOBALPARTNERCLASSIFICATIONCODE$2);
                }
                // Writes from an XmlString, so a node read through
                // xgetGlobalPartnerClassificationCode can be passed straight in.
                target.set(globalPartnerClassificationCode);
            }
        }
    }
}
