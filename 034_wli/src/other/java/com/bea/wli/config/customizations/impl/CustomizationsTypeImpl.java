/*
 * Exposes the repeating customization children of a Customizations element as an indexed list
 * stored through XMLBeans. Each method locks the object's monitor, fails if the object has been
 * detached, and then passes the work to the store under one qualified name. Indexes therefore
 * count only customization children, in document order. Getters return the stored element objects
 * themselves, so edits made through them change the document.
 */
package com.bea.wli.config.customizations.impl;

import com.bea.wli.config.customizations.CustomizationType;
import com.bea.wli.config.customizations.CustomizationsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CustomizationsTypeImpl extends XmlComplexContentImpl implements CustomizationsType
{
    public CustomizationsTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * This name is shared by every accessor; only children with exactly this namespace and local
     * name are counted, found, replaced or removed.
     */
    private static final QName CUSTOMIZATION$0 = new QName("http://www.bea.com/wli/config/customizations", "customization");

    public CustomizationType[] getCustomizationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every matching child in document order into a list, then copies the list
            // into a typed array of the same size; with no children the result is an empty array,
            // not null.
            get_store().find_all_element_users(CUSTOMIZATION$0, targetList);
            CustomizationType[] result = new CustomizationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public CustomizationType getCustomizationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomizationType target = null;
            target = (CustomizationType) get_store().find_element_user(CUSTOMIZATION$0, i);
            // A null from the store means there is no child at that position; with three children,
            // index 3 ends here as IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfCustomizationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count taken here bounds the indexes that get, set and remove accept: 0 to size
            // minus 1.
            return get_store().count_elements(CUSTOMIZATION$0);
        }
    }

    public void setCustomizationArray(CustomizationType[] customizationArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The base-class helper rewrites the whole list so that the children match the given
            // array, adding or dropping elements as needed.
            arraySetterHelper(customizationArray, CUSTOMIZATION$0);
        }
    }

    public void setCustomizationArray(int i, CustomizationType customization)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomizationType target = null;
            // Only an existing position can be overwritten; this never grows the list, so an index
            // equal to the size throws.
            target = (CustomizationType) get_store().find_element_user(CUSTOMIZATION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(customization);
        }
    }

    public CustomizationType insertNewCustomization(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomizationType target = null;
            // Inserts a new empty child at position i, ahead of the one that was there; on [a, b],
            // insertNewCustomization(1) gives [a, new, b].
            target = (CustomizationType) get_store().insert_element_user(CUSTOMIZATION$0, i);
            return target;
        }
    }

    public CustomizationType addNewCustomization()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomizationType target = null;
            // The new empty child goes after all existing ones and is returned for the caller to
            // fill in.
            target = (CustomizationType) get_store().add_element_user(CUSTOMIZATION$0);
            return target;
        }
    }

    public void removeCustomization(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one, so an index held from before the removal may now
            // point at a different element.
            get_store().remove_element(CUSTOMIZATION$0, i);
        }
    }
}
