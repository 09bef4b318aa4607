/*
 * Wraps the document root whose top element is Customizations, so callers can read, replace or
 * create that root child through the XmlBeans store. Reads return null until a root exists, and
 * addNewCustomizations appends a fresh one.
 */
package com.bea.wli.config.customizations.impl;

import com.bea.wli.config.customizations.CustomizationsDocument;
import com.bea.wli.config.customizations.CustomizationsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CustomizationsDocumentImpl
        extends XmlComplexContentImpl
        implements CustomizationsDocument {
    private static final long serialVersionUID = 1L;

    public CustomizationsDocumentImpl(SchemaType schemaType) {
        super(schemaType);
    }

    private static final QName CUSTOMIZATIONS$0 =
            new QName("http://www.bea.com/wli/config/customizations", "Customizations");

    public CustomizationsType getCustomizations() {
        synchronized (monitor()) {
            check_orphaned();
            CustomizationsType target = null;
            target = (CustomizationsType) get_store().find_element_user(
                    CUSTOMIZATIONS$0, 0);
            if (target == null)
                return null;
            return target;
        }
    }

    /**
     * Singleton mode (1) writes into the element at index 0 and creates it if absent, so an
     * existing root is overwritten rather than duplicated.
     */
    public void setCustomizations(CustomizationsType customizations) {
        generatedSetterHelperImpl(customizations, CUSTOMIZATIONS$0, 0, (short) 1);
    }

    /**
     * Always appends, so calling it when a root already exists adds a second Customizations
     * element; check getCustomizations first.
     */
    public CustomizationsType addNewCustomizations() {
        synchronized (monitor()) {
            check_orphaned();
            CustomizationsType target = null;
            target = (CustomizationsType) get_store().add_element_user(CUSTOMIZATIONS$0);
            return target;
        }
    }
}
