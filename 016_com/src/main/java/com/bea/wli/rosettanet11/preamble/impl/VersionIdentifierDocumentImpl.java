/*
 * Implements the VersionIdentifier document interface on the XmlBeans store inherited from
 * XmlComplexContentImpl. It keeps the identifier as the text of the first VersionIdentifier child.
 * Getters return null when that child is missing. Setters look the child up, append it when it is
 * absent and then write the value, so the element is created once and overwritten afterwards.
 * Every accessor holds the object's monitor and checks attachment before calling the store.
 */
package com.bea.wli.rosettanet11.preamble.impl;

import com.bea.wli.rosettanet11.preamble.VersionIdentifierDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML VersionIdentifier(@http://www.bea.com/wli/rosettanet11/Preamble).
 *
 * This is a complex type.
 */
public class VersionIdentifierDocumentImpl extends XmlComplexContentImpl implements VersionIdentifierDocument {
    public VersionIdentifierDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified element name shared by all four accessors. A mismatch with the schema would make
     * every lookup return null.
     */
    private static final QName VERSIONIDENTIFIER = new QName("http://www.bea.com/wli/rosettanet11/Preamble", "VersionIdentifier");

    /**
     * Gets the "VersionIdentifier" element
     */
    public java.lang.String getVersionIdentifier() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VERSIONIDENTIFIER, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "VersionIdentifier" element
     */
    public XmlString xgetVersionIdentifier() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VERSIONIDENTIFIER, 0);
            // Returns the store's typed element object instead of its string value, or null when
            // the document has no VersionIdentifier.
            return target;
        }
    }

    /**
     * Sets the "VersionIdentifier" element
     */
    public void setVersionIdentifier(java.lang.String versionIdentifier) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VERSIONIDENTIFIER, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(VERSIONIDENTIFIER);
            }
            // For example, setting a first value and then a second one leaves a single element
            // holding the second value, because the second call finds the element the first one
            // appended.
            target.setStringValue(versionIdentifier);
        }
    }

    /**
     * Sets (as xml) the "VersionIdentifier" element
     */
    public void xsetVersionIdentifier(XmlString versionIdentifier) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VERSIONIDENTIFIER, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(VERSIONIDENTIFIER);
            }
            // Copies the supplied XmlString's value into the element rather than inserting the
            // argument object.
            target.set(versionIdentifier);
        }
    }
}
