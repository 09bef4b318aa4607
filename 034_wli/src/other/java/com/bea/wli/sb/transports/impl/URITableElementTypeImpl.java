/*
 * Reads and writes the two child elements of one URI table entry, the URI text and an integer
 * weight, both in the transports namespace. Plain getters and setters convert through SimpleValue,
 * while the x-prefixed pair works with the typed XmlAnyURI and XmlInt objects in the store.
 * Setters create the child on first use and reuse it afterwards, so each entry keeps at most one
 * URI and one weight child through these methods. All access runs under the shared monitor after
 * the orphan check.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.URITableElementType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class URITableElementTypeImpl extends XmlComplexContentImpl implements URITableElementType {
    
    public URITableElementTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Both names are namespace-qualified child elements, unlike the unqualified weight attribute
     * used by URITypeImpl.
     */
    private static final QName URI_QNAME = new QName("http://www.bea.com/wli/sb/transports", "URI");
    private static final QName WEIGHT_QNAME = new QName("http://www.bea.com/wli/sb/transports", "weight");
    
    public String getURI() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Null is returned when no URI child exists, which callers cannot tell apart from a
            // missing entry.
            target = (SimpleValue) get_store().find_element_user(URI_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public XmlAnyURI xgetURI() {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            // Gives back the store's typed XmlAnyURI for the first URI child, or null when there
            // is none.
            target = (XmlAnyURI) get_store().find_element_user(URI_QNAME, 0);
            return target;
        }
    }
    
    public void setURI(String uri) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(URI_QNAME, 0);
            // Adds the URI child on first use; later calls find it and only change its text.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(URI_QNAME);
            }
            target.setStringValue(uri);
        }
    }
    
    public void xsetURI(XmlAnyURI uri) {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_element_user(URI_QNAME, 0);
            if (target == null) {
                target = (XmlAnyURI) get_store().add_element_user(URI_QNAME);
            }
            target.set(uri);
        }
    }
    
    public int getWeight() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(WEIGHT_QNAME, 0);
            if (target == null) {
                // A missing weight yields 0, the same value as an explicit weight of 0; use
                // xgetWeight and test for null to tell them apart.
                return 0;
            }
            // The element's text is converted to int here.
            return target.getIntValue();
        }
    }
    
    public XmlInt xgetWeight() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            // Null means no weight child exists yet.
            target = (XmlInt) get_store().find_element_user(WEIGHT_QNAME, 0);
            return target;
        }
    }
    
    public void setWeight(int weight) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(WEIGHT_QNAME, 0);
            if (target == null) {
                // Creates the weight child the first time, so setWeight(5) on a new entry adds one
                // element holding 5.
                target = (SimpleValue) get_store().add_element_user(WEIGHT_QNAME);
            }
            target.setIntValue(weight);
        }
    }
    
    public void xsetWeight(XmlInt weight) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(WEIGHT_QNAME, 0);
            if (target == null) {
                // Same create-if-missing step as setWeight, but the value is copied from another
                // XmlInt instead of converted from an int.
                target = (XmlInt) get_store().add_element_user(WEIGHT_QNAME);
            }
            target.set(weight);
        }
    }
}
