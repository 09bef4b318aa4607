/*
 * Reads and writes the two unqualified attributes of an import reference on top of the
 * XmlSchemaRefImpl content. Each attribute has a plain-string pair, an XmlString pair, an isSet
 * test and an unset. Every method locks monitor(), calls check_orphaned, and then finds, adds or
 * removes the attribute in the shared store by its QName, so the string and XML forms always act
 * on the same attribute node.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.ImportType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * Implementation of ImportType, adding the optional "namespace" and "schemaLocation" attributes
 * to a schema reference.
 */
public class ImportTypeImpl extends XmlSchemaRefImpl implements ImportType {
    private static final long serialVersionUID = 1L;
    
    public ImportTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * The empty namespace URI means that only an attribute without a namespace matches; the same
     * local name in another namespace is a different attribute.
     */
    private static final QName NAMESPACE$0 = 
        new QName("", "namespace");
    private static final QName SCHEMALOCATION$2 = 
        new QName("", "schemaLocation");
    
    
    /**
     * Gets the "namespace" attribute
     */
    public String getNamespace() {
        // Holding monitor() makes the find and the read one step with respect to other threads
        // that use the same store.
        synchronized (monitor()) {
            // check_orphaned makes the call fail once this object has been detached from its
            // document, before the store is touched.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAMESPACE$0);
            // An absent attribute reads as null, since there is no default value to fall back on.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "namespace" attribute
     */
    public org.apache.xmlbeans.XmlString xgetNamespace() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAMESPACE$0);
            // The result is the store's own attribute object, or null when the attribute is
            // absent; reading never adds it.
            return target;
        }
    }
    
    /**
     * True if has "namespace" attribute
     */
    public boolean isSetNamespace() {
        synchronized (monitor()) {
            check_orphaned();
            // This checks presence only, so an attribute that is present with an empty value still
            // counts as set.
            return get_store().find_attribute_user(NAMESPACE$0) != null;
        }
    }
    
    /**
     * Sets the "namespace" attribute
     */
    public void setNamespace(String namespace) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAMESPACE$0);
            // The attribute is added only when it is missing, so repeated sets rewrite the one
            // attribute instead of adding more.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(NAMESPACE$0);
            }
            target.setStringValue(namespace);
        }
    }
    
    /**
     * Sets (as xml) the "namespace" attribute
     */
    public void xsetNamespace(org.apache.xmlbeans.XmlString namespace) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAMESPACE$0);
            // This uses the same find-or-add step as setNamespace, so both setters always write
            // the same single attribute.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAMESPACE$0);
            }
            target.set(namespace);
        }
    }
    
    /**
     * Unsets the "namespace" attribute
     */
    public void unsetNamespace() {
        synchronized (monitor()) {
            check_orphaned();
            // After the removal, getNamespace returns null and isSetNamespace returns false.
            get_store().remove_attribute(NAMESPACE$0);
        }
    }
    
    /**
     * Gets the "schemaLocation" attribute
     */
    public String getSchemaLocation() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SCHEMALOCATION$2);
            // This follows the same absent-means-null rule as getNamespace, keyed by
            // SCHEMALOCATION$2 instead.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "schemaLocation" attribute
     */
    public org.apache.xmlbeans.XmlString xgetSchemaLocation() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SCHEMALOCATION$2);
            return target;
        }
    }
    
    /**
     * True if has "schemaLocation" attribute
     */
    public boolean isSetSchemaLocation() {
        synchronized (monitor()) {
            check_orphaned();
            // As with namespace, only the presence of the attribute is tested.
            return get_store().find_attribute_user(SCHEMALOCATION$2) != null;
        }
    }
    
    /**
     * Sets the "schemaLocation" attribute
     */
    public void setSchemaLocation(String schemaLocation) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SCHEMALOCATION$2);
            // Find-or-add keeps exactly one schemaLocation attribute, whichever setter writes it.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(SCHEMALOCATION$2);
            }
            target.setStringValue(schemaLocation);
        }
    }
    
    /**
     * Sets (as xml) the "schemaLocation" attribute
     */
    public void xsetSchemaLocation(org.apache.xmlbeans.XmlString schemaLocation) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SCHEMALOCATION$2);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SCHEMALOCATION$2);
            }
            target.set(schemaLocation);
        }
    }
    
    /**
     * Unsets the "schemaLocation" attribute
     */
    public void unsetSchemaLocation() {
        synchronized (monitor()) {
            check_orphaned();
            // After this call, getSchemaLocation returns null and xgetSchemaLocation returns null.
            get_store().remove_attribute(SCHEMALOCATION$2);
        }
    }
}
