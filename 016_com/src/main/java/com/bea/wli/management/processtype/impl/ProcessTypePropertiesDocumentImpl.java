/*
 * Binds a ProcessTypeProperties document to an XML store. The outer class manages the root
 * element, and the nested ProcessTypePropertiesImpl manages its repeated ProcessTypeProperty
 * children as an indexed sequence. Every accessor takes the object's monitor and checks it is
 * still attached before touching the store. Indexed reads and overwrites throw
 * IndexOutOfBoundsException past the end, while insert and add grow the sequence.
 */
package com.bea.wli.management.processtype.impl;

import com.bea.wli.management.processtype.ProcessTypePropertiesDocument;
import com.bea.wli.management.processtype.ProcessTypeProperty;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class ProcessTypePropertiesDocumentImpl extends XmlComplexContentImpl implements ProcessTypePropertiesDocument {
    public ProcessTypePropertiesDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName PROCESSTYPEPROPERTIES$0 = new QName("http://www.bea.com/wli/management/processtype", "ProcessTypeProperties");

    /**
     * Returns the root element as a live view, or null until one is set or added.
     */
    public ProcessTypePropertiesDocument.ProcessTypeProperties getProcessTypeProperties() {
        synchronized (monitor()) {
            check_orphaned();
            ProcessTypePropertiesDocument.ProcessTypeProperties target = null;
            target = (ProcessTypePropertiesDocument.ProcessTypeProperties) get_store().find_element_user(PROCESSTYPEPROPERTIES$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Copies the given properties into the existing root and creates the root only when it is
     * absent, so repeated calls keep a single root.
     */
    public void setProcessTypeProperties(ProcessTypePropertiesDocument.ProcessTypeProperties processTypeProperties) {
        synchronized (monitor()) {
            check_orphaned();
            ProcessTypePropertiesDocument.ProcessTypeProperties target = null;
            target = (ProcessTypePropertiesDocument.ProcessTypeProperties) get_store().find_element_user(PROCESSTYPEPROPERTIES$0, 0);
            if (target == null) {
                target = (ProcessTypePropertiesDocument.ProcessTypeProperties) get_store().add_element_user(PROCESSTYPEPROPERTIES$0);
            }
            target.set(processTypeProperties);
        }
    }

    /**
     * Appends a new empty root without checking for an existing one; the getter keeps returning
     * the first.
     */
    public ProcessTypePropertiesDocument.ProcessTypeProperties addNewProcessTypeProperties() {
        synchronized (monitor()) {
            check_orphaned();
            ProcessTypePropertiesDocument.ProcessTypeProperties target = null;
            target = (ProcessTypePropertiesDocument.ProcessTypeProperties) get_store().add_element_user(PROCESSTYPEPROPERTIES$0);
            return target;
        }
    }

    public static class ProcessTypePropertiesImpl extends XmlComplexContentImpl implements ProcessTypePropertiesDocument.ProcessTypeProperties {
        public ProcessTypePropertiesImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName PROCESSTYPEPROPERTY$0 = new QName("http://www.bea.com/wli/management/processtype", "ProcessTypeProperty");

        /**
         * Collects every ProcessTypeProperty child in document order into an array sized to the
         * count; with none present the result is a zero-length array. The array is a snapshot, so
         * later adds or removes do not change it, though its elements are live views.
         */
        public ProcessTypeProperty[] getProcessTypePropertyArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(PROCESSTYPEPROPERTY$0, targetList);
                ProcessTypeProperty[] result = new ProcessTypeProperty[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Looks up the child at position i. For example, with two properties, i = 1 returns the
         * second, and i = 2 finds nothing and throws IndexOutOfBoundsException instead of
         * returning null.
         */
        public ProcessTypeProperty getProcessTypePropertyArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ProcessTypeProperty target = null;
                target = (ProcessTypeProperty) get_store().find_element_user(PROCESSTYPEPROPERTY$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        public int sizeOfProcessTypePropertyArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PROCESSTYPEPROPERTY$0);
            }
        }

        /**
         * Hands the whole array to arraySetterHelper, which makes the stored sequence match the
         * array, replacing the current children rather than appending to them.
         */
        public void setProcessTypePropertyArray(ProcessTypeProperty[] processTypePropertyArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(processTypePropertyArray, PROCESSTYPEPROPERTY$0);
            }
        }

        /**
         * Overwrites an existing entry by copying into it. Unlike insertNewProcessTypeProperty it
         * never grows the sequence, so i must be below sizeOfProcessTypePropertyArray.
         */
        public void setProcessTypePropertyArray(int i, ProcessTypeProperty processTypeProperty) {
            synchronized (monitor()) {
                check_orphaned();
                ProcessTypeProperty target = null;
                target = (ProcessTypeProperty) get_store().find_element_user(PROCESSTYPEPROPERTY$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(processTypeProperty);
            }
        }

        /**
         * Inserts an empty property at position i and shifts later ones up. For example, with
         * three properties, inserting at 1 moves the old entries at 1 and 2 to 2 and 3.
         */
        public ProcessTypeProperty insertNewProcessTypeProperty(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ProcessTypeProperty target = null;
                target = (ProcessTypeProperty) get_store().insert_element_user(PROCESSTYPEPROPERTY$0, i);
                return target;
            }
        }

        /**
         * Appends at the end, so the new element's index equals the size before the call.
         */
        public ProcessTypeProperty addNewProcessTypeProperty() {
            synchronized (monitor()) {
                check_orphaned();
                ProcessTypeProperty target = null;
                target = (ProcessTypeProperty) get_store().add_element_user(PROCESSTYPEPROPERTY$0);
                return target;
            }
        }

        /**
         * Removes the entry at i; later entries shift down by one, so indexes held from before the
         * call no longer point to the same elements.
         */
        public void removeProcessTypeProperty(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PROCESSTYPEPROPERTY$0, i);
            }
        }
    }
}
