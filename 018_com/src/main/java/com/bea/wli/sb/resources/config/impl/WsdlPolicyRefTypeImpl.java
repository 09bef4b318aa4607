/*
 * Maps the unqualified uri attribute of a WSDL policy reference onto typed getters and setters,
 * backed by the XmlBeans store of the SecurityPolicyRefImpl parent. Each call holds the object's
 * monitor, checks that the node has not been orphaned from its document, and finds the attribute
 * by one shared QName. setUri and xsetUri add the attribute when it is missing and overwrite it
 * otherwise.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.WsdlPolicyRefType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * XmlBeans implementation of WsdlPolicyRefType.
 */
public class WsdlPolicyRefTypeImpl extends SecurityPolicyRefImpl implements WsdlPolicyRefType {
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructor for sub classes to call.
     */
    public WsdlPolicyRefTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * The empty namespace means only an unprefixed uri attribute matches.
     */
    private static final QName URI$0 = 
        new QName("", "uri");
    
    
    /**
     * Gets the "uri" attribute
     */
    public String getUri() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(URI$0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "uri" attribute
     */
    public XmlString xgetUri() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(URI$0);
            // Unlike getUri, this returns the store's own attribute node, or null when the
            // attribute is absent.
            return (XmlString) target;
        }
    }
    
    /**
     * Sets the "uri" attribute
     */
    public void setUri(String uri) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(URI$0);
            if (target == null) {
                // Creating only when the lookup fails means repeated sets reuse one attribute
                // instead of adding another.
                target = (SimpleValue) get_store().add_attribute_user(URI$0);
            }
            target.setStringValue(uri);
        }
    }
    
    /**
     * Sets (as xml) the "uri" attribute
     */
    public void xsetUri(XmlString uri) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(URI$0);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(URI$0);
            }
            target.set(uri);
        }
    }
}
