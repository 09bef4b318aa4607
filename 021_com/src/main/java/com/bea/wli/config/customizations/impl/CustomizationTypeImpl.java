/*
 * Binds the single description child element of a customization entry to Java getters and setters
 * over an XmlBeans store. Every accessor first locks the shared monitor() and calls
 * check_orphaned(). It then looks up the first element named by DESCRIPTION$0, and setters create
 * that element when it is absent, so it appears only on the first write. The other customization
 * implementations extend this class and inherit these accessors.
 */
package com.bea.wli.config.customizations.impl;

import com.bea.wli.config.customizations.CustomizationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CustomizationTypeImpl
        extends XmlComplexContentImpl
        implements CustomizationType {
    private static final long serialVersionUID = 1L;

    public CustomizationTypeImpl(SchemaType schemaType) {
        super(schemaType);
    }

    private static final QName DESCRIPTION$0 =
            new QName("http://www.bea.com/wli/config/customizations", "description");

    /**
     * Returns the element's text, or null when no description element exists, so null means the
     * element is absent rather than empty.
     */
    public String getDescription() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
                    DESCRIPTION$0, 0);
            if (target == null)
                return null;
            return target.getStringValue();
        }
    }

    /**
     * Unlike getDescription, this hands back the typed node found in the store, or null when there
     * is none.
     */
    public XmlString xgetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DESCRIPTION$0, 0);
            return target;
        }
    }

    public void setDescription(String description) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
                    DESCRIPTION$0, 0);
            // Adds the element on the first write; later calls overwrite that same first element
            // instead of appending another.
            if (target == null)
                target = (SimpleValue) get_store().add_element_user(DESCRIPTION$0);
            target.setStringValue(description);
        }
    }

    /**
     * Writes through XmlString.set into the store's own node, which is created here on first use.
     */
    public void xsetDescription(XmlString description) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
                target = (XmlString) get_store().add_element_user(DESCRIPTION$0);
            target.set(description);
        }
    }
}
