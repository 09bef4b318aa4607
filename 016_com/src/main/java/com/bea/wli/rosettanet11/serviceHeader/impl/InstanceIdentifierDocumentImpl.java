/*
 * Binds a document whose child is the InstanceIdentifier string element of the ServiceHeader
 * namespace, offering it both as plain text and as an XmlString node. Every accessor locks the
 * store's monitor, checks that the object is still attached, and finds the first child by its
 * QName. The setters append the element only when it is missing, so both setter forms write the
 * same child.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML InstanceIdentifier(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 * This is a complex type.
 */
public class InstanceIdentifierDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.InstanceIdentifierDocument {
    
    public InstanceIdentifierDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Name used by every lookup and append here; a mismatch with the schema makes reads return
     * null.
     */
    private static final QName INSTANCEIDENTIFIER$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "InstanceIdentifier");
    
    
    /**
     * Gets the "InstanceIdentifier" element
     */
    public java.lang.String getInstanceIdentifier() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Null only when no InstanceIdentifier child exists; otherwise the text of the first
            // one.
            target = (SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InstanceIdentifier" element
     */
    public XmlString xgetInstanceIdentifier() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Read-only lookup: an absent element yields null and nothing is appended.
            target = (XmlString)get_store().find_element_user(INSTANCEIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "InstanceIdentifier" element
     */
    public void setInstanceIdentifier(java.lang.String instanceIdentifier) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The find and the possible add run under one lock, so two threads locking the same
            // monitor cannot both append a child.
            target = (SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER$0, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(INSTANCEIDENTIFIER$0);
            }
            target.setStringValue(instanceIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "InstanceIdentifier" element
     */
    public void xsetInstanceIdentifier(XmlString instanceIdentifier) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(INSTANCEIDENTIFIER$0, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(INSTANCEIDENTIFIER$0);
            }
            target.set(instanceIdentifier);
        }
    }
}
