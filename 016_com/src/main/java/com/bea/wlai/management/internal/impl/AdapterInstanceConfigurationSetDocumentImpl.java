/*
 * Maps an XML document whose root is one AdapterInstanceConfigurationSet element, and that
 * element's repeated AdapterInstanceConfiguration children, onto typed Java accessors backed by
 * the XMLBeans store. The outer class reads, replaces or appends the root element, and the nested
 * class lists, counts, reads, replaces, inserts, appends and removes child entries by position.
 * Every accessor locks monitor(), calls check_orphaned() and then works on get_store() with a
 * fixed qualified name, so both classes act on the same tree under the same lock. No element is
 * cached in a field, so each call reads the store again.
 */
package com.bea.wlai.management.internal.impl;

import com.bea.wlai.management.internal.AdapterInstanceConfiguration;
import com.bea.wlai.management.internal.AdapterInstanceConfigurationSetDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * An XML document containing one "AdapterInstanceConfigurationSet" element.
 * This is a complex type.
 */
public class AdapterInstanceConfigurationSetDocumentImpl extends XmlComplexContentImpl implements AdapterInstanceConfigurationSetDocument {
    /**
     * Receives the schema type that describes this document and hands it to XmlComplexContentImpl
     * for its store operations.
     */
    public AdapterInstanceConfigurationSetDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace and local name must both match the XML exactly, or every lookup below finds
     * nothing.
     */
    private static final QName ADAPTERINSTANCECONFIGURATIONSET_QNAME = new QName("http://www.bea.com/wlai/management/internal", "AdapterInstanceConfigurationSet");

    /**
     * Gets the "AdapterInstanceConfigurationSet" element
     */
    @Override
    public AdapterInstanceConfigurationSet getAdapterInstanceConfigurationSet() {
        // Takes the store's monitor, so reads and writes on this tree from different threads do
        // not interleave.
        synchronized (monitor()) {
            // Fails before any store access if this object has been detached from its document.
            check_orphaned();
            AdapterInstanceConfigurationSetDocument.AdapterInstanceConfigurationSet target = null;
            // Index 0 asks for the first matching child, and the store gives null when there is
            // none.
            target = (AdapterInstanceConfigurationSetDocument.AdapterInstanceConfigurationSet) get_store().find_element_user(ADAPTERINSTANCECONFIGURATIONSET_QNAME, 0);
            // Unlike the indexed getter in the nested class, a missing root yields null here
            // rather than an exception, so callers must check before use.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "AdapterInstanceConfigurationSet" element
     */
    @Override
    public void setAdapterInstanceConfigurationSet(AdapterInstanceConfigurationSet adapterInstanceConfigurationSet) {
        synchronized (monitor()) {
            check_orphaned();
            AdapterInstanceConfigurationSetDocument.AdapterInstanceConfigurationSet target = null;
            // Reuses the first existing element when present, so repeated calls to this setter
            // never create a second root element.
            target = (AdapterInstanceConfigurationSetDocument.AdapterInstanceConfigurationSet) get_store().find_element_user(ADAPTERINSTANCECONFIGURATIONSET_QNAME, 0);
            if (target == null) {
                target = (AdapterInstanceConfigurationSetDocument.AdapterInstanceConfigurationSet) get_store().add_element_user(ADAPTERINSTANCECONFIGURATIONSET_QNAME);
            }
            // Replaces the stored element's content with that of the argument.
            target.set(adapterInstanceConfigurationSet);
        }
    }

    /**
     * Appends and returns a new empty "AdapterInstanceConfigurationSet" element
     */
    @Override
    public AdapterInstanceConfigurationSet addNewAdapterInstanceConfigurationSet() {
        synchronized (monitor()) {
            check_orphaned();
            AdapterInstanceConfigurationSetDocument.AdapterInstanceConfigurationSet target = null;
            // Appends without checking for an existing element, so calling this on a document that
            // already has one leaves two siblings, unlike the setter above.
            target = (AdapterInstanceConfigurationSetDocument.AdapterInstanceConfigurationSet) get_store().add_element_user(ADAPTERINSTANCECONFIGURATIONSET_QNAME);
            return target;
        }
    }

    /**
     * An XML AdapterInstanceConfigurationSet(@http://www.bea.com/wlai/management/internal).
     * <p>
     * This is a complex type.
     */
    public static class AdapterInstanceConfigurationSetImpl extends XmlComplexContentImpl implements AdapterInstanceConfigurationSet {
        public AdapterInstanceConfigurationSetImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName ADAPTERINSTANCECONFIGURATION_QNAME = new QName("http://www.bea.com/wlai/management/internal", "AdapterInstanceConfiguration");

        /**
         * Gets array of all "AdapterInstanceConfiguration" elements
         */
        @Override
        public AdapterInstanceConfiguration[] getAdapterInstanceConfigurationArray() {
            synchronized (monitor()) {
                check_orphaned();
                // find_all_element_users fills this list in document order, and an empty set gives
                // a zero-length array, never null.
                List targetList = new ArrayList();
                get_store().find_all_element_users(ADAPTERINSTANCECONFIGURATION_QNAME, targetList);
                AdapterInstanceConfiguration[] result = new AdapterInstanceConfiguration[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "AdapterInstanceConfiguration" element
         */
        @Override
        public AdapterInstanceConfiguration getAdapterInstanceConfigurationArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AdapterInstanceConfiguration target = null;
                // A position with no element, such as 2 when only two exist, turns into
                // IndexOutOfBoundsException instead of null.
                target = (AdapterInstanceConfiguration) get_store().find_element_user(ADAPTERINSTANCECONFIGURATION_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "AdapterInstanceConfiguration" element
         */
        @Override
        public int sizeOfAdapterInstanceConfigurationArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Only children with this name are counted, so valid positions for the indexed
                // methods run from 0 to this value minus one.
                return get_store().count_elements(ADAPTERINSTANCECONFIGURATION_QNAME);
            }
        }

        /**
         * Sets array of all "AdapterInstanceConfiguration" element
         */
        @Override
        public void setAdapterInstanceConfigurationArray(AdapterInstanceConfiguration[] adapterInstanceConfigurationArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Replaces the whole run of these children with the array's entries in order.
                arraySetterHelper(adapterInstanceConfigurationArray, ADAPTERINSTANCECONFIGURATION_QNAME);
            }
        }

        /**
         * Sets ith "AdapterInstanceConfiguration" element
         */
        @Override
        public void setAdapterInstanceConfigurationArray(int i, AdapterInstanceConfiguration adapterInstanceConfiguration) {
            synchronized (monitor()) {
                check_orphaned();
                AdapterInstanceConfiguration target = null;
                // Only replaces an existing position: an index equal to the current size throws
                // rather than appending, so use the add or insert methods to grow the list.
                target = (AdapterInstanceConfiguration) get_store().find_element_user(ADAPTERINSTANCECONFIGURATION_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(adapterInstanceConfiguration);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "AdapterInstanceConfiguration" element
         */
        @Override
        public AdapterInstanceConfiguration insertNewAdapterInstanceConfiguration(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AdapterInstanceConfiguration target = null;
                // The new empty element goes before the one now at i and later ones shift up, so
                // inserting at 1 into A, B gives A, new, B.
                target = (AdapterInstanceConfiguration) get_store().insert_element_user(ADAPTERINSTANCECONFIGURATION_QNAME, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "AdapterInstanceConfiguration" element
         */
        @Override
        public AdapterInstanceConfiguration addNewAdapterInstanceConfiguration() {
            synchronized (monitor()) {
                check_orphaned();
                AdapterInstanceConfiguration target = null;
                // The returned element lands after the last child, so its index equals the size
                // before the call.
                target = (AdapterInstanceConfiguration) get_store().add_element_user(ADAPTERINSTANCECONFIGURATION_QNAME);
                return target;
            }
        }

        /**
         * Removes the ith "AdapterInstanceConfiguration" element
         */
        @Override
        public void removeAdapterInstanceConfiguration(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later elements shift down by one, so removing 0 from A, B, C leaves B at 0 and C
                // at 1.
                get_store().remove_element(ADAPTERINSTANCECONFIGURATION_QNAME, i);
            }
        }
    }
}
