/*
 * Binds an XML document whose root is a single ApplicationViewConfigurationSet element, and that
 * element's list of ApplicationViewConfiguration children, to typed Java accessors over the
 * XMLBeans store. The outer class reads, replaces or appends the root child. The nested class
 * reads and edits the repeated child list by zero-based position. Every accessor locks on
 * monitor() and calls check_orphaned() before touching get_store(), so calls on one tree are
 * serialized on the shared lock and fail once the object is detached from its store.
 */
package com.bea.wlai.management.internal.impl;

import com.bea.wlai.management.internal.ApplicationViewConfiguration;
import com.bea.wlai.management.internal.ApplicationViewConfigurationSetDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Document-level wrapper whose only content is the root element named by
 * APPLICATIONVIEWCONFIGURATIONSET.
 */
public class ApplicationViewConfigurationSetDocumentImpl extends XmlComplexContentImpl implements ApplicationViewConfigurationSetDocument {
    public ApplicationViewConfigurationSetDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified in the management namespace; the store matches children by this exact name, so a
     * root element in another namespace is not found.
     */
    private static final QName APPLICATIONVIEWCONFIGURATIONSET =
        new QName("http://www.bea.com/wlai/management/internal", "ApplicationViewConfigurationSet");

    /**
     * Looks up the matching child at index 0, so any later duplicates are ignored; returns null
     * when the document has no such element yet.
     */
    public ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet getApplicationViewConfigurationSet() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet target = null;
            target =
                (ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet) get_store().find_element_user(APPLICATIONVIEWCONFIGURATIONSET,
                    0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Find-or-create: reuses the existing root element if present, otherwise appends one, then
     * writes the given value into it, so repeated calls keep a single root element.
     */
    public void setApplicationViewConfigurationSet(ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet applicationViewConfigurationSet) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet target = null;
            target =
                (ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet) get_store().find_element_user(APPLICATIONVIEWCONFIGURATIONSET,
                    0);
            if (target == null) {
                target =
                    (ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet) get_store().add_element_user(APPLICATIONVIEWCONFIGURATIONSET);
            }
            target.set(applicationViewConfigurationSet);
        }
    }

    /**
     * Appends a fresh, empty element without checking for an existing one and returns it for the
     * caller to fill in; on a document that already has a root this leaves two matching children,
     * and getApplicationViewConfigurationSet still returns the first.
     */
    public ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet addNewApplicationViewConfigurationSet() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet target = null;
            target =
                (ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet) get_store().add_element_user(APPLICATIONVIEWCONFIGURATIONSET);
            return target;
        }
    }

    /**
     * An XML ApplicationViewConfigurationSet(@http://www.bea.com/wlai/management/internal).
     *
     * This is a complex type.
     */
    public static class ApplicationViewConfigurationSetImpl extends XmlComplexContentImpl implements ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet {
        public ApplicationViewConfigurationSetImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Child element name; every list accessor below filters the store's children by it.
         */
        private static final QName APPLICATIONVIEWCONFIGURATION =
            new QName("http://www.bea.com/wlai/management/internal", "ApplicationViewConfiguration");

        /**
         * Collects every matching child in document order into a freshly allocated array, so
         * reordering the array does not reorder the tree; no children yields a zero-length array,
         * not null.
         */
        public ApplicationViewConfiguration[] getApplicationViewConfigurationArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(APPLICATIONVIEWCONFIGURATION, targetList);
                ApplicationViewConfiguration[] result = new ApplicationViewConfiguration[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Returns the child at zero-based position i; a position past the end (for example i = 3
         * with 3 children) comes back null from the store and is turned into
         * IndexOutOfBoundsException.
         */
        public ApplicationViewConfiguration getApplicationViewConfigurationArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationViewConfiguration target = null;
                target = (ApplicationViewConfiguration) get_store().find_element_user(APPLICATIONVIEWCONFIGURATION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Counts matching children directly in the store without building an array.
         */
        public int sizeOfApplicationViewConfigurationArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(APPLICATIONVIEWCONFIGURATION);
            }
        }

        /**
         * Replaces the whole list with the array's entries through the inherited array helper, so
         * afterwards the child count equals the array length.
         */
        public void setApplicationViewConfigurationArray(ApplicationViewConfiguration[] applicationViewConfigurationArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(applicationViewConfigurationArray, APPLICATIONVIEWCONFIGURATION);
            }
        }

        /**
         * Overwrites the value of an existing child at position i; unlike the whole-array setter
         * it never grows the list, and an out-of-range index throws IndexOutOfBoundsException.
         */
        public void setApplicationViewConfigurationArray(int i, ApplicationViewConfiguration applicationViewConfiguration) {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationViewConfiguration target = null;
                target = (ApplicationViewConfiguration) get_store().find_element_user(APPLICATIONVIEWCONFIGURATION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(applicationViewConfiguration);
            }
        }

        /**
         * Inserts a new empty child so that it ends up at position i, shifting the former i-th and
         * later children up by one; with 2 children, insertNew at 0 moves the old first child to
         * index 1.
         */
        public ApplicationViewConfiguration insertNewApplicationViewConfiguration(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationViewConfiguration target = null;
                target = (ApplicationViewConfiguration) get_store().insert_element_user(APPLICATIONVIEWCONFIGURATION, i);
                return target;
            }
        }

        /**
         * Appends a new empty child after the last one and returns it for filling in.
         */
        public ApplicationViewConfiguration addNewApplicationViewConfiguration() {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationViewConfiguration target = null;
                target = (ApplicationViewConfiguration) get_store().add_element_user(APPLICATIONVIEWCONFIGURATION);
                return target;
            }
        }

        /**
         * Removes the child at position i; every later child moves down one index.
         */
        public void removeApplicationViewConfiguration(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(APPLICATIONVIEWCONFIGURATION, i);
            }
        }
    }
}
