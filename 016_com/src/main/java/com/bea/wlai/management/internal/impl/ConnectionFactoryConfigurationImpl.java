/*
 * Maps a ConnectionFactoryConfiguration XML element to Java: two single child elements,
 * PoolParameters and PropertySet, plus a ConnectionFactoryName attribute. Element getters return
 * the first matching child or null; setters reuse an existing child or attribute before creating
 * one; the addNew methods always append. Every access is serialized on monitor() and preceded by
 * check_orphaned().
 */
package com.bea.wlai.management.internal.impl;

import com.bea.wlai.management.internal.ConnectionFactoryConfiguration;
import com.bea.wlai.management.internal.PoolParameters;
import com.bea.wlai.management.internal.PropertySet;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML ConnectionFactoryConfiguration(@http://www.bea.com/wlai/management/internal).
 *
 * This is a complex type.
 */
public class ConnectionFactoryConfigurationImpl extends XmlComplexContentImpl implements ConnectionFactoryConfiguration {
    public ConnectionFactoryConfigurationImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Child elements are qualified in the management namespace.
     */
    private static final QName POOLPARAMETERS =
        new QName("http://www.bea.com/wlai/management/internal", "PoolParameters");
    private static final QName PROPERTYSET =
        new QName("http://www.bea.com/wlai/management/internal", "PropertySet");
    /**
     * Empty namespace: this name is matched as an unqualified attribute, not as an element.
     */
    private static final QName CONNECTIONFACTORYNAME = new QName("", "ConnectionFactoryName");

    /**
     * Returns the PoolParameters child at index 0, or null when absent; later duplicates are
     * ignored.
     */
    public PoolParameters getPoolParameters() {
        synchronized (monitor()) {
            check_orphaned();
            PoolParameters target = null;
            target = (PoolParameters) get_store().find_element_user(POOLPARAMETERS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Find-or-create on the first PoolParameters child, then writes the given value into it, so
     * one existing child stays one.
     */
    public void setPoolParameters(PoolParameters poolParameters) {
        synchronized (monitor()) {
            check_orphaned();
            PoolParameters target = null;
            target = (PoolParameters) get_store().find_element_user(POOLPARAMETERS, 0);
            if (target == null) {
                target = (PoolParameters) get_store().add_element_user(POOLPARAMETERS);
            }
            target.set(poolParameters);
        }
    }

    /**
     * Appends without looking for an existing child; after a prior setPoolParameters there would
     * be two, and getPoolParameters still returns the first.
     */
    public PoolParameters addNewPoolParameters() {
        synchronized (monitor()) {
            check_orphaned();
            PoolParameters target = null;
            target = (PoolParameters) get_store().add_element_user(POOLPARAMETERS);
            return target;
        }
    }

    /**
     * Same first-or-null lookup as getPoolParameters, applied to PropertySet.
     */
    public PropertySet getPropertySet() {
        synchronized (monitor()) {
            check_orphaned();
            PropertySet target = null;
            target = (PropertySet) get_store().find_element_user(PROPERTYSET, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Same find-or-create pattern as setPoolParameters.
     */
    public void setPropertySet(PropertySet propertySet) {
        synchronized (monitor()) {
            check_orphaned();
            PropertySet target = null;
            target = (PropertySet) get_store().find_element_user(PROPERTYSET, 0);
            if (target == null) {
                target = (PropertySet) get_store().add_element_user(PROPERTYSET);
            }
            target.set(propertySet);
        }
    }

    /**
     * Always appends, like addNewPoolParameters.
     */
    public PropertySet addNewPropertySet() {
        synchronized (monitor()) {
            check_orphaned();
            PropertySet target = null;
            target = (PropertySet) get_store().add_element_user(PROPERTYSET);
            return target;
        }
    }

    /**
     * Reads the attribute's text; returns null when the attribute is absent, so absent and empty
     * string stay distinguishable.
     */
    public String getConnectionFactoryName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(CONNECTIONFACTORYNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Typed form of the same attribute, taken straight from the store, or null when absent.
     */
    public XmlString xgetConnectionFactoryName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(CONNECTIONFACTORYNAME);
            return target;
        }
    }

    /**
     * Creates the attribute on first use, then sets its text.
     */
    public void setConnectionFactoryName(String connectionFactoryName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(CONNECTIONFACTORYNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(CONNECTIONFACTORYNAME);
            }
            target.setStringValue(connectionFactoryName);
        }
    }

    /**
     * Same as setConnectionFactoryName, but takes the value from an XmlString instead of a Java
     * String.
     */
    public void xsetConnectionFactoryName(XmlString connectionFactoryName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(CONNECTIONFACTORYNAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(CONNECTIONFACTORYNAME);
            }
            target.set(connectionFactoryName);
        }
    }
}
