/*
 * Maps an alert's severity and its on/off switch onto typed getters and setters over the XmlBeans
 * store. The severity is held in an alertLevel child element and the switch in an unqualified
 * isEnabled attribute. The plain get/set pairs exchange Java values (an enum constant or a
 * boolean), while the x-prefixed pairs exchange the XmlBeans node objects. Both kinds read and
 * write the same node, so a value written one way can be read the other way. Every accessor locks
 * the shared monitor and checks that the object is still attached before it touches the store.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.monitoring.alert.AlertSeverityEnum;
import com.bea.wli.sb.services.AlertType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class AlertTypeImpl extends XmlComplexContentImpl implements AlertType {

    private static final long serialVersionUID = 1;

    public AlertTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName ALERTLEVEL$0 = new QName("http://www.bea.com/wli/sb/services", "alertLevel");
    /**
     * The empty namespace makes isEnabled an unqualified attribute, unlike alertLevel, which lives
     * in the services namespace.
     */
    private static final QName ISENABLED$2 = new QName("", "isEnabled");

    public AlertSeverityEnum.Enum getAlertLevel() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALERTLEVEL$0, 0);
            // An absent alertLevel yields null rather than a default severity.
            if (target == null) {
                return null;
            }
            return (AlertSeverityEnum.Enum)target.getEnumValue();
        }
    }

    public AlertSeverityEnum xgetAlertLevel() {
        synchronized (monitor()) {
            check_orphaned();
            AlertSeverityEnum target = null;
            target = (AlertSeverityEnum)get_store().find_element_user(ALERTLEVEL$0, 0);
            return target;
        }
    }

    public void setAlertLevel(AlertSeverityEnum.Enum alertLevel) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALERTLEVEL$0, 0);
            // Find-or-add keeps a single alertLevel: the first call creates the element, and later
            // calls overwrite it in place instead of appending a second one.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ALERTLEVEL$0);
            }
            target.setEnumValue(alertLevel);
        }
    }

    public void xsetAlertLevel(AlertSeverityEnum alertLevel) {
        synchronized (monitor()) {
            check_orphaned();
            AlertSeverityEnum target = null;
            target = (AlertSeverityEnum)get_store().find_element_user(ALERTLEVEL$0, 0);
            if (target == null) {
                target = (AlertSeverityEnum)get_store().add_element_user(ALERTLEVEL$0);
            }
            target.set(alertLevel);
        }
    }

    public boolean getIsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISENABLED$2);
            // A missing attribute reads as false, so this getter cannot tell an absent attribute
            // from an explicit false; xgetIsEnabled returns null in the absent case.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    public XmlBoolean xgetIsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the stored attribute node itself, so calling set on it changes this document
            // directly.
            target = (XmlBoolean)get_store().find_attribute_user(ISENABLED$2);
            return target;
        }
    }

    public void setIsEnabled(boolean isEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISENABLED$2);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(ISENABLED$2);
            }
            target.setBooleanValue(isEnabled);
        }
    }

    public void xsetIsEnabled(XmlBoolean isEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISENABLED$2);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(ISENABLED$2);
            }
            target.set(isEnabled);
        }
    }
}
