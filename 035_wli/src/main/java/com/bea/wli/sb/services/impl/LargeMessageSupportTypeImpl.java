/*
 * Exposes three boolean switches for large-message handling over an XmlBeans store. persistToFile
 * and enableCompression are optional child elements in the services namespace, and isEnabled is an
 * unqualified attribute. Each switch has a plain boolean get/set pair and an x-prefixed pair that
 * passes the XmlBoolean node itself. The two elements also offer isSet and unset, so callers can
 * tell an omitted element from one set to false. Every accessor locks the document monitor and
 * checks that the object is still attached before it reads or edits the store.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.LargeMessageSupportType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LargeMessageSupportTypeImpl extends XmlComplexContentImpl implements LargeMessageSupportType {

    private static final long serialVersionUID = 1;

    public LargeMessageSupportTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName PERSISTTOFILE$0 = new QName("http://www.bea.com/wli/sb/services", "persistToFile");
    private static final QName ENABLECOMPRESSION$2 = new QName("http://www.bea.com/wli/sb/services", "enableCompression");
    private static final QName ISENABLED$4 = new QName("", "isEnabled");

    public boolean getPersistToFile() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PERSISTTOFILE$0, 0);
            // Absence reads as false; use isSetPersistToFile to tell an omitted element from an
            // explicit false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    public XmlBoolean xgetPersistToFile() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(PERSISTTOFILE$0, 0);
            // Null here means the element is absent, which getPersistToFile reports as false.
            return target;
        }
    }

    public boolean isSetPersistToFile() {
        synchronized (monitor()) {
            check_orphaned();
            // Counting avoids creating anything, and any count above zero means the element is
            // set.
            return get_store().count_elements(PERSISTTOFILE$0) != 0;
        }
    }

    public void setPersistToFile(boolean persistToFile) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PERSISTTOFILE$0, 0);
            // Creating only when absent keeps a single persistToFile element, so setting true and
            // then false leaves one element holding false.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(PERSISTTOFILE$0);
            }
            target.setBooleanValue(persistToFile);
        }
    }

    public void xsetPersistToFile(XmlBoolean persistToFile) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(PERSISTTOFILE$0, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(PERSISTTOFILE$0);
            }
            target.set(persistToFile);
        }
    }

    public void unsetPersistToFile() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the element at index 0. With the single element the setters keep,
            // isSetPersistToFile then returns false and getPersistToFile falls back to false.
            get_store().remove_element(PERSISTTOFILE$0, 0);
        }
    }

    public boolean getEnableCompression() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLECOMPRESSION$2, 0);
            // As with persistToFile, a missing enableCompression element reads as false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    public XmlBoolean xgetEnableCompression() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLECOMPRESSION$2, 0);
            return target;
        }
    }

    public boolean isSetEnableCompression() {
        synchronized (monitor()) {
            check_orphaned();
            // True as soon as one enableCompression element exists, whatever value it holds, so an
            // explicit false still counts as set.
            return get_store().count_elements(ENABLECOMPRESSION$2) != 0;
        }
    }

    public void setEnableCompression(boolean enableCompression) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLECOMPRESSION$2, 0);
            // Reuses the existing element, so repeated calls overwrite it rather than append
            // another.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ENABLECOMPRESSION$2);
            }
            target.setBooleanValue(enableCompression);
        }
    }

    public void xsetEnableCompression(XmlBoolean enableCompression) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLECOMPRESSION$2, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(ENABLECOMPRESSION$2);
            }
            // Copies the value of the given XmlBoolean into this document's node rather than
            // storing the passed object.
            target.set(enableCompression);
        }
    }

    public void unsetEnableCompression() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only position 0, which matches the single element the setters create.
            get_store().remove_element(ENABLECOMPRESSION$2, 0);
        }
    }

    public boolean getIsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISENABLED$4);
            // Unlike the two elements, isEnabled has no isSet or unset here, and an absent
            // attribute simply reads as false.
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
            target = (XmlBoolean)get_store().find_attribute_user(ISENABLED$4);
            return target;
        }
    }

    public void setIsEnabled(boolean isEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISENABLED$4);
            // The attribute is added on the first write, and later writes replace its value.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(ISENABLED$4);
            }
            target.setBooleanValue(isEnabled);
        }
    }

    public void xsetIsEnabled(XmlBoolean isEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISENABLED$4);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(ISENABLED$4);
            }
            target.set(isEnabled);
        }
    }
}
