/*
 * Adds an optional integer weight attribute to the simple content inherited from EnvStringImpl.
 * Attribute access goes through find_attribute_user, add_attribute_user and remove_attribute under
 * the monitor, after the orphan check. Because the attribute is optional, isSetWeight and
 * unsetWeight let callers tell apart and clear a weight that getWeight alone would report as 0.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.config.env.impl.EnvStringImpl;
import com.bea.wli.sb.transports.URIType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;

public class URITypeImpl extends EnvStringImpl implements URIType {
    
    public URITypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * An empty namespace makes weight an unqualified attribute, not an element in the transports
     * namespace like the names in the other classes.
     */
    private static final QName WEIGHT_QNAME = new QName("", "weight");
    
    public int getWeight() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(WEIGHT_QNAME);
            // Absent attribute reads as 0, so a caller must use isSetWeight to know whether 0 was
            // actually stored.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    public XmlInt xgetWeight() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(WEIGHT_QNAME);
            return target;
        }
    }
    
    /**
     * True only when the attribute is present on this element, whatever its value.
     */
    public boolean isSetWeight() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(WEIGHT_QNAME) != null;
        }
    }
    
    public void setWeight(int weight) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(WEIGHT_QNAME);
            // The attribute is created on the first set and reused afterwards.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(WEIGHT_QNAME);
            }
            target.setIntValue(weight);
        }
    }
    
    public void xsetWeight(XmlInt weight) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(WEIGHT_QNAME);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(WEIGHT_QNAME);
            }
            target.set(weight);
        }
    }
    
    /**
     * After removal getWeight returns 0 and isSetWeight returns false until a setter runs again.
     */
    public void unsetWeight() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(WEIGHT_QNAME);
        }
    }
}
