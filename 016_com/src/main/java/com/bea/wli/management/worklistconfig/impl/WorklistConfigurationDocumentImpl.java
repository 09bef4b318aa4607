/*
 * Binds an XML document holding one WorklistConfiguration element to Java accessors, with a nested
 * implementation for that element's children: an optional taskTrackingLevel enumeration, any
 * number of adminRole strings, and an optional taskCreationRole string. Each accessor locks the
 * store's monitor and calls check_orphaned before it finds, adds, inserts, counts or removes child
 * elements in the underlying XMLBeans store, addressed by QName and position. Plain getters and
 * setters convert to and from Java values. The x-prefixed variants read or write the XML value
 * objects themselves. Singleton setters create the element when it is absent, but indexed setters
 * require the position to already exist.
 */
package com.bea.wli.management.worklistconfig.impl;

import com.bea.wli.management.worklistconfig.TaskTrackingLevelType;
import com.bea.wli.management.worklistconfig.WorklistConfigurationDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A document containing one WorklistConfiguration(@http://www.bea.com/wli/management/worklistconfig) element.
 * <p/>
 * This is a complex type.
 */
public class WorklistConfigurationDocumentImpl extends XmlComplexContentImpl implements WorklistConfigurationDocument {

    /**
     * The schema type is passed unchanged to the XMLBeans base, which keeps it as this object's
     * type.
     */
    public WorklistConfigurationDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The namespace and local name must match the schema exactly, because the store looks up
     * children by this full QName and finds nothing on any mismatch.
     */
    private static final QName WORKLISTCONFIGURATION = new QName("http://www.bea.com/wli/management/worklistconfig", "WorklistConfiguration");

    /**
     * Gets the "WorklistConfiguration" element
     */
    public WorklistConfiguration getWorklistConfiguration() {
        // Holding the store monitor makes the lookup and the read one step for other threads
        // sharing this store, and check_orphaned fails if this object has been detached from its
        // store.
        synchronized (monitor()) {
            check_orphaned();
            WorklistConfiguration target = null;
            // Index 0 selects the first matching child, and the store returns null when no such
            // child exists.
            target = (WorklistConfiguration) get_store().find_element_user(WORKLISTCONFIGURATION, 0);
            // A null result means the document has no WorklistConfiguration element yet, and that
            // null is passed straight to the caller.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "WorklistConfiguration" element
     */
    public void setWorklistConfiguration(WorklistConfiguration worklistConfiguration) {
        synchronized (monitor()) {
            check_orphaned();
            WorklistConfiguration target = null;
            // Find-or-create: an existing first element is reused and one is appended only when
            // none exists, so repeated calls never add a second element.
            target = (WorklistConfiguration) get_store().find_element_user(WORKLISTCONFIGURATION, 0);
            if (target == null) {
                target = (WorklistConfiguration) get_store().add_element_user(WORKLISTCONFIGURATION);
            }
            // set copies the contents of the given object into the element held in the store.
            target.set(worklistConfiguration);
        }
    }

    /**
     * Appends and returns a new empty "WorklistConfiguration" element
     */
    public WorklistConfiguration addNewWorklistConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            WorklistConfiguration target = null;
            // Unlike the setter, this always appends, so calling it twice leaves two
            // WorklistConfiguration children.
            target = (WorklistConfiguration) get_store().add_element_user(WORKLISTCONFIGURATION);
            return target;
        }
    }

    /**
     * An XML WorklistConfiguration(@http://www.bea.com/wli/management/worklistconfig).
     * <p/>
     * This is a complex type.
     */
    public static class WorklistConfigurationImpl extends XmlComplexContentImpl implements WorklistConfiguration {

        public WorklistConfigurationImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * These names are used for every lookup in the nested class and share the document's
         * namespace.
         */
        private static final QName TASKTRACKINGLEVEL = new QName("http://www.bea.com/wli/management/worklistconfig", "taskTrackingLevel");
        private static final QName ADMINROLE = new QName("http://www.bea.com/wli/management/worklistconfig", "adminRole");
        private static final QName TASKCREATIONROLE = new QName("http://www.bea.com/wli/management/worklistconfig", "taskCreationRole");

        /**
         * Gets the "taskTrackingLevel" element
         */
        public TaskTrackingLevelType.Enum getTaskTrackingLevel() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(TASKTRACKINGLEVEL, 0);
                if (target == null) {
                    return null;
                }
                // The stored text is mapped to its enumeration constant, and the cast narrows the
                // generic enum value to TaskTrackingLevelType.Enum.
                return (TaskTrackingLevelType.Enum) target.getEnumValue();
            }
        }

        /**
         * Gets (as xml) the "taskTrackingLevel" element
         */
        public TaskTrackingLevelType xgetTaskTrackingLevel() {
            synchronized (monitor()) {
                check_orphaned();
                TaskTrackingLevelType target = null;
                // Returns the stored XML object itself, or null when the element is absent, and
                // never creates it.
                target = (TaskTrackingLevelType) get_store().find_element_user(TASKTRACKINGLEVEL, 0);
                return target;
            }
        }

        /**
         * True if has "taskTrackingLevel" element
         */
        public boolean isSetTaskTrackingLevel() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence is tested by count, so the result is true for one or more
                // taskTrackingLevel children.
                return get_store().count_elements(TASKTRACKINGLEVEL) != 0;
            }
        }

        /**
         * Sets the "taskTrackingLevel" element
         */
        public void setTaskTrackingLevel(TaskTrackingLevelType.Enum taskTrackingLevel) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The same find-or-create order as the document setter applies here, so the
                // element is created on the first call and overwritten afterwards.
                target = (SimpleValue) get_store().find_element_user(TASKTRACKINGLEVEL, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(TASKTRACKINGLEVEL);
                }
                target.setEnumValue(taskTrackingLevel);
            }
        }

        /**
         * Sets (as xml) the "taskTrackingLevel" element
         */
        public void xsetTaskTrackingLevel(TaskTrackingLevelType taskTrackingLevel) {
            synchronized (monitor()) {
                check_orphaned();
                TaskTrackingLevelType target = null;
                target = (TaskTrackingLevelType) get_store().find_element_user(TASKTRACKINGLEVEL, 0);
                if (target == null) {
                    target = (TaskTrackingLevelType) get_store().add_element_user(TASKTRACKINGLEVEL);
                }
                target.set(taskTrackingLevel);
            }
        }

        /**
         * Unsets the "taskTrackingLevel" element
         */
        public void unsetTaskTrackingLevel() {
            synchronized (monitor()) {
                check_orphaned();
                // Only the first taskTrackingLevel child, at index 0, is removed.
                get_store().remove_element(TASKTRACKINGLEVEL, 0);
            }
        }

        /**
         * Gets array of all "adminRole" elements
         */
        public String[] getAdminRoleArray() {
            synchronized (monitor()) {
                check_orphaned();
                // All adminRole children are gathered in document order, then each one's text is
                // copied into a new array; with no children the result is an empty array, not
                // null.
                List targetList = new ArrayList();
                get_store().find_all_element_users(ADMINROLE, targetList);
                String[] result = new String[targetList.size()];
                int len = targetList.size();
                for (int i = 0; i < len; i++)
                    result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
                return result;
            }
        }

        /**
         * Gets ith "adminRole" element
         */
        public String getAdminRoleArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // A null for index i means the position is past the last adminRole, and that case
                // is reported as IndexOutOfBoundsException; for example, with two roles, index 2
                // throws.
                target = (SimpleValue) get_store().find_element_user(ADMINROLE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) array of all "adminRole" elements
         */
        public XmlString[] xgetAdminRoleArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(ADMINROLE, targetList);
                XmlString[] result = new XmlString[targetList.size()];
                // The array is presized to the list length, so toArray fills it in place with the
                // store's XmlString objects.
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets (as xml) ith "adminRole" element
         */
        public XmlString xgetAdminRoleArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(ADMINROLE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "adminRole" element
         */
        public int sizeOfAdminRoleArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(ADMINROLE);
            }
        }

        /**
         * Sets array of all "adminRole" element
         */
        public void setAdminRoleArray(String[] adminRoleArray) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper makes the adminRole children match the given array as a whole,
                // rather than appending to the existing ones.
                arraySetterHelper(adminRoleArray, ADMINROLE);
            }
        }

        /**
         * Sets ith "adminRole" element
         */
        public void setAdminRoleArray(int i, String adminRole) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Unlike the singleton setters, this never creates an element, so i must already
                // be below sizeOfAdminRoleArray().
                target = (SimpleValue) get_store().find_element_user(ADMINROLE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(adminRole);
            }
        }

        /**
         * Sets (as xml) array of all "adminRole" element
         */
        public void xsetAdminRoleArray(XmlString[] adminRoleArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(adminRoleArray, ADMINROLE);
            }
        }

        /**
         * Sets (as xml) ith "adminRole" element
         */
        public void xsetAdminRoleArray(int i, XmlString adminRole) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(ADMINROLE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(adminRole);
            }
        }

        /**
         * Inserts the value as the ith "adminRole" element
         */
        public void insertAdminRole(int i, String adminRole) {
            synchronized (monitor()) {
                check_orphaned();
                // The new element is placed at position i and later adminRole elements shift up by
                // one; the text is set only after the element exists.
                SimpleValue target = (SimpleValue) get_store().insert_element_user(ADMINROLE, i);
                target.setStringValue(adminRole);
            }
        }

        /**
         * Appends the value as the last "adminRole" element
         */
        public void addAdminRole(String adminRole) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // add_element_user places the new element after all existing adminRole children.
                target = (SimpleValue) get_store().add_element_user(ADMINROLE);
                target.setStringValue(adminRole);
            }
        }

        /**
         * Removes the ith "adminRole" element
         */
        public void removeAdminRole(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removing position i shifts every later adminRole down by one, so indexes taken
                // before the call no longer match.
                get_store().remove_element(ADMINROLE, i);
            }
        }

        /**
         * Gets the "taskCreationRole" element
         */
        public String getTaskCreationRole() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // An absent taskCreationRole yields null, which callers can tell apart from an
                // empty string.
                target = (SimpleValue) get_store().find_element_user(TASKCREATIONROLE, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "taskCreationRole" element
         */
        public XmlString xgetTaskCreationRole() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(TASKCREATIONROLE, 0);
                return target;
            }
        }

        /**
         * True if has "taskCreationRole" element
         */
        public boolean isSetTaskCreationRole() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(TASKCREATIONROLE) != 0;
            }
        }

        /**
         * Sets the "taskCreationRole" element
         */
        public void setTaskCreationRole(String taskCreationRole) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // This uses the find-or-create order, so a first call adds the element and later
                // calls only replace its text.
                target = (SimpleValue) get_store().find_element_user(TASKCREATIONROLE, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(TASKCREATIONROLE);
                }
                target.setStringValue(taskCreationRole);
            }
        }

        /**
         * Sets (as xml) the "taskCreationRole" element
         */
        public void xsetTaskCreationRole(XmlString taskCreationRole) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(TASKCREATIONROLE, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(TASKCREATIONROLE);
                }
                target.set(taskCreationRole);
            }
        }

        /**
         * Unsets the "taskCreationRole" element
         */
        public void unsetTaskCreationRole() {
            synchronized (monitor()) {
                check_orphaned();
                // Only the first taskCreationRole child is removed, after which
                // isSetTaskCreationRole reports false when it was the only one.
                get_store().remove_element(TASKCREATIONROLE, 0);
            }
        }
    }
}
