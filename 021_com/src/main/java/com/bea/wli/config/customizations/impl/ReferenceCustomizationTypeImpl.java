/*
 * Models a reference customization that carries two independent repeated lists: refsToBeConsidered
 * holds reference entries and externalReferenceMap holds reference mappings, alongside the
 * inherited description. Both lists use the same accessor pattern and the same monitor() lock.
 * Each indexes only its own elements, so adding a map entry does not shift positions in the
 * reference list. Every method checks that the node is still attached to its store before touching
 * it.
 */
package com.bea.wli.config.customizations.impl;

import com.bea.wli.config.customizations.ReferenceCustomizationType;
import com.bea.wli.config.xmltypes.RefType;
import com.bea.wli.config.xmltypes.ReferenceMapType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class ReferenceCustomizationTypeImpl
        extends CustomizationTypeImpl
        implements ReferenceCustomizationType {
    private static final long serialVersionUID = 1L;

    public ReferenceCustomizationTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName REFSTOBECONSIDERED$0 =
            new QName("http://www.bea.com/wli/config/customizations", "refsToBeConsidered");
    private static final QName EXTERNALREFERENCEMAP$2 =
            new QName("http://www.bea.com/wli/config/customizations", "externalReferenceMap");

    /**
     * Builds a new array from every refsToBeConsidered element in document order; when none are
     * present it has length 0.
     */
    public RefType[] getRefsToBeConsideredArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(REFSTOBECONSIDERED$0, targetList);
            RefType[] result = new RefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Throws IndexOutOfBoundsException rather than returning null when i is at or beyond the
     * count.
     */
    public RefType getRefsToBeConsideredArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            RefType target = null;
            target = (RefType) get_store().find_element_user(REFSTOBECONSIDERED$0, i);
            if (target == null)
                throw new IndexOutOfBoundsException();
            return target;
        }
    }

    /**
     * This count bounds i for the indexed getter, setter and remover of the reference list.
     */
    public int sizeOfRefsToBeConsideredArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REFSTOBECONSIDERED$0);
        }
    }

    /**
     * Replaces the reference list wholesale; an empty array leaves no refsToBeConsidered elements.
     */
    public void setRefsToBeConsideredArray(RefType[] refsToBeConsideredArray) {
        check_orphaned();
        arraySetterHelper(refsToBeConsideredArray, REFSTOBECONSIDERED$0);
    }

    /**
     * Array-item mode (2) overwrites the existing i-th reference and never appends.
     */
    public void setRefsToBeConsideredArray(int i, RefType refsToBeConsidered) {
        generatedSetterHelperImpl(refsToBeConsidered, REFSTOBECONSIDERED$0, i,
                (short) 2);
    }

    /**
     * Inserts an empty reference at i; the former i-th entry moves to i + 1.
     */
    public RefType insertNewRefsToBeConsidered(int i) {
        synchronized (monitor()) {
            check_orphaned();
            RefType target = null;
            target = (RefType) get_store().insert_element_user(REFSTOBECONSIDERED$0, i);
            return target;
        }
    }

    /**
     * Appends an empty reference at the end of this list for the caller to fill.
     */
    public RefType addNewRefsToBeConsidered() {
        synchronized (monitor()) {
            check_orphaned();
            RefType target = null;
            target = (RefType) get_store().add_element_user(REFSTOBECONSIDERED$0);
            return target;
        }
    }

    /**
     * Removing index 0 from three references leaves two, with the old second now at 0.
     */
    public void removeRefsToBeConsidered(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(REFSTOBECONSIDERED$0, i);
        }
    }

    /**
     * Follows the same array rule as the reference list, applied only to externalReferenceMap
     * elements.
     */
    public ReferenceMapType[] getExternalReferenceMapArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(EXTERNALREFERENCEMAP$2, targetList);
            ReferenceMapType[] result = new ReferenceMapType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * The index counts map elements only; with one map present, i = 1 throws
     * IndexOutOfBoundsException.
     */
    public ReferenceMapType getExternalReferenceMapArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ReferenceMapType target = null;
            target = (ReferenceMapType) get_store().find_element_user(EXTERNALREFERENCEMAP$2, i);
            if (target == null)
                throw new IndexOutOfBoundsException();
            return target;
        }
    }

    /**
     * Independent of sizeOfRefsToBeConsideredArray, so the two lists can have different lengths.
     */
    public int sizeOfExternalReferenceMapArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTERNALREFERENCEMAP$2);
        }
    }

    /**
     * Resizes the map list to the array length and leaves refsToBeConsidered untouched.
     */
    public void setExternalReferenceMapArray(ReferenceMapType[] externalReferenceMapArray) {
        check_orphaned();
        arraySetterHelper(externalReferenceMapArray, EXTERNALREFERENCEMAP$2);
    }

    /**
     * Overwrites an existing map entry; i must be below sizeOfExternalReferenceMapArray.
     */
    public void setExternalReferenceMapArray(int i, ReferenceMapType externalReferenceMap) {
        generatedSetterHelperImpl(externalReferenceMap, EXTERNALREFERENCEMAP$2, i,
                (short) 2);
    }

    /**
     * Inserts an empty mapping at i and shifts later map entries up by one, without affecting
     * reference indexes.
     */
    public ReferenceMapType insertNewExternalReferenceMap(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ReferenceMapType target = null;
            target = (ReferenceMapType) get_store().insert_element_user(EXTERNALREFERENCEMAP$2, i);
            return target;
        }
    }

    /**
     * Appends an empty mapping after the last one and returns it for the caller to populate.
     */
    public ReferenceMapType addNewExternalReferenceMap() {
        synchronized (monitor()) {
            check_orphaned();
            ReferenceMapType target = null;
            target = (ReferenceMapType) get_store().add_element_user(EXTERNALREFERENCEMAP$2);
            return target;
        }
    }

    /**
     * Shifts later map entries down, so indexes held from before the removal may point one element
     * further on.
     */
    public void removeExternalReferenceMap(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXTERNALREFERENCEMAP$2, i);
        }
    }
}
