/*
 * Maps the subjectType XML element: a string username child and an optional principals child. The
 * nested PrincipalsImpl holds a repeating list of group strings. Every accessor locks the document
 * monitor and checks that the object is still attached before using the XMLBeans store.
 * Single-valued children are read, replaced or removed at index 0, and setters reuse that child or
 * append one. Groups are read and edited by position, and positional getters and setters throw
 * IndexOutOfBoundsException when no group exists at that position.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.SubjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML subjectType(@http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public class SubjectTypeImpl extends XmlComplexContentImpl implements SubjectType {
    public SubjectTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * These are the store keys for the two children of a subject; both use the same namespace.
     */
    private static final QName USERNAME
            = new QName("http://www.bea.com/wli/sb/context", "username");

    private static final QName PRINCIPALS
            = new QName("http://www.bea.com/wli/sb/context", "principals");

    
    /**
     * Gets the "username" element
     */
    public String getUsername() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            // An absent username yields null.
            target = (SimpleValue)get_store().find_element_user(USERNAME, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "username" element
     */
    public XmlString xgetUsername() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;

            // This returns the live username node, or null when absent.
            target = (XmlString)get_store().find_element_user(USERNAME, 0);

            return target;
        }
    }

    /**
     * Sets the "username" element
     */
    public void setUsername(String username) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            // The find-or-append keeps one username element, however many times it is set.
            target = (SimpleValue)get_store().find_element_user(USERNAME, 0);

            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(USERNAME);
            }

            target.setStringValue(username);
        }
    }

    /**
     * Sets (as xml) the "username" element
     */
    public void xsetUsername(XmlString username) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;

            // This writes the same username element as setUsername, from an XmlString.
            target = (XmlString)get_store().find_element_user(USERNAME, 0);

            if (target == null) {
                target = (XmlString)get_store().add_element_user(USERNAME);
            }

            target.set(username);
        }
    }

    /**
     * Gets the "principals" element
     */
    public Principals getPrincipals() {
        synchronized (monitor()) {
            check_orphaned();

            Principals target = null;

            // The result is the live nested element, so group edits made through it change this
            // subject directly. It is null when principals is absent.
            target = (Principals)get_store().find_element_user(PRINCIPALS, 0);

            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has "principals" element
     */
    public boolean isSetPrincipals() {
        synchronized (monitor()) {
            check_orphaned();

            // This is true when at least one principals child exists.
            return get_store().count_elements(PRINCIPALS) != 0;
        }
    }

    /**
     * Sets the "principals" element
     */
    public void setPrincipals(Principals principals) {
        synchronized (monitor()) {
            check_orphaned();

            Principals target = null;

            // An existing principals element is overwritten in place; one is appended only when
            // none is present.
            target = (Principals)get_store().find_element_user(PRINCIPALS, 0);

            if (target == null) {
                target = (Principals)get_store().add_element_user(PRINCIPALS);
            }

            target.set(principals);
        }
    }

    /**
     * Appends and returns a new empty "principals" element
     */
    public Principals addNewPrincipals() {
        synchronized (monitor()) {
            check_orphaned();

            Principals target = null;

            // This always appends, so calling it on a subject that already has principals creates
            // a second one that getPrincipals ignores. The usual pattern is to call addGroup on
            // the returned element.
            target = (Principals)get_store().add_element_user(PRINCIPALS);

            return target;
        }
    }

    /**
     * Unsets the "principals" element
     */
    public void unsetPrincipals() {
        synchronized (monitor()) {
            check_orphaned();

            // Removing the first principals element removes the group elements inside it along
            // with it.
            get_store().remove_element(PRINCIPALS, 0);
        }
    }
    /**
     * An XML principals(@http://www.bea.com/wli/sb/context).
     *
     * This is a complex type.
     */
    public static class PrincipalsImpl extends XmlComplexContentImpl implements Principals {
        public PrincipalsImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * This is the key for the repeating group children inside a principals element.
         */
        private static final QName GROUP = new QName("http://www.bea.com/wli/sb/context", "group");

        
        /**
         * Gets array of all "group" elements
         */
        public String[] getGroupArray() {
            synchronized (monitor()) {
                check_orphaned();

                List targetList = new ArrayList();

                // This collects every group child, in document order, into targetList. The result
                // array is sized from that list, so it is empty rather than null when there are no
                // groups.
                get_store().find_all_element_users(GROUP, targetList);

                String result[] = new String[targetList.size()];

                for( int i = 0, len = targetList.size(); i < len; i++) {
                    // Each stored element is turned into its string value; for example, groups a
                    // and b give the array {"a", "b"}.
                    result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                }

                return result;
            }
        }

        /**
         * Gets ith "group" element
         */
        public String getGroupArray(int i) {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;

                // Index i counts only group children, starting at 0. Past the end the store
                // returns null, which becomes IndexOutOfBoundsException, so with two groups i = 2
                // throws.
                target = (SimpleValue)get_store().find_element_user(GROUP, i);

                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }

                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) array of all "group" elements
         */
        public XmlString[] xgetGroupArray() {
            synchronized (monitor()) {
                check_orphaned();

                List targetList = new ArrayList();

                get_store().find_all_element_users(GROUP, targetList);

                XmlString result[] = new XmlString[targetList.size()];

                // toArray fills the presized array with the live XmlString nodes, in document
                // order.
                targetList.toArray(result);

                return result;
            }
        }

        /**
         * Gets (as xml) ith "group" element
         */
        public XmlString xgetGroupArray(int i) {
            synchronized (monitor()) {
                check_orphaned();

                XmlString target = null;

                // This follows the same bounds rule as getGroupArray(int): a position with no
                // group throws IndexOutOfBoundsException.
                target = (XmlString)get_store().find_element_user(GROUP, i);

                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }

                return target;
            }
        }

        /**
         * Returns number of "group" element
         */
        public int sizeOfGroupArray() {
            synchronized (monitor()) {
                check_orphaned();

                // This is the number of group children, and valid indexes run from 0 to one less
                // than it.
                return get_store().count_elements(GROUP);
            }
        }

        /**
         * Sets array of all "group" element
         */
        public void setGroupArray(String[] groupArray) {
            synchronized (monitor()) {
                check_orphaned();

                // arraySetterHelper makes the group children match the given array, so afterwards
                // sizeOfGroupArray equals its length and the values appear in array order.
                arraySetterHelper(groupArray, GROUP);
            }
        }

        /**
         * Sets ith "group" element
         */
        public void setGroupArray(int i, String group) {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;

                // This only replaces an existing group and never grows the list, so i must be
                // below sizeOfGroupArray. With two groups, i = 2 throws.
                target = (SimpleValue)get_store().find_element_user(GROUP, i);

                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }

                target.setStringValue(group);
            }
        }

        /**
         * Sets (as xml) array of all "group" element
         */
        public void xsetGroupArray(XmlString[] groupArray) {
            synchronized (monitor()) {
                check_orphaned();

                // This replaces the whole group list from XmlString values through the same
                // helper.
                arraySetterHelper(groupArray, GROUP);
            }
        }

        /**
         * Sets (as xml) ith "group" element
         */
        public void xsetGroupArray(int i, XmlString group) {
            synchronized (monitor()) {
                check_orphaned();

                XmlString target = null;

                // As with setGroupArray(int, String), the position must already hold a group.
                target = (XmlString)get_store().find_element_user(GROUP, i);

                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }

                target.set(group);
            }
        }

        /**
         * Inserts the value as the ith "group" element
         */
        public void insertGroup(int i, String group) {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;

                // The new group takes position i, and the group that was at i and every later one
                // move back by one. For example, {"a", "b"} with insertGroup(1, "x") becomes {"a",
                // "x", "b"}.
                target = (SimpleValue)get_store().insert_element_user(GROUP, i);

                target.setStringValue(group);
            }
        }

        /**
         * Appends the value as the last "group" element
         */
        public void addGroup(String group) {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;

                // This adds the new group after every existing one, so it becomes index
                // sizeOfGroupArray() - 1.
                target = (SimpleValue)get_store().add_element_user(GROUP);

                target.setStringValue(group);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "group" element
         */
        public XmlString insertNewGroup(int i) {
            synchronized (monitor()) {
                check_orphaned();

                XmlString target = null;

                // This inserts at position i as insertGroup does, but returns the empty node for
                // the caller to fill.
                target = (XmlString)get_store().insert_element_user(GROUP, i);

                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "group" element
         */
        public XmlString addNewGroup() {
            synchronized (monitor()) {
                check_orphaned();

                XmlString target = null;

                // This appends an empty group at the end and returns it for the caller to fill.
                target = (XmlString)get_store().add_element_user(GROUP);

                return target;
            }
        }

        /**
         * Removes the ith "group" element
         */
        public void removeGroup(int i) {
            synchronized (monitor()) {
                check_orphaned();

                // Removing position i moves every later group forward by one.
                get_store().remove_element(GROUP, i);
            }
        }
    }
}
