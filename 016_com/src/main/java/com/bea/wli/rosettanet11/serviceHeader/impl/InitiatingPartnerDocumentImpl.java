/*
 * Binds the initiatingPartner element of the ServiceHeader namespace to Java through the XmlBeans
 * store. The outer class wraps a document whose child is that element, and the nested class wraps
 * the element itself, whose child here is a GlobalBusinessIdentifier string. Each accessor locks
 * the store's monitor, checks that the object is still attached, and then looks up the child by
 * its QName. Setters reuse the first match or append one when none exists, while addNew always
 * appends. To reach the identifier, a caller first fetches or adds the initiatingPartner element,
 * then reads or writes the identifier on it.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML initiatingPartner(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 * This is a complex type.
 */
public class InitiatingPartnerDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.InitiatingPartnerDocument {
    
    /**
     * Passes the schema type to the base class, which keeps it as this instance's type.
     */
    public InitiatingPartnerDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Namespace and local name used by every store lookup and append in the outer class; both must
     * match the schema exactly, or the getter returns null even for elements that are present.
     */
    private static final QName INITIATINGPARTNER$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "initiatingPartner");
    
    
    /**
     * Gets the "initiatingPartner" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.InitiatingPartnerDocument.InitiatingPartner getInitiatingPartner() {
        // The store's monitor is held across the whole lookup, so the read sees a consistent tree
        // when other threads lock the same monitor.
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.InitiatingPartnerDocument.InitiatingPartner target = null;
            // Index 0 picks the first initiatingPartner child; null means the document has none
            // yet, as with a freshly created empty document.
            target = (com.bea.wli.rosettanet11.serviceHeader.InitiatingPartnerDocument.InitiatingPartner)get_store().find_element_user(INITIATINGPARTNER$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "initiatingPartner" element
     */
    public void setInitiatingPartner(com.bea.wli.rosettanet11.serviceHeader.InitiatingPartnerDocument.InitiatingPartner initiatingPartner) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.InitiatingPartnerDocument.InitiatingPartner target = null;
            target = (com.bea.wli.rosettanet11.serviceHeader.InitiatingPartnerDocument.InitiatingPartner)get_store().find_element_user(INITIATINGPARTNER$0, 0);
            // Reuses the existing element when there is one, so repeated sets overwrite rather
            // than stack up: calling set and then set again leaves one element holding the second
            // argument's content.
            if (target == null) {
                target = (com.bea.wli.rosettanet11.serviceHeader.InitiatingPartnerDocument.InitiatingPartner)get_store().add_element_user(INITIATINGPARTNER$0);
            }
            // Writes the argument's content into the element found or created above.
            target.set(initiatingPartner);
        }
    }
    
    /**
     * Appends and returns a new empty "initiatingPartner" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.InitiatingPartnerDocument.InitiatingPartner addNewInitiatingPartner() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.InitiatingPartnerDocument.InitiatingPartner target = null;
            // Appends unconditionally: if an initiatingPartner already exists, a second one
            // follows it, and getInitiatingPartner and setInitiatingPartner keep working on the
            // first.
            target = (com.bea.wli.rosettanet11.serviceHeader.InitiatingPartnerDocument.InitiatingPartner)get_store().add_element_user(INITIATINGPARTNER$0);
            return target;
        }
    }
    /**
     * An XML initiatingPartner(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class InitiatingPartnerImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.InitiatingPartnerDocument.InitiatingPartner {
        
        public InitiatingPartnerImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Child element name for the identifier; the plain and xml getters and setters all locate
         * the same first child through it.
         */
        private static final QName GLOBALBUSINESSIDENTIFIER$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalBusinessIdentifier");
        
        
        /**
         * Gets the "GlobalBusinessIdentifier" element
         */
        public java.lang.String getGlobalBusinessIdentifier() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Null when the identifier element is missing; otherwise the text of the first
                // one.
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$0, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalBusinessIdentifier" element
         */
        public XmlString xgetGlobalBusinessIdentifier() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Gives the typed XmlString node rather than its text, so callers can inspect or
                // validate it; null when absent, and unlike the setters it creates nothing.
                target = (XmlString)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalBusinessIdentifier" element
         */
        public void setGlobalBusinessIdentifier(java.lang.String globalBusinessIdentifier) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Finds or creates the element, so the string setter and
                // xsetGlobalBusinessIdentifier both write the same single child.
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$0, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(GLOBALBUSINESSIDENTIFIER$0);
                }
                target.setStringValue(globalBusinessIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalBusinessIdentifier" element
         */
        public void xsetGlobalBusinessIdentifier(XmlString globalBusinessIdentifier) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$0, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(GLOBALBUSINESSIDENTIFIER$0);
                }
                // Takes the argument's XmlString content, so the xml variant and the plain setter
                // can be mixed on the same element.
                target.set(globalBusinessIdentifier);
            }
        }
    }
}
