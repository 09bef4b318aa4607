/*
 * Exposes the repeated customization child elements of a customizations container as an indexed
 * list. Bulk reads collect every matching node into an array in document order, and indexed calls
 * address the i-th element with that name, counting from 0. Insert, add and remove change the
 * positions of later elements, so indexes taken from an earlier sizeOfCustomizationArray call
 * shift after each change.
 */
package com.bea.wli.config.customizations.impl;

import com.bea.wli.config.customizations.CustomizationType;
import com.bea.wli.config.customizations.CustomizationsType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CustomizationsTypeImpl
        extends XmlComplexContentImpl
        implements CustomizationsType {
    private static final long serialVersionUID = 1L;

    public CustomizationsTypeImpl(SchemaType schemaType) {
        super(schemaType);
    }

    private static final QName CUSTOMIZATION$0 =
            new QName("http://www.bea.com/wli/config/customizations", "customization");

    /**
     * Returns an empty array, never null, when no customization elements exist; the array is built
     * per call, so later adds or removes don't resize it.
     */
    public CustomizationType[] getCustomizationArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(CUSTOMIZATION$0, targetList);
            CustomizationType[] result = new CustomizationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * An index past the end, such as 3 when the size is 3, finds nothing and throws
     * IndexOutOfBoundsException instead of returning null.
     */
    public CustomizationType getCustomizationArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CustomizationType target = null;
            target = (CustomizationType) get_store().find_element_user(
                    CUSTOMIZATION$0, i);
            if (target == null)
                throw new IndexOutOfBoundsException();
            return target;
        }
    }

    public int sizeOfCustomizationArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CUSTOMIZATION$0);
        }
    }

    /**
     * Replaces the whole sequence with the given array, so existing elements beyond its length are
     * dropped.
     */
    public void setCustomizationArray(CustomizationType[] customizationArray) {
        check_orphaned();
        arraySetterHelper(customizationArray, CUSTOMIZATION$0);
    }

    /**
     * Array-item mode (2) overwrites only an existing i-th element; an index equal to the size
     * does not append but throws IndexOutOfBoundsException.
     */
    public void setCustomizationArray(int i, CustomizationType customization) {
        generatedSetterHelperImpl(customization, CUSTOMIZATION$0, i,
                (short) 2);
    }

    /**
     * Inserts an empty element at position i and shifts the former i-th and later elements up by
     * one; inserting at 0 into a list of 2 gives 3, with the old first now at 1.
     */
    public CustomizationType insertNewCustomization(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CustomizationType target = null;
            target = (CustomizationType) get_store().insert_element_user(CUSTOMIZATION$0, i);
            return target;
        }
    }

    /**
     * Appends an empty customization after the last one and returns it for the caller to fill in
     * place.
     */
    public CustomizationType addNewCustomization() {
        synchronized (monitor()) {
            check_orphaned();
            CustomizationType target = null;
            target = (CustomizationType) get_store().add_element_user(CUSTOMIZATION$0);
            return target;
        }
    }

    /**
     * Removes the i-th element and shifts later ones down, so removing in a loop by ascending
     * index skips elements.
     */
    public void removeCustomization(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CUSTOMIZATION$0, i);
        }
    }
}
