/*
 * Binds the PartnerRoleDescription element of the ServiceHeader namespace. The outer class wraps a
 * document holding that element, and the nested class wraps the element with its
 * GlobalPartnerRoleClassificationCode string child. Each accessor synchronizes on the store's
 * monitor, checks that the object is still attached, and then finds the first child with the
 * relevant QName. The outer setter and addNew create the element; the nested class reads and
 * writes the code as plain text or as an XmlString node, and both forms act on the same first
 * child.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML PartnerRoleDescription(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 * This is a complex type.
 */
public class PartnerRoleDescriptionDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument {
    
    public PartnerRoleDescriptionDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Namespace and local name for every outer lookup and append.
     */
    private static final QName PARTNERROLEDESCRIPTION$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "PartnerRoleDescription");
    
    
    /**
     * Gets the "PartnerRoleDescription" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument.PartnerRoleDescription getPartnerRoleDescription() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument.PartnerRoleDescription target = null;
            // Index 0 selects the first PartnerRoleDescription child; the result is null if the
            // document has none.
            target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument.PartnerRoleDescription)get_store().find_element_user(PARTNERROLEDESCRIPTION$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PartnerRoleDescription" element
     */
    public void setPartnerRoleDescription(com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument.PartnerRoleDescription partnerRoleDescription) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument.PartnerRoleDescription target = null;
            target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument.PartnerRoleDescription)get_store().find_element_user(PARTNERROLEDESCRIPTION$0, 0);
            // Appends only when the element is missing, so repeated sets overwrite a single
            // element.
            if (target == null) {
                target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument.PartnerRoleDescription)get_store().add_element_user(PARTNERROLEDESCRIPTION$0);
            }
            target.set(partnerRoleDescription);
        }
    }
    
    /**
     * Appends and returns a new empty "PartnerRoleDescription" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument.PartnerRoleDescription addNewPartnerRoleDescription() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument.PartnerRoleDescription target = null;
            // Appends unconditionally; a second call adds a second element, and get and set keep
            // targeting the first.
            target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument.PartnerRoleDescription)get_store().add_element_user(PARTNERROLEDESCRIPTION$0);
            return target;
        }
    }
    /**
     * An XML PartnerRoleDescription(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class PartnerRoleDescriptionImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.PartnerRoleDescriptionDocument.PartnerRoleDescription {
        
        public PartnerRoleDescriptionImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Name of the simple child this nested type handles; all four accessors below share it.
         */
        private static final QName GLOBALPARTNERROLECLASSIFICATIONCODE$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalPartnerRoleClassificationCode");
        
        
        /**
         * Gets the "GlobalPartnerRoleClassificationCode" element
         */
        public java.lang.String getGlobalPartnerRoleClassificationCode() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Null when the code element is absent; otherwise the text of the first one.
                target = (SimpleValue)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalPartnerRoleClassificationCode" element
         */
        public XmlString xgetGlobalPartnerRoleClassificationCode() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the XmlString node, or null when absent; no element is added.
                target = (XmlString)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalPartnerRoleClassificationCode" element
         */
        public void setGlobalPartnerRoleClassificationCode(java.lang.String globalPartnerRoleClassificationCode) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-add keeps the plain-text setter and its xml variant writing the same
                // single child.
                target = (SimpleValue)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0);
                }
                target.setStringValue(globalPartnerRoleClassificationCode);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalPartnerRoleClassificationCode" element
         */
        public void xsetGlobalPartnerRoleClassificationCode(XmlString globalPartnerRoleClassificationCode) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0);
                }
                // Writes the argument's XmlString content into the found or newly added element.
                target.set(globalPartnerRoleClassificationCode);
            }
        }
    }
}
