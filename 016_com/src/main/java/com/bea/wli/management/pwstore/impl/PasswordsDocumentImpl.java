/*
 * Implements the PasswordsDocument interfaces over the XMLBeans store: a document holds a
 * passwords element, which holds a repeatable list of password elements, each with alias and value
 * attributes. Every accessor locks the instance's monitor, calls check_orphaned(), then finds,
 * adds, inserts or removes children or attributes in get_store() by qualified name. Single-value
 * setters create the missing element or attribute on first write, so later writes reuse it. Plain
 * getters return null when the target is absent, while indexed password access throws
 * IndexOutOfBoundsException.
 */
package com.bea.wli.management.pwstore.impl;

import com.bea.wli.management.pwstore.PasswordsDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * An XML document type.
 * Localname: passwords
 * Namespace: http://www.bea.com/wli/management/pwstore
 * Java type: PasswordsDocument
 */
public class PasswordsDocumentImpl extends XmlComplexContentImpl implements PasswordsDocument {
    /**
     * Constructor required by superclass.  Do not use.
     */
    public PasswordsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Store lookups match on this namespace and local name together, so it must equal the schema's
     * element name for find and add to address the same child.
     */
    private static final QName PASSWORDS$0 = new QName("http://www.bea.com/wli/management/pwstore", "passwords");

    /**
     * Gets the "passwords" element
     */
    public PasswordsDocument.Passwords getPasswords() {
        // Reads and writes go through the monitor, so a concurrent edit of the same store cannot
        // interleave with this lookup.
        synchronized (monitor()) {
            check_orphaned();
            PasswordsDocument.Passwords target = null;
            // Index 0 selects the first passwords child; find_element_user yields null when the
            // document has none.
            target = (PasswordsDocument.Passwords) get_store().find_element_user(PASSWORDS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "passwords" element
     */
    public void setPasswords(PasswordsDocument.Passwords passwords) {
        synchronized (monitor()) {
            check_orphaned();
            PasswordsDocument.Passwords target = null;
            // Find-or-create: an existing passwords element is overwritten in place rather than a
            // second one being appended.
            target = (PasswordsDocument.Passwords) get_store().find_element_user(PASSWORDS$0, 0);
            if (target == null) {
                target = (PasswordsDocument.Passwords) get_store().add_element_user(PASSWORDS$0);
            }
            target.set(passwords);
        }
    }

    /**
     * Appends and returns a new empty "passwords" element
     */
    public PasswordsDocument.Passwords addNewPasswords() {
        synchronized (monitor()) {
            check_orphaned();
            PasswordsDocument.Passwords target = null;
            // Unlike setPasswords, this always appends; two calls leave two passwords elements,
            // and getPasswords then returns only the first.
            target = (PasswordsDocument.Passwords) get_store().add_element_user(PASSWORDS$0);
            return target;
        }
    }

    /**
     * An XML passwords(@http://www.bea.com/wli/management/pwstore).
     *
     * This is a complex type.
     */
    public static class PasswordsImpl extends XmlComplexContentImpl implements PasswordsDocument.Passwords {
        /**
         * Constructor required by superclass.  Do not use.
         */
        public PasswordsImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Password children share the document's namespace, unlike the unqualified attributes of
         * PasswordImpl.
         */
        private static final QName PASSWORD$0 = new QName("http://www.bea.com/wli/management/pwstore", "password");

        /**
         * Gets array of all "password" elements
         */
        public PasswordsDocument.Passwords.Password[] getPasswordArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList<>();
                // Matches are collected in document order; when none exist the result is an empty
                // array, not null.
                get_store().find_all_element_users(PASSWORD$0, targetList);
                // The array is sized to the list so toArray fills it in place instead of
                // allocating another.
                PasswordsDocument.Passwords.Password[] result = new PasswordsDocument.Passwords.Password[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "password" element
         */
        public PasswordsDocument.Passwords.Password getPasswordArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                PasswordsDocument.Passwords.Password target = null;
                // The index is zero-based and counts only password children; with three of them, i
                // = 3 finds null and the next check throws.
                target = (PasswordsDocument.Passwords.Password) get_store().find_element_user(PASSWORD$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "password" element
         */
        public int sizeOfPasswordArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts password children only, so it gives the upper bound for the indexed get,
                // set and remove methods.
                return get_store().count_elements(PASSWORD$0);
            }
        }

        /**
         * Sets array of all "password" element
         */
        public void setPasswordArray(PasswordsDocument.Passwords.Password[] passwordArray) {
            synchronized (monitor()) {
                check_orphaned();
                // The whole replacement runs under one lock, so readers never see a partly applied
                // array.
                arraySetterHelper(passwordArray, PASSWORD$0);
            }
        }

        /**
         * Sets ith "password" element
         */
        public void setPasswordArray(int i, PasswordsDocument.Passwords.Password password) {
            synchronized (monitor()) {
                check_orphaned();
                PasswordsDocument.Passwords.Password target = null;
                // This setter never creates an element: i must already be below
                // sizeOfPasswordArray(), otherwise the check below throws.
                target = (PasswordsDocument.Passwords.Password) get_store().find_element_user(PASSWORD$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(password);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "password" element
         */
        public PasswordsDocument.Passwords.Password insertNewPassword(int i) {
            synchronized (monitor()) {
                check_orphaned();
                PasswordsDocument.Passwords.Password target = null;
                // The new empty element takes position i and later ones shift up; inserting at 0
                // into two elements gives three, with the former first now at index 1.
                target = (PasswordsDocument.Passwords.Password) get_store().insert_element_user(PASSWORD$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "password" element
         */
        public PasswordsDocument.Passwords.Password addNewPassword() {
            synchronized (monitor()) {
                check_orphaned();
                PasswordsDocument.Passwords.Password target = null;
                // Appends after the last password child, equivalent to
                // insertNewPassword(sizeOfPasswordArray()).
                target = (PasswordsDocument.Passwords.Password) get_store().add_element_user(PASSWORD$0);
                return target;
            }
        }

        /**
         * Removes the ith "password" element
         */
        public void removePassword(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later password elements shift down by one, so a loop removing several indices
                // should go from highest to lowest.
                get_store().remove_element(PASSWORD$0, i);
            }
        }

        /**
         * An XML password(@http://www.bea.com/wli/management/pwstore).
         *
         * This is a complex type.
         */
        public static class PasswordImpl extends XmlComplexContentImpl implements PasswordsDocument.Passwords.Password {
            /**
             * Constructor required by superclass.  Do not use.
             */
            public PasswordImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * The empty namespace makes both attributes unqualified, while the elements above are
             * qualified.
             */
            private static final QName ALIAS$0 = new QName("", "alias");
            private static final QName VALUE$2 = new QName("", "value");

            /**
             * Gets the "alias" attribute
             */
            public String getAlias() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // A null result means the alias attribute is absent, which the method reports
                    // as null rather than an empty string.
                    target = (SimpleValue) get_store().find_attribute_user(ALIAS$0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "alias" attribute
             */
            public XmlString xgetAlias() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the typed attribute node itself, or null when absent, with no string
                    // conversion.
                    target = (XmlString) get_store().find_attribute_user(ALIAS$0);
                    return target;
                }
            }

            /**
             * Sets the "alias" attribute
             */
            public void setAlias(String alias) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Find-or-create keeps a single alias attribute; the first call adds it, later
                    // calls overwrite its text.
                    target = (SimpleValue) get_store().find_attribute_user(ALIAS$0);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(ALIAS$0);
                    }
                    target.setStringValue(alias);
                }
            }

            /**
             * Sets (as xml) the "alias" attribute
             */
            public void xsetAlias(XmlString alias) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    // Same find-or-create as setAlias, but the new content comes from an XmlString
                    // instead of a Java string.
                    target = (XmlString) get_store().find_attribute_user(ALIAS$0);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(ALIAS$0);
                    }
                    target.set(alias);
                }
            }

            /**
             * Gets the "value" attribute
             */
            public String getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Absent value attribute yields null, the same rule as getAlias.
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$2);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            public XmlString xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    // Like xgetAlias, returns the node or null for an absent attribute.
                    target = (XmlString) get_store().find_attribute_user(VALUE$2);
                    return target;
                }
            }

            /**
             * Sets the "value" attribute
             */
            public void setValue(String value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // The first call adds the value attribute; later calls replace its text in
                    // place.
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$2);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(VALUE$2);
                    }
                    target.setStringValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(XmlString value) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    // Typed counterpart of setValue, creating the attribute when missing before
                    // setting it.
                    target = (XmlString) get_store().find_attribute_user(VALUE$2);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(VALUE$2);
                    }
                    target.set(value);
                }
            }
        }
    }
}
