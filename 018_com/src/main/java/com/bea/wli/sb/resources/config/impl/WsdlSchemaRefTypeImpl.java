/*
 * Gives typed access to three optional, unqualified attributes of a WSDL schema-reference element
 * (schemaLocation, namespace and isInclude) on the XmlBeans store inherited from XmlSchemaRefImpl.
 * Each attribute has a value getter, an XML-typed getter, an isSet test, a plain setter, an
 * XML-typed setter and an unset that removes it. All of them lock the object's monitor and call
 * check_orphaned before touching the store, so callers sharing one document take turns. A detached
 * object fails before any read or write. Setters add an attribute only when the lookup finds none.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.WsdlSchemaRefType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

/**
 * XmlBeans implementation of WsdlSchemaRefType.
 */
public class WsdlSchemaRefTypeImpl extends XmlSchemaRefImpl implements WsdlSchemaRefType {
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructor for sub classes to call.
     */
    public WsdlSchemaRefTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * All three names have an empty namespace URI, so a prefixed attribute with the same local
     * name is not found by these lookups.
     */
    private static final QName SCHEMALOCATION$0 = 
        new QName("", "schemaLocation");
    private static final QName NAMESPACE$2 = 
        new QName("", "namespace");
    private static final QName ISINCLUDE$4 = 
        new QName("", "isInclude");
    
    
    /**
     * Gets the "schemaLocation" attribute
     */
    public String getSchemaLocation() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SCHEMALOCATION$0);
            if (target == null) {
                // Null marks an absent attribute; isSetSchemaLocation gives the same answer
                // without reading the value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "schemaLocation" attribute
     */
    public XmlString xgetSchemaLocation() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(SCHEMALOCATION$0);
            return (XmlString) target;
        }
    }
    
    /**
     * True if has "schemaLocation" attribute
     */
    public boolean isSetSchemaLocation() {
        synchronized (monitor()) {
            check_orphaned();
            // Tests presence only, so an attribute that is present with an empty value still
            // counts as set.
            return get_store().find_attribute_user(SCHEMALOCATION$0) != null;
        }
    }
    
    /**
     * Sets the "schemaLocation" attribute
     */
    public void setSchemaLocation(String schemaLocation) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SCHEMALOCATION$0);
            if (target == null) {
                // The first write creates the attribute; later writes overwrite its value in
                // place.
                target = (SimpleValue) get_store().add_attribute_user(SCHEMALOCATION$0);
            }
            target.setStringValue(schemaLocation);
        }
    }
    
    /**
     * Sets (as xml) the "schemaLocation" attribute
     */
    public void xsetSchemaLocation(XmlString schemaLocation) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(SCHEMALOCATION$0);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(SCHEMALOCATION$0);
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
            // After removal, getSchemaLocation returns null and isSetSchemaLocation returns false
            // until a setter runs again.
            get_store().remove_attribute(SCHEMALOCATION$0);
        }
    }
    
    /**
     * Gets the "namespace" attribute
     */
    public String getNamespace() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAMESPACE$2);
            if (target == null) {
                // As with schemaLocation, a missing namespace reads as null rather than as an
                // empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "namespace" attribute
     */
    public XmlString xgetNamespace() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(NAMESPACE$2);
            return (XmlString) target;
        }
    }
    
    /**
     * True if has "namespace" attribute
     */
    public boolean isSetNamespace() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(NAMESPACE$2) != null;
        }
    }
    
    /**
     * Sets the "namespace" attribute
     */
    public void setNamespace(String namespace) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAMESPACE$2);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(NAMESPACE$2);
            }
            target.setStringValue(namespace);
        }
    }
    
    /**
     * Sets (as xml) the "namespace" attribute
     */
    public void xsetNamespace(XmlString namespace) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(NAMESPACE$2);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(NAMESPACE$2);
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
            // Removes the attribute outright; a later setNamespace or xsetNamespace creates it
            // again.
            get_store().remove_attribute(NAMESPACE$2);
        }
    }
    
    /**
     * Gets the "isInclude" attribute
     */
    public boolean getIsInclude() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ISINCLUDE$4);
            if (target == null) {
                // When the attribute is absent, this falls back to the default value that the
                // schema type declares for isInclude, if there is one.
                target = (SimpleValue) get_default_attribute_value(ISINCLUDE$4);
            }
            if (target == null) {
                // With neither an explicit nor a default value the result is false, so a missing
                // isInclude reads as not an include, while isSetIsInclude still reports it as
                // unset.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isInclude" attribute
     */
    public XmlBoolean xgetIsInclude() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(ISINCLUDE$4);
            if (target == null) {
                // Returns the schema default node when the attribute is absent, so the result can
                // be non-null even while isSetIsInclude is false; it is null only when no default
                // exists either.
                target = (XmlBoolean) get_default_attribute_value(ISINCLUDE$4);
            }
            return (XmlBoolean) target;
        }
    }
    
    /**
     * True if has "isInclude" attribute
     */
    public boolean isSetIsInclude() {
        synchronized (monitor()) {
            check_orphaned();
            // Checks only the explicit attribute and ignores any schema default, so the answer can
            // differ from what getIsInclude suggests.
            return get_store().find_attribute_user(ISINCLUDE$4) != null;
        }
    }
    
    /**
     * Sets the "isInclude" attribute
     */
    public void setIsInclude(boolean isInclude) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ISINCLUDE$4);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(ISINCLUDE$4);
            }
            // Writes an explicit attribute even when the value equals the default, which makes
            // isSetIsInclude return true.
            target.setBooleanValue(isInclude);
        }
    }
    
    /**
     * Sets (as xml) the "isInclude" attribute
     */
    public void xsetIsInclude(XmlBoolean isInclude) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(ISINCLUDE$4);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(ISINCLUDE$4);
            }
            target.set(isInclude);
        }
    }
    
    /**
     * Unsets the "isInclude" attribute
     */
    public void unsetIsInclude() {
        synchronized (monitor()) {
            check_orphaned();
            // After unset, getIsInclude falls back to the schema default, or to false if there is
            // none.
            get_store().remove_attribute(ISINCLUDE$4);
        }
    }
}
