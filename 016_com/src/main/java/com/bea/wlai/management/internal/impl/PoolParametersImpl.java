/*
 * Exposes the three attributes of a PoolParameters element, MinPoolSize, MaxPoolSize and
 * AllowPoolToShrink, each through the same six accessors: plain get, typed xget, isSet, set, xset
 * and unset. Plain getters fall back to 0 or false when the attribute is absent, so isSet is the
 * only way to tell a missing attribute from an explicit zero or false. Setters create the
 * attribute on first use and unset removes it. Every call runs under monitor() after
 * check_orphaned().
 */
package com.bea.wlai.management.internal.impl;

import com.bea.wlai.management.internal.PoolParameters;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;

import javax.xml.namespace.QName;

/**
 * An XML PoolParameters(@http://www.bea.com/wlai/management/internal).
 *
 * This is a complex type.
 */
public class PoolParametersImpl extends XmlComplexContentImpl implements PoolParameters {
    public PoolParametersImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All three names have an empty namespace, so they match unqualified attributes on the
     * element.
     */
    private static final QName MINPOOLSIZE = new QName("", "MinPoolSize");
    private static final QName MAXPOOLSIZE = new QName("", "MaxPoolSize");
    private static final QName ALLOWPOOLTOSHRINK = new QName("", "AllowPoolToShrink");

    /**
     * Example: with no MinPoolSize attribute this returns 0 and isSetMinPoolSize returns false;
     * after setMinPoolSize(0) it still returns 0 but isSetMinPoolSize becomes true.
     */
    public int getMinPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(MINPOOLSIZE);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Unlike getMinPoolSize, returns null rather than 0 when the attribute is absent.
     */
    public XmlInt xgetMinPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(MINPOOLSIZE);
            return target;
        }
    }

    /**
     * Presence test only; the value is not read or converted.
     */
    public boolean isSetMinPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(MINPOOLSIZE) != null;
        }
    }

    /**
     * Reuses the existing attribute or adds it, so the element holds at most one MinPoolSize.
     */
    public void setMinPoolSize(int minPoolSize) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(MINPOOLSIZE);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(MINPOOLSIZE);
            }
            target.setIntValue(minPoolSize);
        }
    }

    /**
     * Typed counterpart of setMinPoolSize, taking the value from an XmlInt.
     */
    public void xsetMinPoolSize(XmlInt minPoolSize) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(MINPOOLSIZE);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(MINPOOLSIZE);
            }
            target.set(minPoolSize);
        }
    }

    /**
     * Removes the attribute; afterwards getMinPoolSize returns the default 0 and isSetMinPoolSize
     * returns false.
     */
    public void unsetMinPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(MINPOOLSIZE);
        }
    }

    /**
     * Same absent-means-0 rule as getMinPoolSize; the two sizes are stored independently and no
     * order between them is enforced here.
     */
    public int getMaxPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(MAXPOOLSIZE);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Null when absent, as with xgetMinPoolSize.
     */
    public XmlInt xgetMaxPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(MAXPOOLSIZE);
            return target;
        }
    }

    public boolean isSetMaxPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(MAXPOOLSIZE) != null;
        }
    }

    /**
     * Find-or-create, then writes the int.
     */
    public void setMaxPoolSize(int maxPoolSize) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(MAXPOOLSIZE);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(MAXPOOLSIZE);
            }
            target.setIntValue(maxPoolSize);
        }
    }

    public void xsetMaxPoolSize(XmlInt maxPoolSize) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(MAXPOOLSIZE);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(MAXPOOLSIZE);
            }
            target.set(maxPoolSize);
        }
    }

    /**
     * Removes the attribute, restoring the 0 default on read.
     */
    public void unsetMaxPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(MAXPOOLSIZE);
        }
    }

    /**
     * An absent attribute reads as false, so a false result does not show that false was ever
     * stored; isSetAllowPoolToShrink tells the two apart.
     */
    public boolean getAllowPoolToShrink() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ALLOWPOOLTOSHRINK);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Typed view, null when absent.
     */
    public XmlBoolean xgetAllowPoolToShrink() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(ALLOWPOOLTOSHRINK);
            return target;
        }
    }

    public boolean isSetAllowPoolToShrink() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(ALLOWPOOLTOSHRINK) != null;
        }
    }

    /**
     * Creates the attribute on first use, then stores the boolean.
     */
    public void setAllowPoolToShrink(boolean allowPoolToShrink) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ALLOWPOOLTOSHRINK);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(ALLOWPOOLTOSHRINK);
            }
            target.setBooleanValue(allowPoolToShrink);
        }
    }

    public void xsetAllowPoolToShrink(XmlBoolean allowPoolToShrink) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(ALLOWPOOLTOSHRINK);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(ALLOWPOOLTOSHRINK);
            }
            target.set(allowPoolToShrink);
        }
    }

    /**
     * Removes the attribute; reads then give false and isSetAllowPoolToShrink gives false.
     */
    public void unsetAllowPoolToShrink() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(ALLOWPOOLTOSHRINK);
        }
    }
}
