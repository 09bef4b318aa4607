package com.bea.wli.sb.test.config.impl;

import com.bea.wli.config.reference.Reference;
import com.bea.wli.sb.test.config.BuilderType;
import com.bea.wli.sb.test.config.ConfigurationRequestType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ConfigurationRequestType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class ConfigurationRequestTypeImpl extends XmlComplexContentImpl implements ConfigurationRequestType {
    private static final long serialVersionUID = 1L;
    
    public ConfigurationRequestTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * ref and builder are child elements in the test config namespace.
     */
    private static final QName REF$0 = new QName("http://www.bea.com/wli/sb/test/config", "ref");
    private static final QName BUILDER$2 = new QName("http://www.bea.com/wli/sb/test/config", "builder");
    /**
     * sessionId is an attribute with an empty namespace, so only an unqualified sessionId
     * attribute matches.
     */
    private static final QName SESSIONID$4 = new QName("", "sessionId");
    
    
    /**
     * Gets the "ref" element
     */
    public Reference getRef() {
        synchronized (monitor()) {
            check_orphaned();
            Reference target = null;
            target = (Reference)get_store().find_element_user(REF$0, 0);
            // An absent ref yields null.
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ref" element
     */
    public boolean isSetRef() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REF$0) != 0;
        }
    }
    
    /**
     * Sets the "ref" element
     */
    public void setRef(Reference ref) {
        // Writes ref at index 0, creating it when missing; no lock is taken in this method.
        generatedSetterHelperImpl(ref, REF$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ref" element
     */
    public Reference addNewRef() {
        synchronized (monitor()) {
            check_orphaned();
            Reference target = null;
            // Appends even when a ref exists; check isSetRef first to keep a single ref.
            target = (Reference)get_store().add_element_user(REF$0);
            return target;
        }
    }
    
    /**
     * Unsets the "ref" element
     */
    public void unsetRef() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(REF$0, 0);
        }
    }
    
    /**
     * Gets the "builder" element
     */
    public BuilderType getBuilder() {
        synchronized (monitor()) {
            check_orphaned();
            BuilderType target = null;
            target = (BuilderType)get_store().find_element_user(BUILDER$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "builder" element
     */
    public boolean isSetBuilder() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(BUILDER$2) != 0;
        }
    }
    
    /**
     * Sets the "builder" element
     */
    public void setBuilder(BuilderType builder) {
        // Writes builder at index 0, creating it when missing.
        generatedSetterHelperImpl(builder, BUILDER$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "builder" element
     */
    public BuilderType addNewBuilder() {
        synchronized (monitor()) {
            check_orphaned();
            BuilderType target = null;
            // Appends even when a builder exists; getBuilder keeps returning the first.
            target = (BuilderType)get_store().add_element_user(BUILDER$2);
            return target;
        }
    }
    
    /**
     * Unsets the "builder" element
     */
    public void unsetBuilder() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(BUILDER$2, 0);
        }
    }
    
    /**
     * Gets the "sessionId" attribute
     */
    public String getSessionId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SESSIONID$4);
            // An absent attribute gives null; an attribute present with empty text gives an empty
            // string.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "sessionId" attribute
     */
    public org.apache.xmlbeans.XmlString xgetSessionId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SESSIONID$4);
            // Null when the attribute is absent.
            return target;
        }
    }
    
    /**
     * True if has "sessionId" attribute
     */
    public boolean isSetSessionId() {
        synchronized (monitor()) {
            check_orphaned();
            // An attribute occurs at most once on an element, so presence is tested by lookup
            // instead of by a count.
            return get_store().find_attribute_user(SESSIONID$4) != null;
        }
    }
    
    /**
     * Sets the "sessionId" attribute
     */
    public void setSessionId(String sessionId) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SESSIONID$4);
            // Adds the attribute only when it is missing, so a second call overwrites the first
            // value.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SESSIONID$4);
            }
            target.setStringValue(sessionId);
        }
    }
    
    /**
     * Sets (as xml) the "sessionId" attribute
     */
    public void xsetSessionId(org.apache.xmlbeans.XmlString sessionId) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SESSIONID$4);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SESSIONID$4);
            }
            target.set(sessionId);
        }
    }
    
    /**
     * Unsets the "sessionId" attribute
     */
    public void unsetSessionId() {
        synchronized (monitor()) {
            check_orphaned();
            // Afterwards getSessionId returns null and isSetSessionId returns false.
            get_store().remove_attribute(SESSIONID$4);
        }
    }
}
