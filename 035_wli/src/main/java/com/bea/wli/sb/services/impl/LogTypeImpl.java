/*
 * Maps a log setting onto an XmlBeans store. The severity lives in a logLevel child element in the
 * services namespace, and the on/off switch in an unqualified isEnabled attribute. The plain
 * get/set methods exchange Java values, while the x-prefixed ones exchange the LogSeverityEnum or
 * XmlBoolean nodes, and each pair reads and writes the same node. Every accessor locks the
 * document monitor and checks that the object is still attached first.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.LogSeverityEnum;
import com.bea.wli.sb.services.LogType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LogTypeImpl extends XmlComplexContentImpl implements LogType {

    private static final long serialVersionUID = 1;

    public LogTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName LOGLEVEL$0 = new QName("http://www.bea.com/wli/sb/services", "logLevel");
    private static final QName ISENABLED$2 = new QName("", "isEnabled");

    public LogSeverityEnum.Enum getLogLevel() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LOGLEVEL$0, 0);
            // With no logLevel element the getter returns null, so callers must handle a missing
            // level.
            if (target == null) {
                return null;
            }
            // The cast relies on the schema type of logLevel yielding LogSeverityEnum constants.
            return (LogSeverityEnum.Enum)target.getEnumValue();
        }
    }

    public LogSeverityEnum xgetLogLevel() {
        synchronized (monitor()) {
            check_orphaned();
            LogSeverityEnum target = null;
            // Returns the stored node itself, or null when it is absent, and writes through the
            // node change this document.
            target = (LogSeverityEnum)get_store().find_element_user(LOGLEVEL$0, 0);
            return target;
        }
    }

    public void setLogLevel(LogSeverityEnum.Enum logLevel) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LOGLEVEL$0, 0);
            // Creates logLevel only on the first write, so these setters never produce a second
            // element.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(LOGLEVEL$0);
            }
            target.setEnumValue(logLevel);
        }
    }

    public void xsetLogLevel(LogSeverityEnum logLevel) {
        synchronized (monitor()) {
            check_orphaned();
            LogSeverityEnum target = null;
            target = (LogSeverityEnum)get_store().find_element_user(LOGLEVEL$0, 0);
            if (target == null) {
                target = (LogSeverityEnum)get_store().add_element_user(LOGLEVEL$0);
            }
            // set copies the value of the passed holder into the node found or created above.
            target.set(logLevel);
        }
    }

    public boolean getIsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISENABLED$2);
            // An absent attribute reads as false, the same as an explicit isEnabled="false".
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
            target = (XmlBoolean)get_store().find_attribute_user(ISENABLED$2);
            return target;
        }
    }

    public void setIsEnabled(boolean isEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISENABLED$2);
            // Find-or-add: the first call creates the attribute, and later calls update it.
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
