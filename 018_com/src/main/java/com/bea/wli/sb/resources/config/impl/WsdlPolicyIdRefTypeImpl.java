/*
 * Exposes the unqualified policyId attribute of a WSDL policy-reference element, both as a plain
 * string and as a typed XmlString, on top of the XmlBeans store inherited through
 * SecurityPolicyRefImpl. Every accessor first locks the object's monitor and checks that the
 * object is still attached to its document. It then looks the attribute up in the backing store by
 * one shared QName. Setters create the attribute on first write, so a get before any set returns
 * null.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.WsdlPolicyIdRefType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * XmlBeans implementation of WsdlPolicyIdRefType.
 */
public class WsdlPolicyIdRefTypeImpl extends SecurityPolicyRefImpl implements WsdlPolicyIdRefType {
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructor for sub classes to call.
     */
    public WsdlPolicyIdRefTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * The attribute name has an empty namespace, so only an unprefixed policyId attribute matches;
     * all four accessors look it up by this one key.
     */
    private static final QName POLICYID$0 = 
        new QName("", "policyId");
    
    
    /**
     * Gets the "policyId" attribute
     */
    public String getPolicyId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(POLICYID$0);
            if (target == null) {
                // An absent attribute yields null rather than an empty string, so callers can tell
                // a missing id from a blank one.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "policyId" attribute
     */
    public XmlString xgetPolicyId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(POLICYID$0);
            return (XmlString) target;
        }
    }
    
    /**
     * Sets the "policyId" attribute
     */
    public void setPolicyId(String policyId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(POLICYID$0);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(POLICYID$0);
            }
            target.setStringValue(policyId);
        }
    }
    
    /**
     * Sets (as xml) the "policyId" attribute
     */
    public void xsetPolicyId(XmlString policyId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(POLICYID$0);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(POLICYID$0);
            }
            target.set(policyId);
        }
    }
}
