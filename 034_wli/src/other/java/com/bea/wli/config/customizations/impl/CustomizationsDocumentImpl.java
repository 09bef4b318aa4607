/*
 * Wraps a document whose root is one Customizations element, held in an XMLBeans store. Each
 * accessor locks the object's monitor and fails if the object has been detached from its document.
 * It then finds, creates or overwrites the root child by its qualified name. The class keeps no
 * state of its own; all data lives in the store.
 */
package com.bea.wli.config.customizations.impl;

import com.bea.wli.config.customizations.CustomizationsDocument;
import com.bea.wli.config.customizations.CustomizationsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CustomizationsDocumentImpl extends XmlComplexContentImpl implements CustomizationsDocument
{
    public CustomizationsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The namespace and local name must match the schema exactly, or every lookup finds nothing.
     */
    private static final QName CUSTOMIZATIONS$0 = new QName("http://www.bea.com/wli/config/customizations", "Customizations");

    public CustomizationsType getCustomizations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomizationsType target = null;
            // Looks up the first child with the root name; on an empty document this returns null
            // and creates nothing.
            target = (CustomizationsType) get_store().find_element_user(CUSTOMIZATIONS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Reuses the existing root element when there is one and appends one otherwise, then copies
     * the argument's content into it, so repeated calls overwrite a single element instead of
     * adding more.
     */
    public void setCustomizations(CustomizationsType customizations)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomizationsType target = null;
            target = (CustomizationsType) get_store().find_element_user(CUSTOMIZATIONS$0, 0);
            if (target == null)
            {
                target = (CustomizationsType) get_store().add_element_user(CUSTOMIZATIONS$0);
            }
            target.set(customizations);
        }
    }

    public CustomizationsType addNewCustomizations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomizationsType target = null;
            // Appends a new empty root element without checking for an existing one; if one is
            // already there, the getter and setter keep working on the first, at index 0.
            target = (CustomizationsType) get_store().add_element_user(CUSTOMIZATIONS$0);
            return target;
        }
    }
}
